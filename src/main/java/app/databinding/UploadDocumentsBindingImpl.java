/*
 * Binds an upload-documents layout to an UploadDocumentsViewModel. A certificate list takes its
 * adapter from the model, and two views forward their clicks through ClickHandler to onClick.
 * setViewModel registers the model in observable slot 0, so its change events reach onFieldChange,
 * which sets dirty bits. A rebind then runs executeBindings, which copies and clears the bits
 * under the lock. It pushes the adapter whenever any bit is set, and attaches the click listeners
 * only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import app.recruitment.adapters.CertificateAdapter;
import clicks.ClickHandler;

import com.dortato.staffing.recruitment.viewmodels.UploadDocumentsViewModel;

/**
 * Upload-documents screen: a card and a title that both add a certificate, and a list whose
 * adapter comes from the observable view model.
 */
public class UploadDocumentsBindingImpl extends UploadDocumentsBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps rootLayout to slot 4; mapBindings fills slots 0 to 3 from tagged views, and the private
     * constructor's casts must match these positions.
     */
    private static final SparseIntArray viewIdMap;

    /**
     * Bits: 0x1 view model, 0x2 property id 72 (the adapter), 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener clickCallback1;
    private final View.OnClickListener clickCallback2;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dortato.sasr.R.id.rootLayout, 4);
    }

    public UploadDocumentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 5 covers slots 0 to 4, the highest being rootLayout from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    /**
     * Returning true tells ViewDataBinding the change needs a rebind; a property id other than 0
     * or 72 returns false and schedules nothing.
     */
    private boolean onChangeViewModel(UploadDocumentsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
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
            // Replaces any pending bits with 0x4 alone; every mask in executeBindings includes
            // 0x4, so this refreshes both the adapter and the click listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((UploadDocumentsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 73 is the id that routes to setViewModel; any other id leaves the model untouched and
        // returns false so the caller knows nothing was set.
        if (73 == variableId) {
            setViewModel((UploadDocumentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UploadDocumentsViewModel viewModel) {
        // Moves the slot-0 change listener onto the new model before storing it, so later events
        // from it reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is 1 or 2, the ids given to the two ClickHandlers in the constructor; both call
        // addCertificate, a null model makes the click do nothing, and any other id is ignored.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UploadDocumentsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addCertificate();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UploadDocumentsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addCertificate();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during the pass survive and trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadDocumentsViewModel viewModel = this.viewModel;
        CertificateAdapter viewModelAdapter = null;

        // The adapter is re-read on a model change, an adapter change or a full rebind. A null
        // model passes a null adapter to the list.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        // Click listeners are attached only on a full rebind. They read this.viewModel at click
        // time, so swapping the model needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(clickCallback1);
            this.titleText.setOnClickListener(clickCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.setAdapter(this.documentList, viewModelAdapter);
        }
    }

    private UploadDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order: 0 scrollView, 1 documentList, 2 cardView, 3 titleText, 4 rootLayout; only
        // the four views taken from tagged slots have their tags cleared below.
        super(bindingComponent, root, 1, (CardView) views[2], (TextView) views[3], (RecyclerView) views[1],
                (RelativeLayout) views[4], (ScrollView) views[0]);
        cardView.setTag(null);
        titleText.setTag(null);
        documentList.setTag(null);
        scrollView.setTag(null);
        setRootTag(root);
        // Built in the constructor, before invalidateAll, so they exist when the first pass
        // attaches them.
        clickCallback1 = new ClickHandler(this, 1);
        clickCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }
}
