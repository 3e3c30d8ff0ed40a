/*
 * Displays one topic in a scrolling list: a header with a banner, title, collapsible intro and a
 * row of tags sits above a list of channel sections. initViews reads the topic id, builds the
 * header before the list (the adapter takes that header), then asks the presenter for page 1. The
 * presenter answers through loadZhuanTiDetailsNew, which fills the header and either replaces or
 * extends the shared `list` that backs the adapter. Refresh, load-more and tag clicks all work on
 * that list and on `curPage`. The share button asks the presenter for share data, which comes back
 * through loadShareRes.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.ZhuantiDetailsAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.model.ZhuanTiLiveModel;
import com.cybevo.lovejinan.model.ZhuanTiModel;
import com.cybevo.lovejinan.model.ZhuantiChildModel;
import com.cybevo.lovejinan.model.ZhuantiDetailsModel;
import com.cybevo.lovejinan.model.ZhuantiHuodongModel;
import com.cybevo.lovejinan.model.ZhuantiLiveDetailsModel;
import com.cybevo.lovejinan.presenter.ZhuanTiPresenter;
import com.cybevo.lovejinan.presenter.contract.ZhuanTiContract;
import com.cybevo.lovejinan.utils.GlideImageLoader;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.taglayout.FlowTagLayout;
import com.cybevo.lovejinan.weight.taglayout.OnTagClickListener;
import com.cybevo.lovejinan.weight.taglayout.TagAdapterForZhuanti;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ZhuanTiDetailsActivity extends BaseActivity implements ZhuanTiContract.View {

    @BindView(R.id.zhuanti_detailssmart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.zhuanti_detailsrv)
    RecyclerView recyclerView;
    private ZhuanTiPresenter presenter;
    private ZhuantiDetailsAdapter adapter;
    private List<String> tagList=new ArrayList<>();
    /**
     * Backing list handed to the adapter at construction, so changing it and calling
     * notifyDataSetChanged is how the screen updates; tag clicks and section clicks index into it
     * too.
     */
    private List<ZhuantiDetailsModel.DataBean.ListBeanX> list=new ArrayList<>();
    private int id;
    /**
     * Page counter: refresh resets it to 1, load-more adds one before requesting, and
     * loadZhuanTiDetailsNew uses `curPage == 1` to decide between replacing and appending.
     */
    private int curPage=1;
    public static int limit = 8;
    private View headerView;
    private List<String> images = new ArrayList<>();
    private TagAdapterForZhuanti<String> tagAdapter;
    Banner banner;
    TextView titleTv;
    TextView contentTv;
    TextView moreTv;
    FlowTagLayout flowLayout;
    /**
     * A far scroll target kept by smoothMoveToPosition while the flag below is set, for the scroll
     * listener to finish the move.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    private LinearLayoutManager mLinearLayoutManager;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_zhuanti_details;
    }

    @Override
    protected void initViews() {
        presenter = new ZhuanTiPresenter();
        presenter.attatchView(this);
        // Falls back to topic 1 when the intent carries no "id" extra.
        id = getIntent().getIntExtra("id", 1);
        myTitleBar.setRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply reaches loadShareRes, which opens the share dialog.
                presenter.doShare("special_new", id);
            }
        });
        // The header must exist before initRecyc, which adds it to the adapter, and the first
        // request goes out only after the adapter is ready for the callback.
        initHeaderView();
        initRecyc();
        presenter.getZhuanTiDetailsNew(curPage,id);
    }

    /**
     * Picks a scroll method by where the target sits relative to the visible children. For
     * example, with positions 5–9 visible, target 3 scrolls directly; target 7 gives movePosition
     * 2 and scrolls by child 2's top; target 12 scrolls toward it and records it as pending.
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, final int position) {
        ToastUtils.showToast(position);
        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前
            // smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滑动到指定位置

            int movePosition = position - firstItem;
            // movePosition indexes the currently attached children, so it must fall inside
            // 0..childCount-1.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用smoothMoveToPosition，执行上一个方法分支
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    private void initHeaderView() {
        // Inflated with no parent so it can be handed to the adapter as a header instead of
        // joining the activity layout.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_zhuanti_details, null);
        banner=headerView.findViewById(R.id.zhuanti_details_header_banner);
        titleTv=headerView.findViewById(R.id.zhuanti_details_header_title);
        contentTv=headerView.findViewById(R.id.zhuanti_details_header_content);
        moreTv=headerView.findViewById(R.id.zhuanti_details_header_more);
        flowLayout=headerView.findViewById(R.id.zhuanti_details_header_flow_layout);
        tagAdapter = new TagAdapterForZhuanti<>(this);
        flowLayout.setTagCheckedMode(0);
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {

                // Looks for the section whose channel name equals the tapped tag; if several
                // sections share a name, each match scrolls, so the last match ends up shown.
                for (int i = 0; i <list.size() ; i++) {
                    if (tagList.get(position).equals(list.get(i).getChannel_name())){
                        // +1 skips the header view
                        int finalPosition = i+1;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.scrollToPosition(finalPosition);
                                LinearLayoutManager mLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                                // scrollToPosition only brings the row into view; the zero offset
                                // then pins the section's top to the top edge of the list.
                                mLayoutManager.scrollToPositionWithOffset(finalPosition, 0);
                            }
                        });
                    }
                }
            }
        });
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A last line with ellipsized characters means the intro is currently cut, so the
                // tap expands it; otherwise it folds back to three lines with a trailing ellipsis
                // and the toggle text swaps to match.
                int ellipsisCount = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1);
                if (ellipsisCount > 0) {
                    contentTv.setEllipsize(null);
                    contentTv.setSingleLine(false);
                    moreTv.setText("收起");
                } else {
                    contentTv.setLines(3);
                    contentTv.setEllipsize(TextUtils.TruncateAt.END);
                    moreTv.setText("展开");
                }



            }
        });

    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response reveals which mode the topic is in.
        smartRefreshLayout.setEnableLoadMore(false);
        // Content is not interactive while a refresh or load is running, so taps cannot reach rows
        // that are about to be replaced.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request, so the response is treated as an
                // append.
                curPage++;
                presenter.getZhuanTiDetailsNew(curPage,id);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curPage = 1;
                presenter.getZhuanTiDetailsNew(curPage,id);
            }
        });
        adapter=new ZhuantiDetailsAdapter(this,list);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new ZhuantiDetailsAdapter.OnItemClickListener() {
            @Override
            public void onMoreClick(View view, int position) {
                Intent intent = new Intent(ZhuanTiDetailsActivity.this, ZhuantiChildActivity.class);
                // Opens the child list for the tapped section, passing that section's channel name
                // and id.
                intent.putExtra("title",list.get(position).getChannel_name());
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemClick(View view, int position) {
                // Opening a news item requires a logged-in user; otherwise the login flow starts
                // instead.
                if(!isLogin()){
                    toLogin();
                    return;
                }
                Intent intent = new Intent(ZhuanTiDetailsActivity.this, NewsDetailsActivity.class);
                intent.putExtra("id",position);
                startActivity(intent);
            }
        });
        // The header takes adapter position 0, which is why tag clicks add one to the section
        // index.
        adapter.addHeaderView(headerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The flag is cleared before the call, so a pending target is retried once;
                // another pass happens only if the target is still beyond the last visible row.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView,mToPosition);
                }

            }

        });
    }

    /**
     * Runs again on each response with the freshly refilled `images`, restarting the banner;
     * auto-play is off, so pages change only by swipe.
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播
        banner.isAutoPlay(false);
        //设置自动轮播时间间隔
        banner.setDelayTime(2000);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //开始轮播
        banner.start();
    }



    @Override
    protected void onPause() {
        super.onPause();
        // The share dialog is a shared instance, so it is closed whenever this screen pauses.
        ShareDialog.getInstance(this).destoryDialog();
    }

    @Override
    public void loadZhuanTiList(ZhuanTiModel model) {

    }

    @Override
    public void loadZhuantiLiveList(ZhuanTiLiveModel model) {

    }

    @Override
    public void loadZhuanTiDetailsNew(ZhuantiDetailsModel model) {
        // Both indicators are stopped whichever action caused the request, since one callback
        // serves refresh, load-more and the first load.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (model.getData() != null) {
            ZhuantiDetailsModel.DataBean.SpecialDetailBean specialDetail = model.getData().getSpecialDetail();
            if (specialDetail !=null) {
                myTitleBar.setTitle(specialDetail.getTitle());
                titleTv.setText(model.getData().getSpecialDetail().getTitle());
                contentTv.setText(model.getData().getSpecialDetail().getIntro());
                // Shows the expand toggle only when the intro is cut off. setText drops the layout
                // until the next layout pass, so the check waits for it; a view hidden before its
                // first pass has no layout and nothing to expand.
                contentTv.post(new Runnable() {
                    @Override
                    public void run() {
                        int ellipsisCount = contentTv.getLayout() == null ? 0 : contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1);
                        if (ellipsisCount > 0) {
                            moreTv.setVisibility(View.VISIBLE);
                        } else {
                            moreTv.setVisibility(View.GONE);
                        }
                    }
                });
                // Tags are replaced only when the response has some; an empty or missing tag list
                // leaves the previous tags in place.
                if (model.getData().getSpecialDetail().getChannel_name() != null && model.getData().getSpecialDetail().getChannel_name().size()>0) {
                    tagList.clear();
                    tagList.addAll(model.getData().getSpecialDetail().getChannel_name());
                    tagAdapter.clearAndAddAll(model.getData().getSpecialDetail().getChannel_name());
                }
                // The banner list is rebuilt from scratch each time so pages are not duplicated
                // across refreshes.
                images.clear();
                for (int i = 0; i < model.getData().getSpecialDetail().getBanner().size(); i++) {
                    images.add(model.getData().getSpecialDetail().getBanner().get(i));
                }
                initBanner();
            }else {
                titleTv.setVisibility(View.GONE);
                contentTv.setVisibility(View.GONE);
            }

            // Without tags the topic is paged: page 1 replaces the list and marks every section
            // hidden, and later pages add the first section's items through the adapter, with an
            // empty page turning load-more off. With tags, every section comes at once and
            // load-more stays off.
            if (specialDetail == null || specialDetail.getChannel_name() == null || specialDetail.getChannel_name().size() < 1) {
                smartRefreshLayout.setEnableLoadMore(true);
                if (curPage == 1) {
                    list.clear();
                    list.addAll(model.getData().getList());
                    for (int i = 0; i < list.size() ; i++) {
                        list.get(i).setHide(true);
                    }
                } else {
                    adapter.addList(model.getData().getList().get(0).getList());
                    if (model.getData().getList().get(0).getList().size() < 1) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
                if (model.getData()!=null && model.getData().getList().size() > 0) {
                    if (curPage == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    list.addAll(model.getData().getList());
                    adapter.notifyDataSetChanged();

                } else {
                    if (curPage == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        // An empty first page with tags means the topic has no content, so the
                        // no-data state is shown.
                        showNoData();
                    } else {
                        ToastUtils.showToast("没有更多内容了");
                    }
                }
            }
        }else {
            // With no data only a generic title is set; header and list stay as they were.
            myTitleBar.setTitle("专题详情");
        }

    }

    @Override
    public void loadZhuantiHDDetails(ZhuantiHuodongModel model) {

    }

    @Override
    public void loadZhuantiLiveDetails(ZhuantiLiveDetailsModel model) {

    }

    @Override
    public void loadUpdateReadRes(JsonObject jsonRes) {

    }

    @Override
    public void loadZhuanTiDetails(ZhuantiChildModel model) {

    }

    @Override
    public void loadShareRes(ShareModel model) {

        String title = model.getData().getTitle();
        // The link is passed in the dialog's second argument slot.
        String describe = model.getData().getUrl();
        String image = model.getData().getImage();
        ShareDialog.getInstance(this).showAtBottom(title,describe,image);
    }
}
