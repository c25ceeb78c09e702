/*
 * Binds the document screen, passing the click handler given to setActivityViewModel down to the
 * included back header. The header is registered as a contained binding, so its pending work
 * counts in hasPendingBindings and runs through executeBindingsOn at the end of each pass.
 * invalidateAll resets this binding and the header together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.ActivityDocumentViewModel;

import viewmodel.ViewClickListener;

/**
 * Document screen binding: the root RelativeLayout, containerFrame and an included back header.
 * Dirty bits: 1 is a header change, 2 is a view-model field change, 4 means mActivityViewModel was
 * set, 8 is a full invalidate.
 */
public class ActivityDocumentBindingImpl extends ActivityDocumentBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Three slots: the root at 0, the included header at 1, and containerFrame, looked up by
        // id, at 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"layout_custom_header_back"}, new int[]{1}, new int[]{R.layout.layout_custom_header_back});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.containerFrame, 2);
    }

    private final RelativeLayout rootLayout;
    private long pendingFlags = -1;

    public ActivityDocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ActivityDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the header and 1 for the document view model, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2, (FrameLayout) bindings[2], (CardActionBinding) bindings[1]);

        setContainedBinding(headerBinding);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so older bits are replaced by the single full-invalidate bit,
            // which mask 12 in executeBindings still covers.
            pendingFlags = 8;
        }
        headerBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((CardActionBinding) object, fieldId);
            case 1:
                return onViewModelChanged((ActivityDocumentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ActivityDocumentViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onItemChanged(CardActionBinding item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivityDocumentViewModel(ActivityDocumentViewModel viewModel) {
        // Only stores the model: it sets no dirty bit, registers no observer and requests no
        // rebind, so this call does not refresh the view.
        this.mActivityDocumentViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A variable that is not a ViewClickListener throws ClassCastException here.
        if (97 == variableId) {
            setActivityViewModel((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityViewModel(ViewClickListener viewModel) {
        this.mActivityViewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 4;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        CardActionBinding item = headerBinding;
        viewmodel.ViewClickListener viewModel = mActivityViewModel;

        // 12 is bits 4 and 8, so the header gets the handler when it was set or after
        // invalidateAll; a null handler is passed on as null.
        if ((flags & 12) != 0) {
            item.setHandler(viewModel);
        }
        // Runs after setHandler, so the header binds the new handler in the same pass.
        executeBindingsOn(headerBinding);
    }
}
