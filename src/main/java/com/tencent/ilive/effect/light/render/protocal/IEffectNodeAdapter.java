/*
 * Lets callers ask, by node name, whether a render node is enabled.
 */
package com.tencent.ilive.effect.light.render.protocal;

public interface IEffectNodeAdapter {
    // 返回名称为name的Node是否开启。
    boolean isEnableNode(String name);
}
