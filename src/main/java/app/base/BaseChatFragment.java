package app.base;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.sendbird.android.SendBird;

/**
 * Base Chat Fragment: Extends fragment Base class
 */
public class BaseChatFragment extends Fragment {
    private static void logDisconnectFragment() { Log.d("Disconnect", "disconnect"); }
    /**
     * Always calls SendBird.disconnect, with no state check.
     */
    protected void disconnectChat() {
        SendBird.disconnect(BaseChatFragment::logDisconnectFragment);
    }
}
