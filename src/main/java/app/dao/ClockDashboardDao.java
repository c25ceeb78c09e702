package app.dao;

import app.job.PunchRecord;

import java.util.List;

/**
 * This interface is not DashboardDao. ClockDashboardDaoImpl does not implement it.
 */
public interface ClockDashboardDao {

    List<PunchRecord> findAll();

    List<PunchRecord> findDashboardsByWorkerAndEmp(Integer workerId, Integer empId);

    List<PunchRecord> findByWorkerAndEmp(Integer workerId, Integer empId);

    void insert(PunchRecord clockRecord);

    void deleteAll();
}
