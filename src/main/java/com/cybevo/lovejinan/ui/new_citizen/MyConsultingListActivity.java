/*
 * Shows a paged, pull-to-refresh list of consulting entries fetched through
 * CitizenConsultingPresenter.getMyConsultingList, and opens ConsultingDetailsActivity for a tapped
 * entry. initViews attaches the presenter, sets up the refresh layout and the adapter, then
 * requests page 1. curPage is state shared by both refresh listeners and onActivityResult, which
 * set it, and loadMyConsultingList, which reads it to decide whether to replace or append rows.
 * The tapped row index is kept in mPosition, so onActivityResult can either remove that row or
 * reload from page 1, depending on the integer the details screen sends back.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyConsultingListAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.ConsultingListModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.CitizenConsultingPresenter;
import com.cybevo.lovejinan.presenter.contract.CitizenConsultingContract;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyConsultingListActivity extends BaseActivity implements CitizenConsultingContract.View {
    @BindView(R.id.introduce_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.introduce_rv)
    RecyclerView recyclerView;

    private MyConsultingListAdapter adapter;
    /**
     * Rows shown by the adapter; they are changed in place and each change is followed by a notify
     * call.
     */
    private List<ConsultingListModel.DataBean> list = new ArrayList<>();
    /**
     * Page index starting at 1; loadMyConsultingList treats 1 as "replace" and anything higher as
     * "append".
     */
    private int curPage = 1;
    /**
     * Index of the row last opened, read back in onActivityResult.
     */
    private int mPosition;

    private CitizenConsultingPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_consulting_list;
    }


    @Override
    protected void initViews() {

        presenter = new CitizenConsultingPresenter();
        presenter.attatchView(this);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content taps are blocked while refreshing or loading more, and load-more stays off until
        // the rows fill the screen.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting it, so the response is appended in
                // loadMyConsultingList.
                curPage += 1;
                presenter.getMyConsultingList(curPage);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the current rows.
                curPage = 1;
                presenter.getMyConsultingList(curPage);
            }
        });

        adapter = new MyConsultingListAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(new MyConsultingListAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                if (!CustomUtils.canClick()) return;
                // Stored so onActivityResult knows which row the details screen acted on.
                mPosition = position;
                // Request code 1 is the one onActivityResult checks; the entry's id and status are
                // passed as extras.
                startActivityForResult(new Intent(MyConsultingListActivity.this,
                        ConsultingDetailsActivity.class).putExtra("id", list.get(position).getId()).putExtra("status", list.get(position).getStatus()), 1);
            }
        });

        presenter.getMyConsultingList(curPage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing "position" extra reads as 0, which matches neither branch below, so the list
        // is left unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                int result = data.getIntExtra("position", 0);
                if (1 == result) {
                    // Example: with 5 rows and mPosition 2, the entry at index 2 is removed and
                    // the rows after it shift up, leaving 4.
                    list.remove(mPosition);
                    adapter.notifyItemRemoved(mPosition);
                    adapter.notifyItemRangeChanged(mPosition, list.size());
                } else if (2 == result) {
                    // Any other change is handled by reloading the first page, which replaces all
                    // rows.
                    curPage = 1;
                    presenter.getMyConsultingList(curPage);
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops both the pull-to-refresh and the load-more indicators when the base class hides
        // its loading state.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void loadAddConrsulting(String str) {

    }

    @Override
    public void loadMyConsultingList(ConsultingListModel model) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (model.getData() != null && model.getData().size() > 0) {
            // Page 1 clears the old rows first. For example, a refresh returning 10 items leaves
            // exactly those 10, while page 2 with 10 items grows a 10-row list to 20.
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(model.getData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            // A null or empty page turns load-more off. On page 1 it also empties the list and
            // shows the no-data view; on later pages only a toast appears.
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

    @Override
    public void loadLoadRes(UpLoadFilesModel model) {

    }
}
