/*
 * Binds a layout whose root RelativeLayout holds an included header toolbar binding and a
 * FrameLayout, and forwards the user view model's string to that toolbar. Observed changes arrive
 * through onFieldChange, which sets a dirty bit: 1 for the toolbar and 2 for the user view model.
 * invalidateAll sets bit 4 and cascades to the toolbar. executeBindings takes and clears those
 * bits under the lock, pushes the view model to the toolbar when bit 2 or 4 is set, and then
 * always runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;

public class CustomHeaderFrameBinding extends AccountBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // There are three view slots: the root at 0, the included toolbar at 1 and the FrameLayout
        // at 2. The include is declared on slot 0 because that is the layout that contains it.
        sIncludes = new IncludedLayouts(3);

        sIncludes.setIncludes(0, new String[]{"layout_custom_header_toolbar_without_switch"}, new int[]{1}, new int[]{R.layout.layout_custom_header_toolbar_without_switch});
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.mainFrameLayout, 2);
    }

    /**
     * The all-ones start value is replaced by the single full-rebind bit 4 when the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CustomHeaderFrameBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CustomHeaderFrameBinding(DataBindingComponent bc, View root, Object[] views)
    {
        // The 2 is the number of observed local field slots, matching the two cases routed by
        // onFieldChange. Each array index must match the slot fixed in the static block, and a
        // layout view of another type fails here with ClassCastException.
        super(bc, root, 2, (RelativeLayout) views[0], (UserToolbarBinding) views[1], (FrameLayout) views[2]);
        // view components
        this.rootLayout.setTag(null);
        //  includes
        setContainedBinding(this.toolbar);
        //  view root
        setRootTag(root);
        //  invalidate
        invalidateAll();
    }

    private boolean onChangeUserViewModel(ObservableString obj, int fieldId)
    {
        boolean result;

        switch (fieldId)
        {
            case 0: // all properties
            {
                synchronized (this)
                {
                    this.dirtyFlags |= 2L;
                }
                result = true;
                break;
            }
            default:
            {
                result = false;
            }
        }

        return result;
    }

    private boolean onChangeHeaderToolbar(UserToolbarBinding obj, int fieldId)
    {
        boolean result;

        switch (fieldId)
        {
            case 0: // all properties
            {
                synchronized (this)
                {
                    this.dirtyFlags |= 1L;
                }
                result = true;
                break;
            }
            default:
            {
                result = false;
            }
        }

        return result;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // This assigns rather than ORs, because a full rebind covers any pending partial bits:
            // bit 4 alone passes the 6 mask in executeBindings.
            this.dirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId)
    {
        boolean result;
        // Local slot 0 is the included toolbar and slot 1 is the user view model. Any other slot
        // reports no change.
        switch (localFieldId)
        {
            case 0:
                result = this.onChangeHeaderToolbar((UserToolbarBinding) obj, fieldId);
                return result;
            case 1:
                result = this.onChangeUserViewModel((ObservableString) obj, fieldId);
                return result;
            default:
                result = false;
                return result;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings()
    {
        long flag;

        ObservableString vmObj;

        boolean shouldUpdate;

        synchronized (this)
        {
            // Snapshot and clear under the lock, so a change arriving during the rest of this
            // method sets fresh bits for a later pass instead of being wiped.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        vmObj = this.mUserViewModel;

        // 6 is bits 2 and 4. For example, flags of 4 after invalidateAll give 4 & 6 = 4 and push
        // the value, while flags of 1 from a toolbar change give 0, so the toolbar keeps its value
        // and only its own pending bindings run below.
        shouldUpdate = (flag & 6L) != 0L;

        if (shouldUpdate)
        {
            this.toolbar.setUserViewModel(vmObj);
        }
        executeBindingsOn(this.toolbar);
    }
}
