/*
 * Stores punch rows for a clock dashboard in the PunchesData table through a Room database passed
 * to the constructor. The constructor builds the insertion adapter and the reusable delete
 * statements once. insert and deleteAll then run them inside a transaction. The three readers each
 * build a pooled query per call, run it through DBUtil.query and map cursor rows back into
 * PunchRecord objects or PunchDate strings. The two filtered readers share one filter on ClientId
 * and AgencyId and differ only in the columns they return. Column names appear in the insert
 * column list, both full-row mappers and the filter queries, so a schema change must touch all of
 * them.
 */
package app.dao;

import android.database.Cursor;

import app.job.PunchRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Reads and writes PunchRecord rows in the PunchesData table. Every method calls __db.assertNotSuspendingTransaction() before
 * touching a statement or cursor. The column list here must stay in step with the PunchRecord
 * fields on both the write side and the read side.
 */
public final class PunchDaoImpl implements ClockDashboardDao {
    /**
     * Database handle that every statement, transaction and query in this class goes through; this
     * class never opens or closes it.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR IGNORE text and the binder that fills its seventeen placeholders from a
     * PunchRecord. The adapter type is raw, so bind() receives a plain Object and casts it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfPunchRecord;

    /**
     * Keeps the compiled "DELETE FROM PunchesData" so repeated deleteAll calls can reuse it; every
     * acquire() on it must be matched by a release().
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByClientAndAgency;

    /**
     * No SQL runs here: each holder only stores its createQuery() text, and the statement is
     * prepared when it is acquired.
     */
    public PunchDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPunchRecord = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                // Placeholders are filled by position, so the order of the seventeen columns here
                // fixes the bind indexes in bindPunch, from Id at 1 and PunchType at 2 to UserId
                // at 17. nullif(?, 0) turns an Id of 0 into NULL, while an Id of 7 is stored as 7.
                // With OR IGNORE, a row that breaks a table constraint is skipped without an
                // exception instead of aborting the insert.
                return "INSERT OR IGNORE INTO `PunchesData` (`Id`,`PunchType`,`PunchTime`,`PunchDate`,`PayCategory`,`PunchDateTime`,`AgencyId`,`ClientId`,`JobTempAsgmtId`,`CardNo`,`WorkerId`,`WnEmpId`,`MealWaiverOpt`,`DepartmentId`,`PayCategoryId`,`TimeZoneId`,`UserId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Untyped bind entry point of the adapter, forwarded to the typed binder.
            @Override
            protected void bind(SupportSQLiteStatement __stmt, Object __value) {
                // A value that is not a PunchRecord fails here with a ClassCastException before
                // any column is bound.
                bindPunch(__stmt, (PunchRecord) __value);
            }

