package com.tencent.rtcengine.api.audio.audioeffect;

/**
 * The QQ Music accompany effect (played by the QQ Music player, which this app does not carry).
 */
public interface IRTCQQMusicAccompany extends IRTCAuxiliaryEffect {
}
