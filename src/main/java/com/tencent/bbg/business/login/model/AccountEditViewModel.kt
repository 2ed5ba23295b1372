/*
 * Holds two observable Boolean LiveData fields; nothing in this class sets them.
 */
package com.tencent.bbg.business.login.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AccountEditViewModel : ViewModel() {
    val choosePhotoFromAlbumLive = MutableLiveData<Boolean>()
    val takePhotoFromCameraLive = MutableLiveData<Boolean>()
}
