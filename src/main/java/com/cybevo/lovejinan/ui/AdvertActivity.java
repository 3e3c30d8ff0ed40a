/*
 * Runs the launch advert screen. A four-second countdown opens MainActivity on its own, while a
 * request for the advert model either loads its image or, on a non-success code, goes straight to
 * the main screen. Tapping the image sends the advert's type and relation id into bannerTagart,
 * which builds a task stack of MainActivity plus a target screen. Some types first need a login, a
 * status check, a dialog or a second network call. Every path that leaves this screen also cancels
 * the shared timer, so MainActivity is opened only once.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.StartAdvertModel;
import com.cybevo.lovejinan.ui.new_citizen.CitizenArticleDetailsActivity;
import com.cybevo.lovejinan.ui.new_citizen.CitizenMenuDetailsActivity;
import com.cybevo.lovejinan.ui.new_citizen.ConsultingDetailsActivity;
import com.cybevo.lovejinan.ui.new_citizen.NewCitizenActivity;
import com.cybevo.lovejinan.utils.AskingDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

public class AdvertActivity extends BaseActivityForIntroduce {

    @BindView(R.id.advert_img)
    ImageView bgIv;
    @BindView(R.id.advert_jump)
    TextView jumpTv;

    /**
     * Stays null until the advert request succeeds. A tap on the image before then does nothing.
     */
    private StartAdvertModel adModel;
    /**
     * The stack for startActivities: MainActivity cleared to the top, then usually a detail screen
     * on top of it. It stays null when a type matches no case or its conditions fail, and then a
     * MainActivity-only stack is used.
     */
    private Intent[] intents;

    /**
     * Runs for 4000 ms with a tick every 1000 ms. It is nulled after cancelling on the exit paths,
     * which is why every use checks for null.
     */
    CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished is cast and then divided as an int, so 2500 ms left shows as "2S
            // 跳过".
            jumpTv.setText((int) millisUntilFinished / 1000 + "S 跳过");
        }

        @Override
        public void onFinish() {
            jumpTv.setText("跳过");
            // Without a tap or an early exit, the main screen opens on its own after four seconds.
            startActivity(new Intent(AdvertActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_advert;
    }

    @Override
    protected void initViews() {
        // The timer starts before the request, so the countdown runs even if the advert never
        // loads.
        countDownTimer.start();
        MyLoader myLoader = new MyLoader();
        // bindLifecycle ties the subscription to this activity's lifecycle. The error consumer
        // does nothing, so on a failed request the timer alone leads to the main screen.
        myLoader.getStartAdvert()
                .compose(this.<StartAdvertModel>bindLifecycle())
                .subscribe(new Consumer<StartAdvertModel>() {
                    @Override
                    public void accept(final StartAdvertModel model) throws Exception {
                        adModel = model;
                        // Only code 1 counts as success; any other code closes the advert at once
                        // and the timer is dropped so it cannot open the main screen a second
                        // time.
                        if (1 == model.getCode()) {
                            // On success the image is only shown. Leaving still waits for the
                            // timer, a skip or a tap.
                            Glide.with(AdvertActivity.this)
                                    .load(model.getData().getData().getImageurl())
                                    .into(bgIv);
                        } else {
                            startActivity(new Intent(AdvertActivity.this, MainActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });


    }

    /**
     * Both views are routed here through the generated binding.
     */
    @OnClick({R.id.advert_img, R.id.advert_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.advert_img:
                if (adModel == null) return;
                int tag = adModel.getData().getData().getType();
                int id = adModel.getData().getData().getRelation_id();
                // Type 0 makes the image not clickable, and the countdown keeps running.
                if (tag == 0) return;
                // The timer is cancelled but not nulled, so the later null check in bannerTagart
                // still finds it and cancels it again without harm. On paths that return early,
                // such as the login redirect, the main screen no longer opens by itself.
                if (countDownTimer != null)
                    countDownTimer.cancel();
                bannerTagart(tag, id);
                break;
            case R.id.advert_jump:
                // Skipping opens the main screen straight away, with none of the flags used by the
                // advert paths.
                startActivity(new Intent(AdvertActivity.this, MainActivity.class));
                finish();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                break;
        }
    }


    /**
     * Maps the advert type (tag) to a destination. Most cases prepare a two-entry stack so that
     * pressing back from the target lands on MainActivity, with NEW_TASK and CLEAR_TOP on the
     * first entry. Cases that break out of the switch fall through to the shared launch at the
     * end. Cases that return either redirect to login, show a toast, wait for a dialog or wait for
     * the network.
     */
    public void bannerTagart(int tag, final int id) {
        switch (tag) {
            case 10://新闻
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, NewsDetailsActivity.class).putExtra("id", id)
                };
                break;
            case 11://热点新闻
                // Types 11 and 21 have no second screen. MainActivity itself gets the "toNews"
                // flag and the relation id in its extras.
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("flag", "toNews")
                                .putExtra("relation_id", id)
                };
                break;
            case 20://商品
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, ProductDetailsActivity.class).putExtra("id", id)
                };
                break;
            case 21://快报
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("flag", "toNews")
                                .putExtra("relation_id", id)
                };
                break;
            case 30://消费券
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, GoodDetailsActivity.class).putExtra("id", id)
                };
                break;
            case 31://专题活动
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, ZhuanTiHuoDongActivity.class)
                };
                break;
            case 32://专题活动详情
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, ZhuanTiHDDetailsActivity.class).putExtra("id", id)
                };
                break;
            case 40://答题
                // Types 40, 50 and 61–63 and 101–107 require a login. When the user is not logged
                // in, toLogin is called and nothing else is launched.
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // An id of 0 leaves intents null, so the shared code below opens only
                // MainActivity.
                if (id != 0) {
                    int status = adModel.getData().getData().getStatus();
                    String status_text = adModel.getData().getData().getStatus_text();
                    String title = adModel.getData().getData().getTitle();
                    String url = adModel.getData().getData().getLinkurl();
                    // Status 0 shows the server's status_text and keeps the user on this screen.
                    if (status == 0) {
                        ToastUtils.showToast(status_text);
                        return;
                    } else {
                        intents = new Intent[]{
                                new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                new Intent(this, DaTiWebView.class)
                                        .putExtra("title", title)
                                        .putExtra("url", url)
                        };
                    }
                }
                break;


            case 50://回答问题
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (id != 0) {
                    int status = adModel.getData().getData().getStatus();
                    String status_text = adModel.getData().getData().getStatus_text();
                    final String title = adModel.getData().getData().getTitle();
                    final String url = adModel.getData().getData().getLinkurl();
                    int ispreanswer = adModel.getData().getData().getIspreanswer();
                    String tips = adModel.getData().getData().getTips();
                    if (status == 0) {
                        ToastUtils.showToast(status_text);
                        return;
                    }
                    // When ispreanswer is 0 a dialog is shown first and the stack is only built
                    // and started when its button is tapped.
                    if (ispreanswer == 0) {
                        AskingDialog.getInstance(this)
                                .showAtCenter(tips, "前往");
                        AskingDialog.getInstance(this).setOnDialogClickLinstener(new AskingDialog.OnDialogClickLinstener() {
                            @Override
                            public void onClick(View v) {
                                intents = new Intent[]{
                                        new Intent(AdvertActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                        new Intent(AdvertActivity.this, AskingWebView.class)
                                                .putExtra("title", title)
                                                .putExtra("url", url)
                                                .putExtra("id", id)
                                };
                                startActivities(intents);
                                finish();
                            }
                        });
                        return;
                    } else {
                        intents = new Intent[]{
                                new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                new Intent(this, AskingWebView.class)
                                        .putExtra("title", title)
                                        .putExtra("url", url)
                                        .putExtra("id", id)
                        };
                    }
                }
                break;

            case 51://回答问题列表
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, AskingActivity.class)
                };
                break;

            case 60:
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, LiveListActivity.class)
                };
                break;
            case 61://专题直播详情
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // For type 61 the detail screen gets the advert's relation id. An id of 0 falls
                // back to MainActivity alone.
                if (id != 0)
                    intents = new Intent[]{
                            new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                            new Intent(this, ZhuantiLiveDetailsActivity.class)
                                    .putExtra("id", id)
                    };

                break;
            case 62://专题直播URL生成链接
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (id != 0)
                    getLiveUrl(id);
                return; // getLiveUrl opens the page when the URL arrives
            case 63://专题直播列表
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (id != 0) {
                    // title is read here but not put on any intent, and ZhuanTiLiveActivity starts
                    // with no extras.
                    String title = adModel.getData().getData().getTitle();
                    intents = new Intent[]{
                            new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                            new Intent(this, ZhuanTiLiveActivity.class)
                    };
                }
                break;

            case 70://专题
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, ZhuanTiActivity.class)
                };
                break;
            case 71://专题详情
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, ZhuanTiDetailsActivity.class).putExtra("id", id)
                };
                break;
            case 100://跳转WebView
                // Type 100 opens an in-app web page with the advert's own title and link.
                String title = adModel.getData().getData().getTitle();
                String linkurl = adModel.getData().getData().getLinkurl();
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, CusWebViewActivity.class)
                                .putExtra("title", title)
                                .putExtra("url", linkurl)
                };
                break;
            case 101:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, NewCitizenActivity.class)
                };
                break;

            case 102:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, CitizenMenuDetailsActivity.class)
                                .putExtra("title", adModel.getData().getData().getTitle())
                                .putExtra("id", id)

                };
                break;

            case 103:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, ConsultingDetailsActivity.class)
                                .putExtra("status", 1)
                                .putExtra("id", id)

                };
                break;

            case 104:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, CitizenArticleDetailsActivity.class)
                                .putExtra("title", "资讯详情")
                                .putExtra("id", id)
                };
                break;

            case 105:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, CitizenArticleDetailsActivity.class)
                                .putExtra("title", "政策详情")
                                .putExtra("id", id)
                };
                break;

            case 106:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, VoteWebView.class)
                                .putExtra("relation_id", id)
                                .putExtra("title", adModel.getData().getData().getTitle())
                                .putExtra("url", adModel.getData().getData().getLinkurl())
                };
                break;
            case 107:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, CusWebViewContentActivity.class)
                                .putExtra("diyname", id)
                                .putExtra("title", adModel.getData().getData().getTitle())
                };
                break;
        }
        // Every path that reaches here starts the prepared stack (or just the main screen when none
        // was prepared), closes this screen and stops the timer so it cannot open the main screen again.
        if (intents == null)
            intents = new Intent[]{new Intent(this, MainActivity.class)};
        startActivities(intents);
        finish();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Asks the server for a live-stream link by relation id. Only code 1 opens the page, with the
     * show_url, title and id returned in data. This call replaces the shared launch in
     * bannerTagart.
     */
    public void getLiveUrl(final int id) {
        MyLoader myLoader = new MyLoader();
        myLoader.checkLiveUrl(id)
                .compose(bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // code and msg are read before any branching, so a response missing either
                        // field makes the handler throw.
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if (1 == code) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            String url = data.get("show_url").getAsString();
                            String title = data.get("title").getAsString();
                            // The page is opened with the id returned by the server, which shadows
                            // the method's parameter.
                            int id = data.get("id").getAsInt();
                            intents = new Intent[]{
                                    new Intent(AdvertActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                    new Intent(AdvertActivity.this, LiveWebViewActivity.class)
                                            .putExtra("title", title)
                                            .putExtra("url", url)
                                            .putExtra("id", id)
                            };
                            startActivities(intents);
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            finish();
                        } else {
                            // On a non-success code the server's message is shown and the user
                            // stays on the advert screen. The timer was already cancelled by
                            // onClick, so it will not leave on its own.
                            ToastUtils.showToast(msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This makes sure no tick or finish callback runs against a destroyed activity when the
        // user leaves by some other route.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
