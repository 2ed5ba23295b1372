/*
 * Holds one layout step's consumed length and finished flag; resetInternal clears both.
 */
package com.tencent.qqlive.modules.layout.component;

public class StaggeredLayoutChunkResult {
    public int mConsumed;
    public boolean mFinished;

    public void resetInternal() {
        mConsumed = 0;
        mFinished = false;
    }
}
