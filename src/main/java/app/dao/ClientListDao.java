/*
 * Declares reads and writes for the ClientListContent table, plus default methods that forward
 * each screen-facing name unchanged to emptyList or insertAll.
 */
package app.dao;

import com.dortato.timeclock.model.ClientsListModel;

import java.util.List;

public interface ClientListDao {
  /**
   * Returns all rows for the given agency; the implementation returns an empty list when none
   * match.
   */
  List emptyList(int agencyId);

  void insertAll(List<ClientsListModel> worksiteContents);

  Integer getLunchLockLimit(int agencyId, int clientId, int workerId);

  boolean isOfflinePunchAllowed(int agencyId, int clientId);

  // The names the screens use for the methods above (ClientListContent table).

  default List getClients(int agencyId) { return emptyList(agencyId); }

  default List getClientsByAgencyId(int agencyId) { return emptyList(agencyId); }

  default List clientsByAgency(int agencyId) { return emptyList(agencyId); }

  default void insertClients(List<ClientsListModel> clients) { insertAll(clients); }
}
