/*
 * Turns a photo file into a bitmap sized for a box and set upright, and turns a bitmap into JPEG
 * Base64 text. The scaling path reads only the bounds first, picks a power-of-two sample size from
 * the rotated sides, decodes once, then applies one matrix that both scales and rotates, with
 * readDegree supplying the rotation from EXIF.
 */
package com.tencent.falco.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers of the web pages: a photo scaled down to fit a box and turned upright, and a
 * bitmap as Base64 JPEG text.
 */
public class BitmapUtil {
    /**
     * Decodes the image at the path no larger than needed for maxWidth x maxHeight, scales it to
     * fit and rotates it as its EXIF orientation says; null when it cannot be decoded.
     */
    public static Bitmap getScaledBitmapSafelyWithOrientation(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; a missing
        // file or one that is not an image leaves them not positive.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int degree = readDegree(path);
        // At 90 or 270 degrees the upright image has the stored sides swapped, so the box is
        // compared against the swapped sides.
        int width = degree % 180 == 0 ? bounds.outWidth : bounds.outHeight;
        int height = degree % 180 == 0 ? bounds.outHeight : bounds.outWidth;
        int sample = 1;
        // Doubles the sample while halving again would still leave both sides at least the box: a
        // 4000x3000 photo in a 1000x1000 box stops at sample 2, since 3000/4 = 750 is below 1000.
        while (width / (sample * 2) >= maxWidth && height / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        // Capped at 1 so small images are not enlarged; in the example above min(1000/2000,
        // 1000/1500) = 0.5 gives 1000x750.
        float scale = Math.min(1f, Math.min((float) maxWidth / (width / sample), (float) maxHeight / (height / sample)));
        if (scale >= 1f && degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(degree);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may hand back the same object when nothing changes, and recycling it then
        // would destroy the result.
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored orientations fall to the default and are treated as upright.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // Base64.DEFAULT breaks the output into lines.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
