package com.cybevo.lovejinan.ui.logout;

import android.content.Intent;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.LogoutModel;
import com.cybevo.lovejinan.presenter.LogoutPresenter;
import com.cybevo.lovejinan.presenter.contract.LogoutContract;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ToastUtils;

/**
 * Closes (deletes) the logged-in account after a confirmation, then signs out the way the settings
 * screen does and returns to the home tab.
 */
public class LogoutActivity extends BaseActivity implements LogoutContract.View {

    private LogoutPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_logout;
    }

    @Override
    protected void initViews() {
        presenter = new LogoutPresenter();
        presenter.attatchView(this);
        findViewById(R.id.logout_submit).setOnClickListener(v -> {
            DialogModel dialogModel = new DialogModel();
            dialogModel.setContent("您确定要注销当前账号吗？");
            CustomDialog.getInstance(this).showAtCenter(dialogModel);
            // The request field is "mobile", so the account's phone number is sent.
            CustomDialog.getInstance(this).setOnDialogClickLinstener(view -> presenter.doLogout(getMobile()));
        });
    }

    @Override
    public void loadLogout(LogoutModel model) {
        ToastUtils.showToast(model.getMsg());
        MyApplication.getInstance().Logout();
        RxBus.getInstance().post(new MsgEvent("toMain"));
        // Clears the settings screens above MainActivity, which belong to the closed account.
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomDialog.getInstance(this).destoryDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
