/*
 * FIFO buffer of pending broadcast records, with each operation synchronized, that callers drain
 * in batches.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public class KVBroadCastDataCache {

    private final LinkedBlockingQueue<KVBroadCastData> mCacheTasks = new LinkedBlockingQueue<>();

    public synchronized void offer(KVBroadCastData broadcastData){
        this.mCacheTasks.offer(broadcastData);
    }

    public @NonNull synchronized ArrayList<KVBroadCastData> poll(int maxElements){
        ArrayList<KVBroadCastData> broadCastDataList = new ArrayList<>();
        // drainTo removes at most maxElements of the oldest records in FIFO order. For example,
        // with 7 queued, poll(5) returns 5 and leaves 2 behind; poll(0) returns an empty list.
        mCacheTasks.drainTo(broadCastDataList, maxElements);
        return broadCastDataList;
    }

    public synchronized int getCacheSize(){
        return mCacheTasks.size();
    }
}
