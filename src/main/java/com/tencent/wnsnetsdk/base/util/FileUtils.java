/*
 * Small file helpers that report failure as false or null instead of throwing: delete a file, save
 * or load one serialized object, and pack several files into a zip archive.
 */
package com.tencent.wnsnetsdk.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean deleteFile(File file) {
        // A null file gives false, while a file that is already absent counts as deleted and gives
        // true.
        return file != null && (!file.exists() || file.delete());
    }

    /**
     * 写失败返回 false
     */
    public static boolean writeObj2File(File file, Object obj) {
        // The object must be serializable, or writing throws an IOException and the method returns
        // false; an existing file is overwritten.
        try {
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file));
            try {
                oos.writeObject(obj);
            } finally {
                oos.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 文件不存在或读失败返回 null
     */
    public static Object readObjFromFile(File file) {
        // Directories and absent files give null without opening a stream.
        if (file == null || !file.isFile()) {
            return null;
        }
        // Catching Exception also covers ClassNotFoundException when the stored class cannot be
        // loaded, so any read problem gives null.
        try {
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
            try {
                return ois.readObject();
            } finally {
                ois.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 把若干文件压进一个 zip；null 项跳过
     */
    public static boolean zip(File[] files, File zipFile) {
        try {
            ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile));
            try {
                byte[] buffer = new byte[4096];
                // Each entry is named by the file's bare name, so two inputs that share a name
                // make putNextEntry throw and the whole call returns false.
                for (File f : files) {
                    if (f == null || !f.isFile()) {
                        continue;
                    }
                    zos.putNextEntry(new ZipEntry(f.getName()));
                    InputStream in = new FileInputStream(f);
                    try {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            zos.write(buffer, 0, n);
                        }
                    } finally {
                        in.close();
                    }
                    zos.closeEntry();
                }
            } finally {
                zos.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
