/*
 * Runs the login model against a local stub server through the app's network and PB services.
 * setUp starts the stub, sets up RAFT, MMKV, the network service (its domain from the stub's
 * address property), the PB service and the login service, in that order. The test logs in with a
 * QQ token, refreshes the session, and tries the replaced session, expecting code 3. It then logs
 * out and tries local login with the dropped session, expecting code 14. The nested Login class is
 * the model's listener: it keeps the latest answer so the test can wait for each step in turn.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.bbg.raft.kv.MMKVInitTask;
import com.tencent.bbg.stubserver.StubServer;
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig;
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig;
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig;
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.spp_rpc.bazel.CurLoginToken;
import com.tencent.spp_rpc.bazel.TokenKeyType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The VB login service's login model: QQ login, session refresh and logout go through the app's PB
 * stack to the loopback server stand-in and back, and a replaced or dropped session is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginRequestModelTest {
    /**
     * Every token this test sends, QQ or session, carries this app id.
     */
    private static final String QQ_APP_ID = "1112";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before the network setup, whose domain reads the address property the stub sets.
        server = StubServer.start();
        RAFT.init(RuntimeEnvironment.getApplication());
        MMKVInitTask.initMMKV(RuntimeEnvironment.getApplication());
        VBNetworkServiceInitTask.init(new VBNetworkInitConfig.Builder()
                .setConfigImpl(new VBNetworkDefaultConfig() {
                    @Override
                    public String getServerDomain() {
                        return System.getProperty(StubServer.ADDRESS_PROPERTY);
                    }
                })
                .build());
        // The PB service uses standard tRPC when talking to the stub.
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build());
        // Set up last, after the network and PB services.
        VBLoginServiceInitTask.doInit();
    }

    @After
    public void tearDown() {
        // Overwrites the stored login info with an empty map so a later test does not start from
        // this test's login.
        RAFT.get(IVBKVService.class).putObjSync("vb_wrapperloginservice_atomicinfo", new HashMap<String, String>());
        server.stop();
    }

    @Test
    public void qqLoginRefreshAndLogoutThroughTheLoginModel() {
        Login login = new Login();
        // The QQ token carries the openid as its id and the access token as its value.
        login.model.login(tokens(new CurLoginToken.Builder().token_appid(QQ_APP_ID)
                .token_key_type(TokenKeyType.TOKEN_KEY_TYPE_QQ_HULIAN).tokenid("OPENID1").token_value("qq-access").build()), true);
        VBLoginAccountInfo account = login.await();
        assertEquals(0, login.errCode);
        // The expected user id and nick come from the account the stub server now holds.
        assertEquals(server.state().account().vuid, account.getVideoUserId());
        assertEquals("OPENID1", account.getOpenId());
        assertEquals(server.state().account().nick, account.getNickName());

        // Refresh presents the session built from the login's account.
        login.model.refresh(sessionOf(account), 0);
        VBLoginAccountInfo refreshed = login.await();
        assertEquals(0, login.errCode);
        assertEquals(account.getVideoUserId(), refreshed.getVideoUserId());
        // A successful refresh keeps the user but issues a new session key.
        assertNotEquals(account.getVideoSessionKey(), refreshed.getVideoSessionKey());

        // The replaced session is no longer good; logging out drops the new one too.
        login.model.refresh(sessionOf(account), 0);
        assertNull(login.await());
        assertEquals(3, login.errCode);
        // Logout presents the current session, the one issued by the refresh.
        login.model.logout(sessionOf(refreshed));
        login.await();
        assertEquals(0, login.errCode);
        assertNull(server.state().account());
        // Local login with the logged-out session must be refused with no account.
        login.model.loginByLocalAccount(sessionOf(refreshed), 0);
        assertNull(login.await());
        assertEquals(14, login.errCode);
    }

    /**
     * Builds the session token: the user id as uin, the openid as token id and the session key as
     * value.
     */
    private static ArrayList<CurLoginToken> sessionOf(VBLoginAccountInfo account) {
        return tokens(new CurLoginToken.Builder().token_appid(QQ_APP_ID).token_key_type(TokenKeyType.TOKEN_KEY_TYPE_VUID)
                .token_uin(account.getVideoUserId()).tokenid(account.getOpenId()).token_value(account.getVideoSessionKey()).build());
    }

    private static ArrayList<CurLoginToken> tokens(CurLoginToken token) {
        // The model's methods take an ArrayList, so the one-element list is copied into one.
        return new ArrayList<>(Arrays.asList(token));
    }

    /**
     * Polls for up to 20 seconds, idling the main looper and sleeping 20 ms between checks so
     * answers posted to the main thread arrive. An interrupt is turned into a test failure.
     */
    private static void waitFor(AtomicReference<?> done) {
        long deadline = System.currentTimeMillis() + 20000;
        while (done.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer in time", done.get());
    }

    /** The login model with a listener that keeps the last answer. */
    private static final class Login implements LoginRequestModel.ILoginRequestModelListener {
        /**
         * Built with this listener, so every answer the model gives lands in the answer field.
         */
        final LoginRequestModel model = new LoginRequestModel(this);
        /**
         * Holds the latest answer as [errCode, account]; null means no answer has come since the
         * last await.
         */
        final AtomicReference<Object[]> answer = new AtomicReference<>();
        int errCode;

        VBLoginAccountInfo await() {
            waitFor(answer);
            // Clearing the answer makes the next await wait for a new answer instead of returning
            // this one again.
            Object[] got = answer.getAndSet(null);
            errCode = (Integer) got[0];
            return (VBLoginAccountInfo) got[1];
        }

        @Override
        public void onLoginFinish(int requestId, int errCode, String errorMsg, boolean isLoginByLocal, VBLoginAccountInfo newAccount) {
            answer.set(new Object[] {errCode, newAccount});
        }

        @Override
        public void onRefreshFinish(int requestId, int errCode, String errMsg, VBLoginAccountInfo newAccount) {
            answer.set(new Object[] {errCode, newAccount});
        }

        @Override
        public void onRefreshForLocalTokenFinish(int requestId, int errCode, String errMsg, VBLoginAccountInfo newAccount) {
            answer.set(new Object[] {errCode, newAccount});
        }

        @Override
        public void onLogoutFinish(int requestId, int errCode, String errorMsg) {
            // Logout has no account, so null goes in the account slot.
            answer.set(new Object[] {errCode, null});
        }
    }
}
