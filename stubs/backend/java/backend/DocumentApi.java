package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Onboarding packages, their e-doc forms (W-4, I-9, the A-Partner forms), training videos, hosted
 * workflows, WOTC, and uploaded certificates, for the backend stand-in (Temp/GetTempPackage...,
 * Temp/GetXFormData / Temp/SaveX, TempPackage/..., Temp/GetTempProfileCert, Temp/UpsertTempProfileCert).
 * A saved form marks its package document filled; a package is complete when all its documents are.
 */
final class DocumentApi {
    private DocumentApi() {
    }

    /** form getter path -> saver path; both keyed by TempPackageDocId. */
    private static final String[][] FORMS = {
            {"Temp/GetW4FormData_V1", "Temp/Submit_W4Form_V1"},
            {"Temp/GetI9FormData_V1", "Temp/Submit_I9Form_V1"},
            {"Temp/GetAPEmpApplication", "Temp/SaveAPEmpApplication"},
            {"Temp/GetAPBGCheckAuth", "Temp/SaveAPBGCheckAuth"},
            {"Temp/GetAPDisclosureForm", "Temp/SaveAPDisclosureForm"},
            {"Temp/GetAPStmtAgmt", "Temp/SaveAPStmtAgmt"},
            {"Temp/GetAPDirectDeposit", "Temp/SaveAPDirectDeposit"},
    };

    static JsonArray packagesOf(Store s, long userId, long agencyId) {
        return J.filter(s.list("Packages"), p -> J.num(p, "UserId") == userId && (agencyId == 0 || J.num(p, "AgencyId") == agencyId));
    }

    static JsonObject pkg(Store s, Req r, long tempPackageId) throws Api.Fail {
        JsonObject p = J.first(packagesOf(s, StaffingApi.uid(r), 0), J.eq("TempPackageId", tempPackageId));
        if (p == null) throw Api.Fail.no("No such package.");
        return p;
    }

    /** The package document with this id among the user's packages, and its package. */
    static JsonObject[] doc(Store s, Req r, long tempPackageDocId) throws Api.Fail {
        for (JsonObject p : J.objects(packagesOf(s, StaffingApi.uid(r), 0))) {
            JsonObject d = J.first(p.getAsJsonArray("TempPackageDocs"), J.eq("TempPackageDocId", tempPackageDocId));
            if (d != null) return new JsonObject[]{p, d};
        }
        throw Api.Fail.no("No such document.");
    }

    /** Recomputes a package's counts and completion from its documents and videos. */
    static JsonObject progress(Store s, JsonObject p) {
        int filled = 0, total = 0, forms = 0;
        for (JsonObject d : J.objects(p.getAsJsonArray("TempPackageDocs"))) {
            total++;
            if (J.bool(d, "IsFilled")) filled++;
        }
        forms = filled; // the app shows CompletedFormsCount over the number of documents
        for (JsonObject v : J.objects(p.getAsJsonArray("TempPackageVids"))) {
            total++;
            if (J.num(v, "ViewedStatus") == 3) filled++;
        }
        p.addProperty("CompletedFormsCount", forms);
        p.addProperty("PackageCompletionPercent", total == 0 ? 100f : filled * 100f / total);
        p.addProperty("IsDocumentsFilled", filled == total);
        p.add("TempPackageDocDTO", p.get("TempPackageDocs"));
        // the hosted pages (benefits enrolment, WOTC screening) are served by the stand-in itself
        String page = s.baseUrl + "Content/Workflow?TempPackageId=" + J.num(p, "TempPackageId");
        p.addProperty("BenefitUrl", page + "&Kind=benefits");
        if (J.bool(p, "IsWOTCEnabled")) p.addProperty("WOTCScreeningUrl", page + "&Kind=wotc");
        return p;
    }

    /** The user's certificates (UserCertifications). */
    static JsonObject certs(Store s, JsonObject u) {
        JsonElement e = s.doc(u, "Cert");
        if (e == null) {
            s.putDoc(u, "Cert", J.obj("Certs", new JsonArray()));
            e = s.doc(u, "Cert");
        }
        JsonObject c = e.getAsJsonObject().deepCopy();
        c.addProperty("UserId", J.num(u, "UserId"));
        return c;
    }

