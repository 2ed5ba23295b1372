/*
 * Mutable record pairing a relative position with its start and end offsets. The constructor sets
 * all three public fields in that order.
 */
package com.tencent.qqlive.modules.layout.component;

public class OffsetCache {
    public int mRelPos;
    public int mStartOffset;
    public int mEndOffset;


    public OffsetCache(int mRelPos, int mStartOffset, int mEndOffset) {
        this.mRelPos = mRelPos;
        this.mStartOffset = mStartOffset;
        this.mEndOffset = mEndOffset;
    }

    @Override
    public String toString() {
        return "OffsetCache{" +
                "mRelPos=" + mRelPos +
                ", mStartOffset=" + mStartOffset +
                ", mEndOffset=" + mEndOffset +
                '}';
    }
}
