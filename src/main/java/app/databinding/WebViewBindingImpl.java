/*
 * Binds a screen made of a RelativeLayout root, an included toolbar binding, a close button, a
 * nested scroll view and a WebView. It has two variables. One is an ObservableString user model,
 * observed in registration slot 0 and passed to the toolbar. The other is a ViewClickListener,
 * wrapped in a reused ClickHandler on the close button. Setters and change callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * applies only the parts they select, and then runs the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontMediumButton;

import viewmodel.ViewClickListener;

public class WebViewBindingImpl extends WebViewBinding {
	@Nullable private static final ViewDataBinding.IncludedLayouts includeBindings;
	private static final SparseIntArray viewIdMap;
	static {
		// Six slots in total, with the toolbar layout included under the root going to slot 2,
		// which the constructor casts to ToolbarBinding.
		includeBindings = new ViewDataBinding.IncludedLayouts(6);
		includeBindings.setIncludes(0,
						new String[] {"layout_custom_header_toolbar"},
						new int[] {2}, new int[] { R.layout.layout_custom_header_toolbar });
		viewIdMap = new SparseIntArray();
		// Ids map to slots 3, 4 and 5, matching the casts to NestedScrollView, RelativeLayout and
		// WebView; slot 1, the close button, is filled without an id entry.
		viewIdMap.put(R.id.nestedScrollView, 3);
		viewIdMap.put(R.id.relativeLayout, 4);
		viewIdMap.put(R.id.webView, 5);
	}
	private final RelativeLayout rootLayout;

	private long dirtyFlags = -1;
	public WebViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeBindings, viewIdMap));


	}

	@Override
	public boolean hasPendingBindings() {


		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}


		// Pending work in the included toolbar counts as pending here as well.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {

		synchronized(this) {
			// 0x8 is the full-pass bit, outside the three variable bits; both masks in
			// executeBindings include it (0x8 & 0xc and 0x8 & 0x9 are nonzero), so a full pass
			// applies every part.
			dirtyFlags = 0x8;
		}


		// The toolbar is invalidated too, so its views refresh on the same pass.
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {


		// Id 0 is the slot bindUserViewModel registers through updateRegistration; any id other
		// than 0 or 1 reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeUserViewModel((com.dortato.account.userviewmodel.ObservableString) object, fieldId);
			case 1 :
				return onChangeHeaderViewModel((ToolbarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel, int fieldId) {
		// Only fieldId 0, a change of the whole object, sets the bit; any other property id
		// returns false.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeHeaderViewModel(ToolbarBinding HeaderViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
	    boolean variableSet = true;
	    // 51 and 97 are the variable ids that the setters also pass to notifyPropertyChanged; any
	    // other id is rejected with false.
	    if (51 == variableId) {
	        bindUserViewModel((ObservableString) variable);
	    } else if (97 == variableId) {
	        bindMainViewModel((ViewClickListener) variable);
	    } else {
	        variableSet = false;
	    }
	    return variableSet;
	}

	@Override
	public void bindUserViewModel( @Nullable ObservableString mUserViewModel) {
		// Registering in slot 0 moves the change listener from the old ObservableString to the new
		// one, so later changes reach onChangeUserViewModel.
		updateRegistration(0, mUserViewModel);
		this.mUserViewModel = mUserViewModel;
		synchronized(this) {
			dirtyFlags |= 0x1;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}
	@Override
	public void bindMainViewModel( @Nullable ViewClickListener mMainViewModel) {
		// Not registered for changes, so the button only picks up a new listener when this setter
		// runs again.
		this.mMainViewModel = mMainViewModel;
		synchronized(this) {
			dirtyFlags |= 0x4;
		}
		notifyPropertyChanged(97);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Copying and clearing the flags under the lock means changes that arrive during the pass
		// set fresh bits and schedule another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.dortato.account.userviewmodel.ObservableString mUserViewModel = WebViewBindingImpl.this.mUserViewModel;
		WebViewBindingImpl.ClickHandler mainViewModelViewClickHandler = null;
		ViewClickListener mMainViewModel = WebViewBindingImpl.this.mMainViewModel;






		// 0xc covers mMainViewModel or a full pass. With a null mMainViewModel the close button's
		// listener is cleared below.
		if (((dirtyFlags & 0xc) != 0) && (mMainViewModel != null)) {
			// read mMainViewModel::viewClick
			{
				// The handler is created once and reused by swapping its target; mMainViewModel is
				// non-null here, so withListener returns this and clickListener is never set to
				// null.
				if (this.clickListener == null) {
					this.clickListener = new ClickHandler().withListener(mMainViewModel);
				} else {
					this.clickListener.withListener(mMainViewModel);
				}
			}
			mainViewModelViewClickHandler = this.clickListener;
		}



		if ((dirtyFlags & 0xc) != 0) {

			this.closeButton.setOnClickListener(mainViewModelViewClickHandler);
		}


		// 0x9 covers mUserViewModel or a full pass.
		if ((dirtyFlags & 0x9) != 0) {

			// For example, bindUserViewModel sets 0x1: 0x1 & 0x9 is nonzero, so the toolbar gets
			// the new value, while 0x1 & 0xc is zero, so the button's listener is left alone.
			this.toolbar.setUserViewModel(mUserViewModel);
		}
		// Runs the toolbar's pending bindings inside this pass, which also applies the user model
		// just handed to it.
		ViewDataBinding.executeBindingsOn(this.toolbar);
	}

	private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 is the number of local field ids, matching the slots that onFieldChange handles.
		super(bindingComponent, root, 2, (FontMediumButton) bindings[1], (NestedScrollView) bindings[3],
				(RelativeLayout) bindings[4], (ToolbarBinding) bindings[2], (WebView) bindings[5]);
		this.closeButton.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Makes the toolbar a contained binding of this one.
		setContainedBinding(this.toolbar);
		setRootTag(root);
		// Runs last because invalidateAll touches toolbar, which must already be assigned.
		invalidateAll();
	}
	/**
	 * Null until the first pass that has a non-null main view model.
	 */
	@Nullable
	private WebViewBindingImpl.ClickHandler clickListener;
	public static class ClickHandler implements View.OnClickListener {
		@Nullable
		private ViewClickListener listener;
		public WebViewBindingImpl.ClickHandler withListener(@Nullable final ViewClickListener listener) {
			this.listener = listener;
			// A null listener clears the stored target and yields null, so no handler is returned
			// for a missing model.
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
		flag 0 (0x1L): mUserViewModel
		flag 1 (0x2L): toolbar
		flag 2 (0x4L): mMainViewModel
	flag mapping end*/
}
