/*
 * Binds one list-row layout: it resolves five views from the inflated root, hands them to
 * RecruitmentListBinding, and keeps the icon and title in step with an AgencyCardViewModel's image
 * url and agency name. Changes arrive through onFieldChange, which sets bits in mDirtyFlags.
 * requestRebind later runs executeBindings, which takes the bits, clears them, and updates only
 * the views whose bits are set. invalidateAll forces both views to refresh.
 */
package app.databinding;

import android.view.View;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an AgencyCardViewModel to an icon and a title. The view model is observed as local field 0,
 * the single slot passed to the superclass.
 */
public class ClientListBinding extends RecruitmentListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no expressions are found by id: clients goes to bindings[3] and
    // line1 to bindings[4]. Indexes 0 to 2 are found through layout tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dortato.sasr.R.id.clients, 3);
    sViewsWithIds.put(com.dortato.sasr.R.id.line1, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ClientListBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings needs 5 slots because indexes run from 0 to 4, as used in sViewsWithIds and in
    // the casts below; a smaller count could not hold indexes 3 and 4.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ClientListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 gives the binding a single observable slot, local field 0, which is what onFieldChange
    // switches on. Each cast must match the view type at its index, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (com.dortato.utils.fonts.FontMediumText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
    );
    // Clears the tags that mapBindings used to find these three views; the views at indexes 3 and
    // 4 were found by id, so their tags are left alone.
    this.icon.setTag(null);
    this.titleText.setTag(null);
    this.container.setTag(null);
    // setRootTag stores this binding on the root view, then invalidateAll requests the first bind;
    // both run after super, so the view fields are already set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs: 0x8 lies inside both masks that executeBindings tests, 0xb and
        // 0xd, so it already causes the icon and the title to refresh.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // The cast assumes that slot 0 only ever holds an AgencyCardViewModel.
            return onViewModelChanged((com.dortato.staffing.recruitment.viewmodels.AgencyCardViewModel) object, fieldId);
    }
    return false;
  }
  // Dirty bits: 0x1 whole view model, 0x2 image url, 0x4 agency name, 0x8 full rebind.
  private boolean onViewModelChanged(com.dortato.staffing.recruitment.viewmodels.AgencyCardViewModel ViewModel, int fieldId) {
    // Field id 0 is the data binding library's whole-object id, meaning any property may have
    // changed, so it sets 0x1, which both masks include.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 10) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 12) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Returning false for an unknown field id tells the library not to request a rebind.
    return false;
  }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


  @Override
  protected void executeBindings() {
    // Copies the flags and zeroes them while holding the lock, so a change that arrives during
    // this pass sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String recruitmentViewModelAgencyName = null;
    // Read once into a local so both getters see the same model. If the model is null, both
    // strings stay null and null is passed to the views.
    com.dortato.staffing.recruitment.viewmodels.AgencyCardViewModel recruitmentViewModel = this.recruitmentViewModel;
    java.lang.String recruitmentViewModelImageUrl = null;

    // 0xf is the union of all four bits; the inner masks choose which getter runs, so a property
    // that has not changed is not read.
    if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {
                    if (recruitmentViewModel != null) {
                        // read recruitmentViewModel.agencyName
                        recruitmentViewModelAgencyName = recruitmentViewModel.getAgencyName();
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (recruitmentViewModel != null) {
                        // read recruitmentViewModel.imageUrl
                        recruitmentViewModelImageUrl = recruitmentViewModel.getImageUrl();
                    }
                }
    }
    // The setters are gated by the same masks as the reads, so a view is written only when its
    // value was read again above.
    if ((dirtyFlags & 0xbL) != 0) {

        ImageBindingAdapter.setImageUrl(this.icon, recruitmentViewModelImageUrl);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.titleText, recruitmentViewModelAgencyName);
    }
  }
}
