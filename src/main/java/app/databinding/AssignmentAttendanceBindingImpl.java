/*
 * Binds an AssignmentAttendanceVM to an attendance card and routes clicks from its rows and button
 * to a ViewClickListener. The card has two pairs of rows, and each pair highlights one row
 * according to one of the model's observable booleans. Changes reach onFieldChange, which sets a
 * bit in dirtyFlags; the setters and invalidateAll also set bits and then request a rebind.
 * executeBindings takes the bits under the lock, recomputes drawables and colours only for the
 * pairs whose masks match, writes them, and then runs the pending bindings of the included
 * reviewSection. The constructor casts the mapped views into fields, clears their tags and starts
 * with a full refresh.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.AssignmentAttendanceVM;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

/**
 * Binds the attendance card: four toggle rows driven by isCheckedIn and isCheckedOut, a shared
 * click listener, and the included header binding reviewSection. dirtyFlags bits: 1 reviewSection,
 * 2 isCheckedOut, 4 isCheckedIn, 8 view model, 16 handler, 32 full refresh.
 */
public class AssignmentAttendanceBindingImpl extends AssignmentAttendanceBinding {

    /**
     * The four labels at indexes 12, 3, 6 and 9 are held only by this class, because the base
     * constructor takes no parameter for them; executeBindings sets their text colours.
     */
    @Nullable
    private final FontRegularText primaryLabel;
    @Nullable
    private final FontRegularText secondaryLabel;
    @Nullable
    private final FontRegularText tertiaryLabel;
    @Nullable
    private final FontRegularText quaternaryLabel;
    /**
     * Created on the first pass that has a non-null handler, then kept and pointed at each later
     * handler.
     */
    private AttendanceClickListener clickListener;
    /**
     * Describes the one included layout, so that mapBindings builds reviewSection as a child
     * binding instead of leaving plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views that have an id but no binding expression get slots 16 to 20 here, so that mapBindings
     * stores them at the indexes the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 32 before any pass
     * runs.
     */
    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(21);
        // layout_custom_header_back is included under the root (index 0) and bound at index 15 as
        // reviewSection.
        includes.setIncludes(0, new String[]{"layout_custom_header_back"}, new int[]{15},
                new int[]{R.layout.layout_custom_header_back});
        viewsWithIds.put(R.id.aboutAssignmentStatus, 16);
        viewsWithIds.put(R.id.iconsLayout, 17);
        viewsWithIds.put(R.id.equipment, 18);
        viewsWithIds.put(R.id.assignmentEquipmentLL, 19);
        viewsWithIds.put(R.id.blankView, 20);
    }

    /**
     * mapBindings walks the root once and fills a 21-slot array, which the private constructor
     * then casts into typed fields.
     */
    public AssignmentAttendanceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must cover every index read from bindings, 0 through 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    /**
     * Each cast must match the view type stored at its index, in the order the base constructor
     * declares its parameters. A mismatch fails with a ClassCastException when the layout is
     * inflated.
     */
    private AssignmentAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4, (FontMediumText) bindings[16], (LinearLayout) bindings[19], (RelativeLayout) bindings[4], (RelativeLayout) bindings[1], (View) bindings[20], (FontMediumText) bindings[18], (RelativeLayout) bindings[10], (RelativeLayout) bindings[7], (ImageView) bindings[2], (ImageView) bindings[8], (CardActionBinding) bindings[15], (LinearLayout) bindings[17], (RelativeLayout) bindings[14], (RelativeLayout) bindings[0], (ImageView) bindings[11], (ImageView) bindings[5], (Button) bindings[13]);
        // The views were found through their generated tags, which are not needed once the fields
        // hold the views.
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        // Registers reviewSection as a child, so its changes report through slot 0.
        this.setContainedBinding(reviewSection);
        this.rowFive.setTag(null);
        this.primaryLabel = (FontRegularText) bindings[12];
        this.primaryLabel.setTag(null);
        this.secondaryLabel = (FontRegularText) bindings[3];
        this.secondaryLabel.setTag(null);
        this.tertiaryLabel = (FontRegularText) bindings[6];
        this.tertiaryLabel.setTag(null);
        this.quaternaryLabel = (FontRegularText) bindings[9];
        this.quaternaryLabel.setTag(null);
        this.rowSix.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.actionButton.setTag(null);
        // Lets the root view be mapped back to this binding.
        this.setRootTag(root);
        // Sets bit 32 so that the first executeBindings computes and writes every row, label, icon
        // and listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read under the same lock that the setters and change callbacks use when
        // they write it.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        return this.reviewSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the value instead of OR-ing it in. No earlier bit is lost, because bit
            // 32 is in each of the masks 0x30, 0x2e, 0x2a and 0x2c, and bit 1 needs no mask since
            // executeBindingsOn runs on every pass.
            this.dirtyFlags = 32L;
        }
        // The included binding is refreshed as well, since its pending bits are separate from this
        // one's.
        this.reviewSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 for reviewSection, 1 for the model's equipmentChoice, 2 for its checkIn
        // and 3 for the model itself. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeItemState((CardActionBinding) object, fieldId);
            case 1:
                return this.onChangeIsCheckedOut((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeIsCheckedIn((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeAttendanceVm((AssignmentAttendanceVM) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts. Bit 1 is tested by no view mask here; it keeps hasPendingBindings
     * true, so the next pass reaches executeBindingsOn(reviewSection).
     */
    private boolean onChangeItemState(CardActionBinding itemState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 limits the next pass to the check-out pair: rowThree, rowFour, their icons and
     * primaryLabel and quaternaryLabel.
     */
    private boolean onChangeIsCheckedOut(ObservableBoolean isCheckedOut, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 limits the next pass to the check-in pair: rowOne, rowTwo, iconOne, iconFour and
     * secondaryLabel and tertiaryLabel.
     */
    private boolean onChangeIsCheckedIn(ObservableBoolean isCheckedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 is in both pair masks, so a whole-model change recomputes both pairs and re-registers
     * slots 1 and 2. Any other property id is ignored and returns false.
     */
    private boolean onChangeAttendanceVm(AssignmentAttendanceVM attendanceVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 97 and 255 are accepted; these are the ids the two setters report through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException.
        if (97 == variableId) {
            setHandler((ViewClickListener) variable);
        } else if (255 == variableId) {
            setViewModel((AssignmentAttendanceVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ViewClickListener handler) {
        // The handler is not observed, so only another call to this method rewires the listeners.
        // Bit 16 appears only in the listener mask 0x30 and rewrites no drawable or colour.
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AssignmentAttendanceVM viewModel) {
        // Registering before storing moves the change listener off the previous model. A null
        // model just unregisters slot 3.
        this.updateRegistration(3, viewModel);
        // Bit 8 makes the next pass re-read both booleans from this model and move slots 1 and 2
        // onto its fields.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means that a change arriving during the
        // pass sets its bit again and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both fields are read once into locals, so the whole pass works with one handler and one
        // model.
        ViewClickListener handler = this.handler;
        AssignmentAttendanceVM viewModel = this.viewModel;
        AttendanceClickListener mHandlerClick = null;
        // 0x30 = 32 | 16. A single listener serves all five rows and the button, and the handler
        // tells them apart by the clicked view.
        if ((dirtyFlags & 0x30L) != 0L && handler != null) {
            AttendanceClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new AttendanceClickListener();
                this.clickListener = listener;
            }

            mHandlerClick = listener.setHandler(handler);
        }

        // These defaults reach a view only if that view's mask is set, and in that case the pair's
        // branch below has already replaced them.
        boolean checkedIn = false;
        Drawable iconTwoDrawable = null;
        Drawable rowFourDrawable = null;
        Drawable rowThreeDrawable = null;
        int secondaryLabelColor = 0;
        Drawable iconOneDrawable = null;
        Drawable rowTwoDrawable = null;
        Drawable iconFourDrawable = null;
        int tertiaryLabelColor = 0;
        Drawable rowOneDrawable = null;
        Drawable iconThreeDrawable = null;
        int primaryLabelColor = 0;
        int quaternaryLabelColor = 0;
        // 0x2e = full refresh, model, isCheckedOut or isCheckedIn. The bit 1 for reviewSection is
        // not included because it needs none of these values.
        if ((dirtyFlags & 0x2eL) != 0L) {
            // 0x2a = 32 | 8 | 2. Both rows of the check-out pair are recomputed together.
            long checkedOutDirty = dirtyFlags & 0x2aL;
            if (checkedOutDirty != 0L) {
                // With no model, the field stays null, updateRegistration clears slot 1, and
                // checkedOut reads false.
                ObservableBoolean isCheckedOut = null;
                if (viewModel != null) {
                    isCheckedOut = viewModel.equipmentChoice;
                }

                this.updateRegistration(1, isCheckedOut);
                boolean checkedOut = false;
                if (isCheckedOut != null) {
                    checkedOut = isCheckedOut.get();
                }

                if (checkedOutDirty != 0L) {
                    dirtyFlags |= checkedOut ? 570433536L : 285216768L;
                }

                // Exactly one row of the pair is highlighted. When checked out, rowFour turns
                // green with a white icon and label while rowThree uses the light border. When not
                // checked out, rowThree turns red instead. No model reads as not checked out.
                boolean notCheckedOut = !checkedOut;
                // Example: equipmentChoice true gives rowFour green, iconTwo ic_yes_white and a
                // white quaternaryLabel, while rowThree gets the light border, iconThree ic_no_red
                // and a dark grey primaryLabel. False swaps every one of these.
                Resources resources = this.getRoot().getContext().getResources();
                if (checkedOut) {
                    quaternaryLabelColor = resources.getColor(R.color.colorWhite);
                } else {
                    quaternaryLabelColor = resources.getColor(R.color.colorDarkGrey);
                }

                Context iconTwoContext = this.iconTwo.getContext();
                iconTwoDrawable = checkedOut ? AppCompatResources.getDrawable(iconTwoContext, R.drawable.ic_yes_white)
                        : AppCompatResources.getDrawable(iconTwoContext, R.drawable.ic_yes_green);
                rowFourDrawable = checkedOut ? AppCompatResources.getDrawable(this.rowFour.getContext(), R.drawable.drawable_green_rounded)
                        : AppCompatResources.getDrawable(this.rowFour.getContext(), R.drawable.drawable_border_button_light);
                if ((dirtyFlags & 0x2aL) != 0L) {
                    dirtyFlags |= notCheckedOut ? 10487808L : 5243904L;
                }

                iconThreeDrawable = AppCompatResources.getDrawable(this.iconThree.getContext(),
                        notCheckedOut ? R.drawable.ic_no_white : R.drawable.ic_no_red);
                rowThreeDrawable = notCheckedOut ? AppCompatResources.getDrawable(this.rowThree.getContext(), R.drawable.drawable_red_rounded)
                        : AppCompatResources.getDrawable(this.rowThree.getContext(), R.drawable.drawable_border_button_light);
                Resources primaryResources = this.getRoot().getContext().getResources();
                if (notCheckedOut) {
                    primaryLabelColor = primaryResources.getColor(R.color.colorWhite);
                } else {
                    primaryLabelColor = primaryResources.getColor(R.color.colorDarkGrey);
                }
            }

            // 0x2c = 32 | 8 | 4. Same scheme for the check-in pair: rowTwo turns green when
            // checked in, rowOne turns red when not.
            long checkedInDirty = dirtyFlags & 0x2cL;
            if (checkedInDirty != 0L) {
                // The model's checkIn field is re-registered in slot 2 each time this branch runs,
                // so a replaced field object is observed from then on.
                ObservableBoolean isCheckedIn = null;
                if (viewModel != null) {
                    isCheckedIn = viewModel.checkIn;
                }

                this.updateRegistration(2, isCheckedIn);
                if (isCheckedIn != null) {
                    checkedIn = isCheckedIn.get();
                }

                if (checkedInDirty != 0L) {
                    dirtyFlags |= checkedIn ? 134742144L : 67371072L;
                }

                // Example: checkIn false gives rowOne red, iconFour ic_no_white and a white
                // tertiaryLabel, while rowTwo gets the light border, iconOne ic_yes_green and a
                // dark grey secondaryLabel.
                boolean notCheckedIn = !checkedIn;
                Resources resources = this.getRoot().getContext().getResources();
                secondaryLabelColor = checkedIn ? resources.getColor(R.color.colorWhite)
                        : resources.getColor(R.color.colorDarkGrey);
                iconOneDrawable = checkedIn ? AppCompatResources.getDrawable(this.iconOne.getContext(), R.drawable.ic_yes_white)
                        : AppCompatResources.getDrawable(this.iconOne.getContext(), R.drawable.ic_yes_green);
                rowTwoDrawable = checkedIn ? AppCompatResources.getDrawable(this.rowTwo.getContext(), R.drawable.drawable_green_rounded)
                        : AppCompatResources.getDrawable(this.rowTwo.getContext(), R.drawable.drawable_border_button_light);
                if ((dirtyFlags & 0x2cL) != 0L) {
                    dirtyFlags |= notCheckedIn ? 164352L : 82176L;
                }

                if (notCheckedIn) {
                    tertiaryLabelColor = this.getRoot().getContext().getResources().getColor(R.color.colorWhite);
                } else {
                    tertiaryLabelColor = this.getRoot().getContext().getResources().getColor(R.color.colorDarkGrey);
                }

                rowOneDrawable = AppCompatResources.getDrawable(this.rowOne.getContext(),
                        notCheckedIn ? R.drawable.drawable_red_rounded
                        : R.drawable.drawable_border_button_light);
                Context iconFourContext;
                int iconFourResource;
                if (notCheckedIn) {
                    iconFourContext = this.iconFour.getContext();
                    iconFourResource = R.drawable.ic_no_white;
                } else {
                    iconFourContext = this.iconFour.getContext();
                    iconFourResource = R.drawable.ic_no_red;
                }
                iconFourDrawable = AppCompatResources.getDrawable(iconFourContext, iconFourResource);
            }
        }

        // Each group is written only when its own flag is set, so changing one boolean leaves the
        // other pair's views untouched.
        if ((dirtyFlags & 0x2cL) != 0L) {
            ViewBindingAdapter.setBackground(this.rowOne, rowOneDrawable);
            ViewBindingAdapter.setBackground(this.rowTwo, rowTwoDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.iconOne, iconOneDrawable);
            this.secondaryLabel.setTextColor(secondaryLabelColor);
            this.tertiaryLabel.setTextColor(tertiaryLabelColor);
            ImageViewBindingAdapter.setImageDrawable(this.iconFour, iconFourDrawable);
        }

        // When setHandler(null) set bit 16, mHandlerClick is null here, so the listeners installed
        // on an earlier pass are removed.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.rowOne.setOnClickListener(mHandlerClick);
            this.rowTwo.setOnClickListener(mHandlerClick);
            this.rowThree.setOnClickListener(mHandlerClick);
            this.rowFour.setOnClickListener(mHandlerClick);
            // The raw handler is passed on, so the included header gets null when this binding has
            // none.
            this.reviewSection.setHandler(handler);
            this.rowFive.setOnClickListener(mHandlerClick);
            this.actionButton.setOnClickListener(mHandlerClick);
        }

        // This uses the same mask as the check-out branch above, so these values are always
        // freshly computed when they are written.
        if ((dirtyFlags & 0x2aL) != 0L) {
            ViewBindingAdapter.setBackground(this.rowThree, rowThreeDrawable);
            ViewBindingAdapter.setBackground(this.rowFour, rowFourDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.iconTwo, iconTwoDrawable);
            this.primaryLabel.setTextColor(primaryLabelColor);
            this.quaternaryLabel.setTextColor(quaternaryLabelColor);
            ImageViewBindingAdapter.setImageDrawable(this.iconThree, iconThreeDrawable);
        }

        // Runs last, so the included binding sees the handler passed on above in the same pass.
        ViewDataBinding.executeBindingsOn(this.reviewSection);
    }

    /**
     * Adapts View.OnClickListener to ViewClickListener, so one instance serves all five rows and
     * the button.
     */
    public static class AttendanceClickListener implements View.OnClickListener {
        @Nullable
        private ViewClickListener handler;

        public AssignmentAttendanceBindingImpl.AttendanceClickListener setHandler(@Nullable ViewClickListener value) {
            this.handler = value;
            // Returns null for a null handler, so views get no listener rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Depends on a non-null handler. In this binding the listener is installed only from a
            // setHandler call that received a non-null value.
            this.handler.onViewClick(arg0);
        }
    }
}
