/*
 * Wires one click handler onto the two icons, the container and the clock of a clock item layout.
 * The public constructor maps five views out of the root, captures them through the superclass,
 * and calls invalidateAll so the first bind pass runs. Assigning the listener through setVariable
 * or setActivityViewModel sets dirty bit 1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, wraps the listener in a reused PresenterClickListener, and
 * assigns that wrapper to all four views, or null when no listener is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewmodel.ViewClickListener;

/**
 * One ViewClickListener drives clicks on both icons, the container and the clock. Dirty bits: 1
 * means mActivityViewModel was set, 2 is a full invalidate.
 */
public class ClickableCardBinding extends ClockItemBinding {
    /**
     * Both are null, so mapBindings gets no included layouts and no extra view id table.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private PresenterClickListener clickListener;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2; 0 means no
     * bind pass is pending.
     */
    private long dirtyFlags = -1;

    public ClickableCardBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array that mapBindings fills and the private constructor reads, at
        // indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[3], (TextClock) bindings[4]);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.clock.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run, so all four views receive a listener, or null,
        // on the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidate bit; it passes the mask-3 test in executeBindings
            // just as bit 1 does.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are tracked and this never
        // asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 97 is handled. setVariable(97, listener) forwards to setActivityViewModel and
        // returns true, while any other id returns false with nothing changed. A value for id 97
        // that is not a ViewClickListener fails the cast.
        if (97 == variableId) {
            setActivityViewModel((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityViewModel(ViewClickListener item) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new listener.
        this.mActivityViewModel = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ViewClickListener mActivityViewModel;
        PresenterClickListener presenterOnContainerClickndroidViewViewOnClickListener;
        synchronized (this) {
            // Copying and clearing the flags in one locked block means a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        mActivityViewModel = ClickableCardBinding.this.mActivityViewModel;
        // Mask 3 covers bit 1 (listener set) and bit 2 (full invalidate). With flags 2 and a null
        // listener, the handler is null and the views are cleared.
        if (!((dirtyFlags & 3) == 0 || mActivityViewModel == null)) {
            // One wrapper is created on the first non-null bind and reused after that; bind only
            // swaps its target.
            if (this.clickListener == null) {
                presenterOnContainerClickndroidViewViewOnClickListener = new PresenterClickListener();
                this.clickListener = presenterOnContainerClickndroidViewViewOnClickListener;
            } else {
                presenterOnContainerClickndroidViewViewOnClickListener = this.clickListener;
            }
            presenterOnContainerClickndroidViewViewOnClickListener = presenterOnContainerClickndroidViewViewOnClickListener.bind(mActivityViewModel);
        } else {
            presenterOnContainerClickndroidViewViewOnClickListener = null;
        }
        // Views are touched only when a masked bit is set, so a pass with flags 0 leaves the
        // existing listeners as they are.
        if ((dirtyFlags & 3) != 0) {
            this.firstIcon.setOnClickListener(presenterOnContainerClickndroidViewViewOnClickListener);
            this.secondIcon.setOnClickListener(presenterOnContainerClickndroidViewViewOnClickListener);
            this.container.setOnClickListener(presenterOnContainerClickndroidViewViewOnClickListener);
            this.clock.setOnClickListener(presenterOnContainerClickndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards each view click to a ViewClickListener. bind returns null for a null item, so its
     * result can be passed straight to setOnClickListener to remove the listener.
     */
    public static class PresenterClickListener implements View.OnClickListener {
        private ViewClickListener presenter;

        public PresenterClickListener bind(ViewClickListener item) {
            this.presenter = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Needs a non-null presenter; executeBindings installs this object only after binding
            // a non-null listener.
            this.presenter.onViewClick(arg0);
        }
    }
}
