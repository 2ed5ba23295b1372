/*
 * Declares the operations a danmaku service offers to callers: playback lifecycle (start, pause,
 * resume, seek, quit, release), adding danmaku items, overlay drawers and click points, listener
 * and touch settings, cache clearing, and time queries. Only the contract is given here, so
 * ordering rules and the meaning of each time value come from the implementing class.
 */
package com.tencent.qqlive.modules.vb.danmaku.service;

import android.graphics.Point;

import com.tencent.qqlive.module.danmaku.core.DanmakuManager;
import com.tencent.qqlive.module.danmaku.data.BaseDanmaku;
import com.tencent.qqlive.module.danmaku.render.IDMViewOverlayDrawer;
import com.tencent.qqlive.module.danmaku.render.IDanmakuOverlayDrawer;
import com.tencent.qqlive.module.danmaku.tool.DanmakuDrawTimer;
import com.tencent.raft.raftannotation.RaftService;

import java.util.List;

@RaftService
public interface IVBDanmakuService {
    boolean isStarted();

    void pause();

    boolean isStartedAndDanmakuViewCreated();

    void start();

    /**
     * Starts playback from a given position, unlike the no-argument start above.
     */
    void start(long postion);

    void seek(long position);

    void quit();

    BaseDanmaku createDanmaku(int type, Object config);

    void addDMOverlayDrawer(IDanmakuOverlayDrawer danmakuOverlayDrawer);

    void addViewOverlayDrawer(IDMViewOverlayDrawer viewOverlayDrawer);

    void addLastAll(List<BaseDanmaku> danmakuList);

    void addNow(BaseDanmaku danmaku);

    void addClickPoint(Point point, int type);

    void setDanmakuListener(DanmakuManager.IDanmakuListener listener) ;

    void resumeTrack(BaseDanmaku newItem);

    /**
     * Unlike the other setters this returns a DanmakuManager, so callers receive the underlying
     * manager from the call.
     */
    DanmakuManager setEnableDanmakuTouchListener(boolean enabled);

    void setZOrderMediaOverlay(boolean v1);

    void resume();

    boolean isPrepared();

    boolean isPlaying();

    void clearDrawingCache();

    void clear();

    void release();

    void pauseTrackAfterDanmu(BaseDanmaku item);

    DanmakuDrawTimer getDrawTimer();

    void notifyConfigChanged();

    /**
     * Three separate time queries follow; each has its own meaning, set by the implementation.
     */
    long getPlayerTime();

    long getCurrentTime();

    long time();
}
