/*
 * Static file helpers built on java.io. They resolve the app's writable directory, check existence
 * and size, read and write whole files in UTF-8, and zip a file or a directory tree. Most helpers
 * report failure by return value (false, 0 or "") and log it. file2ByteArray, getStringFromFile
 * and saveFile instead throw IOException to the caller.
 */
package com.fensavio.transceiver.transceivertool.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtil {
    private static final String TAG = "ENQSDK";

    /**
     * 应用的外部文件目录，取不到时退回内部文件目录
     */
    public static String getExFileDir(Context context) {
        // A null context, or no directory from either call, yields "". Callers such as
        // TaskCacheManager check for that empty value before building paths.
        if (context == null) {
            return "";
        }
        File dir = null;
        try {
            dir = context.getExternalFilesDir(null);
        } catch (Exception e) {
            LogUtil.e(TAG, "getExternalFilesDir failed:" + e);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir == null ? "" : dir.getAbsolutePath();
    }

    public static boolean checkFileExsits(String path) {
        // A null path counts as missing instead of throwing.
        return path != null && new File(path).exists();
    }

    public static boolean createDirs(String path) {
        File dir = new File(path);
        // Succeeds when the directory already exists; mkdirs alone would return false in that
        // case.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        // Missing parents are created first, since createNewFile fails without them. The mkdirs
        // result is not checked; a failure there shows up as the IOException below.
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            LogUtil.e(TAG, "createFile failed:" + e);
            return false;
        }
    }

    /**
     * 删除文件；文件本不存在也算成功
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    public static long getFileSize(String path) {
        File file = new File(path);
        // Gives 0 for a missing path or a directory, which callers treat like an empty file.
        return file.isFile() ? file.length() : 0L;
    }

    public static byte[] file2ByteArray(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in 4096-byte chunks until read returns -1; the stream is closed in finally
            // even when a read throws.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public static String getStringFromFile(String path) throws IOException {
        return new String(file2ByteArray(path), StandardCharsets.UTF_8);
    }

    public static void saveFile(String path, String content) throws IOException {
        // Creates the file and its parents first, then opens it with append=false so any old
        // content is truncated and replaced.
        createFile(path);
        FileOutputStream out = new FileOutputStream(path, false);
        try {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    /**
     * 把文件或目录（含子目录）压缩成 zip
     */
    public static boolean compress(String srcPath, String zipPath) {
        File src = new File(srcPath);
        if (!src.exists()) {
            LogUtil.e(TAG, "compress src not exists:" + srcPath);
            return false;
        }
        try {
            // Zip entries are relative to srcPath. For a directory, its children become top-level
            // entries, so the directory's own name does not appear; for a single file, the entry
            // is just its name.
            ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipPath));
            try {
                if (src.isDirectory()) {
                    File[] children = src.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            addToZip(zos, child, child.getName());
                        }
                    }
                } else {
                    addToZip(zos, src, src.getName());
                }
            } finally {
                // Closing in finally writes the zip's trailing central directory on success and
                // releases the file on failure. Any IOException, from the entries or from close,
                // returns false.
                zos.close();
            }
            return true;
        } catch (IOException e) {
            LogUtil.e(TAG, "compress failed:" + e);
            return false;
        }
    }

    private static void addToZip(ZipOutputStream zos, File file, String entryName) throws IOException {
        // Recurses into subdirectories, joining names with "/" as zip entry paths use; e.g. child
        // "b.log" of entry "logs" becomes "logs/b.log". A directory without files adds no entry.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addToZip(zos, child, entryName + "/" + child.getName());
                }
            }
            return;
        }
        zos.putNextEntry(new ZipEntry(entryName));
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                zos.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        zos.closeEntry();
    }
}
