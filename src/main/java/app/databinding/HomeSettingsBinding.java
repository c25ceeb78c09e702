/*
 * Keeps the home settings views in step with three bound objects and sends view clicks back to
 * them. Setters and observable callbacks only OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits in one step, reads the
 * current objects, and re-registers each observable it reads. It then updates only the views whose
 * masks overlap the pending bits. Clicks arrive through three ClickHandler listeners, each built
 * with a source id that onClick maps to a view model method.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import clicks.ClickHandler;

import com.dortato.staffing.recruitment.viewmodels.HomeViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;

/**
 * Binds the home settings layout: the title comes from mUserViewModel, the submit and availability
 * buttons from mAgencyViewModel, and there are three click callbacks. Each pending change is a bit
 * in mDirtyFlags. Bits 0x1 to 0x80 are the eight observed local fields, 0x100 is a property change
 * on mUserViewModel, and 0x200 is a full rebind. Higher bits are only set inside executeBindings.
 */
public class HomeSettingsBinding extends HomeBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 8 of the bindings array; slots 0 to 4 are the views located
        // by their binding tags and cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.toolbar, 5);
        sViewsWithIds.put(com.dortato.sasr.R.id.textLayout, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.notInUseToggle, 7);
        sViewsWithIds.put(com.dortato.sasr.R.id.clockSwitch, 8);
    }
    /**
     * Created once in the constructor and attached only during a full rebind, since they never
     * change afterwards.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x200.
     */
    private long mDirtyFlags = -1L;
    public HomeSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8, matching the indexes cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observable fields, matching localFieldId cases 0 to 7 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 8
            , (FontMediumText) bindings[8]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (FontMediumButton) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[6]
            , (ImageButton) bindings[3]
            , (Toolbar) bindings[5]
            , (FontBoldText) bindings[1]
            );
        // Clears the tags that mapBindings used to find slots 0 to 4, now that the views are held
        // in fields.
        this.relativeLayout.setTag(null);
        this.switchJobButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.timeOffHistoryButton.setTag(null);
        this.toolbarTitle.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // The ids 1, 2 and 3 are the sourceId values onClick switches on: 1 is secondaryButton, 2
        // is timeOffHistoryButton and 3 is switchJobButton, as attached in executeBindings.
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Schedules the first full bind; no view value is set before then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, because 0x200 is in every mask executeBindings tests
            // directly, so this bit alone recomputes every view and reattaches the listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including one set by a setter whose rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the index given to updateRegistration. Each handler marks its own bit
        // and returns true only for a field id it knows; false means the change is ignored and no
        // rebind follows.
        switch (localFieldId) {
        case 0 :
            return onChangeNotInUseToggle((androidx.databinding.ObservableBoolean) variable, fieldId);
        case 1 :
            return onChangeLanguageLabel((androidx.databinding.ObservableField) variable, fieldId);
        case 2 :
            return onChangeUserViewModel((com.dortato.account.userviewmodel.ObservableString) variable, fieldId);
        case 3 :
            return onChangeStatusCode((androidx.databinding.ObservableInt) variable, fieldId);
        case 4 :
            return onChangeSubmitEnabled((androidx.databinding.ObservableBoolean) variable, fieldId);
        case 5 :
            return onChangeClockVisible((androidx.databinding.ObservableBoolean) variable, fieldId);
        case 6 :
            return onChangeHomeViewModel((HomeViewModel) variable, fieldId);
        case 7 :
            return onChangeAgencyViewModel((com.dortato.staffing.agency.viewmodels.AvailabilityViewModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeNotInUseToggle(androidx.databinding.ObservableBoolean NotInUseToggle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLanguageLabel(androidx.databinding.ObservableField<String> LanguageLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // A change of property 249 on the user object sets 0x100, which is part of the title
            // mask 0x304, so only the toolbar title is refreshed.
            case 249: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStatusCode(androidx.databinding.ObservableInt StatusCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(androidx.databinding.ObservableBoolean SubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClockVisible(androidx.databinding.ObservableBoolean ClockVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 appears in no mask in executeBindings; mHomeViewModel is read only when the submit
     * button is clicked.
     */
    private boolean onChangeHomeViewModel(HomeViewModel HomeViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x80, which every agency mask in executeBindings includes, so replacing or fully
     * changing the agency object recomputes all agency-driven views.
     */
    private boolean onChangeAgencyViewModel(com.dortato.staffing.agency.viewmodels.AvailabilityViewModel AgencyViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than 51, 115 and 151, so the caller can tell this layout has
        // no such variable; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (51 == variableId) {
            setUserViewModel((com.dortato.account.userviewmodel.ObservableString) variable);
        } else if (115 == variableId) {
            setAgencyViewModel((com.dortato.staffing.agency.viewmodels.AvailabilityViewModel) variable);
        } else if (151 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel) {
        // Moves the observation under local field 2 from the previous object to this one, so its
        // later changes arrive through onChangeUserViewModel.
        updateRegistration(2, UserViewModel);
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding first, then schedules executeBindings, which reads
        // the new value under mask 0x304.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setAgencyViewModel(com.dortato.staffing.agency.viewmodels.AvailabilityViewModel AgencyViewModel) {
        // Marks 0x80, which is in every agency mask, so all views derived from mAgencyViewModel are
        // recomputed and their observables re-registered.
        updateRegistration(7, AgencyViewModel);
        this.mAgencyViewModel = AgencyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(HomeViewModel HomeViewModel) {
        // Bit 0x40 is in no mask, so this setter updates no view; it only stores the object that
        // click id 3 reads at click time.
        updateRegistration(6, HomeViewModel);
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock, so a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on the same objects even if a setter replaces a field
        // meanwhile.
        com.dortato.account.userviewmodel.ObservableString mUserViewModel = HomeSettingsBinding.this.mUserViewModel;
        com.dortato.staffing.agency.viewmodels.AvailabilityViewModel mAgencyViewModel = HomeSettingsBinding.this.mAgencyViewModel;

        // read mUserViewModel.userText
        java.lang.String userViewModelValue = (dirtyFlags & 0x304L) != 0 && mUserViewModel != null ? mUserViewModel.getValue() : null;
        int agencyViewModelObservableHintVisibility;
        boolean agencyViewModelEnrollStatusSelected;
        boolean agencyViewModelObservableStatusGet;
        Drawable submitButtonBackground;
        int agencyViewModelObservableLabelVisibility;

        // 0x2bb is the union of the four agency masks 0x281, 0x28a, 0x290 and 0x2a0, so no agency
        // field is read when none of them is dirty.
        if ((dirtyFlags & 0x2bbL) != 0) {

            // 0x281 covers the hint observable (0x1), the agency object (0x80) and a full rebind
            // (0x200).
            if ((dirtyFlags & 0x281L) != 0) {

                    // read mAgencyViewModel.observableHint
                    androidx.databinding.ObservableBoolean agencyViewModelObservableHint = mAgencyViewModel != null ? mAgencyViewModel.observableHint : null;
                    // Registers whichever observable is current, or null when there is no agency
                    // object, so a replaced field moves the listener and a missing one stops
                    // observation.
                    updateRegistration(0, agencyViewModelObservableHint);

                    // read mAgencyViewModel.observableHint.get()
                    boolean agencyViewModelObservableHintGet = agencyViewModelObservableHint != null ? agencyViewModelObservableHint.get() : false;
                if((dirtyFlags & 0x281L) != 0) {
                    if(agencyViewModelObservableHintGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read mAgencyViewModel.observableHint.get() ? View.VISIBLE : View.GONE
                    agencyViewModelObservableHintVisibility = (agencyViewModelObservableHintGet) ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only: 0 is never applied, because the matching setVisibility step
                // below uses the same mask.
                agencyViewModelObservableHintVisibility = 0;
            }

            // 0x28a covers the language label (0x2), the status code (0x8), the agency object and
            // a full rebind. The label is included because the radio drawable depends on both it
            // and the status.
            if ((dirtyFlags & 0x28aL) != 0) {

                    // read mAgencyViewModel.enrollStatus
                    androidx.databinding.ObservableInt agencyViewModelEnrollStatus = mAgencyViewModel != null ? mAgencyViewModel.enrollStatus : null;
                    updateRegistration(3, agencyViewModelEnrollStatus);

                    // read mAgencyViewModel.enrollStatus.get() == 9
                    java.lang.Integer agencyViewModelEnrollStatusGet = agencyViewModelEnrollStatus != null ? agencyViewModelEnrollStatus.get() : 0;
                    // safeUnbox turns a null Integer into 0. For example, status 9 makes this true
                    // and sets 0x800, while status 4 sets 0x400. Exactly one of the two is set
                    // here, and either one makes the 0xc00 block below run.
                    agencyViewModelEnrollStatusSelected = ViewDataBinding.safeUnbox(agencyViewModelEnrollStatusGet) == 9;
                if((dirtyFlags & 0x28aL) != 0) {
                    if(agencyViewModelEnrollStatusSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            } else {
                agencyViewModelEnrollStatusSelected = false;
            }

            // 0x290 covers submit enabled (0x10), the agency object and a full rebind.
            if ((dirtyFlags & 0x290L) != 0) {

                    // read mAgencyViewModel.observableStatus
                    androidx.databinding.ObservableBoolean agencyViewModelObservableStatus = mAgencyViewModel != null ? mAgencyViewModel.observableStatus : null;
                    updateRegistration(4, agencyViewModelObservableStatus);

                    // read mAgencyViewModel.observableStatus.get()
                    agencyViewModelObservableStatusGet = agencyViewModelObservableStatus != null ? agencyViewModelObservableStatus.get() : false;
                if((dirtyFlags & 0x290L) != 0) {
                    if(agencyViewModelObservableStatusGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read mAgencyViewModel.observableStatus.get() ? R.drawable.drawable_submit_button_red : R.drawable.drawable_submit_button_grey
                    submitButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.switchJobButton.getContext(),
                            agencyViewModelObservableStatusGet ? com.dortato.sasr.R.drawable.drawable_submit_button_red
                            : com.dortato.sasr.R.drawable.drawable_submit_button_grey);
            } else {
                // Placeholders that are never applied, since the button update below is guarded by
                // 0x290.
                submitButtonBackground = null;
                agencyViewModelObservableStatusGet = false;
            }

            // 0x2a0 covers clock visible (0x20), the agency object and a full rebind.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    // read mAgencyViewModel.observableLabel
                    androidx.databinding.ObservableBoolean agencyViewModelObservableLabel = mAgencyViewModel != null ? mAgencyViewModel.observableLabel : null;
                    // Local field 5, so changes reach onChangeClockVisible and set 0x20.
                    updateRegistration(5, agencyViewModelObservableLabel);

                    // read mAgencyViewModel.observableLabel.get()
                    boolean agencyViewModelObservableLabelGet = agencyViewModelObservableLabel != null ? agencyViewModelObservableLabel.get() : false;
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(agencyViewModelObservableLabelGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read mAgencyViewModel.observableLabel.get() ? View.VISIBLE : View.GONE
                    agencyViewModelObservableLabelVisibility = (agencyViewModelObservableLabelGet) ? View.VISIBLE : View.GONE;
            } else {
                agencyViewModelObservableLabelVisibility = 0;
            }
        } else {
            // No agency bit is pending, so every derived value gets a placeholder that the guarded
            // view updates below never use.
            agencyViewModelObservableHintVisibility = 0;
            submitButtonBackground = null;
            agencyViewModelEnrollStatusSelected = false;
            agencyViewModelObservableStatusGet = false;
            agencyViewModelObservableLabelVisibility = 0;
        }

        Drawable radioOnBackground;
        Drawable radioBackground;
        // 0x400 or 0x800 is only set by the status step above, so this block runs exactly when the
        // radio background must be recomputed.
        if ((dirtyFlags & 0xc00L) != 0) {

                    // read mAgencyViewModel.languageLabel
                    androidx.databinding.ObservableField<java.lang.String> agencyViewModelLanguageLabel = mAgencyViewModel != null ? mAgencyViewModel.selectedOption : null;
                    // Local field 1 observes the selectedOption field, so its changes arrive as
                    // bit 0x2 and re-enter through the 0x28a step.
                    updateRegistration(1, agencyViewModelLanguageLabel);

                    // read mAgencyViewModel.languageLabel.get().equals(getResources().getString(R.string.language_keyword))
                    java.lang.String agencyViewModelLanguageLabelGet = agencyViewModelLanguageLabel != null ? agencyViewModelLanguageLabel.get() : null;
                    // Compared with the language_keyword string from imageButton's
                    // resources, so the match follows the current resource configuration. A null
                    // label never matches and yields the plain drawables.
                    boolean languageLabelIsKeyword = agencyViewModelLanguageLabelGet != null
                            ? agencyViewModelLanguageLabelGet.equals(this.timeOffHistoryButton.getResources().getString(com.dortato.sasr.R.string.language_keyword)) : false;
                // These bits record which drawable variant was chosen; no later step in this
                // method tests them.
                if((dirtyFlags & 0x800L) != 0) {
                    if(languageLabelIsKeyword) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(languageLabelIsKeyword) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read languageLabelIsKeyword ? R.drawable.radio_on_spanish : R.drawable.radio_on
                    radioOnBackground = (dirtyFlags & 0x800L) != 0
                            ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.timeOffHistoryButton.getContext(),
                            languageLabelIsKeyword ? com.dortato.sasr.R.drawable.radio_on_spanish : com.dortato.sasr.R.drawable.radio_on) : null;
                    // read languageLabelIsKeyword ? R.drawable.radio_off_spanish : R.drawable.radio_off
                if ((dirtyFlags & 0x400L) != 0) {
                    // Reached only when the status is not 9, so only the off drawable is needed on
                    // this path.
                    Context context;
                    int radioOffDrawableId;
                    if (languageLabelIsKeyword) {
                        context = this.timeOffHistoryButton.getContext();
                        radioOffDrawableId = com.dortato.sasr.R.drawable.radio_off_spanish;
                    } else {
                        context = this.timeOffHistoryButton.getContext();
                        radioOffDrawableId = com.dortato.sasr.R.drawable.radio_off;
                    }
                    // For example, a label equal to language_keyword with status 4 loads
                    // radio_off_spanish, and any other label loads radio_off.
                    radioBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, radioOffDrawableId);
                } else {
                    radioBackground = null;
                }
        } else {
            radioBackground = null;
            radioOnBackground = null;
        }
        // an enroll status of 9 shows the "on" radio drawable, any other the "off" one
        if ((dirtyFlags & 0x28aL) != 0) {
            // With status 9 this swaps in the on drawable loaded above, for example
            // radio_on_spanish when the label matches the keyword; otherwise the off drawable from
            // above is kept.
            if (agencyViewModelEnrollStatusSelected) {
                radioBackground = radioOnBackground;
            }
        } else {
            // Cleared when the status mask is not pending; the background step below is skipped in
            // that case anyway.
            radioBackground = null;
        }
        // Background and enabled state both follow observableStatus: true gives the red drawable
        // and an enabled button, false gives grey and disabled.
        if ((dirtyFlags & 0x290L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.switchJobButton, submitButtonBackground);
            this.switchJobButton.setEnabled(agencyViewModelObservableStatusGet);
        }
        // Only a full rebind carries 0x200, so the listeners are attached once after
        // invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.switchJobButton.setOnClickListener(mCallback3);
            this.secondaryButton.setOnClickListener(mCallback1);
            this.timeOffHistoryButton.setOnClickListener(mCallback2);
        }
        // The hint observable controls whether switchJobButton is shown.
        if ((dirtyFlags & 0x281L) != 0) {
            this.switchJobButton.setVisibility(agencyViewModelObservableHintVisibility);
        }
        // The same mask as the status step, so the drawable chosen above is applied whenever the
        // label, the status or the agency object changes.
        if ((dirtyFlags & 0x28aL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeOffHistoryButton, radioBackground);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.timeOffHistoryButton.setVisibility(agencyViewModelObservableLabelVisibility);
        }
        // The title is refreshed on a user value change (0x4), on property 249 (0x100) or on a
        // full rebind (0x200); a null user object sets a null text.
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, userViewModelValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the field at click time rather than at bind time, and does nothing when
        // that field is null.
        switch(sourceId) {
            case 1: {

                com.dortato.staffing.agency.viewmodels.AvailabilityViewModel mAgencyViewModel = HomeSettingsBinding.this.mAgencyViewModel;
                boolean agencyViewModelBoolean = false;

                agencyViewModelBoolean = mAgencyViewModel != null;
                if (agencyViewModelBoolean) {

                    // Id 1 comes from secondaryButton.
                    mAgencyViewModel.openNextActivity();
                }
                break;
            }
            case 2: {

                com.dortato.staffing.agency.viewmodels.AvailabilityViewModel mAgencyViewModel = HomeSettingsBinding.this.mAgencyViewModel;
                boolean agencyViewModelBoolean = false;

                agencyViewModelBoolean = mAgencyViewModel != null;
                if (agencyViewModelBoolean) {

                    // Id 2 comes from timeOffHistoryButton.
                    mAgencyViewModel.onAvailabilityClick();
                }
                break;
            }
            // The submit button calls into mHomeViewModel, not mAgencyViewModel.
            case 3: {

                HomeViewModel mHomeViewModel = HomeSettingsBinding.this.mHomeViewModel;
                boolean homeViewModelBoolean = false;

                homeViewModelBoolean = mHomeViewModel != null;
                if (homeViewModelBoolean) {

                    mHomeViewModel.onSelectAgency();
                }
                break;
            }
        }
    }
}
