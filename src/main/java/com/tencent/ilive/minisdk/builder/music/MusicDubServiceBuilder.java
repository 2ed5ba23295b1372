/*
 * Builds the music dub service, using a TRTC-backed implementation, and gives it an adapter for
 * logging and downloading. The adapter resolves both dependencies from the accessor on each call,
 * so the builder needs nothing beyond the accessor.
 */
package com.tencent.ilive.minisdk.builder.music;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.musicservice_interface.MusicDubAdapter;
import com.tencent.ilivesdk.musicservice_interface.MusicServiceInterface;
import com.tencent.ilivesdk.trtcservice.TRTCMusicDubService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

public class MusicDubServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceManager) {
        MusicServiceInterface msi = new TRTCMusicDubService();
        // The adapter is attached through setMusicDubAdapter rather than an init call, before the
        // service is handed back to the factory.
        msi.setMusicDubAdapter(new MusicDubAdapter() {
            @Override
            public LogInterface getLogger() {
                return serviceManager.getService(LogInterface.class);
            }

            @Override
            public DownLoaderInterface getDownLoader() {
                return serviceManager.getService(DownLoaderInterface.class);
            }
        });
        return msi;
    }
}
