/*
 * Static entry point. init stores the application and config, configures LiveCaseFactory, and
 * builds the LiveEngine and then a UserEngine whose parent is the LiveEngine. Room engines take
 * the UserEngine as their parent, so service lookups climb Room, then User, then Live. init must
 * run before getService or createRoomEngine. unInit tears the chain down from the user scope
 * upward.
 */
package com.tencent.ilive.minicore;

import android.app.Application;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.minisdk.livecase.LiveCaseConfig;
import com.tencent.minisdk.livecase.LiveCaseFactory;

/**
 * Core of the mini SDK: the service registry and the engines of the Live and User scopes; room
 * engines hang below the User engine.
 */
public class MiniCore {
    private static Application application;
    private static ServiceConfig serviceConfig;
    private static LiveEngine liveEngine;
    private static UserEngine userEngine;

    public static synchronized void init(Application app, ServiceConfig config, LiveCaseConfig liveCaseConfig) {
        application = app;
        serviceConfig = config;
        LiveCaseFactory.config(liveCaseConfig);
        // The LiveEngine is built first because the UserEngine takes it as its parent.
        liveEngine = new LiveEngine(app);
        userEngine = new UserEngine(app, liveEngine);
    }

    public static ServiceConfig getServiceConfig() {
        return serviceConfig;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Throws a NullPointerException before init, as the SDK's other entry points do.
     */
    public static <T extends ServiceBaseInterface> T getService(Class<T> serviceInterface) {
        // Lookups start at the user scope and only climb upward, so a Room-scoped service is never
        // built through this method; it goes up the chain and ends as null.
        return userEngine.getService(serviceInterface);
    }

    public static RoomEngine createRoomEngine(long roomId, boolean isAnchorRoom) {
        // Each call builds a new engine with its own service map. MiniCore keeps no reference to
        // it, so the caller owns it and ends it through destroyRoom.
        return new RoomEngine(application, userEngine, roomId, isAnchorRoom);
    }

    public static void destroyRoom(RoomEngine roomEngine) {
        // Only calls destroy on the engine; a null argument throws a NullPointerException.
        roomEngine.destroy();
    }

    /**
     * Drops the services of the logged-in user; the next lookup builds them anew.
     */
    public static synchronized void destroyUserScope() {
        if (userEngine != null) {
            userEngine.destroy();
            // Builds a new engine instead of reusing the old one. Its parent stays the same
            // LiveEngine, so Live-scoped services survive a user change.
            userEngine = new UserEngine(application, liveEngine);
        }
    }

    public static synchronized void unInit() {
        if (userEngine != null) {
            userEngine.destroy();
        }
        if (liveEngine != null) {
            liveEngine.destroy();
        }
        // After this, getService and createRoomEngine fail until init runs again. The application
        // and service config are kept.
        userEngine = null;
        liveEngine = null;
        LiveCaseFactory.clear();
    }
}
