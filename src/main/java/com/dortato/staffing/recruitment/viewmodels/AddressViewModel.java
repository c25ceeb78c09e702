/*
 * Edits a user's mailing and shipping address and map coordinates for one temp profile. The public
 * observable fields are the state shared between the view and these methods. fetchAddress loads
 * the first stored address into those fields and resolves state ids to codes and names through
 * DatabaseManager; it then passes the coordinates to mapListener. saveAddress reads the fields
 * back into a UserAddress and sends it. lookupLatLng geocodes the mailing fields into the latitude
 * and longitude fields that saveAddress sends. wnTempProfileId and userId must be set before
 * fetching.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.ProfileSearchRequest;
import com.dortato.common.profileresponse.UserAddress;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.utils.HelperFunction;

import viewmodel.AddressLocationListener;

import java.util.ArrayList;
import java.util.Locale;

import app.database.DatabaseManager;

public class AddressViewModel extends BaseObservable {
    private Context context;
    private Gson gson;
    private ApiResponseHandler responseHandler;
    public UserAddress profile;
    public ObservableInt selectedItemId = new ObservableInt();
    public ObservableInt wnTempProfileId = new ObservableInt();
    public ObservableInt userId = new ObservableInt();
    /**
     * These raw ObservableFields hold Objects, but the methods cast their values to String.
     * Anything other than a String or null stored in them throws ClassCastException.
     */
    public ObservableField mailAddress1 = new ObservableField("");
    public ObservableField mailAddress2 = new ObservableField("");
    public ObservableField mailCity = new ObservableField((""));
    /**
     * -1 means no state has been chosen. fetchAddress replaces it only when a non-null mail state
     * id is stored.
     */
    public ObservableInt mailStateId = new ObservableInt(-1);
    public ObservableField mailZip = new ObservableField((""));
    /**
     * Starts true. While it is true, saveAddress sends none of the ship fields.
     */
    public ObservableBoolean shipSameAsMail = new ObservableBoolean(true);
    public ObservableField shipAddress1 = new ObservableField("");
    public ObservableField shipAddress2 = new ObservableField("");
    public ObservableField shipCity = new ObservableField((""));
    public ObservableInt shipStateId = new ObservableInt(-1);
    public ObservableField shipZip = new ObservableField((""));
    public ObservableField mailStateCode = new ObservableField("");
    public ObservableField mailStateName = new ObservableField("");
    /**
     * Unlike the other text fields, this one starts as null. fetchAddress sets it only when a ship
     * state id is stored.
     */
    public ObservableField shipStateName = new ObservableField();
    public ObservableField shipStateCode = new ObservableField("");


    /**
     * These hold the four-decimal display strings. The doubles below are the values that
     * saveAddress sends.
     */
    public ObservableField latitudeText = new ObservableField();
    public ObservableField longitudeText = new ObservableField();

    public ObservableDouble latitude = new ObservableDouble();
    public ObservableDouble longitude = new ObservableDouble();
    private AddressLocationListener mapListener;


    /**
     * The mapListener is kept so that fetched coordinates can move the map. ApiCall is initialised
     * with the context before any request.
     */
    public AddressViewModel(Context context,ApiResponseHandler handler,AddressLocationListener mapListener) {
        this.context = context;
        this.responseHandler=handler;
        profile=new UserAddress();
        this.mapListener=mapListener;
        gson = new Gson();
        ApiCall.getInstance().initMethod(context);

    }

    public void fetchAddress(final boolean showProgress){
        if (showProgress && !HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        // The request carries the profile id as a one-element array together with the user id.
        ProfileSearchRequest request=new ProfileSearchRequest(new Integer[]{wnTempProfileId.get()},userId.get());
        ApiCall.getInstance().userAddressInfo(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                if(response.getStatus()) {
                    // The response is serialized and parsed again with a TypeToken, so that
                    // getData() returns UserAddress objects rather than untyped maps.
                    String json = gson.toJson(response);
                    GenericResponse<java.util.ArrayList<UserAddress>> output = gson.fromJson(json,
                            new TypeToken<GenericResponse<ArrayList<UserAddress>>>() {
                            }.getType());
                    if (output.getData().size() > 0) {
                        UserAddress model = output.getData().get(0);
                        // defaults from the first stored state, overridden below by the saved state ids
                        shipStateCode.set(DatabaseManager.getInstance().getStateById(context, 0).getStateCode());
                        mailStateCode.set(DatabaseManager.getInstance().getStateById(context, 0).getStateCode());
                        mailStateName.set(DatabaseManager.getInstance().getStateById(context, 0).getStateName());
                        // When state 0 has an empty code, the code field falls back to the state's
                        // name. For example, a code of "" with name "Alabama" shows "Alabama".
                        if (((String) mailStateCode.get()).equals("")) {
                            mailStateCode.set(DatabaseManager.getInstance().getStateById(context, 0).getStateName());
                        }
                        if (((String) shipStateCode.get()).equals("")) {
                            shipStateCode.set(DatabaseManager.getInstance().getStateById(context, 0).getStateName());
                        }

                        mailAddress1.set(model.getMailAddress1());
                        mailAddress2.set(model.getMailAddress2());
                        mailCity.set(model.getMailCity());
                        // With a null mail state id, mailStateId keeps its previous value (-1 at
                        // first), and the code and name keep the state 0 defaults set above.
                        if (model.getMailStateId() != null) {
                            mailStateId.set(model.getMailStateId());
                            mailStateCode.set(DatabaseManager.getInstance().getStateById(context, model.getMailStateId()).getStateCode());
                            mailStateName.set(DatabaseManager.getInstance().getStateById(context, model.getMailStateId()).getStateName());
                        }
                        mailZip.set(model.getMailZip());
                        // The ship fields are filled whatever shipSameAsMail says. Only
                        // saveAddress checks the flag.
                        shipSameAsMail.set(model.isShipSameAsMail());
                        shipAddress1.set(model.getShipAddress1());
                        shipAddress2.set(model.getShipAddress2());
                        shipCity.set(model.getShipCity());
                        if (((String) shipStateCode.get()).equals("")) {
                            shipStateCode.set(DatabaseManager.getInstance().getStateById(context, 0).getStateName());
                        }
                        // The same rule applies to the shipping state: a null id leaves
                        // shipStateId and shipStateName as they were.
                        if (model.getShipStateId() != null) {
                            shipStateId.set(model.getShipStateId());
                            shipStateCode.set(DatabaseManager.getInstance().getStateById(context, model.getShipStateId()).getStateCode());
                            shipStateName.set(DatabaseManager.getInstance().getStateById(context, model.getShipStateId()).getStateName());
                        }
                        shipZip.set(model.getShipZip());
                        // The default locale decides the decimal separator. For example, 40.712776
                        // becomes "40.7128", or "40,7128" under a locale that uses commas.
                        latitudeText.set(String.format(Locale.getDefault(), "%.4f", model.getLatitude()));
                        longitudeText.set(String.format(Locale.getDefault(), "%.4f", model.getLongitude()));

                        latitude.set(model.getLatitude());
                        longitude.set(model.getLongitude());
                        // The listener gets the unrounded doubles, so the map shows the stored
                        // position rather than the four-decimal text.
                        mapListener.onLocationChanged(model.getLatitude(), model.getLongitude());
                    } else {
                        // With no stored address, both code fields show the name of state 0, and
                        // the address fields stay as they were.
                        mailStateCode.set(DatabaseManager.getInstance().getStateById(context, 0).getStateName());
                        shipStateCode.set(DatabaseManager.getInstance().getStateById(context, 0).getStateName());
                    }
                    // The dialog is dismissed only inside the status-true branch.
                    HelperFunction.getInstance().dismissProgressDialog();
                }
            }
        },request);
    }

    public void saveAddress() {
        HelperFunction.getInstance().showProgressDialog(context);
        UserAddress address=new UserAddress();
        address.setMailAddress1(((String) mailAddress1.get()));
        address.setMailAddress2(((String) mailAddress2.get()));
        address.setMailCity(((String) mailCity.get()));
        address.setMailStateId(mailStateId.get());
        address.setMailZip(((String) mailZip.get()));
        address.setMailStateName(((String) mailStateName.get()));
        address.setShipSameAsMail(shipSameAsMail.get());
        address.setLatitude(latitude.get());
        address.setLongitude(longitude.get());
        // The shipping address, state id and name are added only when shipping differs from
        // mailing. Otherwise the server receives the flag alone.
        if(!shipSameAsMail.get()){
            address.setShipAddress1(((String) shipAddress1.get()));
            address.setShipAddress2(((String) shipAddress2.get()));
            address.setShipCity(((String) shipCity.get()));
            address.setShipStateId(shipStateId.get());
            address.setShipZip(((String) shipZip.get()));
            address.setShipStateName(((String) shipStateName.get()));
        }
        address.setWnTempProfileId(wnTempProfileId.get());

        ApiCall.getInstance().updateAddressInfo(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {

                // Inside ProfileActivity the dialog is dismissed here before moving to the next
                // tab. Elsewhere, fetchAddress(false) reloads the saved data and its callback
                // dismisses the still-open dialog.
                if(context instanceof ProfileActivity){
                    HelperFunction.getInstance().dismissProgressDialog();
                    ((ProfileActivity)context).goToNextTab();
                }else{
                    fetchAddress(false);
                    HelperFunction.getInstance().showLongToast(context,context.getResources().getString(R.string.updated_successfully));
                }
            }
        },address);

    }

    public void lookupLatLng() {
        // The mailing fields are joined with commas, using the state name rather than the code. An
        // empty second line leaves a double comma, as in "12 Main St,,Austin,Texas,78701". A null
        // field is joined as the text "null".
        String tmailaddress = ((String) mailAddress1.get()) + "," + ((String) mailAddress2.get()) + "," + ((String) mailCity.get()) + "," + ((String) mailStateName.get()) + "," + ((String) mailZip.get());
        LatLng location = HelperFunction.getInstance().geocodeAddress(context, tmailaddress);
        if (location != null) {
            latitudeText.set(String.format(Locale.getDefault(), "%.4f", location.latitude));
            longitudeText.set(String.format(Locale.getDefault(), "%.4f", location.longitude));
            latitude.set(location.latitude);
            longitude.set(location.longitude);
        } else {
            latitudeText.set("0.0000");
            longitudeText.set("0.0000");
            latitude.set(0);
            longitude.set(0);
        }

    }
}
