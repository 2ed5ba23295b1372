/*
 * Keeps the room's like total and sends it to registered listeners as a one-item list. The first
 * getCoreData call that finds a float heart service registers heartListener on it. Each room like
 * total that heartListener then receives is stored and triggers getCoreData again, so listeners
 * hear of every update. init must come before that registration can happen, and onDestroy removes
 * heartListener and drops all listeners.
 */
package com.tencent.ilivesdk.coredataservice;

import android.content.Context;

import com.tencent.ilivesdk.coredataserviceinterface.CoreDataServiceInterface;
import com.tencent.ilivesdk.coredataserviceinterface.CoreDataServiceItem;
import com.tencent.ilivesdk.floatheartservice_interface.model.FloatHeartMessage;
import com.tencent.ilivesdk.floatheartservice_interface.FloatHeartServiceInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A room's core numbers, as far as its callers read them: the like count (item type 4), which the room's
 * float heart service tells as its total. getCoreData hands the last known numbers to the listeners.
 */
public class CoreDataService implements CoreDataServiceInterface {

    private static final int TYPE_LIKE = 4;

    /** Where the numbers come from. */
    public interface Adapter {
        FloatHeartServiceInterface getFloatHeartService();
    }

    private final List<OnGetCoreDataListener> listeners = new ArrayList<>();
    private Adapter adapter;
    /**
     * True once heartListener is registered, so repeated getCoreData calls never add it twice;
     * onDestroy resets it so a later getCoreData can register again.
     */
    private boolean watching;
    /**
     * Stays 0 until the first total arrives, so a getCoreData call before then reports 0 likes.
     */
    private long likeTotal;

    private final FloatHeartServiceInterface.OnReceiveFloatHeartListener heartListener =
            new FloatHeartServiceInterface.OnReceiveFloatHeartListener() {
                // Heart batches and single like pushes are ignored; only the room total feeds the
                // like count.
                @Override
                public void onFloatHeartReceive(ArrayList<FloatHeartMessage> floatHeartMessage) {
                }

                @Override
                public void onGetRoomLikeTotalCount(long totalRoomLike) {
                    likeTotal = totalRoomLike;
                    // watching is already true on this path, so the call only rebuilds the item
                    // and notifies.
                    getCoreData();
                }

                @Override
                public void onReceiveRoomLikePush(String nickName, int likeNum) {
                }
            };

    public void init(Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void addOnGetCoreDataListener(OnGetCoreDataListener listener) {
        // Null and already added listeners are skipped, so each listener is called once per
        // update.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void getCoreData() {
        if (!watching && adapter != null && adapter.getFloatHeartService() != null) {
            watching = true;
            adapter.getFloatHeartService().addOnReceiveFloatHeartListener(heartListener);
        }
        CoreDataServiceItem like = new CoreDataServiceItem();
        like.itemType = TYPE_LIKE;
        like.isShow = true;
        like.itemName = "点赞";
        like.itemValue = likeTotal;
        List<CoreDataServiceItem> items = Collections.singletonList(like);
        // Iterating a copy lets a listener add listeners or call clearEventOutput during
        // onGetCoreData without breaking the loop.
        for (OnGetCoreDataListener listener : new ArrayList<>(listeners)) {
            listener.onGetCoreData(items);
        }
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
        listeners.clear();
    }

    @Override
    public void onDestroy() {
        listeners.clear();
        if (watching && adapter != null && adapter.getFloatHeartService() != null) {
            adapter.getFloatHeartService().removeOnReceiveFloatHeartListener(heartListener);
        }
        watching = false;
    }
}
