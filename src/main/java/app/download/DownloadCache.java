package app.download;

import com.tonyodev.fetch2.Download;

import com.tonyodev.fetch2.model.FetchGroupInfo;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.tonyodev.fetch2core.Reason;

/**
 * Keeps FetchGroupInfo objects by id through weak references. All access is synchronized on a lock.
 */
public final class DownloadCache {

    /**
     * Values are weak references, so a FetchGroupInfo can be collected once no caller holds it. The
     * emptied reference stays in the map until removeClearedEntries runs.
     */
    private final Map<Integer, WeakReference<FetchGroupInfo>> cache;
    private final Object lock;
    private final String namespace;
    private final DownloadProvider downloadProvider;

    public DownloadCache(String namespace, DownloadProvider downloadProvider) {
        this.namespace = namespace;
        this.downloadProvider = downloadProvider;
        this.lock = new Object();
        this.cache = new LinkedHashMap<>();
    }

    /**
     * Removes only entries whose FetchGroupInfo has been collected. Live entries are kept.
     */
    public final void removeClearedEntries() {
        synchronized (lock) {
            Iterator it = cache.entrySet().iterator();
            while (it.hasNext()) {
                WeakReference<FetchGroupInfo> ref = (WeakReference)((Map.Entry)it.next()).getValue();
                if (ref.get() == null) {
                    it.remove();
                }
            }
        }
    }

    public final void clearAll() {
        synchronized (lock) {
            cache.clear();
        }
    }

    /**
     * Builds and caches a new FetchGroupInfo from the provider when the id is absent or its referent
     * was collected. Otherwise it returns the cached one unchanged.
     */
    public final FetchGroupInfo getOrCreate(int downloadId, Reason reason) {
        FetchGroupInfo downloadInfo;
        synchronized (lock) {
            WeakReference<FetchGroupInfo> ref = cache.get(downloadId);
            downloadInfo = ref != null ? ref.get() : null;
            if (downloadInfo == null) {
                downloadInfo = new FetchGroupInfo(downloadId, namespace);
                downloadInfo.update(downloadProvider.getDownloads(downloadId), null, reason);
                cache.put(downloadId, new WeakReference(downloadInfo));
            }
        }
        // The returned strong reference keeps the entry alive while the caller holds it.
        return downloadInfo;
    }

    public final com.tonyodev.fetch2.FetchGroup updateAndGet(int downloadId, Download download, Reason reason) {
        FetchGroupInfo downloadInfo;
        synchronized (lock) {
            // The nested lock in getOrCreate is allowed because Java monitors are reentrant.
            downloadInfo = this.getOrCreate(downloadId, reason);
            // A newly created entry is updated twice: first from getDownloads, then here with the
            // given download.
            downloadInfo.update(downloadProvider.getDownloadsWith(downloadId, download), download, reason);
        }
        return downloadInfo;
    }

    /**
     * Does nothing when the id is not cached or was collected. No entry is created.
     */
    public final void updateIfPresent(int downloadId, Download download, Reason reason) {
        synchronized (lock) {
            WeakReference ref = cache.get(downloadId);
            FetchGroupInfo downloadInfo = ref != null ? (FetchGroupInfo)ref.get() : null;
            if (downloadInfo != null) {
                downloadInfo.update(downloadProvider.getDownloadsWith(downloadId, download), download, reason);
            }
        }
    }
}
