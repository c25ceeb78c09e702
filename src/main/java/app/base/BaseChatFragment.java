package app.base;

import android.util.Log;

import androidx.fragment.app.Fragment;

import ya.s_2;

/**
 * Base Chat Fragment: Extends fragment Base class
 */
public class BaseChatFragment extends Fragment {
    private static void logDisconnectFragment() { Log.d("Disconnect", "disconnect"); }
    /**
     * Always calls s_2.U, with no state check.
     */
    protected void disconnectChat() {
        s_2.U(BaseChatFragment::logDisconnectFragment);
    }
}
