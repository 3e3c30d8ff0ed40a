/*
 * Declares the Retrofit service interface through which the app reaches its backend REST API, one
 * abstract method per endpoint. Retrofit builds the implementation at runtime. Method arguments
 * become query parameters, url-encoded form fields, multipart parts or a raw JSON body, as their
 * annotations say, and each response is deserialized into the declared model or a Gson JsonObject
 * and delivered through an RxJava Observable. No state lives here. Several methods hit the same
 * path with different result types (collection/myNew, community/ContentList, cart/addCart,
 * subject/saveorder, citizen/addComment, share/getShare), so callers pick the method whose model
 * matches the type or content they ask for.
 */
package com.cybevo.lovejinan.http.api;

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
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Apiservice {
    //reg
    @POST("/api/user/register")
    @FormUrlEncoded
    Observable<LogAndRegModel> register(@Field("mobile")String mobile, @Field("code")String code, @Field("password")String password);

    //获取验证码
    @POST("/api/sms/send")
    @FormUrlEncoded
    Observable<JsonObject> getCode(@Field("mobile")String mobile, @Field("event")String event, @Field("device_id")String device_id, @Field("encryption")String encryption);

    //密码登录
    @POST("/api/user/login")
    @FormUrlEncoded
    Observable<LogAndRegModel> loginBypwd(@Field("account")String account, @Field("password")String password);

    //验证码登录
    @GET("/api/user/mobilelogin")
    Observable<LogAndRegModel> loginByCode(@Query("mobile")String mobile, @Query("captcha")String captcha);

     //验证验证码
    @GET("/api/sms/check")
    Observable<JsonObject> checkCode(@Query("mobile")String mobile, @Query("event")String event, @Query("captcha") String captcha);

    //验证旧密码
    @POST("/api/user/verifPwd")
    @FormUrlEncoded
    Observable<JsonObject> verifPwd(@Field("password")String password);

    //设置新密码
    @POST("/api/user/setPwd")
    @FormUrlEncoded
    Observable<JsonObject> doSetPwd(@Field("password")String password);

    //忘记密码
    @POST("/api/user/resetpwd")
    @FormUrlEncoded
    Observable<JsonObject> forgetPwd(@FieldMap Map<String, Object> options);

    //头部轮播
    @GET("/api/adszone/getIndex")
    Observable<MainBannerModel> getFgMainBanner(@Query("id")int id, @Query("mark")String mark);

    //首页商品
    @GET("/api/goods/getTjGoodsList")
    Observable<FgMainShopModel> getFgMainShopData();

    //系统通知
    @GET("/api/common/systemNotice")
    Observable<SystemNoticeModel> getSystemNotice();

    //首页签到任务
    @GET("/api/subject/index")
    Observable<GoodModel> getGoodData(@Query("page")int page, @Query("cate_id")int cate_id, @Query("way_id")int way_id, @Query("score")String score);

    //活动详情
    @FormUrlEncoded
    @POST("/api/subject/detail")
    Observable<GoodDetailsModel> getGoodDetails(@Field("sid")int sid);

    //获取首页签到任务的评分等
    @GET("/api/subject/home_subject")
    Observable<EarnScoreModelForMain> getEarnScoreDataForMain();

    //获取签到任务列表
    @GET("/api/subject/earn_list_new")
    Observable<EarnScoreModel> getEarnScoreData(@Query("page")int page, @Query("cate_id")int id, @Query("score")String score);

    //我的主页 个人详细信息
    @GET("/api/user/index")
    Observable<UserModel> getUserInfo();

    //task  [tasklist]
    @GET("/api/task/getTaskCat")
    Observable<TaskTypeModel> getTaskType();

    //获取具体的task
    @GET("/api/task/getTask")
    Observable<TaskModel> getTaskList(@Query("cat_id")int page);

    //doing task
    @FormUrlEncoded
    @POST("/api/task/inTask")
    Observable<JsonObject> doTask(@Field("id")int id);

    //积分明细
    @FormUrlEncoded
    @POST("/api/score/index")
    Observable<ScoreRecordModel> getEarnScoreRecord(@Field("page")int page, @Field("type")String type);

    //积分明细 [new]
    @FormUrlEncoded
    @POST("/api/score/Scorelog")
    Observable<ScoreRecordModel> getEarnScoreRecordNew(@Field("page")int page, @Field("date")String date);

    //乐豆明细
    @GET("/api/score/bean")
    Observable<ScoreRecordModel> getUseScoreRecord(@Query("page")int page);

    //乐豆明细  [new]
    @FormUrlEncoded
    @POST("/api/score/Beanlog")
    Observable<ScoreRecordModel> getUseScoreRecordNew(@Field("page")int page, @Field("date")String date);

    //积分捐赠到乐豆
    @GET("/api/Donate/donate")
    Observable<JsonObject> doDonate(@Query("beans")String beans);

    //CITIZEN 本地城镇首页获取文章
    @FormUrlEncoded
    @POST("/api/Article/pagedetail")
    Observable<ArticleModel> getArticle(@Field("diyname")String diyname);

    //获取积分捐赠首页
    @GET("/api/Donate/index")
    Observable<DonateModel> getDonate();

    //获取捐赠榜
    @GET("/api/Donate/goodPerson")
    Observable<DonateBillBoardModel> getDonateBillBoard(@Query("page")int page);

    //获取积分捐赠公示列表
    @GET("/api/Donate/useDesc")
    Observable<DonatePublicityModel> getDonatePublicity(@Query("page")int page);

    ////*********************商品相关
    //获取主页的商城轮播图
    @GET("/api/adszone/getShopIndex")
    Observable<ShopBannerModel> getBanner(@Query("id")int id, @Query("mark")String mark);

    //获取商品的分类
    @GET("/api/goods/getCateList")
    Observable<ShopTypeModel> getShopType();

    //获取商品列表
    @GET("/api/goods/goodsList")
    Observable<ShopModel> getShopList(@Query("id")int id, @Query("page")int page);

    //获取商品详情
    @GET("/api/goods/goodsInfo")
    Observable<ProductModel> getProductDetails(@Query("id")int id);

    //获取购物车的列表
    @GET("/api/cart/CartList")
    Observable<ShopCarModel> getShopCar();

    //获取配送时间的列表
    @GET("/api/cart/Appointment")
    Observable<TimeModel> getTimes();

    //创建订单
    @FormUrlEncoded
    @POST("/api/order/createOrder")
    Observable<JsonObject> createOrder(@Field("ids")String ids, @Field("numbers")String numbers, @Field("appointment")String appointment, @Field("other")String other);

    //增加商品
    @POST("/api/cart/addCart")
    @FormUrlEncoded
    Observable<JsonObject> addGoods(@Field("id")int id);

    //减少商品
    @POST("/api/cart/reduce")
    @FormUrlEncoded
    Observable<JsonObject> delGoods(@Field("id")int id);

    //添加商品到购物车
    @POST("/api/cart/addCart")
    @FormUrlEncoded
    Observable<JsonObject> addShopCar(@Field("id")int id);

    //删除购物车商品
    @FormUrlEncoded
    @POST("/api/cart/delete")
    Observable<JsonObject> delShopCar(@Field("ids")String ids);

    //获取商品评价
    @GET("/api/comment/list")
    Observable<CommentModel> getComments(@QueryMap Map<String, Object> options);

    //获取订单列表
    @GET("/api/order/index")
    Observable<ShopOrderModel> getShopOrders(@Query("listType")int d, @Query("limit") int limit, @Query("page")int page);

    //支付订单
    @FormUrlEncoded
    @POST("/api/order/pay")
    Observable<JsonObject> payOrder(@Field("oid")String oid, @Field("address_id")String address_id, @Field("other")String other);

    //获取订单数量
    @GET("/api/order/ordersum")
    Observable<HuoDongGvModel> getShopOrder(@Query("version")int d);

    //获取订单详情
    @GET("/api/order/Details")
    Observable<ShopOrderDetailsModel> getSOrderDetails(@Query("id")int id);

    //获取订单二维码
    @GET("/api/order/orderQrcode")
    Observable<QRCodeModel> doTakeProduct(@Query("oid")String oid);

    //收藏商品
    @FormUrlEncoded
    @POST("/api/goods/collectionGoods")
    Observable<JsonObject> productCollect(@Field("id")int id);

    //评价爬坡活动
    @FormUrlEncoded
    @POST("/api/spot/comment")
    Observable<JsonObject> addOrderComments(@FieldMap Map<String, Object> options);

    //获取评论详情
    @GET("/api/comment/Detail")
    Observable<CommentDetailsModel> getCommentDetails(@QueryMap Map<String, Object> options);

    //签到
    @FormUrlEncoded
    @POST("/api/subject/signin")
    Observable<JsonObject> doQianDao(@FieldMap Map<String, Object> options);

    //签退
    @FormUrlEncoded
    @POST("/api/subject/signout")
    Observable<JsonObject> doQianTui(@FieldMap Map<String, Object> options);

    //取消积分订单
    @FormUrlEncoded
    @POST("/api/subject/cancelorder")
    Observable<JsonObject> doCancle(@Field("id")int id);

    //意见反馈列表
    @GET("/api/Operation/myfeedback")
    Observable<FeedBackModel> getFeedBack(@Query("page")int page);

    //获取消息数量
    @GET("/api/mydata/Number")
    Observable<NotifyNumModel> getNotifyNum();

    //提交意见反馈
    @FormUrlEncoded
    @POST("/api/Operation/feedback")
    Observable<JsonObject> addFeedBack(@FieldMap Map<String, Object> options);

    //收藏任务
    @FormUrlEncoded
    @POST("/api/Subject/collection")
    Observable<JsonObject> doCollect(@Field("id")int id);

    @FormUrlEncoded
    @POST("/api/subject/getmodel")
    Observable<JoinModel> getJoinModel(@Field("sid")int id);

    //获取启动页广告
    @GET("/api/adszone/getStartAdvert")
    Observable<StartAdvertModel> getStartAdvert();

    //获取启动页图片
    @GET("/api/adszone/getStartupDiagram")
    Observable<AdvertPagesModel> getStartAdvertPages();

    //获取通知列表
    @GET("/api/mydata/data")
    Observable<NotifyListModel> getNotifyList(@Query("type")String type, @Query("page")int page, @Query("limit")int limit);

    //获取商城订单详情
    @GET("/api/manystoreorder/Details")
    Observable<HuodongOrderDetailsModel> getShopOrderDetails(@Query("id")int id);

    //获取活动订单列表
    @FormUrlEncoded
    @POST("/api/subject/orderlist")
    Observable<HuoDongOrderModel> getHuoDongOrders(@Field("status")int d, @Field("page") int page);

    /**
     * Reads the activity-order counts with a GET whose only query parameter is version, taken from
     * the int argument d. A call with 2 produces /api/subject/ordersum?version=2. The result type
     * HuoDongGvModel is shared with getShopOrder, which queries /api/order/ordersum in the same
     * way. Both count endpoints must therefore return JSON shaped for one model, and a screen can
     * bind either result with the same code.
     */
    @GET("/api/subject/ordersum")
    Observable<HuoDongGvModel> getHuoDongOrder(@Query("version")int d);

    /**
     * Fetches one activity order by posting the form field subject_order_id. The reply is parsed
     * into HuodongOrderDetailsModel, the same model getShopOrderDetails fills from a GET to
     * /api/manystoreorder/Details. A change to that model's fields affects both detail screens.
     * The order id passed here is the one this method names subject_order_id; it is a separate
     * parameter from the id query used by the store-order detail call.
     */
    @FormUrlEncoded
    @POST("/api/subject/userSubjectDetail")
    Observable<HuodongOrderDetailsModel> getHuoDongOrderDetails(@Field("subject_order_id")int orderid);

    /**
     * Submits a url-encoded form built from every entry of the map to /api/subject/saveorder.
     * saveOrder posts to the same path with a Map of String to Object, and this variant restricts
     * values to strings. Retrofit writes each entry as key=value in the map's iteration order. A
     * null key or null value makes Retrofit throw IllegalArgumentException when the request is
     * built, before anything is sent. The reply stays an untyped JsonObject for the caller to
     * inspect.
     */
    @FormUrlEncoded
    @POST("/api/subject/saveorder")
    Observable<JsonObject> joinSuiShouPai(@FieldMap Map<String, String> map);

    //**********************勋章墙
    @GET("/api/user/getMedalList")
    Observable<HonorWallModel> getHonorWall(@Query("look_user_id")int user_id);

    //获取功德列表
    @FormUrlEncoded
    @POST("/api/thing/deedlist")
    Observable<GoodJinJiModel> getGoodJinJiData(@Field("cate_id")int cate_id, @Field("page")int page);

    //发布功德
    @FormUrlEncoded
    @POST("/api/thing/saverecord")
    Observable<JsonObject> addGood(@FieldMap Map<String, Object> options);

    //编辑功德
    @FormUrlEncoded
    @POST("/api/thing/editThing")
    Observable<JsonObject> editGood(@FieldMap Map<String, Object> options);

    //获取功德分类
    @GET("/api/thing/catelist")
    Observable<ThemeTypeModel> getThemeType();

    //删除功德
    @FormUrlEncoded
    @POST("/api/thing/del")
    Observable<JsonObject> doDelGood(@Field("id")int id);

    //我的功德列表
    @FormUrlEncoded
    @POST("/api/thing/mylist")
    Observable<GoodMineModel> getGoodMineData(@Field("page")int page);

    //点赞功德
    @FormUrlEncoded
    @POST("/api/thing/savepraise")
    Observable<SuiShouPaiHandlerModel> doZanGood(@Field("id")int id);

    //转发功德
    @FormUrlEncoded
    @POST("/api/thing/saveshare")
    Observable<SuiShouPaiHandlerModel> doShareGood(@Field("id")int id);

    //功德详情
    @FormUrlEncoded
    @POST("/api/subject/thingList")
    Observable<GoodJinJiModel> getGoodDetailsJinJi(@Field("subject_id")int id, @Field("page")int page);

    //我的功德找信息
    @GET("/api/thing/my")
    Observable<GoodMineGvModel> getGoodMineGvData();

    //积分任务扫二维码
    @GET("/api/mountain/punch")
    Observable<JsonObject> punch(@QueryMap Map<String, Object> options);

    //参与爬坡活动
    @FormUrlEncoded
    @POST("/api/spot/joinSpot")
    Observable<JsonObject> makeOrder(@Field("spot_id")int spot_id);

    //获取爬坡活动的筛选数据
    @GET("/api/spot/getSearchData")
    Observable<OrderFilterModel> getFilterData();

    /**
     * Lists mountain entries with a GET whose query string is built entirely from the map. Each
     * entry becomes one parameter, with the value turned into text through toString. For example,
     * a map holding page=1 and limit=10 yields ?page=1&limit=10, in the map's iteration order. A
     * null value in the map makes Retrofit throw IllegalArgumentException when the request is
     * built. getMountainRecord reads /api/mountain/userMountainList with the same map convention
     * but parses the reply into MountainRecordModel.
     */
    @GET("/api/mountain/getMountainList")
    Observable<MountainModel> getMountainData(@QueryMap Map<String, Object> options);

    //获取爬坡活动列表
    @GET("/api/spot/spotList")
    Observable<MakeOrderListModel> getOrderList(@QueryMap Map<String, Object> options);

    //获取我的爬坡活动列表
    @GET("/api/spot/mySpotList")
    Observable<MakeOrderListModel> getMyOrderList(@QueryMap Map<String, Object> options);

    //获取爬坡任务的记录
    @GET("/api/mountain/userMountainList")
    Observable<MountainRecordModel> getMountainRecord(@QueryMap Map<String, Object> options);

    //获取爬坡活动详情
    @GET("/api/spot/spotDetail")
    Observable<MakeOrderDetailsModel> getMakeOrderDetails(@Query("spot_id")int spot_id, @Query("lng")double lng, @Query("lat")double lat);

    //收藏爬坡活动
    @FormUrlEncoded
    @POST("/api/spot/collection")
    Observable<JsonObject> makeOrderCollect(@Field("spot_id")int spot_id);

    //爬坡活动评论列表
    @GET("/api/spot/spotComment")
    Observable<OrderCommentsModel> orderComments(@Query("spot_id")int spot_id, @Query("page")int page);

    //爬坡活动爬坡人列表
    @GET("/api/spot/spotUser")
    Observable<OrderUserModel> orderUsers(@Query("spot_id")int spot_id, @Query("page")int page);


    ////**************************************ZHUANTI*****************************

    @FormUrlEncoded
    @POST("/api/subject/specialList")
    Observable<ZhuanTiModel> getZhuantiHuodongList(@Field("page")int page);

    /**
     * Pages through the content of one special by posting the form fields page and special_id to
     * /api/subject/specialDetail, and returns ZhuantiHuodongModel. specialDetail and
     * specialDetailNew send the same two field names to /api/Article/ paths but parse into
     * ZhuantiChildModel and ZhuantiDetailsModel. Picking the wrong method for a special therefore
     * leaves the call reaching another resource and parsing into another model, while the request
     * body looks the same.
     */
    @FormUrlEncoded
    @POST("/api/subject/specialDetail")
    Observable<ZhuantiHuodongModel> getZhuantiHuodongDetails(@Field("page")int page, @Field("special_id")int special_id);

    //Citizen相关
    @GET("/api/citizen/getCitizenIndex")
    Observable<NewCitizenModel> getCitizenIndex();

    //Citizen获取文章
    @GET("/api/citizen/getArticleList")
    Observable<CitizenArticleModel> getCitizenMenuArticleList(@QueryMap Map<String, Object> options);

    //Citizen获取最新的文章
    @GET("/api/citizen/getRecommendArticleList")
    Observable<CitizenArticleModel> getCitizenArticleList(@Query("page")int page);

    //Article模糊搜索
    @GET("/api/citizen/getArticleSearchList")
    Observable<CitizenArticleModel> getArticleSearchList(@QueryMap Map<String, Object> options);

    //商圈搜索
    @GET("/api/search/goodsSearch")
    Observable<SearchGoodsModel> getSearchResGoods(@Query("page")int page, @Query("keywords")String keywords);

    //积分搜索
    @GET("/api/search/subjectSearch")
    Observable<SearchSubjectModel> getSearchResSubject(@Query("page")int page, @Query("keywords")String keywords);

    //文章搜索
    @GET("/api/search/archivesSearch")
    Observable<SearchNewsModel> getSearchResNews(@Query("page")int page, @Query("keywords")String keywords);

    //搜索
    @POST("/api/Search/index")
    @FormUrlEncoded
    Observable<SearchResModel> getSearchRes(@Field("page")int page, @Field("keywords")String keywords);

    //搜索热词
    @GET("/api/Search/hotkeywords")
    Observable<SearchHotKeyWordModel> getSearchHotKeyWords();

    //全部搜索热词
    @GET("/api/search/keywords")
    Observable<SearchHotKeyWordModelAll> getSearchHotKeyWordsAll();

    //CollectionModel
    //获取收藏分类
    @GET("/api/collection/type")
    Observable<CollectTypeModel> getCollectionType();

    //获取收藏新闻
    @FormUrlEncoded
    @POST("/api/collection/myNew")
    Observable<CollectionNewsModel> getCollectionNews(@Field("type")String type, @Field("page")int page, @Field("limit")int limit);

    //获取收藏活动
    @FormUrlEncoded
    @POST("/api/collection/myNew")
    Observable<CollectionActivityModel> getCollectionActivity(@Field("type")String type, @Field("page")int page, @Field("limit")int limit);

    //获取收藏商品
    @FormUrlEncoded
    @POST("/api/collection/myNew")
    Observable<CollectionGoodsModel> getCollectionGoods(@Field("type")String type, @Field("page") int page, @Field("limit")int limit);

    //获取收藏分组
    @FormUrlEncoded
    @POST("/api/collection/myNew")
    Observable<CollectionGroupModel> getCollectionGroup(@Field("type")String type, @Field("page")int page, @Field("limit")int limit);

    //获取收藏爬坡活动
    @FormUrlEncoded
    @POST("/api/collection/myNew")
    Observable<CollectMakeOrderModel> getCollectionMakeOrder(@Field("type")String type, @Field("page")int page, @Field("limit")int limit);

    //取消收藏
    @POST("/api/collection/cancel")
    @FormUrlEncoded
    Observable<JsonObject> collectionCancle(@Field("collection_id")int collection_id);

    //获取资讯分类
    @GET("/api/Article/channel")
    Observable<NewsTypeModel> getNewsType();

    //获取资讯列表
    @GET("/api/Article/archives")
    Observable<NewsModel> getNewsList(@Query("channel")int channel, @Query("page")int page);

    //获取资讯详情
    @GET("/api/Article/detail")
    Observable<NewsDetailsModel> getNewsDetails(@Query("article_id")int article_id);

    //资讯点赞
    @FormUrlEncoded
    @POST("/api/Article/like")
    Observable<NewsHandleModel> newsZan(@Field("article_id")int id, @Field("type") String type);

    //资讯收藏
    @FormUrlEncoded
    @POST("/api/Article/collection")
    Observable<NewsHandleModel> newsCollect(@Field("article_id")int id, @Field("type") String type);

    //资讯分享
    @FormUrlEncoded
    @POST("/api/Article/share")
    Observable<NewsHandleModel> newsShare(@Field("article_id")int id, @Field("type") String type);

    //群组搜索页面 提取数据
    @GET("/api/community/init")
    Observable<GroupFilterModel> getFilter();

    //咨询评论列表
    @GET("/api/citizen/getCommentList")
    Observable<CommentModel> getCommentsConsulting(@QueryMap Map<String, Object> options);

    //Article获取评论详情
    @GET("/api/citizen/Detail")
    Observable<CommentDetailsModel> getCommentDetailsConsulting(@QueryMap Map<String, Object> options);

    //Article评价点赞
    @FormUrlEncoded
    @POST("/api/comment/likes")
    Observable<JsonObject> zanComment(@Field("id")int id);

    //咨询评论点赞
    @FormUrlEncoded
    @POST("/api/citizen/likes")
    Observable<JsonObject> zanCommentConsulting(@Field("id")int id);

    //Article删除评论
    @FormUrlEncoded
    @POST("/api/citizen/delComment")
    Observable<JsonObject> delCommentConsulting(@Field("id")int id);

    //Article获取地址
    @GET("/api/address/index")
    Observable<AddressModel> getAddressList();

    //Article设置某地址为默认
    @FormUrlEncoded
    @POST("/api/address/setDefaultAddress")
    Observable<JsonObject> setDefaultAddress(@Field("address_id") int id);

    //Article删除具体的地址
    @FormUrlEncoded
    @POST("/api/address/delete")
    Observable<JsonObject> delAddress(@Field("address_id")int address_id);

    //Article编辑地址
    @FormUrlEncoded
    @POST("/api/address/edit")
    Observable<JsonObject> editAddress(@FieldMap Map<String, Object> options);

    //Article新增地址
    @FormUrlEncoded
    @POST("/api/address/add")
    Observable<JsonObject> addAddress(@FieldMap Map<String, Object> options);

    //获取城镇首页的菜单
    @GET("/api/citizen/getCitizenCategoryIndex")
    Observable<CitizenMenuDetailsModel> getCitizenMenuIndex(@Query("category_id")int id);

    /**
     * Issues a GET to /api/configure/index with no parameters and maps the reply onto
     * AuthManagerModel. With no arguments, the request URL is fixed, and each subscription repeats
     * the same request to the same URL. Any difference between users can come only from what the
     * HTTP client attaches outside this interface.
     */
    @GET("/api/configure/index")
    Observable<AuthManagerModel> getAuthManager();

    //获取回答问题
    @FormUrlEncoded
    @POST("/api/questionnaire/getGoldenIdeas")
    Observable<IdeasModel> getGoldenIdeas(@FieldMap Map<String, Integer> options);

    //获取回答问题
    @FormUrlEncoded
    @POST("/api/questionnaire/getMoreGoldenIdeas")
    Observable<IdeasListModel> getIdeasAll(@FieldMap Map<String, Integer> options);

    //提交问卷答案
    @FormUrlEncoded
    @POST("/api/questionnaire/answer")
    Observable<JsonObject> subjectAsking(@Field("answer")String answer);

    /**
     * Issues a parameterless GET to /api/common/clickHealth and parses the body into
     * WXHealthModel. Because the method declares no arguments, the request it builds is the same
     * on every call. Every subscription to the returned Observable sends a fresh request, so
     * subscribing twice contacts the server twice.
     */
    @GET("/api/common/clickHealth")
    Observable<WXHealthModel> getWxHealthData();

    //获取监督类型
    @GET("/api/spare_parts/getSuperviseType")
    Observable<JianDuAreaModel> getAreaData();

    //获取我的监督列表
    @GET("/api/spare_parts/mySupervise")
    Observable<JianDuListModel> getJianDuList(@Query("page")int page);

    //监督完成
    @POST("/api/spare_parts/confirmSupervise")
    @FormUrlEncoded
    Observable<JsonObject> jianduComplete(@Field("id") int tag);

    //上传文件
    @Multipart
    @POST("/api/Common/upload")
    Observable<UpLoadFilesModel> upLoadFiles(@Part("type") RequestBody type, @Part("pathname") RequestBody pathname, @Part MultipartBody.Part[] options);

    //提交监督
    @POST("/api/spare_parts/submitSupervise")
    @FormUrlEncoded
    Observable<JsonObject> upLoadJianDu(@FieldMap Map<String, Object> options);

    //上传消息
    @PUT("/api/report/up")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> upMessage(@Body RequestBody body);

    /**
     * Issues a parameterless GET to /api/spare_parts/verifySupervise and returns the raw
     * JsonObject, so the caller must read the outcome from its fields. It belongs to the
     * spare_parts group with getAreaData, getJianDuList, jianduComplete and upLoadJianDu. Files
     * for that group go through upLoadFiles instead. That method sends a multipart request whose
     * type and pathname parts are RequestBody values and whose files come from the
     * MultipartBody.Part array, and it returns UpLoadFilesModel.
     */
    @GET("/api/spare_parts/verifySupervise")
    Observable<JsonObject> verifySupervise();

    //获取字典配置
    @GET("/api/operation/getDictionary")
    Observable<ConfigModel> getConfigData();

    //获取版本信息
    @POST("/api/operation/version")
    @FormUrlEncoded
    Observable<VersionModel> getVersion(@Field("type")String type, @Field("user_version")String user_version);

    //更换手机号
    @GET("/api/user/changemobile")
    Observable<JsonObject> alterMobile(@Query("mobile") String mobile, @Query("captcha") String captcha);

    //修改密码
    @FormUrlEncoded
    @POST("/api/user/oldresetpwd")
    Observable<JsonObject> doAlterPwd(@Field("old_pwd") String old_pwd, @Field("new_pwd") String new_pwd);

    //获取建议列表
    @GET("/api/suggestion/myList")
    Observable<SuggestionModel> getSuggestion(@Query("status")int status, @Query("page")int page);

    //获取意见反馈状态列表
    @GET("/api/suggestion/status")
    Observable<SuggestionStatusModel> getSuggestionStatus();

    //编辑个人信息
    @POST("/api/user/profile")
    @FormUrlEncoded
    Observable<UserModel> eidtUserInfo(@FieldMap Map<String, Object> options);

    //获取我的关注列表
    @GET("/api/user/getFollowList")
    Observable<FocusOrFansModel> getFocusList(@QueryMap Map<String, Integer> options);

    //获取首页我的标签
    @GET("/api/user/getTagList")
    Observable<MyTagModel> getMyTags(@Query("look_user_id")int id);

    //获取分享信息
    @POST("/api/share/getShare")
    @FormUrlEncoded
    Observable<ShareModel> doShare(@Field("type")String type, @Field("id")int id);

    //获取分享信息
    @POST("/api/share/getShare")
    @FormUrlEncoded
    Observable<ShareModel> doShareString(@Field("type")String type, @Field("id")String id);

    //获取我的粉丝列表
    @GET("/api/user/getFansList")
    Observable<FocusOrFansModel> getFansList(@QueryMap Map<String, Integer> options);

    //获取活动列表
    @GET("/api/user/getActivityList")
    Observable<HuoDongListModel> getHuoDongList(@QueryMap Map<String, Integer> options);

    //获取活动统计
    @GET("/api/user/getStatisticsActivity")
    Observable<HuoDongTongjiModel> getHuoDongTongji(@Query("look_user_id")int id);

    //提交评价问卷答案
    @POST("/api/questionnaire/evaluationSurveyListAnswer")
    @FormUrlEncoded
    Observable<JsonObject> subjectGroupAsking(@Field("answer_info")String answer_info);

    //获取评价问卷列表
    @POST("/api/questionnaire/evaluationSurveyList")
    @FormUrlEncoded
    Observable<GroupAskingModel> getGroupAskingList(@Field("page") int page, @Field("limit") int limit, @Field("id") int id, @Field("type_id") int type_id);

    //签到成功，答题
    @POST("/api/answer/postanswer")
    @FormUrlEncoded
    Observable<DaTimodel> submitDaTi(@FieldMap Map<String, Object> options);

    //投票
    @POST("/api/vote/vote")
    @FormUrlEncoded
    Observable<JsonObject> doVote(@Field("vote_info")String vote_info);

    //投票报名
    @POST("/api/vote/sign")
    @FormUrlEncoded
    Observable<JsonObject> doVoteSign(@Field("sign_info")String sign_info);

    //获取乡镇主题文化
    @FormUrlEncoded
    @POST("/api/Article/specialList")
    Observable<ZhuanTiModel> specialList(@Field("page")int page);

    //获取乡镇直播专题
    @FormUrlEncoded
    @POST("/api/live/special")
    Observable<ZhuanTiLiveModel> specialLiveList(@Field("page")int page);

    //获取直播列表
    @FormUrlEncoded
    @POST("/api/live/index")
    Observable<LiveModel> getLiveList(@Field("page")int page);

    //获取直播详情
    @FormUrlEncoded
    @POST("/api/live/live_detail")
    Observable<ZhuantiLiveDetailsModel> liveDetails(@Field("id")int id);

    //获取乡镇主题文化详情
    @FormUrlEncoded
    @POST("/api/Article/specialDetail")
    Observable<ZhuantiChildModel> specialDetail(@Field("page")int page, @Field("special_id")int special_id);

    //获取乡镇直播专题详情
    @FormUrlEncoded
    @POST("/api/live/special_detail")
    Observable<ZhuantiLiveDetailsModel> specialDetailLive(@Field("page")int page, @Field("sid")int special_id);

    //获取乡镇主题文化详情
    @FormUrlEncoded
    @POST("/api/Article/specialDetailNew")
    Observable<ZhuantiDetailsModel> specialDetailNew(@Field("page")int page, @Field("special_id")int special_id);

    //添加评论
    @FormUrlEncoded
    @POST("/api/comment/addComment")
    Observable<AddCommentModel> addComment(@FieldMap Map<String, Object> options);

    //直播点击量
    @POST("/api/live/live_show_num")
    @FormUrlEncoded
    Observable<JsonObject> updateReadLive(@Field("id")int id);

    //积分活动内点击量
    @POST("/api/subject/lookSpecial")
    @FormUrlEncoded
    Observable<JsonObject> updateReadHuodong(@Field("special_id")int id);

    //资讯专题点击量
    @POST("/api/Article/lookSpecial")
    @FormUrlEncoded
    Observable<JsonObject> updateRead(@Field("special_id")int id);

    //获取主页评论列表
    @GET("/api/user/getCommentList")
    Observable<HomePageCommentModel> getHomePageComments(@QueryMap Map<String, Integer> options);

    //删除评论
    @POST("/api/comment/delComment")
    @FormUrlEncoded
    Observable<JsonObject> delComment(@Field("id")int id);

    //添加咨询评论
    @POST("/api/citizen/addComment")
    @FormUrlEncoded
    Observable<AddCommentModel> addCommentConsulting(@FieldMap Map<String, Object> options);

    //获取用户主页
    @POST("/api/user/homePage")
    @FormUrlEncoded
    Observable<HomePageModel> getHomePage(@Field("look_user_id")int look_user_id);

    //获取用户主页的随手拍
    @POST("/api/user/homePageSnapshot")
    @FormUrlEncoded
    Observable<SuiShouPaiModel> getHomePageSnapshot(@Field("look_user_id")int look_user_id, @Field("page")int page);

    //获取用户主页的功德
    @POST("/api/user/homePageThing")
    @FormUrlEncoded
    Observable<GoodMineModel> getHomePageThing(@Field("look_user_id")int look_user_id, @Field("page")int page);

    //获取使用的tag
    @GET("/api/user/getTagInfo")
    Observable<HomePageTagModel> getHomePageTags();

    //设置背景图
    @GET("/api/user/saveBackground")
    Observable<JsonObject> setHomepageBg(@Query("image")String image);

    //保存标签
    @GET("/api/user/saveTag")
    Observable<JsonObject> saveHomePageTags(@Query("status")int status, @Query("tag")String tag);

    //查看别人的优先关注与取关
    @POST("/api/user/homePageFollow")
    @FormUrlEncoded
    Observable<JsonObject> homePageFollow(@Field("look_user_id")int id);

    //查看别人的优先关注与取关
    @POST("/api/user/homePageCancelFollow")
    @FormUrlEncoded
    Observable<JsonObject> homePageCancelFollow(@Field("look_user_id")int id);

    //获取热门随手拍
    @GET("/api/subject/snapshot")
    Observable<SuiShouPaiHotModel> getSuiShouPaiHot();

    //随手拍列表
    @POST("/api/snapshot/lists")
    @FormUrlEncoded
    Observable<SuiShouPaiModel> getSuiShouPai(@Field("page")int page, @Field("limit")int limit, @Field("type")String type);

    //我的随手拍
    @POST("/api/snapshot/my")
    @FormUrlEncoded
    Observable<SuiShouPaiModel> getMySuiShouPai(@Field("page")int page, @Field("limit")int limit);

    //发布随手拍
    @POST("/api/snapshot/add")
    @FormUrlEncoded
    Observable<JsonObject> addSuiShouPai(@FieldMap Map<String, Object> options);

    //编辑随手拍
    @POST("/api/snapshot/editSnapshot")
    @FormUrlEncoded
    Observable<JsonObject> editSuiShouPai(@FieldMap Map<String, Object> options);

    //删除随手拍
    @POST("/api/Snapshot/del")
    @FormUrlEncoded
    Observable<JsonObject> doDelete(@Field("snapshot_id")int snapshot_id);

    //点赞随手拍
    @POST("/api/Snapshot/like")
    @FormUrlEncoded
    Observable<SuiShouPaiHandlerModel> doZanSuiShouPai(@Field("snapshot_id")int snapshot_id);

    //转发随手拍
    @POST("/api/snapshot/share")
    @FormUrlEncoded
    Observable<SuiShouPaiHandlerModel> doShare(@Field("snapshot_id")int snapshot_id);

    //检查问卷答题状态
    @GET("/api/questionnaire/checkUserAnswer")
    Observable<JsonObject> checkStatus(@Query("survey_id")int id);

    //获取实名状态
    @GET("/api/user/realnameIndex")
    Observable<ShiMingModel> getShiMingStatus();

    //上传实名相关内容
    @POST("/api/user/realname")
    @FormUrlEncoded
    Observable<ShiMingModel> doShiMing(@FieldMap Map<String, Object> options);

    //获取专题问卷列表
    @FormUrlEncoded
    @POST("/api/questionnaire/specialList")
    Observable<AskingListModel> getAskingList(@Field("page")int page, @Field("limit")int limit);

    //获取问卷列表
    @FormUrlEncoded
    @POST("/api/questionnaire/lists")
    Observable<AskingModel> getAsking(@Field("page")int page, @Field("limit")int limit, @Field("type_id")int type_id);

    //注销账号
    @POST("/api/user/closeAccount")
    @FormUrlEncoded
    Observable<LogoutModel> logoutAccount(@Field("mobile")String mobile);

    //群组相关
    @POST("/api/community/list")
    @FormUrlEncoded
    Observable<GroupListModel> getGroupList(@FieldMap Map<String, Object> options);

    //群组相关
    @GET("/api/community/detail")
    Observable<GroupDetailsModel> getGroupDetails(@QueryMap Map<String, Object> options);

    //获取群组内容列表
    @GET("/api/community/ContentList")
    Observable<GroupGoodsModel> getGroupGoods(@QueryMap Map<String, Object> options);

    //获取群组介绍
    @GET("/api/community/Intro")
    Observable<JsonObject> getGroupIntroduce(@Query("id")int id);

    //根据标识获取广告图
    @GET("/api/adszone/getAdsByMark")
    Observable<IntroduceModel> getIntroduceImg(@Query("mark")String mark);

    //获取群组内容列表
    @GET("/api/community/ContentList")
    Observable<GroupSubjectModel> getGroupSubject(@QueryMap Map<String, Object> options);

    //获取群组内容列表
    @GET("/api/community/ContentList")
    Observable<GroupCmsModel> getGroupCms(@QueryMap Map<String, Object> options);

    //群组点赞
    @POST("/api/community/fabulous")
    @FormUrlEncoded
    Observable<GroupLikeModel> groupLike(@Field("id")int id);

    //群组取消点赞
    @POST("/api/community/cancelFabulous")
    @FormUrlEncoded
    Observable<GroupLikeModel> groupUnLike(@Field("id")int id);

    //加入群组
    @POST("/api/community/joinShop")
    @FormUrlEncoded
    Observable<GroupHandleModel> groupJoinGroup(@Field("shop_id")int id);

    //收藏
    @POST("/api/community/collection")
    @FormUrlEncoded
    Observable<GroupHandleModel> groupCollect(@Field("id")int id);

    //取消收藏
    @POST("/api/community/cancelCollection")
    @FormUrlEncoded
    Observable<GroupHandleModel> groupUnCollect(@Field("id")int id);

    //关注
    @POST("/api/community/follow")
    @FormUrlEncoded
    Observable<GroupHandleModel> groupFocus(@Field("id")int id);

    //取关
    @POST("/api/community/cancelFollow")
    @FormUrlEncoded
    Observable<GroupHandleModel> groupUnFocus(@Field("id")int id);

    //检查直播链接
    @POST("/api/live/checkLiveUrl")
    @FormUrlEncoded
    Observable<JsonObject> checkLiveUrl(@Field("id")int id);

    //提交报名
    @POST("/api/subject/saveorder")
    @FormUrlEncoded
    Observable<JsonObject> saveOrder(@FieldMap Map<String, Object> options);

    //提交咨询
    @POST("/api/citizen/addConsulting")
    @FormUrlEncoded
    Observable<JsonObject> upLoadConsulting(@FieldMap Map<String, Object> options);

    //获取我的咨询列表
    @FormUrlEncoded
    @POST("/api/citizen/getMyConsultingList")
    Observable<ConsultingListModel> getMyConsultingList(@Field("page")int page);

    //删除我的咨询
    @FormUrlEncoded
    @POST("/api/citizen/delMyConsulting")
    Observable<JsonObject> delConsulting(@Field("id")int id);

    //获取咨询列表
    @GET("/api/citizen/getConsultingList")
    Observable<CitizenConsultingModel> getCitizenConsultingList(@Query("page")int page);

    //获取咨询详情
    @GET("/api/citizen/getConsultingDetail")
    Observable<ConsultingDetailsModel> getConsultingDetails(@Query("consulting_id")int consulting_id);

    //编辑咨询
    @POST("/api/citizen/editConsulting")
    @FormUrlEncoded
    Observable<JsonObject> updateConrsulting(@FieldMap Map<String, Object> options);

    //添加咨询评论
    @POST("/api/citizen/addComment")
    @FormUrlEncoded
    Observable<AddConsultingCommentModel> addConsultingComment(@FieldMap Map<String, Object> options);

    //获取文章详情
    @GET("/api/citizen/getArticleDetail")
    Observable<CitizenArticleDetailModel> getCitizenArticleDetail(@Query("id")int id);
}
