package com.tencent.falco.base.barrage.model;

public class DatingLoveDanmakuModel {
    public int msgBitmap;
}
