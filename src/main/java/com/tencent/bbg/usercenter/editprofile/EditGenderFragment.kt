/*
 * Lets the user pick one of two genders in a popup and hands the choice to the activity-scoped
 * UserProfileEditViewModel. onCreateView inflates the binding before wiring anything else. The two
 * option views act as a mutually exclusive pair: each click stores the choice in selectedGender
 * and enables the confirm button. Confirm then posts that stored value to genderValueLive.
 */
package com.tencent.bbg.usercenter.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.usercenter.databinding.FragmentPopupEditGenderBinding
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment

class EditGenderFragment : ReportAndroidXFragment() {
    /**
     * Shared at activity scope, so values posted here reach observers outside this fragment.
     */
    private val userProfileEditVM: UserProfileEditViewModel by activityViewModels()
    /**
     * Null until one of the two options is clicked; confirm posts whatever is held here.
     */
    private var selectedGender: LoginAccountWrapper.LoginGender? = null
    private lateinit var binding: FragmentPopupEditGenderBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned first, since every init step below reads it.
        binding = FragmentPopupEditGenderBinding.inflate(inflater)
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

    }

    fun initListener() {
        binding.femaleSelectedView.setOnClickListener {
            // Clicking an already selected option does nothing, so the pair cannot be toggled back
            // to no selection.
            if (!it.isSelected) {
                binding.maleSelectedView.isSelected = false
                binding.confirmButton.isEnabled = true
                it.isSelected = true
                selectedGender = LoginAccountWrapper.LoginGender.FEMALE
            }
        }
        binding.maleSelectedView.setOnClickListener {
            if (!it.isSelected) {
                binding.femaleSelectedView.isSelected = false
                it.isSelected = true
                binding.confirmButton.isEnabled = true
                selectedGender = LoginAccountWrapper.LoginGender.MALE
            }
        }
        binding.confirmButton.setOnClickListener {
            userProfileEditVM.genderValueLive.postValue(selectedGender)
        }
    }

    fun initView() {

    }

    companion object {
        const val TAG = "EditGenderFragment"
    }
}
