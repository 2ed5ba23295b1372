package com.tencent.livesdk.livesdkplayer;

public interface OnVideoScaleChangeListener {
}
