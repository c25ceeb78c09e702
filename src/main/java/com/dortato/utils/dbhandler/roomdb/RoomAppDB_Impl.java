/*
 * Builds and manages the SQLite schema behind RoomAppDB using the Room runtime. createOpenHelper
 * gives RoomOpenHelper a delegate that creates or drops seven tables and turns on foreign-key
 * enforcement at each open. The same delegate checks the live schema against expected column,
 * foreign-key and index descriptions. createInvalidationTracker lists the same seven tables so
 * observers hear of writes to them, and clearAllTables empties them in one transaction. Each DAO
 * getter creates its implementation lazily, once per database object, using double-checked locking
 * on a volatile field.
 */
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
import app.dao.AgencyDao;
import app.dao.AgencyDaoImpl;
import app.dao.ClientAssignmentDaoImpl;
import app.dao.ClientListDao;
import app.dao.ClientListDaoImpl;
import app.dao.ClockDashboardDao;
import app.dao.ClockDashboardDaoImpl;
import app.dao.DashboardDao;
import app.dao.LoginDao;
import app.dao.PunchDaoImpl;
import app.dao.TimeZoneDao;
import app.dao.TimeZoneDaoImpl;
import app.dao.UserDataDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete RoomAppDB that supplies the open helper, invalidation tracker, table clearing and DAO
 * instances the RoomDatabase base class asks for through these overridden hooks.
 */
public final class RoomAppDB_Impl extends RoomAppDB {
  /**
   * Each of the seven volatile fields caches one DAO instance. A field stays null until its getter
   * first runs, then holds that instance for the life of this database object. Because the fields
   * are volatile, the unlocked null check in a getter sees an instance that another thread has
   * fully built.
   */
  private volatile ClientListDao clientListDao;

  private volatile AgencyDao agencyDao;

  /**
   * Holds the ClockDashboardDao built as PunchDaoImpl. It is filled only by clockDashboardDao(),
   * not by dashboardDao().
   */
  private volatile ClockDashboardDao punchesDao;

  /**
   * Holds the AgencyCache built as ClientAssignmentDaoImpl, and is filled only by agencyCache().
   */
  private volatile AgencyCache clientAssignmentsDao;

  private volatile TimeZoneDao timeZoneDao;

  /**
   * Holds the LoginDao built as UserDataDaoImpl, and is filled by loginDao().
   */
  private volatile LoginDao userDataDao;

  /**
   * Holds the DashboardDao built as ClockDashboardDaoImpl, and is filled by dashboardDao(), not by
   * clockDashboardDao().
   */
  private volatile DashboardDao clockDashboardDao;

