package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * Reference lists and server-side helpers of the backend stand-in: DBCommons/... (states, time
 * zones, skills, job titles, shifts, security questions, legal texts, server time, image
 * downloads), EducationLevel/..., Incident/GetIncidentTypes.
 */
final class LookupApi {
    private LookupApi() {
    }

    static void register(Api api, Store s) {
        api.open("DBCommons/GetStates", r -> s.list("States"));
        api.open("DBCommons/GetTimeZones", r -> s.list("TimeZones"));
        api.open("DBCommons/GetShifts", r -> s.list("Shifts"));
        api.open("DBCommons/GetSecurityQuestionList", r -> s.list("SecurityQuestions"));
        api.open("EducationLevel/GetAllEducationLevels", r -> s.list("EducationLevels"));
        // skills and job titles: the agency's own plus the shared ones (AgencyId 0)
        api.open("DBCommons/GetSkills_Mobile", r -> J.filter(s.list("Skills"), o -> J.num(o, "AgencyId") == 0 || J.num(o, "AgencyId") == r.num("AgencyId")));
        api.open("DBCommons/GetJobTitles_Mobile", r -> J.filter(s.list("JobTitles"), o -> J.num(o, "AgencyId") == 0 || J.num(o, "AgencyId") == r.num("AgencyId")));
        api.open("DBCommons/GetPrivacyPolicy", r -> J.obj("PrivacyPolicyUrl", s.baseUrl + "Content/PrivacyPolicy"));
        api.open("DBCommons/GetLicenseAgreement", r -> J.obj("TermsUseUrl", s.baseUrl + "Content/LicenseAgreement"));
        api.open("Content/PrivacyPolicy", r -> html(s, "PrivacyPolicy"));
        api.open("Content/LicenseAgreement", r -> html(s, "LicenseAgreement"));
        // a file the app uploaded comes back as it was sent; the seed's own names get a placeholder
        api.open("DBCommons/DownloadImage", r -> {
            JsonObject up = J.first(s.list("Uploads"), o -> J.str(o, "FileName").equals(r.str("filename")));
            return up == null ? BackendServer.placeholder(r.str("filename"))
                    : new Api.File(java.util.Base64.getDecoder().decode(J.str(up, "Content")), BackendServer.type(r.str("filename")));
        });
        // the agency's active types, each unchosen: the app reads IsActive as the type the worker picked
        api.on("Incident/GetIncidentTypes", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : J.objects(J.filter(s.list("IncidentTypes"), o -> J.bool(o, "IsActive")))) out.add(J.merge(o.deepCopy(), J.obj("IsActive", false)));
            return out;
        });

        // the time now in the time zone the request names (else the user's agency's zone)
        api.on("DBCommons/GetCurrentDateTime", r -> nowIn(s, r.num("TimezoneId")));
        api.on("DBCommons/GetUserCurrentTime", r -> {
            JsonObject a = s.find("Agencies", "AgencyId", s.agencyOf(r));
            return nowIn(s, a == null ? 0 : J.num(a, "TimezoneId"));
        });
    }

    static String nowIn(Store s, long timezoneId) {
        JsonObject tz = s.find("TimeZones", "TimezoneId", timezoneId);
        ZoneId zone = tz == null ? ZoneId.systemDefault() : ZoneId.of(J.str(tz, "TimezoneSysId"));
        return LocalDateTime.now(zone).withNano(0).format(J.ISO);
    }

    private static Api.File html(Store s, String key) {
        JsonObject t = s.db.getAsJsonObject("LegalTexts");
        String body = "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h2>" + key.replaceAll("([a-z])([A-Z])", "$1 $2")
                + "</h2><p>" + (t == null ? "" : J.str(t, key)) + "</p></body></html>";
        return new Api.File(body.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    static JsonArray empty() {
        return new JsonArray();
    }
}