    /**
     * What a form shows before it is saved: the names, contact and address from the profile, under
     * the names the e-doc forms use (W-4, I-9, A-Partner application, background check, deposit).
     */
    static JsonObject prefill(Store s, JsonObject u) {
        String first = J.str(u, "FirstName"), middle = String.valueOf(J.str(u, "MiddleName")).replace("null", ""), last = J.str(u, "LastName");
        JsonObject o = J.obj("FirstName", first, "MiddleName", middle, "LastName", last, "MiddleInitial", middle.isEmpty() ? "" : middle.substring(0, 1),
                "FirstAndMiddleName", (first + " " + middle).trim(), "EmpName", first + " " + last, "PrintedName", first + " " + last,
                "FirstLastInitial", first.charAt(0) + "" + last.charAt(0), "Email", J.str(u, "Email"), "Phone", J.str(u, "Phone"),
                "PhoneNumber", J.str(u, "Phone"), "Telephone", J.str(u, "Phone"));
        JsonElement address = s.doc(u, "Address");
        if (address != null && address.isJsonObject()) {
            JsonObject a = address.getAsJsonObject();
            JsonObject st = s.find("States", "StateID", J.num(a, "MailStateId"));
            String state = st == null ? "" : J.str(st, "StateCode");
            for (Map.Entry<String, JsonElement> e : a.entrySet()) if (e.getKey().startsWith("Mail")) o.add(e.getKey(), e.getValue());
            o.addProperty("Address1", J.str(a, "MailAddress1"));
            o.addProperty("Address2", J.str(a, "MailAddress2"));
            o.addProperty("StreetAddress", J.str(a, "MailAddress1"));
            o.addProperty("HomeAddress", J.str(a, "MailAddress1"));
            o.addProperty("City", J.str(a, "MailCity"));
            o.addProperty("State", state);
            o.addProperty("ZipCode", J.str(a, "MailZip"));
            o.addProperty("CityStateZip", J.str(a, "MailCity") + ", " + state + " " + J.str(a, "MailZip"));
        }
        return o;
    }

