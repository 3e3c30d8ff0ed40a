package com.cybevo.lovejinan.ui.make_order;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MakeOrderUsersAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.MakeOrderDetailsModel;
import com.cybevo.lovejinan.model.MakeOrderListModel;
import com.cybevo.lovejinan.model.OrderFilterModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.presenter.MakeOrderPresenter;
import com.cybevo.lovejinan.presenter.contract.MakeOrderContract;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.TagTextView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One spot activity (extra "id"): picture, title, time, place and HTML content, the people who
 * joined, and the comments (FGMakOrderComment). The user can join, collect and share it.
 */
public class MakeOrderDetailsActivity extends BaseActivity implements MakeOrderContract.View {

    @BindView(R.id.make_order_details_img)
    ImageView img;
    @BindView(R.id.make_order_details_title)
    TagTextView titleTv;
    @BindView(R.id.make_order_details_time)
    TextView timeTv;
    @BindView(R.id.make_order_details_addr)
    TextView addrTv;
    @BindView(R.id.make_order_details_wv)
    WebView webView;
    @BindView(R.id.make_order_details_users_rv)
    RecyclerView usersRv;
    @BindView(R.id.make_order_details_collect)
    TextView collectTv;
    @BindView(R.id.make_order_details_share)
    TextView shareTv;
    @BindView(R.id.make_order_details_join)
    TextView joinTv;

    private MakeOrderPresenter presenter;
    private int id;
    private MakeOrderDetailsModel.DataBean model;
    private MakeOrderUsersAdapter usersAdapter;
    private List<MakeOrderDetailsModel.DataBean.SpotUserBean> users = new ArrayList<>();
    private FGMakOrderComment commentFragment;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_make_order_details;
    }

    @Override
    protected void initViews() {
        id = getIntent().getIntExtra("id", 0);
        presenter = new MakeOrderPresenter();
        presenter.attatchView(this);

        usersAdapter = new MakeOrderUsersAdapter(this, users);
        usersRv.setLayoutManager(new LinearLayoutManager(this));
        usersRv.setNestedScrollingEnabled(false);
        usersRv.setAdapter(usersAdapter);
        usersAdapter.setOnItemClick((view, poi) -> startActivity(new Intent(this, HomePageActivity.class)
                .putExtra("uid", users.get(poi).getUser().getUser_id())));

        commentFragment = FGMakOrderComment.newInstance(id);
        getSupportFragmentManager().beginTransaction().add(R.id.make_order_details_comment, commentFragment).commit();

        collectTv.setOnClickListener(v -> {
            if (!isLogin()) {
                toLogin();
            } else {
                presenter.doCollect(id);
            }
        });
        shareTv.setOnClickListener(v -> presenter.doShare("spot_subject", id));
        joinTv.setOnClickListener(v -> {
            if (!isLogin()) {
                toLogin();
            } else {
                presenter.makeOrder(id);
            }
        });

        loadDetails();
    }

    /**
     * Also called by FGMakOrderComment after a comment is posted, so the list shows it.
     */
    public void loadDetails() {
        presenter.getMakeOrderDetails(id, MyApplication.lng, MyApplication.lat);
    }

    @Override
    public void loadOrderDetails(MakeOrderDetailsModel.DataBean data) {
        model = data;
        Glide.with(this).load(data.getImg()).into(img);
        List<String> tags = new ArrayList<>();
        tags.add(data.getCategory_name());
        titleTv.setContentEndTag(data.getTitle(), tags, "");
        timeTv.setText("时间：" + data.getDate());
        addrTv.setText("地点：" + data.getAddress());
        webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
        collectTv.setText(1 == data.getIs_collection() ? "已收藏" : "收藏");
        // An ended activity keeps its status text on the button and can't be joined.
        if (1 == data.getIs_end()) {
            joinTv.setText(data.getStatus_text());
            joinTv.setEnabled(false);
        } else {
            joinTv.setText(1 == data.getIs_join() ? "已参加" : "我要参加");
            joinTv.setEnabled(1 != data.getIs_join());
        }

        users.clear();
        if (data.getSpot_user() != null) {
            users.addAll(data.getSpot_user());
        }
        usersAdapter.notifyDataSetChanged();
        commentFragment.setComments(data.getSpot_comment());
    }

    @Override
    public void loadCollect(JsonObject data) {
        // makeOrder and doCollect pass the raw reply, so the code is checked here.
        if (1 == data.get("code").getAsInt() && model != null) {
            model.setIs_collection(1 == model.getIs_collection() ? 0 : 1);
            collectTv.setText(1 == model.getIs_collection() ? "已收藏" : "收藏");
        }
        ToastUtils.showToast(data.get("msg").getAsString());
    }

    @Override
    public void loadMakeOrder(JsonObject data) {
        ToastUtils.showToast(data.get("msg").getAsString());
        if (1 == data.get("code").getAsInt()) {
            loadDetails();
        }
    }

    @Override
    public void loadShareRes(ShareModel data) {
        if (1 == data.getCode()) {
            ShareDialog.getInstance(this).showAtBottom(data.getData().getTitle(), data.getData().getUrl(), data.getData().getImage());
        } else {
            showErrorMsg(data.getMsg());
        }
    }

    @Override
    public void loadOrderList(MakeOrderListModel data) {

    }

    @Override
    public void loadFilterData(OrderFilterModel data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        ShareDialog.getInstance(this).destoryDialog();
    }
}
