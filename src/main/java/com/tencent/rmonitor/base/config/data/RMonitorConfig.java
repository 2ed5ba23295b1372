/*
 * Holds one editable plugin config for each id in PluginId.ALL_PLUGIN_IDS, each a clone of the
 * shared default, plus a server switch bitmask. updateServerSwitch rebuilds that mask from the
 * modes of the enabled plugins and logs it. checkMode masks a requested mode against the mask, so
 * the bits of disabled plugins are dropped only after updateServerSwitch has run.
 */
package com.tencent.rmonitor.base.config.data;

import android.util.SparseArray;

import androidx.annotation.RestrictTo;

import com.tencent.rmonitor.base.config.PluginCombination;
import com.tencent.rmonitor.base.constants.PluginId;
import com.tencent.rmonitor.common.logger.Logger;

import java.util.ArrayList;

import org.json.JSONObject;

public class RMonitorConfig {

    private final SparseArray<RPluginConfig> pluginConfigs = new SparseArray<>();
    /** 原始的采样比例 */
    public float sampleRatio = 1.0f;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public JSONObject attaConfig = null;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final ArrayList<String> safeMode = new ArrayList<>();

    /** 服务端的参考Mode */
    private int serverSwitch = PluginCombination.Companion.getModeStable();

    /**
     * Every listed id needs an entry in DefaultRPluginConfigMng, because the returned default is
     * cloned directly. Cloning keeps edits made here away from the shared defaults' own fields.
     */
    public RMonitorConfig() {
        for (int pluginId : PluginId.ALL_PLUGIN_IDS) {
            pluginConfigs.put(pluginId, DefaultRPluginConfigMng.getDefaultConfig(pluginId).clone());
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public RPluginConfig getPluginConfig(int pluginId) {
        return pluginConfigs.get(pluginId);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public RPluginConfig getPluginConfig(String plugin) {
        RPluginConfig pluginConfig = null;
        for (int i = 0; i < pluginConfigs.size(); i++) {
            RPluginConfig t = pluginConfigs.valueAt(i);
            if (t.name.equals(plugin)) {
                pluginConfig = t;
                break;
            }
        }
        return pluginConfig;
    }

    /**
     * 根据已启用插件的mode重新计算服务端开关。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void updateServerSwitch() {
        StringBuilder stringBuilder = new StringBuilder(300);
        stringBuilder.append("updateServerSwitch, {");
        // The mask starts from zero, so the stable mode set at construction is discarded. For
        // example, if only db (mode 2) and io (mode 1) are enabled, the switch becomes 3.
        int serverSwitch = 0;
        for (int i = 0; i < pluginConfigs.size(); i++) {
            RPluginConfig config = pluginConfigs.valueAt(i);
            if (config.enabled) {
                serverSwitch |= config.pluginMode;
            }

            if (i > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(config.name).append(":").append(config.enabled);
        }

        stringBuilder.append("}, serverSwitch: ").append(serverSwitch);
        Logger.INSTANCE.i("RMonitor_config", stringBuilder.toString());

        this.serverSwitch = serverSwitch;
    }

    /**
     * 该检查基于当前服务端配置的结果。
     * @return 当前mode
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public int checkMode(int mode) {
        // 把当前屏蔽掉的mode清零
        return mode & serverSwitch;
    }

}
