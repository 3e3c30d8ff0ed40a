/*
 * Shows a user's home page: a collapsing profile header, five tabbed lists for that user, follow
 * and unfollow, and, on the viewer's own page, changing the background image. initViews reads the
 * "uid" extra and builds the tabs; each onResume asks HomePagePresenter for the profile, which
 * comes back through loadHomePage and fills the header and caches the isMe/isFollow flags. onClick
 * reads those flags to choose between editing, following and unfollowing. A background change runs
 * from the dialog to OpenMedia, then onActivityResult, uploadImg and uploadBg, passing the chosen
 * file through the files field.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.model.HomePageModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.HomePagePresenter;
import com.cybevo.lovejinan.presenter.contract.HomePageContract;
import com.cybevo.lovejinan.ui.EditActivity;
import com.cybevo.lovejinan.utils.ClickUtil;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.utils.UphotoUploadDialog;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.cybevo.lovejinan.weight.ScaleTransitionPagerTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Acts as the view side of HomePageContract; the presenter is attached in initViews and calls back
 * into the load* methods.
 */
public class HomePageActivity extends BaseActivityForIntroduce implements HomePageContract.View {

    @BindView(R.id.home_page_bg)
    ImageView bgIv;

    @BindView(R.id.home_page_title)
    TextView titleTv;

    @BindView(R.id.home_page_tab_layout)
    MagicIndicator indicator;//选项卡

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private MyPagerAdapter adapter;
    /**
     * Tab titles in display order; index i here must match index i in fragments, because the pager
     * adapter and the navigator both index by position.
     */
    private List<TabLayoutModel> mTitleDataList = new ArrayList<>(); //tab数据列表
    /**
     * Pages in the same order as the titles; each is built with the uid shown on this page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private HomePagePresenter presenter;
    /**
     * True only until the first onResume, so the first profile request passes true and every later
     * one passes false.
     */
    private boolean isFirst;

    /**
     * User id of the page owner, read from the "uid" extra and defaulting to 0 when the extra is
     * missing.
     */
    private int uid;
    /**
     * Copied from the last profile response; 1 means the viewer owns this page, and it stays 0
     * until loadHomePage runs.
     */
    private int isMe;
    /**
     * Copied from the last profile response; 1 means the viewer already follows this user, which
     * switches the button between unfollow and follow.
     */
    private int isFollow;

    @BindView(R.id.home_page_app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.home_page_toolbar)
    Toolbar toolbar;

    @BindView(R.id.home_page_uname)
    TextView unameTv;

    @BindView(R.id.home_page_level)
    ImageView levelIv;

    @BindView(R.id.home_page_sign)
    TextView signTv;

    @BindView(R.id.home_page_edit)
    Button editBtn;

    @BindView(R.id.home_page_photo)
    ImageView photoIv;

    @BindView(R.id.home_page_honor_wall)
    ImageView honorWallIv;

    @BindView(R.id.home_page_num1)
    TextView num1Tv;

    @BindView(R.id.home_page_num2)
    TextView num2Tv;

    @BindView(R.id.home_page_num3)
    TextView num3Tv;

    @BindView(R.id.home_page_num4)
    TextView num4Tv;

    @Override
    protected void initViews() {
        ImmersionBar.with(this).transparentStatusBar().autoStatusBarDarkModeEnable(true, 0.2f).statusBarColor(R.color.white).init();

        presenter = new HomePagePresenter();
        presenter.attatchView(this);

        // uid must be read before initIndicator, which passes it to every tab fragment; swapping
        // these calls would give the fragments 0.
        uid = getIntent().getIntExtra("uid", 0);
        isFirst = true;

        initIndicator();
        initAppBar();
    }

