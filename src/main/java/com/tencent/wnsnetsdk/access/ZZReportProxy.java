/*
 * Forwards scene-recording and report calls to a reporter supplied by the host through Global, and
 * does nothing when the host supplies none. The constructor captures that reporter into a static
 * field and registers a runtime-state listener. The listener flushes reports to the server
 * whenever the app moves to the background. getInstance() exposes the instance built by the
 * Singleton's create().
 */
package com.tencent.wnsnetsdk.access;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.util.Singleton;
import com.tencent.wnsnetsdk.service.WnsGlobal;

/**
 * 流程监控代理
 */

public class ZZReportProxy extends Global.AbstractZZReport {
    private static final Singleton<ZZReportProxy> singleton = new Singleton<ZZReportProxy>() {
        @Override
        public ZZReportProxy create() {
            return new ZZReportProxy();
        }
    };
    /**
     * Static and assigned by each constructor call. While it is null, every override returns
     * without doing anything.
     */
    private static Global.AbstractZZReport reporter;

    public static ZZReportProxy getInstance() {
        return ZZReportProxy.singleton.get();
    }

    /**
     * The reporter is read once here, so a later change on the host side is not seen. Field
     * initializers run before this body, so mRuntimeStateListener is already non-null when it is
     * registered.
     */
    public ZZReportProxy() {
        reporter = Global.getHostInterface().getZZReport();
        WnsGlobal.addRuntimeStateListener(mRuntimeStateListener);
    }

    @Override
    public void startSceneRecord(int id) {
        if (reporter == null) {
            return;
        }
        reporter.startSceneRecord(id);
    }

    @Override
    public void addSceneRecord(int id, String key, long value) {
        if (reporter == null) {
            return;
        }
        reporter.addSceneRecord(id, key, value);
    }

    @Override
    public void endSceneRecord(int id) {
        if (reporter == null) {
            return;
        }
        reporter.endSceneRecord(id);
    }

    @Override
    public void reportToSvr() {
        if (reporter == null) {
            return;
        }
        reporter.reportToSvr();
    }

    @Override
    public void reportSimpleScene(int id, String key, long value) {
        if (reporter == null) {
            return;
        }
        reporter.reportSimpleScene(id, key, value);
    }

    /**
     * Only a transition into Background triggers reportToSvr(); every other state change is
     * ignored.
     */
    private WnsGlobal.RuntimeStateListener mRuntimeStateListener = new WnsGlobal.RuntimeStateListener() {
        @Override
        public void onRuntimeStateListener(WnsGlobal.RuntimeState from, WnsGlobal.RuntimeState to) {
            if (to == WnsGlobal.RuntimeState.Background) {
                reportToSvr();
            }
        }
    };
}
