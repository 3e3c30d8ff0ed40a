/*
 * Logs in with a phone number and an SMS code. The get-code button checks that a number was
 * entered, signs the request with a double MD5 of the Android ID, and asks the presenter for a
 * login code. When loadLogCode reports success, a 60-second countdown locks the button. Submit
 * needs the number, the code and a ticked agreement box before calling doLoginByCode. loadLogin
 * then saves the user info, opens MainActivity and finishes both this screen's activity and
 * LoginActivity.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.LogAndRegModel;
import com.cybevo.lovejinan.presenter.LoginPresenter;
import com.cybevo.lovejinan.presenter.contract.LoginContract;
import com.cybevo.lovejinan.ui.CusWebViewContentActivity;
import com.cybevo.lovejinan.ui.ForgetPwdActivity;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.RegisterActivity;
import com.cybevo.lovejinan.utils.MD5Util;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.vondear.rxtool.RxDeviceTool;

public class FragmentLoginCode extends BaseFragment implements LoginContract.View {
    @BindView(R.id.login_code_et1)
    EditText et1;
    @BindView(R.id.login_code_et2)
    EditText et2;
    @BindView(R.id.login_code_getcode)
    TextView getCodeTv;
    @BindView(R.id.login_code_cbx)
    CheckBox checkBox;
    private LoginPresenter presenter;

    @Override
    protected void initViews() {
        presenter = new LoginPresenter();
        presenter.attatchView(this);
    }

    @OnClick({R.id.login_code_submit,
            R.id.login_code_getcode,
            R.id.login_code_reg,
            R.id.login_code_forget_pwd,
            R.id.login_code_tv1,
            R.id.login_code_tv2})
    public void onClick(View view) {
        // The two agreement links open the same web content screen and differ only in their title
        // and diyname extras.
        switch (view.getId()) {
            case R.id.login_code_forget_pwd:
                startActivity(new Intent(getActivity(), ForgetPwdActivity.class));
                break;
            case R.id.login_code_tv1:
                startActivity(new Intent(getActivity(), CusWebViewContentActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("diyname", "registrationprotocol"));
                break;
            case R.id.login_code_tv2:
                startActivity(new Intent(getActivity(), CusWebViewContentActivity.class)
                        .putExtra("title", "隐私协议")
                        .putExtra("diyname", "privacyprotocol"));
                break;
            case R.id.login_code_getcode:
                String mobile = et1.getText().toString();
                if (isEmpty(mobile)) {
                    ToastUtils.showToast("手机号不能为空");
                    return;
                }
                String androidId = RxDeviceTool.getAndroidId(getActivity());
                // The sign is MD5 applied twice to the Android ID and is sent together with the
                // plain ID.
                String sign = MD5Util.getMD5(MD5Util.getMD5(androidId));
                presenter.getLogCode(mobile, AppConfig.GET_CODE_TYPE_LOGIN, androidId, sign);
                break;
            case R.id.login_code_submit:
                String s1 = et1.getText().toString();
                String s2 = et2.getText().toString();
                if (isEmpty(s1)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if (isEmpty(s2)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                // The agreement check comes last, so its toast only shows once both fields are
                // filled.
                if (!checkBox.isChecked()) {
                    ToastUtils.showToast("请先阅读并同意用户协议和隐私协议");
                    return;
                }
                presenter.doLoginByCode(s1, s2);
                break;
            case R.id.login_code_reg:
                startActivity(new Intent(getActivity(), RegisterActivity.class));
                break;
        }
    }

    /**
     * Counts 60000 ms in 1000 ms steps. Example: a tick with 59990 ms left shows 59 seconds,
     * because the int cast and division drop the remainder. Each tick keeps the button disabled,
     * and onFinish re-enables it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            getCodeTv.setText((int) l / 1000 + " 秒");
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

    /**
     * Cancelling the timer stops ticks from touching the text view after the fragment is gone, and
     * the presenter is detached from this view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login_code;
    }

    @Override
    public void loadLogCode(String msg) {
        // The countdown starts only through this callback, so the button stays enabled until the
        // presenter reports the code request.
        countDownTimer.start();
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadLogin(LogAndRegModel logAndRegModel) {
        // Assumes the response holds data with userinfo; it is saved before MainActivity opens.
        MyApplication.getInstance().saveUserInfo(logAndRegModel.getData().getUserinfo());
        // The clear-top and new-task flags open MainActivity so that activities above an existing
        // instance are removed.
        startActivity(new Intent(getActivity(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        getActivity().finish();
        // Also finishes the activity held in LoginActivity's static field, so the back button
        // doesn't return to the login screens.
        LoginActivity.activity.finish();
    }
}
