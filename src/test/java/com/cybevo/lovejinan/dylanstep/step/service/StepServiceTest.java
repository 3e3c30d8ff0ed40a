package com.cybevo.lovejinan.dylanstep.step.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.DialogFragment;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.fragment.TipsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Step tasks: after consent the step counter counts today's steps, which the usage report sends. */
public class StepServiceTest extends AppTest {

  private final TestScheduler clock = new TestScheduler();

  @After
  public void realClock() {
    RxJavaPlugins.setComputationSchedulerHandler(null);
    MainActivity.STEPCOUNT = 0;
  }

  @Test
  public void stepsSinceFirstReadingGoIntoTheUsageReport() throws Exception {
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    Application app = RuntimeEnvironment.getApplication();
    logIn(14);
    answer("/api/operation/getDictionary", "{'code':1,'data':{'other_report_millisecond':'90000'}}");
    shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    sensors.addSensor(counter);
    StepService service = Robolectric.buildService(StepService.class).create().get();
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class),
        service.onBind(null));

    MainActivity main = launch(MainActivity.class);
    DialogFragment tips = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(TipsFragment.TAG);
    ((AlertDialog) tips.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {1000}).build());
    sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {1250}).build());
    assertEquals(250, MainActivity.STEPCOUNT);

    clock.advanceTimeBy(3000, TimeUnit.MILLISECONDS);
    idle();
    RecordedRequest report = request("/api/report/up");
    assertEquals("PUT", report.getMethod());
    for (JsonElement item : (JsonArray) JsonParser.parseString(report.getBody().readUtf8())) {
      if ("tread".equals(item.getAsJsonObject().get("type").getAsString())) {
        assertEquals(250, item.getAsJsonObject().get("data").getAsInt());
        return;
      }
    }
    throw new AssertionError("no tread entry");
  }
}
