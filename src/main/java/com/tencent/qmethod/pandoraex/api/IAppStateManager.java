/*
 * Callback interface the host app implements to report whether it is in the foreground.
 */
package com.tencent.qmethod.pandoraex.api;

/**
 * 接入方在此接口中实现App是否位于前台的判断逻辑。
 */
public interface IAppStateManager {

    boolean isAppOnForeground();
}
