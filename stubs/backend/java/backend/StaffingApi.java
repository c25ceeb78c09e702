package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * Agencies, job offers, assignments, notifications, referrals, profile sharing, points and
 * incidents of the backend stand-in (Temp/GetTempAgencyList, JobOrder/..., JobOrderTemp/...,
 * MobileAPI/..., Notification/..., Recruitment/..., Incident/...).
 *
 * JobTempStatus of a worker on a job order: 1 interested (job search), 2 offered, 3 accepted,
 * 4 declined, 7 assigned (accepting makes the assignment), 8 withdrawn after assignment.
 */
final class StaffingApi {
    private StaffingApi() {
    }

    /** Great-circle distance in miles. */
    static double milesBetween(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static long uid(Req r) {
        return J.num(r.user, "UserId");
    }

    /** The user's agencies in the TempAgencyList / AgenciesData shape. */
    static JsonArray agencies(Store s, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject m : J.objects(u.getAsJsonArray("Agencies"))) {
            long agencyId = J.num(m, "AgencyId");
            JsonObject a = J.copy(s.find("Agencies", "AgencyId", agencyId));
            if (a == null) continue;
            J.merge(a, m.deepCopy());
            a.addProperty("UserId", J.num(u, "UserId"));
            a.addProperty("FirstName", J.str(u, "FirstName"));
            a.addProperty("LastName", J.str(u, "LastName"));
            a.addProperty("IsDisclosureAccepted", J.bool(u, "IsDisclosureAccepted"));
            a.addProperty("NewJobOrderCount", offers(s, u, agencyId).size());
            a.addProperty("NotificationCount", J.filter(s.list("Notifications"), n -> J.num(n, "UserId") == J.num(u, "UserId")
                    && J.num(n, "AgencyId") == agencyId && !J.bool(n, "IsRead")).size());
            a.add("Clients", ClockApi.clients(s, u, agencyId));
            out.add(a);
        }
        return out;
    }

