/*
 * Pooled request record carrying a proto message, its callback, a timestamp and a sequence id.
 * obtain() pops from a singly linked free list guarded by sPoolSync, or allocates a new object
 * when the list is empty. recycle() clears the fields and pushes the object back while fewer than
 * ten are held.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

import com.google.protobuf.GeneratedMessageLite;

public class WsRequest {
    private static WsRequest sPool;
    private static int sPoolSize = 0;

    private static final int MAX_POOL_SIZE = 10;
    private static final Object sPoolSync = new Object();

    public GeneratedMessageLite proto;

    public IProtoCallback callback;

    /**
     * Set only at construction; clear() does not touch it, so a pooled object keeps the time from
     * when it was first created.
     */
    public long time = System.currentTimeMillis();

    public int seqId;

    private boolean isRecycle;

    private WsRequest next;

    private WsRequest() {}

    public static WsRequest obtain() {
        synchronized (sPoolSync) {
            if (sPool != null && sPoolSize > 0) {
                WsRequest m = sPool;
                m.clear();
                sPool = m.next;
                m.next = null;
                m.isRecycle = false;
                sPoolSize--;
                return m;
            }
        }
        return new WsRequest();
    }

    public void recycle() {
        synchronized (sPoolSync) {
            clear();
            // When the pool already holds ten objects, the cleared object is simply not linked in.
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }

    private void clear() {
        proto = null;
        callback = null;
        seqId = 0;
        isRecycle = true;
    }
}
