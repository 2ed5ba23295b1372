/*
 * Serves a "topic" JS module that passes topic label choices between the page and the host through
 * IOnSelectTopicListener. topicSelected stores a non-empty label from the page and tells the
 * listener. openLiveTag hides the keyboard and gives the page's callback name to the listener,
 * which later answers through callbackH5 with the chosen label.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.text.TextUtils;

import com.tencent.falco.utils.KeyboardUtil;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import java.util.Map;

/**
 * js接口中topic相关接口
 */

public class TopicJsModule extends BaseJSModule {

    public interface IOnSelectTopicListener {

        void onSelect(String label);

        void onOpenLabelDialog(String callBack);
    }

    private IOnSelectTopicListener onSelectLabelListener;
    /**
     * Latest label, written by setSelectTopics and by topicSelected.
     */
    private String mSelectTopics;

    public TopicJsModule(BaseWebClient webclient, IOnSelectTopicListener onSelectLabelListener) {
        super(webclient);
        this.onSelectLabelListener = onSelectLabelListener;
    }

    public void setSelectTopics(String topics) {
        mSelectTopics = topics;
    }

    @NewJavascriptInterface
    public void topicSelected(Map<String, String> params) {
        // A null map, a missing "label" key or an empty label is ignored without notifying the
        // listener.
        if (params == null) {
            return;
        }
        if (!params.containsKey("label")) {
            return;
        }

        String select = params.get("label");
        if(TextUtils.isEmpty(select)) {
            return;
        }

        mSelectTopics = select;
        if(onSelectLabelListener != null) {
            onSelectLabelListener.onSelect(mSelectTopics);
        }
    }

    @NewJavascriptInterface
    public void openLiveTag(Map<String, String> params) {

        KeyboardUtil.hideKeyboard(mActivity);
        // The callback name is handed on unchanged; the listener is expected to return it to
        // callbackH5 with the chosen label.
        String callbackH5 = params.get("callback");

        if(onSelectLabelListener != null) {
            onSelectLabelListener.onOpenLabelDialog(callbackH5);
        }

    }

    /**
     * Always reports errCode 0, with the given name under "label".
     */
    public void callbackH5(String callbackH5, String name) {
        JSCallDispatcher.with(mWebClient.getJsSender())
                .callback(callbackH5)
                .errCode(0)
                .useOldFunc(true)
                .addResultKV("label", name)
                .dispatcher();
    }

    @Override
    public String getName() {
        return "topic";
    }


    @Override
    public void onJsDestroy() {

    }

    @Override
    public void onJsCreate() {

    }
}
