package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Reported issues (incidents) and their photo/video attachments, for the backend stand-in. */
final class IncidentApi {
    private IncidentApi() {
    }

    static JsonObject incident(Store s, Req r, long id) throws Api.Fail {
        JsonObject i = s.find("Incidents", "IncidentId", id);
        if (i == null || J.num(i, "ReportedByUserId") != StaffingApi.uid(r) || J.bool(i, "IsDeleted")) throw Api.Fail.no("No such issue.");
        return i;
    }

    /** Fills the job and client fields of an incident from its job order. */
    static void describe(Store s, JsonObject i) {
        JsonObject jo = s.find("JobOrders", "JobOrderId", J.num(i, "JobOrderId"));
        if (jo != null) {
            JsonObject c = s.find("Clients", "ClientId", J.num(jo, "ClientId"));
            for (String k : new String[]{"JobOrderCode", "JobTitleName"}) i.addProperty(k, J.str(jo, k));
            i.addProperty("JobStartDate", J.str(jo, "StartDate"));
            i.addProperty("JobEndDate", J.str(jo, "EndDate"));
            i.addProperty("JobMailStateId", J.num(jo, "MailStateId"));
            i.addProperty("JobType", J.num(jo, "JobType"));
            if (c != null) {
                i.addProperty("ClientName", J.str(c, "ClientName"));
                i.addProperty("ClientProfileImage", J.str(c, "ProfileImage"));
            }
        }
        JsonObject t = s.find("IncidentTypes", "IncidentTypeId", J.num(i, "IncidentTypeId"));
        i.addProperty("IncidentTypeName", t == null ? null : J.str(t, "IncidentTypeName"));
    }

    static void register(Api api, Store s) {
        api.on("Incident/GetUserIncidentList", r -> J.filter(s.list("Incidents"), i -> J.num(i, "ReportedByUserId") == StaffingApi.uid(r)
                && !J.bool(i, "IsDeleted") && (r.num("AgencyId") == 0 || J.num(i, "AgencyId") == r.num("AgencyId"))));
        api.on("Incident/GetIncidentById", r -> incident(s, r, r.num("IncidentId")));
        api.on("Incident/AddIncident", r -> {
            if (s.find("IncidentTypes", "IncidentTypeId", r.num("IncidentTypeId")) == null) throw Api.Fail.no("Please choose the kind of issue.");
            if (r.str("IncidentDesc") == null || r.str("IncidentDesc").isBlank()) throw Api.Fail.no("Please describe the issue.");
            long id = s.nextId();
            JsonObject i = J.obj("IncidentId", id, "IncidentCode", "INC-" + id, "AgencyId", s.agencyOf(r), "IncidentTypeId", r.num("IncidentTypeId"),
                    "IncidentDesc", r.str("IncidentDesc"), "JobOrderId", r.num("JobOrderId"), "Latitude", r.str("Latitude"), "Longitude", r.str("Longitude"),
                    "IncidentStatus", 1, "ReportedByUserId", StaffingApi.uid(r), "ReportedOn", J.now(), "IsDeleted", false,
                    "ReportedByName", J.str(r.user, "FirstName") + " " + J.str(r.user, "LastName"), "ReportedByProfileImage", J.str(r.user, "ProfileImage"),
                    "IncidentAttachments", new JsonArray());
            describe(s, i);
            s.list("Incidents").add(i);
            return new Api.Msg(id, "Your issue has been reported.");
        });
        api.on("Incident/UpdateIncident", r -> {
            JsonObject i = incident(s, r, r.num("IncidentId"));
            if (J.num(i, "IncidentStatus") != 1) throw Api.Fail.no("This issue is already being handled.");
            if (r.num("IncidentTypeId") > 0) i.addProperty("IncidentTypeId", r.num("IncidentTypeId"));
            for (String k : new String[]{"IncidentDesc", "Latitude", "Longitude"}) if (r.str(k) != null) i.addProperty(k, r.str(k));
            describe(s, i);
            return new Api.Msg(J.num(i, "IncidentId"), "Your issue has been updated.");
        });
        api.on("Incident/DeleteIncident", r -> {
            JsonObject i = incident(s, r, r.num("IncidentId"));
            i.addProperty("IsDeleted", true);
            return new Api.Msg(J.num(i, "IncidentId"), "The issue has been deleted.");
        });
        api.on("Incident/AddIncidentAttachment", r -> {
            JsonObject i = incident(s, r, r.num("IncidentId"));
            if (!r.hasFile()) throw Api.Fail.no("No file was sent.");
            long id = s.nextId();
            i.getAsJsonArray("IncidentAttachments").add(J.obj("IncidentAttachmentId", id, "IncidentId", J.num(i, "IncidentId"),
                    "FileName", AccountApi.saveUpload(s, r), "UserFileName", r.fileNames.values().iterator().next(), "CreatedOn", J.now()));
            return id;
        });
        api.on("Incident/DeleteIncidentAttachment", r -> {
            long id = r.num("IncidentAttachmentId");
            for (JsonObject i : J.objects(s.list("Incidents"))) {
                if (J.num(i, "ReportedByUserId") != StaffingApi.uid(r)) continue;
                JsonArray files = i.getAsJsonArray("IncidentAttachments");
                JsonObject f = J.first(files, J.eq("IncidentAttachmentId", id));
                if (f != null) {
                    files.remove(f);
                    return new Api.Msg(id, "The file has been removed.");
                }
            }
            throw Api.Fail.no("No such file.");
        });
    }
}
