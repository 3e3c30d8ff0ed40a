/*
 * Lets the user pick a place on a Baidu map. It reads a city, a keyword and start coordinates from
 * the launching intent, drops a marker there and runs a city POI search whose results fill a list
 * under the map. Tapping a row highlights it, pans the map to it and moves the marker; submit
 * returns the chosen address and coordinates with result code 1, while cancel or back returns 0.
 * The list panel grows to two thirds of the screen height while the search field has focus and
 * shrinks to one third otherwise. Search results arrive asynchronously through the listener
 * callbacks, which share the list, adapter and selectedPoi fields with the click handlers.
 */
package com.cybevo.lovejinan.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.PoiAdapter;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.MyProgressDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own POI search listener, so each searchNeayBy call ends in onGetPoiResult on
 * this object.
 */
public class SuiShouPaiMapActivitly extends RxAppCompatActivity implements OnGetPoiSearchResultListener {

    @BindView(R.id.party_details_searchview)
    SearchView searchView;
    /**
     * Not bound by annotation: initViews looks it up inside the SearchView, so it is null until
     * initViews has run.
     */
    EditText txt_search;
    @BindView(R.id.party_details_map_map)
    MapView mMapView;
    private BaiduMap mBaiduMap = null;
    private PoiSearch mPoiSearch = null;
    /**
     * city scopes every POI search; keyWord is only the first query, run once the map is set up.
     */
    private String city, keyWord;
    /**
     * Backing list handed to PoiAdapter; onGetPoiResult refills it in place and then notifies the
     * adapter, so it must stay the same instance.
     */
    List<PoiInfo> list = new ArrayList<>();
    /**
     * Start position from the intent; 0 means the extra was absent.
     */
    private double mCurrentLantitude, mCurrentLongitude;
    @BindView(R.id.party_details_ll)
    LinearLayout ll;
    /**
     * Collapsed and expanded heights of the panel ll in pixels, e.g. a 1920-pixel-high screen
     * gives 640 and 1280.
     */
    private int height1, height2;
    @BindView(R.id.party_details_map_lv)
    ListView listView;
    /**
     * Set in initBaiduMap and moved to each tapped POI.
     */
    private Marker mCurrentMarker;
    private PoiAdapter adapter;
    /**
     * Place sent back on submit; while it is null, submit returns code 0 with no extras.
     */
    private PoiInfo selectedPoi;
    private MapStatusUpdate mapStatusUpdate;
    private MyProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_details_map);
        // Binding must come before initViews, which dereferences searchView, ll, listView and
        // mMapView.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        initViews();



    }

    protected void initViews() {

        // Integer division rounds down, e.g. 1000 pixels gives 333 and 666.
        height1 = CustomUtils.getDisplayMetrics(this).heightPixels / 3;
        height2 = CustomUtils.getDisplayMetrics(this).heightPixels * 2 / 3;

        Intent intent = getIntent();
        city = intent.getStringExtra("city");
        // A non-empty MyApplication.nearby overrides the keyword passed in the intent.
        if ("".equals(MyApplication.nearby)) {
            keyWord = intent.getStringExtra("keyWord");
        } else {
            keyWord = MyApplication.nearby;
        }
        // Missing extras default to 0, which triggers the location-failure toast further down.
        mCurrentLantitude = intent.getDoubleExtra("mCurrentLantitude", 0);
        mCurrentLongitude = intent.getDoubleExtra("mCurrentLongitude", 0);

        // Shown in initBaiduMap and dismissed only when a POI result arrives.
        dialog = MyProgressDialog.getInstance(this);


        // Reaches the SearchView's inner text field by the AppCompat id to set its text size and
        // hint color and to watch its focus.
        txt_search = searchView.findViewById(R.id.search_src_text);
        txt_search.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txt_search.setHintTextColor(getResources().getColor(R.color.gray_tv));
        txt_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus expands the panel to height2; losing it collapses it to height1.
                if (b) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height2);
                    ll.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height1);
                    ll.setLayoutParams(params);
                }
            }
        });
        // Both submit and every text change start a search, so each keystroke issues a new POI
        // query; returning false keeps the SearchView's default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchNeayBy(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchNeayBy(s);
                if ("".equals(s)) {
                }
                return false;
            }
        });

        // Map and search object must exist before initBaiduMap, which adds overlays and calls
        // searchNeayBy.
        mBaiduMap = mMapView.getMap();
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        adapter = new PoiAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The highlight only shows after notifyDataSetChanged redraws the rows.
                adapter.setSelectedIndex(i);
                adapter.notifyDataSetChanged();
                selectedPoi = (PoiInfo) adapter.getItem(i);
                // Pans to the POI while keeping the zoom set in initBaiduMap.
                mapStatusUpdate = MapStatusUpdateFactory.newLatLng(selectedPoi.location);
                mBaiduMap.animateMapStatus(mapStatusUpdate);
                mCurrentMarker.setPosition(selectedPoi.location);
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            //     SCROLL_STATE_FLING         当用户在listview上用力滑动并抬起手后，listview由于惯性还会继续滑动，此时状态为SCROLL_STATE_FLING,手再次触碰屏幕后状态改变。
            //     SCROLL_STATE_IDLE    当listview处于静止状态时（没有滑动，也没有惯性滑动）。
            //     SCROLL_STATE_TOUCH_SCROLL   手指接触屏幕，并且拖动屏幕时的状态。
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    int last = listView.getLastVisiblePosition();
                    int size = list.size();
                    int first = listView.getFirstVisiblePosition();
                }
            }

            // AbsListView view listview对象
            // int firstVisibleItem 当前第一个可见的项目位置
            // int visibleItemCount 当前屏幕看到的项目总计
            // int totalItemCount listview中所有项目的数量
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // Either coordinate being exactly 0.0 counts as failure; the code still continues to
        // initBaiduMap, so the map is centered on those coordinates anyway.
        if (0.0 == mCurrentLantitude || 0.0 == mCurrentLongitude) {
            ToastUtils.showToast("定位信息获取失败，请返回重试。");
        }
        initBaiduMap();
    }

    /**
     * Grows ll from 0 to height2 over 50 ms, writing the height into its layout params on each
     * frame and requesting layout so it takes effect.
     */
    private void performAnim2() {
        ValueAnimator animator = ValueAnimator.ofInt(0, height2);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                ll.getLayoutParams().height = currentValue;
                ll.requestLayout();
            }
        });
        animator.setDuration(50);
        animator.start();
    }

    /**
     * Animates the list's layoutParams property from height1 to height2 over 100 ms;
     * ObjectAnimator calls setLayoutParams with each value HeightEvaluator returns.
     */
    private void listViewHeight() {
        HeightEvaluator evaluator = new HeightEvaluator();
        LinearLayout.LayoutParams layoutParams1 = new
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height1);
        LinearLayout.LayoutParams layoutParams2 = new
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height2);
        final ObjectAnimator objectAnimator = ObjectAnimator.
                ofObject(listView, "layoutParams", evaluator, layoutParams1, layoutParams2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator);
        animatorSet.setDuration(100);
        animatorSet.start();
    }

    // 估值器
    class HeightEvaluator implements TypeEvaluator<ViewGroup.LayoutParams> {
        /**
         * Linear interpolation of the height, e.g. start 640, end 1280 and fraction 0.25 give 640
         * + 0.25 × 640 = 800; it writes into the list's current params object and returns it
         * rather than building a new one.
         */
        @Override
        public ViewGroup.LayoutParams evaluate(float fraction, ViewGroup.LayoutParams
                startValue, ViewGroup.LayoutParams endValue) {
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = (int) (startValue.height +
                    fraction * (endValue.height - startValue.height));
            return layoutParams;
        }
    }


    /**
     * 更新地图状态显示面板
     */
    private void initBaiduMap() {
        // The dialog stays up until the search started below reports back.
        dialog.show();
        LatLng llA = new LatLng(mCurrentLantitude, mCurrentLongitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
        MarkerOptions ooA = new MarkerOptions().position(llA).animateType(MarkerOptions.MarkerAnimateType.drop).icon(bitmap);
        mBaiduMap.addOverlay(ooA);
        // The returned overlay is kept as the marker that row taps move.
        mCurrentMarker = (Marker) mBaiduMap.addOverlay(ooA);

        MapStatus.Builder builder = new MapStatus.Builder();
        // Centers on the start point at zoom level 16.
        builder.target(llA).zoom(16.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // The first search uses keyWord, which searchNeayBy replaces with the nearby term when it
        // is empty or null.
        searchNeayBy(keyWord);
    }

    @OnClick({R.id.party_details_slide, R.id.party_details_cancle, R.id.party_details_sub})
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears focus and hides the keyboard, then forces the panel back to height1.
            case R.id.party_details_slide:
                txt_search.clearFocus();
                CustomUtils.hideKeyboard(ll);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height1);
                ll.setLayoutParams(params);
                break;
            case R.id.party_details_cancle:
                // Code 0 tells the caller nothing was chosen.
                setResult(0, new Intent());
                finish();
                break;
            case R.id.party_details_sub:
                if (selectedPoi != null) {
                    // Code 1 carries the address plus latitude and longitude as doubles under
                    // these extra keys.
                    setResult(1, new Intent().putExtra("address", selectedPoi.address).putExtra("lantitude", selectedPoi.location.latitude).putExtra("longitude", selectedPoi.location.longitude));
                } else {
                    setResult(0, new Intent());
                }
                finish();
                break;
        }
    }

    /**
     * "".equals(null) is false, so a null string still reaches the second test and gets the
     * fallback term.
     */
    private void searchNeayBy(String string) {
        if ("".equals(string) || string == null || "null".equals(string)) {
            string = "附近";
        }
        try {
            // Requests the first page of up to 20 results without strict city limiting; any
            // exception is swallowed, leaving the list as it was.
            mPoiSearch.searchInCity(new PoiCitySearchOption()
                    .city(city)
                    .keyword(string)
                    .cityLimit(false)
                    .pageNum(0)
                    .pageCapacity(20)
                    .scope(1));
        } catch (Exception e) {
        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // Dismissed on every callback, errors included.
        dialog.dismiss();
        // Null or not-found results show the no-results toast and keep the previous list.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            ToastUtils.showToast("未找到结果");
            return;
        }
        if (result.getAllPoi() != null && result.getAllPoi().size() > 0) {
            TLog.error("onGetPoiResult---" + result.getAllPoi().toString());
            // Refills the shared list in place so the adapter sees the new rows.
            list.clear();
            list.addAll(result.getAllPoi());
            adapter.notifyDataSetChanged();
            // Preselects the first result so submit returns it without a tap; the adapter's
            // highlighted index is left unchanged.
            selectedPoi = (PoiInfo) adapter.getItem(0);

        } else {
            ToastUtils.showToast("未找到结果");
        }
    }

    // Poi详情
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        // Detail results are only logged.
        TLog.error("poiDetailResult" + poiDetailResult.toString());
    }

    //室内信息回调
    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        // Only logged; this activity never requests details.
        TLog.error("poiDetailSearchResult" + poiDetailSearchResult.toString());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back returns code 0, the same as cancel.
        setResult(0, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the map view, the search object and the progress dialog.
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        //释放检索对象所占用的资源
        mPoiSearch.destroy();
        dialog.destoryDialog();
    }
}
