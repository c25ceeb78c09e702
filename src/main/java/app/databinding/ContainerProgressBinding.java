/*
 * Binds a layout that includes a card header binding, pushes its own click handler into that
 * include, and runs the include's pending work from its own executeBindings. The constructor makes
 * the include a contained binding observed as local field 0, so a change the include reports marks
 * this binding dirty. hasPendingBindings and invalidateAll also reach into the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewmodel.ViewClickListener;

public class ContainerProgressBinding extends ProgressBinding {

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // One include, layout_custom_header_back, goes to slot 1 of the four-slot array; the id
        // map fills slots 2 and 3, and slot 0 is the root.
        IncludedLayouts _sIncludes = new IncludedLayouts(4);
        _sIncludes.setIncludes(  0
                , new String[] {"layout_custom_header_back"}
                , new int[] {1}
                , new int[] {com.dortato.sasr.R.layout.layout_custom_header_back}
        );
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(com.dortato.sasr.R.id.containerFrame, 2);
        _sViewsWithIds.put(com.dortato.sasr.R.id.progress_bar, 3);
        includes = _sIncludes;
        viewsWithIds = _sViewsWithIds;
    }

    public ContainerProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ContainerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single include case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (CardActionBinding) bindings[1]
                , (ProgressBar) bindings[3]
        );
        setContainedBinding(cardInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        if (cardInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; the include is invalidated as well so both
                // redraw on the next pass.
                dirtyFlags = 0x4L;
        }
        cardInclude.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardInclude((CardActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardInclude(CardActionBinding CardInclude, int fieldId) {
        // Field id 0 is the include's all-properties change; bit 0x1 makes hasPendingBindings true
        // here until the next bind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener handler = this.handler;

        // Bit 0x4 from invalidateAll lies in this mask, so a full rebind pushes the current
        // handler, null or not, into the include.
        if ((dirtyFlags & 0x6L) != 0) {
                this.cardInclude.setHandler(handler);
        }
        // Runs whatever the flags, so the include applies its own pending bits, including those
        // from the setHandler call just above.
        ViewDataBinding.executeBindingsOn(cardInclude);
    }
}
