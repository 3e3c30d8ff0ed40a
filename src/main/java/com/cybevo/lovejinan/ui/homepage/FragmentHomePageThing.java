/*
 * Shows a paged list of one user's posts for the uid given to newInstance, and passes row actions
 * from HomePageThingAdapter to HomePagePresenter. initViews attaches the presenter, reads the uid
 * and asks for page 1. Pull-to-refresh resets curPage to 1, load-more increments it, and
 * loadHomePageThing merges each response into the list the adapter reads. Each row action records
 * the tapped position in rvP before it calls the presenter or opens a screen, and the later
 * callbacks apply their results to the row at rvP. Items whose iden is "s" go to the S-variant
 * presenter calls and SuiShouPaiEditActivity; all others go to the G-variant calls and
 * GoodEditActivity.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.HomePageThingAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.model.GoodOrSuiShouPaiBean;
import com.cybevo.lovejinan.model.HomePageModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.presenter.HomePagePresenter;
import com.cybevo.lovejinan.presenter.contract.HomePageContract;
import com.cybevo.lovejinan.ui.GoodEditActivity;
import com.cybevo.lovejinan.ui.LocationActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiDetailsActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiEditActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentHomePageThing extends BaseFragment implements HomePageContract.View {

    /**
     * Owner id read from the "uid" argument in initViews, 0 when absent, and sent with every page
     * request.
     */
    private int uid;
    @BindView(R.id.fg_good_mine_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_good_mine_rv)
    RecyclerView recyclerView;
    HomePageThingAdapter adapter;
    private HomePagePresenter presenter;
    /**
     * 1-based page of the latest request; loadHomePageThing reads it to choose between replacing
     * and appending rows.
     */
    private int curPage = 1;
    /**
     * The adapter holds this same list by reference, so it is changed in place and followed by a
     * notify call, never reassigned.
     */
    private List<GoodMineModel.DataBean> list = new ArrayList<>();
    LinearLayoutManager manager;
    /**
     * Puts uid into the arguments bundle so that initViews can read it back, also after the system
     * recreates the fragment.
     */
    public static FragmentHomePageThing newInstance(int uid) {
        FragmentHomePageThing homePageThing = new FragmentHomePageThing();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        homePageThing.setArguments(bundle);
        return homePageThing;
    }
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_homepage_thing;
    }

    /**
     * The presenter must be attached before initRecyc installs listeners that call it and before
     * the first page request.
     */
    @Override
    protected void initViews() {
        presenter = new HomePagePresenter();
        presenter.attatchView(this);
        uid = getArguments().getInt("uid", 0);
        initRecyc();
        presenter.getHomePageThing(uid, curPage);
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered while the rows do not fill the screen, so a short first page
        // cannot trigger a request for page 2.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                presenter.getHomePageThing(uid, curPage);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage++;
                presenter.getHomePageThing(uid, curPage);
            }
        });
        adapter = new HomePageThingAdapter(list, this);
        manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Adapter position of the last row acted on. Every row action overwrites it and the result
     * callbacks read it, so only one pending position is kept at a time.
     */
    private int rvP;

    /**
     * Copies the row's fields into a GoodOrSuiShouPaiBean for the edit screen; files_path is
     * filled from origin_file_path.
     */
    public void editFriend(int position) {
        GoodOrSuiShouPaiBean model = new GoodOrSuiShouPaiBean();
        model.setId(list.get(position).getId());
        model.setNickname(list.get(position).getNickname());
        model.setType(list.get(position).getType());
        model.setContent(list.get(position).getContent());
        model.setCname(list.get(position).getCname());
        model.setAddress(list.get(position).getAddress());
        model.setLat(list.get(position).getLat());
        model.setLon(list.get(position).getLon());
        model.setFiles_path(list.get(position).getOrigin_file_path());
        if ("s".equals(list.get(position).getIden())) {
            startActivity(new Intent(getActivity(), SuiShouPaiEditActivity.class)
                    .putExtra("bean", model)
            );
        } else {
            startActivity(new Intent(getActivity(), GoodEditActivity.class)
                    .putExtra("bean", model)
            );
        }
    }

    /**
     * Nothing is deleted until the user confirms in the dialog; loadDelRes later removes the row
     * at rvP.
     */
    public void delFriend(int rvPosition) {
        rvP = rvPosition;
        DialogModel model = new DialogModel();
        model.setContent("您确定要删除该条记录吗？");
        CustomDialog.getInstance(getActivity()).showAtCenter(model);
        // The dialog is a shared instance, so this listener replaces any listener set earlier.
        CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View v) {
                if ("s".equals(list.get(rvP).getIden())) {
                    presenter.doDeleteS(list.get(rvP).getId());
                } else {
                    presenter.doDeleteG(list.get(rvP).getId());
                }
            }
        });
    }

    /**
     * loadZanRes later writes the returned like count and status into the row at rvP.
     */
    public void doZan(int rvPosition) {
        rvP = rvPosition;
        if ("s".equals(list.get(rvPosition).getIden())) {
            presenter.doZanS(list.get(rvP).getId());
        } else {
            presenter.doZanG(list.get(rvP).getId());
        }
    }

    /**
     * loadShareRes later opens the share sheet and updates the row's share count.
     */
    public void doShare(int rvPosition) {
        rvP = rvPosition;
        if ("s".equals(list.get(rvPosition).getIden())) {
            presenter.doShareS(list.get(rvP).getId());
        } else {
            presenter.doShareG(list.get(rvP).getId());
        }
    }

    /**
     * A user who is not logged in is sent to login before rvP changes, so a pending position is
     * not overwritten.
     */
    public void doComment(int rvPosition, boolean isFocus) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        rvP = rvPosition;
        //随手拍动态评价
        startActivityForResult(new Intent(getActivity(), SuiShouPaiDetailsActivity.class)
                .putExtra("type", "goodMine")
                .putExtra("model", list.get(rvP))
                .putExtra("flag", isFocus), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data updates the row; for example "comm_num" = "5" sets the row
        // at rvP to 5 comments.
        if (Activity.RESULT_OK == resultCode && data != null) {
            String num = data.getStringExtra("comm_num");
            list.get(rvP).setComments(Integer.parseInt(num));
            adapter.notifyItemChanged(rvP);
        }
    }

    public void toLocation(int rvPosition) {
        rvP = rvPosition;
        String lat = list.get(rvP).getLat();
        String lon = list.get(rvP).getLon();
        // Null, empty or non-numeric coordinates are rejected before the location screen opens.
        if (lat == null || lon == null || "".equals(lat) || "".equals(lon)) {
            ToastUtils.showToast("此动态位置信息有误");
            return;
        }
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
        bundle.putString("title", list.get(rvP).getAddress());
        bundle.putString("content", "");
        bundle.putDouble("lantitude", latitude);
        bundle.putDouble("longitude", longitude);
        // The extras use the keys "title", "content", "lantitude" and "longitude" exactly as
        // spelled here.
        startActivity(new Intent(getActivity(), LocationActivity.class)
                .putExtras(bundle)
        );
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loadHomePage(HomePageModel homePageModel) {

    }

    /**
     * For example, a refresh returning 10 items with curPage 1 clears the list, turns load-more
     * back on and then appends the 10. An empty page 3 shows a toast and turns load-more off, and
     * curPage stays at 3. An empty page 1 clears the rows and shows the no-data view.
     */
    @Override
    public void loadHomePageThing(GoodMineModel list) {
        // Both indicators are stopped first, whichever gesture started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (list.getData() != null && list.getData().size() > 0) {
            if (curPage == 1) {
                this.list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            this.list.addAll(list.getData());
            adapter.notifyDataSetChanged();
        } else {
            if (curPage == 1) {
                this.list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void loadHomePageSnapshot(SuiShouPaiModel list) {

    }

    @Override
    public void loadFollowRes(JsonObject object) {

    }

    @Override
    public void loadZanRes(SuiShouPaiHandlerModel.DataBean data) {
        // Likes are stored as a string, so the numeric count is turned into text.
        this.list.get(rvP).setLikes(data.getLikes() + "");
        this.list.get(rvP).setIs_likes(data.getStatus());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDelRes(String result) {
        // The row removed is whichever position rvP holds when the response arrives.
        list.remove(rvP);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadShareRes(SuiShouPaiHandlerModel.DataBean data) {
        String title = data.getShare_content().getTitle();
        // The share URL is passed in the description argument of showAtBottom.
        String desc = data.getShare_content().getUrl();
        String imgUrl = data.getShare_content().getImage();
        ShareDialog.getInstance(getActivity()).showAtBottom(title, desc, imgUrl);
        this.list.get(rvP).setShare(data.getShare() + "");
        adapter.notifyItemChanged(rvP);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the shared share dialog so that it does not stay open after the fragment leaves
        // the screen.
        ShareDialog.getInstance(getActivity()).destoryDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null when initViews never ran, so it is checked before it is detached.
        if (presenter != null) {
            presenter.detachView();
        }
        CustomDialog.getInstance(getActivity()).destoryDialog();
    }

}
