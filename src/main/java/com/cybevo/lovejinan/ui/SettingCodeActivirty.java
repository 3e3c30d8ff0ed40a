/*
 * Verifies the logged-in user's phone by code before a password change. initViews stores this
 * instance in a static field, reads user.mobile, and requests a reset-type code at once; tapping
 * the get-code text requests another. When the code view reports complete input, checkCode sends
 * it with the same number and type. A response code of 1 opens AlterPwdActivity with flag 1, and
 * any other code shows the message. Request errors go through ExceptionHandle to showErr.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.utils.MD5Util;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.verifyedittext.VerifyCodeView;
import com.google.gson.JsonObject;
import com.vondear.rxtool.RxDeviceTool;

import io.reactivex.functions.Consumer;

public class SettingCodeActivirty extends BaseActivity {

    @BindView(R.id.setting_code_verify)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.setting_code_tel)
    TextView telTv;
    @BindView(R.id.setting_code_getcode)
    TextView getCodeTv;
    private String tel;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting_code;
    }

    /**
     * Set in initViews to the current instance.
     */
    public static SettingCodeActivirty activity;

    @Override
    protected void initViews() {
        activity = this;
        // Read once here, and both getCode and checkCode use this value.
        tel = MyApplication.getInstance().getProperty("user.mobile");
        // A code is requested as soon as the screen opens, before any tap.
        getCode();
        // This listener stays attached during the countdown; the timer disables the view, so taps
        // are ignored until onFinish.
        getCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                checkCode(verifyCodeView.getEditContent());
            }

            @Override
            public void invalidContent() {
            }
        });
    }

    private void getCode() {
        String imei = RxDeviceTool.getAndroidId(this);
        String sn = MD5Util.getMD5(MD5Util.getMD5(imei));
        // Sends the Android ID and its double MD5 hash, as registration does, but with the reset
        // code type.
        new MyLoader().getCode(tel, AppConfig.GET_CODE_TYPE_RESET, imei, sn)
                .compose(bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // The masked number keeps the first three and last four characters, so
                        // 13812345678 becomes 138****5678. The text is written whether or not the
                        // send succeeded.
                        if (tel != null && !"".equals(tel)) {
                            telTv.setText("已发送验证码至" + tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4, tel.length()));
                        }
                        TLog.error("getCode******" + jsonObject.toString());
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        // Only code 1 starts the countdown, and the message is shown in every
                        // case.
                        if (1 == code) {
                            countDownTimer.start();
                        }
                        ToastUtils.showToast(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    private void checkCode(String code) {
        new MyLoader().checkCode(tel, AppConfig.GET_CODE_TYPE_RESET, code)
                .compose(bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        TLog.error("getCode******" + jsonObject.toString());
                        int status = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        // On status 1 the password screen opens with flag 1 while this screen
                        // stays open; otherwise only the message is shown.
                        if (1 == status) {
                            startActivity(new Intent(SettingCodeActivirty.this, AlterPwdActivity.class).putExtra("flag", 1));
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * Same 60-second lock in 1-second ticks as registration, but the view resets to 重新发送.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast binds before the division; for example, 45000 ms left gives "45 秒".
            getCodeTv.setText((int) millisUntilFinished / 1000 + " 秒");
            getCodeTv.setEnabled(false);
            getCodeTv.setClickable(false);
        }

        @Override
        public void onFinish() {
            getCodeTv.setText("重新发送");
            getCodeTv.setEnabled(true);
            getCodeTv.setClickable(true);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled and nulled so no further tick touches the views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