    private void initAppBar() {
        // Shows the toolbar only when the header is fully collapsed. With a scroll range of 300,
        // an offset of -300 shows it, while -150 or 0 hides it.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // An offset of 0 means the header is fully expanded; offsets run from 0 down to
                // minus the total scroll range as it collapses.
                if (i == 0) {
                    toolbar.setVisibility(View.GONE);
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    toolbar.setVisibility(View.VISIBLE);
                } else {
                    toolbar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initIndicator() {
        mTitleDataList.add(new TabLayoutModel(1, "完成好事"));
        mTitleDataList.add(new TabLayoutModel(2, "随手拍"));
        mTitleDataList.add(new TabLayoutModel(3, "现场志愿活动"));
        mTitleDataList.add(new TabLayoutModel(4, "评论"));
        mTitleDataList.add(new TabLayoutModel(5, "兴趣爱好"));

        // Pages are added in the same order as the five titles above, from "完成好事" through "兴趣爱好".
        fragments.add(FragmentHomePageThing.newInstance(uid));
        fragments.add(FragmentHomePageSuiShouPai.newInstance(uid));
        fragments.add(FragmentHomePageHuoDong.newInstance(uid));
        fragments.add(FragmentHomePageComment.newInstance(uid));
        fragments.add(FragmentHomePageTag.newInstance(uid));

        // The adapter gets both lists, so the titles and pages are paired by position.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitleDataList);
        viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false); // 是否自适应模式（宽度自适应）
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A scaling title view, so the selected tab is drawn differently from the others
                // as the pager moves.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index).getcName());
                // The dimension resource is read in pixels and applied with COMPLEX_UNIT_PX, so it
                // is not scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_15));
                simplePagerTitleView.setNormalColor(Color.GRAY);//默认颜色
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeTv));//选中颜色

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final and captured per title, so each tab jumps to its own
                        // page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.themeTv));//指示器颜色
                indicator.setRoundRadius(6);
                indicator.setLineHeight(3);
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so that swiping moves the tab line and tapping a tab
        // moves the pager.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home_page;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sets both video orientations to 1 while this screen is in front; onPause sets the
        // fullscreen value back to 6.
        Jzvd.FULLSCREEN_ORIENTATION = 1;
        Jzvd.NORMAL_ORIENTATION = 1;

        // Reloads the profile on every resume, so follow counts and edits made in other screens
        // appear on return.
        if (isFirst)
            presenter.getHomePage(uid, true);
        else
            presenter.getHomePage(uid, false);

        isFirst = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video playing in the tab pages before the screen leaves the foreground.
        Jzvd.releaseAllVideos();

