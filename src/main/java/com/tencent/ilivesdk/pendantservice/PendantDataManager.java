/*
 * Registers itself with the pendant service three times, for the fetched list, pendant pushes and
 * web data pushes, then starts a fetch. Pendant beans update the stored command and data and ask
 * mShowNotify to show or hide the page. Web data pushes replace only the data and send it straight
 * to the page. The stored pair is shared by all callbacks and read by synUpdateWebPendantData.
 * onDestroy must be called to stop the service calling back into a dead page.
 */
package com.tencent.ilivesdk.pendantservice;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.pendantservice_interface.PendantServiceInterface;
import com.tencent.ilivesdk.pendantservice_interface.model.PendantServiceBean;
import com.tencent.ilivesdk.pendantservice_interface.model.PushWebPendantDataBean;
import com.tencent.ilivesdk.pendantservice_interface.model.WebPendantBean;
import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceAdapter;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.core.client.BaseWebClient;

import java.util.ArrayList;

/**
 * Keeps the data of one web pendant (one view id): it asks the pendant service for the room's
 * pendants, follows the pushes for its view, tells the web manager when to show or hide the page,
 * and hands the latest pendant data to the page once it has loaded.
 */
public class PendantDataManager implements PendantInfoCallBack, PendantPushListener, PendantWebDataCallBack {

    private static final String TAG = "PendantDataManager";
    /** Name under which the page registers its callback for pendant data. */
    private static final String JS_CALLBACK_PENDANT_DATA = "pendantdata";

    public interface PendantWebShowNotify {
        void showPendantWeb(int width, int height, int visible, String url);
    }

    /**
     * Kept as an int but compared with the long viewId of beans, so the int is widened before the
     * comparison.
     */
    private final int mViewId;
    private final PendantServiceInterface mPendantService;
    private final BaseWebClient mWebClient;
    private final PendantWebShowNotify mShowNotify;
    /**
     * Latest command and data for the page; set by pendant beans, and the data also by web pushes.
     * Both stay null until the first web pendant or push arrives.
     */
    private String mDataCmd;
    private String mWebData;

    public PendantDataManager(int viewId, PendantViewServiceAdapter adapter, BaseWebClient webClient,
                              PendantWebShowNotify showNotify) {
        mViewId = viewId;
        mWebClient = webClient;
        mShowNotify = showNotify;
        mPendantService = adapter.getPendantServiceInterface();
        // If the adapter has no pendant service, nothing is registered, and the manager never
        // shows the page or sends it data.
        if (mPendantService != null) {
            mPendantService.addFetchPendantInfoListener(this);
            mPendantService.addPendantPushListener(viewId, this);
            mPendantService.addPendantWebPushListener(viewId, this);
            // Listeners are registered before the fetch starts, so a fast reply still reaches
            // onRecv.
            mPendantService.startFetchPendantInfo();
        }
    }

    @Override
    public void onRecv(ArrayList<PendantServiceBean> pendantList) {
        if (pendantList == null) {
            return;
        }
        for (PendantServiceBean bean : pendantList) {
            // The list covers every pendant of the room, so only beans for this view are used. If
            // several match, each is applied in turn and the last one wins.
            if (bean != null && bean.viewId == mViewId) {
                updatePendant(bean);
            }
        }
    }

    @Override
    public void onPendantPush(Object viewId, PendantServiceBean bean) {
        // No view id check here; the service routes pushes by the id this manager registered with
        // in the constructor.
        if (bean != null) {
            updatePendant(bean);
        }
    }

    @Override
    public void onRecv(Object viewId, PushWebPendantDataBean data) {
        if (data == null) {
            return;
        }
        // mDataCmd is kept from the last pendant bean, so a push that arrives before any bean
        // sends its data with a null cmd.
        mWebData = data.webData;
        synUpdateWebPendantData();
    }

    private void updatePendant(PendantServiceBean bean) {
        WebPendantBean webPendant = bean.webPendantBean;
        // The bean is ignored, and the previously stored command and data stay as they were.
        if (webPendant == null) {
            LiveLogger.i(TAG, "pendant " + bean.viewId + " is not a web pendant");
            return;
        }
        mDataCmd = webPendant.dataCmd;
        mWebData = webPendant.pendantWebData;
        // No size comes with the pendant: 0 x 0 lets the web manager use its largest size.
        mShowNotify.showPendantWeb(0, 0, bean.visible ? 1 : 0, webPendant.pendantWebUrl);
    }

    /**
     * Hands the latest pendant data to the page; called when the page has loaded and on each data
     * push.
     */
    public void synUpdateWebPendantData() {
        // Sends nothing until some data has arrived. A null data value from a bean or a push also
        // silences later syncs until non-null data comes.
        if (mWebData == null || mWebClient == null) {
            return;
        }
        // Sends errCode 0 with cmd and data as result keys to the callback the page registered
        // under JS_CALLBACK_PENDANT_DATA.
        JSCallDispatcher.with(mWebClient.getJsSender())
                .callback(mWebClient.getCallback(JS_CALLBACK_PENDANT_DATA))
                .errCode(0).useOldFunc(true)
                .addResultKV("cmd", mDataCmd)
                .addResultKV("data", mWebData)
                .dispatcher();
    }

    /**
     * Removes only the service listeners; the stored data and the web client stay referenced by
     * this object.
     */
    public void onDestroy() {
        if (mPendantService != null) {
            mPendantService.removeFetchPendantInfoListener(this);
            mPendantService.removePendantPushListener(this);
            mPendantService.removePendantWebPushListener(this);
        }
    }
}
