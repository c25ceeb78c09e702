package clicks;

import android.widget.CompoundButton;

/**
 * The checked-change listener the data-binding compiler generates for a lambda in a layout: it
 * forwards the change, with the id of the expression that made it, to the binding that created it.
 */
public final class CheckedCallback implements CompoundButton.OnCheckedChangeListener {
    final CheckedHandler mListener;
    final int mSourceId;

    public CheckedCallback(CheckedHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener.handleCheckedChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    /** Implemented by the binding, which runs the layout expression for the source id. */
    public interface CheckedHandler {
        void handleCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
