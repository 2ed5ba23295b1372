/*
 * Each constant carries a lowercase key for getSceneID, "start" or "main_ui", which differs from
 * name().
 */
package com.fensavio.transceiver.transceivertool.constant;

/**
 * 初始化时所处的场景：按 xid 初始化为启动阶段，按 openid 初始化为主界面阶段。
 */
public enum SceneID {
    START("start"),
    MAIN_UI("main_ui");

    private final String sceneID;

    SceneID(String sceneID) {
        this.sceneID = sceneID;
    }

    public String getSceneID() {
        return sceneID;
    }
}
