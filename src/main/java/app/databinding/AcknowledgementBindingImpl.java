/*
 * Binds the acknowledgement screen, where two radio buttons show and set the view model's
 * acceptanceStatus. Clicks go through two ClickHandler instances that carry option 1 or 2 to
 * onClick, which calls setAcceptance on the current view model. A change of the observed
 * ObservableInt marks bit 1, setting the view model marks bit 2, and invalidateAll sets bit 4.
 * executeBindings reads the status and checks one radio by it; it attaches the listeners only on a
 * full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import clicks.ClickHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.AcknowledgementViewModel;

public class AcknowledgementBindingImpl extends AcknowledgementBinding implements ClickHandler.ClickCallback
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // The radio group and the text have ids but no bindings; they fill slots 3 and 4 of the
        // five-slot array.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.radio_options, 3);
        sViewsWithIds.put(R.id.acknowledgementText, 4);
    }

    // views
    public final RelativeLayout rootLayout;
    // ui click callbacks
    private final View.OnClickListener firstOptionListener;
    private final View.OnClickListener secondOptionListener;

    private long dirtyFlags = -1L;

    public AcknowledgementBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AcknowledgementBindingImpl(DataBindingComponent bc, View root, Object[] views)
    {
        // Two local fields: 0 is the ObservableInt status and 1 is the view model, matching the
        // cases in onFieldChange.
        super(bc, root, 2, (TextView) views[4], (AppCompatRadioButton) views[2], (RadioGroup) views[3], (AppCompatRadioButton) views[1]);
        // initialize components
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);

        this.acceptRadio.setTag(null);
        this.declineRadio.setTag(null);
        setRootTag(root);
        // listeners
        this.firstOptionListener = new ClickHandler(this, 1);
        // Each listener forwards its fixed option number to onClick, so one method serves both
        // radios.
        this.secondOptionListener = new ClickHandler(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags == 0)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 4 alone marks a full invalidate; it is the only bit that attaches the click
            // listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                return onChangeOptionsState((ObservableInt) object, fieldId);
            }
            case 1:
            {
                return onChangeAcknowledgementViewModel((AcknowledgementViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeOptionsState(ObservableInt optsState, int fieldId)
    {
        switch (fieldId)
        {

            case 0: // all properties
            {
                synchronized (this)
                {
                    // Bit 1 means the status value changed, so the checked states are worked out
                    // again.
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAcknowledgementViewModel(AcknowledgementViewModel acknowledgementVM, int fieldId)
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (255 == variableId) {
            setAcknowledgementViewModel((AcknowledgementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAcknowledgementViewModel(AcknowledgementViewModel acknowledgementViewModel)
    {
        // Observed as local field 1; passing another model replaces the earlier registration.
        updateRegistration(1, acknowledgementViewModel);

        this.acknowledgementViewModel = acknowledgementViewModel;

        synchronized (this)
        {
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public final void onClick(int option, View optView)
    {
        // Option 1 sets acceptance 1 and option 2 sets 2. With no view model set, the click does
        // nothing.
        switch (option)
        {
            case 1:
                AcknowledgementViewModel acknowledgementVM = this.acknowledgementViewModel;
                if (acknowledgementVM != null)
                {
                    acknowledgementVM.setAcceptance(1);
                }
                break;
            case 2:
                acknowledgementVM = this.acknowledgementViewModel;
                if (acknowledgementVM != null)
                {
                    acknowledgementVM.setAcceptance(2);
                }
                break;
        }
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;

        AcknowledgementViewModel vm;

        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        vm = this.acknowledgementViewModel;

        boolean isAccepted = false;
        boolean isDecline = false;

        ObservableInt optionState;

        // Any of bits 1, 2 or 4 means the status may differ, for example after a new view model or
        // a new value.
        boolean shouldUpdateOption = (dirtyFlags & 7) != 0;
        if (shouldUpdateOption)
        {
            if (vm != null)
            {
                optionState = vm.acceptanceStatus;
            }
            else
            {
                optionState = null;
            }

            // Registers again on each pass, so if the view model now holds a different
            // ObservableInt, changes to it are followed; a null status drops the old registration.
            updateRegistration(0, optionState);
            int opState;
            if (optionState != null)
            {
                opState = optionState.get();
            }
            else
            {
                // With no view model or no status, 0 leaves both radios unchecked.
                opState = 0;
            }

            // Only 1 and 2 count; any other value unchecks both radios.
            isAccepted = opState == 1;
            isDecline = opState == 2;

            if ((dirtyFlags & 7) != 0)
            {
                dirtyFlags |= isAccepted
                        ? 0x40L
                        : 0x20L;
            }

            if ((dirtyFlags & 7) != 0)
            {
                dirtyFlags |= isDecline
                        ? 0x10L
                        : 0x8L;
            }
        }
        if ((dirtyFlags & 7) != 0)
        {
            // acceptRadio is checked on status 2 and declineRadio on status 1, the same numbers
            // their clicks set below. For example, status 2 makes isDecline true, so acceptRadio
            // is checked and declineRadio is cleared.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptRadio, isDecline);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.declineRadio, isAccepted);
        }
        if ((dirtyFlags & 4) != 0)
        {
            // The listeners are final, so they are attached once per full invalidate rather than
            // on each value change.
            this.acceptRadio.setOnClickListener(this.secondOptionListener);
            this.declineRadio.setOnClickListener(this.firstOptionListener);
        }
    }
}
