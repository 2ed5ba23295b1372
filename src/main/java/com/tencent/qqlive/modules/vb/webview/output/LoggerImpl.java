/*
 * Adapts ILogger to VBWebViewLog: each of the debug, error and info methods passes its tag and
 * message unchanged to the matching static VBWebViewLog call.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import com.tencent.qqlive.modules.vb.webview.offline.impl.internal.ILogger;
import com.tencent.raft.raftannotation.RServiceImpl;

@RServiceImpl(bindInterface = ILogger.class)
public class LoggerImpl implements ILogger {

    @Override
    public void d(String tag, String message) {
        VBWebViewLog.d(tag, message);
    }

    @Override
    public void e(String tag, String message) {
        VBWebViewLog.e(tag, message);
    }

    @Override
    public void i(String tag, String message) {
        VBWebViewLog.i(tag, message);
    }
}
