/*
 * Keeps a lock-guarded map of Config objects keyed by module and system API. A static block seeds
 * it with the default config and the audio, camera, clipboard, contacts and location configs.
 * getConfig tries the exact module/systemApi key first and then the module's key with a null
 * systemApi; updateConfig inserts or replaces entries under the same lock. The gray and release
 * variants are public fields but are not put into the map here.
 */
package com.tencent.qmethod.protection.core;

import android.text.TextUtils;

import com.tencent.qmethod.protection.api.Config;
import com.tencent.qmethod.protection.api.ConfigHighFrequency;

import java.util.HashMap;

/**
 * 配置文件: 对外提供 getConfig，updateConfig 两个方法
 */
public class ConfigManager {

    public static Config defaultConfig = new Config.Builder()
            .module("default_module")
            .reportSampleRate(1)
            .build();
    public static Config defaultGrayConfig = new Config.Builder()
            .module("default_module")
            .reportSampleRate(1000)
            .build();
    public static Config defaultReleaseConfig = new Config.Builder()
            .module("default_module")
            .reportSampleRate(100000)
            .build();

    // 音频配置，禁止后台访问
    public static Config audioConfig = new Config.Builder()
            .module("privacy_p_audio")
            .isBanBackgroundAccess(true)
            .build();
    // 相机配置，禁止后台访问
    public static Config cameraConfig = new Config.Builder()
            .module("privacy_p_camera")
            .isBanBackgroundAccess(true)
            .build();
    // 剪贴板配置，10秒内达到10次时上报
    public static Config clipboardConfig = new Config.Builder()
            .module("privacy_p_clipboard")
            .reportSampleRate(1)
            .configHighFrequency(new ConfigHighFrequency(10, 10))
            .build();
    public static Config clipboardGrayConfig = new Config.Builder()
            .module("privacy_p_clipboard")
            .reportSampleRate(10)
            .configHighFrequency(new ConfigHighFrequency(10, 10))
            .build();
    public static Config clipboardReleaseConfig = new Config.Builder()
            .module("privacy_p_clipboard")
            .reportSampleRate(10000)
            .configHighFrequency(new ConfigHighFrequency(10, 10))
            .build();
    // 通讯录配置，禁止后台访问
    public static Config contactsConfig = new Config.Builder()
            .module("privacy_p_contacts")
            .isBanBackgroundAccess(true)
            .build();
    // 位置信息配置，禁止后台访问
    public static Config locationConfig = new Config.Builder()
            .module("privacy_p_location")
            .isBanBackgroundAccess(true)
            .build();

    /**
     * Guards configMap, a plain HashMap that is not thread-safe on its own; both getConfig and
     * updateConfig take this lock.
     */
    private static Object lock = new Object();

    private static HashMap<String, Config> configMap = new HashMap<>();

    static {
        // None of the seeded builders set systemApi, so each entry is stored under its config's
        // module and systemApi fields as built.
        configMap.put(Config.getKey(defaultConfig.module,
                defaultConfig.systemApi), defaultConfig);
        configMap.put(Config.getKey(audioConfig.module,
                audioConfig.systemApi), audioConfig);
        configMap.put(Config.getKey(cameraConfig.module,
                cameraConfig.systemApi), cameraConfig);
        configMap.put(Config.getKey(clipboardConfig.module,
                clipboardConfig.systemApi), clipboardConfig);
        configMap.put(Config.getKey(contactsConfig.module,
                contactsConfig.systemApi), contactsConfig);
        configMap.put(Config.getKey(locationConfig.module,
                locationConfig.systemApi), locationConfig);
    }

    /**
     * A null or empty module returns null without taking the lock. An unknown module also yields
     * null after both lookups; there is no fallback to defaultConfig.
     */
    public static Config getConfig(String module, String systemApi) {
        if (TextUtils.isEmpty(module)) {
            return null;
        }
        synchronized (lock) {
            Config config = configMap.get(Config.getKey(module, systemApi));
            if (config == null) {
                // Fallback lookup, e.g. getConfig("privacy_p_camera", "someApi") misses the exact
                // key, then tries Config.getKey("privacy_p_camera", null).
                config = configMap.get(Config.getKey(module, null));
            }
            return config;
        }
    }

    /**
     * The new config always replaces any existing one. The return value is true only when an entry
     * with the same key already existed, and false for a new key or a null config.
     */
    public static boolean updateConfig(Config config) {
        if (config == null) {
            return false;
        }
        synchronized (lock) {
            boolean hasExist = false;
            String key = Config.getKey(config.module, config.systemApi);
            if (configMap.get(key) != null) {
                hasExist = true;
            }
            configMap.put(key, config);
            return hasExist;
        }
    }
}
