/*
 * Checks that updateServerSwitch builds a mode mask from the plugin configs marked enabled, and
 * that checkMode returns the part of a requested mask that is switched on.
 */
package com.tencent.rmonitor.base.config.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.tencent.rmonitor.base.constants.PluginMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server switch keeps only the modes of enabled plugins; each config works on its own copies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RMonitorConfigTest {

    @Test
    public void serverSwitchFollowsEnabledPlugins() {
        RMonitorConfig config = new RMonitorConfig();
        config.getPluginConfig("db").enabled = true;
        config.getPluginConfig("looper_stack").enabled = true;

        // This runs after both flags are set, so the mask it builds includes db and looper_stack.
        config.updateServerSwitch();

        // dau and memory_quantile are on by default.
        int expected = PluginMode.DB | PluginMode.LOOPER_STACK | PluginMode.UV_EVENT | PluginMode.MEMORY_QUANTILE;
        // Asking with every bit set returns the whole mask; asking with DB | IO returns only DB,
        // because IO was never enabled.
        assertEquals(expected, config.checkMode(0xFFFFFFFF));
        assertEquals(PluginMode.DB, config.checkMode(PluginMode.DB | PluginMode.IO));
        // Enabling plugins through this config's copies leaves the shared default for 105
        // disabled.
        assertFalse(DefaultRPluginConfigMng.getDefaultConfig(105).enabled);
    }
}
