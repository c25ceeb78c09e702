/*
 * Binds the new-issue form to a NewIssueViewModel and a ViewClickListener. Eleven observable
 * fields of the view model and the view model itself are registered in slots 0 to 11, and each
 * slot's change handler ORs one dirty bit; the setters OR 0x40 and 0x1000, and a full rebind sets
 * 0x4000. executeBindings clears the bits under the lock, re-reads and re-registers only the
 * fields whose bit, 0x40 or 0x4000 is set, then pushes text, visibility, enabled state, adapters,
 * images and click listeners to the views. Edits in the description box flow back into the view
 * model through a text-change listener installed on full rebinds.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import app.adapters.NewImagesVideosAdapter;
import app.adapters.UrgencyTypeAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.staffing.agency.fragments.issue.viewmodel.NewIssueViewModel;
import com.dortato.utils.CustomEditText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.spinner.FVRSpinner;
import androidx.appcompat.content.res.AppCompatResources;
import viewmodel.ViewClickListener;

public class NewIssueBindingImpl extends NewIssueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mRootView;
    // listeners
    private NewIssueBindingImpl.ClickHandler mClickHandler;
    // writes the edited description back to the view model
    private InverseBindingListener mTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text; this runs on each text change once setTextWatcher has
            // installed the listener during a full rebind.
            String value = TextViewBindingAdapter.getTextString(descriptionInput);
            NewIssueViewModel mNewIssueViewModel = NewIssueBindingImpl.this.mNewIssueViewModel;
            // Does nothing while no view model is set, or when its incidentDescription field is
            // null, so text typed then is not stored anywhere.
            if (mNewIssueViewModel != null) {
                ObservableField<String> incidentDescription = mNewIssueViewModel.incidentDescription;
                if (incidentDescription != null) {
                    // Setting the field notifies slot 7, whose handler sets bit 0x80, so the next
                    // pass writes this same text back to the box.
                    incidentDescription.set(value);
                }
            }
        }
    };
    /**
     * Starts as all ones; invalidateAll in the constructor replaces it with 0x4000 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        // Views with no binding tag, found by id, take slots 19 to 25; with the root at 0 and the
        // tagged views at 1 to 18 they fill the 26-slot array.
        sViewsWithIds.put(com.dortato.sasr.R.id.tabLayout, 19);
        sViewsWithIds.put(com.dortato.sasr.R.id.tabsStaffing, 20);
        sViewsWithIds.put(com.dortato.sasr.R.id.newIssue, 21);
        sViewsWithIds.put(com.dortato.sasr.R.id.tabsClock, 22);
        sViewsWithIds.put(com.dortato.sasr.R.id.newIssueTLM, 23);
        sViewsWithIds.put(com.dortato.sasr.R.id.companyTextView, 24);
        sViewsWithIds.put(com.dortato.sasr.R.id.circleView, 25);
    }

    public NewIssueBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private NewIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 12 matches the twelve observed slots that onFieldChange
        // dispatches.
        super(bindingComponent, root, 12
                , (FontRegularText) bindings[15], (FontMediumButton) bindings[17], (View) bindings[25], (FontMediumText) bindings[24]
                , (FontMediumText) bindings[8], (CustomEditText) bindings[12], (LinearLayout) bindings[5], (ImageView) bindings[6]
                , (FontMediumText) bindings[10], (FontMediumText) bindings[7], (LinearLayout) bindings[18], (RelativeLayout) bindings[14]
                , (LinearLayout) bindings[3], (FontRegularText) bindings[21], (FontRegularText) bindings[23], (FontRegularText) bindings[1]
                , (FontRegularText) bindings[2], (RecyclerView) bindings[11], (RecyclerView) bindings[16], (FVRSpinner) bindings[4]
                , (FontMediumText) bindings[9], (RelativeLayout) bindings[19], (LinearLayout) bindings[22], (LinearLayout) bindings[20]
                , (FontRegularText) bindings[13]);
        // Binding tags are cleared once the views have been mapped; setRootTag then ties this
        // binding to the root.
        this.titleLabel.setTag(null);
        this.submitButton.setTag(null);
        this.secondTitle.setTag(null);
        this.descriptionInput.setTag(null);
        this.firstRow.setTag(null);
        this.icon.setTag(null);
        this.thirdTitle.setTag(null);
        this.fourthTitle.setTag(null);
        this.secondRow.setTag(null);
        this.container.setTag(null);
        this.thirdRow.setTag(null);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.categorySpinner.setTag(null);
        this.fifthTitle.setTag(null);
        this.fifthLabel.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which is also the only kind of pass that installs the
        // description text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 is the full-rebind bit, and every view-update test below includes it, so one
            // pass touches every bound view.
            mDirtyFlags = 0x4000;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings, not these handler names: 0
        // headerText, 1 jobTitle, 2 attachmentPosition, 3 jobDateRange, 4 jobTypeText, 5
        // isLoading, 6 the view model, 7 incidentDescription, 8 selectedJobPosition, 9
        // assignmentCount, 10 stateName, 11 clientImageUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonTextObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDescriptionObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeListObservable((ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLabelObservable((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeEnabledObservable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((NewIssueViewModel) object, fieldId);
            case 7 :
                return onChangeFooterObservable((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeCountObservable((ObservableInt) object, fieldId);
            case 9 :
                return onChangeSelectionObservable((ObservableInt) object, fieldId);
            case 10 :
                return onChangeHintObservable((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeSubtitleObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButtonTextObservable(ObservableField<String> MvmBuff, int fieldId) {
        // Slot 0 holds headerText. Only a whole-object notification (field id 0) counts, and that
        // is the id an observable field's set() raises, so each new value marks bit 0x1 and
        // refreshes the submit button.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionObservable(ObservableField<String> MvmBuff, int fieldId) {
        // Slot 1 holds jobTitle, so bit 0x2 drives only fourthTitle's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListObservable(ObservableInt MvmBuff, int fieldId) {
        // Slot 2 holds attachmentPosition, so bit 0x4 re-runs the scroll of secondList.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleObservable(ObservableField<String> MvmBuff, int fieldId) {
        // Slot 3 holds jobDateRange, so bit 0x8 refreshes fifthTitle.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelObservable(ObservableField<String> MvmBuff, int fieldId) {
        // Slot 4 holds jobTypeText, so bit 0x10 refreshes thirdTitle.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledObservable(ObservableBoolean MvmBuff, int fieldId) {
        // Slot 5 holds isLoading, so bit 0x20 re-applies the enabled state and the loading
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NewIssueViewModel MvmBuff, int fieldId) {
        // Slot 6 is the view model itself; its bit 0x40 is part of every per-field mask, so a
        // whole-object change re-reads all fields and adapters.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterObservable(ObservableField<String> MvmBuff, int fieldId) {
        // Slot 7 holds incidentDescription, so bit 0x80 rewrites the description box.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountObservable(ObservableInt MvmBuff, int fieldId) {
        // Slot 8 holds selectedJobPosition, so bit 0x100 re-decides firstRow's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionObservable(ObservableInt MvmBuff, int fieldId) {
        // Slot 9 holds assignmentCount, so bit 0x200 re-decides secondRow and thirdRow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintObservable(ObservableField<String> MvmBuff, int fieldId) {
        // Slot 10 holds stateName, so bit 0x400 refreshes secondTitle.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleObservable(ObservableField<String> MvmBuff, int fieldId) {
        // Slot 11 holds clientImageUrl, so bit 0x800 reloads the icon image.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 97 and 125 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false without storing anything.
        if (97 == variableId) {
            setEventHandler((ViewClickListener) variable);
        } else if (125 == variableId) {
            setNewIssueViewModel((NewIssueViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable ViewClickListener EventHandler) {
        // The handler is not observed, so only this setter sets its bit 0x1000, which with 0x4000
        // forms the 0x5000 click mask.
        this.mEventHandler = EventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1000;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setNewIssueViewModel(@Nullable NewIssueViewModel NewIssueViewModel) {
        // Moves slot 6 observation to the new view model. The field slots are re-registered in
        // executeBindings because 0x40 is in each of their masks.
        updateRegistration(6, NewIssueViewModel);
        this.mNewIssueViewModel = NewIssueViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model or one of its fields is null: null text, 0 for
        // the ints and false for the flags.
        java.lang.String newIssueViewModelIncidentDescription = null;
        java.lang.String newIssueViewModelJobTitle = null;
        int newIssueViewModelAttachmentPosition = 0;
        java.lang.String newIssueViewModelJobDateRange = null;
        java.lang.String newIssueViewModelJobTypeText = null;
        ArrayAdapter newIssueViewModelCategoryAdapter = null;
        android.view.View.OnClickListener eventHandlerOnClick = null;
        java.lang.String newIssueViewModelHeaderText = null;
        boolean newIssueViewModelIsLoading = false;
        NewImagesVideosAdapter newIssueViewModelAttachmentAdapter = null;
        UrgencyTypeAdapter newIssueViewModelIncidentAdapter = null;
        int newIssueViewModelSelectedJobPosition = 0;
        int newIssueViewModelAssignmentCount = 0;
        java.lang.String newIssueViewModelStateName = null;
        boolean notNewIssueViewModelIsLoading = false;
        int newIssueViewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewVISIBLEViewGONE = 0;
        boolean newIssueViewModelAssignmentCountInt0 = false;
        boolean newIssueViewModelSelectedJobPositionInt0 = false;
        int viewVISIBLEViewGONE2 = 0;
        int viewVISIBLEViewGONE1 = 0;
        java.lang.String newIssueViewModelClientImageUrl = null;
        boolean stringNewIssueViewModelHeaderTextReportIssuePatternString0Boolean = false;
        // Both variables are read once into locals, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        ViewClickListener EventHandlerb = this.mEventHandler;
        NewIssueViewModel NewIssueViewModelb = this.mNewIssueViewModel;
        Drawable submitButtonAndroidDrawableDrawableButtonRedSubmitButtonAndroidDrawableDrawableBlueGradientBgstringNewIssueViewModelHeaderTextReportIssueandroidPatternStringr0xfa4966 = null;

        // Runs for a new handler or a full rebind; with a null handler eventHandlerOnClick stays
        // null and the four views lose their listener below.
        if ((dirtyFlags & 0x5000L) != 0) {
            if (EventHandlerb != null) {
                // read EventHandler::withCallback
                ClickHandler EventHandlerwithCallbackEventHandlerAndroidViewViewOnClickListener = mClickHandler;
                if (EventHandlerwithCallbackEventHandlerAndroidViewViewOnClickListener == null) {
                    // Created once and kept; later passes only swap the callback inside it.
                    EventHandlerwithCallbackEventHandlerAndroidViewViewOnClickListener = new ClickHandler();
                    mClickHandler = EventHandlerwithCallbackEventHandlerAndroidViewViewOnClickListener;
                }
                eventHandlerOnClick = EventHandlerwithCallbackEventHandlerAndroidViewViewOnClickListener.withCallback(EventHandlerb);
            }
        }
        // 0x4fff covers the full-rebind bit and every view-model bit from 0x1 to 0x800; when only
        // the handler changed (0x1000), all field reads are skipped.
        if ((dirtyFlags & 0x4fffL) != 0) {
            if ((dirtyFlags & 0x4041L) != 0) {
                // read NewIssueViewModel::headerText
                ObservableField<java.lang.String> newIssueViewModelHeaderText1 = null;
                if (NewIssueViewModelb != null) {
                    newIssueViewModelHeaderText1 = NewIssueViewModelb.headerText;
                }
                // Registration comes before the read, so later set() calls on this field notify
                // slot 0; with a null view model, null is registered, which drops the field
                // observed before.
                updateRegistration(0, newIssueViewModelHeaderText1);


                if (newIssueViewModelHeaderText1 != null) {
                    // read NewIssueViewModel::headerText.get()
                    newIssueViewModelHeaderText = newIssueViewModelHeaderText1.get();
                }
                // read NewIssueViewModel::headerText.get().equals(@string/reportIssue)
                stringNewIssueViewModelHeaderTextReportIssuePatternString0Boolean = (newIssueViewModelHeaderText != null) ? (newIssueViewModelHeaderText.equals(submitButton.getResources().getString(com.dortato.sasr.R.string.reportIssue))) : false;
                if ((dirtyFlags & 0x4041L) != 0) {
                    if (stringNewIssueViewModelHeaderTextReportIssuePatternString0Boolean) {
                        // Branch bits from 0x8000 up record which side was chosen; none of the
                        // view-update masks below include them.
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read NewIssueViewModel::headerText.get().equals(@string/reportIssue) ? @drawable/drawable_button_red : @drawable/drawable_blue_gradient_bg
                submitButtonAndroidDrawableDrawableButtonRedSubmitButtonAndroidDrawableDrawableBlueGradientBgstringNewIssueViewModelHeaderTextReportIssueandroidPatternStringr0xfa4966 = AppCompatResources.getDrawable(submitButton.getContext(), stringNewIssueViewModelHeaderTextReportIssuePatternString0Boolean ? com.dortato.sasr.R.drawable.drawable_button_red : com.dortato.sasr.R.drawable.drawable_blue_gradient_bg);
            }
            // 0x4042 means full rebind, view model, or jobTitle in slot 1.
            if ((dirtyFlags & 0x4042L) != 0) {
                // read NewIssueViewModel::jobTitle
                ObservableField<java.lang.String> newIssueViewModelJobTitle1 = null;
                if (NewIssueViewModelb != null) {
                    newIssueViewModelJobTitle1 = NewIssueViewModelb.jobTitle;
                }
                updateRegistration(1, newIssueViewModelJobTitle1);


                if (newIssueViewModelJobTitle1 != null) {
                    // read NewIssueViewModel::jobTitle.get()
                    newIssueViewModelJobTitle = newIssueViewModelJobTitle1.get();
                }
            }
            // 0x4044 means full rebind, view model, or attachmentPosition in slot 2.
            if ((dirtyFlags & 0x4044L) != 0) {
                // read NewIssueViewModel::attachmentPosition
                androidx.databinding.ObservableInt newIssueViewModelAttachmentPosition1 = null;
                if (NewIssueViewModelb != null) {
                    newIssueViewModelAttachmentPosition1 = NewIssueViewModelb.attachmentPosition;
                }
                updateRegistration(2, newIssueViewModelAttachmentPosition1);


                // With a null view model or field the position stays 0, so 0 is passed to
                // scrollToPosition.
                if (newIssueViewModelAttachmentPosition1 != null) {
                    // read NewIssueViewModel::attachmentPosition.get()
                    newIssueViewModelAttachmentPosition = newIssueViewModelAttachmentPosition1.get();
                }
            }
            // 0x4048 means full rebind, view model, or jobDateRange in slot 3.
            if ((dirtyFlags & 0x4048L) != 0) {
                // read NewIssueViewModel::jobDateRange
                ObservableField<java.lang.String> newIssueViewModelJobDateRange1 = null;
                if (NewIssueViewModelb != null) {
                    newIssueViewModelJobDateRange1 = NewIssueViewModelb.jobDateRange;
                }
                updateRegistration(3, newIssueViewModelJobDateRange1);


                if (newIssueViewModelJobDateRange1 != null) {
                    // read NewIssueViewModel::jobDateRange.get()
                    newIssueViewModelJobDateRange = newIssueViewModelJobDateRange1.get();
                }
            }
            // 0x4050 means full rebind, view model, or jobTypeText in slot 4.
            if ((dirtyFlags & 0x4050L) != 0) {
                // read NewIssueViewModel::jobTypeText
                ObservableField<java.lang.String> newIssueViewModelJobTypeText1 = null;
                if (NewIssueViewModelb != null) {
                    newIssueViewModelJobTypeText1 = NewIssueViewModelb.jobTypeText;
                }
                updateRegistration(4, newIssueViewModelJobTypeText1);


                if (newIssueViewModelJobTypeText1 != null) {
                    // read NewIssueViewModel::jobTypeText.get()
                    newIssueViewModelJobTypeText = newIssueViewModelJobTypeText1.get();
                }
            }
            // 0x4060 means full rebind, view model, or isLoading in slot 5.
            if ((dirtyFlags & 0x4060L) != 0) {
                // read NewIssueViewModel::isLoading
                androidx.databinding.ObservableBoolean newIssueViewModelIsLoading1 = null;
                if (NewIssueViewModelb != null) {
                    newIssueViewModelIsLoading1 = NewIssueViewModelb.isLoading;
                }
                updateRegistration(5, newIssueViewModelIsLoading1);


                if (newIssueViewModelIsLoading1 != null) {
                    // read NewIssueViewModel::isLoading.get()
                    newIssueViewModelIsLoading = newIssueViewModelIsLoading1.get();
                }


                // Example: isLoading true makes container and fifthLabel VISIBLE and disables
                // descriptionInput and categorySpinner; false, or a null field, hides both views
                // with GONE and enables the inputs.
                if ((dirtyFlags & 0x4060L) != 0) {
                    if (newIssueViewModelIsLoading) {
                        dirtyFlags |= 0x5000000L;
                    }
                    else {
                        dirtyFlags |= 0x2800000L;
                    }
                }


                // read NewIssueViewModel::isLoading ? View.VISIBLE : View.GONE
                newIssueViewModelIsLoadingViewVISIBLEViewGONE = newIssueViewModelIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !NewIssueViewModel::isLoading
                notNewIssueViewModelIsLoading = !newIssueViewModelIsLoading;
            }
            // The adapters are read through plain getters and are not observed, so a new adapter
            // is picked up only on a whole-object change of the view model or a full rebind.
            if ((dirtyFlags & 0x4040L) != 0) {
                if (NewIssueViewModelb != null) {
                    // read NewIssueViewModel.getIncidentAdapter()
                    newIssueViewModelIncidentAdapter = NewIssueViewModelb.getIncidentAdapter();
                    // read NewIssueViewModel.getAttachmentAdapter()
                    newIssueViewModelAttachmentAdapter = NewIssueViewModelb.getAttachmentAdapter();
                    // read NewIssueViewModel.getJobSpinnerAdapter()
                    newIssueViewModelCategoryAdapter = NewIssueViewModelb.getJobSpinnerAdapter();
                }
            }
            // 0x40c0 means full rebind, view model, or incidentDescription in slot 7.
            if ((dirtyFlags & 0x40c0L) != 0) {
                // read NewIssueViewModel::incidentDescription
                ObservableField<java.lang.String> newIssueViewModelIncidentDescription11 = null;
                if (NewIssueViewModelb != null) {
                    newIssueViewModelIncidentDescription11 = NewIssueViewModelb.incidentDescription;
                }
                updateRegistration(7, newIssueViewModelIncidentDescription11);



                if (newIssueViewModelIncidentDescription11 != null) {
                    // read NewIssueViewModel::incidentDescription.get()
                    newIssueViewModelIncidentDescription = newIssueViewModelIncidentDescription11.get();
                }
            }
            // 0x4140 means full rebind, view model, or selectedJobPosition in slot 8.
            if ((dirtyFlags & 0x4140L) != 0) {
                // read NewIssueViewModel::selectedJobPosition
                androidx.databinding.ObservableInt newIssueViewModelSelectedJobPosition1 = null;
                if (NewIssueViewModelb != null) {
                    newIssueViewModelSelectedJobPosition1 = NewIssueViewModelb.selectedJobPosition;
                }
                updateRegistration(8, newIssueViewModelSelectedJobPosition1);


                if (newIssueViewModelSelectedJobPosition1 != null) {
                    // read NewIssueViewModel::selectedJobPosition.get()
                    newIssueViewModelSelectedJobPosition = newIssueViewModelSelectedJobPosition1.get();
                }


                // read NewIssueViewModel::selectedJobPosition.get() > 0
                newIssueViewModelSelectedJobPositionInt0 = (newIssueViewModelSelectedJobPosition > 0);
                // Example: a selectedJobPosition of 0, or an unset one, hides firstRow with GONE;
                // 1 or more shows it.
                if ((dirtyFlags & 0x4140L) != 0) {
                    if (newIssueViewModelSelectedJobPositionInt0) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }


                // read NewIssueViewModel::selectedJobPosition.get() > 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE1 = newIssueViewModelSelectedJobPositionInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Example: assignmentCount 0 shows secondRow and hides thirdRow; 3 hides secondRow and
            // shows thirdRow; a negative count hides both.
            if ((dirtyFlags & 0x4240L) != 0) {
                // read NewIssueViewModel::assignmentCount
                androidx.databinding.ObservableInt newIssueViewModelAssignmentCount1 = null;
                if (NewIssueViewModelb != null) {
                    newIssueViewModelAssignmentCount1 = NewIssueViewModelb.assignmentCount;
                }
                updateRegistration(9, newIssueViewModelAssignmentCount1);


                if (newIssueViewModelAssignmentCount1 != null) {
                    // read NewIssueViewModel::assignmentCount.get()
                    newIssueViewModelAssignmentCount = newIssueViewModelAssignmentCount1.get();
                }


                // read NewIssueViewModel::assignmentCount.get() == 0
                newIssueViewModelAssignmentCountInt0 = (newIssueViewModelAssignmentCount == 0);
                // read NewIssueViewModel::assignmentCount.get() > 0
                boolean newIssueViewModelAssignmentCountInt01 = (newIssueViewModelAssignmentCount > 0);
                if ((dirtyFlags & 0x4240L) != 0) {
                    if (newIssueViewModelAssignmentCountInt0) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x4240L) != 0) {
                    if (newIssueViewModelAssignmentCountInt01) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // read NewIssueViewModel::assignmentCount.get() == 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = newIssueViewModelAssignmentCountInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read NewIssueViewModel::assignmentCount.get() > 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE2 = newIssueViewModelAssignmentCountInt01 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x4440 means full rebind, view model, or stateName in slot 10.
            if ((dirtyFlags & 0x4440L) != 0) {
                // read NewIssueViewModel::stateName
                ObservableField<java.lang.String> newIssueViewModelStateName1 = null;
                if (NewIssueViewModelb != null) {
                    newIssueViewModelStateName1 = NewIssueViewModelb.stateName;
                }
                updateRegistration(10, newIssueViewModelStateName1);


                if (newIssueViewModelStateName1 != null) {
                    // read NewIssueViewModel::stateName.get()
                    newIssueViewModelStateName = newIssueViewModelStateName1.get();
                }
            }
            // 0x4840 means full rebind, view model, or clientImageUrl in slot 11.
            if ((dirtyFlags & 0x4840L) != 0) {
                // read NewIssueViewModel::clientImageUrl
                androidx.databinding.ObservableField<java.lang.String> newIssueViewModelClientImageUrl1 = null;
                if (NewIssueViewModelb != null) {
                    newIssueViewModelClientImageUrl1 = NewIssueViewModelb.clientImageUrl;
                }
                updateRegistration(11, newIssueViewModelClientImageUrl1);


                if (newIssueViewModelClientImageUrl1 != null) {
                    // read NewIssueViewModel::clientImageUrl.get()
                    newIssueViewModelClientImageUrl = newIssueViewModelClientImageUrl1.get();
                }
            }
        }
        // The same forwarder, or null, goes on all four views.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.titleLabel.setOnClickListener(eventHandlerOnClick);
            this.submitButton.setOnClickListener(eventHandlerOnClick);
            this.thirdLabel.setOnClickListener(eventHandlerOnClick);
            this.fourthLabel.setOnClickListener(eventHandlerOnClick);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            // Background and text are set together because both come from the same headerText
            // read.
            ViewBindingAdapter.setBackground(this.submitButton, submitButtonAndroidDrawableDrawableButtonRedSubmitButtonAndroidDrawableDrawableBlueGradientBgstringNewIssueViewModelHeaderTextReportIssueandroidPatternStringr0xfa4966);
            TextViewBindingAdapter.setText(this.submitButton, newIssueViewModelHeaderText);
        }
        if ((dirtyFlags & 0x4440L) != 0) {
            TextViewBindingAdapter.setText(this.secondTitle, newIssueViewModelStateName);
        }
        if ((dirtyFlags & 0x4060L) != 0) {
            // The inputs are disabled while loading, the reverse of the visibility shown on
            // container and fifthLabel.
            this.descriptionInput.setEnabled(notNewIssueViewModelIsLoading);
            this.container.setVisibility(newIssueViewModelIsLoadingViewVISIBLEViewGONE);
            this.categorySpinner.setEnabled(notNewIssueViewModelIsLoading);
            this.fifthLabel.setVisibility(newIssueViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40c0L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, newIssueViewModelIncidentDescription);
        }
        // Installed only on a full rebind; mTextAttrChanged goes in as the inverse-binding
        // listener, with no before, on or after hooks.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, mTextAttrChanged);
        }
        if ((dirtyFlags & 0x4140L) != 0) {
            this.firstRow.setVisibility(viewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x4840L) != 0) {
            ImageBindingAdapter.loadImage(this.icon, newIssueViewModelClientImageUrl);
        }
        if ((dirtyFlags & 0x4050L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTitle, newIssueViewModelJobTypeText);
        }
        if ((dirtyFlags & 0x4042L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTitle, newIssueViewModelJobTitle);
        }
        if ((dirtyFlags & 0x4240L) != 0) {
            this.secondRow.setVisibility(viewVISIBLEViewGONE);
            this.thirdRow.setVisibility(viewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // The adapters go to ImageBindingAdapter helpers on each view-model change; a null
            // view model passes null adapters.
            ImageBindingAdapter.setUrgencyTypeAdapter(this.firstList, newIssueViewModelIncidentAdapter);
            ImageBindingAdapter.setImagesVideosAdapter(this.secondList, newIssueViewModelAttachmentAdapter);
            ImageBindingAdapter.setSpinnerAdapter(this.categorySpinner, newIssueViewModelCategoryAdapter);
        }
        if ((dirtyFlags & 0x4044L) != 0) {
            // This runs after the adapter block above, so on a full pass secondList already has
            // its new adapter when it is scrolled.
            ImageBindingAdapter.scrollToPosition(this.secondList, newIssueViewModelAttachmentPosition);
        }
        if ((dirtyFlags & 0x4048L) != 0) {
            TextViewBindingAdapter.setText(this.fifthTitle, newIssueViewModelJobDateRange);
        }
    }

    // forwards view clicks to the bound event handler
    public static class ClickHandler implements View.OnClickListener {
        /**
         * The current handler, replaced on each pass that has one.
         */
        private ViewClickListener value;

        public ClickHandler withCallback(ViewClickListener value) {
            this.value = value;
            // A null handler returns null, so a cleared handler removes the views' listeners
            // instead of installing a forwarder with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // No null check is needed here: the binding installs this on views only when
            // withCallback was given a non-null handler.
            this.value.onViewClick(view);
        }
    }
}
