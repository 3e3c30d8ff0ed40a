/*
 * Shows the result of a finished quiz: the user's name and avatar, score, grade image and text, a
 * tip line, and the share of participants the user beat, plus a share button. The answer model and
 * quiz title come from the launching Intent. initViews fills the fixed fields and onResume fills
 * the percentage and progress bar, and both return early when the model is missing. Sharing
 * fetches share data for this answer's id through MyLoader and shows a bottom ShareDialog, which
 * onPause destroys.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.DaTimodel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.RectangleProgressBar;
import com.cybevo.lovejinan.weight.RoundImageView;

import io.reactivex.functions.Consumer;

public class DaTiResActivity extends BaseActivityForIntroduce {
    @BindView(R.id.dati_res_back)
    ImageView back;
    @BindView(R.id.dati_res_photo_iv)
    ImageView photoIv;
    @BindView(R.id.dati_res_photo)
    RoundImageView uPhoto;
    @BindView(R.id.dati_res_score_img)
    ImageView scoreIv;
    @BindView(R.id.dati_res_title)
    TextView titleTv;
    @BindView(R.id.dati_res_uname)
    TextView uNameTv;
    @BindView(R.id.dati_res_dname)
    TextView dNameTv;
    @BindView(R.id.dati_res_score)
    TextView scoreTv;
    @BindView(R.id.dati_res_score_status)
    TextView scoreStatusTv;
    @BindView(R.id.dati_res_present)
    TextView presentTv;
    @BindView(R.id.dati_res_progressbar)
    RectangleProgressBar progressBar;

    private String title;
    /**
     * Read once in initViews from the Intent extra datiModel; null means the extra was absent.
     */
    private DaTimodel.DataBean.AnswerinfoBean model;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_dati_res;
    }

    @Override
    protected void initViews() {
        // Name and avatar are set before the model check, so they still show when the model is
        // missing.
        uNameTv.setText(getUname());
        Glide.with(this).load(getAvatar()).into(uPhoto);
        model = getIntent().getParcelableExtra("datiModel");
        if (model == null) {
            ToastUtils.showToast("数据获取错误，请关闭界面重试");
            return;
        }
        title = getIntent().getStringExtra("title");

        Glide.with(this).load(model.getGrade_image()).into(scoreIv);
        titleTv.setText(title);
        // Without tips from the model, a default completion sentence built from the quiz title is
        // shown.
        dNameTv.setText(model.getTips() == null ? "您已完成“" + title + "”答题活动！" : model.getTips());
        // Concatenation turns the numeric score into text, so the CharSequence overload of setText
        // is used.
        scoreTv.setText(model.getScore() + "");
        scoreStatusTv.setText(model.getGrade_text());
        // The photo is shown only for a score of exactly 100.
        if (model.getScore() == 100) {
            photoIv.setVisibility(View.VISIBLE);
        } else {
            photoIv.setVisibility(View.GONE);
        }
    }

    /**
     * The back and share views both route here; back closes the screen.
     */
    @OnClick({R.id.dati_res_back, R.id.dati_res_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dati_res_back:
                finish();
                break;
            case R.id.dati_res_share:
                getShare();
                break;
        }
    }

    public void getShare() {
        // The request goes through bindLifecycle from the base class before subscribing.
        new MyLoader().doShare("answer", model.getId()).compose(bindLifecycle()).subscribe(new Consumer<ShareModel>() {
            @Override
            public void accept(ShareModel model) throws Exception {
                // Inside accept, model is the ShareModel parameter, not the answer field. Code 1
                // opens the share dialog; any other code shows the server's message.
                if (1 == model.getCode()) {
//                    弹出分享dialog,并实现分享
                    String title = model.getData().getTitle();
                    String url = model.getData().getUrl();
                    String image = model.getData().getImage();
                    ShareDialog.getInstance(DaTiResActivity.this).showAtBottom(title, url, image);
                } else {
                    showErrorMsg(model.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parsing errors are turned into a message by ExceptionHandle and shown
                // with showErr.
                showErr(ExceptionHandle.handleException(throwable));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (model == null) {
            return;
        }
        // Filled here rather than in initViews, so it is reapplied each time the screen returns to
        // the foreground.
        presentTv.setText("您击败了" + model.getExceed_percent() + "%的参与者");
        progressBar.setText1(model.getExceed_percent() + "%");
        // The string rounded to zero digits must be a plain integer for Integer.parseInt to accept
        // it as the bar's progress.
        progressBar.setProgress(Integer.parseInt(CustomUtils.roundNoOf(model.getExceed_percent(), 0)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Destroys the dialog instance that getInstance hands out for this activity when the
        // screen leaves the foreground.
        ShareDialog.getInstance(this).destoryDialog();
    }
}
