package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The worker's profile of the backend stand-in: the wizard's sections (Temp/GetTempProfileX and
 * Temp/UpdateTempProfileX), agency forms (AplForm/...), review and submit, profile ids and summary,
 * contact verification codes and disclosure settings. A section's update is merged into what is
 * stored, so the next read and the review show it; list items marked IsDeleted are dropped, new
 * ones get an id.
 */
final class ProfileApi {
    private ProfileApi() {
    }

    /** name, get path, update path, whether the app reads the section as a one-item list. */
    private static final String[][] SECTIONS = {
            {"Contact", "Temp/GetTempProfileContact", "Temp/UpdateTempProfileContact", "list"},
            {"Basic", "Temp/GetTempProfileBasic", "Temp/UpdateTempProfileBasic", "list"},
            {"EmergencyContact", "Temp/GetTempProfileEmergencyContact", "Temp/UpdateTempProfileEmergencyContact", "obj"},
            {"Address", "Temp/GetTempProfileAddress", "Temp/UpdateTempProfileAddress", "list"},
            {"Education", "Temp/GetTempProfileEducation", "Temp/UpdateTempProfileEducation", "obj"},
            {"Skill", "Temp/GetTempProfileSkill", "Temp/UpdateTempProfileSkill", "obj"},
            {"WorkHistory", "Temp/GetTempProfileWorkHistory", "Temp/UpdateTempProfileWork", "list"},
            {"Preference", "Temp/GetTempProfilePreference", "Temp/UpdateTempProfilePreference", "list"},
            {"Job", "Temp/GetTempProfileJob", "Temp/UpdateTempProfileJob", "list"},
            {"EEO", "Temp/GetTempEEOInfo", "Temp/UpdateTempEEOInfo", "obj"},
            {"Reference", "Temp/GetTempProfileReference", "Temp/UpdateTempProfileReference", "obj"},
    };

