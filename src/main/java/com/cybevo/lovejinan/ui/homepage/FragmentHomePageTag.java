/*
 * Shows a user's interest tags in a flow layout; the homepage_tag_ll section is visible only when
 * the uid argument equals the logged-in user's id. getData reloads the tags on every resume and on
 * pull-to-refresh, leaves delete mode, and fills both the fragment's list and the adapter from the
 * same response. delTag removes a tag on the server and then drops it from list by its click
 * position before refilling the adapter. list and the adapter hold the same tags in the same
 * order, which lets a delete-click position index list directly.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.MyTagModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.taglayout.FlowTagLayout;
import com.cybevo.lovejinan.weight.taglayout.TagAdapterForHomePage;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FragmentHomePageTag extends BaseFragment {
    @BindView(R.id.fg_good_mine_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.homepage_tag_ll)
    LinearLayout ll;
    @BindView(R.id.homepage_tag_edit)
    CheckBox editBtn;
    @BindView(R.id.fg_homepage_tag_flow_layout)
    FlowTagLayout flowTagLayout;

    /**
     * Holds the tags shown on screen; it is refilled from list or from the response through
     * clearAndAddAll.
     */
    private TagAdapterForHomePage<String> adapter;
    private int uid;

    /**
     * Mirrors the adapter's contents in order, so the positions reported by the delete-click
     * listener are valid indices into it.
     */
    private List<String> list = new ArrayList<>();

    public static FragmentHomePageTag newInstance(int uid) {
        FragmentHomePageTag fg = new FragmentHomePageTag();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_homepage_tag;
    }

    @Override
    protected void initViews() {
        uid = getArguments().getInt("uid", 0);
        initSmartRefreshLayout();
        initFlowTabLayout();
        // getUId() is compared with the uid argument, which defaults to 0 when the argument is
        // absent.
        if (getUId() == uid) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.GONE);
        }
    }

    private void initFlowTabLayout() {
        adapter = new TagAdapterForHomePage<>(getActivity());
        flowTagLayout.setTagCheckedMode(2);
        flowTagLayout.setAdapter(adapter);
        adapter.setOnItemDelClick(new TagAdapterForHomePage.OnItemDelClick() {
            @Override
            public void onClick(View view, int position) {
                // The click position is used to look up the tag text that is sent to the server.
                delTag(position, list.get(position));
            }
        });
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is used; the load-more listener below is empty.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
    }

    @Override
    public void onRetry() {

    }

    public void getData() {
        // Hides the delete markers and restores the edit label before each load.
        adapter.showDel(false);
        editBtn.setText("编辑兴趣标签");
        new MyLoader().getMyTags(uid)
                .subscribe(new Consumer<MyTagModel>() {
                    @Override
                    public void accept(MyTagModel s) throws Exception {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // A code of 1 means success; any other code shows the server's message.
                        if (1 == s.getCode()) {
                            list.clear();
                            // With no tags, the adapter is refilled with the just-cleared list,
                            // and both the flow layout and the edit button are disabled.
                            if (s.getData() == null || s.getData().size() <= 0) {
                                flowTagLayout.setVisibility(View.GONE);
                                editBtn.setEnabled(false);
                                adapter.clearAndAddAll(list);
                                showNoData();
                            } else {
                                flowTagLayout.setVisibility(View.VISIBLE);
                                // The base class empty layout is hidden directly when tags are
                                // present.
                                mEmptyLayout.setVisibility(View.GONE);
                                editBtn.setEnabled(true);
                                list.addAll(s.getData());
                                adapter.clearAndAddAll(s.getData());
                            }
                        } else {
                            showErrorMsg(s.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.finishLoadMore(false);
                        showErrorMsg(throwable.getMessage());
                    }
                });
    }

    private void delTag(int position, String tag) {
        new MyLoader().saveHomePageTags(0, tag)
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject s) throws Exception {
                        int code = s.get("code").getAsInt();
                        String msg = s.get("msg").getAsString();
                        // On success, the tag is removed by the position captured at click time.
                        // For example, with [a, b, c], deleting position 1 leaves [a, c].
                        if (1 == code) {
                            list.remove(position);
                            adapter.clearAndAddAll(list);
                        }
                        // This empty check runs whatever code the server returned.
                        if (list.size() < 1){
                            showNoData();
                            flowTagLayout.setVisibility(View.GONE);
                            editBtn.setEnabled(false);
                            editBtn.setText("编辑兴趣标签");
                        }
                        // The server's message is shown for success and failure alike.
                        showErrorMsg(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast("删除失败，请重试");
                    }
                });
    }

    @OnClick({R.id.homepage_tag_add, R.id.homepage_tag_edit})
    public void onClick(View view) {
        // Both buttons require login before doing anything.
        if (!isLogin()) {
            toLogin();
            return;
        }
        if (R.id.homepage_tag_add == view.getId()) {
            // Only the add button is debounced through CustomUtils.canClick.
            if (!CustomUtils.canClick()) {
                return;
            }
            startActivity(new Intent(getActivity(), HomePageTagActivity.class));
        } else if (R.id.homepage_tag_edit == view.getId()) {
            // The checkbox's new checked state turns the delete markers on or off and switches the
            // label.
            adapter.showDel(editBtn.isChecked());
            if (editBtn.isChecked()) {
                editBtn.setText("编辑完成");
            } else {
                editBtn.setText("编辑兴趣标签");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means tags added in HomePageTagActivity appear when the user
        // returns.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
