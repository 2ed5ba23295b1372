package com.tencent.falco.base.libapi.wxsdk;

public class WxShareData {
    public boolean isShareBigImg;
    public int imgByteArr;
    public String imgUrl;
    public int drawableId;
    public boolean isTextMsg;
    public Object content;
    public Object description;
    public CharSequence audioUrl;
    public Object title;
    public String url;
    public Object miniProgramUserName;
    public Object miniProgramPath;
    public Object miniProgramType;
    public int defaultImgResId;
}
