/*
 * Binds one job order view model to a card of text and icon views. The model is observed as local
 * field 0: setAgencyViewModel and property callbacks set bits in dirtyFlags. executeBindings reads
 * only the properties whose masks those bits hit and writes only the matching views. Bit 0x1 marks
 * a new model or an all-properties change, bits 0x2 to 0x80 each mark one property, and 0x100 from
 * invalidateAll forces everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.staffing.agency.viewmodels.JobOrderViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import androidx.appcompat.content.res.AppCompatResources;

public class OpportunityItemBinding extends AgencyJobBinding {

    private long dirtyFlags = -1L;
    private final CardView rootCard;
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        IncludedLayouts _sIncludes = null;
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        // Slots 0 to 8 hold the root and the nine tagged views that receive data, so views found
        // only by id take slots 9 to 19 of the 20-slot array.
        _sViewsWithIds.put(com.dortato.sasr.R.id.rootLayout, 9);
        _sViewsWithIds.put(com.dortato.sasr.R.id.dateTimeLayout, 10);
        _sViewsWithIds.put(com.dortato.sasr.R.id.opportunityTypeLayout, 11);
        _sViewsWithIds.put(com.dortato.sasr.R.id.projectPayIcon, 12);
        _sViewsWithIds.put(com.dortato.sasr.R.id.opportunityTypeText, 13);
        _sViewsWithIds.put(com.dortato.sasr.R.id.dateContentLayout, 14);
        _sViewsWithIds.put(com.dortato.sasr.R.id.dateText, 15);
        _sViewsWithIds.put(com.dortato.sasr.R.id.timeText, 16);
        _sViewsWithIds.put(com.dortato.sasr.R.id.divider, 17);
        _sViewsWithIds.put(com.dortato.sasr.R.id.calendarIcon, 18);
        _sViewsWithIds.put(com.dortato.sasr.R.id.detailsIcon, 19);
        includes = _sIncludes;
        viewsWithIds = _sViewsWithIds;
    }

    public OpportunityItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private OpportunityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the view model registered in
        // setAgencyViewModel.
        super(bindingComponent, root, 1
                , (FontRegularText) bindings[6]
                , (TextView) bindings[5]
                , (FontMediumText) bindings[3]
                , (FontMediumText) bindings[4]
                , (ImageView) bindings[18]
                , (RelativeLayout) bindings[14]
                , (FontBoldText) bindings[15]
                , (RelativeLayout) bindings[10]
                , (FontRegularText) bindings[1]
                , (ImageView) bindings[19]
                , (View) bindings[17]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[11]
                , (FontMediumText) bindings[13]
                , (ImageView) bindings[12]
                , (FontRegularText) bindings[8]
                , (LinearLayout) bindings[9]
                , (FontBoldText) bindings[16]
                , (FontRegularText) bindings[2]
        );
        this.buttonSubtext.setTag(null);
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.iconImage.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.subtitleText.setTag(null);
        this.footerSubtext.setTag(null);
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
                // Assigned, not ORed; 0x100 is part of every mask in executeBindings, so the next
                // bind rewrites all views.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgencyViewModel((JobOrderViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 255 is the only one accepted; any other id returns false.
        if (255 == variableId) {
            setAgencyViewModel((JobOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgencyViewModel(JobOrderViewModel mAgencyViewModel) {
        // Moves local field 0 to the new model, so the previous model's callbacks stop reaching
        // onFieldChange.
        updateRegistration(0, mAgencyViewModel);
        this.mAgencyViewModel = mAgencyViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    private boolean onChangeAgencyViewModel(JobOrderViewModel AgencyViewModel, int fieldId) {
        // Each known property id maps to one bit: 60 sets 0x2, which the 0x103 date-range mask
        // reads, and 181 sets 0x10, which the 0x111 pay-rate mask reads. Unknown ids return false
        // and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapped out under the lock, so callbacks during this pass leave their bits for the next
        // bind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JobOrderViewModel mAgencyViewModel = OpportunityItemBinding.this.mAgencyViewModel;
        boolean agencyViewModelNotSeenByTemp = false;
        int lodgingIconVisibility;
        Drawable statusDrawable;
        // This local holds the read or unread label and shadows the statusText view field, which
        // is why that view is reached as this.statusText below.
        String statusText;
        String agencyViewModelPayRate;
        String agencyViewModelJobTitle;
        String agencyViewModelLocation;
        String agencyViewModelJobIdLabel;
        String agencyViewModelWorkHours;
        String agencyViewModelDateRange;
        // Each dirty-flag mask selects the view model properties that must be re-read
        if (((dirtyFlags & 0x1ffL) != 0)) {
                // Lodging visibility has no property bit of its own, so it is recomputed only on a
                // new model, an all-properties change or a full rebind.
                long lodgingDirty = dirtyFlags & 0x101L;
                if (lodgingDirty != 0) {
                        boolean agencyViewModelIsLodgingMilesQualified;
                        // A null model counts as not qualified, so the icon is hidden.
                        if (mAgencyViewModel != null) {
                            agencyViewModelIsLodgingMilesQualified = mAgencyViewModel.isLodgingMilesQualified();
                        } else {
                            agencyViewModelIsLodgingMilesQualified = false;
                        }
                        if (lodgingDirty != 0) {
                            // Only the local copy gains this bit; the instance flags were already
                            // cleared above.
                            dirtyFlags |= agencyViewModelIsLodgingMilesQualified ? 0x1000L : 0x800L;
                        }
                        if (!agencyViewModelIsLodgingMilesQualified) {
                            lodgingIconVisibility = View.GONE;
                        } else {
                            lodgingIconVisibility = View.VISIBLE;
                        }
                } else {
                        lodgingIconVisibility = 0;
                }
                // Each mask is 0x100 | 0x1 | one property bit. Example: a change to property 181
                // gives flags 0x10; 0x10 & 0x111 is non-zero, so the pay rate is read, while 0x10
                // & 0x109 is zero, so the job title stays null and, under the same mask below,
                // nameText is left as it was.
                agencyViewModelPayRate = (dirtyFlags & 0x111L) != 0 && mAgencyViewModel != null ? mAgencyViewModel.getPayRate() : null;
                agencyViewModelJobTitle = (dirtyFlags & 0x109L) != 0 && mAgencyViewModel != null ? mAgencyViewModel.getJobTitle() : null;
                agencyViewModelLocation = (dirtyFlags & 0x141L) != 0 && mAgencyViewModel != null ? mAgencyViewModel.getLocation() : null;
                agencyViewModelJobIdLabel = (dirtyFlags & 0x121L) != 0 && mAgencyViewModel != null ? mAgencyViewModel.getJobIdLabel() : null;
                agencyViewModelWorkHours = (dirtyFlags & 0x105L) != 0 && mAgencyViewModel != null ? mAgencyViewModel.getWorkHours() : null;
                agencyViewModelDateRange = (dirtyFlags & 0x103L) != 0 && mAgencyViewModel != null ? mAgencyViewModel.getDateRange() : null;
                // A true isNotSeenByTemp gives the unread string and a red square. False, or a
                // missing view model, gives read and a grey square.
                long statusDirty = dirtyFlags & 0x181L;
                // Example: flags 0x80 alone (property 124) give 0x80 & 0x181 non-zero, so the seen
                // state is read again and both label and drawable are rebuilt while no other view
                // changes.
                if (statusDirty != 0) {
                        if (mAgencyViewModel != null) {
                            agencyViewModelNotSeenByTemp = !mAgencyViewModel.isSeenByTemp();
                        }
                        if (statusDirty != 0) {
                            dirtyFlags |= agencyViewModelNotSeenByTemp ? 0x4400L : 0x2200L;
                        }
                        statusText = subtitleText.getResources().getString(agencyViewModelNotSeenByTemp
                                ? com.dortato.sasr.R.string.unread : com.dortato.sasr.R.string.read);
                        statusDrawable = AppCompatResources.getDrawable(subtitleText.getContext(),
                                agencyViewModelNotSeenByTemp ? com.dortato.sasr.R.drawable.drawable_square_red
                                : com.dortato.sasr.R.drawable.drawable_square_grey);
                } else {
                        statusText = null;
                        statusDrawable = null;
                }
        } else {
                // These defaults are placeholders: each view write below is gated by the same mask
                // as its value, and all those masks are clear in this branch.
                lodgingIconVisibility = 0;
                agencyViewModelLocation = null;
                agencyViewModelPayRate = null;
                agencyViewModelDateRange = null;
                agencyViewModelJobIdLabel = null;
                agencyViewModelJobTitle = null;
                statusText = null;
                statusDrawable = null;
                agencyViewModelWorkHours = null;
        }
        // Pairings follow the masks, not the view names: location goes to buttonSubtext, job id
        // label to detailText, job title to nameText, pay rate to titleText, date range to
        // statusText and work hours to footerSubtext.
        if (((dirtyFlags & 0x141L) != 0)) {
                TextViewBindingAdapter.setText(this.buttonSubtext, agencyViewModelLocation);
        }
        if (((dirtyFlags & 0x121L) != 0)) {
                TextViewBindingAdapter.setText(this.detailText, agencyViewModelJobIdLabel);
        }
        if (((dirtyFlags & 0x109L) != 0)) {
                TextViewBindingAdapter.setText(this.nameText, agencyViewModelJobTitle);
        }
        if (((dirtyFlags & 0x111L) != 0)) {
                TextViewBindingAdapter.setText(this.titleText, agencyViewModelPayRate);
        }
        if (((dirtyFlags & 0x103L) != 0)) {
                TextViewBindingAdapter.setText(this.statusText, agencyViewModelDateRange);
        }
        if (((dirtyFlags & 0x101L) != 0)) {
                // GONE removes the icon's space when not lodging-miles qualified; VISIBLE
                // otherwise.
                this.iconImage.setVisibility(lodgingIconVisibility);
        }
        if (((dirtyFlags & 0x181L) != 0)) {
                // Text and start drawable share the 0x181 mask, so the label and its coloured
                // square always change together.
                TextViewBindingAdapter.setText(this.subtitleText, statusText);
                TextViewBindingAdapter.setDrawableStart(this.subtitleText, statusDrawable);
        }
        if (((dirtyFlags & 0x105L) != 0)) {
                TextViewBindingAdapter.setText(this.footerSubtext, agencyViewModelWorkHours);
        }
    }

}
