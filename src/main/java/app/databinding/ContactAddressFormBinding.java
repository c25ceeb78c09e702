/*
 * Binds a contact form layout to a ContactAddressViewModel and a ViewClickListener. The view model
 * and eleven of its observable fields are registered under local ids 0 to 11, and each change sets
 * one bit in dirtyFlags. executeBindings takes and clears those bits, re-reads only the values
 * whose masks they hit, and pushes them into the views. Bit 0x1000 marks a new event handler and
 * 0x2000, set by invalidateAll, forces every value. stateInput also writes user edits back into
 * middleName through an inverse listener, and the nested ClickListener forwards clicks on four
 * views to the handler.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import adapters.ImageBindingAdapter;
import viewmodel.ViewClickListener;

import com.loopeer.shadow.ShadowView;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ContactAddressViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

public class ContactAddressFormBinding extends ContactAddressBinding {

	/**
	 * No included layouts are mapped for this layout.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps view ids that take no bound value to their slot in the bindings array; slots 11 to 40
	 * are filled this way, while slots 0 to 10 hold the views that receive bound values.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.itemImageLayout, 11);
		sViewsWithIds.put(R.id.textLastName, 12);
		sViewsWithIds.put(R.id.textFirstMiddleName, 13);
		sViewsWithIds.put(R.id.textSuffix, 14);
		sViewsWithIds.put(R.id.shadow_view_firstname, 15);
		sViewsWithIds.put(R.id.firstNameRL, 16);
		sViewsWithIds.put(R.id.firstNamelabel, 17);
		sViewsWithIds.put(R.id.shadow_view_middlename, 18);
		sViewsWithIds.put(R.id.middleNameRL, 19);
		sViewsWithIds.put(R.id.middleNamelabel, 20);
		sViewsWithIds.put(R.id.shadow_view_lastname, 21);
		sViewsWithIds.put(R.id.lastNameRL, 22);
		sViewsWithIds.put(R.id.lastNamelabel, 23);
		sViewsWithIds.put(R.id.shadow_view_prefix, 24);
		sViewsWithIds.put(R.id.prefixRL, 25);
		sViewsWithIds.put(R.id.suffixSpinner, 26);
		sViewsWithIds.put(R.id.prefixLabel, 27);
		sViewsWithIds.put(R.id.shadow_view_email, 28);
		sViewsWithIds.put(R.id.emailRL, 29);
		sViewsWithIds.put(R.id.emailNameLabel, 30);
		sViewsWithIds.put(R.id.shadow_view_phone, 31);
		sViewsWithIds.put(R.id.phoneRL, 32);
		sViewsWithIds.put(R.id.phoneLabel, 33);
		sViewsWithIds.put(R.id.shadow_view_second_phone, 34);
		sViewsWithIds.put(R.id.secondPhoneRL, 35);
		sViewsWithIds.put(R.id.secondPhoneLabel, 36);
		sViewsWithIds.put(R.id.shadow_view_time_zone, 37);
		sViewsWithIds.put(R.id.timeZoneRL, 38);
		sViewsWithIds.put(R.id.timeZoneLabel, 39);
		sViewsWithIds.put(R.id.spinner_selectTimeZone, 40);
	}

	// internal objects
	private ClickListener clickListener;

	/**
	 * Runs on each text change of stateInput and copies its current text into
	 * viewModel.middleName; with no view model or a null middleName field the edit is dropped.
	 * Setting the field notifies local id 5, which sets bit 0x20 so a later pass pushes the text
	 * back into stateInput.
	 */
	private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.middleName.get()
			String middleName = TextViewBindingAdapter.getTextString(ContactAddressFormBinding.this.stateInput);
			ContactAddressViewModel viewModel = ContactAddressFormBinding.this.contactViewModel;
			if (viewModel != null) {
				androidx.databinding.ObservableField<String> viewModelMiddleName = viewModel.middleName;
				if (viewModelMiddleName != null) {
					viewModelMiddleName.set(middleName);
				}
			}
		}
	};

	/**
	 * One bit per source: 0x1 to 0x800 follow local ids 0 to 11 (0x1 phone, 0x2 firstName, 0x4
	 * phoneEntered, 0x80 the view model itself), 0x1000 the event handler and 0x2000 a full
	 * rebind. Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to
	 * 0x2000; every read and write goes through synchronized(this).
	 */
	private long dirtyFlags = -1;

	/**
	 * mapBindings walks the inflated root and fills an array of 41 views, found by layout tag or
	 * by sViewsWithIds, before the private constructor hands them to the superclass.
	 */
	public ContactAddressFormBinding(DataBindingComponent bindingComponent, View root) {
		this(
			bindingComponent,
			root,
			mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds)
		);
	}

	private ContactAddressFormBinding(DataBindingComponent bindingComponent,
									  View root,
									  Object[] bindings)
	{
		// 12 is the count of observable local ids; the views are passed in the superclass's
		// parameter order, not array order, so each index must match the layout slot of the type
		// it is cast to.
		super(bindingComponent, root, 12,
			(ImageView) bindings[2],
			(FontMediumEditText) bindings[6],
			(FontMediumText) bindings[30],
			(RelativeLayout) bindings[29],
			(FontMediumButton) bindings[7],
			(FontMediumEditText) bindings[3],
			(RelativeLayout) bindings[16],
			(FontMediumText) bindings[17],
			(FrameLayout) bindings[11],
			(FontMediumEditText) bindings[5],
			(RelativeLayout) bindings[22],
			(FontMediumText) bindings[23],
			(FontMediumEditText) bindings[4],
			(RelativeLayout) bindings[19],
			(FontMediumText) bindings[20],
			(ScrollView) bindings[0],
			(MaskedEditText) bindings[8],
			(FontMediumText) bindings[33],
			(RelativeLayout) bindings[32],
			(FontMediumButton) bindings[9],
			(FontMediumText) bindings[27],
			(RelativeLayout) bindings[25],
			(ImageView) bindings[1],
			(MaskedEditText) bindings[10],
			(FontMediumText) bindings[36],
			(RelativeLayout) bindings[35],
			(ShadowView) bindings[28],
			(ShadowView) bindings[15],
			(ShadowView) bindings[21],
			(ShadowView) bindings[18],
			(ShadowView) bindings[31],
			(ShadowView) bindings[24],
			(ShadowView) bindings[34],
			(ShadowView) bindings[37],
			(Spinner) bindings[40],
			(Spinner) bindings[26],
			(FontRegularText) bindings[13],
			(FontRegularText) bindings[12],
			(FontRegularText) bindings[14],
			(FontMediumText) bindings[39],
			(RelativeLayout) bindings[38]
		);

		// Clearing the tags removes the markers mapBindings used to locate the bound views; the
		// root keeps its binding through setRootTag.
		this.avatarImage.setTag(null);
		this.firstNameInput.setTag(null);
		this.firstNameButton.setTag(null);
		this.lastNameInput.setTag(null);
		this.cityInput.setTag(null);
		this.stateInput.setTag(null);
		this.formScroll.setTag(null);
		this.zipInput.setTag(null);
		this.saveButton.setTag(null);
		this.phoneIcon.setTag(null);
		this.phoneInput.setTag(null);

		setRootTag( root );
		// Sets only 0x2000, which every mask in executeBindings includes, so the first pass writes
		// every view and installs the text watcher.
		invalidateAll();
	}

	/**
	 * True while any bit is set, including the full-rebind bit from invalidateAll, until
	 * executeBindings clears them.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8192;
		}
		requestRebind();
	}

	/**
	 * Routes a change from a registered observable by its local id (the first argument of
	 * updateRegistration) to the handler that sets that id's bit; each handler reacts only to
	 * fieldId 0, meaning the whole object changed, and returns false otherwise so no rebind is
	 * requested.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) 
	{
		switch (localFieldId) {
			case 0: return onFirstTextChanged((ObservableField<String>) object, fieldId);
			case 1: return onSecondTextChanged((ObservableField<String>) object, fieldId);
			case 2: return onVisibilityChanged((ObservableBoolean) object, fieldId);
			case 3: return onThirdTextChanged((ObservableField<String>) object, fieldId);
			case 4: return onFourthTextChanged((ObservableField<String>) object, fieldId);
			case 5: return onFifthTextChanged((ObservableField<String>) object, fieldId);
			case 6: return onSixthTextChanged((ObservableField<String>) object, fieldId);
			case 7: return onViewModelChanged((ContactAddressViewModel) object, fieldId);
			case 8: return onSecondVisibilityChanged((ObservableBoolean) object, fieldId);
			case 9: return onSeventhTextChanged((ObservableField<String>) object, fieldId);
			case 10: return onEighthTextChanged((ObservableField<String>) object, fieldId);
			case 11: return onNinthTextChanged((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	/**
	 * Bit 0x80 is part of every field's mask (for example 0x2081 for phone), so a whole-view-model
	 * notification makes the next pass re-read and re-register all eleven observables.
	 */
	private boolean onViewModelChanged(ContactAddressViewModel viewModel, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	/**
	 * This and the handlers below differ only in their bit: local id n sets bit 1 << n, e.g. id 2
	 * (phoneEntered) sets 0x4 and id 8 (emailVerified) sets 0x100.
	 */
	private boolean onVisibilityChanged(ObservableBoolean observableBoolean, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4;
			}
			return true;
		}
		return false;
	}

	private boolean onSecondVisibilityChanged(ObservableBoolean observableBoolean, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x100;
			}
			return true;
		}
		return false;
	}

	private boolean onFirstTextChanged(ObservableField<String> observable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onSecondTextChanged(ObservableField<String> observable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	private boolean onThirdTextChanged(ObservableField<String> observable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}

	private boolean onFourthTextChanged(ObservableField<String> observable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10;
			}
			return true;
		}
		return false;
	}

	private boolean onFifthTextChanged(ObservableField<String> observable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20;
			}
			return true;
		}
		return false;
	}

	private boolean onSixthTextChanged(ObservableField<String> observable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40;
			}
			return true;
		}
		return false;
	}

	private boolean onSeventhTextChanged(ObservableField<String> observable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x200;
			}
			return true;
		}
		return false;
	}

	private boolean onEighthTextChanged(ObservableField<String> observable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x400;
			}
			return true;
		}
		return false;
	}

	private boolean onNinthTextChanged(ObservableField<String> observable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x800;
			}
			return true;
		}
		return false;
	}

	/**
	 * Accepts only variable ids 41 (view model) and 97 (event handler); any other id returns
	 * false, telling the caller the layout has no such variable.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
	    boolean variableSet = true;
	    if (41 == variableId) {
	        setViewModel((ContactAddressViewModel) variable);
	    } else if (97 == variableId) {
	        setEventHandler((ViewClickListener) variable);
	    } else {
	        variableSet = false;
	    }
	    return variableSet;
	}

	/**
	 * Registers the new model under local id 7 first, so its notifications reach
	 * onViewModelChanged, then marks 0x80 so the next pass reads every field from it; a null model
	 * is accepted and yields null texts and GONE visibilities.
	 */
	@Override
	public void setViewModel(ContactAddressViewModel viewModel)
	{
		updateRegistration(7, viewModel);
		this.contactViewModel = viewModel;
		synchronized(this)
		{
			dirtyFlags |= 0x80;
		}
		notifyPropertyChanged(41);
		super.requestRebind();
	}

	/**
	 * The handler is not observed; bit 0x1000 only makes the next pass reattach the click
	 * listeners of the four clickable views.
	 */
	@Override
	public void setEventHandler( ViewClickListener handler )
	{
		this.eventHandler = handler;
		synchronized(this)
		{
			dirtyFlags |= 0x1000;
		}
		notifyPropertyChanged(97);
		super.requestRebind();
	}
	@Override
	protected void executeBindings()
	{
		// Snapshot and clear under the lock, so changes that arrive while binding runs set fresh
		// bits for a later pass instead of being lost.
		long dirtyFlags;
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ViewClickListener eventHandler = this.eventHandler;
		ContactAddressViewModel viewModel = this.contactViewModel;
		ClickListener eventHandlerClickListener;
		// A listener is built when the handler or a full rebind is pending; one ClickListener
		// instance is reused across passes with only its target swapped. A null handler gives a
		// null listener, which clears the views' click listeners below.
		if (((0x3000L & dirtyFlags) != 0) && eventHandler != null)
		{
			ClickListener listener = this.clickListener;
			if (listener == null)
			{
				listener = new ClickListener();
				this.clickListener = listener;
			}
			eventHandlerClickListener = listener.setListener(eventHandler);
		}
		else
		{
			eventHandlerClickListener = null;
		}

		int emailVerifyVisibility;
		String lastNameText;
		String emailStatusText;
		String secondPhoneText;
		Drawable phoneStatusBackground;
		int phoneVerifyVisibility;
		String middleNameText;
		String emailText;
		String phoneText;
		String firstNameText;
		String phoneStatusText;
		Drawable emailStatusBackground;
		String profileImageUrl;
		// 0x2FFF covers the full-rebind bit and all twelve observable bits; when only 0x1000 is
		// set the block is skipped and the defaults below are never written, because each setter
		// checks the same mask as its read.
		if ((0x2FFFL & dirtyFlags) != 0)
		{
			if ((0x2081L & dirtyFlags) != 0)
			{
				// Each read re-calls updateRegistration so a replaced observable on the view model
				// is followed; a null view model or field registers null and yields null text.
				ObservableField<String> viewModelPhone = viewModel != null ? viewModel.phone : null;
				updateRegistration(0, viewModelPhone);
				phoneText = viewModelPhone != null ? viewModelPhone.get() : null;
			}
			else
			{
				phoneText = null;
			}

			if ((0x2082L & dirtyFlags) != 0)
			{
				ObservableField<String> viewModelFirstName = viewModel != null ? viewModel.firstName : null;
				updateRegistration(1, viewModelFirstName);
				firstNameText = viewModelFirstName != null ? viewModelFirstName.get() : null;
			}
			else
			{
				firstNameText = null;
			}

			long phoneVerifyFlags = dirtyFlags & 0x2084L;
			if (phoneVerifyFlags != 0)
			{
				// Example: phoneEntered true makes saveButton VISIBLE; false, a null field or a
				// null view model makes it GONE. The 0x80000/0x40000 bits record the chosen branch
				// in this pass's local copy.
				ObservableBoolean viewModelPhoneVerifyVisible = viewModel != null ? viewModel.phoneEntered : null;
				updateRegistration(2, viewModelPhoneVerifyVisible);
				boolean showPhoneVerify = viewModelPhoneVerifyVisible != null ? viewModelPhoneVerifyVisible.get() : false;
				// remember which branch of the visibility expression was taken
				if (phoneVerifyFlags != 0)
				{
					dirtyFlags |= showPhoneVerify ? 0x80000L : 0x40000L;
				}
				phoneVerifyVisibility = showPhoneVerify ? View.VISIBLE : View.GONE;
			}
			else
			{
				phoneVerifyVisibility = 0;
			}

			if ((0x2088L & dirtyFlags) != 0)
			{
				ObservableField<String> viewModelSecondPhone = viewModel != null ? viewModel.secondPhone : null;
				updateRegistration(3, viewModelSecondPhone);
				secondPhoneText = viewModelSecondPhone != null ? viewModelSecondPhone.get() : null;
			}
			else
			{
				secondPhoneText = null;
			}

			// The status text picks the background: text equal to the verified string resource
			// gives the green drawable, any other text or null the red rounded one; the drawable
			// is resolved with saveButton's context, the view it is set on.
			long phoneStatusFlags = dirtyFlags & 0x2090L;
			if (phoneStatusFlags != 0)
			{
				ObservableField<String> viewModelPhoneStatus = viewModel != null ? viewModel.phoneVerifyText : null;
				updateRegistration(4, viewModelPhoneStatus);
				phoneStatusText = viewModelPhoneStatus != null ? viewModelPhoneStatus.get() : null;
				boolean phoneVerified = phoneStatusText != null
						? phoneStatusText.equals(getRoot().getContext().getResources().getString(R.string.verified))
						: false;
				if (phoneStatusFlags != 0)
				{
					dirtyFlags |= phoneVerified ? 0x200000L : 0x100000L;
				}
				phoneStatusBackground = AppCompatResources.getDrawable(this.saveButton.getContext(),
						phoneVerified ? R.drawable.drawable_button_background_green : R.drawable.drawable_button_background_red_rounded);
			}
			else
			{
				phoneStatusText = null;
				phoneStatusBackground = null;
			}

			if ((0x20A0L & dirtyFlags) != 0)
			{
				ObservableField<String> viewModelMiddleName = viewModel != null ? viewModel.middleName : null;
				updateRegistration(5, viewModelMiddleName);
				middleNameText = viewModelMiddleName != null ? viewModelMiddleName.get() : null;
			}
			else
			{
				middleNameText = null;
			}

			if ((0x20C0L & dirtyFlags) != 0)
			{
				ObservableField<String> viewModelProfileImage = viewModel != null ? viewModel.profileImageUrl : null;
				updateRegistration(6, viewModelProfileImage);
				profileImageUrl = viewModelProfileImage != null ? viewModelProfileImage.get() : null;
			}
			else
			{
				profileImageUrl = null;
			}

			// Same pattern as phoneEntered: emailVerified drives firstNameButton's visibility,
			// VISIBLE when true and GONE otherwise.
			long emailVerifyFlags = dirtyFlags & 0x2180L;
			if (emailVerifyFlags != 0)
			{
				ObservableBoolean viewModelEmailVerifyVisible = viewModel != null ? viewModel.emailVerified : null;
				updateRegistration(8, viewModelEmailVerifyVisible);
				boolean showEmailVerify = viewModelEmailVerifyVisible != null ? viewModelEmailVerifyVisible.get() : false;
				if (emailVerifyFlags != 0)
				{
					dirtyFlags |= showEmailVerify ? 0x8000L : 0x4000L;
				}
				emailVerifyVisibility = showEmailVerify ? View.VISIBLE : View.GONE;
			}
			else
			{
				emailVerifyVisibility = 0;
			}

			if ((0x2280L & dirtyFlags) != 0)
			{
				ObservableField<String> viewModelLastName = viewModel != null ? viewModel.lastName : null;
				updateRegistration(9, viewModelLastName);
				lastNameText = viewModelLastName != null ? viewModelLastName.get() : null;
			}
			else
			{
				lastNameText = null;
			}

			// Mirrors the phone status: verifiedText and its green or red background go to
			// firstNameButton.
			long emailStatusFlags = dirtyFlags & 0x2480L;
			if (emailStatusFlags != 0)
			{
				ObservableField<String> viewModelEmailStatus = viewModel != null ? viewModel.verifiedText : null;
				updateRegistration(10, viewModelEmailStatus);
				emailStatusText = viewModelEmailStatus != null ? viewModelEmailStatus.get() : null;
				boolean emailVerified = emailStatusText != null
						? emailStatusText.equals(getRoot().getContext().getResources().getString(R.string.verified))
						: false;
				if (emailStatusFlags != 0)
				{
					dirtyFlags |= emailVerified ? 0x20000L : 0x10000L;
				}
				emailStatusBackground = AppCompatResources.getDrawable(this.firstNameButton.getContext(),
						emailVerified ? R.drawable.drawable_button_background_green : R.drawable.drawable_button_background_red_rounded);
			}
			else
			{
				emailStatusText = null;
				emailStatusBackground = null;
			}

			if ((0x2880L & dirtyFlags) != 0)
			{
				ObservableField<String> viewModelEmail = viewModel != null ? viewModel.email : null;
				updateRegistration(11, viewModelEmail);
				emailText = viewModelEmail != null ? viewModelEmail.get() : null;
			}
			else
			{
				emailText = null;
			}
		}
		else
		{
			emailStatusText = null;
			phoneStatusText = null;
			emailStatusBackground = null;
			phoneStatusBackground = null;
			emailText = null;
			firstNameText = null;
			phoneText = null;
			middleNameText = null;
			phoneVerifyVisibility = 0;
			lastNameText = null;
			profileImageUrl = null;
			emailVerifyVisibility = 0;
			secondPhoneText = null;
		}

		// Writes use the same masks as the reads above, so a view is touched only when one of its
		// inputs changed; e.g. a change to email (bit 0x800) matches only the 0x2880 block and
		// leaves all other views alone.
		if ((0x3000L & dirtyFlags) != 0)
		{
			this.avatarImage.setOnClickListener(eventHandlerClickListener);
			this.firstNameButton.setOnClickListener(eventHandlerClickListener);
			this.saveButton.setOnClickListener(eventHandlerClickListener);
			this.phoneIcon.setOnClickListener(eventHandlerClickListener);
		}
		if ((0x2880L & dirtyFlags) != 0)
		{
			// Views are bound by slot, not by name: firstNameInput shows email, lastNameInput
			// firstName, cityInput lastName, stateInput middleName, zipInput phone and phoneInput
			// secondPhone.
			TextViewBindingAdapter.setText(this.firstNameInput, emailText);
		}
		if ((0x2480L & dirtyFlags) != 0)
		{
			ViewBindingAdapter.setBackground(this.firstNameButton, emailStatusBackground);
			TextViewBindingAdapter.setText(this.firstNameButton, emailStatusText);
		}
		if ((0x2180L & dirtyFlags) != 0)
		{
			this.firstNameButton.setVisibility(emailVerifyVisibility);
		}
		if ((0x2082L & dirtyFlags) != 0)
		{
			TextViewBindingAdapter.setText(this.lastNameInput, firstNameText);
		}
		if ((0x2280L & dirtyFlags) != 0)
		{
			TextViewBindingAdapter.setText(this.cityInput, lastNameText);
		}
		if ((0x20A0L & dirtyFlags) != 0)
		{
			TextViewBindingAdapter.setText(this.stateInput, middleNameText);
		}
		// The watcher is attached only when bit 0x2000 is set, after construction or
		// invalidateAll, so ordinary value updates leave the existing watcher in place.
		if ((0x2000L & dirtyFlags) != 0)
		{
			TextViewBindingAdapter.setTextWatcher(this.stateInput, null, null, null, inverseBindingListener);
		}
		if ((0x2081L & dirtyFlags) != 0)
		{
			TextViewBindingAdapter.setText(this.zipInput, phoneText);
		}
		if ((0x2090L & dirtyFlags) != 0)
		{
			ViewBindingAdapter.setBackground(this.saveButton, phoneStatusBackground);
			TextViewBindingAdapter.setText(this.saveButton, phoneStatusText);
		}
		if ((0x2084L & dirtyFlags) != 0)
		{
			this.saveButton.setVisibility(phoneVerifyVisibility);
		}
		if ((0x20C0L & dirtyFlags) != 0)
		{
			// profileImageUrl, null included, is handed to ImageBindingAdapter.loadImage for
			// phoneIcon.
			ImageBindingAdapter.loadImage(this.phoneIcon, profileImageUrl);
		}
		if ((0x2088L & dirtyFlags) != 0)
		{
			TextViewBindingAdapter.setText(this.phoneInput, secondPhoneText);
		}
	}

	/**
	 * Adapts a ViewClickListener to View.OnClickListener; setListener returns null for a null
	 * target, so its result can go straight to setOnClickListener and clear the click.
	 */
	public static class ClickListener implements View.OnClickListener 
	{

		private ViewClickListener listener;

		public ClickListener setListener(ViewClickListener listener) 
		{
			this.listener = listener;
			return (listener == null) ? null : this;
		}

		@Override
		public void onClick(View view) 
		{
			// setListener is called only with a non-null handler, so an instance attached to a
			// view always has a target.
			listener.onViewClick(view);
		}
	}
}
