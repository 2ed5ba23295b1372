/*
 * Carries one received room message: its id, sequence, payload, speed class and reporting fields,
 * filled through chained setters that each return the same instance. Instances are reused through
 * a static free list guarded by one lock. obtain pops a cleared instance or allocates a new one,
 * and recycle clears the instance and pushes it back while fewer than fifty are held.
 */
package com.tencent.ilivesdk.roompushservice.impl.msg;

import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;

public class MsgBean {
    /**
     * Links pooled instances into the free list; obtain sets it to null before handing an instance
     * out.
     */
    private MsgBean next;
    public int msgId;
    public long seq;
    public byte[] data;
    public int msgType;
    public long msgUid;
    public MsgSpeed speed;
    public String msgOrderId = "";
    public boolean isNeedReport = false;
    public String source;
    public String sceneId;
    public String programId = "";
    public long msgRecvTimestamp = -1;

    public static final String PUSH = "push";
    public static final String PULL = "pull";

    public MsgBean cmd(int cmd) {
        msgId = cmd;
        return this;
    }

    public MsgBean seq(long seq) {
        this.seq = seq;
        return this;
    }

    public MsgBean data(byte[] data) {
        this.data = data;
        return this;
    }

    public MsgBean msgType(int msgType) {
        this.msgType = msgType;
        return this;
    }

    public MsgBean msgUid(long msgUid) {
        this.msgUid = msgUid;
        return this;
    }

    public MsgBean speed(MsgSpeed speed) {
        this.speed = speed;
        return this;
    }

    public MsgBean msgOrderId(String msgOrderId) {
        this.msgOrderId = msgOrderId;
        return this;
    }

    public MsgBean isNeedReport(boolean needReport) {
        this.isNeedReport = needReport;
        return this;
    }

    public MsgBean source(String source) {
        this.source = source;
        return this;
    }

    public MsgBean sceneId(String sceneId) {
        this.sceneId = sceneId;
        return this;
    }

    public MsgBean programId(String programId) {
        this.programId = programId;
        return this;
    }

    public MsgBean msgRecvTimestamp(long msgRecvTimestamp) {
        this.msgRecvTimestamp = msgRecvTimestamp;
        return this;
    }

    private static final Object sPoolSync = new Object();
    private static MsgBean sPool;
    private static int sPoolSize;
    private static final int MAX_POOL_SIZE = 50;

    private static void clear(MsgBean msgBean) {
        synchronized (sPoolSync) {
            msgBean.msgOrderId = "";
            msgBean.msgId = -1;
            msgBean.msgUid = -1;
            msgBean.msgType = -1;
            msgBean.data = null;
            msgBean.speed = null;
            msgBean.seq = -1;
            msgBean.msgRecvTimestamp = -1L;
        }
    }

    /**
     * Clears the pool head and detaches its next link before returning it, so the caller never
     * holds a reference into the list. An empty pool falls through to a fresh allocation outside
     * the lock.
     */
    public static MsgBean obtain() {
        synchronized (sPoolSync) {
            if (sPool != null && sPoolSize > 0) {
                MsgBean msgBean = sPool;
                clear(msgBean);
                sPool = sPool.next;
                msgBean.next = null;
                sPoolSize--;
                return msgBean;
            }
        }
        return new MsgBean();
    }

    /**
     * After this call a later obtain may return this same instance, so the caller must stop using
     * it. Once fifty instances are pooled, further recycled ones are left to the garbage
     * collector.
     */
    public void recycle() {
        clear(this);
        synchronized (sPoolSync) {
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }
}
