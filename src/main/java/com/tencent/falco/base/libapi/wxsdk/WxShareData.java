/*
 * A plain carrier passed to WxSdkInterface.share. The fields that matter depend on the share type
 * and the isTextMsg and isShareBigImg flags. defaultImgResId is a second image resource alongside
 * drawableId.
 */
package com.tencent.falco.base.libapi.wxsdk;

/**
 * What a WeChat share carries: a title and text, a link (or an audio link, or a mini program page), and an image
 * given as bytes, a url or path, or a drawable.
 */
public class WxShareData {
    public boolean isShareBigImg;
    public byte[] imgByteArr;
    public String imgUrl;
    public int drawableId;
    public boolean isTextMsg;
    public String content;
    public String description;
    public String audioUrl;
    public String title;
    public String url;
    public String miniProgramUserName;
    public String miniProgramPath;
    public int miniProgramType;
    public int defaultImgResId;
}
