/*
 * Binds one incident row in a swipeable list to an IncidentItemViewModel. It passes the client
 * image URL to ImageBindingAdapter.loadImage, fills four texts and picks a status background. The
 * model is both the bound variable and local field 0, so replacing it or a whole-model change sets
 * bit 0x1, while invalidateAll sets 0x2. executeBindings treats either bit the same and rewrites
 * every bound view from the model's getters. Views located by id sit in slots 6 to 12, filled in
 * the static block at the end of the class.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.issue.viewmodel.IncidentItemViewModel;
import com.dortato.utils.fonts.FontRegularText;
import androidx.appcompat.content.res.AppCompatResources;

public class IssueItemBindingImpl extends IssueItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    public IssueItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 to 5 are tagged views written by executeBindings, and 6 to 12 come
        // from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private IssueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[7], (ImageView) bindings[8], (CardView) bindings[12], (FrameLayout) bindings[11], (ImageView) bindings[1], (FontRegularText) bindings[5], (FontRegularText) bindings[2], (SwipeRevealLayout) bindings[0], (FontRegularText) bindings[3], (FontRegularText) bindings[4], (LinearLayout) bindings[6]);
        // All bits are set first; invalidateAll below narrows it to 0x2.
        this.dirtyFlags = -1L;
        this.photoImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.swipeLayout.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeIssueItemViewModel((IncidentItemViewModel) object, fieldId);
    }

    private boolean onChangeIssueItemViewModel(final IncidentItemViewModel object, final int fieldId) {
        // Only field id 0 matters; other property ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 174 is the only variable id accepted; other ids return false without touching state.
        if (174 == variableId) {
            setViewModel((IncidentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final IncidentItemViewModel viewModel) {
        // Moves registration 0 to the new model so its whole-model notifications reach
        // onChangeIssueItemViewModel.
        this.updateRegistration(0, viewModel);
        this.issueViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(174);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock so changes during the pass set bits for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String clientImageUrl = null;
        String jobTitle = null;
        String jobTitleAndClient = null;
        String incidentType = null;
        String reportedOn = null;
        Integer status = null;
        Drawable drawable = null;
        boolean status2 = false;
        final IncidentItemViewModel issueViewModel = this.issueViewModel;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null model every value stays null, including status.
            if (issueViewModel != null) {
                status = issueViewModel.getIncidentStatus();
                clientImageUrl = issueViewModel.getClientImageUrl();
                jobTitle = issueViewModel.getStatusText();
                reportedOn = issueViewModel.getReportedOnText();
                incidentType = issueViewModel.getIncidentTypeName();
                jobTitleAndClient = issueViewModel.getJobTitleAndClient();
            }
            // safeUnbox turns a null status into 0, so only an explicit 2 selects the status-2
            // look; for example, status 1 or null gives false.
            status2 = (ViewDataBinding.safeUnbox(status) == 2);
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (status2) {
                    // These bits are added to the local copy only, and no later test reads them.
                    dirtyFlags |= 0x28L;
                } else {
                    dirtyFlags |= 0x14L;
                }
            }
            // Status 2 picks the blue-green gradient and anything else the red rounded background,
            // resolved against subtitleText's context.
            drawable = AppCompatResources.getDrawable(this.subtitleText.getContext(), status2 ? R.drawable.drawable_blue_green_gradient_rounded : R.drawable.drawable_button_background_red_rounded);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageBindingAdapter.loadImage(this.photoImage, clientImageUrl);
            TextViewBindingAdapter.setText(this.titleText, jobTitleAndClient);
            ViewBindingAdapter.setBackground(this.subtitleText, drawable);
            TextViewBindingAdapter.setText(this.subtitleText, incidentType);
            // Drag is locked for status 2 and unlocked otherwise.
            this.swipeLayout.setLockDrag(status2);
            TextViewBindingAdapter.setText(this.dateText, reportedOn);
            // statusText receives getStatusText(), while subtitleText shows the incident type name
            // over the chosen background.
            TextViewBindingAdapter.setText(this.statusText, jobTitle);
        }
    }

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.updateLayout, 6);
        // Static initializers run before any constructor, so the map is ready even though it is
        // written last.
        IssueItemBindingImpl.viewsWithIds.put(R.id.edit, 7);
        IssueItemBindingImpl.viewsWithIds.put(R.id.editIcon, 8);
        IssueItemBindingImpl.viewsWithIds.put(R.id.delete, 9);
        IssueItemBindingImpl.viewsWithIds.put(R.id.deleteIcon, 10);
        IssueItemBindingImpl.viewsWithIds.put(R.id.front_layout, 11);
        IssueItemBindingImpl.viewsWithIds.put(R.id.education_cardview, 12);
    }
}
