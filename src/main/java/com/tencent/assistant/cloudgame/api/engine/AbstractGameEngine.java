/*
 * Base engine that keeps the state shared by concrete cloud game engines and passes engine events
 * on to registered listeners. Play-status and network-status observers are held as weak references
 * in copy-on-write lists, which are created on first registration. Each notify method walks its
 * list, drops entries whose referent is gone and calls the rest. The play time counter reports
 * back through the IPlayTimeCounterObservable callbacks, which update leftPlayTime and forward to
 * the play-status observers. Subclasses overriding startPlay or release must call super, since the
 * base versions announce the start of play and clear the counter and observer lists.
 */
package com.tencent.assistant.cloudgame.api.engine;

import android.app.Activity;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.assistant.cloudgame.api.bean.CGRecord;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.observable.ICGNetStatusObservable;
import com.tencent.assistant.cloudgame.api.observable.IPlayTimeCounterObservable;
import com.tencent.assistant.cloudgame.api.timecounter.IPlayTimeCounter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * CloudGame engine 为各家 CloudGame sdk 的工厂，用户可在此进行 sdk 相关功能的调用，
 * 如init，startPlay等
 */
public abstract class AbstractGameEngine implements ICGEngine, IPlayTimeCounterObservable {
    public static final String TAG = "CloudGame.AbstractGameEngine";
    /**
     * Set by subclasses; it may stay null, which getPlayTimeCounter passes on and release skips.
     */
    public IPlayTimeCounter playTimeCounter;

    /**
     * Both lists stay null until the first registration, so every notify method returns early
     * before then.
     */
    public List<WeakReference<ICGNetStatusObservable>> cloudGameNetDelayObservables;
    public List<WeakReference<ICGPlayStatusObservable>> cloudGamePlayStatusObservables;

    /**
     * Last remaining time pushed by onTimeCountDown; it is 0 until the first tick.
     */
    public int leftPlayTime;

    /**
     * Created with the engine and returned as is by getCCGameRecord, so all callers share this one
     * instance.
     */
    public CGRecord cloudGameRecord = new CGRecord();
    public static final int GET_DOWNLOAD_AND_SHARE_INFO_MAX_RETRY_COUNT = 3;

    public AbstractGameEngine() {
    }

    @Override
    public CGRecord getCCGameRecord() {
        return cloudGameRecord;
    }

    @Override
    public int getLeftPlayTime() {
        return leftPlayTime;
    }

    @Override
    public @Nullable
    IPlayTimeCounter getPlayTimeCounter() {
        return playTimeCounter;
    }

    public abstract void requireDownloadAndShareInfo();

    /**
     * The default never calls the callback, so a caller waiting on onInitResult gets no answer
     * unless a subclass overrides this.
     */
    @Override
    public void init(OnEngineInitCallback callback) {
        // 默认没有实现，各家可自行实现方式
    }

    /**
     * Notifies play-status observers through onStartPlay and always reports success; the activity
     * and view are not used here.
     */
    @CallSuper
    @Override
    public boolean startPlay(@NonNull Activity activity, @NonNull View rootView) {
        notifyStartPlay();
        return true;
    }

    @CallSuper
    @Override
    public boolean startPlay(@NonNull Activity activity) {
        notifyStartPlay();
        return true;
    }

    @Override
    public void reConnect() {
        LogUtils.d(TAG, "re connect");
    }

    /**
     * Each call adds a new entry, so registering the same observer twice makes it receive every
     * event twice. The weak reference lets the observer be collected without unregistering. A null
     * argument throws at the log line.
     */
    @Override
    public void registerCGPlayStatusObservable(ICGPlayStatusObservable cgPlayStatusObservable) {
        LogUtils.d(TAG, "registerCloudGamePlayStatusObservable " + cgPlayStatusObservable.getClass().getName());
        if (cloudGamePlayStatusObservables == null) {
            cloudGamePlayStatusObservables = new CopyOnWriteArrayList<>();
        }
        cloudGamePlayStatusObservables.add(new WeakReference<ICGPlayStatusObservable>(cgPlayStatusObservable));
    }

    /**
     * Uses the same weak, duplicate-allowing registration as above, but without logging. A null
     * argument is stored as a reference that reads as cleared and is pruned on the next notify.
     */
    @Override
    public void registerNetStatusObservable(ICGNetStatusObservable cgNetStatusObservable) {
        if (cloudGameNetDelayObservables == null) {
            cloudGameNetDelayObservables = new CopyOnWriteArrayList<>();
        }
        cloudGameNetDelayObservables.add(new WeakReference<ICGNetStatusObservable>(cgNetStatusObservable));
    }

    public void notifyStartPlay() {
        if (cloudGamePlayStatusObservables == null) {
            return;
        }
        LogUtils.d(TAG, "notifyStartPlay");
        // Removing while iterating is allowed because a CopyOnWriteArrayList iterator walks a
        // snapshot; the removed entry is skipped on later notifications.
        for (WeakReference<ICGPlayStatusObservable> observerWeakReference : cloudGamePlayStatusObservables) {
            if (observerWeakReference.get() == null) {
                cloudGamePlayStatusObservables.remove(observerWeakReference);
            } else {
                observerWeakReference.get().onStartPlay();
            }
        }
    }

