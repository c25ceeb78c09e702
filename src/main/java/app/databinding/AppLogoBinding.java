/*
 * Binds one click callback to a logo button inside a relative layout, using the Android Data
 * Binding runtime. A caller hands a ViewClickListener to setProfileModel, or to setVariable with
 * id 97. That sets a dirty bit and requests a rebind. executeBindings then wraps the listener in a
 * reusable LogoClickHandler and installs it on the button. The dirtyFlags word is shared by the
 * setters and executeBindings, and after construction it is only touched under the object's lock.
 * No observable fields are registered, so the view changes only through the setter or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontRegularButton;
import viewmodel.ViewClickListener;

public class AppLogoBinding extends ProfileBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private LogoClickHandler clickHandler;
    /**
     * Bit 0x1 means a new listener was set and bit 0x2 means a full rebind was asked for;
     * executeBindings reads and clears both at once.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views fill slots 2 and 3 of the four-slot array built by mapBindings; slots 0
        // and 1 are cast below to the root layout and the button.
        AppLogoBinding.sViewsWithIds.put(R.id.appLogo, 2);
        AppLogoBinding.sViewsWithIds.put(R.id.appLogoText, 3);
    }

    public AppLogoBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AppLogoBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ImageView) array[2], (ImageView) array[3], (FontRegularButton) array[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) array[0];
        this.rootLayout.setTag((Object) null);
        this.button.setTag((Object) null);
        this.setRootTag(view);
        // Replaces the all-ones value with 0x2 and schedules the first pass, so the button gets
        // its listener, or null, even if no model is ever set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no registered observable slots (local field count 0), so no field change can
        // ever need a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (97 == variableId) {
            setProfileModel((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileModel(final ViewClickListener profileModel) {
        this.profileModel = profileModel;
        synchronized (this) {
            // OR keeps a pending full-rebind bit 0x2 if one is already set.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ViewClickListener profileModel = this.profileModel;
        // Mask 0x3 covers both reasons to refresh the button; after setProfileModel alone,
        // dirtyFlags is 0x1 and changed is 0x1.
        final long changed = dirtyFlags & 0x3L;
        LogoClickHandler listener = null;
        // The handler is created once and reused on later passes, and only its target is swapped;
        // with a null model the listener stays null.
        if (changed != 0L && profileModel != null) {
            LogoClickHandler clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new LogoClickHandler();
                this.clickHandler = clickHandler;
            }
            listener = clickHandler.setListener(profileModel);
        }
        if (changed != 0L) {
            // A null listener here removes any earlier one, so clearing the model detaches clicks
            // from the button.
            this.button.setOnClickListener(listener);
        }
    }

    /**
     * Adapts ViewClickListener to View.OnClickListener by passing each click, with its view, to
     * the current target.
     */
    public static class LogoClickHandler implements View.OnClickListener {
        private ViewClickListener listener;

        public LogoClickHandler setListener(final ViewClickListener listener) {
            this.listener = listener;
            LogoClickHandler logoClickHandler;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and end up with no listener instead of a handler that has nothing
            // to forward to.
            if (listener == null) {
                logoClickHandler = null;
            } else {
                logoClickHandler = this;
            }
            return logoClickHandler;
        }

        @Override
        public void onClick(final View view) {
            this.listener.onViewClick(view);
        }
    }
}
