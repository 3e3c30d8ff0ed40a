/*
 * Shows a grid of types above a paged, pull-to-refresh list of entries filtered by the chosen
 * type, with delete, like, share, locate and comment actions on each entry. loadThemeType fills
 * the grid. Tapping a type stores its id in category_id and fetches page 1 again through
 * getGoodJinJiData, whose reply arrives in loadGoodJinJiData. With more than five types the grid
 * starts with the first five, and position 4 toggles between those and the full list. Each entry
 * action stores its row in rvPosition until the presenter's matching callback uses it.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.app.Activity;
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
import com.cybevo.lovejinan.adapter.GoodTypeAdapterForJinJi;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.GoodJinJiModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.ThemeTypeModel;
import com.cybevo.lovejinan.presenter.GoodJinJiPresenter;
import com.cybevo.lovejinan.presenter.contract.GoodJinJiContract;
import com.cybevo.lovejinan.ui.LocationActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiDetailsActivity;
import com.cybevo.lovejinan.ui.friendcircle.GoodJinJiAdapter;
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

public class FragmentGoodJinJi extends BaseFragment implements GoodJinJiContract.View {
    @BindView(R.id.fg_good_gv_title)
    TextView gvTitle;
    @BindView(R.id.good_jinji_rv_type)
    RecyclerView typeRv;
    @BindView(R.id.fg_good_mine_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_good_mine_rv)
    RecyclerView recyclerView;

    private GoodTypeAdapterForJinJi typeAdapter;
    /**
     * Types shown by the grid adapter; only its contents are swapped between typeListFour and
     * typeListAll and the field is never reassigned, so the adapter keeps the same list.
     */
    private List<ThemeTypeModel.DataBean> typeList = new ArrayList<>();
    /**
     * Holds the first five types once more than five arrive, as a subList view of the reply; it
     * stays empty until then, and its size is what marks the collapsed state.
     */
    private List<ThemeTypeModel.DataBean> typeListFour = new ArrayList<>();
    /**
     * Every type when there are more than five, otherwise empty, and while it is empty the toggle
     * does nothing.
     */
    private List<ThemeTypeModel.DataBean> typeListAll = new ArrayList<>();

    GoodJinJiAdapter adapter;
    LinearLayoutManager manager;

    private List<GoodJinJiModel.DataBean> list = new ArrayList<>();
    private int curPage = 1;
    private GoodJinJiPresenter presenter;
    /**
     * Type filter sent with each list request; it stays 0 until a type is tapped.
     */
    private int category_id;

    public static FragmentGoodJinJi newInstance(int type) {
        FragmentGoodJinJi fragmentGoodFriend = new FragmentGoodJinJi();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragmentGoodFriend.setArguments(bundle);
        return fragmentGoodFriend;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_good_mine;
    }

    @Override
    protected void initViews() {
        presenter = new GoodJinJiPresenter();
        presenter.attatchView(this);

        gvTitle.setText("热门好事类型");
        initGoodType();
        initRecyc();
        // Types and the first page are requested together, and the grid fills when loadThemeType
        // answers.
        presenter.getThemeType();
        presenter.getGoodJinJiData(category_id, curPage);
    }

    private void initGoodType() {
        typeAdapter = new GoodTypeAdapterForJinJi(getActivity(), typeList);
        // Five columns, so the collapsed set of five types fills exactly one row.
        typeRv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        typeRv.addItemDecoration(new GridSpacingItemDecoration(5, 10, false));
        typeRv.setAdapter(typeAdapter);
        ((SimpleItemAnimator) typeRv.getItemAnimator()).setSupportsChangeAnimations(false);
        typeRv.setNestedScrollingEnabled(false);

        typeAdapter.setOnItemClick(new GoodTypeAdapterForJinJi.OnItemClick() {
            @Override
            public void onClick(View view, int pos) {
                // With more than five types, position 4 is the last cell of the collapsed row and
                // works as the expand/collapse toggle, even when expanded, so the fifth type can't
                // be picked as a filter.
                if (pos == 4) {//更多
                    // Equal sizes mean the list is collapsed. With five or fewer types
                    // typeListAll stays empty and there is nothing to expand.
                    if (typeListAll.isEmpty()) {
                        return;
                    }
                    // With 8 types, the collapsed sizes are 5 and 5, so the grid expands to all 8;
                    // on the next tap 8 differs from 5, so it collapses back.
                    if (typeList.size() == typeListFour.size()) {//展开
                        typeList.clear();
                        typeList.addAll(typeListAll);
                    } else {
                        typeList.clear();
                        typeList.addAll(typeListFour);
                    }
                } else {
                    // Any other cell picks a filter: only the tapped type is marked checked, the
                    // page resets to 1 and the list is fetched again for that id.
                    category_id = typeList.get(pos).getId();
                    for (int i = 0; i < typeList.size(); i++) {
                        if (i == pos) {
                            typeList.get(i).setChecked(true);
                        } else {
                            typeList.get(i).setChecked(false);
                        }
                    }

                    curPage = 1;
                    presenter.getGoodJinJiData(category_id, curPage);
                }
                // Runs for both branches; the early return above skips it when there is nothing to
                // expand.
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true); //在刷新的时候禁止列表的操作
        smartRefreshLayout.setDisableContentWhenLoading(true); //在加载的时候禁止列表的操作
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                presenter.getGoodJinJiData(category_id, curPage);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //做一些加载更多的网络请求
                curPage += 1;
                // Raised before the request, for example from 1 to 2, so loadGoodJinJiData appends
                // the reply.
                presenter.getGoodJinJiData(category_id, curPage);

            }
        });

        // The adapter shares list, so each change below is followed by a notify call.
        adapter = new GoodJinJiAdapter(list, this);
        manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // Together with the disabled change animations on the next line, this lets
        // notifyItemChanged redraw one row in place without the default crossfade.
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Tapped row kept for the dialog listener, onActivityResult and the loadZanRes, loadDelRes and
     * loadShareRes callbacks; each reply applies to whichever row is stored when it arrives.
     */
    private int rvPosition;

    public void delFriend(int position) {
        rvPosition = position;

        DialogModel dialogModel = new DialogModel();
        dialogModel.setContent("您确定要删除该条记录吗？");
        CustomDialog.getInstance(getActivity()).showAtCenter(dialogModel);
        // The listener reads list and rvPosition at click time, so it deletes whichever row is
        // stored then.
        CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View view) {
                // An iden of exactly "s" selects the S request, and any other value, null
                // included, selects the G one.
                if ("s".equals(list.get(rvPosition).getIden())) {
                    presenter.doDeleteS(list.get(rvPosition).getId());
                } else {
                    presenter.doDeleteG(list.get(rvPosition).getId());
                }
            }
        });
    }

    public void doZan(int position) {
        // Login is checked before rvPosition changes, so a hand-off to login leaves the stored row
        // as it was.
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
        // Missing or empty coordinates, and, below, text that doesn't parse as a double both end
        // in the same toast with no navigation.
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
        // Any OK result carrying data updates the row stored by doComment; the request code is not
        // compared.
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                String comm_num = data.getStringExtra("comm_num");
                // comm_num must parse as an int, for example "5"; if it is null or any other text,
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
        // The same callback serves refresh and load more, so both spinners are stopped.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // A null page changes nothing. On page 1 the list is cleared and load more turned back on
        // even when the page is empty, so an empty first page leaves an empty list and no toast.
        if (data.getData() != null) {
            if (curPage == 1) {//初始化或者刷新成功
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }

            // Only a later page that comes back empty, for example page 3 with no rows, turns load
            // more off, and a refresh turns it on again.
            if (data.getData().size() < 1 && curPage != 1) {//加载无更多数据
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                list.addAll(data.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadThemeType(ThemeTypeModel data) {
        typeList.clear();
        typeListAll.clear();
        // With 8 types, typeListFour gets the first five, typeListAll gets all 8, and the grid
        // starts with the five. With 5 or fewer types the grid shows them all and typeListFour
        // keeps its earlier contents.
        if (data.getData().size() > 5) {
            typeListFour = data.getData().subList(0, 5);
            // typeListAll is cleared above, so calling loadThemeType again refills it afresh.
            typeListAll.addAll(data.getData());
            typeList.addAll(typeListFour);
        } else {
            typeList.addAll(data.getData());
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadZanRes(SuiShouPaiHandlerModel.DataBean data) {
        // Likes and like status from the reply go to the row stored by doZan, and then the whole
        // list is redrawn.
        list.get(rvPosition).setLikes(data.getLikes());
        list.get(rvPosition).setIs_likes(data.getStatus());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDelRes(String data) {
        // The row stored by delFriend is dropped; the reply string is not read.
        list.remove(rvPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadShareRes(SuiShouPaiHandlerModel.DataBean data) {

        String title = data.getShare_content().getTitle();
        String url = data.getShare_content().getUrl();
        String image = data.getShare_content().getImage();
        // The share dialog uses the reply's share_content, and the row's share count is then
        // refreshed from the same reply.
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

        CustomDialog.getInstance(getActivity()).destoryDialog();
    }


}
