/*
 * Binds a view model to an agency availability screen whose views the superclass holds: agency
 * name, phone, image, employee id text, three selectable buttons and an available/unavailable
 * status. Setters and observable callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the model,
 * registers each observable it reads in a numbered slot, and writes only the views whose mask
 * overlaps the bits it took. Slots 0 to 6 send later change notifications back through
 * onFieldChange, which sets the matching bit, so the cycle repeats. Bit 1024 from invalidateAll
 * overlaps every mask and forces a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.viewmodels.JobsHomeViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

/**
 * Adds two views of its own, the root layout and statusText, and one shared click listener on top
 * of the views the superclass holds.
 */
public class AgencyAvailabilityBinding extends FragmentJobsHomeBinding
{

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; these ids fill slots 11 to 17, and the
     * private constructor casts slots by the same numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(com.dortato.sasr.R.id.agencyLayout, 11);
        sViewsWithIds.put(com.dortato.sasr.R.id.line, 12);
        sViewsWithIds.put(com.dortato.sasr.R.id.parentScroll, 13);
        sViewsWithIds.put(com.dortato.sasr.R.id.fragment_container, 14);
        sViewsWithIds.put(com.dortato.sasr.R.id.availableLayout, 15);
        sViewsWithIds.put(com.dortato.sasr.R.id.tabLayoutMain, 16);
        sViewsWithIds.put(com.dortato.sasr.R.id.tabLayout, 17);
    }

    /**
     * Pending-change bitset: 1 employeeIdText, 2 agencyName, 4 enrollStage, 8 view model, 16
     * agencyImageUrl, 32 enrollStatus, 64 agencyPhone, 128 presenter, 0x100 and 0x200 model
     * property ids 21 and 239, 1024 full refresh. It is read and written inside synchronized
     * (this).
     */
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final FontRegularText statusText;
    /**
     * Created on the first bind that has a presenter and reused afterwards, so a rebind only swaps
     * its handler.
     */
    private AgencyAvailabilityBinding.ClickHandlerListener clickListener;

    public AgencyAvailabilityBinding(DataBindingComponent bindingComponent, View root)
    {
        // Scans the view tree into an 18-slot array; the slots found through sViewsWithIds are 11
        // to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AgencyAvailabilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 7 is the number of observable registration slots, 0 to 6, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 7
                , (FontRegularText) bindings[8], (MaskedEditText) bindings[4], (RelativeLayout) bindings[11], (FontMediumText) bindings[2], (RelativeLayout) bindings[15], (ImageView) bindings[1], (FontRegularText) bindings[10], (FrameLayout) bindings[14], (FontMediumText) bindings[3], (View) bindings[12], (FontRegularText) bindings[9], (NestedScrollView) bindings[13], (ImageView) bindings[5], (LinearLayout) bindings[17], (LinearLayout) bindings[16], (FontRegularText) bindings[7]);
        // The -1 is replaced by 1024 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.maskedInput.setTag(null);
        this.phoneTitle.setTag(null);
        this.emailIcon.setTag(null);
        this.emailText.setTag(null);
        this.headerText.setTag(null);
        // Slot 0 is the root view and slot 6 is statusText; neither is passed to the superclass,
        // so both are kept here.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (FontRegularText) bindings[6];
        this.statusText.setTag(null);
        this.footerText.setTag(null);
        this.arrowIcon.setTag(null);
        this.bodyText.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True while any bit is set, including the full-refresh bit the constructor leaves.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs: 1024 is in every mask used by executeBindings, so any bits
            // it drops are still covered.
            this.dirtyFlags = 1024;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot given to updateRegistration: 0 employeeIdText, 1 agencyName, 2
        // enrollStage, 3 the view model, 4 agencyImageUrl, 5 enrollStatus, 6 agencyPhone. Each
        // handler sets the bit for the field registered in its slot, whatever its name says, and
        // returns true to ask for a rebind.
        switch (localFieldId)
        {
            case 0:
                return this.onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeViewModelEnabled((ObservableInt) object, fieldId);
            case 3:
                return this.onChangeViewModel((JobsHomeViewModel) object, fieldId);
            case 4:
                return this.onChangeViewModelPressLabel((ObservableField<String>) object, fieldId);
            case 5:
                return this.onChangeViewModelStatus((ObservableInt) object, fieldId);
            case 6:
                return this.onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            default:
                break;
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId)
    {
        // Only a fieldId of 0, a change to the whole observable, is handled; slot 0 holds
        // employeeIdText, so bit 1 refreshes headerText through mask 0x409.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId)
    {
        // Slot 1 holds agencyName; bit 2 refreshes phoneTitle through mask 0x40a.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableInt viewModelEnabled, int fieldId)
    {
        // Slot 2 holds enrollStage; bit 4 reruns the availability block through mask 0x42c.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(JobsHomeViewModel ViewModel, int fieldId)
    {
        // A whole-model change sets bit 8, which every mask except the click mask 0x480 contains,
        // so all model-driven views refresh.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        // Property 21 sets 0x100, which among the write masks only 0x508 reads, so just the
        // selection backgrounds are recomputed.
        if (fieldId == 21)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x100;
            }
            return true;
        }
        // Property 239 sets 0x200, which among the write masks only 0x608 reads, so just the
        // count-driven text colors are recomputed.
        if (fieldId == 239)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        // Any other property id on the model is ignored and triggers no rebind.
        return false;
    }

    private boolean onChangeViewModelPressLabel(ObservableField<String> viewModelPressLabel, int fieldId)
    {
        // Slot 4 holds agencyImageUrl; bit 16 reloads emailIcon through mask 0x418.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatus(ObservableInt viewModelStatus, int fieldId)
    {
        // Slot 5 holds enrollStatus; bit 32 reruns the availability block through mask 0x42c.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId)
    {
        // Slot 6 holds agencyPhone; bit 64 refreshes maskedInput through mask 0x448.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 54 or 97, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        if (54 == variableId) {
            setAgencyViewModel((JobsHomeViewModel) variable);
        } else if (97 == variableId) {
            setPresenter((viewmodel.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgencyViewModel(JobsHomeViewModel agencyViewModel)
    {
        // Registers the model in slot 3 so its property changes reach onChangeViewModel through
        // onFieldChange.
        super.updateRegistration(3, agencyViewModel);
        this.agencyViewModel = agencyViewModel;
        synchronized (this)
        {
            this.dirtyFlags |= 8;
        }
        // Uses the same id 54 that setVariable accepts for the model.
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setPresenter(viewmodel.ViewClickListener presenter)
    {
        // The presenter is not observed; bit 128 appears only in mask 0x480, so only the click
        // listeners are rebound.
        this.presenter = presenter;
        synchronized (this)
        {
            this.dirtyFlags |= 128;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Copies and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both fields are read once into locals so the whole pass works on one model and one
        // presenter.
        viewmodel.ViewClickListener presenter = this.presenter;
        JobsHomeViewModel agencyViewModel = this.agencyViewModel;
        AgencyAvailabilityBinding.ClickHandlerListener presenterOnClick;
        // With the mask set but no presenter, presenterOnClick stays null and the four clickable
        // views lose their listener.
        if ((dirtyFlags & 0x480L) != 0L && presenter != null)
        {
            AgencyAvailabilityBinding.ClickHandlerListener clickListener = this.clickListener;
            if (clickListener == null)
            {
                clickListener = new AgencyAvailabilityBinding.ClickHandlerListener();
                this.clickListener = clickListener;
            }
            // presenter is non-null here, so setHandler returns the shared listener itself.
            presenterOnClick = clickListener.setHandler(presenter);
        }
        else
        {
            presenterOnClick = null;
        }
        int middleButtonTextColor;
        String agencyNameValue;
        int rightButtonTextColor;
        int itemContextTextColor;
        boolean isAgencyEnrollStage4;
        Drawable middleButtonBackground;
        String agencyImageUrlValue;
        Drawable itemContextBackground;
        Drawable rightButtonBackground;
        String agencyPhoneValue;
        String employeeIdText;
        // 0x77f is every bit except 128, so a presenter-only change skips all model reads.
        if ((0x77fL & dirtyFlags) != 0L)
        {
            if ((dirtyFlags & 0x409L) != 0L)
            {
                // Each read below accepts a null model or field and yields null, so the bound text
                // is cleared rather than failing.
                ObservableField<String> viewModelEmployeeIdText = agencyViewModel != null ? agencyViewModel.employeeIdText : null;
                // Registering on each read keeps slot 0 pointed at the observable the model holds
                // now.
                this.updateRegistration(0, viewModelEmployeeIdText);
                employeeIdText = viewModelEmployeeIdText != null ? viewModelEmployeeIdText.get() : null;
            }
            else
            {
                employeeIdText = null;
            }
            // Mask 0x608 means invalidate, property 239 or a new model.
            long countFlags = dirtyFlags & 0x608L;
            if (countFlags != 0L)
            {
                // A null model counts as 0, so none of the three buttons matches and all three
                // texts are grey.
                int agencyCount = agencyViewModel != null ? agencyViewModel.getCount() : 0;
                boolean isAgencyCount2 = agencyCount == 2;
                boolean isAgencyCount3 = agencyCount == 3;
                boolean isAgencyCount1 = agencyCount == 1;
                if (countFlags != 0L)
                {
                    dirtyFlags |= isAgencyCount2 ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x608L) != 0L)
                {
                    dirtyFlags |= isAgencyCount3 ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x608L) != 0L)
                {
                    dirtyFlags |= isAgencyCount1 ? 67108864L : 33554432L;
                }
                // The count selects which button shows white text: 1 selects titleText, 2
                // footerText, 3 emailText. For example, count 3 makes emailText white and
                // the other two grey.
                if (isAgencyCount2)
                {
                    rightButtonTextColor = ViewDataBinding.getColorFromResource(this.footerText, android.R.color.white);
                }
                else
                {
                    rightButtonTextColor = ViewDataBinding.getColorFromResource(this.footerText, com.dortato.sasr.R.color.colorGrey52);
                }
                middleButtonTextColor = isAgencyCount3 ? ViewDataBinding.getColorFromResource(this.emailText, android.R.color.white)
                        : ViewDataBinding.getColorFromResource(this.emailText, com.dortato.sasr.R.color.colorGrey52);
                if (isAgencyCount1)
                {
                    itemContextTextColor = ViewDataBinding.getColorFromResource(this.titleText, android.R.color.white);
                }
                else
                {
                    itemContextTextColor = ViewDataBinding.getColorFromResource(this.titleText, com.dortato.sasr.R.color.colorGrey52);
                }
            }
            else
            {
                itemContextTextColor = 0;
                rightButtonTextColor = 0;
                middleButtonTextColor = 0;
            }
            // Mask 0x40a means invalidate, an agencyName change or a new model.
            if ((dirtyFlags & 0x40aL) != 0L)
            {
                ObservableField<String> viewModelAgencyName = agencyViewModel != null ? agencyViewModel.agencyName : null;
                this.updateRegistration(1, viewModelAgencyName);
                agencyNameValue = viewModelAgencyName != null ? viewModelAgencyName.get() : null;
            }
            else
            {
                agencyNameValue = null;
            }
            // Mask 0x508 means invalidate, property 21 or a new model.
            long selectionFlags = dirtyFlags & 0x508L;
            if (selectionFlags != 0L)
            {
                // Selection uses the same button mapping as the count: 1 is titleText, 2
                // footerText, 3 emailText. A null model gives 0, so all three get the deselect
                // drawable.
                int selection = agencyViewModel != null ? agencyViewModel.getCurrentIndex() : 0;
                boolean isSelection1 = selection == 1;
                boolean isSelection3 = selection == 3;
                boolean isSelection2 = selection == 2;
                if (selectionFlags != 0L)
                {
                    dirtyFlags |= isSelection1 ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x508L) != 0L)
                {
                    dirtyFlags |= isSelection3 ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x508L) != 0L)
                {
                    dirtyFlags |= isSelection2 ? 65536L : 32768L;
                }
                // Each drawable is resolved through its own view's context; for an index of 1, 2
                // or 3 exactly one button gets the selection drawable.
                itemContextBackground = isSelection1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleText.getContext(), com.dortato.sasr.R.drawable.drawable_assignment_selection)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleText.getContext(), com.dortato.sasr.R.drawable.drawable_assignment_deselect);
                middleButtonBackground = isSelection3 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.emailText.getContext(), com.dortato.sasr.R.drawable.drawable_assignment_selection)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.emailText.getContext(), com.dortato.sasr.R.drawable.drawable_assignment_deselect);
                rightButtonBackground = isSelection2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.footerText.getContext(), com.dortato.sasr.R.drawable.drawable_assignment_selection)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.footerText.getContext(), com.dortato.sasr.R.drawable.drawable_assignment_deselect);
            }
            else
            {
                rightButtonBackground = null;
                itemContextBackground = null;
                middleButtonBackground = null;
            }
            if ((dirtyFlags & 0x418L) != 0L)
            {
                // Mask 0x418 means invalidate, an image URL change or a new model.
                ObservableField<String> viewModelAgencyImageUrl = agencyViewModel != null ? agencyViewModel.agencyImageUrl : null;
                this.updateRegistration(4, viewModelAgencyImageUrl);
                agencyImageUrlValue = viewModelAgencyImageUrl != null ? viewModelAgencyImageUrl.get() : null;
            }
            else
            {
                agencyImageUrlValue = null;
            }
            // Mask 0x42c covers enrollStage, enrollStatus, a new model and invalidate, so a
            // status-only change still rereads the stage.
            long enrollStatusFlags = dirtyFlags & 0x42cL;
            if (enrollStatusFlags != 0L)
            {
                // The stage is registered on every pass through this block, so a stage change
                // alone can switch status observation on.
                ObservableInt enrollStage = agencyViewModel != null ? agencyViewModel.enrollStage : null;
                this.updateRegistration(2, enrollStage);
                // A null or missing stage counts as not stage 4.
                isAgencyEnrollStage4 = enrollStage != null && enrollStage.get() == 4;
                if (enrollStatusFlags != 0L)
                {
                    // 0x4000 is the only bit that gates the enrollStatus read below.
                    dirtyFlags |= isAgencyEnrollStage4 ? 0x4000L : 0x2000L;
                }
            }
            else
            {
                isAgencyEnrollStage4 = false;
            }
            if ((dirtyFlags & 0x448L) != 0L)
            {
                // Mask 0x448 means invalidate, a phone change or a new model.
                ObservableField<String> viewModelAgencyPhone = agencyViewModel != null ? agencyViewModel.agencyPhone : null;
                this.updateRegistration(6, viewModelAgencyPhone);
                agencyPhoneValue = viewModelAgencyPhone != null ? viewModelAgencyPhone.get() : null;
            }
            else
            {
                agencyPhoneValue = null;
            }
        }
        else
        {
            // These defaults never reach a view: each write below is gated by the same mask that
            // computes its value.
            agencyPhoneValue = null;
            rightButtonBackground = null;
            itemContextBackground = null;
            agencyImageUrlValue = null;
            middleButtonBackground = null;
            employeeIdText = null;
            isAgencyEnrollStage4 = false;
            itemContextTextColor = 0;
            rightButtonTextColor = 0;
            agencyNameValue = null;
            middleButtonTextColor = 0;
        }
        // Bit 0x4000 is only set above when the enroll stage equals 4
        boolean isAvailable;
        // Example: stage 4 sets 0x4000, then status 9 gives true and status 3 gives false; any
        // other stage leaves the bit clear and the status unread.
        if ((dirtyFlags & 0x4000L) != 0L)
        {
            // enrollStatus is read and registered only while enrollStage is 4. Before that, a
            // status change has no registration to trigger a rebind.
            ObservableInt enrollStatus = agencyViewModel != null ? agencyViewModel.enrollStatus : null;
            this.updateRegistration(5, enrollStatus);
            // Available means enrollStage is 4 and enrollStatus is 9 (as JobsHomeFragment's switch
            // reads them). Any other pair, or a null model, shows the unavailable strings and icon.
            isAvailable = enrollStatus != null && enrollStatus.get() == 9;
        }
        else
        {
            isAvailable = false;
        }
        // Same mask as the stage read, so the strings and icon are rebuilt whenever stage or
        // status may have changed.
        long availabilityFlags = dirtyFlags & 0x42cL;
        String statusTextAvailavleString;
        Drawable availabilityIconDrawable;
        String actionTextString;
        if (availabilityFlags != 0L)
        {
            // A status value left from an earlier read cannot mark the item available unless the
            // stage is 4 in this pass.
            if (!isAgencyEnrollStage4)
            {
                isAvailable = false;
            }
            if (availabilityFlags != 0L)
            {
                dirtyFlags |= isAvailable ? 18087936L : 9043968L;
            }
            // Example: stage 4 with status 9 gives the available label, the
            // press-to-be-unavailable action text and the available icon; stage 3 with any status
            // gives the three opposite resources.
            statusTextAvailavleString = this.statusText.getResources()
                    .getString(isAvailable ? com.dortato.sasr.R.string.available : com.dortato.sasr.R.string.unavailable);
            actionTextString = this.bodyText.getResources()
                    .getString(isAvailable ? com.dortato.sasr.R.string.press_to_be_unavailable
                    : com.dortato.sasr.R.string.press_to_be_available);
            availabilityIconDrawable = isAvailable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.arrowIcon.getContext(), com.dortato.sasr.R.drawable.drawable_available)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.arrowIcon.getContext(), com.dortato.sasr.R.drawable.drawable_unavailable);
        }
        else
        {
            availabilityIconDrawable = null;
            statusTextAvailavleString = null;
            actionTextString = null;
        }
        // Each write below is gated by the mask that computed its value, so a partial change
        // touches only its own views.
        if ((dirtyFlags & 0x508L) != 0L)
        {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, itemContextBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emailText, middleButtonBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.footerText, rightButtonBackground);
        }
        // Mask 0x480 means a presenter change or invalidate.
        if ((dirtyFlags & 0x480L) != 0L)
        {
            this.titleText.setOnClickListener(presenterOnClick);
            this.emailText.setOnClickListener(presenterOnClick);
            this.footerText.setOnClickListener(presenterOnClick);
            this.arrowIcon.setOnClickListener(presenterOnClick);
        }
        if ((dirtyFlags & 0x608L) != 0L)
        {
            this.titleText.setTextColor(itemContextTextColor);
            this.emailText.setTextColor(middleButtonTextColor);
            this.footerText.setTextColor(rightButtonTextColor);
        }
        if ((0x448L & dirtyFlags) != 0L)
        {
            // The phone goes to maskedInput; a null phone is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maskedInput, agencyPhoneValue);
        }
        if ((dirtyFlags & 0x40aL) != 0L)
        {
            // The agency name is shown in phoneTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTitle, agencyNameValue);
        }
        if ((0x418L & dirtyFlags) != 0L)
        {
            // The URL, possibly null, is handed to the app's image adapter for emailIcon.
            adapters.ImageBindingAdapter.loadImage(this.emailIcon, agencyImageUrlValue);
        }
        if ((dirtyFlags & 0x409L) != 0L)
        {
            // employeeIdText is shown in headerText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, employeeIdText);
        }
        if ((dirtyFlags & 0x42cL) != 0L)
        {
            // The three availability outputs are written together from one isAvailable value, so
            // label, icon and action text always agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextAvailavleString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, availabilityIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, actionTextString);
        }
    }

    /**
     * A single instance is shared by titleText, emailText, footerText and arrowIcon.
     * The clicked view is passed through so the handler can tell them apart.
     */
    public static class ClickHandlerListener implements View.OnClickListener
    {
        /**
         * Replaced on each bind that has a presenter, while the listener instance itself is kept.
         */
        private viewmodel.ViewClickListener handler;

        // Returns null without a handler, so the views get no click listener.
        public ClickHandlerListener setHandler(viewmodel.ViewClickListener handler)
        {
            this.handler = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(View view)
        {
            // handler is non-null whenever this listener is attached, because setHandler returns
            // null without one and the views then get no listener.
            this.handler.onViewClick(view);
        }
    }
}
