// Stand-in for the Halley download SDK (com.tencent.halley), not served by any registry: the download service
// only initialises it; the downloads themselves run in the service's DownLoaderImp.
package com.tencent.halley;

public class QDDownloader {
    private static final QDDownloader INSTANCE = new QDDownloader();
    private QDDownloaderInitParam param;

    public static QDDownloader getInstance() {
        return INSTANCE;
    }

    public void init(QDDownloaderInitParam param) {
        this.param = param;
    }

}
