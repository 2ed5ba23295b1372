/*
 * setWebClient gives the component its client. The other methods are load and lifecycle events,
 * from page begin through complete, error or timeout, plus reset, back press and destroy.
 */
package com.tencent.okweb.framework.component;

import com.tencent.okweb.framework.core.client.BaseWebClient;

/**
 * A piece of the web page's UI (loading, title, error view) that follows the page's load state.
 */
public interface IComponent {
    void setWebClient(BaseWebClient client);

    void onTitleChange(String title);

    void onPageBegin(boolean loadFinish);

    void onPageError(String h5Title, String errorTips, boolean clickErrorTips);

    void onPageComplete();

    void onTimeout(String webTitle);

    void onDestroy();

    void reset();

    void onBackPress();
}
