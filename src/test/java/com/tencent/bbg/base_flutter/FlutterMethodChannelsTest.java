/*
 * Registers the app's channel handlers on a fresh FlutterEngine. It then invokes methods on
 * MethodChannels bound by name to that engine's binary messenger, so each call travels through the
 * engine to the handler registered under that name. Answer collects every reply. RAFT and
 * AppContext are initialised at the start of each test, and MMKV as well before the key-value
 * channel is used.
 */
package com.tencent.bbg.base_flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.bbg.AppContext;
import com.tencent.bbg.raft.kv.KV;
import com.tencent.bbg.raft.kv.MMKVInitTask;
import com.tencent.raft.raftframework.RAFT;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Flutter side's calls on the common and log channels reach the app's handlers and get answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlutterMethodChannelsTest {

    /**
     * Records replies in arrival order. An error is stored as "error:" plus its code, so one list
     * holds both kinds and a size check counts replies of either kind. notImplemented only sets
     * the flag.
     */
    private static class Answer implements MethodChannel.Result {
        final List<Object> values = new ArrayList<>();
        boolean notImplemented;

        @Override
        public void success(Object result) {
            values.add(result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            values.add("error:" + errorCode);
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
        }
    }

    @Test
    public void commonChannelAnswersAppInfoAndRejectsUnknownMethods() {
        RAFT.init(RuntimeEnvironment.getApplication());
        AppContext.INSTANCE.init(RuntimeEnvironment.getApplication());
        // Sets the channel value that getAppInfo is expected to report back under the "channel"
        // key.
        AppContext.INSTANCE.setMChannel("store");
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        CommonMethodChannel.INSTANCE.setMethodCallHandler(engine);
        LogMethodChannel.INSTANCE.setMethodCallHandler(engine);

        MethodChannel common = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "com.tencent.bbg/common");
        Answer appInfo = new Answer();
        // The reply is read right after this call, so the test counts on the answer being
        // delivered before invokeMethod returns.
        common.invokeMethod("getAppInfo", null, appInfo);
        assertEquals("store", ((Map<?, ?>) appInfo.values.get(0)).get("channel"));

        Answer unknown = new Answer();
        common.invokeMethod("noSuchMethod", null, unknown);
        // An unknown method name must end in notImplemented, not in a success or an error.
        assertTrue(unknown.notImplemented);

        MethodChannel log = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "com.tencent.bbg/log");
        Answer logged = new Answer();
        java.util.HashMap<String, String> args = new java.util.HashMap<>();
        args.put("tag", "Flutter");
        args.put("msg", "hello");
        // Only the number of replies is checked: the log call must answer exactly once.
        log.invokeMethod("i", args, logged);
        assertEquals(1, logged.values.size());
    }

    @Test
    public void mmkvChannelStoresPutBoolAndAnswers() {
        RAFT.init(RuntimeEnvironment.getApplication());
        AppContext.INSTANCE.init(RuntimeEnvironment.getApplication());
        MMKVInitTask.initMMKV(RuntimeEnvironment.getApplication());
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        MmkvMethodChannel.INSTANCE.setMethodCallHandler(engine);

        MethodChannel mmkv = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "com.tencent.bbg/mmkv");
        java.util.HashMap<String, Object> args = new java.util.HashMap<>();
        args.put("key", "flutter_push_switch");
        args.put("value", false);
        Answer put = new Answer();
        mmkv.invokeMethod("putBool", args, put);
        assertEquals(1, put.values.size());
        // The default given to getBool is true, so reading false shows the channel wrote the value
        // rather than the key being absent.
        assertEquals(false, KV.INSTANCE.getBool("flutter_push_switch", true));
    }
}
