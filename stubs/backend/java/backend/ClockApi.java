package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The time clock of the backend stand-in: the offline dashboard (agencies, clients, assignments),
 * the clock dashboard, punches (online, offline, dollar and travel-pay), timecards and time pairs
 * computed from the punches, work schedules, leave requests, balances and summaries.
 *
 * Punch types: 1 clock in, 2 clock out, 3 break start, 4 break end. A time pair runs from a
 * clock in or break end to the next clock out or break start. Pay periods are weeks from Monday.
 */
final class ClockApi {
    private ClockApi() {
    }

    static JsonArray workers(Store s, long userId) {
        return J.filter(s.list("Workers"), w -> J.num(w, "UserId") == userId);
    }

    /** The worker a request names (WorkerId / SearchWorkerId), which must be the user's. */
    static JsonObject worker(Store s, Req r) throws Api.Fail {
        long id = r.num("WorkerId") != 0 ? r.num("WorkerId") : r.num("SearchWorkerId");
        JsonObject w = J.first(workers(s, StaffingApi.uid(r)), J.eq("WorkerId", id));
        if (w == null && id == 0) w = J.first(workers(s, StaffingApi.uid(r)), o -> J.num(o, "ClientId") == r.num("ClientId"));
        if (w == null) throw Api.Fail.no("No time clock is set up for you at this client.");
        return w;
    }

