// Stand-in for pdfviewpager's FileUtil (es.voghdev.pdfviewpager.library.util), which no registry here
// serves: the file name part of a URL or path.
package es.voghdev.pdfviewpager.library.util;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * What follows the last "/": "http://host/a/DownloadImage?fileName=doc.pdf" gives "DownloadImage?fileName=doc.pdf"
     * (the query names the document, so each document gets its own file); "/data/cache/doc.pdf" gives "doc.pdf".
     */
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
