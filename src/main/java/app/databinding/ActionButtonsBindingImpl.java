/*
 * Binds a card with two buttons and a confirmation text, sending clicks on both buttons to one
 * ViewClickListener. executeBindings takes and clears the dirty bits. When bit 1 or the
 * full-invalidate bit 2 is set, it wraps the inherited handler in a cached ConfirmClickListener
 * and attaches it to both buttons. The handler tells the buttons apart by the view it receives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularText;

import viewmodel.ViewClickListener;

public class ActionButtonsBindingImpl extends ActionButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    private ConfirmClickListener listener;
    private long mDirtyFlags = -1L;

    private final CardView rootView;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The confirmation text has an id but no binding; it fills slot 3 of the four-slot array.
        viewIdMap.put(com.dortato.sasr.R.id.confirmText, 3);
    }

    public ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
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
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidate, and the 0x3 mask in executeBindings includes it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change can mark this
        // binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener handler = this.handler;
        ConfirmClickListener androidDatabindingHandlerOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (handler != null) {
                // read handler::onViewClick
                if (listener == null) {
                    // One wrapper is made and reused on later passes; setListener only swaps the
                    // handler inside it.
                    listener = new ConfirmClickListener();
                }
                androidDatabindingHandlerOnClick = listener.setListener(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no handler the listener stays null, so both buttons lose their click listener.
            this.firstButton.setOnClickListener(androidDatabindingHandlerOnClick);
            this.secondButton.setOnClickListener(androidDatabindingHandlerOnClick);
        }
    }

    private ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (FontRegularButton) views[2], (FontRegularText) views[3],
                (FontRegularButton) views[1]);
        firstButton.setTag(null);
        secondButton.setTag(null);
        rootView = (CardView) views[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private ViewClickListener clickHandler;
        public ConfirmClickListener setListener(ViewClickListener listener) {
            this.clickHandler = listener;
            // Returning null for a null handler keeps the wrapper from being attached without a
            // target.
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked button on, so the shared handler can compare it with firstButton
            // or secondButton.
            this.clickHandler.onViewClick(arg0);
        }
    }
}
