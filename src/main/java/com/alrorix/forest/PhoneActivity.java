package com.alrorix.forest;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.demo.base.router.RouteNavigator;
import com.demo.base.utils.KeyboardUtils2;
import com.demo.base.utils.res.ColorUtils;
import com.obneno.app.lib_base.utils.SensorUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mmkv.MMKV;
import com.alrorix.forest.phonemvp.PhoneContract;
import com.alrorix.forest.phonemvp.PhonePresenter;
import com.alrorix.model.login.LoginResponse;
import com.alrorix.model.login.UserEntity;
import com.evroro.basedata.Navigator;

@Route(path = "/app/PhoneActivity")
@Presenter(PhonePresenter.class)
public final class PhoneActivity extends BaseMVPActivity<PhoneContract.Presenter> implements PhoneContract.View {
    /**
     * Holds the user passed in by intent; sendType chooses the title and skip button, and
     * onSmsCodeSent writes phone and captchaInfo onto it before forwarding it to the code screen.
     */
    public UserEntity userEntity;

    /**
     * Replaced by the code the area picker returns under request 100, starting from "86".
     */
    private String areaCode = "86";
    /**
     * Created in the constructor and attached to the phone field in initAllWidget.
     */
    private TextWatcher textWatcher;

    /**
     * This callback and the six after it forward to the contract's default implementations, so
     * this screen adds no handling of its own for them.
     */
    @Override
    public void onBindSuccess() {
        PhoneContract.View.DefaultImpls.onBindSuccess(this);
    }

    @Override
    public void onCancelLogOffSuccess() {
        PhoneContract.View.DefaultImpls.onCancelLogOffSuccess(this);
    }

    @Override
    public void onLoginSuccess(LoginResponse response) {
        PhoneContract.View.DefaultImpls.onLoginSuccess(this, response);
    }

    @Override
    public void onThirdLoginSuccess(LoginResponse response) {
        PhoneContract.View.DefaultImpls.onThirdLoginSuccess(this, response);
    }

    @Override
    public void onOneLoginError(String str) {
        PhoneContract.View.DefaultImpls.onOneLoginError(this, str);
    }

    @Override
    public void onThirdLoginError(String str) {
        PhoneContract.View.DefaultImpls.onThirdLoginError(this, str);
    }

    @Override
    public void onLoginRejected(String str) {
        PhoneContract.View.DefaultImpls.onLoginRejected(this, str);
    }

