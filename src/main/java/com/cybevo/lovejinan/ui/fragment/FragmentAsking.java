/*
 * Shows a paged, pull-to-refresh list of surveys for one category id and routes taps on its rows.
 * AskingPresenter fetches pages and calls back loadAsking, which uses curPage to choose between
 * replacing and appending to the shared list. The refresh, load-more and onResume paths all set
 * curPage before they request a page. A row tap checks login, then the row's state, ispreanswer
 * and isanswer flags, and from these shows a toast, shows a dialog that leads to AskingWebView, or
 * opens AskingWebView directly.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.AskingAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.AskingListModel;
import com.cybevo.lovejinan.model.AskingModel;
import com.cybevo.lovejinan.model.DaTimodel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.presenter.AskingPresenter;
import com.cybevo.lovejinan.presenter.contract.AskingContract;
import com.cybevo.lovejinan.ui.AskingWebView;
import com.cybevo.lovejinan.utils.AskingDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentAsking extends BaseFragment implements AskingContract.View {

    private AskingPresenter presenter;

    private List<AskingModel.DataBean.SurveyListBean> list = new ArrayList<>();

    @BindView(R.id.asking_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.fragment_asking_rv)
    RecyclerView recyclerView;


    private AskingAdapter adapter;

    private int curPage;
    private int limit;
    private int tId;

    /**
     * tId is stored in the fragment arguments; initViews reads it back and falls back to 1 when
     * the key is absent.
     */
    public static FragmentAsking newInstance(int tId){
        FragmentAsking fragmentAsking = new FragmentAsking();
        Bundle bundle = new Bundle();
        bundle.putInt("tId",tId);
        fragmentAsking.setArguments(bundle);
        return fragmentAsking;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_asking;
    }

    @Override
    protected void initViews() {
        // The presenter must exist and be attached before initRecyc, because the refresh and
        // load-more listeners call it.
        presenter = new AskingPresenter();
        presenter.attatchView(this);

        tId = getArguments().getInt("tId",1);

        initRecyc();

        // Paging starts at page 1 with 10 items per request; onResume sends the first request with
        // these values.
        curPage = 1;
        limit = 10;

    }

    private void initRecyc(){

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // While a refresh or load-more is running, the content ignores touches, so rows cannot be
        // tapped while the list is being replaced. Load-more is only offered once the rows fill
        // the view.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so loadAsking appends the result. For
                // example, two load-mores after a refresh request page 3 with limit 10.
                curPage+=1;
                presenter.getAsking(curPage,limit,tId);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes loadAsking clear the list and re-enable load-more.
                curPage=1;

                presenter.getAsking(curPage,limit,tId);
            }
        });

        adapter = new AskingAdapter(getActivity(),list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The item animator is cast to SimpleItemAnimator and change animations are turned off, so
        // changed rows redraw in place without a cross-fade.
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(new AskingAdapter.OnItemClick() {
            @Override
            public void onClick(View view, final int position) {
                // A visitor who is not logged in is sent to login and nothing else happens.
                if(!isLogin()){
                    toLogin();
                    return;
                }

                // A state of 0 marks a row that cannot be opened; its clickMsg is shown instead.
                if (list.get(position).getState() == 0) {
                    ToastUtils.showToast(list.get(position).getClickMsg());
                } else {
                    //提示，如果前置满意度未作答 提示前往作答 非默认作答
                    String tips = list.get(position).getTips();
                    // When ispreanswer is 0, the dialog's button opens the survey with the extra
                    // flag 0. The other path never puts flag in the intent.
                    if (list.get(position).getIspreanswer()==0){

                        AskingDialog.getInstance(getActivity()).showAtCenter(tips,"前往");
                        AskingDialog.getInstance(getActivity()).setOnDialogClickLinstener(new AskingDialog.OnDialogClickLinstener() {
                            @Override
                            public void onClick(View view) {
                                //未作答
                                startActivity(new Intent(getActivity(), AskingWebView.class)
                                        .putExtra("title", list.get(position).getName())
                                        .putExtra("url", list.get(position).getSurvey_url())
                                        .putExtra("id", list.get(position).getId())
                                        .putExtra("flag", 0));

                            }
                        });


                    }else {//默认作答正常流程
                       // A survey that has already been answered only shows its tips and is not
                       // reopened.
                       if (1 == list.get(position).getIsanswer()) {//是否作答 0 未作答 1作答过
                           ToastUtils.showToast(tips);
                        } else {
                            startActivity(new Intent(getActivity(), AskingWebView.class)
                                    .putExtra("title", list.get(position).getName())
                                    .putExtra("url", list.get(position).getSurvey_url())
                                    .putExtra("id", list.get(position).getId()));
                        }
                    }

                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including a return from AskingWebView, reloads page 1, so loadAsking
        // replaces the whole list.
        curPage =1;
        presenter.getAsking(1,limit,tId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared dialog is torn down whenever the fragment pauses.
        AskingDialog.getInstance(getActivity()).destoryDialog();
    }

    @Override
    public void onRetry() {

    }


    @Override
    public void loadAsking(AskingModel askingModel) {
        // Both spinners are finished because this callback does not know whether a refresh or a
        // load-more triggered it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // An empty or null result on page 1 clears the list and shows the empty state. On a later
        // page it shows a toast and turns off load-more until the next page-1 result that has
        // items.
        if(askingModel.getData().getSurvey_list() == null || askingModel.getData().getSurvey_list().size() <= 0){
            if(curPage == 1){
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            }else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }

        }else {
            hideNoData();
            if(curPage == 1){
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            // Page 1 was cleared just above, so new rows are added after any rows from earlier
            // pages.
            list.addAll(askingModel.getData().getSurvey_list());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadAskingList(AskingListModel askingListModel) {

    }

    @Override
    public void loadShareRes(ShareModel shareModel) {

    }

    @Override
    public void loadSubmitAsking(String s) {

    }

    @Override
    public void loadSubmitDaTi(DaTimodel daTimodel) {

    }

}
