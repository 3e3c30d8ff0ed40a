/*
 * Runs the screen for writing a new snapshot post or editing an existing one. The user picks a
 * category, attaches several images or a single video, types text up to a length limit, and
 * chooses a location on a map screen. The presenter loads the categories asynchronously and hands
 * them to loadThemeType. On submit, local files are uploaded first, and loadLoadRes then joins the
 * kept and uploaded paths to add or edit the post. If no new file was picked, the edit goes
 * straight out with the kept paths. category_id, mimeType, beanFileList and the coordinates are
 * the state that the submit and the callbacks share.
 */
package com.cybevo.lovejinan.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.GoodTypeAdapter;
import com.cybevo.lovejinan.adapter.GridImageAdapter;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.GoodOrSuiShouPaiBean;
import com.cybevo.lovejinan.model.ThemeTypeModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.SuiShouPaiPresenter;
import com.cybevo.lovejinan.presenter.contract.SuiShouPaiContract;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.LocationUtil;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.utils.UphotoUploadDialog;
import com.cybevo.lovejinan.weight.FullyGridLayoutManager;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.cybevo.lovejinan.weight.GridSpacingItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuiShouPaiEditActivity extends BaseActivity implements SuiShouPaiContract.View {
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_suishoupai_add;
    }

    @BindView(R.id.add_suishoupai_rv_type)
    RecyclerView typeRv;
    @BindView(R.id.add_suishoupai_rv_upload)
    RecyclerView uploadRv;
    @BindView(R.id.add_suishoupai_addr)
    TextView addrTv;
    @BindView(R.id.add_suishoupai_num)
    TextView currentNumTv;
    @BindView(R.id.add_suishoupai_et)
    EditText et;
    @BindView(R.id.add_suishoupai_btn)
    Button submitBtn;

    private RxPermissions rxPermissions;
    private SuiShouPaiPresenter presenter;

    private GoodTypeAdapter typeAdapter;
    private List<ThemeTypeModel.DataBean> typeList = new ArrayList<>();
    private List<ThemeTypeModel.DataBean> typeListFour = new ArrayList<>();
    private List<ThemeTypeModel.DataBean> typeListAll = new ArrayList<>();
    /**
     * Zero means no category is chosen, and submit refuses it. It is set from the first category
     * once the categories load, and changed by taps or by the edited post's category name.
     */
    private int category_id;//类型id
    /**
     * 500 applies only until initUploadRv replaces it with the configured limit.
     */
    private int maxNum=500;//输入最大字数

    private GridImageAdapter mAdapter;
    private int maxSelectNum = 9;
    /**
     * Starts as the "all" type and is replaced by the edited post's type, or by the gallery or
     * video choice in the add dialog. Submit and the upload request both use it to decide how to
     * treat the attached media.
     */
    private int mimeType = PictureMimeType.ofAll();
    private static final int REQUEST_CODE = 10001;
    public static String TAG = "PictureSelector----";
    /**
     * Comma-joined server paths of every file the post keeps, rebuilt before each add or edit
     * request.
     */
    private String files_path="";//根据网络路径拼接的字符串

    /**
     * 0.0 means no location has been chosen yet, and submit rejects a 0.0 latitude.
     */
    private double lantitude = 0.0;// 纬度
    private double longitude = 0.0;// 经度

    /**
     * Only set when the screen opens on an existing post. When it is non-null, requests become
     * edits carrying its id.
     */
    private GoodOrSuiShouPaiBean bean;
    /**
     * Holds the server paths of the edited post that are still kept. It can only become non-empty
     * by being taken from bean in initViews.
     */
    private List<String> beanFileList=new ArrayList<>();

    @Override
    protected void initViews() {
        // The presenter is attached before getThemeType is called, so that loadThemeType has a
        // view to deliver to. Both recycler views are set up before bean is read, because the edit
        // branch fills mAdapter.
        rxPermissions = new RxPermissions(this);
        presenter = new SuiShouPaiPresenter();
        presenter.attatchView(this);
        presenter.getThemeType();
        initGoodTypeRv();
        initUploadRv();

        bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            mimeType=bean.getType();
            addrTv.setText(bean.getAddress());
            et.setText(bean.getContent());
            // An empty coordinate string becomes 0.0. A post saved without a latitude therefore
            // has to get an address picked again before it can be submitted.
            lantitude=Double.parseDouble("".equals(bean.getLat())?"0.0":bean.getLat());
            longitude=Double.parseDouble("".equals(bean.getLon())?"0.0":bean.getLon());
            beanFileList=bean.getFiles_path();
            List<LocalMedia> list= new ArrayList<>();
            for (int i = 0; i <bean.getFiles_path().size() ; i++) {
                LocalMedia media =new LocalMedia();
                // Remote files get a host prefix so they can load. That prefix contains "http",
                // which is how submit later tells them apart from new local files and skips
                // uploading them.
                media.setPath("https://app.woaiquancheng.com/"+bean.getFiles_path().get(i));
                // A post type of 2 marks every attached file as video; any other type marks them
                // all as images.
                media.setMimeType(2 == bean.getType() ? "video" : "image");
                list.add(media);
            }
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initGoodTypeRv() {
        typeAdapter = new GoodTypeAdapter(this, typeList);
        // Five columns match the five-item short list. Its last cell, at index 4, is the toggle
        // handled in the click listener.
        typeRv.setLayoutManager(new GridLayoutManager(this, 5));
        typeRv.addItemDecoration(new GridSpacingItemDecoration(5, 10, false));
        typeRv.setAdapter(typeAdapter);
        ((SimpleItemAnimator) typeRv.getItemAnimator()).setSupportsChangeAnimations(false);
        typeRv.setNestedScrollingEnabled(false);
        typeAdapter.setOnItemClick(new GoodTypeAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                // The item at index 4 switches between the short list and the full list instead of
                // picking a category; without a full list it does nothing. Comparing the list size
                // with the five-item list tells which state is showing now.
                if (position == 4) {
                    // With five or fewer categories the full list stays empty, and a tap at index
                    // 4 leaves everything unchanged. Example with 8 categories: the list shows 5,
                    // a tap at 4 fills all 8, and a second tap at 4 (8 is not 5) shrinks it back
                    // to 5.
                    if (typeListAll.isEmpty()) {
                        return;
                    }
                    if (typeList.size() == typeListFour.size()) {
                        typeList.clear();
                        typeList.addAll(typeListAll);
                    } else {
                        typeList.clear();
                        typeList.addAll(typeListFour);
                    }
                } else {
                    // Only the tapped item stays checked, and its id becomes the category sent
                    // with the post.
                    category_id = typeList.get(position).getId();
                    for (int i = 0; i < typeList.size(); i++) {
                        if (i == position) {
                            typeList.get(i).setChecked(true);
                        } else {
                            typeList.get(i).setChecked(false);
                        }
                    }
                }

                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    public void initUploadRv() {
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4, 1, false);
        uploadRv.setLayoutManager(layoutManager);
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(mAdapter.getData());
        mAdapter.setSelectMax(maxSelectNum);
        uploadRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = mAdapter.getData();
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // This local mimeType shadows the field, so previewing an item never changes
                    // the media type used for upload.
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(SuiShouPaiEditActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(SuiShouPaiEditActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(SuiShouPaiEditActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置相册Activity方向
                                    .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                    .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                                    .openExternalPreview(position, selectList);
                            break;
                    }

                }
            }
        });


        // The configured snapshot length replaces the default limit. The counter starts at zero
        // even when the edit branch later fills the text.
        maxNum=Integer.parseInt(AppConfig.snapshot_num);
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
                // When the text goes past the limit, it is cut to maxNum characters and the cursor
                // is put at maxNum. setSelection(maxNum) needs the text to have at least maxNum
                // characters afterwards.
                if (s.length() > maxNum) {
                    // Example with a limit of 500: pasting to 503 characters keeps the first 500
                    // and moves the cursor to 500. setText fires this watcher again with exactly
                    // 500 characters, which takes the else branch and shows 500/500.
                    String sb = s.subSequence(0, maxNum).toString();
                    et.setText(sb);
                    et.setSelection(maxNum);
                    currentNumTv.setText(maxNum + "/" + maxNum);
                } else {
                    currentNumTv.setText(s.length() + "/" + maxNum);
                }
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener
            = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            // The first attached item decides which kinds the dialog offers: only video after a
            // video, only images after an image, and both when nothing is attached yet.
            if (mAdapter.getData().size() > 0) {
                if (mAdapter.getData().get(0).getMimeType().contains("video")) {
                    UphotoUploadDialog.getInstance(SuiShouPaiEditActivity.this).showAtBottom("", "video");
                } else if (mAdapter.getData().get(0).getMimeType().contains("image")) {
                    UphotoUploadDialog.getInstance(SuiShouPaiEditActivity.this).showAtBottom("image", "");
                }
            } else {
                UphotoUploadDialog.getInstance(SuiShouPaiEditActivity.this).showAtBottom("image", "video");
            }

            // The listener is registered on the shared dialog instance on every tap. The gallery
            // choice allows up to maxSelectNum items in the adapter, the video choice only one,
            // and then the picker opens with the new mimeType.
            UphotoUploadDialog.getInstance(SuiShouPaiEditActivity.this).setOnDialogClickLinstener(new UphotoUploadDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.upload_gallery) {
                        mimeType = PictureMimeType.ofImage();
                        mAdapter.setSelectMax(maxSelectNum);
                    } else if (view.getId() == R.id.upload_video) {
                        mimeType = PictureMimeType.ofVideo();
                        mAdapter.setSelectMax(1);
                    }
                    OpenMedia();
                }
            });
        }

        @Override
        public void onDelPicClick(int position) {
            // The position is used directly as an index into beanFileList. This matches the
            // adapter only while the kept remote items sit at the front of its list, where
            // initViews placed them.
            if (position <= beanFileList.size()-1) {
                beanFileList.remove(position);
            }
        }
    };

    @OnClick({R.id.add_suishoupai_addr, R.id.add_suishoupai_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_suishoupai_addr:
                // Only when coarse location is granted does it start a location fix and open the
                // map screen with request code 1, seeded with the app's current city, address and
                // coordinates. onActivityResult picks up the chosen place.
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            LocationUtil.getInstance().startLocation();
                            startActivityForResult(new Intent(SuiShouPaiEditActivity.this, SuiShouPaiMapActivitly.class).putExtra("city", MyApplication.city).putExtra("keyWord", MyApplication.address).putExtra("mCurrentLantitude", MyApplication.lat).putExtra("mCurrentLongitude", MyApplication.lng), 1);
                        } else {
                            ToastUtils.showToast("请开启定位权限后操作");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

                break;
            case R.id.add_suishoupai_btn:
                // Collects only local files. Any path containing "http" is a kept remote file and
                // is left out.
                List<File> upload_list = new ArrayList<>();
                // When mimeType is 1, every local item is sent. For each one the compressed path
                // is preferred, then the Android Q copy path, then the original path.
                if (1 == mimeType) {

                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (!mAdapter.getData().get(i).getPath().contains("http")){
                            if (mAdapter.getData().get(i).getCompressPath() != null) {
                                upload_list.add(new File(mAdapter.getData().get(i).getCompressPath()));
                            } else {
                                if (!TextUtils.isEmpty(mAdapter.getData().get(i).getAndroidQToPath())) {
                                    upload_list.add(new File(mAdapter.getData().get(i).getAndroidQToPath()));
                                } else {
                                    upload_list.add(new File(mAdapter.getData().get(i).getPath()));
                                }
                            }
                        }
                    }

                } else {
                    // Otherwise only the first item is considered, using its Android Q copy path
                    // if present and its original path if not.
                    if (mAdapter.getData().size() > 0) {
                        if (!mAdapter.getData().get(0).getPath().contains("http")) {
                            if (!TextUtils.isEmpty(mAdapter.getData().get(0).getAndroidQToPath())) {
                                upload_list.add(new File(mAdapter.getData().get(0).getAndroidQToPath()));
                            } else {
                                upload_list.add(new File(mAdapter.getData().get(0).getPath()));
                            }
                        }
                        // If the video is already remote, it is kept through beanFileList and no
                        // new file is uploaded.
                    }
                }

                // The checks run in order, and the first failure shows a toast and stops. The
                // order is: category, text, some media (new or kept), video size, then location.
                if (category_id==0){
                    ToastUtils.showToast("请选择类型");
                    return;
                }
                if (TextUtils.isEmpty(et.getText().toString())) {
                    ToastUtils.showToast("请输入内容");
                    return;
                }

                // A post passes this check if it has at least one new local file or at least one
                // kept remote path.
                if (upload_list.size() < 1&&beanFileList.size()<1) {
                    ToastUtils.showToast("请选择图片或视频");
                    return;
                }
                // The limit is 50 × 1024 × 1024 = 52,428,800 bytes. It is checked only for a newly
                // picked video.
                if (mimeType == PictureMimeType.ofVideo() && upload_list.size() > 0 && new File(upload_list.get(0).getPath()).length() > 50 * 1024 * 1024) {
                    ToastUtils.showToast("请上传50M以内的视频");
                    return;
                }
                if (lantitude==0.0) {
                    ToastUtils.showToast("请选择地址");
                    return;
                }

                // Nothing new needs uploading, so the kept paths are joined and sent as an edit.
                // bean is set here because beanFileList can only hold entries taken from it.
                // Example: ["a.jpg","b.jpg"] gives "a.jpg,b.jpg".
                if (upload_list.size() < 1 && beanFileList.size() > 0) {
                    files_path = "";
                    for (int i = 0; i < beanFileList.size(); i++) {
                        if (i == beanFileList.size() - 1) {
                            files_path = files_path + beanFileList.get(i);
                        } else {
                            files_path = files_path + beanFileList.get(i)+",";
                        }
                    }

                    Map<String, Object> map = new HashMap<>();
                    map.put("snapshot_id", bean.getId());
                    map.put("category_id", category_id);
                    map.put("type", mimeType);
                    map.put("content", et.getText().toString());
                    map.put("files_path", files_path);
                    map.put("lon", longitude);
                    map.put("lat", lantitude);
                    map.put("address", addrTv.getText().toString());
                    presenter.editSuiShouPai(map);
                } else {
                    // The upload result arrives in loadLoadRes, which builds the add or edit
                    // request.
                    presenter.upLoadFiles(mimeType, "snapshot", upload_list);
                }
                // The button stays grey and disabled while the request runs. showErrorMsg turns it
                // back on so the user can retry.
                submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_gray));
                submitBtn.setEnabled(false);
                submitBtn.setClickable(false);
                break;
        }
    }

    private void OpenMedia() {
        // The picker uses the current field mimeType. It allows multiple selection for images and
        // single selection otherwise, and pre-selects what the adapter already shows. Its result
        // replaces the adapter list through MyResultCallback.
        PictureSelector.create(SuiShouPaiEditActivity.this)
                .openGallery(mimeType)//选择图片（全部，单独图片，单独视频，单独声音）
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .theme(R.style.picture_default_style) // xml设置主题
                .isWeChatStyle(false)//是否开启微信图片选择风格
                .isUseCustomCamera(false)//是否开启自定义相机
                .isPageStrategy(false)//是否开启分页策略
                .isWithVideoImage(false)//是否开启视频和图片同选
                .isMaxSelectEnabledMask(true)//选满后未选中的项是否显示灰色蒙层
                .maxSelectNum(maxSelectNum)// 用户最大可选择数
                .minSelectNum(1)// 最小选择数
                .maxVideoSelectNum(1)// 最大允许选择的视频数
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 当没选择图片点确定是否可以关闭界面
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置相册Activity方向
                .isOriginalImageControl(false)// 是否开启原图功能
                .selectionMode(mimeType == PictureMimeType.ofImage() ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)//是否裁剪
                .isCompress(true)// 是否压缩 true
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)//裁剪比例，设置了才生效
                .isGif(true)// 是否显示gif图片
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(mAdapter.getData())// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new MyResultCallback(mAdapter));
    }

    @Override
    public void showErrorMsg(String msg) {
        // Restoring the themed background and enabling the button lets the user submit again after
        // a failed upload or request.
        super.showErrorMsg(msg);
        submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_theme));
        submitBtn.setEnabled(true);
        submitBtn.setClickable(true);
    }

    @Override
    public void loadThemeType(ThemeTypeModel model) {
        // Expects at least one category, since the first one is checked by default. With more than
        // five, only the first five are shown and the whole list is kept for the toggle.
        if (model.getData().size() > 5) {
            typeListFour = model.getData().subList(0, 5);
            typeListAll.addAll(model.getData());
            typeList.addAll(typeListFour);
            typeList.get(0).setChecked(true);
            category_id = typeList.get(0).getId();
        } else {
            typeList.addAll(model.getData());
            typeList.get(0).setChecked(true);
            category_id = typeList.get(0).getId();
        }

        // When editing, the checked item and category_id are chosen by matching the bean's
        // category name, which replaces the default check.
        if (bean!= null) {
            // The short list and the full list hold the same category objects, so a flag set
            // through the full list also shows in the short list. If no name matches, every item
            // ends unchecked while category_id keeps the first category's id.
            List<ThemeTypeModel.DataBean> source = typeListAll.isEmpty() ? typeList : typeListAll;
            for (int i = 0; i < source.size(); i++) {
                if (bean.getCname().equals(source.get(i).getName())) {
                    source.get(i).setChecked(true);
                    category_id = source.get(i).getId();
                } else {
                    source.get(i).setChecked(false);
                }
            }
        }

        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadAddSuiShouPai(String msg) {
        // The feeds start again from page 1, so the new post shows.
        RxBus.getInstance().post(new MsgEvent("addTrend"));
        // A centred tip dialog confirms the submission, and tapping its button closes this screen.
        DialogModel model = new DialogModel();
        model.setTitle("亲爱的市民");
        model.setContent("您的随手拍内容已提交成功，感谢您的参与！");
        model.setSubmit("好的，知道了！");
        CustomTipDialog.getInstance(this).showAtCenter(model);
        CustomTipDialog.getInstance(this).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadLoadRes(UpLoadFilesModel model) {
        // Each kept path is written with a trailing comma, and the uploaded URLs follow, joined by
        // commas. Example: kept ["a.jpg"] and uploaded ["x","y"] give "a.jpg,x,y".
        files_path = "";
        for (int i = 0; i < beanFileList.size(); i++) {
            files_path = files_path + beanFileList.get(i)+",";
        }

        // If the upload returns no data, nothing is sent.
        if (model.getData() != null) {
            for (int i = 0; i < model.getData().size(); i++) {
                if (i == model.getData().size() - 1) {
                    files_path = files_path + model.getData().get(i).getUrl();
                } else {
                    files_path = files_path + model.getData().get(i).getUrl() + ",";
                }
            }

            Map<String, Object> map = new HashMap<>();
            map.put("category_id", category_id);
            map.put("type", mimeType);
            map.put("content", et.getText().toString());
            map.put("files_path", files_path);
            map.put("lon", longitude);
            map.put("lat", lantitude);
            map.put("address", addrTv.getText().toString());
            // Without a post to edit, a new snapshot is added.
            if (bean == null) {
                presenter.addSuiShouPai(map);
            } else {
                map.put("snapshot_id", bean.getId());
                presenter.editSuiShouPai(map);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, from the map screen, is handled. Missing coordinates fall back to
        // 0.0, which submit treats as no address chosen, and a blank address shows the placeholder
        // text.
        if (data != null) {
            if (requestCode == 1) {
                String address = data.getStringExtra("address");
                lantitude = data.getDoubleExtra("lantitude", 0.0);
                longitude = data.getDoubleExtra("longitude", 0.0);
                addrTv.setText("".equals(address) || TextUtils.isEmpty(address) ? "请选择地址" : address);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are fetched with getInstance and are released when this screen goes away.
        UphotoUploadDialog.getInstance(this).destoryDialog();
        CustomTipDialog.getInstance(this).destoryDialog();
    }

    /**
     * 自定义回调
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Being a static nested class, the callback holds no reference to the activity, and it
         * holds the adapter only weakly. If the adapter has been collected by the time the picker
         * returns, the result is dropped.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs the paths, flags, size and MIME type of each picked item for inspection.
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
            if (mAdapterWeakReference.get() != null) {
                // The picked list replaces the adapter's whole list rather than being appended.
                // Because the picker was given the current items as its pre-selection, the
                // returned list is meant to stand for the full selection.
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }
}
