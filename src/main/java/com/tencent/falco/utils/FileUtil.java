/*
 * Reads a whole asset into a UTF-8 string and creates or deletes files on disk, reporting failure
 * as null or false rather than throwing IO errors.
 */
package com.tencent.falco.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers of the live SDK.
 */
public class FileUtil {
    /**
     * The asset's text as UTF-8, or null when it can't be read.
     */
    public static String readStringFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which ends the copy; try-with-resources
            // closes the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Creates the file (and its folders) if it does not exist yet; true when the file exists
     * afterwards.
     */
    public static boolean createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        // Missing folders are made first because createNewFile fails when the parent does not
        // exist.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            // createNewFile answers false if the file appeared in the meantime, so exists() is
            // checked again to report success in that case.
            return file.createNewFile() || file.exists();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes the file; true when it was there and is gone.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
