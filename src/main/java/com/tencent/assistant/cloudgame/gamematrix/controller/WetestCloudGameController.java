/*
 * Drives one cloud game play session from the host's lifecycle and user settings. Each lifecycle
 * callback forwards to a session call behind a null check, and exceptions are logged instead of
 * rethrown. Quality tiers given to setQualityCfgs are sorted by pId and then indexed by
 * switchDefinition. exitPlay stops and releases the session, clears it so later calls do nothing,
 * releases the engine, and sets a flag that keeps onDestroy from releasing the engine again.
 */
package com.tencent.assistant.cloudgame.gamematrix.controller;

import androidx.annotation.Nullable;

import com.tencent.assistant.cloudgame.api.bean.Definition;
import com.tencent.assistant.cloudgame.api.controller.ICGController;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.gamematrix.gmcg.api.model.GmCgGameStreamQualityCfg;
import com.tencent.gamematrix.gmcg.sdk.GmCgPlaySession;

import java.util.Collections;
import java.util.List;

public final class WetestCloudGameController implements ICGController {
    private static final String TAG = "CloudGame.WetestCloudGameController";

    /**
     * 云游戏声音开启状态，默认为false。
     */
    public boolean voiceOn = false;

    /**
     * Public and nullable; exitPlay sets it to null, after which every method that forwards to the
     * session does nothing.
     */
    @Nullable
    public GmCgPlaySession session;

    @Nullable
    private ICGEngine engine;

    /**
     * 清晰度档位List
     */
    private List<GmCgGameStreamQualityCfg> qualityCfgs;

    /**
     * Set by exitPlay; onDestroy checks it and skips the engine release once exitPlay has done it.
     */
    private boolean exited;

    public WetestCloudGameController(ICGEngine engine, GmCgPlaySession playSession) {
        this.engine = engine;
        this.session = playSession;
    }

    /**
     * 设置档位参数
     */
    public void setQualityCfgs(List<GmCgGameStreamQualityCfg> gameStreamQualityCfgs) {
        // The caller's list is stored and sorted in place, so the caller also sees the new order.
        // Passing null leaves qualityCfgs null, which switchDefinition treats like an empty list.
        qualityCfgs = gameStreamQualityCfgs;
        if (qualityCfgs != null) {
            //按pId从小到大的顺序排列
            Collections.sort(qualityCfgs, (cfg1, cfg2) -> compareQualityCfg(cfg1, cfg2));
            for (GmCgGameStreamQualityCfg semGameStreamQualityCfg : qualityCfgs) {
                LogUtils.d(TAG, "GmCgGameStreamQualityCfg id = " + semGameStreamQualityCfg.pId + " , name = " + semGameStreamQualityCfg.pName);
            }
        }
    }

    @Override
    public void switchDefinition(Definition definition) {
        if (session == null) {
            return;
        }

        // The definition becomes an index into the sorted tiers: MSD is 1, SD is 2, HD is 3, and
        // anything else is 0, which picks the tier with the lowest pId.
        int i;
        switch(definition) {
            case MSD:
                i = 1;
                break;
            case SD:
                i = 2;
                break;
            case HD:
                i = 3;
                break;
            default:
                i = 0;
                break;
        }

        // 没有拉取到档位配置，则设置自动档位
        if (qualityCfgs == null || qualityCfgs.isEmpty()) {
            this.session.setPlayStreamQuality(0);
            return;
        }

        // 传入高清档位，且当前设备分配的真实档位为SD，则表明高清为超出，则给最高档，否则给高清档位
        if (i >= qualityCfgs.size()) {
            // Clamps to the last tier, the one with the highest pId. For example, HD gives 3, and
            // with three tiers that becomes 2.
            i = qualityCfgs.size() - 1;
        }
        GmCgGameStreamQualityCfg semGameStreamQualityCfg = qualityCfgs.get(i);
        // The SDK receives the tier's pId, not its index.
        session.setPlayStreamQuality(semGameStreamQualityCfg.pId);
        LogUtils.d(TAG, "switchDefinition = " + definition.name() + " , pId = " + semGameStreamQualityCfg.pId + " , pName = " + semGameStreamQualityCfg.pName);
    }

    @Override
    public void switchVoiceStatus(boolean isOpen) {
        LogUtils.d(TAG, "switchVoiceStatus isOpen = " + isOpen);
        // Only stored; no method of this class reads it.
        this.voiceOn = isOpen;
    }

    @Override
    public void setRemoteAudioVolume(double volume) {
        // Like the other methods, this does nothing once exitPlay has cleared the session.
        GmCgPlaySession currentSession = this.session;
        if (currentSession != null) {
            currentSession.setRemoteAudioVolume(volume);
        }
    }

    @Override
    public void onPause() {
        LogUtils.d(TAG, "onPause");
        try {
            if (this.session != null) {
                this.session.onPagePause();
            }

        } catch (Exception e) {
            LogUtils.e(TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        LogUtils.d(TAG, "onResume");
        try {
            if (this.session != null) {
                // Resume maps to startPlay, pairing with the stopPlay in onStop rather than with
                // onPagePause.
                this.session.startPlay();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void onStart() {
        LogUtils.d(TAG, "onStart");

        try {
            // onStart中调用sdk接口，回到前台
            if (this.session != null) {
                this.session.onPageStart();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void onStop() {
        // onStop中调用sdk接口，退到后台
        LogUtils.d(TAG, "onStop");
        try {
            if (this.session != null) {
                this.session.stopPlay();
            }

        } catch (Exception e) {
            LogUtils.e(TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy");

        try {
            if (this.session != null) {
                this.session.onPageDestroy();
            }

        } catch (Exception e) {
            LogUtils.e(TAG, e.getLocalizedMessage());
        }

        if (!this.exited) {
            if (this.engine != null) {
                this.engine.release();
            }
        }
    }

    @Override
    public void exitPlay() {
        this.exited = true;

        try {
            // If stopPlay or releasePlay throws, the session is not cleared and the engine is not
            // released; the exception is only logged.
            if (this.session != null) {
                LogUtils.d(TAG, "exitPlay");
                this.session.stopPlay();    // 主动暂停流
                this.session.releasePlay(); // 退出房间
                this.session = null;
            }

            if (this.engine != null) {
                this.engine.release();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.getLocalizedMessage());
        }

    }

    @Override
    public void reConnect() {
        if (this.session != null && this.engine != null
                && this.engine.getPlayView() != null) {
            // The restart runs later on the play view's message queue, so the null checks above
            // hold only at post time.
            this.engine.getPlayView().post(() -> this.restartPlay());
        }
    }

    /**
     * 重新开始播放
     */
    private void restartPlay() {
        // exitPlay may have cleared the session between posting and execution.
        GmCgPlaySession currentSession = this.session;
        if (currentSession != null) {
            currentSession.restartPlay();
        }
    }

    private static int compareQualityCfg(GmCgGameStreamQualityCfg semGameStreamQualityCfg1, GmCgGameStreamQualityCfg semGameStreamQualityCfg2) {
        // Orders tiers by ascending pId. For example, pIds 5, 2, 9 sort to 2, 5, 9.
        return semGameStreamQualityCfg1.pId - semGameStreamQualityCfg2.pId;
    }
}
