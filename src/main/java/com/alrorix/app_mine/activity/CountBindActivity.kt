/*
 * Shows the user's WeChat, QQ and phone bindings and opens the password, phone and account
 * cancellation pages. Each `onResume` asks the presenter for the bindings, and `showBindInfo`
 * stores them in `bindResponse` and shows them. Tapping the WeChat or QQ row asks to confirm an
 * unbind when a value is bound, and starts SDK authorization otherwise. WeChat results come back
 * as an EventBus `WXLoginEvent`; QQ results come through `onActivityResult` into `onComplete`.
 * Both paths end in `presenter.bindThird`, with type 1 for WeChat and 2 for QQ, and that same
 * numbering is used for unbinding.
 */
package com.alrorix.app_mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.router.RouteNavigator
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.base.WebUrlConstant
import com.obneno.app.lib_base.dialog.CommonNoTitlePop
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.countbindmvp.CountBindContract
import com.alrorix.app_mine.activity.countbindmvp.CountBindPresenter
import com.alrorix.model.user.SettingBindResponse
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.sharepay.event.WXLoginEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@Presenter(CountBindPresenter::class)
class CountBindActivity : BaseMVPActivity<CountBindContract.Presenter2>(), IUiListener,
    CountBindContract.View {
    /**
     * Created in `initAllWidget`; until then the null-safe calls on it do nothing.
     */
    private var wxApi: IWXAPI? = null
    private var tencent: Tencent? = null
    override fun showBindInfo(responseDto: SettingBindResponse) {
        bindResponse = responseDto
        // A null or empty value shows the unbound text in place of an account name.
        if (!responseDto.wechat.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_relieve_wx).text = responseDto.wechat.toString()
        } else {
            findViewById<TextView>(R.id.tv_relieve_wx).text = "未绑定"
        }
        if (!responseDto.qq.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_relieve_qq).text = responseDto.qq.toString()
        } else {
            findViewById<TextView>(R.id.tv_relieve_qq).text = "未绑定"
        }
        findViewById<TextView>(R.id.tv_phone).text = responseDto.phone



    }

    /**
     * Reloads on every resume, so the labels refresh after returning from the phone, password or
     * web pages.
     */
    override fun onResume() {
        super.onResume()
        requestBindInfo()
    }

    /**
     * Null until the first `showBindInfo`, and `TextUtils.isEmpty` treats null as empty, so a tap
     * before then goes to authorization, not to unbinding.
     */
    private var bindResponse: SettingBindResponse? = null
    private fun requestBindInfo() {
        presenter.loadBindInfo()
    }

    /**
     * Called once from `initAllWidget`; the QQ and WeChat rows each switch between unbinding and
     * binding, depending on the stored response.
     */
    fun initClick() {
        findViewById<RelativeLayout>(R.id.rl_relieve_qq).setOnClickListener {
            unbindQq()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<RelativeLayout>(R.id.rl_relieve_wx).setOnClickListener {
            unbindWechat()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<RelativeLayout>(R.id.rl_relieve_other).setOnClickListener {
            openCancellation(it)
        }
        findViewById<RelativeLayout>(R.id.rl_relieve_clear_password).setOnClickListener {
            openClearPassword(it)
        }
        findViewById<RelativeLayout>(R.id.rl_phone).setOnClickListener {
            openBindPhone(it)
        }
    }


    private fun openCancellation(view: View) {
        ARouter.getInstance().build("/living/XJCommonWebActivity")
            .withString("targetUrl", WebUrlConstant.getCommonWebUrl("mobile/cancellation"))
            .navigation(getContext())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openClearPassword(view: View) {
        RouteNavigator.navigate(
            "/userinfo/ClearPassWordActivity"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }

    private fun openBindPhone(view: View) {
        RouteNavigator.navigate(
            "/userinfo/BindPhoneActivity"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun unbindWechat() {
        // A bound account only leads to a confirm dialog, and the early return keeps authorization
        // from starting as well.
        if (!TextUtils.isEmpty(bindResponse?.wechat)) {
            showConfirmDialog(1, "您将解除微信账号绑定", true)
            return
        }

        authWechat()
    }


    /**
     * 使用微信sdk请求授权
     */
    private fun authWechat() {
        // The WeChat SDK does not return the result here; it arrives later through `onEvent` as a
        // `WXLoginEvent`.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "signinwechat"
        wxApi?.sendReq(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WXLoginEvent) {
        // Code 0 binds with the returned code; -2, -4 and -5 each show a toast, and any other code
        // is ignored.
        when (event.errCode) {
            0 -> {
                // 授权成功，用返回的code绑定微信
                presenter.bindThird(event.code, 1)
            }
            -2 -> {
                ToastUtils.showShort("已取消绑定")
            }
            -4 -> {
                ToastUtils.showShort("已拒绝绑定")
            }
            -5 -> {
                ToastUtils.showShort("暂不支持微信登录")
            }
        }
    }


    /**
     * Hands the QQ login result to the Tencent SDK, which reports back through this activity's
     * IUiListener methods.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.handleResultData(data, this)
    }

    private fun unbindQq() {
        if (!TextUtils.isEmpty(bindResponse?.qq)) {
            showConfirmDialog(2, "您将解除QQ账号绑定", true)
            return
        }

        // QQ login starts only when QQ is installed, and its result comes back through
        // `onActivityResult`.
        if (tencent?.isQQInstalled(this) == true) {
            tencent?.login(this, "all", null)
        } else {
            ToastUtils.showShort("您的设备未安装QQ")
        }
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CountBindActivity::class.java))
        }
    }

    /**
     * `type` is passed on to `requestUnbind` (1 WeChat, 2 QQ); with `needUnbind` false, confirming
     * only closes the dialog.
     */
    private fun showConfirmDialog(
        type: Int,
        content: String,
        needUnbind: Boolean
    ) {
        XPopup.Builder(this@CountBindActivity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(object : CommonNoTitlePop(
                this@CountBindActivity,
                content,
                "确定",
                "取消"
            ) {
                override fun onPositiveClick() {
                    super.onPositiveClick()
                    if (needUnbind) {
                        requestUnbind(type)
                    }
                }
            })
            .show()
    }


    /**
     * Type 1 updates the WeChat label, and any other value is treated as QQ; `bindResponse` itself
     * is refreshed only by the next `loadBindInfo`.
     */
    override fun onUnbindSuccess(type: Int) {
        super<CountBindContract.View>.onUnbindSuccess(type)
        if (type == 1) {
            ToastUtils.showShort("微信解绑成功")
            findViewById<TextView>(R.id.tv_relieve_wx).text = "未绑定"
        } else {
            ToastUtils.showShort("QQ解绑成功")
            findViewById<TextView>(R.id.tv_relieve_qq).text = "未绑定"

        }
    }

    private fun requestUnbind(type: Int) {
        presenter.unbindThird(type)
    }

    /**
     * Expects a JSONObject with `access_token`, `expires_in` and `openid`; a wrong type or a
     * missing key throws, the exception is printed, and no bind request is sent.
     */
    override fun onComplete(o: Any?) {
        try {
            val jsonObject = o as JSONObject
            val access_token = jsonObject.getString("access_token")
            val expires_in = jsonObject.getString("expires_in")
            val openID = jsonObject.getString("openid")
            tencent?.setOpenId(openID)
            tencent?.setAccessToken(access_token, expires_in)
            // Binds QQ with the access token, while the openid is kept only in the Tencent client.
            presenter.bindThird(access_token, 2)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancel, error and warning callbacks from the QQ SDK do nothing, so those cases give the user
     * no feedback.
     */
    override fun onCancel() {
    }

    override fun onError(e: UiError?) {
    }

    override fun onWarning(warningCode: Int) {
    }

    override fun setLayout(): Int {
        return R.layout.activity_count_bind
    }

    /**
     * Matches the `register` call in `initAllWidget`, so EventBus drops this activity when it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    override fun initAllWidget() {
        EventBusUtils.register(this)
        tencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            this
        )
        wxApi = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID",
            true
        )
        // Registers with the same app id that was used to create the client, before any `sendReq`
        // from `authWechat`.
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        setCentreTitle("账号绑定")
        initClick()
    }


}
