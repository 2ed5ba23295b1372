/*
 * Host hook that supplies an Executor for background work.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import java.util.concurrent.Executor;

public interface IVBLoginExecutor {
    Executor getBackgroundExecutor();
}
