package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.GoodOrSuiShouPaiBean;
import com.google.gson.Gson;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing my snapshot (编辑随手拍), opened from my feed row with the row as "bean". */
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

  /** The bean my feed row builds for the editor (its files are the server's own paths). */
  private static Intent myPost() {
    GoodOrSuiShouPaiBean bean = new Gson().fromJson(("{'id':8,'type':1,'content':'旧内容','cname':'交通',"
        + "'address':'泉城广场','lat':'36.6','lon':'117.0','files_path':['a.jpg','b.jpg']}")
        .replace('\'', '"'), GoodOrSuiShouPaiBean.class);
    return new Intent().putExtra("bean", bean);
  }
}
