/*
 * Lists consulting entries fetched from MyLoader one page at a time, using curPage as the page
 * number that the refresh listeners, getData and its success handler all share. A refresh sets
 * curPage to 1 and a load-more raises it before getData runs. The success handler reads curPage to
 * decide whether to replace the list or append to it. An empty page turns load-more off until a
 * later non-empty page turns it back on. Row taps open that entry's details, the title bar's right
 * button needs a login, and the citizen_consulting view opens the add form.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.CitizenConsultingAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.CitizenConsultingModel;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of consulting entries; pull-to-refresh reloads page 1 and load-more appends the next
 * page. 我的咨询 in the title bar opens the user's own.
 */
public class CitizenConsultingActivity extends BaseActivity {

    @BindView(R.id.consulting_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.consulting_rv)
    RecyclerView recyclerView;

    private CitizenConsultingAdapter adapter;
    /**
     * Never reassigned, only cleared and filled, so this is the same reference given to the
     * adapter constructor and read by the row click handler through list.get(i).
     */
    private List<CitizenConsultingModel.DataBean> list;
    /**
     * Page number sent on the next request; 1 means the response replaces the list, and anything
     * higher means it is appended.
     */
    private int curPage = 1;

    public CitizenConsultingActivity() {
        list = new ArrayList<>();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_citizen_consulting;
    }

    @Override
    protected void initViews() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // While a refresh or load-more runs, touches on the list are blocked. Load-more is not
        // offered when the rows do not fill the screen.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before fetching, so after page 1 is shown a pull-up requests page 2;
                // the success handler then sees curPage 2 and appends.
                curPage++;
                getData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the old rows before adding the
                // fresh page.
                curPage = 1;
                getData();
            }
        });
        adapter = new CitizenConsultingAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new CitizenConsultingAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int i) {
                // Position i indexes straight into list, so it relies on the adapter showing the
                // same entries in the same order; the entry's id and a fixed status of 1 go to the
                // details screen.
                startActivity(new Intent(CitizenConsultingActivity.this, ConsultingDetailsActivity.class)
                .putExtra("id", list.get(i).getId())
                        .putExtra("status", 1));
            }
        });
        myTitleBar.setRightBtnClickListener(v -> {
            // Without a login the user goes to the login flow and the personal list is not opened.
            if (!isLogin()) {
                toLogin();
                return;
            }
            startActivity(new Intent(this, MyConsultingListActivity.class));
        });
        // First load uses the initial curPage of 1.
        getData();
    }

    /**
     * Wired up by the binding class, which calls this through a debounced listener on the
     * citizen_consulting view.
     */
    @OnClick(R.id.citizen_consulting)
    public void onClick() {
        startActivity(new Intent(CitizenConsultingActivity.this, AddConsultingActivity.class));
    }

    /**
     * Requests page curPage. The loading indicator shows on subscribe and hides in doFinally,
     * which runs after either success or error.
     */
    public void getData() {
        new MyLoader().getCitizenConsultingList(curPage)
                .compose(this.bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new Consumer<CitizenConsultingModel>() {
                    @Override
                    public void accept(CitizenConsultingModel model) throws Exception {
                        // A code other than 1 changes nothing beyond finishing the indicators.
                        smartRefreshLayout.finishRefresh();
                        // Both indicators are finished because the handler does not track whether
                        // a refresh or a load-more started this request.
                        smartRefreshLayout.finishLoadMore();
                        if (1 == model.getCode()) {
                            if (model.getData() != null && model.getData().size() > 0) {
                                // On page 1 the old rows go first, so a refresh with 10 new
                                // entries leaves exactly those 10 rather than adding them to the
                                // previous ones.
                                if (curPage == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                list.addAll(model.getData());
                                adapter.notifyDataSetChanged();
                                // Turns load-more back on, since an earlier empty page may have
                                // switched it off and a later refresh that returns data must
                                // restore paging.
                                smartRefreshLayout.setEnableLoadMore(true);
                            } else {
                                // A null or empty page means no more data. On page 1 the list is
                                // emptied and the no-data view shown; on later pages only a "no
                                // more content" toast appears.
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
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path also finishes both indicators, so the spinner does not
                        // stay up; curPage is left as it was set before the call.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        showErr(ExceptionHandle.handleException(throwable));
                    }
                })
        ;
    }
}
