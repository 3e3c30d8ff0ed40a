package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.LogAndRegModel;
import com.cybevo.lovejinan.presenter.LoginPresenter;
import com.cybevo.lovejinan.presenter.contract.LoginContract;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.utils.ToastUtils;

/**
 * Second tab of LoginActivity: logs in with phone number and password.
 */
public class FragmentLoginPwd extends BaseFragment implements LoginContract.View {
    @BindView(R.id.login_pwd_et1)
    EditText et1;
    @BindView(R.id.login_pwd_et2)
    EditText et2;
    private LoginPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_login_pwd;
    }

    @Override
    protected void initViews() {
        presenter = new LoginPresenter();
        presenter.attatchView(this);
    }

    @OnClick(R.id.login_pwd_submit)
    public void onClick() {
        String phone = et1.getText().toString();
        String pwd = et2.getText().toString();
        if (isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (isEmpty(pwd)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        presenter.doLoginByPwd(phone, pwd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loadLogCode(String msg) {

    }

    /**
     * Same as a code login: store the user, go back to MainActivity and close the login screen.
     */
    @Override
    public void loadLogin(LogAndRegModel logAndRegModel) {
        MyApplication.getInstance().saveUserInfo(logAndRegModel.getData().getUserinfo());
        startActivity(new Intent(getActivity(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        getActivity().finish();
        LoginActivity.activity.finish();
    }
}
