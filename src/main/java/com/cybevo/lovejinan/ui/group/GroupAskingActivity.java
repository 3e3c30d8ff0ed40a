/*
 * Shows a paged list of survey items for one group and type, fetched through GroupAskingPresenter,
 * with the title and a one-image header banner taken from the response's type info. initViews
 * attaches the presenter, reads the "id" and "typeId" extras and wires refresh, load-more and item
 * taps, but it loads nothing itself: the first request comes from onResume, which reloads page 1
 * every time the screen returns to the front. The listeners set requestPage, and loadAskingList
 * copies it into curPage when the response arrives, so the two fields together carry the paging
 * state. Tapping an item needs a login, then shows a dialog or a toast, or opens
 * GroupAskingWebView with the item's name and survey URL.
 */
package com.cybevo.lovejinan.ui.group;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.GroupAskingAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.DaTimodel;
import com.cybevo.lovejinan.model.GroupAskingModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.presenter.GroupAskingPresenter;
import com.cybevo.lovejinan.presenter.contract.GroupAskingContract;
import com.cybevo.lovejinan.utils.AskingDialog;
import com.cybevo.lovejinan.utils.GlideImageLoader;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class GroupAskingActivity extends BaseActivity implements GroupAskingContract.View {
    /**
     * Page size sent with every list request; being static, it is shared by all instances.
     */
    public static int limit = 8;
    @BindView(R.id.asking_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.asking_rv)
    RecyclerView recyclerView;
    @BindView(R.id.asking_header_banner)
    Banner banner;

    private GroupAskingAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it is changed in place and then followed
     * by notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<GroupAskingModel.DataBean.SurveyListBean> list = new ArrayList<>();
    /**
     * Holds at most one banner image URL, because it is cleared before each add.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Last page whose response has been applied; requestPage is the page most recently asked for.
     */
    private int curPage = 1;
    private int requestPage = 1;
    private int id;
    private int typeId;
    GroupAskingPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_group_asking;
    }

    @Override
    protected void initViews() {
        presenter = new GroupAskingPresenter();
        presenter.attatchView(this);
        // Both extras fall back to 1 when the intent does not carry them.
        id = getIntent().getIntExtra("id", 1);
        typeId = getIntent().getIntExtra("typeId", 1);
        initRecyc();
        // The share button only asks the presenter for share data; the dialog opens later in
        // loadShareRes.
        myTitleBar.setRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.doShare(AppConfig.COMMENTTYPE_WENJUAN, id);
            }
        });
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        //加载更多时内容不满一页时是否可以上拉加载更多
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested but curPage only advances when its response
                // arrives, so a failed page is requested again on the next load-more.
                requestPage = curPage + 1;
                presenter.getAskingList(requestPage, limit, id, typeId);
            }

        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both fields makes loadAskingList treat the answer as page 1, so it
                // clears the list and turns load-more back on.
                curPage = requestPage = 1;
                presenter.getAskingList(curPage, limit, id, typeId);
            }
        });
        adapter = new GroupAskingAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new GroupAskingAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // Login is checked before the tapped item is read, so guests never reach the
                // dialog or the web page.
                if (!isLogin()
                ) {
                    toLogin();
                    return;
                }

                String tips = list.get(position).getTips();


                // The branches are checked in order, so an item with ispreanswer 0 shows the
                // dialog even if isanswer is 1; only items with ispreanswer not 0 reach the
                // isanswer check.
                if (list.get(position).getIspreanswer() == 0) {//未答题
                    AskingDialog.getInstance(GroupAskingActivity.this)
                            .showAtCenter(tips, "前往");
                    // The listener is set on the same shared instance returned by getInstance and
                    // captures position, so the confirm button opens the survey for the item that
                    // was tapped.
                    AskingDialog.getInstance(GroupAskingActivity.this).setOnDialogClickLinstener(new AskingDialog.OnDialogClickLinstener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(GroupAskingActivity.this, GroupAskingWebView.class).putExtra("title", list.get(position).getName()).putExtra("url",
                                    list.get(position).getSurvey_url()));
                        }
                    });
                } else if (1 == list.get(position).getIsanswer()) {//已答题
                    ToastUtils.showToast(tips);
                } else {
                    startActivity(new Intent(GroupAskingActivity.this, GroupAskingWebView.class).putExtra("title", list.get(position).getName()).putExtra("url",
                            list.get(position).getSurvey_url()));
                }
            }
        });
    }

    /**
     * Called again on every response that carries type info, so the settings are reapplied and
     * start() restarts the banner with the single image in images.
     */
    private void initBanner() {
//设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            // Banner taps are accepted but do nothing.
            @Override
            public void OnBannerClick(int position) {

            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    @Override
    public void loadAskingList(GroupAskingModel result) {
        // Both are finished whatever triggered the request, because the callback cannot tell a
        // refresh from a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Commits the requested page, e.g. with curPage 2 a load-more sets requestPage 3, and this
        // response makes curPage 3.
        curPage = requestPage;
        if (result.getData().getType_info() != null) {
            myTitleBar.setTitle(result.getData().getType_info().getTitle());
            images.clear();
            images.add(result.getData().getType_info().getImgage());
            initBanner();
        }

        // A page-1 response replaces the list, and it is the only place where load-more is turned
        // back on after the end of the list was reached.
        if (curPage == 1) {
            list.clear();
            adapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(true);
        }

        // An empty or missing list on a later page ends paging: a toast is shown and load-more
        // stays off until the next page-1 response. An empty page 1 just leaves the list empty,
        // with no toast.
        if ((result.getData().getSurvey_list() == null || result.getData().getSurvey_list().size() < 1) && curPage != 1) {
            ToastUtils.showToast("没有更多内容了");
            smartRefreshLayout.setEnableLoadMore(false);
            return;
        }
        // A null survey list on page 1 leaves the list cleared and skips the append.
        if (result.getData().getSurvey_list() != null) {
            list.addAll(result.getData().getSurvey_list());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadSubmitAsking(String msg) {

    }

    @Override
    public void loadSubmitDaTi(DaTimodel daTimodel) {

    }

    @Override
    public void loadShareRes(ShareModel result) {
        String title = result.getData().getTitle();
        String url = result.getData().getUrl();
        String image = result.getData().getImage();
        ShareDialog.getInstance(this)
                .showAtBottom(title, url, image);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialogs are shared instances, so they are torn down whenever this screen leaves the
        // front.
        AskingDialog.getInstance(this).destoryDialog();
        ShareDialog.getInstance(this).destoryDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        curPage = requestPage = 1;
        // Runs on first display and after returning from the survey page, so answer states are
        // always fetched again from page 1.
        presenter.getAskingList(curPage, limit, id, typeId);
    }
}
