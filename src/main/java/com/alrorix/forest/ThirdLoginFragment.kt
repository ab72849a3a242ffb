/*
 * Offers third-party sign-in through QQ, WeChat and, for one union type, Huawei ID, and hands each
 * returned credential to the PhoneContract presenter. Every button first checks privacy consent,
 * shows a loading dialog, dismisses a LoginActivity host and then starts the SDK flow. QQ and
 * Huawei answers come back through onActivityResult. QQ's answer goes on to onComplete, while
 * Huawei's is matched by request code 125. The presenter replies through onThirdLoginSuccess,
 * onThirdLoginError or onLoginRejected, and each of these closes the dialog. The QQ and WeChat
 * clients exist only once initThirdSdk has run, so before consent those buttons report the app as
 * not installed.
 */
package com.alrorix.forest

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.demo.base.ui.effect.ScaleTouchHelper
import com.demo.base.utils.PrefsStore
import com.geetest.onelogin.OneLoginHelper
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.hwid.HuaweiIdAuthManager
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper
import com.huawei.hms.support.hwid.result.AuthHuaweiId
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService
import com.obneno.app.lib_base.UserManager
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.lib_base.utils.union.UnionUtils
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.alrorix.forest.phonemvp.PhoneContract
import com.alrorix.forest.phonemvp.PhonePresenter
import com.alrorix.model.login.LoginResponse
import com.evroro.basedata.user.UserInfo
import com.evroro.view.setDebouncedClickListener
import org.json.JSONObject

/** UnionUtils is decompiled Java: its companion object is the static field Companion. */
private val unionUtils: UnionUtils.Companion = UnionUtils.Companion
/**
 * Companion alias used by onThirdLoginSuccess to open BindThirdActivity.
 */
private val bindThird: BindThirdActivity.Companion = BindThirdActivity.Companion

/**
 * Names PhonePresenter as the presenter class for this PhoneContract view.
 */
@Presenter(PhonePresenter::class)
class ThirdLoginFragment: BaseMVPFragment<PhoneContract.Presenter>(), IUiListener, PhoneContract.View {

    /**
     * Stays null until initThirdSdk runs, which initAllWidget does only when the stored
     * agreeSecretProtocol flag is true.
     */
    private var wxApi: IWXAPI? = null
    private var tencent: Tencent? = null
    private var loginResponse: LoginResponse? = null
    private var isWechatLogin = false
    /**
     * Its initial value never takes effect, because initAllWidget overwrites it from the union
     * type before reading it.
     */
    private var huaweiLoginVisible = true


