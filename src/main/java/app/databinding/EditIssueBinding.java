/*
 * Keeps an issue-editing screen in step with an EditIssueViewModel through the Data Binding
 * runtime, and writes the note text back into the view model as the user types. Setters store
 * three variables and raise dirty bits. Observable fields of the view model are registered in
 * numbered slots, and onFieldChange turns a change in slot N into bit 1 << N. executeBindings
 * takes and clears the bits under the lock, rereads only the fields whose bits are set, and pushes
 * them to the views. It then runs the contained toolbar binding. After construction, every access
 * to the shared dirtyFlags word is synchronized.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import app.adapters.ImagesVideosAdapter;
import app.adapters.UrgencyTypeAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.issue.viewmodel.EditIssueViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public class EditIssueBinding extends IssueBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout toolbarLayout;
    private final ScrollView scrollView;
    private final FontMediumText descriptionText;
    /**
     * Created lazily and shared by the title and the action button, so both always forward to the
     * same ViewClickListener.
     */
    private IssueClickHandler issueClickHandler;
    /**
     * Bits 0x1 to 0x400 are slots 0 to 10 (bit = 1 << slot); 0x40 and 0x100 are also raised by the
     * user and issue setters; 0x800 marks the click variable; 0x1000 and 0x2000 mark two issue
     * view model properties; 0x4000 is a full invalidate.
     */
    private long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root at index 0 includes the header toolbar layout, whose binding object is placed
        // at array index 12.
        sIncludes.setIncludes(0, new String[]{"layout_custom_header_toolbar"}, new int[]{12}, new int[]{R.layout.layout_custom_header_toolbar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_jobName, 13);
        EditIssueBinding.sViewsWithIds.put(R.id.companyTextView, 14);
        EditIssueBinding.sViewsWithIds.put(R.id.circleView, 15);
        EditIssueBinding.sViewsWithIds.put(R.id.textview_photovideo, 16);
        EditIssueBinding.sViewsWithIds.put(R.id.layout_photovideo, 17);
    }

    /**
     * The inverse half of the two-way binding on noteEditText copies the edit text's current
     * string into issueViewModel.description; with no view model or no description field, typed
     * text stays only in the view.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            /*
          Called when the widget's content changed.
         */
            String editxtAddress = TextViewBindingAdapter.getTextString(EditIssueBinding.this.noteEditText);
            EditIssueViewModel issueViewModel = EditIssueBinding.this.issueViewModel;
            if (issueViewModel != null) {
                ObservableField<String> description = issueViewModel.description;
                // Setting the field fires slot 5, which is registered to this same field, and the
                // next pass writes the same string back; TextViewBindingAdapter.setText skips text
                // equal to the current text, so the round trip stops there.
                if (description != null)
                    description.set(editxtAddress);
            }
        }
    };

    public EditIssueBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private EditIssueBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Index positions are fixed by mapBindings, and 11 is the number of observable slots, 0 to
        // 10, that this binding registers.
        super(bindingComponent, view, 11, (FontRegularText) array[9], (View) array[15], (FontMediumText) array[14], (FontRegularEditText) array[8], (ToolbarBinding) array[12], (ImageView) array[2], (FontMediumText) array[6], (FontMediumText) array[3], (RelativeLayout) array[17], (LinearLayout) array[13], (RecyclerView) array[7], (RecyclerView) array[10], (FontMediumText) array[5], (FontRegularText) array[16], (FontMediumButton) array[11]);
        // All bits are set until invalidateAll below replaces them with 0x4000.
        this.dirtyFlags = -1L;
        this.title.setTag((Object) null);
        this.noteEditText.setTag((Object) null);
        // Makes inputLayout a child of this binding; this binding feeds userViewModel into it and
        // runs its bindings at the end of each pass.
        this.setContainedBinding(this.inputLayout);
        this.iconView.setTag((Object) null);
        this.dateLabel.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.toolbarLayout = (RelativeLayout) array[0];
        this.toolbarLayout.setTag((Object) null);
        this.scrollView = (ScrollView) array[1];
        this.scrollView.setTag((Object) null);
        this.descriptionText = (FontMediumText) array[4];
        this.descriptionText.setTag((Object) null);
        this.statusLabel.setTag((Object) null);
        this.secondaryListView.setTag((Object) null);
        this.valueLabel.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.setRootTag(view);
        // 0x4000 is part of every mask tested in executeBindings, so the first pass sets every
        // view and attaches the text watcher.
        this.invalidateAll();
    }

    /**
     * Slot 6 holds the user variable; only property id 0, a change of the whole object, counts,
     * and other ids return false and schedule nothing.
     */
    private boolean onChangeUserViewModel(final ObservableString observableString, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Slot 0, with property id 0 only, sets 0x1.
     */
    private boolean onChangeToolbar(final ToolbarBinding toolbarBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Slot 8 holds the issue view model. Property 0 sets 0x100, which is in every reread mask, so
     * every field is read again. Property 121 sets 0x1000, which refreshes only the incident-type
     * adapter through mask 0x5100. Property 75 sets 0x2000, which refreshes only the attachment
     * adapter through mask 0x6100.
     */
    private boolean onChangeEditIssueViewModel(final EditIssueViewModel editIssueViewModel, final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return b;
            }
        }
        if (n == 121) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return b;
            }
        }
        if (n == 75) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
                return b;
            }
        }
        b = false;
        return b;
    }

    /**
     * Slot 5 is registered to issueViewModel.description; 0x20 makes the next pass reset
     * noteEditText's text.
     */
    private boolean onChangeIssueTitle(final ObservableField observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Slot 10 is registered to clientImageUrl; 0x400 reloads iconView's image.
     */
    private boolean onChangeIssueDescription(final ObservableField observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
            return true;
        }
    }

    /**
     * Slot 7 is registered to jobType; 0x80 refreshes dateLabel.
     */
    private boolean onChangeIssueStatus(final ObservableField observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Slot 1 is registered to jobTitle; 0x2 refreshes the text of rootLayout.
     */
    private boolean onChangeIssueName(final ObservableField observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Slot 4 is registered to loading; 0x10 recomputes the scroll view's visibility.
     */
    private boolean onChangeIssueVisible(final ObservableBoolean observableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Slot 2 is registered to selectedAttachmentPosition; 0x4 reapplies the selection on
     * secondaryListView.
     */
    private boolean onChangeIssueCount(final ObservableInt observableInt, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Slot 3 is registered to dateRange; 0x8 refreshes valueLabel.
     */
    private boolean onChangeIssueDate(final ObservableField observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Slot 9 is registered to stateName; 0x200 refreshes descriptionText.
     */
    private boolean onChangeIssueLabel(final ObservableField observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the child toolbar binding also counts, because this binding runs it at
        // the end of its own pass.
        if (this.inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x4000 alone already selects every refresh step
            // below.
            this.dirtyFlags = 16384;
        }
        this.inputLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * The runtime passes the slot number, the object in that slot and the property id; a true
     * result asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default:
                return false;
            case 0:
                return this.onChangeToolbar((ToolbarBinding) o, n2);
            case 1:
                return this.onChangeIssueName((ObservableField) o, n2);
            case 2:
                return this.onChangeIssueCount((ObservableInt) o, n2);
            case 3:
                return this.onChangeIssueDate((ObservableField) o, n2);
            case 4:
                return this.onChangeIssueVisible((ObservableBoolean) o, n2);
            case 5:
                return this.onChangeIssueTitle((ObservableField) o, n2);
            case 6:
                return this.onChangeUserViewModel((ObservableString) o, n2);
            case 7:
                return this.onChangeIssueStatus((ObservableField) o, n2);
            case 8:
                return this.onChangeEditIssueViewModel((EditIssueViewModel) o, n2);
            case 9:
                return this.onChangeIssueLabel((ObservableField) o, n2);
            case 10:
                return this.onChangeIssueDescription((ObservableField) o, n2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id selects one variable; a value of the wrong type fails the cast with
        // ClassCastException.
        if (51 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (97 == variableId) {
            setAvatarViewModel((ViewClickListener) variable);
        } else if (125 == variableId) {
            setIssueViewModel((EditIssueViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(final ObservableString userViewModel) {
        // Registering before storing points slot 6 at the new object, so its later changes raise
        // 0x40 and the previous object no longer does.
        this.updateRegistration(6, userViewModel);
        this.userViewModel = userViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setAvatarViewModel(final ViewClickListener avatarViewModel) {
        // Not registered in any slot, so only this setter raises 0x800.
        this.avatarViewModel = avatarViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setIssueViewModel(final EditIssueViewModel issueViewModel) {
        // Slot 8 now watches the new model; 0x100 makes the next pass reread every field and
        // re-register slots 1–5, 7, 9 and 10 against that model.
        this.updateRegistration(8, issueViewModel);
        this.issueViewModel = issueViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so bits raised while this pass runs
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ViewClickListener avatarViewModel = this.avatarViewModel;
        final ObservableString userViewModel = this.userViewModel;
        final EditIssueViewModel issueViewModel = this.issueViewModel;
        IssueClickHandler setListener = null;
        // A new click variable or a full invalidate rebuilds the listener; a null avatarViewModel
        // leaves setListener null.
        if ((dirtyFlags & 0x4800L) != 0L && avatarViewModel != null) {
            IssueClickHandler issueClickHandler = this.issueClickHandler;
            if (issueClickHandler == null) {
                issueClickHandler = new IssueClickHandler();
                this.issueClickHandler = issueClickHandler;
            }
            setListener = issueClickHandler.setListener(avatarViewModel);
        }
        // These defaults (VISIBLE, null text, position 0) are what the views receive when the view
        // model or a field is null.
        int scrollVisibility = 0;
        String jobTitle = null;
        int selectedAttachmentPosition = 0;
        ImagesVideosAdapter attachmentAdapter = null;
        String dateRange = null;
        String description = null;
        String jobType = null;
        String stateName = null;
        UrgencyTypeAdapter incidentTypeAdapter = null;
        String clientImageUrl = null;
        // 0x77be joins all reread masks: every bit except 0x1, 0x40 and 0x800. If only dateRange
        // changed, flags are 0x8, only the 0x4108 block runs, and only valueLabel is set below.
        if ((dirtyFlags & 0x77beL) != 0L) {
            if ((dirtyFlags & 0x4102L) != 0L) {
                ObservableField<String> jobTitleField = issueViewModel != null ? issueViewModel.jobTitle : null;
                // Re-registering on each read keeps slot 1 on the current model's field, or on
                // nothing when the model is null.
                this.updateRegistration(1, jobTitleField);
                if (jobTitleField != null) {
                    jobTitle = jobTitleField.get();
                }
            }
            if ((dirtyFlags & 0x4104L) != 0L) {
                ObservableInt positionField = issueViewModel != null ? issueViewModel.selectedAttachmentPosition : null;
                this.updateRegistration(2, positionField);
                if (positionField != null) {
                    selectedAttachmentPosition = positionField.get();
                }
            }
            // The adapters come from plain getters and are not registered in any slot; they are
            // refetched only on 0x100, 0x2000 or 0x4000.
            if ((dirtyFlags & 0x6100L) != 0L && issueViewModel != null) {
                attachmentAdapter = issueViewModel.getAttachmentAdapter();
            }
            if ((dirtyFlags & 0x4108L) != 0L) {
                ObservableField<String> dateRangeField = issueViewModel != null ? issueViewModel.dateRange : null;
                this.updateRegistration(3, dateRangeField);
                if (dateRangeField != null) {
                    dateRange = dateRangeField.get();
                }
            }
            long visibilityFlags = dirtyFlags & 0x4110L;
            if (visibilityFlags != 0L) {
                ObservableBoolean loadingField = issueViewModel != null ? issueViewModel.loading : null;
                this.updateRegistration(4, loadingField);
                // A missing field counts as not loading.
                boolean loading = loadingField != null && loadingField.get();
                if (visibilityFlags != 0L) {
                    dirtyFlags |= loading ? 65536L : 32768L;
                }
                // The scroll view is GONE unless loading is true, in which case scrollVisibility
                // keeps 0 (VISIBLE); loading false with flags 0x10 gives GONE.
                if (!loading) {
                    scrollVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x4120L) != 0L) {
                ObservableField<String> descriptionField = issueViewModel != null ? issueViewModel.description : null;
                this.updateRegistration(5, descriptionField);
                if (descriptionField != null) {
                    description = descriptionField.get();
                }
            }
            if ((dirtyFlags & 0x4180L) != 0L) {
                ObservableField<String> jobTypeField = issueViewModel != null ? issueViewModel.jobType : null;
                this.updateRegistration(7, jobTypeField);
                if (jobTypeField != null) {
                    jobType = jobTypeField.get();
                }
            }
            if ((dirtyFlags & 0x4300L) != 0L) {
                ObservableField<String> stateNameField = issueViewModel != null ? issueViewModel.stateName : null;
                this.updateRegistration(9, stateNameField);
                if (stateNameField != null) {
                    stateName = stateNameField.get();
                }
            }
            if ((dirtyFlags & 0x5100L) != 0L && issueViewModel != null) {
                incidentTypeAdapter = issueViewModel.getIncidentTypeAdapter();
            }
            if ((dirtyFlags & 0x4500L) != 0L) {
                ObservableField<String> imageUrlField = issueViewModel != null ? issueViewModel.clientImageUrl : null;
                this.updateRegistration(10, imageUrlField);
                if (imageUrlField != null) {
                    clientImageUrl = imageUrlField.get();
                }
            }
        }
        if ((dirtyFlags & 0x4800L) != 0L) {
            this.title.setOnClickListener(setListener);
            this.actionButton.setOnClickListener(setListener);
        }
        if ((dirtyFlags & 0x4120L) != 0L) {
            TextViewBindingAdapter.setText(this.noteEditText, description);
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            // The watcher is attached only on a full invalidate, which is the first pass after
            // construction or any later invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.noteEditText, null, null, null, this.textWatcher);
        }
        if ((dirtyFlags & 0x4040L) != 0L) {
            // Pushes the user variable into the child binding, which applies it when
            // executeBindingsOn runs at the end of this pass.
            this.inputLayout.setUserViewModel(userViewModel);
        }
        if ((dirtyFlags & 0x4500L) != 0L) {
            ImageBindingAdapter.loadImage(this.iconView, clientImageUrl);
        }
        if ((dirtyFlags & 0x4180L) != 0L) {
            TextViewBindingAdapter.setText(this.dateLabel, jobType);
        }
        if ((dirtyFlags & 0x4102L) != 0L) {
            TextViewBindingAdapter.setText(this.rootLayout, jobTitle);
        }
        if ((dirtyFlags & 0x4110L) != 0L) {
            this.scrollView.setVisibility(scrollVisibility);
        }
        if ((dirtyFlags & 0x4300L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, stateName);
        }
        if ((dirtyFlags & 0x5100L) != 0L) {
            ImageBindingAdapter.setUrgencyTypeAdapter(this.statusLabel, incidentTypeAdapter);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            // The adapter is set before the selected position below, so the selection applies to
            // the current adapter.
            ImageBindingAdapter.setImagesVideosAdapter(this.secondaryListView, attachmentAdapter);
        }
        if ((dirtyFlags & 0x4104L) != 0L) {
            ImageBindingAdapter.setSelectedPosition(this.secondaryListView, selectedAttachmentPosition);
        }
        if ((dirtyFlags & 0x4108L) != 0L) {
            TextViewBindingAdapter.setText(this.valueLabel, dateRange);
        }
        // Runs after the child's variable was updated above, so the toolbar shows the same pass's
        // values.
        ViewDataBinding.executeBindingsOn(this.inputLayout);
    }

    /**
     * Adapts ViewClickListener to View.OnClickListener by passing each click, with its view, to
     * the current target.
     */
    public static class IssueClickHandler implements View.OnClickListener {
        private ViewClickListener listener;

        public IssueClickHandler setListener(final ViewClickListener listener) {
            this.listener = listener;
            IssueClickHandler issueClickHandler;
            // A null target yields null, so both the title and the action button lose their click
            // listener.
            if (listener == null) {
                issueClickHandler = null;
            } else {
                issueClickHandler = this;
            }
            return issueClickHandler;
        }

        @Override
        public void onClick(final View view) {
            this.listener.onViewClick(view);
        }
    }
}
