/*
 * Wraps a list of agency items for data binding and builds, once in the constructor, the
 * AgencyListAdapter that displays that same list.
 */
package com.dortato.appsettings.viewmodel;

import androidx.databinding.BaseObservable;

import app.recruitment.adapters.AgencyListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AgencyListViewModel extends BaseObservable {

    private List items;

    public AgencyListViewModel(ArrayList items) {
        this.items = items;
        agencyAdapter = new AgencyListAdapter(items);
        agencyAdapter.notifyDataSetChanged();
    }

    public AgencyListAdapter agencyAdapter;
}
