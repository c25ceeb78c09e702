/*
 * Drives a data-bound time-clock screen: a ticking clock seeded from server or device time,
 * dashboard data (departments, pay categories, schedule, punches, pay periods) from the API or the
 * local database cache, and submission of punches, dollar entries and travel timepairs. Online,
 * loadTimeZones leads to setTimeZone and fetchServerTime, whose response starts clockRunnable and
 * calls fetchDashboard. The dashboard then reaches applyDashboard, applyPunchModel and
 * updateClockState. Offline, loadTimeZones uses cached time zones, useLocalTime and
 * loadCachedDashboard instead. Shared state includes clockMillis advanced by the handler tick, the
 * punches list with clockInDateTime and clockOutDateTime, and the silentLoad flag read when a
 * dashboard is applied.
 */
package com.dortato.timeclock.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.icu.util.TimeZone;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.TimeZoneModel;
import com.dortato.timeclock.activity.ScheduleDetailsActivity;
import com.dortato.timeclock.model.JSONDepartment;
import com.dortato.timeclock.model.MealWaiverModel;
import com.dortato.timeclock.requestresponsemodel.DashboardRequest;
import com.dortato.timeclock.requestresponsemodel.JSONDashboard;
import com.dortato.timeclock.requestresponsemodel.PayCategory;
import com.dortato.timeclock.requestresponsemodel.PayPeriod;
import com.dortato.timeclock.requestresponsemodel.PunchListResponse;
import com.dortato.timeclock.requestresponsemodel.PunchRequest;
import com.dortato.timeclock.requestresponsemodel.RepDollarsEntry;
import com.dortato.timeclock.requestresponsemodel.SupervisorInfo;
import com.dortato.timeclock.requestresponsemodel.TimecardEntry;
import com.dortato.timeclock.requestresponsemodel.TravelPunchesRequest;
import com.dortato.utils.AppHelper;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.HelperFunction;

import app.timeclock.adapters.DepartmentAdapter;
import app.timeclock.adapters.PayCategoryAdapter;
import app.timeclock.adapters.PunchAdapter;
import database.AppDatabaseProvider;
import listeners.PunchStateListener;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.model.MobilePunchSummary;
import app.model.PunchRecord;
import app.model.WorkSchedule;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Binding object for the clock layout: the public Observable fields notify bound views when set,
 * and the plain lists are shared with the adapters built in the constructor. It must be built on a
 * thread with a Looper, because the constructor creates its Handler there.
 */
public class ClockViewModel extends BaseObservable {

    /**
     * Display text for the in, out and two break punches. resetPunchFields puts the
     * blank_time_format string in each time and an empty string in each date, and applyPunchModel
     * and onPunchRecorded overwrite them from punch timestamps; onPunchRecorded also compares
     * these times with the blank string to decide what to reset.
     */
    public ObservableField inTime = new ObservableField<>();
    public ObservableField inDate = new ObservableField<>();
    public ObservableField breakOutTime = new ObservableField<>();
    public ObservableField breakOutDate = new ObservableField<>();
    public ObservableField outTime = new ObservableField<>();
    public ObservableField outDate = new ObservableField<>();
    public ObservableField breakInTime = new ObservableField<>();
    public ObservableField breakInDate = new ObservableField<>();
    /**
     * Worker whose dashboard, punches and meal-waiver policy are requested. The caller sets it
     * before loading: fetchDashboard skips the request when it is zero or less, and
     * loadCachedDashboard keys the cache on it.
     */
    public ObservableInt workerId = new ObservableInt();
    /**
     * "---" marks that no department has been chosen; selectDefaultDepartment tests for it to fall
     * back to index 0, and resetState restores it.
     */
    public ObservableField departmentLabel = new ObservableField<>();
    /**
     * Same department name for narrow views; names longer than 11 characters are cut to their
     * first 11 plus "...".
     */
    public ObservableField departmentLabelShort = new ObservableField<>();
    /**
     * Holds the select_pay_category string until a category is chosen; selectDefaultPayCategory
     * tests for that exact string to fall back to the first category.
     */
    public ObservableField payCategoryLabel = new ObservableField<>();
    /**
     * Backing list handed to departmentAdapter; applyDashboard clears and refills this same object
     * rather than replacing it, and selectDefaultDepartment then notifies the adapter.
     */
    private List<JSONDepartment> departments = new ArrayList<>();
    /**
     * Backing list handed to payCategoryAdapter and refilled in place by applyDashboard;
     * payCategoryIndex and the index passed to selectPayCategory refer to positions in it.
     */
    public List<PayCategory> payCategories = new ArrayList<>();
    /**
     * Taken from the dashboard only when it comes from the server. A cached dashboard turns both
     * picture and location checks off, so submitPunch then needs neither an image file nor
     * coordinates.
     */
    public ObservableBoolean pictureRequired = new ObservableBoolean(false);
    public ObservableBoolean locationEnabled = new ObservableBoolean(false);
    public ObservableBoolean geoFenceEnabled = new ObservableBoolean(false);
    /**
     * Set from a server dashboard and forced false for a cached one. With it set and
     * supervisorSigned false, an AppConstants.valueTwo punch needs a signature file before
     * submitPunch sends anything.
     */
    public ObservableBoolean supervisorSignatureEnabled = new ObservableBoolean(false);
    public ObservableBoolean supervisorSigned = new ObservableBoolean(false);
    private ObservableField lastSelection = new ObservableField<>();
    /**
     * 1 when the dashboard enables pay categories and supplies at least one, otherwise 0;
     * submitPunch sends the chosen payCategoryId only in mode 1 and sends 0 otherwise.
     */
    public ObservableInt payCategoryMode = new ObservableInt();
    /**
     * Cleared while the pay category with code 22 is selected, which also starts loadPayPeriod;
     * selecting any other category sets it back to true.
     */
    public ObservableBoolean punchEnabled = new ObservableBoolean();
    public ObservableInt mealWaiverPolicyId = new ObservableInt();
    /**
     * Clock labels: onServerTimeResponse and useLocalTime fill all four, then each clockRunnable
     * tick rewrites only currentTime and currentAmPm.
     */
    public ObservableField todayDate = new ObservableField<>("");
    public ObservableField currentTime = new ObservableField<>("");
    public ObservableField currentDay = new ObservableField<>("");
    public ObservableField currentAmPm = new ObservableField<>("");
    public ObservableField shiftStartTime = new ObservableField<>();
    public ObservableField lunchStartTime = new ObservableField<>();
    public ObservableField lunchEndTime = new ObservableField<>();
    public ObservableField shiftEndTime = new ObservableField<>();
    /**
     * Clock time as "yyyy-MM-dd'T'HH:mm:ss" text with no zone suffix, rewritten on every tick.
     */
    public ObservableField currentPunchTimestamp = new ObservableField<>();
    /**
     * Schedule flags copied by applySchedule from the dashboard's work schedule.
     */
    public ObservableBoolean scheduled = new ObservableBoolean();
    public ObservableBoolean floatDay = new ObservableBoolean();
    public ObservableBoolean includeLunch = new ObservableBoolean();
    /**
     * Sent unchanged as the punch time by submitPunch; only the constructor writes it here, to an
     * empty string, so the caller fills it before a punch.
     */
    public ObservableField punchDateTime = new ObservableField<>();
    /**
     * Type of the latest punch, taken from the dashboard's punch model and replaced by
     * onPunchRecorded; updateClockState looks for a punch of this type to decide what state to
     * report.
     */
    public ObservableInt lastPunchType = new ObservableInt();
    /**
     * departmentIndex is -1 when the dashboard has no departments.
     */
    public ObservableInt departmentIndex = new ObservableInt();
    public ObservableInt payCategoryIndex = new ObservableInt();
    /**
     * Meal-waiver answers: the primary comes from the server's required waiver type, the secondary
     * from the UI, and submitPunch maps the pair to an option from 0 to 4.
     */
    public ObservableInt mealWaiverPrimary = new ObservableInt();
    public ObservableInt mealWaiverSecondary = new ObservableInt();
    /**
     * Copied from the dashboard, with false when the value is absent.
     */
    public ObservableBoolean allowPunchOutsideGeoLoc = new ObservableBoolean();

