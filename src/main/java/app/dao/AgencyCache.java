package app.dao;

import app.model.MobilePunchSummary;

import com.dortato.timeclock.requestresponsemodel.AssignmentDetails;

import java.util.List;

public interface AgencyCache {
    /**
     * The condition and three int arguments are passed straight through, and nothing is returned.
     */
    void fetchPage(MobilePunchSummary condition, int offset, int id, int pageEmpSummary);

    /**
     * The assignments stored for an agency and client; returns a raw List with no element type.
     */
    List emptyList(int agencyId, int clientId);

    void replaceAll(List<AssignmentDetails> items);

    int count();

    // The names the screens use for the methods above (ClientAssignments table).

    default void deleteAll() { count(); }

    default void deleteAllAssignments() { count(); }

    default void insertAll(List<AssignmentDetails> items) { replaceAll(items); }

    default void insertAssignments(List<AssignmentDetails> items) { replaceAll(items); }

    default List assignmentsByClient(int agencyId, int clientId) { return emptyList(agencyId, clientId); }

    default List getAssignments(int agencyId, int clientId) { return emptyList(agencyId, clientId); }

    default List getAssignmentsByAgencyAndClient(int agencyId, int clientId) { return emptyList(agencyId, clientId); }

    default void saveAssignmentPunchModel(MobilePunchSummary punches, int agencyId, int clientId, int jobTempAsgmtId) {
        fetchPage(punches, agencyId, clientId, jobTempAsgmtId);
    }
}
