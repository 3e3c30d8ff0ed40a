package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.GoodOrSuiShouPaiBean;
import com.google.gson.Gson;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Editing one of my good deeds (编辑好事), opened from my deeds with the row as "bean". */
public class GoodEditTest extends AppTest {

  @Test
  public void editSendsTheChangedTextWithTheDeedsOwnCategoryFilesAndPlace() throws Exception {
    answer("/api/thing/catelist", "{'code':1,'data':[{'id':1,'name':'助人'},{'id':2,'name':'环保'}]}");
    answer("/api/thing/editThing", "{'code':1,'msg':'ok'}");
    GoodOrSuiShouPaiBean bean = new Gson().fromJson(("{'id':12,'type':1,'content':'旧','cname':'环保',"
        + "'address':'泉城广场','lat':'36.6','lon':'117.0','files_path':['a.jpg','b.jpg']}")
        .replace('\'', '"'), GoodOrSuiShouPaiBean.class);
    GoodEditActivity edit = launch(GoodEditActivity.class, new Intent().putExtra("bean", bean));

    ((EditText) edit.findViewById(R.id.add_good_et)).setText("捡到钱包交给警察");
    edit.findViewById(R.id.add_good_btn).performClick();
    idle();
    Map<String, String> sent = form(request("/api/thing/editThing"));
    assertEquals("12", sent.get("thing_id"));
    assertEquals("2", sent.get("category_id"));
    assertEquals("捡到钱包交给警察", sent.get("content"));
    assertEquals("a.jpg,b.jpg", sent.get("files_path"));
    assertEquals("36.6", sent.get("lat"));
    assertEquals("117.0", sent.get("lng"));
    assertEquals("泉城广场", sent.get("address"));

    ShadowDialog.getLatestDialog().findViewById(R.id.tip_dialog_submit).performClick();
    assertTrue(edit.isFinishing());
  }
}
