/*
 * Binds a day-report row to a DayReportViewModel, showing the reporting date, the long date text
 * and total hours. It switches between an online punch list and an offline entries list depending
 * on isOffline. setViewModel and the view model's property callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears them, reads from the view model only the
 * values whose bits are set, then writes texts, visibilities and the two RecyclerView adapters.
 * Each adapter is tied to its own property id, so one can be refreshed without touching the other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.timeclock.adapters.OfflinePunchesAdapter;
import app.timeclock.adapters.PunchesAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.timeclock.viewmodels.DayReportViewModel;

import adapters.ImageBindingAdapter;
public class TimeTotalBinding extends LayoutTimeClockPunchDetailsRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only layout views fill slots 7 to 11 of the twelve-slot array, while slots 0 to 6
        // hold the views that receive values below.
        sViewsWithIds.put(com.dortato.sasr.R.id.parentLayout, 7);
        sViewsWithIds.put(com.dortato.sasr.R.id.listLayout, 8);
        sViewsWithIds.put(com.dortato.sasr.R.id.totalLayout, 9);
        sViewsWithIds.put(com.dortato.sasr.R.id.totalText, 10);
        sViewsWithIds.put(com.dortato.sasr.R.id.totalTextValueLayout, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView5;

    /**
     * Bits: 0x1 view model replaced or changed as a whole, 0x2 property 187 changed, 0x4 property
     * 188 changed, 0x8 full invalidate.
     */
    private long mDirtyFlags = -1;
    public TimeTotalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TimeTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registrations: the view model in local slot 0.
        super(bindingComponent, root, 1
                , (com.dortato.utils.fonts.FontRegularText) bindings[2]
                , (com.dortato.utils.fonts.FontRegularText) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.dortato.utils.fonts.FontMediumText) bindings[10]
                , (com.dortato.utils.fonts.FontMediumText) bindings[6]
                , (android.widget.RelativeLayout) bindings[11]
                );
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.entriesList.setTag(null);
        this.punchList.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dortato.timeclock.viewmodels.DayReportViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, 187 and 188 mark anything. Any other property change on the view model
     * returns false and leaves the views as they are.
     */
    private boolean onChangeViewModel(com.dortato.timeclock.viewmodels.DayReportViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 185 is accepted and routed to setViewModel; any other id returns false.
        if (185 == variableId) {
            setViewModel((com.dortato.timeclock.viewmodels.DayReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortato.timeclock.viewmodels.DayReportViewModel ViewModel) {
        // Registering slot 0 before storing the view model moves the property listener to the new
        // object, or removes it on null, so later callbacks come from the current model only.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so changes arriving during this pass set fresh
            // bits and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelReportingDateText = null;
        boolean ViewModelIsOffline = false;
        OfflinePunchesAdapter ViewModelGetOfflineAdapter = null;
        DayReportViewModel ViewModel = viewModel;
        PunchesAdapter ViewModelGetPunchDetailsAdapter = null;
        java.lang.String ViewModelReportingDateLongText = null;
        int ViewModelIsOfflineViewGONEInt = 0;
        int ViewModelIsOfflineViewVISIBLEInt = 0;
        java.lang.String ViewModelTotalHoursText = null;
    
        if ((dirtyFlags & 0xfL) != 0) {
                    // 0x9 covers view model replacement and full invalidate; only then are the
                    // three texts and the offline state re-read.
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (ViewModel != null) {
                                ViewModelReportingDateText = ViewModel.getReportingDateText();
                                ViewModelIsOffline = ViewModel.isOffline();
                                ViewModelReportingDateLongText = ViewModel.getReportingDateLongText();
                                ViewModelTotalHoursText = ViewModel.getTotalHoursText();
                        }
                        // With a null view model, isOffline keeps its false default, so the online
                        // views show and the texts become null. Example: true gives GONE for the
                        // slot-5 layout and the punch list and VISIBLE for the entries list, while
                        // false swaps them.
                        if(ViewModelIsOffline) {
                                dirtyFlags |= 0xa0L;
                        }
                        else {
                                dirtyFlags |= 0x50L;
                        }
                        // read ViewModel.isOffline() ? View.GONE : View.VISIBLE
                        ViewModelIsOfflineViewGONEInt = ViewModelIsOffline ? View.GONE : View.VISIBLE;
                        // read ViewModel.isOffline() ? View.VISIBLE : View.GONE
                        ViewModelIsOfflineViewVISIBLEInt = ViewModelIsOffline ? View.VISIBLE : View.GONE;
                    }
                    // 0xd is 0x1, 0x4 and 0x8 combined, so property 188 alone refreshes only the
                    // offline adapter. Example: dirtyFlags 0x4 gives 0x4 & 0x9 = 0 and 0x4 & 0xb =
                    // 0, so the texts and the punch adapter stay untouched.
                    if ((dirtyFlags & 0xdL) != 0 && ViewModel != null) {
                        ViewModelGetOfflineAdapter = ViewModel.getOfflineAdapter();
                    }
                    // 0xb is 0x1, 0x2 and 0x8 combined, so property 187 alone refreshes only the
                    // punches adapter.
                    if ((dirtyFlags & 0xbL) != 0 && ViewModel != null) {
                        ViewModelGetPunchDetailsAdapter = ViewModel.getPunchDetailsAdapter();
                    }
                }
        // Writes are guarded by the same masks as their reads. A null view model therefore writes
        // null texts and null adapters rather than leaving stale values.
        if ((dirtyFlags & 0x9L) != 0) {

                    TextViewBindingAdapter.setText(this.dateText, ViewModelReportingDateText);
                    TextViewBindingAdapter.setText(this.timeText, ViewModelReportingDateLongText);
                    // The slot-5 layout and the punch list share one visibility, and the entries
                    // list takes the opposite, so exactly one list shows.
                    this.mboundView5.setVisibility(ViewModelIsOfflineViewGONEInt);
                    this.entriesList.setVisibility(ViewModelIsOfflineViewVISIBLEInt);
                    this.punchList.setVisibility(ViewModelIsOfflineViewGONEInt);
                    TextViewBindingAdapter.setText(this.statusText, ViewModelTotalHoursText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                    ImageBindingAdapter.setOfflineAdapter(this.entriesList, ViewModelGetOfflineAdapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                    ImageBindingAdapter.setPunchesAdapter(this.punchList, ViewModelGetPunchDetailsAdapter);
        }
    }
}
