/*
 * Exercises the Room database that AppDatabaseProvider hands out, under Robolectric. One test
 * stores a login row and reads it back through several DAOs: by its own login id, by another id,
 * after a token update, and after a delete. The other test stores one agency twice with replaceAll
 * and expects only the later values. Both tests get the database from the provider, so each first
 * clears the table it checks.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dortato.account.models.LoginDataModel;
import com.dortato.utils.dbhandler.entity.AgenciesData;
import com.dortato.utils.dbhandler.roomdb.RoomAppDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.dao.AgencyDao;

/**
 * The offline sign-in rests on the UserData row the last online login stored: it is found only
 * for that login, whichever name the screen asks the database by.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseProviderTest {

    @Test
    public void offlineLoginFindsTheStoredUserRowOnlyForItsOwnLogin() {
        Context context = RuntimeEnvironment.getApplication();
        RoomAppDB db = AppDatabaseProvider.getInstance(context).getDatabase();
        LoginDataModel login = new LoginDataModel();
        login.setUserLoginId(7);
        login.setAuthToken("token-7");
        login.setLoginEmail("ana.worker@example.com");

        // Clearing first leaves the row inserted next as the only one that can match the size
        // check.
        db.getLoginDataDao().deleteLoginData();
        db.getLoginDataDao().insertLoginData(login);

        List<LoginDataModel> offline = db.getOfflineLoginDao().getByLoginId(7);
        assertEquals(1, offline.size());
        assertEquals("ana.worker@example.com", offline.get(0).getLoginEmail());
        // Login id 8 was never stored, so this lookup must come back empty.
        assertTrue(AppDatabaseProvider.get(context).database().historyDao().getByLoginId(8).isEmpty());

        db.userDao().updateTokens("token-8", "refresh-8");
        assertEquals("token-8", db.loginDao().getLoginData().getAuthToken());

        db.loginDao().deleteAll();
        assertNull(db.getLoginDataDao().getLoginData());
    }

    /** The offline clock home reads the agencies the last sync stored: a later sync's values win. */
    @Test
    public void aLaterAgencySyncReplacesTheStoredRow() {
        AgencyDao dao = AppDatabaseProvider.getInstance(RuntimeEnvironment.getApplication()).getDatabase().agencyDao();
        dao.deleteAll();
        dao.replaceAll(Collections.singletonList(agency(false)));
        // Both rows share agency id 1 and login id 7, so the second must replace the first,
        // leaving the true flag.
        dao.replaceAll(Collections.singletonList(agency(true)));    // the disclosure was accepted since

        List<AgenciesData> stored = dao.listByUserMainLoginId(7);
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).getDisclosureAccepted());
    }

    /**
     * Only the disclosure flag varies between calls; both ids are fixed.
     */
    private static AgenciesData agency(boolean disclosureAccepted) {
        AgenciesData agency = new AgenciesData();
        agency.setAgencyId(1);
        agency.setAgencyName("Lone Star Staffing");
        agency.setUserMainLoginId(7);
        agency.setDisclosureAccepted(disclosureAccepted);
        return agency;
    }
}
