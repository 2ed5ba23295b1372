/*
 * A static facade over CGManager and the configured factory. init stores the config and registers
 * every module's engine. startQueue builds a task for a request and wraps the host callback. The
 * play methods act on whichever engine CGManager holds as current. init must run first: before it,
 * startQueue fails through the callback, and the engine methods do nothing while no current engine
 * is set.
 */
package com.tencent.assistant.cloudgame.api;

import android.app.Activity;
import android.app.Application;

import com.tencent.assistant.cloudgame.api.allocator.CGQueueInfo;
import com.tencent.assistant.cloudgame.api.controller.ICGController;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;
import com.tencent.assistant.cloudgame.api.log.LogUtils;

import java.util.Map;

/**
 * The host's entry to the cloud game module: init once, queue for a device, play, exit.
 */
public final class CGLinker {

    private static final String TAG = "CloudGame.CGLinker";

    private CGLinker() {
    }

    /**
     * Applies the config and registers the platform key and device id with each module's engine.
     */
    public static void init(Application application, CGConfig config) {
        // Global values and the logger are set first, so the steps that follow can read them and
        // log.
        CGGlobalConfig.apply(application, config);
        LogUtils.setLogger(config.getLogger());
        // Storing the config in CGManager is what startQueue later checks to decide that init has
        // run.
        CGManager.getInstance().init(config);
        for (Map.Entry<ICGPlatform, IModuleIniter> entry : config.getAllModules().entrySet()) {
            ICGEngine engine = entry.getValue().getCGEngine();
            // Each engine gets the key chosen by the debug flag, its platform's string and the
            // shared device id. Platforms are registered in enum order.
            engine.register(config.getWetestKey(), config.getWetestKey(),
                    entry.getKey().getPlatFormString(), config.getDeviceId());
        }
        LogUtils.i(TAG, "init deviceId=" + config.getDeviceId());
    }

    /**
     * Runs the request through its task; the queue ends when a device is allocated or it fails.
     */
    public static void startQueue(CGRequest request, CGCallback callback) {
        CGConfig config = CGManager.getInstance().getCgConfig();
        if (config == null) {
            // The failure reaches the callback synchronously on the caller's thread, and no task
            // is created.
            callback.onFailed(CGCommonError.create(-5000, "cloud game not init"));
            return;
        }
        // The wrapper clears CGManager's queueing request on both terminal outcomes before
        // forwarding them, so isQueue already reads false when the host hears of either one.
        config.getCGFactory().getRealTask(request, new CGCallback() {
            @Override
            public boolean changeQueueGame() {
                return callback.changeQueueGame();
            }

            @Override
            public void onFailed(CGCommonError error) {
                CGManager.getInstance().clearCurrentQueueInfo();
                callback.onFailed(error);
            }

            @Override
            public void onDeviceAllocated() {
                CGManager.getInstance().clearCurrentQueueInfo();
                callback.onDeviceAllocated();
            }

            @Override
            public void onQueueUpdate(CGQueueInfo queueInfo) {
                // Queue updates leave the queueing state unchanged.
                callback.onQueueUpdate(queueInfo);
            }
        }).execute();
    }

    public static void cancelQueue() {
        LogUtils.d(TAG, "cancelQueue");
        // The queue state is cleared even when there is no current engine, so isQueue turns false
        // either way.
        CGManager.getInstance().clearCurrentQueueInfo();
        ICGEngine engine = getCurrentGameEngine();
        if (engine != null) {
            engine.cancelQueue();
        }
    }

    public static ICGEngine getCurrentGameEngine() {
        return CGManager.getInstance().getCurrentGameEngine();
    }

    public static boolean startPlay(Activity activity) {
        ICGEngine engine = getCurrentGameEngine();
        // Returns false when no engine is current; otherwise it returns the engine's own answer.
        return engine != null && engine.startPlay(activity);
    }

    /**
     * Leaves the game: the controller stops the stream and releases the engine.
     */
    public static void exitPlay() {
        ICGEngine engine = getCurrentGameEngine();
        if (engine == null) {
            return;
        }
        ICGController controller = engine.getCGController();
        // With a controller, the exit goes through the controller; without one, the engine is
        // released directly.
        if (controller != null) {
            controller.exitPlay();
        } else {
            engine.release();
        }
    }
}
