package com.dortato.utils.dbhandler.roomdb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AgencyCache;
import dao.AgencyDao;
import app.dao.AgencyDaoImpl;
import dao.AgencyDao_Impl;
import app.dao.ClientAssignmentDaoImpl;
import dao.ClientAssignmentsDao;
import dao.ClientAssignmentsDao_Impl;
import app.dao.ClientListDao;
import dao.ClientListDao_Impl;
import dao.PunchesDao;
import dao.PunchesDao_Impl;
import dao.TimeZoneDao;
import dao.TimeZoneDao_Impl;
import dao.UserDataDao;

import l1.s_2;

/**
 * Concrete database over seven tables: UserData, AgencyContent, ClientListContent,
 * ClientAssignments, ClockDashboardContent, PunchesData and TimeZoneContent. Each DAO is built
 * lazily, at most once per instance, by the getters at the bottom.
 */
public final class RoomAppDB_Impl extends RoomAppDB {
  /**
   * The DAO fields are volatile because the getters read them without a lock. This makes a thread
   * that sees a non-null reference also see the fully constructed DAO.
   */
  private volatile ClientListDao clientListDao;

  private volatile AgencyDao agencyDao;

  private volatile PunchesDao punchesDao;

  private volatile ClientAssignmentsDao clientAssignmentsDao;

  private volatile TimeZoneDao timeZoneDao;

  private volatile UserDataDao userDataDao;

  private volatile AgencyCache clockDashboardDao;

