/*
 * Backs a demographic survey form with four spinners for race, gender, veteran status and
 * disability. Each spinner is backed by an option list and an adapter, and its selected id is held
 * in an Integer observable. The constructor builds the options once from string resources. loadEeo
 * fetches the saved answers for userId into the observables and signals the screen with code 1.
 * saveEeo sends the answers back, then either advances the profile tab or reloads and shows a
 * toast. The checkbox handler sets answered and signals code 0, and userId must be set before
 * loading or saving.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.models.DemographicModel;
import com.dortato.staffing.recruitment.models.OptionItem;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;
import java.util.List;

import app.recruitment.adapters.ValueSpinnerAdapter;

public class EEOViewModel extends BaseObservable {
    public ObservableBoolean answered = new ObservableBoolean();
    /**
     * Left untyped: it is passed as is to the load request, and saveEeo casts it to Integer.
     */
    public ObservableField userId = new ObservableField();
    /**
     * Holds the selected race option's id; 0 is the prompt entry.
     */
    public ObservableField<Integer> eeoCode = new ObservableField<>();
    public ObservableField<Integer> gender = new ObservableField<>();
    public ObservableField<Integer> militaryVeteran = new ObservableField<>();
    public ObservableField<Integer> disability = new ObservableField<>();

    public List<OptionItem> raceOptions;
    public List<OptionItem> genderOptions;
    public List<OptionItem> veteranOptions;
    public List<OptionItem> disabilityOptions;

    public ValueSpinnerAdapter raceAdapter;
    public ValueSpinnerAdapter genderAdapter;
    public ValueSpinnerAdapter veteranAdapter;
    public ValueSpinnerAdapter disabilityAdapter;

    private Context context;
    private ApiResponseHandler handler;
    private Gson gson;

    /**
     * The answers start at 0, which matches each list's prompt entry.
     */
    public EEOViewModel(Context context, ApiResponseHandler handler) {
        this.context = context;
        this.handler = handler;
        raceOptions = new ArrayList<>();
        genderOptions = new ArrayList<>();
        veteranOptions = new ArrayList<>();
        disabilityOptions = new ArrayList<>();
        eeoCode.set(0);
        gender.set(0);
        militaryVeteran.set(0);
        disability.set(0);

        // The adapters are built over the still-empty lists; populateOptions fills those same
        // lists afterwards.
        raceAdapter = new ValueSpinnerAdapter(context, R.layout.layout_add_new_spinner, raceOptions);
        genderAdapter = new ValueSpinnerAdapter(context, R.layout.layout_add_new_spinner, genderOptions);
        veteranAdapter = new ValueSpinnerAdapter(context, R.layout.layout_add_new_spinner, veteranOptions);
        disabilityAdapter = new ValueSpinnerAdapter(context, R.layout.layout_add_new_spinner, disabilityOptions);
        gson = new Gson();
        ApiCall.getInstance().initMethod(context);
        populateOptions();
    }

    private void populateOptions() {

        String[] raceArray = {context.getString(R.string.select_race_ethnic_status), context.getString(R.string.do_not_wish_to_answer), context.getString(R.string.hispanic_latino), context.getString(R.string.white_hispanic_latino), context.getString(R.string.ba_american), context.getString(R.string.native_hawaiian), context.getString(R.string.asian), context.getString(R.string.american_ia), context.getString(R.string.multiple_races)};
        String[] genderArray = {context.getString(R.string.select_gender), context.getString(R.string.male), context.getString(R.string.female), context.getString(R.string.other), context.getString(R.string.do_not_wish_to_answer)};
        // Maps spinner positions to stored ids, so position 3 ("other") is saved as 4 and position
        // 4 ("do not wish to answer") as 3.
        int[] genderArrayVal = {0, 1, 2, 4, 3};
        String[] veteranArray = {context.getString(R.string.select_veteran_status), context.getString(R.string.veteran), context.getString(R.string.non_veteran), context.getString(R.string.medal_veteran), context.getString(R.string.disabled_veteran), context.getString(R.string.other_veteran), context.getString(R.string.separated_veteran), context.getString(R.string.special_disabled_veteran), context.getString(R.string.vietnam_veteran), context.getString(R.string.do_not_wish_to_answer)};
        String[] disabilityArray = {context.getString(R.string.select_disability), context.getString(R.string.with_disability), context.getString(R.string.without_disability), context.getString(R.string.do_not_wish_to_answer)};
        //eeo-race-ethnicity
        for (int i = 0; i < raceArray.length; i++) {
            // Race, veteran and disability ids equal their positions, so the first entry, the
            // prompt, is 0.
            raceOptions.add(new OptionItem(i, raceArray[i]));
        }
        for (int i = 0; i < genderArray.length; i++) {
            genderOptions.add(new OptionItem(genderArrayVal[i], genderArray[i]));
        }
        for (int i = 0; i < veteranArray.length; i++) {
            veteranOptions.add(new OptionItem(i, veteranArray[i]));
        }
        for (int i = 0; i < disabilityArray.length; i++) {
            disabilityOptions.add(new OptionItem(i, disabilityArray[i]));
        }
        // Needed because the lists were filled after the adapters were attached to them.
        raceAdapter.notifyDataSetChanged();
        genderAdapter.notifyDataSetChanged();
        veteranAdapter.notifyDataSetChanged();
        disabilityAdapter.notifyDataSetChanged();
    }

    /**
     * When show is false, no dialog is opened, but the callback still dismisses any dialog that is
     * showing.
     */
    public void loadEeo(boolean show) {
        if(show)
        if (!HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }

        ApiCall.getInstance().userEEO(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse result) {
                // Parsed again with a TypeToken so the untyped data becomes a DemographicModel.
                String data = gson.toJson(result);
                GenericResponse genericResponse = gson.fromJson(data,
                        new TypeToken<GenericResponse<DemographicModel>>() {
                        }.getType());
                if (genericResponse.getStatus()) {
                    DemographicModel model = (DemographicModel) genericResponse.getData();
                    eeoCode.set(model.getEEOCode());
                    disability.set(model.getDisability());
                    gender.set(model.getGender());
                    militaryVeteran.set(model.getMilitaryVetern());
                    handler.responseManage("", 1);
                }
                // Runs whatever the status, so a dialog opened by loadEeo or saveEeo is always
                // closed here.
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, userId.get());
    }

    /**
     * Has the data-binding listener signature, so the layout can bind it to a checkbox's change
     * event.
     */
    public void onCheckedChanged(View view, boolean isChecked) {
        answered.set(isChecked);
        handler.responseManage("", 0);
    }

    public void saveEeo() {
        HelperFunction.getInstance().showProgressDialog(context);
        DemographicModel demographicModel = new DemographicModel();
        // A userId that is not an Integer throws ClassCastException here.
        demographicModel.setUserId((Integer) userId.get());
        demographicModel.setEEOCode(eeoCode.get());
        demographicModel.setGender(gender.get());
        demographicModel.setMilitaryVetern(militaryVeteran.get());
        demographicModel.setDisability(disability.get());
        // The temp profile id comes from a stored preference, not from this view model.
        demographicModel.setWnTempProfileId(HelperFunction.getInstance().getIntPref(context, "SUBMITTED_WN_TEMP_PROFILE_ID"));
        ApiCall.getInstance().updateUserEEO(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse result) {
                String data = gson.toJson(result);
                GenericResponse genericResponse = gson.fromJson(data,
                        new TypeToken<GenericResponse<DemographicModel>>() {
                        }.getType());
                if (genericResponse.getStatus()) {
                    // Inside ProfileActivity a save moves on to the next tab; elsewhere it reloads
                    // the answers.
                    if (context instanceof ProfileActivity) {
                        HelperFunction.getInstance().dismissProgressDialog();
                        (((ProfileActivity) context)).goToNextTab();
                    } else {
                        // The reload opens no second dialog, and the save dialog stays until
                        // loadEeo's callback dismisses it.
                        loadEeo(false);
                        HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.updated_successfully));
                    }
                }
            }
        }, demographicModel);
    }
}
