/*
 * Backs the refer-a-friend form. It keeps the referred person's name, suffix, company and email as
 * bindable fields, and reads the phone straight from an EditText. The constructor starts loading
 * agencies. A single agency is chosen automatically, while several are sorted by name and picked
 * in a dialog that toggles selected flags on the agency objects themselves. selectedAgencyIds
 * holds the confirmed choice and agencyNames its comma-joined label. saveReferral posts the
 * request, and a successful save clears the form and reports through the response handler.
 */
package com.dortato.staffing.referrals.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import privevex.AgencySelectAdapter;
import requests.ReferralRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ReferralFriendViewModel extends BaseObservable {
    /**
     * Label for the confirmed agencies, for example "Alpha, Beta"; it is empty when none is
     * confirmed.
     */
    public ObservableField agencyNames;
    private ApiResponseHandler responseHandler;

    private String company;
    private String email;
    private String firstName;
    private String lastName;
    private String suffix;
    /**
     * Set false only after a load that returned exactly one agency, and true otherwise.
     */
    public ObservableBoolean hasMultipleAgencies;

    private Context context;

    private List agencies;
    /**
     * Confirmed agency ids. While the dialog is open the selected flags on agencies can differ
     * from this list; closing the dialog resets the flags from it.
     */
    private List selectedAgencyIds;
    private EditText phoneInput;

    public ReferralFriendViewModel(Context context, EditText phone, ApiResponseHandler handler) {
        this.agencyNames = new ObservableField("");
        this.hasMultipleAgencies = new ObservableBoolean(true);

        this.firstName = "";
        this.lastName = "";
        this.suffix = "";
        this.company = "";
        this.email = "";

        this.context = context;
        this.phoneInput = phone;
        this.responseHandler = handler;

        agencies = new ArrayList();
        selectedAgencyIds = new ArrayList();
        ApiCall.getInstance().initMethod(context);
        loadAgencies();
    }

    /**
     * Rebuilds the ids and the label from the selected flags in list order, which is name order
     * when there are several. For example, selecting agencies B and C gives the ids of B then C
     * and the label "B, C".
     */
    private void onAgencyConfirm(Dialog dialog, View v) {
        selectedAgencyIds.clear();
        agencyNames.set("");
        String names = "";
        for (int i = 0; i < agencies.size(); i++) {
            if (((TempAgencyList)agencies.get(i)).isSelected()) {
                selectedAgencyIds.add(((TempAgencyList)agencies.get(i)).getAgencyId());
                if (names.equals("")) {
                    names = ((TempAgencyList)agencies.get(i)).getAgencyName();
                } else {
                    names = String.format("%s, %s", names, ((TempAgencyList)agencies.get(i)).getAgencyName());
                }
            }
        }
        agencyNames.set(names);
        dialog.dismiss();
    }

    /**
     * Case-insensitive, so "acme" sorts before "Beta"; a null agency name would throw.
     */
    private static int compareAgencyNames(TempAgencyList a, TempAgencyList b) {
        return a.getAgencyName().compareToIgnoreCase(b.getAgencyName());
    }

    private void onAgenciesLoaded() {
        // With one agency it is pre-selected and confirmed, and the chooser flag turns off. With
        // several, the list is sorted in place by name and every flag is cleared, so the dialog
        // starts with nothing selected.
        if (agencies.size() == 1) {
            ((TempAgencyList)agencies.get(0)).setSelected(true);
            selectedAgencyIds.add(((TempAgencyList)agencies.get(0)).getAgencyId());
            agencyNames.set(((TempAgencyList)agencies.get(0)).getAgencyName());
            hasMultipleAgencies.set(false);
        } else {
            Collections.sort(agencies, (a, b) ->  compareAgencyNames((TempAgencyList) a, (TempAgencyList) b));
            clearAgencySelection();
            hasMultipleAgencies.set(true);
            agencyNames.set("");
        }
    }

    private void clearAgencySelection() {
        for (int i = 0; i < agencies.size(); i++) {
            ((TempAgencyList)agencies.get(i)).setSelected(false);
        }
    }

    private void handleAgencyListResponse(GenericResponse response) {
        Gson gson = new Gson();
        Type type = new TypeToken<GenericResponse<List<TempAgencyList>>>() {
        }.getType();
        // The JSON round-trip with the TypeToken turns the untyped data into TempAgencyList
        // objects.
        GenericResponse res = gson.fromJson(gson.toJson(response), type);
        if (res.getStatus()) {
            // A successful but empty list keeps any agencies loaded earlier and shows the server
            // message as a toast; a false status does neither.
            if (((List)res.getData()).size() > 0) {
                this.agencies.clear();
                this.agencies.addAll((Collection) res.getData());
                this.onAgenciesLoaded();
            } else {
                HelperFunction.getInstance().showLongToast(this.context, res.getMessage());
            }
        }
        HelperFunction.getInstance().dismissProgressDialog();

        // nothing to store when no agency has been loaded
        if (agencies.isEmpty()) {
            return;
        }
        // These preferences are taken from the agency being opened (AGENCY_ID), else the first one.
        int selected = 0;
        // Picks the last agency whose id equals the stored "AGENCY_ID", falling back to index 0.
        // For example, ids [7, 9] with AGENCY_ID 9 give selected 1.
        for (int i = 0; i < agencies.size(); i++) {
            if (((TempAgencyList) agencies.get(i)).getAgencyId() == HelperFunction.getInstance().getInt(context, "AGENCY_ID")) selected = i;
        }
        // These settings are rewritten on every response while any agencies are held, even when
        // this response failed or came back empty.
        HelperFunction.getInstance().saveSasrBooleanValue(context, ((TempAgencyList)agencies.get(selected)).getEnablePoints(), "ENABLE_POINTS");
        HelperFunction.getInstance().saveInt(context, "EMP_STATUS", ((TempAgencyList)agencies.get(selected)).getWnTempRecordType());
        HelperFunction.getInstance().storeBoolean(context, "EMP_PROJECTPAY", ((TempAgencyList)agencies.get(selected)).getProjectPay());
        HelperFunction.getInstance().saveSecureInt(context, "ON_BOARDING_PACKAGE", ((TempAgencyList)agencies.get(selected)).getOnboardingIntegrationPartner());

    }

    private void handleSaveResponse(GenericResponse response) {
        // On success the form fields are reset, and the confirmed ids are emptied before
        // onAgenciesLoaded runs, so a single agency is re-added only once and several are
        // unselected again. This branch does not dismiss the progress dialog itself.
        if (response.getStatus()) {
            setEmail("");
            setFirstName("");
            setLastName("");
            setSuffix("");
            phoneInput.setText("");
            setCompany("");
            selectedAgencyIds.clear();
            this.onAgenciesLoaded();
            responseHandler.responseManage(0,0);
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(this.context, response.getMessage());
        }
    }

    /**
     * Cancels dialog edits: every flag is cleared, then the agencies whose ids are in the
     * confirmed list are re-marked, so the next open shows the last confirmed choice.
     */
    private void restoreAgencySelection(Dialog dialog, View v) {
        clearAgencySelection();
        if (selectedAgencyIds != null && selectedAgencyIds.size() > 0) {
            for (int i = 0; i < selectedAgencyIds.size(); i++) {
                for (int j = 0; j < agencies.size(); j++) {
                    if (selectedAgencyIds.get(i) == ((TempAgencyList)agencies.get(j)).getAgencyId()) {
                        ((TempAgencyList)agencies.get(j)).setSelected(true);
                    }
                }
            }
        }
        dialog.dismiss();
    }

    public void showAgencyDialog() {
        // A fresh dialog is built on each call. It is not cancelable, so only the close and
        // confirm buttons dismiss it.
        Dialog dialog= new Dialog(context, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_agency);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        RecyclerView rv = dialog.findViewById(R.id.rvAgencyList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new AgencySelectAdapter(context, agencies));
        dialog.findViewById(R.id.btnCloseDialog).setOnClickListener(v -> {
            restoreAgencySelection(dialog,v);
        });
        dialog.findViewById(R.id.confirmButton).setOnClickListener(v -> {
            onAgencyConfirm(dialog,v);
        });
        dialog.show();
    }

    /**
     * Each setter pairs its field with a fixed binding property id so that bound views refresh.
     */
    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(83);
    }

    public void setFirstName(String name) {
        this.firstName = name;
        notifyPropertyChanged(105);
    }

    public void setLastName(String name) {
        this.lastName = name;
        notifyPropertyChanged(147);
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(177);
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        notifyPropertyChanged(234);
    }

    public void loadAgencies() {
        // A progress dialog is shown only if none is already showing, so repeated loads do not
        // stack them.
        if (!HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        ApiCall.getInstance().agencyList(response -> this.handleAgencyListResponse(response));
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCompany() {
        return company;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public void saveReferral() {
        ReferralRequest request = new ReferralRequest();
        // First and last names are trimmed, while email is sent as typed; company and suffix are
        // not put on the request.
        request.setFirstName(firstName.trim());
        request.setLastName(lastName.trim());
        request.setEmail(email);
        // Every non-digit is stripped; for example, "(555) 123-4567" becomes "5551234567".
        request.setPhone(phoneInput.getText().toString().replaceAll("\\D",""));
        // With no confirmed agency, setAgencyIds is never called on the request.
        if (selectedAgencyIds != null && selectedAgencyIds.size() > 0) {
            Integer[] agencies = new Integer[selectedAgencyIds.size()];
            request.setAgencyIds((Integer[])selectedAgencyIds.toArray(agencies));
        }
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().saveTempReferral(response -> this.handleSaveResponse(response), request);
    }
}
