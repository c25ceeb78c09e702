// Stand-in for Fetch2's FetchGroupInfo (com.tonyodev.fetch2.model), which no registry here serves: the
// FetchGroup that app/download/DownloadCache keeps per group id; update() replaces its downloads and
// records which download changed and why.
package com.tonyodev.fetch2.model;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.FetchGroup;
import com.tonyodev.fetch2core.Reason;

import java.util.ArrayList;
import java.util.List;

public class FetchGroupInfo implements FetchGroup {
    private final int id;
    private final String namespace;
    private List<Download> downloads = new ArrayList<>();
    private Download lastChanged;
    private Reason lastReason = Reason.NOT_SPECIFIED;

    public FetchGroupInfo(int id, String namespace) {
        this.id = id;
        this.namespace = namespace;
    }

    public void update(List<Download> downloads, Download triggerDownload, Reason reason) {
        this.downloads = new ArrayList<>(downloads);
        this.lastChanged = triggerDownload;
        this.lastReason = reason == null ? Reason.NOT_SPECIFIED : reason;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public List<Download> getDownloads() {
        return downloads;
    }
}
