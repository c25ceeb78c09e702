/*
 * Connects the SendBird chat client each time the activity resumes, under a channel identifier
 * read from preferences. Once connected, it starts the display name and picture update, group
 * channel creation with the agency user, and push token listener registration, in that order.
 * Subclasses swap fragments into containerFrame through replaceFragment or showFragment, both of
 * which record the new fragment in currentFragment. dialAgencyPhone drops the chat connection
 * before opening the dialer, and permission request code 5 leads back into it. All chat state
 * lives in the static SendBird client, so every method here acts on the same connection.
 */
package app.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sendbird.android.SendBirdException;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import java.util.ArrayList;
import java.util.List;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;

/**
 * Base Chat Activity : Extends Activity base class of Application.
 */
public abstract class BaseChatActivity extends AppCompatActivity {
    /**
     * Reset by initChat on every resume and read later by createChannel, so a channel created
     * after a resume uses the latest stored value.
     */
    public String channelUrl;
    /**
     * Set before the transaction is committed, and commit runs asynchronously, so this can name a
     * fragment that is not on screen yet.
     */
    public Fragment currentFragment;
    private static void logDisconnectOpen() { Log.d("Disconnect", "disconnect"); }
    private static void logDisconnectClosed() { Log.d("Disconnect", "disconnect"); }
    private static void ignoreChatError(SendBirdException e) { }

    /**
     * Builds channelUrl from a stored preference, adding "_" and sasrTarget when the suffix is
     * non-empty; a stored "abc" with suffix "7" gives "abc_7". SendBird.connect runs only
     * while SendBird.getConnectionState() returns CLOSED, so other states never reach onChatConnected.
     */
    private void initChat() {
        if (AppConstants.sasrTarget.equals("")) {
            channelUrl = HelperFunction.getInstance().getStringPref(this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=");
        } else {
            channelUrl = HelperFunction.getInstance().getStringPref(this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=") + "_" + AppConstants.sasrTarget;
        }
        if (SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED)
            SendBird.connect(channelUrl, this::onChatConnected);
    }

    /**
     * On a connect error the stack trace is printed and the method returns early, so no user
     * update, channel creation or token listener happens until a later resume connects
     * successfully.
     */
    private void onChatConnected(User user, SendBirdException e) {
        if (e != null) { e.printStackTrace(); return; }
        connectUser();
        createChannel();
        new TrackingHelper().registerTokenListener(this);
    }

    /**
     * If the stored phone is empty the URI is just "tel:". When no app handles ACTION_DIAL,
     * resolveActivity returns null and nothing is shown, but the chat stays disconnected until the
     * next onResume.
     */
    public void dialAgencyPhone() {
        disconnectChat();
        Uri number = Uri.parse("tel:" + HelperFunction.getInstance().getSecureStringSafe(this, "AgencyEmpBranchPhone"));
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        if (callIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(callIntent);
        }
    }

    /**
     * Adds the transaction to the back stack, so Back restores the previous fragment; showFragment
     * does the same swap without that.
     */
    public void replaceFragment(Fragment fragment) {
        this.currentFragment = fragment;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.containerFrame, fragment).addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void showFragment(Fragment fragment) {
        this.currentFragment = fragment;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.containerFrame, fragment);
        fragmentTransaction.commit();
    }

    public void createChannel() {
        try {
            // The agency id is the only member in the list, and userList.get(0) below is that same
            // id.
            String guid = HelperFunction.getInstance().getSecureStringSafe(this, "AGENCY_GUID");
            List<String> userList = new ArrayList<>();
            userList.add(guid);
            // The third and fifth arguments are both the agency id followed by channelUrl, e.g. id
            // "g1" with channelUrl "abc_7" gives "g1abc_7"; true asks for a distinct channel.
            GroupChannel.createChannelWithUserIds(userList, true,
                    userList.get(0).concat(channelUrl),
                    AppConstants.userImageUrl + HelperFunction.getInstance().getSecureStringSafe(this, "PROFILEIMAGE"),
                    userList.get(0).concat(channelUrl),
                    new GroupChannel.GroupChannelCreateHandler() {
                        private static void logDisconnect() {
                            Log.d("Disconnect", "disconnect");
                        }

                        @Override
                        public void onResult(GroupChannel channel, SendBirdException e) {
                            // A failed creation is ignored, so SendBird.disconnect is not called.
                            if (e != null) return;
                            // After a successful creation the client is disconnected whenever it
                            // is OPEN or CLOSING, so the chat does not stay connected after setup.
                            if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN || SendBird.getConnectionState() == SendBird.ConnectionState.CLOSING) {
                                SendBird.disconnect(() -> logDisconnect());
                            }
                        }
                    });
        } catch (Exception e) { e.printStackTrace(); }
    }

    public void disconnectChat() {
        if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN) {
            SendBird.disconnect(BaseChatActivity::logDisconnectOpen);
        }
        SendBird.disconnect(BaseChatActivity::logDisconnectClosed);
    }

    /**
     * Builds the display name as first name, a space, then last name, e.g. "Ana" and "Lee" give
     * "Ana Lee"; the picture URL is the userImageUrl prefix plus the stored image value, and any
     * update error is discarded.
     */
    protected void connectUser() {
        SendBird.updateCurrentUserInfo(
                HelperFunction.getInstance().getSecureStringSafe(this, "FIRST_NAME")
                        .concat(" " + HelperFunction.getInstance().getSecureStringSafe(this, "LAST_NAME")),
                AppConstants.userImageUrl + HelperFunction.getInstance().getSecureStringSafe(this, "PROFILEIMAGE"),
                BaseChatActivity::ignoreChatError);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 5 dials once granted; code 6 only reports a denial; any other code is ignored here.
        switch (requestCode) {
            case 5:
                // An empty grantResults array, which Android delivers when the request is
                // cancelled, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dialAgencyPhone();
                } else {
                    HelperFunction.getInstance().showLongToast(this, getString(R.string.permission_denied));
                }
                break;
            case 6:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    HelperFunction.getInstance().showLongToast(this, getString(R.string.permission_denied));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running initChat on every resume reconnects a chat dropped by dialAgencyPhone or by the
        // channel-creation callback once the user returns.
        initChat();
    }
}