    public PhoneActivity() {
        super();
        // Enables the "next" button and highlights the input once a phone number has been typed.
        this.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field by id rather than using the Editable argument. A non-empty value
                // gives 18 sp bold text and an enabled next button with white text. An empty value
                // gives normal weight and a disabled button with black text; the text size is set
                // only in the non-empty branch.
                if (((EditText) findViewById(R.id.et_user_phone)).getText().length() > 0) {
                    ((EditText) findViewById(R.id.et_user_phone)).setTextSize(18f);
                    ((EditText) findViewById(R.id.et_user_phone)).setTypeface(Typeface.defaultFromStyle(1));
                    ((TextView) findViewById(R.id.tv_next)).setEnabled(true);
                    ((TextView) findViewById(R.id.tv_next)).setTextColor(ColorUtils.getColor(PhoneActivity.this, R.color.white));
                } else {
                    ((EditText) findViewById(R.id.et_user_phone)).setTypeface(Typeface.defaultFromStyle(0));
                    ((TextView) findViewById(R.id.tv_next)).setEnabled(false);
                    ((TextView) findViewById(R.id.tv_next)).setTextColor(ColorUtils.getColor(PhoneActivity.this, R.color.black));
                }
            }
        };
    }

    public final UserEntity getUserEntity() {
        return this.userEntity;
    }

    @Override
    public int setLayout() {
        // Route argument injection is triggered here, as a side step of supplying the layout id.
        RouteNavigator.inject(this);
        return R.layout.activity_user_phone;
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The null check means the wechat_skip flag is not stored when no default MMKV instance is
        // available.
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv != null) {
            mmkv.putBoolean("wechat_skip", true);
        }
        // -1 is RESULT_OK, so the caller sees a skip as success; onActivityResult also calls this
        // method after a successful 8888 result, so finishing the code screen sets the same flag
        // and result.
        setResult(-1);
        finish();
    }

    @Override
    public void initAllWidget() {
        // Only sendType 1, 2 or 3 sets the centre title, and only type 1 also shows the right-hand
        // text; any other value leaves the base title and right view unchanged.
        if ("1".equals(getUserEntity().sendType) || "2".equals(getUserEntity().sendType) || "3".equals(getUserEntity().sendType)) {
            setCentreTitle("绑定手机号");
            if ("1".equals(getUserEntity().sendType)) {
                setRightText("跳过");
                setRightVisible(true);
            }
        }
        EditText editText = (EditText) findViewById(R.id.et_user_phone);
        // Opens the soft keyboard on the phone field, then attaches the watcher that drives the
        // next button's state.
        KeyboardUtils2.showKeyboard(editText);
        EditText editText2 = (EditText) findViewById(R.id.et_user_phone);
        editText2.addTextChangedListener(this.textWatcher);
    }

    @Override
    public void onSmsCodeSent(String str, String str2) {
        // Stores the number and captcha info from the presenter on the shared userEntity, so the
        // code screen opened under request 8888 receives them along with the user.
        getUserEntity().phone = str;
        getUserEntity().captchaInfo = str2;
        Navigator.navigateWithUser("/app/CodeActivity", getBActivity(), getUserEntity(), 8888);
    }

    private final void submitPhone() {
        PhoneContract.Presenter presenter = getPresenter();
        CharSequence text = ((EditText) findViewById(R.id.et_user_phone)).getText().toString();
        // Strips leading and trailing characters up to and including the space character.
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Two-phase scan: first start moves forward past characters <= ' ', then end moves back
        // the same way. For "  138 ", start stops at 2 and end at 4, which gives "138". An empty
        // or all-blank string leaves start past end and yields "".
        while (start <= end) {
            boolean isBlank = text.charAt(!startFound ? start : end) <= ' ';
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        // end + 1 because subSequence excludes its upper bound; the trimmed number is sent
        // together with the user's sendType.
        String phone = text.subSequence(start, end + 1).toString();
        String str = getUserEntity().sendType;
        presenter.sendSmsCode(phone, str);
    }

    /**
     * PhoneActivity_ViewBinding routes clicks on tv_areacode and tv_next here through debouncing
     * listeners.
     */
    @OnClick({2131365394, 2131365533})
    public final void onClick(View view) {
        int id = view.getId();
        // tv_areacode opens the area picker for request 100, and tv_next records the analytics
        // click and then submits the number. Any other id only reaches the view click tracking at
        // the end, which runs for every id.
        if (id != R.id.tv_areacode) {
            if (id == R.id.tv_next) {
                SensorUtils.trackLoginClick("phonelogin2_click");
                submitPhone();
            }
        } else {
            RouteNavigator.navigate("/app/AreaCodeSelectActivity", null, getBActivity(), 100);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        String str;
        // Both checks below require -1 (RESULT_OK), so a cancelled picker or code screen leaves
        // the area code and this screen unchanged.
        super.onActivityResult(i, i2, intent);
        // 100: area code picker returned a code
        if (i2 == -1 && i == 100) {
            if (intent != null) {
                str = intent.getStringExtra("code");
            } else {
                str = null;
            }
            ((TextView) findViewById(R.id.tv_areacode)).setText("+" + str);
            this.areaCode = str;
        }
        // 8888: verification code page finished successfully
        if (i2 == -1 && i == 8888) {
            onRightClick();
        }
    }
}
