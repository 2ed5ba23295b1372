/*
 * A single shared instance that binds a system ID service for each request and waits up to three
 * seconds for its binder. It then asks the service for an identifier of the given type, passing
 * this app's package name and certificate digest, and unbinds before returning. getId is
 * synchronized, so requests run one at a time. It refuses the main thread because the connection
 * callback arrives there and could not run while that thread waits. The digest is computed once
 * and cached in the instance.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Looper;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * OPPO 系（heytap）开放标识：绑定 IOpenID 服务，按本应用包名与签名 SHA1 取 AUID/OUID 等标识。
 */
public enum OpenIdClient {
    INSTANCE;

    private static final String OPENID_PACKAGE = "com.heytap.openid";
    private static final String OPENID_CLASS = "com.heytap.openid.IdentifyService";
    private static final String OPENID_ACTION = "action.com.heytap.openid.OPEN_ID_SERVICE";
    private static final long BIND_TIMEOUT_SECONDS = 3L;

    private String signatureSha1;

    public boolean isTrackingLimited(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(OPENID_PACKAGE, 0);
            // A missing service package makes getPackageInfo throw, so the result is true; an
            // installed package gives false.
            return info == null;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * 主线程上不阻塞等服务，直接返回空串
     */
    public synchronized String getId(Context context, String type) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Logger.error("OpenIdClient.getId can not run on main thread");
            return "";
        }
        // A queue of capacity one carries the binder from the connection callback to the waiting
        // thread. offer drops a second delivery instead of blocking the callback.
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(OPENID_ACTION);
        intent.setComponent(new ComponentName(OPENID_PACKAGE, OPENID_CLASS));
        boolean bound = false;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (!bound) {
                return "";
            }
            // Returns null after three seconds without a connection, which becomes an empty
            // result; the finally block still unbinds.
            IBinder binder = binders.poll(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            if (binder == null) {
                return "";
            }
            String id = new IOpenIdService.IOpenIdStub.IOpenIdProxy(binder)
                    .getOpenId(context.getPackageName(), getSignatureSha1(context), type);
            return id == null ? "" : id;
        } catch (Throwable t) {
            Logger.error("OpenIdClient.getId failed:" + t);
            return "";
        } finally {
            // Unbinding is tied to a successful bindService, so a connection that was never bound
            // is not passed to unbindService.
            if (bound) {
                try {
                    context.unbindService(connection);
                } catch (Exception ignored) {
                }
            }
        }
    }

    private String getSignatureSha1(Context context) throws Exception {
        if (signatureSha1 != null) {
            return signatureSha1;
        }
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        Signature[] signatures = info.signatures;
        // With no signatures an empty digest is returned and nothing is cached, so the lookup runs
        // again on the next call.
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Each byte becomes two lowercase hex digits, keeping a leading zero: 0x0a becomes
            // 0x10a, then "10a", then "0a".
            sb.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
        }
        signatureSha1 = sb.toString();
        return signatureSha1;
    }
}
