/*
 * One shared holder with a getter and a setter for each of its two references; setting null clears
 * one.
 */
package com.tencent.qqlive.modules.vb.webview.output.webtemplate;

import com.tencent.qqlive.modules.vb.webview.output.preloaddata.IWebBusinessDataDispatcher;

/**
 * Holds what the host registers for web pages' business data: the template data filler, and the
 * dispatcher whose prefetched responses ParallelLoadInterceptor serves. Either may be absent.
 */
public class WebBusinessDataManager {

    private static final WebBusinessDataManager INSTANCE = new WebBusinessDataManager();

    /**
     * volatile, so a value set on one thread is seen by readers on other threads without locking;
     * getters still return null when nothing was set.
     */
    private volatile ITemplateDataFiller mTemplateDataFiller;
    private volatile IWebBusinessDataDispatcher mParallelDataDispatcher;

    public static WebBusinessDataManager getInstance() {
        return INSTANCE;
    }

    public ITemplateDataFiller getTemplateDataFiller() {
        return mTemplateDataFiller;
    }

    public void setTemplateDataFiller(ITemplateDataFiller templateDataFiller) {
        mTemplateDataFiller = templateDataFiller;
    }

    public IWebBusinessDataDispatcher getParallelDataDispatcher() {
        return mParallelDataDispatcher;
    }

    public void setParallelDataDispatcher(IWebBusinessDataDispatcher dispatcher) {
        mParallelDataDispatcher = dispatcher;
    }
}
