/*
 * Holds typed references to the views of an applicant form layout and one view-model variable, for
 * a concrete subclass to fill and bind. The subclass resolves the views and passes them in order
 * to the protected constructor, which stores each one in a public final field. The subclass also
 * implements setApplicantViewModel. Callers then reach the inputs, labels, containers and
 * ShadowView wrappers through the fields, without looking the views up again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ProfileReferenceViewModel;

/**
 * Base binding for the applicant form, with a single ProfileReferenceViewModel variable.
 */
public abstract class ApplicantFormBinding extends ViewDataBinding {

  /**
   * Written through the subclass's setApplicantViewModel; nothing in this class reads it, so the
   * subclass decides how the model is stored and observed.
   */
  protected ProfileReferenceViewModel mApplicantViewModel;

  /**
   * Parameters are positional and many share a type: six FontMediumEditText inputs, seven
   * FontMediumText labels, seven ShadowView wrappers and several RelativeLayout containers.
   * Swapping two arguments of the same type still compiles but puts the wrong view into a field,
   * so the subclass's arguments must follow this exact order. The numbers in the names do not
   * match positions; for example, fifthLabel and sixthLabel come before fifthInput.
   */
  protected ApplicantFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView photo,
      com.dortato.utils.fonts.FontMediumEditText firstInput,
      com.dortato.utils.fonts.FontMediumText firstInputLabel,
      android.widget.RelativeLayout firstInputContainer,
      com.dortato.utils.fonts.FontMediumEditText secondInput,
      com.dortato.utils.fonts.FontMediumText secondInputLabel,
      android.widget.RelativeLayout secondContainer,
      com.dortato.utils.fonts.FontMediumEditText thirdInput,
      com.dortato.utils.fonts.FontMediumText thirdLabel,
      android.widget.RelativeLayout thirdContainer,
      com.dortato.utils.fonts.FontMediumEditText fourthInput,
      android.widget.RelativeLayout fourthContainer, com.loopeer.shadow.ShadowView shadowCard,
      com.dortato.utils.fonts.FontMediumText fifthLabel,
      com.dortato.utils.fonts.MaskedEditText maskedInput, com.dortato.utils.fonts.FontMediumText sixthLabel, android.widget.RelativeLayout fifthContainer, com.dortato.utils.fonts.FontMediumEditText fifthInput,
      com.dortato.utils.fonts.FontMediumText seventhLabel, android.widget.RelativeLayout sixthContainer, com.loopeer.shadow.ShadowView shadowOne,
      com.loopeer.shadow.ShadowView shadowTwo, com.loopeer.shadow.ShadowView shadowThree,
      com.loopeer.shadow.ShadowView shadowFour, com.loopeer.shadow.ShadowView shadowFive,
      com.loopeer.shadow.ShadowView shadowSix, com.dortato.utils.fonts.FontMediumEditText sixthInput,
      com.dortato.utils.fonts.FontMediumText eighthLabel, android.widget.RelativeLayout seventhContainer) {
    // The super call must come first; _localFieldCount tells ViewDataBinding how many observable
    // slots to keep, and it must equal the number of observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is the only write to its final field, so after construction a field always
    // returns the same view instance.
    this.photo = photo;
    this.firstInput = firstInput;
    this.firstInputLabel = firstInputLabel;
    this.firstInputContainer = firstInputContainer;
    this.secondInput = secondInput;
    this.secondInputLabel = secondInputLabel;
    this.secondContainer = secondContainer;
    this.thirdInput = thirdInput;
    this.thirdLabel = thirdLabel;
    this.thirdContainer = thirdContainer;
    this.fourthInput = fourthInput;
    this.fourthContainer = fourthContainer;
    this.shadowCard = shadowCard;
    this.fifthLabel = fifthLabel;
    this.maskedInput = maskedInput;
    this.sixthLabel = sixthLabel;
    this.fifthContainer = fifthContainer;
    this.fifthInput = fifthInput;
    this.seventhLabel = seventhLabel;
    this.sixthContainer = sixthContainer;
    this.shadowOne = shadowOne;
    this.shadowTwo = shadowTwo;
    this.shadowThree = shadowThree;
    this.shadowFour = shadowFour;
    this.shadowFive = shadowFive;
    this.shadowSix = shadowSix;
    this.sixthInput = sixthInput;
    this.eighthLabel = eighthLabel;
    this.seventhContainer = seventhContainer;
  }
  /**
   * Abstract so that the concrete subclass controls how the model is stored and which views it
   * refreshes; this is the public way to supply the variable.
   */
  public abstract void setApplicantViewModel(ProfileReferenceViewModel ApplicantViewModel);

  // views
  public final android.widget.ImageView photo;
  public final com.dortato.utils.fonts.FontMediumEditText firstInput;
  public final com.dortato.utils.fonts.FontMediumText firstInputLabel;
  public final android.widget.RelativeLayout firstInputContainer;
  public final com.dortato.utils.fonts.FontMediumEditText secondInput;
  public final com.dortato.utils.fonts.FontMediumText secondInputLabel;
  public final android.widget.RelativeLayout secondContainer;
  public final com.dortato.utils.fonts.FontMediumEditText thirdInput;
  public final com.dortato.utils.fonts.FontMediumText thirdLabel;
  public final android.widget.RelativeLayout thirdContainer;
  public final com.dortato.utils.fonts.FontMediumEditText fourthInput;
  public final android.widget.RelativeLayout fourthContainer;
  public final com.loopeer.shadow.ShadowView shadowCard;
  public final com.dortato.utils.fonts.FontMediumText fifthLabel;
  /**
   * maskedInput is the one input typed MaskedEditText rather than FontMediumEditText, so it has
   * its own parameter slot between fifthLabel and sixthLabel.
   */
  public final com.dortato.utils.fonts.MaskedEditText maskedInput;
  public final com.dortato.utils.fonts.FontMediumText sixthLabel;
  public final android.widget.RelativeLayout fifthContainer;
  public final com.dortato.utils.fonts.FontMediumEditText fifthInput;
  public final com.dortato.utils.fonts.FontMediumText seventhLabel;
  public final android.widget.RelativeLayout sixthContainer;
  /**
   * shadowOne to shadowSix are passed one after another in the constructor, after seventhLabel and
   * sixthContainer, so their order there decides which wrapper ends up in which field.
   */
  public final com.loopeer.shadow.ShadowView shadowOne;
  public final com.loopeer.shadow.ShadowView shadowTwo;
  public final com.loopeer.shadow.ShadowView shadowThree;
  public final com.loopeer.shadow.ShadowView shadowFour;
  public final com.loopeer.shadow.ShadowView shadowFive;
  public final com.loopeer.shadow.ShadowView shadowSix;
  public final com.dortato.utils.fonts.FontMediumEditText sixthInput;
  public final com.dortato.utils.fonts.FontMediumText eighthLabel;
  public final android.widget.RelativeLayout seventhContainer;
}
