/*
 * Sets or changes the login password, depending on the int extra flag. A flag of 1 hides the
 * old-password row and relabels the form for setting a password; any other value keeps the
 * old-password row for a change. Submitting checks that the two new entries are filled and equal,
 * then calls doSetPwd with the new password or, after requiring the old one, doAlterPwd. The
 * success callback loadAlterPwd shows the message and a second later opens LoginActivity, logs
 * out, finishes any open settings screens held in their static activity fields, and closes itself.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.presenter.AlterPwdPresenter;
import com.cybevo.lovejinan.presenter.contract.AlterPwdContract;
import com.cybevo.lovejinan.utils.ToastUtils;

/**
 * 修改密码页面
 */
public class AlterPwdActivity extends BaseActivity implements AlterPwdContract.View {

    @BindView(R.id.alter_old_pwd_ll)
    LinearLayout oldPwdLl;
    @BindView(R.id.alter_old_pwd)
    EditText oldPwdEt;
    @BindView(R.id.alter_new_pwd)
    EditText newPwdEt;

    @BindView(R.id.alter_new_repwd)
    EditText newRePwdEt;

    @BindView(R.id.alter_new_pwd_tv)
    TextView newPwdTv;

    @BindView(R.id.alter_new_repwd_tv)
    TextView newRePwdTv;


    private AlterPwdPresenter presenter;
    //  同过FLAG判断从哪里进来的
    private int flag;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_alter_pwd;
    }


    @Override
    protected void initViews() {
        presenter = new AlterPwdPresenter();
        presenter.attatchView(this);
        // A missing extra gives 0, so the page opens in change mode.
        flag = getIntent().getIntExtra("flag", 0);


        if (1 == flag) {//1 为设置登录密码，无需旧密码
            myTitleBar.setTitle("设置登录密码");
            newPwdTv.setText("登录密码");
            newRePwdTv.setText("再次输入登录密码");
            newPwdEt.setHint("请输入登录密码");
            newRePwdEt.setHint("请再次输入登录密码");
            oldPwdLl.setVisibility(View.GONE);
        } else {
            myTitleBar.setTitle("修改登录密码");
            oldPwdLl.setVisibility(View.VISIBLE);
        }


    }

    @OnClick(R.id.alter_pwd_submit)
    public void onClick(View view) {
        // The old password is read in both modes but only checked and sent when flag is not 1.
        String oldPwd = oldPwdEt.getText().toString();
        String newPwd = newPwdEt.getText().toString();
        String newRePwd = newRePwdEt.getText().toString();

        // Checks run in this order: empty new entries, then a mismatch, then, in change mode only,
        // an empty old password. For example, flag 1 with "abc" entered twice calls
        // doSetPwd("abc") even if the old-password field holds text.
        if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newRePwd)) {
            ToastUtils.showToast("输入不能为空");
            return;
        }

        if (!newPwd.equals(newRePwd)) {
            ToastUtils.showToast("两次密码输入不一致");
            return;
        }

        if (1 == flag) {
            presenter.doSetPwd(newPwd);
        } else {
            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtils.showToast("输入不能为空");
                return;
            }
            presenter.doAlterPwd(oldPwd, newPwd);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 修改密码回调
     *
     * @param msg
     */
    @Override
    public void loadAlterPwd(String msg) {
        ToastUtils.showToast(msg);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // LoginActivity is started before this page and the settings screens finish, so a
                // screen remains once they close.
                startActivity(new Intent(AlterPwdActivity.this, LoginActivity.class));

                MyApplication.getInstance().Logout();
                // These settings screens are reached through static fields rather than the back
                // stack, and a null field is skipped.
                if (null != SettingCodeActivirty.activity) {
                    SettingCodeActivirty.activity.finish();
                }
                if (null != SettingNoPwdActivirty.activity) {
                    SettingNoPwdActivirty.activity.finish();
                }
                if (null != SettingMenuActivirty.activity) {
                    SettingMenuActivirty.activity.finish();
                }
                finish();
            }
        }, 1000);
    }

    @Override
    public void loadAlterMobile(String msg) {
    }
}
