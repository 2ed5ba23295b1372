/*
 * Passed to WxSdkInterface.shareToMiniProgram along with a share type. Every field is public and
 * set by the caller, with only Java's defaults otherwise.
 */
package com.tencent.falco.base.libapi.wxsdk;

/**
 * A mini program card to share: the program (original id, page path, type), its fallback web page, title,
 * description and cover image url.
 */
public class WxMiniProgramData {
    public String webURL;
    public int miniProgramType;
    public String originID;
    public String path;
    public String title;
    public String description;
    public String coverURL;
}
