/*
 * Room-scoped Engine whose parent is the user engine. Besides its services it keeps the room id,
 * whether this is an anchor room, and a list of RoomLifeCycle observers. The constructor preloads
 * live cases, passing the engine both as accessor and as lifecycle owner so those cases can
 * register as observers. onEnterRoom and onExitRoom fan out to every observer, and destroy clears
 * the observers before the Engine teardown.
 */
package com.tencent.ilive.minicore;

import android.content.Context;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.minisdk.livecase.LiveCaseFactory;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;
import com.tencent.minisdk.roomlifecycle.RoomLifeCycle;
import com.tencent.minisdk.roomlifecycle.RoomLifeCycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Engine of one room: its room-scoped services and live cases. The live cases that follow the room
 * lifecycle are created with the engine and told when the room is entered and left.
 */
public class RoomEngine extends Engine implements RoomLifeCycleOwner {
    private final long roomId;
    private final boolean isAnchorRoom;
    /**
     * Guarded by its own monitor; each observer appears in it at most once.
     */
    private final List<RoomLifeCycle> observers = new ArrayList<>();

    public RoomEngine(Context context, ServiceAccessor parentAccessor, long roomId, boolean isAnchorRoom) {
        super(context, parentAccessor);
        this.roomId = roomId;
        this.isAnchorRoom = isAnchorRoom;
        // getLiveCaseActionType is overridden and reads isAnchorRoom, which is assigned just
        // above. Moving this line before that assignment would always preload audience cases.
        liveCases.putAll(LiveCaseFactory.preloadLiveCase(context, getLiveCaseActionType(), this, this));
    }

    public long getRoomId() {
        return roomId;
    }

    public boolean isAnchorRoom() {
        return isAnchorRoom;
    }

    @Override
    public ServiceScope getServiceScope() {
        return ServiceScope.Room;
    }

    @Override
    protected IBaseLiveCaseBuilder.LiveCaseActionType getLiveCaseActionType() {
        // A room engine always picks the anchor or the audience type and never BOTH_LIVE_CASE,
        // which is the Engine default.
        return isAnchorRoom ? IBaseLiveCaseBuilder.LiveCaseActionType.ANCHOR_LIVE_CASE
                : IBaseLiveCaseBuilder.LiveCaseActionType.AUDIENCE_LIVE_CASE;
    }

    @Override
    public void registerObserver(RoomLifeCycle observer) {
        synchronized (observers) {
            // Registering the same observer twice has no effect, so it is notified once per event.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    public void onEnterRoom() {
        // Iterates over a copy, so an observer can register others during the callback without a
        // concurrent modification, and the lock is not held while callbacks run.
        for (RoomLifeCycle observer : copyObservers()) {
            observer.onEnterRoom();
        }
    }

    public void onExitRoom() {
        for (RoomLifeCycle observer : copyObservers()) {
            observer.onExitRoom();
        }
    }

    @Override
    public void destroy() {
        // Clearing first means an onEnterRoom or onExitRoom during or after teardown reaches no
        // observer, including the live cases that are being destroyed.
        synchronized (observers) {
            observers.clear();
        }
        super.destroy();
    }

    private List<RoomLifeCycle> copyObservers() {
        synchronized (observers) {
            return new ArrayList<>(observers);
        }
    }
}
