/*
 * Binds a card header whose only data variable is a click listener. setVariable or setHandler
 * stores the listener and raises a dirty bit. The framework later calls executeBindings, which
 * takes the bits under the lock and attaches one reusable ClickHandler to the icon image. The
 * public constructor finds the views through mapBindings and calls invalidateAll to schedule the
 * first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public class AssignmentHeaderBinding extends CardActionBinding {

    /**
     * Created on the first bind that has a non-null handler, then reused; each later bind only
     * swaps the listener it forwards to.
     */
    private ClickHandler clickHandler;

    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full rebind; the constructor's invalidateAll
     * replaces the -1 start value.
     */
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (167 == variableId) {
            setHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ViewClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            // ORs rather than assigns, so a pending full rebind from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    static {
        IncludedLayouts _sIncludes = null;
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root and the tagged icon image, so these id-mapped views fill
        // slots 2 to 4 of the five-slot array from mapBindings.
        _sViewsWithIds.put(com.dortato.sasr.R.id.toggleImageButton, 2);
        _sViewsWithIds.put(com.dortato.sasr.R.id.headerText, 3);
        _sViewsWithIds.put(com.dortato.sasr.R.id.closedAssignmentsHeader, 4);
        includes = _sIncludes;
        viewsWithIds = _sViewsWithIds;
    }

    public AssignmentHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private AssignmentHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontRegularText) bindings[4]
                , (FontMediumText) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageButton) bindings[2]
        );
        this.cardLayout.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, dropping any pending handler bit, but the 0x3 mask in executeBindings
                // also covers 0x2, so the handler is still rebound.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped out under the lock, so bits set during this pass stay for the next bind
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener handler = this.handler;
        // Example: right after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // listener is wired without setHandler ever being called.
        long handlerDirty = dirtyFlags & 0x3L;
        android.view.View.OnClickListener clickHandlerInHandlerClick = null;

        if ((handlerDirty != 0) && (handler) != (null)) {
                ClickHandler clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                    this.clickHandler = clickHandler;
                }
                clickHandlerInHandlerClick = clickHandler.setListener(handler);
        }
        // With a null handler the listener stays null, so this removes any click listener from the
        // icon.
        if (handlerDirty != 0) {
                this.iconImage.setOnClickListener(clickHandlerInHandlerClick);
        }
    }

    public static class ClickHandler implements android.view.View.OnClickListener {
        private ViewClickListener listener;
        /**
         * Returning null for a null listener lets the result go straight to setOnClickListener to
         * clear clicks.
         */
        public ClickHandler setListener(ViewClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
             this.listener.onViewClick(view); 
        }
    }
}
