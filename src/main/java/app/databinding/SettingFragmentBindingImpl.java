/*
 * Wires fourteen buttons of a settings screen to one click presenter. A presenter set through
 * setPresenter or setVariable marks a dirty bit. On the next executeBindings every button gets the
 * same shared listener, which passes the clicked view to the presenter's onViewClick. A null
 * presenter removes the listener from all fourteen buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.appsettings.viewmodel.SettingFragmentDataModel;
import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontRegularButton;
import viewmodel.ViewClickListener;

public class SettingFragmentBindingImpl extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids with no bound expression: layouts, a divider and spacers, filling slots 15 to
        // 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.languageLayout, 16);
        sViewsWithIds.put(R.id.space, 17);
        sViewsWithIds.put(R.id.divider1, 18);
        sViewsWithIds.put(R.id.accountSettingsLayout, 19);
        sViewsWithIds.put(R.id.spacing1, 20);
        sViewsWithIds.put(R.id.spacing2, 21);
        sViewsWithIds.put(R.id.spacing3, 22);
        sViewsWithIds.put(R.id.spacing4, 23);
        sViewsWithIds.put(R.id.spacing5, 24);
        sViewsWithIds.put(R.id.spacing6, 25);
    }
    /**
     * The root layout, held in slot 0; the superclass constructor is not given this slot.
     */
    private final LinearLayout rootLayout;
    /**
     * Created on the first bind that has a presenter and reused after that, so later presenter
     * changes only swap its callback.
     */
    private SettingFragmentClickListener clickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    public SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root in 0, the fourteen buttons in 1 to 14, and id-only views in 15 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot; changes in slot 0 go to onChangeViewModel.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[19]
                , (FontRegularButton) bindings[7]
                , (FontRegularButton) bindings[3]
                , (FontRegularButton) bindings[8]
                , (FontRegularButton) bindings[9]
                , (FontRegularButton) bindings[10]
                , (FontMediumButton) bindings[14]
                , (FontRegularButton) bindings[13]
                , (FontRegularButton) bindings[11]
                , (FontRegularButton) bindings[1]
                , (FontRegularButton) bindings[2]
                , (FontRegularButton) bindings[12]
                , (LinearLayout) bindings[18]
                , (FontRegularButton) bindings[4]
                , (RelativeLayout) bindings[16]
                , (FontRegularButton) bindings[5]
                , (View) bindings[15]
                , (FontRegularButton) bindings[6]
                , (View) bindings[17]
                , (View) bindings[20]
                , (View) bindings[21]
                , (View) bindings[22]
                , (View) bindings[23]
                , (View) bindings[24]
                , (View) bindings[25]
                );
        this.optionOneButton.setTag(null);
        this.optionTwoButton.setTag(null);
        this.optionThreeButton.setTag(null);
        this.optionFourButton.setTag(null);
        this.optionFiveButton.setTag(null);
        this.primaryButton.setTag(null);
        this.optionSixButton.setTag(null);
        this.optionSevenButton.setTag(null);
        this.optionEightButton.setTag(null);
        this.optionNineButton.setTag(null);
        this.optionTenButton.setTag(null);
        this.optionElevenButton.setTag(null);
        this.optionTwelveButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionThirteenButton.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass attaches the button listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of the 0x6 mask.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSettingsDataModel(SettingFragmentDataModel SettingsDataModel) {
        // Stores the model only; no bit is set and no rebind is requested, so no view changes
        // here.
        this.settingsDataModel = SettingsDataModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 97 is the only variable id accepted and goes to setPresenter; any other id returns
        // false.
        if (97 == variableId) {
            setPresenter((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(ViewClickListener Presenter) {
        // The presenter is a plain field and is not registered for observation; the 0x2 bit set
        // here is what causes the rebind.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SettingFragmentDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SettingFragmentDataModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1, which lies outside the 0x6 mask that executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change during binding schedules
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener presenter = this.presenter;
        SettingFragmentClickListener presenterAndroidViewViewOnClickListenerNull = null;

        // Example: setPresenter(p) leaves 0x2, which passes 0x6, so the shared listener takes p
        // and all fourteen buttons receive it.
        if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
                    // reuse one listener instance for all buttons
                    if (clickListener == null) {
                        clickListener = new SettingFragmentClickListener();
                    }
                    // withCallback stores the presenter and returns the listener; the presenter is
                    // non-null on this path, so the result is non-null.
                    presenterAndroidViewViewOnClickListenerNull = clickListener.withCallback(presenter);
        }
        // When the presenter is null, the local stays null and every button loses its listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.optionOneButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.optionTwoButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.optionThreeButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.optionFourButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.optionFiveButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.primaryButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.optionSixButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.optionSevenButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.optionEightButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.optionNineButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.optionTenButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.optionElevenButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.optionTwelveButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
            this.optionThirteenButton.setOnClickListener(presenterAndroidViewViewOnClickListenerNull);
        }
    }

    /**
     * Adapts View.OnClickListener to ViewClickListener. One instance serves every button, so
     * changing its callback redirects all of them at once.
     */
    public static class SettingFragmentClickListener implements View.OnClickListener{
        private ViewClickListener value;
        public SettingFragmentClickListener withCallback(ViewClickListener value) {
            this.value = value;
            // Returning null for a null callback lets callers pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This binding attaches the listener only after a non-null callback, so a click
            // arriving here has a callback set.
            this.value.onViewClick(arg0);
        }
    }
}
