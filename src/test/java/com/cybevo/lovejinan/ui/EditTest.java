package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.utils.EditDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing the profile on EditActivity: nickname, bio, gender and avatar. */
public class EditTest extends AppTest {

  @Before
  public void forgetDialogs() throws Exception {
    forgetInstance(EditDialog.class);
  }

  private static final String SAVED = "{'code':1,'msg':'修改成功','data':{'userinfo':{'user_id':5,"
      + "'token':'token-5','username':'user5','nickname':'新昵称','avatar':'http://127.0.0.1/a.png',"
      + "'mobile':'13800000000','bio':'爱读书','gender':2}}}";

  private static String text(Activity page, int id) {
    return ((TextView) page.findViewById(id)).getText().toString();
  }

  @Test
  public void editedNicknameBioAndGenderAreSentAndStored() throws Exception {
    answer("/api/user/profile", SAVED);
    logIn(5);
    EditActivity edit = launch(EditActivity.class);
    assertEquals("用户5", text(edit, R.id.edit_name));
    assertEquals("女", text(edit, R.id.edit_sex));

    click(edit.findViewById(R.id.edit_name));
    android.app.AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) nameDialog.findViewById(R.id.layout_et)).setText("新昵称");
    click(nameDialog.findViewById(R.id.layout_submit));
    assertEquals("新昵称", text(edit, R.id.edit_name));
    ((EditText) edit.findViewById(R.id.edit_sign)).setText("爱读书");
    click(edit.findViewById(R.id.edit_sex));
    Dialog picker = ShadowDialog.getLatestDialog();
    click(picker.findViewById(R.id.business_sublit));
    assertEquals("保密", text(edit, R.id.edit_sex));

    click(edit.findViewById(R.id.edit_submit));
    RecordedRequest sent = request("/api/user/profile");
    assertEquals("新昵称", form(sent, "nickname"));
    assertEquals("爱读书", form(sent, "bio"));
    assertEquals("2", form(sent, "gender"));
    assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    assertEquals("新昵称", MyApplication.getInstance().getProperty("user.nickname"));
    assertEquals("2", MyApplication.getInstance().getProperty("user.gender"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    assertTrue(edit.isFinishing());
  }

  @Test
  public void chosenAvatarIsUploadedThenItsUrlSentWithTheProfile() throws Exception {
    answer("/api/Common/upload", "{'code':1,'msg':'ok','data':[{'url':'http://127.0.0.1/a.png'}]}");
    answer("/api/user/profile", SAVED);
    logIn(5);
    EditActivity edit = launch(EditActivity.class);

    click(edit.findViewById(R.id.edit_uphoto));
    Intent gallery = started(edit);
    File picture = File.createTempFile("crop", ".png");
    LocalMedia media = new LocalMedia();
    media.setCut(true);
    media.setCutPath(picture.getPath());
    shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK,
        PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    click(edit.findViewById(R.id.edit_submit));

    String upload = request("/api/Common/upload").getBody().readUtf8();
    assertTrue(upload.contains("name=\"file[]\"; filename=\"" + picture.getName() + "\""));
    assertTrue(upload.contains("name=\"pathname\""));
    assertEquals("http://127.0.0.1/a.png", form(request("/api/user/profile"), "avatar"));
    assertEquals("http://127.0.0.1/a.png", MyApplication.getInstance().getProperty("user.avatar"));
  }

  @Test
  public void expiredLoginSendsUserToLoginAndForgetsThem() throws Exception {
    answer("/api/user/profile", "{'code':401,'msg':'请重新登录'}");
    logIn(5);
    EditActivity edit = launch(EditActivity.class);

    click(edit.findViewById(R.id.edit_submit));

    assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
    assertEquals(LoginActivity.class.getName(), started(edit).getComponent().getClassName());
    assertFalse(MyApplication.getInstance().isLogin());
  }
}
