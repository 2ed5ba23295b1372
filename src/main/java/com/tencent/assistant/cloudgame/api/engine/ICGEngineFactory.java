/*
 * Creates the ICGEngine used for a given cloud game platform.
 */
package com.tencent.assistant.cloudgame.api.engine;

import com.tencent.assistant.cloudgame.api.ICGPlatform;

public interface ICGEngineFactory {
    /**
     * 获取 ICGEngine 实例
     */
    ICGEngine getCloudGameEngine(ICGPlatform cloudGamePlatform);
}
