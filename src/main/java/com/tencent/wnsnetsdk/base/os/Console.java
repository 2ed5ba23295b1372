/*
 * Runs a command through sh -c, waits up to the given time, then reads its whole standard output
 * as UTF-8. The finally block destroys the process on every path, including timeouts and
 * exceptions.
 */
package com.tencent.wnsnetsdk.base.os;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * 执行一条 shell 命令并取其标准输出；超时或失败返回 null
 */
public final class Console {
    private Console() {
    }

    public static String execute(String command, long timeoutMs) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"sh", "-c", command});
            // Returns null when the command is still running at the timeout; finally then kills
            // the process.
            if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
                return null;
            }
            InputStream in = process.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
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
