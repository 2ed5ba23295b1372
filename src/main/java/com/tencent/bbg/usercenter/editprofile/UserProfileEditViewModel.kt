/*
 * Backs a profile-edit screen. It sends profile and tag edits to the server, loads the full tag
 * catalogue and the province and city names, and reports each outcome through LiveData that the
 * screen observes. Network work runs in viewModelScope on Dispatchers.IO, or through the login
 * service callback for profile updates, and results are posted with postValue. Province and city
 * names are kept as two parallel lists, where the city list at index i belongs to province i. They
 * are filled from the KV cache first when a stored version exists, then replaced by the server
 * reply, which is also written back to KV.
 */
package com.tencent.bbg.usercenter.editprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.common.model.CommonDataTransferModel
import com.tencent.bbg.usercenter.request.EditUserProfileTagRequest
import com.tencent.bbg.usercenter.request.ProvinceCityRequest
import com.tencent.bbg.usercenter.request.QueryUserProfileTagRequest
import com.tencent.bbg.utils.common.GsonUtils
import com.tencent.qqlive.utils.StringUtils
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.area_svr.area_svr.Province
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.TagGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserProfileEditViewModel : ViewModel() {

    /**
     * Carries true on success, false with an in-review message when the server reports the change
     * is under review, and false with no message otherwise.
     */
    val editResultLive = MutableLiveData<CommonDataTransferModel>()
    val proviceCityDataGotLive = MutableLiveData<Boolean>()
    val dismissEditAvatarPopwindowLive = MutableLiveData<Boolean>()
    val dismissCalendarPopwindowLive = MutableLiveData<Boolean>()
    val dismissLocationPopwindowLive = MutableLiveData<Boolean>()
    val birthdayValueLive = MutableLiveData<String>()
    val locationValueLive = MutableLiveData<String>()

    val genderValueLive = MutableLiveData<LoginAccountWrapper.LoginGender>()
    var provinceStringList = arrayListOf<String>()
    /**
     * Kept parallel to provinceStringList; it is nullable because readProvinceCityDataFromLocal
     * assigns it a nullable cast result, so every writer uses safe calls.
     */
    var cityStringList: ArrayList<ArrayList<String>>? = arrayListOf()

    /**
     * Null until queryAllProfileTagList succeeds; a failed query leaves any earlier list in place.
     */
    var profileAllTagList: List<TagGroup>? = null
    val profileAllTagDataGotLive = MutableLiveData<Boolean>()

    val updateProfileTagsResultLive = MutableLiveData<Boolean>()
    /**
     * A HashSet, so duplicates collapse by Tag equality; updateUserProfileTagList takes its own
     * set argument rather than reading this field.
     */
    var selectedTagSet = hashSetOf<Tag>()

    /**
     * Uses the login service obtained from RAFT; the callback only posts to editResultLive, so it
     * works on whatever thread the service calls back on.
     */
    fun updateUserProfile(nickname: String?, avatar: String?, region: String?, birthday: Long, gender: Int?) {

        RAFT.get<ILoginService>(ILoginService::class.java).sendUpdateUserInfoRequest(nickname, avatar, region, birthday, gender) {
            if (it.isSuccess()) {
                editResultLive.postValue(CommonDataTransferModel(true))
            } else {
                // The in-review code is the only failure singled out: it yields a user-facing
                // message and is not logged, while any other error posts a bare false and is
                // logged.
                if (it.asError().errorCode == ErrCode.USER_INFO_UPDATE_HAS_INREVIEW.value) {
                    editResultLive.postValue(CommonDataTransferModel(false, StringUtils.getString(R.string.in_review)))
                } else {
                    editResultLive.postValue(CommonDataTransferModel(false))
                    Logger.e(TAG, "updateUserProfile Fail")
                }
            }
        }

    }


    /**
     * The list is assigned before true is posted, so an observer reacting to true reads the new
     * data; a success with no data sets the list to null but still posts true.
     */
    fun queryAllProfileTagList() {

        viewModelScope.launch(Dispatchers.IO) {

            val request = QueryUserProfileTagRequest()

            val result = request.loadDataSuspend()
            if (result.isSuccess()) {
                profileAllTagList = result.asSuccess().data?.tags
                profileAllTagDataGotLive.postValue(true)
            } else {
                profileAllTagDataGotLive.postValue(false)
                Logger.e(TAG, "queryUserProfileTagList Fail")
            }
        }
    }

    fun updateUserProfileTagList(selectedTags: Set<Tag>) {

        viewModelScope.launch(Dispatchers.IO) {

            // Only ids are sent: tags with ids 3 and 7 become [3, 7] in the set's iteration order,
            // and an empty set sends an empty list.
            val selectedTagIdList = arrayListOf<Int>()
            selectedTags.forEach {
                selectedTagIdList.add(it.tag_id)
            }

            val request = EditUserProfileTagRequest(selectedTagIdList)
            val result = request.loadDataSuspend()
            if (result.isSuccess()) {
                updateProfileTagsResultLive.postValue(true)
            } else {
                updateProfileTagsResultLive.postValue(false)
                Logger.e(TAG, "updateUserProfileTagList Fail")
            }
        }
    }

    /**
     * A stored version of 0 or less counts as no cache, so only the server fetch runs.
     */
    fun initProvinceCityData() {
        val localProvinceCityVersion = KV.getInteger(SP_KEY_PROVINCE_CITY_VERSION)
        // Show the cached list first, then ask the server for a newer version
        if (localProvinceCityVersion > 0) {
            readProvinceCityDataFromLocal()
        }

        viewModelScope.launch(Dispatchers.IO) {
            val result = ProvinceCityRequest(localProvinceCityVersion).loadDataSuspend()
            if (result.isSuccess()) {
                val areaInfoList = result.asSuccess().data?.area_info
                // A reply without a version stores 0, so the next call skips the cached read.
                val latestVersion = result.asSuccess().data?.version ?: 0
                KV.put(SP_KEY_PROVINCE_CITY_VERSION, latestVersion)
                saveProvinceCityDataToLocal(areaInfoList)
                proviceCityDataGotLive.postValue(true)
            } else {
                proviceCityDataGotLive.postValue(false)
                Logger.e(TAG, "updateNickname Fail")
            }
        }
    }

    /**
     * Loads only when both keys return non-null strings.
     */
    private fun readProvinceCityDataFromLocal() {
        val provinceCityJson = KV.getString(SP_KEY_PROVINCE_CITY_ROOT_LIST, "")
        val cityJson = KV.getString(SP_KEY_PROVINCE_CITY_CHILD_LIST, "")

        if (provinceCityJson != null && cityJson != null) {
            provinceStringList = GsonUtils.json2ObjList(provinceCityJson, String::class.java) as ArrayList<String>

            // TypeToken keeps the nested generic type that erasure would lose, so Gson can build a
            // list of lists.
            val listType = object : TypeToken<ArrayList<ArrayList<String>>>() {}.type
            cityStringList = GsonUtils.json2Obj(cityJson, listType) as ArrayList<ArrayList<String>>?

            proviceCityDataGotLive.postValue(true)
        }
    }

    /**
     * Clears provinceStringList and cityStringList and refills them, so after a cached read the
     * server entries replace the cached ones. An empty or null list returns
     * early, leaving the cache and the stored version number's data untouched.
     */
    fun saveProvinceCityDataToLocal(areaInfosBO: List<Province>? = null) {
        if (areaInfosBO == null || areaInfosBO.size == 0) {
            return
        }

        provinceStringList.clear()
        cityStringList?.clear()
        // Provinces A with cities [a1, a2] and B with [b1] give [A, B] and [[a1, a2], [b1]],
        // keeping index i aligned in both lists.
        areaInfosBO.forEach {
            provinceStringList.add(it.name)
            val childStringList = arrayListOf<String>()
            it.citys.forEach {
                childStringList.add(it.name)
            }
            cityStringList?.add(childStringList)
        }
        // Posted before the JSON is written, so observers hear as soon as the in-memory lists are
        // ready.
        proviceCityDataGotLive.postValue(true)

        // Serializes the lists just built, so the cache holds the shape
        // readProvinceCityDataFromLocal parses back.
        val provinceCityJson = GsonUtils.obj2Json(provinceStringList)
        val cityJson = GsonUtils.obj2Json(cityStringList)
        KV.put(SP_KEY_PROVINCE_CITY_ROOT_LIST,provinceCityJson)
        KV.put(SP_KEY_PROVINCE_CITY_CHILD_LIST,cityJson)

    }


    /**
     * The version key gates reading of the two list keys, so all three are used together.
     */
    companion object {
        private const val TAG = "UserProfileEditViewModel"
        private const val SP_KEY_PROVINCE_CITY_VERSION = "sp_key_province_city_version"
        private const val SP_KEY_PROVINCE_CITY_ROOT_LIST = "sp_key_province_city_root_list"
        private const val SP_KEY_PROVINCE_CITY_CHILD_LIST = "sp_key_province_city_child_list"

    }

}
