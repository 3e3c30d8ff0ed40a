/*
 * Settings home screen that shows the login-password label and the stored mobile number, and
 * routes taps on its three rows only for a logged-in user. Row one opens either first-time
 * password setup or password change, depending on MyApplication.isPwd. Row two asks for the
 * current password in a dialog and, if the server accepts it, opens the mobile-change screen. Row
 * three opens logout. The phone text is refreshed on every resume, and the dialog is destroyed on
 * every pause.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.ui.logout.LogoutActivity;
import com.cybevo.lovejinan.utils.PwdEditDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

//设置主页
public class SettingMenuActivirty extends BaseActivity {

    @BindView(R.id.safe_pwd_tv)
    TextView safeTv;//设置

    @BindView(R.id.setting_menu_tel)
    TextView telTv;//手机号

    @BindView(R.id.setting_menu_delete)
    TextView logout;//注销

    /**
     * Static handle to the latest instance, set in initViews so other screens can reach it.
     */
    public static SettingMenuActivirty activity;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting_menu;
    }

    @Override
    protected void initViews() {
        activity = this;
        // Set only here; onResume does not refresh this label.
        safeTv.setText(MyApplication.isPwd ? "修改登录密码" : "设置登录密码");
    }

    @OnClick({R.id.setting_menu_cl1, R.id.setting_menu_cl2,R.id.setting_menu_cl3})
    public void onClick(View view) {
        // The login check runs before any row, so a logged-out user is sent to login and no row
        // action runs.
        if (!isLogin()){
            toLogin();
            return;
        }
        switch (view.getId()) {
            case R.id.setting_menu_cl1:
                if (!MyApplication.isPwd) {
                    startActivity(new Intent(this, SettingNoPwdActivirty.class));

                } else {
                    startActivity(new Intent(this, AlterPwdActivity.class));
                }
                break;
            case R.id.setting_menu_cl3://注销
                startActivity(new Intent(this, LogoutActivity.class));
                break;

            case R.id.setting_menu_cl2:
                PwdEditDialog.getInstance(this).showAtCenter();
                // The dialog hands back the typed password, which is checked on the server before
                // the mobile-change screen opens.
                PwdEditDialog.getInstance(this).setOnDialogClickLinstener(new PwdEditDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(String pwd) {
                        verifPwd(pwd);
                    }
                });
                break;

        }
    }

    private void verifPwd(String pwd) {
        MyLoader httpServer = new MyLoader();
        httpServer.verifPwd(pwd)
                .compose(bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // The reply carries code and msg. Code 1 means the password matched, so
                        // the dialog is closed and the next screen opened. Any other code only
                        // shows msg and leaves the dialog up.
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if (1 == code) {
                            PwdEditDialog.getInstance(SettingMenuActivirty.this).dismiss();
                            startActivity(new Intent(SettingMenuActivirty.this, AlterMobileActivirty.class));

                        } else {
                            ToastUtils.showToast(msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the throwable's message is shown, and the dialog stays
                        // open.
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reading the stored number on each resume lets a number changed on another screen show on
        // return.
        String phone = MyApplication.getInstance().getProperty("user.mobile");
        telTv.setText(phone);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Destroying the dialog on pause keeps it from staying up when another activity opens on
        // top.
        PwdEditDialog.getInstance(this).destoryDialog();
    }

}
