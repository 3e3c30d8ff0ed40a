/*
 * Real-name verification screen backed by ShiMingPresenter, which reports back through
 * loadShiMingStatus, loadShiMingRes and loadCode. On setup it requests the current status. Tapping
 * get code sends the stored mobile, the purpose realname, the device id, and the MD5 of that id's
 * MD5; success starts a 61-second countdown on the get-code text. Submit sends name, id number and
 * code as a map. Every status reply goes through changeStatus, which either shows the code row or
 * fills and locks the form.
 */
package com.cybevo.lovejinan.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.ShiMingModel;
import com.cybevo.lovejinan.presenter.ShiMingPresenter;
import com.cybevo.lovejinan.presenter.contract.ShiMingContract;
import com.cybevo.lovejinan.utils.MD5Util;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.vondear.rxtool.RxDeviceTool;

import java.util.HashMap;
import java.util.Map;

//实名认证
public class ShiMingActivity extends BaseActivity implements ShiMingContract.View {

    @BindView(R.id.shiming_et_name)
    EditText nameEt;//姓名

    @BindView(R.id.shiming_et_id)
    EditText idEt;//身份证号

    @BindView(R.id.shiming_et_code)
    EditText codeEt;//验证码

    @BindView(R.id.shiming_et_tel)
    TextView telTv;//手机号

    @BindView(R.id.shiming_getcode)
    TextView getCodeTv;//获取验证码

    @BindView(R.id.shiming_submit)
    Button btn;//提交

    @BindView(R.id.shiming_code_ll)
    LinearLayout codeLl;//验证码

    /**
     * Created and attached in initViews before any click can reach it.
     */
    private ShiMingPresenter presenter;



    /**
     * The timer runs 61000 ms with 1000 ms ticks. The cast applies before the division, so the
     * seconds are rounded down: 59500 ms left shows 59.
     */
    CountDownTimer countDownTimer = new CountDownTimer(61000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeTv.setText(( (int) millisUntilFinished / 1000) + " 秒");
            // Disabled on every tick, so the get-code text cannot start another request while the
            // count runs.
            getCodeTv.setEnabled(false);
            getCodeTv.setClickable(false);
        }

        @Override
        public void onFinish() {
            // onFinish puts back the retry label and makes the text tappable again.
            getCodeTv.setText("重新获取");
            getCodeTv.setEnabled(true);
            getCodeTv.setClickable(true);
        }
    };




    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_shiming;
    }

    @Override
    protected void initViews() {
        presenter = new ShiMingPresenter();
        presenter.attatchView(this);
        // The answer to this request arrives later in loadShiMingStatus.
        presenter.getShiMingStatus();
        telTv.setText(getMobile());
    }


    @OnClick({R.id.shiming_getcode, R.id.shiming_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shiming_getcode:
                //获取验证码
                String tel = MyApplication.getInstance().getProperty("user.mobile");
                // The device id is sent both plain and, hashed twice with MD5, as sign.
                String id = RxDeviceTool.getAndroidId(this);
                String sign = MD5Util.getMD5(MD5Util.getMD5(id));
                presenter.getCode(tel,"realname",id,sign);
                break;
            case R.id.shiming_submit:
                //实名认证
                String name = nameEt.getText().toString();
                String idNumber = idEt.getText().toString();
                String code = codeEt.getText().toString();
                // All three fields must be non-empty; nothing else is checked before the request.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber) || TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("输入不能为空");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("realname", name);
                map.put("idcard", idNumber);
                map.put("code", code);
                presenter.doShiMing(map);

                break;
        }
    }

    /**
     * Null data means not yet verified, so the code row is shown and the form stays editable.
     * Otherwise the returned name and id fill the fields, and the fields and button are locked
     * with a grey background. Status 1 or 3 also hides the code row and relabels the button; any
     * other status leaves both as they were.
     */
    public void changeStatus(ShiMingModel shimingModel) {
        //1已认证  3审核中
        if (shimingModel.getData() == null) {
            //未认证
            codeLl.setVisibility(View.VISIBLE);

        } else {
            nameEt.setText(shimingModel.getData().getRealname());
            idEt.setText(shimingModel.getData().getIdcard());

            nameEt.setEnabled(false);
            idEt.setEnabled(false);
            btn.setEnabled(false);
            btn.setBackground(getResources().getDrawable(R.drawable.shape_radio8_graytv));
            switch (shimingModel.getData().getStatus()) {
                case 1:
                    //已认证
                    codeLl.setVisibility(View.GONE);
                    btn.setText("已认证");
                    break;
                case 3:
                    codeLl.setVisibility(View.GONE);
                    btn.setText("审核中");
                    break;
            }
        }
    }

    @Override
    public void loadShiMingRes(ShiMingModel shimingModel) {
        // The server message is shown first, and then changeStatus applies the same model's data
        // to the form.
        ToastUtils.showToast(shimingModel.getMsg());
        changeStatus(shimingModel);

    }

    @Override
    public void loadShiMingStatus(ShiMingModel shimingModel) {
        changeStatus(shimingModel);
    }

    @Override
    public void loadCode(String msg) {
        // The countdown starts only once the presenter reports that a code was sent.
        countDownTimer.start();
        ToastUtils.showToast(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled and dropped on destroy so that no tick touches views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