    /**
     * Creates the QQ and WeChat clients and registers the WeChat app id, then prepares the union
     * activity when UnionUtils reports a union build.
     */
    fun initThirdSdk() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireActivity())
        wxApi = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        if (UnionUtils.isUnion()) {
            unionUtils.initUnionActivity(requireActivity())
        }
    }




    /**
     * Handles the QQ and WeChat buttons with the same order of steps: consent check, tracking
     * event, install check, loading dialog, dismissing the host, and then the SDK call.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.rl_login_qq -> {
                if (!checkPrivacyAgreed()) {
                    return
                }
                SensorUtils.trackLoginClick("QQlogin_click")
                isWechatLogin = false
                // A null client, meaning the SDKs were never initialized, gets the same
                // not-installed toast as a missing app.
                if (tencent == null || !tencent!!.isQQInstalled(requireActivity())) {
                    ToastUtils.showShort("您的设备未安装QQ")
                    return
                }
                showDialog(loadingMessage)
                if(this@ThirdLoginFragment.context is LoginActivity){
                    val thirdLoginActivity = this@ThirdLoginFragment.context as LoginActivity
                    thirdLoginActivity.dismiss()
                }
                // The listener is null here. The QQ result instead reaches this fragment through
                // Tencent.handleResultData in onActivityResult, which calls onComplete.
                tencent?.login(requireActivity(), "all", null)
            }
            R.id.rl_login_wechat -> {
                if (!checkPrivacyAgreed()) {
                    return
                }
                SensorUtils.trackLoginClick("wechatlogin_click")
                isWechatLogin = true
                if (wxApi == null || !wxApi!!.isWXAppInstalled) {
                    ToastUtils.showShort("您的设备未安装微信")
                    return
                }
                showDialog(loadingMessage)
                if(this@ThirdLoginFragment.context is LoginActivity){
                    val thirdLoginActivity = this@ThirdLoginFragment.context as LoginActivity
                    thirdLoginActivity.dismiss()
                }
                // The WeChat authorization request asks for user info scope. The state string is
                // sent with the request for the WeChat side to return.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "signinwechat"
                wxApi?.sendReq(req)
            }
        }
    }

    /**
     * Returns true when consent was given. Otherwise it plays the host's tip animation if a
     * LoginActivity is on top, shows a toast and returns false, so the caller stops.
     */
    private fun checkPrivacyAgreed(): Boolean {
        if (isPrivacyAgreed()) {
            return true
        } else {
            if(ActivityUtils.getTopActivity() is LoginActivity){
                val loginActivity = this@ThirdLoginFragment.context as LoginActivity
                loginActivity.playTipAnimation()
            }
            ToastUtils.showShort("请同意协议")
            return false
        }
    }

    private val loadingMessage: String = "正在授权，请稍后…"

    /**
     * Consent comes from the LoginActivity's agreeSecret flag when that activity is on top, and
     * otherwise from the OneLogin privacy checkbox.
     */
    private fun isPrivacyAgreed(): Boolean{
        if(ActivityUtils.getTopActivity() is LoginActivity) {
            return (this@ThirdLoginFragment.context as LoginActivity).agreeSecret
        }
        return OneLoginHelper.with().isPrivacyChecked()
    }

    /**
     * Only access_token is passed to the presenter, with the QQ login type. A response that is not
     * a JSONObject, or that lacks a key, is caught and only printed, so no login call is made.
     */
    override fun onComplete(response: Any?) {
        try {
            val json = response as JSONObject
            val token = json.getString("access_token")
            val expires = json.getString("expires_in")
            val openId = json.getString("openid")
            presenter.loginWithThirdParty(token, LoginActivity.qqLoginType())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(e: UiError?) {
    }

    override fun onCancel() {
    }

    override fun onWarning(i: Int) {
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Shows the presenter's message and closes the loading dialog.
     */
    override fun onThirdLoginError(message: String) {
        super.onThirdLoginError(message)
        ToastUtils.showShort(message)
        dissmissDialog()
    }

    override fun onLoginRejected(message: String) {
        super.onLoginRejected(message)
        dissmissDialog()
        // The message is also handed to cancelLogOff when the user picks the cancel-deletion
        // button.
        CommonPopUtils.showNoTitlePop(requireActivity(), "该账号已提交注销申请，若要登录并使用账号，请点击取消注销。", "取消注销", "关闭", {
            //取消注销
            presenter.cancelLogOff(message)
        })
    }

    /**
     * Stores the response and records the login with the flag false, then decides whether phone
     * binding is still needed.
     */
    override fun onThirdLoginSuccess(loginResponse: LoginResponse) {
        dissmissDialog()
        this.loginResponse = loginResponse
        UserManager.loginSuccess(requireActivity(), loginResponse, false)
        // For example, need_bind_phone true with loginType 1 goes to BindThirdActivity unless MMKV
        // holds wechat_skip=true. In that case, as with need_bind_phone false or null,
        // loginSuccess is called again with true.
        if (loginResponse.need_bind_phone == true) {
            // Type 1 is the same value that initAllWidget marks with the WeChat badge, and only it
            // can skip binding.
            if (loginResponse.loginType.toString() == "1") {
                var mmkv = MMKV.defaultMMKV()
                if(mmkv != null && mmkv.getBoolean("wechat_skip", false)){
                    UserManager.loginSuccess(requireActivity(), loginResponse, true)
                } else {
                    bindThird.start(requireActivity(), loginResponse.loginType.toString(), loginResponse)
                }
            } else {
                bindThird.start(requireActivity(), loginResponse.loginType.toString(), loginResponse)
            }
        }else {
            UserManager.loginSuccess(requireActivity(), loginResponse, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is offered to the QQ SDK first, whatever its request code.
        Tencent.handleResultData(data, this)
        //第三方华为登录
        if (requestCode == 125) {
            // The Huawei sign-in screen is back: the loading dialog shown before it goes, whatever the result.
            dissmissDialog()
            //登录授权的任务返回。
            val authHuaweiIdTask: Task<AuthHuaweiId> =
                HuaweiIdAuthManager.parseAuthResultFromIntent(data)
            if (authHuaweiIdTask.isSuccessful()) {
                val oaid = SPUtils.getInstance().getString("system_oaid")
                //登录授权成功。可以获取帐号信息AuthHuaweiId。
                val huaweiAccount: AuthHuaweiId = authHuaweiIdTask.getResult()
                // A successful task with an empty authorization code is treated as a failure, so
                // the presenter is not called.
                if(TextUtils.isEmpty(huaweiAccount.authorizationCode)){
                    ToastUtils.showShort("获取华为账号信息失败")
                }else{
                    presenter.loginWithThirdParty(huaweiAccount.authorizationCode, LoginActivity.huaweiLoginType())
                }
            } else {
                //登录授权失败。
                val exception = authHuaweiIdTask.getException()
                // Failures whose exception is not an ApiException close the dialog without any
                // toast.
                if (exception is ApiException) {
                    ToastUtils.showShort("登录失败" + exception.message)
                }
            }
        }
    }


    /**
     * 授权码登录
     *
     * @param code
     */
    fun loginWithAuthCode(code: String) {
        // Sends an externally obtained authorization code to the same presenter call, tagged with
        // the auth-code login type.
        presenter.loginWithThirdParty(code, LoginActivity.authCodeLoginType())
    }

    /**
     * Sets up the SDKs when consent is already stored, then wires the buttons, shows the Huawei
     * button only for union type 1, and badges the last login type.
     */
    override fun initAllWidget() {
        val preStore = PrefsStore(requireActivity(), "TB_SYSTEM")
        if (preStore.getBooleanValue("agreeSecretProtocol")) {
            initThirdSdk()
        }
        // The QQ and WeChat buttons (no ButterKnife binding is generated for Kotlin classes).
        requireView().findViewById<View>(R.id.rl_login_qq).setOnClickListener { onClick(it) }
        requireView().findViewById<View>(R.id.rl_login_wechat).setOnClickListener { onClick(it) }
        ScaleTouchHelper.attachTouchEffect(requireView().findViewById(R.id.iv_login_qq))
        ScaleTouchHelper.attachTouchEffect(requireView().findViewById(R.id.iv_login_wechat))


        // Union type 1 shows the Huawei button, and any other type leaves it hidden.
        if (unionUtils.getUnionType() == 1) {
            huaweiLoginVisible = true
        } else {
            huaweiLoginVisible = false
        }

        if (huaweiLoginVisible) {
            //显示华为一键登录按钮
            requireView().findViewById<RelativeLayout>(R.id.rlLoginHw).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlLoginHw).setDebouncedClickListener {
                SensorUtils.trackLoginClick("huawweilogin_click")
                if (!checkPrivacyAgreed()) {
                    return@setDebouncedClickListener
                }
                showDialog(loadingMessage)
                if(this@ThirdLoginFragment.context is LoginActivity){
                    val thirdLoginActivity = this@ThirdLoginFragment.context as LoginActivity
                    thirdLoginActivity.dismiss()
                }
                // Requests a Huawei ID authorization code, which the presenter later exchanges,
                // instead of a token.
                val authParams = HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                    .setAuthorizationCode()
                    .createParams()
                val service: HuaweiIdAuthService = HuaweiIdAuthManager.getService(requireActivity(), authParams)
                // Request code 125 must match the check in onActivityResult, or the Huawei result
                // is never parsed.
                startActivityForResult(service.getSignInIntent(), 125)
            }
        }

        // Type 2 gets the QQ badge, and any other value leaves both badges hidden.
        if (UserInfo.getInstance().loginType.toString() == "1") { //微信登录
            requireView().findViewById<ImageView>(R.id.iv_type_wechat).visibility = View.VISIBLE
        } else if (UserInfo.getInstance().loginType.toString() == "2") {
            requireView().findViewById<ImageView>(R.id.iv_type_qq).visibility = View.VISIBLE
        }
    }

    override fun setLayout(): Int = R.layout.framgent_third_login

    companion object {
        /**
         * Returns a new fragment with an empty arguments Bundle.
         */
        fun createFragment(): ThirdLoginFragment {
            val args = Bundle()
            val fragment = ThirdLoginFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
