/*
 * Receives WeChat callbacks. onCreate and onNewIntent hand each incoming intent to the IWXAPI,
 * which calls back onReq or onResp on this activity. When a message shown inside WeChat is tapped,
 * onReq parses its messageExt string as a URI, chooses a target screen from the path and an "id"
 * query parameter, and starts a back stack that usually puts MainActivity under the detail screen.
 * For the "live" path, getLiveUrl first fetches the stream details from the server and opens the
 * live page when the reply arrives. onGetMessageFromWXReq just starts the app's launcher activity.
 */
package com.cybevo.lovejinan.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.ui.AskingActivity;
import com.cybevo.lovejinan.ui.AskingWebView;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.GoodThingDetailsActivity;
import com.cybevo.lovejinan.ui.LiveListActivity;
import com.cybevo.lovejinan.ui.LiveWebViewActivity;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.ui.ProductDetailsActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiDetailsToH5Activity;
import com.cybevo.lovejinan.ui.TaskActivity;
import com.cybevo.lovejinan.ui.VoteWebView;
import com.cybevo.lovejinan.ui.ZhuanTiDetailsActivity;
import com.cybevo.lovejinan.ui.group.GroupDetailsActivity;
import com.cybevo.lovejinan.ui.make_order.MakeOrderDetailsActivity;
import com.cybevo.lovejinan.ui.new_citizen.CitizenArticleDetailsActivity;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

/**
 * Extends the ShareSDK WeChat handler activity and also implements the opensdk event handler, so
 * both sets of callbacks land in this one activity.
 */
