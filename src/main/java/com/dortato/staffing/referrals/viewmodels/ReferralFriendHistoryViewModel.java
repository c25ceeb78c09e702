/*
 * Loads the user's referral history for the stored agency and feeds it to a list adapter for data
 * binding. loadHistory shows a progress dialog and sends the request. The callback converts the
 * generic response into typed referrals, refills the list the adapter was built on, and sets the
 * loading flag that bound views observe. The add button shows the referral form fragment on
 * whichever host activity the context is.
 */
package com.dortato.staffing.referrals.viewmodels;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.JSONReferralResponse;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.referrals.ReferFriendActivity;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.utils.HelperFunction;

import privevex.ReferralHistoryAdapter;
import app.referral.ui.ReferFriendFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReferralFriendHistoryViewModel extends BaseObservable {
    private ReferralHistoryAdapter adapter;
    private Context context;
    public int tabIndex = 0;

    private List referrals;
    private boolean loading;

    public ReferralFriendHistoryViewModel(Context context) {
        this.context = context;
        ApiCall.getInstance().initMethod(context);

        // setReferrals fills this list in place and never reassigns it, because it is the list the
        // adapter was created with.
        referrals = new ArrayList();
        adapter = new ReferralHistoryAdapter(context, referrals);
    }

    private void parseHistoryResponse(GenericResponse response) {
        HelperFunction.getInstance().dismissProgressDialog();
        Gson gson = new Gson();
        Type type = new TypeToken<GenericResponse<List<JSONReferralResponse>>>() {
        }.getType();

        // Round-trips the response through JSON with the TypeToken, so its untyped data is rebuilt
        // as a list of JSONReferralResponse.
        GenericResponse genericResponse = gson.fromJson(gson.toJson(response), type);
        // A false status leaves the list and the loading flag as they were; the progress dialog
        // was already dismissed above.
        if (genericResponse.getStatus()) {
            setReferrals((List) genericResponse.getData());
        }
    }

    private void setReferrals(List referrals) {
        // loading ends up true when rows arrived and false for a null or empty result, so it works
        // as a has-data flag. An empty result leaves earlier rows in the list.
        if (referrals != null && referrals.size() > 0) {
            if (this.referrals.size() > 0) {
                this.referrals.clear();
            }
            this.referrals.addAll(referrals);
            setLoading(true);
            notifyPropertyChanged(197);
            HelperFunction.getInstance().dismissProgressDialog();

        } else {
            setLoading(false);
        }
    }

    public ReferralHistoryAdapter getAdapter() {
        return adapter;
    }

    public void loadHistory() {
        HelperFunction.getInstance().showProgressDialog(context);
        // The agency id is read from the stored "AGENCY_ID" value and sent with the request.
        Integer agencyId = HelperFunction.getInstance().getIntValue(context, "AGENCY_ID");
        ApiCall.getInstance().getUserTempReferralList(response -> parseHistoryResponse(response), agencyId);

    }

    public List getReferrals() {
        return referrals;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void onAddReferralClick(View view) {
        ReferFriendFragment fragment = new ReferFriendFragment();
        // Hosts are checked in order. Any other context is cast to EnrollProcessHome, so the
        // context must be one of these four activities or the cast throws.
        if (context instanceof ReferFriendActivity)
            ((ReferFriendActivity) context).showFragment(fragment);
        else if (context instanceof ActivityAgencyHome)
            ((ActivityAgencyHome) context).showFragment(fragment);
        else if (context instanceof TimeClockMainActivity)
            ((TimeClockMainActivity) context).showFragment(fragment);
        else
            ((EnrollProcessHome) context).showFragment(fragment);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(257);
    }
}
