/*
 * Forwards SMS Retriever broadcasts to one listener. When the action matches
 * SmsRetriever.SMS_RETRIEVED_ACTION, the Status in the extras is read. SUCCESS passes the consent
 * Intent from the extras to onConsentIntent, and TIMEOUT calls onTimeout.
 */
package com.dortato.common.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Callback pair: onConsentIntent receives the Intent carried under EXTRA_CONSENT_INTENT, and
     * onTimeout is called with no data when the status is TIMEOUT.
     */
    public interface SmsListener {
        void onConsentIntent(Intent intent);

        void onTimeout();
    }

    /**
     * onReceive calls this field directly with no check, so the owner must assign it before a
     * matching broadcast arrives.
     */
    public SmsListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(SmsRetriever.SMS_RETRIEVED_ACTION)) {

            Bundle extras = intent.getExtras();
            Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            int statusCode = smsRetrieverStatus.getStatusCode();

            // Status codes other than SUCCESS and TIMEOUT match no case, so no callback runs for
            // them.
            switch (statusCode) {
                case CommonStatusCodes.SUCCESS:
                    Log.d("TAG", "onReceive: failure");
                    Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    listener.onConsentIntent(consentIntent);
                    break;
                case CommonStatusCodes.TIMEOUT:
                    listener.onTimeout();
                    break;
            }
        }
    }
}
