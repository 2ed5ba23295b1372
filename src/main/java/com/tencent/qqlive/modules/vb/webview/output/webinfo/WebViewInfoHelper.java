/*
 * Process-wide singleton that holds one shared JSON record of web load info and a queue of weakly
 * held recorders. Recorders write single keys into the record, and getWebInfoJson(String) asks
 * each bound recorder in turn for a snapshot matching a URL, then attaches the shared public
 * parameters. The public-parameter object is nested in the record at construction and kept across
 * resets, so parameters set once appear in every later output.
 */
package com.tencent.qqlive.modules.vb.webview.output.webinfo;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.webview.output.StringUtil;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewLog;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewInfoHelper {

    public enum LocalPageType{
        DEFAULT(0),FILE_URL(1),RESOURCE(2);
        private int mValue;
        LocalPageType(int value){
            this.mValue = value;
        }
        public int getValue(){
            return  mValue;
        }
    }


    private static final String TAG = "[WebView][Report][WebViewInfoHelper]";
    /**
     * Volatile so that the double-checked locking in getInstance never exposes a partly built
     * instance.
     */
    private static volatile WebViewInfoHelper sWebViewInfoHelper;
    public static final String PUB_PARAM = "pub_param";

    /**
     * Weak references let a recorder be collected without unbinding, and cleared entries are
     * pruned in bindRecorder.
     */
    public ConcurrentLinkedQueue<WeakReference<IWebInfoRecorder>> mWeakReferenceQueue = new ConcurrentLinkedQueue<>();
    private final JSONObject mWebInfoJSONObject = new JSONObject();
    private final JSONObject mWebPubParmsJSONObject = new JSONObject();

    private WebViewInfoHelper(){
        try {
            // The same object is stored here, not a copy, so later putPublishParms calls show up
            // inside this record.
            mWebInfoJSONObject.put(PUB_PARAM, mWebPubParmsJSONObject);
        } catch (JSONException e) {
            VBWebViewLog.e(TAG, "[restPubParms] e" + e.getMessage());
        }
    }

    public static WebViewInfoHelper getInstance() {
        if (null == sWebViewInfoHelper) {
            synchronized (WebViewInfoHelper.class) {
                if (null == sWebViewInfoHelper) {
                    sWebViewInfoHelper = new WebViewInfoHelper();
                }
            }
        }
        return sWebViewInfoHelper;
    }

    /**
     * Overwrites any earlier value for the key, and on a JSONException the value is dropped after
     * printing the error.
     */
    public void collectWebInfo(String key ,Object value){
        try {
            mWebInfoJSONObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void collectWebReporterInfo(String mRealUrl, String mLoadUrl,  LocalPageType mLocalPageType){
        String realKey = getWebViewInfoKey(mRealUrl);
        String loadKey = getWebViewInfoKey(mLoadUrl);
        if(realKey.contains(loadKey)){
            collectWebInfo(VBWebViewInfoConst.TTFB_TIME, String.valueOf(SystemClock.elapsedRealtime()));
            collectWebInfo(VBWebViewInfoConst.OFFLINE_RES, mLocalPageType.getValue());
            collectWebInfo(VBWebViewInfoConst.TRACE_ID, StringUtil.getMD5Bit32(mRealUrl));
        }
    }

    public static String  getWebViewInfoKey(String url){
        if(TextUtils.isEmpty(url))
            return "";
        String path = "";
        try {
            URL mURL = new URL(url);
            String authority =  mURL.getAuthority();
            path = authority + mURL.getPath();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if(!TextUtils.isEmpty(path)){
            return  path;
        }else{
            return url;
        }
    }

    public String getWebInfoJson(){
        return mWebInfoJSONObject.toString();
    }

    public String getWebInfoJson(String url){
        // Recorders are asked in bind order, the first non-null snapshot wins, and "" means none
        // matched.
        if(mWeakReferenceQueue.size() < 1){
            return "";
        }else{
            Iterator<WeakReference<IWebInfoRecorder>> iterator = mWeakReferenceQueue.iterator();
            while (iterator.hasNext()){
                WeakReference<IWebInfoRecorder> tempWeakReference = iterator.next();
                IWebInfoRecorder tempWebInfoRecorder = tempWeakReference.get();
                if(tempWebInfoRecorder != null){
                    JSONObject  mWebInfoJsonObject = tempWebInfoRecorder.getLoadTimeByUrl(url);
                     if(mWebInfoJsonObject != null){
                         try {
                             // The recorder builds a new object on each call, so adding pub_param
                             // here does not touch the recorder's own state.
                             mWebInfoJsonObject.put(PUB_PARAM, mWebPubParmsJSONObject);
                         } catch (JSONException e) {
                             e.printStackTrace();
                         }
                         return mWebInfoJsonObject.toString();
                     }
                }
            }
            return "";
        }
    }

    public void bindRecorder(IWebInfoRecorder webInfoRecorder){
        if(webInfoRecorder == null)
            return;
        Iterator<WeakReference<IWebInfoRecorder>> iterator = mWeakReferenceQueue.iterator();
        boolean isContain = false;
        // The scan also removes collected recorders, but it stops at a match, so entries after
        // that match are not pruned.
        while (iterator.hasNext()){
            WeakReference<IWebInfoRecorder> tempWeakReference = iterator.next();
            IWebInfoRecorder tempWebInfoRecorder = tempWeakReference.get();
            if(tempWebInfoRecorder == null){
                iterator.remove();
                continue;
            }
            // The identity check keeps a recorder from being bound twice across repeated onInit
            // calls.
            if(tempWebInfoRecorder == webInfoRecorder){
                isContain = true;
                break;
            }
        }
        if(!isContain){
            WeakReference<IWebInfoRecorder> data = new WeakReference<>(webInfoRecorder);
            mWeakReferenceQueue.add(data);
        }
    }


    public void unBindRecorder(IWebInfoRecorder webInfoRecorder){
        if(webInfoRecorder == null)
            return;
        Iterator<WeakReference<IWebInfoRecorder>> iterator = mWeakReferenceQueue.iterator();
        while (iterator.hasNext()){
            WeakReference<IWebInfoRecorder> tempWeakReference = iterator.next();
            IWebInfoRecorder tempWebInfoRecorder = tempWeakReference.get();
            // Only the first matching entry is removed, and cleared references are left for
            // bindRecorder to prune.
            if(tempWebInfoRecorder == webInfoRecorder){
                iterator.remove();
                break;
            }
        }
    }

    public void resetWebInfo(){
        // Only per-load keys are removed; pub_param stays, so published parameters survive a new
        // init.
        mWebInfoJSONObject.remove(VBWebViewInfoConst.INIT_TIME);
        mWebInfoJSONObject.remove(VBWebViewInfoConst.REQUEST_TIME);
        mWebInfoJSONObject.remove(VBWebViewInfoConst.TTFB_TIME);
        mWebInfoJSONObject.remove(VBWebViewInfoConst.OFFLINE_RES);
        mWebInfoJSONObject.remove(VBWebViewInfoConst.TRACE_ID);
    }

    public void putPublishParms(Map<String, Object> parms){
        if(parms != null && !parms.isEmpty()){
            Set<Map.Entry<String, Object>> entrySet = parms.entrySet();
            for(Map.Entry<String, Object> entry  : entrySet){
                try {
                    // Entries merge into the existing parameters and replace any value under the
                    // same key.
                    mWebPubParmsJSONObject.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    VBWebViewLog.e(TAG, "[restPubParms] e" + e.getMessage());
                }
            }
        }else{
            VBWebViewLog.e(TAG, "[restPubParms] parms is empty!");
        }
    }


}
