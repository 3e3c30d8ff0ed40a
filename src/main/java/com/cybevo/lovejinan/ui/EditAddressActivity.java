package com.cybevo.lovejinan.ui;

import android.os.Handler;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.AddressModel;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.JsonBean;
import com.cybevo.lovejinan.presenter.AddressPresenter;
import com.cybevo.lovejinan.presenter.contract.AddressContract;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Edits or deletes the address of the "address" extra (an AddressModel.DataBean). The form and the
 * region picker match AddAddressActivity; the region is sent as "province/city/district".
 */
public class EditAddressActivity extends BaseActivity implements AddressContract.View {

    private EditText nameEt;
    private EditText telEt;
    private EditText detailsEt;
    private TextView addressTv;
    private Switch aSwitch;

    private AddressPresenter presenter;
    private AddressModel.DataBean address;
    private String region;
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initViews() {
        nameEt = findViewById(R.id.edit_addr_name_et);
        telEt = findViewById(R.id.edit_addr_tel_et);
        detailsEt = findViewById(R.id.edit_addr_details_et);
        addressTv = findViewById(R.id.edit_addr_city_tv);
        aSwitch = findViewById(R.id.edit_addr_sw);
        presenter = new AddressPresenter();
        presenter.attatchView(this);

        address = getIntent().getParcelableExtra("address");
        nameEt.setText(address.getLastname());
        telEt.setText(address.getMobile());
        detailsEt.setText(address.getAddress());
        addressTv.setText(address.getRegion() + " " + address.getCity() + " " + address.getXian());
        region = address.getRegion() + "/" + address.getCity() + "/" + address.getXian();
        aSwitch.setChecked(1 == address.getStatus());

        initJsonData();
        addressTv.setOnClickListener(v -> showPickerView());
        myTitleBar.setRightBtnClickListener(v -> {
            DialogModel dialogModel = new DialogModel();
            dialogModel.setContent("您确定要删除该地址吗？");
            CustomDialog.getInstance(this).showAtCenter(dialogModel);
            CustomDialog.getInstance(this).setOnDialogClickLinstener(view -> presenter.delAddress(address.getId()));
        });
        findViewById(R.id.edit_addr_submit).setOnClickListener(v -> {
            String name = nameEt.getText().toString();
            String tel = telEt.getText().toString();
            String addr = detailsEt.getText().toString();
            if (isEmpty(name) || isEmpty(tel) || isEmpty(addr)) {
                ToastUtils.showToast("输入不能为空哦");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("address_id", address.getId());
            map.put("region", region);
            map.put("mobile", tel);
            map.put("address", addr);
            map.put("lastname", name);
            map.put("status", aSwitch.isChecked() ? 1 : 0);
            presenter.editAddress(map);
        });
    }

    /**
     * Reads the province.json asset into the three picker levels.
     */
    private void initJsonData() {
        String json = CustomUtils.getInstance().getJson(this, "province.json");
        if (isEmpty(json)) return;
        List<JsonBean> provinces = new Gson().fromJson(json, new TypeToken<List<JsonBean>>() {
        }.getType());
        for (JsonBean province : provinces) {
            List<String> cities = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            for (JsonBean.CityListBean city : province.getCityList()) {
                cities.add(city.getName());
                areas.add(city.getArea());
            }
            options1Items.add(province.getName());
            options2Items.add(cities);
            options3Items.add(areas);
        }
    }

    private void showPickerView() {
        if (options1Items.isEmpty()) {
            ToastUtils.showToast("地区数据加载失败，请稍后重试");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String province = options1Items.get(options1);
            String city = options2Items.get(options1).isEmpty() ? "" : options2Items.get(options1).get(options2);
            List<String> areas = options3Items.get(options1).isEmpty() ? new ArrayList<>() : options3Items.get(options1).get(options2);
            String area = areas.isEmpty() ? "" : areas.get(options3);
            region = province + "/" + city + "/" + area;
            addressTv.setText(province + " " + city + " " + area);
        }).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void loadAddressList(AddressModel model) {

    }

    /**
     * Edit and delete both end here; AddressActivity reloads its list when it resumes.
     */
    @Override
    public void loadAddRes(String msg) {
        ToastUtils.showToast(msg);
        new Handler().postDelayed(this::finish, 1500);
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
