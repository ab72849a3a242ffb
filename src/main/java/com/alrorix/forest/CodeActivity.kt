/*
 * Screen where the user types an SMS code for the phone number in userEntity. A completed code is
 * routed by sendType: "1", "2" or "3" binds the phone, "5" goes to skipVerification, and any other
 * value logs in with the code. The presenter reports results through the PhoneContract.View
 * callbacks. A countdown Runnable, reposted every second on mHandler, keeps the retry button
 * disabled until it reaches zero. The countdown starts in everyThingIsOk and restarts after each
 * successful resend, and onDestroy removes any pending post.
 */
package com.alrorix.forest

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.demo.base.navigation.RouteNavigator
import com.demo.base.statusbar.StatusBarStyle
import com.demo.base.ui.widget.verificationcodeedittext.VerificationCodeCallbacks
import com.demo.base.utils.DisplayUtils
import com.demo.base.utils.KeyboardUtils2
import com.obneno.app.lib_base.UserManager
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.forest.phonemvp.PhoneContract
import com.alrorix.forest.phonemvp.PhonePresenter
import com.alrorix.model.login.LoginResponse
import com.alrorix.model.login.UserEntity
import kotlinx.android.synthetic.main.activity_user_code.*

/**
 * 输入验证码页面
 */
@Route(path = "/app/CodeActivity")
@Presenter(PhonePresenter::class)
class CodeActivity : BaseMVPActivity<PhoneContract.Presenter>(), PhoneContract.View{


    /**
     * 用户信息（手机号、发送类型、验证码），由路由参数 "user" 注入
     */
    lateinit var userEntity: UserEntity

    /**
     * 验证码
     */
    private var smsCode: String? = null

    /**
     * 倒计时间隔（毫秒）
     */
    private val time = 1000

    /**
     * 倒计时秒数,默认60
     */
    private var second = 60

    override fun onBindSuccess() {
        super.onBindSuccess()
        // Returns RESULT_OK with no data, so the caller learns only that binding succeeded.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCancelLogOffSuccess() {
        super.onCancelLogOffSuccess()
        finish()
    }


    override fun onSmsCodeSent(phone: String, result: String) {
        // A resend is only possible after the previous countdown reached zero and reset second to
        // 60, so this starts a fresh 60-second run.
        countdownRunnable.run()
    }

    override fun onLoginSuccess(loginResponse: LoginResponse) {
        UserManager.loginSuccess(bActivity, loginResponse, true)
    }

    override fun onLoginRejected(message: String) {
        super.onLoginRejected(message)
        CommonPopUtils.showNoTitlePop(this,
                "该账号已提交注销申请，若要登录并使用账号，请点击取消注销。", "取消注销", "关闭", {
            // The text received with the rejection is passed back unchanged as the argument for
            // cancelling the log-off.
            presenter.cancelLogOff(message)
        })
    }

    override fun setLayout(): Int {
        RouteNavigator.setupStatusBar(this)
        fullScreen(StatusBarStyle.BLACK_SYSTEM_BAR)
        return R.layout.activity_user_code
    }

    override fun initAllWidget() {
        // These are the same sendType values that onInputCompleted routes to bindPhone, so the
        // title matches what the code is used for.
        if (userEntity.sendType == "1" || userEntity.sendType == "2" || userEntity.sendType == "3") {
            setCentreTitle("绑定手机号")
        } else {
            setCentreTitle("验证码验证")
        }
        KeyboardUtils2.showKeyboard(rt_code)
        //设置手机号码的显示
        tv_phone.text = "${userEntity.phone} 的手机"
        // The listener is a property initialized at construction, so it already exists when this
        // widget setup runs.
        rt_code.setOnVerificationCodeChangedListener(codeInputListener)
        rt_code.run {
            //设定验证码input 支持输入
            setCodeInputEnabled(true)
        }
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        countdownRunnable.run()
    }

