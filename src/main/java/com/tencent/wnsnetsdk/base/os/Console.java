/*
 * Runs one command through sh -c and returns its standard output decoded as UTF-8. A separate
 * thread drains stdout into a buffer while the caller waits up to timeoutMs for the process to
 * exit. After exit the caller joins the reader so all output is collected before decoding. The
 * finally block destroys the process on every path.
 */
package com.tencent.wnsnetsdk.base.os;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * 执行一条 shell 命令并取其标准输出；超时或失败返回 null
 */
public final class Console {
    /**
     * Static methods only; cannot be instantiated.
     */
    private Console() {
    }

    public static String execute(String command, long timeoutMs) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"sh", "-c", command});
            final InputStream in = process.getInputStream();
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The output is read while the command runs, so a full pipe cannot stall it.
            Thread reader = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        byte[] buffer = new byte[1024];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            reader.start();
            if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
                return null;
            }
            // Joined only after exit, so the bytes written just before exiting are in out before
            // it is decoded.
            reader.join();
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
