/*
 * Receives JPush SDK callbacks for registration, connection, commands, custom messages and
 * notification events. Most callbacks only log or pass to the superclass. onRegister and onMessage
 * send the event on as app broadcasts, and onNotifyMessageOpened turns a tapped notification's
 * extras into a stack of activities. The routing uses the same codes and target screens as
 * OpenClickActivity, but reads "code" and "data" from the top level of the extras JSON.
 */
package com.cybevo.lovejinan.jpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.ui.AskingActivity;
import com.cybevo.lovejinan.ui.AskingWebView;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.ui.ProductDetailsActivity;
import com.cybevo.lovejinan.ui.VoteWebView;
import com.cybevo.lovejinan.ui.ZhuanTiDetailsActivity;
import com.cybevo.lovejinan.ui.ZhuanTiHDDetailsActivity;
import com.cybevo.lovejinan.utils.TLog;

import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onRegister(Context context, String registrationId) {
        // The broadcast carries only its action; the registration id goes to the log and is not
        // put into the intent.
        Log.e(TAG, "[onRegister] " + registrationId);
        Intent intent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // Passes the custom message text and its extra field to receivers of this action; nothing
        // is parsed here.
        Intent intent = new Intent("com.cybevo.lovejinan.message");
        intent.putExtra("msg", customMessage.message);
        intent.putExtra("extra", customMessage.extra);
        context.sendBroadcast(intent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        try {
            // If the extras are null, are not valid JSON or have no "data" object, the steps below
            // throw, the exception is caught at the end, and no activity starts.
            String data = message.notificationExtras;
            Log.e(TAG, "[onNotifyMessageOpened] " + message.notificationExtras);
            JSONObject jsonObject = new JSONObject(data);
            Log.e(TAG, "[onNotifyMessageOpened] " + jsonObject.toString());
            // A missing "code" or "id" reads as 0; code 0 or any code not listed keeps the default
            // of MainActivity alone.
            int code = jsonObject.optInt("code");
            JSONObject data2 = jsonObject.optJSONObject("data");
            int id = data2.optInt("id");
            Log.e(TAG, "[onNotifyMessageOpened] " + code + "---" + id + "---" + data2.optString("type"));
            // Each intent array starts with NEW_TASK because a receiver's Context is not an
            // activity, and Android needs that flag to start an activity from outside one.
            // CLEAR_TOP reuses an existing MainActivity and drops whatever sits above it.
            Intent[] intents = new Intent[]{new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)};
            switch (code) {
                case 3000:
                    // Routed cases put the target screen above MainActivity so Back returns to it.
                    // For example, extras {"code":3001,"data":{"id":7}} open GoodDetailsActivity
                    // with id 7.
                    intents = new Intent[]{new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(context, NewsDetailsActivity.class).putExtra("id", id)};

                    break;
                case 3001:
                    intents = new Intent[]{new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(context, GoodDetailsActivity.class).putExtra("id", id)};
                    break;
                case 3002:
                    intents = new Intent[]{new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(context, ProductDetailsActivity.class).putExtra("id", id)};
                    break;
                case 3003:
                    intents = new Intent[]{new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(context, ZhuanTiDetailsActivity.class).putExtra("id", id)};
                    break;
                case 3004:
                    intents = new Intent[]{new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(context, ZhuanTiHDDetailsActivity.class).putExtra("id", id)};
                    break;
                case 3005:
//                    vote
                    String url = "https://app.citynews.example/index/votes/vote?id=" + id + "&user_id=" + MyApplication.getInstance().getLoginUid();
                    intents = new Intent[]{new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(context, VoteWebView.class).putExtra("title", "投票").putExtra("url", url)};
                    break;
                case 3010:
                    // Here the web view's title comes from the notification content, where
                    // OpenClickActivity uses the title; the address comes from the "url" in data2.
                    intents = new Intent[]{new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(context, AskingWebView.class).putExtra("title", message.notificationContent).putExtra("url", data2.optString("url")).putExtra("id", id)};
                    break;
                case 3011:
                    // Only this case also sets NEW_TASK and CLEAR_TOP on the detail intent;
                    // setFlags leaves the id extra added before it in place.
                    intents = new Intent[]{new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(context, AskingActivity.class).putExtra("id", id).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)};
                    break;
            }
            context.startActivities(intents);
        } catch (Throwable throwable) {
            TLog.error("throwable---" + throwable.getMessage());
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the tag of the tapped notification button; when it is null the method stops after
        // a debug log.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (null == nActionExtra) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        // The three known tags and any other value only write a log line; no screen is opened.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The superclass runs first, then the notification setting state and its source go to the
        // log.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
