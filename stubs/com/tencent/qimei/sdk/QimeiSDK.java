/*
 * Stand-in for the Qimei SDK (Tencent device id), not served by any registry. Written from its callers: after
 * init the id is derived from the device's Android ID, the package and the app key (a name-based UUID), so it
 * is stable per device and app; listeners waiting for it are called once it exists.
 */
package com.tencent.qimei.sdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK instances, one per app key. */
public class QimeiSDK implements IQimeiSDK {

    private static final Map<String, QimeiSDK> INSTANCES = new ConcurrentHashMap<>();

    private final String appKey;
    private final QimeiStrategy strategy = new QimeiStrategy();
    private final List<IAsyncQimeiListener> waiting = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String channelId = "";
    private String appVersion = "";
    private boolean logAble;
    private IObservableLog logObserver;
    private volatile Qimei qimei;

    private QimeiSDK(String appKey) {
        this.appKey = appKey;
    }

    public static IQimeiSDK getInstance(String appKey) {
        String key = appKey == null ? "" : appKey;
        QimeiSDK sdk = INSTANCES.get(key);
        if (sdk == null) {
            synchronized (INSTANCES) {
                sdk = INSTANCES.get(key);
                if (sdk == null) {
                    sdk = new QimeiSDK(key);
                    INSTANCES.put(key, sdk);
                }
            }
        }
        return sdk;
    }

    @Override
    public IQimeiSDK setChannelID(String channelId) {
        this.channelId = channelId;
        return this;
    }

    @Override
    public IQimeiSDK setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    @Override
    public IQimeiSDK setLogAble(boolean logAble) {
        this.logAble = logAble;
        return this;
    }

    @Override
    public IQimeiSDK setLogObserver(IObservableLog observer) {
        this.logObserver = observer;
        return this;
    }

    @Override
    public boolean init(Context context) {
        if (context == null) {
            return false;
        }
        String androidId = strategy.isAndroidIdEnabled()
                ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : null;
        String model = strategy.isBuildModelEnabled() ? Build.MODEL : null;
        String seed = appKey + "|" + context.getPackageName() + "|" + androidId + "|" + model;
        String id36 = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
        String id16 = id36.replace("-", "").substring(0, 16);
        List<IAsyncQimeiListener> toCall;
        synchronized (waiting) {
            qimei = new Qimei(id16, id36);
            toCall = new ArrayList<>(waiting);
            waiting.clear();
        }
        log("init qimei36=" + id36);
        for (IAsyncQimeiListener listener : toCall) {
            dispatch(listener);
        }
        return true;
    }

    @Override
    public Qimei getQimei() {
        return qimei;
    }

    @Override
    public void getQimei(IAsyncQimeiListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (waiting) {
            if (qimei == null) {
                waiting.add(listener);
                return;
            }
        }
        dispatch(listener);
    }

    /** A token binding the id to the app key; empty before init. */
    @Override
    public String getToken() {
        Qimei current = qimei;
        if (current == null) {
            return "";
        }
        return UUID.nameUUIDFromBytes((current.getQimei36() + "|" + appKey).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
    }

    @Override
    public QimeiStrategy getStrategy() {
        return strategy;
    }

    private void dispatch(IAsyncQimeiListener listener) {
        mainHandler.post(() -> listener.onQimeiDispatch(qimei));
    }

    private void log(String line) {
        if (logAble && logObserver != null) {
            logObserver.onLog(line);
        }
    }
}
