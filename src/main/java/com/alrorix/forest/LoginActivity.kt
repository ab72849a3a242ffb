/*
 * Drives the sign-in screen through several paths: a delayed OneLogin token request, an SMS code
 * sent for a typed phone number, and third-party sign-ins hosted in ThirdLoginFragment. On first
 * launch a privacy dialog must be accepted before business SDKs start and the token request runs.
 * A OneLogin token is passed to the presenter, which calls back onLoginSuccess. The SMS path calls
 * back onSmsCodeSent, which opens the code screen. WeChat results arrive over EventBus, and
 * activity results are forwarded to the fragment, so the fragment must be added in onCreate before
 * either can reach it.
 */
package com.alrorix.forest

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Bundle
import android.os.Process
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import butterknife.OnClick
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.demo.base.rx.RxUtils
import com.demo.base.utils.PrefsStore
import com.demo.base.utils.KeyboardUtils2
import com.demo.base.utils.color.ColorUtils
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.UserManager
import com.obneno.app.lib_base.animator.AnimationListener
import com.obneno.app.lib_base.animator.ViewAnimator
import com.obneno.app.lib_base.dialog.CommonNoTitleOneBtnPop
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alrorix.app_mine.filter.TapCounter
import com.alrorix.forest.dialog.SecretProtocolDialog
import com.alrorix.forest.phonemvp.PhoneContract
import com.alrorix.forest.phonemvp.PhonePresenter
import com.alrorix.model.login.LoginResponse
import com.alrorix.model.login.UserEntity
import com.evroro.basedata.Navigator
import com.evroro.basedata.config.LoginType
import com.demo.base.AppContextHolder
import com.evroro.common.util.ChannelUtils
import com.evroro.sharepay.event.WXLoginEvent
import com.evroro.view.setGone
import com.evroro.view.show
import kotlinx.android.synthetic.main.activity_user_login.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/app/LoginActivity")
@Presenter(PhonePresenter::class)
class LoginActivity : BaseMVPActivity<PhoneContract.Presenter>(), PhoneContract.View {
    /**
     * Starts false on every launch whatever the stored preference says, so the login button stays
     * blocked until the checkbox is tapped in this session.
     */
    var agreeSecret = false
        private set

