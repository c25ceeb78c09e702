/*
 * Holds the two views of a shared profile history screen, a linear container and the recycler view
 * for the history list, each assigned once by the constructor. setViewModel accepts null and hands
 * over the history view model that the protected field is declared to hold.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SharedProfileHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyList;
    @NonNull
    public final LinearLayout historyContainer;
    // variables
    protected com.dortato.staffing.agency.fragments.share.viewmodel.SharedProfileHistoryVM sharedProfileViewModel;

    protected SharedProfileHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView historyList, LinearLayout historyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
        this.historyContainer = historyContainer;
    }
    public abstract void setViewModel(@Nullable com.dortato.staffing.agency.fragments.share.viewmodel.SharedProfileHistoryVM ViewModel);
}
