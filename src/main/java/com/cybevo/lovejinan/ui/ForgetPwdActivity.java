package com.cybevo.lovejinan.ui;

import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.presenter.ForgetPwdPresenter;
import com.cybevo.lovejinan.presenter.contract.ForgetPwdContract;
import com.cybevo.lovejinan.utils.MD5Util;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.vondear.rxtool.RxDeviceTool;

import java.util.HashMap;
import java.util.Map;

/**
 * Resets a forgotten password: sends an SMS code to the phone number, then submits number, code
 * and the new password.
 */
public class ForgetPwdActivity extends BaseActivity implements ForgetPwdContract.View {

    private EditText telEt;
    private EditText codeEt;
    private EditText pwdEt;
    private TextView getCodeTv;
    private ForgetPwdPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initViews() {
        telEt = findViewById(R.id.forget_pwd_tel);
        codeEt = findViewById(R.id.forget_pwd_code);
        pwdEt = findViewById(R.id.forget_pwd_pwd);
        getCodeTv = findViewById(R.id.forget_pwd_getcode);
        presenter = new ForgetPwdPresenter();
        presenter.attatchView(this);

        getCodeTv.setOnClickListener(v -> {
            String tel = telEt.getText().toString();
            if (isEmpty(tel)) {
                ToastUtils.showToast("请输入手机号");
                return;
            }
            // Same device signature as the other SMS code requests: MD5 of MD5 of the Android ID.
            String imei = RxDeviceTool.getAndroidId(this);
            presenter.getCode(tel, AppConfig.GET_CODE_TYPE_RESET, imei, MD5Util.getMD5(MD5Util.getMD5(imei)));
        });
        findViewById(R.id.forget_pwd_submit).setOnClickListener(v -> {
            if (isEmpty(telEt.getText().toString())) {
                ToastUtils.showToast("请输入手机号");
                return;
            }
            if (isEmpty(codeEt.getText().toString())) {
                ToastUtils.showToast("请输入验证码");
                return;
            }
            if (isEmpty(pwdEt.getText().toString())) {
                ToastUtils.showToast("请输入新密码");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", telEt.getText().toString());
            map.put("captcha", codeEt.getText().toString());
            map.put("newpassword", pwdEt.getText().toString());
            presenter.doResetPwd(map);
        });
    }

    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeTv.setText((int) millisUntilFinished / 1000 + " 秒");
            getCodeTv.setEnabled(false);
        }

        @Override
        public void onFinish() {
            getCodeTv.setText("重新获取");
            getCodeTv.setEnabled(true);
        }
    };

    @Override
    public void loadCode(String msg) {
        ToastUtils.showToast(msg);
        countDownTimer.start();
    }

    @Override
    public void loadResetPwd(String msg) {
        ToastUtils.showToast(msg);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        presenter.detachView();
    }
}
