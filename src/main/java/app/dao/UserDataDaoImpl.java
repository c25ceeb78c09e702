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

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataDaoImpl implements LoginDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginDataModel> __insertionAdapterOfLoginDataModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfCount;

  public UserDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginDataModel = new EntityInsertionAdapter<LoginDataModel>(__db) {
      @Override
      protected String e() {
        return "INSERT OR IGNORE INTO `UserData` (`Id`,`AuthToken`,`RefreshToken`,`userLoginId`,`wnEmpId`,`DortaToId`,`userId`,`FirstName`,`middleName`,`LastName`,`userType`,`email`,`phone`,`LoginEmail`,`LoginPhone`,`invitationCode`,`sysProfileImage`,`profileImage`,`rememberMe`,`userLoginGuid`,`isDisclosureAccepted`,`tempIsStaffingAccess`,`Temp_IsTLMAccess`,`isUserAgreementAccepted`,`isPrivacyPolicyAccepted`,`isFaceOrTouchId`,`Temp_AgencyCount`,`Temp_ClientCount`,`LanguageType`,`Password`,`DeviceToken`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(SupportSQLiteStatement stmt,
          LoginDataModel value) {
        stmt.v1(1, value.getId());
        if (value.getAuthToken() == null) {
          stmt.P0(2);
        } else {
          stmt.w0(2, value.getAuthToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.P0(3);
        } else {
          stmt.w0(3, value.getRefreshToken());
        }
        if (value.getUserLoginId() == null) {
          stmt.P0(4);
        } else {
          stmt.v1(4, value.getUserLoginId());
        }
        if (value.getWnEmpId() == null) {
          stmt.P0(5);
        } else {
          stmt.v1(5, value.getWnEmpId());
        }
        if (value.getDortaToId() == null) {
          stmt.P0(6);
        } else {
          stmt.w0(6, value.getDortaToId());
        }
        if (value.getUserId() == null) {
          stmt.P0(7);
        } else {
          stmt.v1(7, value.getUserId());
        }
        if (value.getFirstName() == null) {
          stmt.P0(8);
        } else {
          stmt.w0(8, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.P0(9);
        } else {
          stmt.w0(9, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.P0(10);
        } else {
          stmt.w0(10, value.getLastName());
        }
        if (value.getUserType() == null) {
          stmt.P0(11);
        } else {
          stmt.v1(11, value.getUserType());
        }
        if (value.getEmail() == null) {
          stmt.P0(12);
        } else {
          stmt.w0(12, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.P0(13);
        } else {
          stmt.w0(13, value.getPhone());
        }
        if (value.getLoginEmail() == null) {
          stmt.P0(14);
        } else {
          stmt.w0(14, value.getLoginEmail());
        }
        if (value.getLoginPhone() == null) {
          stmt.P0(15);
        } else {
          stmt.w0(15, value.getLoginPhone());
        }
        if (value.getInvitationCode() == null) {
          stmt.P0(16);
        } else {
          stmt.w0(16, value.getInvitationCode());
        }
        if (value.getSysProfileImage() == null) {
          stmt.P0(17);
        } else {
          stmt.w0(17, value.getSysProfileImage());
        }
        if (value.getProfileImage() == null) {
          stmt.P0(18);
        } else {
          stmt.w0(18, value.getProfileImage());
        }
        final Integer _tmp__tmp;
        final Boolean _tmp = value.getRememberMe();
        if (_tmp == null) {
          _tmp__tmp = null;
        } else {
          _tmp__tmp = _tmp ? 1 : 0;
        }
        if (_tmp__tmp == null) {
          stmt.P0(19);
        } else {
          stmt.v1(19, _tmp__tmp);
        }
        if (value.getUserLoginGuid() == null) {
          stmt.P0(20);
        } else {
          stmt.w0(20, value.getUserLoginGuid());
        }
        final Integer _tmp_1__tmp;
        final Boolean _tmp_1 = value.getDisclosureAccepted();
        if (_tmp_1 == null) {
          _tmp_1__tmp = null;
        } else {
          _tmp_1__tmp = _tmp_1 ? 1 : 0;
        }
        if (_tmp_1__tmp == null) {
          stmt.P0(21);
        } else {
          stmt.v1(21, _tmp_1__tmp);
        }
        final Integer _tmp_2__tmp;
        final Boolean _tmp_2 = value.getTempIsStaffingAccess();
        if (_tmp_2 == null) {
          _tmp_2__tmp = null;
        } else {
          _tmp_2__tmp = _tmp_2 ? 1 : 0;
        }
        if (_tmp_2__tmp == null) {
          stmt.P0(22);
        } else {
          stmt.v1(22, _tmp_2__tmp);
        }
        final Integer _tmp_3__tmp;
        final Boolean _tmp_3 = value.getTempIsTLMAccess();
        if (_tmp_3 == null) {
          _tmp_3__tmp = null;
        } else {
          _tmp_3__tmp = _tmp_3 ? 1 : 0;
        }
        if (_tmp_3__tmp == null) {
          stmt.P0(23);
        } else {
          stmt.v1(23, _tmp_3__tmp);
        }
        final Integer _tmp_4__tmp;
        final Boolean _tmp_4 = value.getUserAgreementAccepted();
        if (_tmp_4 == null) {
          _tmp_4__tmp = null;
        } else {
          _tmp_4__tmp = _tmp_4 ? 1 : 0;
        }
        if (_tmp_4__tmp == null) {
          stmt.P0(24);
        } else {
          stmt.v1(24, _tmp_4__tmp);
        }
        final Integer _tmp_5__tmp;
        final Boolean _tmp_5 = value.getPrivacyPolicyAccepted();
        if (_tmp_5 == null) {
          _tmp_5__tmp = null;
        } else {
          _tmp_5__tmp = _tmp_5 ? 1 : 0;
        }
        if (_tmp_5__tmp == null) {
          stmt.P0(25);
        } else {
          stmt.v1(25, _tmp_5__tmp);
        }
        final Integer _tmp_6__tmp;
        final Boolean _tmp_6 = value.getFaceOrTouchId();
        if (_tmp_6 == null) {
          _tmp_6__tmp = null;
        } else {
          _tmp_6__tmp = _tmp_6 ? 1 : 0;
        }
        if (_tmp_6__tmp == null) {
          stmt.P0(26);
        } else {
          stmt.v1(26, _tmp_6__tmp);
        }
        stmt.v1(27, value.getTemp_AgencyCount());
        stmt.v1(28, value.getTemp_ClientCount());
        stmt.v1(29, value.getLanguageType());
        if (value.getPassword() == null) {
          stmt.P0(30);
        } else {
          stmt.w0(30, value.getPassword());
        }
        if (value.getDeviceToken() == null) {
          stmt.P0(31);
        } else {
          stmt.w0(31, value.getDeviceToken());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE UserData SET AuthToken = ?, RefreshToken = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCount = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM UserData";
        return _query;
      }
    };
  }

  // This DAO uses no type converters.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count() {
    __db.d();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCount.b();
    try {
      __db.e();
      try {
        final int _result = _stmt.F0();
        __db.B();
        return _result;
      } finally {
        __db.j();
      }
    } finally {
      __preparedStmtOfCount.h(_stmt);
    }
  }

  @Override
  public void insert(final LoginDataModel userDataModel) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfLoginDataModel.k(userDataModel);
      __db.B();
    } finally {
      __db.j();
    }
  }

  @Override
  public LoginDataModel get() {
    final String _sql = "SELECT * FROM UserData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, 0);
    __db.d();
    final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.d(_cursor, "Id");
      final int _cursorIndexOfAuthToken = CursorUtil.d(_cursor, "AuthToken");
      final int _cursorIndexOfRefreshToken = CursorUtil.d(_cursor, "RefreshToken");
      final int _cursorIndexOfUserLoginId = CursorUtil.d(_cursor, "userLoginId");
      final int _cursorIndexOfWnEmpId = CursorUtil.d(_cursor, "wnEmpId");
      final int _cursorIndexOfDortaToId = CursorUtil.d(_cursor, "DortaToId");
      final int _cursorIndexOfUserId = CursorUtil.d(_cursor, "userId");
      final int _cursorIndexOfFirstName = CursorUtil.d(_cursor, "FirstName");
      final int _cursorIndexOfMiddleName = CursorUtil.d(_cursor, "middleName");
      final int _cursorIndexOfLastName = CursorUtil.d(_cursor, "LastName");
      final int _cursorIndexOfUserType = CursorUtil.d(_cursor, "userType");
      final int _cursorIndexOfEmail = CursorUtil.d(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.d(_cursor, "phone");
      final int _cursorIndexOfLoginEmail = CursorUtil.d(_cursor, "LoginEmail");
      final int _cursorIndexOfLoginPhone = CursorUtil.d(_cursor, "LoginPhone");
      final int _cursorIndexOfInvitationCode = CursorUtil.d(_cursor, "invitationCode");
      final int _cursorIndexOfSysProfileImage = CursorUtil.d(_cursor, "sysProfileImage");
      final int _cursorIndexOfProfileImage = CursorUtil.d(_cursor, "profileImage");
      final int _cursorIndexOfRememberMe = CursorUtil.d(_cursor, "rememberMe");
      final int _cursorIndexOfUserLoginGuid = CursorUtil.d(_cursor, "userLoginGuid");
      final int _cursorIndexOfDisclosureAccepted = CursorUtil.d(_cursor, "isDisclosureAccepted");
      final int _cursorIndexOfTempIsStaffingAccess = CursorUtil.d(_cursor, "tempIsStaffingAccess");
      final int _cursorIndexOfTempIsTLMAccess = CursorUtil.d(_cursor, "Temp_IsTLMAccess");
      final int _cursorIndexOfUserAgreementAccepted = CursorUtil.d(_cursor, "isUserAgreementAccepted");
      final int _cursorIndexOfPrivacyPolicyAccepted = CursorUtil.d(_cursor, "isPrivacyPolicyAccepted");
      final int _cursorIndexOfFaceOrTouchId = CursorUtil.d(_cursor, "isFaceOrTouchId");
      final int _cursorIndexOfTempAgencyCount = CursorUtil.d(_cursor, "Temp_AgencyCount");
      final int _cursorIndexOfTempClientCount = CursorUtil.d(_cursor, "Temp_ClientCount");
      final int _cursorIndexOfLanguageType = CursorUtil.d(_cursor, "LanguageType");
      final int _cursorIndexOfPassword = CursorUtil.d(_cursor, "Password");
      final int _cursorIndexOfDeviceToken = CursorUtil.d(_cursor, "DeviceToken");
      final LoginDataModel _result;
      if (_cursor.moveToFirst()) {
        _result = new LoginDataModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAuthToken;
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
        _result.setPassword(_tmpPassword);
        final String _tmpDeviceToken;
        if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
          _tmpDeviceToken = null;
        } else {
          _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        }
        _result.setDeviceToken(_tmpDeviceToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.g();
    }
  }

  @Override
  public void update(final String authToken, final String refreshToken) {
    __db.d();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.b();
    int _argIndex = 1;
    if (authToken == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.w0(_argIndex, authToken);
    }
    _argIndex = 2;
    if (refreshToken == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.w0(_argIndex, refreshToken);
    }
    try {
      __db.e();
      try {
        _stmt.F0();
        __db.B();
      } finally {
        __db.j();
      }
    } finally {
      __preparedStmtOfUpdate.h(_stmt);
    }
  }
}
