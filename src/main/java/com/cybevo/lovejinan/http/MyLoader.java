/*
 * Wraps each request of the Apiservice interface in a public method that returns an RxJava
 * Observable of either a response model or a raw Gson JsonObject. The constructor checks the
 * application's token against MyApplication.curToken and may clear the instance held by
 * RetrofitManager. It then creates mMyService from whatever RetrofitManager.getInstance()
 * supplies. Each request method calls the matching Apiservice method, passes the result through an
 * identity map and hands the chain to observe, which is inherited from ObjectLoader. Only
 * upMessage and upLoadFiles build request bodies here; the other methods pass their arguments to
 * the service without converting them. A loader sets its service once at construction, so a loader
 * built before a token change keeps the service it created then.
 */
package com.cybevo.lovejinan.http;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.http.api.Apiservice;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.AddConsultingCommentModel;
import com.cybevo.lovejinan.model.AddressModel;
import com.cybevo.lovejinan.model.AdvertPagesModel;
import com.cybevo.lovejinan.model.ArticleModel;
import com.cybevo.lovejinan.model.AskingListModel;
import com.cybevo.lovejinan.model.AskingModel;
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.CitizenArticleDetailModel;
import com.cybevo.lovejinan.model.CitizenArticleModel;
import com.cybevo.lovejinan.model.CitizenConsultingModel;
import com.cybevo.lovejinan.model.CitizenMenuDetailsModel;
import com.cybevo.lovejinan.model.CollectMakeOrderModel;
import com.cybevo.lovejinan.model.CollectTypeModel;
import com.cybevo.lovejinan.model.CollectionActivityModel;
import com.cybevo.lovejinan.model.CollectionGoodsModel;
import com.cybevo.lovejinan.model.CollectionGroupModel;
import com.cybevo.lovejinan.model.CollectionNewsModel;
import com.cybevo.lovejinan.model.CommentDetailsModel;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.model.ConfigModel;
import com.cybevo.lovejinan.model.ConsultingDetailsModel;
import com.cybevo.lovejinan.model.ConsultingListModel;
import com.cybevo.lovejinan.model.DaTimodel;
import com.cybevo.lovejinan.model.DonateBillBoardModel;
import com.cybevo.lovejinan.model.DonateModel;
import com.cybevo.lovejinan.model.DonatePublicityModel;
import com.cybevo.lovejinan.model.EarnScoreModel;
import com.cybevo.lovejinan.model.EarnScoreModelForMain;
import com.cybevo.lovejinan.model.FeedBackModel;
import com.cybevo.lovejinan.model.FgMainShopModel;
import com.cybevo.lovejinan.model.FocusOrFansModel;
import com.cybevo.lovejinan.model.GoodDetailsModel;
import com.cybevo.lovejinan.model.GoodJinJiModel;
import com.cybevo.lovejinan.model.GoodMineGvModel;
import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.model.GoodModel;
import com.cybevo.lovejinan.model.GroupAskingModel;
import com.cybevo.lovejinan.model.GroupCmsModel;
import com.cybevo.lovejinan.model.GroupDetailsModel;
import com.cybevo.lovejinan.model.GroupFilterModel;
import com.cybevo.lovejinan.model.GroupGoodsModel;
import com.cybevo.lovejinan.model.GroupHandleModel;
import com.cybevo.lovejinan.model.GroupLikeModel;
import com.cybevo.lovejinan.model.GroupListModel;
import com.cybevo.lovejinan.model.GroupSubjectModel;
import com.cybevo.lovejinan.model.HomePageCommentModel;
import com.cybevo.lovejinan.model.HomePageModel;
import com.cybevo.lovejinan.model.HomePageTagModel;
import com.cybevo.lovejinan.model.HonorWallModel;
import com.cybevo.lovejinan.model.HuoDongGvModel;
import com.cybevo.lovejinan.model.HuoDongListModel;
import com.cybevo.lovejinan.model.HuoDongOrderModel;
import com.cybevo.lovejinan.model.HuoDongTongjiModel;
import com.cybevo.lovejinan.model.HuodongOrderDetailsModel;
import com.cybevo.lovejinan.model.IdeasListModel;
import com.cybevo.lovejinan.model.IdeasModel;
import com.cybevo.lovejinan.model.IntroduceModel;
import com.cybevo.lovejinan.model.JianDuAreaModel;
import com.cybevo.lovejinan.model.JianDuListModel;
import com.cybevo.lovejinan.model.JoinModel;
import com.cybevo.lovejinan.model.LiveModel;
import com.cybevo.lovejinan.model.LogAndRegModel;
import com.cybevo.lovejinan.model.LogoutModel;
import com.cybevo.lovejinan.model.MainBannerModel;
import com.cybevo.lovejinan.model.MakeOrderDetailsModel;
import com.cybevo.lovejinan.model.MakeOrderListModel;
import com.cybevo.lovejinan.model.MountainModel;
import com.cybevo.lovejinan.model.MountainRecordModel;
import com.cybevo.lovejinan.model.MyTagModel;
import com.cybevo.lovejinan.model.NewCitizenModel;
import com.cybevo.lovejinan.model.NewsDetailsModel;
import com.cybevo.lovejinan.model.NewsHandleModel;
import com.cybevo.lovejinan.model.NewsModel;
import com.cybevo.lovejinan.model.NotifyListModel;
import com.cybevo.lovejinan.model.NotifyNumModel;
import com.cybevo.lovejinan.model.OrderCommentsModel;
import com.cybevo.lovejinan.model.OrderFilterModel;
import com.cybevo.lovejinan.model.OrderUserModel;
import com.cybevo.lovejinan.model.ProductModel;
import com.cybevo.lovejinan.model.QRCodeModel;
import com.cybevo.lovejinan.model.ScoreRecordModel;
import com.cybevo.lovejinan.model.SearchGoodsModel;
import com.cybevo.lovejinan.model.SearchHotKeyWordModel;
import com.cybevo.lovejinan.model.SearchHotKeyWordModelAll;
import com.cybevo.lovejinan.model.SearchNewsModel;
import com.cybevo.lovejinan.model.SearchResModel;
import com.cybevo.lovejinan.model.SearchSubjectModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.model.ShiMingModel;
import com.cybevo.lovejinan.model.ShopBannerModel;
import com.cybevo.lovejinan.model.ShopCarModel;
import com.cybevo.lovejinan.model.ShopModel;
import com.cybevo.lovejinan.model.ShopOrderDetailsModel;
import com.cybevo.lovejinan.model.ShopOrderModel;
import com.cybevo.lovejinan.model.StartAdvertModel;
import com.cybevo.lovejinan.model.SuggestionModel;
import com.cybevo.lovejinan.model.SuggestionStatusModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiHotModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.model.SystemNoticeModel;
import com.cybevo.lovejinan.model.TaskModel;
import com.cybevo.lovejinan.model.ThemeTypeModel;
import com.cybevo.lovejinan.model.TimeModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.model.UserModel;
import com.cybevo.lovejinan.model.VersionModel;
import com.cybevo.lovejinan.model.WXHealthModel;
import com.cybevo.lovejinan.model.ZhuanTiLiveModel;
import com.cybevo.lovejinan.model.ZhuanTiModel;
import com.cybevo.lovejinan.model.ZhuantiChildModel;
import com.cybevo.lovejinan.model.ZhuantiDetailsModel;
import com.cybevo.lovejinan.model.ZhuantiHuodongModel;
import com.cybevo.lovejinan.model.ZhuantiLiveDetailsModel;
import com.cybevo.lovejinan.model.tabbean.NewsTypeModel;
import com.cybevo.lovejinan.model.tabbean.ShopTypeModel;
import com.cybevo.lovejinan.model.tabbean.TaskTypeModel;
import com.cybevo.lovejinan.utils.TLog;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds one service object per instance. The token check runs only when a new MyLoader is
 * constructed, so code that needs the check repeated has to create a new loader rather than reuse
 * an old one.
 */
public class MyLoader extends ObjectLoader {

    /**
     * Assigned only in the constructor and read by every request method. Each call therefore goes
     * through the object created when this loader was built, even if the token changes later.
     */
    private Apiservice mMyService;

    /**
     * The order matters here: the reset decision comes first, and the service is created from
     * getInstance only afterwards. Example: token "abc" with curToken "abc" leaves the held
     * instance alone. Token "abd" with curToken "abc" clears it. A null token clears it as well.
     */
    public MyLoader() {
        // Writes the login uid with "-" appended through TLog.error. The value is only logged, and
        // nothing after this line depends on it.
        TLog.error(MyApplication.getInstance().getLoginUid() + "-");

        // token 变化时重建 Retrofit 实例
        if(MyApplication.getInstance().getToken() == null){
            // The null token is handled in its own branch, so the else branch can call equals on
            // the token without a NullPointerException.
            RetrofitManager.setGetInstance(null);
        }else {
            // equals is called on the token, not on curToken. A null curToken paired with a
            // non-null token therefore counts as a change and clears the instance, while identical
            // strings leave it in place.
            if(!MyApplication.getInstance().getToken().equals(MyApplication.curToken)){
                RetrofitManager.setGetInstance(null);
            }
        }

        // Runs after the reset decision has been made. When neither branch cleared the held
        // instance, nothing here forces a new one, and the service comes from the instance already
        // held.
        mMyService = RetrofitManager.getInstance().create(Apiservice.class);
    }

