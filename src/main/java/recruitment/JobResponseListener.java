/*
 * Three callbacks, each receiving the FilterModel job the named outcome applies to.
 */
package recruitment;

import com.dortato.staffing.recruitment.models.FilterModel;

public interface JobResponseListener {

    void onAccepted(FilterModel job);
    void onRejected(FilterModel job);

    void onWithdrawn(FilterModel job);

}
