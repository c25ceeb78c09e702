/*
 * Binds a dialog whose two buttons, content frame and close button all send clicks to one
 * ViewClickListener. It has no included layouts and no observed fields, so the only triggers are
 * setProfileViewModel, which sets bit 1, and invalidateAll, which sets bit 2. executeBindings
 * rebinds the four click listeners when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontMediumButton;

import viewmodel.ViewClickListener;

public class SignatureBindingImpl extends DialogButtonsBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 5 to 8 hold views found by id; the constructor casts all nine slots returned by
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.signatureMainLayout, 5);
        viewsWithIds.put(R.id.signatureLayout, 6);
        viewsWithIds.put(R.id.buttonLayout, 7);
        viewsWithIds.put(R.id.text_message, 8);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private ClickListener clickHandler;
    // Bit flags of the bindings that still have to be re-evaluated.
    private long dirtyFlags;

    public SignatureBindingImpl(@Nullable DataBindingComponent bindings,
                                @NonNull View root) {
        this(bindings, root,
                ViewDataBinding.mapBindings(bindings, root, 9, includes, viewsWithIds));
    }

    private SignatureBindingImpl(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange below always returns false and
        // only the setter or invalidateAll schedules a rebind.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[7],
                (FontMediumButton) bindings[3],
                (FontMediumButton) bindings[4],
                (FrameLayout) bindings[1],
                (ImageButton) bindings[2],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[5],
                (TextView) bindings[8]);
        // All bits start set until invalidateAll narrows them to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentFrame.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; mask 3 in executeBindings covers it together with the
            // listener bit 1.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (97 == variableId) {
            setProfileViewModel((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable ViewClickListener profileViewModel) {
        this.profileViewModel = profileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking and zeroing the flags under the lock keeps a setter call made during this pass
        // for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewClickListener profileViewModel = this.profileViewModel;
        ClickListener listener = null;
        long btnDiff = dirty & 3;
        // For example, setProfileViewModel(null) gives dirty 1, so 1 & 3 is non-zero, but the
        // listener stays null and all four views have their click listener cleared.
        if (btnDiff != 0 && profileViewModel != null) {
            if (this.clickHandler == null) {
                // Created once and reused; each rebind replaces only the target it forwards to.
                this.clickHandler = new ClickListener();
            }
            listener = this.clickHandler.setListener(profileViewModel);
        }
        if (btnDiff != 0) {
            this.primaryButton.setOnClickListener(listener);
            this.secondaryButton.setOnClickListener(listener);
            this.contentFrame.setOnClickListener(listener);
            this.closeButton.setOnClickListener(listener);
        }
    }

    public static class ClickListener implements View.OnClickListener {
        private ViewClickListener listener;

        public ClickListener setListener(ViewClickListener listener) {
            this.listener = listener;
            // A null target yields null, so the caller's setOnClickListener calls remove the
            // listener from the views.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view on, so one target can tell the four views apart.
            this.listener.onViewClick(view);
        }
    }
}
