/*
 * Server half of the native library loader. A process-wide singleton holds one DynamicSoAidlImpl
 * binder, and each incoming request is forwarded to DynamicSoManager. The manager's callbacks are
 * repacked as IPCResult messages with a type code and Bundle keys that DynamicSoClient decodes: 1
 * for progress and 2 for the load result of a single id, 3 for batch progress and 4 for the batch
 * result. When a message cannot be delivered, the failure is logged and dropped.
 */
package com.tencent.dynamicso.ipc;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.tencent.dynamicso.export.BatchLoadSoCallback;
import com.tencent.dynamicso.export.LoadSoCallBack;
import com.tencent.dynamicso.export.LoadSoResult;
import com.tencent.dynamicso.impl.output.DynamicSoManager;
import com.tencent.rdelivery.reshub.LogDebug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class DynamicSoServer {

    private static final String TAG = "DynamicSoServer";
    /**
     * Declared volatile so that the double-checked locking in getServer publishes a fully built
     * instance; at most one instance is ever created.
     */
    private static volatile DynamicSoServer dynamicSoServer;
    /**
     * Created once with the singleton, so every caller hands out the same binder object.
     */
    private final IDynamicSoAidl dynamicSoAidl = new DynamicSoAidlImpl();

    public static DynamicSoServer getServer() {
        if (dynamicSoServer == null) {
            synchronized (DynamicSoServer.class) {
                if (dynamicSoServer == null) {
                    dynamicSoServer = new DynamicSoServer();
                }
            }
        }
        return dynamicSoServer;
    }

    private DynamicSoServer() {
    }

    public IDynamicSoAidl getDynamicSoAidl() {
        return dynamicSoAidl;
    }

    /**
     * Each method returns as soon as the manager call returns, and the results arrive later
     * through the callback.
     */
    public static class DynamicSoAidlImpl extends IDynamicSoAidl.Stub {

        private DynamicSoAidlImpl() {
        }

        @Override
        public void loadSoDynamic(String resId, final IPCCommonCallback callback) {
            DynamicSoManager.Companion.getInstance().loadSoDynamic(resId, new LoadSoCallBack() {
                @Override
                public void onDownloadProgress(int progress) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("progress", progress);
                    // Type 1 with the key "progress" matches case 1 in
                    // DynamicSoClient.handleRemoteResult; changing either side alone breaks
                    // decoding.
                    IPCResult result = IPCResult.createResult(1, bundle);
                    try {
                        callback.callback(result);
                    } catch (RemoteException e) {
                        LogDebug.e(TAG, "loadSoDynamic remote exception:" + e.getMessage());
                    }
                }

                @Override
                public void onSoLoaded(@NonNull LoadSoResult result) {
                    Bundle bundle = new Bundle();
                    // LoadSoResult travels by Java serialization, so both processes need a
                    // compatible class.
                    bundle.putSerializable("load_result", result);
                    IPCResult ipcResult = IPCResult.createResult(2, bundle);
                    try {
                        callback.callback(ipcResult);
                    } catch (RemoteException e) {
                        LogDebug.e(TAG, "loadSoDynamic remote exception:" + e.getMessage());
                    }
                }
            });
        }

        @Override
        public void batchLoadSoDynamic(List<String> resIds, final IPCCommonCallback callback) {
            // Copying into a set drops duplicate ids, so [a, a, b] becomes two requests; the total
            // reported in progress comes from the manager, not from this list.
            HashSet<String> idSet = new HashSet<>(resIds);
            DynamicSoManager.Companion.getInstance().batchLoadSoDynamic(idSet, new BatchLoadSoCallback() {
                @Override
                public void onProgress(int complete, int total, int progress) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("complete", complete);
                    bundle.putInt("total", total);
                    bundle.putInt("progress", progress);
                    IPCResult result = IPCResult.createResult(3, bundle);
                    try {
                        callback.callback(result);
                    } catch (RemoteException e) {
                        LogDebug.e(TAG, "loadSoDynamic remote exception:" + e.getMessage());
                    }
                }

                @Override
                public void onAllLoaded(boolean isAllSuccess, @NonNull HashMap<String, LoadSoResult> results) {
                    Bundle bundle = new Bundle();
                    // The client casts this value back to HashMap<String, LoadSoResult>, so the
                    // concrete map type matters.
                    bundle.putSerializable("batch_load_result", results);
                    bundle.putBoolean("is_all_success", isAllSuccess);
                    IPCResult result = IPCResult.createResult(4, bundle);
                    try {
                        callback.callback(result);
                    } catch (RemoteException e) {
                        LogDebug.e(TAG, "loadSoDynamic remote exception:" + e.getMessage());
                    }
                }
            });
        }

        @Override
        public boolean hasSoDownloaded(String resId) throws RemoteException {
            return DynamicSoManager.Companion.getInstance().hasSoDownloaded(resId);
        }
    }
}
