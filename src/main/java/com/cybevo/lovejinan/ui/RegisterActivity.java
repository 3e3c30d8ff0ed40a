/*
 * Collects a phone number, verification code and password for registration, passing network work
 * to a RegisterPresenter attached in initViews and getting results back through the
 * RegisterContract.View callbacks. Requesting a code sends the number, the device's Android ID and
 * a double MD5 hash of that ID to the presenter. On success loadRegCode shows the message and
 * starts a 60-second timer that locks the get-code view. Submitting checks all three fields and
 * the agreement box before calling doRegister. loadRegister saves the returned user, then after
 * 1.5 seconds opens the main screen and closes both this screen and the login screen.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.LogAndRegModel;
import com.cybevo.lovejinan.presenter.RegisterPresenter;
import com.cybevo.lovejinan.presenter.contract.RegisterContract;
import com.cybevo.lovejinan.utils.MD5Util;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.mob.MobSDK;
import com.vondear.rxtool.RxDeviceTool;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    @BindView(R.id.reg_tel)
    EditText et1;
    @BindView(R.id.reg_code)
    EditText et2;
    @BindView(R.id.reg_pwd)
    EditText et3;
    @BindView(R.id.reg_getcode)
    TextView getCodeTv;
    @BindView(R.id.reg_clear)
    ImageView clearIv;
    @BindView(R.id.reg_cbx)
    CheckBox checkBox;

    /**
     * Set in initViews, and every click path that reaches the presenter assumes that has already
     * run.
     */
    private RegisterPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        presenter = new RegisterPresenter();
        presenter.attatchView(this);
        // Shows the clear icon only while the password field holds text, so it disappears again
        // once the field is emptied by typing or by the clear button.
        et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    clearIv.setVisibility(View.GONE);
                } else {
                    clearIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * A single handler serves all six views and dispatches on the view id; the view-binding class
     * routes each of these ids here.
     */
    @OnClick({R.id.reg_clear, R.id.reg_getcode, R.id.reg_login, R.id.reg_submit, R.id.reg_tv1, R.id.reg_tv2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reg_clear:
                et3.setText("");
                break;
            case R.id.reg_getcode:
                String tel = et1.getText().toString();
                // Only emptiness is checked before the request; the number's format is not checked
                // here.
                if (isEmpty(tel)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                // The Android ID goes in the imei argument, and sn is its MD5 hash hashed a second
                // time, so both values come from the same device ID.
                String imei = RxDeviceTool.getAndroidId(this);
                String sn = MD5Util.getMD5(MD5Util.getMD5(imei));
                presenter.getRegCode(tel, AppConfig.GET_CODE_TYPE_REG, imei, sn);
                break;
            case R.id.reg_login:
                finish();
                break;
            case R.id.reg_submit:
                if (isEmpty(et1.getText().toString())) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if (isEmpty(et2.getText().toString())) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                if (isEmpty(et3.getText().toString())) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                // Registration stops here until the agreement box is ticked. The SDK policy grant
                // is reported only after every check has passed, right before the register call.
                if (!checkBox.isChecked()) {
                    ToastUtils.showToast("请同意并勾选用户协议");
                    return;
                }
                MobSDK.submitPolicyGrantResult(true,null);
                presenter.doRegister(et1.getText().toString(), et2.getText().toString(), et3.getText().toString());
                break;
            // Both agreement links open the same web view screen and differ only in the title and
            // diyname extras.
            case R.id.reg_tv1:
                startActivity(new Intent(this, CusWebViewContentActivity.class).putExtra("title", "用户协议").putExtra("diyname","registrationprotocol"));
                break;
            case R.id.reg_tv2:
                startActivity(new Intent(this, CusWebViewContentActivity.class).putExtra("title", "隐私协议").putExtra("diyname","privacyprotocol"));
                break;
        }
    }


    /**
     * Runs 60 seconds in 1-second ticks and keeps the get-code view disabled for that time. It is
     * started only from loadRegCode.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, which is fine for values up to 60000; for
            // example, 45000 ms left shows "45 秒".
            getCodeTv.setText((int) millisUntilFinished / 1000 + " 秒");
            getCodeTv.setEnabled(false);
            getCodeTv.setClickable(false);

        }

        @Override
        public void onFinish() {
            getCodeTv.setText("重新获取");
            getCodeTv.setEnabled(true);
            getCodeTv.setClickable(true);
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is nulled after cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public void loadRegCode(String msg) {
        ToastUtils.showToast(msg);
        countDownTimer.start();
    }

    @Override
    public void loadRegister(LogAndRegModel.DataBean.UserinfoBean userinfoBean) {
        ToastUtils.showToast("注册成功已为您自动登录");
        MyApplication.getInstance().saveUserInfo(userinfoBean);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // CLEAR_TOP with NEW_TASK opens the main screen. After that, this screen and the
                // one held in LoginActivity.activity are both finished.
                RegisterActivity.this.startActivity(new Intent(RegisterActivity.this, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                RegisterActivity.this.finish();
                LoginActivity.activity.finish();
            }
        }, 1500);
    }
}
