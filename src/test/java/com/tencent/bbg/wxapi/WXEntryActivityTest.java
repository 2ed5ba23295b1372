/*
 * Builds the sign-in entry activity with the extras that a send-auth response carries, after
 * initialising the RAFT components and the App application. The activity is expected to finish
 * during setup and to send a broadcast with the action falco.login.wx.code whose code extra is the
 * response token.
 */
package com.tencent.bbg.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.bbg.App;
import com.tencent.bbg.raft.RaftComponentsInitHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 99: WeChat's sign-in answer arrives at the package's .wxapi.WXEntryActivity, which hands its code on
 * (the live SDK's login broadcast) and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXEntryActivityTest {

    @Test
    public void signInAnswerIsHandedOn() {
        Application app = RuntimeEnvironment.getApplication();
        // The second argument is false.
        RaftComponentsInitHelper.init(app, false);
        App.INSTANCE.setApplication(app);
        // The command type marks the intent as a send-auth response; the token extra becomes the
        // code and the state is passed along with it.
        Intent answer = new Intent(app, WXEntryActivity.class)
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
                .putExtra("_wxapi_sendauth_resp_token", "wx-code")
                .putExtra("_wxapi_sendauth_resp_state", "live");

        // setup() runs the whole lifecycle, so the handling and finish() happen before this line
        // returns.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();

        assertTrue(activity.isFinishing());
        Intent code = null;
        // Keeps the last broadcast with the login action; if there is none, code stays null and
        // the assertion below throws a NullPointerException.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("falco.login.wx.code".equals(sent.getAction())) {
                code = sent;
            }
        }
        assertEquals("wx-code", code.getStringExtra("code"));
    }
}
