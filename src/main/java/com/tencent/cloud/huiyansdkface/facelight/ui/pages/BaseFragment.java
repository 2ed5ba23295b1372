/*
 * Base for page fragments: it inflates a shared layout holding a title bar and a content
 * container, then hands control to the subclass through setFragmentView so the subclass can
 * inflate its own layout into that container and look up views there. View lookups and click
 * wiring go through the container, and clicks land in onClick, which subclasses override.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TitleBar;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.qqlive.module.videoreport.inject.fragment.FragmentCollector;
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportFragment;

public abstract class BaseFragment extends ReportFragment implements View.OnClickListener {
    private LinearLayout contentLayout;
    private TitleBar titleBar;
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The inflater and the container must both be set before setFragmentView runs, because
        // subclasses inflate and look up views from inside it.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);
        contentLayout = view.findViewById(R.id.wbcf_contain);
        titleBar = findView(R.id.wbcf_title_bar);
        setFragmentView();
        FragmentCollector.onFragmentViewCreated(this, view);
        return view;
    }

    public <T>T findView(int viewResId) {
        return (T) contentLayout.findViewById(viewResId);
    }

    public <T extends View> T findClickableView(int viewResId) {
        View view = contentLayout.findViewById(viewResId);
        view.setOnClickListener(this);
        return (T) view;
    }

    public abstract void setFragmentView();

    public View inflateContent(int viewResId) {
        View view = inflater.inflate(viewResId, null);
        // -1 is MATCH_PARENT in both directions, and the method returns the container rather than
        // the inflated view.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        contentLayout.addView(view);
        return contentLayout;
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public int getColorRes(int colorResId) {
        // When the fragment is not attached, resources cannot be read, so this returns 0 and
        // getStringRes below returns an empty string.
        if (!isAdded()) {
            WLogger.e("BaseFragment", "the faceRecordFragment is not attached to Activity");
            return 0;
        }
        return getResources().getColor(colorResId);
    }

    public String getStringRes(int stringResId) {
        if (!isAdded()) {
            WLogger.e("BaseFragment", "the faceRecordFragment is not attached to Activity");
            return "";
        }
        return getString(stringResId);
    }

    @Override
    public void onClick(View view) {

    }
}
