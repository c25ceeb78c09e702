/*
 * Concrete binding for the employee profile layout. The constructors map the inflated views into
 * slots, cast them into the parent's fields, register the included header binding and schedule a
 * full bind. Setters and field-change callbacks set bits in mDirtyFlags. executeBindings snapshots
 * and clears those bits, then pushes the handler to the header and, wrapped in a cached
 * OnClickListenerImpl, to the action button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;

public class EmployeeProfileBindingImpl extends EmployeeProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all; the included header layout lands in slot 2 and is placed
        // under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"layout_custom_header_back"}, new int[] { 2}, new int[] { R.layout.layout_custom_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout_top, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.buttonLayout, 6);
    }
    // click listener reused across bindings
    private EmployeeProfileBindingImpl.OnClickListenerImpl mHandlerOnClickListener;

    public EmployeeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmployeeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching ids 0 (header) and 1 (view model) in
        // onFieldChange. Each cast index must match the slot numbers set in the static block.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (CardActionBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.layoutSecondary.setTag(null);
        this.actionButton.setTag(null);
        setContainedBinding(includeBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8, the all-bindings bit, replaces any pending bits rather than
                // adding to them. The header is invalidated separately below.
                mDirtyFlags = 8L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so this can return true while this
        // binding's own flags are zero.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((CardActionBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dortato.staffing.agency.viewmodels.EmployeeProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(CardActionBinding Header, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortato.staffing.agency.viewmodels.EmployeeProfileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 97 is handled, the same id setHandler passes to notifyPropertyChanged. Any other
        // id, including one for the view model, returns false.
        if (97 == variableId) {
            setHandler((viewmodel.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(viewmodel.ViewClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.dortato.staffing.agency.viewmodels.EmployeeProfileViewModel ViewModel) {
        // No bit is set and no rebind is requested, and executeBindings never reads viewModel, so
        // assigning one changes nothing on screen.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter running concurrently sets
            // bits for the next pass instead of having them wiped after this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodel.ViewClickListener Handler = handler;
        EmployeeProfileBindingImpl.OnClickListenerImpl handlerOnClickListener = null;

        // 0xc is 0x4 (handler) plus 0x8 (all). For example, flags 0x2 from a view model change
        // give 0x2 & 0xc = 0, so listeners are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            if(Handler != null) {
                    {
                        EmployeeProfileBindingImpl.OnClickListenerImpl cachedListener = mHandlerOnClickListener;
                        // One listener is allocated per binding and reused; later passes only swap
                        // its target.
                        if (cachedListener == null) {
                             {
                                 cachedListener = new EmployeeProfileBindingImpl.OnClickListenerImpl();
                                 mHandlerOnClickListener = cachedListener;
                             }
                        }
                        handlerOnClickListener = cachedListener.setHandler(Handler);
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeBar.setHandler(Handler);
            // A null Handler leaves handlerOnClickListener null, which removes the button's
            // listener. The header gets the same handler either way.
            this.actionButton.setOnClickListener(handlerOnClickListener);
        }
        // Binds the header in the same pass, after its handler was set above.
        executeBindingsOn(includeBar);
    }
    // forwards clicks to the bound handler
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private viewmodel.ViewClickListener handler;

        public EmployeeProfileBindingImpl.OnClickListenerImpl setHandler(viewmodel.ViewClickListener value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.handler.onViewClick(arg0);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then overwrites it with 0x8 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): Handler
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
