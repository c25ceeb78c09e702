package com.dortato.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dortato.core.constants.AppConstants;
import com.dortato.utils.HelperFunction;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

/**
 * The API clients call the server stored under "MainURL", which the login writes from the
 * addresses AppConstants reads from the keys library (pointed at the backend by the
 * sasr.backend.url setting), or AppConstants' default one before any login.
 */
@RunWith(RobolectricTestRunner.class)
public class APIClientTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.fresh();
    }

    @Test
    public void theStoredEnvironmentServerAnswers() {
        Context context = RuntimeEnvironment.getApplication();
        String backend = System.getProperty("sasr.backend.url");
        assertEquals(backend, AppConstants.integrationUrl);
        assertEquals(backend, AppConstants.sasrProductionUrl);

        // before any login has chosen an environment (first start), then after one has
        assertStatesAnswered(context);
        HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.sasrProductionUrl, context);
        assertStatesAnswered(context);
    }

    private static void assertStatesAnswered(Context context) {
        GenericResponse states = APIClient.getAPIClient(context, "device-token").create(APIInterface.class)
                .allStates().blockingFirst();
        assertTrue(states.getStatus());
        assertFalse(((List<?>) states.getData()).isEmpty());
    }
}
