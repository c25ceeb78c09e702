/*
 * Binds a calendar screen layout whose only variable is a ViewClickListener, which becomes the
 * click listener of the root RelativeLayout. setVariable or setEventHandler stores the listener
 * and marks dirty bit 0x1, and invalidateAll marks bit 0x2; both request a rebind. executeBindings
 * later reads and clears the bits under the lock and reinstalls the root listener. One
 * OnClickListenerImpl is reused across handlers, and the other mapped views (header, card,
 * message, calendar layout and calendar) are only passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontMediumText;
import viewmodel.ViewClickListener;

public class CalendarBindingImpl extends CalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array built by mapBindings; slot 0 is the root, so the ids
        // take slots 1 to 5, and the size 6 passed below covers slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transparentHeader, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.datesMessage, 3);
        sViewsWithIds.put(R.id.calendarLayout, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    private OnClickListenerImpl mEventHandlerOnRootLayoutAndroidViewViewOnClickListener;

    public CalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (MaterialCalendarView) bindings[5]
            , (CardView) bindings[2]
            , (FontMediumText) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2, which the 0x3 mask in
                // executeBindings also matches, so the handler is still reinstalled.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 33 is accepted; any other id returns false, and a value of the
            // wrong type fails the cast.
            if (33 == variableId) {
                setEventHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable ViewClickListener EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 33 changed, then schedules executeBindings.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a handler set while binding runs
            // marks a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener eventHandler = mEventHandler;
        View.OnClickListener eventHandlerOnRootLayoutAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (eventHandler != null) {
                    // the click listener instance is created once and reused for later handlers
                    eventHandlerOnRootLayoutAndroidViewViewOnClickListener = (OnClickListenerImpl) ((mEventHandlerOnRootLayoutAndroidViewViewOnClickListener == null) ? (mEventHandlerOnRootLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventHandlerOnRootLayoutAndroidViewViewOnClickListener).setValue(eventHandler);
                }

            // Runs even when the handler is null, so clearing the handler removes the root's
            // listener.
            this.mboundView0.setOnClickListener(eventHandlerOnRootLayoutAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ViewClickListener value;
        public OnClickListenerImpl setValue(ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls onViewClick with the clicked root view; setValue returns this instance only
            // for a non-null value, so a listener is installed only when value is set.
            this.value.onViewClick(arg0); 
        }
    }
    // one bit per bound variable; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
