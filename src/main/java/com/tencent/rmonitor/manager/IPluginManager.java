/*
 * Declares how monitor plugins are started, stopped and looked up by numeric id or mode, and how
 * the plugins a plan config id needs are registered.
 */
package com.tencent.rmonitor.manager;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;

public interface IPluginManager {
    void start(int pluginId);

    void stop(int pluginId);

    void stopAll();

    void registerNeedPlugins(int planConfigId);

    /**
     * 根据pluginMode获得{@link QAPMMonitorPlugin}
     * @param pluginMode 插件模式
     */
    QAPMMonitorPlugin getPluginByPluginMode(int pluginMode);

    QAPMMonitorPlugin getPluginByPluginId(int pluginId);

    QAPMMonitorPlugin getPlugin(boolean isNeedPlugin, int pluginId, int pluginMode, String pluginName);
}
