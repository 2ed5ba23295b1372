/*
 * Maps the quick-voice scene to protobuf ints 0 to 2 as a Wire enum, used by the scene field's
 * adapter. fromValue returns null for any other number, and getValue gives the int written on the
 * wire.
 */
package com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VoiceScene implements WireEnum {
    /**
     * 默认
     */
    SCENE_DEFAULT(0),

    /**
     * 房间内场景
     */
    SCENE_IN_ROOM(1),

    /**
     * 游戏内场景
     */
    SCENE_IN_GAME(2);

    public static final ProtoAdapter<VoiceScene> ADAPTER = ProtoAdapter.newEnumAdapter(VoiceScene.class);

    private final int value;

    VoiceScene(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static VoiceScene fromValue(int value) {
        switch(value) {
            case 0: return SCENE_DEFAULT;
            case 1: return SCENE_IN_ROOM;
            case 2: return SCENE_IN_GAME;
            default: return null;
        }
    }
}
