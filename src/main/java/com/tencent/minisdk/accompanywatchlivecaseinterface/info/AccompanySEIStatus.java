package com.tencent.minisdk.accompanywatchlivecaseinterface.info;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SEI accompany states 0 to 3, checked by the SEIStatus IntDef. They differ from
 * IVideoUpdateCallback's states, where 3 means loading, not finish.
 */
public class AccompanySEIStatus {

    public static final int STAT_INIT = 0;

    public static final int STAT_PLAY = 1;

    public static final int STAT_PAUSE = 2;

    public static final int STAT_FINISH = 3;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STAT_INIT, STAT_PLAY, STAT_PAUSE, STAT_FINISH})
    public @interface SEIStatus {

    }
}
