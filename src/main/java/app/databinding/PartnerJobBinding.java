/*
 * Holds final references to 227 widgets of one screen under a root view, plus two bindable
 * variables: an APartnerJobViewModel and a ViewClickListener. A subclass passes every widget to
 * the protected constructor in a fixed positional order. The constructor copies each widget into
 * the field of the same name, after the ViewDataBinding base is set up with the root view. Callers
 * then read the widgets directly through the public fields, while the two variables reach the
 * binding only through the abstract setters, whose bodies a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.APartnerJobViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;
import viewmodel.ViewClickListener;

/**
 * The class is abstract, so it is never instantiated directly; a subclass must call the
 * constructor and implement both setters. Each field name pairs a widget type with a running
 * number that follows declaration order. The number tells where a field sits in the constructor's
 * parameter list, not what the widget shows on screen.
 */
public abstract class PartnerJobBinding extends ViewDataBinding {
    @NonNull
    public final FontRegularEditText fontRegularEditText1;
    @NonNull
    public final FontRegularEditText fontRegularEditText2;
    @NonNull
    public final FontRegularEditText fontRegularEditText3;
    /**
     * The pattern of three FontRegularEditText fields followed by three FontMediumText fields,
     * seen in suffixes 1 to 6, recurs further down, for example 142 to 147, 148 to 153, 154 to 159
     * and 160 to 165.
     */
    @NonNull
    public final FontMediumText fontMediumText4;
    @NonNull
    public final FontMediumText fontMediumText5;
    @NonNull
    public final FontMediumText fontMediumText6;
    /**
     * Container fields keep their concrete class, LinearLayout or RelativeLayout, so
     * layout-specific methods such as setOrientation work without a cast.
     */
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final FontMediumText fontMediumText8;
    /**
     * This is the first of five MaskedEditText fields (suffixes 9, 90, 112, 113 and 114). Its type
     * is separate from FontRegularEditText, so code that walks the edit fields by type must handle
     * both types.
     */
    @NonNull
    public final MaskedEditText maskedEditText9;
    @NonNull
    public final FontMediumText fontMediumText10;
    @NonNull
    public final FontMediumText fontMediumText11;
    /**
     * FontRegularText is a different type from FontMediumText. Only seven fields use it: this one,
     * 67 to 69 and 198 to 200.
     */
    @NonNull
    public final FontRegularText fontRegularText12;
    @NonNull
    public final FontMediumText fontMediumText13;
    /**
     * Fields 14 to 18 are five consecutive FontRegularEditText parameters. Swapping two arguments
     * in the constructor call still compiles and silently stores each widget under the wrong name,
     * because only the position in the call decides which widget lands where.
     */
    @NonNull
    public final FontRegularEditText fontRegularEditText14;
    @NonNull
    public final FontRegularEditText fontRegularEditText15;
    @NonNull
    public final FontRegularEditText fontRegularEditText16;
    @NonNull
    public final FontRegularEditText fontRegularEditText17;
    @NonNull
    public final FontRegularEditText fontRegularEditText18;
    /**
     * Fields 19 to 23 are five FontMediumText fields in a row, with the same positional hazard: a
     * mis-ordered argument stores the wrong widget under a name without any compile error.
     */
    @NonNull
    public final FontMediumText fontMediumText19;
    @NonNull
    public final FontMediumText fontMediumText20;
    @NonNull
    public final FontMediumText fontMediumText21;
    @NonNull
    public final FontMediumText fontMediumText22;
    @NonNull
    public final FontMediumText fontMediumText23;
    @NonNull
    public final FontRegularEditText fontRegularEditText24;
    @NonNull
    public final FontMediumText fontMediumText25;
    /**
     * Fields 26 to 29 are the only ImageButton fields. ImageButton extends ImageView, so image
     * methods such as setImageResource apply directly.
     */
    @NonNull
    public final ImageButton imageButton26;
    @NonNull
    public final ImageButton imageButton27;
    @NonNull
    public final ImageButton imageButton28;
    @NonNull
    public final ImageButton imageButton29;
    /**
     * Fields 30 to 35 are six LinearLayout fields in a row. They are followed by three
     * RelativeLayout fields (36 to 38) and three more LinearLayout fields (39 to 41).
     */
    @NonNull
    public final LinearLayout linearLayout30;
    @NonNull
    public final LinearLayout linearLayout31;
    @NonNull
    public final LinearLayout linearLayout32;
    @NonNull
    public final LinearLayout linearLayout33;
    @NonNull
    public final LinearLayout linearLayout34;
    @NonNull
    public final LinearLayout linearLayout35;
    @NonNull
    public final RelativeLayout relativeLayout36;
    @NonNull
    public final RelativeLayout relativeLayout37;
    @NonNull
    public final RelativeLayout relativeLayout38;
    @NonNull
    public final LinearLayout linearLayout39;
    @NonNull
    public final LinearLayout linearLayout40;
    @NonNull
    public final LinearLayout linearLayout41;
    /**
     * Fields 42 to 46 are five FontMediumText fields, followed by five RelativeLayout fields (47
     * to 51).
     */
    @NonNull
    public final FontMediumText fontMediumText42;
    @NonNull
    public final FontMediumText fontMediumText43;
    @NonNull
    public final FontMediumText fontMediumText44;
    @NonNull
    public final FontMediumText fontMediumText45;
    @NonNull
    public final FontMediumText fontMediumText46;
    @NonNull
    public final RelativeLayout relativeLayout47;
    @NonNull
    public final RelativeLayout relativeLayout48;
    @NonNull
    public final RelativeLayout relativeLayout49;
    @NonNull
    public final RelativeLayout relativeLayout50;
    @NonNull
    public final RelativeLayout relativeLayout51;
    /**
     * Field 52 is a FontRegularEditText followed by a single FontMediumText (53). This breaks the
     * run-of-three pattern, so field positions here cannot be inferred from the surrounding runs.
     */
    @NonNull
    public final FontRegularEditText fontRegularEditText52;
    @NonNull
    public final FontMediumText fontMediumText53;
    @NonNull
    public final FontRegularEditText fontRegularEditText54;
    @NonNull
    public final FontRegularEditText fontRegularEditText55;
    @NonNull
    public final FontRegularEditText fontRegularEditText56;
    @NonNull
    public final FontMediumText fontMediumText57;
    @NonNull
    public final FontMediumText fontMediumText58;
    @NonNull
    public final FontMediumText fontMediumText59;
    /**
     * Fields 60, 61, 70 and 71 form two pairs of RelativeLayout fields, each pair followed by
     * three FontMediumText fields.
     */
    @NonNull
    public final RelativeLayout relativeLayout60;
    @NonNull
    public final RelativeLayout relativeLayout61;
    @NonNull
    public final FontMediumText fontMediumText62;
    @NonNull
    public final FontMediumText fontMediumText63;
    @NonNull
    public final FontMediumText fontMediumText64;
    @NonNull
    public final LinearLayout linearLayout65;
    @NonNull
    public final FontRegularEditText fontRegularEditText66;
    /**
     * Fields 67 to 69 are three FontRegularText fields in a row, matching the later group of 198
     * to 200.
     */
    @NonNull
    public final FontRegularText fontRegularText67;
    @NonNull
    public final FontRegularText fontRegularText68;
    @NonNull
    public final FontRegularText fontRegularText69;
    @NonNull
    public final RelativeLayout relativeLayout70;
    @NonNull
    public final RelativeLayout relativeLayout71;
    @NonNull
    public final FontMediumText fontMediumText72;
    @NonNull
    public final FontMediumText fontMediumText73;
    @NonNull
    public final FontMediumText fontMediumText74;
    /**
     * This is the first of three CheckBox fields (suffixes 75, 107 and 167). CheckBox is a
     * CompoundButton, so isChecked and setOnCheckedChangeListener are available on each without a
     * cast.
     */
    @NonNull
    public final CheckBox checkBox75;
    @NonNull
    public final FontMediumText fontMediumText76;
    /**
     * cardActionBinding77 is the only field whose type comes from this same package: it is used
     * without an import. It is stored as given, like the widgets, and callers reach its own
     * members through it.
     */
    @NonNull
    public final CardActionBinding cardActionBinding77;
    @NonNull
    public final FontRegularEditText fontRegularEditText78;
    @NonNull
    public final FontRegularEditText fontRegularEditText79;
    @NonNull
    public final FontRegularEditText fontRegularEditText80;
    @NonNull
    public final FontMediumText fontMediumText81;
    @NonNull
    public final FontMediumText fontMediumText82;
    @NonNull
    public final FontMediumText fontMediumText83;
    @NonNull
    public final FontRegularEditText fontRegularEditText84;
    @NonNull
    public final FontRegularEditText fontRegularEditText85;
    @NonNull
    public final FontRegularEditText fontRegularEditText86;
    @NonNull
    public final FontMediumText fontMediumText87;
    @NonNull
    public final FontMediumText fontMediumText88;
    @NonNull
    public final FontMediumText fontMediumText89;
    /**
     * maskedEditText90 stands alone between FontMediumText fields, unlike the run of three masked
     * fields at 112 to 114.
     */
    @NonNull
    public final MaskedEditText maskedEditText90;
    @NonNull
    public final FontMediumText fontMediumText91;
    @NonNull
    public final FontMediumText fontMediumText92;
    @NonNull
    public final FontMediumText fontMediumText93;
    @NonNull
    public final FontMediumText fontMediumText94;
    @NonNull
    public final FontRegularEditText fontRegularEditText95;
    @NonNull
    public final FontMediumText fontMediumText96;
    @NonNull
    public final FontRegularEditText fontRegularEditText97;
    @NonNull
    public final FontRegularEditText fontRegularEditText98;
    @NonNull
    public final FontMediumText fontMediumText99;
    /**
     * NestedScrollView, from androidx.core, is the only scrolling container referenced, so calls
     * such as scrollTo or smoothScrollTo go through this field.
     */
    @NonNull
    public final NestedScrollView nestedScrollView100;
    /**
     * Fields 101 to 106 are six FontMediumButton fields in a row. Another run of six follows later
     * at 220 to 225, and the two runs share a type, so only position separates them in the
     * constructor.
     */
    @NonNull
    public final FontMediumButton fontMediumButton101;
    @NonNull
    public final FontMediumButton fontMediumButton102;
    @NonNull
    public final FontMediumButton fontMediumButton103;
    @NonNull
    public final FontMediumButton fontMediumButton104;
    @NonNull
    public final FontMediumButton fontMediumButton105;
    @NonNull
    public final FontMediumButton fontMediumButton106;
    /**
     * The second CheckBox (107) is followed by a FontMediumText and three RelativeLayout fields
     * (109 to 111).
     */
    @NonNull
    public final CheckBox checkBox107;
    @NonNull
    public final FontMediumText fontMediumText108;
    @NonNull
    public final RelativeLayout relativeLayout109;
    @NonNull
    public final RelativeLayout relativeLayout110;
    @NonNull
    public final RelativeLayout relativeLayout111;
    /**
     * Fields 112 to 114 are three MaskedEditText fields in a row, the only consecutive run of that
     * type.
     */
    @NonNull
    public final MaskedEditText maskedEditText112;
    @NonNull
    public final MaskedEditText maskedEditText113;
    @NonNull
    public final MaskedEditText maskedEditText114;
    /**
     * Fields 115 to 120 are six FontRegularEditText fields in a row. They are followed by nine
     * FontMediumText fields (121 to 129), which is where a mis-ordered argument is hardest to
     * spot.
     */
    @NonNull
    public final FontRegularEditText fontRegularEditText115;
    @NonNull
    public final FontRegularEditText fontRegularEditText116;
    @NonNull
    public final FontRegularEditText fontRegularEditText117;
    @NonNull
    public final FontRegularEditText fontRegularEditText118;
    @NonNull
    public final FontRegularEditText fontRegularEditText119;
    @NonNull
    public final FontRegularEditText fontRegularEditText120;
    @NonNull
    public final FontMediumText fontMediumText121;
    @NonNull
    public final FontMediumText fontMediumText122;
    @NonNull
    public final FontMediumText fontMediumText123;
    @NonNull
    public final FontMediumText fontMediumText124;
    @NonNull
    public final FontMediumText fontMediumText125;
    @NonNull
    public final FontMediumText fontMediumText126;
    @NonNull
    public final FontMediumText fontMediumText127;
    @NonNull
    public final FontMediumText fontMediumText128;
    @NonNull
    public final FontMediumText fontMediumText129;
    /**
     * Fields 130 to 132 are one FontRegularEditText followed by two FontMediumText fields. The
     * regular three-and-three pattern resumes at 133.
     */
    @NonNull
    public final FontRegularEditText fontRegularEditText130;
    @NonNull
    public final FontMediumText fontMediumText131;
    @NonNull
    public final FontMediumText fontMediumText132;
    @NonNull
    public final FontRegularEditText fontRegularEditText133;
    @NonNull
    public final FontRegularEditText fontRegularEditText134;
    @NonNull
    public final FontRegularEditText fontRegularEditText135;
    @NonNull
    public final FontMediumText fontMediumText136;
    @NonNull
    public final FontMediumText fontMediumText137;
    @NonNull
    public final FontMediumText fontMediumText138;
    /**
     * Fields 139 to 141 are three RelativeLayout fields separating two blocks of the three-edit,
     * three-text pattern.
     */
    @NonNull
    public final RelativeLayout relativeLayout139;
    @NonNull
    public final RelativeLayout relativeLayout140;
    @NonNull
    public final RelativeLayout relativeLayout141;
    /**
     * From 142 to 165 the three-edit, three-text pattern repeats four times in a row, so every
     * FontRegularEditText in this block sits right after a FontMediumText or another edit field of
     * the same type.
     */
    @NonNull
    public final FontRegularEditText fontRegularEditText142;
    @NonNull
    public final FontRegularEditText fontRegularEditText143;
    @NonNull
    public final FontRegularEditText fontRegularEditText144;
    @NonNull
    public final FontMediumText fontMediumText145;
    @NonNull
    public final FontMediumText fontMediumText146;
    @NonNull
    public final FontMediumText fontMediumText147;
    @NonNull
    public final FontRegularEditText fontRegularEditText148;
    @NonNull
    public final FontRegularEditText fontRegularEditText149;
    @NonNull
    public final FontRegularEditText fontRegularEditText150;
    @NonNull
    public final FontMediumText fontMediumText151;
    @NonNull
    public final FontMediumText fontMediumText152;
    @NonNull
    public final FontMediumText fontMediumText153;
    @NonNull
    public final FontRegularEditText fontRegularEditText154;
    @NonNull
    public final FontRegularEditText fontRegularEditText155;
    @NonNull
    public final FontRegularEditText fontRegularEditText156;
    @NonNull
    public final FontMediumText fontMediumText157;
    @NonNull
    public final FontMediumText fontMediumText158;
    @NonNull
    public final FontMediumText fontMediumText159;
    @NonNull
    public final FontRegularEditText fontRegularEditText160;
    @NonNull
    public final FontRegularEditText fontRegularEditText161;
    @NonNull
    public final FontRegularEditText fontRegularEditText162;
    @NonNull
    public final FontMediumText fontMediumText163;
    @NonNull
    public final FontMediumText fontMediumText164;
    @NonNull
    public final FontMediumText fontMediumText165;
    /**
     * Field 166 is an extra FontMediumText that ends the repeating block just before the third
     * CheckBox (167).
     */
    @NonNull
    public final FontMediumText fontMediumText166;
    @NonNull
    public final CheckBox checkBox167;
    @NonNull
    public final LinearLayout linearLayout168;
    /**
     * fontBoldText169 is the only FontBoldText field here. It is followed by six
     * FontRegularEditText fields (170 to 175) and five FontMediumText fields (176 to 180).
     */
    @NonNull
    public final FontBoldText fontBoldText169;
    @NonNull
    public final FontRegularEditText fontRegularEditText170;
    @NonNull
    public final FontRegularEditText fontRegularEditText171;
    @NonNull
    public final FontRegularEditText fontRegularEditText172;
    @NonNull
    public final FontRegularEditText fontRegularEditText173;
    @NonNull
    public final FontRegularEditText fontRegularEditText174;
    @NonNull
    public final FontRegularEditText fontRegularEditText175;
    @NonNull
    public final FontMediumText fontMediumText176;
    @NonNull
    public final FontMediumText fontMediumText177;
    @NonNull
    public final FontMediumText fontMediumText178;
    @NonNull
    public final FontMediumText fontMediumText179;
    @NonNull
    public final FontMediumText fontMediumText180;
    @NonNull
    public final FontRegularEditText fontRegularEditText181;
    @NonNull
    public final FontMediumText fontMediumText182;
    @NonNull
    public final LinearLayout linearLayout183;
    /**
     * spinner184 is the only Spinner. Its entries come from whatever adapter is attached to it,
     * and getSelectedItemPosition returns AdapterView.INVALID_POSITION, which is -1, when nothing
     * is selected.
     */
    @NonNull
    public final Spinner spinner184;
    @NonNull
    public final FontMediumText fontMediumText185;
    @NonNull
    public final FontRegularEditText fontRegularEditText186;
    @NonNull
    public final FontMediumText fontMediumText187;
    /**
     * fontRegularButton188 is the only FontRegularButton. Every other button field here is a
     * FontMediumButton, so code that handles the buttons by type must treat this one separately.
     */
    @NonNull
    public final FontRegularButton fontRegularButton188;
    /**
     * Fields 189 to 192 are four FontRegularEditText fields followed by three FontMediumText
     * fields. The run is four long, so it does not follow the three-and-three pattern.
     */
    @NonNull
    public final FontRegularEditText fontRegularEditText189;
    @NonNull
    public final FontRegularEditText fontRegularEditText190;
    @NonNull
    public final FontRegularEditText fontRegularEditText191;
    @NonNull
    public final FontRegularEditText fontRegularEditText192;
    @NonNull
    public final FontMediumText fontMediumText193;
    @NonNull
    public final FontMediumText fontMediumText194;
    @NonNull
    public final FontMediumText fontMediumText195;
    @NonNull
    public final FontRegularEditText fontRegularEditText196;
    /**
     * linearLayout197 is followed by three FontRegularText fields (198 to 200) and then two
     * RelativeLayout fields (201 and 202).
     */
    @NonNull
    public final LinearLayout linearLayout197;
    @NonNull
    public final FontRegularText fontRegularText198;
    @NonNull
    public final FontRegularText fontRegularText199;
    @NonNull
    public final FontRegularText fontRegularText200;
    @NonNull
    public final RelativeLayout relativeLayout201;
    @NonNull
    public final RelativeLayout relativeLayout202;
    @NonNull
    public final FontMediumText fontMediumText203;
    @NonNull
    public final FontMediumText fontMediumText204;
    @NonNull
    public final FontMediumText fontMediumText205;
    @NonNull
    public final LinearLayout linearLayout206;
    @NonNull
    public final FontRegularEditText fontRegularEditText207;
    @NonNull
    public final FontRegularEditText fontRegularEditText208;
    @NonNull
    public final FontMediumText fontMediumText209;
    /**
     * Fields 210 to 214 are five FontRegularEditText fields in a row, followed by five
     * FontMediumText fields (215 to 219).
     */
    @NonNull
    public final FontRegularEditText fontRegularEditText210;
    @NonNull
    public final FontRegularEditText fontRegularEditText211;
    @NonNull
    public final FontRegularEditText fontRegularEditText212;
    @NonNull
    public final FontRegularEditText fontRegularEditText213;
    @NonNull
    public final FontRegularEditText fontRegularEditText214;
    @NonNull
    public final FontMediumText fontMediumText215;
    @NonNull
    public final FontMediumText fontMediumText216;
    @NonNull
    public final FontMediumText fontMediumText217;
    @NonNull
    public final FontMediumText fontMediumText218;
    @NonNull
    public final FontMediumText fontMediumText219;
    /**
     * Fields 220 to 225 are the second run of six FontMediumButton fields. It has the same size
     * and type as 101 to 106.
     */
    @NonNull
    public final FontMediumButton fontMediumButton220;
    @NonNull
    public final FontMediumButton fontMediumButton221;
    @NonNull
    public final FontMediumButton fontMediumButton222;
    @NonNull
    public final FontMediumButton fontMediumButton223;
    @NonNull
    public final FontMediumButton fontMediumButton224;
    @NonNull
    public final FontMediumButton fontMediumButton225;
    /**
     * Fields 226 and 227 are the last widget fields and correspond to the constructor's final two
     * parameters.
     */
    @NonNull
    public final FontRegularEditText fontRegularEditText226;
    @NonNull
    public final FontMediumText fontMediumText227;
    /**
     * The constructor never assigns this field, so it keeps Java's default of null until
     * setPartnerJobViewModel gives it a value. It is protected so that the implementing subclass
     * can write it.
     */
    @Bindable
    protected APartnerJobViewModel mPartnerJobViewModel;
    /**
     * mDataModel is declared as ViewClickListener. Like mPartnerJobViewModel, it stays null until
     * setDataModel runs.
     */
    @Bindable
    protected ViewClickListener mDataModel;

