/*
 * Shows a paged, filterable list of orders inside a pull-to-refresh container. It fetches the
 * general list or the user's own list depending on the poi argument: 1 calls getMyOrderList, and
 * any other value calls getOrderList. Every request reuses one parameter map holding keywords,
 * area_id, status, category, page and the app's stored lng/lat. Search, refresh, load-more and the
 * three filter pickers each update entries in that map and send it again. The presenter answers
 * through loadFilterData, which fills the picker name/id lists, and loadOrderList, which replaces
 * or extends the adapter's list depending on curPage.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MakeOrderListAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.MakeOrderDetailsModel;
import com.cybevo.lovejinan.model.MakeOrderListModel;
import com.cybevo.lovejinan.model.OrderFilterModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.presenter.MakeOrderPresenter;
import com.cybevo.lovejinan.presenter.contract.MakeOrderContract;
import com.cybevo.lovejinan.ui.make_order.MakeOrderDetailsActivity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentMakeOrder extends BaseFragment implements MakeOrderContract.View{

    @BindView(R.id.fg_make_order_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_make_order_rv)
    RecyclerView recyclerView;
    @BindView(R.id.make_order_tv1)
    TextView tv1;
    @BindView(R.id.make_order_tv2)
    TextView tv2;
    @BindView(R.id.make_order_tv3)
    TextView tv3;
    @BindView(R.id.fg_make_order_top)
    LinearLayout topLl;
    @BindView(R.id.fg_make_order_searchview)
    SearchView searchView;

    private MakeOrderPresenter presenter;
    private MakeOrderListAdapter adapter;

    /**
     * Backing list handed to the adapter by reference; loadOrderList changes it in place and then
     * notifies the adapter, and item clicks index into it.
     */
    private List<MakeOrderListModel.DataBean> list = new ArrayList<>();
    /**
     * Request parameters shared by every list call; each entry keeps its last value, so a new
     * search keeps the current filters and a new filter keeps the current keywords.
     */
    private Map<String,Object> map = new HashMap<>();
    /**
     * Raised before a load-more request is sent, so by the time loadOrderList runs it already
     * names the page that was asked for; a value of 1 means the list is replaced rather than
     * appended to.
     */
    private int curPage = 1;//当前页数
    private int poi;//0点单 1我的点单

    private String keywords;
    /**
     * These filter values start at 0 and are sent as 0 until a picker choice replaces them with
     * the id at the chosen index.
     */
    private int area_id;
    private int status;
    private int category;

    //地区
    private List<String> optionsItemsArea;
    /**
     * Each ids list is built in step with its names list, so index i of the names matches index i
     * of the ids; the picker's selected index is used on both.
     */
    private List<Integer> optionsIdsArea;
    //状态
    private List<String> optionsItemsStatus;
    private List<Integer> optionsIdsStatus;
    //业务类型
    private List<String> optionsItemsType;
    private List<Integer> optionsIdsType;

    OptionsPickerView pvOptions;
    /**
     * Index last reported by the picker's select callback; the confirm button reads it right after
     * returnData updates it.
     */
    private int position;

    private OrderFilterModel filterModel;

    /**
     * Stores tId and poi in the fragment arguments so they survive fragment recreation; initViews
     * reads poi to choose which list call to make.
     */
    public static FragmentMakeOrder newInstance(int tId,int poi){

        FragmentMakeOrder mFragment = new FragmentMakeOrder();
        Bundle args = new Bundle();
        args.putInt("tId",tId);
        args.putInt("poi",poi);
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_meke_order;
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(getActivity())
                .transparentStatusBar()
                .init();
        presenter = new MakeOrderPresenter();
        presenter.attatchView(this);
        poi = getArguments().getInt("poi");
        initRecyc();
        initSearchView();
        //先获取筛选的各种数据
        presenter.getFilterData();
        // initSearchView has already set keywords to an empty string, so the map gets "" rather
        // than null; area_id, status and category are still 0 here.
        map.put("keywords",keywords);
        map.put("area_id",area_id);
        map.put("status",status);
        map.put("category",category);
        map.put("page",curPage);
        map.put("lng", MyApplication.lng);
        map.put("lat", MyApplication.lat);
        if(1 == poi) {
            presenter.getMyOrderList(map);
        }else {
            presenter.getOrderList(map);
        }
    }

    /**
     * 搜索
     */
    private void initSearchView() {
        // Runs before initViews copies keywords into the map; without it the first request would
        // carry a null keywords value.
        keywords = "";
        //处理搜索框
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submitting goes back to page 1 so loadOrderList clears the old rows before
                // showing matches; returning false keeps the SearchView's default submit handling.
                keywords = query;
                curPage = 1;
                map.put("page",curPage);
                map.put("keywords",keywords);
                if(1 == poi) {
                    presenter.getMyOrderList(map);
                }else {
                    presenter.getOrderList(map);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        //自定义的清空关闭按钮
        ImageView closeBtn = (ImageView) searchView.findViewById(R.id.search_close_btn);
        if(closeBtn.isClickable()) {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchView.clearFocus();
                    searchView.setQuery("", true);
                    keywords = "";
                    curPage = 1;
                    map.put("page",curPage);
                    map.put("keywords",keywords);
                    if(1 == poi) {
                        presenter.getMyOrderList(map);
                    }else {
                        presenter.getOrderList(map);
                    }
                }
            });
        }
    }

    private void initRecyc() {

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content is blocked while a refresh or load is running, and load-more is not offered
        // while the rows do not fill the view.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh only resets the page; keywords and filters in the map stay as
                // they are.
                curPage = 1;
                map.put("page",curPage);
                if(1 == poi) {
                    presenter.getMyOrderList(map);
                }else {
                    presenter.getOrderList(map);
                }
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page comes back empty, loadOrderList shows a toast and turns load-more
                // off; curPage stays at that page number until a refresh, search, clear or filter
                // sets it back to 1.
                curPage = curPage+1;
                map.put("page",curPage);
                if(1 == poi) {
                    presenter.getMyOrderList(map);
                }else {
                    presenter.getOrderList(map);
                }
            }
        });

        // The adapter gets the same list instance plus poi, so changes to list appear after
        // notifyDataSetChanged.
        adapter = new MakeOrderListAdapter(getActivity(),list,poi);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new MakeOrderListAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int pos) {
                // Opens the detail screen with the clicked row's id under the extra key "id".
                startActivity(new Intent(getActivity(), MakeOrderDetailsActivity.class).putExtra("id",list.get(pos).getId()));
            }
        });

    }

    @Override
    public void onRetry() {
    }

    @OnClick({R.id.make_order_tv1,R.id.make_order_tv2,R.id.make_order_tv3})
    public void onClick(View v) {
        // Hides the keyboard before the picker appears; each label opens the picker for its own
        // filter: 1 area, 2 status, 3 category.
        CustomUtils.hideKeyboard(smartRefreshLayout);
        switch (v.getId()) {
            case R.id.make_order_tv1:
                showTypePickerView(1,optionsItemsArea);
                break;
            case R.id.make_order_tv2:
                showTypePickerView(2,optionsItemsStatus);
                break;
            case R.id.make_order_tv3:
                showTypePickerView(3,optionsItemsType);
                break;
        }

    }

    /**
     * Builds a new wheel picker each time from the given names, and returns without showing
     * anything while that list is null or empty. The lists stay null until loadFilterData has run
     * with data.
     */
    private void showTypePickerView(int type,List<String> options1Items) {
        if (options1Items == null || options1Items.isEmpty()) {
            return;
        }
        //条件选择器选择回调函数
        OnOptionsSelectListener optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Records the wheel index so the confirm handler can read it.
                position = options1;
                if (options1Items.size() > 0) {
                    String tx = options1Items.get(options1);
                }
            }
        };

        CustomListener customPvListenr = new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView canle = v.findViewById(R.id.business_cancle);
                TextView botSublit = v.findViewById(R.id.business_sublit);
                canle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
                botSublit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires the select callback, which sets position, so it must
                        // run before position is read below.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                        // A filter change restarts at page 1 so the response replaces the list;
                        // the other filters and the keywords in the map are kept.
                        curPage = 1;
                        map.put("page",curPage);
                        if(1 == type){
                            // Example: picking the third area sets position to 2, so tv1 shows
                            // optionsItemsArea.get(2) and area_id becomes optionsIdsArea.get(2).
                            // Picking index 0 puts the default label back on tv1 but still sends
                            // the id at index 0.
                            tv1.setText(0 == position?"地区筛选":options1Items.get(position));
                            area_id = optionsIdsArea.get(position);
                            map.put("area_id",area_id);
                        }else if(2 == type) {
                            tv2.setText(0 == position?"点单状态":options1Items.get(position));
                            status = optionsIdsStatus.get(position);
                            map.put("status",status);
                        }else {
                            tv3.setText(0 == position?"服务类型":options1Items.get(position));
                            category = optionsIdsType.get(position);
                            map.put("category",category);
                        }

                        if(1 == poi) {
                            presenter.getMyOrderList(map);
                        }else {
                            presenter.getOrderList(map);
                        }
                    }
                });
            }
        };

        pvOptions = new OptionsPickerBuilder(getActivity(), optionsSelectListener)
                .setLayoutRes(R.layout.pickerview_business_card, customPvListenr)
                .setLineSpacingMultiplier(3.0f)//设置两横线之间的间隔倍数
                .setDividerColor(getResources().getColor(R.color.gray_line))
                .setTextColorCenter(getResources().getColor(R.color.main_tv6))//设置选中item文字颜色
                .setContentTextSize(16)
                .setSelectOptions(0)
                .build();

        pvOptions.setPicker(options1Items);//一级选择器

        pvOptions.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter attached in initViews; the null check covers a destroy that
        // happens before initViews ran.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }

    }

    /**
     * This and the next three callbacks are part of the shared contract and do nothing on this
     * list screen.
     */
    @Override
    public void loadCollect(JsonObject jsonObject) {

    }

    @Override
    public void loadOrderDetails(MakeOrderDetailsModel.DataBean data) {

    }

    @Override
    public void loadMakeOrder(JsonObject jsonObject) {

    }

    @Override
    public void loadShareRes(ShareModel model) {

    }

    @Override
    public void loadFilterData(OrderFilterModel model) {

        // When data is present, the three name/id list pairs are rebuilt from area, status and
        // category in the order received. When data is null, the earlier lists stay in place, or
        // stay null if there were none.
        filterModel = model;
        if(null != model.getData()) {
            optionsItemsArea = new ArrayList<>();
            optionsIdsArea = new ArrayList<>();
            for(int i=0 ; i<model.getData().getArea().size() ; i++){
                optionsItemsArea.add(model.getData().getArea().get(i).getName());
                // Each id is converted to an Integer so the confirm handler can put it straight
                // into the map.
                optionsIdsArea.add(Integer.valueOf(model.getData().getArea().get(i).getId()));
            }
            optionsItemsStatus = new ArrayList<>();
            optionsIdsStatus = new ArrayList<>();
            for(int i=0 ; i<model.getData().getStatus().size() ; i++){
                optionsItemsStatus.add(model.getData().getStatus().get(i).getName());
                optionsIdsStatus.add(Integer.valueOf(model.getData().getStatus().get(i).getId()));
            }
            optionsItemsType = new ArrayList<>();
            optionsIdsType = new ArrayList<>();
            for(int i=0 ; i<model.getData().getCategory().size() ; i++){
                optionsItemsType.add(model.getData().getCategory().get(i).getName());
                optionsIdsType.add(Integer.valueOf(model.getData().getCategory().get(i).getId()));
            }
        }
    }

    @Override
    public void loadOrderList(MakeOrderListModel model) {

        // Ends both the refresh and the load-more animation first, whichever one started the
        // request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // A non-empty page hides the empty view, replaces the list on page 1 or appends to it
        // otherwise, and turns load-more back on. Example: a refresh returns 10 items and the list
        // holds those 10; a load-more for page 2 returns 5 and the list grows to 15.
        if(null != model.getData() && model.getData().size() > 0) {
            hideNoData();
            if (curPage == 1) {
                list.clear();
            }
            list.addAll(model.getData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(true);//开启loadmore
        }else {
            smartRefreshLayout.setEnableLoadMore(false);//关闭loadmore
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
