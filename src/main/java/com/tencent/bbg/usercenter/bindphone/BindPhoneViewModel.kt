/*
 * Runs a two-step phone binding. getVerifyCode asks for an SMS code and stores the token from the
 * response. bindPhoneNum then sends the number, the entered code and that token. Both requests run
 * on the IO dispatcher inside viewModelScope and report back through LiveData with postValue,
 * which is callable off the main thread. Calling bindPhoneNum before a successful getVerifyCode
 * fails at once with a prompt message instead of making a request.
 */
package com.tencent.bbg.usercenter.bindphone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.usercenter.BaseProfileViewModel
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.common.model.CommonDataTransferModel
import com.tencent.bbg.usercenter.request.BindPhoneNumberRequest
import com.tencent.bbg.usercenter.request.SendSMSCodeRequest
import com.tencent.qqlive.utils.StringUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BindPhoneViewModel : BaseProfileViewModel() {

    /**
     * Posted true when the SMS request succeeds and false when it fails, so observers can tell the
     * two apart.
     */
    val verifyCodeResultLive = MutableLiveData<Boolean>()
    val bindPhoneResultLive = MutableLiveData<CommonDataTransferModel>()


    /**
     * Starts empty, which makes bindPhoneNum refuse to proceed until getVerifyCode succeeds; each
     * later successful request overwrites it.
     */
    private var verfiyCodeResToken:String? = ""

    companion object {
        private const val TAG = "UserAccountDetailViewModel"
    }

    fun getVerifyCode(phoneNum:String){
        viewModelScope.launch(Dispatchers.IO) {
            val result = SendSMSCodeRequest(phoneNum).loadDataSuspend()
            if (result.isSuccess()) {
                val sendSMSCodeRsp = result.asSuccess().data
                // Null response data or a null token both become "", which keeps the guard in
                // bindPhoneNum closed even though the request succeeded.
                verfiyCodeResToken = sendSMSCodeRsp?.token ?: ""
                verifyCodeResultLive.postValue(true)
            } else {
                verifyCodeResultLive.postValue(false)
                Logger.e(TAG, "getVerifyCode Fail")
            }
        }
    }

    fun bindPhoneNum(phoneNum:String,code:String){
        // No token yet means no verify code has been requested
        if(verfiyCodeResToken.isNullOrEmpty()){
            bindPhoneResultLive.postValue(CommonDataTransferModel(false,StringUtils.getString(
                R.string.please_getverify_code_first)))
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val result = BindPhoneNumberRequest(phoneNum,code,verfiyCodeResToken?:"").loadDataSuspend()

            if (result.isSuccess()) {
                bindPhoneResultLive.postValue(CommonDataTransferModel(true))
            } else {
                // Unlike the missing-token case above, this failure carries no message for the UI.
                bindPhoneResultLive.postValue(CommonDataTransferModel(false))
                Logger.e(TAG, "bindPhoneNum Fail")
            }
        }
    }
}
