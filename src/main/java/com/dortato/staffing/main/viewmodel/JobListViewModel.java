/*
 * Backs a bound job list: it builds a NewJobsAdapter over the given items at construction. It also
 * holds header values (profile image, subtitle, count) that callers set afterwards and that the
 * layout reads back through the getters.
 */
package com.dortato.staffing.main.viewmodel;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import app.adapters.NewJobsAdapter;

public class JobListViewModel extends BaseObservable {

    private String profileImage;
    private String subtitle;
    private int count;
    private NewJobsAdapter adapter;
    private Context context;
    public List items;

    public JobListViewModel(Context context, List items) {
        this.context = context;
        this.items = new ArrayList();
        this.items.addAll(items);
        // The cast means the context must be an AppCompatActivity, or construction throws
        // ClassCastException. The adapter gets the caller's list, while the public items field
        // holds a separate copy.
        this.adapter = new NewJobsAdapter((AppCompatActivity) context,  items);
        this.adapter.notifyDataSetChanged();
    }

    public NewJobsAdapter getAdapter(){
        return this.adapter;
    }

    public String getProfileImageUrl() {
        // Until setProfileImage is called, the URL ends in "null".
        return com.dortato.core.constants.AppConstants.userAgencyUrl + this.profileImage;
    }

    public String getSubtitle(){
        return this.subtitle;
    }

    public int getCount(){
        return this.count;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
