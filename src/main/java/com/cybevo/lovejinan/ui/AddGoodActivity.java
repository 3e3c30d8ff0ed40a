/*
 * Lets a user post a good-deed entry: they pick a category from a grid loaded through
 * GoodPresenter, type text up to a configured length, attach up to nine images or one video
 * through PictureSelector, and choose a location on a map screen. Submitting checks the form and
 * then uploads the files with presenter.upLoadFiles. The presenter replies through loadLoadRes,
 * which joins the returned URLs and calls presenter.addGood; success reaches loadAddGood, which
 * shows a dialog and then closes the screen. The submit button stays disabled during this, and
 * showErrorMsg turns it back on. The mimeType chosen in the picker dialog decides which files are
 * sent and the post's type.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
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

/**
 * 添加帖子
 *
 */
public class AddGoodActivity extends BaseActivity implements GoodContract.View {
    private static final int REQUEST_CODE = 10001;
    @BindView(R.id.add_good_addr)
    TextView addrTv;
    /**
     * Backing list of the type grid's adapter. Its contents are swapped in place between the first
     * five types and the full list, so the adapter always holds the same list object.
     */
    private List<ThemeTypeModel.DataBean> typeList = new ArrayList<>();
    /**
     * The first five server types. It is filled only when the server returns more than five, and
     * it is a subList view over the server's list.
     */
    private List<ThemeTypeModel.DataBean> typeListFour = new ArrayList<>();
    /**
     * The full server type list. It is filled only when there are more than five types and stays
     * empty otherwise, which the toggle cell checks before expanding.
     */
    private List<ThemeTypeModel.DataBean> typeListAll = new ArrayList<>();
    @BindView(R.id.rv_type)
    RecyclerView typeRv;
    @BindView(R.id.add_good_et)
    EditText et;
    @BindView(R.id.add_good_num)
    TextView currentNumTv;
    /**
     * Character limit for the content field. initUploadRv replaces it with AppConfig.thing_num
     * parsed as an int.
     */
    private int maxNum = 500;
    @BindView(R.id.add_good_rv_upload)
    RecyclerView uploadRv;
    private GridImageAdapter mAdapter;
    /**
     * Image limit for both the picker and the adapter's add cell. Choosing video lowers the
     * adapter's limit to 1 instead.
     */
    private int maxSelectNum = 9;
    /**
     * Media kind picked in the upload dialog; it stays ofAll until the user chooses gallery or
     * video. On submit, ofImage sends every selected item and any other value sends only the first
     * item. The value is also posted as the "type" field.
     */
    private int mimeType = PictureMimeType.ofAll();
    /**
     * Selected type id. loadThemeType sets it to the first type, and a value of 0 blocks submit.
     */
    private int category_id;
    private GoodTypeAdapter typeAdapter;
    private GoodPresenter presenter;
    private String files_path;
    @BindView(R.id.add_good_btn)
    Button submitBtn;
    /**
     * Set from the map screen's result. Submit reads a latitude of 0.0 as "no address chosen".
     */
    private double lantitude = 0.0;
    private double longitude = 0.0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_good_add;
    }

    @Override
    protected void initViews() {
        // The presenter is attached before getThemeType so that its reply reaches loadThemeType
        // here, which fills typeList and refreshes typeAdapter.
        presenter = new GoodPresenter();
        presenter.attatchView(this);
        presenter.getThemeType();
        initGoodTypeRv();
        initUploadRv();
    }

    private void initGoodTypeRv() {
        typeAdapter = new GoodTypeAdapter(this, typeList);
        // The grid has five columns, so with more than five types the fifth cell (position 4)
        // doubles as the expand/collapse toggle handled below.
        typeRv.setLayoutManager(new GridLayoutManager(this, 5));
        typeRv.addItemDecoration(new GridSpacingItemDecoration(5, 10, false));
        typeRv.setAdapter(typeAdapter);
        ((SimpleItemAnimator) typeRv.getItemAnimator()).setSupportsChangeAnimations(false);
        typeRv.setNestedScrollingEnabled(false);
        typeAdapter.setOnItemClick(new GoodTypeAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                if (position == 4) {
                    // Position 4 is the toggle cell: when the grid shows only the first five types
                    // it expands to the full list, otherwise it collapses back to five. With five
                    // or fewer types there is nothing to expand. Tapping it never changes
                    // category_id or the checked flags.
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
                    // Picking a type records its id and marks only the tapped cell. For example,
                    // tapping position 2 sets checked on index 2 and clears it on all the others.
                    category_id = typeList.get(position).getId();
                    for (int i = 0; i < typeList.size(); i++) {
                        if (i == position) {
                            typeList.get(i).setChecked(true);
                        } else {
                            typeList.get(i).setChecked(false);
                        }
                    }
                }
                // Either branch has changed the list contents or the checked flags, so the whole
                // grid is redrawn.
                typeAdapter.notifyDataSetChanged();
            }
        });

    }


    public void initUploadRv() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        uploadRv.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(mAdapter.getData());
        mAdapter.setSelectMax(maxSelectNum);
        uploadRv.setAdapter(mAdapter);
        // Tapping a thumbnail previews it. Video uses AndroidQToPath when it is set, audio uses it
        // when the path is a content URI, and anything else opens the image preview at the tapped
        // index over the whole selection.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // Turns the MIME string into a PictureConfig type constant, which picks the
                // preview kind.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        PictureSelector.create(AddGoodActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        PictureSelector.create(AddGoodActivity.this)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        PictureSelector.create(AddGoodActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        //判断超出限制符
        maxNum = (Integer.parseInt(AppConfig.thing_num));
        currentNumTv.setText("0" + "/" + maxNum);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against the limit. For example, 120
                // characters with a limit of 500 shows "120/500".
                if (s.length() <= maxNum) {
                    currentNumTv.setText(s.length() + "/" + maxNum);
                } else {
                    // Over the limit the text is cut to maxNum in one pass and reset, which calls
                    // this watcher once more with the shortened text.
                    String newStr = s.subSequence(0, maxNum).toString();
                    et.setText(newStr);
                    //光标移动至最后
                    et.setSelection(maxNum);
                    currentNumTv.setText(maxNum + "/" + maxNum);
                }
            }
        });
    }


    /**
     * Handles the adapter's add cell, which opens the upload dialog.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // The options offered follow the first selected item. If it is a video, only the video
            // option is shown; if it is an image, only the image option; with nothing selected,
            // both are offered. This keeps one post to a single media kind.
            if (mAdapter.getData().size() > 0) {
               if(mAdapter.getData().get(0).getMimeType().contains("video")){
                   UphotoUploadDialog.getInstance(AddGoodActivity.this).showAtBottom("", "video");
               }else if(mAdapter.getData().get(0).getMimeType().contains("image")){
                   UphotoUploadDialog.getInstance(AddGoodActivity.this).showAtBottom("image", "");
               }
            } else {
                UphotoUploadDialog.getInstance(AddGoodActivity.this).showAtBottom("image", "video");
            }

            // Registered after the dialog is shown. The chosen button sets mimeType and the
            // adapter's limit (9 for images, 1 for video) before the picker opens.
            UphotoUploadDialog.getInstance(AddGoodActivity.this).setOnDialogClickLinstener(new UphotoUploadDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.upload_gallery) {
                        mimeType = PictureMimeType.ofImage();
                        mAdapter.setSelectMax(maxSelectNum);
                    } else if (view.getId() == R.id.upload_video) {
                        mimeType = PictureMimeType.ofVideo();
                        mAdapter.setSelectMax(1);
                    }

                    // A tap on any other view still opens the picker, with mimeType left at its
                    // previous value.
                    OpenMedia();
                }
            });

        }

        @Override
        public void onDelPicClick(int position) {
            //选中的数据先不要清空
        }
    };

    /**
     * Opens the picker for the current mimeType with the adapter's items preselected. The picker
     * returns the whole new selection, and MyResultCallback puts it into the adapter in place of
     * the old list.
     */
    private void OpenMedia() {
        PictureSelector.create(AddGoodActivity.this)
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
                .setRequestedOrientation(-1)
                .isOriginalImageControl(false)
                .selectionMode(mimeType == PictureMimeType.ofImage() ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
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

    /**
     * The binding class wires both views with debounced click listeners.
     */
    @OnClick({R.id.add_good_addr, R.id.add_good_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_good_addr:
                // Opens the map with the city, address and coordinates held in MyApplication. Its
                // result comes back with request code 1 in onActivityResult.
                startActivityForResult(new Intent(this, SuiShouPaiMapActivitly.class)
                        .putExtra("city", MyApplication.city)
                        .putExtra("keyWord", MyApplication.address)
                        .putExtra("mCurrentLantitude", MyApplication.lat)
                        .putExtra("mCurrentLongitude", MyApplication.lng), 1);
                break;
            case R.id.add_good_btn:
                List<File> list = new ArrayList<>();
                // Each image uses its compressed copy if it was compressed, otherwise
                // AndroidQToPath when that is non-empty, otherwise the original path. Non-image
                // mode sends only the first item and ignores any compress path.
                if (PictureMimeType.ofImage() == mimeType) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isCompressed()) {
                            list.add(new File(mAdapter.getData().get(i).getCompressPath()));
                        } else {
                            if (!TextUtils.isEmpty(mAdapter.getData().get(i).getAndroidQToPath())) {
                                list.add(new File(mAdapter.getData().get(i).getAndroidQToPath()));
                            } else {
                                list.add(new File(mAdapter.getData().get(i).getPath()));
                            }
                        }
                    }
                } else {
                    if (mAdapter.getData().size() > 0) {
                        if (!TextUtils.isEmpty(mAdapter.getData().get(0).getAndroidQToPath())) {
                            list.add(new File(mAdapter.getData().get(0).getAndroidQToPath()));
                        } else {
                            list.add(new File(mAdapter.getData().get(0).getPath()));
                        }
                    }
                }

                // These checks run after the file list is built, in this order: type, text, files,
                // video size, location. The first one that fails shows a toast and stops the
                // submit.
                if (category_id == 0) {
                    ToastUtils.showToast("请选择类型");
                    return;
                }

                if (TextUtils.isEmpty(et.getText().toString())) {
                    ToastUtils.showToast("请输入内容");
                    return;
                }

                if (list.size() < 1) {
                    ToastUtils.showToast("请选择图片或视频");
                    return;
                }

                if (mimeType == PictureMimeType.ofVideo()) {
                    // The limit is 50*1024*1024 = 52,428,800 bytes. The list has at least one
                    // entry here because the empty case returned above.
                    if(new File(list.get(0).getPath()).length()>50*1024*1024){
                        ToastUtils.showToast("请上传50M以内的视频");
                        return;
                    }
                }

                // Only latitude is checked; it stays 0.0 until the map screen returns a location.
                if (lantitude == 0.0) {
                    ToastUtils.showToast("请选择地址");
                    return;
                }

                // Uploads the files under "dogoodthing", and the reply arrives in loadLoadRes. The
                // button is disabled right after, so a second tap cannot start another upload
                // until showErrorMsg turns it back on.
                presenter.upLoadFiles(mimeType, "dogoodthing", list);
                //置灰
                submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_gray));
                submitBtn.setEnabled(false);
                submitBtn.setClickable(false);
                break;
        }
    }

    @Override
    public void loadThemeType(ThemeTypeModel model) {
        // With more than five types, the grid starts with the first five and the full list is kept
        // for the toggle; otherwise all types are shown. In both cases the first type is
        // pre-checked and its id becomes category_id, so submit passes the type check without a
        // tap.
        if (model.getData().size() > 5) {
            typeListFour = model.getData().subList(0, 5);
            typeListAll.addAll(model.getData());
            typeList.addAll(typeListFour);
            typeList.get(0).setChecked(true);
            category_id = (typeList.get(0).getId());
        } else {
            typeList.addAll(model.getData());
            typeList.get(0).setChecked(true);
            category_id = (typeList.get(0).getId());
        }
        typeAdapter.notifyDataSetChanged();

    }

    @Override
    public void loadGoodData(GoodModel model) {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors from the presenter arrive here; turning the button back on lets the user retry.
        super.showErrorMsg(msg);
        //出错，恢复提交按钮
        submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_theme));
        submitBtn.setEnabled(true);
        submitBtn.setClickable(true);
    }

    @Override
    public void loadAddGood(String model) {

        // On success a dialog is shown, and tapping its button finishes the activity.
        DialogModel dialogModel = new DialogModel();
        dialogModel.setTitle("亲爱的市民");
        dialogModel.setContent("您做的好事已提交成功，感谢您的参与！");
        dialogModel.setSubmit("好的，知道了！");

        CustomTipDialog.getInstance(AddGoodActivity.this).showAtCenter(dialogModel);

        CustomTipDialog.getInstance(AddGoodActivity.this).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void loadLoadRes(UpLoadFilesModel model) {
        // If the upload reply has no data, nothing is posted and the submit button stays disabled.
        if (model.getData() != null) {

            // Joins the URLs with commas and no trailing comma. For example, "a", "b", "c" gives
            // "a,b,c", and a single URL gives just that URL.
            files_path = "";
            for (int i = 0; i < model.getData().size(); i++) {
                if (i == model.getData().size() - 1) {
                    files_path = files_path + model.getData().get(i).getUrl();
                } else {
                    files_path = files_path + model.getData().get(i).getUrl() + ",";
                }
            }

            // Post fields are the category id, the mimeType constant, the text, the joined URLs,
            // the coordinates and the address view's current text.
            Map<String, Object> map = new HashMap<>();
            map.put("cate_id", category_id);
            map.put("type", mimeType);
            map.put("content", et.getText().toString());
            map.put("files_path", files_path);
            map.put("lng", longitude);
            map.put("lat", lantitude);
            map.put("address", addrTv.getText().toString());

            presenter.addGood(map);
        }

    }

    public static String TAG = "PictureSelector----";

    /**
     * Static, and holds the adapter only weakly, so the picker callback does not keep the adapter
     * alive.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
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


            // If the adapter has already been collected, the picked result is dropped.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the map screen's reply (code 1) carrying data is handled; a reply without data
        // keeps the previous location.
        if (null != data) {
            if (requestCode == 1) {
                String address = data.getStringExtra("address");
                // Missing extras default to 0.0, which submit treats as no location picked.
                lantitude = data.getDoubleExtra("lantitude", 0.0);
                longitude = data.getDoubleExtra("longitude", 0.0);
                // An empty or null address shows the placeholder text, but the returned
                // coordinates are kept anyway.
                addrTv.setText("".equals(address) || TextUtils.isEmpty(address) ? "请选择地址" : address);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both dialogs come from getInstance(this) and are destroyed whenever the screen pauses.
        UphotoUploadDialog.getInstance(this).destoryDialog();
        CustomTipDialog.getInstance(this).destoryDialog();
    }

}
