/*
 * Creates the downloader implementation and initialises it with an adapter that marks it as lite
 * and gives it the log service, looked up from the accessor each time the logger is requested.
 */
package com.tencent.ilive.minisdk.builder.downloader;

import com.tencent.falco.base.downloader.DownLoaderServiceImpl;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the live SDK's downloader; its downloads run in the app's process (lite), without binding the download
 * service.
 */
public class DownloadServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        DownLoaderInterface downLoader = new DownLoaderServiceImpl();
        downLoader.init(new DownLoaderInterface.DownLoaderComponentAdapter() {
            @Override
            public boolean isLite() {
                // Returning true selects the lite mode for every download made through this
                // instance.
                return true;
            }

            @Override
            public LogInterface getLog() {
                // Null when no log service is registered; the downloader receives the lookup
                // result unchanged.
                return serviceAccessor.getService(LogInterface.class);
            }
        });
        return downLoader;
    }
}
