/*
 * Saves, loads and deletes single Serializable objects using Java serialization in files under the
 * app's internal files directory. Failures are logged, not thrown.
 */
package com.tencent.wnsnetsdk.util;

import android.content.Context;

import com.tencent.wnsnetsdk.base.util.FileUtils;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectStorageUtil {

    public static final String TAG = "ObjectStorageUtil";

    public static <T extends Serializable> void saveInfoToFile(Context context, T obj, String fileName) {
        File dir = context.getFilesDir();
        try {
            // fileName is appended directly to the directory path, so it needs a leading
            // separator. For example, "/state.dat" gives <filesDir>/state.dat.
            ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(dir.getAbsolutePath() + fileName));
            output.writeObject(obj);
            output.close();
        } catch (Throwable e) {
            WnsLogUtils.e(TAG, "saveInfoToFile " + fileName, e);
        }
    }

    /**
     * Returns null when the file is missing or unreadable. The unchecked cast means a wrong stored
     * type surfaces as a ClassCastException at the caller's assignment.
     */
    public static <T extends Serializable> T readInfoFromFile(Context context, String fileName) {
        T tmpObj = null;
        try {
            File dir = context.getFilesDir();
            ObjectInputStream input = new ObjectInputStream(new FileInputStream(dir.getAbsolutePath() + fileName));
            tmpObj = (T) input.readObject();
            input.close();
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "readInfoFromFile " + fileName, e);
        }

        return tmpObj;
    }

    /**
     * Returns false when the path is not a regular file or an error occurs. Otherwise it returns
     * FileUtils.deleteFile's result.
     */
    public static boolean clearInfo(Context context, String fileName) {
        try {
            File dir = context.getFilesDir();
            File file = new File(dir.getAbsolutePath() + fileName);
            if (file.isFile()) {
                return FileUtils.deleteFile(file);
            }
        } catch (Throwable e) {
            WnsLogUtils.e(TAG, "clearInfo " + fileName, e);
        }

        return false;
    }
}
