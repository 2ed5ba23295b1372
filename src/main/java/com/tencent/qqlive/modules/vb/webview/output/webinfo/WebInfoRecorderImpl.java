/*
 * Records timing and load-type data for one WebView page load and copies key values into the
 * shared WebViewInfoHelper singleton. Calls follow the WebView lifecycle: onInit resets the shared
 * record and binds this recorder, onLoadUrl starts a load, onPageStarted sets the real URL and
 * trace ID, and the file or offline callbacks mark the page type. Those callbacks and
 * getLoadTimeByUrl act only when their URL matches the current load or real URL by host and path.
 */
package com.tencent.qqlive.modules.vb.webview.output.webinfo;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.webview.output.StringUtil;
import com.tencent.raft.raftannotation.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WebInfoRecorderImpl implements IWebInfoRecorder{

       private String mLoadUrl;
       private String mLoadFileUrl;
       private String mRealUrl;
       private long mInitTime;
       private long mInitConsumeTime;
       private long mRequestTime;
       private long mTtfbTime;
       private String mTraceId;
       private WebViewInfoHelper.LocalPageType mLocalPageType = WebViewInfoHelper.LocalPageType.DEFAULT;
       /**
        * Cleared at every onLoadUrl, so it holds only the resources of the current load.
        */
       private List<String> mLoadOfflineUrlList = Collections.synchronizedList(new ArrayList<String>());


    public IRecoderDataProvider mIRecoderDataProvider = new IRecoderDataProvider() {

        @Override
        public String getLoadUrl() {
            return mLoadUrl;
        }

        @Override
        public String getLoadFileUrl() {
            return mLoadFileUrl;
        }

        @Override
        public String getRealUrl() {
            return mRealUrl;
        }

        @Override
        public long getInitTime() {
            return mInitTime;
        }

        @Override
        public long getInitConsumeTime() {
            return mInitConsumeTime;
        }

        @Override
        public long getRequestTime() {
            return mRequestTime;
        }

        @Override
        public long getTtfbTime() {
            return mTtfbTime;
        }

        @Override
        public String getTraceId() {
            return mTraceId;
        }

        @Override
        public WebViewInfoHelper.LocalPageType getLocalPageType() {
            return mLocalPageType;
        }

        @Override
        public List<String> getLoadOfflineUrlList() {
            // A copy is returned so that later clear or add calls on the recorder's list don't
            // change what the caller holds.
            List<String> mFinalLoadOfflineUrlList = new ArrayList<>();
            mFinalLoadOfflineUrlList.addAll(mLoadOfflineUrlList);
            return mFinalLoadOfflineUrlList;
        }

        @Override
        public JSONObject getWebInfoJson() {
            return createJson();
        }
    };

    @Override
    public void onInit() {
        // The shared record is cleared first so keys from a previous page don't outlive this init,
        // and binding comes last so the helper can then find this recorder by URL.
        WebViewInfoHelper.getInstance().resetWebInfo();
        mInitTime = SystemClock.elapsedRealtime();
        WebViewInfoHelper.getInstance().collectWebInfo(VBWebViewInfoConst.INIT_TIME, String.valueOf(mInitTime));
        WebViewInfoHelper.getInstance().bindRecorder(this);
    }

    @Override
    public void onInitFinish() {
        mInitConsumeTime = SystemClock.elapsedRealtime() - mInitTime;
    }

    @Override
    public void updatepublishParms(Map<String, Object> parms) {
        WebViewInfoHelper.getInstance().putPublishParms(parms);
    }

    @Override
    public void onLoadUrl(String url) {
        // A null URL is ignored and leaves the previous load's state intact.
        if(url == null){
            return;
        }
        mLoadUrl = url;
        mLocalPageType = url.startsWith("file:") ? WebViewInfoHelper.LocalPageType.FILE_URL :  WebViewInfoHelper.LocalPageType.DEFAULT;
        mRequestTime = SystemClock.elapsedRealtime();
        mLoadOfflineUrlList.clear();
        WebViewInfoHelper.getInstance().collectWebInfo(VBWebViewInfoConst.REQUEST_TIME, String.valueOf(mRequestTime));
    }

    @Override
    public void onPageStarted(String realUrl) {
        mRealUrl = realUrl;
        // The page-start moment is stored as the TTFB timestamp, and the trace ID is derived from
        // the real URL through StringUtil.getMD5Bit32.
        mTtfbTime = SystemClock.elapsedRealtime();
        mTraceId = StringUtil.getMD5Bit32(realUrl);
        // The helper writes these values to the shared record only when the real URL's key
        // contains the load URL's key.
        WebViewInfoHelper.getInstance().collectWebReporterInfo(mRealUrl, mLoadUrl, mLocalPageType);
    }

    @Override
    public void onLoadFileUrl(String url) {
        if(!isCurrentRecorder(url)){
            return;
        }
        mLocalPageType = WebViewInfoHelper.LocalPageType.FILE_URL;
         this.mLoadFileUrl = url;
        WebViewInfoHelper.getInstance().collectWebInfo(VBWebViewInfoConst.OFFLINE_RES, mLocalPageType.getValue());
    }

    @Override
    public void onLoadOfflineResource(String url,String offlineUrl) {
        if(!isCurrentRecorder(url)){
            return;
        }
        // RESOURCE overrides FILE_URL or DEFAULT, so OFFLINE_RES in the shared record becomes 2,
        // and every offline URL is kept, duplicates included.
        this.mLocalPageType = WebViewInfoHelper.LocalPageType.RESOURCE;
        mLoadOfflineUrlList.add(offlineUrl);
        WebViewInfoHelper.getInstance().collectWebInfo(VBWebViewInfoConst.OFFLINE_RES, mLocalPageType.getValue());
    }

    @Override
    public void onDestory() {
        WebViewInfoHelper.getInstance().unBindRecorder(this);
    }

    @Override
    public JSONObject getLoadTimeByUrl(String url) {
        // A null result tells WebViewInfoHelper.getWebInfoJson(String) to try the next bound
        // recorder.
        if(!isCurrentRecorder(url)){
              return null;
        }
        return createJson();
    }

    @Override
    public IRecoderDataProvider getRecoderDataProvider() {
        return mIRecoderDataProvider;
    }

    public boolean isCurrentRecorder(String url){
        if(Utils.isEmpty(url)){
            return false;
        }else{
            String currentKey = WebViewInfoHelper.getWebViewInfoKey(url);
            if (TextUtils.equals(currentKey,WebViewInfoHelper.getWebViewInfoKey(mLoadUrl))){
                return true;
            }else if (TextUtils.equals(currentKey,WebViewInfoHelper.getWebViewInfoKey(mRealUrl))){
                return true;
            }
        }
        return false;
    }



    /**
     * Times go out as strings and OFFLINE_RES as the enum's int, and org.json leaves the trace ID
     * key out while it is null, that is, before onPageStarted. A failure is printed and the partly
     * filled object is returned.
     */
    public JSONObject createJson(){
           JSONObject  mInitJsonObject = new JSONObject();
           try{
               mInitJsonObject.put(VBWebViewInfoConst.INIT_TIME,String.valueOf(mInitTime));
               mInitJsonObject.put(VBWebViewInfoConst.INIT_CONSUME_TIME,String.valueOf(mInitConsumeTime));
               mInitJsonObject.put(VBWebViewInfoConst.REQUEST_TIME,String.valueOf(mRequestTime));
               mInitJsonObject.put(VBWebViewInfoConst.TTFB_TIME,String.valueOf(mTtfbTime));
               mInitJsonObject.put(VBWebViewInfoConst.TRACE_ID,mTraceId);
               mInitJsonObject.put(VBWebViewInfoConst.OFFLINE_RES,mLocalPageType.getValue());
           }catch (Exception e){
               e.printStackTrace();
           }
           return mInitJsonObject;
    }


}