  /**
   * Registers the seven table names whose writes the tracker watches, and each must match a table
   * made in createAllTables. A table left out of this list could change without its observers
   * being told. Both maps are empty, so no table is treated as a shadow table and no view is tied
   * to underlying tables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserData","AgencyContent","ClientListContent","ClientAssignments","ClockDashboardContent","PunchesData","TimeZoneContent");
  }

  /**
   * Wraps the schema delegate in a RoomOpenHelper and asks the configured factory for the
   * SupportSQLiteOpenHelper. The delegate methods run later from that helper's create, open and
   * migrate callbacks, not from this method itself.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version this delegate describes. RoomOpenHelper
    // compares the hash stored in room_master_table with the strings passed after the delegate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the database is first created. It issues CREATE TABLE IF NOT EXISTS for each of
      // the seven tables, then the two indexes, then the identity row. AgencyContent is created
      // before ClientListContent and ClockDashboardContent, the two tables whose AgencyID
      // references it.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only Id, Temp_AgencyCount, Temp_ClientCount and LanguageType are NOT NULL; every other
        // column accepts null. Any change here must be mirrored in the UserData expectations in onValidateSchema,
        // or that check fails with an Expected/Found message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserData` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AuthToken` TEXT, `RefreshToken` TEXT, `userLoginId` INTEGER, `wnEmpId` INTEGER, `DortaToId` TEXT, `userId` INTEGER, `FirstName` TEXT, `middleName` TEXT, `LastName` TEXT, `userType` INTEGER, `email` TEXT, `phone` TEXT, `LoginEmail` TEXT, `LoginPhone` TEXT, `invitationCode` TEXT, `sysProfileImage` TEXT, `profileImage` TEXT, `rememberMe` INTEGER, `userLoginGuid` TEXT, `isDisclosureAccepted` INTEGER, `tempIsStaffingAccess` INTEGER, `Temp_IsTLMAccess` INTEGER, `isUserAgreementAccepted` INTEGER, `isPrivacyPolicyAccepted` INTEGER, `isFaceOrTouchId` INTEGER, `Temp_AgencyCount` INTEGER NOT NULL, `Temp_ClientCount` INTEGER NOT NULL, `LanguageType` INTEGER NOT NULL, `Password` TEXT, `DeviceToken` TEXT)");
        // AgencyId is the key but carries no NOT NULL, and onValidateSchema also expects it to be
        // nullable. Only isSelected is NOT NULL here. A lone INTEGER primary-key column is an
        // alias for the SQLite rowid, so inserting a row with a null AgencyId assigns a fresh id
        // rather than storing null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgencyContent` (`AgencyId` INTEGER, `AgencyName` TEXT, `ProfileImage` TEXT, `AgencyGuid` TEXT, `WnEmpId` INTEGER, `TimezoneId` INTEGER, `IsStaffingAccess` INTEGER, `IsUseAsgmt` INTEGER, `IsTLMAccess` INTEGER, `IsDisclosureAccepted` INTEGER, `IsDisclosureRequired` INTEGER, `UserId` INTEGER, `userMainLoginId` INTEGER, `Phone` TEXT, `NewJobOrderCount` INTEGER, `NotificationCount` INTEGER, `EnrollStage` INTEGER, `EnrollStatus` INTEGER, `FirstName` TEXT, `LastName` TEXT, `BranchPhone` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`AgencyId`))");
        // AgencyID is NOT NULL, so once foreign keys are on, each client row must point at an
        // existing AgencyContent row. Deleting that agency deletes its client rows through ON
        // DELETE CASCADE, while changing AgencyId on the parent takes no action. isSelected is
        // nullable here, unlike the NOT NULL isSelected in AgencyContent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClientListContent` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ClientId` INTEGER, `ClientName` TEXT, `WorkerId` INTEGER, `CardNo` INTEGER, `MailStateId` INTEGER, `OvrdLunchLockLimit` INTEGER, `ProfileImage` TEXT, `MailCity` TEXT, `isSelected` INTEGER, `IsVmsAccess` INTEGER, `IsUseAsgmt` INTEGER, `AgencyID` INTEGER NOT NULL, `AllowOfflinePunch` INTEGER, FOREIGN KEY(`AgencyID`) REFERENCES `AgencyContent`(`AgencyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index covers the child key of the foreign key above. Without it, each delete on
        // AgencyContent would scan ClientListContent. The check in onValidateSchema also expects this exact index
        // name, so renaming or dropping it fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ClientListContent_AgencyID` ON `ClientListContent` (`AgencyID`)");
        // ClientAssignments has an AgencyId column but no foreign key, so deleting an agency
        // leaves these rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClientAssignments` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ClientId` INTEGER, `AgencyId` INTEGER, `JobTempAsgmtId` INTEGER, `DepartmentId` INTEGER, `MailStateId` INTEGER, `Punches` TEXT, `AsgmtStartDate` TEXT, `AsgmtStartTime` TEXT, `AsgmtEndDate` TEXT, `AsgmtEndTime` TEXT, `AsgmtDate` TEXT, `Department` TEXT, `MailCity` TEXT, `ClientName` TEXT, `AssignmentId` TEXT)");
        // AgencyID references AgencyContent with cascade delete but is nullable. SQLite skips the
        // foreign-key check for a null child key, so a row with a null AgencyID belongs to no
        // agency and no agency delete removes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClockDashboardContent` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ClientId` INTEGER, `AgencyID` INTEGER, `WorkerId` INTEGER, `WnEmpId` INTEGER, `JobTempAsgmtId` INTEGER, `IsLocationEnabled` INTEGER, `IsPictureEnabled` INTEGER, `IsPunchGeoFenceEnabled` INTEGER, `IsDeptEnabled` INTEGER, `IsPayCatEnabled` INTEGER, `WorkSchedule` TEXT, `Punches` TEXT, `Departments` TEXT, `PayCategories` TEXT, `GeoFenceLocations` TEXT, `AllowPunchOutsideGeoLoc` INTEGER, `IsAppSupSign` INTEGER, `MealWaiverPolicyId` INTEGER, `PayPeriodList` TEXT, FOREIGN KEY(`AgencyID`) REFERENCES `AgencyContent`(`AgencyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Covers the foreign-key child column above, in the same way as the ClientListContent
        // index. onValidateSchema expects this exact name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ClockDashboardContent_AgencyID` ON `ClockDashboardContent` (`AgencyID`)");
        // PunchesData stores agency, client and time-zone ids without foreign keys or indexes, so
        // its rows outlive deletes in AgencyContent and TimeZoneContent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PunchesData` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PunchType` INTEGER, `PunchTime` TEXT, `PunchDate` TEXT, `PayCategory` TEXT, `PunchDateTime` TEXT, `AgencyId` INTEGER, `ClientId` INTEGER, `JobTempAsgmtId` INTEGER, `CardNo` INTEGER, `WorkerId` INTEGER, `WnEmpId` INTEGER, `MealWaiverOpt` INTEGER, `DepartmentId` INTEGER, `PayCategoryId` INTEGER, `TimeZoneId` INTEGER, `UserId` INTEGER)");
        // TimezoneId is the primary key. It is NOT NULL together with BaseUtcOffset, MinutesToAdd
        // and IsApplyDST, matching the true flags for those four columns in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimeZoneContent` (`TimezoneId` INTEGER NOT NULL, `TimezoneSysId` TEXT, `TimezoneName` TEXT, `TimezoneDSTAbbr` TEXT, `TimezoneAbbr` TEXT, `TzShortName` TEXT, `TzDSTShortName` TEXT, `BaseUtcOffset` INTEGER NOT NULL, `MinutesToAdd` INTEGER NOT NULL, `IsApplyDST` INTEGER NOT NULL, PRIMARY KEY(`TimezoneId`))");
        // room_master_table is absent from the invalidation tracker, dropAllTables and
        // clearAllTables. It therefore survives a destructive drop, and clearing the data never
        // empties it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE keeps a single row and overwrites it. The hash
        // written here must equal the first string passed with this callback, after the closing
        // brace of onValidateSchema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0998cb45c5a4a861245e667d44ab156b')");
      }

      // Drops the seven entity tables, and SQLite removes each table's indexes along with it. The
      // index names listed in onValidateSchema disappear with their tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserData`");
        _db.execSQL("DROP TABLE IF EXISTS `AgencyContent`");
        _db.execSQL("DROP TABLE IF EXISTS `ClientListContent`");
        _db.execSQL("DROP TABLE IF EXISTS `ClientAssignments`");
        _db.execSQL("DROP TABLE IF EXISTS `ClockDashboardContent`");
        _db.execSQL("DROP TABLE IF EXISTS `PunchesData`");
        _db.execSQL("DROP TABLE IF EXISTS `TimeZoneContent`");
        // Each registered RoomDatabase.Callback gets onDestructiveMigration only after all seven
        // drops, so a listener sees none of these tables left. The null check skips notification
        // when no callback list exists.
        List list = RoomAppDB_Impl.this.mCallbacks;
        if (list != null) {
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards creation of a new database to each registered callback in list order, passing the
      // same database handle.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List list = RoomAppDB_Impl.this.mCallbacks;
        if (list != null) {
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            ((RoomDatabase.Callback) iterator.next()).onCreate(_db);
          }
        }
      }

      // Runs on every open of the database, not only the first one, so the steps below apply to
      // each new connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first, so the base class holds it before the tracker and callbacks
        // run.
        RoomAppDB_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Readies the invalidation tracker on this connection before any user callback touches the
        // tables.
        RoomAppDB_Impl.this.internalInitInvalidationTracker(_db);
        List list = RoomAppDB_Impl.this.mCallbacks;
        if (list != null) {
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            ((RoomDatabase.Callback) iterator.next()).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migration steps run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of each table and compares it with TableInfo.read, which
      // reads that table's live columns, foreign keys and indexes. Tables are checked in creation
      // order, and the first mismatch returns false at once, so later tables go unchecked. The
      // failure message gives the table, the class in parentheses, then the Expected and Found
      // descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In each Column, the third argument marks NOT NULL and the fourth is the position within
        // the primary key: 1 for the single key column and 0 for the rest. The map capacity equals
        // the column count, 31 here.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(31);
        _columnsUserData.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsUserData.put("AuthToken", new TableInfo.Column("AuthToken", "TEXT", false, 0, null, 1));
        _columnsUserData.put("RefreshToken", new TableInfo.Column("RefreshToken", "TEXT", false, 0, null, 1));
        _columnsUserData.put("userLoginId", new TableInfo.Column("userLoginId", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("wnEmpId", new TableInfo.Column("wnEmpId", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("DortaToId", new TableInfo.Column("DortaToId", "TEXT", false, 0, null, 1));
        _columnsUserData.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0, null, 1));
        _columnsUserData.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsUserData.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, 1));
        _columnsUserData.put("userType", new TableInfo.Column("userType", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUserData.put("LoginEmail", new TableInfo.Column("LoginEmail", "TEXT", false, 0, null, 1));
        _columnsUserData.put("LoginPhone", new TableInfo.Column("LoginPhone", "TEXT", false, 0, null, 1));
        _columnsUserData.put("invitationCode", new TableInfo.Column("invitationCode", "TEXT", false, 0, null, 1));
        _columnsUserData.put("sysProfileImage", new TableInfo.Column("sysProfileImage", "TEXT", false, 0, null, 1));
        _columnsUserData.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
        _columnsUserData.put("rememberMe", new TableInfo.Column("rememberMe", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("userLoginGuid", new TableInfo.Column("userLoginGuid", "TEXT", false, 0, null, 1));
        _columnsUserData.put("isDisclosureAccepted", new TableInfo.Column("isDisclosureAccepted", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("tempIsStaffingAccess", new TableInfo.Column("tempIsStaffingAccess", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("Temp_IsTLMAccess", new TableInfo.Column("Temp_IsTLMAccess", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("isUserAgreementAccepted", new TableInfo.Column("isUserAgreementAccepted", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("isPrivacyPolicyAccepted", new TableInfo.Column("isPrivacyPolicyAccepted", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("isFaceOrTouchId", new TableInfo.Column("isFaceOrTouchId", "INTEGER", false, 0, null, 1));
        // These three, together with Id, are the only columns of UserData flagged NOT NULL, as in
        // its DDL. A differing flag, type or key position in any column makes equals fail.
        _columnsUserData.put("Temp_AgencyCount", new TableInfo.Column("Temp_AgencyCount", "INTEGER", true, 0, null, 1));
        _columnsUserData.put("Temp_ClientCount", new TableInfo.Column("Temp_ClientCount", "INTEGER", true, 0, null, 1));
        _columnsUserData.put("LanguageType", new TableInfo.Column("LanguageType", "INTEGER", true, 0, null, 1));
        _columnsUserData.put("Password", new TableInfo.Column("Password", "TEXT", false, 0, null, 1));
        _columnsUserData.put("DeviceToken", new TableInfo.Column("DeviceToken", "TEXT", false, 0, null, 1));
        // UserData has no foreign keys or indexes, so both sets are empty. A live table that
        // gained either would no longer equal this description.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("UserData", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        // A table that does not exist reads back with no columns, so it also fails equals and
        // produces a message.
        final TableInfo _existingUserData = TableInfo.read(_db, "UserData");
        if (!_infoUserData.equals(_existingUserData)) {
          return new RoomOpenHelper.ValidationResult(false, "UserData(com.dortato.account.models.LoginDataModel).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        final HashMap<String, TableInfo.Column> _columnsAgencyContent = new HashMap<String, TableInfo.Column>(22);
        // AgencyId has notNull false yet primary-key position 1, matching the nullable key
        // declared in createAllTables.
        _columnsAgencyContent.put("AgencyId", new TableInfo.Column("AgencyId", "INTEGER", false, 1, null, 1));
        _columnsAgencyContent.put("AgencyName", new TableInfo.Column("AgencyName", "TEXT", false, 0, null, 1));
        _columnsAgencyContent.put("ProfileImage", new TableInfo.Column("ProfileImage", "TEXT", false, 0, null, 1));
        _columnsAgencyContent.put("AgencyGuid", new TableInfo.Column("AgencyGuid", "TEXT", false, 0, null, 1));
        _columnsAgencyContent.put("WnEmpId", new TableInfo.Column("WnEmpId", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("TimezoneId", new TableInfo.Column("TimezoneId", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("IsStaffingAccess", new TableInfo.Column("IsStaffingAccess", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("IsUseAsgmt", new TableInfo.Column("IsUseAsgmt", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("IsTLMAccess", new TableInfo.Column("IsTLMAccess", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("IsDisclosureAccepted", new TableInfo.Column("IsDisclosureAccepted", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("IsDisclosureRequired", new TableInfo.Column("IsDisclosureRequired", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("userMainLoginId", new TableInfo.Column("userMainLoginId", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, 1));
        _columnsAgencyContent.put("NewJobOrderCount", new TableInfo.Column("NewJobOrderCount", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("NotificationCount", new TableInfo.Column("NotificationCount", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("EnrollStage", new TableInfo.Column("EnrollStage", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("EnrollStatus", new TableInfo.Column("EnrollStatus", "INTEGER", false, 0, null, 1));
        _columnsAgencyContent.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0, null, 1));
        _columnsAgencyContent.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, 1));
        _columnsAgencyContent.put("BranchPhone", new TableInfo.Column("BranchPhone", "TEXT", false, 0, null, 1));
        // isSelected is the only column of AgencyContent flagged NOT NULL.
        _columnsAgencyContent.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        // AgencyContent is the parent of two foreign keys but declares none itself. Those keys are
        // recorded on the child tables checked below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgencyContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgencyContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgencyContent = new TableInfo("AgencyContent", _columnsAgencyContent, _foreignKeysAgencyContent, _indicesAgencyContent);
        final TableInfo _existingAgencyContent = TableInfo.read(_db, "AgencyContent");
        if (!_infoAgencyContent.equals(_existingAgencyContent)) {
          return new RoomOpenHelper.ValidationResult(false, "AgencyContent(com.dortato.utils.dbhandler.entity.AgenciesData).\n"
                  + " Expected:\n" + _infoAgencyContent + "\n"
                  + " Found:\n" + _existingAgencyContent);
        }
        final HashMap<String, TableInfo.Column> _columnsClientListContent = new HashMap<String, TableInfo.Column>(14);
        _columnsClientListContent.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsClientListContent.put("ClientId", new TableInfo.Column("ClientId", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("ClientName", new TableInfo.Column("ClientName", "TEXT", false, 0, null, 1));
        _columnsClientListContent.put("WorkerId", new TableInfo.Column("WorkerId", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("CardNo", new TableInfo.Column("CardNo", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("MailStateId", new TableInfo.Column("MailStateId", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("OvrdLunchLockLimit", new TableInfo.Column("OvrdLunchLockLimit", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("ProfileImage", new TableInfo.Column("ProfileImage", "TEXT", false, 0, null, 1));
        _columnsClientListContent.put("MailCity", new TableInfo.Column("MailCity", "TEXT", false, 0, null, 1));
        _columnsClientListContent.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("IsVmsAccess", new TableInfo.Column("IsVmsAccess", "INTEGER", false, 0, null, 1));
        _columnsClientListContent.put("IsUseAsgmt", new TableInfo.Column("IsUseAsgmt", "INTEGER", false, 0, null, 1));
        // true here matches NOT NULL on AgencyID in the DDL. The same column in
        // ClockDashboardContent is flagged false.
        _columnsClientListContent.put("AgencyID", new TableInfo.Column("AgencyID", "INTEGER", true, 0, null, 1));
        _columnsClientListContent.put("AllowOfflinePunch", new TableInfo.Column("AllowOfflinePunch", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientListContent = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns. CASCADE and NO ACTION must match the DDL clauses,
        // and child AgencyID is paired with parent AgencyId.
        _foreignKeysClientListContent.add(new TableInfo.ForeignKey("AgencyContent", "CASCADE", "NO ACTION", Arrays.asList("AgencyID"), Arrays.asList("AgencyId")));
        final HashSet<TableInfo.Index> _indicesClientListContent = new HashSet<TableInfo.Index>(1);
        // false marks the index as not unique, and one ASC order is given per indexed column.
        _indicesClientListContent.add(new TableInfo.Index("index_ClientListContent_AgencyID", false, Arrays.asList("AgencyID"), Arrays.asList("ASC")));
        final TableInfo _infoClientListContent = new TableInfo("ClientListContent", _columnsClientListContent, _foreignKeysClientListContent, _indicesClientListContent);
        final TableInfo _existingClientListContent = TableInfo.read(_db, "ClientListContent");
        if (!_infoClientListContent.equals(_existingClientListContent)) {
          return new RoomOpenHelper.ValidationResult(false, "ClientListContent(com.dortato.timeclock.model.ClientsListModel).\n"
                  + " Expected:\n" + _infoClientListContent + "\n"
                  + " Found:\n" + _existingClientListContent);
        }
        final HashMap<String, TableInfo.Column> _columnsClientAssignments = new HashMap<String, TableInfo.Column>(16);
        _columnsClientAssignments.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsClientAssignments.put("ClientId", new TableInfo.Column("ClientId", "INTEGER", false, 0, null, 1));
        _columnsClientAssignments.put("AgencyId", new TableInfo.Column("AgencyId", "INTEGER", false, 0, null, 1));
        _columnsClientAssignments.put("JobTempAsgmtId", new TableInfo.Column("JobTempAsgmtId", "INTEGER", false, 0, null, 1));
        _columnsClientAssignments.put("DepartmentId", new TableInfo.Column("DepartmentId", "INTEGER", false, 0, null, 1));
        _columnsClientAssignments.put("MailStateId", new TableInfo.Column("MailStateId", "INTEGER", false, 0, null, 1));
        _columnsClientAssignments.put("Punches", new TableInfo.Column("Punches", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("AsgmtStartDate", new TableInfo.Column("AsgmtStartDate", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("AsgmtStartTime", new TableInfo.Column("AsgmtStartTime", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("AsgmtEndDate", new TableInfo.Column("AsgmtEndDate", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("AsgmtEndTime", new TableInfo.Column("AsgmtEndTime", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("AsgmtDate", new TableInfo.Column("AsgmtDate", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("Department", new TableInfo.Column("Department", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("MailCity", new TableInfo.Column("MailCity", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("ClientName", new TableInfo.Column("ClientName", "TEXT", false, 0, null, 1));
        _columnsClientAssignments.put("AssignmentId", new TableInfo.Column("AssignmentId", "TEXT", false, 0, null, 1));
        // Empty sets for ClientAssignments, matching a DDL with no foreign key and no index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientAssignments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClientAssignments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientAssignments = new TableInfo("ClientAssignments", _columnsClientAssignments, _foreignKeysClientAssignments, _indicesClientAssignments);
        final TableInfo _existingClientAssignments = TableInfo.read(_db, "ClientAssignments");
        if (!_infoClientAssignments.equals(_existingClientAssignments)) {
          return new RoomOpenHelper.ValidationResult(false, "ClientAssignments(com.dortato.timeclock.requestresponsemodel.ClientAssignmentModel).\n"
                  + " Expected:\n" + _infoClientAssignments + "\n"
                  + " Found:\n" + _existingClientAssignments);
        }
        final HashMap<String, TableInfo.Column> _columnsClockDashboardContent = new HashMap<String, TableInfo.Column>(20);
        _columnsClockDashboardContent.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsClockDashboardContent.put("ClientId", new TableInfo.Column("ClientId", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("AgencyID", new TableInfo.Column("AgencyID", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("WorkerId", new TableInfo.Column("WorkerId", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("WnEmpId", new TableInfo.Column("WnEmpId", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("JobTempAsgmtId", new TableInfo.Column("JobTempAsgmtId", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("IsLocationEnabled", new TableInfo.Column("IsLocationEnabled", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("IsPictureEnabled", new TableInfo.Column("IsPictureEnabled", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("IsPunchGeoFenceEnabled", new TableInfo.Column("IsPunchGeoFenceEnabled", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("IsDeptEnabled", new TableInfo.Column("IsDeptEnabled", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("IsPayCatEnabled", new TableInfo.Column("IsPayCatEnabled", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("WorkSchedule", new TableInfo.Column("WorkSchedule", "TEXT", false, 0, null, 1));
        _columnsClockDashboardContent.put("Punches", new TableInfo.Column("Punches", "TEXT", false, 0, null, 1));
        _columnsClockDashboardContent.put("Departments", new TableInfo.Column("Departments", "TEXT", false, 0, null, 1));
        _columnsClockDashboardContent.put("PayCategories", new TableInfo.Column("PayCategories", "TEXT", false, 0, null, 1));
        _columnsClockDashboardContent.put("GeoFenceLocations", new TableInfo.Column("GeoFenceLocations", "TEXT", false, 0, null, 1));
        _columnsClockDashboardContent.put("AllowPunchOutsideGeoLoc", new TableInfo.Column("AllowPunchOutsideGeoLoc", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("IsAppSupSign", new TableInfo.Column("IsAppSupSign", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("MealWaiverPolicyId", new TableInfo.Column("MealWaiverPolicyId", "INTEGER", false, 0, null, 1));
        _columnsClockDashboardContent.put("PayPeriodList", new TableInfo.Column("PayPeriodList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClockDashboardContent = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascade rule as in ClientListContent, here on a nullable child column.
        _foreignKeysClockDashboardContent.add(new TableInfo.ForeignKey("AgencyContent", "CASCADE", "NO ACTION", Arrays.asList("AgencyID"), Arrays.asList("AgencyId")));
        final HashSet<TableInfo.Index> _indicesClockDashboardContent = new HashSet<TableInfo.Index>(1);
        // The name and the single ASC column must match the CREATE INDEX statement for
        // ClockDashboardContent.
        _indicesClockDashboardContent.add(new TableInfo.Index("index_ClockDashboardContent_AgencyID", false, Arrays.asList("AgencyID"), Arrays.asList("ASC")));
        final TableInfo _infoClockDashboardContent = new TableInfo("ClockDashboardContent", _columnsClockDashboardContent, _foreignKeysClockDashboardContent, _indicesClockDashboardContent);
        final TableInfo _existingClockDashboardContent = TableInfo.read(_db, "ClockDashboardContent");
        if (!_infoClockDashboardContent.equals(_existingClockDashboardContent)) {
          return new RoomOpenHelper.ValidationResult(false, "ClockDashboardContent(com.dortato.timeclock.requestresponsemodel.JSONDashboard).\n"
                  + " Expected:\n" + _infoClockDashboardContent + "\n"
                  + " Found:\n" + _existingClockDashboardContent);
        }
        final HashMap<String, TableInfo.Column> _columnsPunchesData = new HashMap<String, TableInfo.Column>(17);
        _columnsPunchesData.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsPunchesData.put("PunchType", new TableInfo.Column("PunchType", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("PunchTime", new TableInfo.Column("PunchTime", "TEXT", false, 0, null, 1));
        _columnsPunchesData.put("PunchDate", new TableInfo.Column("PunchDate", "TEXT", false, 0, null, 1));
        _columnsPunchesData.put("PayCategory", new TableInfo.Column("PayCategory", "TEXT", false, 0, null, 1));
        _columnsPunchesData.put("PunchDateTime", new TableInfo.Column("PunchDateTime", "TEXT", false, 0, null, 1));
        _columnsPunchesData.put("AgencyId", new TableInfo.Column("AgencyId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("ClientId", new TableInfo.Column("ClientId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("JobTempAsgmtId", new TableInfo.Column("JobTempAsgmtId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("CardNo", new TableInfo.Column("CardNo", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("WorkerId", new TableInfo.Column("WorkerId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("WnEmpId", new TableInfo.Column("WnEmpId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("MealWaiverOpt", new TableInfo.Column("MealWaiverOpt", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("DepartmentId", new TableInfo.Column("DepartmentId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("PayCategoryId", new TableInfo.Column("PayCategoryId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("TimeZoneId", new TableInfo.Column("TimeZoneId", "INTEGER", false, 0, null, 1));
        _columnsPunchesData.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0, null, 1));
        // PunchesData expects no foreign keys or indexes, matching its DDL.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPunchesData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPunchesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPunchesData = new TableInfo("PunchesData", _columnsPunchesData, _foreignKeysPunchesData, _indicesPunchesData);
        final TableInfo _existingPunchesData = TableInfo.read(_db, "PunchesData");
        if (!_infoPunchesData.equals(_existingPunchesData)) {
          return new RoomOpenHelper.ValidationResult(false, "PunchesData(com.dortato.utils.dbhandler.entity.PunchesData).\n"
                  + " Expected:\n" + _infoPunchesData + "\n"
                  + " Found:\n" + _existingPunchesData);
        }
        final HashMap<String, TableInfo.Column> _columnsTimeZoneContent = new HashMap<String, TableInfo.Column>(10);
        // The key column is NOT NULL here, unlike AgencyId in AgencyContent.
        _columnsTimeZoneContent.put("TimezoneId", new TableInfo.Column("TimezoneId", "INTEGER", true, 1, null, 1));
        _columnsTimeZoneContent.put("TimezoneSysId", new TableInfo.Column("TimezoneSysId", "TEXT", false, 0, null, 1));
        _columnsTimeZoneContent.put("TimezoneName", new TableInfo.Column("TimezoneName", "TEXT", false, 0, null, 1));
        _columnsTimeZoneContent.put("TimezoneDSTAbbr", new TableInfo.Column("TimezoneDSTAbbr", "TEXT", false, 0, null, 1));
        _columnsTimeZoneContent.put("TimezoneAbbr", new TableInfo.Column("TimezoneAbbr", "TEXT", false, 0, null, 1));
        _columnsTimeZoneContent.put("TzShortName", new TableInfo.Column("TzShortName", "TEXT", false, 0, null, 1));
        _columnsTimeZoneContent.put("TzDSTShortName", new TableInfo.Column("TzDSTShortName", "TEXT", false, 0, null, 1));
        _columnsTimeZoneContent.put("BaseUtcOffset", new TableInfo.Column("BaseUtcOffset", "INTEGER", true, 0, null, 1));
        _columnsTimeZoneContent.put("MinutesToAdd", new TableInfo.Column("MinutesToAdd", "INTEGER", true, 0, null, 1));
        _columnsTimeZoneContent.put("IsApplyDST", new TableInfo.Column("IsApplyDST", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeZoneContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeZoneContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeZoneContent = new TableInfo("TimeZoneContent", _columnsTimeZoneContent, _foreignKeysTimeZoneContent, _indicesTimeZoneContent);
        final TableInfo _existingTimeZoneContent = TableInfo.read(_db, "TimeZoneContent");
        if (!_infoTimeZoneContent.equals(_existingTimeZoneContent)) {
          return new RoomOpenHelper.ValidationResult(false, "TimeZoneContent(com.dortato.staffing.recruitment.models.TimeZoneModel).\n"
                  + " Expected:\n" + _infoTimeZoneContent + "\n"
                  + " Found:\n" + _existingTimeZoneContent);
        }
        // Reached only when all seven tables matched their descriptions, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0998cb45c5a4a861245e667d44ab156b", "e17c977eb3f979b32f39ab5de02589b1");
    // The database name comes straight from the Room configuration. SupportSQLiteOpenHelper treats
    // a null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // The factory in the configuration decides which SQLite implementation backs the helper.
    // Creating the helper does not open the file; that waits for the first request for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row of the seven tables but keeps the tables, their indexes and
   * room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the base class was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the whole clear back, so no table is left half emptied.
    try {
      super.beginTransaction();
      // Defers foreign-key checks until commit, so a violation between two deletes is not reported
      // as long as none remains at the end. Deleting AgencyContent also cascades into
      // ClientListContent and ClockDashboardContent before their own DELETE runs.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // This array names the same seven tables as the tracker. A table left out of it would keep
      // its rows.
      for (String table : new String[] {"UserData", "AgencyContent", "ClientListContent", "ClientAssignments", "ClockDashboardContent", "PunchesData", "TimeZoneContent"}) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * Returns a new empty list on each call, so this database supplies no automatic migration steps.
   */
  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  /**
   * Returns an empty set, so no auto-migration spec classes are required.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Seven keys, one per DAO getter below. Each key is paired with the converters of the class
    // its getter instantiates. Changing a getter's class without changing its entry here makes the
    // two disagree.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TimeZoneDao.class, TimeZoneDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LoginDao.class, UserDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClientListDao.class, ClientListDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DashboardDao.class, ClockDashboardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AgencyDao.class, AgencyDaoImpl.getRequiredConverters());
    // ClockDashboardDao maps to PunchDaoImpl and DashboardDao maps to ClockDashboardDaoImpl, the
    // same pairings that the clockDashboardDao() and dashboardDao() getters build.
    _typeConvertersMap.put(ClockDashboardDao.class, PunchDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AgencyCache.class, ClientAssignmentDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking. Once the instance exists, the unlocked read returns it without taking
   * the lock. Inside the lock the null test repeats, because two threads can both see null outside
   * and only the first to enter may build the DAO. All seven getters lock on this database object,
   * so first calls to different getters wait for each other. Every later call returns the same
   * UserDataDaoImpl.
   */
  @Override
  public LoginDao loginDao() {
    if (userDataDao != null) {
      return userDataDao;
    } else {
      synchronized(this) {
        if(userDataDao == null) {
          userDataDao = new UserDataDaoImpl(this);
        }
        return userDataDao;
      }
    }
  }

