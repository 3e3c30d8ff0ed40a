package com.cybevo.lovejinan.ui;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.SuiShouPaiHotAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiHotModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.presenter.FriendsPresenter;
import com.cybevo.lovejinan.presenter.contract.FriendsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole hot snapshot activity list (the "more" of the feed's hot header); a row opens
 * GoodDetailsActivity.
 */
public class SuiShouPaiHotActivity extends BaseActivity implements FriendsContract.View {

    private FriendsPresenter presenter;
    private SuiShouPaiHotAdapter adapter;
    private List<SuiShouPaiHotModel.DataBean> list = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_suishoupai_hot;
    }

    @Override
    protected void initViews() {
        myTitleBar.setTitle("热门随手拍");
        adapter = new SuiShouPaiHotAdapter(this, list);
        RecyclerView recyclerView = findViewById(R.id.suishoupai_hot_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick((v, pos) -> startActivity(new Intent(this, GoodDetailsActivity.class)
                .putExtra("id", list.get(pos).getId())));

        presenter = new FriendsPresenter();
        presenter.attatchView(this);
        presenter.getSuiShouPaiHot();
    }

    @Override
    public void loadSuiShouPaiHot(SuiShouPaiHotModel data) {
        if (data.getData() != null && data.getData().size() > 0) {
            list.clear();
            list.addAll(data.getData());
            adapter.notifyDataSetChanged();
        } else {
            showNoData();
        }
    }

    @Override
    public void loadFriendsData(SuiShouPaiModel data) {

    }

    @Override
    public void loadMyFriendsData(SuiShouPaiModel data) {

    }

    @Override
    public void loadDelRes(String data) {

    }

    @Override
    public void loadShareRes(SuiShouPaiHandlerModel.DataBean data) {

    }

    @Override
    public void loadZanRes(SuiShouPaiHandlerModel.DataBean data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
