/*
 * Shows a paged list of snapshot posts with pull-to-refresh and load-more, as either the public
 * feed (tagPosition 0, with a "hot" list above it) or the user's own posts (any other
 * tagPosition). Requests go through FriendsPresenter, which answers through the load* callbacks;
 * `page` and `limit` drive paging, and `page == 1` in a callback means the list is replaced rather
 * than appended. Row actions from FriendCircleAdapter call the public methods below, which store
 * the row index in rvPosition so the later callback or activity result updates the right item.
 * RxBus events reload the feed, jump to the top, or scroll a tapped comment box above the soft
 * keyboard.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.SuiShouPaiHotAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.GoodOrSuiShouPaiBean;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiHotModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.presenter.FriendsPresenter;
import com.cybevo.lovejinan.presenter.contract.FriendsContract;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.LocationActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiDetailsActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiEditActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiHotActivity;
import com.cybevo.lovejinan.ui.friendcircle.DisplayUtil;
import com.cybevo.lovejinan.ui.friendcircle.FriendCircleAdapter;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FragmentSuiShouPai extends BaseFragment implements FriendsContract.View {
    @BindView(R.id.fg_friend_topll)
    LinearLayout topLl;
    @BindView(R.id.suishoupai_huodong_rv)
    RecyclerView hotRv;
    @BindView(R.id.header_suishoupai_more)
    TextView tv;
    @BindView(R.id.fg_friend_content_tv_ll)
    LinearLayout tagTv;
    @BindView(R.id.fg_friend_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_friend_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_friend_content_ll)
    LinearLayout contentll;
    private SuiShouPaiHotAdapter hotAdapter;
    private List<SuiShouPaiHotModel.DataBean> hotList = new ArrayList<>();
    private FriendsPresenter presenter;
    FriendCircleAdapter adapter;
    private List<SuiShouPaiModel.DataBean.MySnapshotListBean> list = new ArrayList<>();

    private int page = 1;
    /**
     * Page size: each request asks for 6 items.
     */
    private int limit = 6;
    /**
     * Set by every row action before its request or activity starts, and read back by loadZanRes,
     * loadDelRes, loadShareRes and onActivityResult; only one pending row index is held at a time.
     */
    private int rvPosition;//点击的是哪一条动态
    /**
     * Read from the arguments in initRecyc; 0 selects the public feed plus the hot list, any other
     * value selects the user's own posts.
     */
    private int tagPosition;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_friends;
    }

    @Override
    protected void initViews() {
        // The presenter is attached before initRecyc because initRecyc already sends the first
        // requests for tab 0.
        presenter = new FriendsPresenter();
        presenter.attatchView(this);
        
        initRecyc();
        // Created before initRxBus, whose onSubscribe adds the subscription to it.
        compositeDisposable = new CompositeDisposable();
        initRxBus();
    }

    /**
     * The tab index travels in the arguments Bundle so initRecyc can read it back, defaulting to 0
     * when the key is absent.
     */
    public static FragmentSuiShouPai newInstance(int tagPosition) {
        FragmentSuiShouPai f = new FragmentSuiShouPai();
        Bundle args = new Bundle();
        args.putInt("tagPosition", tagPosition);
        f.setArguments(args);
        return f;
    }

    private void initRecyc() {
        tagPosition = getArguments().getInt("tagPosition", 0);

        tv.setOnClickListener(view -> startActivity(new Intent(getActivity(), SuiShouPaiHotActivity.class)));
        hotAdapter = new SuiShouPaiHotAdapter(getActivity(), hotList);
        hotRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotRv.setAdapter(hotAdapter);
        hotAdapter.setOnItemClick(new SuiShouPaiHotAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int pos) {
                // Opens the detail screen with the id of the tapped hot item.
                startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", hotList.get(pos).getId()));
            }
        });
        // Turns off the hot list's own nested scrolling so it moves with the surrounding content.
        hotRv.setNestedScrollingEnabled(false);

        //smartrefresh
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content ignores touches while a refresh or load-more runs, and load-more is not offered
        // when the list does not fill the screen.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the callback sees page > 1 and
                // appends; e.g. page 1 holds items 1–6, and this requests page 2 for items 7–12.
                page++;
                //判断tagPosition
                if (tagPosition == 0) {//第一页
                    presenter.getSuiShouPai(page, limit);
                } else {
                    presenter.getMySuiShouPai(page, limit);//第二页
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the callback clears the list before adding the fresh items.
                page = 1;
                if (tagPosition == 0) {
                    presenter.getSuiShouPai(page, limit);
                } else {
                    presenter.getMySuiShouPai(page, limit);
                }
            }
        });
        // The adapter gets this same list object and this fragment, so the list changes below show
        // up after a notify, and row taps call this fragment's public methods.
        adapter = new FriendCircleAdapter(list, this, tagPosition);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

        // Only tab 0 loads here; the other tab loads in onResume.
        if (tagPosition == 0) {
            topLl.setVisibility(View.VISIBLE);
            tagTv.setVisibility(View.VISIBLE);
            presenter.getSuiShouPai(page, limit);
            presenter.getSuiShouPaiHot();
        } else {
            topLl.setVisibility(View.GONE);
            tagTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loadFriendsData(SuiShouPaiModel model) {
        // Both indicators are finished because the callback cannot tell whether a refresh or a
        // load-more caused it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (model.getData().getMy_snapshot_list()!=null && model.getData().getMy_snapshot_list().size()>0) {
            // A first page replaces the list and re-enables load-more that an earlier empty page
            // switched off; e.g. a refresh returning 6 items leaves exactly those 6.
            if (page == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }

            list.addAll(model.getData().getMy_snapshot_list());
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page shows the no-data view; an empty later page means the end, so a
            // toast shows and load-more stays off until a first page arrives again.
            if (page == 1) {
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }


    @Override
    public void loadMyFriendsData(SuiShouPaiModel model) {
        // Logs at error level each time this callback runs.
        TLog.error("loadMyFriendsData-----");
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (model.getData().getMy_snapshot_list()!=null && model.getData().getMy_snapshot_list().size()>0) {
            if (page == 1) {
                contentll.setVisibility(View.VISIBLE);
                hideNoData();
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(model.getData().getMy_snapshot_list());
            adapter.notifyDataSetChanged();
        } else {
            if (page == 1) {
                // Only this tab hides the content container when empty; it is shown again above
                // when data later arrives.
                contentll.setVisibility(View.GONE);
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void loadSuiShouPaiHot(SuiShouPaiHotModel model) {
        // Items are appended without clearing the list; initRecyc is the only place in this class
        // that requests them, and it does so once.
        if (model != null && model.getData().size() > 0) {
            topLl.setVisibility(View.VISIBLE);
            hotList.addAll(model.getData());
            hotAdapter.notifyDataSetChanged();
        } else {
            topLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadZanRes(SuiShouPaiHandlerModel.DataBean bean) {
        // The server's like count and status replace the values on the row stored in rvPosition.
        list.get(rvPosition).setLikes(bean.getLikes());
        list.get(rvPosition).setLike_status(bean.getStatus());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDelRes(String rs) {
        // Removes the row picked in delFriend; if none remain, the no-data view shows.
        list.remove(rvPosition);
        adapter.notifyDataSetChanged();

        if (list.size() < 1) {
            showNoData();
        }
    }

    @Override
    public void loadShareRes(SuiShouPaiHandlerModel.DataBean bean) {
        // Stores the new share count and redraws that single row, then opens the share dialog with
        // the title, URL and image from the response.
        list.get(rvPosition).setShare(bean.getShare());
        adapter.notifyItemChanged(rvPosition);
        String title = bean.getShare_content().getTitle();
        String url = bean.getShare_content().getUrl();
        String image = bean.getShare_content().getImage();
        ShareDialog.getInstance(getActivity()).showAtBottom(title, url, image);
    }


    /*
    Adapter
    */
    public void editFriend(int pos) {
        // Copies the row's fields into a GoodOrSuiShouPaiBean for the edit screen;
        // origin_file_path is passed as files_path.
        GoodOrSuiShouPaiBean bean = new GoodOrSuiShouPaiBean();
        bean.setId(list.get(pos).getId());
        bean.setNickname(list.get(pos).getNickname());
        bean.setType(list.get(pos).getType());

        bean.setContent(list.get(pos).getContent());
        bean.setCname(list.get(pos).getCategory_name());
        bean.setAddress(list.get(pos).getAddress());
        bean.setLat(list.get(pos).getLat());
        bean.setLon(list.get(pos).getLon());
        bean.setFiles_path(list.get(pos).getOrigin_file_path());

        startActivity(new Intent(getActivity(), SuiShouPaiEditActivity.class).putExtra("bean", bean));
    }

    public void delFriend(int position) {
        DialogModel model = new DialogModel();
        model.setContent("您确定要删除该条随手拍吗？");
        // The delete request is sent only from the confirm handler, so rvPosition changes only
        // once the user confirms.
        CustomDialog.getInstance(getActivity()).showAtCenter(model);
        CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View view) {
                rvPosition = position;
                presenter.doDelete(list.get(rvPosition).getId());
            }
        });
    }

    public void doZan(int pos) {
        // Liking needs a logged-in user; otherwise the login screen opens and no request is sent.
        if (!isLogin()) {
            toLogin();
            return;
        }
        rvPosition = pos;
        presenter.doZan(list.get(rvPosition).getId());
    }

    public void doShare(int pos) {
        // Sharing has no login check.
        rvPosition = pos;
        presenter.doShare(list.get(rvPosition).getId());
    }

    /*
   跳转地图页
    */
    public void toLocation(int pos) {
        rvPosition = pos;
        String lat = list.get(rvPosition).getLat();
        String lon = list.get(rvPosition).getLon();
        // Null or empty coordinates, or ones that fail to parse as doubles, all show the same
        // error toast; e.g. "36.65" and "117.0" parse and open the map.
        if (lat != null && lon != null && !"".equals(lat) && !"".equals(lon)) {
            double latitude;
            double longitude;
            try {
                latitude = Double.parseDouble(lat);
                longitude = Double.parseDouble(lon);
            } catch (NumberFormatException e) {
                ToastUtils.showToast("此动态位置信息有误");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", list.get(rvPosition).getAddress());
            bundle.putString("content", "");
            // Keys are used exactly as written, "lantitude" included, so the map screen must read
            // the same strings.
            bundle.putDouble("lantitude", latitude);
            bundle.putDouble("longitude", longitude);

            startActivity(new Intent(getActivity(), LocationActivity.class).putExtras(bundle));
        } else {
            ToastUtils.showToast("此动态位置信息有误");
        }
    }

    /*
    点击评论查看所有评论
     */
    public void doComment(int pos, boolean isComment) {

        // Opening the comments needs a logged-in user.
        if (!isLogin()) {
            toLogin();
            return;
        }
        rvPosition = pos;

        // Request code 1; flag tells the details page whether the comment tap opened it, and its
        // result comes back through onActivityResult.
        startActivityForResult(new Intent(getActivity(), SuiShouPaiDetailsActivity.class)
                .putExtra("type", "suishoupai")
                .putExtra("model", list.get(rvPosition))
                .putExtra("flag", isComment), 1);

    }

    /**
     * Keyboard height last computed by the scroll handler in initRxBus.
     */
    int realKeyboardHeight;

    private void initRxBus() {
        // Each subscription is added to compositeDisposable so that onDestroy stops further
        // events.
        RxBus.getInstance().toObservable(MsgEvent.class).subscribe(new Observer<MsgEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(MsgEvent event) {

                // Resets the page counter and reloads the public tab; the other tab reloads page 1
                // in onResume.
                if ("addTrend".equals(event.getMsg())) {
                    page = 1;
                    if (tagPosition == 0) {
                        presenter.getSuiShouPai(page, limit);
                    }
                }
                if ("fftoTop".equals(event.getMsg())){
                    recyclerView.scrollToPosition(0);
                }

                if (event instanceof MsgEvent && event.isScroll) {//点击评论，滚动

                    // Waits 100 ms so that the keyboard is open and the visible frame already
                    // reflects it.
                    recyclerView.postDelayed(() -> {

                        int screenHeight = DisplayUtil.getScreenHeightInPx();
                        float distanceToBottom = screenHeight - event.y;

                        //获取软键盘高度
                        Rect r = new Rect();
                        View rootView = getActivity().findViewById(R.id.fg_friends_root);
                        rootView.getWindowVisibleDisplayFrame(r);
                        // Keyboard height = screen height − visible frame height − status bar
                        // height; e.g. 2000 − 1100 − 60 = 840 px.
                        int currentVisibleHeight = r.bottom - r.top;
                        int heightDifference = screenHeight - currentVisibleHeight
                                - DisplayUtil.getStatusBarHeight();
                        realKeyboardHeight = heightDifference;
                         // E.g. screen 2000 px, tap y 1500 → 500 px below the tap; with
                         // layoutCommentsY 100 and keyboard 840, scrollDistance = 500 − 940 =
                         // −440, so the list scrolls up 440 px.
                         float scrollDistance = distanceToBottom -(event.layoutCommentsY + realKeyboardHeight);

                        recyclerView.smoothScrollBy(0, (int) -scrollDistance);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with data updates the comment count, parsed as an int from the
        // "comm_num" string; requestCode is not checked.
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                String comm_num = data.getStringExtra("comm_num");
                list.get(rvPosition).setComments(Integer.parseInt(comm_num));
                adapter.notifyItemChanged(rvPosition);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The own-posts tab reloads from page 1 on every resume, so a first visit and a return
        // from editing both fetch fresh data.
        if (tagPosition != 0) {
            page = 1;
            presenter.getMySuiShouPai(page, limit);//第二页
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the RxBus subscription, detaches the presenter so late responses do not reach
        // this view, and destroys the dialog.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        CustomDialog.getInstance(getActivity()).destoryDialog();//销毁dialog
    }

    /**
     * Assigned in initViews and disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable;

}
