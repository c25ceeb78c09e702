/*
 * Backs the settings screen, which opens agency disclosures and changes the app language.
 * loadAgencyList fetches agencies, and handleAgencyList keeps those needing a disclosure, then
 * opens either one disclosure or a list of them. changeLanguage sends the chosen option to the
 * server. handleLanguageSaved then applies the locale, moves the check mark in the bound layout,
 * starts the right home screen and closes the current task. The binding is used only to set the
 * check marks on the two language buttons.
 */
package com.dortato.appsettings.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.account.activity.DisclosureActivity;
import com.dortato.account.models.DeviceSettings;
import com.dortato.appsettings.ActivityAgencyList;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.timeclock.activity.SettingsActivity;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import app.databinding.SettingsBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SettingFragmentDataModel extends BaseObservable {
    private Context context;
    private List agencyList;
    private SettingsBinding binding;
    /**
     * Copied into both disclosure intents as "isTLM"; this class only reads it, so it stays false
     * unless the host sets it.
     */
    public ObservableBoolean tlmFlag = new ObservableBoolean(false);

    public SettingFragmentDataModel(Context context, SettingsBinding binding) {
        this.context = context;
        this.binding = binding;
        this.agencyList = new ArrayList();
        ApiCall.getInstance().initMethod(context);
    }

    /**
     * Maps option ids to language codes: 1 gives "en", 2 gives "es", and any other id keeps the
     * default "en". The code is saved, applied as the locale, and the check marks are refreshed to
     * match.
     */
    private void applyLanguage(int optionId) {
        String langCode = "en";
        switch (optionId) {
            case 1:
                langCode = "en";
                break;
            case 2:
                langCode = "es";
                break;
        }
        HelperFunction.getInstance().saveLanguage(context, langCode);
        HelperFunction.getInstance().setLocale(context, langCode);
        updateLanguageIndicators();
    }

    private void handleAgencyList(GenericResponse response) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(response);
        // The untyped response is turned into JSON and parsed back with a TypeToken, so getData
        // yields TempAgencyList items.
        Type type = new TypeToken<GenericResponse<List<TempAgencyList>>>() {
        }.getType();
        GenericResponse<List<TempAgencyList>> agencyResponse = gson.fromJson(jsonString, type);
        if (agencyResponse.getStatus()) {
            if (agencyResponse.getData().size() > 0) {
                // The list is cleared before refilling so entries from an earlier call do not
                // remain, and only agencies with getDisclosureRequired true are kept. For example,
                // if two of three agencies need a disclosure, agencyList ends with those two and
                // the list screen opens.
                agencyList.clear();
                for (int i = 0; i < agencyResponse.getData().size(); i++) {
                    if (agencyResponse.getData().get(i).getDisclosureRequired()) {
                        agencyList.add(agencyResponse.getData().get(i));
                    }
                }
                // If none need a disclosure, the dialog closes and no screen opens.
                if (agencyList.isEmpty()) {
                    HelperFunction.getInstance().dismissProgressDialog();
                    return;
                }
                // Exactly one matching agency opens its disclosure screen directly. Two or more
                // open the agency list.
                if (agencyList.size() == 1) {
                    Intent intent = new Intent(context, DisclosureActivity.class);
                    intent.putExtra("fromSettings", true);
                    intent.putExtra("isTLM", tlmFlag.get());
                    intent.putExtra("agencyId", ((TempAgencyList) agencyList.get(0)).getUserId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ActivityAgencyList.class);
                    intent.putExtra("fromSettings", true);
                    intent.putExtra("isTLM", tlmFlag.get());
                    // The cast holds because agencyList is only ever the ArrayList created in the
                    // constructor.
                    intent.putParcelableArrayListExtra("agencyList", (ArrayList<? extends Parcelable>) agencyList);
                    context.startActivity(intent);
                }
                // Whichever screen opens, the first kept agency's record type and HR employee id
                // are saved under "EMP_STATUS" and "HR_EMP_ID".
                HelperFunction.getInstance().saveInt(context, "EMP_STATUS", ((TempAgencyList) agencyList.get(0)).getWnTempRecordType());
                HelperFunction.getInstance().saveSecureString(context, "HR_EMP_ID", ((TempAgencyList) agencyList.get(0)).getHrEmpId());
                HelperFunction.getInstance().dismissProgressDialog();
            } else {
                HelperFunction.getInstance().showLongToast(context, agencyResponse.getMessage());
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }
    }

    /**
     * Runs on the server's reply to changeLanguage, with optionId captured by the lambda there.
     */
    private void handleLanguageSaved(int optionId, GenericResponse response) {
        if (response.getStatus()) {
            HelperFunction.getInstance().dismissProgressDialog();
            applyLanguage(optionId);
            TrackingHelper.logStaffingEvent(context, "LanguageSettings");
            // The next screen depends on the host activity. From SettingsActivity, LastModule 2
            // goes to the time clock and any other value goes to agency home; the agency home,
            // which shows the settings inside itself, opens again.
            if (context instanceof SettingsActivity) {
                if (HelperFunction.getInstance().getInt(context, "LastModule").intValue() == 2) {
                    context.startActivity(new Intent(context, TimeClockMainActivity.class));
                } else {
                    context.startActivity(new Intent(context, ActivityAgencyHome.class));
                }
            } else if (context instanceof EnrollProcessHome) {
                context.startActivity(new Intent(context, EnrollProcessHome.class));
            } else if (context instanceof ActivityAgencyHome) {
                context.startActivity(new Intent(context, ActivityAgencyHome.class));
            }
            // finishAffinity runs for every host once the status is true, and the cast requires an
            // Activity context; if the host is none of the three activities above, the task closes
            // and no new screen is started.
            HelperFunction.getInstance().dismissProgressDialog();
            ((Activity) context).finishAffinity();
        }
        HelperFunction.getInstance().dismissProgressDialog();
    }

    public void loadAgencyList() {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().agencyList(this::handleAgencyList);
    }

    public void changeLanguage(int optionId) {
        HelperFunction.getInstance().showProgressDialog(context);
        String firebaseToken = HelperFunction.getInstance().getFirebaseToken(context);
        // equals is called on the token, so getFirebaseToken has to return a non-null value; an
        // empty token is replaced by the fixed text "Abc" before sending.
        if (firebaseToken.equals("")) {
            firebaseToken = "Abc";
        }
        DeviceSettings settings = new DeviceSettings(
                firebaseToken,
                optionId,
                HelperFunction.getInstance().getInt(context, "CURRENT_USER_LOGIN_ID")
        );
        ApiCall.getInstance().setAppLanguage(response -> handleLanguageSaved(optionId, response), settings);
    }

    /**
     * Reads the saved language, not the option just sent. "en" checks optionElevenButton and
     * clears optionTwelveButton, "es" does the reverse, and any other code leaves both drawables
     * as they were.
     */
    public void updateLanguageIndicators() {
        if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
            binding.optionElevenButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.check_radio, 0);
            binding.optionTwelveButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
            binding.optionElevenButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.optionTwelveButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.check_radio, 0);
        }
    }

}
