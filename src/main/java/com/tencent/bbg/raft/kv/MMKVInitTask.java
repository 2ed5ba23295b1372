/*
 * Initializes the KV service once per process, keyed by the package name. Its report callback has
 * empty report and samplingReport methods, so KV report events are dropped.
 */
package com.tencent.bbg.raft.kv;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.kv.adapter.IVBKVReport;
import com.tencent.qqlive.modules.vb.kv.service.VBKVServiceInitTask;

import java.util.Map;

/**
 * @Desc 接入KV
 */

public class MMKVInitTask {

    /**
     * Per-process guard; it is set only after VBKVServiceInitTask.init returns, so a throw leaves
     * it false.
     */
    private static boolean sInitialized = false;

    public static void initMMKV(@NonNull Context context) {
        if (sInitialized) {
            return;
        }
        VBKVServiceInitTask.init(context.getPackageName(), new IVBKVReport() {
            @Override
            public void report(String typeId, Map<String, Object> params) {
            }

            @Override
            public void samplingReport(String typeId, Map<String, Object> params) {
            }
        });
        sInitialized = true;
    }

}