    /** A job order's time of day as the app's assignment rows split it ("07:00 AM"), from its date-time. */
    static String shownTime(String dateTime) {
        if (dateTime == null || !dateTime.contains("T")) return dateTime == null ? "" : dateTime;
        return LocalDateTime.parse(dateTime).format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US));
    }

    /** The user's clients at an agency, as ClientsListModel with assignments and clock data. */
    static JsonArray clients(Store s, JsonObject u, long agencyId) {
        JsonArray out = new JsonArray();
        for (JsonObject w : J.objects(workers(s, J.num(u, "UserId")))) {
            if (J.num(w, "AgencyId") != agencyId) continue;
            JsonObject c = J.copy(s.find("Clients", "ClientId", J.num(w, "ClientId")));
            if (c == null) continue;
            c.addProperty("WorkerId", J.num(w, "WorkerId"));
            c.addProperty("CardNo", J.num(w, "CardNo"));
            c.addProperty("AgencyID", agencyId);
            JsonArray asg = new JsonArray();
            for (JsonObject a : J.objects(s.list("Assignments"))) {
                if (J.num(a, "UserId") != J.num(u, "UserId") || J.num(a, "ClientId") != J.num(c, "ClientId") || StaffingApi.closed(s, a)) continue;
                JsonObject jo = s.find("JobOrders", "JobOrderId", J.num(a, "JobOrderId"));
                asg.add(J.obj("Id", J.num(a, "JobTempAsgmtId"), "JobTempAsgmtId", J.num(a, "JobTempAsgmtId"), "AgencyId", agencyId,
                        "ClientId", J.num(c, "ClientId"), "ClientName", J.str(c, "ClientName"), "AssignmentId", J.str(a, "AssignmentId"),
                        "AsgmtStartDate", J.str(jo, "StartDate"), "AsgmtEndDate", J.str(jo, "EndDate"), "AsgmtDate", LocalDate.now() + "T00:00:00",
                        "AsgmtStartTime", shownTime(J.str(jo, "RegularStartTime")), "AsgmtEndTime", shownTime(J.str(jo, "RegularEndTime")),
                        "Department", J.str(jo, "Department"), "DepartmentId", J.num(jo, "DepartmentId"),
                        "MailCity", J.str(jo, "MailCity"), "MailStateId", J.num(jo, "MailStateId"),
                        "PunchModel", punchSummary(s, J.num(w, "WorkerId"), J.num(a, "JobTempAsgmtId"))));
            }
            c.add("AsgmtList", asg);
            c.add("ClockData", dashboard(s, w, 0));
            out.add(c);
        }
        return out;
    }

    static List<JsonObject> punches(Store s, long workerId) {
        List<JsonObject> out = J.objects(J.filter(s.list("Punches"), p -> J.num(p, "WorkerId") == workerId));
        out.sort(Comparator.comparing(p -> J.str(p, "PunchDateTime")));
        return out;
    }

    /** Today's punches of a worker (for one assignment, or all when 0) and the last punch type. */
    static JsonObject punchSummary(Store s, long workerId, long jobTempAsgmtId) {
        JsonArray today = new JsonArray();
        long last = 0;
        for (JsonObject p : punches(s, workerId)) {
            if (jobTempAsgmtId != 0 && J.num(p, "JobTempAsgmtId") != jobTempAsgmtId) continue;
            if (!J.day(J.str(p, "PunchDateTime")).equals(LocalDate.now().toString())) continue;
            today.add(J.obj("PunchDateTime", J.str(p, "PunchDateTime"), "PunchType", J.num(p, "PunchType")));
            last = J.num(p, "PunchType");
        }
        return J.obj("LastPunchType", last, "Mobile_Punches", today);
    }

    /** The clock dashboard (JSONDashboard) of a worker at a client. */
    static JsonObject dashboard(Store s, JsonObject w, long jobTempAsgmtId) {
        JsonObject c = s.find("Clients", "ClientId", J.num(w, "ClientId"));
        JsonObject settings = c != null && c.has("ClockSettings") ? c.getAsJsonObject("ClockSettings").deepCopy() : new JsonObject();
        JsonObject d = J.obj("Id", J.num(w, "WorkerId"), "WorkerId", J.num(w, "WorkerId"), "WnEmpId", J.num(w, "WnEmpId"),
                "AgencyID", J.num(w, "AgencyId"), "ClientId", J.num(w, "ClientId"), "JobTempAsgmtId", jobTempAsgmtId,
                "PayperiodList", timecards(s, J.num(w, "WorkerId")), "PunchModel", punchSummary(s, J.num(w, "WorkerId"), jobTempAsgmtId),
                "WorkScheduleModel", schedule(s, J.num(w, "WorkerId"), LocalDate.now()));
        return J.merge(d, settings);
    }

    static JsonObject schedule(Store s, long workerId, LocalDate day) {
        return J.first(s.list("WorkSchedules"), o -> J.num(o, "WorkerId") == workerId && J.day(J.str(o, "ScheduleDate")).equals(day.toString()));
    }

    static LocalDate monday(String dateTime) {
        return LocalDate.parse(J.day(dateTime)).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    /** Pay periods (PayPeriod) holding the worker's punches and time pairs, newest first. */
    static JsonArray timecards(Store s, long workerId) {
        List<LocalDate> weeks = new ArrayList<>();
        weeks.add(monday(LocalDate.now().toString()));
        for (JsonObject p : punches(s, workerId)) if (!weeks.contains(monday(J.str(p, "PunchDateTime")))) weeks.add(monday(J.str(p, "PunchDateTime")));
        for (JsonObject t : J.objects(J.filter(s.list("TimePairs"), o -> J.num(o, "WorkerId") == workerId))) {
            if (!weeks.contains(monday(J.str(t, "ReportingDate")))) weeks.add(monday(J.str(t, "ReportingDate")));
        }
        weeks.sort(Comparator.reverseOrder());
        JsonArray out = new JsonArray();
        for (LocalDate w : weeks) {
            long id = workerId * 100000 + w.toEpochDay();
            out.add(J.obj("WorkTimecardId", id, "TimecardId", id, "WorkerId", workerId, "TcStartDate", w + "T00:00:00",
                    "TcEndDate", w.plusDays(6) + "T00:00:00"));
        }
        return out;
    }

    /** The time pairs (TimecardEntry) of one pay period: punches paired, plus manual entries. */
    static JsonArray timePairs(Store s, long workerId, long workTimecardId) {
        LocalDate start = LocalDate.ofEpochDay(workTimecardId - workerId * 100000);
        LocalDate end = start.plusDays(6);
        JsonArray out = new JsonArray();
        JsonObject open = null;
        for (JsonObject p : punches(s, workerId)) {
            LocalDate d = LocalDate.parse(J.day(J.str(p, "PunchDateTime")));
            if (d.isBefore(start) || d.isAfter(end)) continue;
            long type = J.num(p, "PunchType");
            if (type == 1 || type == 4) {
                if (open != null) out.add(open);
                open = J.obj("TimepairId", J.num(p, "PunchId"), "WorkTimecardId", workTimecardId, "WorkerId", workerId,
                        "ReportingDate", d + "T00:00:00", "InPunchId", J.num(p, "PunchId"), "InPunchTime", J.str(p, "PunchDateTime"),
                        "InPunchType", type, "PayCategoryId", J.num(p, "PayCategoryId"), "PayCategoryName", payCategoryName(s, J.num(p, "PayCategoryId")),
                        "EntrySource", J.bool(p, "Offline") ? 2 : 1, "IsEditable", false, "IsDeleted", false, "RepHrs", 0);
            } else if (open != null) {
                open.addProperty("OutPunchId", J.num(p, "PunchId"));
                open.addProperty("OutPunchTime", J.str(p, "PunchDateTime"));
                open.addProperty("OutPunchType", type);
                open.addProperty("RepHrs", ChronoUnit.MINUTES.between(LocalDateTime.parse(J.str(open, "InPunchTime")), LocalDateTime.parse(J.str(p, "PunchDateTime"))));
                out.add(open);
                open = null;
            }
        }
        if (open != null) out.add(open);
        for (JsonObject t : J.objects(J.filter(s.list("TimePairs"), o -> J.num(o, "WorkerId") == workerId))) {
            LocalDate d = LocalDate.parse(J.day(J.str(t, "ReportingDate")));
            if (!d.isBefore(start) && !d.isAfter(end)) out.add(J.merge(t.deepCopy(), J.obj("WorkTimecardId", workTimecardId)));
        }
        return out;
    }

    static String payCategoryName(Store s, long id) {
        JsonObject c = s.find("PayCategories", "PayCategoryId", id);
        return c == null ? null : J.str(c, "PayCategoryName");
    }

    /** Records a punch after the rules a clock keeps: no clock in twice, no clock out before in. */
    static JsonObject punch(Store s, Req r, JsonObject q, boolean offline) throws Api.Fail {
        long workerId = J.num(q, "WorkerId");
        JsonObject w = J.first(workers(s, StaffingApi.uid(r)), J.eq("WorkerId", workerId));
        if (w == null) throw Api.Fail.no("No time clock is set up for you at this client.");
        long type = J.num(q, "PunchType");
        List<JsonObject> mine = punches(s, workerId);
        if (offline) { // an offline punch sent again (the app syncs before each request it makes) is saved once
            for (JsonObject o : mine) {
                if (J.bool(o, "Offline") && J.num(o, "PunchType") == type && J.str(q, "PunchDateTime") != null && J.str(q, "PunchDateTime").startsWith(J.str(o, "PunchDateTime"))) return o;
            }
        }
        long last = mine.isEmpty() ? 2 : J.num(mine.get(mine.size() - 1), "PunchType");
        boolean in = last == 1 || last == 4;
        if ((type == 1 && in) || (type != 1 && type != 4 && !in) || (type == 4 && last != 3)) {
            throw Api.Fail.no(type == 1 ? "You are already clocked in." : type == 4 ? "You are not on a break." : "You are not clocked in.");
        }
        String when = J.str(q, "PunchDateTime");
        if (when == null || when.isBlank()) when = LookupApi.nowIn(s, J.num(q, "TimezoneId"));
        JsonObject p = J.obj("PunchId", s.nextId(), "WorkerId", workerId, "UserId", StaffingApi.uid(r), "ClientId", J.num(w, "ClientId"),
                "JobTempAsgmtId", J.num(q, "JobTempAsgmtId"), "PunchType", type, "PunchDateTime", J.day(when) + when.substring(Math.min(10, when.length())).replaceAll("\\.\\d+$", ""),
                "DepartmentId", J.num(q, "DepartmentId"), "PayCategoryId", J.num(q, "PayCategoryId"), "Latitude", J.str(q, "Latitude"),
                "Longitude", J.str(q, "Longitude"), "MealWaiverOpt", J.num(q, "MealWaiverOpt"), "Offline", offline);
        if (!r.files.isEmpty() && !offline) {
            for (String part : r.files.keySet()) if (r.files.get(part).length > 0) p.addProperty(part, s.nextId() + "_" + r.fileNames.get(part));
        }
        s.list("Punches").add(p);
        return p;
    }

    static JsonObject leaveBalanceRow(Store s, JsonObject b, long wnEmpId) {
        long used = 0;
        for (JsonObject l : J.objects(s.list("Leaves"))) {
            if (J.num(l, "WnEmpId") == wnEmpId && J.num(l, "PayCategoryId") == J.num(b, "PayCategoryId") && J.num(l, "LeaveStatus") != 3) used += J.num(l, "LeaveHours");
        }
        return J.obj("PayCategoryId", J.num(b, "PayCategoryId"), "PayCategoryName", payCategoryName(s, J.num(b, "PayCategoryId")),
                "BalanceHrs", J.num(b, "BalanceHrs") - used / 60);
    }

    static JsonArray leavesOf(Store s, long workerId, int year, int month, int day) {
        return J.filter(s.list("Leaves"), l -> {
            LocalDate d = LocalDate.parse(J.day(J.str(l, "LeaveDate")));
            return J.num(l, "WorkerId") == workerId && d.getYear() == year && (month == 0 || d.getMonthValue() == month) && (day == 0 || d.getDayOfMonth() == day);
        });
    }

    static void register(Api api, Store s) {
        api.on("Temp/GetOfflineDashboardData", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : J.objects(StaffingApi.agencies(s, r.user))) if (J.bool(a, "IsTLMAccess")) out.add(a);
            return out;
        });
        api.on("Worker/Mobile_GetDashboardData", r -> dashboard(s, worker(s, r), r.num("JobTempAsgmtId")));
        api.on("Timecard/CheckMealWaiverForPunch", r -> {
            JsonObject w = worker(s, r);
            JsonObject c = s.find("Clients", "ClientId", J.num(w, "ClientId"));
            JsonObject policy = c == null ? null : J.first(s.list("MealWaiverPolicies"), J.eq("MealWaiverPolicyId", J.num(c.getAsJsonObject("ClockSettings"), "MealWaiverPolicyId")));
            // a waiver is asked when the worker clocks out after more than the policy's hours without a break
            long minutes = 0;
            for (JsonObject p : J.objects(timePairs(s, J.num(w, "WorkerId"), J.num(timecards(s, J.num(w, "WorkerId")).get(0).getAsJsonObject(), "WorkTimecardId")))) {
                if (J.day(J.str(p, "InPunchTime")).equals(LocalDate.now().toString()) && J.str(p, "OutPunchTime") == null) {
                    minutes = ChronoUnit.MINUTES.between(LocalDateTime.parse(J.str(p, "InPunchTime")), LocalDateTime.now());
                }
            }
            boolean ask = policy != null && minutes >= J.num(policy, "AfterMinutes");
            return J.obj("ReqMealWaiverType", ask ? J.num(policy, "ReqMealWaiverType") : 0, "MealWaiverVerbs", ask ? policy.get("MealWaiverVerbs") : null);
        });
        api.on("Timecard/ProcessMobilePunchData", r -> {
            JsonObject p = punch(s, r, r.obj(), false);
            return J.obj("PunchDateTime", J.str(p, "PunchDateTime"), "PunchType", J.num(p, "PunchType"));
        });
        api.on("Timecard/ProcessOfflineMobilePunchData", r -> {
            JsonArray list = r.json.isJsonArray() ? r.json.getAsJsonArray() : new JsonArray();
            int saved = 0;
            for (JsonObject q : J.objects(list)) {
                try {
                    punch(s, r, q, true);
                    saved++;
                } catch (Api.Fail f) {
                    // an offline punch the rules refuse is dropped; the rest are kept
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject a : J.objects(StaffingApi.agencies(s, r.user))) if (J.bool(a, "IsTLMAccess")) out.add(a);
            return new Api.Msg(out, saved + " of " + list.size() + " offline punches saved.");
        });
        api.on("Timecard/ProcessMobileDollarPunch", r -> {
            JsonObject w = worker(s, r);
            if (J.dbl(r.obj(), "RepDollars") == 0) throw Api.Fail.no("Please enter an amount.");
            JsonObject e = J.merge(r.obj().deepCopy(), J.obj("RepDollarsId", s.nextId(), "WorkerId", J.num(w, "WorkerId"), "CreatedOn", J.now()));
            s.list("DollarEntries").add(e);
            return new Api.Msg(e, "Saved");
        });
        api.on("Timecard/Mobile_GetTimepairsByPayCategoryCode", r -> travel(s, worker(s, r), r.num("PayCategoryId"), isoDay(r.str("ReportingDate"))));
        api.on("Timecard/ProcessMobileTPayPunchData", r -> {
            JsonObject w = worker(s, r);
            JsonObject q = r.obj();
            String reporting = null;
            for (JsonObject t : J.objects(q.has("Timepairs") && q.get("Timepairs").isJsonArray() ? q.getAsJsonArray("Timepairs") : new JsonArray())) {
                long id = J.num(t, "TimepairId");
                JsonObject old = id == 0 ? null : J.first(s.list("TimePairs"), J.eq("TimepairId", id));
                if (old != null) s.list("TimePairs").remove(old);
                if (J.bool(t, "IsDeleted")) continue;
                JsonObject row = t.deepCopy();
                row.remove("isFromAPI");
                if (id == 0) row.addProperty("TimepairId", s.nextId());
                row.addProperty("WorkerId", J.num(w, "WorkerId"));
                row.addProperty("EntrySource", 3);
                row.addProperty("IsEditable", true);
                row.addProperty("PayCategoryName", payCategoryName(s, J.num(row, "PayCategoryId")));
                s.list("TimePairs").add(row);
                reporting = J.str(row, "ReportingDate");
            }
            return travel(s, w, 22, reporting);
        });
        api.on("Timecard/Mobile_GetWorkerTimecards", r -> timecards(s, J.num(worker(s, r), "WorkerId")));
        api.on("Timecard/Mobile_GetWorkerTimePairs", r -> timePairs(s, J.num(worker(s, r), "WorkerId"), r.num("WorkTimecardId")));
        api.on("WorkSchedule/GetMonthlyWorkSchedules", r -> {
            JsonObject w = worker(s, r);
            String day = null;
            for (String k : new String[]{"ScheduleDate", "SelectedDate", "SearchDate", "StartDate", "Date"}) if (day == null) day = r.str(k);
            day = isoDay(day);
            String month = (day == null || day.length() < 7 ? LocalDate.now().toString() : day).substring(0, 7);
            return J.filter(s.list("WorkSchedules"), o -> J.num(o, "WorkerId") == J.num(w, "WorkerId") && J.str(o, "ScheduleDate").startsWith(month));
        });

        // ---- leave
        api.on("DBCommons/Mobile_GetClientLeavePayCategories", r -> {
            JsonObject c = s.find("Clients", "ClientId", r.num("ClientId"));
            JsonArray ids = c == null || !c.has("LeavePayCategoryIds") ? new JsonArray() : c.getAsJsonArray("LeavePayCategoryIds");
            return J.filter(s.list("PayCategories"), p -> ids.contains(J.p(J.num(p, "PayCategoryId"))));
        });
        api.on("PTO/Mobile_GetLeavePTOBalance", r -> {
            long wnEmpId = r.num("WnEmpId");
            if (J.first(workers(s, StaffingApi.uid(r)), J.eq("WnEmpId", wnEmpId)) == null) throw Api.Fail.no("No leave balance for you.");
            JsonArray out = new JsonArray();
            for (JsonObject b : J.objects(s.list("LeaveBalances"))) if (J.num(b, "WnEmpId") == wnEmpId) out.add(leaveBalanceRow(s, b, wnEmpId));
            return out;
        });
        api.on("WorkerLeave/AddWorkerLeave", r -> {
            JsonObject w = worker(s, r);
            JsonObject q = r.obj();
            JsonArray items = q.has("WorkerLeaveRequests") && q.get("WorkerLeaveRequests").isJsonArray() ? q.getAsJsonArray("WorkerLeaveRequests") : new JsonArray();
            if (items.size() == 0) throw Api.Fail.no("Please choose the dates.");
            for (JsonObject i : J.objects(items)) {
                JsonObject bal = J.first(s.list("LeaveBalances"), b -> J.num(b, "WnEmpId") == J.num(w, "WnEmpId") && J.num(b, "PayCategoryId") == J.num(i, "PayCategoryId"));
                if (bal != null && J.num(leaveBalanceRow(s, bal, J.num(w, "WnEmpId")), "BalanceHrs") * 60 < J.num(i, "LeaveHours")) {
                    throw Api.Fail.no("Not enough " + payCategoryName(s, J.num(i, "PayCategoryId")) + " balance.");
                }
                s.list("Leaves").add(J.obj("WorkerLeaveDtlId", s.nextId(), "WorkerId", J.num(w, "WorkerId"), "WnEmpId", J.num(w, "WnEmpId"),
                        "UserId", StaffingApi.uid(r), "ClientId", J.num(w, "ClientId"), "PayCategoryId", J.num(i, "PayCategoryId"),
                        "LeaveDate", J.day(isoDay(i.has("LeaveDate") ? J.str(i, "LeaveDate") : J.str(i, "LeaveFromDate"))) + "T00:00:00", "LeaveHours", J.num(i, "LeaveHours"), "LeaveStatus", 1,
                        "Comments", q.has("Comments") ? J.str(q, "Comments") : J.str(i, "Reason")));
            }
            return new Api.Msg(items.size(), "Your leave request has been sent.");
        });
        api.on("WorkerLeave/Mobile_GetWorkerMonthsLeavesSummary", r -> {
            JsonObject w = worker(s, r);
            JsonArray all = leavesOf(s, J.num(w, "WorkerId"), (int) r.num("SearchYear"), 0, 0);
            JsonArray months = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                int month = m;
                int n = J.filter(all, l -> LocalDate.parse(J.day(J.str(l, "LeaveDate"))).getMonthValue() == month).size();
                if (n > 0) months.add(J.obj("LeaveMonth", m, "LeaveDate", r.num("SearchYear") + String.format("-%02d-01T00:00:00", m), "LeavesCount", n));
            }
            return J.obj("TotalLeavesCount", all.size(), "PendingLeavesCount", J.filter(all, J.eq("LeaveStatus", 1)).size(),
                    "ApprovedLeavesCount", J.filter(all, J.eq("LeaveStatus", 2)).size(), "DeclinedLeavesCount", J.filter(all, J.eq("LeaveStatus", 3)).size(),
                    "LeaveDateCounts", months);
        });
        api.on("WorkerLeave/Mobile_GetWorkerDaysLeavesSummary", r -> {
            JsonObject w = worker(s, r);
            JsonArray all = leavesOf(s, J.num(w, "WorkerId"), (int) r.num("SearchYear"), (int) r.num("SearchMonth"), 0);
            JsonArray days = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject l : J.objects(all)) {
                String d = J.str(l, "LeaveDate");
                if (seen.contains(d)) continue;
                seen.add(d);
                days.add(J.obj("LeaveDate", d, "LeavesCount", J.filter(all, o -> d.equals(J.str(o, "LeaveDate"))).size()));
            }
            return J.obj("TotalLeavesCount", all.size(), "LeaveDateCounts", days);
        });
        api.on("WorkerLeave/Mobile_GetWorkerLeavesByDate", r -> {
            JsonObject w = worker(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject l : J.objects(leavesOf(s, J.num(w, "WorkerId"), (int) r.num("SearchYear"), (int) r.num("SearchMonth"), (int) r.num("SearchDay")))) {
                out.add(J.obj("WorkerLeaveDtlId", J.num(l, "WorkerLeaveDtlId"), "LeaveDate", J.str(l, "LeaveDate"), "LeaveStatus", J.num(l, "LeaveStatus"),
                        "Comments", J.str(l, "Comments"), "WorkerLeave", J.obj("LeaveHours", J.num(l, "LeaveHours"),
                                "PayCategoryName", payCategoryName(s, J.num(l, "PayCategoryId")))));
            }
            return out;
        });
    }

    /** Travel-pay pairs (PunchListResponse) of one pay category in the week of a reporting date. */
    static JsonObject travel(Store s, JsonObject w, long payCategoryId, String reportingDate) {
        LocalDate start = monday(reportingDate == null ? LocalDate.now().toString() : reportingDate);
        JsonArray rows = new JsonArray();
        long mins = 0;
        for (JsonObject t : J.objects(s.list("TimePairs"))) {
            if (J.num(t, "WorkerId") != J.num(w, "WorkerId") || J.num(t, "PayCategoryId") != payCategoryId) continue;
            LocalDate d = LocalDate.parse(J.day(J.str(t, "ReportingDate")));
            if (d.isBefore(start) || d.isAfter(start.plusDays(6))) continue;
            rows.add(t);
            mins += J.num(t, "RepHrs");
        }
        return J.obj("PunchDetailsList", rows, "TotalMins", mins);
    }

    /** The app sends some days as MM/dd/yyyy (the schedule month, leave days): as yyyy-MM-dd. */
    static String isoDay(String day) {
        return day != null && day.matches("\\d{2}/\\d{2}/\\d{4}.*") ? day.substring(6, 10) + "-" + day.substring(0, 2) + "-" + day.substring(3, 5) : day;
    }

    static JsonElement none() {
        return new JsonArray();
    }
}
