// Stand-in for Fetch2's FetchGroup (com.tonyodev.fetch2), which no registry here serves: a group of
// downloads in a namespace, as last updated.
package com.tonyodev.fetch2;

import java.util.List;

public interface FetchGroup {
    int getId();

    String getNamespace();

    List<Download> getDownloads();
}
