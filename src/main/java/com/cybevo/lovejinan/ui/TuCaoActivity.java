/*
 * Collects a feedback report made of text, a category, a location picked on a map and optional
 * images or one video, and sends it through a presenter. A watcher caps the text length. Media
 * comes from a gallery picker whose result replaces the grid adapter's list, and the location
 * comes back from a map screen through onActivityResult. On submit with media attached, the
 * presenter uploads the files first, and loadLoadRes then builds the feedback request from the
 * returned URLs. Without media, the request goes out at once with an empty file_url. The submit
 * button is disabled while a request runs; showErrorMsg re-enables it, and success opens the
 * feedback list after a delay.
 */
package com.cybevo.lovejinan.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.GridImageAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.FeedBackModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.TuCaoPresenter;
import com.cybevo.lovejinan.presenter.contract.TuCaoContract;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.utils.UphotoUploadDialog;
import com.cybevo.lovejinan.weight.FullyGridLayoutManager;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.vondear.rxtool.RxDeviceTool;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuCaoActivity extends BaseActivity implements TuCaoContract.View {
    /**
     * Public and static because the static nested MyResultCallback also logs with it.
     */
    public static String TAG = "PictureSelector----";

    @BindView(R.id.tucao_rgp)
    RadioGroup radioGroup;
    @BindView(R.id.tucao_addr)
    TextView addrTv;
    @BindView(R.id.tucao_et)
    EditText et;
    @BindView(R.id.tucao_num)
    TextView currentNumTv;
    @BindView(R.id.tucao_rv_upload)
    RecyclerView uploadRv;
    private GridImageAdapter mAdapter;
    /**
     * Starts at 500 but is replaced in initUploadRv by AppConfig.tucao_num; the counter text and
     * the truncation in the watcher both read it.
     */
    private int maxNum = 500;
    private static final int REQUEST_CODE = 10001;
    /**
     * Picker and adapter limit for images; choosing video in the upload dialog lowers the adapter
     * limit to 1 instead.
     */
    private int maxSelectNum = 9;
    @BindView(R.id.tucao_btn)
    Button submitBtn;
    private TuCaoPresenter presenter;
    /**
     * Stays 0 until the upload dialog sets the image or video type. It then drives the picker
     * mode, how files are gathered on submit, the video size check and the "type" request field.
     */
    private int mimeType = 0;
    /**
     * Sent as "feedback_type"; holds 1 until the radio group reports a change.
     */
    private int feedbackType = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_tucao;
    }

    @Override
    protected void initViews() {
        // Attached before any listener can fire, so presenter callbacks such as loadLoadRes and
        // showErrorMsg reach this view.
        presenter = new TuCaoPresenter();
        presenter.attatchView(this);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first two buttons map to 1 and 2; any other checked id, including one not
                // listed here, maps to 3.
                if (checkedId == R.id.tucao_rbtn1) {
                    feedbackType = 1;
                } else if (checkedId == R.id.tucao_rbtn2) {
                    feedbackType = 2;
                } else {
                    feedbackType = 3;
                }
            }
        });

        initUploadRv();


    }

    //初始化图文上传
    public void initUploadRv() {
        //上传列表
        FullyGridLayoutManager manager = new FullyGridLayoutManager(TuCaoActivity.this, 4, GridLayoutManager.VERTICAL, false);
        // Four-column vertical grid of picked media thumbnails plus the add tile.
        uploadRv.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(TuCaoActivity.this, onAddPicClickListener);
        // Hands the adapter its own current list; the list is replaced later when the picker
        // returns through MyResultCallback.
        mAdapter.setList(mAdapter.getData());
        mAdapter.setSelectMax(maxSelectNum);
        uploadRv.setAdapter(mAdapter);

        // A tap previews the tapped item according to its library media type; every other type
        // falls to the image preview, which opens at the tapped position over the whole list.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // Guards against taps while the list is empty.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    case 2:
                        // 预览视频
                        PictureSelector.create(TuCaoActivity.this).themeStyle(R.style.picture_default_style).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(TuCaoActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(TuCaoActivity.this).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);

                        break;
                }
            }
        });

        // Integer.parseInt throws NumberFormatException if the configured value is not a plain
        // integer. It has to run before the counter text is set so the text shows the configured
        // limit.
        maxNum = Integer.parseInt(AppConfig.tucao_num);

        currentNumTv.setText("0/" + maxNum);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text beyond maxNum is cut in one pass, so setText re-enters this watcher once
                // with length == maxNum. Example: with maxNum 500, pasting to 503 gives 500.
                if (s.length() > maxNum) {
                    String content = s.subSequence(0, maxNum).toString();
                    et.setText(content);//超出最大数不能点
                    // Valid because the text above has been cut to exactly maxNum.
                    et.setSelection(maxNum);//光标一直在最后
                    currentNumTv.setText(maxNum + "/" + maxNum);//设置最大数
                } else {
                    currentNumTv.setText(s.length() + "/" + maxNum);//设置当前数
                }

            }
        });
    }

    /**
     * Both stay 0 until the map screen returns. A latitude of exactly 0 is treated as "no address
     * chosen" by the submit check.
     */
    private double lantitude = 0;
    private double longitude = 0;

    @OnClick({R.id.tucao_addr, R.id.tucao_btn,R.id.tucao_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tucao_addr:
                // Request code 1 is the only code onActivityResult handles. The app's current
                // city, address and coordinates are passed as the map's starting point.
                startActivityForResult(new Intent(this, SuiShouPaiMapActivitly.class).putExtra("city", MyApplication.city).putExtra("keyWord",MyApplication.address).putExtra("mCurrentLantitude",MyApplication.lat).putExtra("mCurrentLongitude",MyApplication.lng),1);
                break;
            case R.id.tucao_record:
                startActivity(new Intent(this, TuCaoListActivity.class));
                break;
            case R.id.tucao_btn:
                List<File> file_list = new ArrayList<>();
                // 1 为图片类型
                if (1 == mimeType) {
                    // For images, each item prefers its compressed file, then the Android Q copy,
                    // then the original path.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isCompressed()) {
                            file_list.add(new File(mAdapter.getData().get(i).getCompressPath()));
                        } else if (!TextUtils.isEmpty(mAdapter.getData().get(i).getAndroidQToPath())) {
                            file_list.add(new File(mAdapter.getData().get(i).getAndroidQToPath()));
                        } else {
                            file_list.add(new File(mAdapter.getData().get(i).getPath()));
                        }
                    }
                } else {
                    // For video, or while no type is chosen, only the first item is used; video
                    // mode already limits the adapter to one item.
                    if (mAdapter.getData().size() > 0) {
                        if (!TextUtils.isEmpty(mAdapter.getData().get(0).getAndroidQToPath())) {
                            file_list.add(new File(mAdapter.getData().get(0).getAndroidQToPath()));
                        } else {
                            file_list.add(new File(mAdapter.getData().get(0).getPath()));
                        }
                    }

                }

                // Validation runs after the file list is built. Empty text or a missing address
                // returns before any request, so the button stays enabled.
                if (TextUtils.isEmpty(et.getText().toString())) {
                    ToastUtils.showToast("请输入内容");
                    return;
                }
                if(lantitude==0){
                    ToastUtils.showToast("请选择地址");
                    return;
                }
                // 50 * 1024 * 1024 = 52,428,800 bytes; a larger video is rejected before upload.
                if (file_list.size() > 0 && mimeType == PictureMimeType.ofVideo()) {
                    File videoFile = new File(file_list.get(0).getPath());
                    if (videoFile.length() > 50 * 1024 * 1024) {
                        ToastUtils.showToast("请上传50M以内的视频");
                        return;
                    }
                }

                // With files, the feedback is sent later from loadLoadRes once the URLs are known;
                // without files, it is sent directly here.
                if (file_list.size() > 0) {
                    presenter.upLoadFiles(mimeType, "feedback", file_list);
                } else {
                    Map<String, Object> param = new HashMap<>();
                    param.put("uid", getUId());
                    param.put("feedback", et.getText().toString());
                    param.put("feedback_type", feedbackType);
                    param.put("address", addrTv.getText().toString());
                    // Sent as an empty string so the request has the same keys as the upload path.
                    param.put("file_url", "");
                    param.put("type", mimeType);
                    param.put("longitude", longitude);
                    param.put("latitude", lantitude);
                    param.put("getBuildBrandModel", RxDeviceTool.getBuildBrandModel());
                    param.put("getBuildBrand", RxDeviceTool.getBuildBrand());
                    param.put("getBuildMANUFACTURER", RxDeviceTool.getBuildMANUFACTURER());
                    param.put("getAppVersionNo", RxDeviceTool.getAppVersionNo(this));
                    param.put("getAppVersionName", RxDeviceTool.getAppVersionName(this));
                    param.put("getDeviceInfo", Build.VERSION.RELEASE);
                    presenter.addFeedBack(param);
                }

                // Disabled only after a request is dispatched, which blocks double submission;
                // showErrorMsg restores it, and success finishes the activity.
                submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_gray));
                submitBtn.setEnabled(false);
                submitBtn.setClickable(false);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_theme));
        submitBtn.setEnabled(true);
        submitBtn.setClickable(true);
    }

    @Override
    public void loadFeedBack(FeedBackModel.DataBean data) {

    }

    @Override
    public void loadAddFeedBack(String message) {
        ToastUtils.showToast(message);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(TuCaoActivity.this, TuCaoListActivity.class));
                finish();
            }
        }, 1500);

    }


    private String files_path;//多个用','隔开，example,"1.jpg,2.jpg"
    @Override
    public void loadLoadRes(UpLoadFilesModel data) {
        // Joins the returned URLs with commas and no trailing comma, e.g. ["a.jpg", "b.jpg"] gives
        // "a.jpg,b.jpg". When getData() is null, no feedback request is made.
        if (data.getData() != null) {
            files_path = "";
            for (int i = 0; i < data.getData().size(); i++) {
                if (i == data.getData().size() - 1) {
                    files_path += data.getData().get(i).getUrl();
                } else {
                    files_path += data.getData().get(i).getUrl() + ",";
                }
            }

            // Same keys as the no-media request, except that file_url carries the joined upload
            // URLs.
            Map<String, Object> param = new HashMap<>();
            param.put("uid", getUId());
            param.put("feedback", et.getText().toString());
            param.put("feedback_type", feedbackType);
            param.put("longitude", longitude);
            param.put("latitude", lantitude);
            param.put("address", addrTv.getText().toString());
            param.put("file_url", files_path);
            param.put("type", mimeType);
            param.put("getBuildBrandModel", RxDeviceTool.getBuildBrandModel());
            param.put("getBuildBrand", RxDeviceTool.getBuildBrand());
            param.put("getBuildMANUFACTURER", RxDeviceTool.getBuildMANUFACTURER());
            param.put("getAppVersionNo", RxDeviceTool.getAppVersionNo(this));
            param.put("getAppVersionName", RxDeviceTool.getAppVersionName(this));
            param.put("getDeviceInfo", Build.VERSION.RELEASE);
            presenter.addFeedBack(param);
        }
    }

    /**
     * 打开图片选择
     */
    private void OpenMedia() {
        /**
         * 操作相册
         */
        PictureSelector.create(TuCaoActivity.this)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isPageStrategy(false)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(PictureMimeType.ofImage() == mimeType ? 2 : 1)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .synOrAsy(true)
                .withAspectRatio(1, 1)
                .isGif(true)
                .isOpenClickSound(false)
                .selectionData(mAdapter.getData())
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new MyResultCallback(mAdapter));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null data returns early, so a map screen closed without a result keeps the previous
        // address and coordinates.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                String address = data.getStringExtra("address");
                lantitude = data.getDoubleExtra("lantitude", 0);
                longitude = data.getDoubleExtra("longitude", 0);
                // An empty address shows the prompt text, but the returned coordinates are still
                // stored and used by the submit check.
                addrTv.setText("".equals(address)||TextUtils.isEmpty(address) ? "请选择地址" : address);
                break;
        }
    }

    /**
     * Tapping the add tile opens the upload dialog with choices limited to the type already
     * picked, so images and video are never mixed. The first item's mime type decides; if it
     * contains neither "video" nor "image", no dialog is shown.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 根据已选媒体类型显示可选的上传方式
            if (mAdapter.getData().size() > 0) {
                if (mAdapter.getData().get(0).getMimeType().contains("video")) {
                    UphotoUploadDialog.getInstance(TuCaoActivity.this).showAtBottom("", "video");
                } else if (mAdapter.getData().get(0).getMimeType().contains("image")) {
                    UphotoUploadDialog.getInstance(TuCaoActivity.this).showAtBottom("image", "");
                }
            } else {
                UphotoUploadDialog.getInstance(TuCaoActivity.this).showAtBottom("image", "video");
            }

            // The listener goes onto the shared dialog instance on every tap. The choice sets
            // mimeType and the adapter limit before OpenMedia, which reads both.
            UphotoUploadDialog.getInstance(TuCaoActivity.this).setOnDialogClickLinstener(new UphotoUploadDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View id) {
                    if (id.getId() == R.id.upload_gallery) {
                        mimeType = PictureMimeType.ofImage();
                        mAdapter.setSelectMax(maxSelectNum);
                    } else if (id.getId() == R.id.upload_video) {
                        mimeType = PictureMimeType.ofVideo();
                        mAdapter.setSelectMax(1);
                    }
                    OpenMedia();
                }
            });
        }

        @Override
        public void onDelPicClick(int position) {
        }
    };


    private void clearCache() {
        //判断是否有写入权限
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(getContext());
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * 返回结果回调
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Held weakly so the pending picker callback does not keep the adapter alive after the
         * screen goes away.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each returned item's paths, flags, size and type.
            for (LocalMedia media : result) {
                Log.e(TAG, "是否压缩:" + media.isCompressed());
                Log.e(TAG, "压缩:" + media.getCompressPath());
                Log.e(TAG, "原图:" + media.getPath());
                Log.e(TAG, "是否裁剪:" + media.isCut());
                Log.e(TAG, "裁剪:" + media.getCutPath());
                Log.e(TAG, "是否开启原图:" + media.isOriginal());
                Log.e(TAG, "原图路径:" + media.getOriginalPath());
                Log.e(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.e(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.e(TAG, "MimeType: " + media.getMimeType());
                Log.e(TAG, "Size: " + media.getSize());
            }
            // Replaces the adapter list with the whole result; OpenMedia passes the current items
            // as selectionData, so the result is the full selection and not just the additions.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    private List<LocalMedia> sList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the shared upload dialog held for this activity.
        UphotoUploadDialog.getInstance(this).destoryDialog();
    }
}
