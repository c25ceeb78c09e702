package com.dortato.staffing.recruitment.activity;

import android.app.NotificationManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Clears all shown notifications when opened with an agency notification id, then closes: it has
 * no screen of its own.
 */
public class NotificationNavigationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 means the extra is absent. Any present id clears every notification this app shows,
        // not just that agency's.
        if (getIntent().getIntExtra("agencyIDNotification", -1) != -1)
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
        finish();
    }
}
