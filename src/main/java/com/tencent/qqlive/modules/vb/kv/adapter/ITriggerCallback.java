/*
 * Called once for each firing of the ITrigger it is registered with.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

public interface ITriggerCallback {

    void onTrigger();
}
