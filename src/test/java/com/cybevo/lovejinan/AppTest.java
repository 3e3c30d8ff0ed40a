package com.cybevo.lovejinan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.LogAndRegModel;
import com.cybevo.lovejinan.ui.MainActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Base of the app's tests: the real app in Robolectric against a backend on this machine that
 * answers each path with the JSON a test gives ({@link #answer}), and records the requests.
 * Network calls run at once on the calling thread; {@link #idle()} delivers their results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

  private static final Map<String, String> ANSWERS = new HashMap<>();
  private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
  protected static final MockWebServer SERVER = new MockWebServer();
  private static final Map<String, Integer> FAILURES = new HashMap<>();
  /** utils dialogs that keep one instance, and the screen it was built on, in statics. */
  private static final String[] DIALOGS = {"AskingDialog", "CommentDialog", "CustomDialog",
      "CustomTipDialog", "MyProgressDialog", "ShareDialog", "UphotoUploadDialog"};
  private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

  static {
    SERVER_LOG.setLevel(Level.WARNING);
    SERVER.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        Integer failure = FAILURES.get(request.getRequestUrl().encodedPath());
        if (failure != null) {
          return new MockResponse().setResponseCode(failure).setBody("{}");
        }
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
    FAILURES.clear();
    while (SERVER.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
      // drops what an earlier test sent
    }
    forgetLastTest();
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    for (String name : DIALOGS) {
      for (Field f : Class.forName("com.cybevo.lovejinan.utils." + name).getDeclaredFields()) {
        if (Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
          f.setAccessible(true);
          f.set(null, null);
        }
      }
    }
  }

  /**
   * What a test leaves in the app's statics must not reach the next: AppConfig keeps the first
   * Application it sees (so its stored user too), the tap throttle keeps the time of the last
   * tap while each test's clock starts anew, and ButterKnife's click debounce is re-armed by a
   * main-looper post that a test may leave queued.
   */
  private static void forgetLastTest() throws Exception {
    Field config = AppConfig.class.getDeclaredField("appConfig");
    config.setAccessible(true);
    config.set(null, null);
    allowClick();
    Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
    clicks.setAccessible(true);
    clicks.set(null, true);
  }

  /**
   * Leaves the screens a test launched, as a user would: their timers stop and the shared dialogs
   * they tear down on pause do not reach the next test.
   */
  @After
  public void closeScreens() throws Exception {
    for (ActivityController<?> screen : LAUNCHED) {
      try {
        screen.pause().stop().destroy();
      } catch (RuntimeException e) {
        // a screen the test already finished
      }
    }
    LAUNCHED.clear();
    forgetLastTest();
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
    ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
    LAUNCHED.add(screen);
    T activity = screen.get();
    idle();
    return activity;
  }

  /**
   * As launch, but the backend answers only once the screen has been drawn, as over a real
   * network: for screens that measure their text when the answer comes.
   */
  protected static <T extends Activity> T launchOverNetwork(Class<T> type, Intent intent) {
    TestScheduler network = new TestScheduler();
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
    T activity = launch(type, intent);
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    network.triggerActions();
    idle();
    return activity;
  }

  /** Fails unless the intent opens that screen; returns it, for its extras. */
  protected static Intent opens(Class<? extends Activity> screen, Intent intent) {
    Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
    return intent;
  }

  /**
   * Taps a login-gated entry of the screen: logged out it opens login; then user uid logs in and
   * the same tap opens this screen, whose intent is returned.
   */
  protected static Intent opensAfterLogin(Activity from, View entry, int uid, Class<? extends Activity> screen) {
    tap(entry);
    opens(com.cybevo.lovejinan.ui.LoginActivity.class, started(from));
    logIn(uid);
    tap(entry);
    return opens(screen, started(from));
  }

  /** The activity the given one started last, or null; the system's permission request is no app screen. */
  protected static Intent started(Activity activity) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    return intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())
        ? started(activity) : intent;
  }

  /** Stores a logged-in user as a login answer would. */
  protected static void logIn(int uid) {
    MyApplication.getInstance().saveUserInfo(new Gson().fromJson(("{'user_id':" + uid
        + ",'token':'token-" + uid + "','username':'user" + uid + "','nickname':'用户" + uid
        + "','avatar':'','mobile':'13800000000'}").replace('\'', '"'),
        LogAndRegModel.DataBean.UserinfoBean.class));
  }

  /** The view under the activity's window showing exactly this text, or null. */
  protected static TextView findText(Activity activity, String text) {
    return withText(activity.getWindow().getDecorView(), text);
  }

  
  /** The list row (the RecyclerView item) holding this view. */
  protected static View rowOf(View view) {
    while (!(view.getParent() instanceof RecyclerView)) {
      view = (View) view.getParent();
    }
    return view;
  }

  /** Lets two seconds pass, so screens that drop quick repeated taps take the next one. */
  protected static void letTimePass() {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
  }

  protected static String textOf(View view) {
    return ((TextView) view).getText().toString();
  }

  /** The title in the screen's title bar. */
  protected static String titleOf(Activity screen) {
    return textOf(screen.findViewById(R.id.titlebar_title));
  }

  /** The URL the screen's (X5) web view loaded last. */
  protected static String urlOf(Activity screen, int webView) {
    return ((com.tencent.smtt.sdk.WebView) screen.findViewById(webView)).getUrl();
  }

  /**
   * Taps the view as a finger would, past the guards against repeated taps: the nearest clickable
   * view holding it gets the click.
   */
  protected static void tap(View view) {
    allowClick();
    while (!view.isClickable()) {
      view = (View) view.getParent();
    }
    view.performClick();
    idle();
  }

  /**
   * Opens the home tab with one banner (the JSON of its item: type, relation_id, title, linkurl...)
   * and taps it. Returns the main screen.
   */
  protected static MainActivity tapHomeBanner(String item) {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    answer("/api/adszone/getIndex", "{'code':1,'data':{'banner':{'data':[" + item
        + "]},'ads':{'data':[]},'list':[]}}");
    MainActivity main = launch(MainActivity.class);
    letTimePass();
    ViewGroup banner = main.findViewById(R.id.fg_main_banner);
    tap(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
    return main;
  }

  /**
   * Drops a dialog singleton (static field getInstance) that an earlier test's screen left behind,
   * as that screen's onPause or onDestroy would have.
   */
  protected static void forgetInstance(Class<?> type) throws Exception {
    Field instance = type.getDeclaredField("getInstance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  /** The backend answers requests to this path with this HTTP error status (e.g. 401). */
  protected static void fail(String path, int status) {
    FAILURES.put(path, status);
  }

  /** A field of the request's form body (or null). */
  protected static String form(RecordedRequest request, String name) {
    return HttpUrl.get("http://form/?" + request.getBody().clone().readUtf8()).queryParameter(name);
  }

  /** Taps the view and runs what the tap posted (ButterKnife takes one tap per looper turn). */
  protected static void click(View view) {
    view.performClick();
    idle();
  }

  /** The device's ANDROID_ID, which SMS code requests send and sign. */
  protected static void androidId(String id) {
    Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, id);
  }

  /** Lifts the guards against repeated taps: the app's (ClickUtil, CustomUtils), the picker's. */
  protected static void allowClick() {
    idle();
    for (String guard : new String[] {"com.cybevo.lovejinan.utils.ClickUtil.sLastClickTime",
        "com.cybevo.lovejinan.utils.CustomUtils.sLastClickTime",
        "com.luck.picture.lib.tools.DoubleUtils.lastClickTime"}) {
      int dot = guard.lastIndexOf('.');
      try {
        Field last = Class.forName(guard.substring(0, dot)).getDeclaredField(guard.substring(dot + 1));
        last.setAccessible(true);
        last.setLong(null, 0);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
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

  /** The first shown TextView under root whose text is exactly this, or null. */
  protected static TextView withText(View root, String text) {
    if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
      return (TextView) root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        TextView found = withText(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Clicks the shown view of the activity with this text (a tab title, a button) and idles. */
  protected static void clickText(Activity activity, String text) {
    withText(activity.getWindow().getDecorView(), text).performClick();
    idle();
  }

  /** The row view at this adapter position of a laid-out RecyclerView. */
  protected static View row(View recycler, int position) {
    return ((RecyclerView) recycler).findViewHolderForAdapterPosition(position).itemView;
  }

  /** Turns the first wheel of a shown picker dialog down by this many rows, as a swipe would. */
  protected static void spinPicker(Dialog picker, int rows) {
    RecyclerView wheel = firstWheel(picker.getWindow().getDecorView());
    wheel.scrollBy(0, rows * wheel.getChildAt(0).getHeight());
    wheel.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    idle();
  }

private static RecyclerView firstWheel(View root) {
    if (root instanceof RecyclerView) {
      return (RecyclerView) root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        RecyclerView found = firstWheel(((ViewGroup) root).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The view with this id in the list's row at this position (the row itself for the row's id). */
  protected static View row(RecyclerView list, int position, int id) {
    // Lays out every row, so rows below the screen are there too.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
  }

  /** The media picker opened last returns a new file of this type ("image/jpeg"), as a user's choice. */
  protected static File pick(String mimeType) throws IOException {
    File file = File.createTempFile("picked", ".jpg");
    LocalMedia media = new LocalMedia();
    media.setPath(file.getPath());
    media.setMimeType(mimeType);
    List<LocalMedia> chosen = new ArrayList<>();
    chosen.add(media);
    PictureSelectionConfig.listener.onResult(chosen);
    idle();
    return file;
  }
}
