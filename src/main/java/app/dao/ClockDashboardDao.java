/*
 * Declares storage access for punch records: read all, read by a worker and employer pair as
 * records or as strings, insert one, and delete all. The default methods forward to these
 * unchanged.
 */
package app.dao;

import app.job.PunchRecord;

import java.util.List;

public interface ClockDashboardDao {

    List<PunchRecord> findAll();

    List<PunchRecord> findDashboardsByWorkerAndEmp(Integer workerId, Integer empId);

    List<String> findByWorkerAndEmp(Integer workerId, Integer empId);

    void insert(PunchRecord clockRecord);

    void deleteAll();

    // The names the screens use for the methods above (PunchesData: offline punches).

    default List<PunchRecord> getAll() { return findAll(); }

    /**
     * clientId goes into the worker slot and agencyId into the employer slot of
     * findByWorkerAndEmp, in that order.
     */
    default List<String> getPunchDates(Integer clientId, Integer agencyId) { return findByWorkerAndEmp(clientId, agencyId); }

    default List<PunchRecord> getPunches(Integer clientId, Integer agencyId) { return findDashboardsByWorkerAndEmp(clientId, agencyId); }
}
