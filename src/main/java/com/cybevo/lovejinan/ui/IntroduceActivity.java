/*
 * Shows a swipeable intro banner of guide images fetched from the server, then sends the user to
 * MainActivity. initViews attaches a presenter and requests the images, and the presenter answers
 * through loadIntroduceImg or showErr. A non-empty result fills the banner, hides the fallback
 * background image and wires the banner through initBanner. An empty result, a tap on the enter
 * button or an error each end in goToMainActivity. The images list of URLs is shared state used
 * only for its size, which decides when the enter button is visible.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.model.IntroduceModel;
import com.cybevo.lovejinan.presenter.IntroducePresenter;
import com.cybevo.lovejinan.presenter.contract.IntroduceContract;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class IntroduceActivity extends BaseActivityForIntroduce implements IntroduceContract.View {
    @BindView(R.id.introduce_img)
    ImageView bgIv;

    @BindView(R.id.introduce_banner)
    XBanner banner;


    @BindView(R.id.introduce_button)
    ImageView goIn;


    /**
     * Created and attached in initViews and detached in onDestroy, so onDestroy relies on
     * initViews having run.
     */
    private IntroducePresenter presenter;

    private List<String> images = new ArrayList<>();

    @Override
    protected void initViews() {

        presenter = new IntroducePresenter();
        presenter.attatchView(this);
        presenter.getIntroduceImg("guide_img");



        goIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存是否第一次打开
                MyApplication.getInstance().setProperty("isFirst", "1");
                goToMainActivity();
            }
        });

    }

    private void initBanner() {
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {


            }
        });

        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {        //view:就是现实图片的容器
                // The banner models are the DataBean items handed to setBannerData in
                // loadIntroduceImg, so this cast matches them; each page is loaded by URL and
                // center-cropped into its ImageView.
                String url = ((IntroduceModel.DataBeanX.DataBean) model).getImageurl();
                RequestOptions options = new RequestOptions();
                options.centerCrop();
                Glide.with(IntroduceActivity.this)
                        .load(url)
                        .apply(options)
                        .into((ImageView) view);
            }
        });

        // A one-page banner never fires a page change, so with a single image the enter button
        // must be shown here or it would never appear.
        if (images.size() == 1) {
            goIn.setVisibility(View.VISIBLE);
        } else {
            goIn.setVisibility(View.GONE);
        }

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The enter button appears only on the last page: with three images, positions 0
                // and 1 hide it and position 2 shows it.
                if (position == images.size() - 1) {
                    goIn.setVisibility(View.VISIBLE);
                } else {
                    goIn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_introduce;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void loadIntroduceImg(IntroduceModel model) {
        // A null or empty inner list counts the same as no intro: mark it seen and go on.
        if (model.getData().getData() != null && !model.getData().getData().isEmpty()) {
            for (int i = 0; i < model.getData().getData().size(); i++) {
                images.add(model.getData().getData().get(i).getImageurl());
            }

            banner.setBannerData(model.getData().getData());
            bgIv.setVisibility(View.GONE);
            initBanner();
        } else {
            //保存是否第一次打开
            MyApplication.getInstance().setProperty("isFirst", "1");
            goToMainActivity();
        }


    }


    @Override
    public void showErr(ExceptionHandle.ResponeThrowable responeThrowable) {
        // Unlike a tap on the button or an empty result, this path leaves the isFirst property
        // unwritten.
        ToastUtils.showToast("网络异常，请稍后再试");
        goToMainActivity();

    }


    private void goToMainActivity() {
        // CLEAR_TOP removes activities above an existing MainActivity, and finish drops this
        // screen so Back does not return to the intro.
        startActivity(new Intent(IntroduceActivity.this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