    /**
     * Wires the views of R.layout.activity_user_login, so it relies on that layout already being
     * set. It shows any logout message, focuses the phone field with the keyboard open and
     * attaches the watcher that enables the code button.
     */
    override fun initAllWidget() {
        showLogoutMessageIfAny()
        // Opens the test route only when clickThrottle.registerTap() returns true; every tap is
        // still reported to analytics.
        login_logo.setOnClickListener { v ->
            if (clickThrottle.registerTap()) {
                ARouter.getInstance().build("/test/activity_test").navigation()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        KeyboardUtils2.showKeyboard(et_user_phone)
        et_user_phone.addTextChangedListener(phoneTextWatcher)
    }

    companion object {
        private const val STEP_ONE = 1
        private const val STEP_TWO = 2
        private const val STEP_THREE = 3

        /**
         * Read-only accessors that expose the private step constants to other classes.
         */
        val stepOne: Int
            get() = STEP_ONE

        val stepTwo: Int
            get() = STEP_TWO

        val stepThree: Int
            get() = STEP_THREE

        /**
         * Only builds the Intent; the caller must start it.
         */
        fun start(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }

        /** The open_type (and LoginResponse.loginType) each third-party sign-in is sent with. */
        fun qqLoginType(): Int = LoginType.QQ.code

        fun authCodeLoginType(): Int = LoginType.WEIXIN.code

        /** Huawei ID has no LoginType entry: it is the third third-party sign-in, send type 3 of the bind screens. */
        fun huaweiLoginType(): Int = 3
    }

    /**
     * 播放icon震动动画
     */
    fun playTipAnimation() {
        login_tip_icon.show()
        // Shakes the icon sideways with a swing that shrinks from 9 to 6 to 3 pixels, each ending
        // back at 0, all within 500 ms.
        ViewAnimator.animate(login_tip_icon)
            .translationX(
                0f, -9f, 0f, 9f,
                0f, -6f, 0f, 6f,
                0f, -3f, 0f, 3f, 0f
            )
            .duration(500)
            .onStop(object : AnimationListener.Stop {
                override fun onStop() {
                    // After the shake ends, the icon stays visible for another second and is then
                    // hidden.
                    RxUtils.runDelayed({
                        login_tip_icon.setGone()
                    }, 1000)
                }
            })
            .start()
    }

    override fun setLayout(): Int {
        return R.layout.activity_user_login
    }

    /**
     * Runs only after the privacy dialog is accepted, so SDK setup, install tracking, the token
     * request and third-party SDK setup all wait for consent.
     */
    private fun onPrivacyAgreed() {
        ForestApplication.getInstance()?.initBusinessSdks()
        val channel = ChannelUtils.getChannel(this)
        SensorUtils.trackInstallation(channel)
        requestTokenDelayed()
        thirdLoginFragment?.initThirdSdk()
    }

    /**
     * Delays the OneLogin request by 1000 ms. It is used both after consent and on launches where
     * consent was already stored.
     */
    private fun requestTokenDelayed() {
        RxUtils.runDelayed({
            requestOneLoginToken("0")
        }, 1000)
    }

    /**
     * Called by the presenter after loginWithOneTap succeeds. It closes the loading dialog and
     * hands the response to UserManager.
     */
    override fun onLoginSuccess(loginResponse: LoginResponse) {
        dissmissDialog()
        UserManager.loginSuccess(bActivity, loginResponse, true)
    }

    /**
     * 获取login_token
     */
    private fun requestOneLoginToken(s: String) {
        // Shows the third-party login view and then asks OneLogin for a token. The theme is built
        // from s, which callers here pass as "0".
        val oneLoginManager = OneLoginManager(this)
        val oneLoginHelper = OneLoginHelper.with()
        oneLoginManager.showThirdLoginView()
        // 请求登录认证
        oneLoginHelper.requestToken(
            oneLoginManager.buildThemeConfig(s),
            object : AbstractOneLoginListener() {
                override fun onResult(jsonObject: JSONObject) {
                    try {
                        val status = jsonObject.getInt("status")
                        // A non-200 status returns without logging in. For error codes other than
                        // -20302 and -20301, the auth page is closed first.
                        if (status != 200) {
                            val errorCode = jsonObject.getInt("errorCode")
                            if (errorCode != -20302 && errorCode != -20301) {
                                if (errorCode != 20303 && status == 200) {
                                    return
                                }
                                // 关闭授权页
                                dismiss()
                            }
                            return
                        }
                        // Reading the JSON and calling the presenter happen on a new background
                        // thread, not on the SDK callback thread.
                        Thread {
                            loginByOneLogin(jsonObject)
                        }.start()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // Pressing back on the OneLogin page closes this activity too, not just the auth
                // page.
                override fun onBackButtonClick() {
                    super.onBackButtonClick()
                    this@LoginActivity.finish()
                }

                // Results for activities started from the OneLogin page go to the fragment, as
                // onActivityResult does for this activity.
                override fun onAuthActivityResult(
                    requestCode: Int,
                    resultCode: Int,
                    data: Intent?
                ) {
                    super.onAuthActivityResult(requestCode, resultCode, data)
                    thirdLoginFragment?.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                }
            })
    }

    /**
     * Needs process_id, token and authcode in the success JSON. If any is missing, the
     * JSONException is printed and no login is attempted.
     */
    private fun loginByOneLogin(jsonObject: JSONObject) {
        try {
            SensorUtils.trackLoginClick("onelogin_click")
            val processId = jsonObject.getString("process_id")
            val token = jsonObject.getString("token")
            val verifyCode = jsonObject.getString("authcode")
            verifyPhoneLogin(processId, token, verifyCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun verifyPhoneLogin(processId: String, token: String, verifyCode: String) {
        presenter.loginWithOneTap(token, processId, verifyCode)
    }

    /**
     * 关闭oneLogin授权页
     */
    fun dismiss() {
        OneLoginHelper.with().dismissAuthActivity()
    }

    /**
     * Shows the "message" extra in a one-button popup. A null or empty extra shows nothing, and
     * confirming clears the message field.
     */
    private fun showLogoutMessageIfAny() {
        message = intent.getStringExtra("message")
        if (!TextUtils.isEmpty(message)) {
            val pop = object : CommonNoTitleOneBtnPop(this, message ?: "", "确认") {
                override fun onPositiveClick() {
                    super.onPositiveClick()
                    this@LoginActivity.message = null
                }
            }
            XPopup.Builder(this)
                .isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                .asCustom(pop).show()
        }
    }

    /**
     * Trims every char at or below a space, so " 138 " is sent as "138", along with the send type
     * held by userEntity.
     */
    private fun submitPhone() {
        presenter.sendSmsCode(
            et_user_phone.getText().toString().trim { it <= ' ' },
            userEntity.sendType
        )
    }

    /**
     * Stores the phone and captcha result on the shared userEntity and opens the code screen with
     * request code 8888. Its result comes back through onActivityResult.
     */
    override fun onSmsCodeSent(phone: String, result: String) {
        userEntity.phone = phone
        userEntity.captchaInfo = result
        Navigator.navigateWithUser("/app/CodeActivity", bActivity, userEntity, 8888)
    }

    /**
     * Handles the agreement links, the consent checkbox and the login button. The click is
     * reported to analytics once per path.
     */
    @OnClick(R.id.iv_cb_clause, R.id.tv_clause, R.id.layout_btn_login, R.id.tv_secret)
    fun onClick(v: android.view.View) {
        when (v.getId()) {
            R.id.tv_clause -> {
                SensorUtils.trackLoginClick("useragreement_click")
                ARouter.getInstance().build("/app/AndroidWebActivity")
                    .withString("url", "https://m.forest-app.example/mobile/announcement/1002")
                    .navigation(this)
            }
            R.id.tv_secret -> ARouter.getInstance().build("/app/AndroidWebActivity")
                .withString("url", "https://m.forest-app.example/mobile/announcement/1003")
                .navigation(this)
            R.id.iv_cb_clause -> {
                // Toggles both the checkbox image and the stored "agreeSecretProtocol" flag, the
                // same key the privacy dialog writes.
                if (agreeSecret) {
                    agreeSecret = false
                    PrefsStore(AppContextHolder.getInstance().application, "TB_SYSTEM")
                        .putBoolean("agreeSecretProtocol", false)
                    cb_agree_clause.setImageResource(R.drawable.login_fw_n_icon)
                } else {
                    cb_agree_clause.setImageResource(R.drawable.login_fw_p_icon)
                    agreeSecret = true
                    PrefsStore(AppContextHolder.getInstance().application, "TB_SYSTEM")
                        .putBoolean("agreeSecretProtocol", true)
                }
            }
            // Without the checkbox ticked, only a toast is shown. The click is tracked before
            // returning because the return skips the tracking call at the end.
            R.id.layout_btn_login -> {
                if (!agreeSecret) {
                    ToastUtils.showShort("请同意协议")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                submitPhone()
            }
            else -> {
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Created and added in onCreate. Dialog callbacks, EventBus events and activity results use it
     * later.
     */
    private var thirdLoginFragment: ThirdLoginFragment? = null

    private fun showSecretDialog() {
        val prefsStore = PrefsStore(this, "TB_SYSTEM")
        // The flag is reset to false while the dialog is open, so it becomes true only through
        // onAgree.
        prefsStore.putBoolean("agreeSecretProtocol", false)
        val dialog = object :
            SecretProtocolDialog(bActivity) {
            // Runs on a user tap after onCreate has returned, so thirdLoginFragment is already set
            // when onPrivacyAgreed uses it.
            override fun onAgree() {
                prefsStore.putBoolean("agreeSecretProtocol", true)
                this@LoginActivity.onPrivacyAgreed()
            }

            override fun onCancel() {
                this@LoginActivity.finish()
            }
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val agree = PrefsStore(
            this,
            "TB_SYSTEM"
        ).getBooleanValue("agreeSecretProtocol")
        // Consent is stored only by this dialog or the checkbox. Without it, SDK setup and the
        // token request wait for onAgree; with it, only the delayed token request runs here.
        if (!agree) {
            showSecretDialog()
        } else {
            requestTokenDelayed()
        }
        // Registered here and unregistered in onDestroy, so WXLoginEvent is delivered only while
        // the activity exists.
        EventBus.getDefault().register(this)
        thirdLoginFragment = ThirdLoginFragment.createFragment()
        FragmentUtils.add(supportFragmentManager, thirdLoginFragment!!, R.id.fragmentThird)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so closing dialogs here is done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WXLoginEvent) {
        dissmissDialog()
        // The WeChat button showed its loading dialog on the fragment; it goes too (a cancelled auth sends no login).
        thirdLoginFragment?.dissmissDialog()
        // Only errCode 0 passes the WeChat code to the fragment; any other value just closes the
        // dialogs.
        if (event.errCode == 0) {
            thirdLoginFragment?.loginWithAuthCode(event.code)
        }
    }

    /**
     * Forwards every result, including the 8888 code-screen result, to the fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        thirdLoginFragment?.onActivityResult(requestCode, resultCode, data)
    }

    var message: String? = null
    /**
     * Gates the hidden test route on the logo; the meaning of 8 and 800 lies in TapCounter.
     */
    private val clickThrottle = TapCounter(8, 800)
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Enables the get-code button as soon as the field holds any text. Clearing the field disables
     * the button and restores the normal typeface.
     */
    private val phoneTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val phone = et_user_phone.text
            if (phone.length > 0) {
                et_user_phone.textSize = 18f
                et_user_phone.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv_get_code.isEnabled = true
                tv_get_code.setTextColor(ColorUtils.getColor(this@LoginActivity, R.color.white))
            } else {
                et_user_phone.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_get_code.isEnabled = false
                tv_get_code.setTextColor(ColorUtils.getColor(this@LoginActivity, R.color.black))
            }
        }
    }
    /**
     * One entity shared by the SMS request and the code screen, filled with the phone and captcha
     * before navigating.
     */
    private val userEntity = UserEntity("0")
    private val EXIT_INTERVAL_MILLS = 2000
    /**
     * Two back presses less than 2000 ms apart end the app. For example, a press at 5000 ms shows
     * the toast, and a press at 6500 ms (1500 < 2000) finishes all activities and kills the
     * process.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            endTime = System.currentTimeMillis()
            if (endTime - startTime < EXIT_INTERVAL_MILLS) {
                ActivityUtils.finishAllActivities()
                Process.killProcess(Process.myPid())
                System.exit(0)
            } else {
                ToastUtils.showShort("再按一次退出应用")
                startTime = endTime
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Volume keys are handled here and move the music stream with the system volume UI,
            // because this method consumes every key.
            val am = getSystemService(AUDIO_SERVICE) as AudioManager
            am.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_RAISE,
                AudioManager.FLAG_SHOW_UI
            )
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val am = getSystemService(AUDIO_SERVICE) as AudioManager
            am.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_SHOW_UI
            )
        }
        // Returning true for every key stops any key from reaching the default handling in super.
        return true
    }
}
