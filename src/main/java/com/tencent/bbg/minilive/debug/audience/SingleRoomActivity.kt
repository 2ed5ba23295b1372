/*
 * Debug entry screen where a user types a numeric room id and is sent to DemoAudienceRoomActivity
 * with that id as the "roomId" extra. onCreate inflates the layout, shows which environment
 * DevOptUtil reports, looks up the services and then wires the enter button through initListener.
 * The click handler validates the input and checks that the login service holds login info; only
 * then does it build an EnterRoomInfo and start the room screen. Touch dispatch and configuration
 * changes are forwarded to EventCollector around the normal Activity handling.
 */
package com.tencent.bbg.minilive.debug.audience

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.tencent.bbg.minilive.R
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.falco.utils.DevOptUtil
import com.tencent.falco.utils.SPUtil
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class SingleRoomActivity : AppCompatActivity() {
    private var mEditText: EditText? = null
    private var mEnterBtn: View? = null

    private var mToast: ToastInterface? = null
    private var envView: TextView? = null
    var spUtil: SPUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_test_room_activity)
        // initListener later dereferences mEditText and mEnterBtn with !!, so these lookups must
        // succeed in single_test_room_activity and must run before initListener.
        mEditText = findViewById(R.id.room_id) as EditText
        mEnterBtn = findViewById(R.id.enter)
        envView = findViewById(R.id.single_env_tv) as TextView?
        envView?.visibility=View.VISIBLE
        envView?.text=if (DevOptUtil.isTestEnv(this)) "当前：测试环境\n(请输入测试环境房间)" else "当前：正式环境\n(请输入正式环境房间)"
        spUtil = SPUtil.get(this,"dev_optiion")

        // mToast is set before initListener is called, so the click handler's !! on it holds.
        mToast = MiniSDK.getService(ToastInterface::class.java)
        initListener()
    }

    private fun initListener() {
        mEnterBtn!!.setOnClickListener { view ->
            val text = mEditText!!.text
            if (text != null) {
                // Trims spaces and control characters (anything <= ' '), so " 123 " becomes "123";
                // that trimmed value feeds both checks below.
                var roomId = text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(roomId) || roomId.toLongOrNull() == null) {
                    mToast!!.showToast("请输入房间号")
                } else {
                    // With no login info the screen shows a toast and closes itself instead of
                    // entering the room.
                    if(MiniSDK.getService(LoginServiceInterface::class.java).loginInfo==null){
                        mToast!!.showToast("登录信息为空，请重新进房")
                        finish()
                    }else{
                        val enterRoomInfo = EnterRoomInfo()
                        // toLong() cannot throw here: non-numeric input such as "12a" or an id past
                        // Long.MAX_VALUE is rejected above.
                        enterRoomInfo.roomId = roomId.toLong()
                        enterRoomInfo.source = "demo"
                        // Lists the accepted stream formats: OPENSDK, RTMP and FLV.
                        enterRoomInfo.videoFormat = arrayOf(EnterRoomInfo.VideoFormat.OPENSDK.value, EnterRoomInfo.VideoFormat.RTMP.value, EnterRoomInfo.VideoFormat.FLV.value)
                        // Records the "demo" source app-wide before the room screen starts.
                        MiniSDK.getService(AppGeneralInfoService::class.java).setSource(enterRoomInfo.source)

                        val roomIntent = Intent(this@SingleRoomActivity, DemoAudienceRoomActivity::class.java)
                        // Only the Long room id reaches DemoAudienceRoomActivity; the source and
                        // formats in enterRoomInfo are not put in the intent.
                        roomIntent.putExtra("roomId", enterRoomInfo.roomId)
                        startActivity(roomIntent)
                    }
                }
            }
            // Reached on every click, whether the input was valid or not, after the handling
            // above.
            EventCollector.getInstance().onViewClicked(view)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // EventCollector is called once before dispatch and once after, with the result that super
        // returned.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this,event,false, true)
        val isConsume: Boolean = super.dispatchTouchEvent(event)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this,event,isConsume, false)
        return isConsume
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        EventCollector.getInstance().onActivityConfigurationChanged(this,newConfig)
    }

}
