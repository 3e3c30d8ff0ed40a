package com.cybevo.lovejinan.ui.new_citizen;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.GroupMenuAdapter2;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.CitizenMenuDetailsModel;
import com.cybevo.lovejinan.ui.CusWebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One citizen menu category (extras "id", "title"): its link grid, each link opened in
 * CusWebViewActivity, and the category's policy and article lists (CitizenMenuArticleActivity).
 */
public class CitizenMenuDetailsActivity extends BaseActivity {

    private int id;
    private GroupMenuAdapter2 adapter;
    private List<CitizenMenuDetailsModel.DataBean.InfoBean.LinkBean> list = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_citizen_menu_details;
    }

    @Override
    protected void initViews() {
        id = getIntent().getIntExtra("id", 0);
        myTitleBar.setTitle(getIntent().getStringExtra("title"));

        adapter = new GroupMenuAdapter2(this, LayoutInflater.from(this), list, "");
        adapter.setActionListener(new GroupMenuAdapter2.ActionListener() {
            @Override
            public void onItemChecked(CitizenMenuDetailsModel.DataBean.InfoBean.LinkBean bean) {
                startActivity(new Intent(CitizenMenuDetailsActivity.this, CusWebViewActivity.class)
                        .putExtra("title", bean.getTitle()).putExtra("url", bean.getUrl()));
            }

            @Override
            public void onCancel() {

            }
        });
        RecyclerView recyclerView = findViewById(R.id.citizen_menu_details_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.citizen_menu_details_policy).setOnClickListener(v -> toArticles("policy"));
        findViewById(R.id.citizen_menu_details_article).setOnClickListener(v -> toArticles("article"));

        new MyLoader().getCitizenMenuIndex(id).compose(this.<CitizenMenuDetailsModel>bindLifecycle())
                .subscribe(model -> {
                    if (1 == model.getCode()) {
                        if (model.getData() != null && model.getData().getInfo() != null
                                && model.getData().getInfo().getLink() != null) {
                            list.addAll(model.getData().getInfo().getLink());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        showErrorMsg(model.getMsg());
                    }
                }, throwable -> showErr(ExceptionHandle.handleException(throwable)));
    }

    private void toArticles(String type) {
        startActivity(new Intent(this, CitizenMenuArticleActivity.class).putExtra("id", id).putExtra("type", type));
    }
}
