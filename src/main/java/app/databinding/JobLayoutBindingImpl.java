/*
 * Writes a view model's job title into titleText on a card layout. The setter and the observable
 * callbacks only OR bits into mDirtyFlags under a lock and then request a rebind. executeBindings
 * later takes and clears those bits, reads getJobTitle and sets the text. The constructor maps the
 * views, clears their binding tags and calls invalidateAll, so a first pass runs even before any
 * view model is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.JobTitleViewModel;

/**
 * Binds the job title from JobTitleViewModel into titleText. Bits: 0x1 view model replaced, 0x2
 * one specific property changed, 0x4 full rebind.
 */
public class JobLayoutBindingImpl extends JobLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.jobLayout, 2);
        // Slots 2 and 3 are found by view id. Slots 0 and 1 come from binding tags, which is why
        // only card and titleText have their tags cleared.
        sViewsWithIds.put(com.dortato.sasr.R.id.close_button, 3);
    }

    public JobLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots are mapped, and sIncludes is null, so no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JobLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setRecruitmentViewModel fills and
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dortato.utils.fonts.FontMediumText) bindings[1]
            );
        this.card.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already passes the 0x7 mask
                // in executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The same id, 133, is sent by notifyPropertyChanged in the setter. Any other id returns
        // false and changes nothing.
        if (133 == variableId) {
            setRecruitmentViewModel((JobTitleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecruitmentViewModel(JobTitleViewModel RecruitmentViewModel) {
        // Moves observable slot 0 to the new model, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, RecruitmentViewModel);
        this.recruitmentViewModel = RecruitmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        // Observers of this binding are told the property changed. super.requestRebind then
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                return onChangeViewModel((JobTitleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(JobTitleViewModel ViewModel, int fieldId) {
        // fieldId 0 is a whole-object change and shares bit 0x1 with replacing the model, and 135
        // sets 0x2. Any other id sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being set
        // marks new bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobTitleViewModel recruitmentViewModel = this.recruitmentViewModel;
        java.lang.String recruitmentViewModelGetJobTitle = null;

        // Every bit is in the mask, so any change rereads the title. For example, with only 0x2
        // set, 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, titleText is set to null.
                if (recruitmentViewModel != null) {
                    // read recruitmentViewModel.getJobTitle()
                    recruitmentViewModelGetJobTitle = recruitmentViewModel.getJobTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, recruitmentViewModelGetJobTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