    /**
     * 控制验证码输入框是否可以输入
     *
     * @param enabled 输入框是否可输入
     */
    private fun setCodeInputEnabled(enabled: Boolean) {
        if (enabled) {
            // Enabling shows the keyboard and limits keys to digits; disabling hides the keyboard
            // and removes the key listener, so the field ignores typing.
            DisplayUtils.toggleSoftKeyboard(rt_code)
            // Accepts only digits, with no sign or decimal point.
            rt_code.keyListener = DigitsKeyListener(false, false)
        } else {
            KeyboardUtils2.hideKeyboard(rt_code)
            rt_code.keyListener = null
        }
    }

    /**
     * 验证码输入监听
     */
    private var codeInputListener: VerificationCodeCallbacks.TextInputCallback = object : VerificationCodeCallbacks.TextInputCallback {

        override fun onInputCompleted(text: CharSequence) {
            //更新验证码值 到 实体类上
            smsCode = text.toString()
            // Stored on userEntity because bindPhone and loginByCode read the code from there, not
            // from smsCode.
            userEntity.smsCode = smsCode
            if (TextUtils.equals(userEntity.sendType, "2") || TextUtils.equals(userEntity.sendType, "1") || TextUtils.equals(userEntity.sendType, "3")) {
                verifyCode()
            } else if (TextUtils.equals(userEntity.sendType, "5")) {
                // skipVerification has an empty body, so completing a code with sendType "5"
                // triggers no request.
                skipVerification()
            } else {
                loginWithCode()
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun onBackspace() {
        }
    }

    /**
     * 倒计时
     */
    private var countdownRunnable: Runnable = object : Runnable {
        override fun run() {
            //倒计时结束
            if (second == 0) {
                // Resets second so the next start counts down from 60 again.
                second = 60
                tv_time.text = ""
                tv_retry.setTextColor(ContextCompat.getColor(this@CodeActivity, R.color.cFF38DAF0))
                tv_retry.isEnabled = true
                mHandler?.removeCallbacks(this)
            } else {
                // second is decremented before it is shown. Starting from 60, the label reads 59,
                // 58, … down to 0. The run after 0 clears the label and enables retry.
                tv_time.text = """${--second}秒后可"""
                tv_retry.setTextColor(ContextCompat.getColor(this@CodeActivity, R.color.cFFD2D8E3))
                tv_retry.isEnabled = false
                // Reposts itself every time milliseconds (1000), which drives the one-second
                // ticks.
                mHandler?.postDelayed(this, time.toLong())
            }
        }
    }

    /**
     * 请求获取验证码
     *
     */
    private fun requestCode() {
        presenter.sendSmsCode(userEntity.phone, userEntity.sendType)
    }

    /**
     * 校验 验证码
     */
    private fun verifyCode() {
        presenter.bindPhone(userEntity.phone, userEntity.smsCode)
    }

    /**
     * 通过验证码登录
     */
    private fun loginWithCode() {
        // Guards against a blank code before any login request is sent.
        if (TextUtils.isEmpty(smsCode)) {
            return
        }
        presenter.loginByCode(userEntity)
        SensorUtils.trackLoginClick("codelogin_click")
    }

    private fun skipVerification() {

    }

    @OnClick
    fun onClick(view: View) {
        if (view.id == R.id.tv_retry) {
            // Disabled at once so repeated taps cannot send several requests. Only the countdown
            // reaching zero enables it again.
            tv_retry.isEnabled = false
            requestCode()
        }
    }

    // The no-argument Handler binds to the looper of the thread constructing the activity, so
    // posted countdown ticks run on that thread.
    var mHandler: Handler? = Handler()

    override fun onDestroy() {
        super.onDestroy()
        if (mHandler != null)
            // Drops the pending tick so the runnable does not update views after the activity is
            // destroyed.
            mHandler?.removeCallbacks(countdownRunnable)
    }
}
