/*
 * Binds a time-clock navigation panel so that one ViewClickListener, set as the clockState
 * variable, receives clicks from eleven views. Setting clockState marks a dirty bit and requests a
 * rebind. executeBindings then wraps the listener in a reused OnClickListenerImpl and attaches it
 * to every clickable view, or clears them all when clockState is null. The view model reference is
 * stored, but the binding pass draws nothing from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.TimeClockHomeViewModel;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.SFProText;
import viewmodel.ViewClickListener;

public class LayoutNavigationLayoutTimeClockNewBinding extends TimeClockNavigationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-only views to slots 12 to 21 of the 22-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dortato.sasr.R.id.divider1, 12);
        sViewsWithIds.put(com.dortato.sasr.R.id.profileMenu, 13);
        sViewsWithIds.put(com.dortato.sasr.R.id.divider2, 14);
        sViewsWithIds.put(com.dortato.sasr.R.id.relative_layout, 15);
        sViewsWithIds.put(com.dortato.sasr.R.id.rl_noti_badge, 16);
        sViewsWithIds.put(com.dortato.sasr.R.id.badge_notification_1, 17);
        sViewsWithIds.put(com.dortato.sasr.R.id.divider3, 18);
        sViewsWithIds.put(com.dortato.sasr.R.id.referFriendLayout, 19);
        sViewsWithIds.put(com.dortato.sasr.R.id.divider4, 20);
        sViewsWithIds.put(com.dortato.sasr.R.id.divider5, 21);
    }

    private final ScrollView mRootScroll;
    private final ImageView mboundView1;
    private final ImageView mboundView10;
    private final ImageView mboundView4;
    private final ImageView mboundView6;
    private final ImageView mboundView8;

    /**
     * Single wrapper, created on the first pass that has a non-null clockState and reused on later
     * passes.
     */
    private OnClickListenerImpl mClickHandler;
    /**
     * Bits: 0x1 view model change, 0x2 clockState set, 0x4 full rebind. The initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public LayoutNavigationLayoutTimeClockNewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationLayoutTimeClockNewBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 1 is the number of observable slots; slot 0 would route to onChangeViewModel.
        super(bindingComponent, root, 1, (SFProText) bindings[17]
                , (View) bindings[12], (View) bindings[14], (View) bindings[18]
                , (View) bindings[20], (View) bindings[21], (FontRegularText) bindings[2]
                , (FontRegularText) bindings[11], (FontRegularText) bindings[5]
                , (LinearLayout) bindings[3], (FontRegularText) bindings[13]
                , (LinearLayout) bindings[19], (FontRegularText) bindings[7]
                , (RelativeLayout) bindings[15], (RelativeLayout) bindings[16]
                , (FontRegularText) bindings[9]);
        this.hoursText.setTag(null);
        this.breakText.setTag(null);
        this.mRootScroll =  (ScrollView) bindings[0];
        this.mRootScroll.setTag(null);
        this.mboundView1 =  (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 =  (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 =  (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 =  (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 =  (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.dateText.setTag(null);
        this.hoursLabel.setTag(null);
        this.clockText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which falls inside the 0x6 mask, so the first pass runs the
                // listener step even before clockState is set; the views then get a null listener.
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TimeClockHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TimeClockHomeViewModel viewModel, int fieldId) {
        // Sets 0x1, which the 0x6 mask in executeBindings does not include, so a view model change
        // alone writes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 97 is the clockState variable id; other ids return false.
        if (97 == variableId) {
            setClockState((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClockState(ViewClickListener clockState) {
        // Every call sets bit 0x2 and requests a rebind, even when the same listener is passed
        // again.
        this.clockState = clockState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TimeClockHomeViewModel viewModel) {
        // Only stores the reference: it sets no dirty bit, registers no observer and requests no
        // rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener clockState = this.clockState;
        // Nonzero for a clockState change (0x2) or a full rebind (0x4).
        long clockStateDirty = dirtyFlags & 0x6L;
        OnClickListenerImpl clockStateClickListener;

        if (clockStateDirty != 0 && clockState != null) {
            // The click listener instance is reused across rebinds.
            OnClickListenerImpl clickHandler = this.mClickHandler;
            if (clickHandler == null) {
                clickHandler = new OnClickListenerImpl();
                this.mClickHandler = clickHandler;
            }
            // setHandler returns the wrapper itself for a non-null handler. The null branch above
            // gives the views a null listener, which removes their click handling.
            clockStateClickListener = clickHandler.setHandler(clockState);
        } else {
            clockStateClickListener = null;
        }
        if (clockStateDirty != 0) {
            // All eleven views share one listener, so onViewClick gets the tapped View as its only
            // way to tell them apart.
            this.hoursText.setOnClickListener(clockStateClickListener);
            this.breakLayout.setOnClickListener(clockStateClickListener);
            this.mboundView1.setOnClickListener(clockStateClickListener);
            this.mboundView10.setOnClickListener(clockStateClickListener);
            this.mboundView4.setOnClickListener(clockStateClickListener);
            this.mboundView6.setOnClickListener(clockStateClickListener);
            this.mboundView8.setOnClickListener(clockStateClickListener);
            this.dateText.setOnClickListener(clockStateClickListener);
            this.hoursLabel.setOnClickListener(clockStateClickListener);
            this.clockText.setOnClickListener(clockStateClickListener);
            this.footerText.setOnClickListener(clockStateClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ViewClickListener mHandler;
        /**
         * Replaces the target and returns null for a null value, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setHandler(ViewClickListener value) {
            this.mHandler = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
                // Forwards the tapped view to the current handler. Because the wrapper is shared,
                // a later setHandler retargets every view at once.
                mHandler.onViewClick(arg0);
        }
    }
}
