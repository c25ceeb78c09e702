package app.dao;

import com.dortato.utils.dbhandler.entity.AgenciesData;

import java.util.List;

public interface AgencyDao {

    // Insert agencies, ignoring rows that conflict with existing ones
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

}
