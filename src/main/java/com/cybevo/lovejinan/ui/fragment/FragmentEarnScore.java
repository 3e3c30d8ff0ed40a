package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.FGEarnScoreAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.EarnScoreModel;
import com.cybevo.lovejinan.presenter.EarnScorePresenter;
import com.cybevo.lovejinan.presenter.contract.EarnScoreContract;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.earnscore.EarnScoreActivity;
import com.cybevo.lovejinan.ui.earnscore.UseScoreActivity;
import com.cybevo.lovejinan.ui.search.SearchActivity;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Main tab 1 ("Earn"): the paged list of activities that earn points, with a search entry and
 * entries to the points and beans ledgers. A tap on an activity opens its details.
 */
public class FragmentEarnScore extends BaseFragment implements EarnScoreContract.View {

    @BindView(R.id.fg_earn_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_earn_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_earn_search)
    TextView searchTv;
    @BindView(R.id.fg_earn_total)
    TextView totalTv;
    @BindView(R.id.fg_earn_month)
    TextView monthTv;
    @BindView(R.id.fg_earn_bean)
    TextView beanTv;

    private EarnScorePresenter presenter;
    private FGEarnScoreAdapter adapter;
    private List<EarnScoreModel.DataBean.ListBean> list = new ArrayList<>();
    private int curPage = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_earn_score;
    }

    @Override
    protected void initViews() {
        presenter = new EarnScorePresenter();
        presenter.attatchView(this);

        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            curPage = 1;
            loadData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            curPage++;
            loadData();
        });

        adapter = new FGEarnScoreAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick((view, position) -> startActivity(new Intent(getActivity(), GoodDetailsActivity.class)
                .putExtra("id", list.get(position).getId())));

        searchTv.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("type", "earnScore")));
        View.OnClickListener ledgerClick = v -> {
            if (!isLogin()) {
                toLogin();
            } else if (v == totalTv) {
                startActivity(new Intent(getActivity(), EarnScoreActivity.class).putExtra("type", "all"));
            } else if (v == monthTv) {
                startActivity(new Intent(getActivity(), EarnScoreActivity.class).putExtra("type", "month"));
            } else {
                startActivity(new Intent(getActivity(), UseScoreActivity.class));
            }
        };
        totalTv.setOnClickListener(ledgerClick);
        monthTv.setOnClickListener(ledgerClick);
        beanTv.setOnClickListener(ledgerClick);

        loadData();
    }

    /**
     * All categories (0) and no score filter.
     */
    private void loadData() {
        presenter.getEarnScoreData(curPage, 0, "");
    }

    @Override
    public void loadEarnScoreData(EarnScoreModel model) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (model.getData() != null && model.getData().getList() != null && model.getData().getList().size() > 0) {
            hideNoData();
            if (curPage == 1) {
                list.clear();
            }
            list.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
            }
        }
    }

    /**
     * The presenter calls this on a 401 reply, so the refresh indicators are stopped here too.
     */
    @Override
    public void showNoData() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        super.showNoData();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
