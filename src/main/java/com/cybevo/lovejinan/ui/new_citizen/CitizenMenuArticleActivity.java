/*
 * Lists articles in one category, taking the category id and a type string from the launching
 * intent. The type chooses the title bar text and the detail screen title. All query parameters
 * live in map: page, category_id and mode. The refresh and load-more listeners change curPage and
 * write it into map before calling getData, which sends only map. Success handling matches the
 * consulting list: page 1 replaces the rows, later pages append, and an empty page turns load-more
 * off.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.CitizenArticleAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.CitizenArticleModel;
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
import java.util.Map;

public class CitizenMenuArticleActivity extends BaseActivity {

    @BindView(R.id.introduce_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.introduce_rv)
    RecyclerView recyclerView;

    private CitizenArticleAdapter adapter;
    private List<CitizenArticleModel.DataBean> list;
    /**
     * Created near the end of initViews, after the listeners that use it are registered. Those
     * listeners run only on later gestures, so map is set by the time they fire.
     */
    private Map<String,Object> map;
    private int curPage = 1;
    /**
     * Category id from the intent, 0 when the extra is absent.
     */
    private int id;
    /**
     * Compared with "policy" and "article". Any other value, including null, leaves the layout's
     * title and is still sent as mode.
     */
    private String type;

    public CitizenMenuArticleActivity() {
        list = new ArrayList<>();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_citizen_article;
    }

    @Override
    protected void initViews() {
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
        if ("policy".equals(type)) {
            myTitleBar.setTitle("政策");
        } else if ("article".equals(type)) {
            myTitleBar.setTitle("资讯");
        }
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage++;
                // getData sends map, not curPage, so the new page must be written here. Going from
                // page 1 to 2 puts page=2 into map before the request.
                map.put("page", curPage);
                getData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                // Writes page=1 back into map so the refresh does not re-send the last loaded
                // page.
                map.put("page", curPage);
                getData();
            }
        });
        adapter = new CitizenArticleAdapter(this, list);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        // The list is set to a fixed size and does not pass nested scrolls up to its parents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new CitizenArticleAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int i) {
                String title;
                // Chosen at tap time from type; anything but "policy" gives the news-detail title.
                if ("policy".equals(type)) {
                    title ="政策详情";
                } else {
                    title = "资讯详情";
                }
                startActivity(new Intent(CitizenMenuArticleActivity.this, CitizenArticleDetailsActivity.class)
                        .putExtra("id", list.get(i).getId())
                        .putExtra("title", title)
                );
            }
        });
        // Filled once; later only the page key changes, while category_id and mode stay as read
        // from the intent.
        map = new ArrayMap<>();
        map.put("page", curPage);
        map.put("category_id", id);
        map.put("mode", type);

        getData();
    }

    /**
     * Sends the current map. The loading indicator shows on subscribe and hides in doFinally after
     * success or error.
     */
    public void getData() {
        new MyLoader().getCitizenMenuArticleList(map)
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
                .subscribe(new Consumer<CitizenArticleModel>() {
                    @Override
                    public void accept(CitizenArticleModel model) throws Exception {
                        // Only code 1 is handled; other codes leave the list as it is.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (1 == model.getCode()) {
                            if (model.getData() != null && model.getData().size() > 0) {
                                // curPage, not map, decides replacement, so both must be kept in
                                // step by the listeners.
                                if (curPage == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                list.addAll(model.getData());
                                adapter.notifyDataSetChanged();
                                // Re-enables paging in case an earlier empty page had turned it
                                // off.
                                smartRefreshLayout.setEnableLoadMore(true);
                            } else {
                                // A null or empty page ends paging. Page 1 empties the list and
                                // shows the no-data view; later pages show only a "no more
                                // content" toast.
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
                        // Ends both indicators on failure; curPage and map keep the page number
                        // that failed.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        showErr(ExceptionHandle.handleException(throwable));
                    }
                })
        ;
    }
}
