// Stand-in for pdfviewpager's FileUtil (es.voghdev.pdfviewpager.library.util), which no registry here
// serves: the file name part of a URL or path.
package es.voghdev.pdfviewpager.library.util;

public final class FileUtil {
    private FileUtil() {
    }

    /** "http://host/a/b/doc.pdf?x=1" gives "doc.pdf"; "/data/cache/doc.pdf" gives "doc.pdf". */
    public static String extractFileNameFromURL(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
