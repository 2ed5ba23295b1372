/*
 * Holds an occurrence count that starts at 1 and the wall-clock time of the first occurrence;
 * reset restarts both as if the object were newly created.
 */
package com.tencent.qqlive.modules.vb.log;

/**
 * 标记对象
 *
 */

public class TagInfo {

    private int mCount = 1;

    private long mFirstLogTime = System.currentTimeMillis();

    public int getCount() {
        return mCount;
    }

    public long getFirstLogTime() {
        return mFirstLogTime;
    }

    public void updateCount() {
        mCount++;
    }

    public void reset() {
        mCount = 1;
        mFirstLogTime = System.currentTimeMillis();
    }
}
