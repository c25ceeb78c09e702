/*
 * Binds a points screen whose only bound variable is a ViewClickListener, which is passed on to
 * the included back header. setHandler records bit 0x4 and requests a rebind. executeBindings
 * copies and clears dirtyFlags, passes the handler to the include when 0x4 or 0x8 is set, and then
 * runs the include's pending bindings. The view model setter only stores the reference. The ids in
 * VIEWS_WITH_IDS are views handed to the superclass without any expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.BR;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.PointsViewModel;

import viewmodel.ViewClickListener;

/**
 * Slot 0 observes the header include and slot 1 the view model. Bit 0x4 marks the click mHandler
 * and 0x8 a full refresh.
 */
public class PointsBindingImpl extends PointsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are thirteen slots. The root at slot 0 hosts the header include, which is placed
        // at index 1 of the bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[]{"layout_custom_header_back"},
                new int[]{1},
                new int[]{R.layout.layout_custom_header_back});
        // Indexes 2 to 12 hold id-only views, which the constructor casts and passes to the
        // superclass.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imageView2, 2);
        VIEWS_WITH_IDS.put(R.id.textView, 3);
        VIEWS_WITH_IDS.put(R.id.currentStatusNameTv, 4);
        VIEWS_WITH_IDS.put(R.id.view3, 5);
        VIEWS_WITH_IDS.put(R.id.pointsStatusTV, 6);
        VIEWS_WITH_IDS.put(R.id.pointsValueTV, 7);
        VIEWS_WITH_IDS.put(R.id.progressBar1, 8);
        VIEWS_WITH_IDS.put(R.id.pointsLeftTV, 9);
        VIEWS_WITH_IDS.put(R.id.textView5, 10);
        VIEWS_WITH_IDS.put(R.id.nextLevelValueTV, 11);
        VIEWS_WITH_IDS.put(R.id.pointsComingSoonTv, 12);
    }

    /**
     * Starts with every bit set, but the invalidateAll call in the constructor replaces it with
     * 0x8.
     */
    private long dirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public PointsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private PointsBindingImpl(DataBindingComponent bindingComponent, View view,
                           Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, view, 2
                , (TextView) bindings[4]
                , (CardActionBinding) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[5]);
        // Links the include to this binding; this has to come after super has assigned
        // headerInclude.
        setContainedBinding(this.headerInclude);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the include also counts as pending, since executeBindings runs it.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in the only mask executeBindings tests, so this bit alone re-applies the
            // mHandler.
            dirtyFlags = 0x8L;
        }
        // The include keeps separate flags, so it is reset on its own.
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBack((CardActionBinding) object, fieldId);
            case 1:
                return onChangePointsViewModel((PointsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBack(CardActionBinding object, int fieldId) {
        // Only whole-object changes (BR._all) set a bit. 0x1 is outside the 0xc mask, so it only
        // causes a pass that re-executes the include.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePointsViewModel(PointsViewModel object, int fieldId) {
        // The same rule applies to slot 1, with bit 0x2, which is also outside the 0xc mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 97 is routed; every other id returns false.
        if (97 == variableId) {
            setHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ViewClickListener clickHandler) {
        // The handler is not observed, so the dirty bit and rebind request below are what carry a
        // new value to the include.
        this.mHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setPointsViewModel(PointsViewModel mPointsViewModel) {
        // Only stores the reference. No dirty bit, observer registration or rebind request
        // follows, and executeBindings does not read it.
        this.mPointsViewModel = mPointsViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // marks bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewClickListener clickHandler3 = this.mHandler;
        // 0xc = mHandler 0x4 | full refresh 0x8. A null mHandler is passed on as is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerInclude.setHandler(clickHandler3);
        }
        // Runs after setHandler, so the include picks up the new mHandler in this pass.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }
}
