/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: the request for the
 * flash colour sequence of a light liveness check, written from its callers. No face server is
 * here: a sequence is drawn at random as the server would; a request without an order number fails
 * as the server would refuse it.
 */
package com.tencent.cloud.huiyansdkface.facelight.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.security.SecureRandom;

public final class FlashResRequest {

    public interface Callback {
        void onSuccess(String flashRes);

        void onFailed(String code, String type, String message);
    }

    private static final String[] COLORS = {"red", "green", "blue", "yellow", "purple"};
    private static final int LENGTH = 4;

    private FlashResRequest() {
    }

    public static void request(final String orderNo, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(orderNo)) {
                    callback.onFailed("66660004", "WBFaceErrorDomainGetInfoServer", "orderNo is empty");
                    return;
                }
                SecureRandom random = new SecureRandom();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < LENGTH; i++) {
                    if (i > 0) {
                        sb.append(',');
                    }
                    sb.append(COLORS[random.nextInt(COLORS.length)]);
                }
                callback.onSuccess(sb.toString());
            }
        });
    }
}
