/*
 * Keeps a time-ordered, size-capped map of when the net type changed and answers whether any
 * change falls inside a recent window. Changes in the first 500 ms after construction are ignored,
 * and every public method synchronizes on the instance.
 */
package com.tencent.netprobersdk.apmonitor;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * 记录网络类型切换的时间点
 */
public class NetSwitchRecorder {
    public static final int START_UP_INTERVAL = 500;
    private int maxNum = 20;
    private TreeMap<Long, NetType> records = new TreeMap<>();
    private long initTime = getNowTick();

    public NetSwitchRecorder(int maxNum) {
        if (maxNum > 0) {
            this.maxNum = maxNum;
        }
    }

    public synchronized void onNetTypeUpdate(NetType type) {
        long nowTick = getNowTick();
        // 创建后START_UP_INTERVAL毫秒内的切换不记录
        if (nowTick - initTime < START_UP_INTERVAL && nowTick >= initTime) {
            return;
        }

        // Two updates in the same millisecond share a key, so the later type overwrites the
        // earlier one.
        records.put(nowTick, type);

        if (records.size() > maxNum) {
            // With maxNum 5, the sixth record evicts the oldest.
            records.remove(records.firstKey());
        }
    }

    public synchronized boolean hasNetSwitch(long ms) {
        long now = getNowTick();
        long limit = now - ms;
        Iterator<Long> iterator = records.keySet().iterator();
        while (iterator.hasNext()) {
            long currTick = iterator.next();
            // Both bounds are exclusive: for ms 10000, a switch 3 s ago counts, but one exactly 10
            // s ago or stamped at the current millisecond does not.
            if (currTick < now && currTick > limit) {
                return true;
            }
        }
        return false;
    }

    public synchronized int getCount() {
        return records.size();
    }

    private long getNowTick() {
        return System.currentTimeMillis();
    }
}
