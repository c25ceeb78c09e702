package files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.dortato.utils.MediaFileHelper;

/**
 * What the picked document's Uri stands for: its file path (the media store's DATA column, read by
 * MediaFileHelper) and its display name, each null when the provider does not give it.
 */
public final class UriFileResolver {

    private final String filePath;
    private final String fileName;

    private UriFileResolver(String filePath, String fileName) {
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public static UriFileResolver resolve(Context context, Uri uri) {
        String path = null;
        try {
            path = MediaFileHelper.getInstance().getPathFromUri(context, uri);
        } catch (RuntimeException e) {
            // the provider has no DATA column for this Uri
        }
        return new UriFileResolver(path == null || path.isEmpty() ? null : path, displayName(context, uri));
    }

    public static UriFileResolver from(Context context, Uri uri) {
        return resolve(context, uri);
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // no such provider or column: fall back to the Uri's own name
        }
        return uri.getLastPathSegment();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }
}
