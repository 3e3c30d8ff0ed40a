package com.cybevo.lovejinan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app in Robolectric, the host here: the launcher, then each screen it opens, until
 * MainActivity shows, twice (the first run through the guide, the next through the advert). Each
 * screen reached is written as a PNG to target/screens and its texts are printed. The backend is
 * the one the system property lovejinan.base_url names (README: stubs/api-server).
 */
public class AppLauncher {

  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(Run.class);
    result.getFailures().forEach(f -> System.out.println(f.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Run {

    @Test
    public void start() throws Exception {
      startUntilMain("first");
      startUntilMain("next");
    }

    private void startUntilMain(String run) throws Exception {
      Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
      for (int screen = 1; !(activity instanceof MainActivity); screen++) {
        Intent next = waitForNextActivity(activity, run + "-" + screen);
        activity = Robolectric.buildActivity(
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
            .setup().get();
      }
      settle(activity, 3000);
      show(activity, run + "-main");
    }

    /** Lets the screen load; taps the guide's enter button once it shows. */
    private Intent waitForNextActivity(Activity activity, String name) throws Exception {
      boolean shown = false;
      for (int i = 0; i < 200; i++) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
          return next;
        }
        settle(activity, 50);
        if (!shown && i == 20) {
          show(activity, name);
          shown = true;
        }
        View enter = activity.findViewById(R.id.introduce_button);
        if (enter != null && enter.getVisibility() == View.VISIBLE && i > 20) {
          enter.performClick();
        }
      }
      show(activity, name);
      throw new AssertionError(activity.getClass().getSimpleName() + " opened no next screen");
    }

    private void settle(Activity activity, long millis) throws InterruptedException {
      for (long waited = 0; waited < millis; waited += 50) {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      }
    }

    private void show(Activity activity, String name) throws IOException {
      View root = activity.getWindow().getDecorView();
      System.out.println("== " + name + ": " + activity.getClass().getName());
      printTexts(root, "  ");
      int width = root.getWidth() > 0 ? root.getWidth() : 1080;
      int height = root.getHeight() > 0 ? root.getHeight() : 1920;
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File dir = new File("target/screens");
      dir.mkdirs();
      try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
    }

    private void printTexts(View view, String indent) {
      if (view.getVisibility() != View.VISIBLE) {
        return;
      }
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
        System.out.println(indent + ((TextView) view).getText());
      }
      if (view instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
          printTexts(group.getChildAt(i), indent);
        }
      }
    }
  }
}
