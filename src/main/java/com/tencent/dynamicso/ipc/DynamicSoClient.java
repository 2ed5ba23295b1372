/*
 * Client side of a cross-process native library loader. Each public call first makes sure it holds
 * a live IDynamicSoAidl binder, fetching a new one from IPCContentProvider when it is missing or
 * dead, and then forwards the request. Load requests pass an IPCCommonCallback stub whose
 * IPCResult messages are decoded by type code (1 and 2 for a single id, 3 and 4 for a batch) and
 * by Bundle key. Each LoadSoResult with code 0 has its library path added to this process's class
 * loader and is recorded in loadSoResultMap, which hasSoInstalled reads.
 */
package com.tencent.dynamicso.ipc;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.dynamicso.export.BatchLoadSoCallback;
import com.tencent.dynamicso.export.LoadSoCallBack;
import com.tencent.dynamicso.export.LoadSoResult;
import com.tencent.dynamicso.impl.internal.LoadLibraryUtil;
import com.tencent.rdelivery.reshub.LogDebug;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DynamicSoClient {

    private static final String TAG = "DynamicSoClient";
    /**
     * Holds the binder proxy, or the local object when both sides share a process. It stays null
     * until connectServer gets a binder, and it is replaced on each reconnect.
     */
    private IDynamicSoAidl dynamicSoServer;
    private final Context mContext;
    /**
     * Keyed by resource id. It is concurrent because the callback stubs may run on binder threads
     * while other threads call hasSoInstalled.
     */
    private final Map<String, LoadSoResult> loadSoResultMap = new ConcurrentHashMap<>();

    public DynamicSoClient(Context context) {
        mContext = context;
    }

    public void loadSoDynamic(String resId, final LoadSoCallBack loadSoCallBack) {
        connectServer();
        // If no server is bound, the request is dropped after connectServer logs, and
        // loadSoCallBack is never called.
        if (dynamicSoServer != null) {
            try {
                dynamicSoServer.loadSoDynamic(resId, new IPCCommonCallback.Stub() {
                    @Override
                    public void callback(IPCResult result) {
                        handleRemoteResult(result, loadSoCallBack);
                    }
                });
            } catch (RemoteException e) {
                LogDebug.e(TAG, "loadSoDynamic remote exception:" + e.getMessage());
            }
        }
    }

    public void batchLoadSoDynamic(List<String> resIds, final BatchLoadSoCallback callback) {
        connectServer();
        if (dynamicSoServer != null) {
            try {
                dynamicSoServer.batchLoadSoDynamic(resIds, new IPCCommonCallback.Stub() {
                    @Override
                    public void callback(IPCResult result) {
                        handleBatchRemoteResult(result, callback);
                    }
                });
            } catch (RemoteException e) {
                LogDebug.e(TAG, "batchLoadSoDynamic remote exception:" + e.getMessage());
            }
        }
    }

    public boolean hasSoDownloaded(String resId) {
        connectServer();
        if (dynamicSoServer != null) {
            try {
                return dynamicSoServer.hasSoDownloaded(resId);
            } catch (RemoteException e) {
                LogDebug.e(TAG, "hasSoDownloaded remote exception:" + e.getMessage());
            }
        }
        // False is returned both when no server is bound and when the remote call throws, so
        // neither case can be told apart from "not downloaded".
        return false;
    }

    /**
     * Answers only from this process's own record: an id counts once a result with code 0 has been
     * handled here, whatever the server holds.
     */
    public boolean hasSoInstalled(String resId) {
        return loadSoResultMap.containsKey(resId);
    }

    private void handleRemoteResult(IPCResult result, LoadSoCallBack loadSoCallBack) {
        switch (result.type) {
            case 1: {
                int progress = result.data.getInt("progress");
                loadSoCallBack.onDownloadProgress(progress);
                break;
            }
            case 2: {
                LoadSoResult soResult = (LoadSoResult) result.data.getSerializable("load_result");
                // Only result code 0 installs the path and records the result; any other code is
                // still passed to onSoLoaded, so the caller sees failures.
                if (soResult.getResultCode() == 0) {
                    // The path is added before the callback fires, so the caller can load the
                    // library from inside onSoLoaded.
                    installNativePath(mContext, soResult.getSoLibraryPath());
                    loadSoResultMap.put(soResult.getResId(), soResult);
                }
                loadSoCallBack.onSoLoaded(soResult);
                break;
            }
            default:
                LogDebug.d(TAG, "invalid result type:" + result.type);
        }
    }

    private void handleBatchRemoteResult(IPCResult result, BatchLoadSoCallback callback) {
        switch (result.type) {
            case 3: {
                int complete = result.data.getInt("complete");
                int total = result.data.getInt("total");
                int progress = result.data.getInt("progress");
                callback.onProgress(complete, total, progress);
                break;
            }
            case 4: {
                HashMap<String, LoadSoResult> hashMap = (HashMap<String, LoadSoResult>) result.data.getSerializable("batch_load_result");
                // Each entry with code 0 is installed and recorded under its own resId before
                // onAllLoaded gets the whole map, failures included.
                for (LoadSoResult soResult : hashMap.values()) {
                    if (soResult.getResultCode() == 0) {
                        installNativePath(mContext, soResult.getSoLibraryPath());
                        loadSoResultMap.put(soResult.getResId(), soResult);
                    }
                }
                callback.onAllLoaded(result.data.getBoolean("is_all_success"), hashMap);
                break;
            }
            default: {
                LogDebug.d(TAG, "invalid result type:" + result.type);
            }
        }
    }

    private void connectServer() {
        // Reconnects when there is no proxy, the binder is dead, or a ping fails. The same test
        // runs again afterwards only to log, so callers learn the outcome just from
        // dynamicSoServer.
        if (dynamicSoServer == null || !dynamicSoServer.asBinder().isBinderAlive() || !dynamicSoServer.asBinder().pingBinder()) {
            connectProvider();
        }
        if (dynamicSoServer == null || !dynamicSoServer.asBinder().isBinderAlive() || !dynamicSoServer.asBinder().pingBinder()) {
            LogDebug.e(TAG, "connect fail");
        }
    }

    private void connectProvider() {
        IBinder binder = IPCContentProvider.queryBinder(mContext);
        // asInterface returns null for a null binder, which leaves dynamicSoServer null and makes
        // the public calls fall through.
        dynamicSoServer = IDynamicSoAidl.Stub.asInterface(binder);
    }

    private void installNativePath(Context context, String soPath) {
        try {
            // Any Throwable is logged and swallowed here; the caller goes on to record the result
            // either way.
            LoadLibraryUtil.installNativeLibraryPath(context.getClassLoader(), soPath);
        } catch (Throwable e) {
            LogDebug.e(TAG, "installNativePath throwable:" + e.getMessage());
        }
    }
}