    /** Job orders of an agency offered to the user and not answered yet, as JobAssignment rows. */
    static JsonArray offers(Store s, JsonObject u, long agencyId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : J.objects(s.list("JobOffers"))) {
            if (J.num(o, "UserId") != J.num(u, "UserId") || J.num(o, "JobTempStatus") != 2) continue;
            JsonObject jo = jobOrder(s, u, J.num(o, "JobOrderId"));
            if (jo != null && (agencyId == 0 || J.num(jo, "AgencyId") == agencyId)) out.add(jo);
        }
        return out;
    }

    static JsonObject offer(Store s, long userId, long jobOrderId) {
        return J.first(s.list("JobOffers"), o -> J.num(o, "UserId") == userId && J.num(o, "JobOrderId") == jobOrderId);
    }

    /** A job order as the app's JobAssignment, with this user's status, assignment and lodging. */
    static JsonObject jobOrder(Store s, JsonObject u, long jobOrderId) {
        JsonObject jo = J.copy(s.find("JobOrders", "JobOrderId", jobOrderId));
        if (jo == null) return null;
        JsonObject client = s.find("Clients", "ClientId", J.num(jo, "ClientId"));
        if (client != null) jo.addProperty("ClientName", J.str(client, "ClientName"));
        // the incentive amounts go out as numbers (0 where the job pays none), as the app formats them
        for (String k : new String[]{"RatePerMile", "PerDiemAmount"}) if (!jo.has(k)) jo.addProperty(k, 0.0);
        // the shift's times as the details screens show them ("07:00 AM", as on the assignment rows)
        for (String k : new String[]{"RegularStartTime", "RegularEndTime", "FirstDayStartTime"}) if (jo.has(k)) jo.addProperty(k, ClockApi.shownTime(J.str(jo, k)));
        JsonObject o = offer(s, J.num(u, "UserId"), jobOrderId);
        jo.addProperty("JobTempStatus", o == null ? 0 : J.num(o, "JobTempStatus"));
        jo.addProperty("IsSeenByTemp", o != null && J.bool(o, "IsSeenByTemp"));
        if (o != null && o.has("TempLodgingInfo")) jo.add("TempLodgingInfo", o.get("TempLodgingInfo"));
        JsonObject a = J.first(s.list("Assignments"), x -> J.num(x, "JobOrderId") == jobOrderId && J.num(x, "UserId") == J.num(u, "UserId"));
        if (a != null) {
            jo.addProperty("JobTempAsgmtId", J.num(a, "JobTempAsgmtId"));
            jo.addProperty("AssignmentId", J.str(a, "AssignmentId"));
            jo.addProperty("IsAssignmentActive", J.bool(a, "IsAssignmentActive"));
            jo.addProperty("AsgmtPayRate", J.dbl(jo, "PayRateMax"));
        }
        return jo;
    }

    static JsonObject assignment(Store s, Req r, long jobTempAsgmtId) throws Api.Fail {
        JsonObject a = J.first(s.list("Assignments"), x -> J.num(x, "JobTempAsgmtId") == jobTempAsgmtId && J.num(x, "UserId") == uid(r));
        if (a == null) throw Api.Fail.no("No such assignment.");
        return a;
    }

    /** The dates of a job order between its start and end (weekdays), as the app's date strings. */
    static JsonArray orderDates(JsonObject jo) {
        if (jo.has("JobOrderDates") && jo.getAsJsonArray("JobOrderDates").size() > 0) return jo.getAsJsonArray("JobOrderDates");
        JsonArray out = new JsonArray();
        LocalDate d = LocalDate.parse(J.day(J.str(jo, "StartDate")));
        LocalDate end = LocalDate.parse(J.day(J.str(jo, "EndDate")));
        for (; !d.isAfter(end); d = d.plusDays(1)) if (d.getDayOfWeek().getValue() <= 5) out.add(d + "T00:00:00");
        return out;
    }

    /** Accepting an offer makes the assignment, one dated row per job order date. */
    static JsonObject assign(Store s, JsonObject u, JsonObject jobOrder) {
        long id = s.nextId();
        JsonArray dates = new JsonArray();
        for (JsonElement d : orderDates(jobOrder)) {
            dates.add(J.obj("JobTempAsgmtDateId", s.nextId(), "AsgmtDate", d.getAsString(), "CheckIn", 0, "Equipment", 0));
        }
        JsonObject a = J.obj("JobTempAsgmtId", id, "JobOrderId", J.num(jobOrder, "JobOrderId"), "UserId", J.num(u, "UserId"),
                "AgencyId", J.num(jobOrder, "AgencyId"), "ClientId", J.num(jobOrder, "ClientId"), "AssignmentId", "A-" + id,
                "AssignmentNo", id, "IsAssignmentActive", true, "Dates", dates);
        s.list("Assignments").add(a);
        notify(s, J.num(u, "UserId"), J.num(jobOrder, "AgencyId"), 29, "You are assigned to " + J.str(jobOrder, "JobTitleName") + " from "
                + J.day(J.str(jobOrder, "StartDate")) + ".", J.obj("JobOrderId", J.num(jobOrder, "JobOrderId"), "JobTempAsgmtId", id, "JobTempStatus", 7));
        return a;
    }

    static void notify(Store s, long userId, long agencyId, int type, String text, JsonObject extra) {
        JsonObject n = J.obj("NotificationId", s.nextId(), "UserId", userId, "AgencyId", agencyId, "NotificationType", type,
                "NotificationAlert", text, "CreatedOn", J.now(), "IsRead", false, "IsAppCleared", false, "IsExpired", false);
        s.list("Notifications").add(J.merge(n, extra));
    }

    /** One Assignment row (the calendar's shape) per assignment date. */
    static JsonArray assignmentRows(Store s, JsonObject u, JsonObject a, String from, String to) {
        JsonArray out = new JsonArray();
        JsonObject jo = s.find("JobOrders", "JobOrderId", J.num(a, "JobOrderId"));
        JsonObject client = s.find("Clients", "ClientId", J.num(a, "ClientId"));
        for (JsonObject d : J.objects(a.getAsJsonArray("Dates"))) {
            String day = J.day(J.str(d, "AsgmtDate"));
            if ((from != null && day.compareTo(iso(from)) < 0) || (to != null && day.compareTo(iso(to)) > 0)) continue;
            out.add(J.obj("JobTempAsgmtId", J.num(a, "JobTempAsgmtId"), "JobTempAsgmtDateId", J.num(d, "JobTempAsgmtDateId"),
                    "ClientId", J.num(a, "ClientId"), "ClientName", client == null ? null : J.str(client, "ClientName"),
                    "AsgmtDate", J.str(d, "AsgmtDate"), "AsgmtStartDate", J.str(jo, "StartDate"), "AssignmentId", J.str(a, "AssignmentId"),
                    "AssignmentNo", J.num(a, "AssignmentNo"), "MailStateId", J.num(jo, "MailStateId"), "MailCity", J.str(jo, "MailCity"),
                    "JobTitleName", J.str(jo, "JobTitleName"), "JobOrderCode", J.str(jo, "JobOrderCode"),
                    "RegularStartTime", ClockApi.shownTime(J.str(jo, "RegularStartTime")), "RegularEndTime", ClockApi.shownTime(J.str(jo, "RegularEndTime")),
                    "FirstDayStartTime", ClockApi.shownTime(J.str(jo, "FirstDayStartTime")), "PayRate", J.dbl(jo, "PayRateMax"), "IsLodging", J.bool(jo, "IsLodging"),
                    "LodgingNotes", J.str(jo, "LodgingNotes"), "IsAssignmentActive", J.bool(a, "IsAssignmentActive"),
                    "TotalProjectRate", J.dbl(jo, "TotalProjectRate")));
        }
        return out;
    }

    /** A day as the app sends it, zero-padded or not (the month view starts at "2026-9-1"), as yyyy-MM-dd. */
    static String iso(String day) {
        return day.isBlank() ? day : LocalDate.parse(day.split("T")[0], java.time.format.DateTimeFormatter.ofPattern("u-M-d")).toString();
    }

    static boolean closed(Store s, JsonObject a) {
        JsonObject jo = s.find("JobOrders", "JobOrderId", J.num(a, "JobOrderId"));
        return !J.bool(a, "IsAssignmentActive") || J.day(J.str(jo, "EndDate")).compareTo(LocalDate.now().toString()) < 0;
    }

    static JsonArray mine(Store s, Req r) {
        return J.filter(s.list("Assignments"), a -> J.num(a, "UserId") == uid(r));
    }

    static JsonObject agencyNotifications(Store s, JsonObject u, JsonObject membership, JsonObject filter) {
        long agencyId = J.num(membership, "AgencyId");
        JsonObject a = s.find("Agencies", "AgencyId", agencyId);
        JsonArray list = new JsonArray(); // times go out in UTC, yyyy-MM-dd'T'HH:mm:ss'Z', as the app reads them
        for (JsonObject n : J.objects(J.filter(s.list("Notifications"), n -> J.num(n, "UserId") == J.num(u, "UserId") && J.num(n, "AgencyId") == agencyId
                && (filter == null || (J.bool(n, "IsAppCleared") == J.bool(filter, "IsAppCleared") && J.bool(n, "IsExpired") == J.bool(filter, "IsExpired")))))) {
            String on = J.str(n, "CreatedOn");
            list.add(on == null || on.endsWith("Z") ? n : J.merge(n.deepCopy(), J.obj("CreatedOn", String.format("%tFT%<tTZ",
                    java.time.LocalDateTime.parse(on).atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(java.time.ZoneOffset.UTC)))));
        }
        return J.obj("AgencyId", agencyId, "AgencyName", J.str(a, "AgencyName"), "AgencyImage", J.str(a, "ProfileImage"),
                "AgencyPhone", J.str(a, "BranchPhone"), "EnrollStage", J.num(membership, "EnrollStage"),
                "userId", String.valueOf(J.num(u, "UserId")), "Notifications", list);
    }

    static void register(Api api, Store s) {
        api.on("Temp/GetTempAgencyList", r -> agencies(s, r.user));
        api.on("SendBird/Mobile_GetAgencyList", r -> agencies(s, r.user));
        api.on("Temp/ChangeTempStatus", r -> {
            JsonObject m = s.membership(r.user, s.agencyOf(r));
            if (m == null) throw Api.Fail.no("You are not enrolled with this agency.");
            m.addProperty("EnrollStatus", r.num("EnrollStatus"));
            if (r.str("EnrollStage") != null && r.num("EnrollStage") > 0) m.addProperty("EnrollStage", r.num("EnrollStage"));
            m.addProperty("ReasonCodeId", r.num("ReasonCodeId"));
            m.addProperty("Comments", r.str("Comments"));
            return m.deepCopy();
        });

        // ---- offers
        api.on("JobOrder/GetJobOrdersForTemp", r -> offers(s, r.user, r.num("AgencyId")));
        api.on("JobOrder/GetJobOrderDates", r -> {
            JsonObject jo = s.find("JobOrders", "JobOrderId", r.num("JobOrderId"));
            if (jo == null) throw Api.Fail.no("No such job.");
            return orderDates(jo);
        });
        api.on("JobOrder/GetJobOrderDataSummary", r -> orderOrFail(s, r));
        api.on("JobOrder/GetJobOrderDataDetail", r -> {
            JsonObject jo = orderOrFail(s, r);
            JsonObject o = offer(s, uid(r), r.num("JobOrderId"));
            if (o != null) o.addProperty("IsSeenByTemp", true);
            return jo;
        });
        api.on("JobOrderTemp/AcceptDeclineJob", r -> answerOffer(s, r, r.num("JobOrderId"), r.num("JobTempStatus")));
        api.on("MobileAPI/AddJobOrderTemp", r -> {
            long jobOrderId = r.num("JobOrderId");
            if (offer(s, uid(r), jobOrderId) == null) {
                if (s.find("JobOrders", "JobOrderId", jobOrderId) == null) throw Api.Fail.no("No such job.");
                s.list("JobOffers").add(J.obj("JobOrderId", jobOrderId, "UserId", uid(r), "JobTempStatus", 1));
            }
            long status = r.num("JobOrderTempStatus");
            if (status == 3) {
                // "I'm interested" from search: the agency still has to offer it
                offer(s, uid(r), jobOrderId).addProperty("JobTempStatus", 1);
                return new Api.Msg(jobOrder(s, r.user, jobOrderId), "The agency has been told you are interested.");
            }
            return answerOffer(s, r, jobOrderId, status);
        });
        api.on("JobOrderTemp/UpsertJobTempLodgingInfo", r -> {
            long jobOrderId = r.num("JobOrderId");
            JsonObject o = offer(s, uid(r), jobOrderId);
            if (o == null) throw Api.Fail.no("No such job.");
            o.add("TempLodgingInfo", r.obj().deepCopy());
            return o.get("TempLodgingInfo");
        });

        // ---- job search
        api.on("MobileAPI/InitializeJobSearch", r -> {
            JsonArray levels = new JsonArray();
            for (JsonObject c : J.objects(s.list("Clients"))) levels.add(J.obj("Value", String.valueOf(J.num(c, "ClientId")), "Name", J.str(c, "ClientName")));
            JsonObject st = s.find("States", "StateID", J.num(r.user, "MailStateId"));
            return J.obj("StartDate", LocalDate.now() + "T00:00:00", "EndDate", LocalDate.now().plusMonths(3) + "T00:00:00",
                    "State", st == null ? null : J.str(st, "StateCode"), "StateId", J.num(r.user, "MailStateId"), "City", J.str(r.user, "MailCity"), "Radius", 50, "LevelNameList", levels);
        });
        api.on("MobileAPI/SearchJobOrders", r -> {
            JsonObject q = r.obj();
            JsonArray out = new JsonArray();
            for (JsonObject jo : J.objects(s.list("JobOrders"))) {
                if (!J.bool(jo, "IsSearchable")) continue;
                if (J.num(q, "agencyId") > 0 && J.num(jo, "AgencyId") != J.num(q, "agencyId")) continue;
                if (J.num(q, "stateId") > 0 && J.num(jo, "MailStateId") != J.num(q, "stateId")) continue;
                String city = J.str(q, "city");
                if (city != null && !city.isBlank() && !city.equalsIgnoreCase(J.str(jo, "MailCity"))) continue;
                if (J.bool(q, "isLodging") && !J.bool(jo, "IsLodging")) continue;
                String pay = J.str(q, "payRate");
                if (pay != null && !pay.isBlank() && J.toLong(pay) > J.dbl(jo, "PayRateMax")) continue;
                String code = J.str(q, "jobCode");
                if (code != null && !code.isBlank() && !String.valueOf(J.str(jo, "JobOrderCode")).contains(code)) continue;
                String from = J.str(q, "startDate");
                if (from != null && !from.isBlank() && J.day(J.str(jo, "EndDate")).compareTo(J.day(from)) < 0) continue;
                JsonObject client = s.find("Clients", "ClientId", J.num(jo, "ClientId"));
                JsonArray levels = q.has("levelNameList") && q.get("levelNameList").isJsonArray() ? q.getAsJsonArray("levelNameList") : new JsonArray();
                if (levels.size() > 0 && client != null && !levels.toString().contains("\"" + J.str(client, "ClientName") + "\"")) continue;
                int days = orderDates(jo).size();
                // the share of positions filled, and the miles from the worker's home address to the job
                long filled = J.filter(s.list("Assignments"), J.eq("JobOrderId", J.num(jo, "JobOrderId"))).size();
                double filledPercent = J.num(jo, "Positions") > 0 ? Math.round(1000.0 * filled / J.num(jo, "Positions")) / 10.0 : 0;
                JsonObject home = r.user.has("Docs") && r.user.getAsJsonObject("Docs").has("Address") ? r.user.getAsJsonObject("Docs").getAsJsonObject("Address") : null;
                double miles = home == null ? 0 : Math.round(10 * milesBetween(J.dbl(home, "Latitude"), J.dbl(home, "Longitude"), J.dbl(jo, "MailLatitude"), J.dbl(jo, "MailLongitude"))) / 10.0;
                out.add(J.obj("JobOrderId", J.num(jo, "JobOrderId"), "StartDate", J.str(jo, "StartDate"), "EndDate", J.str(jo, "EndDate"),
                        "PayRate", J.dbl(jo, "PayRateMax"), "FilledPositions", filled,
                        "TotalDays", days, "TotalHours", days * 8.0 * 60, "TotalProjectRate", J.dbl(jo, "TotalProjectRate"), // the app reads minutes
                        "Address1", J.str(jo, "MailAddress1"), "Zip", J.str(jo, "MailZip"), "City", J.str(jo, "MailCity"),
                        "StateId", J.num(jo, "MailStateId"), "FilledPercent", filledPercent, "CalculatedDistance", miles,
                        "JobTitle", J.str(jo, "JobTitleName"), "Level2Name", client == null ? null : J.str(client, "ClientName"),
                        "IsLodging", J.bool(jo, "IsLodging"), "PayForMileage", J.bool(jo, "PayForMiles")));
            }
            return out;
        });

        // ---- assignments
        api.on("JobOrder/GetJobAssignmentsForTemp", r -> {
            JsonArray active = new JsonArray(), closed = new JsonArray();
            for (JsonObject a : J.objects(mine(s, r))) {
                if (r.num("AgencyId") > 0 && J.num(a, "AgencyId") != r.num("AgencyId")) continue;
                (closed(s, a) ? closed : active).addAll(assignmentRows(s, r.user, a, r.str("StartDate"), r.str("EndDate")));
            }
            return J.obj("ActiveAssignments", active, "ClosedAssignments", closed);
        });
        api.on("JobOrder/GetActiveJobAssignments", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : J.objects(mine(s, r))) {
                if (!closed(s, a) && J.num(a, "AgencyId") == r.num("AgencyId")) out.add(jobOrder(s, r.user, J.num(a, "JobOrderId")));
            }
            return out;
        });
        api.on("JobOrder/GetTempJobOrderHistory", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : J.objects(s.list("JobOffers"))) {
                if (J.num(o, "UserId") == uid(r)) out.add(jobOrder(s, r.user, J.num(o, "JobOrderId")));
            }
            return out;
        });
        api.on("JobOrder/GetActiveAndClosedJobTempAsgmt", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : J.objects(mine(s, r))) {
                if (r.num("AgencyId") > 0 && J.num(a, "AgencyId") != r.num("AgencyId")) continue;
                JsonObject jo = s.find("JobOrders", "JobOrderId", J.num(a, "JobOrderId"));
                JsonObject c = s.find("Clients", "ClientId", J.num(a, "ClientId"));
                out.add(J.obj("JobOrderId", J.num(a, "JobOrderId"), "AssignmentNo", J.num(a, "AssignmentNo"), "JobType", J.num(jo, "JobType"),
                        "AsgmtStartDate", J.str(jo, "StartDate"), "AsgmtEndDate", J.str(jo, "EndDate"), "MailStateId", J.num(jo, "MailStateId"),
                        "JobTitleName", J.str(jo, "JobTitleName"), "JobOrderCode", J.str(jo, "JobOrderCode"),
                        "ClientName", c == null ? null : J.str(c, "ClientName"), "ClientProfileImage", c == null ? null : J.str(c, "ProfileImage"),
                        "AssignmentId", J.str(a, "AssignmentId")));
            }
            return J.obj("Assignments", out);
        });
        api.on("JobOrder/GetAssignmentDataDetail", r -> {
            JsonObject a = assignment(s, r, r.num("JobTempAsgmtId"));
            JsonObject jo = jobOrder(s, r.user, J.num(a, "JobOrderId"));
            JsonArray dates = new JsonArray();
            for (JsonObject d : J.objects(a.getAsJsonArray("Dates"))) dates.add(J.str(d, "AsgmtDate"));
            jo.add("JobOrderDates", dates);
            // the clock is offered where the worker clocks for the job's client
            jo.addProperty("ClientAccess", J.first(s.list("Workers"), w -> J.num(w, "UserId") == uid(r) && J.num(w, "ClientId") == J.num(jo, "ClientId")) != null);
            return jo;
        });
        api.on("JobOrder/GetAsgmtAttendanceConf", r -> {
            long dateId = r.num("JobTempAsgmtDateId");
            for (JsonObject a : J.objects(mine(s, r))) {
                JsonObject d = J.first(a.getAsJsonArray("Dates"), J.eq("JobTempAsgmtDateId", dateId));
                if (d == null) continue;
                JsonObject jo = s.find("JobOrders", "JobOrderId", J.num(a, "JobOrderId"));
                JsonObject c = s.find("Clients", "ClientId", J.num(a, "ClientId"));
                StringBuilder must = new StringBuilder();
                for (JsonObject e : J.objects(jo.getAsJsonArray("Equipments"))) {
                    if (J.num(e, "ReqType") == 1) must.append(must.length() > 0 ? ", " : "").append(J.str(e, "EquipmentName"));
                }
                return J.obj("JobTempAsgmtId", J.num(a, "JobTempAsgmtId"), "ClientName", c == null ? null : J.str(c, "ClientName"),
                        "RegularStartTimeStr", J.day(J.str(d, "AsgmtDate")) + " " + J.str(jo, "RegularStartTimeStr"),
                        "MustHaveEquipments", must.toString(), "HasMustHaveEquipment", must.length() > 0,
                        "CheckIn", J.num(d, "CheckIn"), "Equipment", J.num(d, "Equipment"));
            }
            throw Api.Fail.no("No such assignment date.");
        });
        api.on("JobOrder/SubmitAsgmtAttendanceConf", r -> {
            long dateId = r.num("JobTempAsgmtDateId");
            for (JsonObject a : J.objects(mine(s, r))) {
                JsonObject d = J.first(a.getAsJsonArray("Dates"), J.eq("JobTempAsgmtDateId", dateId));
                if (d == null) continue;
                d.addProperty("CheckIn", r.num("CheckIn"));
                d.addProperty("Equipment", r.num("Equipment"));
                JsonObject n = s.find("Notifications", "NotificationId", r.num("NotificationId"));
                if (n != null) n.addProperty("IsAppCleared", true);
                return new Api.Msg(d.deepCopy(), r.num("CheckIn") == 1 ? "Thank you for confirming." : "The agency has been told.");
            }
            throw Api.Fail.no("No such assignment date.");
        });

        // ---- notifications
        api.on("Notification/GetHomeScreenNotification", r -> {
            JsonObject m = s.membership(r.user, s.agencyOf(r));
            if (m == null) throw Api.Fail.no("You are not enrolled with this agency.");
            return agencyNotifications(s, r.user, m, null);
        });
        api.on("Notification/GetTempNotification", r -> {
            JsonArray out = new JsonArray();
            JsonObject filter = r.json.isJsonObject() ? r.obj() : null;
            for (JsonObject m : J.objects(r.user.getAsJsonArray("Agencies"))) out.add(agencyNotifications(s, r.user, m, filter));
            java.util.Set<Long> inviting = new java.util.LinkedHashSet<>(); // invitations (type 1) from agencies not joined yet
            for (JsonObject n : J.objects(s.list("Notifications"))) {
                if (J.num(n, "UserId") == uid(r) && J.num(n, "NotificationType") == 1 && s.membership(r.user, J.num(n, "AgencyId")) == null) inviting.add(J.num(n, "AgencyId"));
            }
            for (long agencyId : inviting) out.add(agencyNotifications(s, r.user, J.obj("AgencyId", agencyId, "EnrollStage", 0), filter));
            for (JsonObject n : J.objects(s.list("Notifications"))) if (J.num(n, "UserId") == uid(r)) n.addProperty("IsRead", true);
            return out;
        });
        api.on("Temp/UpdateTempInvitationStatus", r -> {
            JsonObject n = s.find("Notifications", "NotificationId", r.num("NotificationId"));
            if (n == null || J.num(n, "UserId") != uid(r)) throw Api.Fail.no("No such invitation.");
            n.addProperty("IsAppCleared", true);
            long agencyId = r.num("AgencyId");
            boolean accepted = r.num("InvitationStatus") == 2; // 2 accept, 3 reject
            if (accepted && s.membership(r.user, agencyId) == null) {
                r.user.getAsJsonArray("Agencies").add(J.obj("AgencyId", agencyId, "EnrollStage", 1, "EnrollStatus", 1,
                        "WnTempProfileId", s.nextId(), "WnEmpId", s.nextId(), "IsStaffingAccess", true, "IsTLMAccess", false));
            }
            JsonObject m = s.membership(r.user, agencyId); // the agency's own refusal of the user, not the user's answer
            return J.obj("IsAgencyRejected", m != null && J.bool(m, "IsAgencyRejected"));
        });
        api.on("Notification/GetTempNotificationSetting", r -> {
            if (s.doc(r.user, "NotificationGroups") == null) s.putDoc(r.user, "NotificationGroups", s.list("NotificationGroups").deepCopy());
            return s.doc(r.user, "NotificationGroups");
        });
        api.on("Notification/ChangeTempNotificationSetting", r -> {
            JsonArray groups = r.json.isJsonArray() ? r.json.getAsJsonArray() : new JsonArray();
            if (s.doc(r.user, "NotificationGroups") == null) s.putDoc(r.user, "NotificationGroups", s.list("NotificationGroups").deepCopy());
            for (JsonObject g : J.objects(groups)) {
                JsonObject mineG = J.first(s.doc(r.user, "NotificationGroups").getAsJsonArray(), J.eq("NotificationGroupId", J.num(g, "NotificationGroupId")));
                if (mineG != null) mineG.addProperty("IsSelected", J.bool(g, "IsSelected"));
            }
            return s.doc(r.user, "NotificationGroups");
        });
        api.on("Notification/GetTempAsgmtReminderTime", r -> J.obj("JobAsgmtReminderTimeStr",
                s.doc(r.user, "ReminderTime") == null ? J.str(s.db.getAsJsonObject("Defaults"), "JobAsgmtReminderTimeStr") : s.doc(r.user, "ReminderTime").getAsString()));
        api.on("Notification/SaveTempAsgmtReminderTime", r -> {
            String t = r.str("JobAsgmtReminderTimeStr");
            // the settings screen sends "hh:mm a" English text, e.g. "06:00 PM"
            if (t == null || !t.trim().matches("\\d{1,2}:\\d{2} [AaPp][Mm]")) throw Api.Fail.no("Please choose a time.");
            s.putDoc(r.user, "ReminderTime", J.p(t));
            return J.obj("JobAsgmtReminderTimeStr", t);
        });

        // ---- referrals, sharing, points
        api.on("Recruitment/SaveTempReferral", r -> {
            JsonObject q = r.obj();
            JsonArray ids = q.has("AgencyIds") && q.get("AgencyIds").isJsonArray() ? q.getAsJsonArray("AgencyIds") : J.arr(java.util.List.of(J.p(s.agencyOf(r))));
            if (J.str(q, "Email") == null && J.str(q, "Phone") == null) throw Api.Fail.no("Please enter an email or phone number.");
            JsonArray made = new JsonArray();
            for (JsonElement id : ids) {
                JsonObject a = s.find("Agencies", "AgencyId", id.getAsLong());
                JsonObject ref = J.obj("TempReferralId", s.nextId(), "AgencyId", id.getAsLong(), "AgencyName", a == null ? null : J.str(a, "AgencyName"),
                        "FirstName", J.str(q, "FirstName"), "LastName", J.str(q, "LastName"), "NameSuffix", J.str(q, "NameSuffix") == null ? "" : J.str(q, "NameSuffix"),
                        "Email", J.str(q, "Email"), "Phone", J.str(q, "Phone"),
                        "ReferralStatus", 1, "ReferredByUserId", uid(r), "CreatedBy", uid(r), "CreatedOn", J.now(), "IsDeleted", false,
                        "ReferrerName", J.str(r.user, "FirstName") + " " + J.str(r.user, "LastName"));
                s.list("Referrals").add(ref);
                made.add(ref);
            }
            return new Api.Msg(made, "Thank you for your referral.");
        });
        api.on("Recruitment/GetUserTempReferralList", r -> { // the name's suffix goes out as "" where none was given
            JsonArray out = new JsonArray();
            for (JsonObject o : J.objects(J.filter(s.list("Referrals"), o -> J.num(o, "ReferredByUserId") == uid(r)
                    && (r.num("AgencyId") == 0 || J.num(o, "AgencyId") == r.num("AgencyId"))))) {
                out.add(J.str(o, "NameSuffix") == null ? J.merge(o.deepCopy(), J.obj("NameSuffix", "")) : o);
            }
            return out;
        });
        api.on("DBCommons/ShareProfile_Mobile", r -> {
            JsonObject q = r.obj();
            if (J.str(q, "AgencyEmail") == null || !J.str(q, "AgencyEmail").contains("@")) throw Api.Fail.no("Please enter the agency's email.");
            JsonObject m = J.merge(q.deepCopy(), J.obj("UserId", uid(r), "AgencyId", s.agencyOf(r), "CreatedOn", J.now()));
            s.list("SharedProfiles").add(m);
            return new Api.Msg(m, "Your profile has been shared.");
        });
        api.on("DBCommons/GetShareProfileHistory_Mobile", r -> J.filter(s.list("SharedProfiles"), o -> J.num(o, "UserId") == uid(r)));
        api.on("MobileAPI/GetUserRating", r -> {
            long agencyId = r.num("agencyId") > 0 ? r.num("agencyId") : s.agencyOf(r);
            double points = 0;
            for (JsonObject a : J.objects(mine(s, r))) {
                if (J.num(a, "AgencyId") != agencyId) continue;
                for (JsonObject d : J.objects(a.getAsJsonArray("Dates"))) points += J.num(d, "CheckIn") == 1 ? 10 : 0;
            }
            points += J.filter(s.list("Punches"), p -> J.num(p, "UserId") == uid(r)).size();
            JsonObject cur = null, next = null;
            for (JsonObject lv : J.objects(s.list("RatingLevels"))) {
                if (J.num(lv, "MinPoints") <= points) cur = lv;
                else if (next == null) next = lv;
            }
            return J.obj("UserRatingPoints", points, "CurrentRatingLevel", cur, "NextRatingLevel", next);
        });

        IncidentApi.register(api, s);
    }

    private static JsonObject orderOrFail(Store s, Req r) throws Api.Fail {
        JsonObject jo = jobOrder(s, r.user, r.num("JobOrderId"));
        if (jo == null) throw Api.Fail.no("This job is no longer available.");
        return jo;
    }

    private static Object answerOffer(Store s, Req r, long jobOrderId, long status) throws Api.Fail {
        JsonObject o = offer(s, uid(r), jobOrderId);
        JsonObject jo = s.find("JobOrders", "JobOrderId", jobOrderId);
        if (o == null || jo == null) throw Api.Fail.no("This job is no longer offered to you.");
        long before = J.num(o, "JobTempStatus");
        if (status == 3) {
            if (before == 7) throw Api.Fail.no("You already have this assignment.");
            long filled = J.filter(s.list("Assignments"), J.eq("JobOrderId", jobOrderId)).size();
            if (J.num(jo, "Positions") > 0 && filled >= J.num(jo, "Positions")) throw Api.Fail.no("All positions of this job are filled.");
            o.addProperty("JobTempStatus", 7);
            assign(s, r.user, jo);
            return new Api.Msg(jobOrder(s, r.user, jobOrderId), "You accepted the job.");
        }
        if (status == 8 || status == 4) {
            o.addProperty("JobTempStatus", status);
            for (JsonObject a : J.objects(s.list("Assignments"))) {
                if (J.num(a, "JobOrderId") == jobOrderId && J.num(a, "UserId") == uid(r)) a.addProperty("IsAssignmentActive", false);
            }
            return new Api.Msg(jobOrder(s, r.user, jobOrderId), "You declined the job.");
        }
        o.addProperty("JobTempStatus", status);
        return jobOrder(s, r.user, jobOrderId);
    }
}
