/*
 * Shows a non-cancelable bottom dialog with two lists: the dates loaded once through
 * MyLoader.getTimes() fill the first list, and tapping a date rebuilds the second list from that
 * date's time slots. dateList and timeList are handed to the two adapters when they are built, and
 * are then changed in place, each change followed by notifyDataSetChanged. The chosen date, its
 * long value and the checked slot are kept in fields. The confirm button passes them to
 * ShopCarActivity.updateDaTime, so the dialog must be hosted by a ShopCarActivity.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.ShopCarDateAdapter;
import com.cybevo.lovejinan.adapter.ShopCarTimeAdapter;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.TimeItemBean;
import com.cybevo.lovejinan.model.TimeModel;
import com.cybevo.lovejinan.ui.ShopCarActivity;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.AbsDialogFragment;
import com.cybevo.lovejinan.weight.EmptyLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TimeDialogFragment extends AbsDialogFragment {


    private ImageView closeIv;
    private Button btn;

    private RecyclerView rv1;
    private RecyclerView rv2;


    private ShopCarDateAdapter dateAdapter;
    private ShopCarTimeAdapter timeAdapter;


    /**
     * Given to dateAdapter at construction and only ever changed in place, so the adapter and the
     * click handlers read the same entries by index.
     */
    private List<TimeModel.DataBean> dateList = new ArrayList<>();
    /**
     * Rebuilt in place whenever the date changes; each entry carries its own checked flag, which
     * the time adapter's click handler toggles.
     */
    private List<TimeItemBean> timeList = new ArrayList<>();

    private EmptyLayout mEmptyLayout;


    /**
     * Current selection; date is set when data loads or a date is tapped, time only on confirm;
     * both must be non-null before confirming succeeds.
     */
    private String date;
    private String time;

    /**
     * The selected date's getTime() value, always updated together with date and passed on
     * alongside it.
     */
    private long timeLong ;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_car_time;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



        closeIv = (ImageView) mRootView.findViewById(R.id.time_close);
        btn = (Button) mRootView.findViewById(R.id.time_btn);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the time of the checked slot; if several were checked the last one in list
                // order wins.
                for(int i=0;i<timeList.size();i++){
                    if(timeList.get(i).isChecked()){
                        time = timeList.get(i).getTime();
                    }
                }

                // Shows a toast and keeps the dialog open while either part is missing; otherwise
                // the cast below requires mContext to be a ShopCarActivity.
                if(date==null||time==null){
                    ToastUtils.showToast("\u8bf7\u9009\u62e9\u53d6\u8d27\u65f6\u95f4");
                    return;
                }

                ((ShopCarActivity)mContext).updateDaTime(date,time,timeLong);

                dismiss();
            }
        });


        rv1 = (RecyclerView) mRootView.findViewById(R.id.time_rv1);
        rv2 = (RecyclerView) mRootView.findViewById(R.id.time_rv2);
        mEmptyLayout =  (EmptyLayout) mRootView.findViewById(R.id.empty_layout);


        // Both adapters must exist before loadData, because its callback notifies them.
        initDateRec();
        initTimeRec();

        loadData();

    }

    private void initDateRec() {

        dateAdapter = new ShopCarDateAdapter(getActivity(), dateList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        rv1.setHasFixedSize(true);
        rv1.setNestedScrollingEnabled(false);
        rv1.setLayoutManager(manager);
        rv1.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new ShopCarDateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                //设置选中
                dateAdapter.singleChoose(pos);
                // Date and timeLong follow the tapped item, while time keeps whatever value the
                // last confirm attempt left.
                date = dateList.get(pos).getDate();
                timeLong = dateList.get(pos).getTime();

                // New slots start unchecked; for example, a date with three timeslot strings
                // yields three unchecked items, so a slot must be picked again.
                timeList.clear();
                //获取所选日期的时间段
                for(int i=0;i<dateList.get(pos).getTimeslot().size();i++){
                    TimeItemBean bean = new TimeItemBean();
                    bean.setChecked(false);
                    bean.setTime(dateList.get(pos).getTimeslot().get(i));
                    timeList.add(bean);
                }


                timeAdapter.notifyDataSetChanged();

                // With no slots the empty layout is shown with status 3 and the no-time image;
                // otherwise it is hidden.
                if(timeList.size()<1){
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    if (mEmptyLayout != null) {
                        mEmptyLayout.setEmptyStatus(3);
                        mEmptyLayout.setEmptyImage(R.drawable.icon_shopcar_notime);
                        mEmptyLayout.setEmptyMessage("");
                    }
                }else{
                    mEmptyLayout.setVisibility(View.GONE);
                }





            }
        });



    }

    private void initTimeRec() {
        timeAdapter = new ShopCarTimeAdapter(getActivity(), timeList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        rv2.setHasFixedSize(true);
        rv2.setNestedScrollingEnabled(false);
        rv2.setLayoutManager(manager);
        rv2.setAdapter(timeAdapter);

        timeAdapter.setOnItemClickListener(new ShopCarTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {

                // Single choice: only index pos stays checked, every other item is cleared, and
                // then the whole list is redrawn.
                for(int i=0;i<timeAdapter.getmList().size();i++){
                    if(i==pos){
                        timeList.get(i).setChecked(true);
                    }else{
                        timeList.get(i).setChecked(false);
                    }
                }

                timeAdapter.notifyDataSetChanged();

            }
        });
    }

    private void loadData() {

        MyLoader myLoader = new MyLoader();
        myLoader.getTimes().subscribe(new Consumer<TimeModel>() {
            @Override
            public void accept(TimeModel timeModel) throws Exception {
                // Only code 1 with non-null data counts as success; any other response shows the
                // server's message as a toast.
                if (1 == timeModel.getCode() && timeModel.getData() != null) {
                    //获取第一个时间的日期
                    date = timeModel.getData().get(0).getDate();
                    timeLong = timeModel.getData().get(0).getTime();
                    dateList.addAll(timeModel.getData());
                    dateAdapter.notifyDataSetChanged();


                    //获取第一个日期的时间段
                    timeList.clear();
                    // Fills the slot list from the first date, the same way a date tap does.
                    for(int i=0;i<dateList.get(0).getTimeslot().size();i++){
                        TimeItemBean bean = new TimeItemBean();
                        bean.setTime(dateList.get(0).getTimeslot().get(i));
                        timeList.add(bean);
                    }

                    timeAdapter.notifyDataSetChanged();


                } else {
                    ToastUtils.showToast(timeModel.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
