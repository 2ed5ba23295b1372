/*
 * Creates VBShareBaseActivity twice from the same intent. The first time the intent carries the
 * share type, data type and content extras; the second time the content extra has been removed.
 * The first activity must read the QQFriend type and keep running. The second must report an
 * illegal state and already be finishing once onCreate returns.
 */
package com.tencent.qqlive.modules.vb.share.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareContentDateType;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 99: the share callback activity takes the share type, data type and content from its
 * intent; when one of them is missing it finishes at once with the parameter error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VBShareBaseActivityTest {

    @Test
    public void readsTheShareFromItsIntentAndFinishesWithoutIt() {
        // The type and data type travel as enum names, and the content is web data wrapped by
        // VBShareContent.webData.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VBShareBaseActivity.class)
                .putExtra(VBShareBaseActivity.SHARE_TYPE, VBShareType.QQFriend.name())
                .putExtra(VBShareBaseActivity.SHARE_DATA_TYPE, VBShareContentDateType.Web.name())
                .putExtra(VBShareBaseActivity.SHARE_DATA, VBShareContent.webData(new VBShareWebData()));
        VBShareBaseActivity shared = Robolectric.buildActivity(VBShareBaseActivity.class, intent).create().get();

        assertFalse(shared.isIllegalState());
        assertEquals(VBShareType.QQFriend, shared.mShareType);
        assertFalse(shared.isFinishing());

        // Reusing the same intent with only SHARE_DATA removed makes the missing content the only
        // difference.
        intent.removeExtra(VBShareBaseActivity.SHARE_DATA);
        VBShareBaseActivity missing = Robolectric.buildActivity(VBShareBaseActivity.class, intent).create().get();

        assertTrue(missing.isIllegalState());
        assertTrue(missing.isFinishing());
    }
}
