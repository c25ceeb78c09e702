/*
 * Binds a tab-strip layout to a ViewStateVM and a ViewClickListener. The view model's two
 * ObservableInt states choose the text colors and backgrounds of two of the three tab texts, and
 * the listener receives taps on all three tabs and is also passed to the included header. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, registers the current ObservableInt fields, computes only the
 * values whose masks are set, applies them and then runs the included header binding. A reusable
 * HeaderClickListener wraps the handler, so one listener object serves all three texts.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;

import com.dortato.staffing.agency.fragments.share.viewmodel.ViewStateVM;
import com.dortato.utils.fonts.FontRegularText;

import androidx.appcompat.content.res.AppCompatResources;
import viewmodel.ViewClickListener;

public class ShareFragmentBindingImpl extends ShareFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    /**
     * Reused across passes: it is created for the first non-null handler and then re-pointed by
     * setListener instead of being replaced.
     */
    private HeaderClickListener clickHandler;
    /**
     * Bits: 1 header binding, 2 showEmpty state, 4 showLoading state, 8 handler, 16 view model, 32
     * everything. Starting at -1 makes every bit dirty until invalidateAll narrows it to 32.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootView;

    static {
        // Seven slots: 0 is the root, 4 is the included back header, and 5 and 6 are views located
        // by id only.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"layout_custom_header_back"}, new int[]{4},
                new int[]{com.dortato.sasr.R.layout.layout_custom_header_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dortato.sasr.R.id.tabLayout, 5);
        viewIdMap.put(com.dortato.sasr.R.id.containerFrame, 6);
    }

    public ShareFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private boolean onChangeHeader(CardActionBinding Header, int fieldId) {
        // Only field id 0 marks this state dirty; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * showLoading is registered in slot 2 and drives the tab backgrounds through mask 52.
     */
    private boolean onChangeFirstModel(ObservableInt firstModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * showEmpty is registered in slot 1 and drives the tab text colors through mask 50.
     */
    private boolean onChangeSecondModel(ObservableInt secondModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts here, because executeBindings runs it through
        // executeBindingsOn.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 lies in every mask executeBindings tests (40, 54, 50, 52), so this one bit forces
            // a full pass.
            mDirtyFlags = 32L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are the ObservableInt fields registered in executeBindings; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CardActionBinding) object, fieldId);
            case 1:
                return onChangeSecondModel((ObservableInt) object, fieldId);
            case 2:
                return onChangeFirstModel((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 97 and 255 map to the handler and the view model; any other id returns false.
        if (97 == variableId) {
            setHandler((ViewClickListener) variable);
        } else if (255 == variableId) {
            setViewModel((ViewStateVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ViewClickListener handler) {
        // The handler is stored without being observed; bit 8 (in mask 40) reattaches the click
        // listeners on the next pass.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ViewStateVM viewModel) {
        // The view model itself is not observed. Bit 16 lies in masks 50 and 52, so both states
        // are re-read and re-registered from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes made during this pass set fresh bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener handler = this.handler;
        HeaderClickListener androidDatabindingHandlerOnClick = null;
        int secondModelGet = 0;
        int primaryTextColor = 0;
        ViewStateVM viewModel = this.viewModel;
        int firstModelGet = 0;
        Drawable primaryBackground = null;
        Drawable tertiaryBackground = null;
        int tertiaryTextColor = 0;
        ObservableInt firstModel = null;
        boolean secondModelGetTwo = false;
        boolean secondModelGetOne = false;
        boolean firstModelGetTwo = false;
        boolean firstModelGetOne = false;
        ObservableInt secondModel = null;

        // Mask 40 is 32 plus 8: the handler changed or a full pass is running. With a null handler
        // the listener local stays null, which clears the tabs' listeners below.
        if ((dirtyFlags & 40) != 0) {

            if (handler != null) {
                // read handler::onViewClick
                if (clickHandler == null) {
                    clickHandler = new HeaderClickListener();
                }
                // setListener returns null for a null handler and otherwise returns the same
                // cached instance.
                androidDatabindingHandlerOnClick = clickHandler.setListener(handler);
            }
        }
        // status 2 highlights the primary tab, status 1 the tertiary one
        if ((dirtyFlags & 54) != 0) {


            // Mask 50 is 32, 16 and 2. Worked example: showEmpty reading 2 gives white primary
            // text and blue tertiary text, 1 gives the reverse, and any other value leaves both
            // blue, including 0 when there is no view model.
            if ((dirtyFlags & 50) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondStatus
                    secondModel = viewModel.showEmpty;
                }
                // Re-registering slot 1 on each pass keeps the observer on the current model's
                // field; with no model, null is passed.
                updateRegistration(1, secondModel);


                if (secondModel != null) {
                    // read viewModel.secondStatus.get()
                    secondModelGet = secondModel.get();
                }


                // read viewModel.secondStatus.get() == 2
                secondModelGetTwo = (secondModelGet) == (2);
                // read viewModel.secondStatus.get() == 1
                secondModelGetOne = (secondModelGet) == (1);
                if ((dirtyFlags & 50) != 0) {
                    if (secondModelGetTwo) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((dirtyFlags & 50) != 0) {
                    if (secondModelGetOne) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }


                // read viewModel.secondStatus.get() == 2 ? @android:color/white : @color/colorHavelockBlue
                primaryTextColor = secondModelGetTwo ? getColorFromResource(textPrimary, android.R.color.white)
                        : getColorFromResource(textPrimary, com.dortato.sasr.R.color.colorHavelockBlue);
                // read viewModel.secondStatus.get() == 1 ? @android:color/white : @color/colorHavelockBlue
                tertiaryTextColor = secondModelGetOne ? getColorFromResource(textTertiary, android.R.color.white)
                        : getColorFromResource(textTertiary, com.dortato.sasr.R.color.colorHavelockBlue);
            }
            // Mask 52 is 32, 16 and 4. showLoading reading 2 fills the primary background with the
            // right-rounded shape, 1 fills the tertiary one with the left-rounded shape, and any
            // other value leaves both as strokes.
            if ((dirtyFlags & 52) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstStatus
                    firstModel = viewModel.showLoading;
                }
                updateRegistration(2, firstModel);


                if (firstModel != null) {
                    // read viewModel.firstStatus.get()
                    firstModelGet = firstModel.get();
                }


                // read viewModel.firstStatus.get() == 2
                firstModelGetTwo = (firstModelGet) == (2);
                // read viewModel.firstStatus.get() == 1
                firstModelGetOne = (firstModelGet) == (1);
                if ((dirtyFlags & 52) != 0) {
                    if (firstModelGetTwo) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if ((dirtyFlags & 52) != 0) {
                    if (firstModelGetOne) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }


                // read viewModel.firstStatus.get() == 2 ? @drawable/right_rounded_filled_rectangle : @drawable/right_rounded_stroke_rectangle
                primaryBackground = AppCompatResources.getDrawable(this.textPrimary.getContext(),
                        firstModelGetTwo ? com.dortato.sasr.R.drawable.right_rounded_filled_rectangle
                        : com.dortato.sasr.R.drawable.right_rounded_stroke_rectangle);
                // read viewModel.firstStatus.get() == 1 ? @drawable/left_rounded_filled_rectangle : @drawable/left_rounded_stroke_rectangle
                tertiaryBackground = AppCompatResources.getDrawable(this.textTertiary.getContext(),
                        firstModelGetOne ? com.dortato.sasr.R.drawable.left_rounded_filled_rectangle
                        : com.dortato.sasr.R.drawable.left_rounded_stroke_rectangle);
            }
        }
        if ((dirtyFlags & 40) != 0) {

            // The header gets the raw handler. All three tab texts share the wrapper, including
            // textSecondary, which neither state styles.
            this.includeBar.setHandler(handler);
            this.textPrimary.setOnClickListener(androidDatabindingHandlerOnClick);
            this.textSecondary.setOnClickListener(androidDatabindingHandlerOnClick);
            this.textTertiary.setOnClickListener(androidDatabindingHandlerOnClick);
        }
        if ((dirtyFlags & 52) != 0) {

            ViewBindingAdapter.setBackground(this.textPrimary, primaryBackground);
            ViewBindingAdapter.setBackground(this.textTertiary, tertiaryBackground);
        }
        if ((dirtyFlags & 50) != 0) {

            this.textPrimary.setTextColor(primaryTextColor);
            this.textTertiary.setTextColor(tertiaryTextColor);
        }
        // Runs the included header's pending bindings within this same pass.
        executeBindingsOn(includeBar);
    }

    private ShareFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 3 is the observable slot count, 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (FrameLayout) views[6], (CardActionBinding) views[4],
                (FontRegularText) views[2], (FontRegularText) views[3], (FontRegularText) views[1],
                (LinearLayout) views[5]);
        setContainedBinding(includeBar);
        textPrimary.setTag(null);
        textSecondary.setTag(null);
        rootView = (ConstraintLayout) views[0];
        rootView.setTag(null);
        textTertiary.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass attaches the listeners and styles the tabs.
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class HeaderClickListener implements android.view.View.OnClickListener{
        private ViewClickListener clickHandler;
        public HeaderClickListener setListener(ViewClickListener listener) {
            this.clickHandler = listener;
            // Returning null for a null listener makes the caller clear the view listeners instead
            // of attaching a wrapper with nothing to call.
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view; this wrapper is attached only after setListener has
            // received a non-null listener.
            this.clickHandler.onViewClick(arg0);
        }
    }
}
