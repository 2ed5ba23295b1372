/*
 * Adds to the base lifecycle the pendant web view's height share, in a unit this interface does
 * not fix.
 */
package com.tencent.ilivesdk.pendantservice_interface;

import android.content.Context;
import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface PendantUIServiceInterface extends ServiceBaseInterface {
    void onCreate(Context context);
    void onDestroy();
    void clearEventOutput();
    float getWebViewHeightPercent();
}
