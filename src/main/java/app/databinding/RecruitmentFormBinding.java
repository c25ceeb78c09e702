/*
 * Holds the views of a recruitment reference form: three plain text inputs and one masked input,
 * each with a label and a containing RelativeLayout, plus an image and four shadow views. The
 * arguments arrive grouped as input, then label, then layout, in the same order as the fields, and
 * the constructor copies each into a final field. The ReferenceViewModel is supplied through
 * setViewModel, which a subclass implements and records in the protected viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;
import com.dortato.staffing.recruitment.viewmodels.ReferenceViewModel;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.MaskedEditText;

public abstract class RecruitmentFormBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final FontMediumEditText firstInput;
    public final FontMediumText firstLabel;
    public final RelativeLayout firstLayout;
    public final FontMediumEditText secondInput;
    public final FontMediumText secondLabel;
    public final RelativeLayout secondLayout;
    /**
     * The masked entry is a MaskedEditText rather than a FontMediumEditText, yet it follows the
     * same input, label and layout pattern as the other three groups.
     */
    public final MaskedEditText maskedInput;
    public final FontMediumText maskedLabel;
    public final RelativeLayout maskedLayout;
    public final FontMediumEditText thirdInput;
    public final FontMediumText thirdLabel;
    public final RelativeLayout thirdLayout;
    /**
     * shadowTop, shadowMiddle, shadowBottom and shadowFooter share one type, so in the constructor
     * they must stay in this order; a swap would still compile.
     */
    public final ShadowView shadowTop;
    public final ShadowView shadowMiddle;
    public final ShadowView shadowBottom;
    public final ShadowView shadowFooter;
    protected ReferenceViewModel viewModel;

    /**
     * Of these seventeen arguments, three are FontMediumEditText, four are FontMediumText and four
     * are RelativeLayout. The type alone therefore cannot catch a misplaced input, label or
     * layout; only the position does.
     */
    protected RecruitmentFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , FontMediumEditText firstInput
            , FontMediumText firstLabel
            , RelativeLayout firstLayout
            , FontMediumEditText secondInput
            , FontMediumText secondLabel
            , RelativeLayout secondLayout
            , MaskedEditText maskedInput
            , FontMediumText maskedLabel
            , RelativeLayout maskedLayout
            , FontMediumEditText thirdInput
            , FontMediumText thirdLabel
            , RelativeLayout thirdLayout
            , ShadowView shadowTop
            , ShadowView shadowMiddle
            , ShadowView shadowBottom
            , ShadowView shadowFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstInput = firstInput;
        this.firstLabel = firstLabel;
        this.firstLayout = firstLayout;
        this.secondInput = secondInput;
        this.secondLabel = secondLabel;
        this.secondLayout = secondLayout;
        this.maskedInput = maskedInput;
        this.maskedLabel = maskedLabel;
        this.maskedLayout = maskedLayout;
        this.thirdInput = thirdInput;
        this.thirdLabel = thirdLabel;
        this.thirdLayout = thirdLayout;
        this.shadowTop = shadowTop;
        this.shadowMiddle = shadowMiddle;
        this.shadowBottom = shadowBottom;
        this.shadowFooter = shadowFooter;
    }

    /**
     * MaskedInputBinding takes the same ReferenceViewModel type, so the two bindings can be handed
     * one model.
     */
    public abstract void setViewModel(@Nullable ReferenceViewModel viewModel);
}