  /**
   * Same pattern as loginDao. Returns the DashboardDao held in clockDashboardDao, which is built
   * as ClockDashboardDaoImpl.
   */
  @Override
  public DashboardDao dashboardDao() {
    if (clockDashboardDao != null) {
      return clockDashboardDao;
    } else {
      synchronized(this) {
        if(clockDashboardDao == null) {
          clockDashboardDao = new ClockDashboardDaoImpl(this);
        }
        return clockDashboardDao;
      }
    }
  }

  /**
   * Same pattern. Builds ClientListDaoImpl with this database on the first call and returns that
   * instance after that.
   */
  @Override
  public ClientListDao clientListDao() {
    if (clientListDao != null) {
      return clientListDao;
    } else {
      synchronized(this) {
        if(clientListDao == null) {
          clientListDao = new ClientListDaoImpl(this);
        }
        return clientListDao;
      }
    }
  }

  /**
   * Same pattern. Builds AgencyDaoImpl once and caches it in agencyDao.
   */
  @Override
  public AgencyDao agencyDao() {
    if (agencyDao != null) {
      return agencyDao;
    } else {
      synchronized(this) {
        if(agencyDao == null) {
          agencyDao = new AgencyDaoImpl(this);
        }
        return agencyDao;
      }
    }
  }

