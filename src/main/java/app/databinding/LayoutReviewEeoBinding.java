/*
 * Holds the views of the EEO review layout that its binding writes to or exposes, plus the
 * ReviewViewModel that binding reads. The subclass's constructor builds an array of views from the
 * layout and passes each entry here in parameter order. In the shown subclass, setViewModel stores
 * the model and requests a rebind. Bound text goes into subtitleText, statusText, infoText and
 * noteText, and the visibility of divider1 and divider2 is switched. The remaining views are only
 * exposed as references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;

/**
 * Abstract base of LayoutReviewEeoBindingImpl: the views of its layout that the binding keeps, and its variables.
 */
public abstract class LayoutReviewEeoBinding extends ViewDataBinding {
    public final com.dortato.utils.fonts.FontMediumText disabilityLabel;
    public final com.dortato.utils.fonts.FontRegularText subtitleText;
    public final android.widget.ImageButton editDetails;
    public final android.widget.RelativeLayout educationRL;
    public final com.dortato.utils.fonts.FontMediumText eeoText;
    public final com.dortato.utils.fonts.FontMediumText genderLabel;
    public final com.dortato.utils.fonts.FontRegularText statusText;
    public final android.widget.RelativeLayout imageLayout;
    public final android.widget.RelativeLayout commentLayout;
    public final android.view.View divider1;
    public final android.view.View divider2;
    public final android.view.View pointedLine;
    public final com.dortato.utils.fonts.FontMediumText raceEthnicLabel;
    public final com.dortato.utils.fonts.FontRegularText infoText;
    public final com.dortato.utils.fonts.FontMediumText veteranLabel;
    public final com.dortato.utils.fonts.FontRegularText noteText;
    /**
     * Null until setViewModel runs. The subclass's executeBindings reads it once per pass, and a
     * null model leaves every bound text null and treats eeoVisible as false.
     */
    protected com.dortato.staffing.recruitment.viewmodels.ReviewViewModel viewModel;

    /**
     * Each parameter is assigned to its same-named field in order, with no checks. Several share a
     * type: five FontMediumText, four FontRegularText, three RelativeLayout and three View. A
     * swapped argument therefore still compiles but binds the wrong view.
     */
    protected LayoutReviewEeoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortato.utils.fonts.FontMediumText disabilityLabel, com.dortato.utils.fonts.FontRegularText subtitleText, android.widget.ImageButton editDetails, android.widget.RelativeLayout educationRL, com.dortato.utils.fonts.FontMediumText eeoText, com.dortato.utils.fonts.FontMediumText genderLabel, com.dortato.utils.fonts.FontRegularText statusText, android.widget.RelativeLayout imageLayout, android.widget.RelativeLayout commentLayout, android.view.View divider1, android.view.View divider2, android.view.View pointedLine, com.dortato.utils.fonts.FontMediumText raceEthnicLabel, com.dortato.utils.fonts.FontRegularText infoText, com.dortato.utils.fonts.FontMediumText veteranLabel, com.dortato.utils.fonts.FontRegularText noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disabilityLabel = disabilityLabel;
        this.subtitleText = subtitleText;
        this.editDetails = editDetails;
        this.educationRL = educationRL;
        this.eeoText = eeoText;
        this.genderLabel = genderLabel;
        this.statusText = statusText;
        this.imageLayout = imageLayout;
        this.commentLayout = commentLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.pointedLine = pointedLine;
        this.raceEthnicLabel = raceEthnicLabel;
        this.infoText = infoText;
        this.veteranLabel = veteranLabel;
        this.noteText = noteText;
    }

    /**
     * Accepts null. The shown subclass registers the model in observable slot 5 and sets dirty bit
     * 0x20, so all texts and both dividers are recomputed on the next pass.
     */
    public abstract void setViewModel(com.dortato.staffing.recruitment.viewmodels.ReviewViewModel value);
}

