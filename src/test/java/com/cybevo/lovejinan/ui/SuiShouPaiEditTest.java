package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.model.GoodOrSuiShouPaiBean;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing my snapshot (编辑随手拍), opened from my feed row with the row as "bean", and publishing a
 * new one from the feed's 发布.
 */
public class SuiShouPaiEditTest extends AppTest {

  @Test
  public void editSendsThePostWithItsOwnCategory_thenThanksAndCloses() throws Exception {
    answer("/api/thing/catelist", "{'code':1,'data':[{'id':1,'name':'环境'},{'id':2,'name':'交通'}]}");
    answer("/api/snapshot/editSnapshot", "{'code':1,'msg':'ok'}");
    SuiShouPaiEditActivity edit = launch(SuiShouPaiEditActivity.class, myPost());
    assertEquals("旧内容", ((EditText) edit.findViewById(R.id.add_suishoupai_et)).getText().toString());

    ((EditText) edit.findViewById(R.id.add_suishoupai_et)).setText("新内容");
    edit.findViewById(R.id.add_suishoupai_btn).performClick();
    idle();
    Map<String, String> sent = form(request("/api/snapshot/editSnapshot"));
    assertEquals("8", sent.get("snapshot_id"));
    assertEquals("2", sent.get("category_id"));
    assertEquals("1", sent.get("type"));
    assertEquals("新内容", sent.get("content"));
    assertEquals("a.jpg,b.jpg", sent.get("files_path"));
    assertEquals("36.6", sent.get("lat"));
    assertEquals("117.0", sent.get("lon"));
    assertEquals("泉城广场", sent.get("address"));

    Dialog thanks = ShadowDialog.getLatestDialog();
    assertEquals("您的随手拍内容已提交成功，感谢您的参与！", text(thanks.getWindow().getDecorView(), R.id.tip_dialog_content));
    thanks.findViewById(R.id.tip_dialog_submit).performClick();
    assertTrue(edit.isFinishing());
  }

  @Test
  public void editOfAVideoPostSendsTheKeptVideo() throws Exception {
    answer("/api/thing/catelist", "{'code':1,'data':[{'id':1,'name':'环境'},{'id':2,'name':'交通'}]}");
    answer("/api/snapshot/editSnapshot", "{'code':1,'msg':'ok'}");
    GoodOrSuiShouPaiBean video = new Gson().fromJson(("{'id':9,'type':2,'content':'旧视频','cname':'交通',"
        + "'address':'泉城广场','lat':'36.6','lon':'117.0','files_path':['v.mp4']}").replace('\'', '"'),
        GoodOrSuiShouPaiBean.class);
    SuiShouPaiEditActivity edit = launch(SuiShouPaiEditActivity.class, new Intent().putExtra("bean", video));
    ((EditText) edit.findViewById(R.id.add_suishoupai_et)).setText("新说明");
    edit.findViewById(R.id.add_suishoupai_btn).performClick();
    idle();
    Map<String, String> sent = form(request("/api/snapshot/editSnapshot"));
    assertEquals("9", sent.get("snapshot_id"));
    assertEquals("2", sent.get("type"));
    assertEquals("新说明", sent.get("content"));
    assertEquals("v.mp4", sent.get("files_path"));
  }

  @Test
  public void emptyTextIsRefusedBeforeSending_serverRefusalReenablesSubmit() throws Exception {
    answer("/api/thing/catelist", "{'code':1,'data':[{'id':1,'name':'环境'}]}");
    SuiShouPaiEditActivity edit = launch(SuiShouPaiEditActivity.class, myPost());
    ((EditText) edit.findViewById(R.id.add_suishoupai_et)).setText("");
    edit.findViewById(R.id.add_suishoupai_btn).performClick();
    idle();
    assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/snapshot/editSnapshot"));

    answer("/api/snapshot/editSnapshot", "{'code':0,'msg':'内容含敏感词'}");
    ((EditText) edit.findViewById(R.id.add_suishoupai_et)).setText("新内容");
    edit.findViewById(R.id.add_suishoupai_btn).performClick();
    idle();
    assertEquals("内容含敏感词", ShadowToast.getTextOfLatestToast());
    assertTrue(edit.findViewById(R.id.add_suishoupai_btn).isEnabled());
    assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void publishFromTheFeedNeedsLogin_thenAddsANewSnapshotAndTellsTheFeeds() throws Exception {
    SuiShouPaiActivity feed = launch(SuiShouPaiActivity.class);
    Intent open = opensAfterLogin(feed, feed.findViewById(R.id.titlebar_right_tv), 5,
        SuiShouPaiEditActivity.class);

    answer("/api/thing/catelist", "{'code':1,'data':[{'id':1,'name':'环境'}]}");
    answer("/api/Common/upload", "{'code':1,'data':[{'url':'/uploads/s1.jpg'}]}");
    answer("/api/snapshot/add", "{'code':1,'msg':'ok'}");
    List<String> events = new ArrayList<>();
    Disposable bus = RxBus.getInstance().toObservable(MsgEvent.class).subscribe(e -> events.add(e.getMsg()));
    SuiShouPaiEditActivity add = launch(SuiShouPaiEditActivity.class, open);
    ((EditText) add.findViewById(R.id.add_suishoupai_et)).setText("路灯坏了");
    tap(row(add.getWindow().getDecorView(), R.id.add_suishoupai_rv_upload, 0)
        .findViewById(R.id.item_filter_img));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.upload_gallery));
    pick("image/jpeg");
    shadowOf(add.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    tap(add.findViewById(R.id.add_suishoupai_addr));
    shadowOf(add).receiveResult(opens(SuiShouPaiMapActivitly.class, started(add)), Activity.RESULT_OK,
        new Intent().putExtra("address", "泉城广场").putExtra("lantitude", 36.6).putExtra("longitude", 117.0));
    tap(add.findViewById(R.id.add_suishoupai_btn));
    bus.dispose();

    Map<String, String> sent = form(request("/api/snapshot/add"));
    assertNull(sent.get("snapshot_id"));
    assertEquals("1", sent.get("category_id"));
    assertEquals("路灯坏了", sent.get("content"));
    assertEquals("/uploads/s1.jpg", sent.get("files_path"));
    assertEquals("泉城广场", sent.get("address"));
    assertTrue(events.contains("addTrend"));
  }

  /** The bean my feed row builds for the editor (its files are the server's own paths). */
  private static Intent myPost() {
    GoodOrSuiShouPaiBean bean = new Gson().fromJson(("{'id':8,'type':1,'content':'旧内容','cname':'交通',"
        + "'address':'泉城广场','lat':'36.6','lon':'117.0','files_path':['a.jpg','b.jpg']}")
        .replace('\'', '"'), GoodOrSuiShouPaiBean.class);
    return new Intent().putExtra("bean", bean);
  }
}
