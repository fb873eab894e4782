/*
 * Runs the launch screen. It fetches agreement document URLs in the background and, unless an
 * agreement was already accepted, asks the user to accept one first. Accepting starts Umeng
 * analytics and calls next(), which schedules mGoMainTask to open MainActivity and finish. An
 * optional permission chain asks for phone-state access first, then storage access, and each path
 * ends in next(). Two Handlers hold the delayed work, and onDestroy clears both.
 */
package com.cytaria.weather.allpeople.ui.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent

import com.cytaria.weather.allpeople.R
import com.cytaria.weather.allpeople.api.QMRetrofitClient
import com.cytaria.weather.allpeople.bean.AgreementConfig
import com.cytaria.weather.allpeople.ui.MainActivity
import com.cytaria.weather.allpeople.ui.base.QMBaseActivity
import com.cytaria.weather.allpeople.util.WTChannelUtil
import com.cytaria.weather.allpeople.util.WTCityUtils
import com.cytaria.weather.allpeople.util.WTLocationUtils
import com.cytaria.weather.allpeople.util.WTMmkvUtil
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import java.util.Date
import java.util.Observable
import java.util.Observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import u7ac8u7229.u9f15u7229u7c3e.u8836u9c45u9f15.u9b1au9b1au9dd9u8c9cu7c72
import u7ac8u7229.u9f15u7229u7c3e.u8836u9c45u9f15.u8836u9c45u9f15
import u9f98u9c45u7c72u7cf4u8c9cu9c45.u8836u9c45u9f15.u9f15u8836u9c45u7229u9b1au8836u9b1a.u7c72u8836u9c45u77e1_2

import com.base.common.core.config.agreement.AgreementStore

class SplashActivityZs : QMBaseActivity() {
    /**
     * Read from the launching intent's "index" extra in next() and forwarded to MainActivity,
     * defaulting to 0.
     */
    var index = 0
    /**
     * Created during construction, so it uses the current thread's looper; it only carries
     * mGoMainTask.
     */
    private val mHandler = Handler()
    private var isGetLASwitch: Boolean? = false
    private var isLoaSplash: Boolean? = false
    /**
     * Written by the location observer; true only for a state-1 city that
     * WTCityUtils.updateLocation reports as 1.
     */
    private var isLocation: Boolean? = false
    /**
     * Holds the latest explanation dialog so the permission callbacks and next() can dismiss it.
     */
    var permissionDialog: PermissionDialog? = null
    /**
     * Posts the 500 ms delayed dialog show, and is cleared in onDestroy.
     */
    private val handler = Handler(
        Looper.getMainLooper()
    )

    @SuppressLint("CheckResult")
    private fun checkAndRequestPermission() {
        // Permissions are requested again at most once every two days
        if (Date().getTime() - WTMmkvUtil.getLong(
                "permission",
                0
            ) > 60 * 60 * 24 * 1000 * 2
        ) {
            // The time is stored before the request, so a relaunch inside the window goes straight
            // to next() whatever the user answered.
            WTMmkvUtil.setLong("permission", Date().getTime())
            // This persisted flag limits the type "0" explanation dialog to a single showing.
            if (!WTMmkvUtil.getBoolean("permissdialog_isShow")) {
                permissionDialog = PermissionDialog(this, "0")
                handler.postDelayed({
                    permissionDialog?.show()
                }, 500)
                WTMmkvUtil.set("permissdialog_isShow", true)
            }
            // Requests the ss permission through the spread operator; the callback dismisses the
            // dialog and moves to the storage stage.
            val requester = u9b1au9b1au9dd9u8c9cu7c72(this)
            requester.貜鬚鷙(*ss)
                .糴籲貜鱅鱅竈蠶(u7c72u8836u9c45u77e1_2 { permission: u8836u9c45u9f15? ->
                    permissionDialog?.dismiss()
                    checkAndRequestPermission2()
                })
        } else next()
    }

    @SuppressLint("CheckResult")
    private fun checkAndRequestPermission2() {
        // A separate flag, so the type "1" dialog is shown once, independently of the first.
        if (!WTMmkvUtil.getBoolean("permissdialog_isShow1")) {
            permissionDialog = PermissionDialog(this, "1")
            handler.postDelayed({
                permissionDialog?.show()
            }, 500)
            WTMmkvUtil.set("permissdialog_isShow1", true)
        }
        val requester = u9b1au9b1au9dd9u8c9cu7c72(this)
        requester.貜鬚鷙(*ss2)
            .糴籲貜鱅鱅竈蠶(u7c72u8836u9c45u77e1_2 { permission: u8836u9c45u9f15? ->
                permissionDialog?.dismiss()
                // The result is read with !!, and both branches call next(), so granting or
                // denying does not change navigation.
                if (permission!!.鬚鬚鷙貜籲) {
                    next()
                } else {
                    next()
                }
            })
    }

