/*
 * Resolves the marker file's path under the app's files folder and reports whether it exists;
 * creating or deleting that file flips isTestEnv, which checks the disk on every call.
 */
package com.tencent.falco.utils;

import android.content.Context;

import java.io.File;

/**
 * Developer options of the live SDK. The test environment is switched on by a marker file in the
 * app's files folder: it is on while the file exists.
 */
public class DevOptUtil {
    private static final String TEST_ENV_FILE_NAME = "live_sdk_test_env";

    public static String getTestEnvFilePath(Context context) {
        return new File(context.getFilesDir(), TEST_ENV_FILE_NAME).getAbsolutePath();
    }

    public static boolean isTestEnv(Context context) {
        return new File(getTestEnvFilePath(context)).exists();
    }
}
