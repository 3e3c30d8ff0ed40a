package com.cybevo.lovejinan.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cybevo.lovejinan.MyApplication;

/**
 * Launcher. Until the guide has stored "isFirst" = "1" a start opens the guide, every later start
 * the start-up advert; both end in MainActivity.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean guideSeen = "1".equals(MyApplication.getInstance().getProperty("isFirst"));
        startActivity(new Intent(this, guideSeen ? AdvertActivity.class : IntroduceActivity.class));
        finish();
    }
}
