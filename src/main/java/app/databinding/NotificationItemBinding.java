/*
 * Fills one notification row from an AllNotificationGroupModel. titleText gets the agency name and
 * iconLeft gets the agency image, or the launcher icon when there is none. iconRight shows an up
 * or down arrow chosen by expanded, and is visible only when displayMode is above 1. The
 * observable fields expanded and displayMode are watched through slots 0 and 1, and the view
 * model's own property changes through slot 2. Each callback only sets a dirty bit and requests a
 * rebind; executeBindings reads the bits once, computes only the values whose masks match, and
 * writes only the views those values feed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.ImageBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.allnotifications.viewmodel.AllNotificationGroupModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

/**
 * Binds one notification row to an AllNotificationGroupModel. Dirty bits: 0x1 expanded, 0x2 image, 0x4
 * view model, 0x8 image url property, 0x10 agency name property, 0x20 full rebind. Bits from 0x40
 * up are set only on the local copy in executeBindings, to record which branch was taken.
 */
public class NotificationItemBinding extends NotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.list_header_layout, 4);
        sViewsWithIds.put(R.id.initialsTextViewlayout, 5);
        sViewsWithIds.put(R.id.initialsTextView, 6);
        sViewsWithIds.put(R.id.notification_time, 7);
    }

    public NotificationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array to 8, covering indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange. Each cast throws ClassCastException if the layout holds another view type
        // at that index.
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (FontMediumText) bindings[2]
                , (ImageView) bindings[3]
                , (FontRegularText) bindings[6]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[4]
                , (FontRegularText) bindings[7]
        );
        this.iconLeft.setTag(null);
        this.titleText.setTag(null);
        this.iconRight.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Example of this first full bind with no view model: iconRight gets the down arrow and is
        // GONE, iconLeft shows the launcher icon, and titleText is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits. Each of the masks 0x25, 0x34, 0x26 and 0x2c
                // includes 0x20, so this bit alone refreshes every bound view.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 54 is accepted; any other id returns false and changes nothing.
        if (54 == variableId) {
            setViewModel((AllNotificationGroupModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllNotificationGroupModel ViewModel) {
        // Slot 2 now tracks the new view model, so its property changes arrive through
        // onChangeViewModel. Bit 0x4 is in every mask, so all four values are recomputed.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpanded((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((AllNotificationGroupModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change of the observable's value; any other id returns false and
     * sets no bit.
     */
    private boolean onChangeViewModelExpanded(ObservableField<Boolean> ViewModelExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<Integer> ViewModelImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 is a whole-object change: it sets 0x4 and recomputes everything. A single
     * property change sets only 0x8 or 0x10, which refreshes only iconLeft or titleText.
     */
    private boolean onChangeViewModel(AllNotificationGroupModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // image url property
            case 120: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // agency name property
            case 12: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes that arrive mid-bind start
        // another pass. Bits from 0x40 up are only ever added to this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllNotificationGroupModel viewModel = mViewModel;
        Drawable viewModelExpandedIcon;
        String viewModelAgencyName;
        int viewModelImageVisibility;
        Object viewModelAgencyImageUrlOrLauncher;
        boolean viewModelAgencyImageUrlNotNull;
        String viewModelAgencyImageUrl;

        // 0x3f covers all six stored bits, so this outer check passes for any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x25 is expanded, view model and full rebind. Slot 0 is re-pointed at the current
            // expanded field, or cleared when there is no view model.
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<Boolean> viewModelExpanded = null;
                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.expanded;
                }
                updateRegistration(0, viewModelExpanded);

                // read safeUnbox(viewModel.expanded.get())
                boolean viewModelExpandedGet = ViewDataBinding.safeUnbox(viewModelExpanded != null ? viewModelExpanded.get() : null);
                if ((dirtyFlags & 0x25L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing view model or value
                    // gives ic_down_arrow.
                    if (viewModelExpandedGet) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.expanded.get() ? @drawable/ic_arrow_up : @drawable/ic_down_arrow
                viewModelExpandedIcon = getRoot().getContext().getResources().getDrawable(viewModelExpandedGet ? R.drawable.ic_arrow_up : R.drawable.ic_down_arrow);
            }
            else {
                viewModelExpandedIcon = null;
            }

            // read viewModel.agencyName
            viewModelAgencyName = (dirtyFlags & 0x34L) != 0 && viewModel != null ? viewModel.getAgencyName() : null;

            // 0x26 is displayMode, view model and full rebind. The value registered in slot 1 and
            // compared below is displayMode.
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<Integer> viewModelImage = null;
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.displayMode;
                }
                updateRegistration(1, viewModelImage);

                // read safeUnbox(viewModel.image.get()) > (1)
                boolean viewModelImageGetInt1 = ViewDataBinding.safeUnbox(viewModelImage != null ? viewModelImage.get() : null) > 1;
                if ((dirtyFlags & 0x26L) != 0) {
                    // Example: displayMode 2 makes iconRight VISIBLE. A value of 1 or 0, or null
                    // (which unboxes to 0), makes it GONE.
                    if (viewModelImageGetInt1) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read (viewModel.image.get() > (1)) ? View.VISIBLE : View.GONE
                viewModelImageVisibility = viewModelImageGetInt1 ? View.VISIBLE : View.GONE;
            }
            else {
                // This value is never applied, because setVisibility below runs under the same
                // 0x26 mask.
                viewModelImageVisibility = 0;
            }

            // 0x2c is view model, image url property and full rebind. The url is held twice: as a
            // String for the empty test, and as an Object that may later become the launcher
            // resource id.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.agencyImageUrl
                    viewModelAgencyImageUrl = viewModel.getAgencyImageUrl();
                    viewModelAgencyImageUrlOrLauncher = viewModelAgencyImageUrl;
                }
                else {
                    viewModelAgencyImageUrl = null;
                    viewModelAgencyImageUrlOrLauncher = null;
                }

                // read (viewModel.agencyImageUrl) != (null)
                viewModelAgencyImageUrlNotNull = viewModelAgencyImageUrlOrLauncher != null;
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModelAgencyImageUrlNotNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                viewModelAgencyImageUrl = null;
                viewModelAgencyImageUrlOrLauncher = null;
                viewModelAgencyImageUrlNotNull = false;
            }
        }
        else {
            viewModelAgencyImageUrl = null;
            viewModelAgencyImageUrlOrLauncher = null;
            viewModelExpandedIcon = null;
            viewModelImageVisibility = 0;
            viewModelAgencyName = null;
            viewModelAgencyImageUrlNotNull = false;
        }

        // read !viewModel.agencyImageUrl.equals("")
        boolean viewModelAgencyImageUrlNotEmpty = (dirtyFlags & 0x200L) != 0 ? !(viewModelAgencyImageUrlOrLauncher != null ? viewModelAgencyImageUrl.equals("") : false) : false;
        // The not-empty test only runs when the url is non-null (branch bit 0x200), and this check
        // forces it false for a null url. Example: null or an empty url leads to the launcher
        // icon, while any other url is kept.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (!viewModelAgencyImageUrlNotNull) {
                viewModelAgencyImageUrlNotEmpty = false;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModelAgencyImageUrlNotEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            viewModelAgencyImageUrlNotEmpty = false;
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // fall back to the launcher icon when there is no image url
            if (!viewModelAgencyImageUrlNotEmpty) {
                viewModelAgencyImageUrlOrLauncher = R.mipmap.ic_launcher;
            }
        }
        else {
            viewModelAgencyImageUrlOrLauncher = null;
        }
        // The value is an Integer only after the fallback and then goes through setImageResource.
        // Any other value here is a non-empty url string, which goes to
        // ImageBindingAdapter.setImageUrl.
        if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModelAgencyImageUrlOrLauncher instanceof Integer) {
                        this.iconLeft.setImageResource((Integer) viewModelAgencyImageUrlOrLauncher);
                    }
                    else {
                        ImageBindingAdapter.setImageUrl(this.iconLeft, (String) viewModelAgencyImageUrlOrLauncher);
                    }
        }
        // Runs for a view model or agency name change (0x34). A null view model sets the text to
        // null.
        if ((dirtyFlags & 0x34L) != 0) {

                    TextViewBindingAdapter.setText(this.titleText, viewModelAgencyName);
        }
        // The arrow and the visibility have separate masks. An expanded change (0x1) swaps only
        // the drawable, and a displayMode change (0x2) only toggles visibility.
        if ((dirtyFlags & 0x25L) != 0) {

                    ImageViewBindingAdapter.setImageDrawable(this.iconRight, viewModelExpandedIcon);
        }
        if ((dirtyFlags & 0x26L) != 0) {

                    this.iconRight.setVisibility(viewModelImageVisibility);
        }

    }
}
