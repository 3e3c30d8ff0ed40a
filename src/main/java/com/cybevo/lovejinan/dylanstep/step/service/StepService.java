package com.cybevo.lovejinan.dylanstep.step.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.cybevo.lovejinan.dylanstep.step.UpdateUiCallBack;

import java.util.Calendar;

/**
 * Counts today's steps from the step-counter sensor, when the device has one, and reports each
 * new count to the registered callback. Started as a foreground service from Android O on.
 */
public class StepService extends Service implements SensorEventListener {

    private static final String CHANNEL_ID = "step";
    private static final int NOTIFICATION_ID = 1;

    private final StepBinder binder = new StepBinder();
    private SensorManager sensorManager;
    private UpdateUiCallBack callBack;
    private int stepCount;
    /**
     * Sensor total (steps since boot) at the start of the count; -1 until the first reading.
     */
    private float baseSteps = -1;
    private int day;

    public class StepBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "计步", NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(getApplicationInfo().icon)
                    .setContentTitle("正在记录今日步数")
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void registerCallback(UpdateUiCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float total = event.values[0];
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // The count starts over from the first reading of each day.
        if (baseSteps < 0 || today != day) {
            baseSteps = total;
            day = today;
        }
        stepCount = (int) (total - baseSteps);
        if (callBack != null) {
            callBack.updateUi(stepCount);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }
}
