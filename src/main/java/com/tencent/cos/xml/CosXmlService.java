/*
 * Holds the configuration, the credential provider and one single-thread executor shared by the
 * transfers made on this service. COSXMLUploadTask reads all three, so uploads on one service run
 * one at a time in submission order. release shuts the executor down: queued uploads still finish,
 * but starting a new one afterwards fails with RejectedExecutionException.
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A COS client for one region and one set of credentials; its transfers run on its own thread
 * until it is released.
 */
public class CosXmlService {

    private final Context context;
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CosXmlService(Context context, CosXmlServiceConfig config,
                         BasicLifecycleCredentialProvider credentialProvider) {
        // The application context is kept so that the service does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public void release() {
        executor.shutdown();
    }
}
