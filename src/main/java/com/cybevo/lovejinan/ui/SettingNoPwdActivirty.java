/*
 * First-time password setup screen that labels its button with the stored mobile number, partly
 * masked, and opens the verification-code screen when the button is tapped.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;

//首次设置密码
public class SettingNoPwdActivirty extends BaseActivity {

    @BindView(R.id.setting_no_pwd_btn)
    Button noPwdBtn;
    /**
     * Static handle to the latest instance, set in initViews.
     */
    public static SettingNoPwdActivirty activity;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting_no_pwd;
    }

    @Override
    protected void initViews() {
        activity = this;

        String phone = MyApplication.getInstance().getProperty("user.mobile");

        if (phone != null && !"".equals(phone)) {

            // Keeps the first three and last four characters, so 13812345678 becomes 138****5678.
            // A null or empty value skips masking.
            phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());

        }

        noPwdBtn.setText("通过手机" + phone + "验证");

        noPwdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingNoPwdActivirty.this, SettingCodeActivirty.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
