/*
 * A service whose only method of its own takes the adapter that supplies its logger.
 */
package com.tencent.falco.base.libapi.notification;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface NotificationInterface extends ServiceBaseInterface {
    void setAdapter(NotificationServiceAdapter adapter);
}
