/*
 * Edits an existing good-deed post that arrives as the parcelable "bean". It prefills text,
 * address, coordinates and remote media, and asks the presenter for categories. The user then
 * picks a category, an address through the map screen (request code 1), and either images or a
 * single video. On submit the input is checked. If no new local file was picked, the edit is sent
 * at once with the kept remote paths. Otherwise the new files are uploaded first, and loadLoadRes
 * merges the returned URLs with the kept paths before calling editGood. mimeType, beanFileList,
 * category_id and the coordinates are shared across these callbacks.
 */
package com.cybevo.lovejinan.ui;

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
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.GoodModel;
import com.cybevo.lovejinan.model.GoodOrSuiShouPaiBean;
import com.cybevo.lovejinan.model.ThemeTypeModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.GoodPresenter;
import com.cybevo.lovejinan.presenter.contract.GoodContract;
import com.cybevo.lovejinan.utils.CustomTipDialog;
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

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodEditActivity extends BaseActivity implements GoodContract.View {
    public static String TAG = "PictureSelector----";
    private GoodTypeAdapter typeAdapter;
    /**
     * List that backs the type adapter; its contents are swapped between typeListFour and
     * typeListAll, so the adapter keeps the same list instance.
     */
    private List<ThemeTypeModel.DataBean> typeList = new ArrayList<>();
    /**
     * First five types, set in loadThemeType as a subList view of the server data, so it holds the
     * same objects as typeListAll.
     */
    private List<ThemeTypeModel.DataBean> typeListFour = new ArrayList<>();
    private List<ThemeTypeModel.DataBean> typeListAll = new ArrayList<>();


    @BindView(R.id.add_good_addr)
    TextView addrTv;
    @BindView(R.id.rv_type)
    RecyclerView typeRv;
    @BindView(R.id.add_good_et)
    EditText et;
    @BindView(R.id.add_good_num)
    TextView currentNumTv;
    @BindView(R.id.add_good_rv_upload)
    RecyclerView uploadRv;
    @BindView(R.id.add_good_btn)
    Button submitBtn;

    /**
     * Character limit for the content; initUploadRv replaces it with AppConfig.thing_num.
     */
    private int maxNum = 500;

    private GridImageAdapter mAdapter;
    private int maxSelectNum = 9;
    /**
     * Post media type taken from the bean, then set by the upload dialog. On submit, 1 takes the
     * multi-image branch and any other value is handled as a single video; in the bean, 2 marks
     * video.
     */
    private int mimeType = 0;

    /**
     * A value of exactly 0 counts as "no address chosen", and submit refuses it.
     */
    private double lantitude = 0.00;
    private double longitude = 0.00;
    private String files_path;

    private GoodPresenter presenter;
    /**
     * Relative remote paths the post keeps; onDelPicClick shrinks it, and both submit paths send
     * its entries in files_path.
     */
    private List<String> beanFileList = new ArrayList<>();

    private GoodOrSuiShouPaiBean bean;
    /**
     * 0 means no category chosen; submit refuses it.
     */
    private int category_id;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_good_add;
    }

    @Override
    protected void initViews() {
        // The presenter must be attached before getThemeType, because the result comes back
        // through loadThemeType on this view.
        presenter = new GoodPresenter();
        presenter.attatchView(this);
        presenter.getThemeType();
        initGoodTypeRv();
        // The upload grid must exist before the bean prefill below, which fills mAdapter.
        initUploadRv();

        bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            mimeType = bean.getType();
            addrTv.setText(bean.getAddress());
            et.setText(bean.getContent());
            // An empty latitude string becomes 0.0, which later fails the address check on submit.
            lantitude=Double.parseDouble(!"".equals(bean.getLat()) ? bean.getLat() : "0.0");
            longitude = Double.parseDouble(!"".equals(bean.getLon()) ? bean.getLon() : "0.0");

            // Remote entries keep their relative form here; only the adapter copies get the host
            // prefix.
            beanFileList = bean.getFiles_path();
            List<LocalMedia> list = new ArrayList<>();
            for (int i = 0; i < bean.getFiles_path().size(); i++) {
                LocalMedia media = new LocalMedia();
                // The absolute URL lets the submit code tell kept remote items, whose paths
                // contain "http", from newly picked local ones.
                media.setPath("https://app.goodthings.example/" + bean.getFiles_path().get(i));
                media.setMimeType(2 == bean.getType() ? "video" : "image");
                list.add(media);
            }
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
        }

    }


    private void initGoodTypeRv() {
        typeAdapter = new GoodTypeAdapter(this, this.typeList);
        // Five columns, so a collapsed list fills exactly one row, and slot 4 holds the expand
        // toggle.
        typeRv.setLayoutManager(new GridLayoutManager(this, 5));
        typeRv.addItemDecoration(new GridSpacingItemDecoration(5, 10, false));
        typeRv.setAdapter(typeAdapter);
        ((SimpleItemAnimator) typeRv.getItemAnimator()).setSupportsChangeAnimations(false);
        typeRv.setNestedScrollingEnabled(false);
        typeAdapter.setOnItemClick(new GoodTypeAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // Slot 4 toggles between the first five types and the full list instead of
                // selecting; with five or fewer types there is nothing to expand. With the full
                // list shown, the type at index 4 can never be chosen.
                if (position == 4) {
                    if (typeListAll.size() <= 5) {
                        return;
                    }
                    // Equal sizes mean the collapsed list is shown. With 8 types, a tap on slot 4
                    // shows all 8, and another tap on slot 4 goes back to 5.
                    if (typeList.size() == typeListFour.size()) {
                        typeList.clear();
                        typeList.addAll(typeListAll);
                    } else {
                        typeList.clear();
                        typeList.addAll(typeListFour);
                    }
                } else {
                    // The same objects sit in typeListFour and typeListAll, so a check set here
                    // stays after the list is toggled.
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
        // Four columns; this layout manager is a project class.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        uploadRv.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(mAdapter.getData());
        // Nine images by default; the upload dialog lowers this to 1 for video.
        mAdapter.setSelectMax(maxSelectNum);
        uploadRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // This local mimeType shadows the field; it only picks the preview mode and leaves
                // the post's type unchanged.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(GoodEditActivity.this).themeStyle(R.style.picture_default_style).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(GoodEditActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(GoodEditActivity.this).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        // Throws NumberFormatException if AppConfig.thing_num is not an integer.
        maxNum = Integer.parseInt(AppConfig.thing_num);
        currentNumTv.setText("0/" + maxNum);

        // initViews sets the post's text only after this watcher is added, so that setText also
        // updates the counter to the prefilled length.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text beyond maxNum, typed or pasted, is cut to maxNum in one pass.
                if (s.length() > maxNum) {
                    String newStr = s.subSequence(0, maxNum).toString();
                    et.setText(newStr);
                    // setText retriggers this watcher once, now with length == maxNum.
                    et.setSelection(maxNum);
                    currentNumTv.setText(maxNum + "/" + maxNum);
                } else {
                    // For example, 42 characters with maxNum 500 shows "42/500".
                    currentNumTv.setText(s.length() + "/" + maxNum);
                }
            }
        });
    }


    @OnClick({R.id.add_good_btn, R.id.add_good_addr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_good_addr:
                // Opens the map at the app's current city and location; the chosen address comes
                // back in onActivityResult under request code 1.
                startActivityForResult(new Intent(this, SuiShouPaiMapActivitly.class).putExtra("city", MyApplication.city).putExtra("keyWord", MyApplication.address).putExtra("mCurrentLantitude", MyApplication.lat).putExtra("mCurrentLongitude", MyApplication.lng), 1);
                break;
            case R.id.add_good_btn:

                // Holds only newly picked local files; kept remote items go through beanFileList
                // instead.
                List<File> files = new ArrayList<>();
                if (1 == mimeType) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (!mAdapter.getData().get(i).getPath().contains("http")) {
                            // For each local image the compressed copy is used first, then the
                            // Android Q path, then the plain path.
                            if (mAdapter.getData().get(i).isCompressed()) {
                                files.add(new File(mAdapter.getData().get(i).getCompressPath()));
                            } else {
                                if (!TextUtils.isEmpty(mAdapter.getData().get(i).getAndroidQToPath())) {
                                    files.add(new File(mAdapter.getData().get(i).getAndroidQToPath()));
                                } else {
                                    files.add(new File(mAdapter.getData().get(i).getPath()));
                                }
                            }
                        }
                    }
                } else {
                    // Video mode allows one item, so only position 0 is read.
                    if (mAdapter.getData().size() > 0) {
                        // If the single video is still the remote one, it is kept through
                        // beanFileList and no file is added.
                        if (mAdapter.getData().get(0).getPath().contains("http")) {
                            // Nothing to upload for the kept remote video.
                        } else {
                            if (!TextUtils.isEmpty(mAdapter.getData().get(0).getAndroidQToPath())) {
                                files.add(new File(mAdapter.getData().get(0).getAndroidQToPath()));
                            } else {
                                files.add(new File(mAdapter.getData().get(0).getPath()));
                            }
                        }
                    }
                }

                // Checks run in a fixed order: category, content, media, video size, address. Each
                // one returns before the button is disabled, so the user can fix the input and tap
                // again.
                if (category_id == 0) {
                    ToastUtils.showToast("请选择类型");
                    return;
                }
                if (TextUtils.isEmpty(et.getText().toString())) {
                    ToastUtils.showToast("请输入内容");
                    return;
                }
                // A post needs either a new file or at least one kept remote path.
                if (files.size() < 1 && beanFileList.size() < 1) {
                    ToastUtils.showToast("请选择图片或视频");
                    return;
                }
                // 50 * 1024 * 1024 = 52,428,800 bytes. files.get(0) is read only when a new video
                // was picked.
                if (mimeType == PictureMimeType.ofVideo() && files.size() > 0 && new File(files.get(0).getPath()).length() > 50 * 1024 * 1024) {
                    ToastUtils.showToast("请上传50M以内的视频");
                    return;
                }
                if (lantitude == 0) {
                    ToastUtils.showToast("请选择地址");
                    return;
                }
                // With no new files the edit is sent at once. For example, kept ["a.jpg","b.jpg"]
                // gives files_path "a.jpg,b.jpg".
                if (files.size() < 1 && beanFileList.size() > 0) {

                    files_path = "";
                    for (int i = 0; i < beanFileList.size(); i++) {
                        if (i == beanFileList.size() - 1) {
                            files_path = files_path + beanFileList.get(i);
                        } else {
                            files_path = files_path + beanFileList.get(i) + ",";
                        }
                    }


                    Map<String, Object> map = new HashMap<>();
                    map.put("thing_id", bean.getId());
                    map.put("category_id", category_id);
                    map.put("type", mimeType);
                    map.put("content", et.getText().toString());
                    map.put("files_path", files_path);
                    map.put("lng", longitude);
                    map.put("lat", lantitude);
                    map.put("address", addrTv.getText().toString());
                    presenter.editGood(map);

                } else {
                    // Uploads the new files to the "dogoodthing" folder; the edit is sent later
                    // from loadLoadRes.
                    presenter.upLoadFiles(mimeType, "dogoodthing", files);
                }
                // The button stays disabled until showErrorMsg turns it back on; on success the
                // dialog closes the activity instead.
                submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_gray));
                submitBtn.setEnabled(false);
                submitBtn.setClickable(false);
                break;
        }
    }

    // 添加/删除图片回调接口
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // If the first item is a video, the dialog offers only video; if it is an image, only
            // images. An empty grid offers both.
            if (mAdapter.getData().size() > 0) {
                if (mAdapter.getData().get(0).getMimeType().contains("video")) {
                    UphotoUploadDialog.getInstance(GoodEditActivity.this).showAtBottom("", "video");
                } else if (mAdapter.getData().get(0).getMimeType().contains("image")) {
                    UphotoUploadDialog.getInstance(GoodEditActivity.this).showAtBottom("image", "");
                }
            } else {
                UphotoUploadDialog.getInstance(GoodEditActivity.this).showAtBottom("image", "video");

            }
            // The dialog is a shared instance, so its listener is set again on each open and
            // points at this activity.
            UphotoUploadDialog.getInstance(GoodEditActivity.this).setOnDialogClickLinstener(new UphotoUploadDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View view) {

                    if (view.getId() == R.id.upload_gallery) {
                        // Choosing a kind sets the post's mimeType before the picker opens, and
                        // the picker uses it for its mode.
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
            // Removal is by index. It matches only while the remote items fill the first positions
            // of the adapter in beanFileList's order, as initViews loads them.
            if (position <= beanFileList.size() - 1) {
                beanFileList.remove(position);
            }
        }
    };


    private static final int REQUEST_CODE = 10001;

    /**
     * Opens the picker in the current mimeType mode: multiple choice for images, single for video.
     * The current grid items are preselected and compression is on. MyResultCallback then replaces
     * the grid's list with the result.
     */
    private void OpenMedia() {
        PictureSelector.create(GoodEditActivity.this).openGallery(mimeType).imageEngine(GlideEngine.createGlideEngine()).theme(R.style.picture_default_style).isWeChatStyle(false).isUseCustomCamera(false).isPageStrategy(false).isWithVideoImage(false).isMaxSelectEnabledMask(true).maxSelectNum(maxSelectNum).minSelectNum(1).maxVideoSelectNum(1).imageSpanCount(4).isReturnEmpty(false).closeAndroidQChangeWH(true).closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isOriginalImageControl(false).selectionMode(mimeType == PictureMimeType.ofImage() ? PictureConfig.MULTIPLE : PictureConfig.SINGLE).isSingleDirectReturn(false).isPreviewImage(true).isPreviewVideo(true).isEnablePreviewAudio(false).isCamera(true).isZoomAnim(true).isEnableCrop(false).isCompress(true).synOrAsy(true).withAspectRatio(1, 1).isGif(true).isOpenClickSound(false).selectionData(mAdapter.getData()).cutOutQuality(90).minimumCompressSize(100).forResult(new MyResultCallback(mAdapter));
    }


    /**
     * 异步回调
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * A weak reference, so the pending picker callback does not keep the adapter and its
         * activity alive.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each picked item's paths, sizes and type for debugging.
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
                // The whole grid list is replaced by the picker result, not appended to.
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
    public void loadGoodData(GoodModel data) {

    }

    @Override
    public void loadThemeType(ThemeTypeModel model) {
        // With more than five types, only the first five are shown and the full list is kept for
        // the slot 4 toggle.
        if (model.getData().size() > 5) {
            typeListFour = model.getData().subList(0, 5);
            typeListAll.addAll(model.getData());
            typeList.addAll(typeListFour);
            // The first type is selected by default, so category_id is non-zero unless that type's
            // id is 0.
            typeList.get(0).setChecked(true);
            category_id = typeList.get(0).getId();
        } else {
            typeList.addAll(model.getData());
            typeList.get(0).setChecked(true);
            category_id = typeList.get(0).getId();
        }
        // When editing, the type whose name equals the bean's cname is checked and replaces the
        // default id. typeList holds these same objects, so the adapter shows the change. If no
        // name matches, every type is unchecked but category_id keeps the first type's id.
        if (bean != null) {
            for (int i = 0; i < model.getData().size(); i++) {
                if (bean.getCname().equals(model.getData().get(i).getName())) {
                    model.getData().get(i).setChecked(true);
                    category_id = model.getData().get(i).getId();
                } else {
                    model.getData().get(i).setChecked(false);
                }
            }
        }

        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String errMsg) {
        super.showErrorMsg(errMsg);
        // Turns the submit button back on after a failed upload or edit, so it can be tapped
        // again.
        submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_theme));
        submitBtn.setEnabled(true);
        submitBtn.setClickable(true);
    }

    @Override
    public void loadAddGood(String message) {
        DialogModel model = new DialogModel();
        model.setTitle("亲爱的市民");
        model.setContent("您做的好事已提交成功，感谢您的参与！");
        model.setSubmit("好的，知道了！");
        CustomTipDialog.getInstance(this).showAtCenter(model);
        // The shared dialog's button closes this screen after a successful edit.
        CustomTipDialog.getInstance(this).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadLoadRes(UpLoadFilesModel model) {
        files_path = "";
        // Each kept path is followed by a comma so the uploaded URLs can follow. Kept ["a"] and
        // uploaded ["x","y"] give "a,x,y".
        for (int i = 0; i < beanFileList.size(); i++) {
            files_path = files_path + beanFileList.get(i) + ",";
        }
        // With null data no edit request is sent.
        if (model.getData() != null) {
            for (int i = 0; i < model.getData().size(); i++) {
                if (i == model.getData().size() - 1) {
                    files_path = files_path + model.getData().get(i).getUrl();
                } else {
                    files_path = files_path + model.getData().get(i).getUrl() + ",";
                }
            }

            Map<String, Object> map = new HashMap<>();
            map.put("thing_id", bean.getId());
            map.put("category_id", category_id);
            map.put("type", mimeType);
            map.put("content", et.getText().toString());
            map.put("files_path", files_path);
            map.put("lng", longitude);
            map.put("lat", lantitude);
            map.put("address", addrTv.getText().toString());
            presenter.editGood(map);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1) {
                String addr = data.getStringExtra("address");
                // Missing coordinates default to 0.00, which submit then treats as no address.
                lantitude = data.getDoubleExtra("lantitude", 0.00);
                longitude = data.getDoubleExtra("longitude", 0.00);
                // An empty or missing address shows the prompt text again.
                addrTv.setText(("".equals(addr) || TextUtils.isEmpty(addr)) ? "请选择地址" : addr);
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both dialogs are shared instances tied to this activity, so they are closed whenever it
        // pauses.
        UphotoUploadDialog.getInstance(this).destoryDialog();
        CustomTipDialog.getInstance(this).destoryDialog();
    }

}
