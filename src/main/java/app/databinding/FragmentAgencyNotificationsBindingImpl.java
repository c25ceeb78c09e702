/*
 * Binds a notifications screen to an AgencyHomeViewModel. The model's senderName fills the title
 * text, its storedPreference becomes the icon's content description, its adapter feeds the
 * recycler view, and its notificationCount decides whether the list or the empty text shows.
 * Changes arrive through onFieldChange or setHomeViewModel, which only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and
 * writes only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.AgencyHomeViewModel;
import com.dortato.utils.fonts.FontMediumText;

import adapters.ImageBindingAdapter;
import app.adapters.AgencyNotificationAdapter;

public class FragmentAgencyNotificationsBindingImpl extends FragmentAgencyNotificationsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 tracks senderName, 0x2 notificationCount, 0x4 the view model, 0x8 storedPreference,
     * and 0x10 a full rebind. It starts with all bits set until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // Views that have ids but no expression; the numbers are their slots in the bindings
        // array, after the root at 0 and the bound views at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.services_layout, 6);
        sViewsWithIds.put(R.id.companyLayout, 7);
    }

    public FragmentAgencyNotificationsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAgencyNotificationsBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The local field count of 4 matches the observable ids 0 to 3 that onFieldChange
        // dispatches on.
        super(
                bindingComponent,
                root,
                4,
                (ImageView) bindings[1],
                (FontMediumText) bindings[2],
                (View) bindings[5],
                (RelativeLayout) bindings[7],
                (RecyclerView) bindings[4],
                (RelativeLayout) bindings[6],
                (TextView) bindings[3]);
        iconView.setTag(null);
        titleText.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        emptyText.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it no view gets a value until some field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone is inside every mask executeBindings
            // tests.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local ids given to updateRegistration in executeBindings; a true
        // return makes the base class schedule a rebind, false ignores the event.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitleText((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeAgencyHomeViewModel((AgencyHomeViewModel) object, fieldId);
            case 3:
                return onChangeCompanyNameText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleText(ObservableField<Integer> subtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgencyHomeViewModel(AgencyHomeViewModel agencyHomeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompanyNameText(ObservableField<String> companyNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 115 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout.
        if (115 == variableId) {
            setHomeViewModel((AgencyHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable AgencyHomeViewModel mHomeViewModel) {
        // Re-registers local id 2 on the new model, which drops the listener on the old one, so
        // later changes of the new model reach onChangeAgencyHomeViewModel.
        this.updateRegistration(2, mHomeViewModel);
        this.mHomeViewModel = mHomeViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock means a change that lands after this point sets
            // its bit again and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int remoteFieldValue2 = 0;
        String remoteFieldValue = null;
        int remoteFieldValue1 = 0;
        AgencyHomeViewModel mHomeViewModel = FragmentAgencyNotificationsBindingImpl.this.mHomeViewModel;
        String remoteFieldValue3 = null;
        AgencyNotificationAdapter adapter = null;

        ObservableField<String> titleText = null;
        // Each inner mask pairs one field bit with 0x4 and 0x10, so a new model or a full rebind
        // recomputes everything. Example: only senderName changed gives 0x1, which matches 0x15
        // alone and rebinds just the title.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (mHomeViewModel != null) {
                    titleText = mHomeViewModel.senderName;
                }
                // Runs even with null so that a field of an earlier model stops reporting here.
                updateRegistration(0, titleText);
                if (titleText != null) {
                    remoteFieldValue = titleText.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<Integer> subtitleText = null;
                if (mHomeViewModel != null) {
                    subtitleText = mHomeViewModel.notificationCount;
                }
                updateRegistration(1, subtitleText);

                Integer subtitleTextVal = subtitleText != null ? subtitleText.get() : null;

                // safeUnbox turns a null count into 0. A null model or a count of 0 gives list
                // GONE and empty text VISIBLE; a count of 3 gives the reverse.
                boolean subtitleTextRemoteFieldValue = safeUnbox(subtitleTextVal) > 0;
                if ((dirtyFlags & 0x16L) != 0) {
                    if (subtitleTextRemoteFieldValue) {
                        dirtyFlags |= 0x140L;
                    } else {
                        dirtyFlags |= 0xa0L;
                    }
                }

                // The list shows when the count is positive, the empty text otherwise.
                remoteFieldValue2 = subtitleTextRemoteFieldValue ? View.VISIBLE : View.GONE;
                remoteFieldValue1 = subtitleTextRemoteFieldValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (mHomeViewModel != null) {
                    // The adapter is not observed, so it is read again only on a model change or a
                    // full rebind.
                    adapter = mHomeViewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> companyNameText = null;
                if (mHomeViewModel != null) {
                    companyNameText = mHomeViewModel.storedPreference;
                }
                updateRegistration(3, companyNameText);
                if (companyNameText != null) {
                    remoteFieldValue3 = companyNameText.get();
                }
            }

        }
        // Writes use the same masks as the computations above, so a view whose bits are clear
        // keeps its current value.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindingAdapter.setContentDescription(iconView, remoteFieldValue3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, remoteFieldValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageBindingAdapter.setAdapter(recyclerView, adapter);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            recyclerView.setVisibility(remoteFieldValue2);
            emptyText.setVisibility(remoteFieldValue1);
        }

    }
}
