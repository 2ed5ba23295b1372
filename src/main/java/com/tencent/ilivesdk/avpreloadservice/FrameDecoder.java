package com.tencent.ilivesdk.avpreloadservice;

import android.content.Context;
import android.graphics.Bitmap;

public class FrameDecoder {
    public static FrameDecoder getInstance() { return null; }
    public Bitmap decode(Context p0, byte[] p1, int p2, int p3, int p4, int p5, int p6) { return null; }
}
