/*
 * Stand-in for the TPNS push SDK (Tencent Push Notification Service), not served by any registry. Written from its callers.
 * Registration connects to the push service's stand-in on loopback (-Dbbg.push.address, which the server stand-in
 * sets), which gives the device a token; the accounts upserted are bound to it there, and each message the service
 * sends on is handed to the app's receivers (XGPushBaseReceiver in the manifest) on the main thread, as the SDK's
 * broadcasts are. Without that setting, registration fails with ERROR_NO_SERVICE. Log upload always fails so; local
 * notifications are kept in memory only.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tpns.baseapi.core.net.HttpRequestCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class XGPushManager {
    /** Error code of every operation that needs the push service. */
    public static final int ERROR_NO_SERVICE = -1;
    /** Where the push service's stand-in listens ("host:port"); unset = no push service. */
    public static final String SERVICE_PROPERTY = "bbg.push.address";

    private static final Map<Integer, String> sAccounts = new ConcurrentHashMap<>();
    private static final List<XGLocalMessage> sLocalMessages = new CopyOnWriteArrayList<>();
    private static volatile String sPhoneNumber;
    /** The link to the push service and the token it gave, while registered. */
    private static volatile Socket sLink;
    private static volatile String sToken;

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class AccountInfo {
        public final int accountType;
        public final String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        String address = System.getProperty(SERVICE_PROPERTY, "");
        if (address.isEmpty()) {
            if (callback != null) {
                callback.onFail(null, ERROR_NO_SERVICE, "no push service");
            }
            return;
        }
        Context app = context.getApplicationContext();
        Thread register = new Thread(() -> {
            try {
                String token = connect(app, address);
                deliver(app, new Intent(XGPushBaseReceiver.ACTION_REGISTER).putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token));
                if (callback != null) {
                    callback.onSuccess(token, 0);
                }
            } catch (IOException e) {
                if (callback != null) {
                    callback.onFail(null, ERROR_NO_SERVICE, "no push service: " + e);
                }
            }
        }, "tpns-register");
        register.setDaemon(true);
        register.start();
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        Socket link = sLink;
        sLink = null;
        sToken = null;
        if (link == null) {
            if (callback != null) {
                callback.onFail(null, ERROR_NO_SERVICE, "not registered");
            }
            return;
        }
        try {
            link.close();
        } catch (IOException ignored) {
        }
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
    }

    /** The device's token, once registered. */
    static String token() {
        return sToken;
    }

    /** Connects the device to the push service (once), which answers its token; then reads what it sends on. */
    private static synchronized String connect(Context app, String address) throws IOException {
        if (sLink != null && !sLink.isClosed() && sToken != null) {
            return sToken;
        }
        Socket link = new Socket(address.substring(0, address.lastIndexOf(':')), Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
        BufferedReader in = new BufferedReader(new InputStreamReader(link.getInputStream(), StandardCharsets.UTF_8));
        String first = in.readLine();
        if (first == null || !first.startsWith("TOKEN ")) {
            link.close();
            throw new IOException("no token from " + address);
        }
        sLink = link;
        sToken = first.substring(6);
        for (String account : sAccounts.values()) {
            send("BIND " + account);
        }
        Thread reader = new Thread(() -> read(app, link, in), "tpns-messages");
        reader.setDaemon(true);
        reader.start();
        return sToken;
    }

    /** Each "MSG id content" line of the service becomes a text message to the receivers, until it closes. */
    private static void read(Context app, Socket link, BufferedReader in) {
        try {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("MSG ")) {
                    String[] parts = line.split(" ", 3);
                    deliver(app, new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE)
                            .putExtra(XGPushBaseReceiver.EXTRA_MSG_ID, Long.parseLong(parts[1]))
                            .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, parts.length > 2 ? parts[2] : ""));
                }
            }
        } catch (IOException ignored) {
            // the service went away
        }
        synchronized (XGPushManager.class) {
            if (sLink == link) {
                sLink = null;
                sToken = null;
            }
        }
    }

    private static void send(String line) {
        Socket link = sLink;
        if (link == null) {
            return;
        }
        try {
            OutputStream out = link.getOutputStream();
            synchronized (link) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException ignored) {
            // the reader drops the link
        }
    }

    /** Hands the intent to each receiver of the app's manifest that extends XGPushBaseReceiver, on the main thread. */
    private static void deliver(Context app, Intent intent) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ActivityInfo[] receivers = null;
            try {
                receivers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            for (int i = 0; receivers != null && i < receivers.length; i++) {
                try {
                    Class<?> type = Class.forName(receivers[i].name, true, app.getClassLoader());
                    if (XGPushBaseReceiver.class.isAssignableFrom(type)) {
                        ((XGPushBaseReceiver) type.getDeclaredConstructor().newInstance()).onReceive(app, intent);
                    }
                } catch (ReflectiveOperationException ignored) {
                    // a receiver that is not in the build
                }
            }
        });
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accounts, XGIOperateCallback callback) {
        for (AccountInfo info : accounts) {
            String old = sAccounts.put(info.accountType, info.accountName);
            if (old != null && !old.equals(info.accountName)) {
                send("UNBIND " + old);
            }
            send("BIND " + info.accountName);
        }
        if (callback != null) {
            callback.onSuccess(new ArrayList<>(sAccounts.values()), 0);
        }
    }

    public static void upsertPhoneNumber(Context context, String phoneNumber, XGIOperateCallback callback) {
        sPhoneNumber = phoneNumber;
        if (callback != null) {
            callback.onSuccess(phoneNumber, 0);
        }
    }

    public static void delAccounts(Context context, Set<Integer> accountTypes, XGIOperateCallback callback) {
        for (Integer type : accountTypes) {
            String old = sAccounts.remove(type);
            if (old != null) {
                send("UNBIND " + old);
            }
        }
        if (callback != null) {
            callback.onSuccess(accountTypes, 0);
        }
    }

    public static void clearAccounts(Context context, XGIOperateCallback callback) {
        for (String old : sAccounts.values()) {
            send("UNBIND " + old);
        }
        sAccounts.clear();
        if (callback != null) {
            callback.onSuccess("", 0);
        }
    }

    public static long addLocalNotification(Context context, XGLocalMessage message) {
        sLocalMessages.add(message);
        return sLocalMessages.size();
    }

    public static void clearLocalNotifications(Context context) {
        sLocalMessages.clear();
    }

    public static void uploadLogFile(Context context, HttpRequestCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_NO_SERVICE, "no push service");
        }
    }
}
