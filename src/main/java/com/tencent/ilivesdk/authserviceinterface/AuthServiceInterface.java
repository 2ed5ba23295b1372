/*
 * startAuth takes a Context to open the page from; the services it needs come from the adapter
 * given to setAdapter.
 */
package com.tencent.ilivesdk.authserviceinterface;

import android.content.Context;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * The creator's real-name authentication: opens the authentication web page.
 */
public interface AuthServiceInterface extends ServiceBaseInterface {
    void setAdapter(AuthServiceAdapter adapter);

    void startAuth(Context context);
}
