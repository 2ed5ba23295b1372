/*
 * Gives the upgrade module its event reporter and the upgrade manager injected by the host.
 */
package com.tencent.qqlive.modules.vb.appupgrade.export;

/**
 * 视频包配置提供者
 */
public interface IVBAppUpgradeConfigProvider {

    /**
     * 视频包事件上报代理
     * @return 事件上报代理对象
     */
    IVBAppUpgradeReporter getReporter();

    IVBUpgradeInjectManager getUpgradeInjectManager();
}
