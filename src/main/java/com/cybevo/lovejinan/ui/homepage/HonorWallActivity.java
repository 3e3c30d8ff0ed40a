/*
 * Shows one user's honor wall: the user's avatar, their medal count, and a two-column grid of
 * honor items loaded from the server. initViews reads the uid, builds the grid around the shared
 * list, and then starts the request. When the request returns, the list is refilled in place and
 * the adapter is notified. The explain text from the response is kept in tip for the top tip
 * dialog. Tapping a grid item opens CusWebViewDialog with that item's content.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.HonorWallAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.HonorWallModel;
import com.cybevo.lovejinan.utils.CusWebViewDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.weight.GridSpacingItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 荣誉墙
 */

public class HonorWallActivity extends BaseActivity {

    @BindView(R.id.honor_wall_photo)
    ImageView photoIv;
    @BindView(R.id.honor_wall_num)
    TextView numTv;
    @BindView(R.id.honor_wall_rv)
    RecyclerView recyclerView;

    /**
     * Read from the "uid" intent extra. It is 0 when the extra is absent, and 0 is still passed to
     * getHonorWall.
     */
    private int uid;
    private HonorWallAdapter adapter;

    /**
     * This same instance is handed to the adapter, so it must be cleared and refilled in place
     * rather than reassigned, or the grid would keep showing the old list.
     */
    private List<HonorWallModel.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Stays null until a response with data arrives, and onClick passes whatever it holds at that
     * moment.
     */
    private String tip;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_honor_wall;
    }

    @Override
    protected void initViews() {

        uid = getIntent().getIntExtra("uid",0);
        // Must run before getData so the adapter exists by the time the response callback calls
        // notifyDataSetChanged.
        initRecyc();
        getData();
    }

    private void initRecyc() {
        adapter = new HonorWallAdapter(this,list);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // The span count 2 here must match the GridLayoutManager's column count.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CustomUtils.dp2px(10),true));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new HonorWallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the shared list, which mirrors the adapter's contents after
                // every refresh.
                CusWebViewDialog.getInstance(HonorWallActivity.this).showSubmitRes("",list.get(position).getContent(),"我知道了",false);
            }
        });
    }

    @OnClick(R.id.honor_wall_top_tip)
    public void onClick() {
        CusWebViewDialog.getInstance(this).showSubmitRes("",tip,"我知道了",true);
    }

    private void getData() {
        new MyLoader().getHonorWall(uid).subscribe(new Consumer<HonorWallModel>() {
            @Override
            public void accept(HonorWallModel honorWallModel) throws Exception {
                // When data is null, the response's msg is shown through showErrorMsg and the
                // previous list is left untouched.
                if (honorWallModel.getData() != null) {
                    tip = honorWallModel.getData().getExplain();
                    numTv.setText("勋章数："+honorWallModel.getData().getMedal_num());
                    Glide.with(HonorWallActivity.this)
                            .load(honorWallModel.getData().getImgs().getAvatar()).into(photoIv);

                    // getList() is assumed non-null. An empty list still clears earlier items, so
                    // a reload does not leave stale cards behind showNoData.
                    if (honorWallModel.getData().getList().size() > 0) {
                        list.clear();
                        list.addAll(honorWallModel.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        showNoData();
                    }


                } else {
                    showErrorMsg(honorWallModel.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dialog obtained through getInstance so it does not outlive this activity.
        CusWebViewDialog.getInstance(this).destoryDialog();
    }
}
