/*
 * Static file helpers: whole-file byte writes and reads, delete, existence and timestamp checks,
 * and choosing a root storage directory. The write and read paths open a stream, copy bytes and
 * close it in a finally block, turning I/O errors into a false result plus a printed trace.
 * getFileRootPath depends on isSDCardExist, which caches the external-storage mount state in two
 * static flags on first use; checkSDCardState reads that state again.
 */
package com.tencent.bbg.raft.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.tencent.bbg.logger.Logger;
import com.tencent.qqlive.utils.UtilsConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    public static final String TAG = "FileUtil";
    private static boolean isSdcardExist;
    /**
     * Stays false if checkSDCardState throws, so the next isSDCardExist call checks again.
     */
    private static boolean isInited;

    /**
     * Null data returns false without touching the disk; a missing parent directory makes
     * createNewFile throw, which also gives false.
     */
    public static boolean write2File(byte[] data, String path) {
        if (data == null) {
            return false;
        }

        File fileWrite = new File(path);
        // deleteFile only removes regular files; if path is a directory the open below fails and
        // false is returned.
        if (fileWrite.exists()) {
            deleteFile(path);
        }

        FileOutputStream out = null;

        try {
            fileWrite.createNewFile();// 创建新文件
            out = new FileOutputStream(fileWrite);
            out.write(data);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException ee) {
            ee.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean deleteFile(String fullFileName) {
        if (TextUtils.isEmpty(fullFileName)) {
            return false;
        }

        File file = new File(fullFileName);

        if (file.exists() && file.isFile()) {
            return file.delete();
        }

        return false;
    }

    /**
     * File.lastModified returns 0 for a missing file.
     */
    public static long readLastModifyTime(String path) {
        File file = new File(path);
        return file.lastModified();
    }

    public static boolean exists(String file) {
        return new File(file).exists();
    }

    /**
     * Appends in 4 KB chunks and reports bos.size() > 0, so an empty file with an empty bos gives
     * false, while a bos that already held bytes gives true.
     */
    public static boolean readFile(String fullFileName, ByteArrayOutputStream bos) {
        File file = new File(fullFileName);

        if (null == bos || !file.exists()) {
            return false;
        }
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(file);
            int size;
            byte[] data = new byte[4 * 1024];
            while (true) {
                size = fis.read(data);
                if (-1 == size) {
                    break;
                }
                bos.write(data, 0, size);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bos.size() > 0;
    }

    /**
     * Each branch falls back to a system directory if the context call throws, e.g. when
     * getExternalFilesDir returns null; the result always ends with a separator.
     */
    public static String getFileRootPath() {
        String rootPath;
        if (isSDCardExist()) {
            try {
                rootPath = UtilsConfig.getAppContext().getExternalFilesDir("").getAbsolutePath() + File.separator;
            } catch (Exception e) {
                Logger.e(TAG, e, e.getLocalizedMessage());
                rootPath = Environment.getExternalStorageDirectory().getPath() + File.separator;// 获取跟目录
            }
        } else {
            try {
                rootPath = UtilsConfig.getAppContext().getCacheDir().getAbsolutePath() + File.separator;
            } catch (Exception e) {
                Logger.e(TAG, e, e.getLocalizedMessage());
                rootPath = Environment.getDataDirectory().getPath() + File.separator; // 获取跟目录
            }
        }
        return rootPath;
    }

    public static void checkSDCardState() {
        try {
            isInited = false;
            Logger.d(TAG, "checkSDCardState = " + isSdcardExist);
            // Only MEDIA_MOUNTED counts; a read-only mount is treated as absent.
            isSdcardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            isInited = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isSDCardExist() {
        if (!isInited) {
            checkSDCardState();
        }
        Logger.d(TAG, "isSdcardExist = " + isSdcardExist);
        return isSdcardExist;
    }
}