    /**
     * Takes the three base-class arguments first, then all 227 widgets in exactly the field
     * declaration order. Adding a widget therefore means adding a field, a parameter at the same
     * position and an assignment.
     */
    protected PartnerJobBinding(Object _bindingComponent, View _root, int _localFieldCount, FontRegularEditText fontRegularEditText1, FontRegularEditText fontRegularEditText2, FontRegularEditText fontRegularEditText3, FontMediumText fontMediumText4, FontMediumText fontMediumText5, FontMediumText fontMediumText6, LinearLayout linearLayout7, FontMediumText fontMediumText8, MaskedEditText maskedEditText9, FontMediumText fontMediumText10, FontMediumText fontMediumText11, FontRegularText fontRegularText12, FontMediumText fontMediumText13, FontRegularEditText fontRegularEditText14, FontRegularEditText fontRegularEditText15, FontRegularEditText fontRegularEditText16, FontRegularEditText fontRegularEditText17, FontRegularEditText fontRegularEditText18, FontMediumText fontMediumText19, FontMediumText fontMediumText20, FontMediumText fontMediumText21, FontMediumText fontMediumText22, FontMediumText fontMediumText23, FontRegularEditText fontRegularEditText24, FontMediumText fontMediumText25, ImageButton imageButton26, ImageButton imageButton27, ImageButton imageButton28, ImageButton imageButton29, LinearLayout linearLayout30, LinearLayout linearLayout31, LinearLayout linearLayout32, LinearLayout linearLayout33, LinearLayout linearLayout34, LinearLayout linearLayout35, RelativeLayout relativeLayout36, RelativeLayout relativeLayout37, RelativeLayout relativeLayout38, LinearLayout linearLayout39, LinearLayout linearLayout40, LinearLayout linearLayout41, FontMediumText fontMediumText42, FontMediumText fontMediumText43, FontMediumText fontMediumText44, FontMediumText fontMediumText45, FontMediumText fontMediumText46, RelativeLayout relativeLayout47, RelativeLayout relativeLayout48, RelativeLayout relativeLayout49, RelativeLayout relativeLayout50, RelativeLayout relativeLayout51, FontRegularEditText fontRegularEditText52, FontMediumText fontMediumText53, FontRegularEditText fontRegularEditText54, FontRegularEditText fontRegularEditText55, FontRegularEditText fontRegularEditText56, FontMediumText fontMediumText57, FontMediumText fontMediumText58, FontMediumText fontMediumText59, RelativeLayout relativeLayout60, RelativeLayout relativeLayout61, FontMediumText fontMediumText62, FontMediumText fontMediumText63, FontMediumText fontMediumText64, LinearLayout linearLayout65, FontRegularEditText fontRegularEditText66, FontRegularText fontRegularText67, FontRegularText fontRegularText68, FontRegularText fontRegularText69, RelativeLayout relativeLayout70, RelativeLayout relativeLayout71, FontMediumText fontMediumText72, FontMediumText fontMediumText73, FontMediumText fontMediumText74, CheckBox checkBox75, FontMediumText fontMediumText76, CardActionBinding cardActionBinding77, FontRegularEditText fontRegularEditText78, FontRegularEditText fontRegularEditText79, FontRegularEditText fontRegularEditText80, FontMediumText fontMediumText81, FontMediumText fontMediumText82, FontMediumText fontMediumText83, FontRegularEditText fontRegularEditText84, FontRegularEditText fontRegularEditText85, FontRegularEditText fontRegularEditText86, FontMediumText fontMediumText87, FontMediumText fontMediumText88, FontMediumText fontMediumText89, MaskedEditText maskedEditText90, FontMediumText fontMediumText91, FontMediumText fontMediumText92, FontMediumText fontMediumText93, FontMediumText fontMediumText94, FontRegularEditText fontRegularEditText95, FontMediumText fontMediumText96, FontRegularEditText fontRegularEditText97, FontRegularEditText fontRegularEditText98, FontMediumText fontMediumText99, NestedScrollView nestedScrollView100, FontMediumButton fontMediumButton101, FontMediumButton fontMediumButton102, FontMediumButton fontMediumButton103, FontMediumButton fontMediumButton104, FontMediumButton fontMediumButton105, FontMediumButton fontMediumButton106, CheckBox checkBox107, FontMediumText fontMediumText108, RelativeLayout relativeLayout109, RelativeLayout relativeLayout110, RelativeLayout relativeLayout111, MaskedEditText maskedEditText112, MaskedEditText maskedEditText113, MaskedEditText maskedEditText114, FontRegularEditText fontRegularEditText115, FontRegularEditText fontRegularEditText116, FontRegularEditText fontRegularEditText117, FontRegularEditText fontRegularEditText118, FontRegularEditText fontRegularEditText119, FontRegularEditText fontRegularEditText120, FontMediumText fontMediumText121, FontMediumText fontMediumText122, FontMediumText fontMediumText123, FontMediumText fontMediumText124, FontMediumText fontMediumText125, FontMediumText fontMediumText126, FontMediumText fontMediumText127, FontMediumText fontMediumText128, FontMediumText fontMediumText129, FontRegularEditText fontRegularEditText130, FontMediumText fontMediumText131, FontMediumText fontMediumText132, FontRegularEditText fontRegularEditText133, FontRegularEditText fontRegularEditText134, FontRegularEditText fontRegularEditText135, FontMediumText fontMediumText136, FontMediumText fontMediumText137, FontMediumText fontMediumText138, RelativeLayout relativeLayout139, RelativeLayout relativeLayout140, RelativeLayout relativeLayout141, FontRegularEditText fontRegularEditText142, FontRegularEditText fontRegularEditText143, FontRegularEditText fontRegularEditText144, FontMediumText fontMediumText145, FontMediumText fontMediumText146, FontMediumText fontMediumText147, FontRegularEditText fontRegularEditText148, FontRegularEditText fontRegularEditText149, FontRegularEditText fontRegularEditText150, FontMediumText fontMediumText151, FontMediumText fontMediumText152, FontMediumText fontMediumText153, FontRegularEditText fontRegularEditText154, FontRegularEditText fontRegularEditText155, FontRegularEditText fontRegularEditText156, FontMediumText fontMediumText157, FontMediumText fontMediumText158, FontMediumText fontMediumText159, FontRegularEditText fontRegularEditText160, FontRegularEditText fontRegularEditText161, FontRegularEditText fontRegularEditText162, FontMediumText fontMediumText163, FontMediumText fontMediumText164, FontMediumText fontMediumText165, FontMediumText fontMediumText166, CheckBox checkBox167, LinearLayout linearLayout168, FontBoldText fontBoldText169, FontRegularEditText fontRegularEditText170, FontRegularEditText fontRegularEditText171, FontRegularEditText fontRegularEditText172, FontRegularEditText fontRegularEditText173, FontRegularEditText fontRegularEditText174, FontRegularEditText fontRegularEditText175, FontMediumText fontMediumText176, FontMediumText fontMediumText177, FontMediumText fontMediumText178, FontMediumText fontMediumText179, FontMediumText fontMediumText180, FontRegularEditText fontRegularEditText181, FontMediumText fontMediumText182, LinearLayout linearLayout183, Spinner spinner184, FontMediumText fontMediumText185, FontRegularEditText fontRegularEditText186, FontMediumText fontMediumText187, FontRegularButton fontRegularButton188, FontRegularEditText fontRegularEditText189, FontRegularEditText fontRegularEditText190, FontRegularEditText fontRegularEditText191, FontRegularEditText fontRegularEditText192, FontMediumText fontMediumText193, FontMediumText fontMediumText194, FontMediumText fontMediumText195, FontRegularEditText fontRegularEditText196, LinearLayout linearLayout197, FontRegularText fontRegularText198, FontRegularText fontRegularText199, FontRegularText fontRegularText200, RelativeLayout relativeLayout201, RelativeLayout relativeLayout202, FontMediumText fontMediumText203, FontMediumText fontMediumText204, FontMediumText fontMediumText205, LinearLayout linearLayout206, FontRegularEditText fontRegularEditText207, FontRegularEditText fontRegularEditText208, FontMediumText fontMediumText209, FontRegularEditText fontRegularEditText210, FontRegularEditText fontRegularEditText211, FontRegularEditText fontRegularEditText212, FontRegularEditText fontRegularEditText213, FontRegularEditText fontRegularEditText214, FontMediumText fontMediumText215, FontMediumText fontMediumText216, FontMediumText fontMediumText217, FontMediumText fontMediumText218, FontMediumText fontMediumText219, FontMediumButton fontMediumButton220, FontMediumButton fontMediumButton221, FontMediumButton fontMediumButton222, FontMediumButton fontMediumButton223, FontMediumButton fontMediumButton224, FontMediumButton fontMediumButton225, FontRegularEditText fontRegularEditText226, FontMediumText fontMediumText227) {
        // Java requires this call to come first, so the ViewDataBinding base receives the root
        // view before any widget field is assigned. _localFieldCount sizes the base class's table
        // of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one argument into its final field. Because the fields are final,
        // this is the only place they are set, and the reference given here is what callers read
        // for the binding's whole life.
        this.fontRegularEditText1 = fontRegularEditText1;
        this.fontRegularEditText2 = fontRegularEditText2;
        this.fontRegularEditText3 = fontRegularEditText3;
        this.fontMediumText4 = fontMediumText4;
        this.fontMediumText5 = fontMediumText5;
        this.fontMediumText6 = fontMediumText6;
        this.linearLayout7 = linearLayout7;
        this.fontMediumText8 = fontMediumText8;
        // maskedEditText9 is assigned in the same sequence as the other widgets. Its type differs
        // from the nearby FontMediumText parameters, so a misplaced argument here fails to compile
        // rather than binding silently.
        this.maskedEditText9 = maskedEditText9;
        this.fontMediumText10 = fontMediumText10;
        this.fontMediumText11 = fontMediumText11;
        this.fontRegularText12 = fontRegularText12;
        this.fontMediumText13 = fontMediumText13;
        this.fontRegularEditText14 = fontRegularEditText14;
        this.fontRegularEditText15 = fontRegularEditText15;
        this.fontRegularEditText16 = fontRegularEditText16;
        this.fontRegularEditText17 = fontRegularEditText17;
        this.fontRegularEditText18 = fontRegularEditText18;
        this.fontMediumText19 = fontMediumText19;
        this.fontMediumText20 = fontMediumText20;
        this.fontMediumText21 = fontMediumText21;
        this.fontMediumText22 = fontMediumText22;
        this.fontMediumText23 = fontMediumText23;
        this.fontRegularEditText24 = fontRegularEditText24;
        this.fontMediumText25 = fontMediumText25;
        this.imageButton26 = imageButton26;
        this.imageButton27 = imageButton27;
        this.imageButton28 = imageButton28;
        this.imageButton29 = imageButton29;
        this.linearLayout30 = linearLayout30;
        this.linearLayout31 = linearLayout31;
        this.linearLayout32 = linearLayout32;
        this.linearLayout33 = linearLayout33;
        this.linearLayout34 = linearLayout34;
        this.linearLayout35 = linearLayout35;
        this.relativeLayout36 = relativeLayout36;
        this.relativeLayout37 = relativeLayout37;
        this.relativeLayout38 = relativeLayout38;
        this.linearLayout39 = linearLayout39;
        this.linearLayout40 = linearLayout40;
        this.linearLayout41 = linearLayout41;
        this.fontMediumText42 = fontMediumText42;
        this.fontMediumText43 = fontMediumText43;
        this.fontMediumText44 = fontMediumText44;
        this.fontMediumText45 = fontMediumText45;
        this.fontMediumText46 = fontMediumText46;
        this.relativeLayout47 = relativeLayout47;
        this.relativeLayout48 = relativeLayout48;
        this.relativeLayout49 = relativeLayout49;
        this.relativeLayout50 = relativeLayout50;
        this.relativeLayout51 = relativeLayout51;
        this.fontRegularEditText52 = fontRegularEditText52;
        this.fontMediumText53 = fontMediumText53;
        this.fontRegularEditText54 = fontRegularEditText54;
        this.fontRegularEditText55 = fontRegularEditText55;
        this.fontRegularEditText56 = fontRegularEditText56;
        this.fontMediumText57 = fontMediumText57;
        this.fontMediumText58 = fontMediumText58;
        this.fontMediumText59 = fontMediumText59;
        this.relativeLayout60 = relativeLayout60;
        this.relativeLayout61 = relativeLayout61;
        this.fontMediumText62 = fontMediumText62;
        this.fontMediumText63 = fontMediumText63;
        this.fontMediumText64 = fontMediumText64;
        this.linearLayout65 = linearLayout65;
        this.fontRegularEditText66 = fontRegularEditText66;
        this.fontRegularText67 = fontRegularText67;
        this.fontRegularText68 = fontRegularText68;
        this.fontRegularText69 = fontRegularText69;
        this.relativeLayout70 = relativeLayout70;
        this.relativeLayout71 = relativeLayout71;
        this.fontMediumText72 = fontMediumText72;
        this.fontMediumText73 = fontMediumText73;
        this.fontMediumText74 = fontMediumText74;
        // checkBox75 is assigned here, and the two other CheckBox fields follow the same pattern
        // at checkBox107 and checkBox167.
        this.checkBox75 = checkBox75;
        this.fontMediumText76 = fontMediumText76;
        // The nested object is stored by reference like every view, and nothing here creates or
        // copies it.
        this.cardActionBinding77 = cardActionBinding77;
        this.fontRegularEditText78 = fontRegularEditText78;
        this.fontRegularEditText79 = fontRegularEditText79;
        this.fontRegularEditText80 = fontRegularEditText80;
        this.fontMediumText81 = fontMediumText81;
        this.fontMediumText82 = fontMediumText82;
        this.fontMediumText83 = fontMediumText83;
        this.fontRegularEditText84 = fontRegularEditText84;
        this.fontRegularEditText85 = fontRegularEditText85;
        this.fontRegularEditText86 = fontRegularEditText86;
        this.fontMediumText87 = fontMediumText87;
        this.fontMediumText88 = fontMediumText88;
        this.fontMediumText89 = fontMediumText89;
        this.maskedEditText90 = maskedEditText90;
        this.fontMediumText91 = fontMediumText91;
        this.fontMediumText92 = fontMediumText92;
        this.fontMediumText93 = fontMediumText93;
        this.fontMediumText94 = fontMediumText94;
        this.fontRegularEditText95 = fontRegularEditText95;
        this.fontMediumText96 = fontMediumText96;
        this.fontRegularEditText97 = fontRegularEditText97;
        this.fontRegularEditText98 = fontRegularEditText98;
        this.fontMediumText99 = fontMediumText99;
        // nestedScrollView100 is assigned before the first run of FontMediumButton fields. Its
        // unique type means a wrong position here is caught at compile time.
        this.nestedScrollView100 = nestedScrollView100;
        this.fontMediumButton101 = fontMediumButton101;
        this.fontMediumButton102 = fontMediumButton102;
        this.fontMediumButton103 = fontMediumButton103;
        this.fontMediumButton104 = fontMediumButton104;
        this.fontMediumButton105 = fontMediumButton105;
        this.fontMediumButton106 = fontMediumButton106;
        this.checkBox107 = checkBox107;
        this.fontMediumText108 = fontMediumText108;
        this.relativeLayout109 = relativeLayout109;
        this.relativeLayout110 = relativeLayout110;
        this.relativeLayout111 = relativeLayout111;
        this.maskedEditText112 = maskedEditText112;
        this.maskedEditText113 = maskedEditText113;
        this.maskedEditText114 = maskedEditText114;
        this.fontRegularEditText115 = fontRegularEditText115;
        this.fontRegularEditText116 = fontRegularEditText116;
        this.fontRegularEditText117 = fontRegularEditText117;
        this.fontRegularEditText118 = fontRegularEditText118;
        this.fontRegularEditText119 = fontRegularEditText119;
        this.fontRegularEditText120 = fontRegularEditText120;
        this.fontMediumText121 = fontMediumText121;
        this.fontMediumText122 = fontMediumText122;
        this.fontMediumText123 = fontMediumText123;
        this.fontMediumText124 = fontMediumText124;
        this.fontMediumText125 = fontMediumText125;
        this.fontMediumText126 = fontMediumText126;
        this.fontMediumText127 = fontMediumText127;
        this.fontMediumText128 = fontMediumText128;
        this.fontMediumText129 = fontMediumText129;
        this.fontRegularEditText130 = fontRegularEditText130;
        this.fontMediumText131 = fontMediumText131;
        this.fontMediumText132 = fontMediumText132;
        this.fontRegularEditText133 = fontRegularEditText133;
        this.fontRegularEditText134 = fontRegularEditText134;
        this.fontRegularEditText135 = fontRegularEditText135;
        this.fontMediumText136 = fontMediumText136;
        this.fontMediumText137 = fontMediumText137;
        this.fontMediumText138 = fontMediumText138;
        this.relativeLayout139 = relativeLayout139;
        this.relativeLayout140 = relativeLayout140;
        this.relativeLayout141 = relativeLayout141;
        this.fontRegularEditText142 = fontRegularEditText142;
        this.fontRegularEditText143 = fontRegularEditText143;
        this.fontRegularEditText144 = fontRegularEditText144;
        this.fontMediumText145 = fontMediumText145;
        this.fontMediumText146 = fontMediumText146;
        this.fontMediumText147 = fontMediumText147;
        this.fontRegularEditText148 = fontRegularEditText148;
        this.fontRegularEditText149 = fontRegularEditText149;
        this.fontRegularEditText150 = fontRegularEditText150;
        this.fontMediumText151 = fontMediumText151;
        this.fontMediumText152 = fontMediumText152;
        this.fontMediumText153 = fontMediumText153;
        this.fontRegularEditText154 = fontRegularEditText154;
        this.fontRegularEditText155 = fontRegularEditText155;
        this.fontRegularEditText156 = fontRegularEditText156;
        this.fontMediumText157 = fontMediumText157;
        this.fontMediumText158 = fontMediumText158;
        this.fontMediumText159 = fontMediumText159;
        this.fontRegularEditText160 = fontRegularEditText160;
        this.fontRegularEditText161 = fontRegularEditText161;
        this.fontRegularEditText162 = fontRegularEditText162;
        this.fontMediumText163 = fontMediumText163;
        this.fontMediumText164 = fontMediumText164;
        this.fontMediumText165 = fontMediumText165;
        this.fontMediumText166 = fontMediumText166;
        this.checkBox167 = checkBox167;
        this.linearLayout168 = linearLayout168;
        this.fontBoldText169 = fontBoldText169;
        this.fontRegularEditText170 = fontRegularEditText170;
        this.fontRegularEditText171 = fontRegularEditText171;
        this.fontRegularEditText172 = fontRegularEditText172;
        this.fontRegularEditText173 = fontRegularEditText173;
        this.fontRegularEditText174 = fontRegularEditText174;
        this.fontRegularEditText175 = fontRegularEditText175;
        this.fontMediumText176 = fontMediumText176;
        this.fontMediumText177 = fontMediumText177;
        this.fontMediumText178 = fontMediumText178;
        this.fontMediumText179 = fontMediumText179;
        this.fontMediumText180 = fontMediumText180;
        this.fontRegularEditText181 = fontRegularEditText181;
        this.fontMediumText182 = fontMediumText182;
        this.linearLayout183 = linearLayout183;
        // spinner184 is assigned here, and it is likewise protected by its unique type: no other
        // parameter could be passed in its place and still compile.
        this.spinner184 = spinner184;
        this.fontMediumText185 = fontMediumText185;
        this.fontRegularEditText186 = fontRegularEditText186;
        this.fontMediumText187 = fontMediumText187;
        this.fontRegularButton188 = fontRegularButton188;
        this.fontRegularEditText189 = fontRegularEditText189;
        this.fontRegularEditText190 = fontRegularEditText190;
        this.fontRegularEditText191 = fontRegularEditText191;
        this.fontRegularEditText192 = fontRegularEditText192;
        this.fontMediumText193 = fontMediumText193;
        this.fontMediumText194 = fontMediumText194;
        this.fontMediumText195 = fontMediumText195;
        this.fontRegularEditText196 = fontRegularEditText196;
        this.linearLayout197 = linearLayout197;
        this.fontRegularText198 = fontRegularText198;
        this.fontRegularText199 = fontRegularText199;
        this.fontRegularText200 = fontRegularText200;
        this.relativeLayout201 = relativeLayout201;
        this.relativeLayout202 = relativeLayout202;
        this.fontMediumText203 = fontMediumText203;
        this.fontMediumText204 = fontMediumText204;
        this.fontMediumText205 = fontMediumText205;
        this.linearLayout206 = linearLayout206;
        this.fontRegularEditText207 = fontRegularEditText207;
        this.fontRegularEditText208 = fontRegularEditText208;
        this.fontMediumText209 = fontMediumText209;
        this.fontRegularEditText210 = fontRegularEditText210;
        this.fontRegularEditText211 = fontRegularEditText211;
        this.fontRegularEditText212 = fontRegularEditText212;
        this.fontRegularEditText213 = fontRegularEditText213;
        this.fontRegularEditText214 = fontRegularEditText214;
        this.fontMediumText215 = fontMediumText215;
        this.fontMediumText216 = fontMediumText216;
        this.fontMediumText217 = fontMediumText217;
        this.fontMediumText218 = fontMediumText218;
        this.fontMediumText219 = fontMediumText219;
        this.fontMediumButton220 = fontMediumButton220;
        this.fontMediumButton221 = fontMediumButton221;
        this.fontMediumButton222 = fontMediumButton222;
        this.fontMediumButton223 = fontMediumButton223;
        this.fontMediumButton224 = fontMediumButton224;
        this.fontMediumButton225 = fontMediumButton225;
        this.fontRegularEditText226 = fontRegularEditText226;
        // This is the last assignment. Omitting any of these lines is a compile error, because
        // every field is a blank final that must be definitely assigned in the constructor.
        this.fontMediumText227 = fontMediumText227;
    }

    public abstract void setPartnerJobViewModel(@Nullable APartnerJobViewModel partnerJobViewModel);

    /**
     * setDataModel accepts a ViewClickListener and may also receive null. Its effect on mDataModel
     * and on the widgets is decided by the implementing subclass.
     */
    public abstract void setDataModel(@Nullable ViewClickListener dataModel);
}
