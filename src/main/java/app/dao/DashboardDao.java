/*
 * Declares dashboard and punch-summary operations keyed by agency and card number, plus default
 * methods that only forward to them. The defaults add no logic of their own. Each passes its
 * arguments straight through, in the same order, to saveDashboard, savePunchModel or
 * clearDashboard.
 */
package app.dao;

import app.model.MobilePunchSummary;

import com.dortato.timeclock.requestresponsemodel.JSONDashboard;

public interface DashboardDao {

  JSONDashboard getDashboard(Integer agencyID,Integer cardNo);

  void saveDashboard(JSONDashboard json);

  void clearDashboard(Integer agencyId, Integer cardNo, Integer clientId);

  MobilePunchSummary getPunchModel(Integer agencyId, Integer cardNo);

  void savePunchModel(MobilePunchSummary json, Integer agencyId, Integer cardNo);

  // The names the screens use for the methods above (ClockDashboardContent table): a dashboard is
  // keyed by worker and employee; the three-argument updates set its assignment id.

  default void insert(JSONDashboard json) { saveDashboard(json); }

  default void insertDashboard(JSONDashboard json) { saveDashboard(json); }

  default void insertClockData(JSONDashboard json) { saveDashboard(json); }

  /**
   * Arguments pass by position: workerId fills savePunchModel's agencyId parameter and empId fills
   * its cardNo parameter.
   */
  default void updatePunchModel(MobilePunchSummary json, Integer workerId, Integer empId) { savePunchModel(json, workerId, empId); }

  default void savePunch(MobilePunchSummary json, Integer workerId, Integer empId) { savePunchModel(json, workerId, empId); }

  default void insertPunch(MobilePunchSummary json, Integer workerId, Integer empId) { savePunchModel(json, workerId, empId); }

  /**
   * Arguments pass by position: jobTempAsgmtId goes into clearDashboard's agencyId, workerId into
   * its cardNo and empId into its clientId.
   */
  default void updateAssignment(Integer jobTempAsgmtId, Integer workerId, Integer empId) { clearDashboard(jobTempAsgmtId, workerId, empId); }

  default void updateAssignmentFlag(Integer jobTempAsgmtId, Integer workerId, Integer empId) { clearDashboard(jobTempAsgmtId, workerId, empId); }

  default void updateJobTempAsgmtId(Integer jobTempAsgmtId, Integer workerId, Integer empId) { clearDashboard(jobTempAsgmtId, workerId, empId); }

  default void deletePunches(Integer jobTempAsgmtId, Integer workerId, Integer empId) { clearDashboard(jobTempAsgmtId, workerId, empId); }

  default void deleteByWorkerAndEmp(Integer jobTempAsgmtId, Integer workerId, Integer empId) { clearDashboard(jobTempAsgmtId, workerId, empId); }
}
