/*
 * Binds a FeedbackViewModel and a ViewClickListener presenter to an assignment feedback dialog
 * layout. The two ObservableBoolean ratings (isRating1Good, isRating2Good) choose the backgrounds,
 * icons and text colors of four option layouts. The comments field is bound both ways to
 * searchInput, and one shared click listener sends taps on the four layouts and the submit button
 * to the presenter. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later reads and clears those bits and refreshes only the views whose
 * bits are set. The included header binding is invalidated, rebound and checked for pending work
 * together with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import viewmodel.ViewClickListener;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.FeedbackViewModel;
import com.dortato.utils.CustomEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

/**
 * mDirtyFlags bits: 1 jobsViewModel, 2 its isRating2Good, 4 its comments, 8 the header binding, 16
 * its isRating1Good, 32 presenter, 64 full invalidation. Every mask in executeBindings contains
 * 64, so after invalidateAll every branch runs; for example 81 = 64+16+1 covers isRating1Good
 * together with a view model swap.
 */
public class AssignmentFeedbackBinding extends DialogAssignmentFeedbackBinding {

    /**
     * Slot 0, the root, includes layout_custom_header_back, whose binding lands at index 15 of the
     * 22-entry bindings array and reaches the superclass as the CardActionBinding header.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by id rather than by binding tag, placed at indexes 16 to 21 of the bindings
     * array; no values are bound to them in this class.
     */
    private static final SparseIntArray VIEW_ID_INDEXES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(
                0,
                new String[] {"layout_custom_header_back"},
                new int[] {15},
                new int[] {R.layout.layout_custom_header_back});

        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.aboutAssignmentStatus, 16);
        VIEW_ID_INDEXES.put(R.id.iconsLayout, 17);
        VIEW_ID_INDEXES.put(R.id.futureWithClient, 18);
        VIEW_ID_INDEXES.put(R.id.futureWithClientFeedback, 19);
        VIEW_ID_INDEXES.put(R.id.reviewText, 20);
        VIEW_ID_INDEXES.put(R.id.blankView, 21);
    }

    /**
     * Text views held only by this class, not by the superclass; their colors follow the two
     * ratings in executeBindings.
     */
    private final FontRegularText happyCaption;
    private final FontRegularText happyText;
    /**
     * Created on the first pass that has a non-null presenter and reused afterwards, re-pointed at
     * each new presenter.
     */
    private FeedbackClickListener clickListener;
    // Writes the edited comment text back into the view model (two-way binding).
    private InverseBindingListener feedbackInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change once the watcher is installed; if the view model or its
            // comments field is null, the typed text is not stored. Setting comments notifies
            // onChangeFeedbackText, which schedules setText on searchInput again;
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // the round trip stops there.
            String getBindingValue = TextViewBindingAdapter.getTextString(searchInput);
            FeedbackViewModel jobsViewModel = AssignmentFeedbackBinding.this.jobsViewModel;
            if (jobsViewModel != null) {
                ObservableField<String> feedbackText = jobsViewModel.comments;
                if (feedbackText != null) {
                    feedbackText.set(getBindingValue);
                }
            }
        }
    };
    // Bit set of bindings that still have to be evaluated.
    private long mDirtyFlags;
    private final FontRegularText sadCaption;
    private final FontRegularText sadText;

    public AssignmentFeedbackBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills a 22-slot array using the binding
        // tags, INCLUDES and VIEW_ID_INDEXES; the private constructor hands those slots on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, INCLUDES, VIEW_ID_INDEXES));
    }

    private AssignmentFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching the local field ids 0 to
        // 4 handled in onFieldChange.
        super(bindingComponent, root, 5
                , (FontMediumText) bindings[16]
                , (View) bindings[21]
                , (CustomEditText) bindings[13]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[7]
                , (FontMediumText) bindings[18]
                , (LinearLayout) bindings[19]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (CardActionBinding) bindings[15]
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[0]
                , (FontMediumText) bindings[20]
                , (ImageView) bindings[11]
                , (ImageView) bindings[5]
                , (Button) bindings[14]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 64
        // set.
        this.mDirtyFlags = -1L;
        // mapBindings located these views through their binding tags; the tags are cleared once
        // the views are held in fields.
        this.searchInput.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        // Links the included header binding to this one, so the header's rebind requests go
        // through this binding.
        setContainedBinding(header);
        this.happyText = (FontRegularText) bindings[12];
        this.happyText.setTag(null);
        this.sadText = (FontRegularText) bindings[3];
        this.sadText.setTag(null);
        this.happyCaption = (FontRegularText) bindings[6];
        this.happyCaption.setTag(null);
        this.sadCaption = (FontRegularText) bindings[9];
        this.sadCaption.setTag(null);
        this.emptyLayout.setTag(null);
        this.firstArrow.setTag(null);
        this.secondArrow.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass: bit 64 makes executeBindings fill every view and install
        // the comment text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any own dirty bit is set or while the header still has work, so callers can
        // tell whether executing pending bindings would change anything.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return (this.header.hasPendingBindings()) ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 64 is part of every mask in executeBindings, so one full
            // pass covers any bits already pending.
            this.mDirtyFlags = 64;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration: 0 view model, 1
        // isRating2Good, 2 comments, 3 header, 4 isRating1Good. Returning true means a dirty bit
        // was set and a rebind should follow; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FeedbackViewModel) object, fieldId);
            case 1 :
                return onChangeSadFeedback((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFeedbackText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeHeaderBinding((CardActionBinding) object, fieldId);
            case 4 :
                return onChangeHappyFeedback((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 97 and 102 are the same ids passed to notifyPropertyChanged in setPresenter and
        // setJobsViewModel; an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (97 == variableId) {
            setPresenter((ViewClickListener) variable);
        } else if (102 == variableId) {
            setJobsViewModel((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(ViewClickListener presenter) {
        // The presenter is not registered as an observable, so only replacing it triggers a
        // rebind. Bit 32 reaches executeBindings only through mask 96, so a new presenter rewires
        // the click listeners and header handler without re-reading the view model.
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setJobsViewModel(FeedbackViewModel jobsViewModel) {
        // Slot 0 now observes the new view model and drops the old one, so its whole-object
        // notifications reach onChangeViewModel. Bit 1 is in masks 67, 69 and 81, so all three
        // observable members are re-read and re-registered.
        updateRegistration(0, jobsViewModel);
        this.jobsViewModel = jobsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localModifiedFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change arriving while views are being
            // updated sets fresh bits and leads to another pass instead of being lost.
            localModifiedFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable DrawableRating2Negative = null;
        int ColorRating2Negative = 0;
        String DataFeedbackText = null;
        Drawable DrawableRating2Positive = null;
        int ColorRating1Positive = 0;
        Drawable DrawableRating2Positive1 = null;
        Drawable DrawableRating2Negative1 = null;
        Drawable DrawableRatingNegative2 = null;
        int ColorRating1Positive1 = 0;
        ObservableBoolean dataHappyFeedback = null;
        int ColorRating2Positive = 0;
        Drawable DrawableRatingPositive1 = null;
        Drawable DrawableRatingNegative = null;
        Drawable DrawableRatingPositive = null;
        boolean DataHappyFeedbackBool = false;
        ObservableField<String> DataCommentField = null;

        FeedbackViewModel jobsViewModel = this.jobsViewModel;
        boolean DataSadFeedbackBool = false;
        ViewClickListener presenter = this.presenter;
        FeedbackClickListener listener = null;
        ObservableBoolean dataSadFeedback = null;
        // 87 = 64+16+4+2+1: all view-model work is skipped when only the presenter (32) or header
        // (8) changed.
        if ((87 & localModifiedFlags) != 0) {
            if ((67 & localModifiedFlags) != 0) {
                if (jobsViewModel != null) {
                    // With a null view model, dataSadFeedback stays null; updateRegistration then
                    // drops slot 1's observer, and the rating reads as false.
                    dataSadFeedback = jobsViewModel.isRating2Good;
                }
                updateRegistration(1, dataSadFeedback);
                if (dataSadFeedback != null) {
                    DataSadFeedbackBool = dataSadFeedback.get();
                }
                if ((67 & localModifiedFlags) != 0) {
                    localModifiedFlags |= (DataSadFeedbackBool) ? 17055744 : 8527872;
                }
                // isRating2Good drives the third and fourth layouts. When true, the fourth layout
                // gets the green rounded background, secondIcon a white happy icon, and sadCaption
                // white text. When false, the third layout gets the red rounded background,
                // firstArrow a white sad icon, and sadCaption dark grey text.
                if (DataSadFeedbackBool) {
                    ColorRating2Positive = getRoot().getContext().getResources().getColor(R.color.colorWhite);
                } else {
                    ColorRating2Positive = getRoot().getContext().getResources().getColor(R.color.colorDarkGrey);
                }
                if (DataSadFeedbackBool) {
                    DrawableRating2Positive = AppCompatResources.getDrawable(secondIcon.getContext(), R.drawable.assignment_feedback_happy_white);
                } else {
                    DrawableRating2Positive = AppCompatResources.getDrawable(secondIcon.getContext(), R.drawable.assignment_feedback_happy_green);
                }
                if (DataSadFeedbackBool) {
                    DrawableRating2Positive1 = AppCompatResources.getDrawable(fourthLayout.getContext(), R.drawable.drawable_green_rounded);
                } else {
                    DrawableRating2Positive1 = AppCompatResources.getDrawable(fourthLayout.getContext(), R.drawable.drawable_border_button_light);
                }
            }
            if ((69 & localModifiedFlags) != 0) {
                if (jobsViewModel != null) {
                    // comments is read only when bit 1, 4 or 64 is set (mask 69), so rating
                    // changes never reset the edited text.
                    DataCommentField = jobsViewModel.comments;
                }
                updateRegistration(2, DataCommentField);
                if (DataCommentField != null) {
                    DataFeedbackText = DataCommentField.get();
                }
            }
            if ((81 & localModifiedFlags) != 0) {
                if (jobsViewModel != null) {
                    // Same handling as isRating2Good, for slot 4: a null view model or field
                    // unregisters the slot, and the rating counts as false.
                    dataHappyFeedback = jobsViewModel.isRating1Good;
                }
                updateRegistration(4, dataHappyFeedback);
                if (dataHappyFeedback != null) {
                    DataHappyFeedbackBool = dataHappyFeedback.get();
                }
                if ((81 & localModifiedFlags) != 0) {
                    localModifiedFlags |= (DataHappyFeedbackBool) ? 269485056 : 134742528;
                }

                // isRating1Good drives the first and second layouts the same way. When true,
                // secondLayout is green rounded, firstIcon is white and sadText is white. When
                // false, firstLayout is red rounded, secondArrow is a white sad icon and
                // happyCaption is white.
                if (DataHappyFeedbackBool) {
                    ColorRating1Positive1 = getRoot().getContext().getResources().getColor(R.color.colorWhite);
                } else {
                    ColorRating1Positive1 = getRoot().getContext().getResources().getColor(R.color.colorDarkGrey);
                }

                if (DataHappyFeedbackBool) {
                    DrawableRatingPositive = AppCompatResources.getDrawable(firstIcon.getContext(), R.drawable.assignment_feedback_happy_white);
                } else {
                    DrawableRatingPositive = AppCompatResources.getDrawable(firstIcon.getContext(), R.drawable.assignment_feedback_happy_green);
                }
                if (DataHappyFeedbackBool) {
                    DrawableRatingPositive1 = AppCompatResources.getDrawable(secondLayout.getContext(), R.drawable.drawable_green_rounded);
                } else {
                    DrawableRatingPositive1 = AppCompatResources.getDrawable(secondLayout.getContext(), R.drawable.drawable_border_button_light);
                }
            }
            // Second half of the isRating2Good values; it relies on DataSadFeedbackBool from the
            // block above, which ran under the same mask.
            if ((67 & localModifiedFlags) != 0) {
                if (DataSadFeedbackBool) {
                    localModifiedFlags |= 34944;
                } else {
                    localModifiedFlags |= 69888;
                }

                if (DataSadFeedbackBool) {
                    DrawableRating2Negative1 = AppCompatResources.getDrawable(thirdLayout.getContext(), R.drawable.drawable_border_button_light);
                } else {
                    DrawableRating2Negative1 = AppCompatResources.getDrawable(thirdLayout.getContext(), R.drawable.drawable_red_rounded);
                }
                if (DataSadFeedbackBool) {
                    DrawableRating2Negative = AppCompatResources.getDrawable(firstArrow.getContext(), R.drawable.assignment_feedback_sad_red);
                } else {
                    DrawableRating2Negative = AppCompatResources.getDrawable(firstArrow.getContext(), R.drawable.assignment_feedback_sad_white);
                }
                if (DataSadFeedbackBool) {
                    ColorRating2Negative = getRoot().getContext().getResources().getColor(R.color.colorDarkGrey);
                } else {
                    ColorRating2Negative = getRoot().getContext().getResources().getColor(R.color.colorWhite);
                }
            }
            // Second half of the isRating1Good values, relying on DataHappyFeedbackBool read under
            // mask 81 above.
            if ((81 & localModifiedFlags) != 0) {
                if (DataHappyFeedbackBool) {
                    localModifiedFlags |= 572522496;
                } else {
                    localModifiedFlags |= 1145044992;
                }

                if (DataHappyFeedbackBool) {
                    DrawableRatingNegative2 = AppCompatResources.getDrawable(firstLayout.getContext(), R.drawable.drawable_border_button_light);
                } else {
                    DrawableRatingNegative2 = AppCompatResources.getDrawable(firstLayout.getContext(), R.drawable.drawable_red_rounded);
                }
                if (DataHappyFeedbackBool) {
                    DrawableRatingNegative = AppCompatResources.getDrawable(secondArrow.getContext(), R.drawable.assignment_feedback_sad_red);
                } else {
                    DrawableRatingNegative = AppCompatResources.getDrawable(secondArrow.getContext(), R.drawable.assignment_feedback_sad_white);
                }
                if (DataHappyFeedbackBool) {
                    ColorRating1Positive = getRoot().getContext().getResources().getColor(R.color.colorDarkGrey);
                } else {
                    ColorRating1Positive = getRoot().getContext().getResources().getColor(R.color.colorWhite);
                }
            }
        }
        // 96 = 64+32. With a null presenter, listener stays null, so the block below clears the
        // click listeners of all five views and hands the header a null handler. Trace:
        // setPresenter alone leaves the flags at 32; 87&32 is 0, so the view model is skipped and
        // only this step and the listener block run.
        if ((96 & localModifiedFlags) != 0 && presenter != null) {
            if (clickListener == null) {
                clickListener = new FeedbackClickListener();
            }
            // bind never receives null here because of the check above, so it returns the same
            // reused instance.
            listener = clickListener.bind(presenter);
        }
        // Trace: toggling isRating1Good makes onChangeHappyFeedback set 16. In the pass, 87&16 and
        // 81&16 are non-zero while 67&16 and 69&16 are zero, so only the first and second layout
        // visuals are recomputed and applied here.
        if ((81 & localModifiedFlags) != 0) {
            ViewBindingAdapter.setBackground(this.firstLayout, DrawableRatingNegative2);
            ViewBindingAdapter.setBackground(this.secondLayout, DrawableRatingPositive1);

            ImageViewBindingAdapter.setImageDrawable(this.firstIcon, DrawableRatingPositive);
            this.sadText.setTextColor(ColorRating1Positive1);
            this.happyCaption.setTextColor(ColorRating1Positive);
            ImageViewBindingAdapter.setImageDrawable(this.secondArrow, DrawableRatingNegative);

        }
        if ((96 & localModifiedFlags) != 0) {
            // All five views share one listener; the presenter tells the taps apart by the View it
            // receives.
            this.firstLayout.setOnClickListener(listener);
            this.secondLayout.setOnClickListener(listener);
            this.thirdLayout.setOnClickListener(listener);
            this.fourthLayout.setOnClickListener(listener);
            this.header.setHandler(presenter);
            this.submitButton.setOnClickListener(listener);
        }
        if ((69 & localModifiedFlags) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, DataFeedbackText);
        }
        // The watcher is installed only on a full pass (bit 64), that is, after invalidateAll;
        // later passes leave it in place.
        if ((64 & localModifiedFlags) != 0)

            TextViewBindingAdapter.setTextWatcher(this.searchInput, null
                    , null
                    , null
                    , this.feedbackInverseListener);

        if ((67 & localModifiedFlags) !=0)  {
            ViewBindingAdapter.setBackground(this.thirdLayout,DrawableRating2Negative1);
            ViewBindingAdapter.setBackground(this.fourthLayout,DrawableRating2Positive1);

            ImageViewBindingAdapter.setImageDrawable(this.secondIcon,DrawableRating2Positive);
            this.happyText.setTextColor(ColorRating2Negative);
            this.sadCaption.setTextColor(ColorRating2Positive);
            ImageViewBindingAdapter.setImageDrawable(this.firstArrow,DrawableRating2Negative);
        }


        // Runs on every pass, whatever bits were set, so the included header applies its own
        // pending changes together with this layout.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    /**
     * The parameter named localFieldId holds the changed property id; 0 means the whole object
     * notified, which sets bit 1. Notifications about a single property return false, since the
     * observable members have their own slots.
     */
    private boolean onChangeViewModel(FeedbackViewModel viewModel, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableBoolean.set notifies with id 0, so each value change lands here and sets bit 16,
     * which selects only mask 81 beyond the outer 87.
     */
    private boolean onChangeHappyFeedback(ObservableBoolean happyFeedback, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which only mask 67 and the outer 87 include, so only the isRating2Good visuals
     * are refreshed.
     */
    private boolean onChangeSadFeedback(ObservableBoolean sadFeedback, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 selects mask 69 alone, so a text change coming from the watcher refreshes searchInput
     * and nothing else.
     */
    private boolean onChangeFeedbackText(ObservableField<String> commentField, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(CardActionBinding header, int localFieldId) {
        // Bit 8 is part of no mask in executeBindings. Header changes are handled by
        // executeBindingsOn(header).
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Adapts View.OnClickListener to ViewClickListener; a single instance is kept per binding and
     * re-pointed by bind.
     */
    public static class FeedbackClickListener implements View.OnClickListener {
        private ViewClickListener viewClickListener;

        @Override
        public void onClick(View view) {
            // viewClickListener is whatever bind last stored; executeBindings attaches this
            // listener only after binding a non-null presenter.
            viewClickListener.onViewClick(view);
        }

        public FeedbackClickListener bind(ViewClickListener clickListener) {
            this.viewClickListener = clickListener;
            // Returning null for a null presenter lets a caller pass the result straight to
            // setOnClickListener to clear the handler.
            return (clickListener == null) ? null : this;
        }
    }

}
