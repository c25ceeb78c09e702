package com.dortato.staffing.agency.viewmodels;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.utils.HelperFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pay shown on a job offer card (JobOrderViewModel): the project rate only for an
 * agency with project pay (EMP_PROJECTPAY, stored from the agency list) and a project rate above
 * zero, else the hourly rate.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferCardTest {

    @Test
    public void payIsTheProjectRateOnlyWithProjectPayAndAPositiveProjectRate() {
        Context context = RuntimeEnvironment.getApplication();
        JobAssignment offer = new JobAssignment();
        offer.setBillTempRegPayRate(18.5);
        offer.setTotalProjectRate(1200.0);

        HelperFunction.getInstance().storeBoolean(context, "EMP_PROJECTPAY", false);
        assertEquals("$18.50", new JobOrderViewModel(context, offer).getPayRate());

        HelperFunction.getInstance().storeBoolean(context, "EMP_PROJECTPAY", true);
        assertEquals("$1200.00", new JobOrderViewModel(context, offer).getPayRate());

        offer.setTotalProjectRate(0.0);
        assertEquals("$18.50", new JobOrderViewModel(context, offer).getPayRate());
    }
}
