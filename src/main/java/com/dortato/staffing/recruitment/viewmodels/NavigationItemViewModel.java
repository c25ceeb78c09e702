/*
 * Wraps a navigation item for data binding, passing its icon, title and visibility straight
 * through. It also routes taps on the call and message layouts to the hosting enrollment screen.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.recruitment.models.NavigationItem;

public class NavigationItemViewModel extends BaseObservable {

    private final Context context;
    public boolean selected;
    private final NavigationItem model;

    public NavigationItemViewModel(Context context, NavigationItem model, boolean isSelected) {
        this.model = model;
        this.selected = isSelected;
        this.context = context;
    }

    public Drawable getImageResource() {
        return model.getImageResource();
    }

    public String getNavigationTitle() {
        return model.getNavigationTitle();
    }

    public boolean isLayoutVisible() {
        return model.isLayoutVisibility();
    }

    /**
     * Dispatches on the tapped view's id. The instanceof checks make a tap do nothing when the
     * context is not an EnrollProcessHome, and ids other than the two layouts are ignored.
     */
    public void onNavigationClick(View view) {
        int id = view.getId();
        if (id == R.id.callLayout) {
            if (context instanceof EnrollProcessHome) {
                ((EnrollProcessHome) context).callBranchPhone();
            }
        } else if (id == R.id.messageLayout) {
            if (context instanceof EnrollProcessHome) {
                ((EnrollProcessHome) context).openChat();
            }
        }
    }
}
