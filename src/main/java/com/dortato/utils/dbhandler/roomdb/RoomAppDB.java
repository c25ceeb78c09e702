/*
 * Declares the app's Room database over seven entity tables at schema version 1, with no schema
 * file exported. Room generates the bodies of the seven abstract DAO getters. The concrete methods
 * below are alternative names, each delegating to one of those getters and adding no behaviour of
 * its own.
 */
package com.dortato.utils.dbhandler.roomdb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.dao.AgencyCache;
import app.dao.AgencyDao;
import app.dao.ClientListDao;
import app.dao.ClockDashboardDao;
import app.dao.DashboardDao;
import app.dao.LoginDao;
import app.dao.TimeZoneDao;
import app.job.PunchRecord;

import com.dortato.account.models.LoginDataModel;
import com.dortato.staffing.recruitment.models.TimeZoneModel;
import com.dortato.timeclock.model.ClientsListModel;
import com.dortato.timeclock.requestresponsemodel.AssignmentDetails;
import com.dortato.timeclock.requestresponsemodel.JSONDashboard;
import com.dortato.utils.dbhandler.entity.AgenciesData;

/**
 * Changing this entity list changes the schema. An existing database then needs a version bump
 * with a migration, or a destructive fallback set on the builder, before Room will open it.
 */
@Database(entities = {LoginDataModel.class, AgenciesData.class, ClientsListModel.class, AssignmentDetails.class,
        JSONDashboard.class, PunchRecord.class, TimeZoneModel.class}, version = 1, exportSchema = false)
public abstract class RoomAppDB extends RoomDatabase {
    public abstract AgencyDao agencyDao();

    public abstract ClientListDao clientListDao();

    public abstract LoginDao loginDao();

    public abstract AgencyCache agencyCache();

    public abstract ClockDashboardDao clockDashboardDao();

    public abstract TimeZoneDao timeZoneDao();

    public abstract DashboardDao dashboardDao();

    // The names the screens use for the seven accessors above.

    public AgencyDao agenciesDao() { return agencyDao(); }

    public AgencyDao getAgencyDao() { return agencyDao(); }

    public ClientListDao clientsDao() { return clientListDao(); }

    public ClientListDao clientDao() { return clientListDao(); }

    public ClientListDao getClientListDao() { return clientListDao(); }

    public LoginDao userDao() { return loginDao(); }

    public LoginDao getUserDao() { return loginDao(); }

    public LoginDao getLoginDataDao() { return loginDao(); }

    public LoginDao getOfflineLoginDao() { return loginDao(); }

    public LoginDao historyDao() { return loginDao(); }

    // The assignment and job names all return AgencyCache, while the punch and clock names below
    // split between ClockDashboardDao and DashboardDao, so go by the return type rather than the
    // name.
    public AgencyCache assignmentDao() { return agencyCache(); }

    public AgencyCache assignmentsDao() { return agencyCache(); }

    public AgencyCache jobAsgmtDao() { return agencyCache(); }

    public AgencyCache jobAssignmentDao() { return agencyCache(); }

    public AgencyCache getClientAssignmentsDao() { return agencyCache(); }

    public ClockDashboardDao offlinePunchesDao() { return clockDashboardDao(); }

    public ClockDashboardDao getPunchesDao() { return clockDashboardDao(); }

    public DashboardDao punchDao() { return dashboardDao(); }

    public DashboardDao clockDao() { return dashboardDao(); }

    public DashboardDao clockDataDao() { return dashboardDao(); }
}
