/*
 * Tracks the outcome of each URL a web view loads and reports it once it is final, when the
 * reporter's tracking switch is on. onLoadUrl creates one entry per URL in a shared concurrent
 * map. onLoadUrlSuccess and onLoadUrlFailure move that entry to a final state once and then call
 * onLoadStateChanged. That method posts an immediate report for the previously changed URL and
 * restarts a 10 s timer on the main-thread handler for the current one, which reports and removes
 * its entry. sLoadUrl is the state shared between the event methods and both runnables.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.tencent.raft.raftframework.RAFT;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VBUrlLoadResultTracker {

    private static final String TAG = "VBUrlLoadResultTracker";
    private static final int REPORT_DELAY_MILLIS = 10000;
    /**
     * Keyed by URL; ConcurrentHashMap rejects null keys, which the empty checks in the event
     * methods keep out.
     */
    private static final Map<String, VBUrlLoadResult> sLoadResultMap = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper, so every report runs on the main thread whichever thread sent the
     * event.
     */
    private static final Handler sReportHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance so removeCallbacks can cancel the pending delayed report.
     */
    private static final Runnable sUrlLoadResultReportRunnable = new UrlLoadResultReportRunnable();
    private static final List<String> URL_FILTERS = Arrays.asList("about:blank");
    /**
     * URL whose state changed last; the delayed runnable reads it when it runs, not when it is
     * posted.
     */
    private static String sLoadUrl = "";

    public static void onLoadUrl(String url) {
        if (isTrackUrlLoadResultOff()) {
            return;
        }
        Map<String, VBUrlLoadResult> loadResultMap = sLoadResultMap;
        VBWebViewLog.d(TAG, "onLoadUrl" + " url: " + url + " sLoadResultMap.keys(): " + loadResultMap.keySet());
        if (TextUtils.isEmpty(url) || URL_FILTERS.contains(url)) {
            return;
        }

        // A URL already tracked keeps its first entry, so loading it again neither resets a final
        // state nor replaces the recorded load info.
        if (loadResultMap.containsKey(url) && loadResultMap.get(url) != null) {
            return;
        }

        VBUrlLoadResult loadResult = new VBUrlLoadResult(url, VBWebViewReporter.createLoadUrlEventParams(url));
        loadResultMap.put(url, loadResult);
    }

    public static void onLoadUrlSuccess(String url) {
        if (isTrackUrlLoadResultOff()) {
            return;
        }
        VBWebViewLog.d(TAG, "onLoadUrlSuccess" + " url: " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        VBUrlLoadResult loadResult = sLoadResultMap.get(url);
        if (loadResult == null) {
            return;
        }

        // Each entry reaches a final state at most once; later success or failure callbacks are
        // ignored until a report removes the entry.
        if (loadResult.isLoadFinalState()) {
            VBWebViewLog.d(TAG, "--onLoadUrlSuccess" + " isLoadFinalState and return!");
            return;
        }

        loadResult.onLoadSuccess(VBWebViewReporter.createLoadUrlSuccessEventParams(url));
        onLoadStateChanged(url);
    }

    public static void onLoadUrlFailure(String url, int errCode, String failingUrl) {
        if (isTrackUrlLoadResultOff()) {
            return;
        }
        VBWebViewLog.d(TAG, "onLoadUrlFailure" + " url: " + url + " errCode: " + errCode + " failingUrl: " + failingUrl);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        VBUrlLoadResult loadResult = sLoadResultMap.get(url);
        if (loadResult == null) {
            return;
        }

        if (loadResult.isLoadFinalState()) {
            VBWebViewLog.d(TAG, "--onLoadUrlFailure" + " isLoadFinalState and return!");
            return;
        }

        loadResult.onLoadFailure(VBWebViewReporter.createLoadUrlFailureEventParams(url, errCode, failingUrl));
        onLoadStateChanged(url);
    }

    public static void clear() {
        if (isTrackUrlLoadResultOff()) {
            return;
        }
        sLoadResultMap.clear();
        // Immediate reports already posted for earlier URLs still run, but they find nothing to
        // report unless the URL is tracked again in the meantime.
        sReportHandler.removeCallbacks(sUrlLoadResultReportRunnable);
    }

    @VisibleForTesting
    public static Map<String, VBUrlLoadResult> getLoadResultMap() {
        return sLoadResultMap;
    }

    @VisibleForTesting
    public static String getLoadUrl() {
        return sLoadUrl;
    }

    private static void onLoadStateChanged(String url) {
        VBWebViewLog.d(TAG, "onLoadStateChanged" + " url: " + url);
        // Each change restarts the 10 s delay for the most recent URL. When a different URL
        // changes state, the previous one is reported right away.
        if (!TextUtils.equals(sLoadUrl, url)) {
            // Captured before sLoadUrl is overwritten, because the posted runnable runs later.
            // Example: A succeeds, then B fails 3 s later; A is reported on the next main-loop
            // turn, and B's 10 s timer starts, replacing A's.
            final String previousUrl = sLoadUrl;
            sReportHandler.post(new Runnable() {
                @Override
                public void run() {
                    reportLoadResult(previousUrl);
                }
            });
        }
        sLoadUrl = url;
        // Removing before posting keeps at most one delayed report pending.
        sReportHandler.removeCallbacks(sUrlLoadResultReportRunnable);
        sReportHandler.postDelayed(sUrlLoadResultReportRunnable, REPORT_DELAY_MILLIS);
    }

    private static void reportLoadResult(String url) {
        // Only a final entry is reported and removed; a new load of the url still in progress
        // keeps its entry.
        VBUrlLoadResult loadResult = sLoadResultMap.get(url);
        if (loadResult != null && loadResult.isLoadFinalState()) {
            sLoadResultMap.remove(url);
            VBWebViewReporter.reportLoadUrl(loadResult.getLoadInfo());
            VBWebViewReporter.reportLoadUrlResult(loadResult.getLoadResultInfo());
        }
    }

    private static boolean isTrackUrlLoadResultOff() {
        // Read on every call, so switching tracking off stops all further events, including clear.
        IVBWebViewReporter reporter = RAFT.get(IVBWebViewReporter.class);
        return !reporter.isTrackUrlLoadResultOn();
    }

    /**
     * loadState is 0 while loading, 1 after success and -1 after failure.
     */
    @VisibleForTesting
    public final static class VBUrlLoadResult {
        private final String loadUrl;
        private int loadState = 0;
        private final HashMap<String, Object> loadInfo = new HashMap<>();
        private final HashMap<String, Object> loadResultInfo = new HashMap<>();

        public VBUrlLoadResult(@NonNull String url, @NonNull HashMap<String, Object> loadInfo) {
            loadUrl = url;
            // Copies the entries into this object's own map, so later changes to the argument map
            // do not affect it.
            this.loadInfo.putAll(loadInfo);
        }

        public void onLoadSuccess(@NonNull HashMap<String, Object> loadResultInfo) {
            loadState = 1;
            // Cleared first, so the result info holds only the latest outcome's entries.
            this.loadResultInfo.clear();
            this.loadResultInfo.putAll(loadResultInfo);
        }

        public void onLoadFailure(@NonNull HashMap<String, Object> loadResultInfo) {
            loadState = -1;
            this.loadResultInfo.clear();
            this.loadResultInfo.putAll(loadResultInfo);
        }

        public String getLoadUrl() {
            return loadUrl;
        }

        @VisibleForTesting
        public int getLoadState() {
            return loadState;
        }

        public boolean isLoadFinalState() {
            return loadState == 1 || loadState == -1;
        }

        public HashMap<String, Object> getLoadInfo() {
            return loadInfo;
        }

        public HashMap<String, Object> getLoadResultInfo() {
            return loadResultInfo;
        }

        @Override
        public String toString() {
            return "VBUrlLoadResult{" +
                    "loadUrl='" + loadUrl + '\'' +
                    ", loadState=" + loadState +
                    ", loadInfo=" + loadInfo +
                    ", loadResultInfo=" + loadResultInfo +
                    '}';
        }
    }


    @VisibleForTesting
    public static class UrlLoadResultReportRunnable implements Runnable {

        @Override
        public void run() {
            // Uses sLoadUrl as it stands at run time; the entry is removed whatever its state,
            // while only a final one is reported.
            VBUrlLoadResult loadResult = sLoadResultMap.get(sLoadUrl);
            VBWebViewLog.d(TAG, "onUrlLoadResultReportRun" + " url: " + sLoadUrl + "\n\tloadResult:" + loadResult);
            if (loadResult == null) {
                return;
            }
            if (loadResult.isLoadFinalState()) {
                VBWebViewReporter.reportLoadUrl(loadResult.getLoadInfo());
                VBWebViewReporter.reportLoadUrlResult(loadResult.getLoadResultInfo());
            }
            sLoadResultMap.remove(sLoadUrl);
            VBWebViewLog.d(TAG, "onUrlLoadResultReportRunCompleted"
                    + " sLoadResultMap.keys(): " + sLoadResultMap.keySet());
        }
    }
}
