package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.CommentDetailsAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentDetailsModel;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.presenter.CommentDetailsPresenter;
import com.cybevo.lovejinan.presenter.contract.CommentDetailsContract;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.utils.CommentDialog;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The full reply thread of one article comment (the "model" extra, a CommentModel.DataBeanX.DataBean
 * from NewsDetailsActivity): the comment on top, its replies paged below. Replies can be answered,
 * liked and, by their author, deleted.
 */
public class CommentDetailsActivity extends BaseActivity implements CommentDetailsContract.View {

    private SmartRefreshLayout smartRefreshLayout;
    private CommentModel.DataBeanX.DataBean model;
    private List<CommentModel.DataBeanX.DataBean.ReplyBean> list = new ArrayList<>();
    private CommentDetailsAdapter adapter;
    private CommentDetailsPresenter presenter;
    private int curPage = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_comment_details;
    }

    @Override
    protected void initViews() {
        presenter = new CommentDetailsPresenter();
        presenter.attatchView(this);
        model = getIntent().getParcelableExtra("model");

        ImageView photo = findViewById(R.id.comment_details_photo);
        Glide.with(this).load(model.getAvatar()).into(photo);
        photo.setOnClickListener(v -> toHomePage(model.getUser_id()));
        ((TextView) findViewById(R.id.comment_details_uname)).setText(model.getNickname());
        ((TextView) findViewById(R.id.comment_details_content)).setText(model.getContent());
        ((TextView) findViewById(R.id.comment_details_time)).setText(model.getCreate_date());
        findViewById(R.id.comment_details_reply).setOnClickListener(v -> reply(model.getId(), model.getNickname()));

        smartRefreshLayout = findViewById(R.id.comment_details_smart_refresh);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            curPage = 1;
            smartRefreshLayout.setEnableLoadMore(true);
            getReplies();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            curPage++;
            getReplies();
        });

        RecyclerView recyclerView = findViewById(R.id.comment_details_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentDetailsAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new CommentDetailsAdapter.OnItemClick() {
            @Override
            public void onPhotoClick(View view, int position) {
                toHomePage(list.get(position).getUser_id());
            }

            @Override
            public void onReplyClick(View view, int position) {
                reply(list.get(position).getId(), list.get(position).getNickname());
            }

            @Override
            public void onZanClick(View view, int position) {
                if (!isLogin()) {
                    // The checkbox has already toggled itself; rebinding puts it back.
                    adapter.notifyItemChanged(position);
                    toLogin();
                    return;
                }
                presenter.zanComment(position, list.get(position).getId());
            }

            @Override
            public void onDelClick(View view, int position) {
                DialogModel dialogModel = new DialogModel();
                dialogModel.setContent("您确定要删除该评论吗？");
                CustomDialog.getInstance(CommentDetailsActivity.this).showAtCenter(dialogModel);
                CustomDialog.getInstance(CommentDetailsActivity.this)
                        .setOnDialogClickLinstener(v -> presenter.delComment(position, list.get(position).getId()));
            }
        });

        getReplies();
    }

    private void getReplies() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", model.getId());
        map.put("limit", 10);
        map.put("page", curPage);
        presenter.getCommentDetails(map);
    }

    private void toHomePage(int uid) {
        startActivity(new Intent(this, HomePageActivity.class).putExtra("uid", uid));
    }

    /**
     * Answers the comment or one of its replies; pid is the id of the one answered.
     */
    private void reply(int pid, String nickname) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        DialogModel dialogModel = new DialogModel();
        dialogModel.setHintText("回复" + nickname);
        CommentDialog.getInstance(this).showAtBottom(dialogModel);
        CommentDialog.getInstance(this).setOnDialogClickLinstener(content -> {
            Map<String, Object> map = new HashMap<>();
            map.put("type", AppConfig.COMMENTTYPE_ARTICLE);
            map.put("aid", getIntent().getIntExtra("aid", 0));
            map.put("pid", pid);
            map.put("content", content);
            presenter.addComment(0, map);
        });
    }

    @Override
    public void loadCommentDetails(List<CommentDetailsModel.DataBean.ReplyBean> data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (curPage == 1) {
            list.clear();
        }
        if (data != null && data.size() > 0) {
            list.addAll(data);
        } else if (curPage > 1) {
            ToastUtils.showToast("没有更多内容了");
            smartRefreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The server returns the parent comment with the new reply in its reply list; it goes on top.
     */
    @Override
    public void loadAddComment(int pos, AddCommentModel result) {
        if (result.getCode() != 1) {
            showErrorMsg(result.getMsg());
            return;
        }
        ToastUtils.showToast(result.getMsg());
        list.addAll(0, result.getData().getReply());
        adapter.notifyDataSetChanged();
    }

    /**
     * A status of "hidden" means the like was taken back.
     */
    @Override
    public void loadZanComment(int pos, JsonObject result) {
        JsonObject data = result.get("data").getAsJsonObject();
        list.get(pos).setLikes(data.get("likesCount").getAsInt());
        list.get(pos).setIs_likes(!"hidden".equals(data.get("status").getAsString()));
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void loadDelComment(int pos, JsonObject result) {
        if (1 == result.get("code").getAsInt()) {
            list.remove(pos);
            adapter.notifyDataSetChanged();
        }
        ToastUtils.showToast(result.get("msg").getAsString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommentDialog.getInstance(this).destoryDialog();
        CustomDialog.getInstance(this).destoryDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
