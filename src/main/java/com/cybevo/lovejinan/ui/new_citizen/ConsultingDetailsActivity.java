package com.cybevo.lovejinan.ui.new_citizen;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.CommentCitizenAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentDetailsModel;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.model.ConsultingDetailsModel;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.NewsHandleModel;
import com.cybevo.lovejinan.presenter.CommentDetailsConsultingPresenter;
import com.cybevo.lovejinan.presenter.ConsultingDetailsPresenter;
import com.cybevo.lovejinan.presenter.contract.CommentDetailsConsultingContract;
import com.cybevo.lovejinan.presenter.contract.ConsultingDetailsContract;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.utils.CommentDialog;
import com.cybevo.lovejinan.utils.CusToastUtil;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One consultation (extras "id", "status"). An approved one (any status but 0 pending and -1
 * rejected) shows its comments with reply, like, delete and reply paging, and can be liked,
 * collected and shared. A pending or rejected one, opened from the user's own list, can be edited
 * or deleted instead; the result extra "position" tells that list 1 (deleted) or 2 (edited).
 */
public class ConsultingDetailsActivity extends BaseActivity
        implements ConsultingDetailsContract.View, CommentDetailsConsultingContract.View {

    /**
     * Item type sent with the like, collect and share requests.
     */
    private static final String TYPE = "consulting";

    private SmartRefreshLayout smartRefreshLayout;
    private TextView titleTv;
    private TextView dateTv;
    private TextView contentTv;
    private TextView replyTv;
    private CheckBox zanCbx;
    private CheckBox collectCbx;

    private ConsultingDetailsPresenter presenter;
    private CommentDetailsConsultingPresenter commentPresenter;
    private CommentCitizenAdapter adapter;
    private List<CommentModel.DataBeanX.DataBean> list = new ArrayList<>();
    private ConsultingDetailsModel.DataBean details;
    private int id;
    private int curPage = 1;
    /**
     * Comment whose replies are being paged, and reply index of a pending delete (-1 for the
     * comment itself); the consulting callbacks do not carry them back.
     */
    private int morePosition;
    private int delChildPosition;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_consulting_details;
    }

    @Override
    protected void initViews() {
        id = getIntent().getIntExtra("id", 0);
        int status = getIntent().getIntExtra("status", 1);
        myTitleBar.setTitle("咨询详情");
        smartRefreshLayout = findViewById(R.id.consulting_details_refresh);
        titleTv = findViewById(R.id.consulting_details_title);
        dateTv = findViewById(R.id.consulting_details_date);
        contentTv = findViewById(R.id.consulting_details_content);
        replyTv = findViewById(R.id.consulting_details_reply);
        zanCbx = findViewById(R.id.consulting_details_zan);
        collectCbx = findViewById(R.id.consulting_details_collect);

        presenter = new ConsultingDetailsPresenter();
        presenter.attatchView(this);
        presenter.getConsultingDetails(id);

        if (0 == status || -1 == status) {
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(false);
            findViewById(R.id.consulting_details_bottom).setVisibility(View.GONE);
            View editTv = findViewById(R.id.consulting_details_edit);
            editTv.setVisibility(View.VISIBLE);
            editTv.setOnClickListener(v -> {
                if (details == null) return;
                startActivityForResult(new Intent(this, AddConsultingActivity.class).putExtra("id", id)
                        .putExtra("title", details.getTitle()).putExtra("content", details.getContent())
                        .putExtra("images", details.getImages()), 2);
            });
            myTitleBar.setRightStr("删除");
            myTitleBar.setRightBtnClickListener(v -> {
                DialogModel model = new DialogModel();
                model.setContent("您确定要删除该咨询吗？");
                CustomDialog.getInstance(this).showAtCenter(model);
                CustomDialog.getInstance(this).setOnDialogClickLinstener(view -> presenter.delConsulting(0, id));
            });
            return;
        }

        commentPresenter = new CommentDetailsConsultingPresenter();
        commentPresenter.attatchView(this);
        initComments();
        zanCbx.setOnClickListener(v -> {
            if (!isLogin()) {
                zanCbx.setChecked(false);
                toLogin();
                return;
            }
            presenter.newsZan(id, TYPE);
        });
        collectCbx.setOnClickListener(v -> {
            if (!isLogin()) {
                collectCbx.setChecked(false);
                toLogin();
                return;
            }
            presenter.newsCollect(id, TYPE);
        });
        findViewById(R.id.consulting_details_share).setOnClickListener(v -> presenter.newsShare(id, TYPE));
        findViewById(R.id.consulting_details_comment).setOnClickListener(v -> showCommentDialog(-1, 0, null));
    }

    private void initComments() {
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            curPage = 1;
            getComments();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            curPage++;
            getComments();
        });
        adapter = new CommentCitizenAdapter(this, list);
        RecyclerView recyclerView = findViewById(R.id.consulting_details_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new CommentCitizenAdapter.OnItemClick() {
            @Override
            public void onPhotoClick(int position, int user_id) {
                startActivity(new Intent(ConsultingDetailsActivity.this, HomePageActivity.class).putExtra("uid", user_id));
            }

            @Override
            public void onReplyClick(int position, String nickname, int replyId) {
                showCommentDialog(position, replyId, "回复" + nickname);
            }

            @Override
            public void onZanClick(View view, int position) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                presenter.zanComment(position, list.get(position).getId());
            }

            @Override
            public void onChildZanClick(int position, int childPosition, int replyId) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                presenter.zanChildComment(position, childPosition, replyId);
            }

            @Override
            public void onDelClick(int position, int childPosition, int replyId) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                DialogModel model = new DialogModel();
                model.setContent("您确定要删除该评论吗？");
                CustomDialog.getInstance(ConsultingDetailsActivity.this).showAtCenter(model);
                CustomDialog.getInstance(ConsultingDetailsActivity.this).setOnDialogClickLinstener(view -> {
                    delChildPosition = childPosition;
                    presenter.delComment(position, replyId);
                });
            }

            @Override
            public void onMoreClick(int position, int cmtId) {
                // Each comment pages its own replies; the first page replaces the inline preview.
                int replyPage = list.get(position).getReply_page();
                if (replyPage == 0) {
                    list.get(position).getReply().clear();
                }
                list.get(position).setReply_page(replyPage + 1);
                morePosition = position;
                Map<String, Object> map = new HashMap<>();
                map.put("id", cmtId);
                map.put("limit", 10);
                map.put("page", replyPage + 1);
                commentPresenter.getCommentDetails(map);
            }
        });
        getComments();
    }

    private void getComments() {
        Map<String, Object> map = new HashMap<>();
        map.put("consulting_id", id);
        map.put("limit", 10);
        map.put("page", curPage);
        presenter.getComments(map);
    }

    /**
     * position -1 with pid 0 posts a top-level comment; otherwise a reply to comment pid in row
     * position.
     */
    private void showCommentDialog(int position, int pid, String hint) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        DialogModel model = new DialogModel();
        model.setHintText(hint);
        CommentDialog.getInstance(this).showAtBottom(model);
        CommentDialog.getInstance(this).setOnDialogClickLinstener(content -> {
            Map<String, Object> map = new HashMap<>();
            map.put("consulting_id", id);
            map.put("pid", pid);
            map.put("content", content);
            presenter.addComment(position, map);
        });
    }

    @Override
    public void loadConsultingDetails(ConsultingDetailsModel data) {
        details = data.getData();
        if (details == null) return;
        titleTv.setText(details.getTitle());
        dateTv.setText(details.getCreate_date());
        contentTv.setText(details.getContent());
        replyTv.setText(details.getReply());
        replyTv.setVisibility(isEmpty(details.getReply()) ? View.GONE : View.VISIBLE);
        zanCbx.setText("" + details.getLikes());
        zanCbx.setChecked(1 == details.getLike_status());
        collectCbx.setChecked(1 == details.getCollection_status());
    }

    @Override
    public void loadComments(CommentModel.DataBeanX data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (data.getData() != null && data.getData().size() > 0) {
            if (curPage == 1) {
                list.clear();
                hideNoData();
            }
            list.addAll(data.getData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
                mEmptyLayout.setEmptyImage(R.drawable.icon_comment_nodata);
                mEmptyLayout.setEmptyMessage("");
            } else {
                ToastUtils.showToast("没有更多内容了");
            }
        }
    }

    @Override
    public void loadCommentDetails(List<CommentDetailsModel.DataBean.ReplyBean> data) {
        if (data.size() > 0) {
            list.get(morePosition).getReply().addAll(data);
            list.get(morePosition).setReply_size(data.size());
        } else {
            // -1 tells the adapter that this comment's replies have run out.
            list.get(morePosition).setReply_size(-1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadAddComment(int pos, AddCommentModel data) {
        if (data.getCode() != 1) {
            showErrorMsg(data.getMsg());
            return;
        }
        CusToastUtil.show(data.getMsg());
        if (-1 == pos) {
            hideNoData();
            list.add(0, data.getData());
        } else {
            list.get(pos).getReply().addAll(0, data.getData().getReply());
            list.get(pos).setReply_count(data.getData().getReply_count());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadZanComment(int pos, JsonObject data) {
        JsonObject res = data.get("data").getAsJsonObject();
        list.get(pos).setLikes(res.get("likesCount").getAsInt());
        list.get(pos).setIs_likes(!"hidden".equals(res.get("status").getAsString()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadChildZanComment(int pos, int childPosition, JsonObject data) {
        // The presenter hands back the reply's index inside the comment's reply list here.
        JsonObject res = data.get("data").getAsJsonObject();
        CommentModel.DataBeanX.DataBean.ReplyBean reply = list.get(pos).getReply().get(childPosition);
        reply.setLikes(res.get("likesCount").getAsInt());
        reply.setIs_likes(!"hidden".equals(res.get("status").getAsString()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDelComment(int pos, JsonObject data) {
        if (1 == data.get("code").getAsInt()) {
            if (-1 == delChildPosition) {
                list.remove(pos);
                if (list.size() < 1) {
                    showNoData();
                }
            } else {
                list.get(pos).getReply().remove(delChildPosition);
            }
            adapter.notifyDataSetChanged();
        }
        CusToastUtil.show(data.get("msg").getAsString());
    }

    @Override
    public void loadDelConsulting(int id, JsonObject data) {
        setResult(RESULT_OK, new Intent().putExtra("position", 1));
        finish();
    }

    @Override
    public void loadZanRes(NewsHandleModel data) {
        zanCbx.setChecked(1 == data.getData().getStatus());
        zanCbx.setText("" + data.getData().getLikes());
    }

    @Override
    public void loadCollectRes(NewsHandleModel data) {
        collectCbx.setChecked(1 == data.getData().getStatus());
    }

    @Override
    public void loadShareRes(NewsHandleModel data) {
        NewsHandleModel.DataBean.Share_contentBean share = data.getData().getShare_content();
        ShareDialog.getInstance(this).showAtBottom(share.getTitle(), share.getUrl(), share.getImage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Edited: the list that opened this screen reloads it.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().putExtra("position", 2));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommentDialog.getInstance(this).destoryDialog();
        ShareDialog.getInstance(this).destoryDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CustomDialog.getInstance(this).destoryDialog();
        presenter.detachView();
        if (commentPresenter != null) {
            commentPresenter.detachView();
        }
    }
}
