/*
 * Lets the user pick a date and a time for the item identified by sId, and then submits an order
 * through GoodDetailsPresenter. The title, with score_text as a tag, and the intro are filled from
 * intent extras. Submitting disables the button until the presenter answers through loadSaveOrder
 * or showErrorMsg, and both of those re-enable it. On code 1 the page opens HuoDongOrderActivity
 * after 1500 ms and finishes. The other contract callbacks have empty bodies.
 */
package com.cybevo.lovejinan.ui.joinactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.GoodDetailsModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.presenter.GoodDetailsPresenter;
import com.cybevo.lovejinan.presenter.contract.GoodDetailsContract;
import com.cybevo.lovejinan.ui.HuoDongOrderActivity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.TagTextView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JoinModelActivity extends BaseActivity implements GoodDetailsContract.View {

    @BindView(R.id.join_model_button)
    Button submitBtn;
    @BindView(R.id.input_date)
    TextView dateTv;
    @BindView(R.id.input_time)
    TextView timeTv;
    @BindView(R.id.join_model_title)
    TagTextView titleTv;
    @BindView(R.id.join_model_addr)
    TextView addrTv;

    /**
     * An empty string means nothing has been picked yet. The submit branch refuses to send while
     * either value is empty.
     */
    private String dateSelected = "";
    private String timeSelected = "";
    private GoodDetailsPresenter presenter;

    private int sId,sType;
    private String sTitle,sIntro,address;
    private String score_text;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_join_model;
    }

    @Override
    protected void initViews() {
        presenter = new GoodDetailsPresenter();
        // Attached before any saveOrder call so the presenter's results reach this view.
        presenter.attatchView(this);

        // The activity must be started with extras; a null bundle makes the getInt calls below
        // throw.
        Bundle bundle = getIntent().getExtras();
        sId = bundle.getInt("sId",0);
        sType = bundle.getInt("sType",0);
        sTitle = bundle.getString("sTitle");
        sIntro = bundle.getString("sIntro");
        address = bundle.getString("address");
        score_text = bundle.getString("score_text");

        List<String> tags = new ArrayList<>();
        tags.add(score_text);
        titleTv.setContentEndBgTag(sTitle,tags);
        // Only an exact empty string shows "暂无". A null intro is not caught by this check and goes
        // straight to setText.
        if ("".equals(sIntro)){
            addrTv.setText("暂无");
        }else {
            addrTv.setText(sIntro);
        }
    }

    @OnClick({R.id.input_date,R.id.input_time,R.id.join_model_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input_date:
                //时间选择器
                TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The same formatted string is stored and displayed, so the submit branch
                        // can read it back from dateTv.
                        dateSelected = CustomUtils.getTime(date,1);
                        dateTv.setText(CustomUtils.getTime(date,1));
                    }
                }).setLineSpacingMultiplier(2).build();
                timePickerView.show();
                break;
            case R.id.input_time:
                //时间选择器
                TimePickerView timePickerView2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        timeSelected = CustomUtils.getTime(date,2);
                        timeTv.setText(CustomUtils.getTime(date,2));
                    }
                }).setType(new boolean[]{false, false, false, true, true, false }).setLineSpacingMultiplier(2).build();
                timePickerView2.show();
                break;
            case R.id.join_model_button:
                // The check uses the stored strings, but the values sent are read from the
                // TextViews. Both are set together in each picker callback, so they agree.
                if ("".equals(dateSelected) || "".equals(timeSelected)){
                    ToastUtils.showToast("请选择时间");
                }else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("sid",sId);
                    // The address key is always sent empty; location travels as lng/lat taken from
                    // MyApplication.
                    map.put("address","");
                    map.put("date",dateTv.getText().toString());
                    map.put("time",timeTv.getText().toString());
                    map.put("lng",MyApplication.lng);
                    map.put("lat",MyApplication.lat);
                    presenter.saveOrder(map);

                    // Disabling the button blocks duplicate submissions until loadSaveOrder or
                    // showErrorMsg restores it.
                    submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_gray));
                    submitBtn.setEnabled(false);
                    submitBtn.setClickable(false);
                }
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Restores the button after a failed request so the user can submit again.
        super.showErrorMsg(msg);
        submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_theme));
        submitBtn.setEnabled(true);
        submitBtn.setClickable(true);
    }

    @Override
    public void loadGoodDetails(GoodDetailsModel.DataBean dataBean) {

    }

    @Override
    public void loadShareRes(ShareModel shareModel) {

    }

    @Override
    public void loadGoodCollect(JsonObject jsonObject) {

    }

    @Override
    public void loadSaveOrder(JsonObject jsonObject) {
        // Assumes both "code" and "msg" are present; Gson's get returns null for a missing key,
        // and the chained call would then throw.
        int code = jsonObject.get("code").getAsInt();
        String msg = jsonObject.get("msg").getAsString();
        // Only code 1 counts as success. The button is re-enabled and msg is toasted on every
        // path, including success before the delayed finish.
        if (1 == code){
            submitBtn.setText("已参加");
            // The Handler binds to the looper of the calling thread, here the UI thread, so the
            // navigation runs there 1500 ms later.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent intent = new Intent(JoinModelActivity.this,HuoDongOrderActivity.class);
                    startActivity(intent);
                    finish();}
            }, 1500);
        }
        submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_theme));
        submitBtn.setEnabled(true);
        submitBtn.setClickable(true);
        ToastUtils.showToast(msg);
    }
}
