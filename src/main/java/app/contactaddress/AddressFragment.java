/*
 * Edits the mailing and shipping address of a profile and lets the user pin its location on a
 * Google Map. onCreateView builds AddressViewModel, passing this fragment for both of its listener
 * arguments. setUp wires the state spinners, text watchers and required-field asterisks, and the
 * map is then requested asynchronously. Once onMapReady stores the map, map taps, marker drags and
 * onLocationChanged move a single marker and update the view model's latitude and longitude.
 * submit validates the form, and refreshLatLng then looks up the coordinates and saves. When the
 * answer arrives with urlCode 1, responseManage closes the progress dialog and moves the profile
 * activity to its next tab.
 */
package app.contactaddress;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dortato.common.profileresponse.ProfileState;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.viewmodels.AddressViewModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.ErrorClearingWatcher;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;
import com.dortato.utils.spinner.CustomSpinner;

import app.database.DatabaseManager;
import app.databinding.AddressFragmentBinding;

import java.util.Locale;

import viewmodel.AddressLocationListener;
import viewmodel.ViewClickListener;

public class AddressFragment extends Fragment implements ViewClickListener, OnMapReadyCallback, AddressLocationListener, ApiResponseHandler {

    /**
     * Null until onMapReady runs. The methods that touch the map either check for null or are
     * reached only from listeners installed in onMapReady.
     */
    private GoogleMap googleMap;
    /**
     * Set in setUp only when the host is a ProfileActivity; under any other host it stays null.
     */
    private ProfileActivity profileActivity;
    private AddressViewModel viewModel;
    private AddressFragmentBinding binding;
    /**
     * Starts true and is flipped by toggleShippingAddress, which copies it into
     * viewModel.shipSameAsMail. validateFields reads the view model flag, not this field.
     */
    private boolean isShippingSameAsHome = true;

    /**
     * Gives each of the eight editable address fields an ErrorClearingWatcher bound to its own
     * container. Each field is also registered with one shared TrackingHelper, paired with its
     * shadow view.
     */
    private void bindTextWatchers() {
        TrackingHelper trackingHelper = new TrackingHelper();
        binding.mailAddress1Edit.addTextChangedListener(new ErrorClearingWatcher(binding.mailAddress1Container));
        binding.mailAddress2Edit.addTextChangedListener(new ErrorClearingWatcher(binding.mailAddress2Container));
        binding.mailCityEdit.addTextChangedListener(new ErrorClearingWatcher(binding.mailCityContainer));
        binding.mailZipEdit.addTextChangedListener(new ErrorClearingWatcher(binding.mailZipContainer));

        binding.shipAddress1Edit.addTextChangedListener(new ErrorClearingWatcher(binding.shipAddress1Container));
        binding.shipCityEdit.addTextChangedListener(new ErrorClearingWatcher(binding.shipCityContainer));
        binding.shipAddress2Edit.addTextChangedListener(new ErrorClearingWatcher(binding.shipAddress2Container));
        binding.shipZipEdit.addTextChangedListener(new ErrorClearingWatcher(binding.shipZipContainer));

        /**Track user interaction**/
        trackingHelper.setupEditText(binding.mailAddress1Edit, binding.mailAddress1Shadow);
        trackingHelper.setupEditText(binding.mailAddress2Edit, binding.mailAddress2Shadow);
        trackingHelper.setupEditText(binding.mailCityEdit, binding.mailCityShadow);
        trackingHelper.setupEditText(binding.mailZipEdit, binding.mailZipShadow);
        trackingHelper.setupEditText(binding.shipAddress1Edit, binding.shipAddress1Shadow);
        trackingHelper.setupEditText(binding.shipCityEdit, binding.shipCityShadow);
        trackingHelper.setupEditText(binding.shipAddress2Edit, binding.shipAddress2Shadow);
        trackingHelper.setupEditText(binding.shipZipEdit, binding.shipZipShadow);
    }

