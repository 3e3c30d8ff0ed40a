/*
 * Lists use-score records for a selected month as a paged list with pull-to-refresh and load-more.
 * initViews attaches a ScoreRecordPresenter, sets up the list and requests page 1 of the current
 * month through getUseScoreRecord, and replies arrive in loadUseScoreRecord. The listeners, the
 * month picker and the reply handler share curPage, selectDate and minYear, and the list is shared
 * with UseScoreAdapter. An empty later page shows a toast and stops load-more, while an empty
 * first page shows the no-data view.
 */
package com.cybevo.lovejinan.ui.earnscore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.UseScoreAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.ScoreRecordModel;
import com.cybevo.lovejinan.presenter.ScoreRecordPresenter;
import com.cybevo.lovejinan.presenter.contract.ScoreRecordContract;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UseScoreActivity extends BaseActivity implements ScoreRecordContract.View {
    @BindView(R.id.use_score_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.total_use_ll)
    LinearLayout ll;
    @BindView(R.id.total_use_date)
    TextView dateTv;
    @BindView(R.id.header_score_record_score)
    TextView headerScoreTv;
    @BindView(R.id.total_use_rv)
    RecyclerView recyclerView;

    private List<ScoreRecordModel.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Starts at 1 here; load-more raises it before requesting, and refresh and month changes reset
     * it to 1.
     */
    private int curPage = 1;
    private ScoreRecordPresenter presenter;
    private UseScoreAdapter adapter;
    private int minYear;
    private String selectDate;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_use_score;
    }

    @Override
    protected void initViews() {
        presenter = new ScoreRecordPresenter();
        presenter.attatchView(this);
        initRecyc();

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // Unpadded month (March gives "-3"), whereas the picker later writes "yyyy-MM" ("-03").
        selectDate = year + "-" + month;
        dateTv.setText(year + "年" + month + "月");

        presenter.getUseScoreRecord(curPage, selectDate);
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                curPage = 1;
                presenter.getUseScoreRecord(curPage, selectDate);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so the reply is appended as a later page.
                curPage++;
                presenter.getUseScoreRecord(curPage, selectDate);
            }
        });

        adapter = new UseScoreAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

    }

    @OnClick(R.id.total_use_date)
    public void onClick() {

        // The range is 1 January of the last minYear received through the first day of the current
        // month, which is preselected.
        Calendar startTime = Calendar.getInstance();
        startTime.set(minYear, 0, 1);
        Calendar endTime = Calendar.getInstance();
        endTime.set(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH), 1);

        TimePickerView pv = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectDate = new SimpleDateFormat("yyyy-MM").format(date);
                dateTv.setText(CustomUtils.getTime(date, 3));
                // Rows of the old month are dropped before the new request so they are not shown
                // in the meantime.
                list.clear();
                adapter.notifyDataSetChanged();

                curPage = 1;
                presenter.getUseScoreRecord(curPage, selectDate);
            }
        })
                .setType(new boolean[]{true, true, false,
                        false, false, false})
                .setLineSpacingMultiplier(2.0F)
                .setDate(endTime)
                .setRangDate(startTime, endTime)
                .build();
        pv.show();
    }

    @Override
    public void loadEarnScoreRecord(ScoreRecordModel data) {

    }

    @Override
    public void loadUseScoreRecord(ScoreRecordModel data) {
        // Both finish calls run because the reply may answer either a refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // A missing data block leaves the list, header and paging untouched.
        if (data.getData() != null) {
            headerScoreTv.setText(data.getData().getAmount());

            // Kept for the picker; parseInt throws NumberFormatException on a non-integer year.
            minYear = Integer.parseInt(data.getData().getMinSearchYear());

            if (data.getData().getList().size() > 0) {
                if (curPage == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    // Page 1 with rows re-enables load-more, which an earlier empty later page may
                    // have disabled.
                    smartRefreshLayout.setEnableLoadMore(true);
                }
                list.addAll(data.getData().getList());
                adapter.notifyDataSetChanged();
            } else {
                // An empty page 1 leaves load-more enabled. An empty page 2 or later shows a "no
                // more content" toast, disables load-more and keeps curPage at that page until a
                // refresh.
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

    }
}
