/*
 * Shows the details of one activity order. The id from the launching intent goes to
 * HuoDongOrderPresenter, which answers through loadOrderDetails, and that callback fills every
 * bound view. The order's subject type decides which rows are visible, and each submitted field is
 * appended to one container as either an image grid or a key/value row. The sign-in log fills a
 * list adapter that shares the list field. The card button opens a web page whose address and
 * title are stored by the same callback.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.HuoDongDetailsImgAdapter;
import com.cybevo.lovejinan.adapter.SignRecordAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.HuoDongOrderModel;
import com.cybevo.lovejinan.model.HuodongOrderDetailsModel;
import com.cybevo.lovejinan.presenter.HuoDongOrderPresenter;
import com.cybevo.lovejinan.presenter.contract.HuoDongOrderContract;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.cybevo.lovejinan.weight.GridItemDecoration;
import com.cybevo.lovejinan.weight.GridSpacingItemDecoration;
import com.cybevo.lovejinan.weight.TagTextView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract view so the presenter can call back into this screen; of those
 * callbacks, only loadOrderDetails changes what is shown.
 */
public class HuoDongOrderDetailsActivity extends BaseActivity implements HuoDongOrderContract.View {
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_huodong_order_details;
    }

    @BindView(R.id.huodong_order_details_img)
    ImageView img;
    @BindView(R.id.huodong_order_details_no)
    TextView noTv;
    @BindView(R.id.huodong_order_details_status)
    TextView statusTv;
    @BindView(R.id.huodong_order_details_title)
    TagTextView tagTextView;
    @BindView(R.id.huodong_order_details_time)
    TextView timeTv;
    @BindView(R.id.huodong_order_details_addr)
    TextView addrTv;
    @BindView(R.id.details_time_huodong)
    TextView huodongTime;
    @BindView(R.id.details_time_baoming)
    TextView baomingTime;
    @BindView(R.id.details_time_join)
    TextView joinTime;
    @BindView(R.id.details_time_qiandao)
    TextView qiandaoTime;
    @BindView(R.id.details_time_qiandao_tv)
    TextView qiandaoTimeTv;
    @BindView(R.id.details_time_qiantui)
    TextView qiantuiTime;
    @BindView(R.id.details_zhaomu_ll)
    LinearLayout zhaomuLl;
    @BindView(R.id.details_time_qiandao_ll)
    LinearLayout qiandaoLl;
    @BindView(R.id.details_time_qiantui_ll)
    LinearLayout qiantuiLl;
    @BindView(R.id.huodong_order_details_card)
    Button button;
    @BindView(R.id.huodong_order_details_rv)
    RecyclerView recyclerView;
    @BindView(R.id.details_des)
    TextView desTv;
    @BindView(R.id.details_sign_ll)
    LinearLayout signLl;

    private HuoDongOrderPresenter presenter;
    /**
     * Order id read from the "id" intent extra; it is 0 when the extra is missing, and it is sent
     * to the presenter as is.
     */
    private int id;

    /**
     * Backing list for the sign-in log adapter. The adapter holds this same instance, so entries
     * must be added here and followed by notifyDataSetChanged.
     */
    private List<HuodongOrderDetailsModel.DataBean.SignLogBean> list = new ArrayList<>();
    private SignRecordAdapter adapter;

    /**
     * Set in loadOrderDetails and null until the details arrive, so a tap on the card button does
     * nothing before then.
     */
    private String linkUrl;
    private String linkTitle;
    @Override
    protected void initViews() {
        // The view is attached before getOrderDetails so the result can reach it, and initRecyc
        // runs before the request so the adapter exists when loadOrderDetails uses it.
        presenter = new HuoDongOrderPresenter();
        presenter.attatchView(this);
        id = getIntent().getIntExtra("id", 0);
        initRecyc();
        presenter.getOrderDetails(id);

    }

    /**
     * Single-column list with a divider drawn from bg_line between rows.
     */
    private void initRecyc() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GridItemDecoration itemDecoration = new GridItemDecoration(this,1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_line));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new SignRecordAdapter(this,list);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.huodong_order_details_card})
    public void onClick() {
        // Opens the web view only when a link url was delivered; a null or empty url makes the tap
        // a no-op.
        if (!TextUtils.isEmpty(linkUrl))
        startActivity(new Intent(this,HuoDongCardWebView.class).putExtra("title",linkTitle).putExtra("url",linkUrl));
    }

    @Override
    public void loadOrder(HuoDongOrderModel huoDongOrderModel) {

    }

    @Override
    public void loadQianDao(JsonObject jsonObject) {

    }

    @Override
    public void loadQianTui(JsonObject jsonObject) {

    }

    @Override
    public void loadCancle(JsonObject jsonObject) {

    }

    @Override
    public void loadOrderDetails(HuodongOrderDetailsModel detailsModel) {
        // Nothing is drawn when the model or its order info is missing; getData() must be
        // non-null, since it is dereferenced before order info is checked.
        if (null == detailsModel || detailsModel.getData().getOrder_info() == null) return;
        Glide.with(this).load(detailsModel.getData().getOrder_info().getImage()).into(img);
        noTv.setText("编号：" + detailsModel.getData().getOrder_info().getOrder_no());
        statusTv.setText(detailsModel.getData().getOrder_info().getStatus_text());
        // The category name is passed as the only tag shown at the end of the title, together with
        // the score.
        List<String> strings = new ArrayList<>();
        strings.add(detailsModel.getData().getOrder_info().getCategory_name());
        tagTextView.setContentEndTag(detailsModel.getData().getOrder_info().getTitle(),strings,detailsModel.getData().getOrder_info().getScore());
        timeTv.setText("活动形式：" + detailsModel.getData().getOrder_info().getSubject_way());
        // Type 0 shows the organization name in the address view and shows the submitted-data
        // container instead of the check-in and check-out rows.
        if (detailsModel.getData().getOrder_info().getSubject_type() == 0) {
            addrTv.setText("组织单位：" + detailsModel.getData().getOrder_info().getName());
            qiandaoLl.setVisibility(View.GONE);
            qiantuiLl.setVisibility(View.GONE);
            zhaomuLl.setVisibility(View.VISIBLE);
        } else if (2 == detailsModel.getData().getOrder_info().getSubject_type()) {
            // Type 2 reuses the check-in row under a different caption and hides the check-out
            // row.
            qiandaoTimeTv.setText("核销时间");
            String name = "地址："+detailsModel.getData().getOrder_info().getName();
            String distance = detailsModel.getData().getOrder_info().getDistance();
            // Only the distance is colored, placed after the name and one space: with a
            // 6-character name and distance "1.2km", sp has 12 characters and the span runs from 7
            // to 12. An empty distance shows the name alone.
            String sp = name+" "+distance;
            if (!"".equals(distance)){
                addrTv.setText(CustomUtils.setColorSpan(sp, getResources().getColor(R.color.themeTv),sp.length()-distance.length(),sp.length()));
            }else {
                addrTv.setText(name);
            }
            qiandaoLl.setVisibility(View.VISIBLE);
            qiantuiLl.setVisibility(View.GONE);
            zhaomuLl.setVisibility(View.GONE);
        } else {
            String name = "地址："+detailsModel.getData().getOrder_info().getName();
            String distance = detailsModel.getData().getOrder_info().getDistance();
            String sp = name+" "+distance;
            if (!"".equals(distance)){
                addrTv.setText(CustomUtils.setColorSpan(sp, getResources().getColor(R.color.themeTv),sp.length()-distance.length(),sp.length()));
            }else {
                addrTv.setText(name);
            }
            qiandaoLl.setVisibility(View.VISIBLE);
            qiantuiLl.setVisibility(View.VISIBLE);
            zhaomuLl.setVisibility(View.GONE);
        }
        // The five timeline values are shown exactly as received, without formatting.
        huodongTime.setText(detailsModel.getData().getOrder_info().getOrder_date());
        baomingTime.setText(detailsModel.getData().getOrder_info().getEnroll_date());
        joinTime.setText(detailsModel.getData().getOrder_info().getParticipation_time());
        qiandaoTime.setText(detailsModel.getData().getOrder_info().getSign_in_time());
        qiantuiTime.setText(detailsModel.getData().getOrder_info().getSign_out_time());

        // Stored for onClick. The button that uses them is made visible further down only for type
        // 1 with a sign log.
        linkUrl = detailsModel.getData().getOrder_info().getLink_url();
        linkTitle = detailsModel.getData().getOrder_info().getLink_title();
        // Submitted fields are appended to zhaomuLl in order for every subject type, although that
        // container is visible only for type 0.
        for (int i = 0; i < detailsModel.getData().getUser_submit_data().size(); i++) {
            // Fields flagged is_upload = 1 hold a comma-separated list of image urls.
            if (1 == detailsModel.getData().getUser_submit_data().get(i).getIs_upload()) {
                String[] values = detailsModel.getData().getUser_submit_data().get(i).getValue().split(",");
                if (values.length < 1) return;
                List<String> urls = new ArrayList<>();
                List<LocalMedia> selectList = new ArrayList<>();
                // Empty segments are dropped, so "a,,b" gives two images. urls and selectList are
                // filled in the same order, so a grid position names the same image in the
                // preview.
                for (int j = 0; j < values.length; j++) {
                    if (!"".equals(values[j])) {
                        urls.add(values[j]);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(values[j]);
                        selectList.add(localMedia);
                    }
                }
                // Inflated without a parent, so its own root layout params are not applied;
                // full-width, wrap-height params are set here before it is added to the
                // LinearLayout.
                View imgView = getLayoutInflater().inflate(R.layout.layout_zhaomu_img, null);
                RecyclerView imgRecycler = imgView.findViewById(R.id.layout_zm_img_rv);
                imgView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                imgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
                // Three columns spaced by 3dp converted to pixels.
                imgRecycler.addItemDecoration(new GridSpacingItemDecoration(3, CustomUtils.dp2px(3.0F), true));
                HuoDongDetailsImgAdapter imgAdapter = new HuoDongDetailsImgAdapter(this, urls);
                imgRecycler.setAdapter(imgAdapter);
                imgAdapter.setOnItemClick(new HuoDongDetailsImgAdapter.OnItemClick() {
                    @Override
                    public void onClick(View view, int position) {
                        // Opens a full-screen preview of this field's images at the tapped
                        // position; each field's listener captures its own selectList.
                        PictureSelector.create(HuoDongOrderDetailsActivity.this)
                                .themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
                    }
                });
                zhaomuLl.addView(imgView);
            } else {
                // Every other field becomes a key/value text row.
                View textView = getLayoutInflater().inflate(R.layout.layout_zhaomu_text, null);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                TextView key = textView.findViewById(R.id.layout_zm_text_key);
                TextView value = textView.findViewById(R.id.layout_zm_text_value);
                key.setText(detailsModel.getData().getUser_submit_data().get(i).getKey());
                String s = detailsModel.getData().getUser_submit_data().get(i).getValue();
                // The literal value "undefined" is replaced by a fixed placeholder text.
                if ("undefined".equals(s)) s = "无";
                value.setText(s);
                zhaomuLl.addView(textView);
            }
        }
        // The sign-in section and the card button appear only for subject type 1 with a non-empty
        // sign log; otherwise both are hidden.
        if (1 == detailsModel.getData().getOrder_info().getSubject_type() && detailsModel.getData().getSignLog() != null && detailsModel.getData().getSignLog().size() > 0) {
            // When the rule description is empty, desTv keeps the visibility it has in the layout.
            if (!"".equals(detailsModel.getData().getOrder_info().getRuledescription())) {
                desTv.setVisibility(View.VISIBLE);
                desTv.setText(detailsModel.getData().getOrder_info().getRuledescription());
            }
            signLl.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
            // Appends to the list shared with the adapter without clearing it first.
            list.addAll(detailsModel.getData().getSignLog());
            adapter.notifyDataSetChanged();
        } else {
            signLl.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
        }
    }

}
