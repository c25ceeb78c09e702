/*
 * Binds an applicant statement screen in which ten buttons share one click handler, an edit field
 * is bound two ways to the view model's empName, and an included toolbar layout receives the user
 * view model. Setters store a variable, set a dirty bit and request a rebind, and observable
 * changes arrive through onFieldChange and set bits too. executeBindings takes and clears the
 * bits, then updates only the views whose mask they hit. The edit field's listener writes typed
 * text back to empName, and that change in turn sets bit 0x1 and rebinds the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.ApplicantStatementViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;

@SuppressWarnings("unchecked")
public class ApplicantStatementBindingImpl extends ApplicantStatementBinding {

    /**
     * 27 slots: the root at 0, the bound views 1 to 11, the included toolbar at 12, and the
     * id-only views 13 to 26 listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include declared inside the root (index 0) uses layout_custom_header_toolbar and is
        // stored in slot 12, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(
            0,
            new String[] {"layout_custom_header_toolbar"},
            new int[] {12},
            new int[] {R.layout.layout_custom_header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.hereByTV, 14);
        sViewsWithIds.put(R.id.eventTV, 15);
        sViewsWithIds.put(R.id.employmentTV, 16);
        sViewsWithIds.put(R.id.hiredAgreeTV, 17);
        sViewsWithIds.put(R.id.responsibilityTV, 18);
        sViewsWithIds.put(R.id.safetyTV, 19);
        sViewsWithIds.put(R.id.certifyTV, 20);
        sViewsWithIds.put(R.id.selectedHireTV, 21);
        sViewsWithIds.put(R.id.termTV, 22);
        sViewsWithIds.put(R.id.disclaimerLayout, 23);
        sViewsWithIds.put(R.id.legalDisclaimer, 24);
        sViewsWithIds.put(R.id.signatureHereBy, 25);
        sViewsWithIds.put(R.id.nameTV, 26);
    }

    private final RelativeLayout rootLayout;
    private ClickListenerImpl clickListener;
    private InverseBindingListener editTextListener;
    /**
     * Bits: 0x1 empName, 0x2 statement view model, 0x4 user view model, 0x8 toolbar, 0x10 click
     * handler, 0x20 full invalidation. It starts with every bit set, and the constructor's
     * invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ApplicantStatementBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, sIncludes, sViewsWithIds));
    }

    private ApplicantStatementBindingImpl(DataBindingComponent component, View view, Object objects[]) {
        // The 4 is the count of observable slots that onFieldChange handles, 0 to 3.
        super(component, view, 4, (FontRegularButton) objects[7], (FontRegularText) objects[20], (LinearLayout) objects[23],
                (FontRegularButton) objects[3], (FontRegularText) objects[16], (FontRegularButton) objects[2],
                (FontRegularText) objects[15], (FontRegularButton) objects[1], (FontRegularText) objects[14],
                (FontRegularButton) objects[4], (FontRegularText) objects[17], (FontRegularText) objects[24],
                (FontRegularEditText) objects[10], (FontBoldText) objects[26], (NestedScrollView) objects[13],
                (FontRegularButton) objects[5], (FontRegularText) objects[18], (FontRegularButton) objects[6],
                (FontRegularText) objects[19], (FontRegularButton) objects[8], (FontRegularText) objects[21],
                (FontBoldText) objects[25], (FontRegularButton) objects[11], (FontRegularButton) objects[9],
                (FontRegularText) objects[22], (ToolbarBinding) (objects[12]));

        // two-way binding: copies the typed text back into the view model
        this.editTextListener = new InverseBindingListener() {

            @Override
            public void onChange() {

                // Runs when the user edits inputField; the text reaches empName only if both the
                // view model and its empName field are set, and is otherwise dropped.
                String text = TextViewBindingAdapter.getTextString(inputField);

                ApplicantStatementViewModel applicantStatementViewModel = ApplicantStatementBindingImpl.this.applicantStatementViewModel;
                if (applicantStatementViewModel != null) {

                    ObservableField<String> empName = applicantStatementViewModel.empName;
                    if (empName != null) {

                        empName.set(text);
                    }
                }
            }
        };
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);

        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);

        this.inputField.setTag(null);

        this.sixthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.eighthButton.setTag(null);
        this.tenthButton.setTag(null);
        this.eleventhButton.setTag(null);

        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbarInclude);


        setRootTag(view);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings here drives
        // the toolbar's bindings.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        // The toolbar is invalidated as well, so a full rebind refreshes it too.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeStatementObservable((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModel((ApplicantStatementViewModel) object, fieldId);
        case 2 :
            return onChangeUserViewModel((ObservableString) object, fieldId);
        case 3 :
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, a change to the observed object as a whole, and
     * sets exactly one bit; any other field returns false and triggers nothing.
     */
    private boolean onChangeStatementObservable(ObservableField<String> StatementObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ApplicantStatementViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(ObservableString UserViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids change nothing and return false; each known id is the same id its setter
        // passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (51 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (97 == variableId) {
            setClickHandler((viewmodel.ViewClickListener) variable);
        } else if (228 == variableId) {
            setApplicantStatementViewModel((ApplicantStatementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(ObservableString UserViewModel) {
        // Registering slot 2 means a change inside the user view model sets 0x4, and
        // executeBindings passes the value on to the toolbar.
        updateRegistration(2, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(viewmodel.ViewClickListener ClickHandler) {
        // The click handler is not registered as observable, so only a new call to this setter
        // rebinds it, through bit 0x10.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setApplicantStatementViewModel(ApplicantStatementViewModel ApplicantStatementViewModel) {
        // Registering slot 1 sends view model changes to onChangeViewModel; bit 0x2 also makes
        // executeBindings read empName again and register it again.
        updateRegistration(1, ApplicantStatementViewModel);
        this.applicantStatementViewModel = ApplicantStatementViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }


    @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodel.ViewClickListener clickHandler = this.clickHandler;

        ClickListenerImpl ClickHandlerListener = null;
        ApplicantStatementViewModel applicantStatementViewModel = this.applicantStatementViewModel;
        String empNameGet = null;
        ObservableField<String> empName = null;
        ObservableString UserViewModel = this.userViewModel;

        // Mask 0x30 means a new click handler or a full invalidation. The single ClickListenerImpl
        // is created lazily and reused, and with a null handler the local stays null, so the
        // buttons get a null listener.
        if ((dirtyFlags & 0x30L) != 0) {
            if(clickHandler != null) {
                         if (this.clickListener == null) {
                          this.clickListener = new ClickListenerImpl();
                     }
                         ClickHandlerListener = this.clickListener.setListener(clickHandler);
            }
        }

        // Mask 0x23 means a new empName value, a new view model or a full invalidation.
        // Registering empName in slot 0 here makes its later set calls, including those from the
        // edit listener, set bit 0x1 and rebind the text.
        if ((dirtyFlags & 0x23L) != 0) {



                if(applicantStatementViewModel != null) {
                    empName = applicantStatementViewModel.empName;
                }
                updateRegistration(0, empName);

                if(empName != null) {
                    empNameGet = empName.get();
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            this.firstButton.setOnClickListener(ClickHandlerListener);
            this.secondButton.setOnClickListener(ClickHandlerListener);
            this.thirdButton.setOnClickListener(ClickHandlerListener);
            this.fourthButton.setOnClickListener(ClickHandlerListener);
            this.fifthButton.setOnClickListener(ClickHandlerListener);
            this.sixthButton.setOnClickListener(ClickHandlerListener);
            this.seventhButton.setOnClickListener(ClickHandlerListener);
            this.eighthButton.setOnClickListener(ClickHandlerListener);
            this.tenthButton.setOnClickListener(ClickHandlerListener);
            this.eleventhButton.setOnClickListener(ClickHandlerListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, empNameGet);
        }
        // Only bit 0x20, set by invalidateAll, attaches the watcher, so ordinary text or view
        // model updates do not install it again.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, editTextListener);
        }
        // Mask 0x24: the toolbar gets the user view model when that model changes or on a full
        // invalidation.
        if ((dirtyFlags & 0x24L) != 0) {

                this.toolbarInclude.setUserViewModel(UserViewModel);
        }
        // Runs the toolbar's own pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }


    /**
     * One instance serves all ten buttons, and onClick hands the clicked view on to the handler.
     */
    public static class ClickListenerImpl implements View.OnClickListener{
        private viewmodel.ViewClickListener value;

        public ClickListenerImpl setListener(viewmodel.ViewClickListener value) {
            this.value = value;
            // A null value returns null so the buttons get no listener; executeBindings only calls
            // this with a non-null handler.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {

                    this.value.onViewClick(view);
        }
    }

}
