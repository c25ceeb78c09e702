/*
 * Holds typed references to the views of a card layout with a title, a message, two inner cards
 * and three buttons, for use through Android data binding. This abstract class only keeps the view
 * fields and a protected SkillViewModel slot. A concrete subclass implements setViewModel and so
 * decides how that model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.SkillViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;

public abstract class CardActionsBinding extends ViewDataBinding {

    @NonNull
    public final CardView rootCard;

    @NonNull
    public final FontMediumText titleText;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final FontRegularButton primaryButton;

    @NonNull
    public final FontMediumText messageText;

    @NonNull
    public final FontMediumButton confirmButton;

    @NonNull
    public final FontRegularButton cancelButton;

    /**
     * Nothing in this class assigns it, so it stays null unless a subclass sets it. setViewModel
     * accepts null, so any reader must allow for a missing model.
     */
    protected SkillViewModel viewModel;

    protected CardActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView rootCard, FontMediumText titleText, CardView firstCard, CardView secondCard, FontRegularButton primaryButton, FontMediumText messageText, FontMediumButton confirmButton, FontRegularButton cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(@Nullable SkillViewModel viewModel);

}
