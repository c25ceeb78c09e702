/*
 * Signs in, opens the agency home, and picks Spanish from Settings in the home's drawer. It then
 * checks that a new agency home replaces the old one, that the backend stored LanguageType 2, and
 * that the navigation word and tab labels are translated. wholeTabLabels also checks that no tab
 * label is ellipsized in either language. The finally block resets the saved language, the app
 * locale and the JVM default locale to English, so later tests in the same process start in
 * English even when an assertion fails.
 */
package com.dortato.appsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.content.Context;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.utils.HelperFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/** Settings shown inside the agency home (its drawer's Settings row), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AgencyHomeSettingsTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void spanishFromTheAgencyHomeReopensTheAgencyHomeInSpanish() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            BackendServer.fresh();
            SettingsFlow.signIn(app, SettingsFlow.USER, SettingsFlow.PASSWORD);
            // The agency home returned here is the screen whose navigation word, tab bar and
            // drawer the rest of the test reads.
            Activity home = app.openJobModule();
            assertEquals("Menu", SettingsFlow.navigationWord(home));   // the bar's icon opens the drawer
            // Checked in English before switching, so a Spanish label that fails to fit shows up
            // as the difference.
            assertEquals("Jobs\nDocuments\nShare\nReport an Issue\n", SettingsFlow.wholeTabLabels(home.findViewById(R.id.navigationStaffing)));
            app.openDrawer(home);
            SettingsFlow.drawerRow(app, home.getString(R.string.settings));
            app.click(R.id.btn_changeLanguage);
            Activity again = app.click(R.id.languageSpanishButton);

            assertEquals(ActivityAgencyHome.class, again.getClass());
            // Choosing a language restarts the home as a new activity rather than relabelling the
            // one already shown.
            assertNotSame(home, again);
            assertEquals(2, Integer.parseInt(Accounts.get(SettingsFlow.ANA, "LanguageType")));
            assertEquals("Configuración", again.getString(R.string.settings));
            assertEquals("Menú", SettingsFlow.navigationWord(again));
            assertEquals("Trabajos\nDocumentos\nCompartir\nReportar un problema\n", SettingsFlow.wholeTabLabels(again.findViewById(R.id.navigationStaffing)));
        } finally {
            HelperFunction.getInstance().saveLanguage(context, "en");
            HelperFunction.getInstance().setLocale(context, "en");
            Locale.setDefault(Locale.US);
        }
    }
}
