// Stand-in for pdfviewpager's BasePDFPagerAdapter (es.voghdev.pdfviewpager.library.adapter), which no
// registry here serves: one page of a PDF file per pager page, drawn with
// android.graphics.pdf.PdfRenderer; close() releases the open file. When the renderer can't open the
// file (not a PDF, or no renderer, as under Robolectric) each page is a plain white page instead, as many
// as the file has page objects ("/Type /Page"; none for a file that isn't a PDF); the error is logged.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BasePDFPagerAdapter extends PagerAdapter {
    protected final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int blankPages; // the page objects counted in the file when the renderer can't open it

    /** A relative path names a file in the app's cache folder, where remote PDFs are downloaded. */
    public BasePDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File file = new File(pdfPath);
        if (!file.isAbsolute()) {
            file = new File(context.getCacheDir(), pdfPath);
        }
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException | LinkageError e) {
            Log.e("PDFPagerAdapter", "cannot open " + file, e);
            close();
            try {
                Matcher page = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
                while (page.find()) blankPages++;
            } catch (IOException | RuntimeException unreadable) {
                Log.e("PDFPagerAdapter", "cannot read " + file, unreadable);
            }
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? blankPages : renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (renderer == null) { // a plain white page, US Letter in points
            Bitmap blank = Bitmap.createBitmap(612, 792, Bitmap.Config.ARGB_8888);
            blank.eraseColor(Color.WHITE);
            view.setImageBitmap(blank);
        } else try (PdfRenderer.Page page = renderer.openPage(position)) {
            // Render at the pager's width (the page's own size until the pager is laid out).
            int width = container.getWidth() > 0 ? container.getWidth() : page.getWidth();
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            view.setImageBitmap(bitmap);
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException e) {
                Log.e("PDFPagerAdapter", "close", e);
            }
            descriptor = null;
        }
    }
}
