/*
 * Shows task categories as swipeable tabs and stores the day's step count in the application. On
 * start the activity attaches a TaskPresenter and asks it for task types. The presenter's
 * loadTaskType callback fills mTitleDataList, and only a non-empty list leads to one FragmentTask
 * per category plus a MagicIndicator title strip over the ViewPager. Step counts come from two
 * sources: readStep sums step rows from a content provider over a time window, and readHWStep asks
 * HiHealth for today's total once onActivityResult reports successful authorization. Both write
 * the count under the "STEPCOUNT" key through BaseApplication.set and share the stepCount field.
 */
package com.cybevo.lovejinan.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.base.BaseApplication;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.model.TaskModel;
import com.cybevo.lovejinan.model.tabbean.TaskTypeModel;
import com.cybevo.lovejinan.presenter.TaskPresenter;
import com.cybevo.lovejinan.presenter.contract.TaskContract;
import com.cybevo.lovejinan.ui.fragment.FragmentTask;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.weight.ScaleTransitionPagerTitleView;
import com.google.gson.JsonObject;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.DataController;
import com.huawei.hms.hihealth.HiHealthStatusCodes;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.SettingController;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.Field;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.hihealth.result.HealthKitAuthResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Acts as the view side of TaskContract, so the presenter delivers task types and task data
 * through the load callbacks below.
 */
public class TaskActivity extends BaseActivity implements TaskContract.View {


    /**
     * Filled by TaskActivity_ViewBinding; the view is required, so binding throws if the layout
     * lacks this id.
     */
    @BindView(R.id.task_indicator)
    MagicIndicator indicator;

    @BindView(R.id.task_vp)
    ViewPager viewPager;

    /**
     * Category id and name pairs in the order the presenter returned them; entry i here is page i
     * in fragments and title i in the navigator.
     */
    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();


