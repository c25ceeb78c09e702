/*
 * Gives typed access to a share screen: a frame layout, an included action bar binding, three text
 * views and a bottom LinearLayout. A ViewStateVM and a click handler are set through abstract
 * setters. The constructor stores the six references in final fields, and a subclass fills the
 * protected handler and model fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.fragments.share.viewmodel.ViewStateVM;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public abstract class ShareFragmentBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final CardActionBinding includeBar;
    public final LinearLayout layoutBottom;
    public final FontRegularText textPrimary;
    public final FontRegularText textSecondary;
    public final FontRegularText textTertiary;
    protected ViewClickListener handler;
    protected ViewStateVM viewModel;

    /**
     * textPrimary, textSecondary and textTertiary are all FontRegularText, so the argument order
     * alone decides which view each field holds.
     */
    protected ShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , CardActionBinding includeBar
            , FontRegularText textPrimary
            , FontRegularText textSecondary
            , FontRegularText textTertiary
            , LinearLayout layoutBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.includeBar = includeBar;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.layoutBottom = layoutBottom;
    }

    /**
     * Both setters accept null, so a caller may detach the handler or the model.
     */
    public abstract void setHandler(@Nullable ViewClickListener handler);

    public abstract void setViewModel(@Nullable ViewStateVM viewModel);
}
