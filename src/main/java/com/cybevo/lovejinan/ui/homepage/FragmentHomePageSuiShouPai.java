/*
 * Shows one user's paged list of snapshot posts in a pull-to-refresh list and handles the like,
 * delete, share, edit, comment and map actions on its items. The uid argument selects whose posts
 * the presenter fetches. Load-more increments page, while refresh or an "addTrend" bus event
 * resets it to 1, and loadHomePageSnapshot replaces the shared list when page is 1 and appends to
 * it otherwise. Each item action stores the tapped index in rvPosition before calling the
 * presenter or starting an activity, and the matching callback later reads that same field to
 * patch the row. An RxBus subscription handles reloads, scroll-to-top and keyboard-aware
 * scrolling, and it is disposed in onDestroy together with the presenter's view.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.HomePageSuiShouPaiAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.model.GoodOrSuiShouPaiBean;
import com.cybevo.lovejinan.model.HomePageModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.presenter.HomePagePresenter;
import com.cybevo.lovejinan.presenter.contract.HomePageContract;
import com.cybevo.lovejinan.ui.LocationActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiDetailsActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiEditActivity;
import com.cybevo.lovejinan.ui.friendcircle.DisplayUtil;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FragmentHomePageSuiShouPai extends BaseFragment implements HomePageContract.View {

    /**
     * These view fields are assigned directly by FragmentHomePageSuiShouPai_ViewBinding, so they
     * cannot be private.
     */
    @BindView(R.id.fg_friend_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_friend_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_friend_content_ll)
    LinearLayout contentll;
    private HomePagePresenter presenter;
    private CompositeDisposable compositeDisposable;

    HomePageSuiShouPaiAdapter adapter;
    /**
     * The adapter is given this same instance, so the list is cleared and appended in place rather
     * than replaced.
     */
    private List<SuiShouPaiModel.DataBean.MySnapshotListBean> list = new ArrayList<>();
    /**
     * Page number of the most recent request; a value of 1 makes the next response replace the
     * list instead of extending it.
     */
    private int page = 1;
    private int uid;
    /**
     * Index of the item whose action is in flight; loadZanRes, loadDelRes, loadShareRes and
     * onActivityResult all read it.
     */
    private int rvPosition;
    /**
     * Keyboard height minus the status bar height, recomputed on each scroll event.
     */
    int realKeyboardHeight;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_homepage_snapshot;
    }

    @Override
    protected void initViews() {
        // The presenter and the disposable container must exist before initRxBus, because
        // onSubscribe adds to compositeDisposable and the bus handlers call the presenter.
        presenter = new HomePagePresenter();
        presenter.attatchView(this);
        compositeDisposable = new CompositeDisposable();

        initRxBus();
        initRecyc();

        // The adapter is set up before this first request, so the response has a list and adapter
        // to fill.
        uid = getArguments().getInt("uid");
        presenter.getHomePageSnapshot(uid, page);
    }

    /**
     * The uid is stored as the "uid" argument and selects whose snapshots are loaded.
     */
    public static FragmentHomePageSuiShouPai newInstance(int uid) {
        FragmentHomePageSuiShouPai fg = new FragmentHomePageSuiShouPai();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        fg.setArguments(bundle);
        return fg;
    }


    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more triggers only once the items overflow the screen, so a short first page does
        // not request page 2 by itself.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Because page is no longer 1, the response is appended to the existing items.
                page++;
                presenter.getHomePageSnapshot(uid, page);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A page-1 response clears the list and turns load-more back on if an earlier
                // empty page had disabled it.
                page = 1;
                presenter.getHomePageSnapshot(uid, page);
            }
        });
        adapter = new HomePageSuiShouPaiAdapter(list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onRetry() {

    }


    @Override
    public void loadHomePageThing(GoodMineModel bean) {

    }

    @Override
    public void loadHomePageSnapshot(SuiShouPaiModel bean) {
        // Both finish calls run whichever gesture started the request, so any running indicator
        // stops.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // An empty or null result on page 1 hides the content and shows the empty view; on a later
        // page it shows a toast and disables load-more until the next page-1 response.
        if (bean.getData().getMy_snapshot_list() == null || bean.getData().getMy_snapshot_list().size() <= 0) {
            if (page == 1) {
                contentll.setVisibility(View.GONE);
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }

        // For example, after pages 1 to 3 have loaded, a refresh clears all three pages' items
        // before page 1's items are added.
        if (page == 1) {
            contentll.setVisibility(View.VISIBLE);
            hideNoData();
            list.clear();
            adapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(true);
        }
        list.addAll(bean.getData().getMy_snapshot_list());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadHomePage(HomePageModel bean) {

    }

    @Override
    public void loadZanRes(SuiShouPaiHandlerModel.DataBean bean) {
        // The server's like count and status overwrite those of the row at rvPosition.
        list.get(rvPosition).setLikes(bean.getLikes());
        list.get(rvPosition).setLike_status(bean.getStatus());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDelRes(String msg) {
        // Removes the row at rvPosition; when the list becomes empty, the empty view is shown.
        list.remove(rvPosition);
        adapter.notifyDataSetChanged();
        if (list.size() < 1) {
            showNoData();
        }
    }

    @Override
    public void loadFollowRes(JsonObject bean) {

    }

    @Override
    public void loadShareRes(SuiShouPaiHandlerModel.DataBean model) {
        // Updates the share count of one row, then opens the share sheet with the title, link and
        // image from the response.
        list.get(rvPosition).setShare(model.getShare());
        adapter.notifyItemChanged(rvPosition);
        String title = model.getShare_content().getTitle();
        String url = model.getShare_content().getUrl();
        String img_url = model.getShare_content().getImage();
        ShareDialog.getInstance(getActivity()).showAtBottom(title, url, img_url);
    }

    /**
     * Copies the item's fields into a GoodOrSuiShouPaiBean, passing origin_file_path as the files
     * path, and sends the bean to the edit screen under the "bean" extra.
     */
    public void editFriend(int position) {
        GoodOrSuiShouPaiBean bean = new GoodOrSuiShouPaiBean();
        bean.setId(list.get(position).getId());
        bean.setNickname(list.get(position).getNickname());
        bean.setType(list.get(position).getType());
        bean.setContent(list.get(position).getContent());
        bean.setCname(list.get(position).getCategory_name());
        bean.setAddress(list.get(position).getAddress());
        bean.setLat(list.get(position).getLat());
        bean.setLon(list.get(position).getLon());
        bean.setFiles_path(list.get(position).getOrigin_file_path());
        startActivity(new Intent(getActivity(), SuiShouPaiEditActivity.class).putExtra("bean", bean));
    }

    /**
     * rvPosition is set only inside the confirm click, so the delete applies to the item the user
     * confirmed.
     */
    public void delFriend(int position) {
        DialogModel model = new DialogModel();
        model.setContent("您确定要删除该条随手拍吗？");
        CustomDialog.getInstance(getActivity()).showAtCenter(model);
        CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View view) {
                rvPosition = position;
                presenter.doDeleteS(list.get(rvPosition).getId());
            }
        });
    }

    /**
     * Requires login; the position is stored before the request so that loadZanRes updates the
     * right row.
     */
    public void doZan(int position) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        rvPosition = position;
        presenter.doZanS(list.get(rvPosition).getId());
    }

    public void doShare(int position) {
        rvPosition = position;
        presenter.doShareS(list.get(rvPosition).getId());
    }

    /**
     * Coordinates are strings; null, empty or unparsable values show a toast and stop. For
     * example, "36.65" and "117.12" parse to doubles and are sent under the keys "lantitude" and
     * "longitude".
     */
    public void toLocation(int position) {
        rvPosition = position;
        String latitude = list.get(rvPosition).getLat();
        String longitude = list.get(rvPosition).getLon();
        if (latitude == null || longitude == null || "".equals(latitude) || "".equals(longitude)) {
            ToastUtils.showToast("此动态位置信息有误");
            return;
        }
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(latitude);
            lon = Double.parseDouble(longitude);
        } catch (NumberFormatException e) {
            ToastUtils.showToast("此动态位置信息有误");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", list.get(rvPosition).getAddress());
        bundle.putString("content", "");
        bundle.putDouble("lantitude", lat);
        bundle.putDouble("longitude", lon);
        startActivity(new Intent(getActivity(), LocationActivity.class).putExtras(bundle));
    }

    /**
     * The details screen is started with request code 1; it receives the item plus the toComment
     * flag, and the new comment count comes back through onActivityResult.
     */
    public void doComment(int position,boolean toComment) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        rvPosition = position;
        startActivityForResult(new Intent(getActivity(), SuiShouPaiDetailsActivity.class)
                .putExtra("type", "suishoupai")
                .putExtra("model", list.get(rvPosition))
                .putExtra("flag",toComment),1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null Intent is applied; the "comm_num" string is parsed to an
        // int and written to the row at rvPosition.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String comms = data.getStringExtra("comm_num");
            list.get(rvPosition).setComments(Integer.parseInt(comms));
            adapter.notifyItemChanged(rvPosition);
        }
    }

    private void initRxBus() {
        // The Disposable is captured in onSubscribe so that onDestroy can end the subscription.
        RxBus.getInstance().toObservable(MsgEvent.class)
                .subscribe(new Observer<MsgEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(MsgEvent msgEvent) {
                        if ("addTrend".equals(msgEvent.getMsg())) {
                            // Resets the page counter and reloads page 1.
                            page = 1;
                            presenter.getHomePageSnapshot(uid, page);
                        }if("fftoTop".equals(msgEvent.getMsg())){
                            recyclerView.scrollToPosition(0);
                        }
                        if (msgEvent instanceof MsgEvent && msgEvent.isScroll) {
                            // Scroll the list so the comment input sits just above the soft keyboard
                            recyclerView.postDelayed(() ->
                            {
                                // The measurement runs 100 ms after the event. For example, screen
                                // 2000, y 1200 gives 800 below the tap; a visible frame 1100 tall
                                // gives a keyboard of 900; a status bar of 60 gives 840; with
                                // layoutCommentsY 100, myScroll = 800 - 940 = -140, so the list
                                // scrolls by 140.
                                int screenHeight = DisplayUtil.getScreenHeightInPx();
                                float clickItemToBottom = screenHeight - msgEvent.y;
                                Rect rect = new Rect();
                                getActivity().findViewById(R.id.fg_friends_root).getWindowVisibleDisplayFrame(rect);
                                int keyboardHeight = screenHeight - (rect.bottom - rect.top);

                                realKeyboardHeight = keyboardHeight - DisplayUtil.getStatusBarHeight();
                                float myScroll = clickItemToBottom - (msgEvent.layoutCommentsY + realKeyboardHeight);
                                recyclerView.smoothScrollBy(0, (int) -myScroll);
                            }, 100);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops bus events from reaching this fragment after destruction; the
        // presenter's view is detached and the dialog singleton is destroyed as well.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        CustomDialog.getInstance(getActivity()).destoryDialog();
    }
}
