/*
 * Binds the uploads screen: the RecyclerView gets the view model's CertificateAdapter, the upload
 * button is shown or hidden from the view model's isLoading ObservableBoolean, and clicks on the
 * card, title and upload button go to a ViewClickListener handler. Two objects are observed: the
 * view model at local id 0 and isLoading at local id 1. The handler is a plain variable with no
 * change registration. Dirty bits are 0x1 for the view model, 0x2 for the isLoading value, 0x4 for
 * the handler, 0x8 for view-model field 72 and 0x10 for a full invalidate, and executeBindings
 * applies a separate mask for each view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import app.recruitment.adapters.CertificateAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.viewmodel.UploadsViewModel;
import com.dortato.utils.fonts.FontMediumButton;

public class UploadsFragmentBinding extends UploadsBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two layouts have no expressions, so they are mapped by id to slots 5 and 6 of the
        // seven-slot array.
        sViewsWithIds.put(R.id.rootLayout, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
    }
    @Nullable
    private OnClickListenerImpl mClickListener;
    private long mDirtyFlags = -1L;

    public UploadsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UploadsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-object slots: the view model at 0 and its isLoading flag at
        // 1.
        super(bindingComponent, root, 2
                , (CardView) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[6]
                , (RecyclerView) bindings[1]
                , (RelativeLayout) bindings[5]
                , (ScrollView) bindings[0]
                , (FontMediumButton) bindings[4]
        );
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.uploadList.setTag(null);
        this.scrollView.setTag(null);
        this.uploadButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 falls inside every per-view mask (0x19, 0x13 and 0x14), so the adapter, the
            // button visibility and the click listeners are all redone.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UploadsViewModel) object, fieldId);
            case 1 :
                return onChangeUploadState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(UploadsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 72 sets 0x8, which only the adapter mask 0x19 contains. A change reported
            // under this id swaps the adapter without touching visibility or listeners.
            case 72: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUploadState(ObservableBoolean UploadState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Fires when the ObservableBoolean's value flips. 0x2 is in the 0x13 mask
                    // only, so just the button visibility is rewritten.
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
        if (73 == variableId) {
            setViewModel((UploadsViewModel) variable);
        } else if (97 == variableId) {
            setHandler((viewmodel.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UploadsViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable viewmodel.ViewClickListener Handler) {
        // There is no updateRegistration here because the handler is not observed. Bit 0x4 sits
        // only in the listener mask 0x14.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int LoaderViewLoaderVISIBLEViewGONE = 0;
        UploadsViewModel viewModel = UploadsFragmentBinding.this.viewModel;
        viewmodel.ViewClickListener handler = this.handler;
        OnClickListenerImpl handlerOnViewClick = null;
        CertificateAdapter ViewmodelAdapter = null;
        ObservableBoolean uploadStateisLoading = null;
        boolean isLoadingJavaLangObjectNullUploadStateIsLoading = false;

        // 0x1b covers every bit that needs a view-model read. A handler-only change (0x4) skips
        // these reads and only rewires the listeners.
        if ((dirtyFlags & 0x1bL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    ViewmodelAdapter = viewModel.getAdapter();
                }
            }
            // isLoading is reread when the view model is replaced, when its boolean changes, or on
            // a full invalidate.
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        uploadStateisLoading = viewModel.isLoading;
                    }
                    // Registering on each pass moves observation to the current ObservableBoolean.
                    // A new view model's flag is then tracked and the old one is dropped, and a
                    // null view model registers null.
                    updateRegistration(1, uploadStateisLoading);


                    if (uploadStateisLoading != null) {
                        // read viewModel.isLoading.get()
                        isLoadingJavaLangObjectNullUploadStateIsLoading = uploadStateisLoading.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(isLoadingJavaLangObjectNullUploadStateIsLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    LoaderViewLoaderVISIBLEViewGONE = ((isLoadingJavaLangObjectNullUploadStateIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // With a null handler, handlerOnViewClick stays null, and the next block sets null
        // listeners on all three views.
        if ((dirtyFlags & 0x14L) != 0 && handler != null) {
            OnClickListenerImpl listener = mClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mClickListener = listener;
            }
            // setValue stores the handler and returns the same instance, so the card, title and
            // button share one listener.
            handlerOnViewClick = listener.setValue(handler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.cardView.setOnClickListener(handlerOnViewClick);
            this.titleText.setOnClickListener(handlerOnViewClick);
            this.uploadButton.setOnClickListener(handlerOnViewClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on a new view model, field 72, or a full invalidate. The adapter is null when
            // the view model is null.
            ImageBindingAdapter.bindAdapter(this.uploadList, ViewmodelAdapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.uploadButton.setVisibility(LoaderViewLoaderVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener{
        private viewmodel.ViewClickListener mHandler;

        public OnClickListenerImpl setValue(viewmodel.ViewClickListener value) {
            this.mHandler = value;
            // A null handler yields a null listener, so callers attach no click listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reads the handler at click time, so the most recent setValue decides which handler
            // receives the click.
            this.mHandler.onViewClick(arg0);
        }
    }
}
