/*
 * Shows a two-level province and city wheel picker and reports the chosen pair as a single string
 * through the activity-scoped UserProfileEditViewModel. onCreateView asks the view model to load
 * the province and city data, then observes proviceCityDataGotLive. On each emission it copies the
 * lists when loading succeeded, then builds and shows the picker inside this fragment's root. The
 * submit button in the custom picker layout posts a dismiss signal and then the formatted location
 * to the view model.
 */
package com.tencent.bbg.usercenter.editprofile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.FragmentEditBirthdayBinding
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.wheelpicker.picker.builder.OptionsPickerBuilder
import com.wheelpicker.picker.listener.WheelPickCustomListener
import com.wheelpicker.picker.view.OptionsPickerView

class EditLocationFragment : ReportAndroidXFragment() {
    private var pvCustomLunar: OptionsPickerView<String>? = null
    private val userProfileEditVM: UserProfileEditViewModel by activityViewModels()
    private lateinit var binding: FragmentEditBirthdayBinding
    private val defaultTextSizeInWheelView = 17
    private var provinceItems: ArrayList<String> = ArrayList()
    /**
     * Inner list i holds the cities of provinceItems[i], so the two lists must share their outer
     * indices.
     */
    private var cityItems: ArrayList<ArrayList<String>>? = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditBirthdayBinding.inflate(inflater)
        initListener()
        initView()
        initData()
        initObserver()
        return binding.root
    }

    private fun initData() {
        userProfileEditVM.initProvinceCityData()
    }

    private fun initObserver() {
        // The picker is shown on every emission, even a false one; then the previous lists are
        // kept, and with the initial empty lists showPickerView only shows the empty-data toast.
        userProfileEditVM.proviceCityDataGotLive.observe(viewLifecycleOwner) {
            if (it) {
                provinceItems = userProfileEditVM.provinceStringList
                cityItems = userProfileEditVM.cityStringList
            }
            showPickerView()
        }
    }

    private fun showPickerView() {
        val cityNames = cityItems
        if (cityNames == null || cityNames.isEmpty()) {
            ToastHelper.showToast(R.string.data_empy)
            return
        }
        pvCustomLunar = OptionsPickerBuilder(requireContext(), null)
            .setLayoutRes(
                R.layout.pickerview_custom_city_options,
                object : WheelPickCustomListener {
                    override fun customLayout(v: View) {
                        val tvSubmit: TextView = v.findViewById(R.id.tv_submit)
                        tvSubmit.setOnClickListener { v ->
                            userProfileEditVM.dismissLocationPopwindowLive.postValue(true)
                            // Read at click time, so the positions reflect where the user last
                            // left the wheels.
                            val location = getProvinceCityString(pvCustomLunar?.currentItems)
                            userProfileEditVM.locationValueLive.postValue(location)
                        }
                    }
                })
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(defaultTextSizeInWheelView)
            .isDialog(false)
            .setLineSpacingMultiplier(2.0f)
            .setOutSideCancelable(false)
            .setDecorView(binding.root)
            .build()
        pvCustomLunar?.setPicker(provinceItems, cityItems)
        pvCustomLunar?.show(binding.rootContainer, false)
    }

    private fun getProvinceCityString(currentItems: IntArray?): String {
        // Only a three-entry array yields text: index 0 picks the province and, together with
        // index 1, its city; e.g. [2, 5, 0] gives provinceItems[2] + " " + cityItems[2][5].
        // Anything else, including null, returns an empty string.
        return if (currentItems?.size == 3) {
            provinceItems[currentItems[0]] + " " + cityItems?.get(currentItems[0])?.get(currentItems[1])
        } else {
            ""
        }
    }


    fun initListener() {}

    fun initView() {}


    companion object {
        const val TAG = "EditLocationFragment"
    }
}
