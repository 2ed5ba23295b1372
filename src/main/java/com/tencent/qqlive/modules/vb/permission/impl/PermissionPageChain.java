/*
 * Opens a vendor-specific system permission settings page through a process-wide list of
 * IPermissionPageHandler objects, with a default handler as fallback. Every handler in the list is
 * asked in insertion order, even after one has succeeded. The default runs only when none returned
 * true, and a show-page event is reported in every case. Handlers added later run after the
 * built-in ones.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 混合责任链
 */

public class PermissionPageChain {

    //handler 链
    private List<IPermissionPageHandler> mPermissionPageHandlerList;

    //默认跳转 handler
    private DefaultPermissionPageHandler mDefaultPermissionPageHandler;

    /**
     * Holder idiom: the JVM creates INSTANCE when getSingleton first touches Holder, with no
     * explicit locking.
     */
    public static class Holder {
        public static final PermissionPageChain INSTANCE = new PermissionPageChain();

        private Holder() {
        }
    }

    public static PermissionPageChain getSingleton() {
        return PermissionPageChain.Holder.INSTANCE;
    }

    /**
     * The constructor is public, so instances besides the singleton can exist, each with its own
     * handler list.
     */
    public PermissionPageChain() {
        mPermissionPageHandlerList = new ArrayList<>();
        mPermissionPageHandlerList.add(new XiaomiPermissionPageHandler());
        mPermissionPageHandlerList.add(new VivoPermissionPageHandler());
        mPermissionPageHandlerList.add(new HuaweiPermissionPageHandler());
        mPermissionPageHandlerList.add(new OPPOPermissionPageHandler());
        mPermissionPageHandlerList.add(new MeizuPermissionPageHandler());

        mPermissionPageHandlerList.add(new LGPermissionPageHandler());

        mDefaultPermissionPageHandler = new DefaultPermissionPageHandler();
    }

    public void showPermissionPage(@NonNull Activity activity) {
        boolean isSuc = false;
        for (IPermissionPageHandler handler : mPermissionPageHandlerList) {
            if (null != handler) {
                if(handler.showPermissionPage(activity)){
                    isSuc = true;
                }
            }
        }
        if (!isSuc) {
            mDefaultPermissionPageHandler.showPermissionPage(activity);
        }
        VBPermissionReport.reportData(IVBPermissionReport.EVENT_NAME_SHOW_PERMISSION_PAGE, null);
    }

    /**
     * A null handler is ignored. Duplicates are not checked, so adding the same handler twice
     * makes it run twice.
     */
    public void addPermissionPageHandler(IPermissionPageHandler handler){
        if(null == handler){
            return;
        }
        mPermissionPageHandlerList.add(handler);
    }

}
