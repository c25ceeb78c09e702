/*
 * Declares the views of a lodging form layout as public final fields, plus a protected view model
 * reference, as the base for the binding that inflation produces. The constructor receives the
 * views already found by the data binding framework and stores each one once. inflate creates the
 * layout without a parent and returns the binding, and setViewModel is left to the concrete class.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.LodgingFormViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Abstract base of LodgingFormBinding: the views of its layout that the binding keeps, and its variables.
 */
public abstract class HlaInfoBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, so callers reach these views directly without looking them
     * up by id.
     */
    public final FontRegularButton confirmButton;
    public final RelativeLayout headerLayout;
    public final FrameLayout frameLayout;
    public final FontMediumText headerText;
    public final ImageButton icClose;
    public final FontMediumText lodgingText;
    public final FontRegularEditText nameInput;
    public final FontRegularText roomMateLastNameInput;
    public final FontMediumText notesTV;
    public final FontRegularButton statusNoButton;
    public final FontRegularButton statusYesButton;
    public final LinearLayout optionsLayout;
    public final RelativeLayout parentRL;
    public final FontRegularEditText noteInput;
    public final FontRegularEditText detailInput;
    public final FontMediumText roomMateLastNameTV;
    public final FontMediumText roomMateTV;
    /**
     * Null until the concrete class's setViewModel stores a value. Only subclasses and this
     * package can read it.
     */
    protected LodgingFormViewModel viewModel;

    /**
     * Parameters are positional, and many share a type: three FontRegularEditText, five
     * FontMediumText and three FontRegularButton. A swapped argument still compiles but binds the
     * wrong view. _localFieldCount sizes the observable slots kept by ViewDataBinding.
     */
    protected HlaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FontRegularButton confirmButton, RelativeLayout headerLayout, FrameLayout frameLayout, FontMediumText headerText, ImageButton icClose, FontMediumText lodgingText, FontRegularEditText nameInput, FontRegularText roomMateLastNameInput, FontMediumText notesTV, FontRegularButton statusNoButton, FontRegularButton statusYesButton, LinearLayout optionsLayout, RelativeLayout parentRL, FontRegularEditText noteInput, FontRegularEditText detailInput, FontMediumText roomMateLastNameTV, FontMediumText roomMateTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.headerLayout = headerLayout;
        this.frameLayout = frameLayout;
        this.headerText = headerText;
        this.icClose = icClose;
        this.lodgingText = lodgingText;
        this.nameInput = nameInput;
        this.roomMateLastNameInput = roomMateLastNameInput;
        this.notesTV = notesTV;
        this.statusNoButton = statusNoButton;
        this.statusYesButton = statusYesButton;
        this.optionsLayout = optionsLayout;
        this.parentRL = parentRL;
        this.noteInput = noteInput;
        this.detailInput = detailInput;
        this.roomMateLastNameTV = roomMateLastNameTV;
        this.roomMateTV = roomMateTV;
    }

    public abstract void setViewModel(LodgingFormViewModel value);

    /** Inflates layout_hla_info on its own, as the lodging dialogs do. */
    public static HlaInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is returned unattached, so the
        // caller must add it to a window or view tree. The default component supplies any custom
        // binding adapters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_hla_info, null, false, DataBindingUtil.getDefaultComponent());
    }
}

