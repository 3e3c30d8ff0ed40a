package com.cybevo.lovejinan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.LogAndRegModel;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: the real app in Robolectric against a backend on this machine that
 * answers each path with the JSON a test gives ({@link #answer}), and records the requests.
 * Network calls run at once on the calling thread; {@link #idle()} delivers their results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

  private static final Map<String, String> ANSWERS = new HashMap<>();
  /** utils dialogs that keep one instance, and the screen it was built on, in statics. */
  private static final String[] DIALOGS = {"AskingDialog", "CommentDialog", "CustomDialog",
      "CustomTipDialog", "MyProgressDialog", "ShareDialog", "UphotoUploadDialog"};
  private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
  protected static final MockWebServer SERVER = new MockWebServer();

  static {
    SERVER_LOG.setLevel(Level.WARNING);
    SERVER.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        String body = ANSWERS.get(request.getRequestUrl().encodedPath());
        return body == null
            ? new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"msg\":\"none\"}")
            : new MockResponse().setBody(body);
      }
    });
    try {
      SERVER.start();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    System.setProperty("lovejinan.base_url", SERVER.url("/").toString());
  }

  @Before
  public void resetApp() throws Exception {
    ANSWERS.clear();
    while (SERVER.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
      // drops what an earlier test sent
    }
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    for (String name : DIALOGS) {
      for (Field f : Class.forName("com.cybevo.lovejinan.utils." + name).getDeclaredFields()) {
        if (Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
          f.setAccessible(true);
          f.set(null, null);
        }
      }
    }
    allowClick();
  }

  /**
   * AppConfig keeps the first Application it sees, and with it that test's stored login and
   * flags; it is dropped after each test, so the next Application (made before @Before) reads its
   * own.
   */
  @After
  public void forgetAppConfig() throws Exception {
    Field config = AppConfig.class.getDeclaredField("appConfig");
    config.setAccessible(true);
    config.set(null, null);
  }

  /** Lifts the guards against repeated taps: the app's (ClickUtil, CustomUtils), the picker's. */
  protected static void allowClick() throws Exception {
    for (String guard : new String[] {"com.cybevo.lovejinan.utils.ClickUtil.sLastClickTime",
        "com.cybevo.lovejinan.utils.CustomUtils.sLastClickTime",
        "com.luck.picture.lib.tools.DoubleUtils.lastClickTime"}) {
      int dot = guard.lastIndexOf('.');
      Field last = Class.forName(guard.substring(0, dot)).getDeclaredField(guard.substring(dot + 1));
      last.setAccessible(true);
      last.setLong(null, 0);
    }
  }

  /** The backend answers requests to this path (e.g. "/api/user/index") with this JSON. */
  protected static void answer(String path, String json) {
    ANSWERS.put(path, json.replace('\'', '"'));
  }

  /** The next request the app sent, or null when it sent none. */
  protected static RecordedRequest request() throws InterruptedException {
    return SERVER.takeRequest(0, TimeUnit.MILLISECONDS);
  }

  /** The next request the app sent to this path (skipping others), or null. */
  protected static RecordedRequest request(String path) throws InterruptedException {
    for (RecordedRequest r = request(); r != null; r = request()) {
      if (r.getRequestUrl().encodedPath().equals(path)) {
        return r;
      }
    }
    return null;
  }

  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static <T extends Activity> T launch(Class<T> type) {
    return launch(type, new Intent());
  }

  protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
    intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    idle();
    return activity;
  }

  /** The activity the given one started last, or null. */
  protected static Intent started(Activity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  /** Stores a logged-in user as a login answer would. */
  protected static void logIn(int uid) {
    MyApplication.getInstance().saveUserInfo(new Gson().fromJson(("{'user_id':" + uid
        + ",'token':'token-" + uid + "','username':'user" + uid + "','nickname':'用户" + uid
        + "','avatar':'','mobile':'13800000000'}").replace('\'', '"'),
        LogAndRegModel.DataBean.UserinfoBean.class));
  }

  /** The laid-out row at this position of the list with this id under root. */
  protected static View row(View root, int listId, int position) {
    idle();
    RecyclerView list = root.findViewById(listId);
    list.scrollToPosition(position);
    idle();
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The text of the TextView with this id under root. */
  protected static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The fields of a form-encoded request body. */
  protected static Map<String, String> form(RecordedRequest request) throws IOException {
    Map<String, String> fields = new HashMap<>();
    for (String pair : request.getBody().readUtf8().split("&")) {
      String[] kv = pair.split("=", 2);
      fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
    }
    return fields;
  }
}
