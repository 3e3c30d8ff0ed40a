/*
 * Collects a text entry, up to nine images or one video, and optionally a map address, then
 * submits them in two stages through the presenter. onClick validates the input and uploads the
 * files. loadLoadRes then joins the returned URLs and posts the entry, and loadJoinSuiShouPai
 * shows the closing dialog. The adapter's list is the shared selection state: MyResultCallback
 * writes it, and onClick, onAddPicClick and OpenMedia read it. mimeType records the chosen media
 * kind and steers the picker, the upload and the posted "type". The submit button is disabled
 * during submission and re-enabled only by showErrorMsg.
 */
package com.cybevo.lovejinan.ui.joinactivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.JoinSuiShouPaiPresenter;
import com.cybevo.lovejinan.presenter.contract.JoinSuiShouPaiContract;
import com.cybevo.lovejinan.ui.GoodActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiMapActivitly;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.utils.UphotoUploadDialog;
import com.cybevo.lovejinan.weight.FullyGridLayoutManager;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.cybevo.lovejinan.weight.TagTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JoinSuiShouPai extends BaseActivity implements JoinSuiShouPaiContract.View {
    @BindView(R.id.join_suishoupai_title)
    TagTextView titleTv;
    @BindView(R.id.join_suishoupai_intro)
    TextView introTv;
    @BindView(R.id.join_suishoupai_content)
    TextView contentTv;
    @BindView(R.id.join_suishoupai_addr)
    TextView addrTv;
    @BindView(R.id.join_suishoupai_et)
    EditText et;
    @BindView(R.id.join_suishoupai_num)
    TextView currentNumTv;
    @BindView(R.id.join_suishoupai_rv_upload)
    RecyclerView uploadRv;
    @BindView(R.id.join_suishoupai_btn)
    Button submitBtn;
    private JoinSuiShouPaiPresenter presenter;
    private String score_text;//分数
    private String sTitle;//标题
    private String sIntro;//介绍
    /**
     * sType 8 selects the branch whose image and address requirements depend on is_need_image and
     * is_need_address; any other value always requires both.
     */
    private int sId, sType;
    /**
     * Only a starting value; initViews replaces it from AppConfig before the counter and the
     * length watcher use it.
     */
    private int maxNum = 500;//最大字数限制
    private GridImageAdapter mAdapter;
    /**
     * Selection cap for images; choosing video lowers the adapter's cap to 1 instead.
     */
    private int maxSelectNum = 9;
    /**
     * Stays 0 until the user picks a media kind in the upload dialog, then holds
     * PictureMimeType.ofImage() or ofVideo().
     */
    private int mimeType = 0;
    private int is_check;//是否需要审核，0 不需要；1 需要
    private int is_need_image;//是否需要上传图片或者视频，0 不需要；1 需要
    private int is_need_address;
    /**
     * Both coordinates stay 0.0 until the map screen returns a result, and onClick treats a
     * latitude of 0.0 as "no address chosen".
     */
    private double lantitude = 0.0;
    private double longitude = 0.0;
    private String address;
    /**
     * Comma-joined URLs of the uploaded files, rebuilt from empty on every upload result.
     */
    private String files_path;
    private List<LocalMedia> sList = new ArrayList<>();
    private static final int REQUEST_CODE = 10001;
    /**
     * Static so that the static MyResultCallback can log with it.
     */
    public static String TAG = "PictureSelector----";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_join_suishpupai;
    }

    @Override
    protected void initViews() {
        // The presenter must be attached before any action, because every click and callback below
        // goes through it.
        presenter = new JoinSuiShouPaiPresenter();
        presenter.attatchView(this);
        Intent intent = getIntent();
        // The launching intent must carry extras, because getInt is called on the bundle directly;
        // the integer values default to 0 when absent.
        Bundle bundle = intent.getExtras();
        sId = bundle.getInt("sId", 0);
        sType = bundle.getInt("sType", 0);
        score_text = bundle.getString("score_text");
        sTitle = bundle.getString("sTitle");
        sIntro = bundle.getString("sIntro");
        is_check = intent.getIntExtra("is_check", 0);//是否需要审核，0 不需要；1 需要
        is_need_image = intent.getIntExtra("is_need_image", 0);//是否需要上传图片或者视频，0 不需要；1 需要
        is_need_address = intent.getIntExtra("is_need_address", 0);//是否需要地址1 需要 0 不需要
        TLog.error("is_check------" + is_check);
        TLog.error("is_need_address------" + is_need_address);
        TLog.error("is_need_address------" + is_need_address);
        titleTv.setText(sTitle);
        // A one-item tag list built from score_text; this local shadows the sList field.
        List<String> sList = new ArrayList<>();
        sList.add(score_text);
        titleTv.setContentEndBgTag(sTitle, sList);
        introTv.setText(sIntro);
        if (8 == sType) {//投稿
            myTitleBar.setTitle("投稿");
            contentTv.setText("请上传投稿内容");
            // The AppConfig value must be a decimal integer string, since Integer.parseInt throws
            // NumberFormatException otherwise.
            maxNum = Integer.parseInt(AppConfig.zuohaoshitougao_num);
            et.setHint(AppConfig.tougao_tips);
        } else {
            maxNum = Integer.parseInt(AppConfig.snapshot_num);
        }
        // Runs after maxNum is set, because initUploadRv writes maxNum into the counter and the
        // length watcher.
        initUploadRv();
    }

    @OnClick({R.id.join_suishoupai_btn, R.id.join_suishoupai_addr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.join_suishoupai_addr://选择地址
                // Request code 1 is the value onActivityResult checks to read the picked address.
                startActivityForResult(new Intent(this, SuiShouPaiMapActivitly.class)
                        .putExtra("city", MyApplication.city)
                        .putExtra("keyWord", MyApplication.address)
                        .putExtra("mCurrentLantitude", MyApplication.lat)
                        .putExtra("mCurrentLongitude", MyApplication.lng), 1);
                break;
            case R.id.join_suishoupai_btn:
                List<File> files = new ArrayList<>();
                // A mimeType of 1 takes the image branch. Any other value, including 0 before a
                // kind is chosen, takes the video branch, which adds nothing when the list is
                // empty.
                if (1 == mimeType) {//图片
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        // Each image uses the compressed file first, then the Android Q copy path
                        // if it is non-empty, then the original path.
                        if (mAdapter.getData().get(i).getCompressPath() != null) {
                            files.add(new File(mAdapter.getData().get(i).getCompressPath()));
                        } else if (!TextUtils.isEmpty(mAdapter.getData().get(i).getAndroidQToPath())) {
                            files.add(new File(mAdapter.getData().get(i).getAndroidQToPath()));
                        } else {
                            files.add(new File(mAdapter.getData().get(i).getPath()));
                        }
                    }
                } else {//video
                    // Only the first entry is used, because choosing video caps the selection at
                    // one item.
                    if (mAdapter.getData().size() > 0) {
                        if (!TextUtils.isEmpty(mAdapter.getData().get(0).getAndroidQToPath())) {
                            files.add(new File(mAdapter.getData().get(0).getAndroidQToPath()));
                        } else {
                            files.add(new File(mAdapter.getData().get(0).getPath()));
                        }
                    }
                }
                // The text check runs after files is built, so an empty entry is rejected whatever
                // media is selected.
                if (TextUtils.isEmpty(et.getText().toString())) {
                    ToastUtils.showToast("请输入内容");
                    return;
                }

                // For sType 8, media and address are each required only when their flag is 1. For
                // example, is_need_image 0 with is_need_address 1 still rejects a text-only entry
                // without an address.
                if (8 == sType) {//投稿
                    if (1 == is_need_image) {//投稿需要传图片
                        if (files.size() < 1) {
                            ToastUtils.showToast("请选择图片或视频");
                            return;
                        }
                    }
                    if (1 == is_need_address) {//需要地址
                        if (lantitude == 0.0) {
                            ToastUtils.showToast("请选择地址");
                            return;
                        }
                    }
                } else {
                    if (files.size() < 1) {
                        ToastUtils.showToast("请选择图片或视频");
                        return;
                    }
                    if (lantitude == 0.0) {
                        ToastUtils.showToast("请选择地址");
                        return;
                    }
                }
                // The limit is 50 × 1024 × 1024 = 52,428,800 bytes, so a 60 MB video is rejected
                // before the upload starts.
                if ((mimeType == PictureMimeType.ofVideo() && !files.isEmpty() && new File(files.get(0).getPath()).length() > 50 * 1024 * 1024)) {
                    ToastUtils.showToast("请上传50M以内的视频");
                    return;
                }
                //上传文件到服务器
                presenter.upLoadFiles(mimeType, "activity", files);
                // The button stays disabled from here: showErrorMsg re-enables it on failure,
                // while on success the dialog finishes the activity.
                submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_gray));
                submitBtn.setEnabled(false);
                submitBtn.setClickable(false);
                break;
            default:
                break;
        }
    }


    /**
     * 初始化图片上传控件
     */
    public void initUploadRv() {
        // Four columns match imageSpanCount(4) in the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        uploadRv.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(mAdapter.getData());
        mAdapter.setSelectMax(maxSelectNum);
        uploadRv.setAdapter(mAdapter);
        // Tapping a thumbnail opens a preview chosen by the item's media type. The local mimeType
        // shadows the field, so previewing never changes the upload kind.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());

                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(JoinSuiShouPai.this).themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(JoinSuiShouPai.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(JoinSuiShouPai.this).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        // Sets the counter before any typing, so it reads "0/500" when maxNum is 500.
        currentNumTv.setText("0/" + maxNum);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text beyond maxNum is cut in one pass, so setText re-enters this watcher once
                // with length == maxNum. Example: 503 chars → 500.
                if (editable.length() > maxNum) {
                    String s = editable.subSequence(0, maxNum).toString();
                    et.setText(s);
                    // Safe index because the text above has been cut to exactly maxNum.
                    et.setSelection(maxNum);
                    currentNumTv.setText(maxNum + "/" + maxNum);
                } else {
                    currentNumTv.setText(editable.length() + "/" + maxNum);
                }
            }
        });
    }

    /**
     * 照片添加监听器
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // An existing selection locks the dialog to its own kind, video only or image only, so
            // images and videos are never mixed. An empty list offers both.
            if (mAdapter.getData().size() > 0) {
                if (mAdapter.getData().get(0).getMimeType().contains("video")) {
                    UphotoUploadDialog.getInstance(JoinSuiShouPai.this).showAtBottom("", "video");
                } else if (mAdapter.getData().get(0).getMimeType().contains("image")) {
                    UphotoUploadDialog.getInstance(JoinSuiShouPai.this).showAtBottom("image", "");
                }

            } else {
                UphotoUploadDialog.getInstance(JoinSuiShouPai.this).showAtBottom("image", "video");
            }
            // The listener is set after the dialog is shown and stays in effect until the next add
            // tap replaces it.
            UphotoUploadDialog.getInstance(JoinSuiShouPai.this).setOnDialogClickLinstener(new UphotoUploadDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.upload_gallery) {
                        mimeType = PictureMimeType.ofImage();
                        // The adapter's cap follows the chosen kind: 9 for images and 1 for video.
                        mAdapter.setSelectMax(maxSelectNum);
                    } else if (view.getId() == R.id.upload_video) {
                        mimeType = PictureMimeType.ofVideo();
                        mAdapter.setSelectMax(1);
                    }
                    // Opens the picker only after mimeType is set, because OpenMedia reads it for
                    // the gallery type and the selection mode.
                    OpenMedia();
                }
            });

        }

        @Override
        public void onDelPicClick(int position) {

        }
    };

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Restores the enabled look and state that onClick removed, so the user can retry after
        // any presenter error.
        submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_theme));
        submitBtn.setEnabled(true);
        submitBtn.setClickable(true);
    }

    @Override
    public void loadJoinSuiShouPai(String msg) {//投稿成功
        DialogModel md = new DialogModel();
        md.setTitle("亲爱的市民");
        md.setContent(msg);
        md.setSubmit("好的，知道了！");
        CustomTipDialog.getInstance(this).showAtCenter(md);
        // Confirming the dialog opens GoodActivity with tag 2 and finishes this screen, so the
        // entry cannot be submitted twice.
        CustomTipDialog.getInstance(this).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(JoinSuiShouPai.this, GoodActivity.class).putExtra("tag", 2));
                finish();
            }
        });
    }

    @Override
    public void loadLoadRes(UpLoadFilesModel res) {
        // Joins the URLs in the returned order without a trailing comma: for urls a, b and c, the
        // loop builds "a,b,c". A null data list leaves files_path empty.
        files_path = "";
        if (res.getData() != null) {
            for (int k = 0; k < res.getData().size(); k++) {
                if (k == res.getData().size() - 1) {
                    files_path += res.getData().get(k).getUrl();
                } else {
                    files_path += res.getData().get(k).getUrl() + ",";
                }
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("sid", "" + sId);
        // mimeType is sent as the entry type, so a text-only entry that never opened the picker is
        // sent with type 0.
        map.put("type", "" + mimeType);
        map.put("content", et.getText().toString());
        map.put("files_path", "" + files_path);
        map.put("lng", longitude + "");
        map.put("lat", lantitude + "");
        // Coordinates are sent as "0.0" when no address was picked, and a null address is sent as
        // an empty string.
        map.put("address", address != null ? address : "");
        presenter.joinSuiShouPai(map);
    }

    /**
     * Multiple selection is used for images and single selection for video. selectionData preloads
     * the current list so the picker starts with it. The result replaces the adapter list through
     * MyResultCallback.
     */
    private void OpenMedia() {
        // 进入相册
        PictureSelector.create(JoinSuiShouPai.this)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isPageStrategy(false)// 是否开启分页策略
                .isWithVideoImage(false)// 图片和视频是否可以同选,只在ofAll模式下有效
                .isMaxSelectEnabledMask(true)// 选择数到了最大阈值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则校正宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 不压缩视频,就不校验宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图
                .selectionMode(mimeType == PictureMimeType.ofImage() ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                .isSingleDirectReturn(false)// 是否单选模式下直接返回
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .isGif(true)// 是否显示gif图片
                .isOpenClickSound(false)// 拍照是否开启声音
                .selectionData(mAdapter.getData())// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new JoinSuiShouPai.MyResultCallback(mAdapter));
    }


    /**
     * Static and holding the adapter only weakly, so a pending picker callback does not keep the
     * adapter reachable.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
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
            // If the adapter has been collected, the result is dropped. Otherwise the picked list
            // replaces the whole selection rather than appending to it.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 that carry data are read; the result code is not
        // checked. A missing latitude falls back to 0.0, which onClick treats as no address.
        if (data != null && requestCode == 1) {
            address = data.getStringExtra("address");
            lantitude = data.getDoubleExtra("lantitude", 0.0);
            longitude = data.getDoubleExtra("longitude", 0.0);
            addrTv.setText(("").equals(address) || TextUtils.isEmpty(address) ? "请选择地址" : address);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tears down both dialogs whenever the screen leaves the foreground, so neither stays open
        // over another screen.
        UphotoUploadDialog.getInstance(this).destoryDialog();
        CustomTipDialog.getInstance(this).destoryDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initViews created the presenter.
        if(presenter != null) {
            presenter.detachView();
        }
    }
}