        Jzvd.FULLSCREEN_ORIENTATION = 6;//全屏方向为横屏
        Jzvd.NORMAL_ORIENTATION = 1;//竖屏
    }

    @Override
    public void loadHomePage(HomePageModel homePageModel) {
        // A null model changes nothing, and the header keeps whatever it showed before.
        if (homePageModel != null) {
            titleTv.setText(homePageModel.getData().getNickname());

            // These flags are cached so that onClick can act on the latest response without
            // keeping the model.
            isMe = homePageModel.getData().getIs_me();
            isFollow = homePageModel.getData().getIs_follow();

            Glide.with(this).load(homePageModel.getData().getBg_image()).into(bgIv);
            Glide.with(this).load(homePageModel.getData().getAvatar()).into(photoIv);
            Glide.with(this).load(homePageModel.getData().getLevel_logo()).into(levelIv);

            //Edit Btn
            if (1 == homePageModel.getData().getIs_me()) {
                // The owner's button keeps its layout background; only the follow states replace
                // it, with a grey shape for followed and a theme shape for not followed.
                editBtn.setText("编辑资料");
            } else {
                if (1 == homePageModel.getData().getIs_follow()) {
                    editBtn.setText("已关注");
                    editBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio2_grayeee));
                } else {
                    editBtn.setText("关注");
                    editBtn.setBackground(getResources().getDrawable(R.drawable.shape_radio2_theme));
                }
            }

            unameTv.setText(homePageModel.getData().getNickname());
            signTv.setText(homePageModel.getData().getBio());

            // The four counters in order: things done, snapshots, fans and follows; fans and
            // follows are also the targets for the list screens in onClick.
            num1Tv.setText(String.valueOf(homePageModel.getData().getThing_num()));
            num2Tv.setText(String.valueOf(homePageModel.getData().getSnapshot_num()));
            num3Tv.setText(String.valueOf(homePageModel.getData().getFans_num()));
            num4Tv.setText(String.valueOf(homePageModel.getData().getFollow_num()));
        }
    }

    /**
     * Required by HomePageContract; this screen does nothing with the result.
     */
    @Override
    public void loadHomePageThing(GoodMineModel model) {

    }

    @Override
    public void loadHomePageSnapshot(SuiShouPaiModel model) {

    }

    /**
     * Ids come in pairs (back/back2, num3/num33, num4/num44) that share a case, so a view in
     * either header state does the same thing.
     */
    @OnClick({R.id.home_page_back, R.id.home_page_edit, R.id.home_page_bg,
            R.id.home_page_honor_wall, R.id.home_page_num3, R.id.home_page_num4,
            R.id.home_page_back2, R.id.home_page_num33, R.id.home_page_num44})
    public void onClick(View v) {
        // When ClickUtil.canClick() returns false the tap is dropped, which keeps a quick double
        // tap from starting two actions.
        if (!ClickUtil.canClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.home_page_back2:
            case R.id.home_page_back: {
                this.finish();
                break;
            }
            case R.id.home_page_edit: {
                // Every action except going back needs login; toLogin is called and the handler
                // returns without acting.
                if (!isLogin()) {
                    toLogin();
                    return;
                }

                // Before the first profile load, isMe is 0, so this button takes the follow
                // branch.
                if (1 == isMe) {//Edit
                    startActivity(new Intent(this, EditActivity.class));
                } else {//关注
                    if (1 == isFollow) {
                        // The follow result comes back through loadFollowRes, which reloads the
                        // profile so the button label and colour update.
                        presenter.homePageCancelFollow(uid);
                    } else {
                        presenter.homePageFollow(uid);
                    }
                }
                break;
            }
            case R.id.home_page_bg: {
                // Taps on the background do nothing unless the viewer owns the page; on their own
                // page the login check still comes first.
                if (1 == isMe) {
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }

                    // The dialog is a shared instance taken with this activity; its click listener
                    // starts the image picker.
                    UphotoUploadDialog.getInstance(this).showAtBottom("image", "", "更换背景图片");
                    UphotoUploadDialog.getInstance(this).setOnDialogClickLinstener(new UphotoUploadDialog.OnDialogClickLinstener() {
                        @Override
                        public void onClick(View view) {
                            OpenMedia();
                        }
                    });
                }
                break;
            }
            case R.id.home_page_honor_wall: {
                if (!isLogin()) {
                    toLogin();
                    return;
                }

                startActivity(new Intent(this, HonorWallActivity.class).putExtra("uid", uid));
                break;
            }
            case R.id.home_page_num3:
            case R.id.home_page_num33: {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                startActivity(new Intent(this, FansListActivity.class).putExtra("uid", uid));
                break;
            }
            case R.id.home_page_num4:
            case R.id.home_page_num44: {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                startActivity(new Intent(this, FocusListActivity.class).putExtra("uid", uid));
                break;
            }
        }
    }

    @Override
    public void loadZanRes(SuiShouPaiHandlerModel.DataBean model) {

    }

    @Override
    public void loadShareRes(SuiShouPaiHandlerModel.DataBean model) {

    }

    @Override
    public void loadFollowRes(JsonObject jsonObject) {
        // Reads "code" and "msg" from the raw response; only code 1 counts as success.
        int code = jsonObject.get("code").getAsInt();
        String msg = jsonObject.get("msg").getAsString();

        if (1 == code)
            presenter.getHomePage(uid, true);

        // The server message is shown whether or not the call succeeded.
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadDelRes(String model) {

    }

    //Img
    private void OpenMedia() {
        // Opens a picker limited to exactly one image, with cropping at a 193:85 ratio and
        // compression, and returns the result to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)//是否开启微信图片选择风格
                .isUseCustomCamera(false)//是否使用自定义相机
                .isPageStrategy(false)//是否开启分页策略
                .isWithVideoImage(false)//是否可同时选择图片和视频
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//动态自定义相册启动方式
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)//单选模式下是否直接返回
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .synOrAsy(true)
                .withAspectRatio(193, 85)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .isDragFrame(true)
                .cutOutQuality(90) //裁剪压缩质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Holds the single file chosen in onActivityResult until uploadImg sends it.
     */
    private List<File> files;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        File file = null;

        // Only the picker request is handled; resultCode is not checked, so a non-null data intent
        // is what marks a finished selection.
        if (data != null && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Uses only the first item, since the picker allows exactly one. The path is chosen by
            // priority: cropped, then compressed, then the Android Q copy, then the original path.
            if (selectList.get(0).isCut()) {
                TLog.error("CutPath-----" + selectList.get(0).getCutPath());
                file = new File(selectList.get(0).getCutPath());
                // Cropped and compressed images preview in the header right away; the other two
                // paths show nothing until the upload finishes.
                Glide.with(this).load(selectList.get(0).getCutPath()).into(bgIv);

            } else if (selectList.get(0).isCompressed()) {
                TLog.error("CompressedPath-----" + selectList.get(0).getCompressPath());
                file = new File(selectList.get(0).getCompressPath());
                Glide.with(this).load(selectList.get(0).getCompressPath()).into(bgIv);
            } else if (!TextUtils.isEmpty(selectList.get(0).getAndroidQToPath())) {
                file = new File(selectList.get(0).getAndroidQToPath());
            } else {
                file = new File(selectList.get(0).getPath());
            }

            // A new list is built on each pick, so an earlier selection is never uploaded again.
            files = new ArrayList<>();
            files.add(file);
            uploadImg();
        }
    }

    private void uploadImg() {
        // Uploads with type 1 under "background"; bindLifecycle ties the request to this
        // activity's lifecycle.
        new MyLoader().upLoadFiles(1, "background", files)
                .compose(bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new Consumer<UpLoadFilesModel>() {
                    @Override
                    public void accept(UpLoadFilesModel upLoadFilesModel) throws Exception {
                        if (1 == upLoadFilesModel.getCode()) {
                            // Only the first returned URL is used, matching the single uploaded
                            // file; a null data list skips the second request.
                            if (upLoadFilesModel.getData() != null) {
                                uploadBg(upLoadFilesModel.getData().get(0).getUrl());
                            }
                        } else {
                            showErrorMsg(upLoadFilesModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parse failures are turned into a user-facing error by
                        // ExceptionHandle.
                        showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    private void uploadBg(String path) {
        // The second step saves the uploaded path as the page background; it runs only after
        // uploadImg has a URL.
        new MyLoader().setHomepageBg(path)
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {
                        int code = result.get("code").getAsInt();
                        String msg = result.get("msg").getAsString();

                        // On code 1 the header reloads from the fixed image host prefix joined
                        // with the returned path.
                        if (1 == code) {
                            Glide.with(HomePageActivity.this).load("https://img.service.example/" + path).into(bgIv);
                        }

                        // The message goes through showErrorMsg even on success, so the server
                        // text is always shown.
                        showErrorMsg(msg);
                    }
                }, new Consumer<Throwable>() {
                    // Failures of this request reach an empty consumer, so no error is shown.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared upload dialog taken with this activity in onClick.
        UphotoUploadDialog.getInstance(this).destoryDialog();
    }
}
