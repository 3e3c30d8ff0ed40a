/*
 * Shows a paged list under a pull-to-refresh layout, with three header TextViews, and acts as the
 * view for DonatePresenter. initViews requests page 1. A refresh resets page to 1 and a load-more
 * increments it, and loadDonatePublicity replaces the list for page 1 or appends later pages. The
 * list is given to the adapter and changed only in place. The remaining DonateContract.View
 * callbacks have empty bodies.
 */
package com.cybevo.lovejinan.ui.fragment.donate;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.DonatePulicityAdapter;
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

public class DonatePublicity extends BaseFragment implements DonateContract.View {

    @BindView(R.id.fg_donate_publicity_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.fg_donate_publicity_rv)
    RecyclerView recyclerView;

    /**
     * Field numbering does not follow declaration order: tv1 is declared last but is filled from
     * getTimes().
     */
    @BindView(R.id.header_donate_publicity_syrc)
    TextView tv3;

    @BindView(R.id.header_donate_publicity_ljhf)
    TextView tv2;

    @BindView(R.id.header_donate_publicity_gycs)
    TextView tv1;

    LinearLayoutManager manager;
    DonatePulicityAdapter adapter;

    private List<DonatePublicityModel.DataBean.ListBean> list = new ArrayList<>();
    private DonatePresenter presenter;

    /**
     * Page of the latest request, changed before each call so that the response handler can tell
     * page 1 from later pages.
     */
    private int page = 1;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_donate_publicity;
    }

    @Override
    protected void initViews() {
        presenter = new DonatePresenter();
        presenter.attatchView(this);
        presenter.getDonatePublicity(page);


        initRecyc();
    }

    private void initRecyc() {

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // List touches are blocked while a refresh or load-more is running.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more stays off until the items fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //刷新的监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                //加载数据
                presenter.getDonatePublicity(page);

            }
        });

        //加载的监听
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                //加载数据
                presenter.getDonatePublicity(page);
            }
        });
        adapter = new DonatePulicityAdapter(getActivity(),list);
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

    }

    @Override
    public void loadDonatePublicity(DonatePublicityModel model) {

        // Both indicators are stopped on every response, whichever one started it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // Header is updated only when info is present; each string ends in one appended character,
        // and size 12 is passed for that final character, e.g. a value of 7 gives length 2 and
        // range 1 to 2.
        if(model.getData().getInfo()!=null){
            String msg1 = model.getData().getInfo().getTimes().getNum()+"\u6b21";
            String msg2 = model.getData().getInfo().getAccount().getNum()+"\u8c46";
            String msg3 = model.getData().getInfo().getPeople().getNum()+"\u6b21";

            tv1.setText(CustomUtils.setSizeSpan(msg1,12,msg1.length()-1,msg1.length()));
            tv2.setText(CustomUtils.setSizeSpan(msg2,12,msg2.length()-1,msg2.length()));
            tv3.setText(CustomUtils.setSizeSpan(msg3,12,msg3.length()-1,msg3.length()));

        }

        // A first page clears the old items and re-enables load-more, which an earlier empty page
        // may have disabled.
        if(page==1){
            list.clear();
            adapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(true);

        }
        // An empty page after the first shows a toast and disables load-more; page keeps its
        // incremented value until the next refresh resets it.
        if(model.getData().getList().size()<1&&page!=1){
            ToastUtils.showToast("\u6ca1\u6709\u66f4\u591a\u4e86");
            smartRefreshLayout.setEnableLoadMore(false);
            return;

        }

        list.addAll(model.getData().getList());
        adapter.notifyDataSetChanged();

    }

    @Override
    public void loadDonateRes(String msg) {

    }
}
