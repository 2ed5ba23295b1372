/*
 * Contract for an AISee service: it is given an adapter and returns a URL string for an id, a page
 * and a config, each marked non-null.
 */
package com.tencent.ilivesdk.aiseeserviceinterface;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface AISeeServiceInterface extends ServiceBaseInterface {
    void setAdapter(AISeeServiceAdapter adapter);

    String getAISeeUrl(@NonNull String showIdOrLikeId,@NonNull AISeePage page,@NonNull AISeeConfig config);
}
