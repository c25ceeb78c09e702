package app.dao;

import com.dortato.utils.dbhandler.entity.AgenciesData;

import java.util.List;

public interface AgencyDao {

    // Insert agencies, replacing rows that conflict with existing ones
    void replaceAll(List<AgenciesData> items);

    // Get all agencies stored for the given login id
    List<AgenciesData> listByUserMainLoginId(Integer userMainLoginId);

    /**
     * Returns the first agency stored for the login id, or null when none is stored.
     */
    AgenciesData getByUserMainLoginId(Integer userMainLoginId);

    // Count how many agencies are stored
    int count();

    // Delete all agencies
    int deleteAll();

    // Delete agencies that belong to any other login id
    int deleteByUserMainLoginId(Integer userMainLoginId);

    // The names the screens use for the methods above (AgencyContent table).

    default List<AgenciesData> getAgencies(Integer userMainLoginId) { return listByUserMainLoginId(userMainLoginId); }

    default List<AgenciesData> getAgenciesByLoginId(Integer userMainLoginId) { return listByUserMainLoginId(userMainLoginId); }

    default AgenciesData getAgency(Integer userMainLoginId) { return getByUserMainLoginId(userMainLoginId); }

    default AgenciesData getAgencyByLoginId(Integer userMainLoginId) { return getByUserMainLoginId(userMainLoginId); }

    default int getCount() { return count(); }

    default int countAgencies() { return count(); }

    default int deleteAllAgencies() { return deleteAll(); }

    default int deleteAgenciesByLoginId(Integer userMainLoginId) { return deleteByUserMainLoginId(userMainLoginId); }

    default void insertAgencies(List<AgenciesData> items) { replaceAll(items); }
}
