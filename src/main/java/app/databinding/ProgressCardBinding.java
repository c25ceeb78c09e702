/*
 * Exposes the six views of a progress card: an icon, a status text, a layout, two progress
 * indicators and a retry button. There is no variable or setter, so callers change the card by
 * setting properties on these views directly, for example toggling loadingBar or smoothProgress.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.progressbar.SmoothProgressBar;

public abstract class ProgressCardBinding extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final ProgressBar loadingBar;
    public final Button retryButton;
    public final SmoothProgressBar smoothProgress;
    public final ImageView statusIcon;
    public final TextView statusText;

    /**
     * Views arrive in a different order than the fields are declared; index goes to
     * ViewDataBinding as its count of observable local slots.
     */
    protected ProgressCardBinding(Object bindingComponent, View root, int index, ImageView statusIcon, TextView statusText, ConstraintLayout cardLayout, ProgressBar loadingBar,
                                  SmoothProgressBar smoothProgress, Button retryButton) {
        super(bindingComponent, root, index);
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.cardLayout = cardLayout;
        this.loadingBar = loadingBar;
        this.smoothProgress = smoothProgress;
        this.retryButton = retryButton;
    }
}
