// Stand-in for pdfviewpager's DownloadFile (es.voghdev.pdfviewpager.library.remote), which no registry
// here serves: downloads a URL to a file with OkHttp on a background thread and reports progress,
// success (the file's path, then the URL) or failure to its Listener on the main thread.
package es.voghdev.pdfviewpager.library.remote;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A URL that OkHttp rejects fails at once without any request being made. A non-success status or
 * a missing body also reaches onFailure. Progress passes the bytes written so far against the
 * body's declared length, which is -1 when the server sends none.
 */
public class DownloadFile {

    public interface Listener {
        void onSuccess(String result, String url);

        void onFailure(Exception e);

        void onProgressUpdate(int current, int total);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Listener listener;

    public DownloadFile(Listener listener) {
        this.listener = listener;
    }

    public void download(String url, String destinationPath) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> listener.onFailure(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    int total = (int) body.contentLength();
                    File destination = new File(destinationPath);
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destination)) {
                        byte[] buffer = new byte[8192];
                        int current = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            int done = current;
                            mainHandler.post(() -> listener.onProgressUpdate(done, total));
                        }
                    }
                    mainHandler.post(() -> listener.onSuccess(destinationPath, url));
                } catch (IOException e) {
                    mainHandler.post(() -> listener.onFailure(e));
                }
            }
        });
    }
}
