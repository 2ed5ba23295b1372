/*
 * Extends the common barrage fields with one prepared bitmap; R2LPainter's own draw steps never
 * read it.
 */
package com.tencent.falco.base.barrage.model;

import android.graphics.Bitmap;

/**
 * A dating-room love barrage: its message is drawn beforehand into one bitmap.
 */
public class DatingLoveDanmakuModel extends DanMuModel {
    public Bitmap msgBitmap;
}
