/*
 * Builds the view state for one client's card in an assignment list: the client name and its first
 * letter, flags for the empty states, and an AssignmentAdapter over the client's assignments when
 * there are any to show. Before the adapter is built, each assignment is given the client's name,
 * mail state id and mail city, which AssignmentItemViewModel later reads for its labels. The
 * second constructor fills only the header and the flags and leaves the adapter null.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.timeclock.adapters.AssignmentAdapter;

import com.dortato.timeclock.model.ClientsListModel;

import viewmodel.AssignmentClickListener;

import java.util.Locale;

public class ClientAssignmentsViewModel extends BaseObservable {

    /**
     * Set to 0 by bindClient; nothing else here changes it.
     */
    public ObservableInt status = new ObservableInt();
    public ObservableField clientName = new ObservableField();
    public ObservableField clientInitial = new ObservableField();
    public ObservableBoolean noAssignments = new ObservableBoolean();
    public ObservableBoolean hasAssignments = new ObservableBoolean();

    /**
     * Stays null unless a constructor path finds a non-empty assignment list.
     */
    public AssignmentAdapter assignmentAdapter;

    public ClientAssignmentsViewModel(final Context context, ClientsListModel clientsListModel,
                                      Integer startDateSort, Integer startTimeSort,
                                      AssignmentClickListener listener, boolean isValidLocation) {
        hasAssignments.set(false);
        bindClient(clientsListModel);
        // With a valid location, any non-empty list is shown, and an empty or null list sets
        // noAssignments.
        if (isValidLocation) {
            if (clientsListModel.getAsgmtList() != null &&
                    clientsListModel.getAsgmtList().size() > 0) {
                for (int i = 0; i < clientsListModel.getAsgmtList().size(); i++) {
                    clientsListModel.getAsgmtList().get(i).setClientName(clientsListModel.getClientName());
                    clientsListModel.getAsgmtList().get(i).setMailStateId(clientsListModel.getMailStateId());
                    clientsListModel.getAsgmtList().get(i).setMailCity(clientsListModel.getMailCity());
                }
                assignmentAdapter = new AssignmentAdapter(context, clientsListModel.getAsgmtList()
                        , startDateSort, startTimeSort, listener);
            } else {
                noAssignments.set(true);
            }
        } else {
            // Without a valid location, the list is shown only when getUseAsgmt or getVmsAccess is
            // true. An empty list in that case sets hasAssignments rather than noAssignments, and
            // when both flags are false noAssignments is set.
            if (clientsListModel.getUseAsgmt() || clientsListModel.getVmsAccess()) {
                if (clientsListModel.getAsgmtList() != null &&
                        clientsListModel.getAsgmtList().size() > 0) {
                    for (int i = 0; i < clientsListModel.getAsgmtList().size(); i++) {
                        clientsListModel.getAsgmtList().get(i).setClientName(clientsListModel.getClientName());
                        clientsListModel.getAsgmtList().get(i).setMailStateId(clientsListModel.getMailStateId());
                        clientsListModel.getAsgmtList().get(i).setMailCity(clientsListModel.getMailCity());
                    }
                    assignmentAdapter = new AssignmentAdapter(context, clientsListModel.getAsgmtList()
                            , startDateSort, startTimeSort, listener);
                } else {
                    hasAssignments.set(true);
                }
            } else {
                noAssignments.set(true);
            }
        }
    }

    /**
     * Type 1 sets noAssignments; any other type leaves both flags false.
     */
    public ClientAssignmentsViewModel(ClientsListModel clientsListModel, int type) {
        hasAssignments.set(false);
        noAssignments.set(type == 1);
        bindClient(clientsListModel);
    }

    private void bindClient(final ClientsListModel clientsListModel) {
        status.set(0);
        this.clientName.set(clientsListModel.getClientName());
        // Takes the first character of the client name, so the name must be non-empty or charAt
        // throws StringIndexOutOfBoundsException.
        this.clientInitial.set(String.format(Locale.getDefault(), "%s", clientsListModel.getClientName().charAt(0)));
    }
}
