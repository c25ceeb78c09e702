/*
 * Keeps agency records in the AgencyContent SQLite table using Room's database, statement and
 * query helpers. Writes go through one insert adapter, which binds 22 fields of an AgenciesData
 * into an INSERT OR REPLACE, and through two shared delete statements. Each write runs in its own
 * transaction that is marked successful only after its statement finishes. Reads take a pooled
 * RoomSQLiteQuery, bind a login id, run it through DBUtil.query and look up every column index by
 * name. They then copy each column into a new AgenciesData, turning stored 0/1 integers back into
 * Booleans. Once a read or delete has started executing, finally blocks close the cursor and hand
 * the pooled statement or query back.
 */
package app.dao;

import android.database.Cursor;

import com.dortato.utils.dbhandler.entity.AgenciesData;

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
 * The default methods of AgencyDao forward to replaceAll, listByUserMainLoginId,
 * getByUserMainLoginId, count, deleteAll and deleteByUserMainLoginId. Every screen-facing name on
 * that interface therefore ends up in one of the methods here, and a change to any of them affects
 * all of its aliases.
 */
public final class AgencyDaoImpl implements AgencyDao {

        /**
         * The database that all adapters and queries run against. It also owns the transactions
         * that the write methods open, so each beginTransaction here must be matched by an
         * endTransaction in a finally block.
         */
        private final RoomDatabase database;

        /**
         * Raw-typed insert adapter that holds the INSERT OR REPLACE statement and binds each
         * entity through bindValues. Only replaceAll uses it. Because the type is raw, bind
         * receives a plain Object and casts it to AgenciesData itself.
         */
        private final EntityInsertionAdapter insertAdapter;

        /**
         * Reusable statement that deletes rows by login id. It keeps only the rows of the id it is
         * given; see its SQL below for how NULL behaves.
         */
        private final SharedSQLiteStatement deleteByUserAdapter;

        /**
         * Reusable statement that empties the whole table. Only deleteAll uses it.
         */
        private final SharedSQLiteStatement deleteAllAdapter;

