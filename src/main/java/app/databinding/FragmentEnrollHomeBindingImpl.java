/*
 * Binds the enroll-home screen to its view model and click listener, and keeps the views and four
 * included step cards in step with both. Setters and observable callbacks only set bits in one
 * shared dirtyFlags mask under the object's lock and request a rebind. executeBindings later takes
 * and clears that mask, then pushes only the changed values to the views. Changes to the view
 * model's message field reach the same path, because executeBindings re-registers that field as
 * local field 2 on each relevant pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.EnrollHomeViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public class FragmentEnrollHomeBindingImpl extends EnrollHomeBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Twenty view slots in all: the include entry at index 2 puts four copies of layout_points
        // into slots 5 to 8, and the id map below fills slots 9 to 19.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(2, new String[]{"layout_points", "layout_points", "layout_points", "layout_points"}, new int[]{5, 6, 7, 8}, new int[]{R.layout
                .layout_points, R.layout.layout_points, R.layout.layout_points, R.layout.layout_points});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.availableMessageText, 9);
        sViewsWithIds.put(R.id.profileRL, 10);
        sViewsWithIds.put(R.id.profileMessage, 11);
        sViewsWithIds.put(R.id.interviewRL, 12);
        sViewsWithIds.put(R.id.interviewHeading, 13);
        sViewsWithIds.put(R.id.interviewMessage, 14);
        sViewsWithIds.put(R.id.documentsRL, 15);
        sViewsWithIds.put(R.id.documentsHeading, 16);
        sViewsWithIds.put(R.id.documentsMessage, 17);
        sViewsWithIds.put(R.id.availableRL, 18);
        sViewsWithIds.put(R.id.availableMessage, 19);
    }

    // views
    public final NestedScrollView rootScrollView;
    // listeners
    private OnClickListenerImpl cachedClickHandler;

    /**
     * Each bit marks one input as stale: 4 is the message field, 16 the view model, 64 the click
     * handler and 128 a full rebind. It starts at -1 so every bit is set until invalidateAll in
     * the constructor narrows it to 128.
     */
    private long dirtyFlags = -1L;

    public FragmentEnrollHomeBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the inflated root and returns the views in the slot order fixed by the
        // tables above; the private constructor reads them back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentEnrollHomeBindingImpl(DataBindingComponent bc, View root, Object[] views)
    {
        // The 6 is the number of local field ids this binding can observe, matching cases 0 to 5
        // in onFieldChange.
        super(bc, root, 6, (ImageView) views[1], (FontMediumText) views[4]
                , (FontRegularText) views[19]
                , (FontMediumText) views[9]
                , (RelativeLayout) views[18]
                , (FontMediumText) views[16]
                , (FontRegularText) views[17]
                , (RelativeLayout) views[15]
                , (TextDividersBinding) views[5]
                , (TextDividersBinding) views[6]
                , (TextDividersBinding) views[7]
                , (TextDividersBinding) views[8]
                , (FontMediumText) views[13]
                , (FontRegularText) views[14]
                , (RelativeLayout) views[12]
                , (RelativeLayout) views[2]
                , (FontMediumText) views[3]
                , (FontRegularText) views[11]
                , (RelativeLayout) views[10]);
        // initialize components
        this.heroImage.setTag(null);

        // Clearing the tags stops mapBindings-style tag lookups from mistaking these views for
        // unbound ones later.
        this.headerTitle.setTag(null);

        this.rootScrollView = (NestedScrollView) views[0];
        this.rootScrollView.setTag(null);

        this.actionLayout.setTag(null);
        this.actionTitle.setTag(null);

        //  includes
        setContainedBinding(this.step1Card);
        setContainedBinding(this.step2Card);
        setContainedBinding(this.step3Card);
        setContainedBinding(this.step4Card);

        //  root
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Only the mask read needs the lock; the included cards are asked outside it and any one
        // of them with pending work makes the answer true.
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }

        if (this.step1Card.hasPendingBindings())
        {
            return true;
        }
        if (this.step2Card.hasPendingBindings())
        {
            return true;
        }
        if (this.step3Card.hasPendingBindings())
        {
            return true;
        }
        if (this.step4Card.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Plain assignment, not OR, is enough because bit 128 is part of both masks tested in
            // executeBindings, so every bound value is refreshed on the next pass.
            dirtyFlags = 128;
        }
        this.step1Card.invalidateAll();
        this.step2Card.invalidateAll();
        this.step3Card.invalidateAll();
        this.step4Card.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The local field id says which observed object changed; ids 0, 1, 3 and 5 are treated as
        // TextDividersBinding, 2 as the message field and 4 as the view model.
        switch (localFieldId)
        {
            case 0:
            {
                return onChangePointsItem0((TextDividersBinding) object, fieldId);
            }
            case 1:
            {
                return onChangePointsItem1((TextDividersBinding) object, fieldId);
            }
            case 5:
            {
                return onChangePointsItem5((TextDividersBinding) object, fieldId);
            }
            case 3:
            {
                return onChangePointsItem3((TextDividersBinding) object, fieldId);
            }
            case 2:
            {
                return onChangeMessageObservable((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 4:
            {
                return onChangeEnrollHomeViewModel((EnrollHomeViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangePointsItem0(TextDividersBinding pointsItem, int fieldId)
    {
        switch (fieldId)
        {

            // Only field id 0 marks the object dirty; any other id returns false and leaves the
            // mask unchanged.
            case 0: // all properties
            {
                synchronized (this)
                {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePointsItem1(TextDividersBinding pointsItem, int fieldId)
    {
        switch (fieldId)
        {

            case 0: // all properties
            {
                synchronized (this)
                {
                    dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePointsItem5(TextDividersBinding pointsItem, int fieldId)
    {
        switch (fieldId)
        {

            case 0: // all properties
            {
                synchronized (this)
                {
                    dirtyFlags |= 32;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePointsItem3(TextDividersBinding pointsItem, int fieldId)
    {
        switch (fieldId)
        {

            case 0: // all properties
            {
                synchronized (this)
                {
                    dirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMessageObservable(androidx.databinding.ObservableField<String> messageObservable, int fieldId)
    {
        switch (fieldId)
        {

            case 0: // all properties
            {
                synchronized (this)
                {
                    dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnrollHomeViewModel(EnrollHomeViewModel enrollHomeVM, int fieldId)
    {
        switch (fieldId)
        {
            case 0: // all properties
            {
                synchronized (this)
                {
                    dirtyFlags |= 16;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false so the caller can tell the variable was not taken.
        if (89 == variableId) {
            setEnrollHomeViewModel((EnrollHomeViewModel) variable);
        } else if (98 == variableId) {
            setClickHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnrollHomeViewModel(EnrollHomeViewModel enrollHomeVM)
    {
        // Registering under local id 4 makes later change notifications from this view model
        // arrive through onFieldChange case 4, which sets bit 16.
        updateRegistration(4, enrollHomeVM);

        this.enrollHomeViewModel = enrollHomeVM;

        synchronized (this)
        {
            dirtyFlags |= 16;
        }

        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(ViewClickListener cHandler)
    {
        this.clickHandler = cHandler;

        synchronized (this)
        {
            dirtyFlags |= 64;
        }

        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlag;

        EnrollHomeViewModel vm;

        String message = null;
        OnClickListenerImpl clickHandlerHeader = null;

        ViewClickListener cHandler;

        // Taking and zeroing the mask in one locked step means a change that lands while the views
        // are updated sets new bits and triggers another pass instead of being lost.
        synchronized (this)
        {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }

        cHandler = this.clickHandler;
        vm = this.enrollHomeViewModel;

        // 192 is bits 64 and 128, so the listeners are reapplied when the handler was set or
        // everything was invalidated.
        boolean isClickHandler = (dirtyFlag & 192) != 0;
        // check both the update with dirty flags and null check together.
        if (isClickHandler && (cHandler != null))
        {
            // One cached wrapper is reused across passes; setValue changes its target in place, so
            // views that already hold it follow the new handler.
            OnClickListenerImpl cHandlerTemp = this.cachedClickHandler;
            if (cHandlerTemp == null)
            {
                cHandlerTemp = new OnClickListenerImpl();
                this.cachedClickHandler = cHandlerTemp;
            }

            clickHandlerHeader = cHandlerTemp.setValue(cHandler);
        }

        // 148 is bits 128, 16 and 4. Example: a new view model sets 16, and 16 & 148 = 16, so the
        // message is reread, while 16 & 192 = 0 leaves the listeners untouched.
        boolean isVM = (dirtyFlag & 148) != 0;
        if (isVM)
        {
            ObservableField<String> msg;
            if (vm != null)
            {
                msg = vm.message;
            }
            else
            {
                msg = null;
            }

            // Registering on each such pass moves observation to the current view model's message
            // field, or drops it when there is none, so later edits to the text set bit 4.
            updateRegistration(2, msg);
            if (msg != null)
            {
                message = msg.get();
            }
        }
        if ((dirtyFlag & 148) != 0)
        {
            // With no view model or no message field, message is still null and is passed to the
            // image loader as is.
            adapters.ImageBindingAdapter.loadImage(this.heroImage, message);
        }
        if ((dirtyFlag & 192) != 0)
        {
            this.headerTitle.setOnClickListener(clickHandlerHeader);

            this.actionTitle.setOnClickListener(clickHandlerHeader);
        }

        // The cards are run on every pass; bits 1, 2, 8 and 32 appear in neither mask above.
        executeBindingsOn(this.step1Card);
        executeBindingsOn(this.step2Card);
        executeBindingsOn(this.step3Card);
        executeBindingsOn(this.step4Card);
    }

    /**
     * Adapts the ViewClickListener to Android's View.OnClickListener so a single instance can
     * serve both header and action views.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private ViewClickListener  listener;

        public OnClickListenerImpl setValue(ViewClickListener value)
        {
            this.listener = value;
            // Returning null for a null listener leads the caller to install no click listener
            // instead of one that would forward to null.
            return value == null
                    ? null
                    : this;
        }

        @Override
        public void onClick(View view)
        {
            this.listener.onViewClick(view);
        }
    }
}
