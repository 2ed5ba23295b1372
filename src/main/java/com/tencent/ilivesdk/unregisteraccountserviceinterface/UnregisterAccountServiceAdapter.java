/*
 * Supplies the login service, whose uid every request carries, and the channel that sends the
 * requests.
 */
package com.tencent.ilivesdk.unregisteraccountserviceinterface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;

public interface UnregisterAccountServiceAdapter {
    LoginServiceInterface getLoginService();

    ChannelInterface getChannel();
}
