package com.cybevo.lovejinan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.LogAndRegModel;
import com.google.gson.Gson;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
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
    // AppConfig keeps the first Application it sees; each test has its own.
    Field config = AppConfig.class.getDeclaredField("appConfig");
    config.setAccessible(true);
    config.set(null, null);
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    // ButterKnife drops clicks until a posted runnable runs; one left queued by an earlier test
    // would drop them all.
    Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
    clicks.setAccessible(true);
    clicks.set(null, true);
  }

  @After
  public void dropConfig() throws Exception {
    // The next test's Application reads its login at creation, before resetApp runs.
    Field config = AppConfig.class.getDeclaredField("appConfig");
    config.setAccessible(true);
    config.set(null, null);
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

  /** A field of the request's form body. */
  protected static String form(RecordedRequest request, String name) {
    return HttpUrl.get("http://x/?" + request.getBody().clone().readUtf8()).queryParameter(name);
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
}
