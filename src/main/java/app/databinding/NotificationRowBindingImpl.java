/*
 * Binds a notification row layout to a row model, putting the model's alert text and time text
 * into two text views and sending clicks on the action container to the model's onItemClick.
 * Setting the model, or a change notification from it with field id 0, sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. requestRebind then leads to executeBindings, which takes and clears
 * the flags under the object lock and updates only the views those bits cover. The single click
 * listener is created once in the constructor and attached only on a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import clicks.ClickHandler;

import com.dortato.sasr.R;
import com.dortato.staffing.allnotifications.viewmodel.AllNotificationListLayoutRowModel;
import com.dortato.utils.fonts.FontRegularText;

public class NotificationRowBindingImpl extends NotificationRowBinding implements ClickHandler.ClickCallback  {
	@Nullable private static final ViewDataBinding.IncludedLayouts includeBindings;
	private static final SparseIntArray viewIdMap;
	static {
		includeBindings = null;
		viewIdMap = new SparseIntArray();
		// Views with no bound expression are found by id and stored in slots 3, 4 and 5 of the
		// array that mapBindings fills. The private constructor reads these slots by index, so the
		// numbers must match.
		viewIdMap.put(R.id.list_header_content, 3);
		viewIdMap.put(R.id.notification_type_image, 4);
		viewIdMap.put(R.id.lineview, 5);
	}
	private final android.view.View.OnClickListener callback;

	/**
	 * Starts at -1, with every bit set, so a pending binding is reported until the constructor's
	 * invalidateAll narrows the flags to 0x2.
	 */
	private long dirtyFlags = -1;
	public NotificationRowBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeBindings, viewIdMap));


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
			// This assigns the flags rather than ORing them in, because 0x2 alone already passes
			// the 0x3 test in executeBindings, so a full pass rewrites the texts as well as the
			// listener.
			dirtyFlags = 0x2;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {


		switch (localFieldId) {
			case 0 :
				// Slot 0 is the slot that updateRegistration(0, ...) in bindRowModel registers the
				// model under.
				return onChangeModel((com.dortato.staffing.allnotifications.viewmodel.AllNotificationListLayoutRowModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeModel(com.dortato.staffing.allnotifications.viewmodel.AllNotificationListLayoutRowModel Model, int fieldId) {
		// Only field id 0 marks the texts dirty; any other field id returns false, so no rebind
		// happens.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
	    boolean variableSet = true;
	    // 54 is the row model's variable id, the same id passed to notifyPropertyChanged below.
	    // Any other id leaves the binding unchanged and returns false.
	    if (54 == variableId) {
	        bindRowModel((AllNotificationListLayoutRowModel) variable);
	    } else {
	        variableSet = false;
	    }
	    return variableSet;
	}

	@Override
	public void bindRowModel( @Nullable AllNotificationListLayoutRowModel mRowModel) {
		// Moves the change listener from the previous model to the new one, so the old model can
		// no longer set dirty bits.
		updateRegistration(0, mRowModel);
		this.mRowModel = mRowModel;
		synchronized(this) {
			dirtyFlags |= 0x1;
		}
		notifyPropertyChanged(54);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Other threads may set bits after this point, and those bits are kept for a later
			// pass instead of being wiped by this one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.dortato.staffing.allnotifications.viewmodel.AllNotificationListLayoutRowModel mRowModel = NotificationRowBindingImpl.this.mRowModel;
		java.lang.String timeText = null;
		java.lang.String titleText = null;




		// 0x3 covers mRowModel or a full pass. With a null mRowModel both texts receive null.
		if ((dirtyFlags & 0x3) != 0) {

			if (mRowModel != null) {
				// read mRowModel.getTimeText()
				timeText = mRowModel.getTimeText();
				// read mRowModel.getAlertText()
				titleText = mRowModel.getAlertText();
			}
		}



		if ((dirtyFlags & 0x3) != 0) {

			TextViewBindingAdapter.setText(this.titleText, titleText);
			TextViewBindingAdapter.setText(this.timeText, timeText);
		}
		// The listener reads mRowModel only when clicked, so a new mRowModel needs no new listener.
		if ((dirtyFlags & 0x2) != 0) {

			// For example, the constructor's 0x2 pass sets both texts and the listener, while a
			// later bindRowModel sets only 0x1, so the texts refresh and the listener stays as it
			// is.
			this.actionContainer.setOnClickListener(callback);
		}
	}

	private NotificationRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the count of observed fields, which here is only the model. Slots 0, 1 and 2
		// hold the container, the title text and the time text.
		super(bindingComponent, root, 1, (View) bindings[5], (RelativeLayout) bindings[3], (FontRegularText) bindings[1],
				(FontRegularText) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[0]);
		this.titleText.setTag(null);
		this.timeText.setTag(null);
		this.actionContainer.setTag(null);
		setRootTag(root);
		// The 1 comes back as sourceId in onClick, which ignores it because this binding has only
		// one listener.
		callback = new ClickHandler(this, 1);
		invalidateAll();
	}
	// click on the action container
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {

		// The current mRowModel is read at click time, and a click with no model does nothing.
		com.dortato.staffing.allnotifications.viewmodel.AllNotificationListLayoutRowModel mRowModel = NotificationRowBindingImpl.this.mRowModel;
		boolean rowModelJavaLangObjectNull = false;



		// mRowModel != null;
		rowModelJavaLangObjectNull = (mRowModel) != (null);
		if (rowModelJavaLangObjectNull) {

			mRowModel.onItemClick();
		}
	}
	/* flag mapping
		flag 0 (0x1L): mRowModel
	flag mapping end*/
}
