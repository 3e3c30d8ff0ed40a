package com.cybevo.lovejinan.ui.new_citizen;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.GridImageAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.model.ConsultingListModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.CitizenConsultingPresenter;
import com.cybevo.lovejinan.presenter.contract.CitizenConsultingContract;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.FullyGridLayoutManager;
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
 * Form for asking a consultation: title, text and up to maxSelectNum images, which are uploaded
 * first. With the extra "id" (and "title", "content", "images") it edits that consultation
 * instead, keeping its images unless others are picked, and finishes with RESULT_OK.
 */
public class AddConsultingActivity extends BaseActivity implements CitizenConsultingContract.View {

    private EditText titleEt;
    private EditText contentEt;
    private Button submitBtn;
    private GridImageAdapter mAdapter;
    private CitizenConsultingPresenter presenter;
    private int maxSelectNum = 9;
    /**
     * 0 for a new consultation, otherwise the one being edited.
     */
    private int id;
    /**
     * The edited consultation's images, posted again unless the user picks others.
     */
    private String images = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_consulting_add;
    }

    @Override
    protected void initViews() {
        presenter = new CitizenConsultingPresenter();
        presenter.attatchView(this);
        titleEt = findViewById(R.id.add_consulting_title);
        contentEt = findViewById(R.id.add_consulting_et);
        submitBtn = findViewById(R.id.add_consulting_btn);

        id = getIntent().getIntExtra("id", 0);
        if (0 == id) {
            myTitleBar.setTitle("我要咨询");
        } else {
            myTitleBar.setTitle("编辑咨询");
            titleEt.setText(getIntent().getStringExtra("title"));
            contentEt.setText(getIntent().getStringExtra("content"));
            if (getIntent().getStringExtra("images") != null) {
                images = getIntent().getStringExtra("images");
            }
        }

        RecyclerView uploadRv = findViewById(R.id.add_consulting_rv_upload);
        uploadRv.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery();
            }

            @Override
            public void onDelPicClick(int position) {
            }
        });
        mAdapter.setSelectMax(maxSelectNum);
        mAdapter.setOnItemClickListener((v, position) -> PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, mAdapter.getData()));
        uploadRv.setAdapter(mAdapter);

        submitBtn.setOnClickListener(v -> submit());
    }

    private void submit() {
        if (TextUtils.isEmpty(titleEt.getText().toString())) {
            ToastUtils.showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(contentEt.getText().toString())) {
            ToastUtils.showToast("请输入内容");
            return;
        }
        // Disabled until a reply comes back, so one tap sends one request.
        submitBtn.setEnabled(false);
        List<File> files = new ArrayList<>();
        for (LocalMedia media : mAdapter.getData()) {
            if (media.isCompressed()) {
                files.add(new File(media.getCompressPath()));
            } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                files.add(new File(media.getAndroidQToPath()));
            } else {
                files.add(new File(media.getPath()));
            }
        }
        // With images the text is posted from loadLoadRes once their URLs are known.
        if (files.size() > 0) {
            presenter.upLoadFiles(PictureMimeType.ofImage(), "consulting", files);
        } else {
            postConsulting(images);
        }
    }

    /**
     * images: the uploaded URLs joined with ','.
     */
    private void postConsulting(String images) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", titleEt.getText().toString());
        map.put("content", contentEt.getText().toString());
        map.put("images", images);
        if (0 == id) {
            presenter.upLoadConrsulting(map);
        } else {
            map.put("id", id);
            presenter.updateConrsulting(map);
        }
    }

    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .isCompress(true)
                .selectionData(mAdapter.getData())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The picker was given the current selection, so the result is the whole
                        // new list.
                        mAdapter.setList(result);
                        mAdapter.notifyDataSetChanged();
                        images = "";
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void loadLoadRes(UpLoadFilesModel data) {
        List<String> urls = new ArrayList<>();
        if (data.getData() != null) {
            for (UpLoadFilesModel.DataBean bean : data.getData()) {
                urls.add(bean.getUrl());
            }
        }
        postConsulting(TextUtils.join(",", urls));
    }

    @Override
    public void loadAddConrsulting(String data) {
        ToastUtils.showToast(data);
        setResult(RESULT_OK);
        finish();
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
    public void loadMyConsultingList(ConsultingListModel data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
