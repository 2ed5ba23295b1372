/*
 * Fragment that hosts a SharePanelView and relays share data, listeners and panel config to it.
 * Each setter stores its value in a field and, if the view binding already exists, also pushes the
 * value straight to the panel. onCreateView then replays every stored value into the newly
 * inflated panel. Setters may therefore be called before or after the fragment's view is created,
 * and the last value given wins.
 */
package com.tencent.bbg.base.framework.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.base.framework.databinding.FragmentShareBinding;
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector;
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment;
import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;

public class ShareFragment extends ReportAndroidXFragment {

    public static final String TAG = "LiveRoomShareFragment";

    /**
     * Null until onCreateView runs; the setters test it, so calls made before inflation only
     * update the cached fields.
     */
    private FragmentShareBinding mBinding;
    private String title;
    private String description;
    private String targetUrl;
    private String logoUrl;
    private IVBShareListener shareResultlistener;
    private SharePanelView.OnShareListener onShareListener;
    private SharePanelView.SharePanelConfig config;

    public ShareFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mBinding = FragmentShareBinding.inflate(inflater, container, false);
        // Replays each value cached by the setters, so a panel inflated after they were called
        // still gets the share data, both listeners and the config.
        mBinding.sharePanel.setShareData(title, description, targetUrl, logoUrl);
        mBinding.sharePanel.setShareResultListener(shareResultlistener);
        mBinding.sharePanel.setOnShareListener(onShareListener);
        mBinding.sharePanel.setSharePanelConfig(config);
        View rootView = mBinding.getRoot();
        // Tells the report collector that this fragment's view now exists, before the view is
        // returned.
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setShareData(String title, String description, String targetUrl, String logoUrl){
        // Forwards to the live panel only when the view exists; the fields are updated either way
        // so that a later onCreateView reuses them.
        if(null!=mBinding && null!=mBinding.sharePanel){
            mBinding.sharePanel.setShareData(title, description, targetUrl, logoUrl);
        }
        this.title = title;
        this.description = description;
        this.targetUrl = targetUrl;
        this.logoUrl = logoUrl;
    }

    public void setShareResultListener(IVBShareListener shareResultlistener) {
        if(null!=mBinding && null!=mBinding.sharePanel){
            mBinding.sharePanel.setShareResultListener(shareResultlistener);
        }
        this.shareResultlistener = shareResultlistener;
    }

    public void setOnShareListener(SharePanelView.OnShareListener onShareListener) {
        if(null!=mBinding && null!=mBinding.sharePanel){
            mBinding.sharePanel.setOnShareListener(onShareListener);
        }
        this.onShareListener = onShareListener;
    }

    public void setSharePanelConfig(SharePanelView.SharePanelConfig config) {
        if(null!=mBinding && null!=mBinding.sharePanel){
            mBinding.sharePanel.setSharePanelConfig(config);
        }
        this.config = config;
    }
}