    private final Context context;
    public PunchStateListener punchListener;
    /**
     * Epoch milliseconds shown by the clock. startClock or useLocalTime seed it, each
     * clockRunnable tick adds 1000, and the elapsed-time figures and the meal-waiver request all
     * measure from it rather than from the device clock.
     */
    private long clockMillis = 0;
    /**
     * Raw list of PunchRecord entries; applyPunchModel swaps in the model's own list, so each read
     * casts its entry.
     */
    private List punches;
    /**
     * "yyyy-MM-dd'T'HH:mm:ss" times of the latest AppConstants.valueOne and valueFour punches; the
     * empty string means none and makes computeElapsedTime skip that part.
     */
    private String clockInDateTime = "";
    private String clockOutDateTime = "";
    /**
     * Server time string saved by onServerTimeResponse and parsed by startClock.
     */
    private String serverDateTime;
    /**
     * -1 until a dashboard is applied, then 0 when it carries no work schedule and 1 once
     * applySchedule has run.
     */
    public ObservableInt hasWorkSchedule = new ObservableInt();
    private WorkSchedule workSchedule;
    /**
     * Epoch milliseconds of the last recorded punch; onPunchRecorded compares a new
     * AppConstants.valueFour punch against it.
     */
    private ObservableLong punchMillis = new ObservableLong();
    public ObservableDouble latitude = new ObservableDouble();
    /**
     * elapsedRealtime of the last schedule open, used to ignore taps less than a second apart.
     */
    private long lastScheduleClickTime = 0;
    /**
     * Amount text bound to the input; submitDollarPunch parses it and a successful response
     * empties it.
     */
    public ObservableField payAmount = new ObservableField<>("");
    public ObservableField payAmountLabel = new ObservableField<>("");
    public ObservableField payAmountHint = new ObservableField<>("");
    /**
     * 1 when the chosen pay category has type 1, 0 otherwise.
     */
    public ObservableInt payCategoryType = new ObservableInt();
    /**
     * Pull-to-refresh view that load completions stop when it is spinning.
     */
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Receives numbered signals with a payload: 0 from silent loads and failed punches, 1 after a
     * department is chosen, 2 with meal-waiver data, 3 after a pay category is chosen, and 6 with
     * the punch type after a successful punch.
     */
    private final ApiResponseHandler responseHandler;
    public ObservableBoolean textChanged = new ObservableBoolean(true);
    /**
     * Device time zone names from setTimeZone; timeZoneId is the matching server id sent with
     * server-time and punch requests, 0 when nothing matched and nothing is cached.
     */
    public ObservableField timeZoneName = new ObservableField<>("");
    public ObservableField timeZoneShortName = new ObservableField<>("");
    public ObservableInt timeZoneId = new ObservableInt(0);
    public ObservableField supervisorName = new ObservableField<>("");
    public ObservableField supervisorEmail = new ObservableField<>("");
    /**
     * Ids of the selected pay period, copied by loadPayPeriod and sent by submitTravelPunches.
     */
    public ObservableInt workTimecardId = new ObservableInt();
    public ObservableInt timecardId = new ObservableInt();
    /**
     * hasMultiplePeriods is true only with two or more periods.
     */
    public ObservableBoolean hasMultiplePeriods = new ObservableBoolean();
    public ObservableBoolean periodSelected = new ObservableBoolean();
    /**
     * Both set together by loadPayPeriod: true when the first period is processed or approved.
     */
    public ObservableBoolean periodProcessed = new ObservableBoolean();
    public ObservableBoolean periodApproved = new ObservableBoolean();
    public ObservableInt payCategoryCode = new ObservableInt();
    public ObservableDouble longitude = new ObservableDouble();
    /**
     * Becomes true once travel punches load and false again on resetState.
     */
    public ObservableBoolean punchLoaded = new ObservableBoolean();
    /**
     * Posts clockRunnable; each restart removes the runnable before posting so only one tick chain
     * runs.
     */
    public Handler handler;
    public ObservableField periodLabel = new ObservableField();
    public ObservableField periodStartLabel = new ObservableField();
    /**
     * "MM/dd/yyyy" text sent as the reporting date by loadTravelPunches.
     */
    public ObservableField periodStartDate = new ObservableField();
    /**
     * Selected day as "yyyy-MM-dd'T'", shared with PunchAdapter; addBlankPunch appends "00:00:00"
     * to make a full timestamp.
     */
    public ObservableField selectedDateIso = new ObservableField();
    public ObservableField totalTime = new ObservableField();
    /**
     * Pay periods from the dashboard; loadPayPeriod selects index 0, and the date picker reads the
     * period at selectedPeriodIndex.
     */
    public List<PayPeriod> payPeriods;
    /**
     * Geofence locations; replaced by the dashboard's own list when geofencing is on, else
     * emptied.
     */
    public List geoFenceLocations;
    public ObservableInt selectedPeriodIndex = new ObservableInt();
    /**
     * True when offline with no cached dashboard for this worker.
     */
    public ObservableBoolean dataLoadFailed = new ObservableBoolean();
    /**
     * Travel timepair rows shared with PunchAdapter; server or blank rows go in punchRows, and
     * submitTravelPunches sends addedRows after them. This class only clears and refills both
     * lists, never reassigns them, so the adapter's references stay current.
     */
    public List<TimecardEntry> punchRows;
    public List<TimecardEntry> addedRows;
    private final PunchAdapter punchAdapter;
    public DepartmentAdapter departmentAdapter;
    public PayCategoryAdapter payCategoryAdapter;
    /**
     * Clock tick: each run advances clockMillis by one second, redraws the time, and reposts
     * itself a second later, so it runs until removeCallbacks. Because it adds before formatting,
     * a clock seeded at 09:59:59 first shows 10:00.
     */
    public Runnable clockRunnable = new Runnable() {
        @Override
        public void run() {
            long now = clockMillis + 1000;
            Date date = new Date(now);
            // "hh:mm" gives 12-hour digits; the AM/PM marker is formatted separately so its locale
            // can switch.
            String formattedDate = new SimpleDateFormat("hh:mm", Locale.ENGLISH).format(date);
            String amPm = new SimpleDateFormat("a", Locale.ENGLISH).format(date);
            // With the selected language "es", the marker uses Spanish locale symbols.
            if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
                amPm = new SimpleDateFormat("a", new Locale("es", "ES")).format(date);
            }
            currentTime.set(formattedDate);
            currentAmPm.set(amPm);
            clockMillis = now;
            // Zone-less timestamp for currentPunchTimestamp.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            String currentTimeIso = sdf.format(date);
            currentPunchTimestamp.set(currentTimeIso);
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Sets every observable to its starting value and builds the three adapters over this object's
     * own lists.
     */
    public ClockViewModel(

            Context context,
            PunchStateListener punchStateListener,
            SwipeRefreshLayout swipeRefreshLayout,
            ApiResponseHandler responseHandler) {

        // Assigned first, because resetPunchFields and the pay-category label read string
        // resources from it.
        this.context = context;
        resetPunchFields(false);
        punches = new ArrayList();
        payPeriods = new ArrayList<>();
        geoFenceLocations = new ArrayList<>();
        // Bound to the calling thread's Looper.
        handler = new Handler();
        punchMillis.set(0);
        payCategoryMode.set(0);
        timeZoneId.set(0);
        timeZoneName.set("");
        timeZoneShortName.set("");
        currentPunchTimestamp.set("");
        punchDateTime.set("");
        supervisorName.set("");
        supervisorEmail.set("");
        dataLoadFailed.set(false);
        allowPunchOutsideGeoLoc.set(false);
        this.punchListener = punchStateListener;
        // -1 marks that no dashboard has been applied yet.
        hasWorkSchedule.set(-1);
        departmentLabel.set("---");
        departmentLabelShort.set("---");
        payCategoryLabel.set(context.getString(R.string.select_pay_category));
        lastSelection.set(null);
        this.swipeRefresh = swipeRefreshLayout;
        payCategoryType.set(1);
        this.responseHandler = responseHandler;
        locationEnabled.set(false);
        geoFenceEnabled.set(false);
        supervisorSignatureEnabled.set(false);
        supervisorSigned.set(false);
        mealWaiverSecondary.set(0);
        punchRows = new ArrayList<>();
        addedRows = new ArrayList<>();
        selectedDateIso.set("");
        // The adapter gets the live lists and the selectedDateIso observable, so later in-place
        // changes to them reach it.
        punchAdapter = new PunchAdapter(context, punchRows, addedRows, selectedDateIso, responseHandler);
        departmentAdapter = new DepartmentAdapter(context, R.layout.layout_spinner_custom, departments);
        payCategoryAdapter = new PayCategoryAdapter(context, R.layout.layout_spinner_custom, payCategories);
        punchLoaded.set(false);
        punchEnabled.set(true);
        // Initialises ApiCall with the context before any request is made.
        ApiCall.getInstance().initMethod(context);
    }

    /**
     * Stores an AppConstants.valueOne punch time in clockInDateTime and a valueFour one in
     * clockOutDateTime; any other type leaves both fields as they are.
     */
    private void rememberPunch(String punchTime, Integer type) {
        if (type.equals(AppConstants.valueOne)) {
            clockInDateTime = punchTime;
        } else if (type.equals(AppConstants.valueFour)) {
            clockOutDateTime = punchTime;
        }
    }

    /**
     * Puts blank time text and empty dates in the in and both break fields. Passing false also
     * blanks the out time and date, while true keeps them; onPunchRecorded passes true after a
     * type-4 punch so the out side stays.
     */
    private void resetPunchFields(boolean includingBreak) {
        if (!includingBreak) {
            outTime.set(context.getString(R.string.blank_time_format));
            outDate.set("");
        }
        inTime.set(context.getString(R.string.blank_time_format));
        breakOutTime.set(context.getString(R.string.blank_time_format));
        breakInTime.set(context.getString(R.string.blank_time_format));
        breakOutDate.set("");
        breakInDate.set("");
        inDate.set("");
    }

    /**
     * Needs workSchedule to be non-null; shift and lunch values are minute counts turned into
     * display times by formatMinutesAsTime.
     */
    private void applySchedule() {
        shiftStartTime.set(HelperFunction.getInstance().formatMinutesAsTime
                (workSchedule.getShiftStartTime()));
        lunchStartTime.set(HelperFunction.getInstance().formatMinutesAsTime(workSchedule.getLunchStartTime()));
        shiftEndTime.set(HelperFunction.getInstance().formatMinutesAsTime(workSchedule.getShiftEndTime()));
        lunchEndTime.set(HelperFunction.getInstance().formatMinutesAsTime(workSchedule.getLunchEndTime()));
        scheduled.set(workSchedule.getScheduled());
        includeLunch.set(workSchedule.getIncLunch());
        floatDay.set(workSchedule.getFloatDay());
    }

    /**
     * Asks the server for the worker's meal-waiver policy at the clock's current time;
     * onMealWaiverResponse stores the required waiver type and forwards the data with signal 2.
     */
    public void requestMealWaiverPolicy() {
        // Skips opening a second progress dialog when one is already showing.
        if (!HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        PunchRequest request = new PunchRequest();
        request.setWorkerId(workerId.get());
        // Uses clockMillis rather than device time, so the request follows server time once it is
        // loaded.
        Date date = new Date(clockMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        String currentTimeIso = sdf.format(date);
        request.setPunchDateTime(currentTimeIso);
        ApiCall.getInstance().processMealWaiverPolicy(this::onMealWaiverResponse, request);
    }

    /**
     * Scans punches in list order for the first record whose type equals lastPunchType, reports
     * from it and returns; with no match nothing is reported. A valueOne or valueFour match sends
     * the time since that punch, e.g. a punch at 08:00:00 with the clock at 10:30:00 gives
     * 9,000,000 ms. A valueThree match defers to computeElapsedTime, while valueTwo, valueFive and
     * valueSix report state -1 after refreshing the time. Parse failures are logged and end the
     * scan.
     */
    public void updateClockState() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // With no punches, blank the fields and report the idle state (-1, empty strings, -1).
        if (punches == null || punches.size() == 0) {
            resetPunchFields(false);
            punchListener.updatePunchState(-1, "", "", -1);
            return;
        }
        try {
            for (int i = 0; i < punches.size(); i++) {
                if (((PunchRecord) punches.get(i)).getPunchType() == AppConstants.valueOne &&
                        lastPunchType.get() == AppConstants.valueOne) {
                    Date clockInDate = sdf.parse(((PunchRecord) punches.get(i)).getPunchDateTime());
                    long globalClockInMillis = clockInDate.getTime();
                    long millisElapsed = clockMillis - globalClockInMillis;
                    if (punchListener != null) {
                        punchListener.updatePunchState(lastPunchType.get(),
                                DateTimeFormatUtil.formatTime12(context, ((PunchRecord) punches.get(i)).getPunchDateTime(), false),
                                DateTimeFormatUtil.formatTime12(context, ((PunchRecord) punches.get(i)).getPunchDateTime(), true),
                                millisElapsed);
                    }
                    return;
                }
                if (((PunchRecord) punches.get(i)).getPunchType() == AppConstants.valueFour &&
                        lastPunchType.get() == AppConstants.valueFour) {
                    Date clockOutDate = sdf.parse(((PunchRecord) punches.get(i)).getPunchDateTime());
                    long globalClockOutMillis = clockOutDate.getTime();
                    long millisElapsed = clockMillis - globalClockOutMillis;
                    if (punchListener != null) {
                        punchListener.updatePunchState(lastPunchType.get(),
                                DateTimeFormatUtil.formatTime12(context, ((PunchRecord) punches.get(i)).getPunchDateTime(), false),
                                DateTimeFormatUtil.formatTime12(context, ((PunchRecord) punches.get(i)).getPunchDateTime(), true),
                                millisElapsed);
                    }
                    return;
                } else if (((PunchRecord) punches.get(i)).getPunchType().equals(AppConstants.valueThree) &&
                        lastPunchType.get() == AppConstants.valueThree) {
                    computeElapsedTime(((PunchRecord) punches.get(i)).getPunchDateTime());
                    return;
                } else if (((PunchRecord) punches.get(i)).getPunchType().equals(AppConstants.valueTwo) &&
                        lastPunchType.get() == AppConstants.valueTwo) {
                    // Refreshes the clock from the server with fromPunch true, so
                    // onServerTimeResponse skips fetchDashboard and this path does not reach
                    // updateClockState again; offline it reseeds from the device.
                    if (AppHelper.getInstance().isNetworkAvailable(context)) {
                        loadTimeZones(true, false);
                    } else {
                        useLocalTime();
                    }
                    if (punchListener != null) {
                        punchListener.updatePunchState(-1, "", "", -1);
                    }
                    return;
                } else if (((PunchRecord) punches.get(i)).getPunchType().equals(AppConstants.valueFive) &&
                        (lastPunchType.get() == AppConstants.valueFive) ||
                        ((PunchRecord) punches.get(i)).getPunchType().equals(AppConstants.valueSix) &&
                                (lastPunchType.get() == AppConstants.valueSix)) {
                    if (AppHelper.getInstance().isNetworkAvailable(context)) {
                        loadTimeZones(true, false);
                    }
                    if (punchListener != null) {
                        punchListener.updatePunchState(-1, "", "", -1);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests the current server time for WnEmpId and timeZoneId; onServerTimeResponse restarts
     * the clock and, unless fromPunch is true, loads the dashboard. silentLoad is stored here for
     * the applyDashboard call that follows.
     */
    public void fetchServerTime(boolean fromPunch, boolean silentLoad) {
        this.silentLoad = silentLoad;
        TempAgencyList request = new TempAgencyList();
        request.setWnEmpId(HelperFunction.getInstance().getIntPref(context, "WnEmpId"));
        request.setTimezoneId(timeZoneId.get());
        ApiCall.getInstance().getCurrentDateTime(response -> onServerTimeResponse(fromPunch, response), request);
    }

    public PunchAdapter getPunchAdapter() {
        return punchAdapter;
    }

    /**
     * Parses serverDateTime into clockMillis and restarts the tick at once; a parse failure leaves
     * the old clockMillis and tick untouched.
     */
    private void startClock() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            clockMillis = sdf.parse(serverDateTime).getTime();
            // Removing first keeps a single tick chain; two chains would advance clockMillis by
            // two seconds each second.
            handler.removeCallbacks(clockRunnable);
            handler.postDelayed(clockRunnable, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Seeds the labels and clockMillis from the device calendar and restarts the tick, for use
     * without the server; the numbers passed to formatDateByStyle choose the output styles.
     */
    public void useLocalTime() {
        String formattedDate = DateTimeFormatUtil.formatDateByStyle(context, Calendar.getInstance().getTime(), 8);
        currentDay.set(formattedDate);
        todayDate.set(DateTimeFormatUtil.formatDateByStyle(context, Calendar.getInstance().getTime(), 2));
        currentTime.set(DateTimeFormatUtil.formatDateByStyle(context, Calendar.getInstance().getTime(), 7));
        currentAmPm.set(DateTimeFormatUtil.formatDateByStyle(context, Calendar.getInstance().getTime(), 6));
        clockMillis = Calendar.getInstance().getTimeInMillis();
        handler.removeCallbacks(clockRunnable);
        handler.postDelayed(clockRunnable, 0);
    }

    /**
     * True for a background refresh: applyDashboard then leaves the current department and
     * pay-category selection untouched and sends signal 0.
     */
    private boolean silentLoad;

    /**
     * Online with a positive workerId, requests the dashboard, which onDashboardResponse handles;
     * with workerId 0 or less it only closes the progress dialog; offline it loads the cached copy
     * instead.
     */
    private void fetchDashboard() {
        if (AppHelper.getInstance().isNetworkAvailable(context)) {
            DashboardRequest dashboard = new DashboardRequest();
            dashboard.setWorkerId(workerId.get());
            dashboard.setWnEmpId(HelperFunction.getInstance().getIntPref(context, "WnEmpId"));
            // The stored JobTempAsgmtId is sent only when JobTempAsgmtIsSelected is true, and -10
            // is sent as 0; the other request builders apply the same mapping.
            if (HelperFunction.getInstance().getBooleanPref(context, "JobTempAsgmtIsSelected")) {
                int assignmentId=HelperFunction.getInstance().getIntPref(context, "JobTempAsgmtId");

                dashboard.setJobTempAsgmtId(assignmentId == -10 ? 0 : assignmentId);
            } else {
                dashboard.setJobTempAsgmtId(0);
            }
            if (workerId.get() > 0) {
                ApiCall.getInstance().getDashboardData(response -> onDashboardResponse(response), dashboard);
            } else {
                HelperFunction.getInstance().dismissProgressDialog();
            }

        } else {
            loadCachedDashboard();
        }
    }

    /**
     * Copies punch times into the display fields, sets lastPunchType, then calls updateClockState
     * and closes the progress dialog. When several punches share a type, the later one in the list
     * wins. A null model or null punch list leaves punches empty, so updateClockState blanks the
     * fields and reports idle.
     */
    public void applyPunchModel(MobilePunchSummary punchModel) {
        // Empties the list held so far before the model's list takes its place.
        punches.clear();
        if (punchModel != null && punchModel.getMobile_Punches() != null) {
            // Keeps the model's list object itself, which is why its entries are cast to
            // PunchRecord on each read.
            punches = punchModel.getMobile_Punches();
            for (int i = 0; i < punches.size(); i++) {
                if (((PunchRecord) punches.get(i)).getPunchType().equals(AppConstants.valueOne)) {
                    clockInDateTime = ((PunchRecord) punches.get(i)).getPunchDateTime();
                    inTime.set(
                            DateTimeFormatUtil.formatTime12(context,
                                    ((PunchRecord) punches.get(i)).getPunchDateTime(), false));
                    inDate.set(
                            DateTimeFormatUtil.formatTime12(context,
                                    ((PunchRecord) punches.get(i)).getPunchDateTime(), true));
                } else if (((PunchRecord) punches.get(i)).getPunchType().equals(AppConstants.valueFour)) {
                    clockOutDateTime = ((PunchRecord) punches.get(i)).getPunchDateTime();
                    outTime.set(
                            DateTimeFormatUtil.formatTime12(context,
                                    ((PunchRecord) punches.get(i)).getPunchDateTime(), false));
                    outDate.set(
                            DateTimeFormatUtil.formatTime12(context,
                                    ((PunchRecord) punches.get(i)).getPunchDateTime(), true));
                } else if (((PunchRecord) punches.get(i)).getPunchType().equals(AppConstants.valueThree)) {
                    breakInTime.set(
                            DateTimeFormatUtil.formatTime12(context,
                                    ((PunchRecord) punches.get(i)).getPunchDateTime(), false));
                    breakInDate.set(
                            DateTimeFormatUtil.formatTime12(context,
                                    ((PunchRecord) punches.get(i)).getPunchDateTime(), true));
                } else if (((PunchRecord) punches.get(i)).getPunchType().equals(AppConstants.valueTwo)) {
                    breakOutTime.set(
                            DateTimeFormatUtil.formatTime12(context,
                                    ((PunchRecord) punches.get(i)).getPunchDateTime(), false));
                    breakOutDate.set(
                            DateTimeFormatUtil.formatTime12(context,
                                    ((PunchRecord) punches.get(i)).getPunchDateTime(), true));
                }
            }
            // Set only when a punch list exists; otherwise the previous lastPunchType stays.
            lastPunchType.set(punchModel.getLastPunchType());
        }
        updateClockState();
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * Online: shows progress unless fromPunch, fetches all server time zones, picks the matching
     * id and continues with fetchServerTime; a failed status stops the chain there. Offline: takes
     * the id from cached time zones (0 when none are cached), starts the clock from device time,
     * and loads the cached dashboard through fetchDashboard.
     */
    public void loadTimeZones(boolean fromPunch, boolean silentLoad) {
        this.silentLoad = silentLoad;
        if (AppHelper.getInstance().isNetworkAvailable(context)) {
            if (!fromPunch) {
                HelperFunction.getInstance().showProgressDialog(context);
            }
            ApiCall.getInstance().allTimeZones(new ApiResult() {

                @Override
                public void onSuccess(GenericResponse response) {
                    if (response.getStatus()) {
                        // The raw response is serialized and read back with a TypeToken so
                        // getData() yields a List<TimeZoneModel>; every response handler in this
                        // class uses the same round trip for its own data type.
                        Gson gson = new Gson();
                        String json = gson.toJson(response);
                        Type type = new TypeToken<GenericResponse<List<TimeZoneModel>>>() {
                        }.getType();
                        GenericResponse<List<TimeZoneModel>> mainResponse = gson.fromJson(json, type);
                        List<TimeZoneModel> timeZones = mainResponse.getData();
                        // Time zones are written only when the table is empty, so later server
                        // lists do not change the cached set.
                        if (AppDatabaseProvider.getInstance(context).getDatabase().timeZoneDao().getCount() <= 0) {
                            AppDatabaseProvider.getInstance(context).getDatabase().timeZoneDao().insertAll(timeZones);
                        }
                        setTimeZone(timeZones);
                        fetchServerTime(fromPunch, silentLoad);
                    }
                }
            }, 0);
        } else {
            if (AppDatabaseProvider.getInstance(context).getDatabase().timeZoneDao().getCount() > 0) {
                List<TimeZoneModel> timeZoneModels = AppDatabaseProvider.getInstance(context).getDatabase().timeZoneDao().getAll();
                setTimeZone(timeZoneModels);
            } else {
                timeZoneId.set(0);
            }
            useLocalTime();
            fetchDashboard();
        }

    }

    /**
     * Matches the device's default ICU time zone against the list: the first entry whose system id
     * equals the long display name, or whose standard or daylight short name equals the current
     * short name, sets timeZoneId. No match leaves timeZoneId as it was.
     */
    public void setTimeZone(List<TimeZoneModel> timeZones) {
        TimeZone tz = TimeZone.getDefault();
        // The short name is picked for the daylight state at this moment, so the matching entry
        // can differ between seasons.
        boolean inDaylightTime = tz.inDaylightTime(new Date());
        timeZoneName.set(tz.getDisplayName());
        if (inDaylightTime) {
            timeZoneShortName.set(tz.getDisplayName(true, TimeZone.SHORT, Locale.ENGLISH));
        } else {
            timeZoneShortName.set(tz.getDisplayName(false, TimeZone.SHORT, Locale.ENGLISH));
        }
        for (int i = 0; i < timeZones.size(); i++) {
            if (timeZones.get(i).getTimezoneSysId().equals(timeZoneName.get()) ||
                    timeZones.get(i).getTzShortName().equals(timeZoneShortName.get()) ||
                    timeZones.get(i).getTzDSTShortName().equals(timeZoneShortName.get())) {
                timeZoneId.set(timeZones.get(i).getTimezoneId());
                break;
            }
        }
    }

    /**
     * Reads the dashboard cached for workerId and WnEmpId. If a punch of the last punch type
     * formats differently from the current device time under style 5, the punch model is replaced
     * with an empty one, in memory and in the database, before applyDashboard(…, true). A model
     * whose punch list is null is reset too. With no cached dashboard it sets dataLoadFailed,
     * reports idle and blanks the fields.
     */
    public void loadCachedDashboard() {
        JSONDashboard dashboard = AppDatabaseProvider.getInstance(context).getDatabase().dashboardDao().getDashboard(workerId.get(), HelperFunction.getInstance().getIntPref(context, "WnEmpId"));
        if (dashboard != null) {
            dataLoadFailed.set(false);
            if (dashboard.getPunchModel() != null && dashboard.getPunchModel().getMobile_Punches() != null && dashboard.getPunchModel().getMobile_Punches().size() > 0) {
                for (int i = 0; i < dashboard.getPunchModel().getMobile_Punches().size(); i++) {
                    // Each punch of the last punch type is compared in turn; the first one that
                    // differs resets the model and ends the loop.
                    if (dashboard.getPunchModel().getLastPunchType().equals(
                            dashboard.getPunchModel().getMobile_Punches().get(i).getPunchType())) {
                        if (!DateTimeFormatUtil.formatDateByStyle(context, Calendar.getInstance().getTime(), 5).equals(
                                DateTimeFormatUtil.formatDateStyled(context, dashboard.getPunchModel().getMobile_Punches().get(i).getPunchDateTime(), 5))) {
                            MobilePunchSummary punchSummary = new MobilePunchSummary();
                            punchSummary.setLastPunchType(0);
                            punchSummary.setMobile_Punches(new ArrayList<>());
                            dashboard.setPunchModel(punchSummary);
                            AppDatabaseProvider.getInstance(context).getDatabase().dashboardDao().updatePunchModel(punchSummary, workerId.get(), HelperFunction.getInstance().getIntPref(context, "WnEmpId"));
                            break;
                        }
                    }
                }
            } else {
                if (dashboard.getPunchModel() != null && dashboard.getPunchModel().getMobile_Punches() == null) {
                    MobilePunchSummary punchSummary = new MobilePunchSummary();
                    punchSummary.setLastPunchType(0);
                    punchSummary.setMobile_Punches(new ArrayList<>());
                    dashboard.setPunchModel(punchSummary);
                    // The database receives a fresh default MobilePunchSummary, while the
                    // in-memory dashboard gets the emptied one built just above.
                    AppDatabaseProvider.getInstance(context).getDatabase().dashboardDao().updatePunchModel(new MobilePunchSummary(), workerId.get(),
                            HelperFunction.getInstance().getIntPref(context, "WnEmpId"));
                }
            }
            applyDashboard(dashboard, true);
        } else {
            dataLoadFailed.set(true);
            punchListener.updatePunchState(-1, "", "", -1);
            resetPunchFields(false);
        }
        // Stops the refresh spinner whether or not a cached dashboard was found.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Reports elapsed time as the time since clockInDateTime minus the absolute gap between
     * clockOutDateTime and punchTime. Example: in at 08:00, clockOutDateTime 12:00, punchTime
     * 12:30, clock at 14:00 gives 21,600,000 − 1,800,000 = 19,800,000 ms. An empty clockInDateTime
     * makes the first term 0, and then the break-in fields are shown and
     * onBreakInWithoutClockIn(true) fires instead of updatePunchState. Parse errors are logged and
     * nothing is reported.
     */
    public void computeElapsedTime(String punchTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            long breakMillis = 0;
            long millisSinceClockIn;
            if (!clockInDateTime.equals("")) {
                Date date = sdf.parse(clockInDateTime);
                millisSinceClockIn = clockMillis - date.getTime();
            } else {
                millisSinceClockIn = 0;
            }
            if (!clockOutDateTime.equals("")) {
                Date date = sdf.parse(clockOutDateTime);
                long globalBreakOutMillis = date.getTime();
                long breakInMillis = sdf.parse(punchTime).getTime();
                // Taking the absolute gap means either order of the two times gives the same
                // positive length.
                if (breakInMillis < globalBreakOutMillis) {
                    breakMillis = globalBreakOutMillis - breakInMillis;
                } else {
                    breakMillis = breakInMillis - globalBreakOutMillis;
                }
            }
            long breakInMillis = sdf.parse(punchTime).getTime();
            // punchMillis records this punch for the later type-4 comparison in onPunchRecorded.
            punchMillis.set(breakInMillis);
            // time since clock-in, less the length of the break
            long millisElapsed = millisSinceClockIn - breakMillis;
            if (clockInDateTime.equals("")) {
                breakInTime.set(DateTimeFormatUtil.formatTime12(context, punchTime, false));
                breakInDate.set(DateTimeFormatUtil.formatTime12(context, punchTime, true));
                punchListener.onBreakInWithoutClockIn(true);
            } else {
                punchListener.updatePunchState(lastPunchType.get(),
                        DateTimeFormatUtil.formatTime12(context, punchTime, false),
                        DateTimeFormatUtil.formatTime24(context, punchTime, true),
                        millisElapsed);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens ScheduleDetailsActivity with workSchedule as the "jsonValues" extra. Taps within 1000
     * ms of the previous open are ignored, measured with elapsedRealtime so changes to the wall
     * clock do not affect the check.
     */
    public void openSchedule() {
        if (SystemClock.elapsedRealtime() - lastScheduleClickTime < 1000) {
            return;
        }
        lastScheduleClickTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(context, ScheduleDetailsActivity.class);
        intent.putExtra("jsonValues", workSchedule);
        context.startActivity(intent);
    }

    /**
     * Requests timepairs for pay category id 22 on the periodStartDate day; processed and approved
     * are carried to onTravelPunchesResponse, which uses them to lock rows and show a notice.
     */
    public void loadTravelPunches(boolean processed, boolean approved) {
        if (!HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        TravelPunchesRequest request = new TravelPunchesRequest();
        request.setWorkerId(workerId.get());
        // periodStartDate holds "MM/dd/yyyy" text set by loadPayPeriod or onDatePicked.
        request.setReportingDate((String) periodStartDate.get());
        request.setPayCategoryId(22);

        if (HelperFunction.getInstance().getBooleanPref(context, "JobTempAsgmtIsSelected")) {
            int assignmentId = HelperFunction.getInstance().getIntPref(context, "JobTempAsgmtId");
            request.setJobTempAsgmtId(assignmentId == -10 ? 0 : assignmentId);
        } else {
            request.setJobTempAsgmtId(0);
        }

        ApiCall.getInstance().getTravelPunches(response -> onTravelPunchesResponse(processed, approved, response), request);
    }


    /**
     * Applies a dashboard to the screen state. fromCache marks a locally stored copy: picture,
     * location, geofence and supervisor-signature checks are then all off. A server copy is also
     * written back: its punch model goes to the dashboard table, and to the job-assignment table
     * when an assignment with a positive id is selected. departments and payCategories are cleared
     * first, so entries from the previous dashboard never mix with the new ones.
     */
    private void applyDashboard(JSONDashboard dashboardModel, boolean fromCache) {
        departments.clear();
        payCategories.clear();
        if (fromCache) {
            pictureRequired.set(false);
            locationEnabled.set(false);
        } else {
            pictureRequired.set(dashboardModel.getPictureEnabled());
            if (dashboardModel.getLocationEnabled() == null) {
                locationEnabled.set(false);
            } else {
                locationEnabled.set(dashboardModel.getLocationEnabled());
            }
        }
        if (dashboardModel.getAllowPunchOutsideGeoLoc() == null) {
            allowPunchOutsideGeoLoc.set(false);
        } else {
            allowPunchOutsideGeoLoc.set(dashboardModel.getAllowPunchOutsideGeoLoc());
        }
        departments.addAll(dashboardModel.getDepartments());

        // With a job assignment selected, its department becomes the only default and is added at
        // the front if absent. Example: stored department 7 and list [3, 5] become [7, 3, 5] with
        // defaults [true, false, false]. A stored id of 0 or less adds nothing, and any department
        // not matching it loses its default flag.
        if (HelperFunction.getInstance().getBooleanPref(context, "JobTempAsgmtIsSelected")) {
            boolean isPresent = false;
            for (int i = 0; i < departments.size(); i++) {
                if (HelperFunction.getInstance().getIntPref(context, "JobTempAsgmtDepartmentId").equals(departments.get(i).getDepartmentId())) {
                    isPresent = true;
                }
            }
            if (!isPresent && HelperFunction.getInstance().getIntPref(context, "JobTempAsgmtDepartmentId") > 0) {
                JSONDepartment assignmentDepartment = new JSONDepartment();
                assignmentDepartment.setDefaultDept(true);
                assignmentDepartment.setDeptName(HelperFunction.getInstance().getSecureStringSafe(context, "JobTempAsgmtDepartment"));
                assignmentDepartment.setDepartmentId(HelperFunction.getInstance().getIntPref(context, "JobTempAsgmtDepartmentId"));
                departments.add(0, assignmentDepartment);
            }
            for (int i = 0; i < departments.size(); i++) {
                boolean isEqual = false;
                if (HelperFunction.getInstance().getIntPref(context, "JobTempAsgmtDepartmentId").equals(departments.get(i).getDepartmentId())) {
                    isEqual = true;
                }
                departments.get(i).setDefaultDept(isEqual);
            }
        }

        // Skipped on silent loads so a background refresh keeps the current selection.
        if (!silentLoad) {
            selectDefaultDepartment();
        }

        mealWaiverPolicyId.set(dashboardModel.getMealWaiverPolicyId());
        // Pay-category mode needs both the enabled flag and a non-empty list; otherwise the stored
        // currentPayCategoryID is set to 0.
        if (dashboardModel.getPayCatEnabled()) {
            if (dashboardModel.getPayCategories().size() > 0) {
                payCategoryMode.set(1);
                if (fromCache) {
                    for (int i = 0; i < dashboardModel.getPayCategories().size(); i++) {
                        // Cached categories keep only type-1 entries whose code is not 22, so
                        // selectPayCategory cannot enter the code-22 pay-period path from a cached
                        // dashboard.
                        if (dashboardModel.getPayCategories().get(i).getPayCatType() == 1 && dashboardModel.getPayCategories().get(i).getPayCategoryCode() != 22) {
                            payCategories.add(dashboardModel.getPayCategories().get(i));
                        }
                    }
                } else {
                    payCategories.addAll(dashboardModel.getPayCategories());
                }
                if (!silentLoad) {
                    selectDefaultPayCategory();
                }
            } else {
                payCategoryMode.set(0);
                HelperFunction.getInstance().saveSecureInt(context, "currentPayCategoryID", 0);
                payCategories.clear();
            }
        } else {
            HelperFunction.getInstance().saveSecureInt(context, "currentPayCategoryID", 0);
            payCategoryMode.set(0);
        }
        workSchedule = dashboardModel.getWorkScheduleModel();
        if (workSchedule == null) {
            hasWorkSchedule.set(0);
        } else {
            applySchedule();
            hasWorkSchedule.set(1);
        }
        // Signal 0 ends a silent load's settings and is sent before the punch model is applied.
        if (silentLoad) {
            responseHandler.responseManage("", 0);
        }
        applyPunchModel(dashboardModel.getPunchModel());
        if (!fromCache) {
            // Saved under the currentWorkerId preference, while loadCachedDashboard reads with
            // workerId.get().
            AppDatabaseProvider.getInstance(context).getDatabase().dashboardDao().updatePunchModel(dashboardModel.getPunchModel(), HelperFunction.getInstance().getIntPref(context, "currentWorkerId"), HelperFunction.getInstance().getIntPref(context, "WnEmpId"));
            if (HelperFunction.getInstance().getBooleanPref(context, "JobTempAsgmtIsSelected")) {
                int assignmentId = HelperFunction.getInstance().getIntPref(context, "JobTempAsgmtId");
                if (assignmentId > 0) {
                    AppDatabaseProvider.getInstance(context).getDatabase().jobAssignmentDao().saveAssignmentPunchModel(dashboardModel.getPunchModel(), HelperFunction.getInstance().getIntPref(context, "AGENCY_ID"), HelperFunction.getInstance().getIntPref(context, "currentClientId"), assignmentId);
                }
            } else {
                // Without a selected assignment, the cached dashboard row's JobTempAsgmtId is set
                // to 0.
                AppDatabaseProvider.getInstance(context).getDatabase().dashboardDao().updateJobTempAsgmtId(0, HelperFunction.getInstance().getIntPref(context, "currentWorkerId"), HelperFunction.getInstance().getIntPref(context, "WnEmpId"));
            }
        }
        if (fromCache) {
            geoFenceEnabled.set(false);
            geoFenceLocations.clear();
            supervisorSignatureEnabled.set(false);
        } else {
            // Geofence and signature flags are true only when the server value is present and
            // true.
            if (dashboardModel.getPunchGeoFenceEnabled() != null && dashboardModel.getPunchGeoFenceEnabled()) {
                geoFenceEnabled.set(dashboardModel.getPunchGeoFenceEnabled());
                geoFenceLocations.clear();
                // The old list is emptied, then the field points at the dashboard's own list.
                geoFenceLocations = dashboardModel.getGeoFenceLocations();
            } else {
                geoFenceEnabled.set(false);
                geoFenceLocations.clear();
            }
            if (dashboardModel.getSupervisorSignature() != null && dashboardModel.getSupervisorSignature()) {
                supervisorSignatureEnabled.set(dashboardModel.getSupervisorSignature());
            } else {
                supervisorSignatureEnabled.set(false);
            }
        }
        // Period list rebuilt in place; loadPayPeriod reads it later.
        if (dashboardModel.getPayPeriodList() != null && dashboardModel.getPayPeriodList().size() > 0) {
            payPeriods.clear();
            payPeriods.addAll(dashboardModel.getPayPeriodList());
        } else {
            payPeriods.clear();
        }
    }

    /**
     * Selects the first department flagged default and sends signal 1; if the label still reads
     * "---" afterwards, it selects index 0. The fallback tests the label, not whether a default
     * was found, so a label from an earlier selection stays when no department is flagged. With no
     * departments, index is -1 and the stored department becomes 0 with an empty name.
     */
    private void selectDefaultDepartment() {
        if (departments.size() > 0) {
            for (int i = 0; i < departments.size(); i++) {
                if (departments.get(i).getDefaultDept()) {
                    departmentIndex.set(i);
                    selectDepartment(i);
                    responseHandler.responseManage("", 1);
                    break;
                }
            }
            if (departmentLabel.get().equals("---") && departments.size() > 0) {
                departmentIndex.set(0);
                selectDepartment(0);
                responseHandler.responseManage("", 1);
            }
            departmentAdapter.notifyDataSetChanged();
        } else {
            departmentIndex.set(-1);
            HelperFunction.getInstance().saveSecureInt(context, "currentDepartmentID", 0);
            HelperFunction.getInstance().saveSecureString(context, "currentDepartmentName", "");
        }

    }

    /**
     * Selects the first category of type 1 and stores its id, type, name and code in secure
     * preferences. If the label still reads select_pay_category, it falls back to index 0 and also
     * sets payCategoryType. Signal 3 goes out after a match and again at the end, so a matched
     * selection sends it twice. With no categories only currentPayCategoryID is reset to 0.
     */
    private void selectDefaultPayCategory() {
        if (payCategories.size() > 0) {
            for (int i = 0; i < payCategories.size(); i++) {
                if (payCategories.get(i).getPayCatType() == 1) {
                    payCategoryLabel.set(payCategories.get(i).getPayCategoryName());
                    payCategoryCode.set(payCategories.get(i).getPayCategoryCode());
                    HelperFunction.getInstance().saveSecureInt(context, "currentPayCategoryID", payCategories.get(i).getPayCategoryId());
                    HelperFunction.getInstance().saveSecureInt(context, "currentPayCategoryType", payCategories.get(i).getPayCatType());
                    HelperFunction.getInstance().saveSecureString(context, "currentPayCategoryName", payCategories.get(i).getPayCategoryName());
                    HelperFunction.getInstance().saveSecureInt(context, "currentPayCategoryCode", payCategories.get(i).getPayCategoryCode());
                    payCategoryIndex.set(i);
                    responseHandler.responseManage("", 3);
                    break;
                }
            }
            if (payCategoryLabel.get().equals(context.getString(R.string.select_pay_category)) && payCategories.size() > 0) {
                payCategoryLabel.set(payCategories.get(0).getPayCategoryName());
                payCategoryCode.set(payCategories.get(0).getPayCategoryCode());
                if (payCategories.get(0).getPayCatType() == 1) {
                    payCategoryType.set(1);
                } else {
                    payCategoryType.set(0);
                }
                payCategoryIndex.set(0);
                payCategoryCode.set(payCategories.get(0).getPayCategoryCode());
                HelperFunction.getInstance().saveSecureInt(context, "currentPayCategoryID", payCategories.get(0).getPayCategoryId());
                HelperFunction.getInstance().saveSecureInt(context, "currentPayCategoryType", payCategories.get(0).getPayCatType());
                HelperFunction.getInstance().saveSecureString(context, "currentPayCategoryName", payCategories.get(0).getPayCategoryName());
                HelperFunction.getInstance().saveSecureInt(context, "currentPayCategoryCode", payCategories.get(0).getPayCategoryCode());
            }
            payCategoryAdapter.notifyDataSetChanged();
            responseHandler.responseManage("", 3);
        } else {
            HelperFunction.getInstance().saveSecureInt(context, "currentPayCategoryID", 0);
        }
    }

    /**
     * Has the signature of a data-binding text-change handler; any edit sets textChanged.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        textChanged.set(true);
    }

    /**
     * Returns to the constructor-time state for a new session with a fresh listener. The tick is
     * removed before the Handler is replaced, so no clockRunnable stays queued on the old one.
     * departments, payCategories, punchRows and addedRows keep their contents.
     */
    public void resetState(PunchStateListener punchStateListener) {
        clockInDateTime = "";
        clockOutDateTime = "";
        resetPunchFields(false);
        payCategoryMode.set(0);
        timeZoneId.set(0);
        mealWaiverSecondary.set(0);
        timeZoneName.set("");
        timeZoneShortName.set("");
        this.punchListener = punchStateListener;
        punches = new ArrayList();
        payPeriods = new ArrayList<>();
        geoFenceLocations = new ArrayList<>();
        handler.removeCallbacks(clockRunnable);
        // The new Handler is bound to the calling thread's Looper.
        handler = new Handler();
        hasWorkSchedule.set(-1);
        punchMillis.set(0);
        hasWorkSchedule.set(-1);
        departmentLabel.set("---");
        lastSelection.set(null);
        departmentLabelShort.set("---");
        selectedDateIso.set("");
        payCategoryLabel.set(context.getString(R.string.select_pay_category));
        payCategoryIndex.set(0);
        punchLoaded.set(false);
        payCategoryType.set(1);
    }

    /**
     * Shows and stores the department at index, which must be a valid position. Example:
     * "Maintenance Dept" (16 characters) appears in the short label as "Maintenance...", its first
     * 11 characters plus "...".
     */
    public void selectDepartment(int index) {
        departmentLabel.set(departments.get(index).getDeptName());
        departmentLabelShort.set(departments.get(index).getDeptName());
        if (departmentLabelShort.get().toString().length() > 11) {
            departmentLabelShort.set(((String) departmentLabelShort.get()).substring(0, 11) + "...");
        }
        departmentIndex.set(index);
        HelperFunction.getInstance().saveSecureInt(context, "currentDepartmentID", departments.get(index).getDepartmentId());
        HelperFunction.getInstance().saveSecureString(context, "currentDepartmentName", departments.get(index).getDeptName());
    }

    /**
     * For a valid index in a non-empty list, sets the labels, type and stored preferences for that
     * category. Code 29 switches the amount hint and label to mileage wording. Code 22 disables
     * punching and starts loadPayPeriod; any other code enables punching.
     */
    public void selectPayCategory(int index) {
        if (payCategories.size() > 0) {
            if (payCategories.get(index).getPayCategoryCode() == 29) {
                payAmountHint.set(context.getString(R.string.enter_mileage));
                payAmountLabel.set(context.getString(R.string.enter_mileage));
            } else {
                payAmountHint.set(context.getString(R.string.enter_amount));
                payAmountLabel.set(context.getString(R.string.dollar_text));
            }
            payCategoryLabel.set(payCategories.get(index).getPayCategoryName());
            payCategoryCode.set(payCategories.get(index).getPayCategoryCode());
            if (payCategories.get(index).getPayCatType() == 1) {
                payCategoryType.set(1);
            } else {
                payCategoryType.set(0);
            }
            HelperFunction.getInstance().saveSecureInt(context, "currentPayCategoryID", payCategories.get(index).getPayCategoryId());
            HelperFunction.getInstance().saveSecureInt(context, "currentPayCategoryType", payCategories.get(index).getPayCatType());
            HelperFunction.getInstance().saveSecureInt(context, "currentPayCategoryCode", payCategories.get(index).getPayCategoryCode());
            HelperFunction.getInstance().saveSecureString(context, "currentPayCategoryName", payCategories.get(index).getPayCategoryName());
            payCategoryIndex.set(index);
            if (payCategoryCode.get() == 22) {
                punchEnabled.set(false);
                loadPayPeriod();
            } else {
                punchEnabled.set(true);
            }
        }
    }

    /**
     * Always starts at the first period. With no periods, it returns after clearing the selection. A processed or
     * approved period sets both flags true, and the rows then load read-only.
     */
    public void loadPayPeriod() {
        // Zero or one period leaves a single choice, so the flag is false.
        if (payPeriods.size() == 0 || payPeriods.size() == 1) {
            hasMultiplePeriods.set(false);
        } else {
            hasMultiplePeriods.set(true);
        }
        selectedDateIso.set("");
        periodSelected.set(false);
        if (payPeriods.size() == 0) {
            return;
        }
        // Label reads "start - end" in short month-day-year form.
        periodLabel.set(HelperFunction.getInstance().formatMonthDayYearShort(context, payPeriods.get(0).getTcStartDate()).concat(" - " + HelperFunction.getInstance().formatMonthDayYearShort(context, payPeriods.get(0).getTcEndDate())));
        workTimecardId.set(payPeriods.get(0).getWorkTimecardId());
        timecardId.set(payPeriods.get(0).getTimecardId());
        selectedPeriodIndex.set(0);
        // Either state locks the rows, so the two flags move together.
        if (payPeriods.get(0).isProcessed() || payPeriods.get(0).isApproved()) {
            periodProcessed.set(true);
            periodApproved.set(true);
        } else {
            periodProcessed.set(false);
            periodApproved.set(false);
        }
        periodStartLabel.set(HelperFunction.getInstance().formatMonthDayYearShort(context, payPeriods.get(0).getTcStartDate()));
        // Parses the period start, then writes it as "MM/dd/yyyy" for the request and as
        // "yyyy-MM-dd'T'" for new rows; a parse failure is logged and no punches are loaded.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
        try {
            Date date = sdf.parse(payPeriods.get(0).getTcStartDate());
            SimpleDateFormat sp = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            String formattedDate = sp.format(date);
            periodStartDate.set(formattedDate);
            // Ends at the 'T' so addBlankPunch can append "00:00:00".
            SimpleDateFormat spIso = new SimpleDateFormat("yyyy-MM-dd'T'", Locale.getDefault());
            String startDate = spIso.format(date);
            selectedDateIso.set(startDate);
            loadTravelPunches(payPeriods.get(0).isProcessed(), payPeriods.get(0).isApproved());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens a bottom-sheet date picker bounded by the start and end of the period at
     * selectedPeriodIndex; OK goes to onDatePicked. If a date fails to parse, any bound set before
     * it stays and the rest are skipped. It is non-cancelable, so only its two buttons close it.
     */
    public void showCalendarPicker() {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.layout_calendar);
        DatePicker picker = dialog.findViewById(R.id.datePicker);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        try {
            picker.setMinDate(
                    sdf.parse(payPeriods.get(selectedPeriodIndex.get()).getTcStartDate()).getTime()
            );
            picker.setMaxDate(
                    sdf.parse(payPeriods.get(selectedPeriodIndex.get()).getTcEndDate()).getTime()
            );
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(v -> dismissSheet(dialog, v));
        dialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(v -> onDatePicked(picker, dialog, v));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Sends a dollar entry for payCategoryId with the current client, department and assignment.
     * taskType 2 sends the amount negated, so "12.50" becomes -12.5. Text that does not parse, the
     * empty string included, closes the progress dialog, shows a toast and sends nothing;
     * onDollarPunchResponse clears the amount on success.
     */
    public void submitDollarPunch(int taskType, Integer payCategoryId) {
        HelperFunction.getInstance().showProgressDialog(context);
        RepDollarsEntry repDollarsRequest = new RepDollarsEntry();
        repDollarsRequest.setWorkerId(workerId.get());
        repDollarsRequest.setWnEmpId(HelperFunction.getInstance().getIntPref(context, "WnEmpId"));
        repDollarsRequest.setPayCategoryId(payCategoryId);
        repDollarsRequest.setClientId(HelperFunction.getInstance().getIntPref(context, "currentClientId"));
        repDollarsRequest.setDepartmentId(HelperFunction.getInstance().getIntPref(context, "currentDepartmentID"));
        if (HelperFunction.getInstance().getBooleanPref(context, "JobTempAsgmtIsSelected")) {
            int assignmentId = HelperFunction.getInstance().getIntPref(context, "JobTempAsgmtId");
            repDollarsRequest.setJobTempAsgmtId(assignmentId == -10 ? 0 : assignmentId);
        } else {
            repDollarsRequest.setJobTempAsgmtId(0);
        }
        double amt;
        try {
            if (taskType == 2) {
                amt = 0 - Double.parseDouble((String) payAmount.get());
            } else {
                amt = Double.parseDouble((String) payAmount.get());
            }
        } catch (NumberFormatException ex) {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, "Please enter valid amount");
            return;
        }

        repDollarsRequest.setRepDollars(amt);
        ApiCall.getInstance().processMobileDollarPunch(response -> onDollarPunchResponse(response), repDollarsRequest);
    }

    /**
     * Builds and sends a punch with identity, department, time zone, time, coordinates and
     * optional image parts. Checks run after the progress dialog is shown, and each failure closes
     * it and returns with no request: picture required with no imageFile, location enabled with a
     * latitude or longitude of exactly 0, or a signature needed with no imageCheckSign.
     * onPunchResponse receives both files so it can delete them.
     */
    public void submitPunch(Integer punchType, File imageFile, int payCategoryId, final File imageCheckSign) {
        if (!HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        PunchRequest request = new PunchRequest();
        request.setWorkerId(workerId.get());
        request.setWnEmpId(HelperFunction.getInstance().getIntPref(context, "WnEmpId"));
        request.setClientId(HelperFunction.getInstance().getIntPref(context, "currentClientId"));
        request.setCardNo(HelperFunction.getInstance().getIntPref(context, "currentCardNo"));
        request.setPunchType(punchType);
        request.setTimezoneId(timeZoneId.get());
        request.setDepartmentId(HelperFunction.getInstance().getIntPref(context, "currentDepartmentID"));
        if (payCategoryMode.get() == 1) {
            request.setPayCategoryId(payCategoryId);
        } else {
            request.setPayCategoryId(0);
        }
        request.setAgencyId(HelperFunction.getInstance().getIntPref(context, "AGENCY_ID"));
        request.setPunchDateTime((String) punchDateTime.get());
        request.setLatitude(latitude.get());
        request.setLongitude(longitude.get());

        if (HelperFunction.getInstance().getBooleanPref(context, "JobTempAsgmtIsSelected")) {
            int assignmentId = HelperFunction.getInstance().getIntPref(context, "JobTempAsgmtId");
            request.setJobTempAsgmtId(assignmentId == -10 ? 0 : assignmentId);
        } else {
            request.setJobTempAsgmtId(0);
        }
        SupervisorInfo info = null;
        SupervisorInfo blankInfo;
        if (punchType.equals(AppConstants.valueTwo)) {
            // Meal-waiver option, set only for AppConstants.valueTwo punches: primary 1 with
            // secondary 1 gives 1, 2 and 1 gives 2, 1 and 2 gives 3, 2 and 2 gives 4; any other
            // pair, or any other punch type, gives 0.
            if (mealWaiverPrimary.get() == 1 && mealWaiverSecondary.get() == 1) {
                request.setMealWaiverOpt(1);
            } else if (mealWaiverPrimary.get() == 2 && mealWaiverSecondary.get() == 1) {
                request.setMealWaiverOpt(2);
            } else if (mealWaiverPrimary.get() == 1 && mealWaiverSecondary.get() == 2) {
                request.setMealWaiverOpt(3);
            } else if (mealWaiverPrimary.get() == 2 && mealWaiverSecondary.get() == 2) {
                request.setMealWaiverOpt(4);
            } else {
                request.setMealWaiverOpt(0);
            }
            if (supervisorSignatureEnabled.get()) {
                blankInfo = new SupervisorInfo();
                blankInfo.setSupEmail("");
                blankInfo.setSupName("");
            } else {
                blankInfo = null;
            }
        } else {
            request.setMealWaiverOpt(0);
            blankInfo = null;
        }
        MultipartBody.Part picturePart = null;
        if (pictureRequired.get()) {
            if (imageFile != null) {
                // okhttp body built from the file with a wildcard media type and sent as the
                // "EmpImage" form part.
                final RequestBody picture = RequestBody.create(imageFile, MediaType.parse("*/*"));
                picturePart = MultipartBody.Part.createFormData("EmpImage", imageFile.getName(), picture);
            } else {
                HelperFunction.getInstance().dismissProgressDialog();
                HelperFunction.getInstance().showLongToast(context, "Please upload your picture!!");
                HelperFunction.getInstance().dismissProgressDialog();
                return;
            }
        }
        // A coordinate of exactly 0 counts as no location yet.
        if (locationEnabled.get() && (latitude.get() == 0 || longitude.get() == 0)) {
            HelperFunction.getInstance().showLongToast(context, "Unable to get Location, Please try again!!");
            HelperFunction.getInstance().dismissProgressDialog();
            return;
        }
        MultipartBody.Part signPart = null;
        // Supervisor info and the "SupSignature" part go only with an AppConstants.valueTwo punch
        // when signing is enabled and not yet done; in every other case setSupSignObj receives
        // null.
        if (punchType.equals(AppConstants.valueTwo)) {
            if (supervisorSignatureEnabled.get() && !supervisorSigned.get()) {
                info = new SupervisorInfo();
                info.setSupEmail((String) supervisorEmail.get());
                info.setSupName((String) supervisorName.get());
                if (imageCheckSign != null) {
                    final RequestBody signature = RequestBody.create(imageCheckSign, MediaType.parse("*/*"));
                    signPart = MultipartBody.Part.createFormData("SupSignature", imageCheckSign.getName(), signature);
                } else {
                    HelperFunction.getInstance().dismissProgressDialog();
                    HelperFunction.getInstance().showLongToast(context, "Supervisor Signature Required!!");
                    HelperFunction.getInstance().dismissProgressDialog();
                    return;
                }
            }
        } else {
            info = blankInfo;
        }
        request.setSupSignObj(info);
        ApiCall.getInstance().processMobilePunchData(
                response -> onPunchResponse(punchType, imageFile, imageCheckSign, response), picturePart, signPart, request);
    }

    /**
     * Appends an empty editable row (in type 1, out type 2, ids 0, not from the API) for the
     * selected day, tagged with the stored currentPayCategoryID, and refreshes the adapter.
     */
    public void addBlankPunch() {
        TimecardEntry blankPunch = new TimecardEntry();
        blankPunch.setInPunchTime("");
        blankPunch.setInPunchType(1);
        blankPunch.setOutPunchTime("");
        blankPunch.setOutPunchType(2);
        blankPunch.setDeleted(false);
        blankPunch.setOutPunchId(0);
        blankPunch.setInPunchId(0);
        blankPunch.setFromAPI(false);
        blankPunch.setEditable(true);
        blankPunch.setPayCategoryId(HelperFunction.getInstance().getIntPref(context, "currentPayCategoryID"));
        // selectedDateIso ends in 'T', so this forms "yyyy-MM-dd'T'00:00:00".
        blankPunch.setReportingDate((String) selectedDateIso.get() + "00:00:00");
        punchRows.add(blankPunch);
        punchAdapter.notifyDataSetChanged();
    }


    /**
     * Sends nothing unless validation passes. Added rows are appended to a copy of punchRows before
     * sending, so the server receives one combined list.
     */
    public void submitTravelPunches() {
        if (validatePunches()) {
            if (!HelperFunction.getInstance().isProgressShowing()) {
                HelperFunction.getInstance().showProgressDialog(context);
            }
            // Period ids come from loadPayPeriod; onTravelPunchSaved replaces the rows with the
            // server's saved list.
            PayPeriod payPeriod = new PayPeriod();
            payPeriod.setWorkerId(workerId.get());
            payPeriod.setWorkTimecardId(workTimecardId.get());
            payPeriod.setTimecardId(timecardId.get());
            List<TimecardEntry> timepairs = new ArrayList<>(punchRows);
            if (addedRows.size() > 0) {
                timepairs.addAll(addedRows);
            }
            payPeriod.setTimepairs(timepairs);
            payPeriod.setClientId(HelperFunction.getInstance().getIntPref(context, "currentClientId"));
            payPeriod.setCardNo(HelperFunction.getInstance().getIntPref(context, "currentCardNo"));
            if (HelperFunction.getInstance().getBooleanPref(context, "JobTempAsgmtIsSelected")) {
                int assignmentId = HelperFunction.getInstance().getIntPref(context, "JobTempAsgmtId");
                payPeriod.setJobTempAsgmtId(assignmentId == -10 ? 0 : assignmentId);
            } else {
                payPeriod.setJobTempAsgmtId(0);
            }
            ApiCall.getInstance().processTravelPunches(
                    response -> onTravelPunchSaved(response), payPeriod
            );
        }
    }

    /**
     * Validates punchRows in three passes and shows a toast at the first failure. First, only when
     * addedRows is empty, null times become "" and a row with both times empty fails. Second, a
     * row with both times needs in strictly before out. Third, each row's in and out must be
     * strictly after the previous row's in and out, where those are present. A parse error logs
     * and fails without a toast.
     */
    private boolean validatePunches() {
        if (addedRows.size() == 0) {
            for (int i = 0; i < punchRows.size(); i++) {
                if (punchRows.get(i).getInPunchTime() == null) {
                    punchRows.get(i).setInPunchTime("");
                }
                if (punchRows.get(i).getOutPunchTime() == null) {
                    punchRows.get(i).setOutPunchTime("");
                }
                if (punchRows.get(i).getInPunchTime().equals("") && punchRows.get(i).getOutPunchTime().equals("")) {
                    HelperFunction.getInstance().showLongToast(context, context.getString(R.string.blankPunches));
                    return false;
                }
            }
        }
        for (int i = 0; i < punchRows.size(); i++) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                if (punchRows.get(i).getInPunchTime() != null &&
                        !punchRows.get(i).getInPunchTime().equals("") && punchRows.get(i).getOutPunchTime() != null && !punchRows.get(i).getOutPunchTime().equals("")) {
                    if (!sdf.parse(punchRows.get(i).getInPunchTime()).before(sdf.parse(punchRows.get(i).getOutPunchTime())) ||
                            (sdf.parse(punchRows.get(i).getInPunchTime())).equals(sdf.parse(punchRows.get(i).getOutPunchTime()))) {
                        HelperFunction.getInstance().showLongToast(context, context.getString(R.string.punchInTimeGreaterEqual));
                        return false;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
        if (punchRows.size() > 1) {
            // Example: rows 08:00–12:00 then 11:30–15:00 fail because 11:30 is not after the
            // previous out of 12:00; the toast names the second row's reporting date.
            for (int i = 1; i < punchRows.size(); i++) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                    if (!punchRows.get(i).getInPunchTime().equals("")) {
                        if (!punchRows.get(i - 1).getInPunchTime().equals("") &&
                                (!sdf.parse(punchRows.get(i - 1).getInPunchTime()).before(sdf.parse(punchRows.get(i).getInPunchTime())) ||
                                (sdf.parse(punchRows.get(i - 1).getInPunchTime())).equals(sdf.parse(punchRows.get(i).getInPunchTime())))) {
                            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.overlappingTime) + " " + DateTimeFormatUtil.formatUsDate(context, punchRows.get(i).getReportingDate()));
                            return false;
                        }
                        if (!punchRows.get(i - 1).getOutPunchTime().equals("") &&
                                (!sdf.parse(punchRows.get(i - 1).getOutPunchTime()).before(sdf.parse(punchRows.get(i).getInPunchTime())) ||
                                (sdf.parse(punchRows.get(i - 1).getOutPunchTime())).equals(sdf.parse(punchRows.get(i).getInPunchTime())))) {
                            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.overlappingTime) + " " + DateTimeFormatUtil.formatUsDate(context, punchRows.get(i).getReportingDate()));
                            return false;
                        }
                    }
                    if (!punchRows.get(i).getOutPunchTime().equals("")) {
                        if (!punchRows.get(i - 1).getInPunchTime().equals("") &&
                                (!sdf.parse(punchRows.get(i - 1).getInPunchTime()).before(sdf.parse(punchRows.get(i).getOutPunchTime())) ||
                                (sdf.parse(punchRows.get(i - 1).getInPunchTime()).equals(sdf.parse(punchRows.get(i).getOutPunchTime()))))) {
                            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.overlappingTime) + " " + DateTimeFormatUtil.formatUsDate(context, punchRows.get(i).getReportingDate()));
                            return false;
                        }
                        if (!punchRows.get(i - 1).getOutPunchTime().equals("") &&
                                (!sdf.parse(punchRows.get(i - 1).getOutPunchTime()).before(sdf.parse(punchRows.get(i).getOutPunchTime())) ||
                                (sdf.parse(punchRows.get(i - 1).getOutPunchTime()).equals(sdf.parse(punchRows.get(i).getOutPunchTime()))))) {
                            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.overlappingTime) + " " + DateTimeFormatUtil.formatUsDate(context, punchRows.get(i).getReportingDate()));
                            return false;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Closes progress, then shows a dimmed non-cancelable message, lockTimeCard for type 1 and
     * approvedTimeCard for any other value; only its OK button closes it.
     */
    private void showSuccessDialog(int type) {
        HelperFunction.getInstance().dismissProgressDialog();
        final Dialog dialog = new Dialog(context, R.style.NoTitleDialog);
        dialog.setContentView(R.layout.dialog_simple);
        // A 0.8 dim amount with FLAG_DIM_BEHIND darkens the screen behind the dialog.
        dialog.getWindow().getAttributes().dimAmount = 0.8f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView tvMessage = dialog.findViewById(R.id.message);
        if (type == 1) {
            tvMessage.setText(context.getString(R.string.lockTimeCard));
        } else {
            tvMessage.setText(context.getString(R.string.approvedTimeCard));
        }
        dialog.findViewById(R.id.ok).setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();
        dialog.setCancelable(false);
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Builds a Calendar from the picked year, month and day, keeping the current time of day, and
     * writes the three date forms used by the label, the request and new rows. Both row lists are
     * cleared, then reloaded with the processed and approved flags of the period at
     * selectedPeriodIndex.
     */
    private void onDatePicked(final DatePicker picker, BottomSheetDialog dialog, View v) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, picker.getYear());
        calendar.set(Calendar.MONTH, picker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, picker.getDayOfMonth());
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        periodStartLabel.set(sdf.format(calendar.getTime()));
        sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        periodStartDate.set(sdf.format(calendar.getTime()));
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'", Locale.getDefault());
        selectedDateIso.set("");
        selectedDateIso.set(sdf.format(calendar.getTime()));
        dialog.dismiss();
        punchRows.clear();
        addedRows.clear();
        loadTravelPunches(
                payPeriods.get(selectedPeriodIndex.get()).isProcessed(),
                payPeriods.get(selectedPeriodIndex.get()).isApproved()
        );
    }

    private static void dismissSheet(BottomSheetDialog sheetDialog, View v) {
        sheetDialog.dismiss();
    }

    /**
     * On success, passes the requested type plus the server's returned time and type to
     * onPunchRecorded, then sends signal 6 with the punch type. On failure it stops refreshing,
     * sends signal 0 and shows the server message. The temporary image and signature files are
     * deleted in both cases when they exist.
     */
    private void onPunchResponse(Integer punchType, File imageFile, final File imageCheckSign, GenericResponse response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<PunchRecord>>() {
        }.getType();
        GenericResponse<PunchRecord> mainResponse = gson.fromJson(json, type);
        if (mainResponse.getStatus()) {
            onPunchRecorded(punchType, mainResponse.getData().getPunchDateTime(), mainResponse.getData().getPunchType());
            if (imageFile != null && imageFile.exists()) {
                imageFile.delete();
            }
            if (imageCheckSign != null && imageCheckSign.exists()) {
                imageCheckSign.delete();
            }
            responseHandler.responseManage(punchType, 6);
        } else {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            if (imageFile != null && imageFile.exists()) {
                imageFile.delete();
            }
            if (imageCheckSign != null && imageCheckSign.exists()) {
                imageCheckSign.delete();
            }
            responseHandler.responseManage("", 0);
            HelperFunction.getInstance().showLongToast(context, mainResponse.getMessage());
        }
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * On success, replaces both row lists with the server's list, marks each row as from the API
     * with the stored pay category, and makes them read-only for a processed or approved period;
     * an empty list gets one blank row. The total and punchLoaded are set. After progress closes,
     * the processed notice, or else the approved notice, appears whatever the status was.
     */
    private void onTravelPunchesResponse(boolean processedTimecard, boolean approvedTimecard, GenericResponse response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<PunchListResponse>>() {
        }.getType();
        GenericResponse<PunchListResponse> mainResponse = gson.fromJson(json, type);
        if (mainResponse.getStatus()) {
            punchRows.clear();
            addedRows.clear();
            if (mainResponse.getData().getPunchDetailsList() != null && mainResponse.getData().getPunchDetailsList().size() > 0) {
                punchRows.addAll(mainResponse.getData().getPunchDetailsList());
                for (int i = 0; i < punchRows.size(); i++) {
                    punchRows.get(i).setFromAPI(true);
                    punchRows.get(i).setPayCategoryId(HelperFunction.getInstance().getIntPref(context, "currentPayCategoryID"));
                    if (processedTimecard || approvedTimecard) {
                        punchRows.get(i).setEditable(false);
                    }
                }
                punchAdapter.notifyDataSetChanged();
            } else {
                addBlankPunch();
            }
            // Total minutes from the server, formatted by formatHoursMinutes for the totalTime
            // label.
            totalTime.set(DateTimeFormatUtil.formatHoursMinutes(mainResponse.getData().getTotalMins()));
            punchLoaded.set(true);
        } else {
            HelperFunction.getInstance().showLongToast(context, mainResponse.getMessage());
        }
        HelperFunction.getInstance().dismissProgressDialog();
        if (processedTimecard) {
            showSuccessDialog(1);
        } else if (approvedTimecard) {
            showSuccessDialog(2);
        }
    }

    /**
     * Same row refresh after a save, without read-only marking, followed by a dateSaved toast.
     */
    private void onTravelPunchSaved(GenericResponse response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<PunchListResponse>>() {
        }.getType();
        GenericResponse<PunchListResponse> mainResponse = gson.fromJson(json, type);
        if (mainResponse.getStatus()) {
            punchRows.clear();
            addedRows.clear();
            if (mainResponse.getData().getPunchDetailsList() != null && mainResponse.getData().getPunchDetailsList().size() > 0) {
                punchRows.addAll(mainResponse.getData().getPunchDetailsList());
                for (int i = 0; i < punchRows.size(); i++) {
                    punchRows.get(i).setFromAPI(true);
                    punchRows.get(i).setPayCategoryId(HelperFunction.getInstance().getIntPref(context, "currentPayCategoryID"));
                }
                punchAdapter.notifyDataSetChanged();
            } else {
                addBlankPunch();
            }
            totalTime.set(DateTimeFormatUtil.formatHoursMinutes(mainResponse.getData().getTotalMins()));
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.dateSaved));
        } else {
            HelperFunction.getInstance().showLongToast(context, mainResponse.getMessage());
        }
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * On success, fills the day, date, time and AM/PM labels from the server string, stores it,
     * restarts the clock, and loads the dashboard unless fromPunch. On failure it closes progress,
     * stops refreshing, and shows the message unless it is exactly "Failed".
     */
    private void onServerTimeResponse(boolean fromPunch, GenericResponse response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<String>>() {
        }.getType();
        GenericResponse<String> mainResponse = gson.fromJson(json, type);
        if (mainResponse.getStatus()) {
            currentDay.set(HelperFunction.getInstance().formatMonthDayYearShort(context, mainResponse.getData()));
            todayDate.set(HelperFunction.getInstance().formatWeekdayName(context, mainResponse.getData()));
            serverDateTime = mainResponse.getData();
            currentTime.set(DateTimeFormatUtil.formatTime12(context, mainResponse.getData(), false));
            currentAmPm.set(DateTimeFormatUtil.formatTime12(context, mainResponse.getData(), true));
            startClock();
            if (!fromPunch) {
                fetchDashboard();
            }
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            if (!mainResponse.getMessage().equals("Failed")) {
                HelperFunction.getInstance().showLongToast(context, mainResponse.getMessage());
            }
        }
    }

    /**
     * Checks status on the raw response, then stamps WnEmpId, workerId, the assignment id (-10 as
     * 0) and AGENCY_ID onto the parsed dashboard before applyDashboard(…, false). The refresh
     * spinner stops either way.
     */
    private void onDashboardResponse(GenericResponse response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<JSONDashboard>>() {
        }.getType();
        GenericResponse<JSONDashboard> mainResponse = gson.fromJson(json, type);
        if (response.getStatus()) {

            JSONDashboard dashboard = mainResponse.getData();

            dashboard.setWnEmpId(HelperFunction.getInstance().getIntPref(context, "WnEmpId"));
            dashboard.setWorkerId(workerId.get());
            if (HelperFunction.getInstance().getBooleanPref(context, "JobTempAsgmtIsSelected")) {
                int assignmentId = HelperFunction.getInstance().getIntPref(context, "JobTempAsgmtId");
                dashboard.setJobTempAsgmtId(assignmentId == -10 ? 0 : assignmentId);
            } else {
                dashboard.setJobTempAsgmtId(0);
            }
            dashboard.setAgencyID(HelperFunction.getInstance().getIntPref(context, "AGENCY_ID"));
            applyDashboard(dashboard, false);
            HelperFunction.getInstance().dismissProgressDialog();
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, mainResponse.getMessage());
        }
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }


    /**
     * Clears the amount only on success; the server message is shown in both cases.
     */
    private void onDollarPunchResponse(GenericResponse response) {
        if (response.getStatus()) {
            payAmount.set("");
        }
        HelperFunction.getInstance().dismissProgressDialog();
        HelperFunction.getInstance().showLongToast(context, response.getMessage());
    }

    /**
     * Stores the required waiver type as mealWaiverPrimary and forwards the model with signal 2; a
     * failure shows the server message instead.
     */
    private void onMealWaiverResponse(GenericResponse response) {
        final Gson gson = new Gson();
        final String json = gson.toJson(response);
        final Type type = new TypeToken<GenericResponse<MealWaiverModel>>() {
        }.getType();
        final GenericResponse<MealWaiverModel> mainResponse = gson.fromJson(json, type);
        if (mainResponse.getStatus()) {
            mealWaiverPrimary.set(mainResponse.getData().getReqMealWaiverType());
            responseHandler.responseManage(mainResponse.getData(), 2);
        } else {
            HelperFunction.getInstance().showLongToast(context, mainResponse.getMessage());
        }
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * Updates state after a successful punch, branching on the requested punchType while type, the
     * server's punch type, is what gets stored. Type 3 with inTime reading "--:--" shows the
     * break-in fields and calls onBreakInWithoutClockIn; type 3 otherwise goes to
     * computeElapsedTime. Type 4 may first blank the in and break fields. Every type other than 3
     * then records punchMillis, the clock-in or clock-out time and lastPunchType, and reports with
     * 0 elapsed.
     */
    public void onPunchRecorded(int punchType, String dateTime, Integer type) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
        if (punchType == 3 && inTime.get().equals("--:--")) {
            breakInTime.set(
                    DateTimeFormatUtil.formatTime12(context, dateTime, false));
            breakInDate.set(
                    DateTimeFormatUtil.formatTime12(context, dateTime, true));
            try {
                punchMillis.set(sdf.parse(dateTime).getTime());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            punchListener.onBreakInWithoutClockIn(true);
        } else if (punchType == 3 && !inTime.get().equals("--:--")) {
            rememberPunch(dateTime, type);
            lastPunchType.set(type);
            computeElapsedTime(dateTime);
        } else if (punchType == 4) {
            try {
                // lastPunchType still holds the previous punch here, because it is overwritten
                // only further down. A valueTwo previous punch with a newer time resets; so does a
                // screen where in, out and break-out are all set, or where out is blank while
                // break-out is set.
                if (lastPunchType.get() == AppConstants.valueTwo && sdf.parse(dateTime).getTime() > punchMillis.get()) {
                    resetPunchFields(true);
                } else if (!inTime.get().equals(context.getString(R.string.blank_time_format)) &&
                        !outTime.get().equals(context.getString(R.string.blank_time_format)) &&
                        !breakOutTime.get().equals(context.getString(R.string.blank_time_format)) ||
                        outTime.get().equals(context.getString(R.string.blank_time_format)) &&
                                !breakOutTime.get().equals(context.getString(R.string.blank_time_format))) {
                    resetPunchFields(true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                // Parse failures are logged and leave punchMillis unchanged.
                punchMillis.set(sdf.parse(dateTime).getTime());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            rememberPunch(dateTime, type);
            lastPunchType.set(type);
            punchListener.updatePunchState(type,
                    DateTimeFormatUtil.formatTime12(context, dateTime, false),
                    DateTimeFormatUtil.formatTime12(context, dateTime, true), 0);
        } else {
            try {
                punchMillis.set(sdf.parse(dateTime).getTime());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            rememberPunch(dateTime, type);
            lastPunchType.set(type);
            punchListener.updatePunchState(type,
                    DateTimeFormatUtil.formatTime12(context, dateTime, false),
                    DateTimeFormatUtil.formatTime12(context, dateTime, true), 0);
        }
    }
}