public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {

        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject appDebugInfo = (WXAppExtendObject) msg.mediaObject;
            

        }
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        // A null message does nothing. Otherwise the launcher intent of this package is started,
        // as if the app were opened from the home screen.
        if (msg != null) {
            //跳启动页
            Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(launchIntentForPackage);
        }
    }

    /**
     * Created in onCreate and reused in onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    public void onResp(BaseResp resp) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the WeChat extras carried by the intent and dispatches them to onReq
        // or onResp on this object.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        Intent intent = getIntent();
        api.handleIntent(intent,  this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance is reused instead of being recreated, the new intent arrives
        // here rather than in onCreate, so it needs the same dispatch.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only request type 4 is handled. Every other request type matches no case and does
        // nothing.
        switch (baseReq.getType()) {
            // 4: 微信中展示的消息被点击
            case 4:

                if (baseReq instanceof ShowMessageFromWX.Req){
                    ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
                    String extInfo = req.message.messageExt;
                    // The ext string is read as a relative URI. For example, "goods?id=12" gives
                    // the path "goods" and the id "12", so the goods case opens
                    // ProductDetailsActivity with id 12.
                    Uri uri = Uri.parse(extInfo);


                    // id is read once for all paths and is null when the parameter is absent. Each
                    // case that needs a number converts it with Integer.parseInt.
                    String id = uri.getQueryParameter("id");
                    TLog.error("------extInfo："+extInfo);
                    TLog.error("------uri："+uri);
                    TLog.error("------Path："+uri.getPath());
                    // The chosen intents are launched together as one stack. The last one is shown
                    // on top and pressing back returns to the earlier ones, so putting
                    // MainActivity first gives detail screens a home to return to.
                    Intent[] intents;
                    switch (uri.getPath()) {
                        case "goods":
                            // NEW_TASK with CLEAR_TOP on the first intent removes any screens
                            // above an existing MainActivity, so the detail screen stacks directly
                            // on top of it.
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    , new Intent(this, ProductDetailsActivity.class).putExtra("id", Integer.parseInt(id))};
                            break;
                        case "special":
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    , new Intent(this, ZhuanTiDetailsActivity.class).putExtra("id", Integer.parseInt(id))};
                            break;
                        case "subject":
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    , new Intent(this, GoodDetailsActivity.class).putExtra("id", Integer.parseInt(id))};
                            break;
                        case "spot_subject":
                            // spot_subject, survey and live_special start their screen alone, with
                            // no MainActivity beneath it.
                            intents = new Intent[]{new Intent(this, MakeOrderDetailsActivity.class).putExtra("id", Integer.parseInt(id))};
                            break;
                        case "archives":
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    , new Intent(this, NewsDetailsActivity.class).putExtra("id", Integer.parseInt(id))};
                            break;
                        case "task":
                            // task and live_special ignore the id parameter and open their list
                            // screen without extras.
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    , new Intent(this, TaskActivity.class)};
                            break;
                        case "wenjuan":
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    , new Intent(this, AskingActivity.class).putExtra("id", Integer.parseInt(id))};
                            break;
                        case "goodthing":
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    , new Intent(this, GoodThingDetailsActivity.class).putExtra("id", Integer.parseInt(id))};
                            break;
                        case "survey":
                            intents = new Intent[]{new Intent(this, AskingWebView.class).putExtra("id", Integer.parseInt(id))};
                            break;
                        case "vote":
                            // The vote page is a web page. The id and the current login uid are
                            // added to its query and passed to VoteWebView along with a title.
                            String url_vote = "https://app.citynews.example/index/votes/vote?id=" +id+"&user_id="+ MyApplication.getInstance().getLoginUid();
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    , new Intent(this, VoteWebView.class).putExtra("title","投票").putExtra("url",url_vote)};
                            break;
                        case "vote_detail":
                            // vote_detail reads a second query parameter, player_id, and puts both
                            // it and id into the detail page's address.
                            String player_id = uri.getQueryParameter("player_id");
                            String url_vote_detail = "https://app.citynews.example/index/votes/detail" +"?player_id="+player_id+"&id="+id;
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    , new Intent(this, VoteWebView.class).putExtra("title","投票详情").putExtra("url",url_vote_detail)};
                            break;
                        case "live":
                            // live builds no intent here. Its screen opens only after getLiveUrl's
                            // request replies with a playable address.
                            intents = new Intent[]{};
                            getLiveUrl(Integer.parseInt(id));
                            break;
                        case "snapshot":
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                    new Intent(this, SuiShouPaiDetailsToH5Activity.class).putExtra("id", Integer.parseInt(id))};
                            break;
                        case "citizen_article":
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    , new Intent(this, CitizenArticleDetailsActivity.class).putExtra("id", Integer.parseInt(id))};
                            break;
                        case "Community":
                            // Community opens the group details screen for the given id above
                            // MainActivity.
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), new Intent(this, GroupDetailsActivity.class).putExtra("id", Integer.parseInt(id))};
                            break;
                        case "live_special":
                            intents = new Intent[]{
                                    new Intent(this, LiveListActivity.class)  };
                            break;
                        default:
                            // Any path not listed above opens the main screen.
                            intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)};
                            break;
                    }
                    // Starts the whole chosen stack in a single call, so every screen in it is
                    // created together.
                    startActivities(intents);

                    /**
                     * type类型：
                     *        附件对应的常量key：id ，value:
                     * goods                            商品id
                     * special                          专题id
                     * subject                          稿件id
                     * archives                         资讯id
                     *
                     * spot_subject                     定点采访id
                     * goodthing                        好文id
                     * Community                        圈子id
                     * wenjuan                          问卷调查
                     * citizen_article                  市民文章投稿详情
                     * snapshot                         随手拍
                     * live                             直播详情
                     * survey                           调查问卷
                     * vote_detail                      投票详情
                     * vote                             投票
                     *
                     * task                             任务页
                     */

                }
                break;
        }
        
    }


    /**
     * Requests the live stream details for live_id. If the reply's code is 1, it opens
     * LiveWebViewActivity with the returned title, show_url and id. Any other code shows the
     * reply's msg as a toast.
     */
    public void getLiveUrl(int live_id){
        MyLoader loader=new MyLoader();
        loader.checkLiveUrl(live_id)
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject model) throws Exception {
                        TLog.error("getLiveUrl:"+model.toString());
                        // The reply is JSON with code, msg and data fields. For example, code 1
                        // with data {show_url, title, id} opens the live page, and code 0 only
                        // shows msg.
                        int code=model.get("code").getAsInt();
                        String msg=model.get("msg").getAsString();
                        if (1==code){
                            // data, show_url, title and id are only read on the success branch,
                            // since a failing reply is reported through msg alone.
                            JsonObject data=model.get("data").getAsJsonObject();
                            String show_url=data.get("show_url").getAsString();
                            String title=data.get("title").getAsString();
                            int id=data.get("id").getAsInt();
                          startActivity(new Intent(getApplicationContext(),LiveWebViewActivity.class)
                                  .putExtra("title",title)
                                  .putExtra("url",show_url)
                                  .putExtra("id",id));
                        }else {
                            ToastUtils.showToast(msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only an HTTP 401 is acted on: the stored login is cleared and
                        // LoginActivity opens. A throwable that is not an HttpException fails the
                        // cast and lands in the empty catch, so it produces no feedback.
                        try {
                            if (401 == ((HttpException) throwable).code()) {
                                ToastUtils.showToast("请登录后操作");
                                MyApplication.getInstance().cleanLoginInfo();
                                Intent iten = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                // NEW_TASK is required because the start comes from the
                                // application context rather than an activity. CLEAR_TASK removes
                                // the existing screens, so the login screen becomes the only one.
                                iten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(iten);
                            }
                        }catch (Exception e){

                        }

                    }
                });


    }



}
