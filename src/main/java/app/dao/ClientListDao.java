package app.dao;

import com.dortato.timeclock.model.ClientsListModel;

import java.util.List;

public interface ClientListDao {
  List emptyList(int agencyId);

  void insertAll(List<ClientsListModel> worksiteContents);

  /**
   * Returns null when no row matches or the stored limit is NULL.
   */
  Integer getLunchLockLimit(int agencyId, int clientId, int workerId);

  boolean isOfflinePunchAllowed(int agencyId, int clientId);
}
