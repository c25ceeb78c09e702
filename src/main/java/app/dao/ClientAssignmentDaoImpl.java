/*
 * Stores and reads assignment rows in the ClientAssignments SQLite table through Room, converting
 * each row's punch data to and from JSON with one shared converter. Writes go through an insert
 * adapter and two reusable statements built in the constructor, and each write runs inside its own
 * transaction. Reads build a pooled query, walk the cursor and copy each column into a new
 * AssignmentDetails. Every statement or query taken from a pool is given back in a finally block,
 * and every method first asserts it is not running inside a suspending transaction.
 */
package app.dao;

import android.database.Cursor;

import app.model.MobilePunchSummary;

import com.dortato.timeclock.requestresponsemodel.AssignmentDetails;
import com.dortato.utils.dbhandler.converter.JsonPunchesConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientAssignmentDaoImpl implements AgencyCache {
  // Shared by all methods for transactions and queries; the adapter and both statements are built
  // on this same instance.
  private final RoomDatabase database;

  // Compiled once from createQuery and reused for each insert call; bind fills its 16 placeholders
  // once per entity.
  private final EntityInsertionAdapter insertAdapter;

  // Reusable compiled DELETE; each acquire must be paired with a release so the next caller can
  // take the statement again.
  private final SharedSQLiteStatement deleteAllStatement;

  // Reusable compiled UPDATE with four placeholders: the Punches JSON, then the agency, client and
  // JobTempAsgmtId values used to match rows.
  private final SharedSQLiteStatement updatePunchesStatement;

  // One converter serves both directions: punchesToJson on insert and update, and punchesFromJson
  // when rows are read back.
  private final JsonPunchesConverter punchesConverter = new JsonPunchesConverter();

  public ClientAssignmentDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter(database) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips any new row that hits a key or uniqueness conflict and keeps the row
        // already stored. nullif(?, 0) turns an Id of 0 into NULL, so an entity whose getId() is 0
        // inserts NULL, while one with 7 inserts 7.
        return "INSERT OR IGNORE INTO `ClientAssignments` (`Id`,`ClientId`,`AgencyId`,`JobTempAsgmtId`,`DepartmentId`,`MailStateId`,`Punches`,`AsgmtStartDate`,`AsgmtStartTime`,`AsgmtEndDate`,`AsgmtEndTime`,`AsgmtDate`,`Department`,`MailCity`,`ClientName`,`AssignmentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Object entity) {
        // Room hands entities in as Object; the cast reaches the typed overload below and throws
        // ClassCastException for any other type.
        bind(statement, (AssignmentDetails) entity);
      }

      protected void bind(final SupportSQLiteStatement statement,
          final AssignmentDetails entity) {
        // Placeholder numbers follow the column order in createQuery, so adding or moving a column
        // means changing both. Id has no NULL branch and is always bound as a number.
        statement.bindLong(1, entity.getId());
        // Each nullable field binds NULL rather than a default, so a missing ClientId stays
        // distinct from 0 when it is read back.
        if (entity.getClientId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getClientId());
        }
        if (entity.getAgencyId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAgencyId());
        }
        if (entity.getJobTempAsgmtId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getJobTempAsgmtId());
        }
        if (entity.getDepartmentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDepartmentId());
        }
        if (entity.getMailStateId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getMailStateId());
        }
        // Punches are stored as one JSON text column. If the converter yields null, the column is
        // NULL, and reading it back passes null to punchesFromJson.
        final String _tmp = punchesConverter.punchesToJson(entity.getPunchModel());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getAsgmtStartDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAsgmtStartDate());
        }
        if (entity.getAsgmtStartTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAsgmtStartTime());
        }
        if (entity.getAsgmtEndDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAsgmtEndDate());
        }
        if (entity.getAsgmtEndTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAsgmtEndTime());
        }
        if (entity.getAsgmtDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAsgmtDate());
        }
        if (entity.getDepartment() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDepartment());
        }
        if (entity.getMailCity() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMailCity());
        }
        if (entity.getClientName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getClientName());
        }
        if (entity.getAssignmentId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAssignmentId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ClientAssignments";
        return _query;
      }
    };
    this.updatePunchesStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // AgencyID here and AgencyId in the insert name the same column, because SQLite compares
        // column names without regard to case.
        final String _query = "UPDATE ClientAssignments SET Punches= ?  where AgencyID = ? and ClientId = ? and JobTempAsgmtId = ?";
        return _query;
      }
    };
  }

  // Returns no type converters; the punch conversion is done by the instance field instead.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  // Despite its name, this runs DELETE FROM ClientAssignments, which removes every row. It returns
  // the int that executeUpdateDelete gives for that statement.
  @Override
  public int count() {
    // Throws IllegalStateException if the calling thread is inside a suspending Room transaction,
    // before any statement is taken.
    this.database.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in the outer finally, so it goes
    // back to the pool even if begin or execute throws.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    try {
      this.database.beginTransaction();
      try {
        // executeUpdateDelete gives the number of rows affected: 0 on an empty table, or 5 when
        // five rows existed.
        final int _result = _stmt.executeUpdateDelete();
        // The transaction is marked successful only after the delete returns; if the delete
        // throws, endTransaction rolls it back.
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteAllStatement.release(_stmt);
    }
  }

  // Inserts each entity of the list in one transaction without removing rows already stored. An
  // entry that conflicts is skipped by OR IGNORE rather than replacing the old row. An empty list
  // commits an empty transaction, and an exception partway through rolls back every insert from
  // this call.
  @Override
  public void replaceAll(final List<AssignmentDetails> agencies) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(agencies);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Sets the Punches JSON on every row that matches the agency, the client and JobTempAsgmtId,
  // with assgType filling the JobTempAsgmtId slot. With agencyId 3, clientId 10 and assgType 55,
  // only rows with AgencyID 3, ClientId 10 and JobTempAsgmtId 55 change. If none match, nothing
  // changes and no error is raised, because the row count is discarded.
  @Override
  public void fetchPage(final MobilePunchSummary json, final int agencyId,
      final int clientId, final int assgType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updatePunchesStatement.acquire();
    int _argIndex = 1;
    // A null JSON from the converter binds NULL, which clears the stored punches of the matching
    // rows.
    final String _tmp = punchesConverter.punchesToJson(json);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, agencyId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, assgType);
    try {
      this.database.beginTransaction();
      try {
        // Runs in its own transaction, so a failure leaves the matching rows' punches as they
        // were.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.updatePunchesStatement.release(_stmt);
    }
  }

  // Returns every row for one agency and client as AssignmentDetails, in the order SQLite yields
  // them, since the query has no ORDER BY. No match gives an empty list, not null.
  @Override
  public List emptyList(final int agencyId, final int clientId) {
    final String _sql = "SELECT * From ClientAssignments where AgencyID = ? and ClientId = ?";
    // Takes a pooled query sized for two arguments; the finally block below releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, agencyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    this.database.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException here rather than partway through a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientId");
      final int _cursorIndexOfAgencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyId");
      final int _cursorIndexOfJobTempAsgmtId = CursorUtil.getColumnIndexOrThrow(_cursor, "JobTempAsgmtId");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DepartmentId");
      final int _cursorIndexOfMailStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "MailStateId");
      final int _cursorIndexOfPunchModel = CursorUtil.getColumnIndexOrThrow(_cursor, "Punches");
      final int _cursorIndexOfAsgmtStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "AsgmtStartDate");
      final int _cursorIndexOfAsgmtStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "AsgmtStartTime");
      final int _cursorIndexOfAsgmtEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "AsgmtEndDate");
      final int _cursorIndexOfAsgmtEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "AsgmtEndTime");
      final int _cursorIndexOfAsgmtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "AsgmtDate");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "Department");
      final int _cursorIndexOfMailCity = CursorUtil.getColumnIndexOrThrow(_cursor, "MailCity");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignmentId");
      // Sized to the row count, so the list does not grow while it fills.
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssignmentDetails _item;
        _item = new AssignmentDetails();
        final int _tmpId;
        // Id is read with no isNull check, in line with the insert, which always binds a number
        // for it.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpClientId;
        // isNull is checked first so a NULL column becomes a null Integer instead of 0.
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final Integer _tmpAgencyId;
        if (_cursor.isNull(_cursorIndexOfAgencyId)) {
          _tmpAgencyId = null;
        } else {
          _tmpAgencyId = _cursor.getInt(_cursorIndexOfAgencyId);
        }
        _item.setAgencyId(_tmpAgencyId);
        final Integer _tmpJobTempAsgmtId;
        if (_cursor.isNull(_cursorIndexOfJobTempAsgmtId)) {
          _tmpJobTempAsgmtId = null;
        } else {
          _tmpJobTempAsgmtId = _cursor.getInt(_cursorIndexOfJobTempAsgmtId);
        }
        _item.setJobTempAsgmtId(_tmpJobTempAsgmtId);
        final Integer _tmpDepartmentId;
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
        }
        _item.setDepartmentId(_tmpDepartmentId);
        final Integer _tmpMailStateId;
        if (_cursor.isNull(_cursorIndexOfMailStateId)) {
          _tmpMailStateId = null;
        } else {
          _tmpMailStateId = _cursor.getInt(_cursorIndexOfMailStateId);
        }
        _item.setMailStateId(_tmpMailStateId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPunchModel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPunchModel);
        }
        // The raw JSON, or null, goes back through the same converter that was used on insert.
        _item.setPunchModel(punchesConverter.punchesFromJson(_tmp));
        final String _tmpAsgmtStartDate;
        if (_cursor.isNull(_cursorIndexOfAsgmtStartDate)) {
          _tmpAsgmtStartDate = null;
        } else {
          _tmpAsgmtStartDate = _cursor.getString(_cursorIndexOfAsgmtStartDate);
        }
        _item.setAsgmtStartDate(_tmpAsgmtStartDate);
        final String _tmpAsgmtStartTime;
        if (_cursor.isNull(_cursorIndexOfAsgmtStartTime)) {
          _tmpAsgmtStartTime = null;
        } else {
          _tmpAsgmtStartTime = _cursor.getString(_cursorIndexOfAsgmtStartTime);
        }
        _item.setAsgmtStartTime(_tmpAsgmtStartTime);
        final String _tmpAsgmtEndDate;
        if (_cursor.isNull(_cursorIndexOfAsgmtEndDate)) {
          _tmpAsgmtEndDate = null;
        } else {
          _tmpAsgmtEndDate = _cursor.getString(_cursorIndexOfAsgmtEndDate);
        }
        _item.setAsgmtEndDate(_tmpAsgmtEndDate);
        final String _tmpAsgmtEndTime;
        if (_cursor.isNull(_cursorIndexOfAsgmtEndTime)) {
          _tmpAsgmtEndTime = null;
        } else {
          _tmpAsgmtEndTime = _cursor.getString(_cursorIndexOfAsgmtEndTime);
        }
        _item.setAsgmtEndTime(_tmpAsgmtEndTime);
        final String _tmpAsgmtDate;
        if (_cursor.isNull(_cursorIndexOfAsgmtDate)) {
          _tmpAsgmtDate = null;
        } else {
          _tmpAsgmtDate = _cursor.getString(_cursorIndexOfAsgmtDate);
        }
        _item.setAsgmtDate(_tmpAsgmtDate);
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        _item.setDepartment(_tmpDepartment);
        final String _tmpMailCity;
        if (_cursor.isNull(_cursorIndexOfMailCity)) {
          _tmpMailCity = null;
        } else {
          _tmpMailCity = _cursor.getString(_cursorIndexOfMailCity);
        }
        _item.setMailCity(_tmpMailCity);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpAssignmentId;
        if (_cursor.isNull(_cursorIndexOfAssignmentId)) {
          _tmpAssignmentId = null;
        } else {
          _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
        }
        _item.setAssignmentId(_tmpAssignmentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
