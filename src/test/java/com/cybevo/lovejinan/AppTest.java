package com.cybevo.lovejinan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.LogAndRegModel;
import com.cybevo.lovejinan.utils.ClickUtil;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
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
  private static final Map<String, Integer> FAILURES = new HashMap<>();
  private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
  protected static final MockWebServer SERVER = new MockWebServer();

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
    // AppConfig keeps the first Application it sees; each test has its own.
    Field config = AppConfig.class.getDeclaredField("appConfig");
    config.setAccessible(true);
    config.set(null, null);
    // ButterKnife's click debounce is re-armed by a main-looper post that a test may leave queued.
    Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
    clicks.setAccessible(true);
    clicks.set(null, true);
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    allowTaps();
  }

  /**
   * Lets the next tap through: runs ButterKnife's re-enable post, and clears the app's own tap
   * guards, which drop taps within a second (of real time, so also across tests) of the last one.
   */
  protected static void allowTaps() throws ReflectiveOperationException {
    idle();
    for (Class<?> guard : new Class<?>[] {CustomUtils.class, ClickUtil.class}) {
      Field last = guard.getDeclaredField("sLastClickTime");
      last.setAccessible(true);
      last.setLong(null, Long.MIN_VALUE / 2);
    }
  }

  /** The next test's Application then reads its own config, not this test's (its saved login). */
  @After
  public void forgetConfig() throws Exception {
    Field config = AppConfig.class.getDeclaredField("appConfig");
    config.setAccessible(true);
    config.set(null, null);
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

  /** The backend answers requests to this path (e.g. "/api/user/index") with this JSON. */
  protected static void answer(String path, String json) {
    ANSWERS.put(path, json.replace('\'', '"'));
  }

  /** The backend answers requests to this path with this HTTP error status (e.g. 401). */
  protected static void fail(String path, int status) {
    FAILURES.put(path, status);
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

  /** A field of the request's form body (or null). */
  protected static String form(RecordedRequest request, String name) {
    return HttpUrl.get("http://form/?" + request.getBody().clone().readUtf8()).queryParameter(name);
  }

  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps the view and runs what the tap posted (ButterKnife takes one tap per looper turn). */
  protected static void click(View view) {
    view.performClick();
    idle();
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

  /** The device's ANDROID_ID, which SMS code requests send and sign. */
  protected static void androidId(String id) {
    Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, id);
  }

  /** Stores a logged-in user as a login answer would. */
  protected static void logIn(int uid) {
    MyApplication.getInstance().saveUserInfo(new Gson().fromJson(("{'user_id':" + uid
        + ",'token':'token-" + uid + "','username':'user" + uid + "','nickname':'用户" + uid
        + "','avatar':'','mobile':'13800000000'}").replace('\'', '"'),
        LogAndRegModel.DataBean.UserinfoBean.class));
  }
}
