/*
 * Stores TimeZoneModel rows in the TimeZoneContent table through a Room database passed to the
 * constructor. The constructor prepares an INSERT OR IGNORE adapter and a reusable DELETE
 * statement, which insertAll and deleteAll run inside transactions. getAll and count build a
 * pooled query per call, then close the cursor and release the query in a finally. Ten columns are
 * written by position and read back by name, with the boolean IsApplyDST stored as an integer.
 */
package app.dao;

import android.database.Cursor;

import com.dortato.staffing.recruitment.models.TimeZoneModel;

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

public final class TimeZoneDaoImpl implements TimeZoneDao {
    /**
     * Database handle that every statement, transaction and query here goes through; this class
     * never opens or closes it.
     */
    private final RoomDatabase __db;

    /**
     * Holds the ten-placeholder INSERT OR IGNORE and its binder. The adapter type is raw, so
     * bind() receives a plain Object and casts it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTimeZoneModel;

    /**
     * Keeps the compiled DELETE for reuse across deleteAll calls; every acquire() must be matched
     * by a release().
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TimeZoneDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTimeZoneModel = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                // The column order fixes the bind indexes in bindTimeZone, from TimezoneId at 1 to
                // IsApplyDST at 10. Unlike the PunchesData insert, TimezoneId is bound as given
                // with no nullif, so 0 is stored as 0. With OR IGNORE, a row that breaks a table
                // constraint is skipped and the rest of the list still goes in.
                return "INSERT OR IGNORE INTO `TimeZoneContent` (`TimezoneId`,`TimezoneSysId`,`TimezoneName`,`TimezoneDSTAbbr`,`TimezoneAbbr`,`TzShortName`,`TzDSTShortName`,`BaseUtcOffset`,`MinutesToAdd`,`IsApplyDST`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Untyped bind entry point of the adapter, forwarded to the typed binder.
            @Override
            protected void bind(SupportSQLiteStatement __stmt, Object __value) {
                // A value that is not a TimeZoneModel throws ClassCastException here before
                // anything is bound.
                bindTimeZone(__stmt, (TimeZoneModel) __value);
            }

            protected void bindTimeZone(SupportSQLiteStatement __stmt, TimeZoneModel __value) {
                // TimezoneId, BaseUtcOffset and MinutesToAdd are int values bound with no null
                // check and widened to long. getAll reads them back with getInt, so a value such
                // as -300 comes back unchanged.
                __stmt.bindLong(1, (long) __value.getTimezoneId());
                // The six text fields are nullable and are bound as SQL NULL when absent. getAll
                // checks isNull() before getString(), so they come back as null.
                if (__value.getTimezoneSysId() == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindString(2, __value.getTimezoneSysId());
                }
                if (__value.getTimezoneName() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, __value.getTimezoneName());
                }
                if (__value.getTimezoneDSTAbbr() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, __value.getTimezoneDSTAbbr());
                }
                if (__value.getTimezoneAbbr() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, __value.getTimezoneAbbr());
                }
                if (__value.getTzShortName() == null) {
                    __stmt.bindNull(6);
                } else {
                    __stmt.bindString(6, __value.getTzShortName());
                }
                if (__value.getTzDSTShortName() == null) {
                    __stmt.bindNull(7);
                } else {
                    __stmt.bindString(7, __value.getTzDSTShortName());
                }
                __stmt.bindLong(8, (long) __value.getBaseUtcOffset());
                __stmt.bindLong(9, (long) __value.getMinutesToAdd());
                final int _tmp;
                // The boolean is bound as a number: true is stored as 1 and false as 0.
                _tmp = __value.isApplyDST() ? 1 : 0;
                __stmt.bindLong(10, _tmp);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM TimeZoneContent";
                return _query;
            }
        };
    }

    /**
     * The whole list goes through one insert(timezone) call placed between beginTransaction() and setTransactionSuccessful(). If that call
     * throws, setTransactionSuccessful() is skipped and endTransaction() still runs in the finally.
     */
    @Override
    public void insertAll(final List<TimeZoneModel> timezone) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes one statement per list element, all inside this
            // single transaction. An empty list executes nothing and still commits the empty
            // transaction.
            __insertionAdapterOfTimeZoneModel.insert(timezone);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The statement from acquire() is handed back through release() in the outer finally, after endTransaction(), even if
     * executeUpdateDelete() throws.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // The count of removed rows is discarded; clearing an already empty table returns
                // 0 and is not treated as an error.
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
     * Returns every stored row as a new TimeZoneModel. The query has no ORDER BY, so rows come in
     * whatever order SQLite yields. An empty table gives an empty list.
     */
    @Override
    public List<TimeZoneModel> getAll() {
        final String _sql = "SELECT * FROM TimeZoneContent";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are found by name once, before the loop. A missing column throws
            // IllegalArgumentException before any row is mapped.
            final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TimezoneId");
            final int _cursorIndexOfTimezoneSysId = CursorUtil.getColumnIndexOrThrow(_cursor, "TimezoneSysId");
            final int _cursorIndexOfTimezoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "TimezoneName");
            final int _cursorIndexOfTimezoneDSTAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "TimezoneDSTAbbr");
            final int _cursorIndexOfTimezoneAbbr = CursorUtil.getColumnIndexOrThrow(_cursor, "TimezoneAbbr");
            final int _cursorIndexOfTzShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "TzShortName");
            final int _cursorIndexOfTzDSTShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "TzDSTShortName");
            final int _cursorIndexOfBaseUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "BaseUtcOffset");
            final int _cursorIndexOfMinutesToAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "MinutesToAdd");
            final int _cursorIndexOfIsApplyDST = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApplyDST");
            // getCount() gives the list its starting size, so it does not grow while rows are
            // added.
            final List<TimeZoneModel> _result = new ArrayList<TimeZoneModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TimeZoneModel _item;
                _item = new TimeZoneModel();
                final int _tmpTimezoneId;
                // The int fields are read with plain getInt and no isNull() check, mirroring the
                // unconditional binds in bindTimeZone.
                _tmpTimezoneId = _cursor.getInt(_cursorIndexOfTimezoneId);
                _item.setTimezoneId(_tmpTimezoneId);
                final String _tmpTimezoneSysId;
                if (_cursor.isNull(_cursorIndexOfTimezoneSysId)) {
                    _tmpTimezoneSysId = null;
                } else {
                    _tmpTimezoneSysId = _cursor.getString(_cursorIndexOfTimezoneSysId);
                }
                _item.setTimezoneSysId(_tmpTimezoneSysId);
                final String _tmpTimezoneName;
                if (_cursor.isNull(_cursorIndexOfTimezoneName)) {
                    _tmpTimezoneName = null;
                } else {
                    _tmpTimezoneName = _cursor.getString(_cursorIndexOfTimezoneName);
                }
                _item.setTimezoneName(_tmpTimezoneName);
                final String _tmpTimezoneDSTAbbr;
                if (_cursor.isNull(_cursorIndexOfTimezoneDSTAbbr)) {
                    _tmpTimezoneDSTAbbr = null;
                } else {
                    _tmpTimezoneDSTAbbr = _cursor.getString(_cursorIndexOfTimezoneDSTAbbr);
                }
                _item.setTimezoneDSTAbbr(_tmpTimezoneDSTAbbr);
                final String _tmpTimezoneAbbr;
                if (_cursor.isNull(_cursorIndexOfTimezoneAbbr)) {
                    _tmpTimezoneAbbr = null;
                } else {
                    _tmpTimezoneAbbr = _cursor.getString(_cursorIndexOfTimezoneAbbr);
                }
                _item.setTimezoneAbbr(_tmpTimezoneAbbr);
                final String _tmpTzShortName;
                if (_cursor.isNull(_cursorIndexOfTzShortName)) {
                    _tmpTzShortName = null;
                } else {
                    _tmpTzShortName = _cursor.getString(_cursorIndexOfTzShortName);
                }
                _item.setTzShortName(_tmpTzShortName);
                final String _tmpTzDSTShortName;
                if (_cursor.isNull(_cursorIndexOfTzDSTShortName)) {
                    _tmpTzDSTShortName = null;
                } else {
                    _tmpTzDSTShortName = _cursor.getString(_cursorIndexOfTzDSTShortName);
                }
                _item.setTzDSTShortName(_tmpTzDSTShortName);
                final int _tmpBaseUtcOffset;
                _tmpBaseUtcOffset = _cursor.getInt(_cursorIndexOfBaseUtcOffset);
                _item.setBaseUtcOffset(_tmpBaseUtcOffset);
                final int _tmpMinutesToAdd;
                _tmpMinutesToAdd = _cursor.getInt(_cursorIndexOfMinutesToAdd);
                _item.setMinutesToAdd(_tmpMinutesToAdd);
                final boolean _tmpIsApplyDST;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsApplyDST);
                // Any nonzero value maps to true, so a stored 1 or 2 both give true and only 0
                // gives false.
                _tmpIsApplyDST = _tmp != 0;
                _item.setApplyDST(_tmpIsApplyDST);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the number of rows in TimeZoneContent, for example 0 before the first insertAll.
     */
    @Override
    public int count() {
        final String _sql = "SELECT COUNT() FROM TimeZoneContent";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT() yields one row, so the else branch only guards a cursor with no rows, and in
            // that case the method reports 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an immutable empty list; every field here is bound and read with plain integer and
     * string cursor calls.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
