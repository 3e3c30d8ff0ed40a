/*
 * Runs a supervision report form in which the user picks a three-level cascade (area, then type,
 * then point) from presenter-supplied data, types text up to a configured length, attaches media
 * through PictureSelector, picks an address on a map screen and submits. Submission has two
 * stages: the presenter uploads the files first and returns their URLs in loadLoadRes, which
 * builds the report parameters and calls upLoadJianDu. On success, loadAddJianDu shows a dialog
 * whose button opens the record list and closes this screen. The picker state lives in fields: the
 * position fields index into the area model, and the id fields hold the chosen ids that the submit
 * check needs. The submit button is disabled while a request is in flight, and showErrorMsg turns
 * it back on.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.GridImageAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.JianDuAreaModel;
import com.cybevo.lovejinan.model.JianDuListModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.JianDuPresenter;
import com.cybevo.lovejinan.presenter.contract.JianDuContract;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.utils.UphotoUploadDialog;
import com.cybevo.lovejinan.weight.FullyGridLayoutManager;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.vondear.rxtool.RxDeviceTool;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of JianDuContract; the presenter created in initViews calls back into the
 * load methods below.
 */
public class JianDuActivity extends BaseActivity implements JianDuContract.View{

    /**
     * Tag used by MyResultCallback's logging; it is static so the static nested class can reach
     * it.
     */
    public static String TAG = "PictureSelector----";

    @BindView(R.id.jiandu_type_tv)
    TextView typeTvt;
    @BindView(R.id.jiandu_area_tv)
    TextView areaTvt;
    @BindView(R.id.jiandu_location_tv)
    TextView locationTvt;
    @BindView(R.id.jiandu_area_title)
    TextView titleTv;
    @BindView(R.id.jiandu_addr)
    TextView addrTv;
    @BindView(R.id.jiandu_et)
    EditText et;
    @BindView(R.id.jiandu_rv_upload)
    RecyclerView uploadRv;
    @BindView(R.id.jiandu_btn)
    Button submitBtn;
    @BindView(R.id.jiandu_num)
    TextView currentNumTv;
    @BindView(R.id.jiandu_area)
    TextView areaTv;
    @BindView(R.id.jiandu_type)
    TextView typeTv;
    @BindView(R.id.jiandu_location)
    TextView locationTv;

    /**
     * Default length only; initUploadRv replaces it with the configured limit before the text
     * watcher is attached.
     */
    private int  maxNum = 500;
    /**
     * Upper bound for image selection; choosing video in the upload dialog sets the adapter to 1
     * instead.
     */
    private int  maxSelectNum = 9;

    private GridImageAdapter mAdapter;
    /**
     * Decides which files are sent: the submit path collects files only when this equals
     * PictureConfig.TYPE_IMAGE. The upload dialog switches it to ofImage() or ofVideo().
     */
    private int 	mimeType = PictureMimeType.ofAll();


    /**
     * Level-one titles, filled in loadJianDuArea. It stays null until area data arrives, and while
     * it is null a tap on the area field does nothing.
     */
    private List<String> optionsItems;
    /**
     * Holds level-one ids at the same index as their titles in optionsItems, so a picker index
     * maps straight to an id.
     */
    private List<Integer> optionsItemsId;
    //区域数据
    private JianDuAreaModel model;
    /**
     * Rebuilt on every tap of the type field from the children of the chosen area, paired by index
     * with optionsItemsId2.
     */
    private List<String> optionsItems2;
    private List<Integer> optionsItemsId2;

    /**
     * Rebuilt on every tap of the location field from the children of the chosen type, paired by
     * index with optionsItemsId3.
     */
    private List<String> optionsItems3;
    private List<Integer> optionsItemsId3;

    /**
     * Rebuilt on every showTypePickerView call; the cancel and confirm buttons of the custom
     * layout reach the current instance through this field.
     */
    private OptionsPickerView pvOptions;
    private JianDuPresenter presenter;
    /**
     * Chosen ids for the three levels; 0 means nothing chosen, and the submit path refuses to send
     * until all three are non-zero.
     */
    private int id1;
    private int id2;
    private int id3;

    /**
     * Filled from the map screen's result; 0 means no address was picked, and the submit path
     * checks this value before sending.
     */
    private double lantitude = 0;
    private double longitude = 0;

    /**
     * Comma-joined URLs of the uploaded files, rebuilt from empty in each loadLoadRes call.
     */
    private  String  files_path;