    /** A stored section (an object), created empty (its lists empty), or for Contact from the account. */
    static JsonObject section(Store s, JsonObject u, String name) {
        JsonElement e = s.doc(u, name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = name.equals("Contact") ? AccountApi.userInfo(u) : new JsonObject();
            String list = name.equals("EmergencyContact") ? "EmergencyContacts" : name.equals("Education") ? "Educations"
                    : name.equals("Skill") ? "Skills" : name.equals("Reference") ? "References" : name.equals("WorkHistory") ? "WorkHistory"
                    : name.equals("Job") ? "Jobs" : name.equals("Preference") ? "Shifts" : null;
            if (list != null) o.add(list, new JsonArray());
            s.putDoc(u, name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    static boolean filled(Store s, JsonObject u, String name) {
        JsonElement e = s.doc(u, name);
        if (e == null || !e.isJsonObject()) return false;
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            if (!(m.getValue().isJsonArray() && m.getValue().getAsJsonArray().size() == 0)) return true;
        }
        return false;
    }

    /** Merges an update into a section: plain values replace, lists are merged item by item; a key sent in another letter case replaces the stored one. */
    static void mergeSection(Store s, JsonObject into, JsonObject update) {
        for (Map.Entry<String, JsonElement> e : Req.keysOf(into, update).entrySet()) {
            if (e.getValue().isJsonArray() && J.objects(e.getValue().getAsJsonArray()).size() == e.getValue().getAsJsonArray().size()
                    && e.getValue().getAsJsonArray().size() > 0) {
                JsonArray kept = new JsonArray();
                for (JsonObject item : J.objects(e.getValue().getAsJsonArray())) {
                    if (J.bool(item, "IsDeleted")) continue;
                    JsonObject copy = item.deepCopy();
                    for (String k : copy.keySet()) {
                        if (k.matches("WnTempProfile\\w+Id") && J.num(copy, k) == 0) copy.addProperty(k, s.nextId());
                    }
                    kept.add(copy);
                }
                into.add(e.getKey(), kept);
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * A school's dates come as the words the app shows ("Aug, 2019") in StartDate and GraduationDate, and as ISO dates in
     * startDateFormat and endDateFormat: a date given is kept in the ISO form of the other dates, which the app reads back.
     */
    static void schoolDatesAsIso(JsonObject education) {
        JsonElement schools = J.get(education, "Educations");
        for (JsonObject school : J.objects(schools != null && schools.isJsonArray() ? schools.getAsJsonArray() : null)) {
            for (String[] date : new String[][]{{"StartDate", "startDateFormat"}, {"GraduationDate", "endDateFormat"}}) {
                String shown = J.str(school, date[0]), iso = J.str(school, date[1]);
                if (shown != null && !shown.isBlank() && iso != null && iso.matches("\\d{4}-\\d{2}-\\d{2}T.*")) school.addProperty(date[0], J.day(iso) + "T00:00:00");
            }
        }
    }

    static JsonObject membershipOf(Store s, Req r) throws Api.Fail {
        JsonObject m = s.membership(r.user, s.agencyOf(r));
        if (m == null) throw Api.Fail.no("You are not enrolled with this agency.");
        return m;
    }

    static JsonArray forms(Store s, long agencyId) {
        return J.filter(s.list("AplForms"), f -> J.num(f, "AgencyId") == agencyId && J.bool(f, "IsEnabled"));
    }

    /** The agency's custom form controls with the user's answers. */
    static JsonArray controls(Store s, JsonObject u, long aplFormId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : J.objects(s.list("FormControls"))) {
            if (aplFormId != 0 && J.num(c, "AplFormId") != aplFormId) continue;
            JsonObject copy = c.deepCopy();
            JsonElement v = s.doc(u, "Ctrl:" + J.num(c, "AFCtrlId"));
            copy.add("CtrlValue", v != null ? v : J.p("")); // an unanswered control has an empty value
            out.add(copy);
        }
        return out;
    }

    /** ProfileStatus: how far the user's profile and enrolment with an agency are. */
    static JsonObject summary(Store s, JsonObject u, JsonObject m) {
        JsonArray forms = forms(s, J.num(m, "AgencyId"));
        int done = 0;
        for (JsonObject f : J.objects(forms)) {
            String name = sectionOfType((int) J.num(f, "PreDefinedType"));
            if ("Acknowledgment".equals(name) ? acknowledged(s, u, J.num(m, "AgencyId"))
                    : name != null ? filled(s, u, name) : controls(s, u, J.num(f, "AplFormId")).toString().matches("(?s).*\"CtrlValue\":\"[^\"].*")) done++;
        }
        int percent = forms.size() == 0 ? 100 : done * 100 / forms.size();
        return J.obj("AgencyId", String.valueOf(J.num(m, "AgencyId")), "ProfileCompletePercent", String.valueOf(percent),
                "IsActive", J.num(m, "EnrollStatus") == 10 ? 0 : 1, "IsIdle", J.num(m, "EnrollStatus") == 10 ? 1 : 0,
                "WnTempProfileId", J.num(m, "WnTempProfileId"), "UserId", J.num(u, "UserId"), "ProfileStage", done,
                "AddressProfileStage", filled(s, u, "Address") ? 1 : 0, "MainProfileStage", done,
                "EnrollStage", J.num(m, "EnrollStage"), "EnrollStatus", J.num(m, "EnrollStatus"), "IsOpptyMatch", J.bool(m, "IsOpptyMatch"),
                "IsAddressFilled", filled(s, u, "Address"), "IsReviewSubmit", J.bool(m, "IsReviewSubmit"),
                "AgencyList", String.valueOf(J.num(m, "AgencyId")), "TotalFormCount", forms.size());
    }

    /** Whether the user accepted one of the agency's acknowledgments (kept as "Ack:<id>", not as a section). */
    static boolean acknowledged(Store s, JsonObject u, long agencyId) {
        for (JsonObject a : J.objects(J.filter(s.list("Acknowledgments"), o -> J.num(o, "AgencyId") == agencyId))) {
            if (s.doc(u, "Ack:" + J.num(a, "AgAcknowledgmentId")) != null) return true;
        }
        return false;
    }

    /** The section a predefined form type edits (1..12), or null for a custom form. */
    static String sectionOfType(int type) {
        switch (type) {
            case 1: return "Contact";
            case 2: return "Basic";
            case 3: return "Address";
            case 4: return "Education";
            case 5: return "Skill";
            case 6: return "WorkHistory";
            case 7: return "Preference";
            case 8: return "Job";
            case 9: return "Cert";
            case 10: return "EEO";
            case 11: return "Acknowledgment";
            case 12: return "Reference";
            default: return null;
        }
    }

    static JsonArray acknowledgments(Store s, Req r) {
        long agencyId = s.agencyOf(r);
        JsonArray out = new JsonArray();
        for (JsonObject a : J.objects(J.filter(s.list("Acknowledgments"), o -> J.num(o, "AgencyId") == agencyId || agencyId == 0))) {
            JsonObject copy = a.deepCopy();
            JsonElement mine = s.doc(r.user, "Ack:" + J.num(a, "AgAcknowledgmentId"));
            copy.addProperty("IsAccepted", mine != null);
            JsonObject m = s.membership(r.user, J.num(a, "AgencyId"));
            copy.addProperty("WnTempProfileId", m == null ? 0 : J.num(m, "WnTempProfileId"));
            if (mine != null) copy.add("AckUpdatedOn", mine);
            out.add(copy);
        }
        return out;
    }

    static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    static void register(Api api, Store s) {
        for (String[] sec : SECTIONS) {
            String name = sec[0];
            boolean list = sec[3].equals("list");
            api.on(sec[1], r -> {
                boolean empty = !filled(s, r.user, name) && !name.equals("Contact") && !name.equals("Job");
                JsonObject o = section(s, r.user, name).deepCopy();
                o.addProperty("UserId", J.num(r.user, "UserId"));
                // a list section the user never filled is an empty list (the screens then start blank); the contact starts from the account,
                // the desired jobs from one entry with no jobs (the step reads the first entry)
                return list ? (empty ? new JsonArray() : one(o)) : o;
            });
            api.on(sec[2], r -> {
                JsonObject o = section(s, r.user, name);
                mergeSection(s, o, r.json.isJsonArray() ? J.obj(name, r.json) : r.obj());
                if (name.equals("Education")) schoolDatesAsIso(o);
                if (name.equals("Contact")) {
                    for (String k : new String[]{"FirstName", "MiddleName", "LastName", "NickName", "TimezoneId"}) {
                        if (o.has(k) && !o.get(k).isJsonNull()) r.user.add(k, o.get(k));
                    }
                }
                return new Api.Msg(list ? one(o.deepCopy()) : o.deepCopy(), "Saved");
            });
        }
        api.on("Temp/GetTempAcknowledgment", r -> acknowledgments(s, r));
        api.on("Temp/UpdateTempAcknowledgment", r -> {
            long id = r.num("AgAcknowledgmentId");
            if (s.find("Acknowledgments", "AgAcknowledgmentId", id) == null) throw Api.Fail.no("No such acknowledgment.");
            if (J.bool(r.obj(), "IsAccepted")) s.putDoc(r.user, "Ack:" + id, J.p(J.now()));
            else s.docs(r.user).remove("Ack:" + id);
            return J.first(acknowledgments(s, r), J.eq("AgAcknowledgmentId", id));
        });
        api.on("Temp/UpdateTempProfileImage_Mobile", r -> {
            if (!r.hasFile()) throw Api.Fail.no("No picture was sent.");
            String name = AccountApi.saveUpload(s, r);
            r.user.addProperty("ProfileImage", name);
            section(s, r.user, "Contact").addProperty("ProfileImage", name);
            return AccountApi.userInfo(r.user);
        });
        // changing the profile's email or phone: a code goes to the new contact, the verified code applies it
        api.on("Temp/GenerateProfileOTP", r -> {
            String contact = r.str("UserName");
            if (contact == null || contact.isBlank()) throw Api.Fail.no("Please enter an email or phone number.");
            JsonObject other = s.userByName(contact);
            if (other != null && other != r.user) throw Api.Fail.no("This email or phone number is already in use.");
            s.issueOtp(contact);
            return new Api.Msg(null, "A code has been sent to " + contact);
        });
        api.on("Temp/VerifyProfileOTP", r -> {
            String contact = r.str("UserName");
            if (!s.takeOtp(contact, r.str("OTP"))) throw Api.Fail.no("The code is not valid.");
            String key = contact.contains("@") ? "Email" : "Phone";
            r.user.addProperty(key, contact);
            section(s, r.user, "Contact").addProperty(key, contact);
            section(s, r.user, "Contact").addProperty("Login" + key, contact);
            return new Api.Msg(AccountApi.userInfo(r.user), "Verified");
        });

        // ---- ids, summary, forms, review, submit
        api.on("Temp/GetTempProfileIds", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : J.objects(r.user.getAsJsonArray("Agencies"))) {
                if (r.num("AgencyId") != 0 && J.num(m, "AgencyId") != r.num("AgencyId")) continue;
                out.add(J.obj("WnTempProfileId", J.num(m, "WnTempProfileId"), "UserId", J.num(r.user, "UserId"), "ProfileType", 1,
                        "SubmitStage", J.num(m, "EnrollStage"), "AgencyList", J.arr(java.util.List.of(J.p(J.num(m, "AgencyId"))))));
            }
            return out;
        });
        api.on("Temp/GetMobileTempProfileSummary", r -> summary(s, r.user, membershipOf(s, r)));
        api.on("AplForm/GetAgAplForms_Mobile", r -> forms(s, s.agencyOf(r)));
        api.on("AplForm/GetWnTempProfileCustomCtrls", r -> controls(s, r.user, r.num("AplFormId")));
        api.on("AplForm/AddUpdateTempProfileCtrls", r -> {
            JsonObject q = r.obj();
            for (JsonObject c : J.objects(q.has("AFCtrls") && q.get("AFCtrls").isJsonArray() ? q.getAsJsonArray("AFCtrls") : new JsonArray())) {
                JsonObject def = s.find("FormControls", "AFCtrlId", J.num(c, "AFCtrlId"));
                if (def == null) continue;
                String v = J.str(c, "CtrlValue");
                if (J.bool(def, "IsRequired") && (v == null || v.isBlank())) throw Api.Fail.no("Please answer: " + J.str(def, "CtrlTitle"));
                s.putDoc(r.user, "Ctrl:" + J.num(c, "AFCtrlId"), J.p(v == null ? "" : v));
            }
            return new Api.Msg(controls(s, r.user, J.num(q, "AplFormId")), "Saved");
        });
        api.on("Temp/ReviewTempProfile", r -> {
            JsonObject u = r.user;
            JsonObject m = s.membership(u, r.num("AgencyId"));
            long agencyId = m == null ? s.agencyOf(r) : r.num("AgencyId");
            JsonArray work = new JsonArray();
            work.add(section(s, u, "WorkHistory").deepCopy());
            JsonArray jobs = new JsonArray();
            jobs.add(section(s, u, "Job").deepCopy());
            JsonObject ack = null;
            for (JsonObject a : J.objects(acknowledgments(s, r))) if (ack == null || J.bool(a, "IsAccepted")) ack = a;
            // preferences never given (the agency has no such step) are sent as none
            return J.obj("WnTempProfileContact", section(s, u, "Contact"), "WnTempProfileBasic", section(s, u, "Basic"),
                    "WnTempProfileEmergencyContact", section(s, u, "EmergencyContact"), "WnTempProfileAddress", section(s, u, "Address"),
                    "WnTempProfileEducation", section(s, u, "Education"), "WnTempProfileSkill", section(s, u, "Skill"),
                    "WnTempProfileWorkList", work, "WnTempProfileJobList", jobs, "WnTempProfilePreference", filled(s, u, "Preference") ? section(s, u, "Preference") : null,
                    "TempEEOInfo", section(s, u, "EEO"), "WnTempAcknowledgment", ack, "WnTempProfileReference", section(s, u, "Reference"),
                    "WnTempProfileCert", DocumentApi.certs(s, u), "CustomCtrls", controls(s, u, 0), "AplForms", forms(s, agencyId));
        });
        api.on("Temp/SubmitTempProfileDetails", r -> {
            JsonObject q = r.obj();
            JsonArray agencies = q.has("AgencyList") && q.get("AgencyList").isJsonArray() ? q.getAsJsonArray("AgencyList") : new JsonArray();
            if (agencies.size() == 0) agencies.add(s.agencyOf(r));
            JsonArray out = new JsonArray();
            for (JsonElement id : agencies) {
                JsonObject m = s.membership(r.user, id.getAsLong());
                if (m == null) continue;
                JsonObject a = s.find("Agencies", "AgencyId", id.getAsLong());
                if (J.bool(a, "IsDisclosureRequired") && !J.bool(r.user, "IsDisclosureAccepted")) {
                    throw Api.Fail.no("Please accept the disclosure of " + J.str(a, "AgencyName") + " first.");
                }
                if (J.num(m, "EnrollStatus") < 41) m.addProperty("EnrollStatus", 41);
                if (J.num(m, "EnrollStage") < 2) m.addProperty("EnrollStage", 2);
                m.addProperty("IsReviewSubmit", true);
                out.add(summary(s, r.user, m));
            }
            if (out.size() == 0) throw Api.Fail.no("Please choose an agency.");
            return new Api.Msg(out, "Your profile has been submitted.");
        });
        api.on("Temp/GetDisclosureSettings", r -> J.obj("UserId", J.num(r.user, "UserId"), "IsDisclosureAccepted", J.bool(r.user, "IsDisclosureAccepted"),
                "IsDiscJobFunctions", J.bool(r.user, "IsDiscJobFunctions"), "IsDiscEverification", J.bool(r.user, "IsDiscEverification")));
        api.on("Temp/UpdateDisclosureSettings", r -> {
            for (String k : new String[]{"IsDisclosureAccepted", "IsDiscJobFunctions", "IsDiscEverification"}) {
                if (r.str(k) != null) r.user.addProperty(k, J.bool(r.obj(), k));
            }
            return J.obj("UserId", J.num(r.user, "UserId"), "IsDisclosureAccepted", J.bool(r.user, "IsDisclosureAccepted"),
                    "IsDiscJobFunctions", J.bool(r.user, "IsDiscJobFunctions"), "IsDiscEverification", J.bool(r.user, "IsDiscEverification"));
        });
    }
}
