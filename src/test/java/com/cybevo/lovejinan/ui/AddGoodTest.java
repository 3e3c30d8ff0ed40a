package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Posting a good deed (做好事): category, text, a photo and a place, then upload and save. */
public class AddGoodTest extends AppTest {

  @Test
  public void postsTheDeedWithItsUploadedPhotoAndPlace_thenThanks() throws Exception {
    answer("/api/thing/catelist", "{'code':1,'data':[{'id':1,'name':'助人'},{'id':2,'name':'环保'}]}");
    answer("/api/Common/upload", "{'code':1,'data':[{'url':'/uploads/u1.jpg'}]}");
    answer("/api/thing/saverecord", "{'code':1,'msg':'ok'}");
    AddGoodActivity add = launch(AddGoodActivity.class);
    row(add.getWindow().getDecorView(), R.id.rv_type, 1)
        .findViewById(R.id.item_good_type_root).performClick();
    ((EditText) add.findViewById(R.id.add_good_et)).setText("扶老人过马路");
    pickPhoto(add);
    pickPlace(add);

    add.findViewById(R.id.add_good_btn).performClick();
    idle();
    String upload = request("/api/Common/upload").getBody().readUtf8();
    assertTrue(upload.contains("dogoodthing") && upload.contains("filename=\"deed"));
    Map<String, String> sent = form(request("/api/thing/saverecord"));
    assertEquals("2", sent.get("cate_id"));
    assertEquals("1", sent.get("type"));
    assertEquals("扶老人过马路", sent.get("content"));
    assertEquals("/uploads/u1.jpg", sent.get("files_path"));
    assertEquals("36.6", sent.get("lat"));
    assertEquals("117.0", sent.get("lng"));
    assertEquals("泉城广场", sent.get("address"));
    assertEquals("您做的好事已提交成功，感谢您的参与！",
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tip_dialog_content));
  }

  @Test
  public void textPhotoAndPlaceAreEachAskedForBeforeAnyUpload() throws Exception {
    answer("/api/thing/catelist", "{'code':1,'data':[{'id':1,'name':'助人'}]}");
    AddGoodActivity add = launch(AddGoodActivity.class);
    submit(add);
    assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

    ((EditText) add.findViewById(R.id.add_good_et)).setText("扶老人过马路");
    submit(add);
    assertEquals("请选择图片或视频", ShadowToast.getTextOfLatestToast());

    pickPhoto(add);
    submit(add);
    assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/Common/upload"));
  }

  private static void submit(Activity add) {
    add.findViewById(R.id.add_good_btn).performClick();
    idle();
  }

  /** Taps the add cell, chooses the gallery, and the picker returns one photo. */
  private static void pickPhoto(Activity add) throws Exception {
    allowClick();
    PictureSelectionConfig.listener = null;
    row(add.getWindow().getDecorView(), R.id.add_good_rv_upload, 0)
        .findViewById(R.id.item_filter_img).performClick();
    idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.upload_gallery).performClick();
    idle();
    File photo = File.createTempFile("deed", ".jpg");
    LocalMedia media = new LocalMedia();
    media.setPath(photo.getPath());
    media.setMimeType("image/jpeg");
    PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    idle();
  }

  /** Taps the address and the map picker returns a place. */
  private static void pickPlace(Activity add) {
    add.findViewById(R.id.add_good_addr).performClick();
    idle();
    Intent map = shadowOf(add).getNextStartedActivity();
    assertEquals(SuiShouPaiMapActivitly.class.getName(), map.getComponent().getClassName());
    shadowOf(add).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("address", "泉城广场")
        .putExtra("lantitude", 36.6).putExtra("longitude", 117.0));
    idle();
  }
}
