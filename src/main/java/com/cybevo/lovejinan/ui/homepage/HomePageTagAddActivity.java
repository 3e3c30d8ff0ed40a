/*
 * Lets the user type one custom tag, capped at a length passed in the intent, and saves it. On
 * success it returns RESULT_OK with the tag under "tag" one second later, and HomePageTagActivity
 * takes that result as its cue to close as well.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class HomePageTagAddActivity extends BaseActivity {
    @BindView(R.id.home_page_add_et)
    EditText et;
    @BindView(R.id.home_page_add_tv)
    TextView tv;
    private String lenStr;
    private int length;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_homepage_tag_add;
    }

    @Override
    protected void initViews() {
        // If the extra is missing, the limit falls back to 8 characters.
        length=getIntent().getIntExtra("length",8);
        lenStr = getIntent().getStringExtra("lenStr");

        tv.setText(lenStr);
        // The filter blocks typing or pasting past length characters, so the text sent on save is
        // at most that long.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    @OnClick(R.id.home_page_add_sub)
    public void onClick(){
        addTag();
    }

    private void addTag() {
        String tagStr = et.getText().toString();
        // Empty input is rejected before any request; whitespace-only text passes this check.
        if (TextUtils.isEmpty(tagStr)){
            ToastUtils.showToast("请输入你的标签");
            return;
        }

        // Uses the same save call as the picker screen, with the single typed tag as the value.
        new MyLoader().saveHomePageTags(1,tagStr)
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if (1==code){
                            // The result is set inside the delayed runnable, right before finish,
                            // so the caller receives it only after the one-second pause.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setResult(RESULT_OK,new Intent().putExtra("tag",tagStr));
                                    finish();
                                }
                            },1000);
                        }
                        // Shown on success and failure alike.
                        showErrorMsg(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast("保存失败，请重试");
                    }
                });
    }
}
