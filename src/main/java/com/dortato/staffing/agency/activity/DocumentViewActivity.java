package com.dortato.staffing.agency.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.databinding.ActivityViewDocumentBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;

import touch.ImageTouchListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Display agency document with web viewer, PDF viewer for downloaded files and image view
 *
 **/
public class DocumentViewActivity extends AppCompatActivity {

    private String url, documentName;
    private File localFile;
    private ObservableString toolbarTitle;
    private ActivityViewDocumentBinding binding;
    private PDFViewPager pdfViewPager;   // Local PDF viewer
    private Map<String, String> headerList;   // Request headers for the document download

    /**
     * Downloading task to download remote file
     */
    class DownloadTask extends AsyncTask<String, Integer, String> {

        /**
         * Download the file and store in local storage to display with Local PDF viewer
         * @param urls url
         * @return null, or the error when the download fails
         */
        protected String downloadFile(String... urls) {
            // Only urls[0] is used. localFile must be set before execute. Any exception is logged,
            // the partial file is removed and the error is returned, so onDownloadComplete can
            // tell whether the file was written.
            try {
                System.out.println("Downloading");
                URL urlLink = new URL(urls[0]);
                URLConnection connection = urlLink.openConnection();
                for (Map.Entry<String, String> header : headerList.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                connection.connect();
                try (InputStream input = new BufferedInputStream(connection.getInputStream(), 8192);
                     OutputStream output = new FileOutputStream(localFile.getAbsolutePath())) {

                    byte[] buffer = new byte[1024];
                    int count;
                    while ((count = input.read(buffer)) != -1) {
                        output.write(buffer, 0, count);
                    }
                    output.flush();
                }
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                localFile.delete();
                return String.valueOf(e);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            System.out.println("Starting download");
            HelperFunction.getInstance().showProgressDialog(DocumentViewActivity.this);
        }

        @Override
        protected String doInBackground(String... f_url) {
            return downloadFile(f_url);
        }

        @Override
        protected void onPostExecute(String error) {
            onDownloadComplete(error);
        }

        /**
         * Set pdf view to Local PDF viewer or open with intent
         * @param error null, or the error when the download failed
         */
        protected void onDownloadComplete(String error) {
            System.out.println("Downloaded" + error);
            HelperFunction.getInstance().dismissProgressDialog();
            if (error != null) {
                HelperFunction.getInstance().showLongToast(DocumentViewActivity.this, getString(R.string.unable_open_file));
                return;
            }
            try {
                // This checks the activity's url field rather than the parameter, which is null
                // after a successful download. PDFs are shown in-app, and every other type goes to
                // an external app.
                if (DocumentViewActivity.this.url.endsWith(".pdf")) {
                    pdfViewPager = new PDFViewPager(DocumentViewActivity.this, localFile.getAbsolutePath());
                    pdfViewPager.setId(R.id.pdfViewPager1);
                    showPdfInLayout();
                } else {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    openWithExternalApp(localFile.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Request permission to write in local storage
     * Once permission granted download the file using downloadDocument() function
     * If permission denied then toast message will display
     */
    private void requestWritePermission() {
        // Request code 1 matches onRequestPermissionsResult, which calls downloadDocument once the
        // permission is granted.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadDocument();
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     *  Write file to local storage with name 'certFile'
     *  If file already exist then delete it, if no file to delete exist the ignore
     *  It will create local PDF file if url end with '.pdf' or create a temporary file with url extension and
     *  start DownloadTask to write remote file in local file
     */
    private void downloadDocument() {

        // Every download uses the same name in the public Downloads folder, so each one replaces
        // the last. For example, "files/abc.docx" gives ".docx", which becomes "certFile.docx". A
        // non-PDF url must contain a dot, or lastIndexOf returns -1 and substring throws.
        if (url.endsWith(".pdf")) { // For Local PDF viewer
            localFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "certFile.pdf");
        } else {
            String urlExtension = url.substring(url.lastIndexOf("."));
            localFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "certFile" + urlExtension);
        }

        // Deleting first stops a download that fails before writing from leaving an older file of
        // the same name to be shown.
        if (localFile.exists()) localFile.delete();
        DownloadTask downloadTask = new DownloadTask();
        // url is relative, so the server prefix is added here.
        downloadTask.execute(AppConstants.userTempUrl + url);
    }

    /**
     * Read data from intent and set them
     * If url ends with '.png', '.jpeg', '.jpg', '.gif' then display as image with glide in the image view
     * (local image directly, remote image with auth headers)
     *
     * Else
     * If file is local display web viewer, remote file will be handled by request permission
     */
    private void loadDocumentFromIntent() {
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        boolean local = getIntent().getExtras().getBoolean("local");
        url = getIntent().getExtras().getString("urlValue");
        documentName = getIntent().getExtras().getString("documentName");
        setupToolbar();

        // The extension match is case-sensitive, so ".PNG" falls into the non-image branch. Remote
        // non-images are downloaded, and local ones go to the web viewer.
        if (url.endsWith(".png") || url.endsWith(".jpeg") || url.endsWith(".jpg") || url.endsWith(".gif")) {

            if (local) {
                showImage();
            } else {
                loadRemoteImage();
            }
        } else {
            if (local) {
                showWebViewer();
            } else {
                prepareDownload();
            }
        }

    }

    private String getAuthToken() {
        String authToken = HelperFunction.getInstance().getStringPref(DocumentViewActivity.this, "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==");
        return authToken;
    }

    private void onNavigationClick(View v) {
        finish();
    }

    /**
     * Load image from url with glide, binding image view with it
     */
    private void showImage() {
        // With disk and memory caching off, each load reads the file again instead of reusing an
        // earlier image for the same path.
        RequestOptions options = new RequestOptions();
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(this);
        progressDrawable.setStrokeWidth(5f);
        progressDrawable.setCenterRadius(30f);
        progressDrawable.start();
        binding.progressBar.setVisibility(View.VISIBLE);
        // The image stays disabled until onResourceReady, and it remains disabled if loading
        // fails. Returning false lets Glide set the resource or placeholder on the view itself.
        binding.imageView.setEnabled(false);
        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.imageView.setEnabled(true);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).apply(options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(progressDrawable)).into(binding.imageView);
    }

    /**
     *  Display document in the bundled pdf.js web viewer
     */
    private void showWebViewer() {
        try {

            // The asset pdf.js viewer needs JavaScript and reads the document through a file URL,
            // which requires file access from file URLs. Universal cross-origin access stays off.
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            binding.webView.getSettings().setAllowFileAccessFromFileURLs(true);

            // Encoding passes the whole path as one file parameter. For example, "/sdcard/a b.pdf"
            // becomes "%2Fsdcard%2Fa+b.pdf".
            binding.webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + URLEncoder.encode(url, "UTF-8"));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open file with Intent to view it with an external application
     *
     * @param fileName file name
     */
    private void openWithExternalApp(String fileName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(fileName);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(localFile).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (extension.equalsIgnoreCase("") || mimeType == null) {
            intent.setDataAndType(Uri.fromFile(file), "text/*");
        } else {
            intent.setDataAndType(Uri.fromFile(file), mimeType);
        }
        try {
            // When no app can handle the file, a toast is shown and the activity stays open. It
            // finishes only after the chooser has been started.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, "Choose an Application:"));
                finish();
            } else {
                HelperFunction.getInstance().showLongToast(DocumentViewActivity.this, getString(R.string.unable_open_file));
            }
        } catch (Exception activityException) {
            HelperFunction.getInstance().showLongToast(DocumentViewActivity.this, getString(R.string.unable_open_file));
            activityException.printStackTrace();
        }
    }

    /**
     * Download the file and bind with image view
     */
    private void loadRemoteImage() {
        // Touch zoom is attached only for remote images.
        ImageTouchListener zoomEngine = new ImageTouchListener(this);
        binding.imageView.setOnTouchListener(zoomEngine);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.imageView.setEnabled(false);
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(this);
        progressDrawable.setStrokeWidth(5f);
        progressDrawable.setCenterRadius(30f);
        progressDrawable.start();
        // The AuthToken value is supplied lazily, when Glide builds the request headers. This load
        // uses Glide's default caching, unlike showImage.
        GlideUrl glideUrl = new GlideUrl(AppConstants.userTempUrl + url, new LazyHeaders.Builder()
                .addHeader("Content-Type", "application/json")
                .addHeader("AuthToken", () -> getAuthToken())
                .build());
        Glide.with(this).load(glideUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.imageView.setEnabled(true);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).apply(new RequestOptions().placeholder(progressDrawable)).into(binding.imageView);
    }

    private void prepareDownload() {
        headerList = new HashMap<>();
        headerList.put("Content-Type", "application/json");
        headerList.put("AuthToken", HelperFunction.getInstance().getStringPref(DocumentViewActivity.this, "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M=="));
        // The web view is shown before the permission check, and the file itself is fetched in
        // downloadDocument.
        binding.webView.setVisibility(View.VISIBLE);
        requestWritePermission();
    }

    // Setup Toolbar with navigation back icon
    private void setupToolbar() {
        setSupportActionBar(binding.headerBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.headerBinding.toolbar.setBackgroundResource(R.color.colorStaffing);
        binding.headerBinding.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        toolbarTitle.setValue(documentName);

        binding.headerBinding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
    }

    // Display local stored PDF document
    private void showPdfInLayout() {
        // The header is re-added first so the PDF sits below it.
        binding.contentLayout.removeAllViewsInLayout();
        binding.contentLayout.addView(binding.headerBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.contentLayout.addView(pdfViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The downloaded copy is deleted only on the back press, not on toolbar navigation or
        // onDestroy.
        Boolean state;
        if (localFile != null) {
            state = localFile.exists();
            if (state) {
                localFile.delete();
            }
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(DocumentViewActivity.this, R.layout.activity_view_document);
        toolbarTitle = new ObservableString();
        binding.setUserViewModel(toolbarTitle);
        loadDocumentFromIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is taken from the pager and cast so it can be closed, which releases the
        // downloaded file.
        if(pdfViewPager!=null){
            ((BasePDFPagerAdapter)pdfViewPager.getAdapter()).close();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults can be empty when the request is cancelled, so its length is checked first.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadDocument();
        } else {
            HelperFunction.getInstance().showLongToast(DocumentViewActivity.this, getString(R.string.permission_denied));
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
