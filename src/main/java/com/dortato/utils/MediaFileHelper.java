/*
 * Creates and resolves image and video files for the app and shrinks photos. resizeImage turns a
 * content URI into a file path through resolvePath and decodes the image at a sample size from
 * calculateInSampleSize. It then scales the image so its longer side is at most 700 pixels,
 * applies the EXIF rotation, and writes a JPEG into the app's internal files directory. The create
 * methods build timestamped file names. createImageFile and createVideoFile also record the path
 * in the filePath field of the shared instance returned by getInstance.
 */
package com.dortato.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaFileHelper {

    /**
     * Path of the file last returned by createImageFile or createVideoFile; each of those calls
     * overwrites it, and the other methods leave it unchanged.
     */
    public String filePath;
    private static MediaFileHelper mediaFileHelper;

    /**
     * Both branches resolve to the same place, so the name always lands under the app's internal
     * files directory whatever the external storage state.
     */
    private static String getFilePath(FragmentActivity activity, String name) {

        File dir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            dir = new File(activity.getFilesDir(), name);
        }
        else
        {
            dir = new File(activity.getFilesDir(), name);
        }

        return dir.getAbsolutePath();
    }

    /**
     * Creates one shared instance on the first call and returns it on later calls, so filePath is
     * shared by every caller of getInstance.
     */
    public static MediaFileHelper getInstance() {
        if (mediaFileHelper == null) {
            mediaFileHelper = new MediaFileHelper();
        }
        return mediaFileHelper;
    }

    /**
     * Returns the path of the written JPEG, or "" when the source bounds are not positive, for
     * example when the file cannot be decoded, or when memory runs out for a bitmap.
     */
    public  String resizeImage(FragmentActivity activity, String oldfilePath) {

        String sourcePath = resolvePath(activity, oldfilePath);
        Bitmap mOriginalBitmap = null;
        BitmapFactory.Options mOptions = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; these are
        // the source dimensions used below.
        mOptions.inJustDecodeBounds = true;
        mOriginalBitmap = BitmapFactory.decodeFile(sourcePath, mOptions);

        int srcWidth = mOptions.outWidth;
        int srcHeight = mOptions.outHeight;

        int dstWidth = srcWidth;
        int dstHeight = srcHeight;
        float ratio = (float) dstWidth / dstHeight;

        // Images with both sides at most 700 keep their size. Otherwise the longer side becomes
        // 700 and the other side keeps the aspect ratio: 1400 wide by 2100 high has a ratio below
        // 1, so the width becomes (int)(700 / 2100 * 1400) = 466 and the height 700. A square
        // image becomes 700 by 700.
        if (srcHeight > 700 || srcWidth > 700) {

            if (ratio < 1) {
                dstWidth = (int) (700 / (float) srcHeight * srcWidth);
                dstHeight = 700;

            } else if (ratio > 1) {
                dstHeight = (int) (700 / (float) srcWidth * srcHeight);
                dstWidth = 700;
            } else {
                dstHeight = 700;
                dstWidth = 700;
            }
        }

        // The real decode reuses the same options, so after it outWidth and outHeight describe the
        // subsampled bitmap rather than the source; for the 1400 by 2100 example the computed
        // sample size is 3.
        mOptions.inSampleSize = calculateInSampleSize(mOptions, dstWidth, dstHeight);
        mOptions.inJustDecodeBounds = false;
        mOptions.inPurgeable = true;
        mOptions.inInputShareable = true;
        mOptions.inTempStorage = new byte[16 * 1024];
        try {
            mOriginalBitmap = BitmapFactory.decodeFile(sourcePath, mOptions);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return "";
        }

        Bitmap mResizedBitmap = null;
        try

        {
            if (dstWidth > 0 && dstHeight > 0) {
                mResizedBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
            } else {
                return "";
            }
        } catch (
                OutOfMemoryError e) {
            e.printStackTrace();
            return "";
        }
        // The scale factors map the decoded bitmap onto the target size. The bitmap is drawn
        // centred on the target's middle and the matrix scales around that same point, so the
        // bitmap fills the target.
        float ratioX = dstWidth / (float) mOptions.outWidth;
        float ratioY = dstHeight / (float) mOptions.outHeight;
        float middleX = dstWidth / 2.0f;
        float middleY = dstHeight / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(mResizedBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(mOriginalBitmap, middleX - mOriginalBitmap.getWidth() / 2, middleY - mOriginalBitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        try {

            // Orientation is read from the source file and applied to the resized bitmap; values
            // other than the three rotations leave the matrix as identity. If the EXIF read
            // throws, the unrotated bitmap is kept.
            ExifInterface exif = new ExifInterface(sourcePath);
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix rotationMatrix = new Matrix();
            if (rotation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotationMatrix.postRotate(90);
            } else if (rotation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotationMatrix.postRotate(180);
            } else if (rotation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotationMatrix.postRotate(270);
            }
            mResizedBitmap = Bitmap.createBitmap(mResizedBitmap, 0, 0, mResizedBitmap.getWidth(), mResizedBitmap.getHeight(), rotationMatrix, true);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // The output keeps the source's file name, so two sources with the same name are written
        // to the same output path.
        String filepath = getFilePath(activity, sourcePath.substring(sourcePath.lastIndexOf("/") + 1));
        try (FileOutputStream out = new FileOutputStream(filepath)) {

            mResizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return filepath;
    }

    // smallest sample size that keeps the decoded pixels within twice the requested area
    private int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        // For 2100 high and 1400 wide against 700 by 466, both ratios round to 3, giving 3. The
        // loop then compares 2,940,000 / 9 = 326,666 with the cap 466 * 700 * 2 = 652,400 and
        // stops. Images within the requested size start at 1 and grow only while their sampled
        // area exceeds the cap.
        int inSampleSize = 1;
        if (height > maxHeight || width > maxWidth) {
            final int heightRatio = Math.round((float) height / (float) maxHeight);
            final int widthRatio = Math.round((float) width / (float) maxWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        float totalPixels = width * height;
        float totalReqPixelsCap = maxWidth * maxHeight * 2;
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * Creates an empty PNG in the public Pictures directory; createTempFile adds a unique part
     * between the prefix and the suffix. Unlike the other create methods, it leaves filePath
     * unchanged, and it returns null on any exception.
     */
    public File createSignFile() {
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            String imageFileName = "SIGN_" + timeStamp + "_";
            return File.createTempFile(
                    imageFileName,  /* prefix */
                    ".png",         /* suffix */
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)      /* directory */
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only builds the File object in internal storage; nothing is created on disk here. Both
     * branches give the same path, and two calls within the same second give the same name. The
     * absolute path is also stored in filePath.
     */
    public File createImageFile(Context context) {

        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            String imageFileName = "IMG_" + timeStamp + "_";

            File mediaFile;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                mediaFile = new File(context.getFilesDir(), imageFileName + ".png");
            } else {
                mediaFile = new File(context.getFilesDir(), imageFileName + ".png");
            }
            filePath = mediaFile.getAbsolutePath();
            return mediaFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Creates an empty .mp4 file on disk in the public Pictures directory, with a unique part
     * added by createTempFile, records its path in filePath, and returns null if creation fails.
     */
    public File createVideoFile() {
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            String imageFileName = "VIDEO_" + timeStamp + "_";
            File mediaFile = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".mp4",         /* suffix */
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)      /* directory */
            );

            filePath = mediaFile.getAbsolutePath();
            return mediaFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the MediaStore DATA column from the first row of the URI's query, and returns "" when
     * there is no resolver or no cursor. The finally block closes the cursor once it has been
     * obtained.
     */
    public String getPathFromUri(Context context, Uri uri) {
        String result = "";
        if (context.getContentResolver() != null) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    cursor.moveToFirst();
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    result = cursor.getString(idx);
                } finally {
                    cursor.close();
                }
            }
        }
        return result;
    }

    public String resolvePath(FragmentActivity activity, String contentUri) {
        Uri uri = Uri.parse(contentUri);
        Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
        // When the query yields no cursor, the URI's own path part is returned as the file path.
        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }
    }
}