    private fun getAgreementList() {
        // Runs on the IO dispatcher in a new scope not tied to this activity; any exception is
        // dropped, leaving earlier stored URLs in place.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val service = QMRetrofitClient(2).service
                val result = service.getAgreementConfig()
                // Only code 200 with non-null data is used.
                if (result.code == 200 && result.data != null) {
                    // Maps protocolType 1, 2, 7 and 8 to separate MMKV keys, skips null entries
                    // and other types, and a later entry of the same type overwrites an earlier
                    // one.
                    for (config in result.data as List<AgreementConfig?>) {
                        if (config != null) {
                            if (config.protocolType == 1) WTMmkvUtil.set("privacy_agreement", config.protocolUrl)
                        }
                        if (config != null) {
                            if (config.protocolType == 2) WTMmkvUtil.set("user_agreement", config.protocolUrl)
                        }
                        if (config != null) {
                            if (config.protocolType == 7) WTMmkvUtil.set("sdk_list_agreement", config.protocolUrl)
                        }
                        if (config != null) {
                            if (config.protocolType == 8) WTMmkvUtil.set(
                                "detailed_list_agreement",
                                config.protocolUrl
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Called from onAgree, so analytics starts only after acceptance; preInit runs before init
     * with the same channel.
     */
    private fun initUM() {
        UMConfigure.preInit(this, "UMENG_APP_KEY_PLACEHOLDER", WTChannelUtil.getChannel(this));
        UMConfigure.init(
            this,
            "UMENG_APP_KEY_PLACEHOLDER",
            WTChannelUtil.getChannel(this),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        );
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)
    }

    private fun loadSplash() {
        // Removing first keeps at most one copy of mGoMainTask pending, here due after 3000 ms.
        mHandler.removeCallbacks(mGoMainTask)
        mHandler.postDelayed(mGoMainTask, 3000L)
    }

    private fun requestLocation() {
        // The observer is attached before startLocation so it is in place when updates arrive.
        WTLocationUtils.instance!!.observer = observer
        WTLocationUtils.instance!!.startLocation()
    }

    override fun initData() {
    }

    override fun setLayoutId(): Int {
        return R.layout.untouched_handaz
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The URL fetch starts whether or not the agreement was already accepted.
        getAgreementList()
        if (AgreementStore.agreed) {
            next()
        } else {
            QMAgreementDialog.showAgreementDialog(
                this,
                object : QMAgreementDialog.AgreementCallBack {
                    override fun onAgree() {
                        AgreementStore.agreed = true
                        initUM()
                        next()
                    }

                    // Declining closes the splash without opening MainActivity.
                    override fun onDelay() {
                        finish()
                    }
                })
        }
    }

    fun next() {
        permissionDialog?.dismiss()
        index = intent.getIntExtra("index", 0)
        // MainActivity opens 5000 ms later unless onDestroy clears the handler first.
        mHandler.postDelayed(mGoMainTask, 5000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing both handlers keeps a pending dialog show or mGoMainTask from running after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
    }


    /**
     * The observable is cast to WTLocationUtils and its city read with !!; for example, state 0
     * gives false without calling updateLocation.
     */
    private val observer = Observer { observable: Observable?, _: Any? ->
        val tmpCity = (observable as WTLocationUtils).city!!
        isLocation = run {
            if (tmpCity.state != null && tmpCity.state == 1) {
                val area = WTCityUtils.updateLocation(tmpCity)
                area == 1
            } else {
                false
            }
        }
    }

    /**
     * The index field is read when the task runs, not when it is created.
     */
    private val mGoMainTask = Runnable { openHome(index) }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed so the splash cannot be left early; other keys use the default
        // handling.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    fun openHome(index: Int) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("tag", "splash")
        intent.putExtra("index", index)
        intent.putExtra("fromTag", 1)
        // With CLEAR_TOP plus finish(), the splash does not stay under MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

     /**
      * Requested in the first permission stage.
      */
     val ss: Array<String> =
        arrayOf<String>(Manifest.permission.READ_PHONE_STATE)

     /**
      * Requested in the second permission stage.
      */
     val ss2: Array<String> = arrayOf<String>(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
}