    //上传消息推送信息
    public Observable<JsonObject> upMessage(String data) {
        // The JSON text in data is sent as it is under this content type; nothing in this method
        // parses or validates it, so a malformed string still goes out.
        String uStringMobile = "application/json;charset=UTF-8";
        // OkHttp encodes the string with the charset declared in the media type, UTF-8 here, to
        // produce the body bytes.
        RequestBody body = RequestBody.create(MediaType.parse(uStringMobile), data);
        // The map returns its input unchanged, so observe receives exactly what the service emits.
        // An error from the call passes through map untouched, because map only transforms emitted
        // items.
        return observe(mMyService.upMessage(body)
                .map(new Function<JsonObject, JsonObject>() {
                    // Implements io.reactivex.functions.Function.apply, which declares throws
                    // Exception. That lets any mapper in this class throw checked exceptions into
                    // the stream as errors.
                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取验证码
    public Observable<JsonObject> getCode(String mobile, String event, String deviceId, String encryption) {
        // All four arguments are passed straight to the service in this order. deviceId and
        // encryption are not checked here.
        return observe(mMyService.getCode(mobile, event, deviceId, encryption)
                .map(new Function<JsonObject, JsonObject>() {
                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //校验验证码
    public Observable<JsonObject> checkCode(String mobile, String event, String captcha) {
        // Takes the same mobile and event as getCode, with captcha in place of deviceId and
        // encryption. The three strings go to the service in this order, so swapping two of them
        // still compiles.
        return observe(mMyService.checkCode(mobile, event, captcha)
                .map(new Function<JsonObject, JsonObject>() {
                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取配置信息
    public Observable<ConfigModel> getConfigData() {
        // Takes no arguments. The emitted ConfigModel is the deserialized response itself, because
        // the mapper performs no conversion.
        return observe(mMyService.getConfigData()
                .map(new Function<ConfigModel, ConfigModel>() {
                    @Override
                    public ConfigModel apply(ConfigModel configModel) throws Exception {
                        return configModel;
                    }
                })
        );
    }

    //获取广告页
    public Observable<AdvertPagesModel> getStartAdvertPages() {
        // Calls getStartAdvertPages and emits AdvertPagesModel, while getStartAdvert below calls a
        // separate service method and emits StartAdvertModel; the mapper's parameter name differs
        // from its type but changes nothing.
        return observe(mMyService.getStartAdvertPages()
                .map(new Function<AdvertPagesModel, AdvertPagesModel>() {
                    @Override
                    public AdvertPagesModel apply(AdvertPagesModel startAdvertModel) throws Exception {
                        return startAdvertModel;
                    }
                })
        );
    }

    //获取开屏广告
    public Observable<StartAdvertModel> getStartAdvert() {
        // Takes no arguments and emits StartAdvertModel exactly as the service produces it.
        return observe(mMyService.getStartAdvert()
                .map(new Function<StartAdvertModel, StartAdvertModel>() {
                    @Override
                    public StartAdvertModel apply(StartAdvertModel startAdvertModel) throws Exception {
                        return startAdvertModel;
                    }
                })
        );
    }

    //获取当前用户状态
    public Observable<AuthManagerModel> getAuthManager() {
        // Takes no arguments. The AuthManagerModel arrives through observe without any inspection
        // or caching in this class.
        return observe(mMyService.getAuthManager()
                .map(new Function<AuthManagerModel, AuthManagerModel>() {
                    @Override
                    public AuthManagerModel apply(AuthManagerModel authManagerModel) throws Exception {
                        return authManagerModel;
                    }
                })
        );
    }
    //获取用户个人信息
    public Observable<UserModel> getUserInfo() {
        // Emits UserModel, the same type that eidtUserInfo emits, so the response of either call
        // can go to the same consumer.
        return observe(mMyService.getUserInfo()
                .map(new Function<UserModel, UserModel>() {
                    @Override
                    public UserModel apply(UserModel userModel) throws Exception {
                        return userModel;
                    }
                })
        );
    }

    //获取系统通知
    public Observable<SystemNoticeModel> getSystemNotice() {
        // Takes no arguments and emits SystemNoticeModel unchanged.
        return observe(mMyService.getSystemNotice()
                .map(new Function<SystemNoticeModel, SystemNoticeModel>() {
                    @Override
                    public SystemNoticeModel apply(SystemNoticeModel systemNoticeModel) throws Exception {
                        return systemNoticeModel;
                    }
                })
        );
    }

    //获取微信卫生条列表
    public Observable<WXHealthModel> getWxHealthData() {
        // Takes no arguments and emits WXHealthModel unchanged from the service.
        return observe(mMyService.getWxHealthData()
                .map(new Function<WXHealthModel, WXHealthModel>() {
                    @Override
                    public WXHealthModel apply(WXHealthModel wxHealthModel) throws Exception {
                        return wxHealthModel;
                    }
                })
        );
    }

    //查询版本
    public Observable<VersionModel> getVersion(String type, String version) {
        // type and version are both strings and go to the service in that order, so the compiler
        // does not catch them being swapped.
        return observe(mMyService.getVersion(type, version)
                .map(new Function<VersionModel, VersionModel>() {
                    @Override
                    public VersionModel apply(VersionModel versionModel) throws Exception {
                        return versionModel;
                    }
                })
        );
    }

    /**
     * Home page banner for the given id and mark. Same service shape as getBanner, but it
     * returns MainBannerModel.
     */
    public Observable<MainBannerModel> getFgMainBanner(int id, String mark) {
        return observe(mMyService.getFgMainBanner(id, mark)
                .map(new Function<MainBannerModel, MainBannerModel>() {
                    @Override
                    public MainBannerModel apply(MainBannerModel mainBannerModel) throws Exception {
                        return mainBannerModel;
                    }
                })
        );
    }

    /**
     * column_code is forwarded as a string. getArticle also takes a column_code string, but it
     * calls a different service method and emits ArticleModel instead of IntroduceModel.
     */
    public Observable<IntroduceModel> getIntroduceImg(String column_code) {
        return observe(mMyService.getIntroduceImg(column_code)
                .map(new Function<IntroduceModel, IntroduceModel>() {
                    @Override
                    public IntroduceModel apply(IntroduceModel introduceModel) throws Exception {
                        return introduceModel;
                    }
                })
        );
    }

    //注册
    public Observable<LogAndRegModel> register(String mobile, String verify_code, String password) {
        // The three strings go to the service in the order mobile, verify_code, password. The
        // result type LogAndRegModel is shared with loginByCode and loginByPwd.
        return observe(mMyService.register(mobile, verify_code, password)
                .map(new Function<LogAndRegModel, LogAndRegModel>() {
                    @Override
                    public LogAndRegModel apply(LogAndRegModel logAndRegModel) throws Exception {
                        return logAndRegModel;
                    }
                })
        );
    }

    //验证码登录
    public Observable<LogAndRegModel> loginByCode(String mobile, String verify_code) {
        // mobile then verify_code. This emits the same LogAndRegModel as register and loginByPwd,
        // so one handler can read the result of any of the three.
        return observe(mMyService.loginByCode(mobile, verify_code)
                .map(new Function<LogAndRegModel, LogAndRegModel>() {
                    @Override
                    public LogAndRegModel apply(LogAndRegModel logAndRegModel) throws Exception {
                        return logAndRegModel;
                    }
                })
        );
    }

    //密码登录
    public Observable<LogAndRegModel> loginByPwd(String mobile, String password) {
        // Delegates to the service method spelled loginBypwd, with a lowercase p. mobile and
        // password are passed in that order.
        return observe(mMyService.loginBypwd(mobile, password)
                .map(new Function<LogAndRegModel, LogAndRegModel>() {
                    @Override
                    public LogAndRegModel apply(LogAndRegModel logAndRegModel) throws Exception {
                        return logAndRegModel;
                    }
                })
        );
    }

    //获取任务
    public Observable<TaskTypeModel> getTaskType() {
        // Takes no arguments and emits TaskTypeModel from the tabbean package unchanged.
        return observe(mMyService.getTaskType()
                .map(new Function<TaskTypeModel, TaskTypeModel>() {

                    @Override
                    public TaskTypeModel apply(TaskTypeModel taskTypeModel) throws Exception {
                        return taskTypeModel;
                    }
                })
        );
    }

    /**
     * Takes no arguments. The mapper's parameter name does not match its FgMainShopModel type, but
     * the value is returned as received.
     */
    public Observable<FgMainShopModel> getFgMainShopData() {
        return observe(mMyService.getFgMainShopData()
                .map(new Function<FgMainShopModel, FgMainShopModel>() {

                    @Override
                    public FgMainShopModel apply(FgMainShopModel taskTypeModel) throws Exception {
                        return taskTypeModel;
                    }
                })
        );
    }

    //获取任务列表
    public Observable<TaskModel> getTaskList(String key, int type) {
        // type goes to the service as an int. The TaskModel result is emitted without changes.
        return observe(mMyService.getTaskList(type)
                .map(new Function<TaskModel, TaskModel>() {
                    @Override
                    public TaskModel apply(TaskModel taskModel) throws Exception {
                        return taskModel;
                    }
                })
        );
    }

    //做任务
    public Observable<JsonObject> doTask(String token, int taskId) {
        // Only taskId reaches the service. The token argument is accepted but not sent.
        return observe(mMyService.doTask(taskId)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取捐赠项目
    public Observable<DonateModel> getDonate() {
        // Takes no arguments and emits DonateModel as the service returns it.
        return observe(mMyService.getDonate()
                .map(new Function<DonateModel, DonateModel>() {

                    @Override
                    public DonateModel apply(DonateModel donateModel) throws Exception {
                        return donateModel;
                    }
                })
        );
    }

    //获取捐赠榜单
    public Observable<DonateBillBoardModel> getDonateBillBoard(int page) {
        // page is forwarded unchanged; this class does not check its range or whether it starts at
        // zero or one.
        return observe(mMyService.getDonateBillBoard(page)
                .map(new Function<DonateBillBoardModel, DonateBillBoardModel>() {

                    @Override
                    public DonateBillBoardModel apply(DonateBillBoardModel donateBillBoardModel) throws Exception {
                        return donateBillBoardModel;
                    }
                })
        );
    }

    //获取捐赠公示
    public Observable<DonatePublicityModel> getDonatePublicity(int page) {
        // Has the same single-int page shape as getDonateBillBoard but calls a separate service
        // method and emits DonatePublicityModel.
        return observe(mMyService.getDonatePublicity(page)
                .map(new Function<DonatePublicityModel, DonatePublicityModel>() {

                    @Override
                    public DonatePublicityModel apply(DonatePublicityModel donatePublicityModel) throws Exception {
                        return donatePublicityModel;
                    }
                })
        );
    }

    //做捐赠
    public Observable<JsonObject> doDonate(String amount) {
        // amount is a String, so formatting such as decimal places is left to the caller. Nothing
        // here parses or checks the value before sending.
        return observe(mMyService.doDonate(amount)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取商店类型
    public Observable<ShopTypeModel> getShopType() {
        // Takes no arguments and emits ShopTypeModel from the tabbean package.
        return observe(mMyService.getShopType()
                .map(new Function<ShopTypeModel, ShopTypeModel>() {

                    @Override
                    public ShopTypeModel apply(ShopTypeModel shopTypeModel) throws Exception {
                        return shopTypeModel;
                    }
                })
        );
    }

    //商店列表
    public Observable<ShopModel> getShopList(int cateId, int page) {
        // cateId and page are both ints and go to the service in that order. Swapping them
        // compiles, so the argument order has to be kept by hand.
        return observe(mMyService.getShopList(cateId, page)
                .map(new Function<ShopModel, ShopModel>() {

                    @Override
                    public ShopModel apply(ShopModel shopModel) throws Exception {
                        return shopModel;
                    }
                })
        );
    }

    //商店顶部广告
    public Observable<ShopBannerModel> getBanner(int id, String mark) {
        // Has the same (int id, String mark) signature as getFgMainBanner, but this one emits
        // ShopBannerModel.
        return observe(mMyService.getBanner(id, mark)
                .map(new Function<ShopBannerModel, ShopBannerModel>() {

                    @Override
                    public ShopBannerModel apply(ShopBannerModel shopeBannerModel) throws Exception {
                        return shopeBannerModel;
                    }
                })
        );
    }

    //商店订单列表
    public Observable<ShopOrderModel> getShopOrders(int listType, int limit, int page) {
        // Three ints in the order listType, limit, page. Any order compiles, so a caller that
        // swaps limit and page gets no compiler error.
        return observe(mMyService.getShopOrders(listType, limit, page)
                .map(new Function<ShopOrderModel, ShopOrderModel>() {

                    @Override
                    public ShopOrderModel apply(ShopOrderModel shopOrderModel) throws Exception {
                        return shopOrderModel;
                    }
                })
        );
    }

    //产品取货
    public Observable<QRCodeModel> doTakeProduct(String code) {
        // code is forwarded as a string. The response is deserialized as QRCodeModel rather than a
        // raw JsonObject.
        return observe(mMyService.doTakeProduct(code)
                .map(new Function<QRCodeModel, QRCodeModel>() {

                    @Override
                    public QRCodeModel apply(QRCodeModel qRCodeModel) throws Exception {
                        return qRCodeModel;
                    }
                })
        );
    }

    //获取活动订单
    public Observable<HuoDongOrderModel> getHuoDongOrders(int status, int page) {
        // status then page, both ints, passed straight through to the service.
        return observe(mMyService.getHuoDongOrders(status, page)
                .map(new Function<HuoDongOrderModel, HuoDongOrderModel>() {

                    @Override
                    public HuoDongOrderModel apply(HuoDongOrderModel huoDongOrderModel) throws Exception {
                        return huoDongOrderModel;
                    }
                })
        );
    }

    //获取活动订单详情
    public Observable<HuodongOrderDetailsModel> getHuoDongOrderDetails(int activityId) {
        // activityId goes to the service unchanged. The result is typed as
        // HuodongOrderDetailsModel; note the lowercase d in Huodong.
        return observe(mMyService.getHuoDongOrderDetails(activityId)
                .map(new Function<HuodongOrderDetailsModel, HuodongOrderDetailsModel>() {

                    @Override
                    public HuodongOrderDetailsModel apply(HuodongOrderDetailsModel huodongOrderDetailsModel) throws Exception {
                        return huodongOrderDetailsModel;
                    }
                })
        );
    }

    //忘记密码
    public Observable<JsonObject> forgetPwd(Map<String, Object> map) {
        // The map is handed to the service as received, so the caller chooses the keys and values.
        // This class adds no fields to it and removes none.
        return observe(mMyService.forgetPwd(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //取消订单
    public Observable<JsonObject> doCancle(int activityId) {
        // activityId is passed unchanged. The raw JsonObject response is emitted without reading
        // any field from it.
        return observe(mMyService.doCancle(activityId)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //签到
    public Observable<JsonObject> doQianDao(Map<String, Object> map) {
        // Forwards the caller's map to doQianDao. doQianTui below has the same shape and calls its
        // own service method.
        return observe(mMyService.doQianDao(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //签退
    public Observable<JsonObject> doQianTui(Map<String, Object> map) {
        // Mirrors doQianDao: the caller's map is forwarded as is, and the raw JsonObject comes
        // back unchanged.
        return observe(mMyService.doQianTui(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取新闻热点类型
    public Observable<NewsTypeModel> getNewsType() {
        // Takes no arguments and emits NewsTypeModel from the tabbean package.
        return observe(mMyService.getNewsType()
                .map(new Function<NewsTypeModel, NewsTypeModel>() {

                    @Override
                    public NewsTypeModel apply(NewsTypeModel newsTypeModel) throws Exception {
                        return newsTypeModel;
                    }
                })
        );
    }

    //获取新闻咨询列表
    public Observable<NewsModel> getNewsList(int channelId, int page) {
        // channelId then page, both ints. The order is kept only by the argument positions in the
        // call.
        return observe(mMyService.getNewsList(channelId, page)
                .map(new Function<NewsModel, NewsModel>() {

                    @Override
                    public NewsModel apply(NewsModel newsModel) throws Exception {
                        return newsModel;
                    }
                })
        );
    }


    /**
     * Takes no arguments and emits ThemeTypeModel exactly as the service returns it.
     */
    public Observable<ThemeTypeModel> getThemeType() {
        return observe(mMyService.getThemeType()
                .map(new Function<ThemeTypeModel, ThemeTypeModel>() {

                    @Override
                    public ThemeTypeModel apply(ThemeTypeModel themeTypeModel) throws Exception {
                        return themeTypeModel;
                    }
                })
        );
    }

    //添加随手拍
    public Observable<JsonObject> addSuiShouPai(Map<String, Object> map) {
        // Forwards the caller's map to addSuiShouPai. editSuiShouPai below takes the same map type
        // but calls a different service method.
        return observe(mMyService.addSuiShouPai(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }


    //编辑随手拍
    public Observable<JsonObject> editSuiShouPai(Map<String, Object> map) {
        // Same map-in, JsonObject-out shape as addSuiShouPai, but it calls editSuiShouPai on the
        // service.
        return observe(mMyService.editSuiShouPai(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //编辑物品
    public Observable<JsonObject> editGood(Map<String, Object> map) {
        // Forwards the caller's map to editGood. addGood further down takes the same map type.
        return observe(mMyService.editGood(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //添加吐槽
    public Observable<JsonObject> addFeedBack(Map<String, Object> map) {
        // Sends the caller's map through addFeedBack. getTuCaoList reads from getFeedBack with a
        // page number instead.
        return observe(mMyService.addFeedBack(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //添加督办
    public Observable<JsonObject> upLoadJianDu(Map<String, Object> map) {
        // The caller's map goes to upLoadJianDu unchanged. The raw JsonObject reply is emitted
        // without inspection.
        return observe(mMyService.upLoadJianDu(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //编辑用户密码
    public Observable<JsonObject> doAlterPwd(String old_password, String new_password) {
        // Both passwords are strings and go to the service in the order old, then new; swapping
        // them compiles silently.
        return observe(mMyService.doAlterPwd(old_password, new_password)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //设置密码
    public Observable<JsonObject> doSetPwd(String pwd) {
        // pwd is forwarded as given. No length or format check happens in this class.
        return observe(mMyService.doSetPwd(pwd)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //修改手机号
    public Observable<JsonObject> alterMobile(String new_mobile, String verify_code) {
        // new_mobile then verify_code, both strings. The raw JsonObject is emitted unchanged.
        return observe(mMyService.alterMobile(new_mobile, verify_code)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取收货地址列表
    public Observable<AddressModel> getAddressList() {
        // Takes no arguments and emits AddressModel unchanged.
        return observe(mMyService.getAddressList()
                .map(new Function<AddressModel, AddressModel>() {

                    @Override
                    public AddressModel apply(AddressModel addressModel) throws Exception {
                        return addressModel;
                    }
                })
        );
    }

    //添加收货地址
    public Observable<JsonObject> addAddress(Map<String, Object> map) {
        // Forwards the caller's map to addAddress. editAddress takes the same map type.
        return observe(mMyService.addAddress(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //编辑收货地址
    public Observable<JsonObject> editAddress(Map<String, Object> map) {
        // Same map shape as addAddress, sent through editAddress instead.
        return observe(mMyService.editAddress(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //删除收货地址
    public Observable<JsonObject> delAddress(int id) {
        // Takes the address id as an int, and the service receives that int unchanged.
        return observe(mMyService.delAddress(id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //设置默认收货地址
    public Observable<JsonObject> setDefaultAddress(int id) {
        // id is forwarded as an int, just as delAddress does, but this calls setDefaultAddress on
        // the service.
        return observe(mMyService.setDefaultAddress(id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取群组搜索筛选信息
    public Observable<GroupFilterModel> getFilter() {
        // Takes no arguments and emits GroupFilterModel. getFilterData further down calls a
        // different service method and emits OrderFilterModel.
        return observe(mMyService.getFilter()
                .map(new Function<GroupFilterModel, GroupFilterModel>() {

                    @Override
                    public GroupFilterModel apply(GroupFilterModel groupFilterModel) throws Exception {
                        return groupFilterModel;
                    }
                })
        );
    }

    //获取群组列表
    public Observable<GroupListModel> getGroupList(Map<String, Object> map) {
        // The caller's query map is handed to getGroupList unchanged, so any paging or filter keys
        // come from the caller.
        return observe(mMyService.getGroupList(map)
                .map(new Function<GroupListModel, GroupListModel>() {

                    @Override
                    public GroupListModel apply(GroupListModel groupListModel) throws Exception {
                        return groupListModel;
                    }
                })
        );
    }

    //获取群组介绍
    public Observable<JsonObject> getGroupIntroduce(int group_id) {
        // Emits a raw JsonObject, unlike getGroupDetails below, which takes a map and emits
        // GroupDetailsModel.
        return observe(mMyService.getGroupIntroduce(group_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取群组信息
    public Observable<GroupDetailsModel> getGroupDetails(Map<String, Object> map) {
        // Forwards the caller's map. The response is typed as GroupDetailsModel, although the
        // mapper's parameter is named jsonObject.
        return observe(mMyService.getGroupDetails(map)
                .map(new Function<GroupDetailsModel, GroupDetailsModel>() {

                    @Override
                    public GroupDetailsModel apply(GroupDetailsModel jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取群组话题
    public Observable<GroupCmsModel> getGroupCms(Map<String, Object> map) {
        // Same map-in shape as getGroupDetails; the result is deserialized as GroupCmsModel.
        return observe(mMyService.getGroupCms(map)
                .map(new Function<GroupCmsModel, GroupCmsModel>() {

                    @Override
                    public GroupCmsModel apply(GroupCmsModel jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取群组话题
    public Observable<GroupSubjectModel> getGroupSubject(Map<String, Object> map) {
        // Forwards the caller's map and emits GroupSubjectModel unchanged.
        return observe(mMyService.getGroupSubject(map)
                .map(new Function<GroupSubjectModel, GroupSubjectModel>() {

                    @Override
                    public GroupSubjectModel apply(GroupSubjectModel jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取群组随手拍
    public Observable<GroupGoodsModel> getGroupGoods(Map<String, Object> map) {
        // Forwards the caller's map and emits GroupGoodsModel exactly as received.
        return observe(mMyService.getGroupGoods(map)
                .map(new Function<GroupGoodsModel, GroupGoodsModel>() {

                    @Override
                    public GroupGoodsModel apply(GroupGoodsModel jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * Calls the service method getFeedBack with page. addFeedBack is the write path for the same
     * feature and takes a map instead.
     */
    public Observable<FeedBackModel> getTuCaoList(int page) {
        return observe(mMyService.getFeedBack(page)
                .map(new Function<FeedBackModel, FeedBackModel>() {

                    @Override
                    public FeedBackModel apply(FeedBackModel jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //群众监督列表
    public Observable<JianDuListModel> getJianDuList(int page) {
        // page is passed as an int. The JianDuListModel result is emitted unchanged.
        return observe(mMyService.getJianDuList(page)
                .map(new Function<JianDuListModel, JianDuListModel>() {

                    @Override
                    public JianDuListModel apply(JianDuListModel jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //监督提交完成
    public Observable<JsonObject> jianduComplete(int jian_id) {
        // jian_id is forwarded as an int. The raw JsonObject reply is emitted without reading any
        // field.
        return observe(mMyService.jianduComplete(jian_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //随手拍参加活动
    public Observable<JsonObject> joinSuiShouPai(Map<String, String> map) {
        // Takes Map<String, String>, unlike the Map<String, Object> used by its neighbours, so
        // every value must already be a string; an Object-valued map will not compile here.
        return observe(mMyService.joinSuiShouPai(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }
    //编辑个人信息
    public Observable<UserModel> eidtUserInfo(Map<String, Object> map) {
        // Sends the caller's map and emits the returned UserModel, the same type that getUserInfo
        // produces.
        return observe(mMyService.eidtUserInfo(map)
                .map(new Function<UserModel, UserModel>() {

                    @Override
                    public UserModel apply(UserModel jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * Counterpart of editGood: the caller's map goes to addGood and the raw JsonObject comes back
     * unchanged. addGoods below takes an int id instead.
     */
    public Observable<JsonObject> addGood(Map<String, Object> map) {
        return observe(mMyService.addGood(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //上传文件
    public Observable<UpLoadFilesModel> upLoadFiles(int type, String pathname, List<File> list) {

        // The array is sized from the list before the loop, so there is one part per file. A null
        // list throws here, and an empty list gives a zero-length array.
        MultipartBody.Part[] parts = new MultipartBody.Part[list.size()];
        // i and j advance together, so parts[i] always lands at the same index as the file taken
        // from the list.
        int i = 0;
        for (int j = 0; j < list.size(); j++) {
            // Files are read in list order. For example, a list of a.jpg then b.png puts a.jpg in
            // parts[0] and b.png in parts[1].
            File file = list.get(j);
            // OkHttp's file body reads the file when the request is written, not here, so a file
            // removed after this call fails at send time.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every file shares the form field name "file[]" and keeps its own name from
            // file.getName() as the upload filename.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file" + "[]", file.getName(), requestBody);
            parts[i] = part;
            i++;
        }
        // The int type becomes text by concatenation, so type 3 is sent as the string "3".
        RequestBody atype = RequestBody.create(MediaType.parse("multipart/form-data"), type + "");
        // The string concatenation turns a null pathname into the text "null" instead of throwing.
        RequestBody apathname = RequestBody.create(MediaType.parse("multipart/form-data"), pathname + "");

        // The type and pathname parts are sent together with the file parts in one multipart request.
        return observe(mMyService.upLoadFiles(atype, apathname, parts)
                .map(new Function<UpLoadFilesModel, UpLoadFilesModel>() {

                    // Each mapper of this form overrides Function.apply. Here it returns the
                    // UpLoadFilesModel unchanged after the multipart request completes.
                    @Override
                    public UpLoadFilesModel apply(UpLoadFilesModel upLoadFilesModel) throws Exception {
                        return upLoadFilesModel;
                    }
                })
        );
    }

    //获取文章详情
    public Observable<NewsDetailsModel> getNewsDetails(int newsId) {
        // newsId is forwarded as an int. The NewsDetailsModel is emitted without changes.
        return observe(mMyService.getNewsDetails(newsId)
                .map(new Function<NewsDetailsModel, NewsDetailsModel>() {

                    @Override
                    public NewsDetailsModel apply(NewsDetailsModel newsDetailsModel) throws Exception {
                        return newsDetailsModel;
                    }
                })
        );
    }

    /**
     * newsZan, newsCollect and newsShare share the (int newsId, String type) signature and the
     * NewsHandleModel result, and differ only in the service method they call.
     */
    public Observable<NewsHandleModel> newsZan(int newsId, String type) {
        return observe(mMyService.newsZan(newsId, type)
                .map(new Function<NewsHandleModel, NewsHandleModel>() {

                    @Override
                    public NewsHandleModel apply(NewsHandleModel newsHandleModel) throws Exception {
                        return newsHandleModel;
                    }
                })
        );
    }

    /**
     * Same shape as newsZan, but it goes through newsCollect on the service.
     */
    public Observable<NewsHandleModel> newsCollect(int newsId, String type) {
        return observe(mMyService.newsCollect(newsId, type)
                .map(new Function<NewsHandleModel, NewsHandleModel>() {

                    @Override
                    public NewsHandleModel apply(NewsHandleModel newsHandleModel) throws Exception {
                        return newsHandleModel;
                    }
                })
        );
    }

    /**
     * type_id is the only argument and is forwarded as an int. The reply stays a raw JsonObject.
     */
    public Observable<JsonObject> doCollect(int type_id) {
        return observe(mMyService.doCollect(type_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * Same (int, String) shape and NewsHandleModel result as newsZan, sent through newsShare.
     */
    public Observable<NewsHandleModel> newsShare(int newsId, String type) {
        return observe(mMyService.newsShare(newsId, type)
                .map(new Function<NewsHandleModel, NewsHandleModel>() {

                    @Override
                    public NewsHandleModel apply(NewsHandleModel newsHandleModel) throws Exception {
                        return newsHandleModel;
                    }
                })
        );
    }

    //新闻添加评论
    public Observable<AddCommentModel> addComment(Map<String, Object> map) {
        // Forwards the caller's map to addComment and emits AddCommentModel. addCommentConsulting
        // emits the same type from a separate service method.
        return observe(mMyService.addComment(map)
                .map(new Function<AddCommentModel, AddCommentModel>() {

                    @Override
                    public AddCommentModel apply(AddCommentModel addCommentModel) throws Exception {
                        return addCommentModel;
                    }
                })
        );
    }

    //问答添加评论
    public Observable<AddCommentModel> addCommentConsulting(Map<String, Object> map) {
        // Emits AddCommentModel, whereas addConsultingComment further down calls
        // addConsultingComment on the service and emits AddConsultingCommentModel.
        return observe(mMyService.addCommentConsulting(map)
                .map(new Function<AddCommentModel, AddCommentModel>() {

                    @Override
                    public AddCommentModel apply(AddCommentModel addCommentModel) throws Exception {
                        return addCommentModel;
                    }
                })
        );
    }

    //新闻获取评论列表
    public Observable<CommentModel> getComments(Map<String, Object> map) {
        // The caller's map is handed to getComments unchanged. The result type CommentModel is
        // shared with getCommentsConsulting.
        return observe(mMyService.getComments(map)
                .map(new Function<CommentModel, CommentModel>() {

                    @Override
                    public CommentModel apply(CommentModel commentModel) throws Exception {
                        return commentModel;
                    }
                })
        );
    }

    //问答获取评论列表
    public Observable<CommentModel> getCommentsConsulting(Map<String, Object> map) {
        // Mirrors getComments: same map type and result type, but a different service method.
        return observe(mMyService.getCommentsConsulting(map)
                .map(new Function<CommentModel, CommentModel>() {

                    @Override
                    public CommentModel apply(CommentModel commentModel) throws Exception {
                        return commentModel;
                    }
                })
        );
    }
    //点赞评论
    public Observable<JsonObject> zanComment(int comment_id) {
        // comment_id goes to the service as an int, and the JsonObject reply is emitted unchanged.
        return observe(mMyService.zanComment(comment_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //点赞评论
    public Observable<JsonObject> zanCommentConsulting(int comment_id) {
        // Same int-in, JsonObject-out shape as zanComment, routed to zanCommentConsulting.
        return observe(mMyService.zanCommentConsulting(comment_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }


    //删除评论
    public Observable<JsonObject> delComment(int commentId) {
        // commentId is forwarded as an int. delCommentConsulting below has the same shape and
        // calls its own endpoint.
        return observe(mMyService.delComment(commentId)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //删除评论
    public Observable<JsonObject> delCommentConsulting(int commentId) {
        // Mirrors delComment but calls delCommentConsulting on the service.
        return observe(mMyService.delCommentConsulting(commentId)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取评论详情
    public Observable<CommentDetailsModel> getCommentDetails(Map<String, Object> map) {
        // The caller's map goes to getCommentDetails. The result is CommentDetailsModel, although
        // the mapper's parameter is named jsonObject.
        return observe(mMyService.getCommentDetails(map)
                .map(new Function<CommentDetailsModel, CommentDetailsModel>() {

                    @Override
                    public CommentDetailsModel apply(CommentDetailsModel jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取评论详情
    public Observable<CommentDetailsModel> getCommentDetailsConsulting(Map<String, Object> map) {
        // Same map-in, CommentDetailsModel-out shape as getCommentDetails, through the consulting
        // variant of the service call.
        return observe(mMyService.getCommentDetailsConsulting(map)
                .map(new Function<CommentDetailsModel, CommentDetailsModel>() {

                    @Override
                    public CommentDetailsModel apply(CommentDetailsModel jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }


    //获取商品详情
    public Observable<ProductModel> getProductDetails(int specId) {
        // specId is forwarded as an int. The ProductModel response is emitted unchanged.
        return observe(mMyService.getProductDetails(specId)
                .map(new Function<ProductModel, ProductModel>() {

                    @Override
                    public ProductModel apply(ProductModel productModel) throws Exception {
                        return productModel;
                    }
                })
        );
    }

    //快递添加收藏
    public Observable<JsonObject> productCollect(int specId) {
        // specId goes to productCollect. The JsonObject reply is emitted without reading any
        // field.
        return observe(mMyService.productCollect(specId)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }
    //快递加入购物车
    public Observable<JsonObject> addShopCar(int specId) {
        // Takes the same int specId as productCollect but calls addShopCar. The reply stays a raw
        // JsonObject.
        return observe(mMyService.addShopCar(specId)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }
    //获取购物车产品列表
    public Observable<ShopCarModel> getShopCar() {
        // Takes no arguments and emits ShopCarModel unchanged.
        return observe(mMyService.getShopCar()
                .map(new Function<ShopCarModel, ShopCarModel>() {

                    @Override
                    public ShopCarModel apply(ShopCarModel shopCarModel) throws Exception {
                        return shopCarModel;
                    }
                })
        );
    }
    //删除购物车产品
    public Observable<JsonObject> delShopCar(String id) {
        // id is a String here, unlike the int specId taken by addShopCar, so it is forwarded as
        // text with no conversion.
        return observe(mMyService.delShopCar(id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //删除商品
    public Observable<JsonObject> delGoods(int id) {
        // id is forwarded as an int to delGoods. The raw reply is emitted unchanged.
        return observe(mMyService.delGoods(id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //上架商品
    public Observable<JsonObject> addGoods(int id) {
        // Takes a single int id, unlike addGood above, which takes a map; the two call different
        // service methods.
        return observe(mMyService.addGoods(id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //下订单
    public Observable<JsonObject> createOrder(String ids, String numbers, String appointment, String remark) {
        // All arguments are strings; ids is one string, so the caller builds any multi-id
        // format.
        return observe(mMyService.createOrder(ids, numbers, appointment, remark)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //支付
    public Observable<JsonObject> payOrder(String orderid, String payType, String pass_word) {
        // Three strings in the order orderid, payType, pass_word. Because all three share one
        // type, a swapped order still compiles.
        return observe(mMyService.payOrder(orderid, payType, pass_word)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取收藏的类型
    public Observable<CollectTypeModel> getCollectionType() {
        // Takes no arguments and emits CollectTypeModel unchanged.
        return observe(mMyService.getCollectionType()
                .map(new Function<CollectTypeModel, CollectTypeModel>() {

                    @Override
                    public CollectTypeModel apply(CollectTypeModel collectTypeModel) throws Exception {
                        return collectTypeModel;
                    }
                })
        );
    }

    //获取收藏的圈子
    public Observable<CollectionGroupModel> getCollectionGroup(String type, int page, int limit) {
        // The five collection queries take the same (type, page, limit) arguments and
        // differ only in endpoint and model.
        return observe(mMyService.getCollectionGroup(type, page, limit)
                .map(new Function<CollectionGroupModel, CollectionGroupModel>() {

                    @Override
                    public CollectionGroupModel apply(CollectionGroupModel collectionGroupModel) throws Exception {
                        return collectionGroupModel;
                    }
                })
        );
    }
    //获取收藏的新闻
    public Observable<CollectionNewsModel> getCollectionNews(String type, int page, int limit) {
        // type is a String while page and limit are ints, and all three are forwarded in that
        // order.
        return observe(mMyService.getCollectionNews(type, page, limit)
                .map(new Function<CollectionNewsModel, CollectionNewsModel>() {

                    @Override
                    public CollectionNewsModel apply(CollectionNewsModel collectionNewsModel) throws Exception {
                        return collectionNewsModel;
                    }
                })
        );
    }
    //获取收藏的活动
    public Observable<CollectionActivityModel> getCollectionActivity(String type, int page, int limit) {
        // The activity variant of the collection queries emits CollectionActivityModel.
        return observe(mMyService.getCollectionActivity(type, page, limit)
                .map(new Function<CollectionActivityModel, CollectionActivityModel>() {

                    @Override
                    public CollectionActivityModel apply(CollectionActivityModel collectionActivityModel) throws Exception {
                        return collectionActivityModel;
                    }
                })
        );
    }
    //获取收藏的下单
    public Observable<CollectMakeOrderModel> getCollectionMakeOrder(String type, int page, int limit) {
        // Emits CollectMakeOrderModel; note that the type name has no "ion", unlike its sibling
        // collection models.
        return observe(mMyService.getCollectionMakeOrder(type, page, limit)
                .map(new Function<CollectMakeOrderModel, CollectMakeOrderModel>() {

                    @Override
                    public CollectMakeOrderModel apply(CollectMakeOrderModel collectMakeOrderModel) throws Exception {
                        return collectMakeOrderModel;
                    }
                })
        );
    }
    //获取收藏的随手拍商品
    public Observable<CollectionGoodsModel> getCollectionGoods(String type, int page, int limit) {
        // Emits CollectionGoodsModel. collectionCancle further down takes a single int id instead
        // of this argument set.
        return observe(mMyService.getCollectionGoods(type, page, limit)
                .map(new Function<CollectionGoodsModel, CollectionGoodsModel>() {

                    @Override
                    public CollectionGoodsModel apply(CollectionGoodsModel collectionGoodsModel) throws Exception {
                        return collectionGoodsModel;
                    }
                })
        );
    }
    //获取圈子提问列表
    public Observable<GroupAskingModel> getGroupAskingList(int group_id,int cat_id,int page, int page_size) {
        // Four ints in the order group_id, cat_id, page, page_size. Each is passed through
        // positionally, so the compiler does not catch a swapped order.
        return observe(mMyService.getGroupAskingList(group_id,cat_id,page, page_size)
                .map(new Function<GroupAskingModel, GroupAskingModel>() {

                    @Override
                    public GroupAskingModel apply(GroupAskingModel groupAskingModel) throws Exception {
                        return groupAskingModel;
                    }
                })
        );
    }

    //获取提问列表
    public Observable<AskingListModel> getAskingList(int page, int page_size) {
        // page then page_size. The AskingListModel is emitted unchanged.
        return observe(mMyService.getAskingList(page, page_size)
                .map(new Function<AskingListModel, AskingListModel>() {

                    @Override
                    public AskingListModel apply(AskingListModel askingListModel) throws Exception {
                        return askingListModel;
                    }
                })
        );
    }

    //获取提问
    public Observable<AskingModel> getAsking(int page, int limit, int typeId) {
        // The argument order is page, limit, typeId, which differs from getGroupAskingList, where
        // the ids come first and page comes after them.
        return observe(mMyService.getAsking(page, limit, typeId)
                .map(new Function<AskingModel, AskingModel>() {

                    @Override
                    public AskingModel apply(AskingModel askingModel) throws Exception {
                        return askingModel;
                    }
                })
        );
    }

    //提交答题
    public Observable<DaTimodel> submitDaTi(Map<String, Object> map) {
        // Forwards the caller's map and emits DaTimodel, with a lowercase m.
        return observe(mMyService.submitDaTi(map)
                .map(new Function<DaTimodel, DaTimodel>() {

                    @Override
                    public DaTimodel apply(DaTimodel daTiModel) throws Exception {
                        return daTiModel;
                    }
                })
        );
    }

    //获取文章
    public Observable<ArticleModel> getArticle(String column_code) {
        // column_code goes to getArticle as a string. The ArticleModel is emitted as received.
        return observe(mMyService.getArticle(column_code)
                .map(new Function<ArticleModel, ArticleModel>() {

                    @Override
                    public ArticleModel apply(ArticleModel articleModel) throws Exception {
                        return articleModel;
                    }
                })
        );
    }

    //获问答直播列表
    public Observable<LiveModel> getLiveList(int page) {
        // page is forwarded as an int. The LiveModel is emitted unchanged.
        return observe(mMyService.getLiveList(page)
                .map(new Function<LiveModel, LiveModel>() {

                    @Override
                    public LiveModel apply(LiveModel liveModel) throws Exception {
                        return liveModel;
                    }
                })
        );
    }

    //校验直播链接
    public Observable<JsonObject> checkLiveUrl(int state) {
        // Takes a single int state and emits the raw JsonObject reply.
        return observe(mMyService.checkLiveUrl(state)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //提交问题
    public Observable<JsonObject> subjectAsking(String description) {
        // description is the only argument and is forwarded as a string.
        return observe(mMyService.subjectAsking(description)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //提交圈子提问
    public Observable<JsonObject> subjectGroupAsking(String description) {
        // Same single-string shape as subjectAsking, but it calls subjectGroupAsking on the
        // service.
        return observe(mMyService.subjectGroupAsking(description)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取活动订单
    public Observable<HuoDongGvModel> getHuoDongOrder(int version) {
        // getHuoDongOrder and getShopOrder both take an int version and emit HuoDongGvModel; only
        // the service method differs.
        return observe(mMyService.getHuoDongOrder(version)
                .map(new Function<HuoDongGvModel, HuoDongGvModel>() {

                    @Override
                    public HuoDongGvModel apply(HuoDongGvModel huoDongGvModel) throws Exception {
                        return huoDongGvModel;
                    }
                })
        );
    }

    //获取快递订单
    public Observable<HuoDongGvModel> getShopOrder(int version) {
        // Same int-in, HuoDongGvModel-out shape as getHuoDongOrder, through getShopOrder on the
        // service.
        return observe(mMyService.getShopOrder(version)
                .map(new Function<HuoDongGvModel, HuoDongGvModel>() {

                    @Override
                    public HuoDongGvModel apply(HuoDongGvModel huoDongGvModel) throws Exception {
                        return huoDongGvModel;
                    }
                })
        );
    }

    /**
     * Takes no arguments and emits SuggestionStatusModel unchanged.
     */
    public Observable<SuggestionStatusModel> getSuggestionStatus() {
        return observe(mMyService.getSuggestionStatus()
                .map(new Function<SuggestionStatusModel, SuggestionStatusModel>() {

                    @Override
                    public SuggestionStatusModel apply(SuggestionStatusModel huoDongGvModel) throws Exception {
                        return huoDongGvModel;
                    }
                })
        );
    }

    /**
     * status then page, both ints. The SuggestionModel is emitted as received.
     */
    public Observable<SuggestionModel> getSuggestion(int status, int page) {
        return observe(mMyService.getSuggestion(status, page)
                .map(new Function<SuggestionModel, SuggestionModel>() {

                    @Override
                    public SuggestionModel apply(SuggestionModel huoDongGvModel) throws Exception {
                        return huoDongGvModel;
                    }
                })
        );
    }

    //取消收藏
    public Observable<JsonObject> collectionCancle(int id) {
        // id is forwarded as an int. The raw JsonObject reply is emitted without inspection.
        return observe(mMyService.collectionCancle(id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取报名人员参加活动状态
    public Observable<JoinModel> getJoinModel(int activity_id) {
        // activity_id is forwarded as an int. The result is deserialized as JoinModel.
        return observe(mMyService.getJoinModel(activity_id)
                .map(new Function<JoinModel, JoinModel>() {

                    @Override
                    public JoinModel apply(JoinModel joinModel) throws Exception {
                        return joinModel;
                    }
                })
        );
    }

    //实名认证
    public Observable<ShiMingModel> doShiMing(Map<String, Object> map) {
        // Forwards the caller's map to doShiMing. It emits ShiMingModel, the same type as
        // getShiMingStatus.
        return observe(mMyService.doShiMing(map)
                .map(new Function<ShiMingModel, ShiMingModel>() {

                    @Override
                    public ShiMingModel apply(ShiMingModel shiMingModel) throws Exception {
                        return shiMingModel;
                    }
                })
        );
    }

    //获取实名认证状态
    public Observable<ShiMingModel> getShiMingStatus() {
        // Takes no arguments and emits the same ShiMingModel type as doShiMing.
        return observe(mMyService.getShiMingStatus()
                .map(new Function<ShiMingModel, ShiMingModel>() {

                    @Override
                    public ShiMingModel apply(ShiMingModel shiMingModel) throws Exception {
                        return shiMingModel;
                    }
                })
        );
    }

    /**
     * 获取随手拍列表
     */
    public Observable<SuiShouPaiModel> getSuiShouPai(int page, int limit, String type) {
        // page and limit are ints and type is a String, all forwarded in that order.
        return observe(mMyService.getSuiShouPai(page, limit, type)
                .map(new Function<SuiShouPaiModel, SuiShouPaiModel>() {

                    @Override
                    public SuiShouPaiModel apply(SuiShouPaiModel suiShouPaiModel) throws Exception {
                        return suiShouPaiModel;
                    }
                })
        );
    }

    /**
     * 获取我参加的随手拍
     */
    public Observable<SuiShouPaiModel> getMySuiShouPai(int page, int page_size) {
        // page then page_size. It emits SuiShouPaiModel, the same type as getSuiShouPai and
        // getHomePageSnapshot.
        return observe(mMyService.getMySuiShouPai(page, page_size)
                .map(new Function<SuiShouPaiModel, SuiShouPaiModel>() {

                    @Override
                    public SuiShouPaiModel apply(SuiShouPaiModel suiShouPaiModel) throws Exception {
                        return suiShouPaiModel;
                    }
                })
        );
    }

    /**
     * 获取精选随手拍列表
     */
    public Observable<SuiShouPaiHotModel> getSuiShouPaiHot() {
        // Takes no arguments and emits SuiShouPaiHotModel unchanged.
        return observe(mMyService.getSuiShouPaiHot()
                .map(new Function<SuiShouPaiHotModel, SuiShouPaiHotModel>() {

                    @Override
                    public SuiShouPaiHotModel apply(SuiShouPaiHotModel suiShouPaiHotModel) throws Exception {
                        return suiShouPaiHotModel;
                    }
                })
        );
    }

    /**
     * 随手拍点赞
     */
    public Observable<SuiShouPaiHandlerModel> doZanSuiShouPai(int spec_id) {
        // spec_id is forwarded as an int. The result is SuiShouPaiHandlerModel, shared with
        // doShareSuiShouPai, doZanGood and doShareGood.
        return observe(mMyService.doZanSuiShouPai(spec_id)
                .map(new Function<SuiShouPaiHandlerModel, SuiShouPaiHandlerModel>() {

                    @Override
                    public SuiShouPaiHandlerModel apply(SuiShouPaiHandlerModel suiShouPaiHandlerModel) throws Exception {
                        return suiShouPaiHandlerModel;
                    }
                })
        );
    }

    /**
     * 删除我参加的随手拍
     */
    public Observable<JsonObject> doDeleteSuiShouPai(int sign_id) {
        // Calls the service method doDelete with sign_id. The JsonObject reply is emitted
        // unchanged.
        return observe(mMyService.doDelete(sign_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * 分享随手拍
     */
    public Observable<SuiShouPaiHandlerModel> doShareSuiShouPai(int sign_id) {
        // Calls the int overload doShare(sign_id) on the service. The (String, int) doShare
        // further down is a separate service method.
        return observe(mMyService.doShare(sign_id)
                .map(new Function<SuiShouPaiHandlerModel, SuiShouPaiHandlerModel>() {

                    @Override
                    public SuiShouPaiHandlerModel apply(SuiShouPaiHandlerModel suiShouPaiHandlerModel) throws Exception {
                        return suiShouPaiHandlerModel;
                    }
                })
        );
    }

    /**
     * 获取用户积分
     */
    public Observable<EarnScoreModel> getEarnScoreData(int page, int cateId, String score) {
        // page and cateId are ints, while score is a String. They go to the service in the order
        // page, cateId, score.
        return observe(mMyService.getEarnScoreData(page, cateId, score)
                .map(new Function<EarnScoreModel, EarnScoreModel>() {

                    @Override
                    public EarnScoreModel apply(EarnScoreModel earnScoreModel) throws Exception {
                        return earnScoreModel;
                    }
                })
        );
    }

    /**
     * 获取用户积分
     */
    public Observable<EarnScoreModelForMain> getEarnScoreDataForMain() {
        // Takes no arguments and emits EarnScoreModelForMain, a separate type from the
        // EarnScoreModel emitted by getEarnScoreData.
        return observe(mMyService.getEarnScoreDataForMain()
                .map(new Function<EarnScoreModelForMain, EarnScoreModelForMain>() {
                    @Override
                    public EarnScoreModelForMain apply(EarnScoreModelForMain earnScoreModel) throws Exception {
                        return earnScoreModel;
                    }
                })
        );
    }

    /**
     * 获取物品列表
     */
    public Observable<GoodModel> getGoodData(int page, int cateId, int wayId, String score) {
        // Argument order is page, cateId, wayId, score. The three ints can be swapped without a
        // compile error.
        return observe(mMyService.getGoodData(page, cateId, wayId, score)
                .map(new Function<GoodModel, GoodModel>() {

                    @Override
                    public GoodModel apply(GoodModel goodModel) throws Exception {
                        return goodModel;
                    }
                })
        );
    }

    /**
     * 获取随手拍点赞
     */
    public Observable<GoodMineModel> getGoodMineData(int page) {
        // page is the only argument. The result type GoodMineModel is shared with
        // getHomePageThing.
        return observe(mMyService.getGoodMineData(page)
                .map(new Function<GoodMineModel, GoodMineModel>() {

                    @Override
                    public GoodMineModel apply(GoodMineModel goodMineModel) throws Exception {
                        return goodMineModel;
                    }
                })
        );
    }

    /**
     * 获取随手拍点赞
     */
    public Observable<GoodJinJiModel> getGoodJinJiData(int cateId, int page) {
        // cateId comes before page here, while getGoodData puts page first; both are ints, so a
        // mix-up compiles silently.
        return observe(mMyService.getGoodJinJiData(cateId, page)
                .map(new Function<GoodJinJiModel, GoodJinJiModel>() {

                    @Override
                    public GoodJinJiModel apply(GoodJinJiModel goodJinJiModel) throws Exception {
                        return goodJinJiModel;
                    }
                })
        );
    }

    /**
     * 获取随手拍点赞
     */
    public Observable<GoodJinJiModel> getGoodDetailsJinJi(int sign_id, int page) {
        // sign_id then page, both ints. It emits the same GoodJinJiModel type as getGoodJinJiData,
        // through a different service call.
        return observe(mMyService.getGoodDetailsJinJi(sign_id, page)
                .map(new Function<GoodJinJiModel, GoodJinJiModel>() {

                    @Override
                    public GoodJinJiModel apply(GoodJinJiModel goodJinJiModel) throws Exception {
                        return goodJinJiModel;
                    }
                })
        );
    }

    /**
     * 随手拍点赞
     */
    public Observable<SuiShouPaiHandlerModel> doZanGood(int sign_good_id) {
        // sign_good_id is forwarded as an int. The SuiShouPaiHandlerModel is emitted unchanged.
        return observe(mMyService.doZanGood(sign_good_id)
                .map(new Function<SuiShouPaiHandlerModel, SuiShouPaiHandlerModel>() {

                    @Override
                    public SuiShouPaiHandlerModel apply(SuiShouPaiHandlerModel suiShouPaiHandlerModel) throws Exception {
                        return suiShouPaiHandlerModel;
                    }
                })
        );
    }

    /**
     * 删除随手拍点赞
     */
    public Observable<JsonObject> doDeleteGood(int sign_good_id) {
        // Calls the service method doDelGood with sign_good_id. The raw reply is emitted as
        // received.
        return observe(mMyService.doDelGood(sign_good_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * 分享点赞
     */
    public Observable<SuiShouPaiHandlerModel> doShareGood(int sign_good_id) {
        // Same int-in, SuiShouPaiHandlerModel-out shape as doZanGood, routed to doShareGood.
        return observe(mMyService.doShareGood(sign_good_id)
                .map(new Function<SuiShouPaiHandlerModel, SuiShouPaiHandlerModel>() {

                    @Override
                    public SuiShouPaiHandlerModel apply(SuiShouPaiHandlerModel suiShouPaiHandlerModel) throws Exception {
                        return suiShouPaiHandlerModel;
                    }
                })
        );
    }

    /**
     * 获取物品详情
     */
    public Observable<GoodDetailsModel> getGoodDetails(int good_id) {
        // good_id is forwarded as an int. The GoodDetailsModel is emitted unchanged.
        return observe(mMyService.getGoodDetails(good_id)
                .map(new Function<GoodDetailsModel, GoodDetailsModel>() {

                    @Override
                    public GoodDetailsModel apply(GoodDetailsModel goodDetailsModel) throws Exception {
                        return goodDetailsModel;
                    }
                })
        );
    }

    /**
     * 获取随手拍下单详情
     */
    public Observable<MakeOrderDetailsModel> getMakeOrderDetails(int spotId, double lng, double lat) {
        // lng and lat go through as doubles, with no rounding here.
        return observe(mMyService.getMakeOrderDetails(spotId, lng, lat)
                .map(new Function<MakeOrderDetailsModel, MakeOrderDetailsModel>() {

                    @Override
                    public MakeOrderDetailsModel apply(MakeOrderDetailsModel makeOrderDetailsModel) throws Exception {
                        return makeOrderDetailsModel;
                    }
                })
        );
    }

    /**
     * 下订单
     */
    public Observable<JsonObject> makeOrder(int spotId) {
        // spotId is the only argument. saveOrder below takes a map instead.
        return observe(mMyService.makeOrder(spotId)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * 收藏下单
     */
    public Observable<JsonObject> makeOrderCollect(int spotId) {
        // Same single-int spotId shape as makeOrder, but it calls makeOrderCollect.
        return observe(mMyService.makeOrderCollect(spotId)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * 提交订单
     */
    public Observable<JsonObject> saveOrder(Map<String, Object> map) {
        // The caller's map is passed to saveOrder unchanged. The raw JsonObject reply is emitted
        // as is.
        return observe(mMyService.saveOrder(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * 我的物品tab
     */
    public Observable<GoodMineGvModel> getGoodMineGvData() {
        // Takes no arguments and emits GoodMineGvModel unchanged.
        return observe(mMyService.getGoodMineGvData()
                .map(new Function<GoodMineGvModel, GoodMineGvModel>() {

                    @Override
                    public GoodMineGvModel apply(GoodMineGvModel goodMineGvModel) throws Exception {
                        return goodMineGvModel;
                    }
                })
        );
    }


    /**
     * 热门搜索
     */
    public Observable<SearchHotKeyWordModel> getSearchHotKeyWords() {
        // Takes no arguments and emits SearchHotKeyWordModel. getSearchHotKeyWordsAll emits a
        // separate type.
        return observe(mMyService.getSearchHotKeyWords()
                .map(new Function<SearchHotKeyWordModel, SearchHotKeyWordModel>() {

                    @Override
                    public SearchHotKeyWordModel apply(SearchHotKeyWordModel searchHotKeyWordModel) throws Exception {
                        return searchHotKeyWordModel;
                    }
                })
        );
    }

    /**
     * 热门搜索
     */
    public Observable<SearchHotKeyWordModelAll> getSearchHotKeyWordsAll() {
        // Takes no arguments and emits SearchHotKeyWordModelAll, a type separate from the one
        // getSearchHotKeyWords emits.
        return observe(mMyService.getSearchHotKeyWordsAll()
                .map(new Function<SearchHotKeyWordModelAll, SearchHotKeyWordModelAll>() {

                    @Override
                    public SearchHotKeyWordModelAll apply(SearchHotKeyWordModelAll searchHotKeyWordModelAll) throws Exception {
                        return searchHotKeyWordModelAll;
                    }
                })
        );
    }
    //搜索最终结果
    public Observable<SearchResModel> getSearchRes(int page, String keyword) {
        // The four search methods share the (int page, String keyword) signature and differ only
        // in service method and result model.
        return observe(mMyService.getSearchRes(page, keyword)
                .map(new Function<SearchResModel, SearchResModel>() {

                    @Override
                    public SearchResModel apply(SearchResModel searchResModel) throws Exception {
                        return searchResModel;
                    }
                })
        );
    }
    //搜索最终结果
    public Observable<SearchNewsModel> getSearchResNews(int page, String keyword) {
        // page and keyword are forwarded as given. The result is SearchNewsModel.
        return observe(mMyService.getSearchResNews(page, keyword)
                .map(new Function<SearchNewsModel, SearchNewsModel>() {

                    @Override
                    public SearchNewsModel apply(SearchNewsModel searchNewsModel) throws Exception {
                        return searchNewsModel;
                    }
                })
        );
    }
    //搜索最终结果
    public Observable<SearchSubjectModel> getSearchResSubject(int page, String keyword) {
        // Same signature as the other search calls; the result is SearchSubjectModel.
        return observe(mMyService.getSearchResSubject(page, keyword)
                .map(new Function<SearchSubjectModel, SearchSubjectModel>() {

                    @Override
                    public SearchSubjectModel apply(SearchSubjectModel searchSubjectModel) throws Exception {
                        return searchSubjectModel;
                    }
                })
        );
    }
    //搜索最终结果
    public Observable<SearchGoodsModel> getSearchResGoods(int page, String keyword) {
        // Same signature again; the result is SearchGoodsModel, passed through unchanged.
        return observe(mMyService.getSearchResGoods(page, keyword)
                .map(new Function<SearchGoodsModel, SearchGoodsModel>() {

                    @Override
                    public SearchGoodsModel apply(SearchGoodsModel searchGoodsModel) throws Exception {
                        return searchGoodsModel;
                    }
                })
        );
    }

    //获取积分记录
    public Observable<ScoreRecordModel> getEarnScoreRecord(int page, String date) {
        // Calls the getEarnScoreRecordNew endpoint; date is a string and page is an int.
        return observe(mMyService.getEarnScoreRecordNew(page, date)
                .map(new Function<ScoreRecordModel, ScoreRecordModel>() {

                    @Override
                    public ScoreRecordModel apply(ScoreRecordModel scoreRecordModel) throws Exception {
                        return scoreRecordModel;
                    }
                })
        );
    }

    //获取积分记录
    public Observable<ScoreRecordModel> getUseScoreRecord(int page, String date) {
        // Calls getUseScoreRecordNew with page and date. It emits the same ScoreRecordModel type
        // as getEarnScoreRecord.
        return observe(mMyService.getUseScoreRecordNew(page, date)
                .map(new Function<ScoreRecordModel, ScoreRecordModel>() {

                    @Override
                    public ScoreRecordModel apply(ScoreRecordModel scoreRecordModel) throws Exception {
                        return scoreRecordModel;
                    }
                })
        );
    }

    //执行分享请求
    public Observable<ShareModel> doShare(String cat_id, int type_id) {
        // cat_id is a String and type_id an int. doShareString below takes both as strings and
        // calls a separate service method.
        return observe(mMyService.doShare(cat_id, type_id)
                .map(new Function<ShareModel, ShareModel>() {

                    @Override
                    public ShareModel apply(ShareModel shareModel) throws Exception {
                        return shareModel;
                    }
                })
        );
    }

    //校验预约状态
    public Observable<JsonObject> checkStatus(int activity_id) {
        // activity_id is forwarded as an int. The JsonObject reply is emitted without inspection.
        return observe(mMyService.checkStatus(activity_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //执行分享请求
    public Observable<ShareModel> doShareString(String cat_id, String type_id) {
        // Both ids are strings here, unlike doShare, where type_id is an int. The result type
        // ShareModel is the same.
        return observe(mMyService.doShareString(cat_id, type_id)
                .map(new Function<ShareModel, ShareModel>() {

                    @Override
                    public ShareModel apply(ShareModel shareModel) throws Exception {
                        return shareModel;
                    }
                })
        );
    }

    //校验当前用户能否发布督办
    public Observable<JsonObject> verifySupervise() {
        // Takes no arguments. The raw JsonObject is emitted unchanged, so the caller reads any
        // result fields itself.
        return observe(mMyService.verifySupervise()
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取所属区域
    public Observable<JianDuAreaModel> getAreaData() {
        // Takes no arguments. The JianDuAreaModel is emitted as received, although the mapper's
        // parameter is named averageModel.
        return observe(mMyService.getAreaData()
                .map(new Function<JianDuAreaModel, JianDuAreaModel>() {

                    @Override
                    public JianDuAreaModel apply(JianDuAreaModel averageModel) throws Exception {
                        return averageModel;
                    }
                })
        );
    }

    //专题列表
    public Observable<ZhuanTiModel> specialList(int p) {
        // p is the page argument, forwarded as an int. The result type ZhuanTiModel is shared with
        // getZhuantiHuodongList.
        return observe(mMyService.specialList(p)
                .map(new Function<ZhuanTiModel, ZhuanTiModel>() {
                    @Override
                    public ZhuanTiModel apply(ZhuanTiModel specialModel) throws Exception {
                        return specialModel;
                    }
                })
        );
    }


    //专题直播列表
    public Observable<ZhuanTiLiveModel> specialLiveList(int p) {
        // Same single-int shape as specialList; the result is ZhuanTiLiveModel.
        return observe(mMyService.specialLiveList(p)
                .map(new Function<ZhuanTiLiveModel, ZhuanTiLiveModel>() {
                    @Override
                    public ZhuanTiLiveModel apply(ZhuanTiLiveModel specialModel) throws Exception {
                        return specialModel;
                    }
                })
        );
    }

    //获取专题活动
    public Observable<ZhuanTiModel> getZhuantiHuodongList(int page) {
        // Returns ZhuanTiModel, the same type as specialList, for the given page.
        return observe(mMyService.getZhuantiHuodongList(page)
                .map(new Function<ZhuanTiModel, ZhuanTiModel>() {

                    @Override
                    public ZhuanTiModel apply(ZhuanTiModel zhuanTiModel) throws Exception {
                        return zhuanTiModel;
                    }
                })
        );
    }

    //专题详情
    public Observable<ZhuantiDetailsModel> specialDetailNew(int page, int specialId) {
        // page then specialId. specialDetail below takes the same arguments but calls a different
        // service method and emits ZhuantiChildModel.
        return observe(mMyService.specialDetailNew(page, specialId)
                .map(new Function<ZhuantiDetailsModel, ZhuantiDetailsModel>() {
                    @Override
                    public ZhuantiDetailsModel apply(ZhuantiDetailsModel specialModelDetail) throws Exception {
                        return specialModelDetail;
                    }
                })
        );
    }



    //专题详情
    public Observable<ZhuantiChildModel> specialDetail(int page, int specialId) {
        // Same (page, specialId) arguments as specialDetailNew; the result type is
        // ZhuantiChildModel.
        return observe(mMyService.specialDetail(page, specialId)
                .map(new Function<ZhuantiChildModel, ZhuantiChildModel>() {
                    @Override
                    public ZhuantiChildModel apply(ZhuantiChildModel specialModelDetail) throws Exception {
                        return specialModelDetail;
                    }
                })
        );
    }

    //获取专题活动的详情
    public Observable<ZhuantiHuodongModel> getZhuantiHuodongDetails(int page, int specialId) {
        // page then specialId, both ints. The ZhuantiHuodongModel is emitted unchanged.
        return observe(mMyService.getZhuantiHuodongDetails(page, specialId)
                .map(new Function<ZhuantiHuodongModel, ZhuantiHuodongModel>() {
                    @Override
                    public ZhuantiHuodongModel apply(ZhuantiHuodongModel zhuantiHuodongModel) throws Exception {
                        return zhuantiHuodongModel;
                    }
                })
        );
    }

    //获取专题直播的详情
    public Observable<ZhuantiLiveDetailsModel> specialDetailLive(int page, int specialId) {
        // Same (page, specialId) shape as the other detail calls; the result is
        // ZhuantiLiveDetailsModel.
        return observe(mMyService.specialDetailLive(page, specialId)
                .map(new Function<ZhuantiLiveDetailsModel, ZhuantiLiveDetailsModel>() {
                    @Override
                    public ZhuantiLiveDetailsModel apply(ZhuantiLiveDetailsModel zhuantiLiveDetailsModel) throws Exception {
                        return zhuantiLiveDetailsModel;
                    }
                })
        );
    }


    //获取快递订单详情
    public Observable<ShopOrderDetailsModel> getSOrderDetails(int activity_id) {
        // activity_id is forwarded as an int. The result is deserialized as ShopOrderDetailsModel.
        return observe(mMyService.getSOrderDetails(activity_id)
                .map(new Function<ShopOrderDetailsModel, ShopOrderDetailsModel>() {

                    @Override
                    public ShopOrderDetailsModel apply(ShopOrderDetailsModel orderDetailsModel) throws Exception {
                        return orderDetailsModel;
                    }
                })
        );
    }
    //更新阅读消息
    public Observable<JsonObject> updateRead(int message_id) {
        // updateRead, updateReadLive and updateReadHuodong each take an int message_id and emit a
        // raw JsonObject; only the service method differs.
        return observe(mMyService.updateRead(message_id)
                .map(new Function<JsonObject, JsonObject>() {
                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //更新阅读直播消息
    public Observable<JsonObject> updateReadLive(int message_id) {
        // Same shape as updateRead, routed to updateReadLive.
        return observe(mMyService.updateReadLive(message_id)
                .map(new Function<JsonObject, JsonObject>() {
                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //更新阅读活动消息
    public Observable<JsonObject> updateReadHuodong(int message_id) {
        // Same shape as updateRead, routed to updateReadHuodong.
        return observe(mMyService.updateReadHuodong(message_id)
                .map(new Function<JsonObject, JsonObject>() {
                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //校验密码是否需要修改
    public Observable<JsonObject> verifPwd(String password) {
        // password is forwarded as a string. The JsonObject reply is emitted unchanged.
        return observe(mMyService.verifPwd(password)
                .map(new Function<JsonObject, JsonObject>() {
                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取消息未读数量
    public Observable<NotifyNumModel> getNotifyNum() {
        // Takes no arguments and emits NotifyNumModel unchanged.
        return observe(mMyService.getNotifyNum()
                .map(new Function<NotifyNumModel, NotifyNumModel>() {

                    @Override
                    public NotifyNumModel apply(NotifyNumModel notifyNumModel) throws Exception {
                        return notifyNumModel;
                    }
                })
        );
    }
    //获取消息列表
    public Observable<NotifyListModel> getNotifyList(String cat_id,int page,int page_size) {
        // cat_id is a String while page and page_size are ints; they are passed in that order.
        return observe(mMyService.getNotifyList(cat_id,page,page_size)
                .map(new Function<NotifyListModel, NotifyListModel>() {

                    @Override
                    public NotifyListModel apply(NotifyListModel notifyListModel) throws Exception {
                        return notifyListModel;
                    }
                })
        );
    }

    //圈子点赞
    public Observable<GroupLikeModel> groupLike(int group_id) {
        // group_id is forwarded as an int. It emits GroupLikeModel, the same type as groupUnLike.
        return observe(mMyService.groupLike(group_id)
                .map(new Function<GroupLikeModel, GroupLikeModel>() {

                    @Override
                    public GroupLikeModel apply(GroupLikeModel groupLikeModel) throws Exception {
                        return groupLikeModel;
                    }
                })
        );
    }

    //圈子取消点赞
    public Observable<GroupLikeModel> groupUnLike(int group_id) {
        // Same int-in, GroupLikeModel-out shape as groupLike, through groupUnLike.
        return observe(mMyService.groupUnLike(group_id)
                .map(new Function<GroupLikeModel, GroupLikeModel>() {

                    @Override
                    public GroupLikeModel apply(GroupLikeModel groupLikeModel) throws Exception {
                        return groupLikeModel;
                    }
                })
        );
    }

    //圈子收藏
    public Observable<GroupHandleModel> groupCollect(int group_id) {
        // Collect, uncollect, focus, unfocus and join all take an int group_id and emit
        // GroupHandleModel.
        return observe(mMyService.groupCollect(group_id)
                .map(new Function<GroupHandleModel, GroupHandleModel>() {

                    @Override
                    public GroupHandleModel apply(GroupHandleModel likeModel) throws Exception {
                        return likeModel;
                    }
                })
        );
    }

    //圈子取消收藏
    public Observable<GroupHandleModel> groupUnCollect(int group_id) {
        // Same shape as groupCollect, routed to groupUnCollect.
        return observe(mMyService.groupUnCollect(group_id)
                .map(new Function<GroupHandleModel, GroupHandleModel>() {

                    @Override
                    public GroupHandleModel apply(GroupHandleModel likeModel) throws Exception {
                        return likeModel;
                    }
                })
        );
    }

    //圈子关注
    public Observable<GroupHandleModel> groupFocus(int group_id) {
        // Same int group_id and GroupHandleModel result as groupCollect, through groupFocus.
        return observe(mMyService.groupFocus(group_id)
                .map(new Function<GroupHandleModel, GroupHandleModel>() {

                    @Override
                    public GroupHandleModel apply(GroupHandleModel likeModel) throws Exception {
                        return likeModel;
                    }
                })
        );
    }
    //获取首页信息
    public Observable<HomePageModel> getHomePage(int id) {
        // id is forwarded as an int. The HomePageModel is emitted unchanged.
        return observe(mMyService.getHomePage(id)
                .map(new Function<HomePageModel, HomePageModel>() {
                    @Override
                    public HomePageModel apply(HomePageModel homePageModel) throws Exception {
                        return homePageModel;
                    }
                })
        );
    }
    //获取我的物品列表
    public Observable<GoodMineModel> getHomePageThing(int id, int page) {
        // id then page. The result is GoodMineModel, the same type that getGoodMineData emits.
        return observe(mMyService.getHomePageThing(id, page)
                .map(new Function<GoodMineModel, GoodMineModel>() {
                    @Override
                    public GoodMineModel apply(GoodMineModel goodMineModel) throws Exception {
                        return goodMineModel;
                    }
                })
        );
    }

    //获取我的随手拍列表
    public Observable<SuiShouPaiModel> getHomePageSnapshot(int id, int page) {
        // id then page. The result is SuiShouPaiModel, shared with getSuiShouPai and
        // getMySuiShouPai.
        return observe(mMyService.getHomePageSnapshot(id, page)
                .map(new Function<SuiShouPaiModel, SuiShouPaiModel>() {
                    @Override
                    public SuiShouPaiModel apply(SuiShouPaiModel suiShouPaiModel) throws Exception {
                        return suiShouPaiModel;
                    }
                })
        );
    }
    //用户关注
    public Observable<JsonObject> homePageFollow(int user_id) {
        // Calls homePageFollow with user_id. doFocus further down calls the same service method.
        return observe(mMyService.homePageFollow(user_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }
    //用户取消关注
    public Observable<JsonObject> homePageCancelFollow(int user_id) {
        // Calls homePageCancelFollow. cancleFocus further down reaches the same service method.
        return observe(mMyService.homePageCancelFollow(user_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //圈子取消关注
    public Observable<GroupHandleModel> groupUnFocus(int group_id) {
        // Same int group_id and GroupHandleModel shape as groupFocus, through groupUnFocus.
        return observe(mMyService.groupUnFocus(group_id)
                .map(new Function<GroupHandleModel, GroupHandleModel>() {

                    @Override
                    public GroupHandleModel apply(GroupHandleModel likeModel) throws Exception {
                        return likeModel;
                    }
                })
        );
    }
    //圈子加入圈子
    public Observable<GroupHandleModel> groupJoinGroup(int group_id) {
        // group_id is forwarded as an int to groupJoinGroup. The result is GroupHandleModel.
        return observe(mMyService.groupJoinGroup(group_id)
                .map(new Function<GroupHandleModel, GroupHandleModel>() {

                    @Override
                    public GroupHandleModel apply(GroupHandleModel likeModel) throws Exception {
                        return likeModel;
                    }
                })
        );
    }

    //获取新热点首页
    public Observable<NewCitizenModel> getCitizenIndex() {
        // Takes no arguments and emits NewCitizenModel unchanged.
        return observe(mMyService.getCitizenIndex()
                .map(new Function<NewCitizenModel, NewCitizenModel>() {

                    @Override
                    public NewCitizenModel apply(NewCitizenModel newCitizenModel) throws Exception {
                        return newCitizenModel;
                    }
                })
        );
    }

    //获取热点文章列表
    public Observable<CitizenArticleModel> getCitizenArticleList(int page) {
        // page is forwarded as an int. The result type CitizenArticleModel is shared with the two
        // map-based article list calls below.
        return observe(mMyService.getCitizenArticleList(page)
                .map(new Function<CitizenArticleModel, CitizenArticleModel>() {

                    @Override
                    public CitizenArticleModel apply(CitizenArticleModel newCitizenModel) throws Exception {
                        return newCitizenModel;
                    }
                })
        );
    }

    /**
     * Forwards the caller's map to getArticleSearchList and emits the same CitizenArticleModel as
     * getCitizenArticleList.
     */
    public Observable<CitizenArticleModel> getArticleSearchList(Map<String,Object> map) {
        return observe(mMyService.getArticleSearchList(map)
                .map(new Function<CitizenArticleModel, CitizenArticleModel>() {

                    @Override
                    public CitizenArticleModel apply(CitizenArticleModel newCitizenModel) throws Exception {
                        return newCitizenModel;
                    }
                })
        );
    }

    /**
     * Same map-in, CitizenArticleModel-out shape as getArticleSearchList, through
     * getCitizenMenuArticleList.
     */
    public Observable<CitizenArticleModel> getCitizenMenuArticleList(Map<String,Object> map) {
        return observe(mMyService.getCitizenMenuArticleList(map)
                .map(new Function<CitizenArticleModel, CitizenArticleModel>() {

                    @Override
                    public CitizenArticleModel apply(CitizenArticleModel newCitizenModel) throws Exception {
                        return newCitizenModel;
                    }
                })
        );
    }

    /**
     * menu_id is forwarded as an int. The CitizenMenuDetailsModel is emitted as received.
     */
    public Observable<CitizenMenuDetailsModel> getCitizenMenuIndex(int menu_id) {
        return observe(mMyService.getCitizenMenuIndex(menu_id)
                .map(new Function<CitizenMenuDetailsModel, CitizenMenuDetailsModel>() {

                    @Override
                    public CitizenMenuDetailsModel apply(CitizenMenuDetailsModel detailsModel) throws Exception {
                        return detailsModel;
                    }
                })
        );
    }

    /**
     * page is forwarded as an int. The result is CitizenConsultingModel.
     */
    public Observable<CitizenConsultingModel> getCitizenConsultingList(int page) {
        return observe(mMyService.getCitizenConsultingList(page)
                .map(new Function<CitizenConsultingModel, CitizenConsultingModel>() {

                    @Override
                    public CitizenConsultingModel apply(CitizenConsultingModel detailsModel) throws Exception {
                        return detailsModel;
                    }
                })
        );
    }

    //获取文章详情
    public Observable<CitizenArticleDetailModel> getCitizenArticleDetail(int article_id) {
        // article_id is forwarded as an int. The CitizenArticleDetailModel is emitted unchanged.
        return observe(mMyService.getCitizenArticleDetail(article_id)
                .map(new Function<CitizenArticleDetailModel, CitizenArticleDetailModel>() {

                    @Override
                    public CitizenArticleDetailModel apply(CitizenArticleDetailModel articleDetailModel) throws Exception {
                        return articleDetailModel;
                    }
                })
        );
    }

    //添加提问
    public Observable<JsonObject> upLoadConsulting(Map<String,Object> map) {
        // Forwards the caller's map to upLoadConsulting. updateConrsulting below takes the same
        // map type.
        return observe(mMyService.upLoadConsulting(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //修改提问
    public Observable<JsonObject> updateConrsulting(Map<String,Object> map) {
        // Calls the service method updateConrsulting, spelled as it stands, with the caller's map.
        return observe(mMyService.updateConrsulting(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取我的提问列表
    public Observable<ConsultingListModel> getMyConsultingList(int page) {
        // page is forwarded as an int. The result is ConsultingListModel.
        return observe(mMyService.getMyConsultingList(page)
                .map(new Function<ConsultingListModel, ConsultingListModel>() {

                    @Override
                    public ConsultingListModel apply(ConsultingListModel consultingListModel) throws Exception {
                        return consultingListModel;
                    }
                })
        );
    }

    //获取提问详情
    public Observable<ConsultingDetailsModel> getConsultingDetails(int id) {
        // id is forwarded as an int. The ConsultingDetailsModel is emitted unchanged.
        return observe(mMyService.getConsultingDetails(id)
                .map(new Function<ConsultingDetailsModel, ConsultingDetailsModel>() {

                    @Override
                    public ConsultingDetailsModel apply(ConsultingDetailsModel consultingDetailsModel) throws Exception {
                        return consultingDetailsModel;
                    }
                })
        );
    }

    //删除提问
    public Observable<JsonObject> delConsulting(int id) {
        // id is forwarded as an int to delConsulting. The raw JsonObject reply is emitted.
        return observe(mMyService.delConsulting(id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }
    /**
     * Calls addConsultingComment on the service and emits AddConsultingCommentModel. This differs
     * from addCommentConsulting, which emits AddCommentModel.
     */
    public Observable<AddConsultingCommentModel> addConsultingComment(Map<String, Object> map) {
        return observe(mMyService.addConsultingComment(map)
                .map(new Function<AddConsultingCommentModel, AddConsultingCommentModel>() {

                    @Override
                    public AddConsultingCommentModel apply(AddConsultingCommentModel addConsultingCommentModel) throws Exception {
                        return addConsultingCommentModel;
                    }
                })
        );
    }
    //投票
    public Observable<JsonObject> doVote(String voting_id) {
        // voting_id is a String and is forwarded with no conversion.
        return observe(mMyService.doVote(voting_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }
    //投票报名
    public Observable<JsonObject> doVoteSign(String sign_way) {
        // sign_way is forwarded as a string to doVoteSign. The raw reply is emitted unchanged.
        return observe(mMyService.doVoteSign(sign_way)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }


    /**
     * Forwards the caller's map to getMountainData and emits MountainModel unchanged.
     */
    public Observable<MountainModel> getMountainData(Map<String, Object> map) {
        return observe(mMyService.getMountainData(map)
                .map(new Function<MountainModel, MountainModel>() {

                    @Override
                    public MountainModel apply(MountainModel mountainModel) throws Exception {
                        return mountainModel;
                    }
                })
        );
    }

    /**
     * Same map-in shape as getMountainData; the result is MountainRecordModel.
     */
    public Observable<MountainRecordModel> getMountainRecord(Map<String, Object> map) {
        return observe(mMyService.getMountainRecord(map)
                .map(new Function<MountainRecordModel, MountainRecordModel>() {

                    @Override
                    public MountainRecordModel apply(MountainRecordModel mountainRecordModel) throws Exception {
                        return mountainRecordModel;
                    }
                })
        );
    }

    /**
     * The caller's map goes to punch unchanged. The JsonObject reply is emitted as is.
     */
    public Observable<JsonObject> punch(Map<String, Object> map) {
        return observe(mMyService.punch(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    //获取活动统计信息
    public Observable<HuoDongTongjiModel> getHuoDongTongji(int lookUserId) {
        // lookUserId is forwarded as an int. The HuoDongTongjiModel is emitted unchanged.
        return observe(mMyService.getHuoDongTongji(lookUserId)
                .map(new Function<HuoDongTongjiModel, HuoDongTongjiModel>() {

                    @Override
                    public HuoDongTongjiModel apply(HuoDongTongjiModel huoDongTongjiModel) throws Exception {
                        return huoDongTongjiModel;
                    }
                })
        );
    }

    /**
     * Takes Map<String, Integer>, so every value must be an Integer. The map is passed to
     * getHuoDongList as received.
     */
    public Observable<HuoDongListModel> getHuoDongList(Map<String,Integer> map) {
        return observe(mMyService.getHuoDongList(map)
                .map(new Function<HuoDongListModel, HuoDongListModel>() {

                    @Override
                    public HuoDongListModel apply(HuoDongListModel huoDongListModel) throws Exception {
                        return huoDongListModel;
                    }
                })
        );
    }

    /**
     * Same Integer-valued map as getHuoDongList; the result is HomePageCommentModel.
     */
    public Observable<HomePageCommentModel> getHomePageComments(Map<String,Integer> map) {
        return observe(mMyService.getHomePageComments(map)
                .map(new Function<HomePageCommentModel, HomePageCommentModel>() {

                    @Override
                    public HomePageCommentModel apply(HomePageCommentModel commentModel) throws Exception {
                        return commentModel;
                    }
                })
        );
    }

    /**
     * Takes no arguments and emits HomePageTagModel unchanged.
     */
    public Observable<HomePageTagModel> getHomePageTags() {
        return observe(mMyService.getHomePageTags()
                .map(new Function<HomePageTagModel, HomePageTagModel>() {

                    @Override
                    public HomePageTagModel apply(HomePageTagModel tagModel) throws Exception {
                        return tagModel;
                    }
                })
        );
    }

    /**
     * status is an int and tag a String, passed in that order to saveHomePageTags.
     */
    public Observable<JsonObject> saveHomePageTags(int status,String tag) {
        return observe(mMyService.saveHomePageTags(status,tag)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * lookUserId is forwarded as an int. The result is MyTagModel.
     */
    public Observable<MyTagModel> getMyTags(int lookUserId) {
        return observe(mMyService.getMyTags(lookUserId)
                .map(new Function<MyTagModel, MyTagModel>() {

                    @Override
                    public MyTagModel apply(MyTagModel myTagModel) throws Exception {
                        return myTagModel;
                    }
                })
        );
    }

    /**
     * Same int lookUserId argument as getMyTags; the result is HonorWallModel, although the
     * mapper's parameter is named myTagModel.
     */
    public Observable<HonorWallModel> getHonorWall(int lookUserId) {
        return observe(mMyService.getHonorWall(lookUserId)
                .map(new Function<HonorWallModel, HonorWallModel>() {

                    @Override
                    public HonorWallModel apply(HonorWallModel myTagModel) throws Exception {
                        return myTagModel;
                    }
                })
        );
    }



    /**
     * img_url is forwarded as a string. The raw JsonObject reply is emitted unchanged.
     */
    public Observable<JsonObject> setHomepageBg(String img_url) {
        return observe(mMyService.setHomepageBg(img_url)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * Takes an Integer-valued map and emits FocusOrFansModel, the same type that getFansList
     * emits.
     */
    public Observable<FocusOrFansModel> getFocusList(Map<String,Integer> map) {
        return observe(mMyService.getFocusList(map)
                .map(new Function<FocusOrFansModel, FocusOrFansModel>() {

                    @Override
                    public FocusOrFansModel apply(FocusOrFansModel focusOrFansModel) throws Exception {
                        return focusOrFansModel;
                    }
                })
        );
    }

    /**
     * Same map type and result type as getFocusList, through getFansList.
     */
    public Observable<FocusOrFansModel> getFansList(Map<String,Integer> map) {
        return observe(mMyService.getFansList(map)
                .map(new Function<FocusOrFansModel, FocusOrFansModel>() {

                    @Override
                    public FocusOrFansModel apply(FocusOrFansModel focusOrFansModel) throws Exception {
                        return focusOrFansModel;
                    }
                })
        );
    }

    /**
     * Calls homePageFollow on the service, the same call that homePageFollow in this class makes,
     * here with follow_id.
     */
    public Observable<JsonObject> doFocus(int follow_id) {
        return observe(mMyService.homePageFollow(follow_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * Reaches homePageCancelFollow on the service, the same call that homePageCancelFollow in this
     * class makes.
     */
    public Observable<JsonObject> cancleFocus(int follow_id) {
        return observe(mMyService.homePageCancelFollow(follow_id)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * Calls getGoldenIdeas on the service with the caller's Integer-valued map. The result is
     * IdeasModel.
     */
    public Observable<IdeasModel> getIdeas(Map<String,Integer> map) {
        return observe(mMyService.getGoldenIdeas(map)
                .map(new Function<IdeasModel, IdeasModel>() {

                    @Override
                    public IdeasModel apply(IdeasModel ideasModel) throws Exception {
                        return ideasModel;
                    }
                })
        );
    }

    /**
     * Same Integer-valued map as getIdeas, but it calls getIdeasAll and emits IdeasListModel.
     */
    public Observable<IdeasListModel> getIdeasAll(Map<String,Integer> map) {
        return observe(mMyService.getIdeasAll(map)
                .map(new Function<IdeasListModel, IdeasListModel>() {

                    @Override
                    public IdeasListModel apply(IdeasListModel ideasListModel) throws Exception {
                        return ideasListModel;
                    }
                })
        );
    }

    /**
     * Takes no arguments and emits TimeModel unchanged.
     */
    public Observable<TimeModel> getTimes() {
        return observe(mMyService.getTimes()
                .map(new Function<TimeModel, TimeModel>() {

                    @Override
                    public TimeModel apply(TimeModel timeModel) throws Exception {
                        return timeModel;
                    }
                })
        );
    }

    /**
     * Forwards the caller's map to getOrderList. getMyOrderList emits the same MakeOrderListModel
     * type.
     */
    public Observable<MakeOrderListModel> getOrderList(Map<String,Object> map) {
        return observe(mMyService.getOrderList(map)
                .map(new Function<MakeOrderListModel, MakeOrderListModel>() {

                    @Override
                    public MakeOrderListModel apply(MakeOrderListModel makeOrderListModel) throws Exception {
                        return makeOrderListModel;
                    }
                })
        );
    }
    /**
     * Same map-in, MakeOrderListModel-out shape as getOrderList, through getMyOrderList.
     */
    public Observable<MakeOrderListModel> getMyOrderList(Map<String,Object> map) {
        return observe(mMyService.getMyOrderList(map)
                .map(new Function<MakeOrderListModel, MakeOrderListModel>() {

                    @Override
                    public MakeOrderListModel apply(MakeOrderListModel makeOrderListModel) throws Exception {
                        return makeOrderListModel;
                    }
                })
        );
    }

    /**
     * Takes no arguments and emits OrderFilterModel; getFilter earlier emits GroupFilterModel
     * instead.
     */
    public Observable<OrderFilterModel> getFilterData() {
        return observe(mMyService.getFilterData()
                .map(new Function<OrderFilterModel, OrderFilterModel>() {

                    @Override
                    public OrderFilterModel apply(OrderFilterModel orderFilterModel) throws Exception {
                        return orderFilterModel;
                    }
                })
        );
    }

    /**
     * The lambda is the same identity mapping as the anonymous Functions elsewhere, with its types
     * inferred from the service call.
     */
    public Observable<OrderUserModel> orderUsers(int stage_id,int page) {
        return observe(mMyService.orderUsers(stage_id,page)
                .map(model -> model)
        );
    }

    /**
     * stage_id then page, both ints. The identity lambda leaves the OrderCommentsModel unchanged.
     */
    public Observable<OrderCommentsModel> orderComments(int stage_id,int page) {
        return observe(mMyService.orderComments(stage_id,page)
                .map(model -> model)
        );
    }

    /**
     * The caller's map goes to addOrderComments unchanged. The raw JsonObject reply is emitted as
     * is.
     */
    public Observable<JsonObject> addOrderComments(Map<String,Object> map) {
        return observe(mMyService.addOrderComments(map)
                .map(new Function<JsonObject, JsonObject>() {

                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
        );
    }

    /**
     * mobile is sent as given to close the account; the result is mapped through unchanged.
     */
    public Observable<LogoutModel> logoutAccount(String mobile) {
        // The identity lambda hands the LogoutModel to observe exactly as the service emits it.
        return observe(mMyService.logoutAccount(mobile)
                .map(model -> model)
        );
    }

}