        /**
         * All three adapters are built here, but Room compiles each one's SQL only when it is
         * first acquired. Constructing the DAO therefore does no database work and cannot fail on
         * bad SQL.
         */
        public AgencyDaoImpl(final RoomDatabase database) {
            this.database = database;
            this.insertAdapter = new EntityInsertionAdapter(database) {
                @Override
                protected String createQuery() {
                    // OR REPLACE overwrites a row that conflicts with an existing key or constraint,
                    // so inserting the same agency again stores the new values. The 22
                    // placeholders match the 22 columns in order.
                    return "INSERT OR REPLACE INTO `AgencyContent` (`AgencyId`,`AgencyName`,`ProfileImage`,`AgencyGuid`,`WnEmpId`,`TimezoneId`,`IsStaffingAccess`,`IsUseAsgmt`,`IsTLMAccess`,`IsDisclosureAccepted`,`IsDisclosureRequired`,`UserId`,`userMainLoginId`,`Phone`,`NewJobOrderCount`,`NotificationCount`,`EnrollStage`,`EnrollStatus`,`FirstName`,`LastName`,`BranchPhone`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                }

                @Override
                protected void bind(final SupportSQLiteStatement statement, final Object entity) {
                    // The adapter calls bind once per entity, before each insert runs, so every
                    // list element passes through bindValues in turn.
                    bindValues(statement, (AgenciesData) entity);
                }

    // Binds the 22 placeholders by position, 1 to 22, and these positions must follow the column
    // order in createQuery. Swapping two blocks writes a value into the wrong column without any
    // error, as long as the types still bind. A null wrapper becomes SQL NULL, an Integer is
    // widened to long (an AgencyId of 42 binds as 42L), and a String binds as text.
    protected void bindValues(final SupportSQLiteStatement statement, final com.dortato.utils.dbhandler.entity.AgenciesData item) {
        if (item.getAgencyId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, item.getAgencyId().intValue());
        }
        if (item.getAgencyName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, item.getAgencyName());
        }
        if (item.getProfileImage() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, item.getProfileImage());
        }
        if (item.getAgencyGuid() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, item.getAgencyGuid());
        }
        if (item.getWnEmpId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, item.getWnEmpId().intValue());
        }
        if (item.getTimezoneId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, item.getTimezoneId().intValue());
        }
        // Booleans are stored as integers: TRUE binds 1, FALSE binds 0 and a null Boolean binds
        // NULL, so the column keeps all three states. The next four blocks repeat this mapping for
        // columns 8 to 11.
        final Integer _tmp = item.getStaffingAccess() == null ? null : (item.getStaffingAccess() ? 1 : 0);
        if (_tmp == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, _tmp.intValue());
        }
        final Integer _tmp_1 = item.getUseAsgmt() == null ? null : (item.getUseAsgmt() ? 1 : 0);
        if (_tmp_1 == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, _tmp_1.intValue());
        }
        final Integer _tmp_2 = item.getTLMAccess() == null ? null : (item.getTLMAccess() ? 1 : 0);
        if (_tmp_2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, _tmp_2.intValue());
        }
        final Integer _tmp_3 = item.getDisclosureAccepted() == null ? null : (item.getDisclosureAccepted() ? 1 : 0);
        if (_tmp_3 == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, _tmp_3.intValue());
        }
        final Integer _tmp_4 = item.getDisclosureRequired() == null ? null : (item.getDisclosureRequired() ? 1 : 0);
        if (_tmp_4 == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, _tmp_4.intValue());
        }
        if (item.getUserId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, item.getUserId().intValue());
        }
        if (item.getUserMainLoginId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, item.getUserMainLoginId().intValue());
        }
        if (item.getPhone() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, item.getPhone());
        }
        if (item.getNewJobOrderCount() == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, item.getNewJobOrderCount().intValue());
        }
        if (item.getNotificationCount() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, item.getNotificationCount().intValue());
        }
        if (item.getEnrollStage() == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, item.getEnrollStage().intValue());
        }
        if (item.getEnrollStatus() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, item.getEnrollStatus().intValue());
        }
        if (item.getFirstName() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, item.getFirstName());
        }
        if (item.getLastName() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, item.getLastName());
        }
        if (item.getBranchPhone() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, item.getBranchPhone());
        }
        // isSelected returns a primitive boolean, so column 22 always gets 1 or 0 and never NULL,
        // unlike the five Boolean columns above.
        statement.bindLong(22, item.isSelected() ? 1L : 0L);
    }
};
            this.deleteByUserAdapter = new SharedSQLiteStatement(database) {
                @Override
                public String createQuery() {
                    // The comparison is !=, so the statement deletes every row whose login id
                    // differs from the argument and leaves only that login's agencies. In SQL a
                    // comparison with NULL is neither true nor false. Rows whose userMainLoginId
                    // is NULL are therefore never removed, and binding a null argument removes
                    // nothing. For example, rows with ids 5, 7 and 7 and an argument of 7 lose one
                    // row.
                    return "DELETE FROM AgencyContent where userMainLoginId != ?";
                }
            };
            this.deleteAllAdapter = new SharedSQLiteStatement(database) {
                @Override
                public String createQuery() {
                    // There is no WHERE clause, so every row in AgencyContent is removed whatever
                    // its login id.
                    final String _query = "DELETE FROM AgencyContent";
                    return _query;
                }
            };
        }

        /**
         * Returns Collections.emptyList, which is a shared immutable list, so callers cannot add
         * to it. This class maps every column by hand, booleans included, and uses no type
         * converters.
         */
        public static List getRequiredConverters() {
            return Collections.emptyList();
        }

        /**
         * Removes every agency and returns the number of rows deleted, which is 0 when the table
         * is already empty. It runs the shared statement from deleteAllAdapter inside a
         * transaction of its own.
         */
        @Override
        public int deleteAll() {
            // Room throws here if this blocking call runs in a coroutine context inherited from a
            // suspending transaction. The other methods make the same check before they touch the
            // database.
            this.database.assertNotSuspendingTransaction();
            // _stmt is taken before the try, so the outer finally always passes it to
            // deleteAllAdapter.release, even when running it throws.
            final SupportSQLiteStatement _stmt = this.deleteAllAdapter.acquire();
            try {
                this.database.beginTransaction();
                // The inner finally runs before the outer one, so database.endTransaction is called before the
                // statement goes back to the adapter.
                try {
                    final int _result = _stmt.executeUpdateDelete();
                    // setTransactionSuccessful is reached only when the statement completes without throwing. On an
                    // exception only the two finally blocks run.
                    this.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    this.database.endTransaction();
                }
            } finally {
                this.deleteAllAdapter.release(_stmt);
            }
        }

        /**
         * Writes the given agencies as one unit: either all of them are stored or, if any insert
         * throws, the whole batch is rolled back. Items are inserted in list order, so when two
         * items conflict on the same key the later one's values remain. Rows that are not in the
         * list stay in the table as they are.
         */
        @Override
        public void replaceAll(final List<AgenciesData> items) {
            // All items go in between beginTransaction and endTransaction. If any insert throws, setTransactionSuccessful is skipped and the
            // exception propagates after j runs. An empty list inserts nothing.
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                // Room's adapter acquires its statement once, binds and runs it for each item, and
                // then releases it. With an empty list the transaction is still begun and marked
                // successful; it just holds no changes.
                this.insertAdapter.insert(items);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        }

    /**
     * Returns the agency stored for one login id, or null when no row matches. Only the first row
     * of the cursor is read. The query has no ORDER BY, so when several rows share the id, SQLite
     * decides which one comes first.
     */
    @Override
    public AgenciesData getByUserMainLoginId(final Integer userMainLoginId) {
        // acquire takes a query object sized for one argument from Room's shared pool. The
        // _sql.release in the finally block returns it, so the two calls must stay paired.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM AgencyContent where userMainLoginId = ?", 1);
        // Position 1 is the only ? in the query. A null id binds NULL, and "= NULL" matches no
        // row, so this method returns null for a null id even when some rows have a NULL login id.
        int _argIndex = 1;
        if (userMainLoginId == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindLong(_argIndex, userMainLoginId);
        }
        this.database.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal. The false flag tells DBUtil not to copy the
        // cursor into memory, so the cursor reads from the database until it is closed below.
        final Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
        try {
            // Each column position is looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if SELECT * returns no column with that name, so a
            // renamed column fails here instead of filling the wrong field.
            final int _cursorIndexOfAgencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyId");
            final int _cursorIndexOfAgencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyName");
            final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileImage");
            final int _cursorIndexOfAgencyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyGuid");
            final int _cursorIndexOfWnEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "WnEmpId");
            final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TimezoneId");
            final int _cursorIndexOfIsStaffingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "IsStaffingAccess");
            final int _cursorIndexOfIsUseAsgmt = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUseAsgmt");
            final int _cursorIndexOfIsTLMAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "IsTLMAccess");
            final int _cursorIndexOfIsDisclosureAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDisclosureAccepted");
            final int _cursorIndexOfIsDisclosureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDisclosureRequired");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfUserMainLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "userMainLoginId");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
            final int _cursorIndexOfNewJobOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "NewJobOrderCount");
            final int _cursorIndexOfNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "NotificationCount");
            final int _cursorIndexOfEnrollStage = CursorUtil.getColumnIndexOrThrow(_cursor, "EnrollStage");
            final int _cursorIndexOfEnrollStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "EnrollStatus");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
            final int _cursorIndexOfBranchPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "BranchPhone");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final AgenciesData _result;
            // moveToFirst returns false for an empty result, which sends control to the branch
            // that returns null.
            if (_cursor.moveToFirst()) {
                _result = new AgenciesData();
                final Integer _tmpAgencyId;
                // Every nullable column is checked with isNull before it is read. On Android, what
                // Cursor.getInt returns for a NULL value depends on the implementation, so this
                // check is what keeps NULL apart from 0.
                if (_cursor.isNull(_cursorIndexOfAgencyId)) {
                    _tmpAgencyId = null;
                } else {
                    _tmpAgencyId = _cursor.getInt(_cursorIndexOfAgencyId);
                }
                _result.setAgencyId(_tmpAgencyId);
                final String _tmpAgencyName;
                if (_cursor.isNull(_cursorIndexOfAgencyName)) {
                    _tmpAgencyName = null;
                } else {
                    _tmpAgencyName = _cursor.getString(_cursorIndexOfAgencyName);
                }
                _result.setAgencyName(_tmpAgencyName);
                final String _tmpProfileImage;
                if (_cursor.isNull(_cursorIndexOfProfileImage)) {
                    _tmpProfileImage = null;
                } else {
                    _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
                }
                _result.setProfileImage(_tmpProfileImage);
                final String _tmpAgencyGuid;
                if (_cursor.isNull(_cursorIndexOfAgencyGuid)) {
                    _tmpAgencyGuid = null;
                } else {
                    _tmpAgencyGuid = _cursor.getString(_cursorIndexOfAgencyGuid);
                }
                _result.setAgencyGuid(_tmpAgencyGuid);
                final Integer _tmpWnEmpId;
                if (_cursor.isNull(_cursorIndexOfWnEmpId)) {
                    _tmpWnEmpId = null;
                } else {
                    _tmpWnEmpId = _cursor.getInt(_cursorIndexOfWnEmpId);
                }
                _result.setWnEmpId(_tmpWnEmpId);
                final Integer _tmpTimezoneId;
                if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
                    _tmpTimezoneId = null;
                } else {
                    _tmpTimezoneId = _cursor.getInt(_cursorIndexOfTimezoneId);
                }
                _result.setTimezoneId(_tmpTimezoneId);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsStaffingAccess)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsStaffingAccess);
                }
                final Boolean _tmpStaffingAccess;
                // The stored integer becomes a Boolean: NULL stays null, 0 becomes false, and any
                // other value, such as 1 or 2, becomes true. The four flag columns that follow use
                // the same mapping.
                _tmpStaffingAccess = _tmp == null ? null : _tmp != 0;
                _result.setStaffingAccess(_tmpStaffingAccess);
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsUseAsgmt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsUseAsgmt);
                }
                final Boolean _tmpUseAsgmt;
                _tmpUseAsgmt = _tmp_1 == null ? null : _tmp_1 != 0;
                _result.setUseAsgmt(_tmpUseAsgmt);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsTLMAccess)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsTLMAccess);
                }
                final Boolean _tmpTLMAccess;
                _tmpTLMAccess = _tmp_2 == null ? null : _tmp_2 != 0;
                _result.setTLMAccess(_tmpTLMAccess);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsDisclosureAccepted)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsDisclosureAccepted);
                }
                final Boolean _tmpDisclosureAccepted;
                _tmpDisclosureAccepted = _tmp_3 == null ? null : _tmp_3 != 0;
                _result.setDisclosureAccepted(_tmpDisclosureAccepted);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsDisclosureRequired)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsDisclosureRequired);
                }
                final Boolean _tmpDisclosureRequired;
                _tmpDisclosureRequired = _tmp_4 == null ? null : _tmp_4 != 0;
                _result.setDisclosureRequired(_tmpDisclosureRequired);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final Integer _tmpUserMainLoginId;
                if (_cursor.isNull(_cursorIndexOfUserMainLoginId)) {
                    _tmpUserMainLoginId = null;
                } else {
                    _tmpUserMainLoginId = _cursor.getInt(_cursorIndexOfUserMainLoginId);
                }
                _result.setUserMainLoginId(_tmpUserMainLoginId);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _result.setPhone(_tmpPhone);
                final Integer _tmpNewJobOrderCount;
                if (_cursor.isNull(_cursorIndexOfNewJobOrderCount)) {
                    _tmpNewJobOrderCount = null;
                } else {
                    _tmpNewJobOrderCount = _cursor.getInt(_cursorIndexOfNewJobOrderCount);
                }
                _result.setNewJobOrderCount(_tmpNewJobOrderCount);
                final Integer _tmpNotificationCount;
                if (_cursor.isNull(_cursorIndexOfNotificationCount)) {
                    _tmpNotificationCount = null;
                } else {
                    _tmpNotificationCount = _cursor.getInt(_cursorIndexOfNotificationCount);
                }
                _result.setNotificationCount(_tmpNotificationCount);
                final Integer _tmpEnrollStage;
                if (_cursor.isNull(_cursorIndexOfEnrollStage)) {
                    _tmpEnrollStage = null;
                } else {
                    _tmpEnrollStage = _cursor.getInt(_cursorIndexOfEnrollStage);
                }
                _result.setEnrollStage(_tmpEnrollStage);
                final Integer _tmpEnrollStatus;
                if (_cursor.isNull(_cursorIndexOfEnrollStatus)) {
                    _tmpEnrollStatus = null;
                } else {
                    _tmpEnrollStatus = _cursor.getInt(_cursorIndexOfEnrollStatus);
                }
                _result.setEnrollStatus(_tmpEnrollStatus);
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                _result.setFirstName(_tmpFirstName);
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                }
                _result.setLastName(_tmpLastName);
                final String _tmpBranchPhone;
                if (_cursor.isNull(_cursorIndexOfBranchPhone)) {
                    _tmpBranchPhone = null;
                } else {
                    _tmpBranchPhone = _cursor.getString(_cursorIndexOfBranchPhone);
                }
                _result.setBranchPhone(_tmpBranchPhone);
                final boolean _tmpIsSelected;
                // isSelected is read with no isNull check into a primitive, so it always comes
                // back as true or false. replaceAll always writes it as 1 or 0.
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                _result.setSelected(_tmpIsSelected);
            } else {
                // When no row matches, the result is null, so callers must check it before use.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and _sql.release runs on every path, including when a getter throws.
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Deletes every agency that does not belong to the given login id and returns how many rows
     * were removed. The SQL of deleteByUserAdapter sets out how a null id or NULL rows behave.
     */
    @Override
    public int deleteByUserMainLoginId(final Integer userMainLoginId) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement when it is free. Each call binds
        // position 1 again, so the value from an earlier call is always replaced before the
        // statement runs.
        final SupportSQLiteStatement _stmt = this.deleteByUserAdapter.acquire();
        int _argIndex = 1;
        if (userMainLoginId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, userMainLoginId);
        }
        try {
            // The same nesting as deleteAll: the inner finally calls database.endTransaction before the outer
            // finally passes the statement to deleteByUserAdapter.release.
            this.database.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows removed. For example, with rows
                // for ids 3, 3 and 9 and an argument of 3, only the row for 9 goes and the result
                // is 1.
                final int _result = _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByUserAdapter.release(_stmt);
        }
    }

    /**
     * Returns every agency stored for one login id. When none match, and also for a null id
     * because "= NULL" matches nothing, it returns an empty list, not null. Rows come back in
     * whatever order SQLite produces, since the query has no ORDER BY.
     */
    @Override
    public List<AgenciesData> listByUserMainLoginId(final Integer userMainLoginId) {
        // Runs the same SQL as getByUserMainLoginId; that method reads only the first row, while
        // this one reads them all.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM AgencyContent where userMainLoginId = ?", 1);
        int _argIndex = 1;
        if (userMainLoginId == null) {
            _sql.bindNull(_argIndex);
        } else {
            _sql.bindLong(_argIndex, userMainLoginId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
        try {
            // Uses the same name lookups as getByUserMainLoginId, and both places must change
            // together if a column is renamed.
            final int _cursorIndexOfAgencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyId");
            final int _cursorIndexOfAgencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyName");
            final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ProfileImage");
            final int _cursorIndexOfAgencyGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyGuid");
            final int _cursorIndexOfWnEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "WnEmpId");
            final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "TimezoneId");
            final int _cursorIndexOfIsStaffingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "IsStaffingAccess");
            final int _cursorIndexOfIsUseAsgmt = CursorUtil.getColumnIndexOrThrow(_cursor, "IsUseAsgmt");
            final int _cursorIndexOfIsTLMAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "IsTLMAccess");
            final int _cursorIndexOfIsDisclosureAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDisclosureAccepted");
            final int _cursorIndexOfIsDisclosureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDisclosureRequired");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfUserMainLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "userMainLoginId");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
            final int _cursorIndexOfNewJobOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "NewJobOrderCount");
            final int _cursorIndexOfNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "NotificationCount");
            final int _cursorIndexOfEnrollStage = CursorUtil.getColumnIndexOrThrow(_cursor, "EnrollStage");
            final int _cursorIndexOfEnrollStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "EnrollStatus");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LastName");
            final int _cursorIndexOfBranchPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "BranchPhone");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // The capacity is set to the row count, so the list does not need to grow while it is
            // filled.
            final List<AgenciesData> _result = new ArrayList<AgenciesData>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext reaches row 1 first and
            // returns false after the last row. An empty result skips the loop and returns the
            // empty list.
            while (_cursor.moveToNext()) {
                final AgenciesData _item;
                // Each row gets a new AgenciesData, so the returned items share no state with one
                // another.
                _item = new AgenciesData();
                final Integer _tmpAgencyId;
                if (_cursor.isNull(_cursorIndexOfAgencyId)) {
                    _tmpAgencyId = null;
                } else {
                    _tmpAgencyId = _cursor.getInt(_cursorIndexOfAgencyId);
                }
                _item.setAgencyId(_tmpAgencyId);
                final String _tmpAgencyName;
                if (_cursor.isNull(_cursorIndexOfAgencyName)) {
                    _tmpAgencyName = null;
                } else {
                    _tmpAgencyName = _cursor.getString(_cursorIndexOfAgencyName);
                }
                _item.setAgencyName(_tmpAgencyName);
                final String _tmpProfileImage;
                if (_cursor.isNull(_cursorIndexOfProfileImage)) {
                    _tmpProfileImage = null;
                } else {
                    _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
                }
                _item.setProfileImage(_tmpProfileImage);
                final String _tmpAgencyGuid;
                if (_cursor.isNull(_cursorIndexOfAgencyGuid)) {
                    _tmpAgencyGuid = null;
                } else {
                    _tmpAgencyGuid = _cursor.getString(_cursorIndexOfAgencyGuid);
                }
                _item.setAgencyGuid(_tmpAgencyGuid);
                final Integer _tmpWnEmpId;
                if (_cursor.isNull(_cursorIndexOfWnEmpId)) {
                    _tmpWnEmpId = null;
                } else {
                    _tmpWnEmpId = _cursor.getInt(_cursorIndexOfWnEmpId);
                }
                _item.setWnEmpId(_tmpWnEmpId);
                final Integer _tmpTimezoneId;
                if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
                    _tmpTimezoneId = null;
                } else {
                    _tmpTimezoneId = _cursor.getInt(_cursorIndexOfTimezoneId);
                }
                _item.setTimezoneId(_tmpTimezoneId);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsStaffingAccess)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsStaffingAccess);
                }
                final Boolean _tmpStaffingAccess;
                // This is the same 0, nonzero or NULL mapping to false, true or null that
                // getByUserMainLoginId uses.
                _tmpStaffingAccess = _tmp == null ? null : _tmp != 0;
                _item.setStaffingAccess(_tmpStaffingAccess);
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsUseAsgmt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsUseAsgmt);
                }
                final Boolean _tmpUseAsgmt;
                _tmpUseAsgmt = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setUseAsgmt(_tmpUseAsgmt);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsTLMAccess)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsTLMAccess);
                }
                final Boolean _tmpTLMAccess;
                _tmpTLMAccess = _tmp_2 == null ? null : _tmp_2 != 0;
                _item.setTLMAccess(_tmpTLMAccess);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsDisclosureAccepted)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsDisclosureAccepted);
                }
                final Boolean _tmpDisclosureAccepted;
                _tmpDisclosureAccepted = _tmp_3 == null ? null : _tmp_3 != 0;
                _item.setDisclosureAccepted(_tmpDisclosureAccepted);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsDisclosureRequired)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsDisclosureRequired);
                }
                final Boolean _tmpDisclosureRequired;
                _tmpDisclosureRequired = _tmp_4 == null ? null : _tmp_4 != 0;
                _item.setDisclosureRequired(_tmpDisclosureRequired);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final Integer _tmpUserMainLoginId;
                if (_cursor.isNull(_cursorIndexOfUserMainLoginId)) {
                    _tmpUserMainLoginId = null;
                } else {
                    _tmpUserMainLoginId = _cursor.getInt(_cursorIndexOfUserMainLoginId);
                }
                _item.setUserMainLoginId(_tmpUserMainLoginId);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _item.setPhone(_tmpPhone);
                final Integer _tmpNewJobOrderCount;
                if (_cursor.isNull(_cursorIndexOfNewJobOrderCount)) {
                    _tmpNewJobOrderCount = null;
                } else {
                    _tmpNewJobOrderCount = _cursor.getInt(_cursorIndexOfNewJobOrderCount);
                }
                _item.setNewJobOrderCount(_tmpNewJobOrderCount);
                final Integer _tmpNotificationCount;
                if (_cursor.isNull(_cursorIndexOfNotificationCount)) {
                    _tmpNotificationCount = null;
                } else {
                    _tmpNotificationCount = _cursor.getInt(_cursorIndexOfNotificationCount);
                }
                _item.setNotificationCount(_tmpNotificationCount);
                final Integer _tmpEnrollStage;
                if (_cursor.isNull(_cursorIndexOfEnrollStage)) {
                    _tmpEnrollStage = null;
                } else {
                    _tmpEnrollStage = _cursor.getInt(_cursorIndexOfEnrollStage);
                }
                _item.setEnrollStage(_tmpEnrollStage);
                final Integer _tmpEnrollStatus;
                if (_cursor.isNull(_cursorIndexOfEnrollStatus)) {
                    _tmpEnrollStatus = null;
                } else {
                    _tmpEnrollStatus = _cursor.getInt(_cursorIndexOfEnrollStatus);
                }
                _item.setEnrollStatus(_tmpEnrollStatus);
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                _item.setFirstName(_tmpFirstName);
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                }
                _item.setLastName(_tmpLastName);
                final String _tmpBranchPhone;
                if (_cursor.isNull(_cursorIndexOfBranchPhone)) {
                    _tmpBranchPhone = null;
                } else {
                    _tmpBranchPhone = _cursor.getString(_cursorIndexOfBranchPhone);
                }
                _item.setBranchPhone(_tmpBranchPhone);
                final boolean _tmpIsSelected;
                // As in getByUserMainLoginId, isSelected has no NULL check and is true only when
                // the stored value is nonzero.
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                _item.setSelected(_tmpIsSelected);
                // Items are added in cursor order, so the list keeps the order in which SQLite
                // returned the rows.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Returns how many agency rows are stored across all login ids, not just the current one.
     */
    @Override
    public int count() {
        // acquire is passed 0 because this query has no placeholders to bind.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT COUNT() FROM AgencyContent", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
        try {
            final int _result;
            // A COUNT with no GROUP BY always returns exactly one row, so an empty table reads as
            // 0 from that row. The else branch only covers a cursor that has no rows at all.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed and _sql.release runs even if reading the count throws.
            _cursor.close();
            _sql.release();
        }
    }
}
