/*
 * Collects the rest of a new user's profile and hands it to the presenter to save: nickname,
 * avatar, and the gender and birthday passed in by the previous screen. initAllWidget reads the
 * two intent extras into fields. everyThingIsOk asks the presenter for the current user's info,
 * and showUserInfo prefills the nickname and avatar. iconUrl is shared by showUserInfo, the avatar
 * upload callback and the submit check, and submission is refused while it is empty.
 */
package com.alrorix.forest;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.obneno.app.lib_base.album.PicAlbumUtils;
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.utils.SensorUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.alrorix.forest.perfectmvp.PerfectContract;
import com.alrorix.forest.perfectmvp.PerfectPresenter;
import com.alrorix.model.login.req.ChangeUserInfoReqDto;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.upload.UploadFile2;
import com.evroro.basedata.upload.UploadManager;
import com.evroro.basedata.user.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Registered under the same route that PerfectSexActivity navigates to with the "sex" and
 * "currentBrith" extras.
 */
@Route(path = "/app/PerfectActivity")
@Presenter(PerfectPresenter.class)
public final class PerfectActivity extends BaseMVPActivity<PerfectContract.PerfectActions> implements PerfectContract.View {
    /**
     * Avatar address sent on submit. It stays empty until showUserInfo or a finished upload sets
     * it, and while it is empty the submit button only shows a toast.
     */
    private String iconUrl = "";
    /**
     * Birthday string received from the previous screen and passed to the request unchanged.
     */
    private String birthday = "";
    private Tencent tencent;
    private IWXAPI wxApi;
    /**
     * Gender code from the "sex" extra: 1 or 2 as set by PerfectSexActivity, or 0 when the extra
     * is absent.
     */
    private int gender;

    // Attached to the nickname field; edits need no handling here.
    private TextWatcher nicknameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Creates the QQ and WeChat clients and keeps them in tencent and wxApi; the WeChat client
     * registers its app id only when the factory returned a client.
     */
    public final void initThirdPartySdks() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        if (wxApi != null) {
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    @Override
    public void initAllWidget() {
        // Shows the bundled default head so the avatar view has an image while the user info
        // request is pending.
        GlideUtils.loadImg((CircleImageView) findViewById(R.id.iv_icon), R.mipmap.default_head);
        ((EditText) findViewById(R.id.et_nickname)).addTextChangedListener(nicknameWatcher);
        initThirdPartySdks();
        Intent intent = getIntent();
        // The key spelling must match the one PerfectSexActivity puts in its bundle; a missing
        // extra becomes an empty birthday rather than null.
        String currentBrith = intent.getStringExtra("currentBrith");
        if (currentBrith == null) {
            currentBrith = "";
        }
        birthday = currentBrith;
        gender = getIntent().getIntExtra("sex", 0);
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        // Requests the logged-in user's info by id, sent as a string, once the base activity
        // reports that it is ready.
        getPresenter().getUserInfo(String.valueOf(UserInfo.getInstance().getUserId()));
    }

    private void submitPerfectInfo(){
        ChangeUserInfoReqDto dto = new ChangeUserInfoReqDto();
        // The nickname is trimmed, so surrounding spaces are not saved; gender and birthday come
        // straight from the intent extras.
        dto.setNickname(((EditText) findViewById(R.id.et_nickname)).getText().toString().trim());
        dto.setAvatar(iconUrl);
        dto.setGender(gender);
        dto.setBirthday(birthday);
        getPresenter().saveUserInfo(dto);
    }

    @Override
    public void showUserInfo(UserInfoBean info) {
        // Only non-empty values overwrite the form, so an empty nickname on the profile leaves the
        // field as it is.
        if (!TextUtils.isEmpty(info.getNickname())) {
            ((EditText) findViewById(R.id.et_nickname)).setText(String.valueOf(info.getNickname()));
        }
        if (!TextUtils.isEmpty(info.getAvatar())) {
            iconUrl = info.getAvatar() == null ? "" : info.getAvatar();
            GlideUtils.loadImg((CircleImageView) findViewById(R.id.iv_icon), info.getAvatar());
        } else {
            // With no avatar on the profile, a fixed default image address is stored and shown,
            // which also lets the submit check pass without a picked photo.
            iconUrl = "https://static.app.example/app/avatar/avatar3.png";
            GlideUtils.loadImg((CircleImageView) findViewById(R.id.iv_icon), iconUrl);
        }
    }

    @OnClick({ R.id.iv_clear, R.id.iv_icon, R.id.f_bt_submit})
    public final void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_clear:
            ((EditText) findViewById(R.id.et_nickname)).setText("");
            break;
        case R.id.iv_icon:
            SensorUtils.trackRegisterClick("sculpture_click");
            openAvatarPicker();
            break;
        case R.id.f_bt_submit:
            // An empty avatar shows a toast and leaves the switch; the analytics call after the
            // switch still runs for every click.
            if (TextUtils.equals(iconUrl, "")) {
                ToastUtils.showShort("请选择用户头像");
                break;
            }
            SensorUtils.trackRegisterClick("entersenparty_click");
            submitPerfectInfo();
            break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public final void openAvatarPicker() {
        PicAlbumUtils.openAlbumSingleHeadPicture(this, new MeOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                super.onResult(result);
                // Only the first selected item is uploaded; a null or empty result does nothing.
                if (result != null && result.size() > 0 && !result.isEmpty()) {
                    LocalMedia localMedia = result.get(0);
                    UploadFile2 uploadFile = new UploadFile2(localMedia.getAvailablePath());
                    UploadManager.getInstance().uploadFile(uploadFile, new UploadManager.SingleUploadCallback() {
                        @Override
                        public void progress(double progress) {
                        }

                        @Override
                        public void onUploaded(boolean success, String url) {
                            // A null url is stored as empty, which the submit check then rejects;
                            // a non-null url replaces the earlier avatar.
                            iconUrl = url == null ? "" : url;
                            GlideUtils.loadImg((CircleImageView) findViewById(R.id.iv_icon), url);
                        }

                        // Nothing is done on failure, so iconUrl keeps its previous value.
                        @Override
                        public void fail() {
                        }
                    });
                }
            }
        });
    }

    @Override
    public int setLayout() {
        // The layout must contain iv_icon, et_nickname, iv_clear and f_bt_submit, since the class
        // looks each of them up by id.
        return R.layout.activity_user_perfect;
    }
}
