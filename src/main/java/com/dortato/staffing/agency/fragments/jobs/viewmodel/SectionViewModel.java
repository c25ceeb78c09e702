/*
 * Describes one list section with a fixed title, an expanded flag taken from the constructor and
 * an OpportunityAdapter built from the given items, view type and click handler. The constructor
 * calls loadItems on the adapter once, so the adapter is filled before any caller gets it through
 * getListAdapter. Nothing here changes the title or the flag afterwards.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.core.api.ApiResponseHandler;

import java.util.List;

import app.opportunity.OpportunityAdapter;

public class SectionViewModel extends BaseObservable {

    private boolean expanded;
    private String title;
    private Context context;
    private OpportunityAdapter listAdapter;

    public SectionViewModel(final Context context, final String title, final List items, int viewType, boolean expanded, ApiResponseHandler clickHandler) {
        this.title = title;
        this.context = context;
        this.expanded = expanded;
        this.listAdapter = new OpportunityAdapter(context, viewType, items, clickHandler);
        this.listAdapter.loadItems();
    }

    public String getTitle() {
        return this.title;
    }

    public OpportunityAdapter getListAdapter() {
        return this.listAdapter;
    }

    public boolean isExpanded() {
        return this.expanded;
    }
}
