/*
 * Stores and reads client rows in the ClientListContent SQLite table through Room. An insert
 * adapter built in the constructor binds each ClientsListModel's fields and turns nullable
 * Booleans into 1, 0 or NULL; insertAll runs it inside one transaction. Three queries each take a
 * pooled statement, bind agency and client or worker ids, and read the cursor, closing the cursor
 * and releasing the statement in a finally block. Two of them return a single column of the first
 * row, and one copies every column of every row into new models.
 */
package app.dao;

import android.database.Cursor;

import com.dortato.timeclock.model.ClientsListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientListDaoImpl implements ClientListDao {
  // Shared by the insert adapter and all three queries.
  private final RoomDatabase database;

  // Compiled once from createQuery; bind fills its 14 placeholders for each entity.
  private final EntityInsertionAdapter insertAdapter;

  public ClientListDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter(database) {
      @Override
      protected String createQuery() {
        // OR IGNORE keeps the stored row when a new one conflicts on a key or uniqueness rule.
        // nullif(?, 0) makes an Id of 0 go in as NULL, while 12 goes in as 12.
        return "INSERT OR IGNORE INTO `ClientListContent` (`Id`,`ClientId`,`ClientName`,`WorkerId`,`CardNo`,`MailStateId`,`OvrdLunchLockLimit`,`ProfileImage`,`MailCity`,`isSelected`,`IsVmsAccess`,`IsUseAsgmt`,`AgencyID`,`AllowOfflinePunch`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Object entity) {
        // Casts to ClientsListModel to reach the typed overload; any other entity type throws
        // ClassCastException.
        bind(statement, (ClientsListModel) entity);
      }

      protected void bind(final SupportSQLiteStatement statement,
          final ClientsListModel entity) {
        // Placeholder numbers follow the column order in createQuery, so a column added to one
        // must be added to the other at the same position.
        statement.bindLong(1, entity.getId());
        if (entity.getClientId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getClientId());
        }
        if (entity.getClientName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getClientName());
        }
        if (entity.getWorkerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getWorkerId());
        }
        if (entity.getCardNo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCardNo());
        }
        if (entity.getMailStateId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getMailStateId());
        }
        if (entity.getOvrdLunchLockLimit() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getOvrdLunchLockLimit());
        }
        if (entity.getProfileImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProfileImage());
        }
        if (entity.getMailCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMailCity());
        }
        final Integer _tmp;
        // Each Boolean field becomes 1 for true, 0 for false and NULL for null, so a stored row
        // keeps all three states. The read path maps any nonzero value back to true.
        final Boolean _tmp_1 = entity.getSelected();
        if (_tmp_1 == null) {
          _tmp = null;
        } else {
          _tmp = _tmp_1 ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        final Integer _tmp_2;
        final Boolean _tmp_3 = entity.getVmsAccess();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        final Integer _tmp_4;
        final Boolean _tmp_5 = entity.getUseAsgmt();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        // AgencyID is bound with no NULL branch, unlike the nullable fields around it, and it is
        // read back with a plain getInt.
        statement.bindLong(13, entity.getAgencyID());
        final Integer _tmp_6;
        final Boolean _tmp_7 = entity.getAllowOfflinePunch();
        if (_tmp_7 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_7 ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_6);
        }
      }
    };
  }

  // No Room type converters are needed, because every field maps to a basic column type.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns true only when the first matching row holds a nonzero AllowOfflinePunch; a stored 1
  // gives true and a stored 0 gives false. No matching row gives false, and if several rows match,
  // only the first is read.
  @Override
  public boolean isOfflinePunchAllowed(int agencyId, int clientId) {
    final String _sql = "SELECT AllowOfflinePunch From ClientListContent where AgencyID = ? and ClientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, agencyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the only selected column, so no lookup by name is needed. The value is read
        // with getInt and no isNull check.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the whole list in one transaction, so an exception partway through rolls back every
  // row from this call. Existing rows are not removed, and conflicting new ones are skipped by OR
  // IGNORE.
  @Override
  public void insertAll(final List<ClientsListModel> worksiteContents) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(worksiteContents);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // Returns the OvrdLunchLockLimit of the first row that matches the agency, the client and the
  // worker; a stored 30 gives 30. It returns null both when no row matches and when the stored
  // value is NULL, so the result alone does not tell these cases apart.
  @Override
  public Integer getLunchLockLimit(int agencyId, int clientId, int workerId) {
    final String _sql = "SELECT OvrdLunchLockLimit From ClientListContent where AgencyID = ? and ClientId = ? and WorkerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, agencyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, workerId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // isNull keeps a stored NULL as null instead of 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for one agency as ClientsListModel objects; no match gives an empty list
  // rather than null.
  @Override
  public List emptyList(int agencyId) {
    final String _sql = "SELECT * From ClientListContent where AgencyID = ?";
    // Pooled query sized for one argument; the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, agencyId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Positions are found by name once, before the loop, so a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkerId");
      final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "CardNo");
      final int _cursorIndexOfMailStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "MailStateId");
      final int _cursorIndexOfOvrdLunchLockLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "OvrdLunchLockLimit");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileImage");
      final int _cursorIndexOfMailCity = CursorUtil.getColumnIndexOrThrow(_cursor, "MailCity");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfVmsAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVmsAccess");
      final int _cursorIndexOfUseAsgmt = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUseAsgmt");
      final int _cursorIndexOfAgencyID = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyID");
      final int _cursorIndexOfAllowOfflinePunch = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowOfflinePunch");
      // Sized to the row count, so the list does not grow while it fills.
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClientsListModel _item;
        _item = new ClientsListModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final Integer _tmpWorkerId;
        if (_cursor.isNull(_cursorIndexOfWorkerId)) {
          _tmpWorkerId = null;
        } else {
          _tmpWorkerId = _cursor.getInt(_cursorIndexOfWorkerId);
        }
        _item.setWorkerId(_tmpWorkerId);
        final Integer _tmpCardNo;
        if (_cursor.isNull(_cursorIndexOfCardNo)) {
          _tmpCardNo = null;
        } else {
          _tmpCardNo = _cursor.getInt(_cursorIndexOfCardNo);
        }
        _item.setCardNo(_tmpCardNo);
        final Integer _tmpMailStateId;
        if (_cursor.isNull(_cursorIndexOfMailStateId)) {
          _tmpMailStateId = null;
        } else {
          _tmpMailStateId = _cursor.getInt(_cursorIndexOfMailStateId);
        }
        _item.setMailStateId(_tmpMailStateId);
        final Integer _tmpOvrdLunchLockLimit;
        if (_cursor.isNull(_cursorIndexOfOvrdLunchLockLimit)) {
          _tmpOvrdLunchLockLimit = null;
        } else {
          _tmpOvrdLunchLockLimit = _cursor.getInt(_cursorIndexOfOvrdLunchLockLimit);
        }
        _item.setOvrdLunchLockLimit(_tmpOvrdLunchLockLimit);
        final String _tmpProfileImage;
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _tmpProfileImage = null;
        } else {
          _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        }
        _item.setProfileImage(_tmpProfileImage);
        final String _tmpMailCity;
        if (_cursor.isNull(_cursorIndexOfMailCity)) {
          _tmpMailCity = null;
        } else {
          _tmpMailCity = _cursor.getString(_cursorIndexOfMailCity);
        }
        _item.setMailCity(_tmpMailCity);
        final Boolean _tmpSelected;
        final Integer _tmp;
        // Two steps keep three states: NULL stays null, 0 becomes false, and any other number,
        // such as 1 or 2, becomes true.
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
        }
        if (_tmp == null) {
          _tmpSelected = null;
        } else {
          _tmpSelected = _tmp != 0;
        }
        _item.setSelected(_tmpSelected);
        final Boolean _tmpVmsAccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVmsAccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVmsAccess);
        }
        if (_tmp_1 == null) {
          _tmpVmsAccess = null;
        } else {
          _tmpVmsAccess = _tmp_1 != 0;
        }
        _item.setVmsAccess(_tmpVmsAccess);
        final Boolean _tmpUseAsgmt;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUseAsgmt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUseAsgmt);
        }
        if (_tmp_2 == null) {
          _tmpUseAsgmt = null;
        } else {
          _tmpUseAsgmt = _tmp_2 != 0;
        }
        _item.setUseAsgmt(_tmpUseAsgmt);
        final int _tmpAgencyID;
        // Read with no isNull check, in line with the insert, which always binds a number here.
        _tmpAgencyID = _cursor.getInt(_cursorIndexOfAgencyID);
        _item.setAgencyID(_tmpAgencyID);
        final Boolean _tmpAllowOfflinePunch;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllowOfflinePunch)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowOfflinePunch);
        }
        if (_tmp_3 == null) {
          _tmpAllowOfflinePunch = null;
        } else {
          _tmpAllowOfflinePunch = _tmp_3 != 0;
        }
        _item.setAllowOfflinePunch(_tmpAllowOfflinePunch);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit from the try, so the cursor is closed and the query goes back to the
      // pool even when a lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
