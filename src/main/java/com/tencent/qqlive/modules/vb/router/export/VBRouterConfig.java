/*
 * Holds the router's settings: application context, debug flag, log and thread adapters, report
 * sink and route protocol. Instances are made through the nested Builder, whose fields default to
 * null or false. The constructor copies each reference as is. VBRouterServiceInitTask builds one
 * config and passes it to VBRouterInitTask.init.
 */
package com.tencent.qqlive.modules.vb.router.export;

import android.content.Context;

import com.tencent.qqlive.modules.vb.router.adapter.IVBRouterLog;
import com.tencent.qqlive.modules.vb.router.adapter.IVBRouterThread;

public class VBRouterConfig {
    public Context context;

    public IVBRouteReport routeReport;

    public boolean isDebug;

    public IVBRouterLog routerLog;

    public IVBRouterThread routerThread;

    public IVBRouteProtocol routeProtocol;

    /**
     * Takes references, not copies, so the config shares the log, thread, report and protocol
     * objects with whoever set them.
     */
    public VBRouterConfig(Builder builder) {
        this.context = builder.mContext;
        this.isDebug = builder.mIsDebug;
        this.routerLog = builder.mRouterLog;
        this.routerThread = builder.mRouterThread;
        this.routeReport = builder.mRouteReport;
        this.routeProtocol = builder.mRouteProtocol;
    }


    /**
     * Each setter overwrites its field and returns the builder for chaining. build() can be called
     * more than once, giving configs that share the same references.
     */
    public static final class Builder {

        private Context mContext;
        private boolean mIsDebug;
        private IVBRouterLog mRouterLog;
        private IVBRouterThread mRouterThread;
        private IVBRouteReport mRouteReport;
        private IVBRouteProtocol mRouteProtocol;

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setDebug(boolean isDebug) {
            this.mIsDebug = isDebug;
            return this;
        }

        public Builder setRouterLog(IVBRouterLog routerLog) {
            this.mRouterLog = routerLog;
            return this;
        }

        public Builder setRouterThread(IVBRouterThread routerThread) {
            this.mRouterThread = routerThread;
            return this;
        }

        public Builder setRouteReport(IVBRouteReport routeReport) {
            this.mRouteReport = routeReport;
            return this;
        }

        public Builder setRouteProtocol(IVBRouteProtocol routeProtocol) {
            this.mRouteProtocol = routeProtocol;
            return this;
        }

        public VBRouterConfig build() {
            return new VBRouterConfig(this);
        }
    }
}
