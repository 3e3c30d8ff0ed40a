/*
 * Short-lived activity opened when a push notification is tapped. It reads the notification JSON
 * from the launching intent, reports the open to JPush, picks a target screen from the nested
 * "n_extras" payload, launches it above MainActivity and then finishes itself. handleOpenClick
 * does all of this from onCreate; getPushSDKName only supplies a label for the log. The routing
 * uses the same codes and screens as PushMessageReceiver.onNotifyMessageOpened, but here "code"
 * and "data" sit one level deeper, under "n_extras".
 */
package com.cybevo.lovejinan.jpush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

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

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends Activity {

    private static final String TAG = "OpenClickActivity";
    /**
     * Keys of the notification JSON; the KEY_WHICH_PUSH_SDK value is the number of the channel
     * that delivered the push.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bare TextView is shown while routing runs; the normal paths finish the activity, so it
        // is seen only briefly.
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }


    /**
     * With no payload, or a payload that is not valid JSON, the method returns without reporting
     * or starting anything.
     */
    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知");

        // 先从 intent 的 data 取推送内容，取不到再从 extras 的 JMessageExtra 取
        String data = getIntent().getData() != null ? getIntent().getData().toString() : null;
        // The extras fallback is read only when the data URI is absent or empty.
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.w(TAG, "msg content is " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {

            JSONObject jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString(KEY_MSGID);
            // Narrowed to a byte, which is the type getPushSDKName and the report call take; a
            // missing key gives 0, which gets the default label.
            byte rom_type = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String title = jsonObject.optString(KEY_TITLE);
            String content = jsonObject.optString(KEY_CONTENT);
            String extras = jsonObject.optString(KEY_EXTRAS);

            // This summary only goes to the log; nothing is written into mTextView.
            StringBuilder sb = new StringBuilder();
            String _msgId = String.valueOf(msgId);
            String _title = String.valueOf(title);
            String _content = String.valueOf(content);
            String _extras = String.valueOf(extras);
            String _platform = getPushSDKName(rom_type);
            sb.append("msgId:" + _msgId + "\n");
            sb.append("title:" + _title + "\n");
            sb.append("content:" + _content + "\n");
            sb.append("extras:" + _extras + "\n");
            sb.append("platform:" + _platform);
            TLog.error("sb------" + sb);
            // 上报通知点击事件
            JPushInterface.reportNotificationOpened(OpenClickActivity.this, msgId, rom_type, data);

            // optJSONObject gives null when "n_extras" is missing or is not a JSON object, and
            // either case opens MainActivity alone.
            JSONObject n_extras = jsonObject.optJSONObject("n_extras");
            if (n_extras == null) {
                startActivity(new Intent(this,MainActivity.class));
                finish();
                return;
            }
            // A missing code or id reads as 0, so such a payload reaches the switch and matches no
            // case.
            int code = n_extras.optInt("code");
            JSONObject data2 = n_extras.optJSONObject("data");
            TLog.error("sb------" + data2);
            if (data2==null){
                startActivity(new Intent(this,MainActivity.class));
                finish();
                return;
            }
            int id = data2.optInt("id");
            Log.e(TAG, "[onNotifyMessageOpened] " + code + "---" + id + "---" + data2.optString("type"));
            // Default for codes the switch does not list: MainActivity alone, without the NEW_TASK
            // and CLEAR_TOP flags the routed cases add.
            Intent[] intents = new Intent[]{new Intent(OpenClickActivity.this, MainActivity.class)};
            switch (code) {
                case 3000:
                    // Each routed case builds a two-entry stack: MainActivity first, with
                    // CLEAR_TOP so an existing instance is reused and what sat above it is
                    // dropped, then the detail screen. For example, n_extras
                    // {"code":3000,"data":{"id":12}} opens NewsDetailsActivity with id 12 above
                    // MainActivity, so Back leads to the main screen.
                    intents = new Intent[]{new Intent(OpenClickActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(OpenClickActivity.this, NewsDetailsActivity.class).putExtra("id", id)};
                    break;
                case 3001:
                    intents = new Intent[]{new Intent(OpenClickActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(OpenClickActivity.this, GoodDetailsActivity.class).putExtra("id", id)};
                    break;
                case 3002:
                    intents = new Intent[]{new Intent(OpenClickActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(OpenClickActivity.this, ProductDetailsActivity.class).putExtra("id", id)};
                    break;
                case 3003:
                    intents = new Intent[]{new Intent(OpenClickActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(OpenClickActivity.this, ZhuanTiDetailsActivity.class).putExtra("id", id)};
                    break;
                case 3004:
                    intents = new Intent[]{new Intent(OpenClickActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(OpenClickActivity.this, ZhuanTiHDDetailsActivity.class).putExtra("id", id)};
                    break;
                case 3005:
//                    vote
                    String url = "https://app.citynews.example/index/votes/vote?id=" + id + "&user_id=" + MyApplication.getInstance().getLoginUid();
                    intents = new Intent[]{new Intent(OpenClickActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(OpenClickActivity.this, VoteWebView.class).putExtra("title", "投票").putExtra("url", url)};
                    break;
                case 3010:
                    // This web view takes its title from the notification title and its address
                    // from the "url" in data2, and it gets the id as well.
                    intents = new Intent[]{new Intent(OpenClickActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(OpenClickActivity.this, AskingWebView.class).putExtra("title", title).putExtra("url", data2.optString("url")).putExtra("id", id)};
                    break;
                case 3011:
                    intents = new Intent[]{new Intent(OpenClickActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(OpenClickActivity.this, AskingActivity.class).putExtra("id", id)};
                    break;
            }
            // startActivities starts the intents in order, so the last one is on screen; finish
            // keeps this activity out of the back stack.
            startActivities(intents);
            finish();

        } catch (JSONException e) {
            Log.w(TAG, "parse notification error");
        }
    }

    /**
     * Turns the channel number into a label used only in the log summary: 1 to 6 and 8 have names,
     * while 0, 7 and any other value fall to "jpush".
     */
    private String getPushSDKName(byte rom_type) {
        String name = "jpush";
        switch (rom_type) {
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
            default:
                name = "jpush";
        }
        return name;
    }


}
