package com.tencent.falco.base.libapi.music;

public class LyricInfo {
    public CharSequence url;
    public Object offset;
}
