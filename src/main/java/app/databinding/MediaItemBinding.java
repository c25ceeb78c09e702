/*
 * Maps a media card layout of image and video views into its base binding's fields and has no data
 * variables, so each bind only clears its dirty flag. mapBindings fills an eight-slot array: slot
 * 0 is the root RelativeLayout and slots 1 to 7 come from the id map, which the constructor casts
 * into the base class's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MediaItemBinding extends CardImagesBinding {

    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        IncludedLayouts _sIncludes = null;
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(com.dortato.sasr.R.id.imageViewParent, 1);
        _sViewsWithIds.put(com.dortato.sasr.R.id.imageView, 2);
        _sViewsWithIds.put(com.dortato.sasr.R.id.delete_photo, 3);
        _sViewsWithIds.put(com.dortato.sasr.R.id.videoViewParent, 4);
        _sViewsWithIds.put(com.dortato.sasr.R.id.videoThumbnailImageView, 5);
        _sViewsWithIds.put(com.dortato.sasr.R.id.delete_video, 6);
        _sViewsWithIds.put(com.dortato.sasr.R.id.play_video, 7);
        includes = _sIncludes;
        viewsWithIds = _sViewsWithIds;
    }

    public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (CardView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (CardView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the first
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * No local fields are observed (the constructor passes 0), so no change callback can mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // Only resets the flag under the lock; no view is written, so the views keep what the
        // layout or other code gave them.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
