/*
 * Drives each punch as a chain of callbacks that share pendingPunchType, selfieFile and
 * signatureFile. confirmPunch sets the type. startPunch either stores the punch offline or resets
 * the files and the waiver answer. Each later step (the meal waiver through responseManage code 2,
 * the camera result, the location permission result, the signature dialog) calls the next, until
 * sendPunch hands everything to ClockViewModel. A step that stops, such as a cancelled camera, no
 * location fix or a position outside the fence, ends the chain and sends no punch. The view model
 * reports back through responseManage and updatePunchState, which set the spinners, the refresh
 * indicator and the enabled buttons.
 */
package app.timeclock.clockin;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.SignaturePad;
import com.dortato.timeclock.model.MealWaiverModel;
import com.dortato.timeclock.requestresponsemodel.GeoFenceLocation;
import com.dortato.timeclock.viewmodels.ClockViewModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.MediaFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.databinding.ClockBinding;
import app.databinding.MealWaiverDialogBinding;
import app.databinding.TimeClockPunchesDialogBinding;
import app.job.PunchRecord;
import database.AppDatabaseProvider;
import listeners.PunchStateListener;
import viewmodel.ViewClickListener;

/**
 * The clock tab of TimeClockMainActivity: the ticking clock, department and pay category, and the
 * four punch buttons (clock in 1, break start 3, break end 4, clock out 2). A punch is confirmed,
 * then takes in turn the meal waiver (clock out), the selfie, the location and geofence check and
 * the supervisor signature (clock out) that the dashboard asks for, and goes to
 * ClockViewModel.submitPunch. With no network the punch is stored in the PunchesData table, which
 * ApiCall sends before its next request.
 */
public class ClockInFragment extends Fragment implements PunchStateListener, ViewClickListener, ApiResponseHandler {

    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult tell which step of
     * the punch is resuming.
     */
    private static final int REQUEST_SELFIE = 301;
    private static final int REQUEST_LOCATION = 302;

