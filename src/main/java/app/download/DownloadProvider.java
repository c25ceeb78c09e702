package app.download;

import com.tonyodev.fetch2.Download;

import java.util.List;

/**
 * Source of the downloads of a group for DownloadCache: the group's stored downloads, or those with
 * the given download put in place of its stored copy.
 */
public interface DownloadProvider {
    List<Download> getDownloads(int groupId);

    List<Download> getDownloadsWith(int groupId, Download download);
}
