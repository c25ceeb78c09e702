/*
 * Holds the job search form as observable fields, turns them into a JobSearchCriteria for the
 * filter API, and refills the form from an earlier filter or an earlier criteria object. search()
 * reads every field, shows a progress dialog and sends the criteria; when the response status is
 * true, onFilterResponse passes that same criteria object to the ApiResponseHandler with code 1.
 * setFromSearchParams and setFromRequest both load the form and default the radius to "50". They
 * share the levels list that search() reads selections from and that levelAdapter is built with.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.JobSearchCriteria;
import com.dortato.staffing.agency.models.JobSearchFilter;
import com.dortato.staffing.agency.models.SelectableOption;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.HelperFunction;

import com.dortato.common.profileresponse.ProfileState;

import java.util.ArrayList;
import java.util.List;

import app.opportunity.LevelAdapter;
import app.database.DatabaseManager;

public class JobSearchViewModel extends BaseObservable {

    public ObservableField<String> keyword = new ObservableField<>();

    public ObservableField<String> startDate = new ObservableField<>();

    public ObservableField<String> endDate = new ObservableField<>();

    public ObservableField<String> radius = new ObservableField<>();

    public ObservableField<String> city = new ObservableField<>();

    public ObservableField<String> state = new ObservableField<>();

    public ObservableInt stateId = new ObservableInt();

    public ObservableField<String> zip = new ObservableField<>();

    /**
     * payRate, minDays, maxDays and jobCode are raw ObservableFields; search() casts their values
     * to String, so only strings may be stored in them.
     */
    public ObservableField payRate = new ObservableField("");

    public ObservableField minDays = new ObservableField();

    public ObservableField maxDays = new ObservableField();

    public ObservableField jobCode = new ObservableField();

    public ObservableBoolean payForMileage = new ObservableBoolean();

    public ObservableBoolean lodging = new ObservableBoolean();

    private final Context context;

    private final ApiResponseHandler myClickHandlers;

    /**
     * Filled once in the constructor with the states from DatabaseManager; nothing here adds or
     * removes entries afterwards.
     */
    public final List<ProfileState> levelOptions;

    /**
     * Level options with selection flags; search() sends the names of the selected ones,
     * setFromSearchParams appends entries and setFromRequest toggles their flags.
     */
    public List<SelectableOption> levels;
    public LevelAdapter levelAdapter;

    public JobSearchViewModel(Context context, ApiResponseHandler onclickHandler) {
        this.context = context;
        this.myClickHandlers = onclickHandler;

        this.levelOptions = new ArrayList<>();
        this.levels = new ArrayList<>();

        this.levelOptions.addAll(DatabaseManager.getInstance().getStates(context));

        // The adapter receives this same levels list instance, so it must be created after levels
        // is assigned.
        levelAdapter = new LevelAdapter(levels);
    }

    /** Passes the criteria on to the handler once the filter call succeeds. */
    private void onFilterResponse(JobSearchCriteria criteria, GenericResponse response) {
        if(response.getStatus()) {
            // The criteria built in search() travels back to the handler with code 1, so the
            // caller receives exactly what was sent.
            myClickHandlers.responseManage(criteria, 1);
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    public void search() {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().initMethod(context);
        JobSearchCriteria criteria = new JobSearchCriteria();
        // Agency and user ids come from secure storage under fixed keys, not from the form.
        criteria.setAgencyId(HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID"));
        criteria.setUserId(HelperFunction.getInstance().getSecureInt(context, "AGENCY_USER_ID"));
        criteria.setStartDate(this.startDate.get());
        criteria.setEndDate(this.endDate.get());
        // radius must hold a numeric string when search() runs; both setters fill it with either
        // the stored radius or "50".
        criteria.setRadius(Double.parseDouble(this.radius.get()));
        criteria.setCity(this.city.get());
        criteria.setState(this.state.get());
        criteria.setStateId(this.stateId.get());
        criteria.setZip(this.zip.get());

        // Only selected levels contribute names, in list order; with no selection an empty list is
        // sent, not null.
        List<String> levelName = new ArrayList<>();
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).isSelected())
                levelName.add(levels.get(i).getName());
        }
        criteria.setLevelNameList(levelName);

        criteria.setPayForMileage(this.payForMileage.get());
        criteria.setLodging(this.lodging.get());

        criteria.setPayRate((String) this.payRate.get());

        // A null or whitespace-only minimum becomes null in the criteria, while a value such as
        // "5" becomes 5.
        if(this.minDays.get() != null && ((String) this.minDays.get()).trim().length() != 0)
            criteria.setMinDays(Integer.parseInt((String) this.minDays.get()));
        else
            criteria.setMinDays(null);

        if(this.maxDays.get() != null && ((String) this.maxDays.get()).trim().length() != 0)
            criteria.setMaxDays(Integer.parseInt((String) this.maxDays.get()));
        else
            criteria.setMaxDays(null);

        criteria.setJobCode((String) this.jobCode.get());
        ApiCall.getInstance().filterJobSearch(genericResponse -> onFilterResponse(criteria, genericResponse)
                , criteria);
    }

    public void setFromSearchParams(JobSearchFilter jobSearchParams) {
        // Dates are reformatted with style 8 for display; a null date leaves the field's current
        // value unchanged.
        if(jobSearchParams.getStartDate() != null)
        this.startDate.set(DateTimeFormatUtil.formatDateStyled(context, jobSearchParams.getStartDate(),
                                    8));
        if(jobSearchParams.getEndDate() != null)
            this.endDate.set(DateTimeFormatUtil.formatDateStyled(context, jobSearchParams.getEndDate(),
                                    8));
        if(jobSearchParams.getRadius() != null)
            this.radius.set(jobSearchParams.getRadius().toString());
        else
            this.radius.set("50");
        this.state.set(jobSearchParams.getState());
        this.stateId.set(jobSearchParams.getStateId());
        if(jobSearchParams.getCity() == null)
            this.city.set("");
        else
            this.city.set(jobSearchParams.getCity());
        // A null zip sets the field to "", so later reads see text rather than null.
        if(jobSearchParams.getZip() == null)
            this.zip.set("");
        else
            this.zip.set(jobSearchParams.getZip().toString());
        // Appends the filter's level entries without clearing levels first, so calling this twice
        // keeps both sets.
        this.levels.addAll(jobSearchParams.getLevelNameList());
    }

    public void setFromRequest(JobSearchCriteria jobSearchCriteria) {
        // Unlike setFromSearchParams, dates are copied as stored in the criteria without
        // reformatting, and a null date overwrites the field.
        this.startDate.set(jobSearchCriteria.getStartDate());
        this.endDate.set(jobSearchCriteria.getEndDate());
        if(jobSearchCriteria.getRadius() != null)
            this.radius.set(jobSearchCriteria.getRadius().toString());
        else
            this.radius.set("50");
        this.state.set(jobSearchCriteria.getState());
        this.stateId.set(jobSearchCriteria.getStateId());
        if(jobSearchCriteria.getCity() == null)
            this.city.set("");
        else
            this.city.set(jobSearchCriteria.getCity());
        if(jobSearchCriteria.getZip() == null)
            this.zip.set("");
        else
            this.zip.set(jobSearchCriteria.getZip());

        // A non-empty name list only turns matching levels on and leaves the others as they were;
        // for example, names [A] over levels A(off) and B(on) yields A on and B still on. An empty
        // list turns every level off.
        if(jobSearchCriteria.getLevelNameList().size() > 0) {
            for(int i = 0; i < levels.size(); i++) {
                for(int j = 0; j < jobSearchCriteria.getLevelNameList().size(); j++) {
                    if(jobSearchCriteria.getLevelNameList().get(j).equals(levels.get(i).getName())) {
                        levels.get(i).setSelected(true);
                    }
                }
            }
        } else {
            for(int i = 0; i < levels.size(); i++) {
                levels.get(i).setSelected(false);
            }
        }

        this.payRate.set(jobSearchCriteria.getPayRate());
        // Missing day limits become "", so a later search() sends null for them again.
        if(jobSearchCriteria.getMinDays() != null)
            this.minDays.set(jobSearchCriteria.getMinDays().toString());
        else
            this.minDays.set("");
        if(jobSearchCriteria.getMaxDays() != null)
            this.maxDays.set(jobSearchCriteria.getMaxDays().toString());
        else
            this.maxDays.set("");
        this.jobCode.set(jobSearchCriteria.getJobCode());

        this.payForMileage.set(jobSearchCriteria.getPayForMileage());
        this.lodging.set(jobSearchCriteria.getLodging());
    }
}
