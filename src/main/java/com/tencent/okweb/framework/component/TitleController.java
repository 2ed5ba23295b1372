/*
 * Passes page events to an ITitle: setWebClient forwards the client, onTitleChange sets the title,
 * and errors and timeouts clear it to an empty string. The other callbacks do nothing. After
 * onDestroy both references are null, so later calls have no effect.
 */
package com.tencent.okweb.framework.component;

import com.tencent.okweb.framework.core.client.BaseWebClient;

public class TitleController implements IComponent {
    private ITitle mTitle;
    private BaseWebClient mClient;

    /**
     * A null ITitle is accepted; every call checks it before use.
     */
    public TitleController(ITitle newTitle) {
        this.mTitle = newTitle;
    }

    @Override
    public void setWebClient(BaseWebClient client) {
        this.mClient = client;
        if (mTitle != null) {
            mTitle.setWebClient(client);
        }
    }

    @Override
    public void onTitleChange(String title) {
        if (mTitle != null) {
            mTitle.setTitle(title);
        }
    }

    @Override
    public void onPageBegin(boolean loadFinish) {

    }

    @Override
    public void onPageError(String h5Title, String errorTips, boolean clickErrorTips) {
        if (mTitle != null) {
            mTitle.setTitle("");
        }
    }

    @Override
    public void onPageComplete() {

    }

    @Override
    public void onTimeout(String webTitle) {
        if (mTitle != null) {
            mTitle.setTitle("");
        }
    }

    @Override
    public void onDestroy() {
        mClient = null;
        mTitle = null;
    }

    @Override
    public void reset() {

    }

    @Override
    public void onBackPress() {

    }


}
