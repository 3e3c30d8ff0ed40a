/*
 * Lets the user pick profile tags from a server-supplied list and save the picks. initViews sets
 * up the flow layout and loads the tags, and getData fills list, the counters and the hint text.
 * The tag click listener toggles selection, enforces max and rebuilds stringBuilder as a
 * comma-joined string of the selected tags. The save button sends that string without its trailing
 * comma. The add button opens HomePageTagAddActivity for a custom tag, and a successful result
 * from it closes this screen too.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.HomePageTagModel;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.taglayout.FlowTagLayout;
import com.cybevo.lovejinan.weight.taglayout.OnTagClickListener;
import com.cybevo.lovejinan.weight.taglayout.TagAdapterForAddTag;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * description:个人中心添加标签
 */
public class HomePageTagActivity extends BaseActivity {

    @BindView(R.id.homepage_tag_flow_layout)
    FlowTagLayout flowTagLayout;
    @BindView(R.id.homepage_tag_tv2)
    TextView tv2;
    private TagAdapterForAddTag<String> adapter;
    private List<String> list = new ArrayList<>();
    /**
     * Selected tags, each followed by a comma; null until the first tag click.
     */
    private StringBuilder stringBuilder;
    /**
     * Tag length limit and its hint text, passed on to HomePageTagAddActivity; they stay 0 and
     * null until getData succeeds.
     */
    private int length;
    private String lenStr;
    /**
     * Remaining tag slots at load time (max - count); used only for the hint text.
     */
    private int num;
    private int max;
    /**
     * Tags counted against max: getData overwrites it with the server total, then each tag click
     * raises or lowers it by one.
     */
    int count = 1;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_homepage_tag;
    }

    @Override
    protected void initViews() {
        initFlowTabLayout();
    }

    private void initFlowTabLayout() {
        adapter = new TagAdapterForAddTag<>(this);
        flowTagLayout.setTagCheckedMode(0);
        flowTagLayout.setAdapter(adapter);
        // Selection state per position, kept alongside each child view's selected flag; positions
        // never clicked read as false.
        final SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();
        flowTagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {

                StringBuilder tInfo = new StringBuilder();
                // The child view's selected flag decides whether this click selects or deselects
                // the tag.
                boolean isTagLayoutSelected=flowTagLayout.getChildAt(position).isSelected();
                if (!isTagLayoutSelected){//被选中(选中的时候)
                    // Example: with max 10 and count 9, one more tag is allowed (10 > 10 is
                    // false); at count 10 the check 11 > 10 shows the limit toast and leaves the
                    // tag unselected.
                    if ((count+1)>(max)) {
                        ToastUtils.showToast("最多只能添加" + max + "个标签");
                        return;
                    } else {
                        // The hint shows the values after this selection: with max 10 and count 3,
                        // selectNum is 7 and the text reads 4 added, 6 left, before count becomes
                        // 4.
                        int selectNum=max-count;
                        tv2.setText("已添加" + (count+1) + "个标签，还可添加" + (selectNum-1)  + "个。");
                        flowTagLayout.getChildAt(position).setSelected(true);
                        mCheckedTagArray.put(position,true);
                        count++;
                        //之所以减一是因为count增加了1个，就是多加了一个
                    }
                }else {//取消选中(取消选中的时候)
                    // Deselecting only flips the flag and gives the slot back.
                    flowTagLayout.getChildAt(position).setSelected(false);
                    mCheckedTagArray.put(position,false);
                    count--;
                }


                // Rebuilt from scratch on every click, in list order rather than click order, so
                // the string matches the current selection; for example, tags A and C selected
                // gives "A,C,".
                for(int i = 0;i < list.size(); i++){
                    if (mCheckedTagArray.get(i)) {
                        tInfo.append(parent.getAdapter().getItem(i));
                        tInfo.append(",");
                    }
                }
                stringBuilder=tInfo;
            }
        });

        getData();
    }

    @OnClick({R.id.home_page_add_iv,R.id.home_page_add_sub})
    public void onClick(View view){
        if (!isLogin()){
            toLogin();
        }

        // Both buttons share this handler and are told apart by view id.
        int id = view.getId();
        if (R.id.home_page_add_iv== id){
            // Request code 1 is the one onActivityResult checks.
            startActivityForResult(new Intent(this,HomePageTagAddActivity.class)
                    .putExtra("length",length).putExtra("lenStr",lenStr),1);
        }else if (R.id.home_page_add_sub== id){
            addTag();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add that returned data closes this screen; a cancelled add leaves it
        // open with its selection.
        if (1==requestCode && resultCode==RESULT_OK){
            if (data!=null){
                finish();
            }
        }
    }

    private void getData() {
        // The loading indicator shows on subscribe and hides in doFinally on success or error;
        // results are handled on the main thread because they touch views.
        new MyLoader().getHomePageTags()
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomePageTagModel>() {
                    @Override
                    public void accept(HomePageTagModel homePageTagModel) throws Exception {
                        // Code 1 means success; any other code shows the server's message.
                        if (1==homePageTagModel.getCode()){
                            if (homePageTagModel.getData()!=null){
                                length = homePageTagModel.getData().getLeng();
                                lenStr = homePageTagModel.getData().getLeng_text();
                                count=homePageTagModel.getData().getTotal();
                                max = homePageTagModel.getData().getMax();
                                num = max - count;
                                if (count==0){
                                    tv2.setText("添加属于你的10个标签。");
                                }else {
                                    tv2.setText("已添加" + count + "个标签，还可添加" + num + "个。");
                                }
                                // Positions in list match adapter positions, which the click
                                // listener relies on when reading mCheckedTagArray.
                                if (homePageTagModel.getData().getList().size()>0){
                                    list.addAll(homePageTagModel.getData().getList());
                                    adapter.onlyAddAll(list);
                                }
                            }
                        }else {
                            showErrorMsg(homePageTagModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void addTag() {
        // Nothing selected, or every selection undone (an empty builder), stops the save.
        if (stringBuilder==null || TextUtils.isEmpty(stringBuilder.toString())){
            ToastUtils.showToast("请先选择标签");
            return;
        }
        // substring drops the trailing comma, so "A,C," is sent as "A,C".
        new MyLoader().saveHomePageTags(1,
                stringBuilder.substring(0,stringBuilder.length()-1))
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if (1==code){
                            // On success the screen closes one second later, leaving time to read
                            // the message shown below.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            },1000);
                        }
                        // Runs on success and failure alike, so the server message is always
                        // shown.
                        showErrorMsg(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parse errors only show a retry toast, and the screen stays
                        // open.
                        ToastUtils.showToast("保存失败，请重试");
                    }
                });
    }
}
