/*
 * Stand-in for the ThumbPlayer SDK download proxy, not served by any registry. Written from its callers:
 * a pass-through proxy that keeps the tasks it is given and hands back the original URL to play.
 */
package com.tencent.thumbplayer.core.downloadproxy.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** One proxy per service type. */
public class TPDownloadProxyFactory {

    private static final Map<Integer, ITPDownloadProxy> PROXIES = new ConcurrentHashMap<>();

    public static ITPDownloadProxy getTPDownloadProxy(int serviceType) {
        ITPDownloadProxy proxy = PROXIES.get(serviceType);
        if (proxy == null) {
            synchronized (PROXIES) {
                proxy = PROXIES.get(serviceType);
                if (proxy == null) {
                    proxy = new PassThroughProxy();
                    PROXIES.put(serviceType, proxy);
                }
            }
        }
        return proxy;
    }

    /** Keeps each task's parameters; the play URL of a task is its first source URL. */
    static final class PassThroughProxy implements ITPDownloadProxy {
        private final AtomicInteger nextId = new AtomicInteger(1);
        private final Map<Integer, TPDownloadParam> tasks = new ConcurrentHashMap<>();
        private final Map<String, Object> userData = new HashMap<>();

        @Override
        public int init(Context context, TPDLProxyInitParam initParam) {
            return 0;
        }

        @Override
        public synchronized void setUserData(String key, Object value) {
            userData.put(key, value);
        }

        @Override
        public int startPlay(String fileKey, TPDownloadParam downloadParam, ITPPlayListener listener) {
            int id = nextId.getAndIncrement();
            tasks.put(id, downloadParam);
            return id;
        }

        /**
         * Gives the task's first source URL here, whereas the SDK's proxy serves the media through
         * a local URL of its own.
         */
        @Override
        public String getPlayUrl(int playId, int urlType) {
            TPDownloadParam param = tasks.get(playId);
            if (param == null || param.getUrlList() == null || param.getUrlList().isEmpty()) {
                return null;
            }
            return param.getUrlList().get(0);
        }

        @Override
        public void stopPlay(int playId) {
            tasks.remove(playId);
        }

        @Override
        public int pauseDownload(int playId) {
            return tasks.containsKey(playId) ? 0 : -1;
        }

        @Override
        public int resumeDownload(int playId) {
            return tasks.containsKey(playId) ? 0 : -1;
        }

        @Override
        public void setClipInfo(int playId, int clipNo, String keyId, TPDownloadParam downloadParam) {
            if (tasks.containsKey(playId)) {
                tasks.put(playId, downloadParam);
            }
        }
    }
}
