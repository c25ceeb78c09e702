/*
 * Stores and reads per-worker dashboard rows in the ClockDashboardContent table through Room's
 * low-level statement API, with each row located by its WorkerId and WnEmpId pair. Writing goes
 * through one insertion adapter that binds twenty columns. Nested objects such as schedules,
 * punches and pay periods are turned into JSON text by six converter instances, and the two reads
 * turn that text back into objects. Updates and deletes use shared prepared statements that are
 * acquired, bound, run inside a transaction and then released. Each public method first asserts
 * that it is not running on the main thread.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.MobilePunchSummary;

import com.dortato.timeclock.requestresponsemodel.JSONDashboard;
import com.dortato.utils.dbhandler.converter.DepartmentConverter;
import com.dortato.utils.dbhandler.converter.GeofenceLocationsConverter;
import com.dortato.utils.dbhandler.converter.JsonPunchesConverter;
import com.dortato.utils.dbhandler.converter.PayCategoryConverter;
import com.dortato.utils.dbhandler.converter.TimeCardConverter;
import com.dortato.utils.dbhandler.converter.WorkerScheduleConverter;

import java.util.Collections;
import java.util.List;

public final class ClockDashboardDaoImpl implements DashboardDao {
    /**
     * The database that every statement, query and transaction below runs against; the constructor
     * builds all statements from it.
     */
    private final RoomDatabase __db;

    /**
     * Binds one JSONDashboard into the twenty-placeholder insert and is reused for every
     * saveDashboard call.
     */
    private final EntityInsertionAdapter<JSONDashboard> __insertionAdapterOfJSONDashboard;

    /**
     * Converter instances that turn nested dashboard objects into the JSON text stored in single
     * columns and back again; each instance serves both the insert binding and the reads.
     */
    private final WorkerScheduleConverter __converter_workerScheduleConverter = new WorkerScheduleConverter();

    /**
     * Shared by the insert, savePunchModel and both reads, so the Punches column is written and
     * parsed the same way on every path.
     */
    private final JsonPunchesConverter __converter_punchesConverter = new JsonPunchesConverter();

    private final DepartmentConverter __converter_departmentConverter = new DepartmentConverter();

    private final PayCategoryConverter __converter_payCategoryConverter = new PayCategoryConverter();

    private final GeofenceLocationsConverter __converter_geofenceLocationsConverter = new GeofenceLocationsConverter();

    private final TimeCardConverter __converter_timeCardConverter = new TimeCardConverter();

    /**
     * A SharedSQLiteStatement reuses its compiled SQL between acquire and release calls, so each
     * method that acquires one releases it in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdatePunches;

    private final SharedSQLiteStatement __preparedStmtOfUpdateJobTemp;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByAgency;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByWorker;

    /**
     * Only builds the adapter and the statement holders; each SQL string is compiled when it is
     * first acquired.
     */
    public ClockDashboardDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfJSONDashboard = new EntityInsertionAdapter<JSONDashboard>(__db) {
            @Override
            public String createQuery() {
                // Placeholders follow the column list in order, so bind must use the same
                // positions. nullif(?, 0) stores an Id of 0 as NULL, which lets SQLite choose the
                // key when Id is an integer primary key. OR IGNORE means that a row clashing with
                // an existing key is skipped without error, so saving never replaces a stored
                // dashboard.
                return "INSERT OR IGNORE INTO `ClockDashboardContent` (`Id`,`ClientId`,`AgencyID`,`WorkerId`,`WnEmpId`,`JobTempAsgmtId`,`IsLocationEnabled`,`IsPictureEnabled`,`IsPunchGeoFenceEnabled`,`IsDeptEnabled`,`IsPayCatEnabled`,`WorkSchedule`,`Punches`,`Departments`,`PayCategories`,`GeoFenceLocations`,`AllowPunchOutsideGeoLoc`,`IsAppSupSign`,`MealWaiverPolicyId`,`PayPeriodList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JSONDashboard value) {
                // Id is bound directly. The nullif in the SQL is what turns the value 0 into NULL.
                stmt.bindLong(1, value.getId());
                // Nullable Integer columns store a null value as SQL NULL rather than 0, so
                // getDashboard can tell a missing value apart from zero.
                if (value.getClientId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getClientId());
                }
                if (value.getAgencyID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getAgencyID());
                }
                if (value.getWorkerId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getWorkerId());
                }
                if (value.getWnEmpId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getWnEmpId());
                }
                if (value.getJobTempAsgmtId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getJobTempAsgmtId());
                }
                // Boolean flags are stored as 1 or 0, and null stays NULL. For example, TRUE is
                // stored as 1, FALSE as 0, and null as NULL, which keeps all three states when the
                // row is read back.
                final Integer _tmp;
                if (value.getLocationEnabled() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getLocationEnabled() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                final Integer _tmp_1;
                if (value.getPictureEnabled() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getPictureEnabled() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getPunchGeoFenceEnabled() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getPunchGeoFenceEnabled() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_2);
                }
                final Integer _tmp_3;
                if (value.getDeptEnabled() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getDeptEnabled() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_3);
                }
                final Integer _tmp_4;
                if (value.getPayCatEnabled() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.getPayCatEnabled() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_4);
                }
                // Nested objects become JSON text through the converters. When a converter returns
                // null, the column is set to NULL.
                final String _tmp_5 = __converter_workerScheduleConverter.workerScheduleToJson(value.getWorkScheduleModel());
                if (_tmp_5 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_5);
                }
                final String _tmp_6 = __converter_punchesConverter.punchesToJson(value.getPunchModel());
                if (_tmp_6 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_6);
                }
                final String _tmp_7 = __converter_departmentConverter.departmentsToJson(value.getDepartments());
                if (_tmp_7 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_7);
                }
                final String _tmp_8 = __converter_payCategoryConverter.payCategoriesToJson(value.getPayCategories());
                if (_tmp_8 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_8);
                }
                final String _tmp_9 = __converter_geofenceLocationsConverter.geofenceLocationsToJson(value.getGeoFenceLocations());
                if (_tmp_9 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_9);
                }
                final Integer _tmp_10;
                if (value.getAllowPunchOutsideGeoLoc() == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = value.getAllowPunchOutsideGeoLoc() ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_10);
                }
                final Integer _tmp_11;
                // The supervisor-signature flag goes into the IsAppSupSign column at placeholder
                // 18, so the field and column names differ.
                if (value.getSupervisorSignature() == null) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = value.getSupervisorSignature() ? 1 : 0;
                }
                if (_tmp_11 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_11);
                }
                if (value.getMealWaiverPolicyId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getMealWaiverPolicyId());
                }
                // The pay period list is stored as JSON through the time-card converter in the
                // last placeholder, 20.
                final String _tmp_12 = __converter_timeCardConverter.timeCardsToJson(value.getPayPeriodList());
                if (_tmp_12 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_12);
                }
            }
        };
        this.__preparedStmtOfUpdatePunches = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders are, in order, the Punches JSON, WorkerId and WnEmpId, and
                // savePunchModel binds them at positions 1, 2 and 3.
                final String _query = "UPDATE ClockDashboardContent SET Punches= ? where WorkerId = ? and WnEmpId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateJobTemp = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same shape as the punches update, but it writes JobTempAsgmtId; clearDashboard
                // binds it at positions 1, 2 and 3.
                final String _query = "UPDATE ClockDashboardContent SET JobTempAsgmtId= ? where WorkerId = ? and WnEmpId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties the whole table without any filter.
                final String _query = "DELETE FROM ClockDashboardContent";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByAgency = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps only the rows of the given agency. Rows whose AgencyID is NULL also
                // remain, because NULL != ? is never true in SQL. For example, with rows for
                // agencies 5, 7 and NULL and an argument of 5, only the row for 7 is removed.
                final String _query = "DELETE FROM ClockDashboardContent where AgencyID != ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByWorker = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row for one worker and employer pair.
                final String _query = "DELETE FROM ClockDashboardContent where WorkerId = ? and WnEmpId = ?";
                return _query;
            }
        };
    }

    @Override
    public void saveDashboard(final JSONDashboard dashboard) {
        // Room throws here when the call is made on the main thread, unless the database was built
        // to allow main-thread queries.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Because of OR IGNORE, a row that clashes with an existing key leaves the stored row
            // as it is. Changes to an existing row go through savePunchModel or clearDashboard.
            __insertionAdapterOfJSONDashboard.insert(dashboard);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after an exception. It commits only if
            // setTransactionSuccessful was reached and otherwise rolls back.
            __db.endTransaction();
        }
    }

    @Override
    public void savePunchModel(final MobilePunchSummary punchModel, final Integer workerId,
            final Integer empId) {
        __db.assertNotMainThread();
        // The statement is borrowed here and must be returned by release in the outer finally,
        // whatever happens in between.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePunches.acquire();
        int _argIndex = 1;
        // Serialising happens before any database work, so a converter failure leaves the database
        // untouched.
        final String _tmp = __converter_punchesConverter.punchesToJson(punchModel);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        // A null workerId or empId binds NULL, and WorkerId = NULL is never true in SQL, so the
        // update then changes no rows.
        if (workerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, workerId);
        }
        _argIndex = 3;
        if (empId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, empId);
        }
        // The transaction sits inside the outer try, so the statement is released even if
        // beginning or ending the transaction throws.
        try {
            __db.beginTransaction();
            try {
                // The count of changed rows is discarded. When no row exists for the pair, nothing
                // is written and no row is created, so the dashboard must have been saved first.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdatePunches.release(_stmt);
        }
    }

    /**
     * Writes only the JobTempAsgmtId column of matching rows and leaves every other column
     * unchanged. Passing a null jobtAssmtId stores NULL in that column.
     */
    @Override
    public void clearDashboard(final Integer jobtAssmtId, final Integer workerId, final Integer empId) {
        __db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJobTemp.acquire();
        int _argIndex = 1;
        if (jobtAssmtId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, jobtAssmtId);
        }
        _argIndex = 2;
        if (workerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, workerId);
        }
        _argIndex = 3;
        if (empId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, empId);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateJobTemp.release(_stmt);
        }
    }

    @Override
    public MobilePunchSummary getPunchModel(final Integer workerId, final Integer empId) {
        // Selects only the Punches column, so the cursor reads it at index 0.
        final String _sql = "SELECT Punches From ClockDashboardContent where WorkerId = ? and WnEmpId = ?";
        // Takes a pooled query with two argument slots, and the finally block below returns it to
        // the pool through release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (workerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, workerId);
        }
        _argIndex = 2;
        if (empId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, empId);
        }
        // The thread check runs after binding and before the query itself.
        __db.assertNotMainThread();
        // false means the cursor is not copied into memory, and null means no cancellation signal
        // is given.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final MobilePunchSummary _result;
            // Only the first row is used. With no ORDER BY, if several rows share the pair, which
            // one comes first is up to SQLite. When no row matches, the method returns null.
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                // A NULL column value is passed to the converter as null, so the result is
                // whatever punchesFromJson returns for null.
                _result = __converter_punchesConverter.punchesFromJson(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the query makes sure the pooled query is no
            // longer being read when it is reused.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the whole row for a worker and employer pair and rebuilds a JSONDashboard field by
     * field. It returns null when no row matches and uses only the first row when several match.
     */
    @Override
    public JSONDashboard getDashboard(final Integer worker, final Integer empId) {
        // The filter and null handling match getPunchModel: a null argument binds NULL, which
        // matches no row, so the method returns null.
        final String _sql = "SELECT * From ClockDashboardContent where WorkerId = ? and WnEmpId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (worker == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, worker);
        }
        _argIndex = 2;
        if (empId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, empId);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name before any row is checked, and the lookup throws if a
            // name is missing. A renamed column must therefore be renamed here too, even for a
            // query that would find no rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientId");
            final int _cursorIndexOfAgencyID = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyID");
            final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkerId");
            final int _cursorIndexOfWnEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "WnEmpId");
            final int _cursorIndexOfJobTempAsgmtId = CursorUtil.getColumnIndexOrThrow(_cursor, "JobTempAsgmtId");
            final int _cursorIndexOfLocationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLocationEnabled");
            final int _cursorIndexOfPictureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPictureEnabled");
            final int _cursorIndexOfPunchGeoFenceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPunchGeoFenceEnabled");
            final int _cursorIndexOfDeptEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeptEnabled");
            final int _cursorIndexOfPayCatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPayCatEnabled");
            // WorkSchedule fills workScheduleModel, Punches fills punchModel and IsAppSupSign
            // fills supervisorSignature, so the field names differ from the column names.
            final int _cursorIndexOfWorkScheduleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkSchedule");
            final int _cursorIndexOfPunchModel = CursorUtil.getColumnIndexOrThrow(_cursor, "Punches");
            final int _cursorIndexOfDepartments = CursorUtil.getColumnIndexOrThrow(_cursor, "Departments");
            final int _cursorIndexOfPayCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "PayCategories");
            final int _cursorIndexOfGeoFenceLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoFenceLocations");
            final int _cursorIndexOfAllowPunchOutsideGeoLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowPunchOutsideGeoLoc");
            final int _cursorIndexOfSupervisorSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAppSupSign");
            final int _cursorIndexOfMealWaiverPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "MealWaiverPolicyId");
            final int _cursorIndexOfPayPeriodList = CursorUtil.getColumnIndexOrThrow(_cursor, "PayPeriodList");
            final JSONDashboard _result;
            if (_cursor.moveToFirst()) {
                // A fresh object is filled through setters in the same column order that the
                // insert binds.
                _result = new JSONDashboard();
                final int _tmpId;
                // Id is read as a plain int, with no null check, unlike the nullable columns that
                // follow.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final Integer _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    _tmpClientId = null;
                } else {
                    _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                }
                _result.setClientId(_tmpClientId);
                final Integer _tmpAgencyID;
                if (_cursor.isNull(_cursorIndexOfAgencyID)) {
                    _tmpAgencyID = null;
                } else {
                    _tmpAgencyID = _cursor.getInt(_cursorIndexOfAgencyID);
                }
                _result.setAgencyID(_tmpAgencyID);
                final Integer _tmpWorkerId;
                if (_cursor.isNull(_cursorIndexOfWorkerId)) {
                    _tmpWorkerId = null;
                } else {
                    _tmpWorkerId = _cursor.getInt(_cursorIndexOfWorkerId);
                }
                _result.setWorkerId(_tmpWorkerId);
                final Integer _tmpWnEmpId;
                if (_cursor.isNull(_cursorIndexOfWnEmpId)) {
                    _tmpWnEmpId = null;
                } else {
                    _tmpWnEmpId = _cursor.getInt(_cursorIndexOfWnEmpId);
                }
                _result.setWnEmpId(_tmpWnEmpId);
                final Integer _tmpJobTempAsgmtId;
                if (_cursor.isNull(_cursorIndexOfJobTempAsgmtId)) {
                    _tmpJobTempAsgmtId = null;
                } else {
                    _tmpJobTempAsgmtId = _cursor.getInt(_cursorIndexOfJobTempAsgmtId);
                }
                _result.setJobTempAsgmtId(_tmpJobTempAsgmtId);
                final Integer _tmpLocationEnabled;
                if (_cursor.isNull(_cursorIndexOfLocationEnabled)) {
                    _tmpLocationEnabled = null;
                } else {
                    _tmpLocationEnabled = _cursor.getInt(_cursorIndexOfLocationEnabled);
                }
                final Boolean _tmpLocationEnabled_1;
                if (_tmpLocationEnabled == null) {
                    _tmpLocationEnabled_1 = null;
                } else {
                    // Any nonzero stored value reads as true. For example, 1 gives true, 0 gives
                    // false, and NULL gives null.
                    _tmpLocationEnabled_1 = _tmpLocationEnabled != 0;
                }
                _result.setLocationEnabled(_tmpLocationEnabled_1);
                final Integer _tmpPictureEnabled;
                if (_cursor.isNull(_cursorIndexOfPictureEnabled)) {
                    _tmpPictureEnabled = null;
                } else {
                    _tmpPictureEnabled = _cursor.getInt(_cursorIndexOfPictureEnabled);
                }
                final Boolean _tmpPictureEnabled_1;
                if (_tmpPictureEnabled == null) {
                    _tmpPictureEnabled_1 = null;
                } else {
                    _tmpPictureEnabled_1 = _tmpPictureEnabled != 0;
                }
                _result.setPictureEnabled(_tmpPictureEnabled_1);
                final Integer _tmpPunchGeoFenceEnabled;
                if (_cursor.isNull(_cursorIndexOfPunchGeoFenceEnabled)) {
                    _tmpPunchGeoFenceEnabled = null;
                } else {
                    _tmpPunchGeoFenceEnabled = _cursor.getInt(_cursorIndexOfPunchGeoFenceEnabled);
                }
                final Boolean _tmpPunchGeoFenceEnabled_1;
                if (_tmpPunchGeoFenceEnabled == null) {
                    _tmpPunchGeoFenceEnabled_1 = null;
                } else {
                    _tmpPunchGeoFenceEnabled_1 = _tmpPunchGeoFenceEnabled != 0;
                }
                _result.setPunchGeoFenceEnabled(_tmpPunchGeoFenceEnabled_1);
                final Integer _tmpDeptEnabled;
                if (_cursor.isNull(_cursorIndexOfDeptEnabled)) {
                    _tmpDeptEnabled = null;
                } else {
                    _tmpDeptEnabled = _cursor.getInt(_cursorIndexOfDeptEnabled);
                }
                final Boolean _tmpDeptEnabled_1;
                if (_tmpDeptEnabled == null) {
                    _tmpDeptEnabled_1 = null;
                } else {
                    _tmpDeptEnabled_1 = _tmpDeptEnabled != 0;
                }
                _result.setDeptEnabled(_tmpDeptEnabled_1);
                final Integer _tmpPayCatEnabled;
                if (_cursor.isNull(_cursorIndexOfPayCatEnabled)) {
                    _tmpPayCatEnabled = null;
                } else {
                    _tmpPayCatEnabled = _cursor.getInt(_cursorIndexOfPayCatEnabled);
                }
                final Boolean _tmpPayCatEnabled_1;
                if (_tmpPayCatEnabled == null) {
                    _tmpPayCatEnabled_1 = null;
                } else {
                    _tmpPayCatEnabled_1 = _tmpPayCatEnabled != 0;
                }
                _result.setPayCatEnabled(_tmpPayCatEnabled_1);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWorkScheduleModel)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWorkScheduleModel);
                }
                // Each JSON column is read as text, or as null when the column is NULL, and handed
                // to the matching converter to rebuild the object.
                _result.setWorkScheduleModel(__converter_workerScheduleConverter.workerScheduleFromJson(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPunchModel)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPunchModel);
                }
                _result.setPunchModel(__converter_punchesConverter.punchesFromJson(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDepartments)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDepartments);
                }
                _result.setDepartments(__converter_departmentConverter.departmentsFromJson(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPayCategories)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPayCategories);
                }
                _result.setPayCategories(__converter_payCategoryConverter.payCategoriesFromJson(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfGeoFenceLocations)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfGeoFenceLocations);
                }
                _result.setGeoFenceLocations(__converter_geofenceLocationsConverter.geofenceLocationsFromJson(_tmp_4));
                final Integer _tmpAllowPunchOutsideGeoLoc;
                if (_cursor.isNull(_cursorIndexOfAllowPunchOutsideGeoLoc)) {
                    _tmpAllowPunchOutsideGeoLoc = null;
                } else {
                    _tmpAllowPunchOutsideGeoLoc = _cursor.getInt(_cursorIndexOfAllowPunchOutsideGeoLoc);
                }
                final Boolean _tmpAllowPunchOutsideGeoLoc_1;
                if (_tmpAllowPunchOutsideGeoLoc == null) {
                    _tmpAllowPunchOutsideGeoLoc_1 = null;
                } else {
                    _tmpAllowPunchOutsideGeoLoc_1 = _tmpAllowPunchOutsideGeoLoc != 0;
                }
                _result.setAllowPunchOutsideGeoLoc(_tmpAllowPunchOutsideGeoLoc_1);
                final Integer _tmpSupervisorSignature;
                if (_cursor.isNull(_cursorIndexOfSupervisorSignature)) {
                    _tmpSupervisorSignature = null;
                } else {
                    _tmpSupervisorSignature = _cursor.getInt(_cursorIndexOfSupervisorSignature);
                }
                final Boolean _tmpSupervisorSignature_1;
                if (_tmpSupervisorSignature == null) {
                    _tmpSupervisorSignature_1 = null;
                } else {
                    _tmpSupervisorSignature_1 = _tmpSupervisorSignature != 0;
                }
                _result.setSupervisorSignature(_tmpSupervisorSignature_1);
                final Integer _tmpMealWaiverPolicyId;
                if (_cursor.isNull(_cursorIndexOfMealWaiverPolicyId)) {
                    _tmpMealWaiverPolicyId = null;
                } else {
                    _tmpMealWaiverPolicyId = _cursor.getInt(_cursorIndexOfMealWaiverPolicyId);
                }
                _result.setMealWaiverPolicyId(_tmpMealWaiverPolicyId);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPayPeriodList)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPayPeriodList);
                }
                // The pay period list, the last column, is rebuilt through the time-card
                // converter, mirroring placeholder 20 of the insert.
                _result.setPayPeriodList(__converter_timeCardConverter.timeCardsFromJson(_tmp_5));
            } else {
                // An empty result yields null rather than an empty dashboard, so callers must
                // check for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // This DAO needs no type converters supplied by the database.
    public static List<Class<?>> getRequiredConverters() {
        // Collections.emptyList returns a shared immutable list, so callers cannot add to it.
        return Collections.emptyList();
    }
}
