/*
 * Embeds a wheel picker in the fragment's own layout and reports the chosen date back through the
 * activity-scoped UserProfileEditViewModel. onCreateView inflates the binding before initView,
 * because the picker is built against binding.root and shown inside binding.rootContainer. The
 * submit button in the custom layout posts true to dismissCalendarPopwindowLive. It then posts the
 * picked date, formatted as yyyy-MM-dd, to birthdayValueLive.
 */
package com.tencent.bbg.usercenter.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.FragmentEditBirthdayBinding
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.wheelpicker.picker.builder.TimePickerBuilder
import com.wheelpicker.picker.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * <编辑生日>的fragment
 */
class EditBirthdayFragment : ReportAndroidXFragment() {
    private lateinit var binding: FragmentEditBirthdayBinding
    private val userProfileEditVM: UserProfileEditViewModel by activityViewModels()
    private var pvCustomLunar: TimePickerView? = null
    private val defaultTextSizeInWheelView = 17

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentEditBirthdayBinding.inflate(inflater)
        initListener()
        initView()
        return binding.root
    }

    fun initView() {
        initLunarPicker()
        pvCustomLunar?.show(binding.rootContainer, false)
    }

    private fun initLunarPicker() {
        val selectedDate = Calendar.getInstance()
        // Calls Calendar.set(year, month, day) with zero-based months, so the wheels initially
        // show 1995-01-01.
        selectedDate[1995, 0] = 1

        val startDate = Calendar.getInstance()
        // Month 1 means February, so the earliest selectable day is 1900-02-01. endDate keeps the
        // current moment, which makes today the latest selectable day.
        startDate[1900, 1] = 1

        val endDate = Calendar.getInstance()
        val pvTime = TimePickerBuilder(requireContext(), null)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_lunar) { v: View ->
                val tvSubmit =
                    v.findViewById<TextView>(R.id.tv_submit)
                tvSubmit.setOnClickListener {
                    userProfileEditVM.dismissCalendarPopwindowLive.postValue(true)
                    // The field is read when the button is clicked, not when the layout is set up.
                    // By then build() has assigned pvCustomLunar.
                    val selectedDate = pvCustomLunar?.selectedDate
                    userProfileEditVM.birthdayValueLive.postValue(birthdayFormart.format(selectedDate))
                }
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setContentTextSize(defaultTextSizeInWheelView)
            .isDialog(false)
            .setOutSideCancelable(false)
            .setDecorView(this.binding.root)
        pvCustomLunar = pvTime
            .setLineSpacingMultiplier(2.0f)
            .build()
    }

    fun initListener() {
    }

    companion object {
        const val TAG = "ChooseOrTakePhotoFragment"
        /**
         * Example: a date picked as 1 January 1995 is posted as the string 1995-01-01.
         */
        val birthdayFormart = SimpleDateFormat("yyyy-MM-dd")
    }
}
