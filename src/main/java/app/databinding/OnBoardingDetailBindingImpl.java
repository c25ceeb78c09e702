/*
 * Concrete binding for the onboarding detail layout. The constructors map the inflated views into
 * fifteen slots and cast them into the parent's fields. They keep the root ConstraintLayout
 * privately, register the included header binding and schedule a full bind. Three observed fields
 * and the handler setter set bits in mDirtyFlags. executeBindings snapshots and clears those bits
 * and passes the handler to the header only, since no view of this layout gets a listener here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;

public class OnBoardingDetailBindingImpl extends OnBoardingDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The header layout lands in slot 1, included under the root view in slot 0.
        sIncludes.setIncludes(
            0, new String[] {"layout_custom_header_back"}, new int[] { 1}, new int[] { R.layout.layout_custom_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_folder, 2);
        sViewsWithIds.put(R.id.packageName, 3);
        sViewsWithIds.put(R.id.dateTime, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.progressValue, 6);
        sViewsWithIds.put(R.id.totalpackage, 7);
        sViewsWithIds.put(R.id.formRecyclerView, 8);
        sViewsWithIds.put(R.id.buttonHolder, 9);
        sViewsWithIds.put(R.id.wotcForm, 10);
        sViewsWithIds.put(R.id.fillEDocumentButton, 11);
        sViewsWithIds.put(R.id.benefitLinkButton, 12);
        sViewsWithIds.put(R.id.submitEDocumentButton, 13);
        sViewsWithIds.put(R.id.submittedText, 14);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnBoardingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OnBoardingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0 to 2 (header, account string,
        // view model) in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dortato.utils.fonts.FontMediumButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dortato.utils.fonts.FontRegularText) bindings[4]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (CardActionBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (com.dortato.utils.fonts.FontRegularText) bindings[6]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[13]
            , (com.dortato.utils.fonts.FontRegularText) bindings[14]
            , (com.dortato.utils.fonts.FontRegularText) bindings[7]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(includeBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-bindings bit here, one position higher than in
                // EmployeeProfileBindingImpl because this layout tracks one more field.
                mDirtyFlags = 0x10L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((CardActionBinding) object, fieldId);
            case 1 :
                // Field id 1 holds an ObservableString, which the flag table calls
                // accountViewModel. A change to it sets bit 0x2 and schedules a rebind, but
                // executeBindings updates no view from it.
                return onChangeUserViewModel((com.dortato.account.userviewmodel.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dortato.staffing.agency.viewmodels.OnBoardingDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(CardActionBinding Header, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortato.staffing.agency.viewmodels.OnBoardingDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAccountViewModel(com.dortato.account.userviewmodel.ObservableString AccountViewModel) {
        // Stored without setting a bit or requesting a rebind, and executeBindings does not read
        // it.
        this.accountViewModel = AccountViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 97 (the handler) is recognised; the account and view models can be set only
        // through their typed setters.
        if (97 == variableId) {
            setHandler((viewmodel.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(viewmodel.ViewClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x8 marks the handler; together with 0x10 it forms the 0x18 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.dortato.staffing.agency.viewmodels.OnBoardingDetailViewModel ViewModel) {
        // Like setAccountViewModel, this only stores the reference. onChangeViewModel's 0x4 bit is
        // what marks a change to the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set by a concurrent setter
            // carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodel.ViewClickListener Handler = handler;

        // 0x18 is 0x8 plus 0x10. For example, flags 0x4 from a view model change give 0x4 & 0x18 =
        // 0, so the header's handler is not reset.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeBar.setHandler(Handler);
        }
        // Runs the header binding's pending work in the same pass, after its handler is updated.
        executeBindingsOn(includeBar);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll overwrites this with 0x10 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): accountViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): Handler
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
