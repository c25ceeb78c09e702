/*
 * Binds one certificate card to a CertificateViewModel. The constructor maps the inflated views,
 * clears their tags, creates two row click listeners and schedules a first full pass with
 * invalidateAll. Property changes from the view model arrive through onFieldChange, which turns
 * each known field id into one dirty bit; setRecruitViewModel sets bit 0x1 and invalidateAll sets
 * bit 0x100. executeBindings takes and clears the bits under the lock and recomputes only the
 * values whose mask hits a set bit. Row taps come back through onClick, which forwards to the
 * current view model when one is set.
 */
package app.databinding;

import adapters.ImageBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import clicks.ClickHandler;
import com.dortato.staffing.recruitment.viewmodels.CertificateViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public class CertificateItemBinding extends RecruitBinding implements ClickHandler.ClickCallback {
  /**
   * Included layouts
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * SparseIntArray
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bits of the bindings that still have to be evaluated; all set at start.
   */
  private long dirtyFlags = -1L;

  static {
    // No included layouts, so mapBindings gets null for them.
    sIncludes = null;
    // Maps view ids to slots 9 to 19 of the bindings array; the lower slots are filled by
    // mapBindings from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dortato.sasr.R.id.certificate_name_plus, 9);
    sViewsWithIds.put(com.dortato.sasr.R.id.certificate_name, 10);
    sViewsWithIds.put(com.dortato.sasr.R.id.line1, 11);
    sViewsWithIds.put(com.dortato.sasr.R.id.certificate_name_plus_date, 12);
    sViewsWithIds.put(com.dortato.sasr.R.id.date_name, 13);
    sViewsWithIds.put(com.dortato.sasr.R.id.uploadPhoto_parent, 14);
    sViewsWithIds.put(com.dortato.sasr.R.id.camera_icon, 15);
    sViewsWithIds.put(com.dortato.sasr.R.id.uploadPhoto, 16);
    sViewsWithIds.put(com.dortato.sasr.R.id.view_icon, 17);
    sViewsWithIds.put(com.dortato.sasr.R.id.view, 18);
    sViewsWithIds.put(com.dortato.sasr.R.id.close_button, 19);
  }

  /**
   * Field elements
   */
  private final View.OnClickListener firstClickListener;
  /**
   * Carries source id 2 into onClick, which opens the date picker sheet; it is attached to
   * secondRow.
   */
  private final View.OnClickListener secondClickListener;
  /**
   * firstRow and secondRow are kept only to carry the two click listeners; they come from slots 1
   * and 4.
   */
  private final RelativeLayout firstRow;
  private final RelativeLayout secondRow;
  /**
   * Slot 0, the card itself.
   */
  private final CardView cardView;
  /**
   * Constructor
   */
  public CertificateItemBinding(DataBindingComponent bindingComponent, View root) {
    // Allocates 20 slots, matching the highest index 19 read by the private constructor, and fills
    // them from the inflated root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private CertificateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single observed object, local field 0, used by
    // setRecruitViewModel and onFieldChange.
    super(bindingComponent, root, 1,
        (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (ImageView) bindings[15],
        (FontRegularText) bindings[10], (FontMediumText) bindings[2], (ImageView) bindings[9],
        (ImageView) bindings[12], (ImageView) bindings[19], (FontRegularText) bindings[13],
        (FontMediumText) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8],
        (View) bindings[11], (FontRegularText) bindings[16], (CardView) bindings[14],
        (FontRegularText) bindings[18], (ImageView) bindings[17]);
    // Clearing the tags mapBindings read keeps them from being taken as binding tags again;
    // setRootTag then lets the binding be found from its root view.
    actionRow.setTag(null);
    bodyRow.setTag(null);
    dateLabel.setTag(null);
    valueLabel.setTag(null);
    detailsRow.setTag(null);
    headerRow.setTag(null);
    cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    firstRow = (RelativeLayout) bindings[1];
    this.firstRow.setTag(null);
    secondRow = (RelativeLayout) bindings[4];
    this.secondRow.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 given here must match the cases in onClick, or taps reach the wrong view
    // model method or none at all.
    secondClickListener = new ClickHandler(this, 2);
    firstClickListener = new ClickHandler(this, 1);
    // Replaces the all-ones start value with 0x100 and requests the first pass, which is also what
    // attaches the click listeners.
    invalidateAll();
  }

  /**
   * PendingBindings checks
   */
  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including 0x100 right after invalidateAll.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * invalidateAll
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. Bit 0x100 is part of every mask tested in executeBindings, so
      // this one bit forces every value to be recomputed and the listeners to be attached.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  /**
   * onFieldChange
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the registered view model, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onViewModelFieldChange((CertificateViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * onViewModelFieldChange
   */
  private boolean onViewModelFieldChange(CertificateViewModel mRecruitViewModel, int fieldId) {
    // fieldId values are the view model's BR ids
    if (fieldId == 0) {
      // Field id 0 sets bit 0x1, the same bit setRecruitViewModel uses, so every value except the
      // listeners is recomputed. Each id below sets one bit of its own. Returning true tells
      // ViewDataBinding that a rebind is needed.
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == 68) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    if (fieldId == 69) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    if (fieldId == 70) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    if (fieldId == 58) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    if (fieldId == 104) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    if (fieldId == 103) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    if (fieldId == 18) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    // Field ids not listed leave the flags untouched and return false, so no rebind follows.
    return false;
  }

  /**
   * setRecruitViewModel
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Only variable id 206 is accepted. A value of another type fails the cast with
      // ClassCastException.
      boolean variableSet = true;
      if (206 == variableId) {
          setRecruitViewModel((CertificateViewModel) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setRecruitViewModel(CertificateViewModel mRecruitViewModel) {
    // Moves the change listener to this object on local field 0, so its later property changes
    // reach onFieldChange.
    updateRegistration(0, mRecruitViewModel);
    this.mRecruitViewModel = mRecruitViewModel;
    synchronized (this) {
      // Bit 0x1 is in every value mask, so the whole card is recomputed from the new model; the
      // click listeners are not reattached because their mask is 0x100 only.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(206);
    super.requestRebind();
  }

  /**
   * onClick
   */
  @Override
  public final void onClick(int sourceId, View view) {
    // The view model field is read on each tap, so a tap made while no model is set does nothing.
    switch(sourceId) {
      case 1: {
        CertificateViewModel mRecruitViewModel = CertificateItemBinding.this.mRecruitViewModel;
        if (mRecruitViewModel != null) {
          mRecruitViewModel.showTitleDialog();
        }
        break;
      }
      case 2: {
        CertificateViewModel mRecruitViewModel = CertificateItemBinding.this.mRecruitViewModel;
        if (mRecruitViewModel != null) {
          mRecruitViewModel.showDatePickerSheet();
        }
        break;
      }
    }
  }

  /**
   * executeBindings
   */
  @Override
  protected void executeBindings() {
    // The snapshot is taken and cleared under the lock, so bits set by a change during this pass
    // stay for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once so the whole pass works from one model even if it is replaced meanwhile.
    CertificateViewModel mRecruitViewModel = CertificateItemBinding.this.mRecruitViewModel;
    String certTitle = null;
    String endDateText = null;
    // These defaults are used only when a mask misses, and in that case the matching view is not
    // touched either.
    int certNameBackground = 0;
    int dateNameBackground = 0;
    int certNameLayoutVisibility = 0;
    int certTitleTextVisibility = 0;
    int dateNameLayoutVisibility = 0;
    int dateTextVisibility = 0;
    int uploadLayoutVisibility = 0;
    int uploadedLayoutVisibility = 0;
    // 0x1ff covers bits 0x1 through 0x100, which are all the bits that onViewModelFieldChange,
    // setRecruitViewModel and invalidateAll can set.
    if ((dirtyFlags & 0x1ffL) != 0) {
      if ((dirtyFlags & 0x105L) != 0) {
        // safeUnbox turns a null length, or a missing model, into 0, so with no model the title
        // counts as empty. Example: a change with field id 69 sets bit 0x4, which 0x105 hits; a
        // length of 5 then makes actionRow INVISIBLE and dateLabel VISIBLE.
        boolean hasCertTitle = ViewDataBinding.safeUnbox(mRecruitViewModel != null ? mRecruitViewModel.getCertTitleLength() : null) > 0;
        if ((dirtyFlags & 0x105L) != 0) {
          if (hasCertTitle) {
              dirtyFlags |= 0x4000L;
              dirtyFlags |= 0x400000L;
          } else {
              dirtyFlags |= 0x2000L;
              dirtyFlags |= 0x200000L;
          }
        }
        certNameLayoutVisibility = hasCertTitle ? View.INVISIBLE : View.VISIBLE;
        certTitleTextVisibility = hasCertTitle ? View.VISIBLE : View.INVISIBLE;
      }
      // certTitle stays null without a model, and that null is what is passed to dateLabel.
      if ((dirtyFlags & 0x103L) != 0) {
        if (mRecruitViewModel != null) {
          certTitle = mRecruitViewModel.getCertTitle();
        }
      }
      if ((dirtyFlags & 0x141L) != 0) {
        if (mRecruitViewModel != null) {
          endDateText = mRecruitViewModel.getEndDateText();
        }
      }
      if ((dirtyFlags & 0x181L) != 0) {
        // The same pattern applies to the file: a positive size hides detailsRow and shows
        // headerRow, while a size of 0 or none does the reverse.
        boolean hasFile = ViewDataBinding.safeUnbox(mRecruitViewModel != null ? mRecruitViewModel.getFileSize() : null) > 0;
        if ((dirtyFlags & 0x181L) != 0) {
          if (hasFile) {
              dirtyFlags |= 0x1000L;
              dirtyFlags |= 0x40000L;
          } else {
              dirtyFlags |= 0x800L;
              dirtyFlags |= 0x20000L;
          }
        }
        uploadLayoutVisibility = hasFile ? View.INVISIBLE : View.VISIBLE;
        uploadedLayoutVisibility = hasFile ? View.VISIBLE : View.INVISIBLE;
      }
      if ((dirtyFlags & 0x121L) != 0) {
        // A positive end date length shows valueLabel and hides bodyRow; otherwise bodyRow is
        // shown.
        boolean hasEndDate = ViewDataBinding.safeUnbox(mRecruitViewModel != null ? mRecruitViewModel.getEndDateLength() : null) > 0;
        if ((dirtyFlags & 0x121L) != 0) {
          if (hasEndDate) {
              dirtyFlags |= 0x400L;
              dirtyFlags |= 0x1000000L;
          } else {
              dirtyFlags |= 0x200L;
              dirtyFlags |= 0x800000L;
          }
        }
        dateTextVisibility = hasEndDate ? View.VISIBLE : View.INVISIBLE;
        dateNameLayoutVisibility = hasEndDate ? View.INVISIBLE : View.VISIBLE;
      }
      if ((dirtyFlags & 0x109L) != 0) {
        // Without a model the title is treated as not in error.
        boolean certTitleError = false;
        if (mRecruitViewModel != null) {
          certTitleError = mRecruitViewModel.isDocumentTitleError();
        }
        if ((dirtyFlags & 0x109L) != 0) {
          if (certTitleError) {
              dirtyFlags |= 0x100000L;
          } else {
              dirtyFlags |= 0x80000L;
          }
        }
        // Picks a resource id, either the error drawable or the white color, and both go through
        // ImageBindingAdapter.setBackground.
        certNameBackground = certTitleError ? com.dortato.sasr.R.drawable.drawable_edit_text_error_background : com.dortato.sasr.R.color.colorWhite;
      }
      if ((dirtyFlags & 0x111L) != 0) {
        boolean dateTitleError = mRecruitViewModel != null ? mRecruitViewModel.isDateTitleError() : false;
        if ((dirtyFlags & 0x111L) != 0) {
          if (dateTitleError) {
              dirtyFlags |= 0x10000L;
          } else {
              dirtyFlags |= 0x8000L;
          }
        }
        dateNameBackground = dateTitleError ? com.dortato.sasr.R.drawable.drawable_edit_text_error_background : com.dortato.sasr.R.color.colorWhite;
      }
    }
    // Each view is touched only when its mask hits, so a single field change updates only the
    // views that depend on it.
    if ((dirtyFlags & 0x109L) != 0) {
        ImageBindingAdapter.setBackground(actionRow, certNameBackground);
    }
    if ((dirtyFlags & 0x105L) != 0) {
        actionRow.setVisibility(certNameLayoutVisibility);
        dateLabel.setVisibility(certTitleTextVisibility);
    }
    if ((dirtyFlags & 0x111L) != 0) {
        ImageBindingAdapter.setBackground(bodyRow, dateNameBackground);
    }
    if ((dirtyFlags & 0x121L) != 0) {
        bodyRow.setVisibility(dateNameLayoutVisibility);
        valueLabel.setVisibility(dateTextVisibility);
    }
    if ((dirtyFlags & 0x103L) != 0) {
        TextViewBindingAdapter.setText(dateLabel, certTitle);
    }
    if ((dirtyFlags & 0x141L) != 0) {
        TextViewBindingAdapter.setText(valueLabel, endDateText);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        detailsRow.setVisibility(uploadLayoutVisibility);
        headerRow.setVisibility(uploadedLayoutVisibility);
    }
    // The listeners never change, so they are attached only on a full invalidation.
    if ((dirtyFlags & 0x100L) != 0) {
        firstRow.setOnClickListener(firstClickListener);
        secondRow.setOnClickListener(secondClickListener);
    }
  }
}