    private MyPagerAdapter adapter;
    /**
     * Kept parallel to mTitleDataList and handed to MyPagerAdapter; nothing here ever clears it.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_task;
    }

    @Override
    protected void initViews() {
        // The presenter is created here and detached in onDestroy; the task-type request uses the
        // token supplied by BaseActivity.
        presenter = new TaskPresenter();
        presenter.attatchView(this);
        presenter.getTaskType(getToken());
    }

    /**
     * Expects mTitleDataList to be filled already and to run only once, because each call appends
     * another full set of fragments to the same list.
     */
    private void initTablayout() {
        for (int i = 0; i < mTitleDataList.size(); i++) {
            // Each fragment receives its category id and its own tab position.
            FragmentTask fragmentTask = FragmentTask.newInstance(mTitleDataList.get(i).getId(),i);
            fragments.add(fragmentTask);
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitleDataList);
        viewPager.setAdapter(adapter);

        //设置ViewPager页面标题
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView wrapPagerTitleView = new ScaleTransitionPagerTitleView(context);
                wrapPagerTitleView.setText(mTitleDataList.get(index).getcName());
                // The sp_16 dimension is already converted to pixels, so it is passed as
                // COMPLEX_UNIT_PX to avoid scaling it a second time.
                wrapPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_16));

                wrapPagerTitleView.setNormalColor(Color.GRAY);
                wrapPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeTv));

                //点击切换
                wrapPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured by this listener, so every title
                        // jumps to its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return wrapPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text, not the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.themeTv));
                indicator.setRoundRadius(6);
                indicator.setLineHeight(3);
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the strip
        // follows swipes as well as taps.
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.setCurrentItem(0);


    }



    @Override
    public void loadTaskType(TaskTypeModel data) {
        // Appends one tab per returned category; for example, three categories give three titles
        // and three fragments, and an empty result builds nothing.
        for (int i = 0; i < data.getData().size(); i++) {
            mTitleDataList.add(new TabLayoutModel(data.getData().get(i).getId(), data.getData().get(i).getCat_name()));
        }
        if (mTitleDataList.size() > 0) {
            initTablayout();
        }

    }



    /**
     * Shared by readStep and showSampleSet; whichever writes last is what was stored.
     */
    int stepCount ;
    /**
     * Two bound parameters select rows whose end time lies between start and end, both bounds
     * included.
     */
    private static final String SELECTION = "_end_time  >= ? and _end_time <= ?";
    private static final Uri URI = Uri.parse("content://com.miui.providers.steps/item");

    /**
     * Column order matters: readStep reads the step count as index 3.
     */
    private static final String[] PROJECTION = new String[]{"_id", "_begin_time", "_end_time", "_steps"};

    /**
     * Clamps the end of the window to now and returns early if the window is empty or reversed.
     * For example, a start at today's midnight and an end at tomorrow's midnight, called at 15:00,
     * queries midnight to 15:00.
     */
    public void readStep(long startDay, long endDay) {

        long curentDay = System.currentTimeMillis();
        if (endDay > curentDay) {
            endDay = curentDay;
        }
        if (startDay >= endDay) {
            return;
        }

        String startTime = String.valueOf(startDay);
        String endTime = String.valueOf(endDay);

        Cursor cursor = null;
        // Reset before summing so that repeated calls do not add onto an earlier total.
        stepCount = 0;
        try {
            cursor = getContentResolver().query(URI, PROJECTION, SELECTION, new String[]{startTime, endTime}, null);
            if (cursor == null) {
                return;
            }
            if (cursor.moveToFirst()) {
                do {
                    // Index 3 is _steps in PROJECTION.
                    stepCount += cursor.getInt(3);
                } while (cursor.moveToNext());
                if (null != cursor) cursor.close();
                // The store is written only when at least one row matched; an empty cursor or a
                // thrown error leaves the previously stored value.
                BaseApplication.set("STEPCOUNT", stepCount);
                TLog.error("readStep: " + stepCount);
            } else {
                TLog.error("readStep: cursor is empty");
                if (null != cursor) cursor.close();
            }
        } catch (Throwable e) {
            TLog.error(e.getMessage());
            if (null != cursor) cursor.close();
        }

    }

    /**
     * Returns today's local midnight in epoch milliseconds.
     */
    public static long getZeroTimeOfToday() {
        return getDate(0).getTime();
    }

    /**
     * Sets HOUR_OF_DAY to offectDay*24 and zeroes the smaller fields; a lenient Calendar rolls the
     * overflow, so 1 gives tomorrow 00:00, 0 today 00:00 and -1 yesterday 00:00.
     */
    public static Date getDate(int offectDay) {
        int day = offectDay * 24;// 如果获取前一天，修改为：-24
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, day);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date zerodate = calendar.getTime();
        return zerodate;
    }

    /**
     * Assigned only in initService; requestAuth and onActivityResult dereference it, so
     * initService must run before either.
     */
    private SettingController mSettingController;

    private void initService() {
        // 获取运动健康设置控制器，用于申请授权
        mSettingController = HuaweiHiHealth.getSettingController(this);
    }

    DataController dataController;

    /**
     * The outcome comes back through onActivityResult under REQUEST_AUTH.
     */
    private void requestAuth() {
        String[] readScopes = new String[]{"https://www.huawei.com/healthkit/step.read", "https://www.huawei.com/healthkit/step.write"};
        Intent startIntent = mSettingController.requestAuthorizationIntent(readScopes, true);
        this.startActivityForResult(startIntent, REQUEST_AUTH);
    }


    private static final int REQUEST_AUTH = 1002;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TLog.error("onActivityResult");
        // Other request codes are left to the superclass.
        if (requestCode == REQUEST_AUTH) {
            HealthKitAuthResult result = mSettingController.parseHealthKitAuthResultFromIntent(data);

            // A missing result is only logged and the stored count stays as it was.
            if (result == null) {
                TLog.error("authorization fail");
                return;
            }

            if (result.isSuccess()) {
                TLog.error("authorization success");
                readHWStep();
            } else {
                TLog.error("authorization fail, errorCode:" + result.getErrorCode()); //get the error code
                // Only this error code shows the dialog, whose click restarts authorization, and
                // stores 0 steps; any other failure is only logged.
                if (result.getErrorCode() == 50037) {
                    DialogModel model = new DialogModel();
                    model.setContent("请授权以后使用华为运动健康服务，路径：打开华为运动健康 > 我的 > 隐私管理 > 关联华为运动健康服务");
                    CustomDialog.getInstance(this).showAtCenter(model);
                    CustomDialog.getInstance(this).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                        @Override
                        public void onClick(View view) {
                            requestAuth();
                        }
                    });
                    BaseApplication.set("STEPCOUNT", 0);
                }
            }
        }
    }

    private void readHWStep() {
        // dataController is obtained here on first use, once authorization has succeeded.
        if (dataController == null) {
            dataController = HuaweiHiHealth.getDataController(this);
        }
        // readTodaySummation runs asynchronously and returns a Task; the listeners are attached on
        // the UI thread.
        final Task<SampleSet> response = dataController.readTodaySummation(DataType.DT_CONTINUOUS_STEPS_DELTA);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                response.addOnSuccessListener(new OnSuccessListener<SampleSet>() {
                    @Override
                    public void onSuccess(SampleSet sampleSet) {
                        TLog.error("Success read today summation from HMS core");
                        if (sampleSet != null) {
                            showSampleSet(sampleSet);
                        }else{
                            // A null sample set is stored as zero steps.
                            BaseApplication.set("STEPCOUNT", 0);
                        }
                    }
                });

                response.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        String errorCode = e.getMessage();
                        // Reads the exception message as a numeric HiHealth status code and looks
                        // up its text for the log.
                        String errorMsg = HiHealthStatusCodes.getStatusCodeMessage(Integer.parseInt(errorCode));
                        TLog.error(errorCode + ": " + errorMsg);
                    }
                });
            }
        });
    }

    /**
     * Parses every field of every sample point as an integer and stores each one, so the last
     * field that parses becomes the stored count.
     */
    private void showSampleSet(SampleSet sampleSet) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<SamplePoint> samplePoints = sampleSet.getSamplePoints();
        for (SamplePoint samplePoint : samplePoints) {
            for (Field field : samplePoint.getDataType().getFields()) {
                try {
                    // The value goes through its string form; "1234" becomes 1234, while something
                    // like "12.5" fails to parse and is skipped silently.
                    stepCount = Integer.parseInt(String.valueOf(samplePoint.getFieldValue(field)));
                    BaseApplication.set("STEPCOUNT", stepCount);
                } catch (Exception ignored) {

                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadTaskList(TaskModel data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attatchView in initViews; the null check covers destruction before initViews
        // assigned the presenter.
        if (presenter != null) {
            presenter.detachView();
        }

    }

    private TaskPresenter presenter;
    @Override
    public void loadDoTask(JsonObject jsonObject,int position) {

    }
}
