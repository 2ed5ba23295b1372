/*
 * Host-supplied executor source that VBRouterManager.init hands to the router.
 */
package com.tencent.qqlive.modules.vb.router.adapter;

import java.util.concurrent.ExecutorService;

public interface IVBRouterThread {

    ExecutorService getExecutorService();
}
