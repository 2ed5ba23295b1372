/*
 * Concurrent map from request id to VBQUICRequestWrapper, shared by the send, completion and
 * cancel paths.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import com.tencent.qqlive.modules.vb.tquic.export.VBQUICRequestWrapper;

import java.util.concurrent.ConcurrentHashMap;

public class VBQUICRequestManager {

    private final ConcurrentHashMap<Long, VBQUICRequestWrapper> mRequestMap = new ConcurrentHashMap<>();

    public void addRequest(long requestId, VBQUICRequestWrapper wrapper) {
        if (wrapper == null) {
            VBQUICLog.i(VBQUICLog.TAG_REQUESTMANAGER, "add RequestWrapper == null ");
            return;
        }
        // Adding an id that is already present replaces its earlier wrapper.
        mRequestMap.put(requestId, wrapper);
    }

    public void removeRequest(long requestId) {
        mRequestMap.remove(requestId);
    }

    /**
     * Returns null for ids that were never added or have already been removed.
     */
    public VBQUICRequestWrapper getRequest(long requestId) {
        VBQUICRequestWrapper wrapper = mRequestMap.get(requestId);
        return wrapper;
    }

}
