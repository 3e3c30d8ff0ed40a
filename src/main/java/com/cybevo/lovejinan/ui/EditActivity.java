/*
 * Runs the profile editing screen: it fills the avatar, nickname, gender and bio from the stored
 * user data, and lets the user change them through a name dialog, a gender picker and an image
 * picker. On submit there are two paths. If an avatar file was picked in onActivityResult, the
 * file is uploaded first, and loadLoadRes then sends the edit request with the returned URL.
 * Otherwise the edit request is sent at once. loadEditRes handles the server reply for both paths.
 * The fields file, files and position carry state between the pickers and the submit step.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.model.UserModel;
import com.cybevo.lovejinan.presenter.EditPresenter;
import com.cybevo.lovejinan.presenter.contract.EditContract;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.EditDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.cybevo.lovejinan.weight.RoundImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditActivity extends BaseActivity implements EditContract.View {

    private static final int REQUEST_CODE = 10001;

    @BindView(R.id.edit_root)
    LinearLayout root;

    @BindView(R.id.edit_uphoto)
    RoundImageView uPhoto;

    @BindView(R.id.edit_name)
    TextView nameTv;

    @BindView(R.id.edit_sign)
    EditText signEt;

    @BindView(R.id.edit_sex)
    TextView sexTv;


    /**
     * Holds the image picker's last result; it is cleared on each return and only its first item
     * is read.
     */
    private List<LocalMedia> sList = new ArrayList<>();

    private EditPresenter presenter;

    private EditDialog dialog;
    private OptionsPickerView pvOptions;
    /**
     * Index of the option last confirmed in the gender picker; onOptionsSelect writes it and the
     * picker's submit button reads it.
     */
    private int position;

    /**
     * Single-element list handed to the upload call; rebuilt on every image pick, so only the
     * latest image is sent.
     */
    private List<File> files;
    /**
     * A non-null value means a new avatar was chosen, and it switches submit to the
     * upload-then-edit path.
     */
    private File file;

    /**
     * Gender code: 0 is "女", 1 is "男", and anything else is shown as "保密"; it is rewritten from
     * the label on every submit.
     */
    private int gender;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initViews() {

        // The presenter needs this view attached before any request, because its results come back
        // through loadLoadRes and loadEditRes.
        presenter = new EditPresenter();
        presenter.attatchView(this);


        RequestOptions requestOptions = new RequestOptions();
        // Decodes the avatar at a 120 dp square and falls back to the default icon if loading
        // fails.
        requestOptions.override(CustomUtils.dp2px(120),CustomUtils.dp2px(120));
        requestOptions.error(R.drawable.icon_uphoto_default_new);
        Glide.with(this).load(getAvatar()).apply(requestOptions).into(uPhoto);
        nameTv.setText(getUname());


        // If the property is missing or not numeric, parseInt throws, the exception is ignored and
        // gender keeps its field default of 0.
        try {
            gender = Integer.parseInt(MyApplication.getInstance().getProperty("user.gender"));
        } catch (Exception e) {
        }
        // For example, a stored "1" shows "男", and a stored "5" shows "保密".
        sexTv.setText(gender == 0 ? "女" : 1 == gender ? "男" : "保密");

        signEt.setText(getBio());


    }

    @OnClick({R.id.edit_uphoto, R.id.edit_name, R.id.edit_submit, R.id.edit_sex})
    public void onClick(View view) {
        Map<String, Object> map;
        switch (view.getId()) {
            case R.id.edit_submit:

                // Upload comes first; the profile edit is sent later from loadLoadRes, so that it
                // can include the avatar URL.
                if (null != file) {
                    presenter.upLoadFiles(1, "avatar", files);
                } else {
                    map = new HashMap<>();
                    // The code is derived from the label text, not from the picker index; for
                    // example, "男" gives 1 and "保密" falls through to 2.
                    int sex = 2;
                    if ("女".equals(sexTv.getText().toString())) {
                        sex = 0;
                    } else if ("男".equals(sexTv.getText().toString())) {
                        sex = 1;
                    } else {
                        sex = 2;
                    }
                    gender = sex;
                    map.put("gender", sex);
                    map.put("nickname", nameTv.getText().toString());
                    map.put("bio", signEt.getText().toString());
                    // The reply arrives in loadEditRes.
                    presenter.eidtUserInfo(map);
                }
                break;
            case R.id.edit_uphoto: // 修改头像
                OpenMedia();
                break;
            case R.id.edit_name: // 修改名字
                DialogModel model = new DialogModel();
                model.setTitle("修改昵称");
                model.setText(getUname());
                model.setHintText("修改昵称");
                // The dialog only writes the entered text into nameTv; nothing is saved until
                // submit.
                model.setMaxEms(8);
                model.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                dialog = EditDialog.getInstance(this);
                dialog.showAtBottom(model);
                dialog.setOnDialogClickLinstener(new EditDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(String text) {
                        nameTv.setText(text);
                    }
                });
                break;

            case R.id.edit_sex:
                // Closes any soft keyboard, such as one opened by signEt, before the picker
                // appears.
                CustomUtils.hideKeyboard(root);
                // Index order is 0 "保密", 1 "男", 2 "女" and differs from the gender codes: picking
                // "女" sets position 2, but submit still sends 0 because it maps by label.
                List<String> list = new ArrayList<>();
                list.add("保密");
                list.add("男");
                list.add("女");
                showTypePickerView(list);
                break;
        }
    }


    /**
     * Builds a single-column picker with a custom layout whose cancel button dismisses it and
     * whose submit button commits the choice into sexTv; it starts on index 0.
     */
    private void showTypePickerView(final List<String> optionsItems) {

        pvOptions = new OptionsPickerBuilder(EditActivity.this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Runs when returnData is called from the submit button, storing the
                        // chosen row before the label is set.
                        position = options1;
                        String frequencyId = null;
                        if (optionsItems.size() > 0) {
                            frequencyId = optionsItems.get(options1);


                        }


                    }
                })
                .setLayoutRes(R.layout.pickerview_business_card, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancle = (TextView) v.findViewById(R.id.business_cancle);
                        TextView tvSubmit = (TextView) v.findViewById(R.id.business_sublit);

                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must come first: it fires onOptionsSelect, which
                                // updates position before the next lines read it.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                                sexTv.setText(optionsItems.get(position));
                            }
                        });

                    }
                })
                .setLineSpacingMultiplier(3.0f)
                .setDividerColor(getResources().getColor(R.color.gray_line))
                .setTextColorCenter(getResources().getColor(R.color.main_tv6))
                .setContentTextSize(16)
                .setSelectOptions(0)
                .build();
        // The list must be set before show, or the picker opens empty.
        pvOptions.setPicker(optionsItems);//一级选择器
        pvOptions.show();
    }

    /**
     * 选择图片
     */
    private void OpenMedia() {
        //参数很多，根据需要添加
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//图片.ofImage(), 视频.ofVideo(),音频.ofAudio(),全部.ofAll()
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isPageStrategy(false)// 是否开启分页策略
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(1)// 图片最大选择数量
                .minSelectNum(1)// 图片最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 屏幕方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)//多选 单选.SINGLE 多选.MULTIPLE
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步false或异步true 压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(true)// 是否显示gif图片
                .circleDimmedLayer(true)// 是否圆形裁剪
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(null)// 已选择的图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Only the image picker's request code is handled. A null intent, as happens when the picker
     * is cancelled, leaves file and files unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (null == data) return;
                sList.clear();
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                sList.addAll(result);
                // Path preference is the cropped file, then the compressed file, then the Android
                // Q copy, then the raw path. The avatar preview is refreshed only in the first two
                // cases.
                if (sList.get(0).isCut()) {
                    TLog.error("CutPath-----" + sList.get(0).getCutPath());
                    file = new File(sList.get(0).getCutPath());
                    Glide.with(this).load(sList.get(0).getCutPath()).into(uPhoto);
                } else if (sList.get(0).isCompressed()) {
                    TLog.error("CompressedPath-----" + sList.get(0).getCompressPath());
                    file = new File(sList.get(0).getCompressPath());
                    Glide.with(this).load(sList.get(0).getCompressPath()).into(uPhoto);
                } else {
                    if (!TextUtils.isEmpty(sList.get(0).getAndroidQToPath()))
                        file = new File(sList.get(0).getAndroidQToPath());
                    else
                        file = new File(sList.get(0).getPath());

                }
                TLog.error("file-----" + file.getPath());
                files = new ArrayList<>();
                files.add(file);
                break;
        }

    }

    /**
     * Called after the avatar upload. If several items come back, the loop keeps the last URL.
     * With null data, no edit request is sent.
     */
    @Override
    public void loadLoadRes(UpLoadFilesModel model) {
        if(null!=model.getData()){
            String url = "";
            for (int i = 0; i < model.getData().size(); i++) {
                url = model.getData().get(i).getUrl();
            }
            // Same label-to-code mapping as the direct submit path, so both requests send
            // identical gender values.
            int sex = 2;
            if ("女".equals(sexTv.getText().toString())){
                sex = 0;
            }else if ("男".equals(sexTv.getText().toString())){
                sex = 1;
            }else {
                sex = 2;
            }
            gender = sex;
            Map<String, Object> map = new HashMap<>();
            map.put("avatar",url);
            map.put("gender",sex);
            map.put("nickname",nameTv.getText().toString());
            map.put("bio",signEt.getText().toString());
            presenter.eidtUserInfo(map);
        }
    }

    /**
     * A code of 1 stores the returned user info and closes the screen after 1500 ms. A code of 401
     * opens login and clears the stored login. The server message is toasted for every code.
     */
    @Override
    public void loadEditRes(UserModel model) {
        if (1 == model.getCode()) {
            MyApplication.getInstance().updateUserInfo(model.getData().getUserinfo());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },1500);
        } else if (401 == model.getCode()) {
            startActivity(new Intent(this, LoginActivity.class));
            MyApplication.getInstance().cleanLoginInfo();
        }
        ToastUtils.showToast(model.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only if the nickname editor was opened.
        if (null != dialog)
            dialog.destoryDialog();
    }
}
