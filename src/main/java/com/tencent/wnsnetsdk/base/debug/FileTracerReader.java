/*
 * Concatenates the log files of one FileTracerConfig into a single file for upload. pack builds
 * the output path, then copies the rotated file before the current one, so the result reads oldest
 * first. The output is deleted whenever nothing was copied or an I/O error occurs.
 */
package com.tencent.wnsnetsdk.base.debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把某个日志配置下的日志文件（旧的在前）合成一个文件，供打包上传
 */
public class FileTracerReader {
    private final FileTracerConfig config;

    public FileTracerReader(FileTracerConfig config) {
        this.config = config;
    }

    /**
     * @param requestId 本次打包的标识，用于输出文件名
     * @param outDir    输出目录
     * @param onlyCurrent true 时只取当前文件，不含转存的旧文件
     * @return 合成的文件；没有日志或失败返回 null
     */
    public File pack(long requestId, File outDir, boolean onlyCurrent) {
        if (config == null || outDir == null) {
            return null;
        }
        // Example: name wns and requestId 42 give wns_42.log in outDir. An existing file of that
        // name is overwritten.
        File out = new File(outDir, config.getName() + "_" + requestId + ".log");
        try {
            if (!outDir.isDirectory() && !outDir.mkdirs()) {
                return null;
            }
            OutputStream os = new FileOutputStream(out);
            boolean any = false;
            try {
                if (!onlyCurrent) {
                    // The old file goes first so the merged output keeps chronological order; a
                    // missing file just reports false.
                    any |= copy(config.getOldLogFile(), os);
                }
                any |= copy(config.getLogFile(), os);
            } finally {
                os.close();
            }
            // Neither file existed, so the empty output is removed and callers get null rather
            // than an empty file.
            if (!any) {
                out.delete();
                return null;
            }
            return out;
        } catch (IOException e) {
            out.delete();
            return null;
        }
    }

    private static boolean copy(File file, OutputStream os) throws IOException {
        // Returns false for a missing path or a directory. An existing but empty file still counts
        // as copied.
        if (!file.isFile()) {
            return false;
        }
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return true;
    }
}