    public void notifyPlayStatusError(CGCommonError error) {
        if (cloudGamePlayStatusObservables == null) {
            return;
        }
        for (WeakReference<ICGPlayStatusObservable> observerWeakReference : cloudGamePlayStatusObservables) {
            if (observerWeakReference.get() == null) {
                cloudGamePlayStatusObservables.remove(observerWeakReference);
            } else {
                observerWeakReference.get().onError(error);
            }
        }
    }

    /**
     * Delivers a non-fatal message through onMsgNotify, using the same error type as
     * notifyPlayStatusError.
     */
    public void notifyPlayStatusMsg(CGCommonError error) {
        if (cloudGamePlayStatusObservables == null) {
            return;
        }
        for (WeakReference<ICGPlayStatusObservable> observerWeakReference : cloudGamePlayStatusObservables) {
            if (observerWeakReference.get() == null) {
                cloudGamePlayStatusObservables.remove(observerWeakReference);
            } else {
                observerWeakReference.get().onMsgNotify(error);
            }
        }
    }

    public void notifyTimeCountDown(int leftPlayTime) {
        if (cloudGamePlayStatusObservables == null) {
            return;
        }
        for (WeakReference<ICGPlayStatusObservable> observerWeakReference : cloudGamePlayStatusObservables) {
            if (observerWeakReference.get() == null) {
                cloudGamePlayStatusObservables.remove(observerWeakReference);
            } else {
                observerWeakReference.get().onTimeCountDown(leftPlayTime);
            }
        }
    }

    public void notifyPlayStatusFirstFrameRendered() {
        if (cloudGamePlayStatusObservables == null) {
            return;
        }
        for (WeakReference<ICGPlayStatusObservable> observerWeakReference : cloudGamePlayStatusObservables) {
            if (observerWeakReference.get() == null) {
                cloudGamePlayStatusObservables.remove(observerWeakReference);
            } else {
                observerWeakReference.get().onFirstFrameRendered();
            }
        }
    }

    public void notifyPlayStatusPlayTimeEnd() {
        if (cloudGamePlayStatusObservables == null) {
            return;
        }
        for (WeakReference<ICGPlayStatusObservable> observerWeakReference : cloudGamePlayStatusObservables) {
            if (observerWeakReference.get() == null) {
                cloudGamePlayStatusObservables.remove(observerWeakReference);
            } else {
                observerWeakReference.get().onPlayTimeEnd();
            }
        }
    }

    public void notifyPauseTimeEnd() {
        if (cloudGamePlayStatusObservables == null) {
            return;
        }
        for (WeakReference<ICGPlayStatusObservable> observerWeakReference : cloudGamePlayStatusObservables) {
            if (observerWeakReference.get() == null) {
                cloudGamePlayStatusObservables.remove(observerWeakReference);
            } else {
                observerWeakReference.get().onPauseTimeEnd();
            }
        }
    }

    public void notifyNetDelay(long delay, int packagelossRatio) {
        if (cloudGameNetDelayObservables == null) {
            return;
        }
        for (WeakReference<ICGNetStatusObservable> observerWeakReference : cloudGameNetDelayObservables) {
            if (observerWeakReference.get() == null) {
                cloudGameNetDelayObservables.remove(observerWeakReference);
            } else {
                // Negative delays are reported as 0, so -15 becomes 0 while 40 passes unchanged;
                // the packet loss ratio is passed as given.
                if (delay < 0) {
                    delay = 0;
                }
                observerWeakReference.get().update(delay, packagelossRatio);
            }
        }
    }

    /**
     * Clears the lists rather than nulling them, so observers registered after release reuse the
     * existing lists; the counter reference itself is kept.
     */
    @CallSuper
    @Override
    public void release() {
        if (playTimeCounter != null) {
            playTimeCounter.releaseCounter();
        }
        if (cloudGameNetDelayObservables != null) {
            cloudGameNetDelayObservables.clear();
        }
        if (cloudGamePlayStatusObservables != null) {
            cloudGamePlayStatusObservables.clear();
        }
    }

    /**
     * Counter callback that logs and then forwards to the onPlayTimeEnd of every live play-status
     * observer.
     */
    @Override
    public void onPlayTimeEnd() {
        LogUtils.d(TAG, "onPlayTimeEnd");
        notifyPlayStatusPlayTimeEnd();
    }

    @Override
    public void onPauseTimeEnd() {
        LogUtils.d(TAG, "onPauseTimeEnd");
        notifyPauseTimeEnd();
    }

    /**
     * Stores the value before notifying, so observers calling getLeftPlayTime during the callback
     * see the new time.
     */
    @Override
    public void onTimeCountDown(int leftTime) {
        leftPlayTime = leftTime;
        notifyTimeCountDown(leftTime);
    }
}
