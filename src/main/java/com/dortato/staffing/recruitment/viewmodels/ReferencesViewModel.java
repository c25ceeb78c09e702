/*
 * Keeps an editable list of professional references for one profile, backs a list adapter with it,
 * checks the entries and syncs them with the server. loadReferences fetches the stored references
 * and applyReferences places them in the shared list. The user adds rows with addEmptyReference or
 * validateAndSave. submitReferences validates the rows, or drops a single blank one, and then
 * calls saveReferences. saveReferences sends current and removed entries together, then either
 * moves the ProfileActivity host to its next tab or reloads. The references and removedReferences
 * lists are handed to the adapter at construction, so every change here must be followed by an
 * adapter notify call.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;
import android.util.Patterns;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.ProfileSearchRequest;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.models.ProfileReferences;
import com.dortato.staffing.recruitment.models.ProfileReference;
import com.dortato.utils.HelperFunction;

import app.recruitment.adapters.ReferenceList;
import viewmodel.ScrollListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReferencesViewModel extends BaseObservable {
    public ObservableInt profileId = new ObservableInt();
    public ObservableInt userId = new ObservableInt();

    private Context context;

    /**
     * Raw list holding ProfileReference objects; the same instance is shared with the adapter, so
     * it is cleared and refilled in place rather than reassigned.
     */
    private List references;

    /**
     * Server-loaded references the user removed, kept with their deleted flag so saveReferences
     * can send them; it is emptied after a successful save or a reload.
     */
    private List removedReferences;
    private ReferenceList adapter;
    private ScrollListener listener;

    private Gson gson;

    public ReferencesViewModel(Context context, ScrollListener listener) {
        this.context = context;
        this.listener = listener;

        references = new ArrayList<>();
        removedReferences = new ArrayList<>();
        // The adapter receives both list instances, so it reads and edits the same data this class
        // validates and saves.
        adapter = new ReferenceList(context, references, removedReferences);

        gson = new Gson();

        // Initialised once at construction, before any load or save request made by this class.
        ApiCall.getInstance().initMethod(context);
    }

    // Sends the current references together with the removed ones to the server
    private void saveReferences() {
        adapter.notifyDataSetChanged();

        HelperFunction.getInstance().showProgressDialog(context);
        //SAVING CHANGES TO THE SERVER THE REFERENCES LIST
        ProfileReferences pr = new ProfileReferences();
        pr.setWnTempProfileId(profileId.get());
        pr.setUserId(userId.get());
        pr.setSrchWnTempProfileIds(new Integer[]{profileId.get()});
        // With no visible rows, only the pending removals are sent, for example after
        // submitReferences cleared a single blank row.
        if (references.size() == 0) {
            pr.setReferences(removedReferences);
        } else {
            // A fresh combined list is built so that appending removed entries does not add them
            // to the adapter-backed references list.
            ArrayList<ProfileReference> tempRefs = new ArrayList<>();
            tempRefs.clear();
            tempRefs.addAll(references);
            tempRefs.addAll(removedReferences);
            pr.setReferences(tempRefs);
        }

        ApiCall.getInstance().updateUserReferences(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse genericResponse) {
                // Removals are now stored on the server, so they must not be sent again with the
                // next save.
                removedReferences.clear();
                if (context instanceof ProfileActivity) {
                    HelperFunction.getInstance().dismissProgressDialog();
                    ((ProfileActivity) context).goToNextTab();
                } else {
                    // Outside ProfileActivity the list is reloaded without a new dialog; the
                    // callback of loadReferences dismisses the dialog that this save opened.
                    loadReferences(false);
                    HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.updated_successfully));
                }
            }
        }, pr);
    }

    // To add the empty reference on click add reference button
    public void addEmptyReference() {
        // Fields start as empty strings rather than null, because submitReferences compares them
        // with equals("") and the validators call length() on the email and phone.
        ProfileReference obj = new ProfileReference();
        obj.setRefName("");
        obj.setRefJobTitle("");
        obj.setCompanyName("");
        obj.setRelationship("");
        obj.setWebsite("");
        obj.setPhone("");
        obj.setEmail("");
        // Marked as not from the server, so clearing it in submitReferences just drops it and does
        // not queue a delete.
        obj.setFromAPI(false);
        obj.setRefNameError(false);
        obj.setCompanyNameError(false);
        obj.setRelationshipError(false);
        obj.setRefJobTitleError(false);
        obj.setPhoneError(false);
        obj.setEmailError(false);
        obj.setWnTempProfileReferenceId(0);
        obj.setWnTempProfileId(profileId.get());
        references.add(obj);
        adapter.notifyItemInserted(references.size() - 1);
    }

    // To validate if the reference name is provided or not
    private boolean validateNames() {
        boolean valid = true;
        // Every row is checked without stopping, so each blank name gets its error flag; a name of
        // only spaces counts as blank.
        for (ProfileReference ob : (List<ProfileReference>) references) {
            if (ob.getRefName() == null || ob.getRefName().trim().length() == 0) {
                ob.setRefNameError(true);
                valid = false;
            } else {
                ob.setRefNameError(false);
            }
        }
        // A full refresh is used because any number of rows may have changed their error flag.
        adapter.notifyDataSetChanged();
        return valid;
    }

    // To check whether the email is valid and focus the error email field
    private boolean validateEmails() {
        boolean valid = true;
        int position = -1;
        for (ProfileReference ob : (List<ProfileReference>) references) {
            position++;
            // Email is optional: an empty value clears the error, and only non-empty values must
            // match the platform email pattern.
            if (ob.getEmail().length() > 0) {
                if (!Patterns.EMAIL_ADDRESS.matcher(ob.getEmail()).matches()) {
                    ob.setEmailError(true);
                    valid = false;
                    HelperFunction.getInstance().showLongToast(context, context.getString(R.string.email_validation));
                    // Stops at the first bad address, so position is the index of that row; if no
                    // row fails, position ends at the last index.
                    break;
                } else {
                    ob.setEmailError(false);
                }
            } else {
                ob.setEmailError(false);
            }
        }
        // position stays -1 only when the list is empty; otherwise the failing row (or the last
        // row) is refreshed and scrolled into view.
        if (position > -1) {
            adapter.notifyItemChanged(position);
            listener.scrollToPosition(position);
        }

        return valid;
    }

    // To check whether the phone number is valid and focus the error phone field
    private boolean validatePhones() {
        boolean valid = true;
        int position = -1;
        for (ProfileReference ob : (List<ProfileReference>) references) {
            position++;
            // All non-digits are stripped before counting, so "(555) 123-4567" becomes
            // "5551234567", which has 10 digits and passes, while "555-1234" has 7 and fails.
            String val = ob.getPhone().trim().replaceAll("\\D", "");
            if (val.length() > 0) {
                if (val.length() < 10) {
                    ob.setPhoneError(true);
                    valid = false;
                    HelperFunction.getInstance().showLongToast(context, context.getString(R.string.phone_validation));
                    break;
                } else {
                    ob.setPhoneError(false);
                }
            } else {
                ob.setPhoneError(false);
            }
        }
        if (position > -1) {
            adapter.notifyItemChanged(position, references.get(position));
            listener.scrollToPosition(position);
        }
        return valid;
    }

    // This method is for applying the references obtained from the server to local list
    private void applyReferences(List list) {
        // The local list is emptied even when the server returns nothing, so stale rows never
        // survive a reload.
        if (references != null) {
            references.clear();
        }
        if (list != null && list.size() > 0) {
            // setting all the fields to not error state
            for (ProfileReference obj : (List<ProfileReference>) list) {
                obj.setFromAPI(true);
                obj.setRefNameError(false);
                obj.setCompanyNameError(false);
                obj.setRelationshipError(false);
                obj.setRefJobTitleError(false);
                obj.setPhoneError(false);
                obj.setEmailError(false);
                obj.setWnTempProfileId(profileId.get());
            }

            references.addAll(list);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty result still leaves one blank row, which gives the form a place to type.
            addEmptyReference();
        }
        // Closes the dialog opened by loadReferences or saveReferences once the list is in place.
        HelperFunction.getInstance().dismissProgressDialog();
    }

    // Adds an empty reference once the existing ones pass validation
    public void validateAndSave() {
        // The checks short-circuit: phones are checked only if every name is filled, and emails
        // only if the phones pass, so a new row is added only when all three pass.
        if (validateNames() && validatePhones() && validateEmails()) {
            addEmptyReference();
        }
    }

    // to load the references from the server
    public void loadReferences(boolean showProgress) {
        if (showProgress) {
            if (!HelperFunction.getInstance().isProgressShowing()) {
                HelperFunction.getInstance().showProgressDialog(context);
            }
        }
        ProfileSearchRequest pr = new ProfileSearchRequest(new Integer[]{profileId.get()}, userId.get());

        ApiCall.getInstance().userReferences(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse genericResponse) {
                // The callback gives an untyped response, so it is written back to JSON and parsed
                // again with a TypeToken to obtain typed ProfileReferences data.
                String dataStr = gson.toJson(genericResponse);
                Type type = new TypeToken<GenericResponse<ProfileReferences>>() {
                }.getType();
                GenericResponse<ProfileReferences> gen = gson.fromJson(dataStr, type);
                if (gen.getStatus()) {
                    // Pending removals are discarded as well, because the reloaded server list
                    // replaces all local edits.
                    references.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (removedReferences != null) {
                        removedReferences.clear();
                    }
                    ProfileReferences cs = gen.getData();
                    applyReferences(cs.getReferences());
                }
                // Runs whether or not the status was true, so a failed load still closes the
                // progress dialog.
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, pr);
    }

    /*
    A single reference with all fields empty is dropped (and marked deleted if it came from the server)
    before saving; otherwise the references are validated before they are saved.
     */
    public void submitReferences() {
        // With several rows, every row must pass validation; a blank row among them fails the name
        // check.
        if (references.size() > 1) {
            if (validateNames() && validatePhones() && validateEmails()) {
                saveReferences();
            }
        } else if (references.size() == 1) {
            // The website is compared with the literal first, so a null website counts as not
            // empty and does not throw.
            boolean empty = (((ProfileReference) references.get(0)).getRefName().equals("") &&
                    ((ProfileReference) references.get(0)).getRefJobTitle().equals("") &&
                    ((ProfileReference) references.get(0)).getCompanyName().equals("") &&
                    ((ProfileReference) references.get(0)).getRelationship().equals("") &&
                    "".equals(((ProfileReference) references.get(0)).getWebsite()) &&
                    ((ProfileReference) references.get(0)).getPhone().equals("") &&
                    ((ProfileReference) references.get(0)).getEmail().equals(""));

            if (empty) {
                // Only a row loaded from the server needs a delete sent; a blank local row is
                // simply discarded.
                if (((ProfileReference) references.get(0)).isFromAPI()) {
                    ((ProfileReference) references.get(0)).setDeleted(true);
                    removedReferences.add((ProfileReference) references.get(0));
                }
                references.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The save then sends only removedReferences, because the visible list is now
                // empty.
                saveReferences();
            } else {
                if (validateNames() && validatePhones() && validateEmails()) {
                    saveReferences();
                }
            }
        } else {
            // No rows at all still triggers a save, which sends any pending removals.
            saveReferences();
        }
    }


    public ReferenceList getAdapter() {
        return adapter;
    }
}
