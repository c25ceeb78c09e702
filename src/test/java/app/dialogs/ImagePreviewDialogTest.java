/*
 * Robolectric checks of ImagePreviewDialog. show() builds a new activity, sets the dialog's
 * fromLocal and url fields, and shows it. It then forces the transaction and runs posted
 * main-thread work so the dialog's views exist. The test then inspects the first child of the
 * content frame's first child.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The preview of an issue attachment (opened from the attachment rows): a video
 * file plays in a video view, anything else is shown as a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewDialogTest {

    private Dialog show(String url, boolean fromLocal) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImagePreviewDialog preview = new ImagePreviewDialog();
        preview.fromLocal = fromLocal;
        preview.url = url;
        preview.show(activity.getFragmentManager(), "hello");
        // Commits the show now rather than later, and idle runs posted work, so getDialog returns
        // the built dialog.
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return preview.getDialog();
    }

    @Test
    public void aLocalVideoPlaysThatFileAndAPictureIsShownAsAnImage() {
        // Only the path string matters here; the assertion compares the URI the player was given.
        String video = new File("/data/local/tmp/clip.mp4").getPath();
        ViewGroup frame = show(video, true).findViewById(android.R.id.content);
        VideoView player = (VideoView) ((ViewGroup) frame.getChildAt(0)).getChildAt(0);
        assertEquals(Uri.fromFile(new File(video)).toString(), shadowOf(player).getVideoURIString());

        // A remote picture with fromLocal false must be shown as an ImageView.
        frame = show("http://127.0.0.1:8089/IncidentImages/spill.png", false).findViewById(android.R.id.content);
        assertTrue(((ViewGroup) frame.getChildAt(0)).getChildAt(0) instanceof ImageView);
    }
}
