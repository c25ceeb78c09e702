/*
 * Binds one navigation row to a NavigationItemViewModel. It sets an icon drawable and a title,
 * shows or hides two layouts, and sends clicks on three layouts to the model's onNavigationClick.
 * mapBindings finds the views in the inflated root, and the superclass constructor stores them in
 * named fields. Changes travel through mDirtyFlags: setViewModel, property callbacks from the
 * model and invalidateAll each set bits, and requestRebind schedules executeBindings.
 * executeBindings then takes the bits and updates only the views whose mask they hit. The flags
 * are read and written under the binding's own lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import clicks.ClickHandler;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.SFProText;

public class ReportItemBinding extends RecruitmentViewBinding implements ClickHandler.ClickCallback {
	/**
	 * Null because the layout nests no included bindings.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes =
			null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Views known only by resource id fill slots 7 to 12 of the 13-slot bindings array.
		// mapBindings fills slots 0 to 6 from the views' binding tags.
		sViewsWithIds.put(R.id.report_imageview, 7);
		sViewsWithIds.put(R.id.call, 8);
		sViewsWithIds.put(R.id.text_message, 9);
		sViewsWithIds.put(R.id.row, 10);
		sViewsWithIds.put(R.id.badge_notification, 11);
		sViewsWithIds.put(R.id.line, 12);
	}

	/**
	 * One ClickHandler per clickable layout, with source ids 1 to 3 that onClick switches on. They
	 * are created once and attached only when bit 0x10 is set.
	 */
	private final View.OnClickListener mCallback3;
	private final View.OnClickListener mCallback1;
	private final View.OnClickListener mCallback2;
	/**
	 * Starts with every bit set, so hasPendingBindings reports true at once. The constructor's
	 * invalidateAll then replaces the value with 0x10.
	 */
	private long mDirtyFlags = -1;

	public ReportItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is localFieldCount: a single observable slot, index 0, which holds the view model.
		super(bindingComponent, root, 1
			, (SFProText) bindings[11]
			, (ImageView) bindings[8]
			, (RelativeLayout) bindings[3]
			, (LinearLayout) bindings[1]
			, (ImageView) bindings[5]
			, (View) bindings[12]
			, (RelativeLayout) bindings[4]
			, (FontRegularText) bindings[6]
			, (RelativeLayout) bindings[0]
			, (ImageView) bindings[7]
			, (RelativeLayout) bindings[2]
			, (RelativeLayout) bindings[10]
			, (ImageView) bindings[9]
			);
		// Clears the binding tags that mapBindings matched on, so these views no longer carry
		// them.
		this.headerLayout.setTag(null);
		this.contentLayout.setTag(null);
		this.menuIcon.setTag(null);
		this.actionLayout.setTag(null);
		this.labelText.setTag(null);
		this.rootLayout.setTag(null);
		this.cardLayout.setTag(null);
		// Associates this binding with the root view so that the binding can later be looked up
		// from that view.
		setRootTag(root);
		// listeners
		mCallback3 = new ClickHandler(this, 3);
		mCallback1 = new ClickHandler(this, 1);
		mCallback2 = new ClickHandler(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x10L;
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
	    if (158 == variableId) {
	        setViewModel((com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel) variable);
	    } else {
	        variableSet = false;
	    }
	    return variableSet;
	}

	@Override
	public void setViewModel(com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel viewModel) {
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(158);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onViewModelChanged((com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel) object, fieldId);
		}
		return false;
	}
	/**
	 * Maps each property id to one dirty bit: 0 (all properties) to 0x1, 257 to 0x2, 119 to 0x4
	 * and 157 to 0x8. For example, id 119 sets 0x4, which only mask 0x15 contains, so the next
	 * pass reloads just the drawable. Unknown ids return false and cause nothing.
	 */
	private boolean onViewModelChanged(com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 257) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 119) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 157) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// viewModel
				com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel viewModel = ReportItemBinding.this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onNavigationClick(callbackArg_0);
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// viewModel
				com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel viewModel = ReportItemBinding.this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onNavigationClick(callbackArg_0);
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				// viewModel
				com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel viewModel = ReportItemBinding.this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onNavigationClick(callbackArg_0);
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// isLayoutVisible ? View.VISIBLE : View.GONE
		int layoutVisibleViewVISIBLEViewGONE = 0;
		// selected ? View.VISIBLE : View.GONE
		int selectedViewVISIBLEViewGONE = 0;
		// viewModel
		com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel viewModel = ReportItemBinding.this.viewModel;
		// viewModel.getImageResource()
		Drawable viewModelImageResource = null;
		// viewModel.getNavigationTitle()
		java.lang.String viewModelNavigationTitle = null;
		// viewModel.selected
		boolean viewModelSelected = false;
		// viewModel.isLayoutVisible()
		boolean viewModelIsLayoutVisible = false;

		// 0x1f covers bits 0x1 through 0x10. When none of them is set, no model value is read at
		// all.
		if ((dirtyFlags & 0x1fL) != 0) {


				// Mask 0x13 means a new model, property 257 or a full invalidate. Example: only
				// 257 changed, so dirtyFlags is 0x2. Since 0x2 & 0x13 is nonzero, contentLayout
				// visibility is recomputed, while the 0x11, 0x15 and 0x19 blocks are skipped.
				if ((dirtyFlags & 0x13L) != 0) {
					if (viewModel != null) {
						viewModelIsLayoutVisible = viewModel.isLayoutVisible();
					}
					if((dirtyFlags & 0x13L) != 0) {
						if(viewModelIsLayoutVisible) {
								dirtyFlags |= 0x100L;
						}
						else {
								dirtyFlags |= 0x80L;
						}
					}
					layoutVisibleViewVISIBLEViewGONE = viewModelIsLayoutVisible ? View.VISIBLE : View.GONE;
				}
				// Mask 0x11 holds no property bit, so selected is read directly from the field
				// only after a new model or a full invalidate. A property change never refreshes
				// it.
				if ((dirtyFlags & 0x11L) != 0) {
					if (viewModel != null) {
						viewModelSelected = viewModel.selected;
					}
					if((dirtyFlags & 0x11L) != 0) {
						if(viewModelSelected) {
								dirtyFlags |= 0x40L;
						}
						else {
								dirtyFlags |= 0x20L;
						}
					}
					selectedViewVISIBLEViewGONE = viewModelSelected ? View.VISIBLE : View.GONE;
				}
				if ((dirtyFlags & 0x15L) != 0) {
					if (viewModel != null) {
						viewModelImageResource = viewModel.getImageResource();
					}
				}
				if ((dirtyFlags & 0x19L) != 0) {
					if (viewModel != null) {
						viewModelNavigationTitle = viewModel.getNavigationTitle();
					}
				}
		}

		// Listeners read viewModel at click time, so a new model does not need them reattached.
		if ((dirtyFlags & 0x10L) != 0) {
			this.headerLayout.setOnClickListener(mCallback2);
			this.actionLayout.setOnClickListener(mCallback3);
			this.cardLayout.setOnClickListener(mCallback1);
		}
		// contentLayout is VISIBLE only while isLayoutVisible is true and GONE otherwise,
		// including when the model is null.
		if ((dirtyFlags & 0x13L) != 0) {
			this.contentLayout.setVisibility(layoutVisibleViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x15L) != 0) {
			// With a null model the drawable passed is null, which clears the icon.
			ImageViewBindingAdapter.setImageDrawable(this.menuIcon, viewModelImageResource);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			TextViewBindingAdapter.setText(this.labelText, viewModelNavigationTitle);
		}
		// cardLayout, which also carries mCallback1, is shown only while selected is true, so a
		// hidden card cannot be clicked.
		if ((dirtyFlags & 0x11L) != 0) {
			this.cardLayout.setVisibility(selectedViewVISIBLEViewGONE);
		}
	}
}
