/*
 * Binds a recruitment card layout. It keeps final references to an avatar image, a CardView, a
 * content layout and a medium-font name text, plus a protected AgencyCardViewModel slot. The
 * constructor hands the binding component, root and local field count to ViewDataBinding first,
 * then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.AgencyCardViewModel;
import com.dortato.utils.fonts.FontMediumText;

/**
 * Card item whose single variable is an AgencyCardViewModel. The four views are fixed at
 * construction.
 */
public abstract class RecruitmentCardBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final CardView cardView;
    public final RelativeLayout contentLayout;
    public final FontMediumText nameText;
    protected AgencyCardViewModel viewModel;

    protected RecruitmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView avatarImage, CardView cardView,
                                     RelativeLayout contentLayout, FontMediumText nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }

    /**
     * Abstract; the concrete subclass stores the model and decides which of the four views it
     * drives.
     */
    public abstract void setViewModel(AgencyCardViewModel viewModel);
}
