/*
 * Holds the default render order, keyed by a node's simple class name, that
 * RenderEffectDispatcher.addNode uses for nodes without an index.
 */
package com.tencent.ilive.effect.light.render.node;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 统一管理EffectNode节点的顺序工具类
 */
public class RenderEffectNodeOrderUtils {

    private static final String TAG = "RenderEffectNodeOrderUtils";

    /**
     * Lower values run first, so the chain order is PreEffectNode, then LightEffectNode, then
     * TAVStickerEffectNode.
     */
    private static HashMap<String, Integer> mDefaultOrderConfig = new HashMap<>();

    static {
        //初始化配置，key值就是节点类的simpleName，值就是默认设置的顺序
        mDefaultOrderConfig.put(PreEffectNode.class.getSimpleName(), 0);
        mDefaultOrderConfig.put(LightEffectNode.class.getSimpleName(), 1);
        mDefaultOrderConfig.put(TAVStickerEffectNode.class.getSimpleName(), 2);
    }

    /**
     * The scene key is ignored and every scene gets the default map. Callers receive the map
     * itself, so any change they make affects later lookups.
     */
    @NotNull
    public static HashMap<String, Integer> getOrderConfigByScene(int sceneKey) {
        return getDefaultOrderConfig();
    }

    public static HashMap<String, Integer> getDefaultOrderConfig() {
        return mDefaultOrderConfig;
    }
}
