package com.dortato.staffing.allnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.RecruitmentViewBinding;
import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * All notifications grouped by agency (job 76), opened from the agency home's drawer: the list from
 * Notification/GetTempNotification, a row opening the screen its type names, and answering an
 * agency's invitation (Temp/UpdateTempInvitationStatus).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class AllNotificationsTest {
    private final AppDriver app = new AppDriver();
    private Activity list;

    @Before
    public void openNotifications() {
        BackendServer.fresh();
        app.logIn("ana.worker@example.com", "Passw0rd!");
        Activity home = app.openJobModule();    // the agency home (job 17) and its drawer
        ((DrawerLayout) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(GravityCompat.START, false);
        list = tapDrawerRow(home.getString(R.string.notification));
        assertEquals(AllNotificationActivity.class, list.getClass());
    }

    /** Taps the drawer row showing the given title (its card carries the row's click). */
    private Activity tapDrawerRow(String title) {
        View row = app.view(title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        ((RecruitmentViewBinding) DataBindingUtil.getBinding(row)).cardLayout.performClick();
        return app.settle();
    }

    /** Taps the list row showing the text: a group opens or closes, a notification acts. */
    private Activity tapListRow(String text) {
        View row = app.view(text);
        while (!(row.getParent() instanceof ExpandableListView)) row = (View) row.getParent();
        ExpandableListView rows = (ExpandableListView) row.getParent();
        int position = rows.getPositionForView(row);
        if (row.hasOnClickListeners()) row.performClick();
        else rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
        return app.settle();
    }

    @Test
    public void notificationsAreGroupedByAgencyAndARowOpensItsScreen() {
        String text = app.screenText();
        for (String agency : new String[]{"Lone Star Staffing", "Gulf Coast Labor", "Prairie Workforce"}) {
            assertTrue(agency + " missing:\n" + text, text.contains(agency));
        }
        tapListRow("Gulf Coast Labor");
        Activity next = tapListRow("Please complete your onboarding package");
        assertEquals("com.dortato.staffing.agency.activity.DocumentActivity", next.getClass().getName());
        assertEquals(2, next.getIntent().getIntExtra("agencyIDNotification", -1));
    }

    @Test
    public void acceptingAnInvitationMakesTheAgencyOneOfTheUsers() {
        tapListRow("Prairie Workforce invites you to join");   // the last group is open
        app.clickInDialog(R.id.acceptButton);

        assertTrue(Accounts.get(101, "Agencies"), Accounts.get(101, "Agencies").contains("\"AgencyId\":3"));
        assertEquals(3, (int) HelperFunction.getInstance().getSecureInt(RuntimeEnvironment.getApplication(), "AGENCY_ID"));
    }

    @Test
    public void decliningAnInvitationTakesItOffTheList() {
        tapListRow("Prairie Workforce invites you to join");   // the last group is open
        app.clickInDialog(R.id.rejectButton);

        assertFalse(Accounts.get(101, "Agencies").contains("\"AgencyId\":3"));
        assertFalse(app.screenText().contains("Prairie Workforce"));
    }
}
