/*
 * Shows the user's shopping cart as a checkable list, keeps a running point total of the checked
 * rows and turns them into deletions or an order. Views are bound by ShopCarActivity_ViewBinding.
 * Each user action goes to ShopCarPresenter, which answers through the ShopCarContract.View
 * callbacks. Those callbacks update the shared list field and call getTotal to refresh the footer.
 * The cart is reloaded in onResume, and each successful delete triggers another full reload, while
 * quantity changes are applied locally.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.ShopCarAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.ShopCarModel;
import com.cybevo.lovejinan.presenter.ShopCarPresenter;
import com.cybevo.lovejinan.presenter.contract.ShopCarContract;
import com.cybevo.lovejinan.ui.fragment.TimeDialogFragment;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.StringUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ShopCarActivity extends BaseActivity implements ShopCarContract.View {
    @BindView(R.id.shop_car_ll)
    LinearLayout ll;
    @BindView(R.id.filter_ll)
    LinearLayout filterLl;
    @BindView(R.id.shop_car_cbx)
    CheckBox cbx;
    @BindView(R.id.shop_car_total)
    TextView totalTv;
    @BindView(R.id.shop_car_del)
    TextView delTv;
    @BindView(R.id.shop_car_rv)
    RecyclerView recyclerView;
    @BindView(R.id.shop_car_buy)
    TextView buyTv;
    @BindView(R.id.shop_car_time)
    TextView timeTv;
    @BindView(R.id.shop_car_remarks)
    TextView remarksEt;
    private ShopCarPresenter presenter;
    private ShopCarAdapter adapter;
    /**
     * Goods id passed in as the "pId" extra; the matching cart row is preselected on every load.
     * Defaults to 1 when the extra is absent.
     */
    private int pId;
    /**
     * Rows shared with the adapter by reference, so the list is cleared and refilled in place
     * rather than replaced.
     */
    private List<ShopCarModel.DataBean> list = new ArrayList<>();
    /**
     * Comma-joined row ids built just before a delete or order, then read later by the dialog
     * listener when the user confirms.
     */
    private String ids = "";
    private String nums = "";
    private String date;
    /**
     * Delivery slot sent with the order: empty until updateDaTime sets it to the timestamp and
     * time text joined by an underscore.
     */
    private String times;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected void initViews() {
        // The presenter must be attached before onResume asks it for the cart.
        presenter = new ShopCarPresenter();
        presenter.attatchView(this);
        times = "";
        pId = getIntent().getIntExtra("pId", 1);
        initData();
    }

    public void initData() {
        adapter = new ShopCarAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Every row callback indexes into list by adapter position, so list and adapter must stay
        // in step.
        adapter.setItemClickListener(new ShopCarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(ShopCarActivity.this, ProductDetailsActivity.class).putExtra("id", list.get(position).getGoods_id()));
            }

            @Override
            public void onItemLongClick(int position) {
                DialogModel dg = new DialogModel();
                dg.setContent("您确定要删除此商品吗？");
                // A single row is deleted only after the dialog button is pressed; its id goes to
                // delShopCar and the reply reloads the cart.
                CustomDialog.getInstance(ShopCarActivity.this).showAtCenter(dg);
                CustomDialog.getInstance(ShopCarActivity.this).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View v) {
                        presenter.delShopCar(list.get(position).getId() + "");
                    }
                });
            }

            @Override
            public void onItemAddClick(int position) {
                // The quantity is not changed here; loadAddGoods increments it once the presenter
                // reports success for this position.
                presenter.addCoods(position, list.get(position).getGoods_id());
            }

            @Override
            public void onItemCutClick(int position) {
                // Quantity never drops below 1 through this button; removing the last unit needs a
                // long-press delete.
                if (list.get(position).getNumber() > 1) {
                    presenter.delGoods(position, list.get(position).getId());
                } else {
                    ToastUtils.showToast("不能再减了亲，长按可删除宝贝哦");
                }
            }

            @Override
            public void onCheckClick(int position, boolean isChecked) {
                // Stores the opposite of the state the adapter passes in, then redraws just that
                // row and recomputes the totals.
                if (isChecked) {
                    list.get(position).setChecked(false);
                } else {
                    list.get(position).setChecked(true);
                }
                adapter.notifyItemChanged(position);
                getTotal();
            }
        });
    }

    /**
     * Shows the picked day and time in the footer and keeps tamp, "_" and the time text as the
     * slot sent by createOrder; for tamp 100 and times "9:00" it stores "100_9:00".
     */
    public void updateDaTime(String year, String times, long tamp) {
        timeTv.setText(year + " " + times);
        this.times = tamp + "_" + times;
    }

    @OnClick({R.id.shop_car_cbx, R.id.shop_car_del, R.id.shop_car_buy, R.id.shop_car_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_car_cbx:
                // The select-all box has already toggled when this runs, so its new state decides
                // whether every row is checked or cleared.
                if (cbx.isChecked()) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChecked(true);
                    }
                    getTotal();
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChecked(false);
                    }
                    totalTv.setText("0豆");
                    delTv.setVisibility(View.GONE);
                }
                // getTotal runs afterwards in both branches, so the footer, delete link and buy
                // button end up matching the rows.
                adapter.notifyDataSetChanged();
                getTotal();
                break;
            case R.id.shop_car_del:
                // Rebuilt from scratch on each tap; with checked rows of id 5 and 9 the result is
                // "5,9," including the trailing comma sent to delShopCar.
                ids = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        ids = ids + list.get(i).getId() + ",";
                    }
                }
                DialogModel dg = new DialogModel();
                dg.setContent("您确定要删除此商品吗？");
                CustomDialog.getInstance(this).showAtCenter(dg);
                CustomDialog.getInstance(this).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View v) {
                        presenter.delShopCar(ids);
                    }
                });
                break;
            case R.id.shop_car_buy:
                DialogModel d = new DialogModel();
                d.setContent("亲，请再次确认是否兑换，确定后将扣除文明豆！");
                CustomDialog.getInstance(this).showAtCenter(d);
                CustomDialog.getInstance(this).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View v) {
                        // Ids and quantities are collected at confirm time in the same order, so
                        // the nth entry of nums belongs to the nth id; the remarks text is read at
                        // that moment too.
                        ids = "";
                        nums = "";
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isChecked()) {
                                ids = ids + list.get(i).getId() + ",";
                                nums = nums + list.get(i).getNumber() + ",";
                            }
                        }
                        presenter.createOrder(ids, nums, times, remarksEt.getText().toString());
                    }
                });
                break;
            case R.id.shop_car_time:
                TimeDialogFragment dialogFragment = new TimeDialogFragment();
                dialogFragment.show(getSupportFragmentManager(), "TimeDialogFragment");
                break;
        }
    }

    /**
     * Walks every row, counting checked ones and adding each checked row's cost. That cost is the
     * StringUtils.mul result for the quantity and the goods scoreprice, parsed as an int; a result
     * that is not a whole number makes parseInt throw NumberFormatException.
     */
    public void getTotal() {
        int time = 0;
        int total = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                time = time + 1;
                total = total + Integer.parseInt(StringUtils.mul(list.get(i).getNumber() + "", list.get(i).getGoods_detail().getScoreprice() + ""));
            }
        }
        // The select-all box is checked only when every row is checked; with 3 rows and 2 checked
        // it is cleared. For an empty list 0 equals 0, so it ends checked.
        if (time == list.size()) {
            cbx.setChecked(true);
        } else {
            cbx.setChecked(false);
        }
        // Delete, buy and the filter section are offered only while at least one row is checked;
        // otherwise buy is greyed and disabled.
        if (time > 0) {
            delTv.setVisibility(View.VISIBLE);
            buyTv.setBackground(getResources().getDrawable(R.drawable.shape_gradient_theme));
            buyTv.setEnabled(true);
            buyTv.setClickable(true);
            filterLl.setVisibility(View.VISIBLE);
        } else {
            delTv.setVisibility(View.GONE);
            buyTv.setBackground(getResources().getDrawable(R.drawable.shape_gray));
            buyTv.setEnabled(false);
            buyTv.setClickable(false);
            filterLl.setVisibility(View.GONE);
        }
        totalTv.setText(total + "豆");
    }

    @Override
    public void loadShopCar(ShopCarModel model) {
        // Cleared first so a reply with no data leaves an empty list and getTotal shows 0.
        list.clear();
        if (model.getData() != null && model.getData().size() > 0) {
            ll.setVisibility(View.VISIBLE);
            list.addAll(model.getData());
            for (int i = 0; i < list.size(); i++) {
                if (pId == list.get(i).getGoods_id()) {
                    list.get(i).setChecked(true);
                }
            }
        } else {
            ll.setVisibility(View.GONE);
            showNoData();
            // Empty cart: hides the cart layout and shows the base activity's empty view with the
            // cart icon and no message.
            mEmptyLayout.setEmptyImage(R.drawable.icon_shopcar_nodata);
            mEmptyLayout.setEmptyMessage("");
        }
        adapter.notifyDataSetChanged();
        getTotal();
    }

    @Override
    public void loadShopCarDel(JsonObject jsonObject) {
        // Each successful delete, single or batch, refreshes the whole cart from the presenter
        // instead of removing rows locally.
        presenter.getShopCar();
    }

    @Override
    public void loadCreateOrder(JsonObject jsonObject) {
        // A created order opens the order list and finishes the cart screen, removing it from the
        // back stack.
        startActivity(new Intent(ShopCarActivity.this, ShopOrderActivity.class));
        finish();
    }

    @Override
    public void loadPayOrder(JsonObject jsonObject) {

    }

    @Override
    public void loadDelGoods(int position, JsonObject jsonObject) {
        // Runs after the presenter confirms the decrease, so the local quantity changes only on
        // success; position is the one passed to delGoods.
        Integer size = Integer.valueOf(list.get(position).getNumber()) - 1;
        list.get(position).setNumber(size);
        adapter.notifyItemChanged(position);
        getTotal();
    }

    @Override
    public void loadAddGoods(int position, JsonObject jsonObject) {
        Integer size = Integer.valueOf(list.get(position).getNumber()) + 1;
        list.get(position).setNumber(size);
        adapter.notifyItemChanged(position);
        getTotal();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the cart each time the screen returns to the foreground, for
        // example after a product detail page; without login no request is made.
        if (isLogin()) {
            presenter.getShopCar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching this destroyed view; the dialog is
        // released as well.
        if (presenter != null) {
            presenter.detachView();
        }
        CustomDialog.getInstance(this).destoryDialog();
    }
}
