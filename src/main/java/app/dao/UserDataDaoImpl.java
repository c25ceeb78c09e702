/*
 * Stores and reads a single user record in the UserData table through Room. insert writes one
 * LoginDataModel, get reads the first row back into a new model, update overwrites the two token
 * columns of every row, and count deletes every row and returns how many were removed. Each write
 * opens, marks successful and ends its own transaction, and every method first asserts that it is
 * not running inside a suspending transaction. The insert adapter and the two shared statements
 * are built once in the constructor and reused across calls, so each one must be released after
 * use.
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

import com.dortato.account.models.LoginDataModel;

import java.util.Collections;
import java.util.List;

/**
 * Suppresses the raw-type warning from getRequiredConverters' plain List return, plus deprecation
 * warnings; the class keeps no per-call state beyond its reusable statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataDaoImpl implements LoginDao {
  // Every query, statement and transaction in this class goes through this database, so all of
  // them share its connection and transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT text and the field-to-placeholder binding for LoginDataModel; only insert()
  // uses it.
  private final EntityInsertionAdapter<LoginDataModel> __insertionAdapterOfLoginDataModel;

  // Reusable compiled UPDATE for update(); acquire hands out the shared statement, and release
  // returns it so a later call can reuse it instead of compiling again.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Holds the DELETE FROM UserData statement run by count(); it follows the same acquire/release
  // pairing as the update statement.
  private final SharedSQLiteStatement __preparedStmtOfCount;

  // Only stores the database and builds the statement holders here; no SQL runs in the
  // constructor, and the query text is supplied through createQuery when a statement is needed.
  public UserDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginDataModel = new EntityInsertionAdapter<LoginDataModel>(__db) {
      @Override
      protected String createQuery() {
        // The 31 placeholders follow the column list in order, and bind() must use the same
        // positions. nullif(?, 0) stores NULL when the model's Id is 0, so the key is not written
        // explicitly. OR IGNORE makes SQLite skip a row that breaks a constraint, without raising
        // an error.
        return "INSERT OR IGNORE INTO `UserData` (`Id`,`AuthToken`,`RefreshToken`,`userLoginId`,`wnEmpId`,`DortaToId`,`userId`,`FirstName`,`middleName`,`LastName`,`userType`,`email`,`phone`,`LoginEmail`,`LoginPhone`,`invitationCode`,`sysProfileImage`,`profileImage`,`rememberMe`,`userLoginGuid`,`isDisclosureAccepted`,`tempIsStaffingAccess`,`Temp_IsTLMAccess`,`isUserAgreementAccepted`,`isPrivacyPolicyAccepted`,`isFaceOrTouchId`,`Temp_AgencyCount`,`Temp_ClientCount`,`LanguageType`,`Password`,`DeviceToken`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          LoginDataModel value) {
        // Id is bound without a null check. The nullif in the query turns a value of 0 into NULL,
        // so a new model left with Id 0 does not claim key 0.
        stmt.bindLong(1, value.getId());
        // Each nullable text field follows this pattern: null goes through bindNull so the column
        // holds SQL NULL, and any other value is bound as text at its fixed position.
        if (value.getAuthToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefreshToken());
        }
        if (value.getUserLoginId() == null) {
          stmt.bindNull(4);
        } else {
          // Nullable integer fields are unboxed and widened to long only after the null check,
          // because unboxing a null Integer would throw.
          stmt.bindLong(4, value.getUserLoginId());
        }
        if (value.getWnEmpId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getWnEmpId());
        }
        if (value.getDortaToId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDortaToId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUserId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastName());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUserType());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhone());
        }
        if (value.getLoginEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLoginEmail());
        }
        if (value.getLoginPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLoginPhone());
        }
        if (value.getInvitationCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getInvitationCode());
        }
        if (value.getSysProfileImage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSysProfileImage());
        }
        if (value.getProfileImage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProfileImage());
        }
        // Nullable Booleans are stored as integers in three states: TRUE binds 1, FALSE binds 0,
        // and null binds SQL NULL. For example, rememberMe == false writes 0 into parameter 19.
        final Integer _tmp__tmp;
        final Boolean _tmp = value.getRememberMe();
        if (_tmp == null) {
          _tmp__tmp = null;
        } else {
          _tmp__tmp = _tmp ? 1 : 0;
        }
        if (_tmp__tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp__tmp);
        }
        if (value.getUserLoginGuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserLoginGuid());
        }
        // The same three-state conversion repeats for the flags at positions 21 through 26, in the
        // order the query lists them.
        final Integer _tmp_1__tmp;
        final Boolean _tmp_1 = value.getDisclosureAccepted();
        if (_tmp_1 == null) {
          _tmp_1__tmp = null;
        } else {
          _tmp_1__tmp = _tmp_1 ? 1 : 0;
        }
        if (_tmp_1__tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1__tmp);
        }
        final Integer _tmp_2__tmp;
        final Boolean _tmp_2 = value.getTempIsStaffingAccess();
        if (_tmp_2 == null) {
          _tmp_2__tmp = null;
        } else {
          _tmp_2__tmp = _tmp_2 ? 1 : 0;
        }
        if (_tmp_2__tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2__tmp);
        }
        final Integer _tmp_3__tmp;
        final Boolean _tmp_3 = value.getTempIsTLMAccess();
        if (_tmp_3 == null) {
          _tmp_3__tmp = null;
        } else {
          _tmp_3__tmp = _tmp_3 ? 1 : 0;
        }
        if (_tmp_3__tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3__tmp);
        }
        final Integer _tmp_4__tmp;
        final Boolean _tmp_4 = value.getUserAgreementAccepted();
        if (_tmp_4 == null) {
          _tmp_4__tmp = null;
        } else {
          _tmp_4__tmp = _tmp_4 ? 1 : 0;
        }
        if (_tmp_4__tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4__tmp);
        }
        final Integer _tmp_5__tmp;
        final Boolean _tmp_5 = value.getPrivacyPolicyAccepted();
        if (_tmp_5 == null) {
          _tmp_5__tmp = null;
        } else {
          _tmp_5__tmp = _tmp_5 ? 1 : 0;
        }
        if (_tmp_5__tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_5__tmp);
        }
        final Integer _tmp_6__tmp;
        final Boolean _tmp_6 = value.getFaceOrTouchId();
        if (_tmp_6 == null) {
          _tmp_6__tmp = null;
        } else {
          _tmp_6__tmp = _tmp_6 ? 1 : 0;
        }
        if (_tmp_6__tmp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_6__tmp);
        }
        // The two counts and the language type are bound with no null check, matching get(), which
        // reads them back with plain getInt.
        stmt.bindLong(27, value.getTemp_AgencyCount());
        stmt.bindLong(28, value.getTemp_ClientCount());
        stmt.bindLong(29, value.getLanguageType());
        if (value.getPassword() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPassword());
        }
        // DeviceToken fills the 31st and last placeholder. A new column needs a matching entry in
        // the column list, a bind position here and a read in get().
        if (value.getDeviceToken() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDeviceToken());
        }
      }
    };
    // The UPDATE has no WHERE clause, so both tokens are written to every row in UserData.
    // Parameter 1 is AuthToken and parameter 2 is RefreshToken.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserData SET AuthToken = ?, RefreshToken = ?";
        return _query;
      }
    };
    // Removes every row from UserData, with no condition.
    this.__preparedStmtOfCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserData";
        return _query;
      }
    };
  }

  // This DAO uses no type converters.
  public static List getRequiredConverters() {
    // The returned list is empty and cannot be modified.
    return Collections.emptyList();
  }

  // Deletes all rows and returns how many were removed. For example, with one stored user it
  // returns 1, and get() then returns null; with an empty table it returns 0.
  @Override
  public int count() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally,
    // after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCount.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports the number of rows the DELETE affected, and that number
        // becomes the return value.
        final int _result = _stmt.executeUpdateDelete();
        // Marking the transaction successful before endTransaction makes it commit. If the delete
        // throws, this line is skipped and endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing the statement lets the next count() call reuse the same compiled statement.
      __preparedStmtOfCount.release(_stmt);
    }
  }

  // Inserts one row inside its own transaction. Because of OR IGNORE, a row that conflicts with an
  // existing key or unique column is skipped without error, and the stored row keeps its old
  // values.
  @Override
  public void insert(final LoginDataModel userDataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the model through bind(), runs the insert and
      // releases the statement itself.
      __insertionAdapterOfLoginDataModel.insert(userDataModel);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception from the insert
      // leaves the table unchanged.
      __db.endTransaction();
    }
  }

  // Returns the first row of UserData as a new LoginDataModel, or null when the table is empty;
  // any later rows are not read.
  @Override
  public LoginDataModel get() {
    final String _sql = "SELECT * FROM UserData";
    // Takes a pooled query object with zero bind arguments. It is returned to the pool by
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT with no cancellation signal. The cursor stays open until the finally block
    // closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is missing, so renaming a column in the schema breaks this read rather
      // than silently returning null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthToken");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "RefreshToken");
      final int _cursorIndexOfUserLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "userLoginId");
      final int _cursorIndexOfWnEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "wnEmpId");
      final int _cursorIndexOfDortaToId = CursorUtil.getColumnIndexOrThrow(_cursor, "DortaToId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLoginEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginEmail");
      final int _cursorIndexOfLoginPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "LoginPhone");
      final int _cursorIndexOfInvitationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationCode");
      final int _cursorIndexOfSysProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sysProfileImage");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
      final int _cursorIndexOfRememberMe = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberMe");
      final int _cursorIndexOfUserLoginGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userLoginGuid");
      final int _cursorIndexOfDisclosureAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisclosureAccepted");
      final int _cursorIndexOfTempIsStaffingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "tempIsStaffingAccess");
      final int _cursorIndexOfTempIsTLMAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "Temp_IsTLMAccess");
      final int _cursorIndexOfUserAgreementAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAgreementAccepted");
      final int _cursorIndexOfPrivacyPolicyAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivacyPolicyAccepted");
      final int _cursorIndexOfFaceOrTouchId = CursorUtil.getColumnIndexOrThrow(_cursor, "isFaceOrTouchId");
      final int _cursorIndexOfTempAgencyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "Temp_AgencyCount");
      final int _cursorIndexOfTempClientCount = CursorUtil.getColumnIndexOrThrow(_cursor, "Temp_ClientCount");
      final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "LanguageType");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceToken");
      final LoginDataModel _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        _result = new LoginDataModel();
        final int _tmpId;
        // Id is read with getInt and no null check, because setId takes a plain int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAuthToken;
        // Text columns use the same pattern as bind(): SQL NULL becomes a Java null, and anything
        // else is read as a string.
        if (_cursor.isNull(_cursorIndexOfAuthToken)) {
          _tmpAuthToken = null;
        } else {
          _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        }
        _result.setAuthToken(_tmpAuthToken);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        _result.setRefreshToken(_tmpRefreshToken);
        final Integer _tmpUserLoginId;
        if (_cursor.isNull(_cursorIndexOfUserLoginId)) {
          _tmpUserLoginId = null;
        } else {
          // Integer columns keep NULL as a null Integer instead of collapsing it to 0, which
          // matches the nullable binding in insert.
          _tmpUserLoginId = _cursor.getInt(_cursorIndexOfUserLoginId);
        }
        _result.setUserLoginId(_tmpUserLoginId);
        final Integer _tmpWnEmpId;
        if (_cursor.isNull(_cursorIndexOfWnEmpId)) {
          _tmpWnEmpId = null;
        } else {
          _tmpWnEmpId = _cursor.getInt(_cursorIndexOfWnEmpId);
        }
        _result.setWnEmpId(_tmpWnEmpId);
        final String _tmpDortaToId;
        if (_cursor.isNull(_cursorIndexOfDortaToId)) {
          _tmpDortaToId = null;
        } else {
          _tmpDortaToId = _cursor.getString(_cursorIndexOfDortaToId);
        }
        _result.setDortaToId(_tmpDortaToId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        _result.setMiddleName(_tmpMiddleName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final Integer _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        }
        _result.setUserType(_tmpUserType);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpLoginEmail;
        if (_cursor.isNull(_cursorIndexOfLoginEmail)) {
          _tmpLoginEmail = null;
        } else {
          _tmpLoginEmail = _cursor.getString(_cursorIndexOfLoginEmail);
        }
        _result.setLoginEmail(_tmpLoginEmail);
        final String _tmpLoginPhone;
        if (_cursor.isNull(_cursorIndexOfLoginPhone)) {
          _tmpLoginPhone = null;
        } else {
          _tmpLoginPhone = _cursor.getString(_cursorIndexOfLoginPhone);
        }
        _result.setLoginPhone(_tmpLoginPhone);
        final String _tmpInvitationCode;
        if (_cursor.isNull(_cursorIndexOfInvitationCode)) {
          _tmpInvitationCode = null;
        } else {
          _tmpInvitationCode = _cursor.getString(_cursorIndexOfInvitationCode);
        }
        _result.setInvitationCode(_tmpInvitationCode);
        final String _tmpSysProfileImage;
        if (_cursor.isNull(_cursorIndexOfSysProfileImage)) {
          _tmpSysProfileImage = null;
        } else {
          _tmpSysProfileImage = _cursor.getString(_cursorIndexOfSysProfileImage);
        }
        _result.setSysProfileImage(_tmpSysProfileImage);
        final String _tmpProfileImage;
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _tmpProfileImage = null;
        } else {
          _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        }
        _result.setProfileImage(_tmpProfileImage);
        // Turns the stored integer back into a three-state Boolean: NULL gives null, 0 gives
        // false, and any other value gives true. For example, 1 gives true, and so would 2.
        final Boolean _tmpRememberMe;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRememberMe)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRememberMe);
        }
        if (_tmp == null) {
          _tmpRememberMe = null;
        } else {
          _tmpRememberMe = _tmp != 0;
        }
        _result.setRememberMe(_tmpRememberMe);
        final String _tmpUserLoginGuid;
        if (_cursor.isNull(_cursorIndexOfUserLoginGuid)) {
          _tmpUserLoginGuid = null;
        } else {
          _tmpUserLoginGuid = _cursor.getString(_cursorIndexOfUserLoginGuid);
        }
        _result.setUserLoginGuid(_tmpUserLoginGuid);
        // The remaining flags use the same integer-to-Boolean conversion, each with its own
        // temporary Integer.
        final Boolean _tmpDisclosureAccepted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDisclosureAccepted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDisclosureAccepted);
        }
        if (_tmp_1 == null) {
          _tmpDisclosureAccepted = null;
        } else {
          _tmpDisclosureAccepted = _tmp_1 != 0;
        }
        _result.setDisclosureAccepted(_tmpDisclosureAccepted);
        final Boolean _tmpTempIsStaffingAccess;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTempIsStaffingAccess)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTempIsStaffingAccess);
        }
        if (_tmp_2 == null) {
          _tmpTempIsStaffingAccess = null;
        } else {
          _tmpTempIsStaffingAccess = _tmp_2 != 0;
        }
        _result.setTempIsStaffingAccess(_tmpTempIsStaffingAccess);
        final Boolean _tmpTempIsTLMAccess;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTempIsTLMAccess)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfTempIsTLMAccess);
        }
        if (_tmp_3 == null) {
          _tmpTempIsTLMAccess = null;
        } else {
          _tmpTempIsTLMAccess = _tmp_3 != 0;
        }
        _result.setTempIsTLMAccess(_tmpTempIsTLMAccess);
        final Boolean _tmpUserAgreementAccepted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUserAgreementAccepted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfUserAgreementAccepted);
        }
        if (_tmp_4 == null) {
          _tmpUserAgreementAccepted = null;
        } else {
          _tmpUserAgreementAccepted = _tmp_4 != 0;
        }
        _result.setUserAgreementAccepted(_tmpUserAgreementAccepted);
        final Boolean _tmpPrivacyPolicyAccepted;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPrivacyPolicyAccepted)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfPrivacyPolicyAccepted);
        }
        if (_tmp_5 == null) {
          _tmpPrivacyPolicyAccepted = null;
        } else {
          _tmpPrivacyPolicyAccepted = _tmp_5 != 0;
        }
        _result.setPrivacyPolicyAccepted(_tmpPrivacyPolicyAccepted);
        final Boolean _tmpFaceOrTouchId;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFaceOrTouchId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfFaceOrTouchId);
        }
        if (_tmp_6 == null) {
          _tmpFaceOrTouchId = null;
        } else {
          _tmpFaceOrTouchId = _tmp_6 != 0;
        }
        _result.setFaceOrTouchId(_tmpFaceOrTouchId);
        // The counts and the language type are read with getInt and no null check, matching
        // insert, which always binds them.
        final int _tmpTemp_AgencyCount;
        _tmpTemp_AgencyCount = _cursor.getInt(_cursorIndexOfTempAgencyCount);
        _result.setTemp_AgencyCount(_tmpTemp_AgencyCount);
        final int _tmpTemp_ClientCount;
        _tmpTemp_ClientCount = _cursor.getInt(_cursorIndexOfTempClientCount);
        _result.setTemp_ClientCount(_tmpTemp_ClientCount);
        final int _tmpLanguageType;
        _tmpLanguageType = _cursor.getInt(_cursorIndexOfLanguageType);
        _result.setLanguageType(_tmpLanguageType);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        // Password and DeviceToken are read back as nullable strings, in the same way as the other
        // text columns.
        _result.setPassword(_tmpPassword);
        final String _tmpDeviceToken;
        if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
          _tmpDeviceToken = null;
        } else {
          _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        }
        _result.setDeviceToken(_tmpDeviceToken);
      } else {
        // With no row, the method returns null rather than an empty model, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both run even if
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Writes both tokens to every row in UserData inside one transaction. The number of updated rows
  // is not returned, so on an empty table the call does nothing and gives no sign of it.
  @Override
  public void update(final String authToken, final String refreshToken) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and both arguments are bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null token is stored as SQL NULL through bindNull, in the same way insert handles null
    // strings.
    if (authToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, authToken);
    }
    // Index 2 is the RefreshToken placeholder. Swapping the indexes would store each token in the
    // other's column.
    _argIndex = 2;
    if (refreshToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refreshToken);
    }
    try {
      __db.beginTransaction();
      try {
        // The affected-row count from executeUpdateDelete is discarded.
        _stmt.executeUpdateDelete();
        // Marking the transaction successful makes endTransaction commit. If the update throws,
        // the transaction rolls back and neither token changes.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing the statement in the outer finally returns it for reuse by the next update()
      // call, after the transaction has ended.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }
}
