/*
 * Default exception callback: logs the exception message under the exception tag and does not
 * rethrow.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

public class VBKVExceptionCallbackImpl implements IExceptionCallback{

    @Override
    public void exception(Exception exception) {
        SimpleLog.i(SimpleLog.EXCEPTION_TAG, "KV exception: "+exception.getMessage());
    }
}
