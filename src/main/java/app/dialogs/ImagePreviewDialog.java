package app.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Full-screen preview of one issue attachment, opened from the attachment rows of a new or edited
 * issue (NewImagesVideosAdapter, ImagesVideosAdapter). {@link #url} is a local file path when
 * {@link #fromLocal} is set, else the server address of the image or video. A video plays with
 * the standard controls; anything else is shown as an image. Tapping outside closes it.
 */
public class ImagePreviewDialog extends DialogFragment {

    public boolean fromLocal;
    public String url;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout frame = new FrameLayout(getActivity());
        frame.setBackgroundColor(Color.BLACK);
        frame.addView(isVideo() ? videoView() : imageView(),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        dialog.setContentView(frame);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    private Uri source() {
        return fromLocal ? Uri.fromFile(new File(url)) : Uri.parse(url);
    }

    private boolean isVideo() {
        String path = url == null ? "" : url.toLowerCase(Locale.US);
        return path.endsWith(".mp4") || path.endsWith(".3gp") || path.endsWith(".mov") || path.endsWith(".mkv") || path.endsWith(".webm");
    }

    private View imageView() {
        ImageView image = new ImageView(getActivity());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(getActivity()).load(fromLocal ? new File(url) : url).into(image);
        return image;
    }

    private View videoView() {
        VideoView video = new VideoView(getActivity());
        MediaController controller = new MediaController(getActivity());
        controller.setAnchorView(video);
        video.setMediaController(controller);
        video.setVideoURI(source());
        video.setOnPreparedListener(player -> video.start());
        return video;
    }
}
