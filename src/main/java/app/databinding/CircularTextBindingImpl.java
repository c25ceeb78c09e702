/*
 * Binds a row with three image buttons, three text views and a circular badge to one
 * ViewClickListener. setVariable with id 97 or setHandler stores the listener and marks bit 0x1,
 * invalidateAll marks bit 0x2, and executeBindings clears the bits and reinstalls the listener on
 * all three buttons. The text views and badge are mapped and passed to the superclass but never
 * written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.utils.CircularTextView;

/**
 * Row binding with no observed fields; its only input is the click mHandler, which all three
 * buttons share.
 */
public class CircularTextBindingImpl extends CircularTextBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private CircularTextBindingImpl.ClickHandler cachedClickHandler;

    private long mDirtyFlags = -1L;

    static {
        // Ids fill slots 4 to 7; slots 0 to 3 are the layout and the three buttons, so mapBindings
        // is asked for 8 entries.
        sViewsWithIds.put(R.id.callText, 4);
        sViewsWithIds.put(R.id.notification_badge, 5);
        sViewsWithIds.put(R.id.messageText, 6);
        sViewsWithIds.put(R.id.feedbackText, 7);
    }


    public CircularTextBindingImpl(DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    private CircularTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        super(bindingComponent, root, 0  , (com.dortato.utils.fonts.FontRegularText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dortato.utils.fonts.FontRegularText) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (com.dortato.utils.fonts.FontRegularText) bindings[6]
            , (CircularTextView) bindings[5]
        );

        // Only the layout and the buttons have their tags cleared; the text views and badge keep
        // theirs.
        this.layout.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2; dropping the handler bit loses nothing,
                // because 0x2 alone reinstalls the current mHandler.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 97 is accepted; another id returns false, and a value that is not a
        // ViewClickListener fails the cast.
        if (97 == variableId) {
            setHandler((viewmodel.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(viewmodel.ViewClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 97, then schedules executeBindings.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a handler set mid-pass marks a new bit
            // and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so both blocks below use the same handler even if
        // setHandler runs meanwhile.
        viewmodel.ViewClickListener mHandler = CircularTextBindingImpl.this.mHandler;
        CircularTextBindingImpl.ClickHandler HandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 is the mHandler bit 0x1 plus the full-rebind bit 0x2, so listeners are reinstalled
        // after invalidateAll even if the mHandler never changed.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null mHandler the listener stays null, and the setOnClickListener calls below
            // clear any previously installed one.
            if (mHandler != null) {
                // read Handler::onViewClick
                        if (cachedClickHandler == null) {
                            // One instance is created on first use and reused, so each new mHandler
                            // is just swapped into it.
                            cachedClickHandler = new CircularTextBindingImpl.ClickHandler();
                        }
                HandlerOnClickAndroidViewViewOnClickListener = cachedClickHandler.withHandler(mHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three buttons get the same instance, so onViewClick must tell them apart by the
            // view it receives.
            this.buttonOne.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
            this.buttonTwo.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
            this.buttonThree.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
        }
    }

    public static class ClickHandler implements android.view.View.OnClickListener {
        private viewmodel.ViewClickListener listener;
        public CircularTextBindingImpl.ClickHandler withHandler(viewmodel.ViewClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets executeBindings install no listener rather
            // than one whose onClick would call through null.
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view){
            this.listener.onViewClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): null
    flag mapping end*/
}
