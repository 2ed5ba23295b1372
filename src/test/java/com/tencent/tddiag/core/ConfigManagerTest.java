/*
 * Calls ConfigManager's private onUpdateSuccess by reflection with a response whose server time is
 * ten days behind the device clock. The response's color command ends an hour after that server
 * time. The test then checks that the color info was written to the "tddiag_config_record"
 * preferences. The tear-down restores the clock in the shared RequestUtil singleton.
 */
package com.tencent.tddiag.core;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.tencent.tddiag.protocol.ClientInfo;
import com.tencent.tddiag.protocol.ColorCmdDetail;
import com.tencent.tddiag.protocol.ColorInfo;
import com.tencent.tddiag.protocol.RspGetLogConfig;
import com.tencent.tddiag.util.RequestUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/**
 * A config update's short-term color command is judged by the server time the same response
 * carries, not by the clock kept before it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigManagerTest {

    @After
    public void tearDown() {
        // RequestUtil.INSTANCE is process-wide, so the server time is reset here to the device
        // clock in seconds. This keeps whatever this test left in it from carrying into later
        // tests.
        RequestUtil.INSTANCE.setServerTime(System.currentTimeMillis() / 1000);
    }

    @Test
    public void colorCmdValidAtTheResponsesServerTimeIsKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run as the last argument runs any task given to it at once on the test thread.
        // The preferences are therefore written before the assertion reads them.
        ConfigManager manager = new ConfigManager(context, "app", "key", Runnable::run);
        // the device clock runs ten days ahead of the server
        long serverTime = RequestUtil.INSTANCE.getServerTime() - 10 * 86400;
        ColorCmdDetail cmd = new ColorCmdDetail();
        cmd.setTaskId(7);
        cmd.setLevel(2);
        // With the device clock at T seconds, serverTime is T − 864000 and the end is T − 860400.
        // By the response's own clock the command is still an hour from ending, but by the device
        // clock it ended about ten days ago. So it is kept only if judged by the response's server
        // time.
        cmd.setEndTimestamp(serverTime + 3600);
        ColorInfo colorInfo = new ColorInfo();
        colorInfo.setColorCmd(cmd);
        RspGetLogConfig rsp = new RspGetLogConfig();
        rsp.setServerTime(serverTime);
        rsp.setReqInterval(600);
        rsp.setColorInfo(colorInfo);
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.guid = "guid";

        // The private method is found by its exact parameter list and made accessible. The long
        // and int arguments are given as zero.
        Method onUpdateSuccess = ConfigManager.class.getDeclaredMethod("onUpdateSuccess",
                RspGetLogConfig.class, ClientInfo.class, long.class, int.class);
        onUpdateSuccess.setAccessible(true);
        onUpdateSuccess.invoke(manager, rsp, clientInfo, 0L, 0);

        assertTrue(context.getSharedPreferences("tddiag_config_record", Context.MODE_PRIVATE)
                .contains("colorInfo"));
    }
}
