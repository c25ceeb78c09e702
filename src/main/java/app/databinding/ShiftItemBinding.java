/*
 * Binds a ClientAssignmentsViewModel and a ViewClickListener to a row layout. It pushes the client
 * name, the client initial and the assignment adapter into the inherited views, sets the
 * visibility of the assignment views, and wires one click listener to two texts. Setters and
 * field-change callbacks only set bits in mDirtyFlags. executeBindings later snapshots and clears
 * those bits and updates only the views whose mask matches. Each observable it reads is registered
 * under a fixed local field slot, so a later change to that observable comes back through
 * onFieldChange as one specific bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import app.timeclock.adapters.AssignmentAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.timeclock.viewmodels.ClientAssignmentsViewModel;
import viewmodel.ViewClickListener;

/**
 * The view fields and the two variable fields written here come from TimeClockListFragmentBinding.
 * Its constructor takes the ten views in the order cast below.
 */
public class ShiftItemBinding extends TimeClockListFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 7 to 11 of the bindings array.
     * Slots 0 to 6 hold the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dortato.sasr.R.id.rl_sub_list_parent, 7);
        sViewsWithIds.put(com.dortato.sasr.R.id.mainLayout, 8);
        sViewsWithIds.put(com.dortato.sasr.R.id.tickImage, 9);
        sViewsWithIds.put(com.dortato.sasr.R.id.clockButtonLayout, 10);
        sViewsWithIds.put(com.dortato.sasr.R.id.noAssignment, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout subListParent;
    // listeners
    private ClickListenerHandler mClickListener;

    /**
     * 12 is the total slot count, one for each index 0 to 11 used by the private constructor.
     */
    public ShiftItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, 0 to 5, that onFieldChange dispatches.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dortato.utils.fonts.FontMediumText) bindings[3]
            , (com.dortato.utils.fonts.FontMediumText) bindings[4]
            , (com.dortato.utils.fonts.FontMediumText) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.dortato.utils.fonts.FontMediumText) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dortato.utils.fonts.FontBoldText) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        // Tags on the bound views are cleared once mapping has used them. setRootTag then ties the
        // root view to this binding before the first bind is scheduled.
        this.clientList.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subListParent = (android.widget.RelativeLayout) bindings[6];
        this.subListParent.setTag(null);
        setRootTag(root);
        // The first bind sets the 0x80 bit, which is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask and other pending
                // bits would add nothing. This replaces the field's initial all-ones value when
                // the constructor calls it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field-change bit that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 35 and 97 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and a non-null value of the wrong type throws ClassCastException at the
        // cast.
        if (35 == variableId) {
            setTimeClockListViewModel((ClientAssignmentsViewModel) variable);
        } else if (97 == variableId) {
            setSessionViewModel((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeClockListViewModel(@Nullable ClientAssignmentsViewModel TimeClockListViewModel) {
        // Registers the view model itself as slot 2, so its own change notifications reach
        // onChangeShiftViewModel. Passing null drops the previous registration.
        updateRegistration(2, TimeClockListViewModel);
        this.timeClockListViewModel = TimeClockListViewModel;
        synchronized(this) {
            // Bit 0x4 matches the 0x85, 0x86, 0x8c, 0x84 and 0x94 masks. So a new view model
            // rebinds every view that depends on it, but not the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSessionViewModel(@Nullable ViewClickListener SessionViewModel) {
        // The listener is not registered as an observable, so only calling this setter again
        // changes it.
        this.sessionViewModel = SessionViewModel;
        synchronized(this) {
            // 0x40 is tested only by the 0xc0 mask, where the listener is wrapped and set on
            // countText and subtitleText.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration. An id with no case returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeNotesText((ObservableField) object, fieldId);
            case 1 :
                return onChangeIsBreak((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShiftViewModel((ClientAssignmentsViewModel) object, fieldId);
            case 3 :
                return onChangeClockEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitleText((ObservableField) object, fieldId);
            case 5 :
                return onChangeUserViewModel((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotesText(ObservableField<String> NotesText, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit. Slot 0 holds
        // shiftViewModel.clientName, so this bit feeds the 0x85 mask for titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsBreak(ObservableBoolean IsBreak, int fieldId) {
        // Slot 1 holds noAssignments. Bit 0x2 feeds only the 0x86 mask, which sets the visibility
        // of countText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShiftViewModel(ClientAssignmentsViewModel ShiftViewModel, int fieldId) {
        // This is the same bit that setTimeClockListViewModel sets, so a view model change
        // reported with id 0 rebinds all the views that depend on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClockEnabled(ObservableBoolean ClockEnabled, int fieldId) {
        // Slot 3 holds hasAssignments. Bit 0x8 feeds the 0x8c mask, which sets the visibility of
        // subtitleText and subListParent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(ObservableString UserViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so every view in this pass sees the same view
        // model and listener.
        ClientAssignmentsViewModel shiftViewModel = timeClockListViewModel;
        java.lang.String shiftViewModelClientNameGet = null;
        ObservableBoolean shiftViewModelHasAssignments = null;
        boolean shiftViewModelHasAssignmentsGet = false;
        AssignmentAdapter shiftViewModelAssignmentAdapter = null;
        ObservableBoolean shiftViewModelNoAssignments = null;
        boolean shiftViewModelNoAssignmentsGet = false;
        java.lang.String shiftViewModelClientInitialGet = null;
        int shiftViewModelNoAssignmentsGetInt0Int8 = 0;
        int shiftViewModelHasAssignmentsGetInt0Int8 = 0;
        ViewClickListener sessionViewModel = this.sessionViewModel;
        View.OnClickListener sessionViewModelOnViewClickVirtualLayout10 = null;
        ObservableField shiftViewModelClientName = null;
        ObservableField shiftViewModelClientInitial = null;

        // 0x9f covers every bit tied to the view model, so a new handler alone (0x40) skips all
        // these reads. Example: a clientInitial change gives 0x10, which passes only the 0x94
        // test, so only emptyText is rebound.
        if ((dirtyFlags & 0x9fL) != 0) {


            // Example: a clientName change fires slot 0, bit 0x1. 0x1 & 0x85 is nonzero, but 0x1
            // fails the 0x86, 0x8c, 0x84 and 0x94 masks, so only titleText gets new text.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (shiftViewModel != null) {
                        // read shiftViewModel.clientName
                        shiftViewModelClientName = shiftViewModel.clientName;
                    }
                    // Registering again on each pass moves the observer to whichever clientName
                    // object the current view model holds. With a null view model it registers
                    // null, and titleText is set to null text.
                    updateRegistration(0, shiftViewModelClientName);


                    if (shiftViewModelClientName != null) {
                        // read shiftViewModel.clientName.get()
                        shiftViewModelClientNameGet = (java.lang.String) shiftViewModelClientName.get();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (shiftViewModel != null) {
                        // read shiftViewModel.noAssignments
                        shiftViewModelNoAssignments = shiftViewModel.noAssignments;
                    }
                    updateRegistration(1, shiftViewModelNoAssignments);


                    // With no view model, or with a null noAssignments field, the boolean stays
                    // false and countText becomes GONE.
                    if (shiftViewModelNoAssignments != null) {
                        // read shiftViewModel.noAssignments.get()
                        shiftViewModelNoAssignmentsGet = shiftViewModelNoAssignments.get();
                    }
                if((dirtyFlags & 0x86L) != 0) {
                    if(shiftViewModelNoAssignmentsGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read shiftViewModel.noAssignments.get() ? VISIBLE : GONE
                    shiftViewModelNoAssignmentsGetInt0Int8 = shiftViewModelNoAssignmentsGet
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (shiftViewModel != null) {
                        // read shiftViewModel.hasAssignments
                        shiftViewModelHasAssignments = shiftViewModel.hasAssignments;
                    }
                    updateRegistration(3, shiftViewModelHasAssignments);


                    // Example: hasAssignments.get() returning true makes subtitleText and
                    // subListParent VISIBLE. False, or a missing field, makes both GONE.
                    if (shiftViewModelHasAssignments != null) {
                        // read shiftViewModel.hasAssignments.get()
                        shiftViewModelHasAssignmentsGet = shiftViewModelHasAssignments.get();
                    }
                if((dirtyFlags & 0x8cL) != 0) {
                    if(shiftViewModelHasAssignmentsGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read shiftViewModel.hasAssignments.get() ? VISIBLE : GONE
                    shiftViewModelHasAssignmentsGetInt0Int8 = shiftViewModelHasAssignmentsGet
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
            }
            // The adapter field is read directly and never registered. Replacing it on the view
            // model is picked up only when bit 0x4 or 0x80 is set.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (shiftViewModel != null) {
                        // read shiftViewModel.assignmentAdapter
                        shiftViewModelAssignmentAdapter = shiftViewModel.assignmentAdapter;
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (shiftViewModel != null) {
                        // read shiftViewModel.clientInitial
                        shiftViewModelClientInitial = shiftViewModel.clientInitial;
                    }
                    updateRegistration(4, shiftViewModelClientInitial);


                    if (shiftViewModelClientInitial != null) {
                        // read shiftViewModel.clientInitial.get()
                        shiftViewModelClientInitialGet = (java.lang.String) shiftViewModelClientInitial.get();
                    }
            }
        }
        // 0xc0 means a new listener (0x40) or a full rebind (0x80). Field changes on the view
        // model never reach this block.
        if ((dirtyFlags & 0xc0L) != 0) {


            // One ClickListenerHandler is created lazily and reused across binds. With a null
            // listener this branch is skipped, the local stays null, and both views get a null
            // click listener.
            if (sessionViewModel != null) {
                // read sessionViewModel::onViewClick
                sessionViewModelOnViewClickVirtualLayout10 = (((ClickListenerHandler) ((mClickListener == null) ? (mClickListener = new ClickListenerHandler()) : mClickListener)).setListener(sessionViewModel));
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            ImageBindingAdapter.setAdapter(this.clientList, shiftViewModelAssignmentAdapter);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, shiftViewModelClientNameGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, shiftViewModelClientInitialGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both texts share the single handler instance, so a click on either one reaches the
            // same onViewClick.
            this.countText.setOnClickListener(sessionViewModelOnViewClickVirtualLayout10);
            this.subtitleText.setOnClickListener(sessionViewModelOnViewClickVirtualLayout10);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.countText.setVisibility(shiftViewModelNoAssignmentsGetInt0Int8);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.subtitleText.setVisibility(shiftViewModelHasAssignmentsGetInt0Int8);
            this.subListParent.setVisibility(shiftViewModelHasAssignmentsGetInt0Int8);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerHandler implements android.view.View.OnClickListener{
        /**
         * The current ViewClickListener, replaced on each setListener call while the same wrapper
         * object is kept.
         */
        private viewmodel.ViewClickListener handler;
        public app.databinding.ShiftItemBinding.ClickListenerHandler setListener(viewmodel.ViewClickListener listener) {
            this.handler = listener;
            // Returning null for a null listener lets the caller clear the views' click listener
            // instead of installing one that would forward to null.
            return this.handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from views that were given this instance, and setListener hands it out
            // only when the handler is non-null.
            this.handler.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
