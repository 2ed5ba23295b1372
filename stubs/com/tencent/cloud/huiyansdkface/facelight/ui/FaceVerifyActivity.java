/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: the activity that holds
 * its pages, written from its callers: switchFragment puts the asked page into its content.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.tencent.cloud.huiyansdkface.facelight.ui.pages.FaceLiveFragment;
import com.tencent.cloud.huiyansdkface.facelight.ui.pages.FaceResultFragment;

public class FaceVerifyActivity extends Activity {

    public enum FragmentType {
        FaceLiveFragment, FaceResultFragment
    }

    private static final int CONTENT_ID = 0x7f0a1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(CONTENT_ID);
        setContentView(content);
        if (savedInstanceState == null) {
            switchFragment(FragmentType.FaceLiveFragment, getIntent().getExtras());
        }
    }

    public void switchFragment(FragmentType type, Bundle bundle) {
        Fragment fragment = type == FragmentType.FaceLiveFragment ? new FaceLiveFragment() : new FaceResultFragment();
        fragment.setArguments(bundle);
        getFragmentManager().beginTransaction().replace(CONTENT_ID, fragment).commitAllowingStateLoss();
    }
}
