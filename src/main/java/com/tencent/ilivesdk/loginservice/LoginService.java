/*
 * loginAuth turns the caller's LoginRequest and the app info into a protobuf login request, sends
 * it over the adapter's channel, and on reply stores a new LoginInfo that the getters then read.
 * The request object is kept: setAuthTicket edits it and tryToRefreshLogin sends it again. A
 * refresh tells the re-login observers of the outcome before the caller hears it. The single
 * NoLoginObserver is reached only through notifyNoLogin.
 */
package com.tencent.ilivesdk.loginservice;

import android.content.Context;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.login.LoginCallback;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginObserver;
import com.tencent.falco.base.libapi.login.LoginRequest;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.login.LoginType;
import com.tencent.falco.base.libapi.login.NoLoginObserver;
import com.tencent.ilivesdk.loginservice.proto.LoginSvr;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The live SDK's login at its server with the host app's account (or as a guest): the login server answers the
 * live account (uid, tiny id, business uid) and its ticket; a refresh logs in again with the ticket last set.
 */
public class LoginService implements LoginServiceInterface {
    private static final String TAG = "LoginService";
    private static final String CMD_LOGIN = "ilive-login_svr-LoginSvr-Login";

    /** What the login service needs of the live SDK. */
    public interface Adapter {
        ChannelInterface getChannel();

        AppGeneralInfoService getAppInfo();
    }

    private final Adapter adapter;
    /**
     * Copy-on-write set: an observer added twice is kept once, and adding or removing during a
     * notification loop leaves the loop unharmed.
     */
    private final Set<LoginObserver> reLoginObservers = new CopyOnWriteArraySet<>();
    /**
     * Volatile, so a write from the reply callback is seen by getters on any thread. It stays null
     * until the first login succeeds.
     */
    private volatile LoginInfo loginInfo;
    /**
     * The caller's own request object, not a copy, so setAuthTicket changes that very object.
     */
    private LoginRequest lastRequest;
    private NoLoginObserver noLoginObserver;

    public LoginService(Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void loginAuth(final LoginRequest request, final LoginCallback callback) {
        // Saved before anything can fail, so a refresh can retry even after a missing channel or
        // an error.
        lastRequest = request;
        AppGeneralInfoService appInfo = adapter.getAppInfo();
        // Null request fields are sent as empty strings through str, because protobuf setters
        // throw on null.
        LoginSvr.LoginRequest.Builder builder = LoginSvr.LoginRequest.newBuilder()
                .setAccountId(str(request.id))
                .setAuthKey(str(request.token))
                .setAuthAppid(str(request.appid))
                .setExtData(str(request.customExtData));
        // Without app info, the client type, version code and device keep their protobuf defaults.
        if (appInfo != null) {
            builder.setClientType(appInfo.getClientType())
                    .setVersionCode(appInfo.getVersionCode())
                    .setDevice(str(appInfo.getDeviceID()));
        }
        ChannelInterface channel = adapter.getChannel();
        // With no channel, the login fails at once with -1 and nothing is sent.
        if (channel == null) {
            callback.onFail(-1, "no channel");
            return;
        }
        channel.sendWithTRpc(CMD_LOGIN, builder.build().toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                try {
                    LoginSvr.LoginReply reply = LoginSvr.LoginReply.parseFrom(data);
                    LoginInfo info = new LoginInfo();
                    info.uid = reply.getAccountBaseInfo().getUid();
                    info.tinyid = reply.getAccountBaseInfo().getTinyid();
                    info.businessUid = reply.getAccountBaseInfo().getBusinessUid();
                    info.accessToken = reply.getTickets().getAuthKey();
                    info.openId = reply.getTickets().getOriginOpenid();
                    // A request with no login type is recorded as a guest, so isGuest then returns
                    // true.
                    info.loginType = request.loginType == null ? LoginType.GUEST : request.loginType;
                    // Holds the UTF-8 bytes of the same auth key that is stored in accessToken.
                    info.a2 = reply.getTickets().getAuthKey().getBytes(StandardCharsets.UTF_8);
                    // Published only after every field is set, so readers never see a half-built
                    // LoginInfo. A failed login keeps the previous value.
                    loginInfo = info;
                    LiveLogger.i(TAG, "login succeed uid=" + info.uid);
                    callback.onSucceed(info);
                } catch (InvalidProtocolBufferException e) {
                    // An unreadable reply fails with -2 and leaves the old login info in place.
                    callback.onFail(-2, "login reply unreadable");
                }
            }

            @Override
            public void onError(boolean isTimeout, int code, String msg) {
                LiveLogger.e(TAG, "login failed code=" + code + " msg=" + msg);
                // The channel's code and message pass straight through, and a timeout is not
                // reported apart from other errors.
                callback.onFail(code, msg);
            }
        });
    }

    @Override
    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    @Override
    public String getBusinessUid() {
        // Empty string until a login succeeds.
        return loginInfo == null ? "" : loginInfo.businessUid;
    }

    @Override
    public boolean isGuest() {
        // Counts as a guest until a login succeeds.
        return loginInfo == null || loginInfo.loginType == LoginType.GUEST;
    }

    @Override
    public void setAuthTicket(String id, String ticket) {
        // Before any loginAuth there is no request to update, so the id and ticket are dropped.
        if (lastRequest != null) {
            lastRequest.id = id;
            lastRequest.token = ticket;
        }
    }

    @Override
    public void tryToRefreshLogin(final LoginCallback callback) {
        if (lastRequest == null) {
            callback.onFail(-1, "never logged in");
            return;
        }
        // Sends the saved request again, so an id and ticket from setAuthTicket are used. On
        // success loginInfo is replaced.
        loginAuth(lastRequest, new LoginCallback() {
            @Override
            public void onSucceed(LoginInfo info) {
                // Observers hear the outcome before the caller's callback runs, in both the
                // success and the failure branch.
                for (LoginObserver observer : reLoginObservers) {
                    observer.onLoginSuccess();
                }
                callback.onSucceed(info);
            }

            @Override
            public void onFail(int code, String msg) {
                for (LoginObserver observer : reLoginObservers) {
                    observer.onLoginFail();
                }
                callback.onFail(code, msg);
            }
        });
    }

    @Override
    public void addRoomReLoginObserver(LoginObserver observer) {
        reLoginObservers.add(observer);
    }

    @Override
    public void removeRoomReLoginObserver(LoginObserver observer) {
        reLoginObservers.remove(observer);
    }

    @Override
    public void setNoLoginObserver(NoLoginObserver observer) {
        // Holds one observer only; a later call replaces the earlier one.
        noLoginObserver = observer;
    }

    @Override
    public void notifyNoLogin(int reason) {
        if (noLoginObserver != null) {
            noLoginObserver.onNoLogin(reason);
        }
    }

    private static String str(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
        // Only the observers are dropped. Login info and the saved request stay.
        reLoginObservers.clear();
    }
}
