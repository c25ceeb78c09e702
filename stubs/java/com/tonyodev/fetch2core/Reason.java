// Stand-in for Fetch2's Reason (com.tonyodev.fetch2core), which no registry here serves: why a group's
// downloads were updated. The app only passes it through app/download/DownloadCache, so only the
// unspecified reason is here.
package com.tonyodev.fetch2core;

public enum Reason {
    NOT_SPECIFIED
}