  @Override
  protected androidx.room.c_2 h() {
    // There are no shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the CREATE TABLE statements below character for character,
    // including case. All seven tables are listed, and none else.
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "UserData","AgencyContent","ClientListContent","ClientAssignments","ClockDashboardContent","PunchesData","TimeZoneContent");
  }

  @Override
  protected p1.h_2 i(l1.f_2 configuration) {
    final s_2 _openCallback = new s_2(configuration, new s_2.b_2(1) {
      @Override
      public void a(p1.g_2 _db) {
        // Only Id, Temp_AgencyCount, Temp_ClientCount and LanguageType are NOT NULL; every other
        // column accepts null. Any change here must be mirrored in the UserData expectations in g,
        // or that check fails with an Expected/Found message.
        _db.v0("CREATE TABLE IF NOT EXISTS `UserData` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AuthToken` TEXT, `RefreshToken` TEXT, `userLoginId` INTEGER, `wnEmpId` INTEGER, `DortaToId` TEXT, `userId` INTEGER, `FirstName` TEXT, `middleName` TEXT, `LastName` TEXT, `userType` INTEGER, `email` TEXT, `phone` TEXT, `LoginEmail` TEXT, `LoginPhone` TEXT, `invitationCode` TEXT, `sysProfileImage` TEXT, `profileImage` TEXT, `rememberMe` INTEGER, `userLoginGuid` TEXT, `isDisclosureAccepted` INTEGER, `tempIsStaffingAccess` INTEGER, `Temp_IsTLMAccess` INTEGER, `isUserAgreementAccepted` INTEGER, `isPrivacyPolicyAccepted` INTEGER, `isFaceOrTouchId` INTEGER, `Temp_AgencyCount` INTEGER NOT NULL, `Temp_ClientCount` INTEGER NOT NULL, `LanguageType` INTEGER NOT NULL, `Password` TEXT, `DeviceToken` TEXT)");
        // AgencyId is the primary key but carries no NOT NULL. As an INTEGER PRIMARY KEY it
        // aliases the SQLite rowid, so inserting a null id gets a generated value instead of
        // storing null.
        _db.v0("CREATE TABLE IF NOT EXISTS `AgencyContent` (`AgencyId` INTEGER, `AgencyName` TEXT, `ProfileImage` TEXT, `AgencyGuid` TEXT, `WnEmpId` INTEGER, `TimezoneId` INTEGER, `IsStaffingAccess` INTEGER, `IsUseAsgmt` INTEGER, `IsTLMAccess` INTEGER, `IsDisclosureAccepted` INTEGER, `IsDisclosureRequired` INTEGER, `UserId` INTEGER, `userMainLoginId` INTEGER, `Phone` TEXT, `NewJobOrderCount` INTEGER, `NotificationCount` INTEGER, `EnrollStage` INTEGER, `EnrollStatus` INTEGER, `FirstName` TEXT, `LastName` TEXT, `BranchPhone` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`AgencyId`))");
        // AgencyID is NOT NULL, so every client row must point at an existing AgencyContent row
        // while foreign keys are on. Deleting an agency then deletes its client rows through ON
        // DELETE CASCADE.
        _db.v0("CREATE TABLE IF NOT EXISTS `ClientListContent` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ClientId` INTEGER, `ClientName` TEXT, `WorkerId` INTEGER, `CardNo` INTEGER, `MailStateId` INTEGER, `OvrdLunchLockLimit` INTEGER, `ProfileImage` TEXT, `MailCity` TEXT, `isSelected` INTEGER, `IsVmsAccess` INTEGER, `IsUseAsgmt` INTEGER, `AgencyID` INTEGER NOT NULL, `AllowOfflinePunch` INTEGER, FOREIGN KEY(`AgencyID`) REFERENCES `AgencyContent`(`AgencyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index covers the child key of the foreign key above. Without it, each delete on
        // AgencyContent would scan ClientListContent. The check in g also expects this exact index
        // name, so renaming or dropping it fails validation.
        _db.v0("CREATE INDEX IF NOT EXISTS `index_ClientListContent_AgencyID` ON `ClientListContent` (`AgencyID`)");
        _db.v0("CREATE TABLE IF NOT EXISTS `ClientAssignments` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ClientId` INTEGER, `AgencyId` INTEGER, `JobTempAsgmtId` INTEGER, `DepartmentId` INTEGER, `MailStateId` INTEGER, `Punches` TEXT, `AsgmtStartDate` TEXT, `AsgmtStartTime` TEXT, `AsgmtEndDate` TEXT, `AsgmtEndTime` TEXT, `AsgmtDate` TEXT, `Department` TEXT, `MailCity` TEXT, `ClientName` TEXT, `AssignmentId` TEXT)");
        // Here AgencyID is nullable. SQLite does not check a foreign key whose child column is
        // null, so such rows belong to no agency and survive agency deletes. Rows with a value
        // cascade like ClientListContent.
        _db.v0("CREATE TABLE IF NOT EXISTS `ClockDashboardContent` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ClientId` INTEGER, `AgencyID` INTEGER, `WorkerId` INTEGER, `WnEmpId` INTEGER, `JobTempAsgmtId` INTEGER, `IsLocationEnabled` INTEGER, `IsPictureEnabled` INTEGER, `IsPunchGeoFenceEnabled` INTEGER, `IsDeptEnabled` INTEGER, `IsPayCatEnabled` INTEGER, `WorkSchedule` TEXT, `Punches` TEXT, `Departments` TEXT, `PayCategories` TEXT, `GeoFenceLocations` TEXT, `AllowPunchOutsideGeoLoc` INTEGER, `IsAppSupSign` INTEGER, `MealWaiverPolicyId` INTEGER, `PayPeriodList` TEXT, FOREIGN KEY(`AgencyID`) REFERENCES `AgencyContent`(`AgencyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.v0("CREATE INDEX IF NOT EXISTS `index_ClockDashboardContent_AgencyID` ON `ClockDashboardContent` (`AgencyID`)");
        // PunchesData has no foreign key, so its rows are kept when the agency they name is
        // deleted.
        _db.v0("CREATE TABLE IF NOT EXISTS `PunchesData` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PunchType` INTEGER, `PunchTime` TEXT, `PunchDate` TEXT, `PayCategory` TEXT, `PunchDateTime` TEXT, `AgencyId` INTEGER, `ClientId` INTEGER, `JobTempAsgmtId` INTEGER, `CardNo` INTEGER, `WorkerId` INTEGER, `WnEmpId` INTEGER, `MealWaiverOpt` INTEGER, `DepartmentId` INTEGER, `PayCategoryId` INTEGER, `TimeZoneId` INTEGER, `UserId` INTEGER)");
        // TimezoneId is NOT NULL and has no AUTOINCREMENT, so callers supply the id. Inserting an
        // existing id conflicts with the primary key.
        _db.v0("CREATE TABLE IF NOT EXISTS `TimeZoneContent` (`TimezoneId` INTEGER NOT NULL, `TimezoneSysId` TEXT, `TimezoneName` TEXT, `TimezoneDSTAbbr` TEXT, `TimezoneAbbr` TEXT, `TzShortName` TEXT, `TzDSTShortName` TEXT, `BaseUtcOffset` INTEGER NOT NULL, `MinutesToAdd` INTEGER NOT NULL, `IsApplyDST` INTEGER NOT NULL, PRIMARY KEY(`TimezoneId`))");
        _db.v0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE keeps a single row and overwrites it. The hash
        // written here must equal the first string passed with this callback, after the closing
        // brace of g.
        _db.v0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0998cb45c5a4a861245e667d44ab156b')");
      }

      // IF EXISTS lets each drop pass when the table is absent. Child tables need no particular
      // order here, because dropping a parent does not fail on the foreign key.
      @Override
      public void b(p1.g_2 _db) {
        _db.v0("DROP TABLE IF EXISTS `UserData`");
        _db.v0("DROP TABLE IF EXISTS `AgencyContent`");
        _db.v0("DROP TABLE IF EXISTS `ClientListContent`");
        _db.v0("DROP TABLE IF EXISTS `ClientAssignments`");
        _db.v0("DROP TABLE IF EXISTS `ClockDashboardContent`");
        _db.v0("DROP TABLE IF EXISTS `PunchesData`");
        _db.v0("DROP TABLE IF EXISTS `TimeZoneContent`");
        List list = RoomAppDB_Impl.this.h;
        if (list != null) {
          Iterator iterator = list.iterator();
          if (iterator.hasNext()) {
            android.support.v4.media.session.b_2.a(iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void c(p1.g_2 _db) {
        List list = RoomAppDB_Impl.this.h;
        if (list != null) {
          Iterator iterator = list.iterator();
          if (iterator.hasNext()) {
            android.support.v4.media.session.b_2.a(iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void d(p1.g_2 _db) {
        RoomAppDB_Impl.this.a = _db;
        // SQLite leaves foreign keys off on each new connection. Without this line, neither ON
        // DELETE CASCADE nor the AgencyID references above are enforced.
        _db.v0("PRAGMA foreign_keys = ON");
        RoomAppDB_Impl.this.v(_db);
        List list = RoomAppDB_Impl.this.h;
        if (list != null) {
          Iterator iterator = list.iterator();
          if (iterator.hasNext()) {
            android.support.v4.media.session.b_2.a(iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void f(p1.g_2 _db) {
        n1.b_2.a(_db);
      }

      @Override
      public void e(p1.g_2 _db) {
      }

      // Compares the schema found on disk with the one this class expects, table by table, in the
      // same order as the CREATE statements. The first mismatch returns false with a message
      // naming the table, its model class, the expected shape and the found shape. Later tables
      // are then not checked. If all seven match, it returns true with a null message.
      @Override
      public s_2.c_2 g(p1.g_2 _db) {
        // The size hint equals the column count of UserData, 31 columns.
        final HashMap<String, n1.e_2.a_2> _columnsUserData = new HashMap<String, n1.e_2.a_2>(31);
        // The boolean is true exactly for the columns declared NOT NULL in the CREATE statement.
        // The 1 in the next position marks Id as the first and only primary key column; all other
        // columns carry 0.
        _columnsUserData.put("Id", new n1.e_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsUserData.put("AuthToken", new n1.e_2.a_2("AuthToken", "TEXT", false, 0, null, 1));
        _columnsUserData.put("RefreshToken", new n1.e_2.a_2("RefreshToken", "TEXT", false, 0, null, 1));
        _columnsUserData.put("userLoginId", new n1.e_2.a_2("userLoginId", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("wnEmpId", new n1.e_2.a_2("wnEmpId", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("DortaToId", new n1.e_2.a_2("DortaToId", "TEXT", false, 0, null, 1));
        _columnsUserData.put("userId", new n1.e_2.a_2("userId", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("FirstName", new n1.e_2.a_2("FirstName", "TEXT", false, 0, null, 1));
        _columnsUserData.put("middleName", new n1.e_2.a_2("middleName", "TEXT", false, 0, null, 1));
        _columnsUserData.put("LastName", new n1.e_2.a_2("LastName", "TEXT", false, 0, null, 1));
        _columnsUserData.put("userType", new n1.e_2.a_2("userType", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("email", new n1.e_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUserData.put("phone", new n1.e_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsUserData.put("LoginEmail", new n1.e_2.a_2("LoginEmail", "TEXT", false, 0, null, 1));
        _columnsUserData.put("LoginPhone", new n1.e_2.a_2("LoginPhone", "TEXT", false, 0, null, 1));
        _columnsUserData.put("invitationCode", new n1.e_2.a_2("invitationCode", "TEXT", false, 0, null, 1));
        _columnsUserData.put("sysProfileImage", new n1.e_2.a_2("sysProfileImage", "TEXT", false, 0, null, 1));
        _columnsUserData.put("profileImage", new n1.e_2.a_2("profileImage", "TEXT", false, 0, null, 1));
        _columnsUserData.put("rememberMe", new n1.e_2.a_2("rememberMe", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("userLoginGuid", new n1.e_2.a_2("userLoginGuid", "TEXT", false, 0, null, 1));
        _columnsUserData.put("isDisclosureAccepted", new n1.e_2.a_2("isDisclosureAccepted", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("tempIsStaffingAccess", new n1.e_2.a_2("tempIsStaffingAccess", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("Temp_IsTLMAccess", new n1.e_2.a_2("Temp_IsTLMAccess", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("isUserAgreementAccepted", new n1.e_2.a_2("isUserAgreementAccepted", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("isPrivacyPolicyAccepted", new n1.e_2.a_2("isPrivacyPolicyAccepted", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("isFaceOrTouchId", new n1.e_2.a_2("isFaceOrTouchId", "INTEGER", false, 0, null, 1));
        // These three, together with Id, are the only NOT NULL columns of UserData, matching the
        // DDL.
        _columnsUserData.put("Temp_AgencyCount", new n1.e_2.a_2("Temp_AgencyCount", "INTEGER", true, 0, null, 1));
        _columnsUserData.put("Temp_ClientCount", new n1.e_2.a_2("Temp_ClientCount", "INTEGER", true, 0, null, 1));
        _columnsUserData.put("LanguageType", new n1.e_2.a_2("LanguageType", "INTEGER", true, 0, null, 1));
        _columnsUserData.put("Password", new n1.e_2.a_2("Password", "TEXT", false, 0, null, 1));
        _columnsUserData.put("DeviceToken", new n1.e_2.a_2("DeviceToken", "TEXT", false, 0, null, 1));
        final HashSet<n1.e_2.c_2> _foreignKeysUserData = new HashSet<n1.e_2.c_2>(0);
        final HashSet<n1.e_2.e_3> _indicesUserData = new HashSet<n1.e_2.e_3>(0);
        final n1.e_2 _infoUserData = new n1.e_2("UserData", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final n1.e_2 _existingUserData = n1.e_2.a(_db, "UserData");
        // A table missing from the file also ends up here, because the expected shape is then
        // compared with whatever the read returns for an absent table.
        if (!_infoUserData.equals(_existingUserData)) {
          return new s_2.c_2(false, "UserData(com.dortato.account.models.LoginDataModel).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        final HashMap<String, n1.e_2.a_2> _columnsAgencyContent = new HashMap<String, n1.e_2.a_2>(22);
        // AgencyId carries false and 1: it is the primary key without NOT NULL, just as declared.
        _columnsAgencyContent.put("AgencyId", new n1.e_2.a_2("AgencyId", "INTEGER", false, 1, null, 1));
        _columnsAgencyContent.put("AgencyName", new n1.e_2.a_2("AgencyName", "TEXT", false, 0, null, 1));
        _columnsAgencyContent.put("ProfileImage", new n1.e_2.a_2("ProfileImage", "TEXT", false, 0, null, 1));
        _columnsAgencyContent.put("AgencyGuid", new n1.e_2.a_2("AgencyGuid", "TEXT", false, 0, null, 1));
        _columnsAgencyContent.put("WnEmpId", new n1.e_2.a_2("WnEmpId", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("TimezoneId", new n1.e_2.a_2("TimezoneId", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("IsStaffingAccess", new n1.e_2.a_2("IsStaffingAccess", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("IsUseAsgmt", new n1.e_2.a_2("IsUseAsgmt", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("IsTLMAccess", new n1.e_2.a_2("IsTLMAccess", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("IsDisclosureAccepted", new n1.e_2.a_2("IsDisclosureAccepted", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("IsDisclosureRequired", new n1.e_2.a_2("IsDisclosureRequired", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("UserId", new n1.e_2.a_2("UserId", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("userMainLoginId", new n1.e_2.a_2("userMainLoginId", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("Phone", new n1.e_2.a_2("Phone", "TEXT", false, 0, null, 1));
        _columnsAgencyContent.put("NewJobOrderCount", new n1.e_2.a_2("NewJobOrderCount", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("NotificationCount", new n1.e_2.a_2("NotificationCount", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("EnrollStage", new n1.e_2.a_2("EnrollStage", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("EnrollStatus", new n1.e_2.a_2("EnrollStatus", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("FirstName", new n1.e_2.a_2("FirstName", "TEXT", false, 0, null, 1));
        _columnsAgencyContent.put("LastName", new n1.e_2.a_2("LastName", "TEXT", false, 0, null, 1));
        _columnsAgencyContent.put("BranchPhone", new n1.e_2.a_2("BranchPhone", "TEXT", false, 0, null, 1));
        // isSelected is the only NOT NULL column of AgencyContent.
        _columnsAgencyContent.put("isSelected", new n1.e_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<n1.e_2.c_2> _foreignKeysAgencyContent = new HashSet<n1.e_2.c_2>(0);
        final HashSet<n1.e_2.e_3> _indicesAgencyContent = new HashSet<n1.e_2.e_3>(0);
        final n1.e_2 _infoAgencyContent = new n1.e_2("AgencyContent", _columnsAgencyContent, _foreignKeysAgencyContent, _indicesAgencyContent);
        final n1.e_2 _existingAgencyContent = n1.e_2.a(_db, "AgencyContent");
        if (!_infoAgencyContent.equals(_existingAgencyContent)) {
          return new s_2.c_2(false, "AgencyContent(com.dortato.utils.dbhandler.entity.AgenciesData).\n"
                  + " Expected:\n" + _infoAgencyContent + "\n"
                  + " Found:\n" + _existingAgencyContent);
        }
        final HashMap<String, n1.e_2.a_2> _columnsClientListContent = new HashMap<String, n1.e_2.a_2>(14);
        _columnsClientListContent.put("Id", new n1.e_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsClientListContent.put("ClientId", new n1.e_2.a_2("ClientId", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("ClientName", new n1.e_2.a_2("ClientName", "TEXT", false, 0, null, 1));
        _columnsClientListContent.put("WorkerId", new n1.e_2.a_2("WorkerId", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("CardNo", new n1.e_2.a_2("CardNo", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("MailStateId", new n1.e_2.a_2("MailStateId", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("OvrdLunchLockLimit", new n1.e_2.a_2("OvrdLunchLockLimit", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("ProfileImage", new n1.e_2.a_2("ProfileImage", "TEXT", false, 0, null, 1));
        _columnsClientListContent.put("MailCity", new n1.e_2.a_2("MailCity", "TEXT", false, 0, null, 1));
        _columnsClientListContent.put("isSelected", new n1.e_2.a_2("isSelected", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("IsVmsAccess", new n1.e_2.a_2("IsVmsAccess", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("IsUseAsgmt", new n1.e_2.a_2("IsUseAsgmt", "INTEGER", false, 0, null, 1));
        // AgencyID is the only NOT NULL column besides Id, matching the DDL.
        _columnsClientListContent.put("AgencyID", new n1.e_2.a_2("AgencyID", "INTEGER", true, 0, null, 1));
        _columnsClientListContent.put("AllowOfflinePunch", new n1.e_2.a_2("AllowOfflinePunch", "INTEGER", false, 0, null, 1));
        final HashSet<n1.e_2.c_2> _foreignKeysClientListContent = new HashSet<n1.e_2.c_2>(1);
        // The two action strings match ON DELETE CASCADE and ON UPDATE NO ACTION in the DDL, in
        // that order. The two column lists pair AgencyID with AgencyId by position.
        _foreignKeysClientListContent.add(new n1.e_2.c_2("AgencyContent", "CASCADE", "NO ACTION", Arrays.asList("AgencyID"), Arrays.asList("AgencyId")));
        final HashSet<n1.e_2.e_3> _indicesClientListContent = new HashSet<n1.e_2.e_3>(1);
        // The name, the false flag (the index is not declared UNIQUE), the column and ASC must all
        // match the CREATE INDEX statement above.
        _indicesClientListContent.add(new n1.e_2.e_3("index_ClientListContent_AgencyID", false, Arrays.asList("AgencyID"), Arrays.asList("ASC")));
        final n1.e_2 _infoClientListContent = new n1.e_2("ClientListContent", _columnsClientListContent, _foreignKeysClientListContent, _indicesClientListContent);
        final n1.e_2 _existingClientListContent = n1.e_2.a(_db, "ClientListContent");
        if (!_infoClientListContent.equals(_existingClientListContent)) {
          return new s_2.c_2(false, "ClientListContent(com.dortato.timeclock.model.ClientsListModel).\n"
                  + " Expected:\n" + _infoClientListContent + "\n"
                  + " Found:\n" + _existingClientListContent);
        }
        final HashMap<String, n1.e_2.a_2> _columnsClientAssignments = new HashMap<String, n1.e_2.a_2>(16);
        _columnsClientAssignments.put("Id", new n1.e_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsClientAssignments.put("ClientId", new n1.e_2.a_2("ClientId", "INTEGER", false, 0, null, 1));
        _columnsClientAssignments.put("AgencyId", new n1.e_2.a_2("AgencyId", "INTEGER", false, 0, null, 1));
        _columnsClientAssignments.put("JobTempAsgmtId", new n1.e_2.a_2("JobTempAsgmtId", "INTEGER", false, 0, null, 1));
        _columnsClientAssignments.put("DepartmentId", new n1.e_2.a_2("DepartmentId", "INTEGER", false, 0, null, 1));
        _columnsClientAssignments.put("MailStateId", new n1.e_2.a_2("MailStateId", "INTEGER", false, 0, null, 1));
        _columnsClientAssignments.put("Punches", new n1.e_2.a_2("Punches", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("AsgmtStartDate", new n1.e_2.a_2("AsgmtStartDate", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("AsgmtStartTime", new n1.e_2.a_2("AsgmtStartTime", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("AsgmtEndDate", new n1.e_2.a_2("AsgmtEndDate", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("AsgmtEndTime", new n1.e_2.a_2("AsgmtEndTime", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("AsgmtDate", new n1.e_2.a_2("AsgmtDate", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("Department", new n1.e_2.a_2("Department", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("MailCity", new n1.e_2.a_2("MailCity", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("ClientName", new n1.e_2.a_2("ClientName", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("AssignmentId", new n1.e_2.a_2("AssignmentId", "TEXT", false, 0, null, 1));
        final HashSet<n1.e_2.c_2> _foreignKeysClientAssignments = new HashSet<n1.e_2.c_2>(0);
        final HashSet<n1.e_2.e_3> _indicesClientAssignments = new HashSet<n1.e_2.e_3>(0);
        final n1.e_2 _infoClientAssignments = new n1.e_2("ClientAssignments", _columnsClientAssignments, _foreignKeysClientAssignments, _indicesClientAssignments);
        final n1.e_2 _existingClientAssignments = n1.e_2.a(_db, "ClientAssignments");
        if (!_infoClientAssignments.equals(_existingClientAssignments)) {
          return new s_2.c_2(false, "ClientAssignments(com.dortato.timeclock.requestresponsemodel.ClientAssignmentModel).\n"
                  + " Expected:\n" + _infoClientAssignments + "\n"
                  + " Found:\n" + _existingClientAssignments);
        }
        final HashMap<String, n1.e_2.a_2> _columnsClockDashboardContent = new HashMap<String, n1.e_2.a_2>(20);
        _columnsClockDashboardContent.put("Id", new n1.e_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsClockDashboardContent.put("ClientId", new n1.e_2.a_2("ClientId", "INTEGER", false, 0, null, 1));
        // Nullable here, unlike in ClientListContent, matching the ClockDashboardContent DDL.
        _columnsClockDashboardContent.put("AgencyID", new n1.e_2.a_2("AgencyID", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("WorkerId", new n1.e_2.a_2("WorkerId", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("WnEmpId", new n1.e_2.a_2("WnEmpId", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("JobTempAsgmtId", new n1.e_2.a_2("JobTempAsgmtId", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("IsLocationEnabled", new n1.e_2.a_2("IsLocationEnabled", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("IsPictureEnabled", new n1.e_2.a_2("IsPictureEnabled", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("IsPunchGeoFenceEnabled", new n1.e_2.a_2("IsPunchGeoFenceEnabled", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("IsDeptEnabled", new n1.e_2.a_2("IsDeptEnabled", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("IsPayCatEnabled", new n1.e_2.a_2("IsPayCatEnabled", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("WorkSchedule", new n1.e_2.a_2("WorkSchedule", "TEXT", false, 0, null, 1));
        _columnsClockDashboardContent.put("Punches", new n1.e_2.a_2("Punches", "TEXT", false, 0, null, 1));
        _columnsClockDashboardContent.put("Departments", new n1.e_2.a_2("Departments", "TEXT", false, 0, null, 1));
        _columnsClockDashboardContent.put("PayCategories", new n1.e_2.a_2("PayCategories", "TEXT", false, 0, null, 1));
        _columnsClockDashboardContent.put("GeoFenceLocations", new n1.e_2.a_2("GeoFenceLocations", "TEXT", false, 0, null, 1));
        _columnsClockDashboardContent.put("AllowPunchOutsideGeoLoc", new n1.e_2.a_2("AllowPunchOutsideGeoLoc", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("IsAppSupSign", new n1.e_2.a_2("IsAppSupSign", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("MealWaiverPolicyId", new n1.e_2.a_2("MealWaiverPolicyId", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("PayPeriodList", new n1.e_2.a_2("PayPeriodList", "TEXT", false, 0, null, 1));
        final HashSet<n1.e_2.c_2> _foreignKeysClockDashboardContent = new HashSet<n1.e_2.c_2>(1);
        // Same reference and actions as the ClientListContent key, because both child tables
        // cascade from AgencyContent.
        _foreignKeysClockDashboardContent.add(new n1.e_2.c_2("AgencyContent", "CASCADE", "NO ACTION", Arrays.asList("AgencyID"), Arrays.asList("AgencyId")));
        final HashSet<n1.e_2.e_3> _indicesClockDashboardContent = new HashSet<n1.e_2.e_3>(1);
        _indicesClockDashboardContent.add(new n1.e_2.e_3("index_ClockDashboardContent_AgencyID", false, Arrays.asList("AgencyID"), Arrays.asList("ASC")));
        final n1.e_2 _infoClockDashboardContent = new n1.e_2("ClockDashboardContent", _columnsClockDashboardContent, _foreignKeysClockDashboardContent, _indicesClockDashboardContent);
        final n1.e_2 _existingClockDashboardContent = n1.e_2.a(_db, "ClockDashboardContent");
        if (!_infoClockDashboardContent.equals(_existingClockDashboardContent)) {
          return new s_2.c_2(false, "ClockDashboardContent(com.dortato.timeclock.requestresponsemodel.JSONDashboard).\n"
                  + " Expected:\n" + _infoClockDashboardContent + "\n"
                  + " Found:\n" + _existingClockDashboardContent);
        }
        final HashMap<String, n1.e_2.a_2> _columnsPunchesData = new HashMap<String, n1.e_2.a_2>(17);
        _columnsPunchesData.put("Id", new n1.e_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsPunchesData.put("PunchType", new n1.e_2.a_2("PunchType", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("PunchTime", new n1.e_2.a_2("PunchTime", "TEXT", false, 0, null, 1));
        _columnsPunchesData.put("PunchDate", new n1.e_2.a_2("PunchDate", "TEXT", false, 0, null, 1));
        _columnsPunchesData.put("PayCategory", new n1.e_2.a_2("PayCategory", "TEXT", false, 0, null, 1));
        _columnsPunchesData.put("PunchDateTime", new n1.e_2.a_2("PunchDateTime", "TEXT", false, 0, null, 1));
        _columnsPunchesData.put("AgencyId", new n1.e_2.a_2("AgencyId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("ClientId", new n1.e_2.a_2("ClientId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("JobTempAsgmtId", new n1.e_2.a_2("JobTempAsgmtId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("CardNo", new n1.e_2.a_2("CardNo", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("WorkerId", new n1.e_2.a_2("WorkerId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("WnEmpId", new n1.e_2.a_2("WnEmpId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("MealWaiverOpt", new n1.e_2.a_2("MealWaiverOpt", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("DepartmentId", new n1.e_2.a_2("DepartmentId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("PayCategoryId", new n1.e_2.a_2("PayCategoryId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("TimeZoneId", new n1.e_2.a_2("TimeZoneId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("UserId", new n1.e_2.a_2("UserId", "INTEGER", false, 0, null, 1));
        final HashSet<n1.e_2.c_2> _foreignKeysPunchesData = new HashSet<n1.e_2.c_2>(0);
        final HashSet<n1.e_2.e_3> _indicesPunchesData = new HashSet<n1.e_2.e_3>(0);
        final n1.e_2 _infoPunchesData = new n1.e_2("PunchesData", _columnsPunchesData, _foreignKeysPunchesData, _indicesPunchesData);
        final n1.e_2 _existingPunchesData = n1.e_2.a(_db, "PunchesData");
        if (!_infoPunchesData.equals(_existingPunchesData)) {
          return new s_2.c_2(false, "PunchesData(com.dortato.utils.dbhandler.entity.PunchesData).\n"
                  + " Expected:\n" + _infoPunchesData + "\n"
                  + " Found:\n" + _existingPunchesData);
        }
        final HashMap<String, n1.e_2.a_2> _columnsTimeZoneContent = new HashMap<String, n1.e_2.a_2>(10);
        // TimezoneId is NOT NULL and the sole primary key column.
        _columnsTimeZoneContent.put("TimezoneId", new n1.e_2.a_2("TimezoneId", "INTEGER", true, 1, null, 1));
        _columnsTimeZoneContent.put("TimezoneSysId", new n1.e_2.a_2("TimezoneSysId", "TEXT", false, 0, null, 1));
        _columnsTimeZoneContent.put("TimezoneName", new n1.e_2.a_2("TimezoneName", "TEXT", false, 0, null, 1));
        _columnsTimeZoneContent.put("TimezoneDSTAbbr", new n1.e_2.a_2("TimezoneDSTAbbr", "TEXT", false, 0, null, 1));
        _columnsTimeZoneContent.put("TimezoneAbbr", new n1.e_2.a_2("TimezoneAbbr", "TEXT", false, 0, null, 1));
        _columnsTimeZoneContent.put("TzShortName", new n1.e_2.a_2("TzShortName", "TEXT", false, 0, null, 1));
        _columnsTimeZoneContent.put("TzDSTShortName", new n1.e_2.a_2("TzDSTShortName", "TEXT", false, 0, null, 1));
        // BaseUtcOffset, MinutesToAdd and IsApplyDST are the remaining NOT NULL columns, matching
        // the DDL.
        _columnsTimeZoneContent.put("BaseUtcOffset", new n1.e_2.a_2("BaseUtcOffset", "INTEGER", true, 0, null, 1));
        _columnsTimeZoneContent.put("MinutesToAdd", new n1.e_2.a_2("MinutesToAdd", "INTEGER", true, 0, null, 1));
        _columnsTimeZoneContent.put("IsApplyDST", new n1.e_2.a_2("IsApplyDST", "INTEGER", true, 0, null, 1));
        final HashSet<n1.e_2.c_2> _foreignKeysTimeZoneContent = new HashSet<n1.e_2.c_2>(0);
        final HashSet<n1.e_2.e_3> _indicesTimeZoneContent = new HashSet<n1.e_2.e_3>(0);
        final n1.e_2 _infoTimeZoneContent = new n1.e_2("TimeZoneContent", _columnsTimeZoneContent, _foreignKeysTimeZoneContent, _indicesTimeZoneContent);
        final n1.e_2 _existingTimeZoneContent = n1.e_2.a(_db, "TimeZoneContent");
        if (!_infoTimeZoneContent.equals(_existingTimeZoneContent)) {
          return new s_2.c_2(false, "TimeZoneContent(com.dortato.staffing.recruitment.models.TimeZoneModel).\n"
                  + " Expected:\n" + _infoTimeZoneContent + "\n"
                  + " Found:\n" + _existingTimeZoneContent);
        }
        // Reached only when all seven tables matched.
        return new s_2.c_2(true, null);
      }
    }, "0998cb45c5a4a861245e667d44ab156b", "e17c977eb3f979b32f39ab5de02589b1");
    final p1.h_2.b_2 _sqliteConfig = p1.h_2.b_2.a(configuration.a)
            .c(configuration.b)
            .b(_openCallback)
            .a();
    final p1.h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Ignores the spec map and returns a new empty list on every call.
   */
  @Override
  public List k(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public Set p() {
    // A new empty set on every call, so callers cannot share or fill a cached instance.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    // Seven keys, one per DAO getter below. Each key is paired with the converters of the class
    // its getter instantiates. For example, UserDataDao gets AgencyDaoImpl's converters, because
    // getUserDataDao builds an AgencyDaoImpl. Changing a getter's class without changing its entry
    // here makes the two disagree.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TimeZoneDao.class, TimeZoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDataDao.class, AgencyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClientListDao.class, ClientListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AgencyCache.class, ClientAssignmentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AgencyDao.class, AgencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PunchesDao.class, PunchesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientAssignmentsDao.class, ClientAssignmentsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserDataDao getUserDataDao() {
    if (userDataDao != null) {
      return userDataDao;
    } else {
      // The lock is this database object, shared by all seven getters. A slow first construction
      // therefore briefly blocks first calls to the other getters too.
      synchronized(this) {
        if(userDataDao == null) {
          userDataDao = new AgencyDaoImpl(this);
        }
        return userDataDao;
      }
    }
  }

  @Override
  public AgencyCache getClockDashboardDao() {
    if (clockDashboardDao != null) {
      return clockDashboardDao;
    } else {
      synchronized(this) {
        if(clockDashboardDao == null) {
          clockDashboardDao = new ClientAssignmentDaoImpl(this);
        }
        return clockDashboardDao;
      }
    }
  }

  @Override
  public ClientListDao getClientListDao() {
    if (clientListDao != null) {
      return clientListDao;
    } else {
      synchronized(this) {
        if(clientListDao == null) {
          clientListDao = new ClientListDao_Impl(this);
        }
        return clientListDao;
      }
    }
  }

  @Override
  public AgencyDao getAgencyDao() {
    if (agencyDao != null) {
      return agencyDao;
    } else {
      synchronized(this) {
        if(agencyDao == null) {
          agencyDao = new AgencyDao_Impl(this);
        }
        return agencyDao;
      }
    }
  }

  @Override
  public PunchesDao getPunchesDao() {
    if (punchesDao != null) {
      return punchesDao;
    } else {
      synchronized(this) {
        if(punchesDao == null) {
          punchesDao = new PunchesDao_Impl(this);
        }
        return punchesDao;
      }
    }
  }

  @Override
  public ClientAssignmentsDao getClientAssignmentsDao() {
    if (clientAssignmentsDao != null) {
      return clientAssignmentsDao;
    } else {
      synchronized(this) {
        if(clientAssignmentsDao == null) {
          clientAssignmentsDao = new ClientAssignmentsDao_Impl(this);
        }
        return clientAssignmentsDao;
      }
    }
  }

  @Override
  public TimeZoneDao getTimeZoneDao() {
    if (timeZoneDao != null) {
      return timeZoneDao;
    } else {
      synchronized(this) {
        if(timeZoneDao == null) {
          timeZoneDao = new TimeZoneDao_Impl(this);
        }
        return timeZoneDao;
      }
    }
  }
}
