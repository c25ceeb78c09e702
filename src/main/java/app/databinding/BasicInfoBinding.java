/*
 * Holds typed references to the views of a basic profile form, so callers reach them directly
 * through the binding. The views include a save button, titles, a gender radio group, contacts and
 * languages lists, a masked phone input, four switches, and walk label, icon, text and hint views.
 * A concrete subclass builds the views and passes them to the protected constructor, together with
 * the binding component, root view and observed-field count that ViewDataBinding needs. That
 * subclass also implements setBasicInfoModel to store and bind a BasicInfoModel. Every view field
 * is final and assigned once in the constructor, so one instance stays tied to one inflated
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loopeer.shadow.ShadowView;
import com.dortato.staffing.recruitment.viewmodels.BasicInfoModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

public abstract class BasicInfoBinding extends ViewDataBinding {

	public final FontRegularButton saveButton;

	public final FontRegularText titleText;

	public final FontRegularText subtitleText;

	public final RelativeLayout firstLayout;

	public final RelativeLayout secondLayout;



	public final ImageView firstIcon;

	public final FontRegularText labelText;



	public final FontRegularText valueText;

	public final ImageView secondIcon;

	public final RelativeLayout thirdLayout;

	public final RelativeLayout fourthLayout;

	public final ImageView thirdIcon;

	public final FontRegularText hintText;

	public final RelativeLayout fifthLayout;

	public final FontRegularText noteText;

	/**
	 * contactsLayout, contactsList and contactsHeader are separate fields. Nothing in this class
	 * sets an adapter on contactsList or on languagesList.
	 */
	public final LinearLayout contactsLayout;

	public final RecyclerView contactsList;

	public final FontRegularText contactsHeader;

	public final FontMediumText sectionTitle;

	public final RelativeLayout sixthLayout;



	public final RelativeLayout seventhLayout;



	public final ImageView fourthIcon;



	public final FontRegularText footerText;

	public final RelativeLayout eighthLayout;

	public final RadioButton maleRadio;

	/**
	 * maleRadio, femaleRadio and otherRadio share the RadioButton type, so only their constructor
	 * position tells them apart. The binding keeps no record of which one is checked.
	 */
	public final RadioGroup genderGroup;

	public final RadioButton femaleRadio;

	public final RadioButton otherRadio;

	public final RecyclerView languagesList;

	public final RelativeLayout ninthLayout;

	public final RelativeLayout tenthLayout;

	public final FontRegularText phoneLabel;

	public final View divider;

	public final ShadowView shadowCard;

	/**
	 * phoneInput is the only MaskedEditText among the views. phoneLabel and phoneTitle are two
	 * different text types, FontRegularText and FontMediumText.
	 */
	public final MaskedEditText phoneInput;

	public final FontMediumText phoneTitle;

	public final RelativeLayout eleventhLayout;

	/**
	 * busSwitch, carpoolSwitch, cycleSwitch and ownCarSwitch are four SwitchCompat fields. This
	 * class keeps no link between their checked states.
	 */
	public final SwitchCompat busSwitch;

	public final SwitchCompat carpoolSwitch;

	public final SwitchCompat cycleSwitch;

	public final SwitchCompat ownCarSwitch;

	public final LinearLayout switchesLayout;

	public final FontRegularText walkLabel;

	public final RelativeLayout twelfthLayout;



	public final ImageView walkIcon;

	public final FontRegularText walkText;

	public final FontRegularText walkHint;



	/**
	 * The current model, written by the subclass's setBasicInfoModel. It stays null until that
	 * call, because the constructor never assigns it.
	 */
	protected BasicInfoModel basicInfoModel;

	/**
	 * dataBinding, root and localFieldCount go straight to ViewDataBinding, and the remaining
	 * views are stored by position. Twelve arguments are RelativeLayout and twelve are
	 * FontRegularText. A misordered call therefore still compiles but puts the wrong view in a
	 * field: passing secondLayout where firstLayout belongs silently swaps the two.
	 */
	protected BasicInfoBinding(Object dataBinding, View root, int localFieldCount, FontRegularButton saveButton, FontRegularText titleText, FontRegularText subtitleText, RelativeLayout firstLayout, RelativeLayout secondLayout, ImageView firstIcon, FontRegularText labelText, FontRegularText valueText, ImageView secondIcon, RelativeLayout thirdLayout, RelativeLayout fourthLayout, ImageView thirdIcon, FontRegularText hintText, RelativeLayout fifthLayout, FontRegularText noteText, LinearLayout contactsLayout, RecyclerView contactsList, FontRegularText contactsHeader, FontMediumText sectionTitle, RelativeLayout sixthLayout, RelativeLayout seventhLayout, ImageView fourthIcon, FontRegularText footerText, RelativeLayout eighthLayout, RadioButton maleRadio, RadioGroup genderGroup, RadioButton femaleRadio, RadioButton otherRadio, RecyclerView languagesList, RelativeLayout ninthLayout, RelativeLayout tenthLayout, FontRegularText phoneLabel, View divider, ShadowView shadowCard, MaskedEditText phoneInput, FontMediumText phoneTitle, RelativeLayout eleventhLayout, SwitchCompat busSwitch, SwitchCompat carpoolSwitch, SwitchCompat cycleSwitch, SwitchCompat ownCarSwitch, LinearLayout switchesLayout, FontRegularText walkLabel, RelativeLayout twelfthLayout, ImageView walkIcon, FontRegularText walkText, FontRegularText walkHint) {
		super(dataBinding, root, localFieldCount);


		this.saveButton = saveButton;


		this.titleText = titleText;


		this.subtitleText = subtitleText;


		this.firstLayout = firstLayout;


		this.secondLayout = secondLayout;



		this.firstIcon = firstIcon;


		this.labelText = labelText;



		this.valueText = valueText;


		this.secondIcon = secondIcon;


		this.thirdLayout = thirdLayout;


		this.fourthLayout = fourthLayout;


		this.thirdIcon = thirdIcon;


		this.hintText = hintText;


		this.fifthLayout = fifthLayout;


		this.noteText = noteText;


		this.contactsLayout = contactsLayout;


		this.contactsList = contactsList;


		this.contactsHeader = contactsHeader;


		this.sectionTitle = sectionTitle;


		this.sixthLayout = sixthLayout;



		this.seventhLayout = seventhLayout;



		this.fourthIcon = fourthIcon;



		this.footerText = footerText;


		this.eighthLayout = eighthLayout;


		this.maleRadio = maleRadio;


		this.genderGroup = genderGroup;


		this.femaleRadio = femaleRadio;


		this.otherRadio = otherRadio;


		this.languagesList = languagesList;


		this.ninthLayout = ninthLayout;


		this.tenthLayout = tenthLayout;


		this.phoneLabel = phoneLabel;


		this.divider = divider;


		this.shadowCard = shadowCard;


		this.phoneInput = phoneInput;


		this.phoneTitle = phoneTitle;


		this.eleventhLayout = eleventhLayout;


		this.busSwitch = busSwitch;


		this.carpoolSwitch = carpoolSwitch;


		this.cycleSwitch = cycleSwitch;


		this.ownCarSwitch = ownCarSwitch;


		this.switchesLayout = switchesLayout;


		this.walkLabel = walkLabel;


		this.twelfthLayout = twelfthLayout;



		this.walkIcon = walkIcon;


		this.walkText = walkText;


		this.walkHint = walkHint;



	}






	/**
	 * Left abstract, so the concrete binding decides how the model is kept in basicInfoModel and
	 * which views are refreshed from it.
	 */
	public abstract void setBasicInfoModel(BasicInfoModel basicInfoModel);

}
