/*
 * Lets the user enter a delivery address and submit it through AddressPresenter. After setup, the
 * province, city and area table is read from province.json into three parallel lists indexed as
 * [province][city][area]. When parsing finishes, a MSG_LOAD_SUCCESS message sets isLoaded, which
 * gates the region picker. A pick in the picker fills region as "province/city/area". Submitting
 * checks the text fields and region, sends a field map to the presenter, and disables the button
 * until showErrorMsg re-enables it or loadAddRes closes the screen after 1.5 seconds.
 */
package com.cybevo.lovejinan.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.AddressModel;
import com.cybevo.lovejinan.model.JsonBean;
import com.cybevo.lovejinan.presenter.AddressPresenter;
import com.cybevo.lovejinan.presenter.contract.AddressContract;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AddAddressActivity extends BaseActivity implements AddressContract.View {

    /**
     * what codes for mHandler; only MSG_LOAD_SUCCESS and MSG_LOAD_FAILED are sent by the parsing
     * code below.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    @BindView(R.id.add_addr_name_et)
    EditText nameEt;
    @BindView(R.id.add_addr_tel_et)
    EditText telEt;
    @BindView(R.id.add_addr_details_et)
    EditText detailsEt;
    @BindView(R.id.add_addr_city_tv)
    TextView addressTv;
    @BindView(R.id.add_addr_sw)
    Switch aSwitch;
    @BindView(R.id.add_addr_submit)
    Button submitBtn;

    /**
     * Holds the worker started by the MSG_LOAD_DATA case and doubles as its run-once guard.
     */
    private Thread thread;
    private AddressPresenter presenter;
    /**
     * First picker level, one JsonBean per province; its index matches the outer index of
     * options2Items and options3Items.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Second level: options2Items.get(p) lists the city names of province p in the same order as
     * its city list.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Third level: options3Items.get(p).get(c) lists the areas of city c in province p, so all
     * three lists must grow together.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set only from mHandler on MSG_LOAD_SUCCESS; until then a tap on the region field shows a
     * toast instead of the picker.
     */
    private boolean isLoaded = false;
    /**
     * Empty until a picker selection is made, and submit refuses to send while it is still empty.
     */
    private String region = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initViews() {
        presenter = new AddressPresenter();
        presenter.attatchView(this);
        // A Handler made here uses the current thread's Looper, so initJsonData runs on that
        // thread, after the current message finishes rather than inside initViews.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
    }

    @OnClick({R.id.add_addr_city_tv, R.id.add_addr_submit})
    public void onClick(View view) {
        // Both bound views share this handler, so the branch is chosen by view id.
        if (view.getId() == R.id.add_addr_city_tv) {
            if (isLoaded) showPickerView();
            else ToastUtils.showToast("地区数据加载失败，请稍后重试");
        } else if (view.getId() == R.id.add_addr_submit) {
            String name = nameEt.getText().toString();
            String tel = telEt.getText().toString();
            String addr = detailsEt.getText().toString();
            // Only emptiness is checked; whitespace-only input passes and the phone number's
            // format is not checked.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel) || TextUtils.isEmpty(addr)) {
                ToastUtils.showToast("输入不能为空哦");
                return;
            }
            if ("".equals(region)) {
                ToastUtils.showToast("请选择所在地区");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("region", region);
            map.put("mobile", tel);
            map.put("address", addr);
            map.put("lastname", name);
            // status is 1 when the switch is on and 0 otherwise; the other keys carry the raw
            // field texts and the "province/city/area" region string.
            map.put("status", aSwitch.isChecked() ? 1 : 0);
            presenter.addAddress(map);
            // The button is greyed and disabled so it cannot be tapped again while the request is
            // pending; showErrorMsg is the only place that restores it.
            submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_gray));
            submitBtn.setEnabled(false);
            submitBtn.setClickable(false);
        }
    }

    /**
     * Last chosen indices for the three levels, passed to setSelectOptions so the rebuilt picker
     * reopens on the previous choice; all start at 0.
     */
    private int options11, options22, options33;

    OptionsPickerView pvOptions;

    /**
     * A new picker is built on every call, reading the current option lists and the remembered
     * indices.
     */
    private void showPickerView() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                options11 = options1;
                options22 = options2;
                options33 = options3;
                String optionCity = "";
                String optionQ = "";
                String optionP;
                // Each level falls back to "" when its list is empty. For example, a city with no
                // areas yields optionQ "" and a region such as "P/C/".
                if (options1Items.size() > 0) {
                    optionP = options1Items.get(options1).getName();
                } else {
                    optionP = "";
                }
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    optionCity = options2Items.get(options1).get(options2);
                } else {
                    optionCity = "";
                }
                if (options2Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    optionQ = options3Items.get(options1).get(options2).get(options3);
                } else {
                    optionQ = "";
                }
                String tx = optionP + " " + optionCity + " " + optionQ;
                // The same three names are joined by spaces for display and by "/" for the
                // request. For example, picks P, C and A give "P C A" on screen and "P/C/A" sent.
                region = optionP + "/" + optionCity + "/" + optionQ;
                addressTv.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's own buttons. Only tv_finish
                        // reports a selection; the image and tv_cancle just close the picker,
                        // leaving region as it was.
                        final ImageView tvSubmit = (ImageView) v.findViewById(R.id.pickerview_custom_img);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });

                        TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel positions to the
                                // OnOptionsSelectListener above before the picker closes.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        TextView tv_cancle = (TextView) v.findViewById(R.id.tv_cancle);
                        tv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.blue)) //设置选中项文字颜色
                .setContentTextSize(18)
                .setSelectOptions(options11, options22, options33)
                .build();
        // The three lists must be index-aligned as built by initJsonData, or the dependent wheels
        // would show mismatched entries.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initJsonData() {//解析数据
        String JsonData = CustomUtils.getInstance().getJson(this, "province.json");//获取assets目录下的json文件数据
        // When the asset text is empty the method returns before sending MSG_LOAD_SUCCESS, so
        // isLoaded stays false and the picker remains blocked.
        if (TextUtils.isEmpty(JsonData)) return;
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        // The first level becomes the parsed list itself, while the second and third levels are
        // appended to the existing lists, so a second run would add duplicate rows to them.
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            // For each city the name goes into cityList and its area list into Province_AreaList
            // at the same index, keeping levels two and three aligned.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                // The area list gets its own ArrayList copy built with addAll rather than sharing
                // the bean's list.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // The message is sent even when parseData reported a failure, in which case the picker
        // opens with whatever entries were parsed before the error.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * A Handler created as a field binds to the Looper of the thread that builds the activity, so
     * its messages are handled there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The worker is created and started only once, because thread is checked and then
                // assigned.
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    ToastUtils.showToast("Parse Failed");
                    break;
            }
        }
    };

    /**
     * Each array element is turned back into JSON text and mapped onto JsonBean by Gson.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            // On any error the list built so far is kept and MSG_LOAD_FAILED is queued, which
            // shows a toast.
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        // Never returns null; it returns an empty or partial list when parsing fails.
        return detail;
    }

    @Override
    public void loadAddressList(AddressModel model) {

    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Undoes the disabled state set on submit so the user can retry after an error.
        submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_theme));
        submitBtn.setEnabled(true);
        submitBtn.setClickable(true);
    }

    @Override
    public void loadAddRes(String msg) {
        ToastUtils.showToast(msg);
        // Finishing 1500 ms later leaves the success toast visible; the submit button stays
        // disabled meanwhile, so it cannot be sent twice.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initViews created the presenter.
        if (presenter != null) presenter.detachView();
    }
}
