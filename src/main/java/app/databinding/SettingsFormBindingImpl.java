/*
 * Binds a feedback form layout to a FeedbackViewModel and a user value, pushing view-model state
 * into the views and sending taps and typing back to the view model. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, recomputes just the values whose masks intersect them, and applies them to
 * the views and to the included toolbar binding. An anonymous flag on the view model chooses which
 * of two panels is drawn filled. The edit text writes back through an inverse listener, and three
 * ClickHandler ids dispatch taps to onClick.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import clicks.ClickHandler;
import clicks.ClickHandler.ClickCallback;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.FeedbackViewModel;
import com.dortato.sasr.BR;
import com.dortato.sasr.R;
import com.dortato.utils.CustomEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

/**
 * Implements ClickCallback so the three ClickHandler instances built in the constructor can call
 * back into onClick with their source id.
 */
public class SettingsFormBindingImpl extends SettingsFormBinding implements ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots: slot 0 is the root, whose layout includes the toolbar header at
        // slot 10, and slots 11 and 12 are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"layout_custom_header_toolbar"},
                new int[]{10},
                new int[]{R.layout.layout_custom_header_toolbar});
        // Views with ids but no expressions still get slots, so the constructor can hand
        // bindings[11] and bindings[12] to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconsLayout, 11);
        sViewsWithIds.put(R.id.reviewText, 12);
    }

    /**
     * Text views at slots 4 and 7 are recolored from the anonymous flag; primary follows the flag
     * and secondary follows its negation.
     */
    private final FontRegularText primaryText;
    private final FontRegularText secondaryText;
    /**
     * Source id 1, attached to rightPanel; onClick sets anonymous to true.
     */
    @Nullable
    private final View.OnClickListener positiveClickListener;
    /**
     * Source id 3, attached to saveButton; onClick forwards the clicked view to onSubmitClicked.
     */
    @Nullable
    private final View.OnClickListener detailsClickListener;
    /**
     * Source id 2, attached to leftPanel; onClick sets anonymous to false.
     */
    @Nullable
    private final View.OnClickListener negativeClickListener;
    /**
     * Inverse half of the two-way text binding. It is installed on emailInput as a text watcher
     * only when bit 0x40 is applied, copies the current text into the view model on each change,
     * and does nothing while no view model is set.
     */
    private InverseBindingListener editTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of appSettingsViewModel.feedbackText
            //         is appSettingsViewModel.setFeedbackText((java.lang.String) newValue)
            String feedbackTextgetFeedbackText = TextViewBindingAdapter.getTextString(emailInput);
            FeedbackViewModel appSettingsViewModel = SettingsFormBindingImpl.this.appSettingsViewModel;

            if (appSettingsViewModel != null) {
                appSettingsViewModel.setFeedbackText(feedbackTextgetFeedbackText);
            }
        }
    };
    /**
     * Pending work bits: 0x1 feedbackMessage, 0x2 view model replaced or fully changed, 0x4 user
     * value, 0x8 header binding, 0x10 and 0x20 view-model fields 190 and 204, and 0x40 everything.
     * Starting at -1 makes every bit dirty until invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;


    public SettingsFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, using sIncludes and
        // sViewsWithIds to place the included toolbar and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingsFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that onFieldChange dispatches on. Each
        // cast must match the view type found at that slot index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
                , (CustomEditText) bindings[8]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[3]
                , (FontMediumText) bindings[1]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[0]
                , (FontMediumText) bindings[12]
                , (ImageView) bindings[6]
                , (Button) bindings[9]
                , (ToolbarBinding) bindings[10]
        );
        this.emailInput.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.primaryText = (FontRegularText) bindings[4];
        this.primaryText.setTag(null);
        this.secondaryText = (FontRegularText) bindings[7];
        this.secondaryText.setTag(null);
        this.footerPanel.setTag(null);
        this.logoImage.setTag(null);
        this.saveButton.setTag(null);
        // Links the included toolbar binding to this one so it takes part in this binding's
        // passes.
        setContainedBinding(this.helperBinding);
        setRootTag(root);
        // listeners
        this.positiveClickListener = new ClickHandler(this, 1);
        this.detailsClickListener = new ClickHandler(this, 3);
        this.negativeClickListener = new ClickHandler(this, 2);
        // Runs last, after the final listener fields are assigned, so the first pass with bit 0x40
        // finds them non-null when it attaches them to the panels and the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags instead of OR-ing is enough here: 0x40 lies in every mask
            // executeBindings tests (0x73, 0x52, 0x62, 0x43, 0x44), so the next pass recomputes
            // and reapplies everything.
            mDirtyFlags = 0x40L;
        }
        // The included binding tracks its own pending state, so it is invalidated separately.
        helperBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // drives it through executeBindingsOn.
        if (helperBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for feedbackMessage, 1 for the
        // view model, 2 for the user value. Returning true tells the base class that a rebind is
        // needed; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAppSettingsViewModel((FeedbackViewModel) object, fieldId);
            case 2:
                return onChangeUserViewModel((ObservableString) object, fieldId);
            case 3:
                return onChangeHeaderViewModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingState(ObservableField<String> LoadingState, int fieldId) {
        // Any change to feedbackMessage marks 0x1, which among the apply steps only the title text
        // step (mask 0x43) reads.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppSettingsViewModel(FeedbackViewModel AppSettingsViewModel, int fieldId) {
        // A full change marks 0x2, which reaches all the view-model masks. Field 190 marks 0x10,
        // which is read only by the anonymous block (mask 0x52). Field 204 marks 0x20, which is
        // read only by the feedbackText step (mask 0x62).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 204) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserViewModel(ObservableString UserViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(ToolbarBinding HeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 51 and 54 return false, so the caller can tell that this layout has no
        // such variable.
        if (51 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (54 == variableId) {
            setAppSettingsViewModel((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ObservableString UserViewModel) {
        // Slot 2 observes the user value, so its later changes arrive as onFieldChange slot 2 and
        // mark 0x4. That bit reaches the helper binding through mask 0x44.
        updateRegistration(2, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setAppSettingsViewModel(@Nullable FeedbackViewModel AppSettingsViewModel) {
        // Slot 1 observes the view model itself, so its property notifications land in
        // onChangeAppSettingsViewModel. Bit 0x2 then recomputes the colors, drawables,
        // feedbackText and feedbackMessage.
        updateRegistration(1, AppSettingsViewModel);
        this.appSettingsViewModel = AppSettingsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock. Changes that arrive while this pass runs
        // set fresh bits and get their own pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeedbackViewModel appSettingsViewModel = this.appSettingsViewModel;
        ObservableString userViewModel = this.userViewModel;
        int primaryTextColor;
        Drawable positiveBackground;
        Drawable positiveIconDrawable;
        int secondaryTextColor;
        Drawable negativeIconDrawable;
        Drawable negativeBackground;
        String appSettingsViewModelFeedbackText;
        String appSettingsViewModelFeedbackMessageGet;
        // 0x73 gathers every bit that feeds a view-model value. When none is set, the else branch
        // leaves the locals empty, and no view-model apply step below runs, because each apply
        // mask (0x52, 0x62, 0x43) lies inside 0x73.
        if ((dirtyFlags & 0x73L) != 0) {
            long anonymousDirtyFlags = dirtyFlags & 0x52L;
            if (anonymousDirtyFlags != 0) {
                boolean appSettingsViewModelAnonymous;
                if (appSettingsViewModel != null) {
                    // read appSettingsViewModel.anonymous
                    appSettingsViewModelAnonymous = appSettingsViewModel.isAnonymous();
                } else {
                    // A missing view model counts as not anonymous, so the left panel is the one
                    // drawn filled.
                    appSettingsViewModelAnonymous = false;
                }
                if (anonymousDirtyFlags != 0) {
                    dirtyFlags |= appSettingsViewModelAnonymous ? 0x50400L : 0x28200L;
                }

                // read appSettingsViewModel.anonymous ? @color/colorWhite : @color/colorDarkGrey
                primaryTextColor = appSettingsViewModelAnonymous
                        ? getRoot().getContext().getResources().getColor(R.color.colorWhite)
                        : getRoot().getContext().getResources().getColor(R.color.colorDarkGrey);
                // Worked example: anonymous true gives white primary text, a filled green right
                // panel and a white happy icon. The negated flag then gives dark grey secondary
                // text, a red sad icon and a bordered left panel. False mirrors all of this, so
                // exactly one panel is filled at a time.
                Context positiveContext = rightPanel.getContext();
                // read appSettingsViewModel.anonymous ? @drawable/drawable_green_rounded : @drawable/drawable_border_button_light
                positiveBackground = appSettingsViewModelAnonymous
                        ? AppCompatResources.getDrawable(positiveContext, R.drawable.drawable_green_rounded)
                        : AppCompatResources.getDrawable(positiveContext, R.drawable.drawable_border_button_light);
                // read !appSettingsViewModel.anonymous
                boolean notAnonymous = !appSettingsViewModelAnonymous;
                // read appSettingsViewModel.anonymous ? @drawable/assignment_feedback_happy_white : @drawable/assignment_feedback_happy_green
                positiveIconDrawable = appSettingsViewModelAnonymous
                        ? AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.assignment_feedback_happy_white)
                        : AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.assignment_feedback_happy_green);

                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= notAnonymous ? 0x5100L : 0x2880L;
                }

                // read !appSettingsViewModel.anonymous ? @color/colorWhite : @color/colorDarkGrey
                secondaryTextColor = notAnonymous
                        ? getRoot().getContext().getResources().getColor(R.color.colorWhite)
                        : getRoot().getContext().getResources().getColor(R.color.colorDarkGrey);
                // read !appSettingsViewModel.anonymous ? @drawable/assignment_feedback_sad_white : @drawable/assignment_feedback_sad_red
                negativeIconDrawable = AppCompatResources.getDrawable(logoImage.getContext(),
                        notAnonymous ? R.drawable.assignment_feedback_sad_white
                        : R.drawable.assignment_feedback_sad_red);
                // read !appSettingsViewModel.anonymous ? @drawable/drawable_red_rounded : @drawable/drawable_border_button_light
                Context negativeContext;
                int negativeBackgroundId;
                // Both branches take leftPanel's context; only the drawable id differs, red
                // rounded when not anonymous.
                if (notAnonymous) {
                    negativeContext = leftPanel.getContext();
                    negativeBackgroundId = R.drawable.drawable_red_rounded;
                } else {
                    negativeContext = leftPanel.getContext();
                    negativeBackgroundId = R.drawable.drawable_border_button_light;
                }
                negativeBackground = AppCompatResources.getDrawable(negativeContext, negativeBackgroundId);
            } else {
                // These placeholders never reach the views, because the apply step guarded by the
                // same 0x52 mask is skipped.
                secondaryTextColor = 0;
                positiveIconDrawable = null;
                positiveBackground = null;
                negativeBackground = null;
                negativeIconDrawable = null;
                primaryTextColor = 0;
            }
            // read appSettingsViewModel.feedbackText
            appSettingsViewModelFeedbackText = (dirtyFlags & 0x62L) != 0 && appSettingsViewModel != null
                    ? appSettingsViewModel.getFeedbackText() : null;
            // Runs for bits 0x40, 0x2 or 0x1, so a change inside feedbackMessage alone gets here
            // without recomputing any drawables.
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<String> feedbackMessageFeedbackView1;
                if (appSettingsViewModel != null) {
                    // read appSettingsViewModel.feedbackMessage
                    feedbackMessageFeedbackView1 = appSettingsViewModel.feedbackMessage;
                } else {
                    feedbackMessageFeedbackView1 = null;
                }
                // Re-registering slot 0 on each such pass moves the observer to the current view
                // model's field when the model is replaced; with no model, slot 0 is given null.
                updateRegistration(0, feedbackMessageFeedbackView1);

                if (feedbackMessageFeedbackView1 != null) {
                    // read appSettingsViewModel.feedbackMessage.get()
                    appSettingsViewModelFeedbackMessageGet = feedbackMessageFeedbackView1.get();
                } else {
                    appSettingsViewModelFeedbackMessageGet = null;
                }
            } else {
                appSettingsViewModelFeedbackMessageGet = null;
            }
        } else {
            secondaryTextColor = 0;
            primaryTextColor = 0;
            appSettingsViewModelFeedbackMessageGet = null;
            positiveIconDrawable = null;
            positiveBackground = null;
            negativeBackground = null;
            negativeIconDrawable = null;
            appSettingsViewModelFeedbackText = null;
        }
        // 0x44 means the user value was replaced or a full pass is running.
        long userViewModelDirtyFlags = dirtyFlags & 0x44L;
        if ((dirtyFlags & 0x62L) != 0) {
            // Pushes the model text into emailInput; typing flows back through editTextCallback,
            // and together the two directions form the two-way binding.
            TextViewBindingAdapter.setText(this.emailInput, appSettingsViewModelFeedbackText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners are final and never change, so they are attached only on a full pass
            // and later passes skip this step.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextCallback);
            this.leftPanel.setOnClickListener(negativeClickListener);
            this.rightPanel.setOnClickListener(positiveClickListener);
            this.saveButton.setOnClickListener(detailsClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindingAdapter.setBackground(this.leftPanel, negativeBackground);
            ViewBindingAdapter.setBackground(this.rightPanel, positiveBackground);
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, positiveIconDrawable);
            this.primaryText.setTextColor(primaryTextColor);
            this.secondaryText.setTextColor(secondaryTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, negativeIconDrawable);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, appSettingsViewModelFeedbackMessageGet);
        }
        if (userViewModelDirtyFlags != 0) {
            // The user value is handed to the included binding through its own setter.
            this.helperBinding.setUserViewModel(userViewModel);
        }
        // Runs the included binding's pending work in this same pass, after its variable has been
        // set above.
        executeBindingsOn(helperBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each ClickHandler was built with: 1 for the right panel, 2 for the
        // left panel, 3 for the save button. Each case does nothing when no view model is set.
        switch (sourceId) {
            case 1: {
                // appSettingsViewModel != null
                boolean appSettingsViewModelJavaLangObjectNull = false;
                // appSettingsViewModel
                FeedbackViewModel appSettingsViewModel = this.appSettingsViewModel;

                appSettingsViewModelJavaLangObjectNull = (appSettingsViewModel) != (null);
                if (appSettingsViewModelJavaLangObjectNull) {



                    // The panels redraw only if the view model reports this change through its
                    // observable callbacks, because the dirty bits are set only by setters and
                    // onFieldChange.
                    appSettingsViewModel.setAnonymous((true));
                }
                break;
            }
            case 2: {
                // appSettingsViewModel
                FeedbackViewModel appSettingsViewModel = this.appSettingsViewModel;
                // appSettingsViewModel != null
                boolean appSettingsViewModelJavaLangObjectNull1 = false;

                appSettingsViewModelJavaLangObjectNull1 = (appSettingsViewModel) != (null);
                if (appSettingsViewModelJavaLangObjectNull1) {



                    appSettingsViewModel.setAnonymous((false));
                }
                break;
            }
            case 3: {
                // appSettingsViewModel
                FeedbackViewModel appSettingsViewModel = this.appSettingsViewModel;
                // appSettingsViewModel != null
                boolean appSettingsViewModelJavaLangObjectNull = false;

                appSettingsViewModelJavaLangObjectNull = (appSettingsViewModel) != (null);
                if (appSettingsViewModelJavaLangObjectNull) {


                    appSettingsViewModel.onSubmitClicked(callbackArg_0);
                }
                break;
            }
        }
    }

}
