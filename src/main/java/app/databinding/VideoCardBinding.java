/*
 * Binds a video card's title, thumbnail and click handling to a VideoViewModel. The constructor
 * maps five views, keeps the title view locally, creates one click listener and calls
 * invalidateAll. The view model is not observed, so only setAgencyViewModel or invalidateAll cause
 * a rebind; changes made inside the model show up only after one of those. executeBindings writes
 * the truncated name and thumbnail and attaches the click listener, which sends clicks to onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import clicks.ClickHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.VideoViewModel;
import com.dortato.utils.fonts.FontRegularText;

@SuppressWarnings("unchecked")
public class VideoCardBinding extends AgencyCardBinding implements clicks.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are found by view id and passed to the superclass as the CardView and the
        // plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoViewParent, 3);
        sViewsWithIds.put(R.id.view, 4);
    }

    private final View.OnClickListener clickListener;
    private final FontRegularText titleText;
    /**
     * Bit 0x1 marks a newly set view model, and bit 0x2 marks invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VideoCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private VideoCardBinding(DataBindingComponent component, View view, Object objects[]) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false
        // and the setter registers nothing.
        super(component, view, 0, (RelativeLayout) objects[0], (ImageView) objects[1], (CardView) objects[3], (View) objects[4]);

        this.titleText = (FontRegularText) objects[2];
        this.titleText.setTag(null);

        this.container.setTag(null);
        this.icon.setTag(null);


        setRootTag(view);

        // The listener gets this binding as its callback and the id 1; onClick does not look at
        // the id.
        this.clickListener = new ClickHandler(this, 1);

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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (254 == variableId) {
            setAgencyViewModel((VideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgencyViewModel(VideoViewModel AgencyViewModel) {
        this.agencyViewModel = AgencyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    public final void onClick(int clickId, View view) {

            // The view model is read at click time, so the listener never needs rebinding when the
            // model changes. With no model set, the click does nothing.
            VideoViewModel viewModel = this.agencyViewModel;
            if(viewModel != null) {
                viewModel.onVideoClick(view);
            }

    }

    @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoViewModel agencyViewModel = this.agencyViewModel;
        String agencyViewGetThumbnailUrl = null;
        String agencyViewGetTruncatedName = null;

        // 0x3 covers both bits; with a null model, both the name and the URL stay null and are
        // still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if(agencyViewModel != null) {
                    agencyViewGetThumbnailUrl = agencyViewModel.getThumbnailUrl();
                    agencyViewGetTruncatedName = agencyViewModel.getTruncatedName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, agencyViewGetTruncatedName);
            ImageBindingAdapter.loadImage(this.icon, agencyViewGetThumbnailUrl);
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and is not
        // attached again on later setter calls.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(this.clickListener);
        }
    }

}
