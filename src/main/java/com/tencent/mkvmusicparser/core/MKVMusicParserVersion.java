/*
 * Holds the SDK version string that MKVMusicParserManager.getSDKVersion returns.
 */
package com.tencent.mkvmusicparser.core;

public class MKVMusicParserVersion {
    public static final String VERSION = "1.0.0.27";
}
