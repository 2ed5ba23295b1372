/*
 * Sends service events and push data out of this process. The shorter sendEvent overloads all
 * reach the four-argument form, which packs an event code, an int argument and an optional typed
 * extra into a Message for the Messenger stored by setMessenger. It returns false when no
 * messenger is set or sending fails, and callers such as WnsSuicide act on that result. sendPush
 * and sendTimer instead send an Intent with the IPushClient action, limited to the app's own
 * package; sendPush records a failure statistic for each push item when delivery throws.
 */
package com.tencent.wnsnetsdk.service;

import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.data.PushData;
import com.tencent.wnsnetsdk.ipc.IPushClient;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.io.Serializable;

public class WnsNotify
{
    public static final String TAG = "WnsNotify";
    
    public static final boolean sendEvent(int event)
    {
        return (sendEvent(event, 0));
    }
    
    public static final boolean sendEvent(int event, int msg)
    {
        return (sendEvent(event, msg, null));
    }
    
    public static final boolean sendEvent(int event, int msg, Object obj)
    {
        return (sendEvent(event, msg, obj, null));
    }
    
    public static boolean sendEvent(int event, int msg, Object obj, String ext)
    {
        Messenger messenger = getMessenger();// 发给IPC客户端
        if (messenger != null)
        {
            // Message.obtain takes a message from the platform pool rather than allocating a new
            // one.
            Message message = Message.obtain();
            message.what = event;
            message.arg1 = msg;
            
            // String and Long are tested before Serializable, since both are Serializable; this
            // keeps their own bundle types. Integer goes into arg2 instead of the bundle, and any
            // other object type is dropped without notice.
            if (obj != null)
            {
                if (obj instanceof String)
                {
                    message.getData().putString("event.extra", obj.toString());
                }
                else if (obj instanceof Integer)
                {
                    message.arg2 = (Integer) obj;
                }
                else if (obj instanceof Long)
                {
                    message.getData().putLong("event.extra", (Long) obj);
                }
                else if (obj instanceof Serializable)
                {
                    message.getData().putSerializable("event.extra", (Serializable) obj);
                }
            }
            if (ext != null)
            {
                // Stored under a separate key, so it can sit alongside "event.extra".
                message.getData().putString("event.extra2", ext);
            }
            
            try
            {
                messenger.send(message);
                return (true);
            }
            catch (RemoteException e)
            {
                // RemoteException typically means the receiving process has died; the false result
                // lets callers fall back.
                WnsLogUtils.e(TAG, "sendEvent failed", e);
                return (false);
            }
        }
        else
        {
            WnsLogUtils.i(TAG, "sendEvent messenger is null " + ", event=" + event + " " + ",arg1=" + msg + " " + ",obj=" + obj + " " + ",ext=" + ext);
            return false;
        }
    }
    
    public static void sendPush(PushData[] pushdatas, long uin)
    {
        // 发广播给IPush
        Intent intent = new Intent(IPushClient.PUSH_ACTION);
        // Limiting the intent to this package keeps other apps from receiving push data.
        intent.setPackage(Global.getPackageName());
        PushData.toIntent(intent, pushdatas);
        intent.putExtra("uin", uin);
        boolean fail = false;
        
        try
        {
            // The same intent is used to start the service and then broadcast. If startService
            // throws, the broadcast is skipped and the failure path below runs.
            Global.startService(intent);
            Global.sendBroadcast(intent);
        }
        catch (Exception e)
        {
            fail = true;
            WnsLogUtils.e(TAG, "", e);
        }
        
        if (fail)
        {
            try
            {
                // One statistic per push item, each tagged with the uin and the command name
                // "wns.push.fail". forceDeliver runs for each item and flush once after the loop.
                for (int i = 0, l = pushdatas.length; i < l; ++i)
                {
                    Statistic statistic = AccessCollector.getInstance().create();
                    statistic.setValue(9, uin);
                    statistic.setValue(10, "wns.push.fail");
                    statistic.setValue(12, 0);
                    statistic.setValue(11, 620);
                    AccessCollector.getInstance().collect(statistic);
                    AccessCollector.getInstance().forceDeliver();
                }
                AccessCollector.getInstance().flush();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    public static void sendTimer(String timer, boolean renew)
    {
        // 发广播给IPush
        Intent intent = new Intent(IPushClient.PUSH_ACTION);
        intent.setPackage(Global.getPackageName());
        // Timer intents carry push.type 3 with the timer string and the renew flag, and are only
        // sent through startService, never broadcast.
        intent.putExtra("push.type", 3);
        intent.putExtra("push.data", timer);
        intent.putExtra("push.expired", renew);
        
        try
        {
            Global.startService(intent);
        }
        catch (Exception e)
        {
            WnsLogUtils.e(TAG, "", e);
        }
    }
    
    /**
     * Null until setMessenger is called; while null, every sendEvent logs and returns false.
     */
    private static Messenger CLIENT_MESSENGER = null;
    
    public static void setMessenger(Messenger messenger)
    {
        CLIENT_MESSENGER = messenger;
    }
    
    public static Messenger getMessenger()
    {
        return (CLIENT_MESSENGER);
    }
}
