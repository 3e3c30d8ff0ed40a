/*
 * Lets the user type or pick a search keyword, saves it to local history and opens the result
 * screen chosen by the "type" intent extra. initViews defaults type to "main", wires both tag
 * layouts and the text field, then asks SearchPresenter for hot keywords, which come back through
 * loadSearchHotKeyWords or loadSearchHotKeyWordsAll into list and mTopAdapter. Typed, hot and
 * history keywords all take the same path: the shared contentValues is filled,
 * mySQLiteOpenHelper.insertData stores it, and dpJump starts the activity for type. onResume
 * reloads the history for type each time the screen comes back and shows or hides the history
 * block cl.
 */
package com.cybevo.lovejinan.ui.search;

import android.content.ContentValues;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.db.MySQLiteOpenHelper;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.SearchHotKeyWordModel;
import com.cybevo.lovejinan.model.SearchHotKeyWordModelAll;
import com.cybevo.lovejinan.model.SearchResModel;
import com.cybevo.lovejinan.presenter.SearchPresenter;
import com.cybevo.lovejinan.presenter.contract.SearchContract;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.taglayout.FlowTagLayout;
import com.cybevo.lovejinan.weight.taglayout.OnTagClickListener;
import com.cybevo.lovejinan.weight.taglayout.TagAdapter;
import com.cybevo.lovejinan.weight.taglayout.TagAdapterForHistory;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchContract.View {
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_ll)
    LinearLayout ll;
    @BindView(R.id.flow_layout)
    FlowTagLayout flowTagLayout;
    @BindView(R.id.search_cl)
    LinearLayout cl;
    @BindView(R.id.flow_layout_history_del)
    ImageView delIv;
    @BindView(R.id.flow_layout_history)
    FlowTagLayout flowTagLayoutHistory;


    private SearchPresenter presenter;

    /**
     * Hot keywords handed to mTopAdapter; hot tag click positions index into this list, so it must
     * keep the same order as the adapter's data.
     */
    private List<String> list = new ArrayList<>();
    /**
     * History keywords for the current type, replaced on each getHistoryList call; history tag
     * clicks read names from it by position.
     */
    private List<String> listHistory = new ArrayList<>();


    private TagAdapter<String> mTopAdapter;

    private TagAdapterForHistory<String> historyAdapter;
    private MySQLiteOpenHelper mySQLiteOpenHelper;
    /**
     * One ContentValues reused by every save; each save puts the same four keys id, name, time and
     * type, so the previous values are overwritten rather than carried over.
     */
    private ContentValues contentValues;
    private int maxNum = 50;//设最大输入为50个字

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search;
    }

    /**
     * Search category from the intent; "main", "news", "goods" and "earnScore" pick the
     * hot-keyword request, the history rows and the result screen.
     */
    private String type;


    @Override
    protected void initViews() {
        mySQLiteOpenHelper = MySQLiteOpenHelper.getInstance(this, 3);
        presenter = new SearchPresenter();
        presenter.attatchView(this);
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "main"; //避免这里为空
        }
        contentValues = new ContentValues();

        // Both tag layouts get their adapters before the presenter is asked for keywords, since
        // the load callbacks write into mTopAdapter.
        initHistoryFlowTabLayout();
        initFlowTabLayout();


        // "main" uses the single hot-keyword list; every other type asks for the combined model,
        // and loadSearchHotKeyWordsAll takes the part that matches type.
        if ("main".equals(type)) {
            presenter.getSearchHotKeyWords();
        } else {
            presenter.getSearchHotKeyWordsAll();
        }


        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text beyond maxNum is cut in one pass; setText triggers this watcher once more
                // with length == maxNum.
                if (s.length() > maxNum) {
                    // 截取最大字数的长度
                    String newStr = s.subSequence(0, maxNum).toString();
                    searchEt.setText(newStr);
                    // Keeps the cursor at the end of the cut text.
                    searchEt.setSelection(maxNum);
                }

            }
        });

        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = searchEt.getText().toString();
                // Empty text is rejected with a toast before anything is saved or started; text
                // made only of spaces passes, because TextUtils.isEmpty checks only for null and
                // zero length.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showToast("内容不能为空");
                    return;
                }
                contentValues.put("id", getUId());
                contentValues.put("name", keyword);
                // time is the current epoch milliseconds, stored as a string.
                contentValues.put("time", String.valueOf(System.currentTimeMillis()));
                contentValues.put("type", type);
                mySQLiteOpenHelper.insertData(contentValues);
                dpJump(keyword);

            }
        });

    }

    //热点词汇
    private void initFlowTabLayout() {
        mTopAdapter = new TagAdapter<>(this);
        flowTagLayout.setTagCheckedMode(0);
        flowTagLayout.setAdapter(mTopAdapter);
        flowTagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {


                // A hot tag click saves the keyword to history under the current type before
                // jumping, just like a typed search.
                contentValues.put("id", getUId());
                contentValues.put("name", list.get(position));
                contentValues.put("time", String.valueOf(System.currentTimeMillis()));
                contentValues.put("type", type);
                mySQLiteOpenHelper.insertData(contentValues);
                dpJump(list.get(position));
            }
        });
    }


    /**
     * 初始化历史记录
     */
    private void initHistoryFlowTabLayout() {

        historyAdapter = new TagAdapterForHistory<>(this);
        flowTagLayoutHistory.setTagCheckedMode(0);
        flowTagLayoutHistory.setAdapter(historyAdapter);
        flowTagLayoutHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {


                // Clicking a history tag stores that keyword again with a new time, then jumps.
                contentValues.put("id", getUId());
                contentValues.put("name", listHistory.get(position));
                contentValues.put("time", String.valueOf(System.currentTimeMillis()));
                contentValues.put("type", type);
                mySQLiteOpenHelper.insertData(contentValues);
                dpJump(listHistory.get(position));
            }
        });

        delIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogModel dialogModel = new DialogModel();
                dialogModel.setContent("您确定要清空搜索历史吗？");

                // The dialog is shown first and its listener set afterwards; confirming calls
                // cleanUpData, reloads listHistory and hides the history block cl.
                CustomDialog.getInstance(SearchActivity.this).showAtCenter(dialogModel);
                CustomDialog.getInstance(SearchActivity.this).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View v) {
                        mySQLiteOpenHelper.cleanUpData();
                        getHistoryList();
                        cl.setVisibility(View.GONE);
                    }
                });


            }
        });

    }

    /**
     * Opens the result screen for type and passes keyword as the "keyword" extra, which
     * SearchResActivity reads in initViews; for example, type "news" starts SearchResNewsActivity.
     */
    private void dpJump(String keyword) {
        Intent intent = new Intent();
        switch (type) {
            case "main"://综合
                intent = new Intent(SearchActivity.this, SearchResActivity.class).putExtra("keyword", keyword);
                break;
            case "news"://资讯
                intent = new Intent(SearchActivity.this, SearchResNewsActivity.class).putExtra("keyword", keyword);
                break;
            case "goods"://好物
                intent = new Intent(SearchActivity.this, SearchResGoodsActivity.class).putExtra("keyword", keyword);
                break;
            case "earnScore"://赚积分
                intent = new Intent(SearchActivity.this, SearchResEarnScoreActivity.class).putExtra("keyword", keyword);
                break;
        }
        startActivity(intent);
    }

    /**
     * 根据type获取历史记录
     */
    public List<String> getHistoryList() {

        // The old list is cleared, then the field is pointed at the list selectData returns for
        // type, so callers and the history click handler see the latest rows.
        listHistory.clear();
        listHistory = mySQLiteOpenHelper.selectData(type);
        return listHistory;
    }


    @Override
    public void loadSearchHotKeyWords(SearchHotKeyWordModel model) {
        // Hot keywords are used only when the response carries a list; they are appended to list,
        // and the whole list goes to mTopAdapter.onlyAddAll.
        if (model.getData().getHotkewords() != null) {
            list.addAll(model.getData().getHotkewords());
            mTopAdapter.onlyAddAll(list);

        }

    }

    @Override
    public void loadSearchHotKeyWordsAll(SearchHotKeyWordModelAll model) {

        // Only the part of the combined model that matches type is used; "main" has no case
        // because its keywords arrive through loadSearchHotKeyWords.
        switch (type) {
            case "news":
                list.addAll(model.getData().getArchives());
                break;
            case "goods":
                list.addAll(model.getData().getGoods());
                break;
            case "earnScore":
                list.addAll(model.getData().getSubject());
                break;
        }

        mTopAdapter.onlyAddAll(list);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // In the end cl is visible only when the reloaded history is non-empty and isLogin() is
        // true; otherwise the else branch hides it.
        if (getHistoryList().size() > 0) {
            cl.setVisibility(View.VISIBLE);
        }
        historyAdapter.clearAndAddAll(getHistoryList());
        if (listHistory.size() > 0 && isLogin()) {
            cl.setVisibility(View.VISIBLE);
            // post defers the check until after layout, when getMeasuredHeight is known; a history
            // taller than six times dp_40 is fixed at that height, e.g. with dp_40 at 120 pixels,
            // a 900-pixel list is capped at 720.
            flowTagLayoutHistory.post(new Runnable() {
                @Override
                public void run() {
                    if (flowTagLayoutHistory.getMeasuredHeight() > getResources().getDimensionPixelOffset(R.dimen.dp_40) * 6) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.height = getResources().getDimensionPixelOffset(R.dimen.dp_40) * 6;
                        flowTagLayoutHistory.setLayoutParams(lp);
                    }
                }
            });

        } else {


            cl.setVisibility(View.GONE);
        }
    }


    /**
     * Results are shown by the result activities, so this screen ignores them.
     */
    @Override
    public void loadSearchRes(List<SearchResModel.DataBean.SearchListBean> modelList) {

    }

}
