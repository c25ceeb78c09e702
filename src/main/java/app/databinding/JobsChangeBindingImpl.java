/*
 * Binds a job-preference screen to a JobsChangeViewModel. The view model's first and second
 * preference adapters go to two recycler views. Its anyJob flag sets the style of a title text,
 * and tapping that title toggles the flag. Setters and change callbacks only OR bits into
 * dirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose mask overlaps them. The flag is watched in its own slot, so a toggle goes
 * from click to view model and back to the title without touching the lists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import clicks.ClickHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.JobsChangeViewModel;
import com.dortato.utils.fonts.FontMediumText;
import app.recruitment.adapters.JobAdapter;

public class JobsChangeBindingImpl extends JobsChangeBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids with no bound expression that still need a slot in the bindings array; they
        // fill slots 4 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level_of_education, 4);
        sViewsWithIds.put(R.id.jobsTypeHeading, 5);
        sViewsWithIds.put(R.id.jobsTypeRecyclerView, 6);
        sViewsWithIds.put(R.id.seperator, 7);
        sViewsWithIds.put(R.id.type_of_work_dont_like, 8);
    }
    /**
     * The root ScrollView, held in slot 0; the superclass constructor is not given this slot.
     */
    private final ScrollView rootScrollView;

    /**
     * Built once in the constructor and attached to titleText only when the full-refresh bit is
     * processed.
     */
    private final View.OnClickListener clickCallback;

    public JobsChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: slot 0 is the root, slots 1 to 3 are bound views, and slots 4 to 8
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private JobsChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the view model and slot 1 for its anyJob
        // flag.
        super(bindingComponent, root, 2
                , (FontMediumText) bindings[1]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (FontMediumText) bindings[4]
                , (View) bindings[7]
                , (FontMediumText) bindings[8]
                , (RecyclerView) bindings[3]
                );
        // Clears the layout tags that mapBindings used to find these bound views.
        this.titleText.setTag(null);
        this.jobsList.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.footerList.setTag(null);
        setRootTag(root);
        // This binding is the callback and 1 is the source id; onClick below ignores the id.
        clickCallback = new ClickHandler(this, 1);
        // Sets 0x10 so the first executeBindings runs every step, including attaching the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Assigning instead of OR-ing drops other bits,
                // which loses nothing because every mask in executeBindings includes 0x10.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one written only by a view model callback, means a rebind is still
            // owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 141 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (141 == variableId) {
            setJobsChangeViewModel((JobsChangeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJobsChangeViewModel(JobsChangeViewModel JobsChangeViewModel) {
        // Registers the new view model in observable slot 0, so its property notifications reach
        // onFieldChange case 0.
        updateRegistration(0, JobsChangeViewModel);
        this.jobsChangeViewModel = JobsChangeViewModel;
        synchronized(this) {
            // 0x1 is in all three data masks in executeBindings, so swapping the view model
            // rereads both adapters and anyJob.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model and 1 for the
        // anyJob flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((JobsChangeViewModel) object, fieldId);
            case 1 :
                return onChangeModelLiveData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(JobsChangeViewModel ViewModel, int fieldId) {
        // Field id 0 reports the whole object as changed and gets the same bit as a new view
        // model; 123 sets 0x4, which only the first-adapter mask tests, and 252 sets 0x8, which
        // only the second-adapter mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLiveData(ObservableBoolean ModelLiveData, int fieldId) {
        // 0x2 falls only in mask 0x13, so toggling the flag changes only the title's style.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelAnyJobTextColor = 0;
        JobAdapter jobsChangeViewModelFirstPrefAdapter = null;
        int modelAnyJobBackground = 0;
        // Read once into a local so the whole pass uses one view model even if the field is
        // replaced meanwhile.
        JobsChangeViewModel jobsChangeViewModel = this.jobsChangeViewModel;
        JobAdapter jobsChangeViewModelSecondPrefAdapter = null;
        boolean modelAnyJob = false;
        ObservableBoolean modelAnyJob1 = null;

        // 0x1f is the union of the five request bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a field-123 change leaves 0x4, which passes 0x15 but not 0x19 or 0x13, so
            // only the first adapter is read and reapplied.
            if ((dirtyFlags & 0x15L) != 0 && jobsChangeViewModel != null) {
                    // read jobsChangeViewModel.firstPrefAdapter
                    jobsChangeViewModelFirstPrefAdapter = jobsChangeViewModel.getFirstPrefAdapter();
            }
            if ((dirtyFlags & 0x19L) != 0 && jobsChangeViewModel != null) {
                    // read jobsChangeViewModel.secondPrefAdapter
                    jobsChangeViewModelSecondPrefAdapter = jobsChangeViewModel.getSecondPrefAdapter();
            }
            if ((dirtyFlags & 0x13L) != 0) {
                        if (jobsChangeViewModel != null) {
                            // read jobsChangeViewModel.anyJob
                            modelAnyJob1 = jobsChangeViewModel.anyJob;
                        }
                        // Registers the current flag in slot 1 on each read, so after a view model
                        // swap notifications come from the new flag. If the view model or the flag
                        // is null, the flag reads as false.
                        updateRegistration(1, modelAnyJob1);
                        // read jobsChangeViewModel.anyJob.get()
                        modelAnyJob = modelAnyJob1 != null ? modelAnyJob1.get() : false;
                    if((dirtyFlags & 0x13L) != 0) {
                        if(modelAnyJob) {
                                dirtyFlags |= 0x140L;
                        }
                        else {
                                dirtyFlags |= 0xa0L;
                        }
                    }

                        // white text on the gradient when any job is selected, black otherwise
                        modelAnyJobTextColor = getColorFromResource(this.titleText, modelAnyJob ? android.R.color.white : android.R.color.black);
                        // false gives black text on the light border drawable; true gives white
                        // text on the blue gradient.
                        modelAnyJobBackground = modelAnyJob ? R.drawable.drawable_blue_gradient : R.drawable.drawable_border_button_light;
                }
        }
        // The view updates test the bits again, so with a null view model the default locals
        // (false style, null adapters) are still applied.
        if ((dirtyFlags & 0x13L) != 0) {
            ImageBindingAdapter.setBackgroundDrawable(this.titleText, modelAnyJobBackground);
            this.titleText.setTextColor(modelAnyJobTextColor);
        }
        // Only a full refresh reattaches the listener; the listener object never changes, so other
        // passes skip this step.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleText.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageBindingAdapter.setJobsListAdapter(this.jobsList, jobsChangeViewModelFirstPrefAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageBindingAdapter.setSecondJobsListAdapter(this.footerList, jobsChangeViewModelSecondPrefAdapter);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        JobsChangeViewModel jobsChangeViewModel = this.jobsChangeViewModel;

        // jobsChangeViewModel != null
        boolean jobsChangeViewModelJavaLangObjectNull = false;

        jobsChangeViewModelJavaLangObjectNull = (jobsChangeViewModel) != (null);
        // With no view model bound, a tap does nothing.
        if (jobsChangeViewModelJavaLangObjectNull) {

            jobsChangeViewModel.toggleAnyJob();
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
