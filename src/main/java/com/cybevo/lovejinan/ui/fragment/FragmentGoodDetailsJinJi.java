/*
 * Shows a paged, pull-to-refresh list of entries for one subject_id and lets the user delete,
 * like, share, locate or comment on a single entry. Requests go to a GoodJinJiPresenter, which
 * answers through the GoodJinJiContract.View callbacks here. Each action method first stores the
 * tapped row in rvPosition, and the matching callback reads it later, so every reply applies to
 * the row stored last. curPage drives paging: page 1 replaces list, and any later page is appended
 * to it.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.GoodJinJiModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.ThemeTypeModel;
import com.cybevo.lovejinan.presenter.GoodJinJiPresenter;
import com.cybevo.lovejinan.presenter.contract.GoodJinJiContract;
import com.cybevo.lovejinan.ui.LocationActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiDetailsActivity;
import com.cybevo.lovejinan.ui.friendcircle.GoodDetailsJinJiAdapter;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentGoodDetailsJinJi extends BaseFragment implements GoodJinJiContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_good_details_rv)
    RecyclerView recyclerView;

    GoodDetailsJinJiAdapter adapter;
    LinearLayoutManager manager;
    private GoodJinJiPresenter presenter;

    /**
     * Same instance the adapter is given, so each change here needs a notify call before it shows
     * on screen.
     */
    private List<GoodJinJiModel.DataBean> list = new ArrayList<>();
    private int curPage = 1;
    private int subject_id;

    public FragmentGoodDetailsJinJi() {
    }

    /**
     * The type argument is ignored; only id is kept as subject_id, also in the arguments, so it
     * comes back when the system recreates the fragment. The no-arg constructor alone leaves
     * subject_id at 0.
     */
    public FragmentGoodDetailsJinJi(int type, int id) {
        subject_id = id;
        Bundle bundle = new Bundle();
        bundle.putInt("subject_id", id);
        setArguments(bundle);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_good_details_jinji;
    }

    @Override
    protected void initViews() {
        presenter = new GoodJinJiPresenter();
        presenter.attatchView(this);
        if (getArguments() != null) {
            subject_id = getArguments().getInt("subject_id");
        }

        initRecyc();
        presenter.getThemeType();
        presenter.getGoodDetailsJinJiData(subject_id, curPage);
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true); //在刷新的时候禁止列表的操作
        smartRefreshLayout.setDisableContentWhenLoading(true); //在加载的时候禁止列表的操作
        // Load more is only offered once the list fills the screen, so a short first page doesn't
        // pull in page 2 by itself.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes loadGoodJinJiData clear the list and
                // turn load more back on.
                curPage = 1;
                presenter.getGoodDetailsJinJiData(subject_id, curPage);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //做一些加载更多的网络请求
                curPage += 1;
                // curPage was raised just above, for example from 1 to 2, so the reply is
                // appended; an empty reply makes loadGoodJinJiData turn load more off.
                presenter.getGoodDetailsJinJiData(subject_id, curPage);

            }
        });

        adapter = new GoodDetailsJinJiAdapter(list, this);
        manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // Fixed size means item changes don't resize the RecyclerView, and the next line turns off
        // change animations so notifyItemChanged redraws one row in place without the default
        // crossfade.
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Row the pending action refers to, set by delFriend, doZan, doShare, toLocation and
     * doComment, and read by the dialog listener, onActivityResult and the loadZanRes, loadDelRes
     * and loadShareRes callbacks.
     */
    private int rvPosition;


    public void delFriend(int position) {
        rvPosition = position;

        DialogModel dialogModel = new DialogModel();
        dialogModel.setContent("您确定要删除该条记录吗？");
        // The dialog is shown first and given its confirm listener next; the listener reads
        // rvPosition only when clicked, so it deletes whichever row is stored at that moment.
        CustomDialog.getInstance(getActivity()).showAtCenter(dialogModel);
        CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View view) {
                // Entries whose iden is exactly "s" use the S request, and any other value, null
                // included, uses the G one.
                if ("s".equals(list.get(rvPosition).getIden())) {
                    presenter.doDeleteS(list.get(rvPosition).getId());
                } else {
                    presenter.doDeleteG(list.get(rvPosition).getId());
                }
            }
        });
    }

    public void doZan(int position) {
        // Without a login it hands off to the login flow and returns before rvPosition is touched.
        if (!isLogin()) {
            toLogin();
            return;
        }
        rvPosition = position;
        if ("s".equals(list.get(rvPosition).getIden())) {
            presenter.doZanS(list.get(rvPosition).getId());
        } else {
            presenter.doZanG(list.get(rvPosition).getId());
        }
    }

    /**
     * Unlike doZan and doComment, sharing goes ahead without a login check; the reply lands in
     * loadShareRes.
     */
    public void doShare(int position) {
        rvPosition = position;
        if ("s".equals(list.get(rvPosition).getIden())) {
            presenter.doShareS(list.get(rvPosition).getId());
        } else {
            presenter.doShareG(list.get(rvPosition).getId());
        }
    }

    public void toLocation(int position) {
        rvPosition = position;

        String string_lat = list.get(position).getLat();
        String string_lon = list.get(position).getLon();
        // Null or empty coordinates are rejected here, and text that is present but not a number,
        // such as "abc", is caught by the parse below with the same toast.
        if (string_lat == null || string_lon == null || "".equals(string_lat) || "".equals(string_lon)) {
            ToastUtils.showToast("此动态位置信息有误");

        } else {
            double lat;
            double lon;
            try {
                lat = Double.parseDouble(string_lat);
                lon = Double.parseDouble(string_lon);
            } catch (NumberFormatException e) {
                ToastUtils.showToast("此动态位置信息有误");
                return;
            }
            Bundle b = new Bundle();
            b.putString("title", list.get(position).getAddress());
            b.putString("content", "");
            // LocationActivity receives the place under these exact extra keys, with the entry's
            // address as title and an empty content.
            b.putDouble("lantitude", lat);
            b.putDouble("longitude", lon);
            startActivity(new Intent(getActivity(), LocationActivity.class).putExtras(b));

        }
    }


    /**
     * 跳转详情页进行评论，返回后刷新该条目
     */
    public void doComment(int position, boolean isShowKeyBoard) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        rvPosition = position;
        // Request code 1 opens the details screen with the entry as model and isShowKeyBoard
        // passed as flag.
        startActivityForResult(new Intent(getActivity(), SuiShouPaiDetailsActivity.class)
                .putExtra("type", "good")
                .putExtra("model", list.get(rvPosition))
                .putExtra("flag", isShowKeyBoard), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not compared, so any OK result carrying data updates the row stored
        // by doComment.
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                String comm_num = data.getStringExtra("comm_num");
                // comm_num must parse as an int, for example "3"; if it is null or any other text,
                // parseInt throws.
                list.get(rvPosition).setComments(Integer.parseInt(comm_num));
                adapter.notifyItemChanged(rvPosition);
            }
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loadGoodJinJiData(GoodJinJiModel data) {
        // Both spinners are stopped because this one callback answers both a refresh and a load
        // more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // A non-empty page replaces the list on page 1 and is appended otherwise; for example, 10
        // rows plus a 10-row page 2 gives 20.
        if (data.getData() != null && data.getData().size() > 0) {
            hideNoData();

            if (curPage == 1) {//初始化或者刷新成功
                list.clear();
                adapter.notifyDataSetChanged();
                // Turned back on here because an earlier empty page may have switched load more
                // off.
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(data.getData());
            adapter.notifyDataSetChanged();

        } else {//空数据
            // A null or empty page on page 1 empties the list and shows the no-data view; on a
            // later page it turns load more off, and curPage keeps its raised value.
            if (curPage == 1) {//初始化或者刷新成功

                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            } else {//加载无更多数据
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

    }

    @Override
    public void loadZanRes(SuiShouPaiHandlerModel.DataBean data) {
        list.get(rvPosition).setLikes(data.getLikes());
        list.get(rvPosition).setIs_likes(data.getStatus());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDelRes(String data) {
        // Drops the row stored by delFriend; the reply string itself is not read.
        list.remove(rvPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadShareRes(SuiShouPaiHandlerModel.DataBean data) {

        String title = data.getShare_content().getTitle();
        String url = data.getShare_content().getUrl();
        String image = data.getShare_content().getImage();
        // The share dialog is filled from the reply's share_content, and the row's share count is
        // then updated from the same reply.
        ShareDialog.getInstance(getActivity()).showAtBottom(title, url, image);

        list.get(rvPosition).setShare(data.getShare());
        adapter.notifyItemChanged(rvPosition);

    }

    /**
     * 避免内存泄漏，在Fragment被销毁时，调用presenter的detachView()方法，把presenter和View的依赖关系赖解除掉。
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }

        // Also tears down the CustomDialog that delFriend used.
        CustomDialog.getInstance(getActivity()).destoryDialog();
    }

    @Override
    public void loadThemeType(ThemeTypeModel data) {

    }
}
