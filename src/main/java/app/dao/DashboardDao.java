package app.dao;

import app.model.MobilePunchSummary;

import com.dortato.timeclock.requestresponsemodel.JSONDashboard;

/**
 * Every identifier parameter is a boxed Integer, so callers can pass null.
 */
public interface DashboardDao {

  JSONDashboard getDashboard(Integer agencyID,Integer cardNo);

  void saveDashboard(JSONDashboard json);

  void clearDashboard(Integer agencyId, Integer cardNo, Integer clientId);

  MobilePunchSummary getPunchModel(Integer agencyId, Integer cardNo);

  void savePunchModel(MobilePunchSummary json, Integer agencyId, Integer cardNo);
}
