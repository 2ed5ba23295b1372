/*
 * Drives the login screen: it inflates a half-screen or full-screen layout, wires the QQLogin and
 * WechatLogin buttons and a consent checkbox, and starts a login through ILoginService. A tap does
 * not log in directly: it dispatches an action to the activity-scoped LoginViewModel, whose
 * selected states come back to observers that run doLogin. The LoginFinishState observer then
 * closes the loading dialog, checks for a ban, tells the login manager and push service, and sends
 * a backend request. Depending on registration it shows the register-limit dialog, the completion
 * page, or removes this fragment. The checkbox, PrivacyManager and a change listener keep the
 * consent state in sync.
 */
package com.tencent.bbg.business.login.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.text.LineBreaker
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.tencent.bbg.api.anticheat.IAntiCheatService
import com.tencent.bbg.api.dialog.ICommonDialogWrapperType
import com.tencent.bbg.api.dialog.IDialogService
import com.tencent.bbg.api.login.IForceLoginOutService
import com.tencent.bbg.api.login.ILoginManager
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.business.login.R
import com.tencent.bbg.business.login.model.LoginFinishState
import com.tencent.bbg.business.login.model.LoginQQAction
import com.tencent.bbg.business.login.model.LoginState
import com.tencent.bbg.business.login.model.LoginType
import com.tencent.bbg.business.login.model.LoginViewModel
import com.tencent.bbg.business.login.model.LoginWXAction
import com.tencent.bbg.business.login.request.LoginRequest
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.module.home.service.IHomeBusinessService
import com.tencent.bbg.privacypolicy.PrivacyAuthorizeChangeListener
import com.tencent.bbg.privacypolicy.PrivacyManager
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.ui_component.dialog.DialogShowUtils
import com.tencent.bbg.ui_component.dialog.LoadingDialog
import com.tencent.bbg.utils.common.NetworkUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.BanStrategy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class LoginFragment : ReportAndroidXFragment() {
    /**
     * These view fields stay null until onCreateView runs, and every later access goes through ?.
     * so that a missing id skips the step instead of crashing.
     */
    private var loginIconWX: View? = null
    private var loginIconQQ: View? = null
    private var loginCheckBox: View? = null

    /**
     * Built on first use, which is the first doLogin or the finish-state dismiss; requireContext
     * means that first use must happen while the fragment is attached.
     */
    private val loginLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    /**
     * Shared with the host activity, so actions dispatched here and the states observed in
     * initViewModel go through the same model instance.
     */
    internal val loginViewModel: LoginViewModel by activityViewModels()
    /**
     * Set once in onCreateView; it picks the layout, the report page, whether the privacy dialog
     * is forced, and whether the completion page goes on the back stack.
     */
    private var isFullScreen = false

    companion object {
        const val TAG = "LoginFragment"
        /**
         * The bundle becomes the arguments, which are read under three keys: the full-screen flag,
         * the title override and the next target URL; a null bundle gives a half-screen page with
         * the layout's default title.
         */
        fun instance(bundle: Bundle? = null): LoginFragment {
            val loginFragment = LoginFragment()
            loginFragment.arguments = bundle
            return loginFragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // When there are no arguments or the key is absent, the value falls back to false, so
        // half-screen is the default.
        isFullScreen = arguments?.getBoolean(
            "LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY",
            false
        ) ?: false
        val rootView: View
        if (isFullScreen) {
            // 全屏登录时窗口背景设为白色
            activity?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            rootView = LayoutInflater.from(context).inflate(R.layout.fragment_full_screen_login, container, false)
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.fragment_login, container, false)
        }
        // Both layouts must use these ids; if one is missing, the field stays null and its
        // listeners and report tags are silently skipped.
        loginCheckBox = rootView.findViewById(R.id.fragment_login_box)
        loginIconQQ = rootView.findViewById(R.id.fragment_login_icon_qq)
        loginIconWX = rootView.findViewById(R.id.fragment_login_icon_wx)

        // 修改标题
        arguments?.getString("LOGIN_PAGE_TITLE_KEY")?.let {
            // The layout's title is replaced only when the bundle carries a title string.
            rootView.findViewById<TextView>(R.id.login_title).text = it
        }

        // Lets the report collector link this root view to the fragment before it is returned.
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, rootView)
        return rootView
    }

    /**
     * initProtocolText and initListener look views up through getView(), which is only non-null
     * after onCreateView has returned, so these calls cannot move into onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initProtocolText()
        initViewModel()
        initListener()
        if (!isFullScreen) {
            initHalfPopReport()
        } else {
            initFullPopReport()
        }
        // The listener is kept in a field, so the registration stays reachable for as long as this
        // fragment is.
        PrivacyManager.registAuthorizeChangeListenerWeakRef(privacyAuthorizeChangeListener)
        // Only the full-screen page forces the privacy dialog; the half-screen page relies on the
        // user ticking the checkbox.
        if (isFullScreen && !PrivacyManager.hasAgreePrivacy()) {
            activity?.let { showPrivacyDialog(it) }
        }

        // Runs on every open, so a ban already in force is shown before the user tries to log in.
        showForceLoginOutDialog()
        // 选择框与隐私协议的同意状态保持一致
        loginCheckBox?.isSelected = PrivacyManager.hasAgreePrivacy()
    }

    /**
     * 封禁弹框
     */
    private fun showForceLoginOutDialog() {
        // Returns without a dialog when the fragment is detached.
        val itActivity = activity ?: return
        val currentBanStrategy = RAFT.get(IForceLoginOutService::class.java).getCurrentBanStrategy()
        // Only the BAN_ALL_ACT strategy shows the dialog; a null strategy or any other value does
        // nothing.
        if (currentBanStrategy != null
                && currentBanStrategy.banStrategy == BanStrategy.BAN_ALL_ACT.value) {
            val iDialog = RAFT.get(IDialogService::class.java)
                    .createCommonDialog(itActivity, ICommonDialogWrapperType.CommonType4)
            val contentTextView = iDialog.getContentTextView()
            // The dialog may provide no content TextView, in which case the size, colour and
            // line-break styling are skipped.
            if (contentTextView != null) {
                contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResourceHelper.getInteger(R.integer.force_login_out_dialog_content_txt_size).toFloat())
                contentTextView.setTextColor(ResourceHelper.getColor(R.color.force_login_out_dialog_content_txt_color))
                // breakStrategy exists only from API 23 (M), hence the version guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    contentTextView.breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
                }
            }
            // Null fields become empty strings, so the format always gets four strings; for
            // example, uid 42 with banDuration 7 gives " (uid: 42) " and "7天".
            val uid = if (currentBanStrategy.uid == null) "" else " (uid: ${currentBanStrategy.uid}) "
            val duration = if (currentBanStrategy.banDuration == null) "" else "${currentBanStrategy.banDuration}天"
            val start = currentBanStrategy.banStart ?: ""
            val end = currentBanStrategy.banEnd ?: ""
            val content = ResourceHelper.getString(R.string.force_login_out_dialog_tip, uid, duration, start, end)
            // The dialog has a single right button; the click listener receives the dialog itself
            // so that it can act on it.
            iDialog.setTitle(ResourceHelper.getString(R.string.force_login_out_dialog_title))
                .setContent(content)
                .setContentGravity(Gravity.CENTER)
                .setRightBtName(ResourceHelper.getString(R.string.force_login_out_dialog_confirm))
                .setDialogClickListener(ForceLoginOutDialogClickListener(iDialog))
                .show()
        }
    }

    /**
     * What happens depends on the outcome at dismissal: if consent was given, the checkbox is
     * ticked and the anti-cheat device id is initialised; otherwise the host activity finishes, so
     * the full-screen login cannot be used without consent.
     */
    private fun showPrivacyDialog(activity: FragmentActivity) {
        Logger.i(TAG, "showPrivacyDialog")
        RAFT.get(IHomeBusinessService::class.java).showPrivacyDialog(activity).setOnDismissListener {
            if (PrivacyManager.hasAgreePrivacy()) {
                loginCheckBox?.isSelected = true
                RAFT.get(IAntiCheatService::class.java).initDeviceId()
            } else {
                activity.finish()
            }
        }
    }

    /**
     * Tags views for the half-screen report: page "page_login", a HalfPop module, the WX button at
     * index 0 and the QQ button at index 1 with a login_method param, plus the checkbox.
     */
    private fun initHalfPopReport() {
        this.view?.let {
            ReportHelper.setPageId(it, "page_login")
        }

        this.view?.let {
            ReportHelper.setModParams(it, ReportModule.HalfPop("login"))
        }

        val btnWxEx = ReportElement.Button("login","登录按钮",0).apply {
            params["login_method"] = "wx"
        }
        loginIconWX?.let { ReportHelper.setElementIdWithParams(it,btnWxEx) }
        val btnQQEx = ReportElement.Button("login","登录按钮",1).apply {
            params["login_method"] = "qq"
        }
        loginIconQQ?.let { ReportHelper.setElementIdWithParams(it,btnQQEx) }

        loginCheckBox?.let { ReportHelper.setElementIdWithParams(it,ReportElement.CheckBox()) }

    }

    /**
     * Same tagging as the half-screen version, except the page id is "page_loginall" and the
     * module is FullPop.
     */
    private fun initFullPopReport() {
        this.view?.let {
            ReportHelper.setPageId(it, "page_loginall")
        }

        this.view?.let {
            ReportHelper.setModParams(it, ReportModule.FullPop("login"))
        }

        val btnWxEx = ReportElement.Button("login","登录按钮",0).apply {
            params["login_method"] = "wx"
        }
        loginIconWX?.let { ReportHelper.setElementIdWithParams(it,btnWxEx) }
        val btnQQEx = ReportElement.Button("login","登录按钮",1).apply {
            params["login_method"] = "qq"
        }
        loginIconQQ?.let { ReportHelper.setElementIdWithParams(it,btnQQEx) }

        loginCheckBox?.let { ReportHelper.setElementIdWithParams(it,ReportElement.CheckBox()) }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. The
     * QQ state calls doLogin(0) and the WX state calls doLogin(1), and that int is then passed to
     * both ILoginService.login and LoginResultListener.
     */
    private fun initViewModel() {
        loginViewModel.getTargetState(LoginQQStateSelector).observe(viewLifecycleOwner, Observer {
            doLogin(0)
            Logger.i(TAG, " qqState click QQ login ")
        })

        loginViewModel.getTargetState(LoginWXStateSelector).observe(viewLifecycleOwner, Observer {
            doLogin(1)
            Logger.i(TAG, " wxState click wx login ")
        })
        // 关闭当前登录界面
        loginViewModel.getTargetState(LoginCloseStateSelector).observe(viewLifecycleOwner, Observer {
            // A close state only has an effect inside a bottom sheet; when the fragment is hosted
            // directly in an activity, nothing is removed here.
            val parent = parentFragment
            if (parent is CustomBottomSheetFragment<*>) {
                parent.dismiss()
            }
        })
        // The order matters: the loading dialog is dismissed first, then the ban check runs, then
        // the login manager is notified, and the success side effects, navigation and toast
        // follow.
        loginViewModel.getTargetState(LoginFinishStateSelector).observe(viewLifecycleOwner, Observer {
            Logger.i(TAG, " getTargetState  finishState ${it} ")
            DialogShowUtils.dismiss(loginLoadingDialog)
            //如果是封禁弹框，则展示封禁弹框
            handleForceLoginOutDialog(it.loginResult)
            RAFT.get(ILoginManager::class.java)
                    .notifyLoginResult(it.loginResult.resultType)
            if (it.loginResult.resultType == ILoginManager.LoginResultType.LOGIN_SUCCESS) {
                RAFT.get(IPushService::class.java).onUserLogin(true,3)
                // 向后台发送登录请求
                Injection.mainScope.launch {
                    // Injection.mainScope is not the fragment's scope, so this request keeps
                    // running after the fragment is removed; its result is only logged.
                    val pbResult = LoginRequest().loadDataSuspend()
                    if (!pbResult.isSuccess) {
                        Logger.e(
                            TAG,
                            "fail to send login request， "
                                    + "errorCode=${pbResult.asError().errorCode}"
                                    + " errorMsg=${pbResult.asError().errorMsg}"
                        )
                    } else {
                        Logger.d(
                            TAG,
                            "login request send successfully"
                        )
                    }
                }
            }
            // 账号是否注册，未注册时需要进行登录完善设置
            val loginAccountWrapper = RAFT.get(
                    ILoginService::class.java
            ).getLoginAccountWrapper()
            // Only a success moves on: an unregistered account with limitRegister true gets the
            // dialog, any other unregistered account gets the completion page, and a registered
            // one closes this fragment. Failures leave the page open for another try.
            if (it.loginResult.resultType == ILoginManager.LoginResultType.LOGIN_SUCCESS) {
                if (!loginAccountWrapper.hasRegister()) {
                    //限制注册不跳转至完善页面跳出弹窗提示
                    if (loginAccountWrapper.limitRegister == true) {
                        showRegisterLimitedDialog()
                    } else {
                        //弹出登录完善界面
                        showCompletionAccountFragment()
                    }
                } else {
                    // 已注册时进行当前界面的fragment的移除操作
                    innerRemoveCurrentFragment()
                }
            }
            // 进行登录结果toast提示
            innerShowLoginResultToast(it)
        })
    }

    /**
     * 处理封禁弹框
     */
    private fun handleForceLoginOutDialog(loginResult: ILoginManager.LoginResult) {
        // Error code -1 does not show the dialog directly; it re-reads the current ban strategy,
        // so the dialog appears only if that strategy is BAN_ALL_ACT.
        if (loginResult.errorCode == -1) {
            showForceLoginOutDialog()
        }
    }


    /**
     * Finishes the host activity when its fragment manager lists no fragments, so an activity that
     * held only the login flow does not stay open empty.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (requireActivity().supportFragmentManager.fragments.size <= 0) {
            requireActivity().finish()
        }
    }

    /**
     * 弹出账号完善界面
     */
    private fun showCompletionAccountFragment() {
        // The same arguments are passed on, so the completion page sees the same full-screen flag
        // and target URL.
        val completionAccountFragment = CompletionAccountFragment.instance(arguments)
        // Half-screen adds the page without a back stack and then removes itself (dismissing the
        // sheet if there is one). Full-screen adds it on the back stack under TAG, so Back returns
        // to this login page.
        if (!isFullScreen) {
            // 半屏登录时，添加完善界面后移除自身
            addFragment(completionAccountFragment, false)
            innerRemoveCurrentFragment()
        } else {
            // 全屏登录，使用当前activity容器进行登录流程的管理
            addFragment(completionAccountFragment,true)
        }
    }

    /**
     * Adds to the activity's R.id.container; commitAllowingStateLoss does not throw after
     * onSaveInstanceState, but the transaction can then be lost on restore.
     */
    private fun addFragment(fragment: Fragment, needAddBackStack: Boolean) {
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
        if (needAddBackStack) {
            fragmentTransaction.addToBackStack(TAG)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun initListener() {
        // Each click dispatches an action; the view model's resulting state reaches the observers
        // in initViewModel, which then call doLogin.
        loginIconQQ?.setOnClickListener {
            loginViewModel.dispatchAction(LoginQQAction(LoginType.QQLogin))
            EventCollector.getInstance().onViewClicked(it)
        }
        loginIconWX?.setOnClickListener {
            loginViewModel.dispatchAction(LoginWXAction(LoginType.WechatLogin))
            EventCollector.getInstance().onViewClicked(it)
        }
        // 登录内容区的点击只用于点击上报
        this.view?.findViewById<View>(R.id.fragment_login_content_view)?.setOnClickListener {
            EventCollector.getInstance().onViewClicked(it)
        }
        loginCheckBox?.setOnClickListener {
            // The new selection is written to PrivacyManager, which may call authorizeChange back
            // and set the same value again, so the checkbox and consent stay equal.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                PrivacyManager.allow()
            } else {
                PrivacyManager.reject()
            }
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    /**
     * 检测用户是否同意协议
     */
    private fun checkIsApproveProtocol(): Boolean {
        // A missing checkbox counts as not approved, which blocks every login attempt.
        return loginCheckBox?.isSelected ?: false
    }

    /**
     * Keeps the checkbox in step with consent changes made elsewhere, such as the privacy dialog
     * or a rejection.
     */
    private val privacyAuthorizeChangeListener = object : PrivacyAuthorizeChangeListener {
        override fun authorizeChange(nowAuthorizeState: Boolean, prevAuthorizeState: Boolean) {
            Logger.i(TAG, "authorizeChange $nowAuthorizeState, $prevAuthorizeState")
            loginCheckBox?.isSelected = nowAuthorizeState
        }
    }

    private fun initProtocolText() {
        // LinkMovementMethod is needed for the ProtocolTextSpan clicks to fire, and the
        // transparent highlight hides the press background on the tapped span.
        getView()?.findViewById<TextView>(R.id.fragment_login_protocol_text)?.let {
            it.text = getLoginProtocolText()
            // 设置 TextView 可点击
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = ResourceHelper.getColor(R.color.transparent)
        }
    }

    /**
     * 根据登录结果状态进行相应的toast提示用户
     */
    private fun innerShowLoginResultToast(state: LoginFinishState) {
        // Only LoginSuccess, LoginCancel and LoginFail produce feedback. A LoginFail whose
        // resultType is LOGIN_CANCEL is shown as a cancel rather than an error.
        when (state.loginState) {
            LoginState.LoginSuccess -> {
                var toastText = ""
                val loginAccountWrapper =
                        RAFT.get(ILoginService::class.java).getLoginAccountWrapper()
                // 已注册完善帐号信息
                if (arguments != null && loginAccountWrapper.hasRegister()) {
                    // Routing happens only for a registered account; the URL defaults to "" when
                    // missing, and requireArguments cannot throw here because arguments were
                    // checked non-null above.
                    val targetUrl = arguments?.getString("LOGIN_PAGE_NEXT_TARGET_URL_KEY", "")
                    RouterUtils.startTargetRouter(requireContext(), targetUrl, requireArguments())
                    toastText = ResourceHelper.getString(R.string.login_success)
                }
                ToastHelper.showToast(toastText)
            }

            LoginState.LoginCancel -> {
                ToastHelper.showToast(ResourceHelper.getString(R.string.login_cancel))
            }

            LoginState.LoginFail -> {
                if (state.loginResult.resultType == ILoginManager.LoginResultType.LOGIN_CANCEL) {
                    ToastHelper.showToast(ResourceHelper.getString(R.string.login_cancel))
                } else {
                    innerShowAlertErrorMsg(state)
                }
            }

            else -> {
                // 过程中的不关心
            }
        }
    }

    /**
     * 关闭所在的底部弹窗，没有时移除自身fragment
     */
    private fun innerRemoveCurrentFragment() {
        // Used after success and by the half-screen completion flow; a bottom-sheet parent is
        // dismissed as a whole, otherwise only this fragment is removed with a plain commit.
        val parent = parentFragment

        if (parent is CustomBottomSheetFragment<*>) {
            parent.dismiss()
        } else {
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
    }

    /**
     * 针对登录结果当errorCode == 19，显示对应的错误提示要求用户先安装qq/微信
     */
    private fun innerShowAlertErrorMsg(state: LoginFinishState) {
        // Only error code 19 gets an alert, chosen by loginType; other login types and all other
        // codes fall back to the generic failure toast.
        if (state.loginResult.errorCode == 19) {
            when (state.loginType) {
                LoginType.QQLogin -> {
                    showUnInstallAlert(
                            ResourceHelper.getString(R.string.login_not_install_qq)
                    )
                }

                LoginType.WechatLogin -> {
                    showUnInstallAlert(
                            ResourceHelper.getString(R.string.login_not_install_wx)
                    )
                }

                else -> {
                    ToastHelper.showToast(ResourceHelper.getString(R.string.login_fail))
                }
            }
        } else {
            ToastHelper.showToast(ResourceHelper.getString(R.string.login_fail))
        }
    }

    /**
     * 弹出对应qq/微信未安装的提示弹窗
     */
    private fun showUnInstallAlert(contentStr: String) {
        // A detached fragment shows no alert; the single left button's listener is given the
        // dialog so it can act on it.
        val itContext = context
        if (itContext != null) {
            val iDialog = RAFT.get(IDialogService::class.java).createCommonDialog(itContext, ICommonDialogWrapperType.CommonType1)
                    .setContent(contentStr).setLeftBtName(ResourceHelper.getString(R.string.i_know))
            iDialog.setDialogClickListener(UnInstallAlertClickListener(iDialog))
            iDialog.show()
        }
    }

    /**
     * Concatenates six strings and places a click span and a colour span over three of them, using
     * prefix lengths as offsets. For example, with lengths 5, 6, 1, 8, 1 and 4, the spans cover
     * [5,11), [12,20) and [21,25).
     */
    private fun getLoginProtocolText(): SpannableStringBuilder {
        val textNor = ResourceHelper.getString(R.string.login_protocol_text_nor)
        val colorId = R.color.color_login_Protocol_bg
        val privacyText = ResourceHelper.getString(R.string.login_protocol_text_tc_privacy_policy)
        val add = ResourceHelper.getString(R.string.login_protocol_text_add)
        val summaryPrivacyText =
                ResourceHelper.getString(R.string.login_protocol_text_tc_privacy_summary_policy)
        val then = ResourceHelper.getString(R.string.login_protocol_text_then)
        val protocolUserText = ResourceHelper.getString(R.string.login_protocol_text_bbg_user_agreement)
        val fullContent = textNor + privacyText + add + summaryPrivacyText + then + protocolUserText

        // Each prefix ends where a segment ends, so its length is the end or start offset for the
        // next span; the segment order here must match the order used in fullContent.
        val texrFirst = textNor + privacyText
        val textSecond = textNor + privacyText + add
        val textThird = textNor + privacyText + add + summaryPrivacyText
        val textFourth = textNor + privacyText + add + summaryPrivacyText + then
        val ssb = SpannableStringBuilder(fullContent)

        // span 只有第一次使用，multiSpan不能复用同一个对象
        val privacySpan = ProtocolTextSpan(R.string.login_protocol_text_tc_privacy_policy)
        ssb.setSpan(
                privacySpan,
                textNor.length,
                texrFirst.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
                ForegroundColorSpan(ResourceHelper.getColor(colorId)),
                textNor.length,
                texrFirst.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A new span instance is created for each segment, because one span object set twice on
        // the same builder would only keep its last range.
        val summaryPrivacySpan =
                ProtocolTextSpan(R.string.login_protocol_text_tc_privacy_summary_policy)
        ssb.setSpan(
                summaryPrivacySpan,
                textSecond.length,
                textThird.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
                ForegroundColorSpan(ResourceHelper.getColor(colorId)),
                textSecond.length,
                textThird.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val protocolUserSpan = ProtocolTextSpan(R.string.login_protocol_text_bbg_user_agreement)

        ssb.setSpan(
                protocolUserSpan,
                textFourth.length,
                fullContent.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
                ForegroundColorSpan(ResourceHelper.getColor(colorId)),
                textFourth.length,
                fullContent.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    /**
     * 进行登录操作
     */
    private fun doLogin(loginType: Int) {
        // 没有同意协议
        if (!checkIsApproveProtocol()) {
            // The consent check runs before the network check, and both return before the loading
            // dialog is shown, so no dialog is left open. Once shown, it is closed by the
            // LoginFinishState observer, and LoginResultListener receives the same loginType and
            // this fragment.
            ToastHelper.showToast(ResourceHelper.getString(R.string.login_protocol_select))
            return
        }
        // 网络不可用
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastHelper.showToast(ResourceHelper.getString(R.string.no_network_connection))
            return
        }
        // 登录前显示加载中对话框
        DialogShowUtils.show(loginLoadingDialog)
        // 进行登录操作
        RAFT.get(ILoginService::class.java)
                .login(loginType, 0, true, 
                LoginResultListener(loginType, this))
    }

    /**
     * Does nothing when detached; otherwise it shows a CommonType4 dialog with the register-limit
     * title, content and button, handled by RegisterLimitedDialogClickListener.
     */
    private fun showRegisterLimitedDialog() {
        val itContext = context
        if (itContext != null) {
            val iDialog = RAFT.get(IDialogService::class.java).createCommonDialog(itContext, ICommonDialogWrapperType.CommonType4)
            if (iDialog != null) {
                iDialog.setTitle(ResourceHelper.getString(R.string.completion_account_alert_title))
                iDialog.setContent(ResourceHelper.getString(R.string.completion_account_alert_content))
                iDialog.show()
                iDialog.setRightBtName(ResourceHelper.getString(R.string.completion_account_alert_btn))
                iDialog.setDialogClickListener(RegisterLimitedDialogClickListener(iDialog))
            }
        }
    }
}
