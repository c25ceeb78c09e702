/*
 * Describes one navigation entry as an icon and title fixed at construction, plus a visibility
 * flag exposed to data binding through BaseObservable.
 */
package com.dortato.staffing.recruitment.models;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

public class NavigationItem extends BaseObservable {
    private Drawable imageResource;
    private String navigationTitle;

    private boolean layoutVisibility;


    public NavigationItem(Drawable imageResource, String navigationTitle) {
        this.imageResource = imageResource;
        this.navigationTitle = navigationTitle;
    }

    public Drawable getImageResource() {
        return imageResource;
    }

    public String getNavigationTitle() {
        return navigationTitle;
    }

    public void setLayoutVisibility(boolean layoutVisibility) {
        this.layoutVisibility = layoutVisibility;
        // The notification comes after the assignment, so bound views that re-read
        // isLayoutVisibility get the new value; without it they keep the old state.
        notifyPropertyChanged(149);
    }

    public boolean isLayoutVisibility() {
        return layoutVisibility;
    }
}