    /**
     * lookupLatLng runs before the coordinates are read and saveAddress runs after, so the save
     * sends whatever values the lookup left. A latitude or longitude of exactly 0 leaves the
     * marker where it was, but the save still runs. This method is reached both from submit and
     * from the refresh button, so tapping that button also saves.
     */
    private void refreshLatLng() {
        viewModel.lookupLatLng();
        if(viewModel.latitude != null && viewModel.latitude.get() != 0 && viewModel.longitude != null && viewModel.longitude.get() != 0) {
            moveMarker(viewModel.latitude.get(), viewModel.longitude.get());
            LatLng latLng = new LatLng(viewModel.latitude.get(), viewModel.longitude.get());
        }
        viewModel.saveAddress();
    }

    private void setUpMapDragListener() {
        // Only the end of a drag changes state. It stores the dropped position in the view model,
        // shows it to four decimals (40.712776 shows as 40.7128) and recentres the camera. Drag
        // start and drag progress only log.
        googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragEnd(Marker marker) {
                viewModel.latitude.set(marker.getPosition().latitude);
                viewModel.longitude.set(marker.getPosition().longitude);
                binding.latitudeView.setText(String.format("%.4f", marker.getPosition().latitude));
                binding.longitudeView.setText(String.format("%.4f", marker.getPosition().longitude));
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
                Log.d("System out", "onMarkerDragStart..." + marker.getPosition().latitude + "..." + marker.getPosition().longitude);
            }

            @Override
            public void onMarkerDrag(Marker marker) {
                Log.i("System out", "onMarkerDrag...");
            }
        });
    }

    private void moveMarker(double lat, double lng) {
        // Does nothing until onMapReady has stored the map, or while the fragment has no context.
        if (googleMap != null) {
            // clear removes every marker on the map, so at most one marker is shown after each
            // call. The new marker is draggable and uses the default pin at hue 0, which is red.
            googleMap.clear();
            LatLng latLng = new LatLng(lat, lng);
            MarkerOptions markerOptions = new MarkerOptions();
            if (getContext() != null) {
                googleMap.addMarker(markerOptions.position(latLng).icon(BitmapDescriptorFactory.defaultMarker(0.0F)).draggable(true));
            }
        }
    }

    /**
     * Both spinners are filled from the same state list, read from the local database. Choosing a
     * state writes its code, id and name to the matching mail or ship fields of the view model;
     * validateFields later checks only the ids.
     */
    private void setUp() {
        if (getActivity() instanceof ProfileActivity) {
            profileActivity = (ProfileActivity) getActivity();
        }
        binding.mailStateSpinner.setItems(DatabaseManager.getInstance().getStates(getContext()));
        binding.shipStateSpinner.setItems(DatabaseManager.getInstance().getStates(getContext()));

        // profileStage, the submitted profile id and the user id are read from stored preferences
        // under fixed keys.
        viewModel.selectedItemId.set(HelperFunction.getInstance().getPreference(getActivity(), "profileStage"));
        viewModel.wnTempProfileId.set(HelperFunction.getInstance().getPreference(getActivity(), "SUBMITTED_WN_TEMP_PROFILE_ID"));
        viewModel.userId.set(HelperFunction.getInstance().getPreference(getActivity(), "SUBMITTED_USER_ID"));

        //Track user interaction
        bindTextWatchers();

        binding.mailStateSpinner.setOnItemSelectedListener(new CustomSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(CustomSpinner view, int position, long id, Object item) {
                // The cast relies on the spinner items, set from getStates above, being
                // ProfileState objects.
                viewModel.mailStateCode.set(((ProfileState) item).getStateCode());
                viewModel.mailStateId.set(((ProfileState) item).getStateID());
                viewModel.mailStateName.set(((ProfileState) item).getStateName());
            }
        });
        binding.shipStateSpinner.setOnItemSelectedListener(new CustomSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(CustomSpinner view, int position, long id, Object item) {
                viewModel.shipStateCode.set(((ProfileState) item).getStateCode());
                viewModel.shipStateId.set(((ProfileState) item).getStateID());
                viewModel.shipStateName.set(((ProfileState) item).getStateName());
            }
        });
        setUpFocusListeners();
    }

    /**
     * Appends an asterisk to the labels of the required address fields: five mailing labels and
     * three shipping labels.
     */
    private void setUpFocusListeners(){
        AppHelper.getInstance().appendAsterisk(binding.mailAddress1Label);
        AppHelper.getInstance().appendAsterisk(binding.mailAddress2Label);
        AppHelper.getInstance().appendAsterisk(binding.mailCityLabel);
        AppHelper.getInstance().appendAsterisk( binding.mailStateLabel);
        AppHelper.getInstance().appendAsterisk( binding.mailZipLabel);
        AppHelper.getInstance().appendAsterisk( binding.shipAddress1Label);
        AppHelper.getInstance().appendAsterisk( binding.shipCityLabel);
        AppHelper.getInstance().appendAsterisk( binding.shipZipLabel);
    }

    /**
     * Map taps arrive here. The marker jumps to the tapped point, the view model gets the new
     * coordinates, and the text views show them to four decimals in the device locale. Unlike the
     * end of a drag, a tap does not move the camera.
     */
    private void onMarkerMoved(LatLng latLng) {
        moveMarker(latLng.latitude, latLng.longitude);
        viewModel.latitude.set(latLng.latitude);
        viewModel.longitude.set(latLng.longitude);
        binding.latitudeView.setText(String.format(Locale.getDefault(), "%.4f", latLng.latitude));
        binding.longitudeView.setText(String.format(Locale.getDefault(), "%.4f", latLng.longitude));
    }

    /**
     * Each call flips the flag and pushes it to the view model. Hiding the shipping section also
     * resets its containers to a white background, so any error highlight left by validateFields
     * is gone when the section is shown again.
     */
    private void toggleShippingAddress() {
        isShippingSameAsHome = !isShippingSameAsHome;
        viewModel.shipSameAsMail.set(isShippingSameAsHome);
        if (isShippingSameAsHome) {
            binding.shippingSameAsHomeCheck.setBackgroundResource(R.mipmap.active_check);
            binding.shipAddressSection.setVisibility(View.GONE);
            binding.shipAddress1Container.setBackgroundResource(R.color.colorWhite);
            binding.shipCityContainer.setBackgroundResource(R.color.colorWhite);
            binding.shipAddress2Container.setBackgroundResource(R.color.colorWhite);
            binding.shipStateContainer.setBackgroundResource(R.color.colorWhite);
            binding.shipZipContainer.setBackgroundResource(R.color.colorWhite);
        } else {
            binding.shippingSameAsHomeCheck.setBackgroundResource(R.mipmap.inactive_check);
            binding.shipAddressSection.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns true when any check fails, after showing one toast, and false when the form may be
     * saved. Every failing text field is highlighted, but only the first failing group is
     * reported, in the order mandatory, then state, then zip. For example, a blank mailing zip
     * fails both the mandatory check and the length check, and the user sees only the
     * mandatory-fields message.
     */
    private boolean validateFields() {
        boolean mandatory = true;
        boolean state = true;
        boolean zip = true;
        if (binding.mailAddress1Edit.getText().toString().trim().length() == 0) {
            binding.mailAddress1Container.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            mandatory = false;
        }
        if (binding.mailCityEdit.getText().toString().trim().length() == 0) {
            binding.mailCityContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            mandatory = false;
        }
        // A state id of -1 or 0 counts as no state chosen. It produces the select-state message
        // but highlights no field.
        if (viewModel.mailStateId.get() == -1 || viewModel.mailStateId.get() == 0) {
            state = false;
        }
        if (binding.mailZipEdit.getText().toString().trim().length() == 0) {
            binding.mailZipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            mandatory = false;
        }
        // Length is counted on the trimmed text. "1234 " fails, while any five or more characters
        // pass, whether digits or not.
        if (!(binding.mailZipEdit.getText().toString().trim().length() >= 5)) {
            binding.mailZipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            zip = false;
        }

        // The shipping fields are checked only when shipping is not the same as mailing.
        if (!viewModel.shipSameAsMail.get()) {
            if (binding.shipAddress1Edit.getText().toString().trim().length() == 0) {
                binding.shipAddress1Container.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                mandatory = false;
            }
            if (binding.shipCityEdit.getText().toString().trim().length() == 0) {
                binding.shipCityContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                mandatory = false;
            }
            if (viewModel.shipStateId != null && viewModel.shipStateId.get() == -1 || viewModel.shipStateId.get() == 0) {
                state = false;
            }
            if (binding.shipZipEdit.getText().toString().trim().length() == 0) {
                binding.shipZipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                mandatory = false;
            }
            if (!(binding.shipZipEdit.getText().toString().trim().length() >= 5)) {
                binding.shipZipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                zip = false;
            }
        }
        if (!mandatory) {
            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.mandatory_fields_message));
            return true;
        } else if (!state) {
            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.select_state_message));
            return true;
        } else if (!zip) {
            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.valid_zip_code));
            return true;
        } else {
            return false;
        }
    }

    /*Save changes in Address Info Section*/
    public void submit() {
        // A failed validation stops here; otherwise refreshLatLng both looks up the coordinates
        // and saves. Any exception thrown during validation or saving is printed and swallowed, so
        // the user sees no message for it.
        try {
            if (validateFields()) {
                return;
            } else {
                refreshLatLng();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(double lat, double lng) {
        // Coordinates of exactly 0 are ignored. For any other point the camera zooms to level 18
        // on it. If the map is not ready yet, moveMarker does nothing and the camera is not moved.
        if (lat != 0 && lng != 0) {
            moveMarker(lat, lng);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 18.0F);
            if (googleMap != null) {
                googleMap.animateCamera(cameraUpdate);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // MapsInitializer is called before the map is used, so BitmapDescriptorFactory can build
        // the marker icon. The drag listener is installed here because it needs the map instance.
        MapsInitializer.initialize(getActivity());
        this.googleMap = map;
        googleMap.setOnMapClickListener(latLng -> onMarkerMoved(latLng));
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        setUpMapDragListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_info, container, false);
        View view = binding.getRoot();
        viewModel = new AddressViewModel(getContext(), this, this);
        binding.setAddressViewModel(viewModel);
        binding.setSessionViewModel(this);
        setUp();
        // The map fragment must be in the inflated layout under R.id.mapFragment. getMapAsync
        // calls onMapReady later, so code that runs right after onCreateView cannot assume the map
        // exists.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapFragment);
        mapFragment.getMapAsync(this);
        // The listener removes itself on the first layout change and does nothing else.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.logStaffingEvent(getContext(),"ContactInfo");
        // Logs under ContactInfo on every resume, but fetches only when this fragment is the
        // current tab. Only the ProfileActivity branch shows a progress dialog.
        if(getActivity() instanceof ProfileActivity) {
            ProfileActivity activity = (ProfileActivity) getActivity();
            if (activity != null && activity.profileViewModel != null && activity.profileViewModel.getTabsAdapter() != null
                    && activity.profileViewModel.getTabsAdapter().getCurrentFragment() != null &&
                    activity.profileViewModel.getTabsAdapter().getCurrentFragment() instanceof AddressFragment) {
                // Shown only for the current tab. responseManage dismisses it only for urlCode 1.
                HelperFunction.getInstance().showProgressDialog(getActivity());
                viewModel.fetchAddress(true);
            }
        } else if(getActivity() instanceof EmployeeProfileActivity &&
                ((EmployeeProfileActivity) getActivity()).viewModel.getTabsAdapter() != null &&
                ((EmployeeProfileActivity) getActivity()).viewModel.getTabsAdapter().getCurrentFragment() != null &&
                ((EmployeeProfileActivity) getActivity()).viewModel.getTabsAdapter().getCurrentFragment() instanceof
                AddressFragment) {
            viewModel.fetchAddress(true);
        }
    }

    @Override
    public void onViewClick(View view) {
        // The shipping checkbox toggles the shipping section. The refresh button reruns the
        // lookup, which also saves. Clicks from any other id are ignored.
        switch (view.getId()) {
            case R.id.shippingsameasHomeAddress:
                toggleShippingAddress();
                break;

            case R.id.refreshLatLong:
                refreshLatLng();
                break;
        }
    }

    @Override
    public void responseManage(Object data, int urlCode) {
        // urlCode 1 is handled as a finished save: the dialog is closed and the activity moves to
        // its next tab. profileActivity is used directly here, so this path relies on the host
        // being a ProfileActivity.
        if (urlCode == 1) {
            HelperFunction.getInstance().dismissProgressDialog();
            profileActivity.goToNextTab();
        }
    }

}
