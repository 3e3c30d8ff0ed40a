/*
 * Shows the user's own posts in a paged, pull-to-refresh list below a three-column grid, and sends
 * each row action (edit, delete, like, share, comment, show location) to another screen or to
 * GoodMinePresenter. Requests go out through the presenter, and results come back in the
 * GoodMineContract.View callbacks, which change list or listGv in place and notify the matching
 * adapter. curPage is shared by the refresh listeners, onResume and loadGoodMineData. rvPosition
 * holds the row of the last action so the later like, delete and share callbacks know which row to
 * change. A row whose getIden() is "s" uses the SuiShouPai presenter call or editor, and any other
 * row uses the Good one.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.GoodMineGvAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.GoodMineGvModel;
import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.model.GoodOrSuiShouPaiBean;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.presenter.GoodMinePresenter;
import com.cybevo.lovejinan.presenter.contract.GoodMineContract;
import com.cybevo.lovejinan.ui.GoodEditActivity;
import com.cybevo.lovejinan.ui.LocationActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiDetailsActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiEditActivity;
import com.cybevo.lovejinan.ui.friendcircle.GoodMineAdapter;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentGoodMine extends BaseFragment implements GoodMineContract.View {

    @BindView(R.id.fg_good_gv_title)
    TextView gvTitle;

    //我的分类
    @BindView(R.id.good_jinji_rv_type)
    RecyclerView recyclerViewGv;
    /**
     * adapterGv is built over listGv itself, so listGv is cleared and refilled in place rather
     * than replaced.
     */
    private GoodMineGvAdapter adapterGv;
    private List<GoodMineGvModel.DataBean> listGv = new ArrayList<>();

    /**
     * The type value goes into the arguments Bundle under the key "type", which the framework
     * keeps when it re-creates the fragment.
     */
    public static FragmentGoodMine newInstance(int type) {
        FragmentGoodMine fragmentInfo = new FragmentGoodMine();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragmentInfo.setArguments(bundle);
        return fragmentInfo;
    }

    @BindView(R.id.fg_good_mine_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_good_mine_rv)
    RecyclerView recyclerView;
    private GoodMinePresenter presenter;
    /**
     * Backing list of adapter, changed in place by loadGoodMineData, loadDelRes and the like and
     * share callbacks.
     */
    private List<GoodMineModel.DataBean> list = new ArrayList<>();
    /**
     * The 1-based page of the latest request, reset to 1 on refresh and resume and raised by one
     * on load more.
     */
    private int curPage = 1;
    GoodMineAdapter adapter;
    LinearLayoutManager manager;
    /**
     * Row index of the latest action, read later by the presenter callbacks and by the delete
     * dialog's click listener.
     */
    private int rvPosition;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_good_mine;
    }

    @Override
    protected void initViews() {
        // The view is attached to the presenter before the first request is sent.
        presenter = new GoodMinePresenter();
        presenter.attatchView(this);
        presenter.getGoodMineGvData();
        gvTitle.setText(R.string.my_books);
        initRecyc();
        initGoodType();
    }

    private void initGoodType() {
        adapterGv = new GoodMineGvAdapter(getActivity(), listGv);
        // Three columns, matching the span count given to GridSpacingItemDecoration; nested
        // scrolling is turned off for this grid.
        recyclerViewGv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerViewGv.addItemDecoration(new GridSpacingItemDecoration(3, 0, false));
        recyclerViewGv.setAdapter(adapterGv);
        recyclerViewGv.setNestedScrollingEnabled(false);
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content is disabled while a refresh or load runs, so rows can't be tapped while the list
        // is about to change; load more does not fire while the rows don't fill the screen.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, and loadGoodMineData then clears the old
                // rows because curPage is 1.
                curPage = 1;
                presenter.getGoodMineData(curPage);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // curPage is raised before the request, so loadGoodMineData sees the page the
                // response belongs to.
                curPage++;
                presenter.getGoodMineData(curPage);
            }
        });
        adapter = new GoodMineAdapter(list, this);
        manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);//如果你知道RecyclerView的大小不会因为适配器的更改而改变Adapter的内容，你可以把它设置为true来优化。
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//如果移除这个会闪烁一下
        recyclerView.setAdapter(adapter);
    }

    public void editFriend(int position) {
        // Copies the row's fields into a new GoodOrSuiShouPaiBean, which is passed to the editor
        // as the "bean" extra.
        GoodOrSuiShouPaiBean bean = new GoodOrSuiShouPaiBean();
        bean.setId(list.get(position).getId());
        bean.setNickname(list.get(position).getNickname());
        bean.setType(list.get(position).getType());
        bean.setContent(list.get(position).getContent());
        bean.setCname(list.get(position).getCname());
        bean.setAddress(list.get(position).getAddress());
        bean.setLat(list.get(position).getLat());
        bean.setLon(list.get(position).getLon());
        bean.setFiles_path(list.get(position).getOrigin_file_path());

        if ("s".equals(list.get(position).getIden())) {
            startActivity(new Intent(getActivity(), SuiShouPaiEditActivity.class).putExtra("bean", bean));
        } else {
            startActivity(new Intent(getActivity(), GoodEditActivity.class).putExtra("bean", bean));
        }
    }

    /**
     * Only a click in the confirm dialog sends the delete, and the listener reads rvPosition at
     * click time, not the position argument.
     */
    public void delFriend(final int position) {
        this.rvPosition = position;

        DialogModel model = new DialogModel();
        model.setContent("您确定要删除该条记录吗？");
        CustomDialog.getInstance(getActivity()).showAtCenter(model);
        // A new listener is set on the shared dialog instance on every call.
        CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View view) {
                if ("s".equals(list.get(rvPosition).getIden())) {
                    presenter.doDeleteS(list.get(rvPosition).getId());
                } else {
                    presenter.doDeleteG(list.get(rvPosition).getId());
                }
            }
        });
    }

    /**
     * The new like count and status arrive in loadZanRes, which updates the row at rvPosition.
     */
    public void doZan(int position) {
        this.rvPosition = position;

        if ("s".equals(list.get(position).getIden())) {
            presenter.doZanS(list.get(position).getId());
        } else {
            presenter.doZanG(list.get(position).getId());
        }
    }

    /**
     * The share content and new share count arrive in loadShareRes.
     */
    public void doShare(int position) {
        this.rvPosition = position;

        if ("s".equals(list.get(position).getIden())) {
            presenter.doShareS(list.get(position).getId());
        } else {
            presenter.doShareG(list.get(position).getId());
        }
    }

    public void doComment(int position, boolean flag) {
        // Of all the row actions, only commenting checks login first; a user who is not logged in
        // goes to login and the details screen does not open.
        if (!isLogin()) {
            toLogin();
            return;
        }

        rvPosition = position;

        // The row model itself is passed as "model", with "type" set to "goodMine" and flag passed
        // on unchanged.
        startActivity(new Intent(getActivity(), SuiShouPaiDetailsActivity.class)
                .putExtra("type", "goodMine")
                .putExtra("model", list.get(position))
                .putExtra("flag", flag));
    }

    public void toLocation(int position) {
        rvPosition = position;
        String lat = list.get(position).getLat();
        // Empty, null or non-numeric lat or lon values are rejected with a toast.
        String lon = list.get(rvPosition).getLon();
        if (lat == null || lon == null || "".equals(lat) || "".equals(lon)) {
            ToastUtils.showToast("此动态位置信息有误");
        } else {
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
            // The key is spelled "lantitude", so LocationActivity must read this exact key.
            bundle.putDouble("lantitude", latitude);
            bundle.putDouble("longitude", longitude);

            startActivity(new Intent(getActivity(), LocationActivity.class).putExtras(bundle));
        }
    }

    @Override
    public void loadGoodMineData(GoodMineModel model) {
        // Both indicators are stopped whatever the request was, since refresh, load more and
        // resume all report here.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // Examples: page 1 with 10 rows clears the list, turns load more back on and shows those
        // 10 rows; page 3 with no rows keeps the current rows, shows a toast and turns load more
        // off; page 1 with no rows empties the list and calls showNoData.
        if (model.getData() != null && model.getData().size() > 0) {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();

                smartRefreshLayout.setEnableLoadMore(true);
            }

            list.addAll(model.getData());
            adapter.notifyDataSetChanged();

        } else {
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

    @Override
    public void loadGoodMineGvData(GoodMineGvModel model) {
        listGv.clear();
        // A null getData() leaves the grid empty, as loadGoodMineData also checks for it.
        if (model.getData() != null) {
            listGv.addAll(model.getData());
        }
        adapterGv.notifyDataSetChanged();
    }

    @Override
    public void loadZanRes(SuiShouPaiHandlerModel.DataBean model) {
        // The like count arrives as a number and is stored as a string, and the status is stored
        // with setIs_likes.
        list.get(rvPosition).setLikes(model.getLikes() + "");
        list.get(rvPosition).setIs_likes(model.getStatus());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDelRes(String msg) {
        // Removing by index shifts every later row up by one, and the grid data is then requested
        // again.
        list.remove(rvPosition);
        adapter.notifyDataSetChanged();

        presenter.getGoodMineGvData();
    }

    @Override
    public void loadShareRes(SuiShouPaiHandlerModel.DataBean model) {
        String title = model.getShare_content().getTitle();
        String url = model.getShare_content().getUrl();
        String pict = model.getShare_content().getImage();

        // The share dialog opens with the title, link and image from the server's share content.
        ShareDialog.getInstance(getActivity()).showAtBottom(title, url, pict);

        list.get(rvPosition).setShare(model.getShare() + "");
        // Only the shared row is redrawn, unlike the full refresh after a like.
        adapter.notifyItemChanged(rvPosition);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume reloads page 1, so the list is fetched again when the user comes back from
        // the edit, details or location screen.
        curPage = 1;
        presenter.getGoodMineData(curPage);
    }

    @Override
    public void onPause() {
        super.onPause();

        // destoryDialog is called on the share dialog each time the fragment pauses.
        ShareDialog.getInstance(getActivity()).destoryDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // presenter is null if initViews never ran, so detachView is called only when a presenter
        // exists.
        if (presenter != null) {
            presenter.detachView();
        }

        CustomDialog.getInstance(getActivity()).destoryDialog();
    }


}
