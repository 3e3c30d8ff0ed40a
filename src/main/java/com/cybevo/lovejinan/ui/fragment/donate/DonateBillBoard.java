/*
 * Shows a paged list under a pull-to-refresh layout, with three summary TextViews, and acts as the
 * view for DonatePresenter. initViews requests page 1. A refresh resets page to 1 and a load-more
 * increments it, and each response reaches loadDonateBillBoard, which replaces the list for page 1
 * and appends for later pages. The list is given to the adapter and is changed in place. The other
 * DonateContract.View callbacks have empty bodies.
 */
package com.cybevo.lovejinan.ui.fragment.donate;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.DonateBillBoardAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.DonateBillBoardModel;
import com.cybevo.lovejinan.model.DonateModel;
import com.cybevo.lovejinan.model.DonatePublicityModel;
import com.cybevo.lovejinan.presenter.DonatePresenter;
import com.cybevo.lovejinan.presenter.contract.DonateContract;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DonateBillBoard extends BaseFragment implements DonateContract.View{

    @BindView(R.id.fg_donate_billboard_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.fg_donate_billboard_rv)
    RecyclerView recyclerView;

    @BindView(R.id.fg_donate_billboard_myjdcs)
    TextView tv1;

    @BindView(R.id.fg_donate_billboard_myljjd)
    TextView tv2;

    @BindView(R.id.fg_donate_billboard_mykejuan)
    TextView tv3;

    LinearLayoutManager manager;
    DonateBillBoardAdapter adapter;

    private List<DonateBillBoardModel.DataBean.ListBean> list = new ArrayList<>();
    private DonatePresenter presenter;

    /**
     * Page of the latest request; it is changed before each request so that the response handler
     * can tell a first page from a later one.
     */
    private int page = 1;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_donate_billboard;
    }

    @Override
    protected void initViews() {
        presenter = new DonatePresenter();
        presenter.attatchView(this);
        presenter.getDonateBillBoard(page);


        initRecyc();
    }

    private void initRecyc() {

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // List touches are blocked while a refresh or load-more is running.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered while the items don't fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //刷新的监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                //加载数据
                presenter.getDonateBillBoard(page);

            }
        });

        //加载的监听
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                //加载数据
                presenter.getDonateBillBoard(page);
            }
        });
        adapter = new DonateBillBoardAdapter(getActivity(),list);
        manager = new LinearLayoutManager(getActivity());


        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loadDonate(DonateModel model) {

    }

    @Override
    public void loadDonateBillBoard(DonateBillBoardModel model) {

        // Both indicators are stopped on every response, whichever one started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // Summary is updated only when info is present; the span call passes size 12 over the last
        // character, e.g. a times value of 25 gives a 3-character string and range 2 to 3.
        if(model.getData().getInfo()!=null){
            String msg1 = model.getData().getInfo().getTimes().getNum()+"\u6b21";
            String msg2 = "\u7b2c"+model.getData().getInfo().getRank().getNum()+"\u540d";
            String msg3 = model.getData().getInfo().getBeans().getNum()+"\u8c46";

            tv1.setText(CustomUtils.setSizeSpan(msg1,12,msg1.length()-1,msg1.length()));
            tv2.setText(msg2);
            tv3.setText(CustomUtils.setSizeSpan(msg3,12,msg3.length()-1,msg3.length()));

        }

        // A first page replaces everything and turns load-more back on, since an earlier empty
        // page may have turned it off.
        if(page==1){
            list.clear();
            adapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(true);

        }

        // An empty later page ends paging: a toast is shown, load-more is disabled, and page keeps
        // its incremented value (e.g. 3) until a refresh sets it back to 1.
        if(model.getData().getList().size()<1&&page!=1){
            ToastUtils.showToast( "\u6ca1\u6709\u66f4\u591a\u4e86");
            smartRefreshLayout.setEnableLoadMore(false);
            return;
        }

        list.addAll(model.getData().getList());
        adapter.notifyDataSetChanged();



    }

    @Override
    public void loadDonatePublicity(DonatePublicityModel model) {

    }

    @Override
    public void loadDonateRes(String msg) {

    }
}
