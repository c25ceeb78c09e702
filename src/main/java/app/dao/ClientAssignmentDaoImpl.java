package app.dao;

import android.database.Cursor;

import app.model.MobilePunchSummary;

import com.dortato.timeclock.requestresponsemodel.AssignmentDetails;
import com.dortato.utils.dbhandler.converter.JsonPunchesConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l1.i_2;
import l1.q_2;
import l1.t_2;
import l1.w_2;
import n1.a_2;
import n1.b_2;
import p1.k_2;

/**
 * Maps AssignmentDetails rows in the ClientAssignments table. The Punches column holds JSON
 * written by JsonPunchesConverter, and the same converter reads it back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientAssignmentDaoImpl implements AgencyCache {
  private final q_2 database;

  private final i_2 insertAdapter;

  private final w_2 deleteAllStatement;

  private final w_2 updatePunchesStatement;

  private final JsonPunchesConverter punchesConverter = new JsonPunchesConverter();

  public ClientAssignmentDaoImpl(final q_2 database) {
    this.database = database;
    this.insertAdapter = new i_2(database) {
      @Override
      protected String e() {
        // nullif turns an Id of 0 into NULL; any other Id is inserted as given. OR IGNORE skips an
        // entity that conflicts with a stored row and leaves the old row untouched. The column
        // order here fixes the placeholder positions used in bind.
        return "INSERT OR IGNORE INTO `ClientAssignments` (`Id`,`ClientId`,`AgencyId`,`JobTempAsgmtId`,`DepartmentId`,`MailStateId`,`Punches`,`AsgmtStartDate`,`AsgmtStartTime`,`AsgmtEndDate`,`AsgmtEndTime`,`AsgmtDate`,`Department`,`MailCity`,`ClientName`,`AssignmentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(final k_2 statement,
          final Object entity) {
        bind(statement, (AssignmentDetails) entity);
      }

      protected void bind(final k_2 statement,
          final AssignmentDetails entity) {
        // Id is bound with no null check. Positions 2 to 16 write NULL when their getter returns
        // null.
        statement.v1(1, entity.getId());
        if (entity.getClientId() == null) {
          statement.P0(2);
        } else {
          statement.v1(2, entity.getClientId());
        }
        if (entity.getAgencyId() == null) {
          statement.P0(3);
        } else {
          statement.v1(3, entity.getAgencyId());
        }
        if (entity.getJobTempAsgmtId() == null) {
          statement.P0(4);
        } else {
          statement.v1(4, entity.getJobTempAsgmtId());
        }
        if (entity.getDepartmentId() == null) {
          statement.P0(5);
        } else {
          statement.v1(5, entity.getDepartmentId());
        }
        if (entity.getMailStateId() == null) {
          statement.P0(6);
        } else {
          statement.v1(6, entity.getMailStateId());
        }
        // The punch model goes through the converter first. A null result stores NULL, not an
        // empty string.
        final String _tmp = punchesConverter.punchesToJson(entity.getPunchModel());
        if (_tmp == null) {
          statement.P0(7);
        } else {
          statement.w0(7, _tmp);
        }
        if (entity.getAsgmtStartDate() == null) {
          statement.P0(8);
        } else {
          statement.w0(8, entity.getAsgmtStartDate());
        }
        if (entity.getAsgmtStartTime() == null) {
          statement.P0(9);
        } else {
          statement.w0(9, entity.getAsgmtStartTime());
        }
        if (entity.getAsgmtEndDate() == null) {
          statement.P0(10);
        } else {
          statement.w0(10, entity.getAsgmtEndDate());
        }
        if (entity.getAsgmtEndTime() == null) {
          statement.P0(11);
        } else {
          statement.w0(11, entity.getAsgmtEndTime());
        }
        if (entity.getAsgmtDate() == null) {
          statement.P0(12);
        } else {
          statement.w0(12, entity.getAsgmtDate());
        }
        if (entity.getDepartment() == null) {
          statement.P0(13);
        } else {
          statement.w0(13, entity.getDepartment());
        }
        if (entity.getMailCity() == null) {
          statement.P0(14);
        } else {
          statement.w0(14, entity.getMailCity());
        }
        if (entity.getClientName() == null) {
          statement.P0(15);
        } else {
          statement.w0(15, entity.getClientName());
        }
        if (entity.getAssignmentId() == null) {
          statement.P0(16);
        } else {
          statement.w0(16, entity.getAssignmentId());
        }
      }
    };
    this.deleteAllStatement = new w_2(database) {
      @Override
      public String e() {
        final String _query = "DELETE FROM ClientAssignments";
        return _query;
      }
    };
    this.updatePunchesStatement = new w_2(database) {
      @Override
      public String e() {
        // SQLite matches column names case-insensitively, so AgencyID here means the AgencyId
        // column. Placeholders are bound in this order: punches JSON, agency, client, then the
        // value compared with JobTempAsgmtId.
        final String _query = "UPDATE ClientAssignments SET Punches= ?  where AgencyID = ? and ClientId = ? and JobTempAsgmtId = ?";
        return _query;
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  // Despite its name, this runs DELETE FROM ClientAssignments, which removes every row. It returns
  // the int that F0 gives for that statement.
  @Override
  public int count() {
    this.database.d();
    final k_2 _stmt = this.deleteAllStatement.b();
    try {
      this.database.e();
      try {
        final int _result = _stmt.F0();
        this.database.B();
        return _result;
      } finally {
        this.database.j();
      }
    } finally {
      // The statement is handed back in the outer finally, so that happens even when the inner
      // block throws.
      this.deleteAllStatement.h(_stmt);
    }
  }

  // Adds the given list through the insert adapter. Nothing is deleted first, and entities that
  // conflict with stored rows are dropped by OR IGNORE.
  @Override
  public void replaceAll(final List<AssignmentDetails> agencies) {
    this.database.d();
    this.database.e();
    try {
      this.insertAdapter.j(agencies);
      this.database.B();
    } finally {
      this.database.j();
    }
  }

  // Rewrites Punches on every row that matches agencyId, clientId and assgType, with assgType
  // compared against JobTempAsgmtId. If no row matches, nothing changes and nothing is raised.
  @Override
  public void fetchPage(final MobilePunchSummary json, final int agencyId,
      final int clientId, final int assgType) {
    this.database.d();
    final k_2 _stmt = this.updatePunchesStatement.b();
    int _argIndex = 1;
    // A null result from the converter writes NULL into Punches.
    final String _tmp = punchesConverter.punchesToJson(json);
    if (_tmp == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.w0(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.v1(_argIndex, agencyId);
    _argIndex = 3;
    _stmt.v1(_argIndex, clientId);
    _argIndex = 4;
    _stmt.v1(_argIndex, assgType);
    try {
      this.database.e();
      try {
        _stmt.F0();
        this.database.B();
      } finally {
        this.database.j();
      }
    } finally {
      this.updatePunchesStatement.h(_stmt);
    }
  }

  // Returns every assignment row for the agency and client, as one new AssignmentDetails per row.
  // No match gives an empty list, never null.
  @Override
  public List emptyList(final int agencyId, final int clientId) {
    final String _sql = "SELECT * From ClientAssignments where AgencyID = ? and ClientId = ?";
    final t_2 _statement = t_2.c(_sql, 2);
    int _argIndex = 1;
    _statement.v1(_argIndex, agencyId);
    _argIndex = 2;
    _statement.v1(_argIndex, clientId);
    this.database.d();
    final Cursor _cursor = b_2.c(this.database, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter.
      final int _cursorIndexOfId = a_2.d(_cursor, "Id");
      final int _cursorIndexOfClientId = a_2.d(_cursor, "ClientId");
      final int _cursorIndexOfAgencyId = a_2.d(_cursor, "AgencyId");
      final int _cursorIndexOfJobTempAsgmtId = a_2.d(_cursor, "JobTempAsgmtId");
      final int _cursorIndexOfDepartmentId = a_2.d(_cursor, "DepartmentId");
      final int _cursorIndexOfMailStateId = a_2.d(_cursor, "MailStateId");
      final int _cursorIndexOfPunchModel = a_2.d(_cursor, "Punches");
      final int _cursorIndexOfAsgmtStartDate = a_2.d(_cursor, "AsgmtStartDate");
      final int _cursorIndexOfAsgmtStartTime = a_2.d(_cursor, "AsgmtStartTime");
      final int _cursorIndexOfAsgmtEndDate = a_2.d(_cursor, "AsgmtEndDate");
      final int _cursorIndexOfAsgmtEndTime = a_2.d(_cursor, "AsgmtEndTime");
      final int _cursorIndexOfAsgmtDate = a_2.d(_cursor, "AsgmtDate");
      final int _cursorIndexOfDepartment = a_2.d(_cursor, "Department");
      final int _cursorIndexOfMailCity = a_2.d(_cursor, "MailCity");
      final int _cursorIndexOfClientName = a_2.d(_cursor, "ClientName");
      final int _cursorIndexOfAssignmentId = a_2.d(_cursor, "AssignmentId");
      // Capacity is taken from the row count, so the list does not grow while it fills.
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssignmentDetails _item;
        _item = new AssignmentDetails();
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
        // A NULL Punches column passes null to punchesFromJson, and whatever comes back is set as
        // is.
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
      // The cursor is closed before the statement is released, on normal return and on exception.
      _cursor.close();
      _statement.g();
    }
  }
}
