package app.dao;

import app.model.MobilePunchSummary;

import java.util.List;

public interface AgencyCache {
    /**
     * The condition and three int arguments are passed straight through, and nothing is returned.
     */
    void fetchPage(MobilePunchSummary condition, int offset, int id, int pageEmpSummary);

    /**
     * Takes an offset and a limit and returns a raw List with no element type.
     */
    List listPage(int offset, int limit);

    void replaceAll(List items);

    int count();
}
