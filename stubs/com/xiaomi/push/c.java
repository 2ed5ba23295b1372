/*
 * Stand-in for the Xiaomi push SDK's file helpers (not served by any registry), written from
 * com.xiaomi.b.c.g.
 */
package com.xiaomi.push;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class c {
    /** Closes quietly; null is ignored. */
    public static void a(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }

    /** Makes sure the file exists, creating its folders first. */
    public static void b(File file) throws IOException {
        if (file.exists()) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        file.createNewFile();
    }
}
