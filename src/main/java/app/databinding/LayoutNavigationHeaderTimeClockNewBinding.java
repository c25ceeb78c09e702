/*
 * Declares the binding for a navigation header: six view references fixed at construction plus two
 * bound variables, a click listener and a TimeClockHomeViewModel, held in protected fields for the
 * abstract setters to fill. The constructor hands its first three arguments to ViewDataBinding
 * before assigning any view. Each view field is final, so it points to the same view for the
 * binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.TimeClockHomeViewModel;
import com.dortato.utils.fonts.FontRegularText;

import viewmodel.ViewClickListener;

/**
 * helper and timeClockViewModel stay null until their setters run.
 */
public abstract class LayoutNavigationHeaderTimeClockNewBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView jobIcon;
    public final ImageView iconTwo;
    public final FontRegularText textOne;
    public final FontRegularText textThree;
    public final FontRegularText textTwo;
    /**
     * Protected rather than final, so a subclass can replace it on each setter call.
     */
    protected ViewClickListener helper;
    protected TimeClockHomeViewModel timeClockViewModel;

    /**
     * Icons and texts interleave: jobIcon, textOne, iconTwo, textTwo, then textThree with no icon
     * of its own.
     */
    protected LayoutNavigationHeaderTimeClockNewBinding(Object bindingComponent, View root, int index, FrameLayout frameLayout, ImageView jobIcon, FontRegularText textOne,
                                ImageView iconTwo, FontRegularText textTwo, FontRegularText textThree) {
        super(bindingComponent, root, index);
        this.frameLayout = frameLayout;
        this.jobIcon = jobIcon;
        this.textOne = textOne;
        this.iconTwo = iconTwo;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public abstract void setHelper(ViewClickListener helper);

    public abstract void setTimeClockViewModel(TimeClockHomeViewModel timeClockViewModel);
}
