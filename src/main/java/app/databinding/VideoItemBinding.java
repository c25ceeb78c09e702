/*
 * Binds a video card item: a label from the view model's short name, a logo from its check-icon
 * resource id, a thumbnail loaded from its URL, and a root click that opens the video.
 * bindAgencyViewModel stores the model but does not register it for observation, so onFieldChange
 * never fires. The views refresh only when a model is bound again or everything is invalidated.
 * The root's click listener is attached only on a full invalidation, and onClick reads the current
 * model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.VideoItemViewModel;
import com.dortato.utils.fonts.FontRegularText;

import adapters.ImageBindingAdapter;
import clicks.ClickHandler;

public class VideoItemBinding extends CardItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoViewParent, 4);
        sViewsWithIds.put(R.id.view, 5);
    }

    /**
     * Bits: 0x1 means a model was bound and 0x2 means a full invalidate. The -1 start value is
     * replaced in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback3;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final FontRegularText mLabelText;

    public VideoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (CardView) bindings[4]
                , (View) bindings[5]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLabelText = (FontRegularText) bindings[2];
        this.mLabelText.setTag(null);
        this.logoImage.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Returns false for every field, since no observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (254 == variableId) {
            bindAgencyViewModel((VideoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindAgencyViewModel(@Nullable VideoItemViewModel mAgencyViewModel) {
        // Storing the model and setting 0x1 is enough for a refresh; requestRebind schedules
        // executeBindings.
        this.mAgencyViewModel = mAgencyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int agencyViewModelGetCheckIcon = 0;
        VideoItemViewModel mAgencyViewModel = VideoItemBinding.this.mAgencyViewModel;
        java.lang.String agencyViewModelGetShortName = null;
        java.lang.String agencyViewModelGetThumbnailUrl = null;

        // 0x3 matches either bit. With a null model, the defaults 0, null and null are passed to
        // the setters below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mAgencyViewModel != null) {
                    // read mAgencyViewModel.checkIcon
                    agencyViewModelGetCheckIcon = mAgencyViewModel.getCheckIcon();
                    // read mAgencyViewModel.shortName
                    agencyViewModelGetShortName = mAgencyViewModel.getShortName();
                    // read mAgencyViewModel.thumbnailUrl
                    agencyViewModelGetThumbnailUrl = mAgencyViewModel.getThumbnailUrl();
                }
        }
        // Only the full-invalidate bit attaches the listener. Binding a new model sets 0x1 alone
        // and keeps the same listener, which reads the model on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mRoot.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mLabelText, agencyViewModelGetShortName);
            ImageBindingAdapter.setImageResource(this.logoImage, agencyViewModelGetCheckIcon);
            ImageBindingAdapter.loadImage(this.iconImage, agencyViewModelGetThumbnailUrl);
        }
    }

    // callback impls
    @Override
    public final void onClick(int ClickHandler1, View callbackArg_0) {
        // localize variables for thread safety
        VideoItemViewModel mAgencyViewModel = VideoItemBinding.this.mAgencyViewModel;
        // mAgencyViewModel != null
        boolean agencyViewModelJavaLangObjectNull = false;



        // The field is copied to a local once, so the null check and the call use the same model.
        // A click with no model bound does nothing, and the id and view arguments are not used.
        agencyViewModelJavaLangObjectNull = (mAgencyViewModel) != (null);
        if (agencyViewModelJavaLangObjectNull) {


            mAgencyViewModel.openVideo();
        }
    }
}
