/*
 * Binds an agency card made of a card view with an avatar image and a name text, fed from one
 * observable card view model. setViewModel and the model's property notifications set bits in
 * dirtyFlags. executeBindings reads the name and the image URL only when their bits are set, then
 * pushes them through the text and image binding adapters.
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

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.staffing.recruitment.viewmodels.AgencyCardViewModel;
import com.dortato.utils.fonts.FontMediumText;

public class RecruitmentCardBindingImpl extends RecruitmentCardBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        includes = null;
        // Maps view ids to their index in the bindings array
        viewIds = new SparseIntArray();
        // rootLayout has an id but no expressions, so it takes slot 3 of the 4-slot array; slots 0
        // to 2 hold the card, the avatar and the name views.
        viewIds.put(com.dortato.sasr.R.id.rootLayout, 3);
    }

    public RecruitmentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    private RecruitmentCardBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // One observable slot, slot 0, which setViewModel registers.
        super(bindingComponent, view, 1, (ImageView) array[1], (CardView) array[0], (RelativeLayout) array[3], (FontMediumText) array[2]);
        // invalidateAll below overwrites this with 8.
        this.dirtyFlags = -1L;
        this.avatarImage.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Turns the model's notifications into bits: fieldId 0 (the whole object) sets 0x1, 10 sets
     * 0x2 and 12 sets 0x4, and any other id returns false and causes no rebind. 0x2 alone
     * refreshes only the avatar, and 0x4 alone refreshes only the name.
     */
    private boolean onChangeViewModel(final AgencyCardViewModel agencyViewModel2, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 10) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n == 12) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit and is part of both masks, 0xB and 0xD, so both views
            // update.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n == 0) {
            return this.onChangeViewModel((AgencyCardViewModel) o, n2);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one this layout accepts, and other ids return false.
        if (8 == variableId) {
            setViewModel((AgencyCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final AgencyCardViewModel viewModel) {
        // Observation in slot 0 moves to the new model, and the previous one is no longer
        // observed.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take the pending flags and clear them
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AgencyCardViewModel viewModel = this.viewModel;
        // 15 covers all four bits, so the reads are skipped when nothing is dirty.
        final long n = 15L & dirtyFlags;
        String s = null;
        String imageUrl = null;
        if (n != 0x0L) {
            // 0xD is 0x1 | 0x4 | 0x8, so the name is read again when the model is replaced, when
            // property 12 changes or on a full invalidate. A null model leaves s null, which
            // clears the text.
            if ((dirtyFlags & 0xDL) != 0x0L && viewModel != null) {
                s = viewModel.getAgencyName();
            }
            // 0xB is 0x1 | 0x2 | 0x8. For example, a change to property 10 alone gives flags 0x2,
            // which passes this test but not 0xD, so the name is left alone.
            if ((dirtyFlags & 0xBL) != 0x0L && viewModel != null) {
                imageUrl = viewModel.getImageUrl();
            }
        }
        if ((dirtyFlags & 0xBL) != 0x0L) {
            // Called even with a null URL, so replacing the model with null still reaches the
            // image adapter.
            ImageBindingAdapter.loadImage(this.avatarImage, imageUrl);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameText, s);
        }
    }
}