    /**
     * Starts the area request, whose result comes back through loadJianDuArea, and fills every
     * label and hint from AppConfig.model. This means AppConfig.model must already hold data when
     * the screen opens.
     */
    @Override
    protected void initViews() {
        presenter = new JianDuPresenter();
        presenter.attatchView(this);
        presenter.getAreaData();
        myTitleBar.setTitle(AppConfig.model.getData().getSupervise_header());

        titleTv.setText(AppConfig.model.getData().getSupervise_header_dian());
        typeTvt.setText(AppConfig.model.getData().getSupervise_type());
        areaTvt.setText(AppConfig.model.getData().getSupervise_belong_area());
        locationTvt.setText(AppConfig.model.getData().getSupervise_dianwei());

        // Each hint is a "please choose" prefix plus the configured field name; the picker confirm
        // handler restores the same hints when a lower level is cleared.
        areaTv.setHint("请选择" + AppConfig.model.getData().getSupervise_belong_area());
        locationTv.setHint("请选择" + AppConfig.model.getData().getSupervise_dianwei());
        typeTv.setHint("请选择"+ AppConfig.model.getData().getSupervise_type());

        et.setHint(AppConfig.model.getData().getSupervise_placeholder());

        initUploadRv();
    }


    public void initUploadRv(){
        // Uses four columns, which matches imageSpanCount(4) in the gallery so the thumbnails line
        // up the same way in both places.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        uploadRv.setLayoutManager(manager);

        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(mAdapter.getData());
        mAdapter.setSelectMax(maxSelectNum);
        uploadRv.setAdapter(mAdapter);
        //点击
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(JianDuActivity.this).themeStyle(R.style.picture_default_style).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(JianDuActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        // Integer.parseInt throws NumberFormatException if the configured value is not a plain
        // integer, so a bad config value stops the rest of this method, including the text watcher
        // setup.
        maxNum = Integer.parseInt(AppConfig.model.getData().getSupervise_num());
        // The counter starts at zero; for example, with a limit of 300 it reads "0/300" until
        // afterTextChanged updates it.
        currentNumTv.setText("0/"+maxNum);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A paste can push the text over the limit by more than one character; it is cut
                // to maxNum at once.
                if(editable.length() > maxNum){
                    String  str = editable.subSequence(0, maxNum).toString();
                    et.setText(str);
                    // setText() triggers this watcher again; the second pass only updates the
                    // counter. setSelection(maxNum) is safe because the text is now maxNum long.
                    et.setSelection(maxNum);
                    currentNumTv.setText(maxNum + "/" + maxNum);
                }else{
                    currentNumTv.setText(editable.length() + "/" + maxNum);
                }

            }
        });
    }

    /**
     * One handler covers the record link, the three picker fields, the address field and the
     * submit button. The picker fields enforce the cascade order, so type needs an area and
     * location needs both an area and a type.
     */
    @OnClick({R.id.jiandu_record,R.id.jiandu_area,R.id.jiandu_type,R.id.jiandu_addr,R.id.jiandu_location,R.id.jiandu_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.jiandu_record:
                startActivity(new Intent(this,JianDuListActivity.class));
                break;
            case R.id.jiandu_area:

                // Area data not yet loaded leaves optionsItems null, and the tap is then ignored
                // without a toast.
                if(optionsItems != null){
                    if(optionsItems.size() < 1){
                        ToastUtils.showToast("暂无数据");
                        return;
                    }
                    showTypePickerView(1,optionsItems);
                }
                break;
            case R.id.jiandu_type:
                // A position of -1 means no area has been confirmed yet; choosing a new area
                // resets position2 and position3 to -1 in the picker listener.
                if(position < 0){
                    ToastUtils.showToast("请先选择"+AppConfig.model.getData().getSupervise_belong_area());
                    return;
                }

                // The lists are rebuilt on every tap, so they always follow the area chosen most
                // recently.
                optionsItems2 = new ArrayList<>();
                optionsItemsId2 = new ArrayList<>();


                for (int i = 0;i < model.getData().get(position).getChildren().size();i++){
                    optionsItems2.add(model.getData().get(position).getChildren().get(i).getTitle());
                    optionsItemsId2.add(model.getData().get(position).getChildren().get(i).getId());
                }



                if(optionsItems2.size() < 1){
                    ToastUtils.showToast("暂无数据");
                    return;
                }

                showTypePickerView(2,optionsItems2);
                break;
            case R.id.jiandu_addr:
                // Passes the current city, address and coordinates from MyApplication to the map
                // screen; request code 1 is the one onActivityResult accepts.
                startActivityForResult(new Intent(this, SuiShouPaiMapActivitly.class).putExtra("city",MyApplication.city).putExtra("keyWord",MyApplication.address).putExtra("mCurrentLantitude",MyApplication.lat).putExtra("mCurrentLongitude",MyApplication.lng),1);
                break;
            case R.id.jiandu_location:
                if(position < 0){
                    ToastUtils.showToast("请先选择"+AppConfig.model.getData().getSupervise_belong_area());
                    return;
                }

                // Needs both a chosen area and a chosen type, because the point list sits two
                // levels down in the model.
                if(position2 < 0){
                    ToastUtils.showToast("请先选择"+ AppConfig.model.getData().getSupervise_type());
                    return;
                }
                optionsItems3 = new ArrayList<>();
                optionsItemsId3 = new ArrayList<>();

                for (int i = 0;i < model.getData().get(position).getChildren().get(position2).getChildren().size();i++){
                    optionsItems3.add(model.getData().get(position).getChildren().get(position2).getChildren().get(i).getTitle());
                    optionsItemsId3.add(model.getData().get(position).getChildren().get(position2).getChildren().get(i).getId());
                }


                if(optionsItems3.size() < 1){
                    ToastUtils.showToast("暂无数据");
                    return;
                }

                showTypePickerView(3,optionsItems3);
                break;
            case R.id.jiandu_btn:

                // For each item the file path is chosen in order: the compressed path if the item
                // was compressed, then AndroidQToPath if it is not empty, then the plain path. For
                // example, an uncompressed item with no Q path is sent from getPath().
                List<File> files = new ArrayList<>();

                if(PictureConfig.TYPE_IMAGE == mimeType){
                    for (int i = 0;i < mAdapter.getData().size();i++){
                        if(mAdapter.getData().get(i).isCompressed()){
                            files.add(new File(mAdapter.getData().get(i).getCompressPath()));
                        }else if(!TextUtils.isEmpty(mAdapter.getData().get(i).getAndroidQToPath())){
                            files.add(new File(mAdapter.getData().get(i).getAndroidQToPath()));
                        }else{
                            files.add(new File(mAdapter.getData().get(i).getPath()));
                        }
                    }
                }

                // Checks run in order: area, type, point, text, files, address. The first failure
                // shows a toast and returns before the button is disabled, so the user can fix the
                // field and tap again.
                if(id1 == 0){
                    ToastUtils.showToast("请选择"+ AppConfig.model.getData().getSupervise_belong_area());
                    return;
                }
                if(id2 == 0){
                    ToastUtils.showToast("请选择"+ AppConfig.model.getData().getSupervise_type());
                    return;
                }
                if(id3 == 0){
                    ToastUtils.showToast("请选择"+ AppConfig.model.getData().getSupervise_dianwei());
                    return;
                }
                if(TextUtils.isEmpty(et.getText().toString())){
                    ToastUtils.showToast("请输入内容");
                    return;
                }

                if(files.size() < 1){
                    ToastUtils.showToast("请选择图片");
                    return;
                }

                // lantitude stays 0 until the map screen returns a result, so this check means an
                // address has been picked.
                if(lantitude == 0){
                    ToastUtils.showToast("请选择地址");
                    return;
                }

                if(files.size() > 0){
                    // Starts stage one; the presenter reports the uploaded URLs through
                    // loadLoadRes, which then sends the report itself.
                    presenter.upLoadFiles(mimeType,"supervise",files);
                }else {
                    Map<String,Object> params = new HashMap<>();
                    params.put("content",et.getText().toString());
                    params.put("img_url","");
                    params.put("type",id1+","+id2+","+id3);
                    params.put("longitude",MyApplication.lng);//手机定位经纬度
                    params.put("latitude",MyApplication.lat);//手机定位经纬度
                    params.put("address",addrTv.getText().toString());//提交选择的地址
                    params.put("select_longitude",longitude);//提交选择的经纬度
                    params.put("select_latitude",lantitude);//提交选择的经纬度


                    params.put("getBuildBrandModel", RxDeviceTool.getBuildBrandModel()); // 手机型号
                    params.put("getBuildBrand", RxDeviceTool.getBuildBrand()); // 手机品牌
                    params.put("getBuildMANUFACTURER",RxDeviceTool.getBuildMANUFACTURER());// 设备生产厂家
                    params.put("getAppVersionNo",RxDeviceTool.getAppVersionNo(JianDuActivity.this));// 应用版本号
                    params.put("getAppVersionName",RxDeviceTool.getAppVersionName(JianDuActivity.this));// 应用版本名
                    params.put("getDeviceInfo",Build.VERSION.RELEASE);

                    presenter.upLoadJianDu(params);
                }
                // Greys out and disables the button so the report cannot be sent twice while the
                // request runs; showErrorMsg reverses this.
                submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_gray));
                submitBtn.setEnabled(false);
                submitBtn.setClickable(false);


                break;
        }
    }

    /**
     * 上传图片 回调
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            UphotoUploadDialog.getInstance(JianDuActivity.this).showAtBottom("image","");
            UphotoUploadDialog.getInstance(JianDuActivity.this).setOnDialogClickLinstener(new UphotoUploadDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View view) {
                    // The gallery choice allows up to maxSelectNum items and the video choice
                    // allows one. A click from any other view keeps the current mimeType but still
                    // opens the picker.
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
        }
    };

    /**
     * Opens the selector with the current adapter items preselected through selectionData, with
     * compression on, and delivers the result to MyResultCallback.
     */
    private void OpenMedia() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)// 主题样式设置
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isPageStrategy(false)// 是否开启分页策略
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 屏幕方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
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
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(mAdapter.getData())// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new MyResultCallback(mAdapter));
    }

    /**
     * Static and holding only a WeakReference, so the pending picker callback does not keep the
     * adapter, and the activity through it, alive. If the adapter has already been collected, the
     * result is dropped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each returned item's compression, crop, original and Android Q paths along with
            // its size and MIME type, for inspecting which path the submit path will choose.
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
            if(mAdapterWeakReference.get() != null){
                // Replaces the adapter's list with the returned selection; it is not appended to
                // the old list.
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * Runs when the presenter reports a failure; it restores the theme background and re-enables
     * the button that the submit path disabled.
     */
    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        submitBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio5_theme));
        submitBtn.setEnabled(true);
        submitBtn.setClickable(true);
    }

    /**
     * Picker indexes for the three levels, where -1 means nothing picked. They are set in the
     * OnOptionsSelectListener and read by the confirm button and by the cascade checks in onClick.
     */
    private int  position = -1;
    private int  position2 = -1;
    private int  position3 = -1;

    @Override
    public void loadAddJianDu(String msg) {


        DialogModel model = new DialogModel();
        model.setTitle("亲爱的市民");
        model.setContent(msg);
        model.setSubmit("好的，知道了！");
        CustomTipDialog.getInstance(this).showAtCenter(model);
        CustomTipDialog.getInstance(this).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(JianDuActivity.this,JianDuListActivity.class));
                JianDuActivity.this.finish();
            }
        });

    }

    @Override
    public void loadLoadRes(UpLoadFilesModel model) {
        if(model.getData() != null){

            files_path = "";

            // Puts a comma after every URL except the last; for example, URLs a and b give "a,b",
            // and a single URL gives just "a".
            for (int i = 0;i < model.getData().size();i++){
                if(i ==  model.getData().size() - 1){
                    files_path += model.getData().get(i).getUrl();
                }else{
                    files_path += model.getData().get(i).getUrl()+",";
                }
            }
            Map<String,Object> params = new HashMap<>();
            params.put("content",et.getText().toString());
            params.put("img_url",files_path);
            // The type value carries the three chosen ids joined by commas; for example, ids 3, 12
            // and 45 give "3,12,45".
            params.put("type",id1+","+id2+","+id3);
            // Sends both the phone's own location from MyApplication and the location picked on
            // the map, under separate keys.
            params.put("longitude",MyApplication.lng);//手机定位经纬度
            params.put("latitude",MyApplication.lat);//手机定位经纬度

            params.put("address",addrTv.getText().toString());//提交选择的地址
            params.put("select_longitude",longitude);//提交选择的经纬度
            params.put("select_latitude",lantitude);//提交选择的经纬度


            params.put("getBuildBrandModel", RxDeviceTool.getBuildBrandModel()); // 手机型号
            params.put("getBuildBrand", RxDeviceTool.getBuildBrand()); // 手机品牌
            params.put("getBuildMANUFACTURER",RxDeviceTool.getBuildMANUFACTURER());// 设备生产厂家
            params.put("getAppVersionNo",RxDeviceTool.getAppVersionNo(JianDuActivity.this));// 应用版本号
            params.put("getAppVersionName",RxDeviceTool.getAppVersionName(JianDuActivity.this));// 应用版本名

            params.put("getDeviceInfo",Build.VERSION.RELEASE);

            presenter.upLoadJianDu(params);
        }

    }

    /**
     * No-op on this screen; the contract requires it.
     */
    @Override
    public void loadJianDuList(JianDuListModel.DataBean dataBean) {

    }

    /**
     * No-op on this screen; the contract requires it.
     */
    @Override
    public void loadJianDuComplete(int position,String message,String statusIcon) {

    }


    /**
     * Stores the full tree for the lower levels and flattens the top level into parallel title and
     * id lists. The model field is assigned even when data is null, but the lists are only built
     * when it is not.
     */
    @Override
    public void loadJianDuArea(JianDuAreaModel data) {
        this.model = data;

          if(data != null){

            optionsItems = new ArrayList<>();
            optionsItemsId = new ArrayList<>();

            for (int i = 0;i < data.getData().size();i++){
                optionsItems.add(data.getData().get(i).getTitle());
                optionsItemsId.add(data.getData().get(i).getId());
            }


        }
    }

    /**
     * Builds a fresh single-column picker for the given level, where 1 is area, 2 is type and 3 is
     * point. The select listener records the index and clears the levels below it. The custom
     * confirm button turns that index into an id and label, while cancel dismisses without
     * touching any state.
     */
    private void showTypePickerView(final int type,final List<String> optionsItems) {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置


                if(1 == type){
                    // A new area invalidates both lower indexes, so the type and location checks
                    // in onClick ask for those choices again.
                    position = options1;
                    position2  = -1;
                    position3  = -1;
                }else if (2 == type){
                    position2 = options1;
                    position3 = -1;
                }else if(3 == type){
                    position3 = options1;
                }

                if(optionsItems.size() > 0){
                    String tx = optionsItems.get(options1);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_business_card, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView cancle = (TextView) v.findViewById(R.id.business_cancle);
                        final TextView sublit = (TextView) v.findViewById(R.id.business_sublit);

                        cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();
                            }
                        });

                        sublit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData() passes the wheel's current index to the
                                // OnOptionsSelectListener above, which sets the position fields
                                // that the following lines read, so this call has to come first.
                                pvOptions.returnData();
                                pvOptions.dismiss();

                                if(1 == type){
                                    // Uses the enclosing field optionsItemsId but the parameter
                                    // optionsItems; both come from loadJianDuArea, so they refer
                                    // to the same index.
                                    id1 = optionsItemsId.get(position);
                                    areaTv.setText(optionsItems.get(position));

                                    // Changing the area clears the type id and both lower labels,
                                    // so the submit check asks for the type again.
                                    id2 = 0;
                                    typeTv.setText("");
                                    typeTv.setHint("请选择"+AppConfig.model.getData().getSupervise_type());

                                    locationTv.setText("");
                                    locationTv.setHint("请选择"+AppConfig.model.getData().getSupervise_dianwei());

                                }else if (2 == type){
                                    id2 = optionsItemsId2.get(position2);
                                    typeTv.setText(optionsItems2.get(position2));

                                    // Changing the type clears the point id and label, because the
                                    // old point belongs to a different type.
                                    id3 = 0;
                                    locationTv.setText("");
                                    locationTv.setHint("请选择"+AppConfig.model.getData().getSupervise_dianwei());

                                }else if(3 == type){
                                    id3 = optionsItemsId3.get(position3);
                                    locationTv.setText(optionsItems3.get(position3));
                                }
                            }
                        });

                    }

                })

                .setLineSpacingMultiplier(3.0f)//行距
                .setDividerColor(getResources().getColor(R.color.gray_line))
                .setTextColorCenter(getResources().getColor(R.color.main_tv6))
                .setContentTextSize(16)
                .setSelectOptions(0)
                .build();
        pvOptions.setPicker(optionsItems);
        pvOptions.show();
    }


    @Override
    protected  void  onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null&& requestCode == 1) {
            String addr = data.getStringExtra("address");

            lantitude = data.getDoubleExtra("lantitude",0);
            longitude = data.getDoubleExtra("longitude",0);

            // An empty or missing address shows the "please choose address" prompt again instead
            // of blank text.
            if ("".equals(addr) || TextUtils.isEmpty(addr)){
                addr = "请选择地址";
            }
            addrTv.setText(addr);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_jiandu;
    }

    @Override
    protected void onPause() {
        super.onPause();
        UphotoUploadDialog.getInstance(this).destoryDialog();
        CustomTipDialog.getInstance(this).destoryDialog();
    }
}
