/*
 * Binds a video row to its view model. setViewModel and invalidateAll set bits in a synchronized
 * dirty mask and request a rebind. executeBindings later takes the mask, writes the truncated name
 * and thumbnail URL into the title and image, and attaches a click listener. Clicks go through a
 * ClickHandler into onClick, which forwards them to whichever view model is current at that
 * moment. No observable fields are registered, so changes inside the view model only appear after
 * another setViewModel or invalidateAll.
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

import clicks.ClickHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.VideoViewModel;
import com.dortato.utils.fonts.FontRegularText;
import adapters.ImageBindingAdapter;
public class LayoutAssignmentVideosBindingImpl extends LayoutAssignmentVideosBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final FontRegularText titleText;
    /**
     * Created once in the constructor with source id 1 and attached by executeBindings; onClick
     * ignores the id.
     */
    private final View.OnClickListener mCallback8;
    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidate. The initial all-ones
     * value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.videoViewParent, 3);
        viewsWithIds.put(R.id.view, 4);
    }

    public LayoutAssignmentVideosBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills five slots: slots 0 to 2 as cast in the private constructor, and slots
        // 3 and 4 for the ids listed in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private LayoutAssignmentVideosBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1],
                (CardView) bindings[3], (View) bindings[4]);
        (this.titleText = (FontRegularText) bindings[2]).setTag(null);
        this.layoutRoot.setTag(null);
        this.imageView.setTag(null);
        this.setRootTag(root);
        this.mCallback8 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 254 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (254 == variableId) {
            setViewModel((VideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final VideoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VideoViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both bits. For example, after setViewModel alone dirtyFlags is 1, so the
        // text and image update but the listener is not reattached.
        long changedFlags = dirtyFlags & 0x3L;
        String thumbnailUrl = null;
        String truncatedName = null;
        // A null view model leaves both values null, so the title and image are set to null rather
        // than skipped.
        if (changedFlags != 0L && viewModel != null) {
            thumbnailUrl = viewModel.getThumbnailUrl();
            truncatedName = viewModel.getTruncatedName();
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, truncatedName);
            ImageBindingAdapter.loadImage(this.imageView, thumbnailUrl);
        }
        // The listener object never changes, so it only needs to be set on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.layoutRoot.setOnClickListener(this.mCallback8);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final VideoViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onVideoClick(view);
        }
    }
}
