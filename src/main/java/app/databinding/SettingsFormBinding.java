/*
 * Declares the views of a settings or feedback form, including an email input, images, panels, a
 * save button and an included toolbar held as its own binding. Data arrives through two abstract
 * setters, one for a FeedbackViewModel and one for an ObservableString. A concrete subclass
 * implements both setters and supplies every view through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.FeedbackViewModel;
import com.dortato.utils.CustomEditText;
import com.dortato.utils.fonts.FontMediumText;

public abstract class SettingsFormBinding extends ViewDataBinding {
    public final CustomEditText emailInput;
    public final ImageView avatarImage;
    public final LinearLayout actionsLayout;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final FontMediumText titleText;
    public final FontMediumText footerTitle;
    /**
     * A separate binding object for the included toolbar; it keeps its own userViewModel slot
     * apart from the field below.
     */
    public final ToolbarBinding helperBinding;
    public final ImageView logoImage;
    public final Button saveButton;
    public final RelativeLayout footerPanel;
    /**
     * Both hold null until a subclass assigns them.
     */
    protected FeedbackViewModel appSettingsViewModel;
    protected ObservableString userViewModel;

    /**
     * Three RelativeLayout, two ImageView and two FontMediumText parameters share types. Their
     * order differs from the field order, so a swap compiles and binds the wrong view.
     */
    protected SettingsFormBinding(Object bindingComponent, View root, int index, CustomEditText emailInput, RelativeLayout leftPanel, RelativeLayout rightPanel,
                                  ImageView avatarImage, FontMediumText titleText, LinearLayout actionsLayout, RelativeLayout footerPanel,
                                  FontMediumText footerTitle, ImageView logoImage, Button saveButton, ToolbarBinding helperBinding) {
        super(bindingComponent, root, index);
        this.emailInput = emailInput;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.actionsLayout = actionsLayout;
        this.footerPanel = footerPanel;
        this.footerTitle = footerTitle;
        this.logoImage = logoImage;
        this.saveButton = saveButton;
        this.helperBinding = helperBinding;
    }

    /**
     * Abstract setter for the ObservableString slot; how it reaches the views is up to the
     * concrete subclass.
     */
    public abstract void setUserViewModel(ObservableString userViewModel);

    public abstract void setAppSettingsViewModel(FeedbackViewModel appSettingsViewModel);
}
