/*
 * Decodes one Annex-B H.264 key frame into a bitmap using a new AVC MediaCodec for each call.
 * decode feeds the whole buffer as a single input marked end of stream, then polls the output
 * queue a bounded number of times. toBitmap copies the decoded YUV Image into an NV21 array,
 * compresses it to JPEG through YuvImage and decodes that back into a Bitmap, scaling it when a
 * size is asked. The codec is stopped and released on every path, and decode is synchronized, so
 * only one codec from this singleton runs at a time.
 */
package com.tencent.ilivesdk.avpreloadservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Decodes a stream's first H.264 key frame (its parameter sets and IDR frame, Annex-B) with the device's video
 * decoder into a bitmap, scaled to the asked size when one is given. Answers null when the device gives no frame.
 */
public class FrameDecoder {
    private static final String TAG = "FrameDecoder";
    /**
     * Each wait on the input or output queue lasts at most 100 ms.
     */
    private static final long TIMEOUT_US = 100 * 1000;
    /**
     * With 100 ms per wait, decode waits at most about 2 seconds for an output frame before giving
     * up with null.
     */
    private static final int MAX_TRIES = 20;

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile FrameDecoder instance;

    public static FrameDecoder getInstance() {
        if (instance == null) {
            synchronized (FrameDecoder.class) {
                if (instance == null) {
                    instance = new FrameDecoder();
                }
            }
        }
        return instance;
    }

    /**
     * width and height only configure the decoder; the bitmap takes its size from the decoded
     * Image, or from reqWidth and reqHeight when both are positive. Any failure, including an
     * exception, comes back as null.
     */
    public synchronized Bitmap decode(Context context, byte[] data, int length, int width, int height,
                                      int reqWidth, int reqHeight) {
        if (data == null || length <= 0 || width <= 0 || height <= 0) {
            return null;
        }
        MediaCodec codec = null;
        try {
            codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            // No output Surface is given, so decoded frames stay in buffers that getOutputImage
            // can read.
            codec.configure(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height), null, null, 0);
            codec.start();
            // Only one input buffer is used, so the whole key frame, parameter sets included, must
            // fit in it.
            int in = codec.dequeueInputBuffer(TIMEOUT_US);
            if (in < 0) {
                return null;
            }
            ByteBuffer input = codec.getInputBuffer(in);
            input.clear();
            input.put(data, 0, length);
            // The end-of-stream flag makes the decoder flush its single frame instead of waiting
            // for more input.
            codec.queueInputBuffer(in, 0, length, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int i = 0; i < MAX_TRIES; i++) {
                int out = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                // Negative results (try again, format or buffers changed) use up one try and lead
                // to another poll.
                if (out < 0) {
                    continue;
                }
                Image image = codec.getOutputImage(out);
                Bitmap bitmap = image == null ? null : toBitmap(image, reqWidth, reqHeight);
                codec.releaseOutputBuffer(out, false);
                // Returns the first bitmap produced. An end-of-stream buffer with no image ends
                // the loop early with null.
                if (bitmap != null || (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return bitmap;
                }
            }
            return null;
        } catch (Exception e) {
            AVPreloadLog.e(TAG, "decode failed: " + e);
            return null;
        } finally {
            // stop may throw when the codec never started, so release still runs after the
            // swallowed exception.
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Exception ignored) {
                }
                codec.release();
            }
        }
    }

    private static Bitmap toBitmap(Image image, int reqWidth, int reqHeight) {
        int width = image.getWidth();
        int height = image.getHeight();
        // NV21 holds a full luma plane and a quarter-size V/U pair per 2x2 block: 640x480 gives
        // 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        // Luma is copied with step 1. The chroma copies that follow use step 2 from offsets w*h
        // and w*h+1 to interleave V and U.
        copyPlane(planes[0], width, height, nv21, 0, 1);
        // NV21 puts V before U in the interleaved chroma plane.
        copyPlane(planes[2], width / 2, height / 2, nv21, width * height, 2);
        copyPlane(planes[1], width / 2, height / 2, nv21, width * height + 1, 2);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Goes through JPEG at quality 90 because YuvImage only offers compression, so the bitmap
        // carries slight JPEG loss.
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, jpeg);
        byte[] bytes = jpeg.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Scaling happens only when both requested sides are positive; otherwise the decoded size
        // is kept.
        if (bitmap != null && reqWidth > 0 && reqHeight > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
        }
        return bitmap;
    }

    /**
     * Reads width x height samples honouring the plane's row and pixel strides and writes them to
     * out starting at offset, every step bytes. This handles both packed and semi-planar chroma
     * layouts.
     */
    private static void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int pos = offset;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int index = row * rowStride + col * pixelStride;
                // Samples past the buffer limit (a short last row) are written as 0 instead of
                // throwing.
                out[pos] = index < buffer.limit() ? buffer.get(index) : 0;
                pos += step;
            }
        }
    }
}
