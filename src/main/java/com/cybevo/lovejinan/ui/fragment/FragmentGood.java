/*
 * Shows a filterable, paged list of items with a header made of a top strip, a grid of "ways", and
 * category and score pickers. Every request goes through GoodPresenter.getGoodData with the shared
 * filter state (curPage, cate_id, way_id, score), and every answer arrives in loadGoodData. Each
 * filter change resets curPage to 1 so that the answer replaces the list, while load-more
 * increments it so the answer is appended. The header sections are filled from the first
 * unfiltered answer only. Tapping a list row opens either a vote web page or the detail screen,
 * depending on the row's is_vote value.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.GoodContentAdapter;
import com.cybevo.lovejinan.adapter.GoodGvAdapter;
import com.cybevo.lovejinan.adapter.GoodHuoDongAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.GoodModel;
import com.cybevo.lovejinan.model.ThemeTypeModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.GoodPresenter;
import com.cybevo.lovejinan.presenter.contract.GoodContract;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.VoteWebView;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentGood extends BaseFragment implements GoodContract.View {

    @BindView(R.id.fg_good_rv)
    RecyclerView goodRv;
    @BindView(R.id.fg_good_type_rv)
    RecyclerView goodTypeRv;
    @BindView(R.id.fg_good_huodong_rv)
    RecyclerView huoDongRv;
    @BindView(R.id.fg_good_refresh)
     SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_earn_nodata_iv)
    ImageView nodataIv;
    private GoodPresenter presenter;
    private GoodHuoDongAdapter huoDongAdapter;
    private GoodGvAdapter gvAdapter;
    private GoodContentAdapter goodAdapter;
    /**
     * The adapters hold these same list objects, so rows are changed by mutating the lists in
     * place and then calling notifyDataSetChanged.
     */
    private List<GoodModel.DataBean.TopBean> huodongList = new ArrayList<>();
    private List<GoodModel.DataBean.ListBean> goodList = new ArrayList<>();
    /**
     * Replaced with a new list each time the header is built, and read by index in the way grid's
     * click handler.
     */
    private List<GoodModel.DataBean.WayBean> gvList;
    @BindView(R.id.fg_good_type_ll)
    LinearLayout typeLl;
    @BindView(R.id.fg_good_ll1)
    LinearLayout topLl;

    /**
     * Pages are 1-based. A value of 1 tells loadGoodData to replace goodList rather than append to
     * it.
     */
    private int curPage = 1;
    /**
     * A value of 0 for cate_id and way_id, and an empty score, mean "no filter"; loadGoodData
     * tests exactly these values to detect an unfiltered answer.
     */
    private int cate_id ;
    private int way_id ;
    private String score ="";

    @BindView(R.id.fg_good_jtype)
    TextView typeTv;
    @BindView(R.id.fg_good_score)
    TextView scoreTv;
    /**
     * Once set true it is never reset here, so after the header is first built or a load-more runs
     * the top strip, way grid and category options are not rebuilt.
     */
    private boolean isRefresh = false;

    OptionsPickerView pvOptions;
    /**
     * Parallel to optionsItems: entry i holds the category id whose name is entry i of
     * optionsItems. Both stay null until a header answer carries categories.
     */
    private List<Integer> optionsIds;
    private List<String> optionsItems;
    /**
     * Index last chosen in the picker. It is written by onOptionsSelect and read by the confirm
     * button right after returnData.
     */
    private int position;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_good;
    }

    @Override
    protected void initViews() {
        // The view must be attached before the first request so that loadGoodData has a target.
        // The way grid is set up later, once its data arrives.
        presenter = new GoodPresenter();
        presenter.attatchView(this);
        initHuoDongRv();
        initGoodRv();
        presenter.getGoodData(curPage,cate_id,way_id,score);
    }

    private void initHuoDongRv() {
        huoDongAdapter = new GoodHuoDongAdapter(getActivity(),huodongList);
        huoDongRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        huoDongRv.setAdapter(huoDongAdapter);

        huoDongAdapter.setOnItemClick(new GoodHuoDongAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // Opens the detail screen using the id of the tapped top item.
                startActivity(new Intent(getActivity(),GoodDetailsActivity.class).putExtra("id",huodongList.get(position).getId()));
            }
        });
    }

    /**
     * Called from loadGoodData after gvList has been refilled; it installs a fresh adapter over
     * that list.
     */
    private void initGoodTypeRv() {
        gvAdapter = new GoodGvAdapter(getActivity(),gvList);
        // The span count equals the number of ways, so all ways sit in a single row; an empty way
        // list still gets a span count of 1.
        goodTypeRv.setLayoutManager(new GridLayoutManager(getActivity(),Math.max(1, gvList.size())));
        goodTypeRv.addItemDecoration(new GridSpacingItemDecoration(gvList.size(),10,false));
        goodTypeRv.setAdapter(gvAdapter);
        goodTypeRv.setNestedScrollingEnabled(false);

        gvAdapter.setOnItemClick(new GoodGvAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
               // Setting curPage to 1 makes the answer replace the list instead of appending to
               // it.
               curPage = 1;
               way_id = gvList.get(position).getId();

               // While the way with id 99 is selected, the category row is hidden. The cate_id
               // chosen earlier is still sent with the request.
               if (way_id == 99) {
                   typeLl.setVisibility(View.GONE);
               } else {
                   typeLl.setVisibility(View.VISIBLE);
               }
                presenter.getGoodData(curPage,cate_id,way_id,score);
            }
        });

        typeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // optionsItems is null until categories have arrived, so until then the tap does
                // nothing.
                if (optionsItems != null) {
                    showTypePickerView(1,optionsItems);
                }
            }
        });

        scoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt on every tap and shown as picker type 2, the score filter.
                List<String> items = new ArrayList<>();
                // Entry 0 is the placeholder label and clears the filter; any other chosen text,
                // e.g. "10-19", is sent as the score filter.
                items.add("积分");
                items.add("0-9");
                items.add("10-19");
                items.add("20-29");
                items.add("30-39");
                items.add("40-49");
                items.add("50-59");
                items.add("60-69");
                items.add("70-79");
                items.add("80-89");
                items.add("90-100");
                showTypePickerView(2,items);
            }
        });
    }


    private void initGoodRv() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Touches on the list are blocked while a refresh or load-more is running, so rows cannot
        // be tapped while goodList is being changed.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more cannot fire while the rows do not fill the screen, so a short first page does
        // not trigger a request for page 2.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                isRefresh = true;
                // The page number is incremented before the request. If the answer is empty,
                // loadGoodData disables load-more and shows a toast.
                curPage++;
                presenter.getGoodData(curPage,cate_id,way_id,score);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull clears every filter and puts back the default labels, so the list returns
                // to its unfiltered first page.
                curPage = 1;
                cate_id = 0;
                way_id = 0;
                score = "";
                typeTv.setText("综合类型");
                scoreTv.setText("积分");
                presenter.getGoodData(curPage,cate_id,way_id,score);
            }
        });

        goodAdapter = new GoodContentAdapter(getActivity(),goodList);
        goodRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodRv.setAdapter(goodAdapter);
        goodRv.setHasFixedSize(true);
        goodAdapter.setOnItemClick(new GoodContentAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // An is_vote value of 1 opens the vote page with the row's title and vote URL; any
                // other value opens the detail screen by id.
                if (1 == goodList.get(position).getIs_vote()) {
                    //进入投票页面
                    startActivity(new Intent(getActivity(),VoteWebView.class).putExtra("title",goodList.get(position).getTitle())
                    .putExtra("url",goodList.get(position).getVote_url()));
                } else {
                    //进入详情
                    startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id",goodList.get(position).getId()));
                }

            }
        });
    }


    /**
     * type 1 is the category picker and type 2 is the score picker. A new picker is built on every
     * call with a custom layout whose confirm button applies the choice. For example, choosing
     * index 2 in the score picker sets position to 2, score to "10-19" and the label to "10-19",
     * then requests page 1.
     */
    private void showTypePickerView(int type,final List<String> optionsItems) {
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                position = options1;
                if (optionsItems.size() > 0) {
                    String opt = optionsItems.get(options1);
                }


            }
        }).setLayoutRes(R.layout.pickerview_business_card, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView cancleTv = (TextView) v.findViewById(R.id.business_cancle);
                TextView sublitTv = (TextView) v.findViewById(R.id.business_sublit);

                cancleTv.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });

                sublitTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData must come first, because it fires onOptionsSelect, which
                        // stores position. Reading position before this call would apply the
                        // previous choice.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                        //请求接口
                        curPage = 1;
                        if (1 == type) {
                            // Choosing the first category sets isRefresh. This keeps the answer
                            // from counting as the unfiltered first load, even if that category's
                            // id is 0.
                            if (position == 0) {
                                isRefresh = true;
                            }
                            typeTv.setText(optionsItems.get(position));
                            //类型
                            cate_id = optionsIds.get(position);
                        } else if (2 == type) {
                            scoreTv.setText(optionsItems.get(position));
                            //积分
                            score = position == 0 ? "" : optionsItems.get(position);
                            TLog.error("score------"+score);
                        }


                        presenter.getGoodData(curPage,cate_id,way_id,score);
                    }
                });
            }
        })
                .setLineSpacingMultiplier(3.0F)
                .setDividerColor(getResources().getColor(R.color.gray_line))
                .setTextColorCenter(getResources().getColor(R.color.main_tv6))
                .setContentTextSize(16)
                .setSelectOptions(0)
                .build();
        pvOptions.setPicker(optionsItems);
        pvOptions.show();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loadGoodData(GoodModel model) {
        // Both calls are made because this answer can belong to either a pull-to-refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        nodataIv.setVisibility(View.GONE);
        TLog.error("-------------------------------"+score);

        // The header sections are built once, by the first unfiltered response that arrives (the
        // first load, or a pull after it failed).
        if (cate_id == 0 && way_id == 0&&"".equals(score)&&!isRefresh) {
            if (model.getData().getTop()!=null&&model.getData().getTop().size() > 0) {
                topLl.setVisibility(View.VISIBLE);
                // Top items are appended to huodongList rather than replacing it. This is
                // consistent with the header being built only once.
                huodongList.addAll(model.getData().getTop());
                huoDongAdapter.notifyDataSetChanged();
            } else {
                topLl.setVisibility(View.GONE);
            }


            // A non-null way list replaces gvList and rebuilds the grid through initGoodTypeRv. A
            // null way list leaves the grid as it was.
            if (model.getData().getWay() != null) {
                gvList = new ArrayList<>();
                gvList.addAll(model.getData().getWay());
                initGoodTypeRv();
            }

            if (model.getData().getCate() != null) {
                optionsItems = new ArrayList<>();
                optionsIds = new ArrayList<>() ;
                // Fills the two parallel lists from the categories in the same order, so that
                // index i matches in both.
                for (int i =0;i<model.getData().getCate().size();i++) {
                    optionsItems.add(model.getData().getCate().get(i).getName());
                    optionsIds.add(model.getData().getCate().get(i).getId());
                }
            }
            // Setting this flag stops later unfiltered answers, such as a pull-to-refresh, from
            // building the header again.
            isRefresh = true;
        }
        // A non-empty page replaces the list on page 1 and is appended otherwise. Load-more is
        // turned back on, because an earlier empty page may have turned it off.
        if (model.getData().getList() != null &&model.getData().getList().size() > 0) {
            if (curPage ==1 ) {
                goodList.clear();
                goodAdapter.notifyDataSetChanged();
            }
            goodList.addAll(model.getData().getList());
            goodAdapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(true);

        } else {
            // An empty page turns load-more off. On page 1 the list is cleared and the no-data
            // image is shown; on a later page only a toast is shown.
            smartRefreshLayout.setEnableLoadMore(false);
            if (curPage == 1) {
                goodList.clear();
                goodAdapter.notifyDataSetChanged();
                nodataIv.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void loadLoadRes(UpLoadFilesModel model) {

    }

    @Override
    public void loadAddGood(String detailsModel) {

    }

    @Override
    public void loadThemeType(ThemeTypeModel model) {

    }
}