  /**
   * Returns the punchesDao field, which holds a PunchDaoImpl. dashboardDao() is the getter that
   * builds ClockDashboardDaoImpl.
   */
  @Override
  public ClockDashboardDao clockDashboardDao() {
    if (punchesDao != null) {
      return punchesDao;
    } else {
      synchronized(this) {
        if(punchesDao == null) {
          punchesDao = new PunchDaoImpl(this);
        }
        return punchesDao;
      }
    }
  }

  /**
   * Returns the AgencyCache stored in clientAssignmentsDao, built as ClientAssignmentDaoImpl with
   * this database.
   */
  @Override
  public AgencyCache agencyCache() {
    if (clientAssignmentsDao != null) {
      return clientAssignmentsDao;
    } else {
      synchronized(this) {
        if(clientAssignmentsDao == null) {
          clientAssignmentsDao = new ClientAssignmentDaoImpl(this);
        }
        return clientAssignmentsDao;
      }
    }
  }

  /**
   * Same pattern for TimeZoneDaoImpl. No shown code resets these cached fields, so each instance
   * lasts as long as this database object, even across clearAllTables or a destructive drop.
   */
  @Override
  public TimeZoneDao timeZoneDao() {
    if (timeZoneDao != null) {
      return timeZoneDao;
    } else {
      synchronized(this) {
        if(timeZoneDao == null) {
          timeZoneDao = new TimeZoneDaoImpl(this);
        }
        return timeZoneDao;
      }
    }
  }
}
