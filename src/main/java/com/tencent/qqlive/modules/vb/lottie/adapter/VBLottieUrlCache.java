/*
 * Maps a Lottie resource URL to files under VBLottieManager's download folder and finds the
 * animation JSON and image folder for it. A key ending in .json maps straight to a hashed .json
 * file. Other keys map to a hashed archive file whose unzip folder is that path with its extension
 * cut off. uncompressZipFile fills such a folder, and until a .json file exists inside it,
 * getJsonPathForUrl and getImageDirForUrl return empty strings.
 */
package com.tencent.qqlive.modules.vb.lottie.adapter;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class VBLottieUrlCache {

    private static final String TAG = "VBUrlCache";

    public VBLottieUrlCache() {

    }

    public String getCachedFileForUrl(@NonNull String key) {
        String cacheDir = VBLottieManager.getDownloadDir();
        String resultPath;
        if(key.endsWith(".json")) {
            resultPath = cacheDir + '/' + key.hashCode() + ".json";
        } else {
            int split = key.lastIndexOf("/");
            String fileName = "";
            if (split != -1) {
                fileName += key.hashCode() + key.substring(split+1);
            } else {
                fileName += key.hashCode();
            }
            resultPath = cacheDir + '/' + ((key.indexOf(".", split) == -1) ? (fileName + ".unknow") : fileName);
        }
        return resultPath;
    }

    /**
     * Cuts at the first dot after the last slash and adds a slash, so dir/123a.b.zip gives
     * dir/123a/. With no dot in the last segment it appends dir/ instead. The trailing slash suits
     * uncompressZipFile, which joins the destination and entry names by plain concatenation.
     */
    public String getUnZipDir(String path) {
        int indexZip = path.indexOf(".", path.lastIndexOf("/"));
        return indexZip != -1 ? path.substring(0,indexZip) + "/" : path + "dir/";
    }

    /**
     * A .json key returns its cached path whether or not the file exists yet. An archive key
     * returns the first JSON found in its unzip folder, or an empty string.
     */
    public String getJsonPathForUrl(@NonNull String key) {
        String cacheFile = getCachedFileForUrl(key);
        if (cacheFile.endsWith(".json")) {
            return cacheFile;
        } else {
            String dir = getUnZipDir(cacheFile);
            if(dir != null) {
                return getJsonFilePath(dir);
            } else {
                return "";
            }
        }

    }

    /**
     * Returns the folder of the JSON found in the unzip folder, with a trailing slash, so a JSON
     * inside an archive subfolder yields that subfolder. Keys ending in .json give an empty
     * string.
     */
    @Nullable
    public String getImageDirForUrl(@NonNull String key) {
        String cacheFile = getCachedFileForUrl(key);
        if(cacheFile.endsWith(".json")) {
            return "";
        } else {
            String dir = getUnZipDir(cacheFile);
            if(dir != null) {
                String jsonFilePath = getJsonFilePath(dir);
                return !TextUtils.isEmpty(jsonFilePath) ? (new File(jsonFilePath).getParent() + "/") : "";
            } else {
                return "";
            }
        }
    }

    public String getImageDir(String jsonFile) {
        return !TextUtils.isEmpty(jsonFile) ? (new File(jsonFile).getParent() + "/") : "";
    }

    /**
     * Returns an empty string when the folder is missing, is a plain file or has no entries.
     */
    public String getJsonFilePath(String unZipDir) {
        File jsonDir = new File(unZipDir);
        if(jsonDir.exists() && jsonDir.isDirectory()) {
            File[] subFile = jsonDir.listFiles();
            if (subFile != null && subFile.length > 0) {
                return findJSONFile(subFile);
            }
        }
        return "";
    }

    /**
     * Searches breadth-first: the list acts as a queue and children go behind the entries already
     * waiting, so the shallowest .json wins. Within one folder the order that listFiles gives
     * decides.
     */
    public String findJSONFile(File[] files) {
        List<File> listFiles=new LinkedList<>(Arrays.asList(files));
        while(listFiles.size()>0){
            File file=listFiles.remove(0);
            if(file.getAbsolutePath().endsWith(".json")) {
                return file.getAbsolutePath();
            } else if (file.isDirectory()) {
                File[] subFile = file.listFiles();
                if(subFile != null && subFile.length>0) {
                    listFiles.addAll(Arrays.asList(subFile));
                }
            }
        }
        return "";
    }

    /**
     * Removes only a regular file; an empty path, a missing path or a folder returns false.
     */
    public boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Children go first because File.delete cannot remove a folder that is not empty.
     */
    public static void deleteDir(File file) {
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File childFile : files) {
                    if (childFile.isFile()) {
                        childFile.delete();
                    }
                    if (childFile.isDirectory()) {
                        deleteDir(childFile);
                    }
                }
            }
            file.delete();
        }
    }

    /**
     * Canonical paths resolve .. segments and symbolic links. The separator-ended prefix stops
     * /data/out2/f from counting as inside /data/out.
     */
    private static boolean isInsideDir(File file, String dirCanonicalPath) throws IOException {
        String filePath = file.getCanonicalPath();
        String prefix = dirCanonicalPath.endsWith(File.separator)
                ? dirCanonicalPath : dirCanonicalPath + File.separator;
        return filePath.equals(dirCanonicalPath) || filePath.startsWith(prefix);
    }

    /**
     * destPath must end with a separator, since entry names are appended to it directly. Returns
     * false when no entry is read or any exception occurs; files already written stay on disk.
     */
    public static boolean uncompressZipFile(String zipPath, String destPath) {
        BufferedOutputStream destination = null;
        FileInputStream fis = null;
        ZipInputStream zipInputStream = null;

        try {
            fis = new FileInputStream(zipPath);
            zipInputStream = new ZipInputStream(fis);
            ZipEntry entry;
            String entryName;
            int len;
            byte[] buffer = new byte[1024 * 8];
            String destCanonicalPath = new File(destPath).getCanonicalPath();

            boolean success = false;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                entryName = entry.getName();
                File file = new File(destPath + entryName);
                // An entry such as ../x resolves outside the destination and is not written.
                if (!isInsideDir(file, destCanonicalPath)) {
                    // skipped entries still count as seen
                    success = true;
                    continue;
                }
                if (entry.isDirectory()) {
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    zipInputStream.closeEntry();
                } else {
                    File parentFile = new File(file.getParentFile().getPath());
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    destination = new BufferedOutputStream(new FileOutputStream(file));
                    // read returns -1 at the end of the current entry, not at the end of the whole
                    // archive.
                    while ((len = zipInputStream.read(buffer)) != -1) {
                        destination.write(buffer, 0, len);
                    }
                    destination.close();
                    zipInputStream.closeEntry();
                }
                success = true;
            }
            if(!success) {
                VBLottieLog.e(TAG, "no entry");
                return false;
            }
        } catch (Exception e) {
            VBLottieLog.e(TAG, Log.getStackTraceString(e));
            return false;
        } finally {
            try {
                if(destination != null) {
                    destination.close();
                }
                if(fis != null) {
                    fis.close();
                }
                if(zipInputStream != null) {
                    zipInputStream.close();
                }
            } catch (IOException e) {
                VBLottieLog.e(TAG, Log.getStackTraceString(e));
            } catch (Exception e) {
                VBLottieLog.e(TAG, Log.getStackTraceString(e));
            }
        }
        return true;
    }
}
