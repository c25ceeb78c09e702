package com.dortato.staffing.referrals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.dortato.sasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Refer a friend, web version: the screen asks its WebView for the fixed referral address
 * with JavaScript on. Nothing is fetched: Robolectric's WebView only records the request.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendWebViewTest {

    @Test
    public void opensTheReferralPageWithJavaScript() {
        ReferFriendWebViewActivity activity = Robolectric.buildActivity(ReferFriendWebViewActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);

        assertEquals("https://refer-us.com/SASR", Shadows.shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
