package clicks;

import android.view.View;

/**
 * The click listener the data-binding compiler generates for a lambda in a layout: it forwards the
 * click, with the id of the expression that made it, to the binding that created it.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    /** Implemented by the binding, which runs the layout expression for the source id. */
    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }
}
