/*
 * Binds a layout to three variables. A PhoneChangeViewModel's newPhone and currentPhone fields
 * fill phoneInput and zipInput. A ViewClickListener reaches submitButton through a reused
 * ClickHandler. An ObservableString is handed on to the included toolbar binding. Bind methods and
 * observable callbacks OR one bit each into dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set, with
 * bit 0x40 forcing a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.loopeer.shadow.ShadowView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.PhoneChangeViewModel;
import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.MaskedEditText;

import viewmodel.ViewClickListener;

public class MobileNumberBinding extends SignUpFormBinding {
	/**
	 * Twelve binding slots in all: root index 0 includes the toolbar layout at index 4.
	 */
	@Nullable private static final ViewDataBinding.IncludedLayouts includeBindings;
	/**
	 * Views that have ids but no bound expressions get slots 5 to 11, so the constructor can pass
	 * them to the superclass.
	 */
	private static final SparseIntArray viewIdMap;
	static {
		includeBindings = new ViewDataBinding.IncludedLayouts(12);
		includeBindings.setIncludes(0,
						new String[] {"layout_custom_header_toolbar"},
						new int[] {4}, new int[] { R.layout.layout_custom_header_toolbar });
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.mainLayout, 5);
		viewIdMap.put(R.id.oldMobileSV, 6);
		viewIdMap.put(R.id.mobileHeading, 7);
		viewIdMap.put(R.id.newMobileSV, 8);
		viewIdMap.put(R.id.newPhoneRL, 9);
		viewIdMap.put(R.id.newPhoneTV, 10);
		viewIdMap.put(R.id.bottomLayout, 11);
	}
	private final RelativeLayout rootLayout;

	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to the full-pass
	 * bit 0x40. Any nonzero value means a pass is pending.
	 */
	private long dirtyFlags = -1;
	public MobileNumberBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includeBindings, viewIdMap));


	}

	@Override
	public boolean hasPendingBindings() {


		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}


		// The included toolbar keeps its own flags, so its pending work counts as pending here
		// too.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {

		synchronized(this) {
			// Assigned rather than ORed because 0x40 alone already selects every branch in
			// executeBindings: it is part of the masks 0x59, 0x51, 0x58, 0x60 and 0x42.
			dirtyFlags = 0x40;
		}


		toolbar.invalidateAll();
		requestRebind();
	}

	/**
	 * Returning true tells the library the change needs a rebind; an unknown slot returns false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {


		// localFieldId is the slot given to updateRegistration. Slot 0 follows
		// mSettingsViewModel.newPhone and slot 3 follows currentPhone, both set in executeBindings.
		// Slots 1 and 4 are set by the bind methods.
		switch (localFieldId) {
			case 0 :
				return onChangeOldMobileField((ObservableField<String>) object, fieldId);
			case 1 :
				return onChangeUserViewModel((com.dortato.account.userviewmodel.ObservableString) object, fieldId);
			case 2 :
				return onChangeHeaderViewModel((ToolbarBinding) object, fieldId);
			case 3 :
				return onChangeNewMobileField((ObservableField<String>) object, fieldId);
			case 4 :
				return onChangeAppSettingsViewModel((com.dortato.appsettings.viewmodel.PhoneChangeViewModel) object, fieldId);
		}
		return false;
	}
	/**
	 * Each onChange helper marks its bit only for fieldId 0 and returns false for any other id.
	 * Slot 0 sets 0x1 and slot 3 sets 0x8, the newPhone and currentPhone bits in the mapping
	 * below.
	 */
	private boolean onChangeOldMobileField(ObservableField<String> OldMobileField, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeHeaderViewModel(ToolbarBinding HeaderViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeNewMobileField(ObservableField<String> NewMobileField, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeAppSettingsViewModel(com.dortato.appsettings.viewmodel.PhoneChangeViewModel AppSettingsViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x10;
			}
			return true;
		}
		return false;
	}

	/**
	 * The ids 51, 97 and 255 match the ids each bind method passes to notifyPropertyChanged. Any
	 * other id leaves the binding unchanged and returns false. For example, setVariable(97,
	 * listener) runs bindMainViewModel and sets bit 0x20.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
	    boolean variableSet = true;
	    if (51 == variableId) {
	        bindUserViewModel((ObservableString) variable);
	    } else if (97 == variableId) {
	        bindMainViewModel((ViewClickListener) variable);
	    } else if (255 == variableId) {
	        bindSettingsViewModel((PhoneChangeViewModel) variable);
	    } else {
	        variableSet = false;
	    }
	    return variableSet;
	}

	@Override
	public void bindUserViewModel( @Nullable ObservableString mUserViewModel) {
		// Moves slot 1 onto the new object, so later changes to it reach onFieldChange case 1 and
		// set bit 0x2.
		updateRegistration(1, mUserViewModel);
		this.mUserViewModel = mUserViewModel;
		synchronized(this) {
			dirtyFlags |= 0x2;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}
	@Override
	public void bindMainViewModel( @Nullable ViewClickListener mMainViewModel) {
		// No registration here, so changes inside the listener are not observed; only a new bind
		// call marks 0x20.
		this.mMainViewModel = mMainViewModel;
		synchronized(this) {
			dirtyFlags |= 0x20;
		}
		notifyPropertyChanged(97);
		super.requestRebind();
	}
	@Override
	public void bindSettingsViewModel( @Nullable PhoneChangeViewModel mSettingsViewModel) {
		// Bit 0x10 falls in both the 0x51 and 0x58 masks, so a new model rereads newPhone and
		// currentPhone and re-registers slots 0 and 3.
		updateRegistration(4, mSettingsViewModel);
		this.mSettingsViewModel = mSettingsViewModel;
		synchronized(this) {
			dirtyFlags |= 0x10;
		}
		notifyPropertyChanged(255);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and cleared in one locked step. Bits set after this point by
		// another thread stay for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Local copies make the whole pass use one set of variables even if a bind method runs
		// meanwhile.
		com.dortato.account.userviewmodel.ObservableString mUserViewModel = MobileNumberBinding.this.mUserViewModel;
		MobileNumberBinding.ClickHandler mainViewModelViewClickHandler = null;
		ObservableField<String> settingsViewModelCurrentPhone = null;
		ViewClickListener mMainViewModel = MobileNumberBinding.this.mMainViewModel;
		java.lang.String settingsViewModelNewPhoneGet = null;
		com.dortato.appsettings.viewmodel.PhoneChangeViewModel mSettingsViewModel = MobileNumberBinding.this.mSettingsViewModel;
		java.lang.String settingsViewModelCurrentPhoneGet = null;
		ObservableField<String> settingsViewModelNewPhone = null;

		// 0x59 = 0x40 | 0x10 | 0x08 | 0x01: a full pass, mSettingsViewModel, currentPhone or
		// newPhone.
		if ((dirtyFlags & 0x59) != 0) {


			// 0x51 covers a newPhone change, a replaced mSettingsViewModel or a full pass.
			if ((dirtyFlags & 0x51) != 0) {

					if (mSettingsViewModel != null) {
						// read mSettingsViewModel.newPhone
						settingsViewModelNewPhone = mSettingsViewModel.newPhone;
					}
				// Slot 0 is re-registered on each such pass so it follows the current newPhone
				// field, or none when mSettingsViewModel is null.
				updateRegistration(0, settingsViewModelNewPhone);


				if (settingsViewModelNewPhone != null) {
					// read mSettingsViewModel.newPhone.get()
					settingsViewModelNewPhoneGet = settingsViewModelNewPhone.get();
				}
			}
			// 0x58 covers a currentPhone change, a replaced mSettingsViewModel or a full pass.
			if ((dirtyFlags & 0x58) != 0) {

					if (mSettingsViewModel != null) {
						// read mSettingsViewModel.currentPhone
						settingsViewModelCurrentPhone = mSettingsViewModel.currentPhone;
					}
				updateRegistration(3, settingsViewModelCurrentPhone);


				if (settingsViewModelCurrentPhone != null) {
					// read mSettingsViewModel.currentPhone.get()
					settingsViewModelCurrentPhoneGet = settingsViewModelCurrentPhone.get();
				}
			}
		}





		// 0x60 covers mMainViewModel or a full pass. With a null mMainViewModel the handler stays
		// null, which clears the submit listener below.
		if (((dirtyFlags & 0x60) != 0) && (mMainViewModel != null)) {
			// read mMainViewModel::viewClick
			{
				// The handler is created once and then reused, with only its listener swapped, so
				// submitButton keeps the same listener instance across passes.
				if (this.clickListener == null) {
					this.clickListener = new ClickHandler().withListener(mMainViewModel);
				} else {
					this.clickListener.withListener(mMainViewModel);
				}
			}
			mainViewModelViewClickHandler = this.clickListener;
		}





		// Trace with only newPhone changed: flags 0x1. Here 0x1 & 0x51 is nonzero, so phoneInput
		// is set. 0x1 & 0x58 is zero, so zipInput is left alone. The 0x60 and 0x42 tests fail as
		// well, so the button and the toolbar variable are untouched.
		if ((dirtyFlags & 0x51) != 0) {

			TextViewBindingAdapter.setText(phoneInput, settingsViewModelNewPhoneGet);
		}
		if ((dirtyFlags & 0x58) != 0) {

			TextViewBindingAdapter.setText(zipInput, settingsViewModelCurrentPhoneGet);
		}
		if ((dirtyFlags & 0x60) != 0) {

			this.submitButton.setOnClickListener(mainViewModelViewClickHandler);
		}


		// 0x42 covers mUserViewModel or a full pass.
		if ((dirtyFlags & 0x42) != 0) {

			this.toolbar.setUserViewModel(mUserViewModel);
		}
		// Runs every pass, so the toolbar's own pending changes are applied together with this
		// binding's.
		ViewDataBinding.executeBindingsOn(this.toolbar);
	}

	/**
	 * The indices come from mapBindings: 0 is the root, 4 is the toolbar, and 5 to 11 are the
	 * id-mapped views. A localFieldCount of 5 gives the observable slots 0 to 4 used above.
	 */
	private MobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 5, (RelativeLayout) bindings[11], (MaskedEditText) bindings[2], (MaskedEditText) bindings[1],
				(RelativeLayout) bindings[5], (FontMediumText) bindings[7], (ShadowView) bindings[8], (RelativeLayout) bindings[9],
				(FontMediumText) bindings[10], (ShadowView) bindings[6], (FontMediumButton) bindings[3], (ToolbarBinding) bindings[4]);
		// Clears the tags that mapBindings used to find these views.
		this.phoneInput.setTag(null);
		this.zipInput.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.submitButton.setTag(null);
		// Makes the toolbar's rebind requests go through this binding.
		setContainedBinding(this.toolbar);
		// Stores this binding on the root view so it can be looked up from the view later.
		setRootTag(root);
		// Sets 0x40 so the first executeBindings binds every view.
		invalidateAll();
	}
	@Nullable
	private MobileNumberBinding.ClickHandler clickListener;
	/**
	 * Adapts a ViewClickListener to View.OnClickListener so it can be installed on submitButton.
	 */
	public static class ClickHandler implements View.OnClickListener {
		@Nullable
		private ViewClickListener listener;
		/**
		 * Returns null for a null listener; executeBindings calls it only with a non-null one.
		 */
		public MobileNumberBinding.ClickHandler withListener(@Nullable final ViewClickListener listener) {
			this.listener = listener;
			if (listener == null) { return null; }
			return this;
		}
		@Override
		public void onClick(final View v) {
			// A handler is only installed with a non-null mMainViewModel, so listener is set
			// whenever this runs.
			this.listener.onViewClick(v);
		}
	}
	/* flag mapping
		flag 0 (0x1L): mSettingsViewModel.newPhone
		flag 1 (0x2L): mUserViewModel
		flag 2 (0x4L): toolbar
		flag 3 (0x8L): mSettingsViewModel.currentPhone
		flag 4 (0x10L): mSettingsViewModel
		flag 5 (0x20L): mMainViewModel
	flag mapping end*/
}
