/*
 * Maps a client type to the app id used in reports by returning it unchanged, so the two numbers
 * are always equal.
 */
package com.tencent.falco.utils;

/**
 * Client types of the live SDK's host apps.
 */
public class LiveClientTypeUtil {
    /**
     * The app id a report names a host app by: the live SDK's host apps are told apart by their client type, so
     * the client type stands for the app.
     */
    public static int getAppIdFromClientType(int clientType) {
        return clientType;
    }
}
