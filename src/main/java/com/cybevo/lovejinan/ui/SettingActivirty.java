/*
 * Settings screen that shows the app version and image cache size, and hides logout when no user
 * is logged in. It handles clearing the cache, confirming logout and opening the security menu.
 * Clearing shows a loading dialog that cannot be cancelled, clears the cache, and two seconds
 * later refreshes the size text through a Handler that onDestroy empties. Logout goes through the
 * shared CustomDialog, whose callback logs out, posts a toMain event on the RxBus and closes the
 * screen. initViews also obtains HiHealth data and setting controllers, which requestAuth and
 * showSampleSet use for an authorization request and for logging sample points.
 */
package com.cybevo.lovejinan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.GlideCatchUtil;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.huawei.hms.hihealth.DataController;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.SettingController;
import com.huawei.hms.hihealth.data.Field;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SettingActivirty extends BaseActivity {

    @BindView(R.id.setting_version)
    TextView versionTv;
    @BindView(R.id.setting_cache)
    TextView cacheTv;

    @BindView(R.id.setting_logout)
    TextView logoutBtn;


    /**
     * Created lazily on the first cache clear and released in onDestroy.
     */
    private Handler mHandler;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        versionTv.setText("V" + CustomUtils.getVersion());
        cacheTv.setText(getCacheSize());
        if (!isLogin()) {
            logoutBtn.setVisibility(View.GONE);
        }

        // The data controller is built from the application context, while initService builds the
        // setting controller from this activity.
        dataController = HuaweiHiHealth.getDataController(getApplicationContext());
        initService();
    }

    @OnClick({R.id.setting_clear_cache, R.id.setting_logout, R.id.setting_safe_center_cl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_clear_cache:
                clearCache();
                break;
            case R.id.setting_logout:
                DialogModel dialogModel = new DialogModel();
                dialogModel.setContent("您确定要退出当前账号吗？");
                // The same shared dialog instance is shown and then given the listener below, and
                // that listener is what performs the logout.
                CustomDialog.getInstance(this).showAtCenter(dialogModel);
                CustomDialog.getInstance(this).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast("已退出当前账户");
                        // The order is: log out in the application, post the toMain event, then
                        // close this screen.
                        MyApplication.getInstance().Logout();
                        RxBus.getInstance().post(new MsgEvent("toMain"));
                        finish();
                    }
                });
                break;
            case R.id.setting_safe_center_cl:
                startActivity(new Intent(this, SettingMenuActivirty.class));
                break;
        }
    }

    private static final String TAG = "HealthKitAuthActivity";
    private SettingController mSettingController;
    DataController dataController;
    /**
     * Request code that tags the authorization screen started in requestAuth.
     */
    private static final int REQUEST_AUTH = 1002;

    private void initService() {

        // Initialize settingController
        mSettingController = HuaweiHiHealth.getSettingController(this);
    }

    /**
     * Builds an intent that asks for read and write scopes for step, height/weight and heart-rate
     * data and starts it for a result. mSettingController must already be set by initService.
     */
    private void requestAuth() {
        String[] otherScopes = {
                "https://www.huawei.com/healthkit/step.read",
                "https://www.huawei.com/healthkit/step.write",
                "https://www.huawei.com/healthkit/heightweight.read",
                "https://www.huawei.com/healthkit/heightweight.write",
                "https://www.huawei.com/healthkit/heartrate.read",
                "https://www.huawei.com/healthkit/heartrate.write"
        }; //scoped permission
        Intent intent = mSettingController.requestAuthorizationIntent(otherScopes, true);
        startActivityForResult(intent, REQUEST_AUTH);
    }

    /**
     * Logs, for each sample point, its data type name, its start and end time, and the value of
     * every field in its data type, all under the DataController tag.
     */
    private void showSampleSet(SampleSet sampleSet) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Inspect the sample point.
        for (SamplePoint samplePoint : sampleSet.getSamplePoints()) {
            logger("Sample point type: " + samplePoint.getDataType().getName());

            // Times are requested in milliseconds because java.util.Date takes epoch milliseconds,
            // and the pattern formats them in the device's default time zone.
            logger("Start: " + dateFormat.format(new Date(samplePoint.getStartTime(TimeUnit.MILLISECONDS))));
            logger("End: " + dateFormat.format(new Date(samplePoint.getEndTime(TimeUnit.MILLISECONDS))));
            for (Field field : samplePoint.getDataType().getFields()) {
                logger("Field: " + field.getName()
                        + " Value: " + samplePoint
                        .getFieldValue(field));
            }
        }
    }

    private void logger(String msg) {
        Log.i("DataController", msg);
    }

    private String getCacheSize() {
        return GlideCatchUtil.getInstance().getCacheSize();
    }

    private void clearCache() {
        // Back-press and outside-touch cancelling are both turned off, so only the delayed
        // runnable closes the dialog.
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The message is set only if the loading layout has a view with this id.
        TextView messageTv = dialog.findViewById(R.id.text);
        if (messageTv != null) {
            messageTv.setText("清除中");
        }
        dialog.show();
        // The clear call runs before the delay. The 2000 ms wait fixes how long the dialog stays
        // up, and the size is read again only after that wait.
        GlideCatchUtil.getInstance().clearImageAllCache();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                cacheTv.setText(getCacheSize());
                ToastUtils.showToast("缓存已清除");
            }
        }, 2000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks drops a pending dismiss-and-refresh, so it does not run after the
        // screen is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
