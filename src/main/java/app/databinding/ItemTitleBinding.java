/*
 * Binds one notification row's views to a notification view model. Setting the model, or a change
 * reported by it or by its isRecent observable, sets bits in a dirty mask and requests a rebind.
 * executeBindings later reads and clears that mask and pushes text, icon and colors into the
 * views. Bit 0x1 marks a model change, 0x2 an isRecent change and 0x4 a full invalidation, which
 * is the only bit that attaches the row click listener. A click on the root row calls
 * openNotification on the current model, if there is one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import clicks.ClickHandler;

import com.dortato.staffing.agency.viewmodels.NotificationViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public class ItemTitleBinding extends AgencyItemBinding implements ClickHandler.ClickCallback{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps title_parent and divider to binding slots 5 and 6, so mapBindings can place these
     * id-only views, which have no bound expressions, into the array handed to the super
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.title_parent, 5);
        sViewsWithIds.put(com.dortato.sasr.R.id.divider, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback;
    public ItemTitleBinding(DataBindingComponent da, View root) {
        // Seven slots: 0 is the root, 1 to 4 are the bound views and 5 and 6 are the id-only
        // views.
        this(da, root, mapBindings(da, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTitleBinding(DataBindingComponent da, View root, Object[] bindings) {
        super(da, root, 2
            , (FontRegularText) bindings[3]
            , (View) bindings[6]
            , (ImageView) bindings[1]
            , (FontRegularText) bindings[2]
            , (FontMediumText) bindings[4]
            , (LinearLayout) bindings[5]
            );
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The source id 1 is passed through to onClick, which ignores it.
        this.mCallback = new ClickHandler(this, 1);
        // This must run after mCallback is assigned, because the 0x4 pass of executeBindings
        // attaches that listener.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration: 0 for the view model, 1 for
        // its isRecent field.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((NotificationViewModel) object, fieldId);
        case 1 :
            return onChangeStatusObservable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NotificationViewModel object, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusObservable(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 206 is accepted; any other id returns false and leaves the bindings
        // untouched.
        if (206 == variableId) {
            setAgencyViewModel((NotificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgencyViewModel(NotificationViewModel viewModel) {
        // Moves the change listener to the new model so the old one no longer marks this binding
        // dirty; a null model only unregisters.
        updateRegistration(0, viewModel);
        this.agencyViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View view) {
            // The field is read at click time, so the model current at that moment is used; with
            // no model the click does nothing.
            NotificationViewModel viewModel = agencyViewModel;
            if(viewModel != null){
                viewModel.openNotification();
            }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int agencyViewModelTextColor = 0;
        String agencyViewModelTimeAgo = null;
        int state = 0;
        String agencyViewModelTitle = null;
        String agencyViewModelDesc = null;
        int isRecentTextColor = 0;
        NotificationViewModel agencyViewModel = ItemTitleBinding.this.agencyViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Getters run only for bits 0x1 or 0x4; with a null model the views receive 0 and
            // null.
            if ((dirtyFlags & 0x5L) != 0 && agencyViewModel != null) {
                agencyViewModelTextColor = agencyViewModel.getTextColor();
                agencyViewModelTimeAgo = agencyViewModel.getTimeAgo();
                state = agencyViewModel.getIconRes();
                agencyViewModelTitle = agencyViewModel.getTitle();
                agencyViewModelDesc = agencyViewModel.getAlertText();
            }

                ObservableField<Boolean> isRecent = null;
                if(agencyViewModel != null) {
                    isRecent = agencyViewModel.isRecent;
                }
                // Registered again on each pass so the listener follows the current model's
                // isRecent; null unregisters it.
                updateRegistration(1, isRecent);


                // safeUnbox turns a null observable or null value into false, so a missing model
                // gives the grey color.
                boolean isRecentGet = ViewDataBinding.safeUnbox(isRecent != null ? isRecent.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(isRecentGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // For example, isRecent true gives colorHome; false or null gives colorLightGreyHome.
            isRecentTextColor = ViewDataBinding.getColorFromResource(this.titleText, isRecentGet ? com.dortato.sasr.R.color.colorHome : com.dortato.sasr.R.color.colorLightGreyHome);
        }

        // If only isRecent changed, the mask is 0x2 and this block is skipped, so the texts keep
        // their old values and only the title color is updated. After invalidateAll the mask is
        // 0x4, which passes both the 0x5 and 0x7 checks, so everything is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            // The alert text goes to nameText, the title to detailText and the time-ago string to
            // titleText.
            TextViewBindingAdapter.setText(this.nameText, agencyViewModelDesc);
            ImageBindingAdapter.setImageRes(this.iconImage, state);
            TextViewBindingAdapter.setText(this.detailText, agencyViewModelTitle);
            this.detailText.setTextColor(agencyViewModelTextColor);
            TextViewBindingAdapter.setText(this.titleText, agencyViewModelTimeAgo);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.titleText.setTextColor(isRecentTextColor);
        }
    }
}
