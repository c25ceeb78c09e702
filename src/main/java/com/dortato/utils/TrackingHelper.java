/*
 * Small helpers for Firebase Analytics screen events, SendBird push-token registration and
 * EditText behaviour. Each of the three log methods sends one named event with the given screen
 * name in a bundle. registerTokenListener registers the Firebase token held by HelperFunction for
 * the current SendBird user and passes the result to logTokenResult, which only writes log lines.
 * The touch helper stops a parent from taking touches from the description field. The focus helper
 * changes a ShadowView radius as focus changes.
 */
package com.dortato.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.loopeer.shadow.ShadowView;
import com.sendbird.android.SendBirdException;
import com.dortato.sasr.R;
import com.sendbird.android.SendBird;

public class TrackingHelper {

    /**
     * Logs the event "Staffing" with the screen name under the key "Screens".
     */
    public static void logStaffingEvent(Context context, String screen_name) {
        Bundle bundle = new Bundle();
        bundle.putString("Screens", screen_name);
        FirebaseAnalytics.getInstance(context).logEvent("Staffing", bundle);
    }

    /**
     * Same key, but under the event "TLM".
     */
    public static void logTlmEvent(Context context, String screen_name) {
        Bundle bundle = new Bundle();
        bundle.putString("Screens", screen_name);
        FirebaseAnalytics.getInstance(context).logEvent("TLM", bundle);
    }

    /**
     * The event "Module" uses the key "Staffing_TLM" rather than "Screens".
     */
    public static void logModuleEvent(Context context, String screen_name) {
        Bundle bundle = new Bundle();
        bundle.putString("Staffing_TLM", screen_name);
        FirebaseAnalytics.getInstance(context).logEvent("Module", bundle);
    }

    public void registerTokenListener(FragmentActivity activity) {

        SendBird.registerPushTokenForCurrentUser(HelperFunction.getInstance().getFirebaseToken(activity),
                (status, e) -> logTokenResult(activity, status, e));
    }

    /**
     * An exception is logged with its code and message and ends handling. PENDING and SUCCESS each
     * log the token under a different tag, and any other status logs nothing.
     */
    private static void logTokenResult(FragmentActivity context, SendBird.PushTokenRegistrationStatus status, SendBirdException e) {
        if (e != null) {    // Error.
            Log.e("Error", e.getCode() + ":" + e.getMessage());
            return;
        }
        if (status == SendBird.PushTokenRegistrationStatus.PENDING) {
            Log.d("TokenSendBirdPending", HelperFunction.getInstance().getFirebaseToken(context) + "=");
        }
        if (status == SendBird.PushTokenRegistrationStatus.SUCCESS) {
            Log.d("TokenSendBird", HelperFunction.getInstance().getFirebaseToken(context) + "=");
        }

    }

    public static void setupTouchInterception(EditText messageEditText) {
        messageEditText.setOnTouchListener((view, motionEvent) -> onDescriptionTouch(view, motionEvent));
    }

    /**
     * Only the view with id description is affected: its parent is told not to intercept touches
     * until ACTION_UP, so the field can scroll inside a scrolling parent. ACTION_MASK strips the
     * pointer index from the action. Returning false lets the EditText still handle the touch
     * itself.
     */
    private static boolean onDescriptionTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.description) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return false;
    }

    public void setupEditText(EditText textEditText, ShadowView shadow) {
        textEditText.setLines(1);
        textEditText.setOnFocusChangeListener((view, isFocused) ->
                applyFocusShadow(shadow, view, isFocused));
    }

    /**
     * Radius 30 while focused and 0 otherwise, so the shadow shows only on the focused field.
     */
    private static void applyFocusShadow(ShadowView shadow, View view, boolean isFocused) {
        shadow.setShadowRadius(isFocused ? 30 : 0);
    }

}
