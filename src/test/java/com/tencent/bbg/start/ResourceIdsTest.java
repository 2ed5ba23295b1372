/*
 * Checks, under Robolectric with a plain Application, that resource ids reached through other
 * modules' R classes resolve in the merged resources to entries of the expected names.
 */
package com.tencent.bbg.start;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ids that the code's own R.java files fix resolve to the app's resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    @Test
    public void fixedIdsNameTheAppsResources() {
        Application app = RuntimeEnvironment.getApplication();
        // The entry name alone would match any app_name, so the next line also compares the text
        // with the app module's own app_name.
        assertEquals("app_name", app.getResources().getResourceEntryName(com.tencent.dynamicso.R.string.app_name));
        assertEquals(app.getString(com.tencent.bbg.R.string.app_name), app.getString(com.tencent.dynamicso.R.string.app_name));
        assertEquals("Common_Dialog", app.getResources().getResourceEntryName(com.tencent.dynamicso.R.style.Common_Dialog));
        assertEquals("BlackTransparent", app.getResources().getResourceEntryName(com.tencent.qqlive.modules.vb.location.R.style.BlackTransparent));
    }
}
