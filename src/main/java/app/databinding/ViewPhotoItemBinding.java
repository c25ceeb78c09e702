/*
 * Binds a photo row whose view fields come from SubmittedCertificateRowBinding. It holds one local
 * observable slot and maps five BaseViewModel field ids to dirty bits. In executeBindings it
 * clears three texts, hides the icon and attaches one click callback. Field changes only set bits
 * in mDirtyFlags. executeBindings snapshots and clears the bits, then updates each view only when
 * its mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import clicks.ClickHandler;
import com.dortato.staffing.agency.viewmodels.BaseViewModel;

public class ViewPhotoItemBinding extends SubmittedCertificateRowBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the parent card at slot 6 is mapped by id. Slots 0 to 5 are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dortato.sasr.R.id.viewPhoto_parent, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback;

    public ViewPhotoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dortato.utils.fonts.FontMediumText) bindings[2]
            , (com.dortato.utils.fonts.FontMediumText) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dortato.utils.fonts.FontRegularText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.bodyText.setTag(null);
        this.iconView.setTag(null);
        // The root is tagged first. Then the click callback is built once, with this binding as
        // the ClickHandler.ClickCallback and source id 1, and it is attached to contentLayout only
        // on a full rebind.
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is part of every mask in executeBindings. So the
                // first pass sets all three texts, the icon visibility and the listener.
                mDirtyFlags = 0x20L;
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
                return onChangeAgencyViewModel((BaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which matches the title, subtitle, body and icon masks. Ids 27, 56, 256
     * and 238 set 0x2, 0x4, 0x8 and 0x10, and each of these feeds one view. Any other id returns
     * false.
     */
    private boolean onChangeAgencyViewModel(BaseViewModel AgencyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconImageVisibility = 0;

        // Example: a field 256 change gives 0x8, which passes the 0x29 mask. So only the icon
        // visibility is rewritten, and it is set to GONE.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                if((dirtyFlags & 0x29L) != 0) {
                        dirtyFlags |= 0x40L;
                }


                    // no view model is held here, so the icon is always hidden
                    iconImageVisibility = android.view.View.GONE;
            }
        }
        // The texts are set to null whichever bit arrives. For example, id 56 (bit 0x4) passes
        // only 0x25 and clears titleText.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, null);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, null);
        }
        // Only the full-rebind bit reattaches the listener, because mCallback is final and never
        // changes after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.contentLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.bodyText, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.iconView.setVisibility(iconImageVisibility);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
