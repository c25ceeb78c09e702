/*
 * Declares storage operations for TimeZoneModel rows; getCount is a default alias that returns
 * count().
 */
package app.dao;

import com.dortato.staffing.recruitment.models.TimeZoneModel;

import java.util.List;

public interface TimeZoneDao {
    void insertAll(List<TimeZoneModel> timezone);

    void deleteAll();

    List<TimeZoneModel> getAll();

    int count();

    default int getCount() { return count(); }
}
