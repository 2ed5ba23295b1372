/*
 * Process-wide static fields, so every page shares one value.
 */
package com.tencent.qqlive.module.jsapi.api;

/**
 * The jsapi version the page declared through setVersion.
 */
public class Version {
    public static int Version;
    public static String VersionName;
}
