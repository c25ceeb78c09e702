/*
 * Holds the views of a share form. Name, email and phone each have an input, a label, a layout and
 * a shadow view, followed by a message input and two text views. A concrete subclass passes these
 * views to the protected constructor and implements two abstract setters. One setter stores a
 * ShareProfileVM in shareViewModel and the other stores a ViewClickListener in presenter. Both
 * fields are null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;
import com.dortato.staffing.agency.fragments.share.viewmodel.ShareProfileVM;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;

import viewmodel.ViewClickListener;

public abstract class ShareBinding extends ViewDataBinding {

	public final FontRegularEditText nameInput;

	public final FontMediumText nameLabel;

	public final RelativeLayout nameLayout;

	public final ShadowView nameShadow;

	public final FontRegularEditText emailInput;

	public final RelativeLayout emailLayout;

	public final ShadowView emailShadow;

	public final FontMediumText emailLabel;

	public final FontRegularEditText phoneInput;

	public final FontMediumText phoneLabel;

	public final RelativeLayout phoneLayout;

	public final ShadowView phoneShadow;

	/**
	 * Unlike the name, email and phone inputs, messageInput has no matching label, layout or
	 * shadow field.
	 */
	public final FontRegularEditText messageInput;

	public final FontRegularText footerText;

	public final FontRegularText shareText;

	protected ShareProfileVM shareViewModel;

	protected ViewClickListener presenter;

	/**
	 * Arguments are positional, and the label's place differs by group: nameLabel follows
	 * nameInput, emailLabel follows emailShadow, and phoneLabel follows phoneInput. Four
	 * FontRegularEditText, three ShadowView, three RelativeLayout and three FontMediumText
	 * arguments share types, so a swap still compiles but stores the wrong view.
	 */
	protected ShareBinding(Object dataBinding, View root, int localFieldCount, FontRegularEditText nameInput, FontMediumText nameLabel, RelativeLayout nameLayout, ShadowView nameShadow, FontRegularEditText emailInput, RelativeLayout emailLayout, ShadowView emailShadow, FontMediumText emailLabel, FontRegularEditText phoneInput, FontMediumText phoneLabel, RelativeLayout phoneLayout, ShadowView phoneShadow, FontRegularEditText messageInput, FontRegularText footerText, FontRegularText shareText) {
		super(dataBinding, root, localFieldCount);


		this.nameInput = nameInput;


		this.nameLabel = nameLabel;


		this.nameLayout = nameLayout;


		this.nameShadow = nameShadow;


		this.emailInput = emailInput;


		this.emailLayout = emailLayout;


		this.emailShadow = emailShadow;


		this.emailLabel = emailLabel;


		this.phoneInput = phoneInput;


		this.phoneLabel = phoneLabel;


		this.phoneLayout = phoneLayout;


		this.phoneShadow = phoneShadow;


		this.messageInput = messageInput;


		this.footerText = footerText;


		this.shareText = shareText;


	}






	public abstract void setShareViewModel(ShareProfileVM shareViewModel);

	public abstract void setPresenter(ViewClickListener presenter);

}
