/*
 * Checks QQ sign-in end to end inside Robolectric. The handler launches an entry activity;
 * creating that activity and draining the main looper produces exactly one login request, and the
 * answer to that request becomes the account given to the handler's listener. The log and
 * PB-request suppliers are replaced first, because the handler reaches both through static
 * setters. The PB replacement records each LoginRequest and answers on the main looper with a
 * fixed LoginResponse. The test then asserts on both sides: what was sent (an auth code tagged
 * with the app ID) and what the listener got (a logged-in QQ account built from the response).
 */
package com.tencent.qqlive.modules.vb.loginservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.squareup.wire.Message;
import com.tencent.spp_rpc.bazel.CurLoginToken;
import com.tencent.spp_rpc.bazel.LoginRequest;
import com.tencent.spp_rpc.bazel.LoginResponse;
import com.tencent.spp_rpc.bazel.TokenKeyType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * QQ sign-in through the QQ SDK stand-in: the QQ token is sent to the account server, whose answer
 * becomes the logged-in QQ account with its video session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QQLoginRequestHandlerTest {

    @Test
    public void qqTokenIsExchangedForTheVideoAccount() {
        Application app = RuntimeEnvironment.getApplication();
        // Every log level is silenced, so LoginLog calls made during sign-in have a sink and print
        // nothing.
        LoginLog.setSupplier(new IVBLoginLog() {
            @Override
            public void d(String tag, String msg) {
            }

            @Override
            public void e(String tag, String msg) {
            }

            @Override
            public void i(String tag, String msg) {
            }
        });
        final List<LoginRequest> sent = new ArrayList<>();
        // Replaces the network send for login requests. Each request is added to sent, and the
        // fixed answer is posted to the main looper instead of being delivered inline. It
        // therefore arrives only when the test idles the looper after creating the entry activity,
        // as an asynchronous network answer would.
        LoginPBRequest.setSupplier(new IVBLoginPBRequest() {
            @SuppressWarnings("unchecked")
            @Override
            public <R extends Message, T extends Message> int send(final R request, final IVBLoginPBRequestListener<R, T> listener) {
                sent.add((LoginRequest) request);
                // err_code 0 marks success. The single VUID token with uin 10086 later becomes the
                // account's video user ID, and the nick name and expiry fill in the rest of the
                // account.
                final LoginResponse response = new LoginResponse.Builder()
                        .err_code(0)
                        .nick_name("qq user")
                        .session_expire_time(7200L)
                        .login_token(java.util.Arrays.asList(
                                new CurLoginToken.Builder().token_key_type(TokenKeyType.TOKEN_KEY_TYPE_VUID)
                                        .token_uin(10086L).token_value("session-key").build()))
                        .build();
                new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(1, request, (T) response));
                // The returned 1 is the request id, and the same 1 is passed to onSuccess, so both
                // ends agree.
                return 1;
            }

            @Override
            public void cancel(int requestId) {
            }
        });
        // These config values feed the outgoing request: getAppID's 1101 comes back as the token's
        // token_appid string "1101".
        QQLoginRequestHandler handler = new QQLoginRequestHandler(app, new IVBQQLoginConfig() {
            @Override
            public long getAppID() {
                return 1101L;
            }

            @Override
            public String getScope() {
                return "all";
            }

            @Override
            public String getAuthorities() {
                return "com.tencent.bbg.qqfileprovider";
            }
        });
        // One-element arrays let the anonymous listener hand its results back to the test. code
        // starts at -1 so that a missing callback fails the check for 0.
        final VBLoginAccountInfo[] result = new VBLoginAccountInfo[1];
        final int[] code = {-1};
        // Only onRequestLoginFinish is recorded; the other callbacks come empty from
        // RecordingListener.
        handler.setListener(new RecordingListener() {
            @Override
            public void onRequestLoginFinish(int type, int loginMode, int invokeId, int errorCode, String desc,
                                             boolean fromLocal, VBLoginAccountInfo account) {
                code[0] = errorCode;
                result[0] = account;
            }
        });

        // Token preparation launches an activity here rather than sending anything. Robolectric
        // records that launch instead of running it.
        handler.prepareToken(false, true);
        Intent entry = shadowOf(app).getNextStartedActivity();
        assertNotNull(entry);
        // Because the launch is only recorded, the test creates QQFastEntryActivity from that
        // intent itself. Idling the looper then delivers the posted LoginResponse.
        Robolectric.buildActivity(QQFastEntryActivity.class, entry).create();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sent.size());
        // Server-side QQ sign-in (the config's default) hands over an auth code, not a token.
        CurLoginToken qqToken = sent.get(0).login_token.get(0);
        assertEquals(TokenKeyType.TOKEN_KEY_TYPE_QQ_CODE, qqToken.token_key_type);
        assertEquals("1101", qqToken.token_appid);
        assertEquals(0, code[0]);
        // The account must be the QQ subtype, and it must already be logged in when the finish
        // callback fires.
        assertTrue(result[0] instanceof VBLoginQQAccountInfo);
        assertTrue(result[0].isLogin());
        // The user ID comes from the VUID token's uin in the response (10086).
        assertEquals(10086L, result[0].getVideoUserId());
        assertEquals("qq user", result[0].getNickName());
        // The auth code kept on the account must equal the code that was sent in the request.
        assertEquals(qqToken.token_code, ((VBLoginQQAccountInfo) result[0]).getQQAuthCode());
    }

    /**
     * Gives empty bodies for every other listener callback. A test's anonymous subclass then has
     * to supply only onRequestLoginFinish, which is left abstract.
     */
    private abstract static class RecordingListener implements ILoginRequestHandlerListener {
        @Override
        public void onRequestRefreshFinish(int type, int requestId, int errorCode, String desc, VBLoginAccountInfo vbLoginAccountInfo) {
        }

        @Override
        public void onRequestRefreshForLocalTokenFinish(int type, int requestId, int errorCode, String desc, VBLoginAccountInfo vbLoginAccountInfo) {
        }

        @Override
        public void onRequestLogoutFinish(int type, int requestId, int errorCode, String desc) {
        }

        @Override
        public void onPrepareTokenStart(int type, int requestId, int loginMode) {
        }

        @Override
        public void onPrepareTokenGetQRCode(int type, int requestId, String ticket, byte[] data, long expiredTime) {
        }

        @Override
        public void onPrepareTokenQRCodeScanned(int type, int requestId) {
        }

        @Override
        public void onPrepareTokenFinish(int type, int requestId, int errorCode, int loginMode, String desc) {
        }

        @Override
        public void onPrepareTokenCancel(int type, int requestId, int reason) {
        }

        @Override
        public void onRequestRefreshStart(int type, int requestId) {
        }

        @Override
        public void onRequestLogoutStart(int type, int requestId) {
        }
    }
}