    static void register(Api api, Store s) {
        api.on("Temp/GetTempPackageList_Mobile", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : J.objects(packagesOf(s, StaffingApi.uid(r), r.num("AgencyId")))) if (!J.bool(p, "IsSubmitted")) out.add(progress(s, p).deepCopy());
            return out;
        });
        api.on("Temp/GetTempSubmittedPackages_Mobile", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : J.objects(packagesOf(s, StaffingApi.uid(r), r.num("AgencyId")))) if (J.bool(p, "IsSubmitted")) out.add(progress(s, p).deepCopy());
            return out;
        });
        api.on("Temp/GetTempPackageDocs_Mobile", r -> progress(s, pkg(s, r, r.num("TempPackageId"))).deepCopy());
        api.on("Temp/GetTempDocumentList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : J.objects(packagesOf(s, StaffingApi.uid(r), r.num("AgencyId")))) {
                for (JsonObject d : J.objects(p.getAsJsonArray("TempPackageDocs"))) if (J.bool(d, "IsFilled")) out.add(d);
            }
            for (JsonObject c : J.objects(certs(s, r.user).getAsJsonArray("Certs"))) out.add(c);
            return out;
        });
        for (String[] f : FORMS) {
            String key = "Form:" + f[0];
            api.on(f[0], r -> {
                JsonObject[] pd = doc(s, r, r.num("TempPackageDocId"));
                JsonElement saved = s.doc(r.user, key + ":" + J.num(pd[1], "TempPackageDocId"));
                JsonObject out = saved == null ? prefill(s, r.user) : saved.getAsJsonObject().deepCopy();
                out.addProperty("TempPackageDocId", J.num(pd[1], "TempPackageDocId"));
                out.addProperty("IsFilled", J.bool(pd[1], "IsFilled"));
                // never absent, as the forms unbox or open them: the I-9's status flags, options and
                // states, the background check's addresses, the direct deposit's two accounts, the
                // employment application's jobs, schools and references
                JsonObject former = J.obj("Street", "", "CityStateZip", "", "FromDate", "", "ToDate", "");
                JsonObject bank = J.obj("BankName", "", "RoutingNo", "", "AccNo", "", "AccType", 0, "DepositAmt", "", "IsEntireAmt", false);
                JsonObject blank = f[0].contains("I9") ? J.obj("IsCitizen", false, "IsNonCitizen", false, "IsLawfulPermanent", false, "IsAlienAuth", false,
                        "UsePrepOpt", 0, "AlienAuthDocType", 0, "State", "", "PrepState", "")
                        : f[0].contains("BGCheck") ? J.obj("CurrentAddress", J.obj("Street", J.str(out, "StreetAddress"), "CityStateZip", J.str(out, "CityStateZip"), "FromDate", ""),
                        "FormerAddress1", former, "FormerAddress2", former.deepCopy())
                        : f[0].contains("DirectDeposit") ? J.obj("Bank1_Details", bank, "Bank2_Details", bank.deepCopy())
                        : f[0].contains("EmpApplication") ? J.obj("Zipcode", J.str(out, "ZipCode"), "State", "") : new JsonObject();
                if (f[0].contains("EmpApplication")) for (int i = 1; i <= 5; i++) {
                    if (i <= 3) blank.add("EmpExperienceDetail" + i, J.obj("StartDate", "", "EndDate", "", "MayContact", 0));
                    if (i <= 3) blank.add("PersonalReference" + i, new JsonObject());
                    if (i <= 3) blank.add("ProfessionalReference" + i, new JsonObject());
                    blank.add("Education" + i, new JsonObject());
                }
                for (Map.Entry<String, JsonElement> e : blank.entrySet()) {
                    if (!out.has(e.getKey()) || out.get(e.getKey()).isJsonNull()) out.add(e.getKey(), e.getValue());
                }
                return out;
            });
            api.on(f[1], r -> {
                JsonObject[] pd = doc(s, r, r.num("TempPackageDocId"));
                JsonObject data = r.obj().deepCopy();
                if (r.hasFile()) data.addProperty("SignatureFileName", AccountApi.saveUpload(s, r));
                String k = key + ":" + J.num(pd[1], "TempPackageDocId");
                JsonElement old = s.doc(r.user, k);
                s.putDoc(r.user, k, old == null ? data : J.merge(old.getAsJsonObject(), data));
                pd[1].addProperty("IsFilled", true);
                pd[1].addProperty("FilledOn", J.now());
                pd[1].addProperty("FilledData", s.doc(r.user, k).toString());
                progress(s, pd[0]);
                return new Api.Msg(s.doc(r.user, k), "Saved");
            });
        }
        api.on("Temp/SubmitHwTempPackage", r -> submit(s, r));
        api.on("Temp/SubmitTempPackage", r -> submit(s, r));
        api.on("Temp/SetPackageVideoProgress", r -> {
            long id = r.num("TempPackageVideoId");
            for (JsonObject p : J.objects(packagesOf(s, StaffingApi.uid(r), 0))) {
                JsonObject v = J.first(p.getAsJsonArray("TempPackageVids"), J.eq("TempPackageVideoId", id));
                if (v == null) continue;
                // as the app sends it (VideoActivity): the minutes watched and the video's length,
                // status 3 once watched to its end (what the app reads as watched), else 2
                if (r.num("TotalMins") > 0) v.addProperty("TotalMins", r.num("TotalMins"));
                long watched = Math.max(J.num(v, "WatchMins"), r.num("WatchMins"));
                v.addProperty("WatchMins", watched);
                boolean done = J.num(v, "ViewedStatus") == 3 || r.num("ViewedStatus") == 3 || watched >= J.num(v, "TotalMins");
                v.addProperty("ViewedStatus", done ? 3 : 2);
                progress(s, p);
                return v.deepCopy();
            }
            throw Api.Fail.no("No such video.");
        });
        api.on("TempPackage/GetWorkflowInstanceUrl", r -> {
            JsonObject p = pkg(s, r, r.num("TempPackageId"));
            return s.baseUrl + "Content/Workflow?TempPackageId=" + J.num(p, "TempPackageId");
        });
        api.open("Content/Workflow", r -> new Api.File(("<html><body><h2>Benefits enrolment</h2><p>Package " + r.num("TempPackageId")
                + "</p></body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        api.on("TempPackage/SetIsBenefitSubmitted", r -> {
            JsonObject p = pkg(s, r, r.num("TempPackageId"));
            p.addProperty("IsBenefitSubmitted", true);
            return progress(s, p).deepCopy();
        });
        api.on("TempPackage/SetWOTCOpened", r -> {
            JsonObject p = pkg(s, r, r.num("TempPackageId"));
            p.addProperty("WOTCPackageOpened", true);
            return progress(s, p).deepCopy();
        });
        api.on("TempPackage/SubmitWOTCCode", r -> {
            JsonObject p = pkg(s, r, r.num("TempPackageId"));
            String code = r.str("WOTCConfirmCode");
            if (code == null || !code.trim().matches("[A-Za-z0-9]{4,20}")) throw Api.Fail.no("Please enter the confirmation code you were given.");
            p.addProperty("WOTCConfirmCode", code.trim());
            return progress(s, p).deepCopy();
        });

        // ---- certificates
        api.on("Temp/GetTempProfileCert", r -> certs(s, r.user));
        api.on("Temp/UpsertTempProfileCert", r -> {
            JsonObject stored = s.doc(r.user, "Cert") == null ? null : s.doc(r.user, "Cert").getAsJsonObject();
            if (stored == null) {
                certs(s, r.user);
                stored = s.doc(r.user, "Cert").getAsJsonObject();
            }
            JsonObject q = r.obj();
            JsonArray list = stored.getAsJsonArray("Certs");
            String file = r.hasFile() ? AccountApi.saveUpload(s, r) : null;
            for (JsonObject c : J.objects(q.has("Certs") && q.get("Certs").isJsonArray() ? q.getAsJsonArray("Certs") : new JsonArray())) {
                long id = J.num(c, "WnTempProfileCertId");
                JsonObject old = id == 0 ? null : J.first(list, J.eq("WnTempProfileCertId", id));
                if (J.bool(c, "IsDeleted")) {
                    if (old != null) list.remove(old);
                    continue;
                }
                JsonObject cert = c.deepCopy();
                cert.remove("file");
                if (id == 0) cert.addProperty("WnTempProfileCertId", s.nextId());
                if (file != null) {
                    cert.addProperty("FileName", file);
                    cert.addProperty("UserFileName", r.fileNames.values().iterator().next());
                } else if (old != null && J.str(cert, "FileName") == null) {
                    cert.add("FileName", old.get("FileName"));
                }
                if (old != null) list.set(indexOf(list, old), cert);
                else list.add(cert);
            }
            if (q.has("WnTempProfileId")) stored.add("WnTempProfileId", q.get("WnTempProfileId"));
            return new Api.Msg(certs(s, r.user), "Saved");
        });
    }

    private static int indexOf(JsonArray a, JsonElement e) {
        for (int i = 0; i < a.size(); i++) if (a.get(i) == e) return i;
        return -1;
    }

    private static Object submit(Store s, Req r) throws Api.Fail {
        JsonObject p = progress(s, pkg(s, r, r.num("TempPackageId")));
        if (!J.bool(p, "IsDocumentsFilled")) throw Api.Fail.no("Please complete every document of the package first.");
        p.addProperty("IsSubmitted", true);
        if (r.hasFile()) p.addProperty("SignatureFileName", AccountApi.saveUpload(s, r));
        StaffingApi.notify(s, StaffingApi.uid(r), J.num(p, "AgencyId"), 16, "Your package " + J.str(p, "AgencyPackageName") + " was submitted.",
                J.obj("TempPackageId", J.num(p, "TempPackageId")));
        return new Api.Msg(p.deepCopy(), "Your package has been submitted.");
    }
}
