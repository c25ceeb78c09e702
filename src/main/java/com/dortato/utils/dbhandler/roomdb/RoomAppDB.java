package com.dortato.utils.dbhandler.roomdb;

import androidx.room.RoomDatabase;

import app.dao.AgencyCache;
import dao.AgencyDao;
import app.dao.ClientListDao;
import app.dao.ClockDashboardDao;
import app.dao.DashboardDao;
import app.dao.LoginDao;
import dao.TimeZoneDao;

/**
 * Abstract, so only a concrete subclass that implements all seven DAO accessors can be
 * instantiated.
 */
public abstract class RoomAppDB extends RoomDatabase {
    public abstract AgencyDao agencyDao();

    public abstract ClientListDao clientListDao();

    public abstract LoginDao loginDao();

    public abstract AgencyCache agencyCache();

    public abstract ClockDashboardDao clockDashboardDao();

    public abstract TimeZoneDao timeZoneDao();

    public abstract DashboardDao dashboardDao();
}
