/*
 * Shows the user's earned-points records for one selected month as a paged list with
 * pull-to-refresh and load-more. initViews attaches the activity to a ScoreRecordPresenter, sets
 * up the list and requests page 1 of the current month. Every later request goes through
 * getEarnScoreRecord with curPage and selectDate, and each reply arrives in loadEarnScoreRecord,
 * which replaces the list on page 1 and appends otherwise. Picking a month in the date dialog
 * resets paging and reloads.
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
import com.cybevo.lovejinan.adapter.EarnScoreAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.ScoreRecordModel;
import com.cybevo.lovejinan.presenter.ScoreRecordPresenter;
import com.cybevo.lovejinan.presenter.contract.ScoreRecordContract;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EarnScoreActivity extends BaseActivity implements ScoreRecordContract.View {
    @BindView(R.id.earn_score_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.earn_score_record_ll)
    LinearLayout ll;
    @BindView(R.id.earn_score_line)
    TextView lineTv;
    @BindView(R.id.earn_score_record_date)
    TextView dateTv;
    @BindView(R.id.total_score_rv)
    RecyclerView recyclerView;
    @BindView(R.id.header_score_record_score)
    TextView headerScoreTv;

    /**
     * Owned here and handed to the adapter by reference, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List<ScoreRecordModel.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Page of the last request: load-more raises it before asking, refresh and month changes reset
     * it to 1, and loadEarnScoreRecord reads it to choose between replacing and appending.
     */
    private int curPage;
    private EarnScoreAdapter adapter;
    private ScoreRecordPresenter presenter;
    private int minYear;
    /**
     * Month sent with each request, built here with an unpadded month (March gives "-3"), while
     * the picker writes "yyyy-MM" ("-03").
     */
    private String selectDate;
    private String type;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_earn_score;
    }

    @Override
    protected void initViews() {
        presenter = new ScoreRecordPresenter();
        presenter.attatchView(this);

        type = getIntent().getStringExtra("type");
        // Only the exact extra "all" picks the cumulative title and hides lineTv; any other value,
        // including a missing extra, picks the this-month title and hides ll.
        if ("all".equals(type)) {
            myTitleBar.setTitle("累计赚分");
            lineTv.setVisibility(View.GONE);
        } else {
            myTitleBar.setTitle("本月累计赚分");
            ll.setVisibility(View.GONE);
        }


        initRecyc();

        curPage = 1;

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        selectDate = year + "-" + month;
        dateTv.setText(year + "年" + month + "月");

        presenter.getEarnScoreRecord(curPage, selectDate);
    }

    private void initRecyc() {

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content is blocked while a refresh or load runs, so the list cannot be touched while it
        // is being replaced.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so the reply is treated as a later page and appended.
                curPage++;
                presenter.getEarnScoreRecord(curPage, selectDate);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                curPage = 1;
                presenter.getEarnScoreRecord(curPage, selectDate);
            }
        });

        adapter = new EarnScoreAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

    }

    @OnClick(R.id.earn_score_record_date)
    public void onClick() {
        // The range runs from 1 January of minYear, taken from the last reply, to the first day of
        // the current month, which is also preselected; only the year and month columns are shown.
        Calendar startTime = Calendar.getInstance();
        startTime.set(minYear, 0, 1);
        Calendar endTime = Calendar.getInstance();
        endTime.set(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH), 1);

        TimePickerView pv = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectDate = new SimpleDateFormat("yyyy-MM").format(date);
                dateTv.setText(CustomUtils.getTime(date, 3));
                // Old rows are cleared at once so the previous month is not shown while the new
                // one loads.
                list.clear();
                adapter.notifyDataSetChanged();

                curPage = 1;
                presenter.getEarnScoreRecord(curPage, selectDate);
            }
        })
                .setType(new boolean[]{true, true, false, //此处可以选择显示的属性，年月日时分秒
                        false, false, false})
                .setLineSpacingMultiplier(2.0F)
                .setDate(endTime)
                .setRangDate(startTime, endTime)
                .build();
        pv.show();
    }

    @Override
    public void loadEarnScoreRecord(ScoreRecordModel data) {
        // Both spinners are stopped because the request may have come from either a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // With no data block nothing else changes: the list, header and load-more state stay as
        // they were.
        if (data.getData() != null) {
            headerScoreTv.setText(data.getData().getAmount());

            minYear = Integer.parseInt(data.getData().getMinSearchYear());

            if (data.getData().getList().size() > 0) {
                if (curPage == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    // Re-enables load-more in case an earlier empty page turned it off.
                    smartRefreshLayout.setEnableLoadMore(true);
                }
                list.addAll(data.getData().getList());
                adapter.notifyDataSetChanged();
            } else {

                // An empty page ends paging. For example, if page 3 comes back empty, curPage
                // stays 3 and the list keeps pages 1 and 2 until a refresh resets paging to page
                // 1.
                smartRefreshLayout.setEnableLoadMore(false);
                if (curPage == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();

                    showNoData();
                }
            }
        }

    }

    @Override
    public void loadUseScoreRecord(ScoreRecordModel data) {

    }

}
