/*
 * Shows the details of one live special, identified by the "id" intent extra. Setup asks the
 * presenter for page 1 of the details, marks the special as read, and wires the share button,
 * refresh and paging. Each details response lands in loadZhuantiLiveDetails. That method fills the
 * header (title, intro, banner) and replaces or appends list items depending on the shared curPage
 * counter, which the refresh and load-more listeners set before each request. Tapping an item
 * requires login, then resolves a playable URL through getLiveUrl before LiveWebViewActivity
 * opens.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.ZhuantiLiveDetailsAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.MyLoader;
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
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class ZhuantiLiveDetailsActivity extends BaseActivity implements ZhuanTiContract.View {
    @BindView(R.id.zhuanti_detailssmart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.zhuanti_detailsrv)
    RecyclerView recyclerView;


    @BindView(R.id.zhuanti_details_header_banner)
    Banner banner;
    @BindView(R.id.zhuanti_details_header_title)
    TextView titleTv;
    @BindView(R.id.zhuanti_details_header_content)
    TextView contentTv;
    @BindView(R.id.zhuanti_details_header_more)
    TextView moreTv;

    
    public static int limit = 8;

    private ZhuanTiPresenter presenter;
    private int id;
    /**
     * Page number of the most recent request. Refresh resets it to 1 and load-more increments it,
     * and loadZhuantiLiveDetails reads it to choose between replacing and appending.
     */
    private int curPage = 1;
    /**
     * The same instance is handed to the adapter, so changes here followed by notifyDataSetChanged
     * are what the RecyclerView shows; item clicks index into it by adapter position.
     */
    private List<ZhuantiLiveDetailsModel.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Banner image URLs, rebuilt from each response and passed to the banner in initBanner.
     */
    private List<String> images = new ArrayList<>();
    private ZhuantiLiveDetailsAdapter adapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_zhuanti_details_live;
    }

    @Override
    protected void initViews() {
        presenter = new ZhuanTiPresenter();
        presenter.attatchView(this);
        // Defaults to 0 when the extra is absent; used for the details, read-update and share
        // requests.
        id = getIntent().getIntExtra("id", 0);

        myTitleBar.setRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.doShare("live_special", id);
            }
        });

        presenter.getZhuantiLiveDetails(curPage, id);
        presenter.updateReadLive(id);

        initRecyc();
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more starts off and is enabled only after a page returns items, so an empty first
        // page never triggers paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Stops load-more from firing when a short list does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the response handler sees the page it belongs
                // to.
                curPage++;
                presenter.getZhuantiLiveDetails(curPage, id);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                curPage = 1;
                presenter.getZhuantiLiveDetails(curPage, id);
            }
        });

        adapter = new ZhuantiLiveDetailsAdapter(this, list);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(new ZhuantiLiveDetailsAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int pos) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // Relies on the adapter position matching the index in list.
                getLiveUrl(list.get(pos).getId(), list.get(pos).getName());
            }
        });

        //查看更多点击事件
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A positive ellipsis count on the last displayed line means the intro is
                // currently truncated, so the tap expands it. Otherwise the text is already
                // expanded, and the tap collapses it back to three lines with an end ellipsis. The
                // label text flips to match.
                int availableLines = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1);
                boolean hasEllipsize = availableLines > 0;

                if (hasEllipsize) {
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

    /**
     * Asks the server to check the live URL for the tapped item. A "code" of 1 means success:
     * "data.show_url" and "data.id" are forwarded to LiveWebViewActivity with the item title. Any
     * other code shows the server's "msg" as a toast.
     */
    public void getLiveUrl(int id, String title) {
        MyLoader myLoader = new MyLoader();
        myLoader.checkLiveUrl(id)
                .compose(this.<JsonObject>bindLifecycle())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        final int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if (1 == code) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            String url = data.get("show_url").getAsString();
                            // This local shadows both the parameter and the field; the id passed
                            // on is the one from the response.
                            int id = data.get("id").getAsInt();
                            startActivity(new Intent(ZhuantiLiveDetailsActivity.this, LiveWebViewActivity.class)
                                    .putExtra("title", title).putExtra("url", url).putExtra("id", id));
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Only an HttpException with status 401 sends the user to login. Other
                            // throwables fail the cast and end in the empty catch with no
                            // feedback.
                            if (401 == ((HttpException) e).code()) {
                                toLogin("登录失效,请重新登录");
                            }
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs on every response that carries info, reconfiguring the banner and restarting it with
     * the current images list.
     */
    private void initBanner() {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(false);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        banner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tears down the shared share dialog when the screen leaves the foreground.
        ShareDialog.getInstance(this).destoryDialog();
    }

    /**
     * The contract also serves other special screens; the callbacks left empty here are not used
     * by this one.
     */
    @Override
    public void loadZhuanTiList(ZhuanTiModel model) {

    }

    @Override
    public void loadZhuantiLiveList(ZhuanTiLiveModel model) {

    }

    @Override
    public void loadZhuantiLiveDetails(ZhuantiLiveDetailsModel model) {
        // Both finishers run on every response, because the handler cannot tell whether a refresh
        // or a load-more started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (model.getData() != null) {
            if (model.getData().getInfo() != null) {
                myTitleBar.setTitle(model.getData().getInfo().getTitle());
                // Cleared first so the banner shows only the latest response's images, not an
                // accumulation across pages.
                images.clear();
                for (int i = 0; i < model.getData().getInfo().getBanner().size(); i++) {
                    images.add(model.getData().getInfo().getBanner().get(i));
                }

                titleTv.setText(model.getData().getInfo().getTitle());

                contentTv.setText(model.getData().getInfo().getIntro());
                // Decides whether the expand toggle is needed once the new text has been laid out;
                // right after setText the layout is null or still holds the previous text. A view
                // hidden before its first pass has no layout and nothing to expand.
                contentTv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (contentTv.getLayout() != null && contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1) > 0) {
                            moreTv.setVisibility(View.VISIBLE);
                        } else {
                            moreTv.setVisibility(View.GONE);
                        }
                    }
                });

                initBanner();
            } else {
                // Without info, the title and intro are hidden, but the banner keeps whatever it
                // last showed.
                titleTv.setVisibility(View.GONE);
                contentTv.setVisibility(View.GONE);
            }

            if (model.getData() != null && model.getData().getList().size() > 0) {
                // For example, a refresh returning 8 items clears the list and leaves 8; a
                // following page 2 with 5 items appends for 13 in total.
                if (curPage == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(model.getData().getList());
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                // An empty page ends paging. On page 1 it empties the list and shows the no-data
                // state; on later pages it only shows a toast.
                smartRefreshLayout.setEnableLoadMore(false);
                if (curPage == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    showNoData();
                } else {
                    ToastUtils.showToast("没有更多内容了");
                }
            }
        } else {
            // With no data at all, only a fallback title is set and the list is left untouched.
            myTitleBar.setTitle("专题详情");
        }
    }

    @Override
    public void loadUpdateReadRes(JsonObject result) {

    }

    @Override
    public void loadShareRes(ShareModel model) {
        // The share response supplies the title, link and icon for the bottom share dialog
        // requested from the title bar button.
        String title = model.getData().getTitle();
        String url = model.getData().getUrl();
        String icon = model.getData().getImage();
        ShareDialog.getInstance(this).showAtBottom(title, url, icon);
    }

    @Override
    public void loadZhuanTiDetailsNew(ZhuantiDetailsModel model) {

    }

    @Override
    public void loadZhuanTiDetails(ZhuantiChildModel model) {

    }

    @Override
    public void loadZhuantiHDDetails(ZhuantiHuodongModel model) {

    }
}
