/*
 * Shows a paged, pull-to-refresh list of askings. The activity creates an AskingPresenter, asks it
 * for page 1, and receives results back through loadAskingList(). Results go into a list shared
 * with the adapter. Pull-down resets to page 1, and load-more bumps curPage. Tapping an item opens
 * AskingActivity with its id if the user is logged in, and otherwise sends them to login.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.AskingListAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.AskingListModel;
import com.cybevo.lovejinan.model.AskingModel;
import com.cybevo.lovejinan.model.DaTimodel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.presenter.AskingPresenter;
import com.cybevo.lovejinan.presenter.contract.AskingContract;
import com.cybevo.lovejinan.utils.AskingDialog;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AskingListActivity extends BaseActivity implements AskingContract.View {
    /**
     * The adapter is built over this same instance, so it must be mutated in place (clear/addAll),
     * never reassigned.
     */
    private List<AskingListModel.DataBean> list=new ArrayList<AskingListModel.DataBean>();
    private AskingListAdapter adapter;
    @BindView(R.id.asking_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.asking_list_rv)
    RecyclerView recyclerView;
    /**
     * One-based page index. loadAskingList() reads it to tell a first-page reload from an append.
     */
    private int curPage=1;
    private AskingPresenter presenter;
    public static int limit=10;
    @Override
    protected void initViews() {
        // The view is attached before the first request so the result has somewhere to go.
        // initRecyc() runs before the request so the adapter exists when loadAskingList() is
        // called.
        presenter=new AskingPresenter();
        presenter.attatchView(this);
        initRecyc();
        presenter.getAskingList(curPage,limit);
    }
    private void initRecyc(){
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered while the items do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page is advanced before the request, so loadAskingList() sees the new
                    // page number.
                    curPage++;
                    presenter.getAskingList(curPage,limit);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                    curPage=1;
                    presenter.getAskingList(curPage,limit);
            }
        });
        adapter = new AskingListAdapter(this,list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new AskingListAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                // Items open only for logged-in users. list.get(position) relies on the adapter
                // positions matching this list.
                if(isLogin()) {
                    startActivity(new Intent(AskingListActivity.this, AskingActivity.class).putExtra("id", list.get(position).getId()));
                }else{
                    toLogin();
                }
            }
        });
    }

    @Override
    public void loadAsking(AskingModel model) {

    }

    @Override
    public void loadAskingList(AskingListModel model) {
        // Both indicators are finished because the response alone does not say whether it came
        // from a refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if(model.getData()!=null && model.getData().size()>0){
            // Page 1 with data replaces the old items and re-enables load-more, which an earlier
            // empty page may have disabled. For example, page 3 comes back empty, which disables
            // load-more; a later pull-to-refresh returns page 1 data and turns it back on.
            if(curPage==1){
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(model.getData());
            adapter.notifyDataSetChanged();
        }else{
            // An empty page 1 clears the list and shows the no-data state. An empty later page
            // means the end: it shows a toast and stops further load-more.
            if(curPage==1){
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            }else{
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void loadSubmitAsking(String submitResult) {

    }

    @Override
    public void loadShareRes(ShareModel model) {
        // The share link is passed as the dialog's second argument, in the description position.
        String title=model.getData().getTitle();
        String desc=model.getData().getUrl();
        String imgUrl=model.getData().getImage();
        ShareDialog.getInstance(this).showAtBottom(title,desc,imgUrl);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dialogs obtained through getInstance(this) are torn down when the screen leaves the
        // foreground.
        AskingDialog.getInstance(this).destoryDialog();
        ShareDialog.getInstance(this).destoryDialog();
        CustomTipDialog.getInstance(this).destoryDialog();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_asking_list;
    }

    @Override
    public void loadSubmitDaTi(DaTimodel timodel) {

    }
}
