// Stand-in for Fetch2's Download (com.tonyodev.fetch2), which no registry here serves. The app's only
// Fetch2 code (app/download/DownloadCache, a copy of Fetch2's group-info cache) passes downloads along
// without reading them, so this type has no members; nothing in the app starts a download.
package com.tonyodev.fetch2;

public interface Download {
}
