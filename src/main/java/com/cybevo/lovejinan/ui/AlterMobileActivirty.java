/*
 * Lets the user replace the account's mobile number. Tapping the get-code view checks that a new
 * number was entered, then sends it with the Android ID and a double MD5 of that ID to request a
 * change-mobile SMS code. A 60-second countdown that locks the view starts only when the reply's
 * code is 1. Submitting sends the number and code to the presenter, and loadAlterMobile then
 * stores the trimmed number as the user.mobile property and closes the page a second later.
 * onDestroy cancels the countdown and detaches the presenter so neither outlives the view.
 */
package com.cybevo.lovejinan.ui;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.AlterPwdPresenter;
import com.cybevo.lovejinan.presenter.contract.AlterPwdContract;
import com.cybevo.lovejinan.utils.MD5Util;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.vondear.rxtool.RxDeviceTool;

/**
 * 修改手机号页面
 */
public class AlterMobileActivirty extends BaseActivity implements AlterPwdContract.View {

    @BindView(R.id.alter_mobile)
    EditText mobileEt;

    @BindView(R.id.alter_mobile_code)
    EditText codeEt;

    @BindView(R.id.alter_mobile_getcode)
    TextView getCodeTv;


    /**
     * Counts 60 s in 1 s ticks. Each tick keeps the view disabled and shows the whole seconds
     * left, e.g. 59990 ms gives (int) 59990 / 1000 = 59 and the label "59 秒"; the cast applies
     * before the division, which is exact for values this small.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeTv.setText((int) millisUntilFinished / 1000 + " 秒");
            getCodeTv.setEnabled(false);
            getCodeTv.setClickable(false);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the view is enabled again with a retry label so another
            // code can be requested.
            getCodeTv.setText("重新获取");
            getCodeTv.setEnabled(true);
            getCodeTv.setClickable(true);
        }
    };
    private AlterPwdPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_alter_mobile;
    }


    @Override
    protected void initViews() {
        presenter = new AlterPwdPresenter();
        presenter.attatchView(this);
    }


    @OnClick({R.id.alter_pwd_submit, R.id.alter_mobile_getcode})
    public void onClick(View view) {
        // Both bound views share this handler, and the view id picks the action.
        if (view.getId() == R.id.alter_pwd_submit) {
            String mobile = mobileEt.getText().toString();
            String code = codeEt.getText().toString();
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
                ToastUtils.showToast("请输入新手机号和验证码");
                return;
            }
            // Runs only when both the mobile and code fields are filled in.
            presenter.alterMobile(mobile, code);
        } else if (view.getId() == R.id.alter_mobile_getcode) {
            getCode();
        }


    }

    /**
     * 获取验证码
     */
    private void getCode() {
        String mobile = mobileEt.getText().toString();

        if (isEmpty(mobile)) {
            ToastUtils.showToast("请先输入新手机号");
            return;
        }
        // The server receives the raw Android ID plus a signature made by hashing that ID with MD5
        // twice.
        String deviceId = RxDeviceTool.getAndroidId(this);
        String md5DeviceId = MD5Util.getMD5(deviceId);
        String signature = MD5Util.getMD5(md5DeviceId);


        MyLoader myLoader = new MyLoader();

        myLoader.getCode(mobile, AppConfig.GET_CODE_TYPE_CHANGEMOBILE, deviceId, signature)
                .compose(bindLifecycle())
                .subscribe(jsonObject -> {
                    TLog.error("getCode******" + jsonObject.toString());

                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    // Only a reply code of 1 starts the countdown, and any other code leaves the
                    // view clickable; the server's msg is shown as a toast in both cases.
                    if (1 == code) {
                        countDownTimer.start();
                    }
                    ToastUtils.showToast(msg);

                }, throwable -> {
                    // Request failures are turned into a message by ExceptionHandle before
                    // showErr, and the countdown is not started.
                    showErr(ExceptionHandle.handleException(throwable));
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise write to the view after the page is
        // gone; the field is then nulled, which the null check tolerates on a repeat call.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (presenter != null) {
            presenter.detachView();
        }


    }

    /**
     * 修改密码回调
     *
     * @param msg
     */
    @Override
    public void loadAlterPwd(String msg) {

    }

    @Override
    public void loadAlterMobile(String msg) {
        ToastUtils.showToast(msg);
        // The stored number is read from the field again and trimmed, while the request itself was
        // sent with the untrimmed text read in onClick.
        MyApplication.getInstance().setProperty("user.mobile", mobileEt.getText().toString().trim());
        // new Handler() binds to the calling thread's Looper, and the page finishes one second
        // after the toast appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);

    }
}