    private ClockBinding binding;
    private ClockViewModel clockViewModel;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Set by confirmPunch and read by every later step; a second confirmation before the chain
     * ends overwrites it.
     */
    private int pendingPunchType;
    /**
     * Null when no selfie or signature was taken; both are reset at the start of each online punch
     * and after a saved punch (code 6).
     */
    private File selfieFile;
    private File signatureFile;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_clock_in, container, false);
        // The cast works only because the layout's root view is the SwipeRefreshLayout.
        refreshLayout = (SwipeRefreshLayout) binding.getRoot();
        // The fragment goes in twice as a callback target; responseManage and the punch-state
        // methods below are how the view model reports back.
        clockViewModel = new ClockViewModel(requireActivity(), this, refreshLayout, this);
        // The worker id is read from preferences up front; saveOfflinePunch later takes it from
        // here.
        clockViewModel.workerId.set(HelperFunction.getInstance().getIntPref(requireContext(), "currentWorkerId"));
        binding.setClockViewModel(clockViewModel);
        binding.setClickHandler(this);
        binding.submitButton.setOnClickListener(this::onViewClick);

        // Each layout starts confirmPunch with its own punch code, so the code, not the button's
        // place on screen, decides the punch.
        bindPunchButton(R.id.punchInLayout, AppConstants.valueOne);
        bindPunchButton(R.id.startLunchLayout, AppConstants.valueThree);
        bindPunchButton(R.id.endLunchLayout, AppConstants.valueFour);
        bindPunchButton(R.id.punchOutLayout, AppConstants.valueTwo);

        Spinner departments = binding.getRoot().findViewById(R.id.departmentValue);
        departments.setAdapter(clockViewModel.departmentAdapter);
        // One listener class serves both spinners, and its flag decides which view model method
        // gets the position. A spinner also reports its initial selection once laid out, so a
        // selection call can come without a tap.
        departments.setOnItemSelectedListener(new SelectionListener(true));
        Spinner payCategories = binding.getRoot().findViewById(R.id.payCategoryValue);
        payCategories.setAdapter(clockViewModel.payCategoryAdapter);
        payCategories.setOnItemSelectedListener(new SelectionListener(false));

        // Pull to refresh reloads with the second flag true, while the first load passes false;
        // responseManage code 0 stops the indicator.
        refreshLayout.setOnRefreshListener(() -> clockViewModel.loadTimeZones(false, true));
        clockViewModel.loadTimeZones(false, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the clock runnable posted on the view model's handler, so it does not keep running
        // after this view is gone.
        clockViewModel.handler.removeCallbacks(clockViewModel.clockRunnable);
    }

    private void bindPunchButton(int id, Integer punchType) {
        binding.getRoot().findViewById(id).setOnClickListener(v -> confirmPunch(punchType));
    }

    /** Called by TimeClockMainActivity: back online, the dashboard is reloaded (and ApiCall sends the stored punches first). */
    public void onConnectivityChanged(Boolean isConnected) {
        // clockViewModel is null until onCreateView has run, so a connectivity change before then
        // is ignored.
        if (isConnected && clockViewModel != null) {
            clockViewModel.loadTimeZones(false, true);
        }
    }

    /**
     * The layout's bound buttons: the dollar punch adds (or, with the second button, takes off) the
     * entered amount under the current pay category; with the travel-pay category (code 22) the
     * pay-period rows can be added to, dated and saved.
     */
    @Override
    public void onViewClick(View view) {
        // Read from preferences on every click, so it always follows the latest stored pay
        // category, whichever button was pressed.
        Integer payCategoryId = HelperFunction.getInstance().getIntPref(requireContext(), "currentPayCategoryID");
        if (view == binding.clockInButton) {
            clockViewModel.submitDollarPunch(1, payCategoryId);
        } else if (view == binding.historyButton) {
            clockViewModel.submitDollarPunch(2, payCategoryId);
        } else if (view == binding.jobButton) {
            clockViewModel.addBlankPunch();
        } else if (view == binding.prevButton) {
            clockViewModel.showCalendarPicker();
        } else if (view == binding.submitButton) {
            clockViewModel.submitTravelPunches();
        }
    }

    /* ---------------- the punch, step by step ---------------- */

    private static String punchLabel(int punchType) {
        // Codes 1, 2 and 3 get their own labels; every other code, including 4, falls through to
        // the last one.
        if (punchType == AppConstants.valueOne) return "IN";
        if (punchType == AppConstants.valueTwo) return "OUT";
        if (punchType == AppConstants.valueThree) return "Lunch IN";
        return "Lunch OUT";
    }

    /** The confirmation dialog (dialog_time_clock_punches) shows the time and the punch asked for. */
    public void confirmPunch(Integer punchType) {
        // While punchEnabled is false, taps do nothing and pendingPunchType keeps its earlier
        // value.
        if (!clockViewModel.punchEnabled.get()) {
            return;
        }
        // Stored before the dialog opens, so the confirm button and every later step read the same
        // type.
        pendingPunchType = punchType;
        Dialog dialog = new Dialog(requireContext(), R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TimeClockPunchesDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_time_clock_punches, null, false);
        dialogBinding.setViewModel(clockViewModel);
        dialog.setContentView(dialogBinding.getRoot());
        ((TextView) dialogBinding.getRoot().findViewById(R.id.punchTypeText)).setText(punchLabel(punchType));
        dialogBinding.getRoot().findViewById(R.id.cancelButton).setOnClickListener(v -> dialog.dismiss());
        // Cancel simply ends the attempt with nothing stored; confirm closes the dialog first,
        // then starts the chain.
        dialogBinding.getRoot().findViewById(R.id.confirmButton).setOnClickListener(v -> {
            dialog.dismiss();
            startPunch();
        });
        dialog.show();
    }

    private void startPunch() {
        // With no network the punch skips the waiver, selfie, location and signature steps and is
        // written straight to the local table.
        if (!AppHelper.getInstance().isNetworkAvailable(requireContext())) {
            saveOfflinePunch(pendingPunchType);
            return;
        }
        // Clears files from an earlier attempt, so a punch that skips the camera or the signature
        // sends null rather than an old file.
        selfieFile = null;
        signatureFile = null;
        // 0 means no waiver answer; onMealWaiverAnswer sets 1 for yes and 2 for no.
        clockViewModel.mealWaiverSecondary.set(0);
        if (pendingPunchType == AppConstants.valueTwo) {
            // the answer comes back in responseManage with code 2
            clockViewModel.requestMealWaiverPolicy();
        } else {
            takeSelfie();
        }
    }

    private void showMealWaiverDialog(MealWaiverModel model) {
        Dialog dialog = new Dialog(requireContext(), R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MealWaiverDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_meal_waiver, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so back or an outside touch cannot skip the answer. The close button
        // dismisses without calling takeSelfie, which ends the punch.
        dialog.setCancelable(false);
        // Type 2 shows the second verb and any other type the first; with no verbs, the layout's
        // own text stays.
        if (model.getMealWaiverVerbs() != null) {
            ((TextView) dialogBinding.getRoot().findViewById(R.id.punchTypeText)).setText(model.getReqMealWaiverType() == 2
                    ? model.getMealWaiverVerbs().getMealWaiver2Verb() : model.getMealWaiverVerbs().getMealWaiver1Verb());
        }
        dialogBinding.getRoot().findViewById(R.id.yesButton).setOnClickListener(v -> onMealWaiverAnswer(dialog, 1));
        dialogBinding.getRoot().findViewById(R.id.noButton).setOnClickListener(v -> onMealWaiverAnswer(dialog, 2));
        dialogBinding.getRoot().findViewById(R.id.closeButton).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void onMealWaiverAnswer(Dialog dialog, int answer) {
        dialog.dismiss();
        clockViewModel.mealWaiverSecondary.set(answer);
        takeSelfie();
    }

    private void takeSelfie() {
        // With no picture required the chain goes straight to the location step, and selfieFile
        // stays null.
        if (!clockViewModel.pictureRequired.get()) {
            checkLocation();
            return;
        }
        selfieFile = MediaFileHelper.getInstance().createImageFile(requireContext());
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A hint about which camera to open; camera apps are free to ignore it.
        camera.putExtra("android.intent.extras.CAMERA_FACING", 1);
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri output = FileProvider.getUriForFile(requireContext(), "com.dortato.sasr.provider", selfieFile);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The result comes back to onActivityResult under REQUEST_SELFIE, which continues with
        // checkLocation.
        startActivityForResult(camera, REQUEST_SELFIE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass. A cancelled camera clears selfieFile and
        // ends the punch with nothing sent.
        if (requestCode != REQUEST_SELFIE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            selfieFile = null;
            return;
        }
        // A camera that writes no file gives its thumbnail in the "data" extra.
        if ((!selfieFile.exists() || selfieFile.length() == 0) && data != null && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            // The thumbnail goes into the same file, so the rest of the chain finds the selfie at
            // the path it expects.
            writePng((Bitmap) data.getExtras().get("data"), selfieFile);
        }
        checkLocation();
    }

    private void checkLocation() {
        // With neither location nor geofence on, no permission is asked and the coordinates are
        // left as they are.
        if (!clockViewModel.locationEnabled.get() && !clockViewModel.geoFenceEnabled.get()) {
            askSignature();
            return;
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asks and returns; on a grant, onRequestPermissionsResult calls this method again, so
            // the chain resumes here.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        Location location = lastLocation();
        // No cached fix from either provider stops the punch with a toast, and the user has to
        // punch again once location is on.
        if (location == null) {
            HelperFunction.getInstance().showLongToast(requireContext(), getString(R.string.enable_location));
            return;
        }
        clockViewModel.latitude.set(location.getLatitude());
        clockViewModel.longitude.set(location.getLongitude());
        // The fence test runs only when geofencing is on and punching outside is not allowed. The
        // coordinates were stored just above, so they go with the punch either way.
        if (clockViewModel.geoFenceEnabled.get() && !clockViewModel.allowPunchOutsideGeoLoc.get()
                && !insideGeoFence(location, clockViewModel.geoFenceLocations)) {
            HelperFunction.getInstance().showLongToast(requireContext(), "You are outside the punch area of this client.");
            return;
        }
        askSignature();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // Only the first result, fine location, is checked; a grant of coarse location alone
            // counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLocation();
            } else {
                HelperFunction.getInstance().showLongToast(requireContext(), getString(R.string.location_permission_required));
            }
        }
    }

    /**
     * Uses only cached fixes, no new request, and keeps the newest by time.
     */
    private Location lastLocation() {
        LocationManager manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = manager.getLastKnownLocation(provider);
            // Example: a GPS fix at time 1000 and a network fix at 2000 give the network fix; a
            // null result from a provider is skipped.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** Inside when the distance to any fence's centre is within its radius (metres). */
    static boolean insideGeoFence(Location location, List fences) {
        // A null fence list counts as outside, so under a strict geofence the punch is refused.
        if (fences == null) {
            return false;
        }
        for (Object o : fences) {
            GeoFenceLocation fence = (GeoFenceLocation) o;
            // A fence missing any of its three values is skipped rather than treated as a match.
            if (fence.getLatitude() == null || fence.getLongitude() == null || fence.getRadius() == null) {
                continue;
            }
            float[] distance = new float[1];
            // distanceBetween writes the metres into distance[0]. Example: a point 120 m from a
            // centre passes a 150 m radius; with a 100 m radius it fails, and the next fence is
            // tried.
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), fence.getLatitude(), fence.getLongitude(), distance);
            if (distance[0] <= fence.getRadius()) {
                return true;
            }
        }
        return false;
    }

    private void askSignature() {
        // The signature is asked for only on clock out, when it is enabled and not yet collected;
        // supervisorSigned is set after a saved clock out (code 6).
        if (pendingPunchType == AppConstants.valueTwo && clockViewModel.supervisorSignatureEnabled.get() && !clockViewModel.supervisorSigned.get()) {
            showSignatureDialog();
        } else {
            sendPunch();
        }
    }

    /** The supervisor types name and email and signs on the pad; the signature goes as a PNG. */
    private void showSignatureDialog() {
        Context context = requireContext();
        Dialog dialog = new Dialog(context, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        EditText name = new EditText(context);
        name.setTag("supervisorName");
        name.setHint("Supervisor name");
        EditText email = new EditText(context);
        email.setTag("supervisorEmail");
        email.setHint("Supervisor email");
        SignaturePad pad = new SignaturePad(context);
        pad.setTag("signaturePad");
        Button done = new Button(context);
        done.setTag("signatureDone");
        done.setText(R.string.submit);
        layout.addView(name);
        layout.addView(email);
        // The pad gets a fixed height of 400 pixels and the full width.
        layout.addView(pad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        layout.addView(done);
        dialog.setContentView(layout);
        done.setOnClickListener(v -> {
            // A name and a signature are required; the email may be left empty.
            if (name.getText().toString().trim().isEmpty() || !pad.isSigned()) {
                HelperFunction.getInstance().showLongToast(context, "Supervisor Signature Required!!");
                return;
            }
            clockViewModel.supervisorName.set(name.getText().toString().trim());
            clockViewModel.supervisorEmail.set(email.getText().toString().trim());
            // Named by the current time in the app's files directory, so each signature gets its
            // own file.
            signatureFile = new File(context.getFilesDir(), "SIGN_" + System.currentTimeMillis() + ".png");
            try {
                pad.save(signatureFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            dialog.dismiss();
            sendPunch();
        });
        dialog.show();
    }

    private void sendPunch() {
        // The punch time is copied from currentPunchTimestamp now, after all the steps, not when
        // the punch was confirmed.
        clockViewModel.punchDateTime.set(clockViewModel.currentPunchTimestamp.get());
        clockViewModel.submitPunch(pendingPunchType, selfieFile, HelperFunction.getInstance().getIntPref(requireContext(), "currentPayCategoryID"), signatureFile);
    }

    /** A punch with no network: stored in PunchesData with what the server needs to file it later. */
    private void saveOfflinePunch(Integer punchType) {
        Context context = requireContext();
        // The date is the first ten characters of the timestamp; a shorter value is used whole.
        String dateTime = (String) clockViewModel.currentPunchTimestamp.get();
        PunchRecord punch = new PunchRecord();
        punch.setPunchType(punchType);
        punch.setPunchDateTime(dateTime);
        punch.setPunchTime(dateTime);
        punch.setPunchDate(dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime);
        punch.setAgencyId(HelperFunction.getInstance().getIntPref(context, "AGENCY_ID"));
        punch.setClientId(HelperFunction.getInstance().getIntPref(context, "currentClientId"));
        punch.setCardNo(HelperFunction.getInstance().getIntPref(context, "currentCardNo"));
        punch.setWorkerId(clockViewModel.workerId.get());
        punch.setWnEmpId(HelperFunction.getInstance().getIntPref(context, "WnEmpId"));
        punch.setUserId(HelperFunction.getInstance().getIntPref(context, "USER_ID"));
        punch.setTimeZoneId(clockViewModel.timeZoneId.get());
        punch.setDepartmentId(HelperFunction.getInstance().getIntPref(context, "currentDepartmentID"));
        punch.setMealWaiverOpt(0);
        // The pay category is sent only in mode 1; otherwise the id is 0 and the name is left
        // unset.
        if (clockViewModel.payCategoryMode.get() == 1) {
            punch.setPayCategoryId(HelperFunction.getInstance().getIntPref(context, "currentPayCategoryID"));
            punch.setPayCategory(HelperFunction.getInstance().getSecureStringSafe(context, "currentPayCategoryName"));
        } else {
            punch.setPayCategoryId(0);
        }
        if (HelperFunction.getInstance().getBooleanPref(context, "JobTempAsgmtIsSelected")) {
            int assignmentId = HelperFunction.getInstance().getIntPref(context, "JobTempAsgmtId");
            // A stored -10 is sent as 0, the same as having no assignment selected.
            punch.setJobTempAsgmtId(assignmentId == -10 ? 0 : assignmentId);
        } else {
            punch.setJobTempAsgmtId(0);
        }
        // The record is stored first; the view model then updates the punch state as it would
        // after an online punch, and the user sees the offline toast.
        AppDatabaseProvider.getInstance(context).getDatabase().offlinePunchesDao().insert(punch);
        clockViewModel.onPunchRecorded(punchType, dateTime, punchType);
        HelperFunction.getInstance().showLongToast(context, getString(R.string.offline_message_continue));
    }

    private static void writePng(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* ---------------- what the view model reports ---------------- */

    /**
     * 0: a load or punch ended (stop the refresh); 1 and 3: the default department or pay category
     * was picked; 2: the meal-waiver answer; 6: a punch was saved.
     */
    @Override
    public void responseManage(Object baseModel, int responseType) {
        // Answers can arrive after the fragment is detached, when requireContext and the views
        // would fail.
        if (!isAdded()) {
            return;
        }
        if (responseType == 0) {
            refreshLayout.setRefreshing(false);
        } else if (responseType == 1) {
            ((Spinner) binding.getRoot().findViewById(R.id.departmentValue)).setSelection(clockViewModel.departmentIndex.get());
        } else if (responseType == 3) {
            ((Spinner) binding.getRoot().findViewById(R.id.payCategoryValue)).setSelection(clockViewModel.payCategoryIndex.get());
        } else if (responseType == 2) {
            MealWaiverModel model = (MealWaiverModel) baseModel;
            // A missing or zero type means no waiver is needed, and the chain goes on to the
            // selfie.
            if (model.getReqMealWaiverType() != null && model.getReqMealWaiverType() > 0) {
                showMealWaiverDialog(model);
            } else {
                takeSelfie();
            }
        } else if (responseType == 6) {
            // baseModel carries the punch type here. After a saved clock out the signature is
            // marked collected, so askSignature skips the dialog from then on.
            if (AppConstants.valueTwo.equals(baseModel) && clockViewModel.supervisorSignatureEnabled.get()) {
                clockViewModel.supervisorSigned.set(true);
            }
            selfieFile = null;
            signatureFile = null;
        }
    }

    /**
     * The last punch decides which buttons can be pressed: none or clock out → clock in; clock in
     * or break end → break start and clock out; break start → break end.
     */
    @Override
    public void updatePunchState(int punchType, String punchTime, String punchTimeLong, long millisElapsed) {
        // Reports can arrive before onCreateView has set the binding; there is nothing to update
        // then.
        if (binding == null) {
            return;
        }
        View root = binding.getRoot();
        TextView text = null;
        if (punchType == AppConstants.valueOne) {
            clockViewModel.inTime.set(punchTime);
            clockViewModel.inDate.set(punchTimeLong);
            text = root.findViewById(R.id.punchInText);
        } else if (punchType == AppConstants.valueThree) {
            clockViewModel.breakInTime.set(punchTime);
            clockViewModel.breakInDate.set(punchTimeLong);
            text = root.findViewById(R.id.startLunchText);
        } else if (punchType == AppConstants.valueFour) {
            clockViewModel.breakOutTime.set(punchTime);
            clockViewModel.breakOutDate.set(punchTimeLong);
            text = root.findViewById(R.id.endLunchText);
        } else if (punchType == AppConstants.valueTwo) {
            clockViewModel.outTime.set(punchTime);
            clockViewModel.outDate.set(punchTimeLong);
            text = root.findViewById(R.id.punchOutText);
        }
        if (text != null) {
            text.setText(punchTime + " " + punchTimeLong);
        }
        // Example: last punch 4 gives clockedIn true, so break start and clock out are enabled and
        // clock in and break end are not. Code 2 or any unknown code enables only clock in.
        boolean clockedIn = punchType == AppConstants.valueOne || punchType == AppConstants.valueFour;
        boolean onBreak = punchType == AppConstants.valueThree;
        root.findViewById(R.id.punchInLayout).setEnabled(!clockedIn && !onBreak);
        root.findViewById(R.id.startLunchLayout).setEnabled(clockedIn);
        root.findViewById(R.id.endLunchLayout).setEnabled(onBreak);
        root.findViewById(R.id.punchOutLayout).setEnabled(clockedIn);
        if (millisElapsed > 0) {
            // Example: 5,400,000 ms is 90 minutes and shows 01:30; zero or less leaves the timer
            // text unchanged.
            long minutes = millisElapsed / 60000;
            ((TextView) root.findViewById(R.id.countUpTimer)).setText(String.format("%02d:%02d", minutes / 60, minutes % 60));
        }
    }

    @Override
    public void onBreakInWithoutClockIn(boolean show) {
        if (binding == null) {
            return;
        }
        View root = binding.getRoot();
        // Every button but break end is disabled, and break end follows show.
        root.findViewById(R.id.punchInLayout).setEnabled(false);
        root.findViewById(R.id.startLunchLayout).setEnabled(false);
        root.findViewById(R.id.endLunchLayout).setEnabled(show);
        root.findViewById(R.id.punchOutLayout).setEnabled(false);
    }

    private class SelectionListener implements AdapterView.OnItemSelectedListener {
        private final boolean department;

        SelectionListener(boolean department) {
            this.department = department;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (department) {
                // The position is passed as is, so it must index the same list that backs the view
                // model's spinner adapter.
                clockViewModel.selectDepartment(position);
            } else {
                clockViewModel.selectPayCategory(position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
