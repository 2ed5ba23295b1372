/*
 * Base adapter that a web client drives through activity lifecycle and page callbacks; almost
 * every hook is an empty or neutral default (false, null, TYPE_WEB) for subclasses to override. It
 * holds the creating activity, a back-key callback name, a start time and the callback map the
 * client shares with it. onActivityDestroy empties and drops that map, so any later use of
 * mCallbackMap must allow for null.
 */
package com.tencent.okweb.framework.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.CallSuper;

import com.tencent.okweb.framework.binding.IBinding;
import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;
import com.tencent.okweb.framework.widget.IWebInstance;

import java.util.HashMap;
import java.util.Map;

public class BaseWebAdapter implements IWebAdapter, ILifeCycle {

    public Activity mActivity;
    public String mBackBtnCallBack;
    public long mStartTime;
    /**
     * Replaced through setCallbackMap by the client's own map, so both sides read and write the
     * same entries.
     */
    public Map<String,String> mCallbackMap = new HashMap<>();


    public BaseWebAdapter() {
    }

    public void setCallbackMap(final Map<String, String> callbackMap) {
        this.mCallbackMap = callbackMap;
    }

    public String getBackKeyCallBack() {
        return mBackBtnCallBack;
    }


    public void setBackKeyFunc(final String backKeyCallBack) {
        this.mBackBtnCallBack = backKeyCallBack;
    }


    /*****************************************ILifeCycle****************************************************/
    @CallSuper
    @Override
    public void onActivityCreate(final Activity activity) {
        // Subclasses overriding onActivityCreate must call super, as CallSuper marks, or mActivity
        // stays null.
        mActivity = activity;
    }

    @Override
    public void onActivityStart() {

    }
    @Override
    public void onActivityResume(){

    }
    @Override
    public void onActivityPause(){

    }
    @Override
    public void onActivityStop(){

    }
    @Override
    public void onActivityDestroy() {
        // Clearing empties the shared map, so the client that passed it in loses its entries too.
        if (mCallbackMap != null) {
            mCallbackMap.clear();
        }
        mCallbackMap = null;
    }
    @Override
    public void onActivityFinish() {

    }
    /**
     * mStartTime is not assigned in this class; it stays 0 unless a subclass or caller sets it.
     */
    @Override
    public long getStartTime() {
        return mStartTime;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean onNewIntent(Intent intent) {
        // False reports the intent as not handled.
        return false;
    }

    @Override
    public void onDestroyWithoutWeb() {
    }

    /********************************************IWebAdapter************************************************/
    @Override
    public int getWebType() {
        return TYPE_WEB;
    }

    @Override
    public IWebInstance getWebInstance() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void closePullRefresh(){

    }

    public void refreshPage(String url){

    }

    @Override
    public void notifyVisibleChange(int status) {

    }

    @Override
    public IBinding createBinding(String url) {
        return null;
    }

    @Override
    public void bindJSModuleProvider(IJsModuleProvider provider) {

    }
    @Override
    public View getRefreshWebParent() {
        return null;
    }


}
