// Stand-in for pdfviewpager's RemotePDFViewPager (es.voghdev.pdfviewpager.library), which no registry
// here serves: a ViewPager that starts downloading the PDF at the URL into the app's cache folder
// (named after the URL's file name) and reports to the listener; the listener then sets the adapter.
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {
    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl));
        new DownloadFile(listener).download(pdfUrl, destination.getAbsolutePath());
    }
}