            // Fills the placeholders in column-list order. Id is bound directly, and every other
            // field is checked for null first and bound as SQL NULL when absent. A record with
            // only Id set therefore still inserts, with sixteen NULL columns.
            protected void bindPunch(SupportSQLiteStatement __stmt, PunchRecord __value) {
                // Id is bound with no null check, and both mappers read it with getInt into an
                // int, so it is handled as a primitive on both sides. A value of 0 here reaches
                // the nullif in the query.
                __stmt.bindLong(1, __value.getId());
                // PunchType is numeric, so it uses bindLong; the Integer is unboxed and widened to
                // long with no loss.
                if (__value.getPunchType() == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindLong(2, __value.getPunchType());
                }
                if (__value.getPunchTime() == null) {
                    __stmt.bindNull(3);
                } else {
                    // The four text fields (PunchTime, PunchDate, PayCategory, PunchDateTime) use
                    // bindString here and are read back with getString. All other fields use bindLong and
                    // getInt. Changing a field's Java type means changing both the bind call here
                    // and the read in both row mappers.
                    __stmt.bindString(3, __value.getPunchTime());
                }
                if (__value.getPunchDate() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, __value.getPunchDate());
                }
                if (__value.getPayCategory() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, __value.getPayCategory());
                }
                if (__value.getPunchDateTime() == null) {
                    __stmt.bindNull(6);
                } else {
                    __stmt.bindString(6, __value.getPunchDateTime());
                }
                // The eleven numeric fields from AgencyId to UserId all follow this pattern, at
                // indexes 7 through 17, matching their positions in the column list.
                if (__value.getAgencyId() == null) {
                    __stmt.bindNull(7);
                } else {
                    __stmt.bindLong(7, __value.getAgencyId());
                }
                // ClientId at 8 and AgencyId at 7 are the two columns that both filtered readers
                // match against.
                if (__value.getClientId() == null) {
                    __stmt.bindNull(8);
                } else {
                    __stmt.bindLong(8, __value.getClientId());
                }
                if (__value.getJobTempAsgmtId() == null) {
                    __stmt.bindNull(9);
                } else {
                    __stmt.bindLong(9, __value.getJobTempAsgmtId());
                }
                if (__value.getCardNo() == null) {
                    __stmt.bindNull(10);
                } else {
                    __stmt.bindLong(10, __value.getCardNo());
                }
                if (__value.getWorkerId() == null) {
                    __stmt.bindNull(11);
                } else {
                    __stmt.bindLong(11, __value.getWorkerId());
                }
                if (__value.getWnEmpId() == null) {
                    __stmt.bindNull(12);
                } else {
                    __stmt.bindLong(12, __value.getWnEmpId());
                }
                if (__value.getMealWaiverOpt() == null) {
                    __stmt.bindNull(13);
                } else {
                    __stmt.bindLong(13, __value.getMealWaiverOpt());
                }
                if (__value.getDepartmentId() == null) {
                    __stmt.bindNull(14);
                } else {
                    __stmt.bindLong(14, __value.getDepartmentId());
                }
                if (__value.getPayCategoryId() == null) {
                    __stmt.bindNull(15);
                } else {
                    __stmt.bindLong(15, __value.getPayCategoryId());
                }
                if (__value.getTimeZoneId() == null) {
                    __stmt.bindNull(16);
                } else {
                    __stmt.bindLong(16, __value.getTimeZoneId());
                }
                if (__value.getUserId() == null) {
                    __stmt.bindNull(17);
                } else {
                    __stmt.bindLong(17, __value.getUserId());
                }
            }
        };
        this.__preparedStmtOfDeleteByClientAndAgency = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM PunchesData where ClientId = ? and AgencyId = ?";
                return _query;
            }
        };
        // The compiled DELETE is kept in this holder and handed out through acquire() in
        // deleteAll, the same reuse pattern as the insertion adapter.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM PunchesData";
                return _query;
            }
        };
    }

    /**
     * The insert sits inside try so that endTransaction() runs even if insert() throws, and setTransactionSuccessful() is reached only when
     * insert() returns normally. Because of OR IGNORE, a duplicate does not throw, so it still reaches
     * setTransactionSuccessful().
     */
    @Override
    public void insert(final PunchRecord punchRecord) {
        // Checked before beginTransaction(), so a call made from inside a suspending Room
        // transaction fails before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its compiled statement, calls bind() with this record and
            // executes it, all inside the open transaction.
            __insertionAdapterOfPunchRecord.insert(punchRecord);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every row in PunchesData; on an empty table it completes with no effect. The
     * statement comes from acquire() before the inner try and goes back through release() in the outer
     * finally. It is therefore handed back after endTransaction() has run, whether executeUpdateDelete() succeeded or threw.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // The returned count of removed rows is discarded.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns every stored punch as a new PunchRecord per row. The query has no ORDER BY, so rows
     * come in whatever order SQLite yields. An empty table gives an empty list, never null.
     */
    @Override
    public List<PunchRecord> findAll() {
        final String _sql = "SELECT * from PunchesData";
        // Pooled query object declared with zero arguments; it has to go back to the pool through
        // release(), which the finally does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query and returns the cursor that the rest of the method reads; it stays open
        // until the finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by column name once, before the loop, so the mapping does not
            // depend on the table's column order. A missing column throws IllegalArgumentException
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfPunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "PunchType");
            final int _cursorIndexOfPunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PunchTime");
            final int _cursorIndexOfPunchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "PunchDate");
            final int _cursorIndexOfPayCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "PayCategory");
            final int _cursorIndexOfPunchDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PunchDateTime");
            final int _cursorIndexOfAgencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyId");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientId");
            final int _cursorIndexOfJobTempAsgmtId = CursorUtil.getColumnIndexOrThrow(_cursor, "JobTempAsgmtId");
            final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNo");
            final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkerId");
            final int _cursorIndexOfWnEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "WnEmpId");
            final int _cursorIndexOfMealWaiverOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "MealWaiverOpt");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentId");
            final int _cursorIndexOfPayCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "PayCategoryId");
            final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZoneId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            // getCount() gives the list its starting size, so it does not grow while rows are
            // added.
            final List<PunchRecord> _result = new ArrayList<PunchRecord>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext() must run before each read.
            // It returns false once the rows run out, and an empty cursor skips the loop entirely.
            while (_cursor.moveToNext()) {
                final PunchRecord _item;
                _item = new PunchRecord();
                final int _tmpId;
                // Id is read with no isNull() check, matching the unconditional bindLong in
                // bindPunch.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpPunchType;
                // Each nullable column is checked with isNull() before getInt() or getString(), so
                // a NULL in the table comes back as a null field instead of being read through
                // getInt.
                if (_cursor.isNull(_cursorIndexOfPunchType)) {
                    _tmpPunchType = null;
                } else {
                    _tmpPunchType = _cursor.getInt(_cursorIndexOfPunchType);
                }
                _item.setPunchType(_tmpPunchType);
                final String _tmpPunchTime;
                if (_cursor.isNull(_cursorIndexOfPunchTime)) {
                    _tmpPunchTime = null;
                } else {
                    _tmpPunchTime = _cursor.getString(_cursorIndexOfPunchTime);
                }
                _item.setPunchTime(_tmpPunchTime);
                final String _tmpPunchDate;
                if (_cursor.isNull(_cursorIndexOfPunchDate)) {
                    _tmpPunchDate = null;
                } else {
                    _tmpPunchDate = _cursor.getString(_cursorIndexOfPunchDate);
                }
                _item.setPunchDate(_tmpPunchDate);
                final String _tmpPayCategory;
                if (_cursor.isNull(_cursorIndexOfPayCategory)) {
                    _tmpPayCategory = null;
                } else {
                    _tmpPayCategory = _cursor.getString(_cursorIndexOfPayCategory);
                }
                _item.setPayCategory(_tmpPayCategory);
                final String _tmpPunchDateTime;
                if (_cursor.isNull(_cursorIndexOfPunchDateTime)) {
                    _tmpPunchDateTime = null;
                } else {
                    _tmpPunchDateTime = _cursor.getString(_cursorIndexOfPunchDateTime);
                }
                _item.setPunchDateTime(_tmpPunchDateTime);
                final Integer _tmpAgencyId;
                if (_cursor.isNull(_cursorIndexOfAgencyId)) {
                    _tmpAgencyId = null;
                } else {
                    _tmpAgencyId = _cursor.getInt(_cursorIndexOfAgencyId);
                }
                _item.setAgencyId(_tmpAgencyId);
                final Integer _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    _tmpClientId = null;
                } else {
                    _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                }
                _item.setClientId(_tmpClientId);
                final Integer _tmpJobTempAsgmtId;
                if (_cursor.isNull(_cursorIndexOfJobTempAsgmtId)) {
                    _tmpJobTempAsgmtId = null;
                } else {
                    _tmpJobTempAsgmtId = _cursor.getInt(_cursorIndexOfJobTempAsgmtId);
                }
                _item.setJobTempAsgmtId(_tmpJobTempAsgmtId);
                final Integer _tmpCardNo;
                if (_cursor.isNull(_cursorIndexOfCardNo)) {
                    _tmpCardNo = null;
                } else {
                    _tmpCardNo = _cursor.getInt(_cursorIndexOfCardNo);
                }
                _item.setCardNo(_tmpCardNo);
                final Integer _tmpWorkerId;
                if (_cursor.isNull(_cursorIndexOfWorkerId)) {
                    _tmpWorkerId = null;
                } else {
                    _tmpWorkerId = _cursor.getInt(_cursorIndexOfWorkerId);
                }
                _item.setWorkerId(_tmpWorkerId);
                final Integer _tmpWnEmpId;
                if (_cursor.isNull(_cursorIndexOfWnEmpId)) {
                    _tmpWnEmpId = null;
                } else {
                    _tmpWnEmpId = _cursor.getInt(_cursorIndexOfWnEmpId);
                }
                _item.setWnEmpId(_tmpWnEmpId);
                final Integer _tmpMealWaiverOpt;
                if (_cursor.isNull(_cursorIndexOfMealWaiverOpt)) {
                    _tmpMealWaiverOpt = null;
                } else {
                    _tmpMealWaiverOpt = _cursor.getInt(_cursorIndexOfMealWaiverOpt);
                }
                _item.setMealWaiverOpt(_tmpMealWaiverOpt);
                final Integer _tmpDepartmentId;
                if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
                    _tmpDepartmentId = null;
                } else {
                    _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
                }
                _item.setDepartmentId(_tmpDepartmentId);
                final Integer _tmpPayCategoryId;
                if (_cursor.isNull(_cursorIndexOfPayCategoryId)) {
                    _tmpPayCategoryId = null;
                } else {
                    _tmpPayCategoryId = _cursor.getInt(_cursorIndexOfPayCategoryId);
                }
                _item.setPayCategoryId(_tmpPayCategoryId);
                final Integer _tmpTimeZoneId;
                if (_cursor.isNull(_cursorIndexOfTimeZoneId)) {
                    _tmpTimeZoneId = null;
                } else {
                    _tmpTimeZoneId = _cursor.getInt(_cursorIndexOfTimeZoneId);
                }
                _item.setTimeZoneId(_tmpTimeZoneId);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                _result.add(_item);
            }
            // The list is returned before the finally closes the cursor. It holds plain objects,
            // so it stays usable after the cursor is gone.
            return _result;
        } finally {
            // The finally closes the cursor and calls release() on the statement even when mapping a row
            // throws, so neither is left open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns only the PunchDate values of the rows that match both filters. workerId is bound to
     * the ClientId placeholder and empId to the AgencyId placeholder, so (12, 3) returns the dates
     * of rows whose ClientId is 12 and AgencyId is 3. There is no DISTINCT, so two punches on the
     * same date give two equal entries.
     */
    @Override
    public List<String> findByWorkerAndEmp(final Integer workerId, final Integer empId) {
        final String _sql = "SELECT PunchDate FROM PunchesData where ClientId = ? and AgencyId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null argument is bound as SQL NULL. ClientId = NULL is never true in SQL, so a null in
        // either argument yields an empty list, even for rows that store NULL.
        if (workerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, workerId);
        }
        if (empId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, empId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // PunchDate is the only column selected, so it is column 0. A NULL date is kept as
                // a null entry rather than dropped, so the list size equals the number of matched
                // rows.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same filter and argument binding as findByWorkerAndEmp: first argument to ClientId,
     * second to AgencyId. It returns full PunchRecord objects, mapped exactly as in findAll.
     */
    @Override
    public List<PunchRecord> findDashboardsByWorkerAndEmp(final Integer workerId,
            final Integer empId) {
        final String _sql = "SELECT * from PunchesData where ClientId = ? and AgencyId = ?";
        // The 2 is the placeholder count and must match the two question marks in the query text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (workerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, workerId);
        }
        if (empId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, empId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // This mapping block repeats the one in findAll column for column. A new PunchRecord
            // field must be added to both mappers as well as to the insert column list and
            // bindPunch.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfPunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "PunchType");
            final int _cursorIndexOfPunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PunchTime");
            final int _cursorIndexOfPunchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "PunchDate");
            final int _cursorIndexOfPayCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "PayCategory");
            final int _cursorIndexOfPunchDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PunchDateTime");
            final int _cursorIndexOfAgencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyId");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientId");
            final int _cursorIndexOfJobTempAsgmtId = CursorUtil.getColumnIndexOrThrow(_cursor, "JobTempAsgmtId");
            final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNo");
            final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkerId");
            final int _cursorIndexOfWnEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "WnEmpId");
            final int _cursorIndexOfMealWaiverOpt = CursorUtil.getColumnIndexOrThrow(_cursor, "MealWaiverOpt");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentId");
            final int _cursorIndexOfPayCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "PayCategoryId");
            final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeZoneId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final List<PunchRecord> _result = new ArrayList<PunchRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PunchRecord _item;
                _item = new PunchRecord();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpPunchType;
                if (_cursor.isNull(_cursorIndexOfPunchType)) {
                    _tmpPunchType = null;
                } else {
                    _tmpPunchType = _cursor.getInt(_cursorIndexOfPunchType);
                }
                _item.setPunchType(_tmpPunchType);
                final String _tmpPunchTime;
                if (_cursor.isNull(_cursorIndexOfPunchTime)) {
                    _tmpPunchTime = null;
                } else {
                    _tmpPunchTime = _cursor.getString(_cursorIndexOfPunchTime);
                }
                _item.setPunchTime(_tmpPunchTime);
                final String _tmpPunchDate;
                if (_cursor.isNull(_cursorIndexOfPunchDate)) {
                    _tmpPunchDate = null;
                } else {
                    _tmpPunchDate = _cursor.getString(_cursorIndexOfPunchDate);
                }
                _item.setPunchDate(_tmpPunchDate);
                final String _tmpPayCategory;
                if (_cursor.isNull(_cursorIndexOfPayCategory)) {
                    _tmpPayCategory = null;
                } else {
                    _tmpPayCategory = _cursor.getString(_cursorIndexOfPayCategory);
                }
                _item.setPayCategory(_tmpPayCategory);
                final String _tmpPunchDateTime;
                if (_cursor.isNull(_cursorIndexOfPunchDateTime)) {
                    _tmpPunchDateTime = null;
                } else {
                    _tmpPunchDateTime = _cursor.getString(_cursorIndexOfPunchDateTime);
                }
                _item.setPunchDateTime(_tmpPunchDateTime);
                final Integer _tmpAgencyId;
                if (_cursor.isNull(_cursorIndexOfAgencyId)) {
                    _tmpAgencyId = null;
                } else {
                    _tmpAgencyId = _cursor.getInt(_cursorIndexOfAgencyId);
                }
                _item.setAgencyId(_tmpAgencyId);
                final Integer _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    _tmpClientId = null;
                } else {
                    _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                }
                _item.setClientId(_tmpClientId);
                final Integer _tmpJobTempAsgmtId;
                if (_cursor.isNull(_cursorIndexOfJobTempAsgmtId)) {
                    _tmpJobTempAsgmtId = null;
                } else {
                    _tmpJobTempAsgmtId = _cursor.getInt(_cursorIndexOfJobTempAsgmtId);
                }
                _item.setJobTempAsgmtId(_tmpJobTempAsgmtId);
                final Integer _tmpCardNo;
                if (_cursor.isNull(_cursorIndexOfCardNo)) {
                    _tmpCardNo = null;
                } else {
                    _tmpCardNo = _cursor.getInt(_cursorIndexOfCardNo);
                }
                _item.setCardNo(_tmpCardNo);
                final Integer _tmpWorkerId;
                if (_cursor.isNull(_cursorIndexOfWorkerId)) {
                    _tmpWorkerId = null;
                } else {
                    _tmpWorkerId = _cursor.getInt(_cursorIndexOfWorkerId);
                }
                _item.setWorkerId(_tmpWorkerId);
                final Integer _tmpWnEmpId;
                if (_cursor.isNull(_cursorIndexOfWnEmpId)) {
                    _tmpWnEmpId = null;
                } else {
                    _tmpWnEmpId = _cursor.getInt(_cursorIndexOfWnEmpId);
                }
                _item.setWnEmpId(_tmpWnEmpId);
                final Integer _tmpMealWaiverOpt;
                if (_cursor.isNull(_cursorIndexOfMealWaiverOpt)) {
                    _tmpMealWaiverOpt = null;
                } else {
                    _tmpMealWaiverOpt = _cursor.getInt(_cursorIndexOfMealWaiverOpt);
                }
                _item.setMealWaiverOpt(_tmpMealWaiverOpt);
                final Integer _tmpDepartmentId;
                if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
                    _tmpDepartmentId = null;
                } else {
                    _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
                }
                _item.setDepartmentId(_tmpDepartmentId);
                final Integer _tmpPayCategoryId;
                if (_cursor.isNull(_cursorIndexOfPayCategoryId)) {
                    _tmpPayCategoryId = null;
                } else {
                    _tmpPayCategoryId = _cursor.getInt(_cursorIndexOfPayCategoryId);
                }
                _item.setPayCategoryId(_tmpPayCategoryId);
                final Integer _tmpTimeZoneId;
                if (_cursor.isNull(_cursorIndexOfTimeZoneId)) {
                    _tmpTimeZoneId = null;
                } else {
                    _tmpTimeZoneId = _cursor.getInt(_cursorIndexOfTimeZoneId);
                }
                _item.setTimeZoneId(_tmpTimeZoneId);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an immutable empty list; every field here is bound and read with the cursor's plain
     * integer and string calls.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
