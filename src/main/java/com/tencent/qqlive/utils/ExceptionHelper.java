/*
 * Returns a Throwable's stack trace as a String, or null for null, after also printing it to
 * standard error.
 */
package com.tencent.qqlive.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class ExceptionHelper {

    public static String PrintStack(Throwable e) {
        if (e == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            e.printStackTrace();
            // The buffer is later decoded with the platform default charset.
            e.printStackTrace(new PrintStream(baos));
        } finally {
            try {
                baos.close();
            } catch (IOException exio) {

            }
        }
        return baos.toString();
    }
}
