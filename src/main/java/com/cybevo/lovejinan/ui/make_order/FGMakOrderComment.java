package com.cybevo.lovejinan.ui.make_order;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.model.MakeOrderDetailsModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.OrderCommentsPresenter;
import com.cybevo.lovejinan.presenter.contract.OrderCommentsContract;
import com.cybevo.lovejinan.ui.friendcircle.FriendCircleAdapterForMakeOrder;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Comment part of MakeOrderDetailsActivity: the spot's comments (set by the activity from the
 * detail reply) and a form to post one with a star rating and up to nine pictures. Pictures are
 * uploaded first; the comment is posted with their URLs.
 */
public class FGMakOrderComment extends BaseFragment implements OrderCommentsContract.View {

    @BindView(R.id.make_order_comment_star)
    RatingBar ratingBar;
    @BindView(R.id.make_order_comment_et)
    EditText et;
    @BindView(R.id.make_order_comment_img)
    TextView imgTv;
    @BindView(R.id.make_order_comment_submit)
    Button submitBtn;
    @BindView(R.id.make_order_comment_rv)
    RecyclerView recyclerView;

    private OrderCommentsPresenter presenter;
    private FriendCircleAdapterForMakeOrder adapter;
    private final List<MakeOrderDetailsModel.DataBean.SpotCommentBean> list = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    private int spotId;

    public static FGMakOrderComment newInstance(int spotId) {
        FGMakOrderComment fragment = new FGMakOrderComment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", spotId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_make_order_comment;
    }

    @Override
    protected void initViews() {
        spotId = getArguments().getInt("id", 0);
        presenter = new OrderCommentsPresenter();
        presenter.attatchView(this);

        adapter = new FriendCircleAdapterForMakeOrder(list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        imgTv.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(9)
                .isCompress(true)
                .selectionData(selectList)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        selectList = result;
                        imgTv.setText("已选" + result.size() + "张图片");
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
        submitBtn.setOnClickListener(v -> submit());
    }

    /**
     * Replaces the shown comments; may run before the view exists, since the list is shared.
     */
    public void setComments(List<MakeOrderDetailsModel.DataBean.SpotCommentBean> comments) {
        list.clear();
        if (comments != null) {
            list.addAll(comments);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void submit() {
        if (!isLogin()) {
            toLogin();
            return;
        }
        if (TextUtils.isEmpty(et.getText().toString().trim())) {
            ToastUtils.showToast("请输入评论内容");
            return;
        }
        submitBtn.setEnabled(false);
        if (selectList.size() > 0) {
            List<File> files = new ArrayList<>();
            for (LocalMedia media : selectList) {
                // Prefer the compressed file, then the Android Q copy, then the raw path.
                if (!TextUtils.isEmpty(media.getCompressPath())) {
                    files.add(new File(media.getCompressPath()));
                } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    files.add(new File(media.getAndroidQToPath()));
                } else {
                    files.add(new File(media.getPath()));
                }
            }
            presenter.upLoadFiles(PictureMimeType.ofImage(), "spot", files);
        } else {
            addComment("");
        }
    }

    private void addComment(String filePath) {
        Map<String, Object> map = new HashMap<>();
        map.put("spot_id", spotId);
        map.put("content", et.getText().toString());
        map.put("total_star", (int) ratingBar.getRating());
        map.put("file_url", filePath);
        presenter.addOrderComments(map);
    }

    @Override
    public void loadLoadRes(UpLoadFilesModel data) {
        // Uploaded URLs are sent comma-joined, e.g. "a.jpg,b.jpg".
        List<String> urls = new ArrayList<>();
        if (data.getData() != null) {
            for (UpLoadFilesModel.DataBean bean : data.getData()) {
                urls.add(bean.getUrl());
            }
        }
        addComment(TextUtils.join(",", urls));
    }

    @Override
    public void loadAddComments(String msg) {
        ToastUtils.showToast(msg);
        submitBtn.setEnabled(true);
        et.setText("");
        ratingBar.setRating(5);
        selectList = new ArrayList<>();
        imgTv.setText("添加图片");
        ((MakeOrderDetailsActivity) getActivity()).loadDetails();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        submitBtn.setEnabled(true);
    }

    @Override
    public void showErr(ExceptionHandle.ResponeThrowable e) {
        super.showErr(e);
        submitBtn.setEnabled(true);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
