/*
 * Shows one paged list of suggestion items for the single category passed in as the "type"
 * argument. initViews creates the presenter, reads the type, sets up the list and pull gestures,
 * and then requests page 1. Pull-to-refresh resets curPage to 1 and load-more raises it by one
 * before each request. Results come back through loadSuggestion, which replaces the shared list on
 * page 1 and appends to it on later pages, then notifies the adapter. Tapping a row opens a web
 * view on that row's link.
 */
package com.cybevo.lovejinan.ui.suggestion;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.SuggestionAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.SuggestionModel;
import com.cybevo.lovejinan.model.SuggestionStatusModel;
import com.cybevo.lovejinan.presenter.SuggestionPresenter;
import com.cybevo.lovejinan.presenter.contract.SuggestionContract;
import com.cybevo.lovejinan.ui.CusWebViewActivity;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class  FragmentSuggestion extends BaseFragment implements SuggestionContract.View {
    @BindView(R.id.fg_shop_order_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_shop_order_rv)
    RecyclerView recyclerView;

    /**
     * Created and attached in initViews, so no request can be made before the views are
     * initialised.
     */
    private SuggestionPresenter presenter;
    private SuggestionAdapter adapter;
    /**
     * The same list object is handed to the adapter and is cleared and appended in place, each
     * time followed by notifyDataSetChanged, rather than being replaced.
     */
    private List<SuggestionModel.DataBeanX.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Page that the next or current request asks for; loadSuggestion reads it to choose between
     * replacing the list (page 1) and appending to it.
     */
    private int curPage = 1;

    private int type;

    /**
     * Storing the type in the arguments bundle lets it survive the fragment being recreated by the
     * system, which a constructor parameter would not.
     */
    public static FragmentSuggestion newInstance(int type) {
        FragmentSuggestion fragmentOrder = new FragmentSuggestion();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragmentOrder.setArguments(bundle);
        return fragmentOrder;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_shop_order;
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected void initViews() {
        presenter = new SuggestionPresenter();
        presenter.attatchView(this);
        // Expects the fragment to have been built by newInstance; if the key is absent the
        // category falls back to 0.
        type = getArguments().getInt("type", 0);
        initRecyc();
        // The first request is sent only after initRecyc, because loadSuggestion needs the adapter
        // and refresh layout to be ready.
        presenter.getSuggestion(type, curPage);
    }

    private void initRecyc() {

        //SmartRefreshLayout加载更多逻辑设置
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Blocks touches on the list while a refresh or load-more is running, so rows cannot be
        // tapped while the list is being replaced.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // false，内容不满一屏时不启用加载更多。

        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                presenter.getSuggestion(type, curPage);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage = curPage + 1;
                presenter.getSuggestion(type, curPage);
            }
        });

        // The adapter is built over the shared list, so positions it reports index straight into
        // list.
        adapter = new SuggestionAdapter(getActivity(), list);
        //创建默认的线性LayoutManager
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SuggestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position indexes the shared list, and that item's link becomes the
                // URL extra for the web view, with the title extra fixed.
                startActivity(new Intent(getActivity(), CusWebViewActivity.class).putExtra("title", "详情").putExtra("url",list.get(position).getLinkurl()));
            }
        });
    }

    @Override
    public void loadSuggestion(SuggestionModel model) {
        // Both finish calls run on every reply, because either the refresh or the load-more
        // gesture may have started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Non-empty page: on page 1 the old rows are cleared first and load-more is turned back
        // on, since an earlier run-out may have disabled it. For example, page 3 comes back empty
        // and load-more is disabled; a later pull-to-refresh sets curPage to 1, and a non-empty
        // reply re-enables it.
        if (model.getData() != null && model.getData().getData().getList().size() > 0) {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(model.getData().getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            // Empty reply: on page 1 the list is emptied and the no-data view shown; on later
            // pages the user is told there is no more and load-more is switched off.
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Category status is only used by the hosting activity, so this screen ignores it.
     */
    @Override
    public void loadSuggestionStatus(SuggestionStatusModel model) {

    }
}
