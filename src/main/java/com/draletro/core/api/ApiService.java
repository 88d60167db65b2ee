/*
 * Declares the app's backend HTTP API as a Retrofit service interface, from which a Retrofit
 * instance builds an implementation at runtime. Each method returns an rx.Observable of
 * ResultResponse wrapping a bean type, so that instance needs an RxJava 1 call adapter, and with
 * the standard one a request goes out only when the Observable is subscribed. Endpoint paths are
 * String constants declared first, because the @GET and @POST annotations accept only compile-time
 * constants. Callers pass request data in one of three ways: a URL query map (@QueryMap), a form
 * body (@FormUrlEncoded with @FieldMap), or multipart parts for uploads. The interface holds no
 * state, so each call builds its request only from its own arguments.
 */
package com.draletro.core.api;

import com.draletro.wanleme.bean.AddressHomeBean;
import com.draletro.wanleme.bean.AddressInfoBean;
import com.draletro.wanleme.bean.AddressListBean;
import com.draletro.wanleme.bean.AppVerson;
import com.draletro.wanleme.bean.AreaListBean;
import com.draletro.wanleme.bean.BlackListBean;
import com.draletro.wanleme.bean.BrandListBean;
import com.draletro.wanleme.bean.CircleCardDetailBean;
import com.draletro.wanleme.bean.CircleCardListBean;
import com.draletro.wanleme.bean.CircleVideoBean;
import com.draletro.wanleme.bean.CircleVideoDetailBean;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.bean.CollectListBean;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.CompanyDetailBean;
import com.draletro.wanleme.bean.DictListBean;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.FileLoadOneBean;
import com.draletro.wanleme.bean.FileShopImgBean;
import com.draletro.wanleme.bean.HotDataBean;
import com.draletro.wanleme.bean.IndexBean;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.bean.LoginInitBean;
import com.draletro.wanleme.bean.LoginTokenBean;
import com.draletro.wanleme.bean.MineCouponListBean;
import com.draletro.wanleme.bean.MineProductListBean;
import com.draletro.wanleme.bean.MsgListBean;
import com.draletro.wanleme.bean.NearTravelBean;
import com.draletro.wanleme.bean.NearTravelDetailBean;
import com.draletro.wanleme.bean.NearTravelListBean;
import com.draletro.wanleme.bean.NewsDetailBean;
import com.draletro.wanleme.bean.NewsListBean;
import com.draletro.wanleme.bean.OrderDetailBean;
import com.draletro.wanleme.bean.OrderListBean;
import com.draletro.wanleme.bean.OrderPayParamsBean;
import com.draletro.wanleme.bean.OrderPayWayBean;
import com.draletro.wanleme.bean.OrderProEvaluateInfoBean;
import com.draletro.wanleme.bean.OrderProReciverDetailBean;
import com.draletro.wanleme.bean.OrderProReciverListBean;
import com.draletro.wanleme.bean.OrderReciverCauseBean;
import com.draletro.wanleme.bean.OrderSubmitBean;
import com.draletro.wanleme.bean.OrderSubmitCouponBean;
import com.draletro.wanleme.bean.OrderSubmitDataBean;
import com.draletro.wanleme.bean.OrderSubmitProDataBean;
import com.draletro.wanleme.bean.PersonInfoBean;
import com.draletro.wanleme.bean.ProductAllTypeBean;
import com.draletro.wanleme.bean.ProductDetailBean;
import com.draletro.wanleme.bean.ProductEvaluateListBean;
import com.draletro.wanleme.bean.ProductListBean;
import com.draletro.wanleme.bean.ProductSkuBean;
import com.draletro.wanleme.bean.ProductTypeBean;
import com.draletro.wanleme.bean.RushBuyListBean;
import com.draletro.wanleme.bean.SblListBean;
import com.draletro.wanleme.bean.SeaCompanyBean;
import com.draletro.wanleme.bean.ShareUserBean;
import com.draletro.wanleme.bean.ShopCarCountBean;
import com.draletro.wanleme.bean.ShopCarListBean;
import com.draletro.wanleme.bean.ShopCouponListBean;
import com.draletro.wanleme.bean.ShopInfoBean;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.bean.ShopTypeBean;
import com.draletro.wanleme.bean.SplshAdBean;
import com.draletro.wanleme.bean.StoreLabelListBean;
import com.draletro.wanleme.bean.StoreProTypeListBean;
import com.draletro.wanleme.bean.UserInfoListBean;
import com.draletro.wanleme.bean.UserTypeBean;
import com.draletro.wanleme.bean.WeekSelectedDetailBean;
import com.draletro.wanleme.bean.WeekSelectedListBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Interface fields are implicitly public static final, which is what lets the annotations below
 * refer to them. Every path starts with '/', and Retrofit resolves such a path against the host of
 * the base URL, not its path. A base URL ending in /v1/ combined with "/api/index" therefore still
 * requests /api/index at the host root, so any prefix has to be added to these constants.
 */
public interface ApiService {

    String GET_ACTIVITY_LIST = "/api/interact/activity/page";
    String GET_STORE_PRODUCT_TYPE = "/api/product/group/list";
    String POST_STORE_LABEL_ADD = "/api/company/sgc/save";
    String POST_STORE_LABEL_DELETE = "/api/company/sgc/remove";
    String POST_STORE_LABEL_UPDATA = "/api/company/sgc/update";
    String POST_CHANGE_MOBILE = "/api/front/user/changeMobile";
    String POST_BIND_PHONE = "/api/front/user/bindMobile";
    String GET_USER_TYPE_LSIT = "/api/role/list";
    /**
     * Three methods use this one path: getIndexData, getNearTravelData and getSeaCompanyData. They
     * differ only in the bean type the response is parsed into. What the server returns is decided
     * only by the query map the caller passes.
     */
    String GET_INDEX_DATA = "/api/index";
    String GET_ACTIVITY_DETAIL = "/api/interact/activity/get";
    String LOGIN_TOKEN = "/api/login/token";
    String LOGIN_INIT = "/api/user/userInit";
    String POST_USER_INFO = "/api/front/user/selectUsers";
    String GET_BRAND_DATA = "/api/brand/list";
    String GET_PRODUCT_LIST_DATA = "/api/product/page";
    String GET_PRODUCT_TYPE_SECOND = "/api/product/category/second";
    String GET_PRODUCT_TYPE_FIRST = "/api/product/category/shopCategory";
    String GET_SMSCODE = "/api/common/getSmsCode";
    String REGIST = "/api/login/registerAccount";
    String FIND_PWD = "/api/common/resetPwdBySmsCode";
    String POST_SHOP_TYPE_LIST = "/api/system/type/list";
    String POST_SHOP_REGISTER = "/api/company/register";
    /**
     * GET_COMPANY_DETAIL holds the same path string. Because the constants are independent,
     * changing this one does not redirect getCompanyDetail, and the reverse holds too.
     */
    String POST_SHOP_INFO = "/api/shop/get";
    String UPDATA_PWD = "/api/front/user/resetPwdByOldPwd";
    String UPDATEMINE = "/api/front/user/updateMine";
    String GET_SHOP_DATA = "/api/shop/page";
    String GET_SHARE_USER = "/api/front/user/page";
    String GET_SHOP_IMG = "/api/file/list";
    /**
     * getProductAddCar and getShopCarCountSave both post form fields to this path and both declare
     * an Object payload. The two calls produce identical requests whenever their maps hold the
     * same entries.
     */
    String GET_ADD_PRODUCT_SHOPCAR = "/api/shopcart/save";
    String GET_SHOPCAR_LIST_DATA = "/api/shopcart/list";
    String SHOPCAR_CHECK_ALL = "/api/shopcart/checkAll";
    String SHOPCAR_CHECK_ONE = "/api/shopcart/checkByShopCardId";
    String SHOPCAR_CHECK_SHOP = "/api/shopcart/checkByShopId";
    String GET_SHOP_CAR_COUNT = "/api/shopcart/shopCardTotal";
    String GET_PRODUCT_DETAIL = "/api/product/get";
    String GET_PRODUCT_TYPE_UPDATA = "/api/product/group/update";
    String GET_PRODUCT_TYPE_SET = "/api/product/group/setState";
    String GET_PRODUCT_TYPE_DELETE = "/api/product/group/remove";
    String GET_PRODUCT_TYPE_ADD = "/api/product/group/add";
    String GET_MINE_PRODUCT_ONLINE = "/api/product/setOnLineState";
    String GET_MINE_PRODUCT_DELETE = "/api/product/remove";
    /**
     * getUpdataShopInfo spells "/api/shop/edit" as a literal instead of using this constant.
     * Editing only this constant leaves that request's path unchanged.
     */
    String POST_UPDATA_SHOP_INFO = "/api/shop/edit";
    String POST_SHOP_REGISTER_EDIT = "/api/company/edit";
    String GET_MINE_PRODUCT_VISIBLE_SET = "/api/product/setVisibleConfig";
    String GET_PRODUCT_DETAIL_SKU = "/api/product/skuDetails";
    String GET_PRODUCT_DETAIL_RUSH_SKU = "/api/product/marketing/skuDetails";
    /**
     * getUpdatePic repeats this path as a literal, while getUploadShopFile uses this constant. The
     * two stay on the same endpoint only while the literal and this value match.
     */
    String POST_UNLOAD_FILE_ONE = "/api/file/upload";
    String POST_UNLOAD_FILE = "/api/file/batch/upload";
    String SHOPCAR_PRO_SKU_UPDATA = "/api/shopcart/updateSku";
    String SHOPCAR_PRO_DELETE = "/api/shopcart/delete";
    String GET_SEARCH_HOT_DATA = "/api/system/keyword/list";
    String POST_ADDRESS_SAVE = "/api/system/address/save";
    String POST_ADDRESS_DELETE = "/api/system/address/delete";
    String POST_ADDRESS_UPDATA = "/api/system/address/update";
    String GET_ADDRESS_LIST = "/api/system/address/list";
    String GET_ADDRESS_INFO = "/api/system/address/get";
    /**
     * Two parallel order flows exist. One is this /api/shopcart coupon list together with
     * GET_ORDER_SUBMIT_DATA and POST_ORDER_SUBMIT. The other is POST_ORDERSUBMIT_PRO_COUPON
     * together with POST_ORDER_SUBMIT_PRO_DATA and POST_ORDER_SUBMIT_PRO. Both coupon calls parse
     * into OrderSubmitCouponBean and both submits into OrderSubmitBean, but the confirm calls
     * return different beans.
     */
    String POST_ORDERSUBMIT_COUPON = "/api/shopcart/couponList";
    String GET_SHOP_COUPON = "/api/couponuser/save";
    String GET_SHOP_COUPON_LIST = "/api/coupon/list";
    String POST_ORDER_SUBMIT = "/api/order/shopCardOrderSub";
    String GET_ORDER_LIST = "/api/order/listByUser";
    String GET_ORDER_DETAIL = "/api/order/get";
    String GET_ORDER_CANCEL = "/api/order/cancel";
    String GET_ORDER_DELETE = "/api/order/delete";
    String POST_ORDER_CHECKED = "/api/order/orderCheck";
    String POST_ORDER_RECIVER = "/api/order/afterservice/save";
    String POST_ORDER_RECIVER_LIST = "/api/order/afterservice/page";
    String POST_ORDER_RECIVER_DETAIL = "/api/order/afterservice/get";
    String GET_ORDER_RECEIVER = "/api/order/received";
    String ALL_AREA_LIST = "/api/area/all";
    String GET_ALL_PRODUCT_TYPE_FIRST = "/api/product/category/all";
    String GET_ORDER_SUBMIT_DATA = "/api/order/confirm";
    String POST_FEED_BACK_SAVE = "/api/feedback/save";
    String POST_PAY_PWD_SET = "/api/pay/balance/setPayPwd";
    String GET_DICT_DATA = "/api/dictdata/getByTypes";
    String POST_BBS_SAVE = "/api/bbs/content/save";
    String GET_BBS_LIST = "/api/bbs/content/page";
    String GET_BBS_DETAIL = "/api/bbs/content/get";
    String POST_BBS_DELETE = "/api/bbs/content/delete";
    String GET_NEWS_LIST = "/api/cms/content/page";
    String GET_NEWS_DETAIL = "/api/cms/content/get";
    String GET_NEWS_DETAIL_COMMENT_LIST = "/api/cms/comment/page";
    String POST_NEWS_COMMENT = "/api/cms/comment/save";
    /**
     * Four methods post to this one path: getCollect, getNewsDetailCommentLike,
     * getVideoCommentLike and getVideoCollectLike. The server can tell them apart only by the
     * fields each caller puts in its map.
     */
    String POST_COLLECT = "/api/collecon/add";
    String POST_COLLECT_DELETE = "/api/collecon/remove";
    String GET_COLLECT_LIST = "/api/collecon/page";
    String MINEINFO ="/api/front/user/mineInfo" ;
    String GET_APP_VERSON ="/api/version/getByCode" ;
    String POST_MESSAGE_LIST ="/api/msg/receive/page" ;
    String GET_VIDEO_LIST ="/api/avm/video/page" ;
    String POST_VIDEO_SAVE ="/api/avm/video/save" ;
    String POST_VIDEO_DETAIL ="/api/avm/video/get" ;
    String GET_VIDEO_COMMENT_LIST ="/api/avm/avc/page" ;
    String POST_VIDEO_COMMENT_SAVE ="/api/avm/avc/save" ;
    /**
     * Despite the constant's name, the path is the video delete endpoint, and getVideoDelete is
     * the method that uses it.
     */
    String POST_VIDEO_COMMENT_DELETE ="/api/avm/video/delete" ;
    String GET_MINE_PRODUCT_LIST ="/api/product/mineList" ;
    String GET_RUSH_BUY_DATA ="/api/product/marketing/page" ;
    String GET_SHOP_IMG_REMOVE ="/api/file/remove" ;
    String GET_LABEL_GROUP_LIST ="/api/group/listByComapny" ;
    String POST_LABEL_GROUP_ADD ="/api/group/add" ;
    String POST_LABEL_GROUP_DELETE ="/api/group/remove" ;
    String GET_BLACK_LIST ="/api/system/blacklist/pageList" ;
    String POST_BLACK_ADD ="/api/system/blacklist/add" ;
    String POST_BLACK_DELETE ="/api/system/blacklist/remove" ;
    String POST_BLACK_UPDATA ="/api/system/blacklist/update" ;
    String GET_MINE_COUPON ="/api/couponuser/page" ;
    String GET_ORDER_PRO_EVALUATE ="/api/order/evaluate/save" ;
    String GET_PRODUCT_EVALUATE_DATA ="/api/order/evaluate/page" ;
    String POST_ORDERSUBMIT_PRO_COUPON ="/api/order/couponList" ;
    String POST_SBL_LIST ="/api/pay/pbl/page" ;
    String GET_PAY_WAT_LIST ="/api/payconfig/list" ;
    String POST_ORDER_PAY_STATE ="/api/pay/checkPayState" ;
    String POST_ORDER_PAY_PARAMS ="/api/pay/app" ;
    String GET_ORDER_RECIVER_CAUSE ="/api/order/cause/list" ;
    String GET_APP_AD ="/api/slider/getByType" ;
    String POST_ORDER_PRO_EVALUATE_INFO ="/api/order/details/commentInfo" ;
    String GET_TOPIC_LIST ="/api/product/topic/page" ;
    String GET_TOPIC_DETAIL ="/api/product/topic/get" ;
    String POST_ORDER_SUBMIT_PRO_DATA ="/api/order/orderConfirm" ;
    String POST_ORDER_SUBMIT_PRO ="/api/order/orderSub" ;
    String GET_ADDRESS_HOME_DATA ="/api/indexList" ;
    String GET_COMPANY_DETAIL ="/api/shop/get" ;
    String GET_STORE_LABEL_LIST ="/api/company/sgc/pageList" ;
    String POST_CARD_COMMENT ="/api/bbs/comment/save" ;
    String POST_CARD_COMMENT_LIST ="/api/bbs/comment/page" ;

    /**
     * Takes no parameters and parses the body into a list of areas. Calling it repeatedly sends
     * the same request each time.
     */
    @GET(ALL_AREA_LIST)
    Observable<ResultResponse<List<AreaListBean>>> getAllAreaList();

    @GET(GET_ALL_PRODUCT_TYPE_FIRST)
    Observable<ResultResponse<List<ProductAllTypeBean>>> getAllProductTypeData();


    /**
     * With encoded = true, Retrofit inserts keys and values into the URL exactly as given, after
     * calling toString on them. Callers must therefore percent-encode anything containing '&',
     * '=', spaces or non-ASCII text. For example, a value "a&b" under key "name" yields ?name=a&b,
     * which the server reads as name=a plus a separate empty b parameter. Retrofit rejects a null
     * key or value in the map with IllegalArgumentException.
     */
    @GET(POST_ORDERSUBMIT_COUPON)
    Observable<ResultResponse<OrderSubmitCouponBean>> getOrderSubmitCoupon(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    /**
     * This method differs from getOrderSubmitCoupon only in path, under /api/order instead of
     * /api/shopcart. Both methods share the same parameter style and response bean.
     */
    @GET(POST_ORDERSUBMIT_PRO_COUPON)
    Observable<ResultResponse<OrderSubmitCouponBean>> getOrderSubmitProCoupon(@QueryMap(encoded = true) Map<String, Object> paramsMap);


    @GET(GET_SHOP_COUPON_LIST)
    Observable<ResultResponse<List<ShopCouponListBean>>> getShopCouponList(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(GET_SHOP_COUPON)
    Observable<ResultResponse<Object>> getShopCoupon(@FieldMap Map<String, Object> paramsMap);

    @POST(FIND_PWD)
    Observable<ResultResponse<Object>> getFindPwd(@QueryMap Map<String, Object> paramsMap);

    /**
     * The map is typed Map<String, String>, unlike every other method here, which takes Object
     * values that Retrofit converts to strings. A non-string value therefore fails at compile
     * time.
     */
    @POST(REGIST)
    Observable<ResultResponse<Object>> getRegist(@QueryMap Map<String, String> paramsMap);

    @POST(LOGIN_TOKEN)
    Observable<ResultResponse<LoginTokenBean>> getLogin(@QueryMap Map<String, Object> paramsMap);

    /**
     * There are no parameters, so the request carries only what the Retrofit and OkHttp client
     * configuration adds. getBindPhone parses its response into this same LoginInitBean type.
     */
    @GET(LOGIN_INIT)
    Observable<ResultResponse<LoginInitBean>> getLoginInit();

    @POST(GET_SMSCODE)
    Observable<ResultResponse<CodeBean>> getSmsCode(@QueryMap Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_BBS_SAVE)
    Observable<ResultResponse<Object>> getCircleCardPub(@FieldMap Map<String, Object> paramsMap);

    @GET(GET_BBS_LIST)
    Observable<ResultResponse<CircleCardListBean>> getCircleCardList(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    @GET(GET_BBS_DETAIL)
    Observable<ResultResponse<CircleCardDetailBean>> getCircleCardDetail(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_BBS_DELETE)
    Observable<ResultResponse<Object>> getCircleCardDelete(@FieldMap Map<String, Object> paramsMap);

    /**
     * The same path is also read by getNearTravelData and getSeaCompanyData. Choosing a method
     * here changes only which bean the response becomes, not what is fetched.
     */
    @GET(GET_INDEX_DATA)
    Observable<ResultResponse<IndexBean>> getIndexData(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    @GET(GET_BRAND_DATA)
    Observable<ResultResponse<List<BrandListBean>>> getBrandData();

    @GET(GET_NEWS_LIST)
    Observable<ResultResponse<NewsListBean>> getNewsList(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    @GET(GET_NEWS_DETAIL)
    Observable<ResultResponse<NewsDetailBean>> getNewsDetail(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    @GET(GET_PRODUCT_TYPE_FIRST)
    Observable<ResultResponse<List<ProductAllTypeBean>>> getProductTypeData(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    @GET(GET_PRODUCT_TYPE_SECOND)
    Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeSecondData(@QueryMap(encoded = true) Map<String, Object> paramsMap);


    @POST(SHOPCAR_CHECK_SHOP)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getShopCarCheckByShop(@FieldMap Map<String, Object> paramsMap);

    @POST(SHOPCAR_CHECK_ALL)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getShopCarCheckAll(@FieldMap Map<String, Object> paramsMap);

    @POST(SHOPCAR_CHECK_ONE)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getShopCarCheckOne(@FieldMap Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(GET_ADD_PRODUCT_SHOPCAR)
    Observable<ResultResponse<Object>> getProductAddCar(@FieldMap Map<String, Object> paramsMap);

    @GET(GET_SHOPCAR_LIST_DATA)
    Observable<ResultResponse<ShopCarListBean>> getShopCarListDate(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    /**
     * Even though this call only reads a count, it is a form POST. Parameters for it must go in
     * the body map, not the URL.
     */
    @POST(GET_SHOP_CAR_COUNT)
    @FormUrlEncoded
    Observable<ResultResponse<ShopCarCountBean>> getShopCarCount(@FieldMap Map<String, Object> paramsMap);


    /**
     * Product listings use the encoded query map, so search text placed in it must already be
     * percent-encoded by the caller.
     */
    @GET(GET_PRODUCT_LIST_DATA)
    Observable<ResultResponse<ProductListBean>> getProductListData(@QueryMap(encoded = true) Map<String, Object> paramsMap);


    @GET(POST_SHOP_TYPE_LIST)
    Observable<ResultResponse<List<ShopTypeBean>>> getShopTypeList(@QueryMap(encoded = true) Map<String, Object> paramsMap);


    @POST(POST_SHOP_REGISTER)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getShopRegister(@FieldMap Map<String, Object> paramsMap);

    @POST(POST_SHOP_REGISTER_EDIT)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getShopRegisterEdit(@FieldMap Map<String, Object> paramsMap);

    /**
     * This hits the same "/api/shop/get" endpoint as getCompanyDetail but parses the body into
     * ShopInfoBean instead of CompanyDetailBean.
     */
    @GET(POST_SHOP_INFO)
    Observable<ResultResponse<ShopInfoBean>> getShopInfo(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    @GET(GET_COMPANY_DETAIL)
    Observable<ResultResponse<CompanyDetailBean>> getCompanyDetail(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    @GET(GET_SHOP_DATA)
    Observable<ResultResponse<ShopListBean>> getShopListData(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    @GET(GET_SHARE_USER)
    Observable<ResultResponse<ShareUserBean>> getShareInviteDetail(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    /**
     * Despite the method name, the endpoint parses into a list, so the caller has to pick the
     * wanted entry itself.
     */
    @GET(POST_USER_INFO)
    Observable<ResultResponse<List<UserInfoListBean>>> getUserInfoById(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    @GET(GET_SHOP_IMG)
    Observable<ResultResponse<List<FileShopImgBean>>> getShopImgList(@QueryMap(encoded = true) Map<String, Object> paramsMap);

    @GET(GET_PRODUCT_DETAIL)
    Observable<ResultResponse<ProductDetailBean>> getProductDetail(@QueryMap(encoded = true) Map<String, Object> paramsMap);
    /**
     * getProductSku and getProductRushSku take the same map shape and parse into the same
     * ProductSkuBean. Only the path differs, with the rush variant under /api/product/marketing.
     */
    @POST(GET_PRODUCT_DETAIL_SKU)
    @FormUrlEncoded
    Observable<ResultResponse<ProductSkuBean>> getProductSku(@FieldMap Map<String, Object> paramsMap);

    @POST(GET_PRODUCT_DETAIL_RUSH_SKU)
    @FormUrlEncoded
    Observable<ResultResponse<ProductSkuBean>> getProductRushSku(@FieldMap Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(SHOPCAR_PRO_DELETE)
    Observable<ResultResponse<Object>> getDeleteShopCarProduct(@FieldMap Map<String, Object> paramsMap);

    @POST(UPDATA_PWD)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getModifyPwd(@FieldMap Map<String, Object> paramsMap);

    /**
     * This form POST writes profile changes. The map decides which fields are sent, since nothing
     * else is added by this declaration.
     */
    @POST(UPDATEMINE)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> updataPersonInfo(@FieldMap Map<String, Object> paramsMap);


    @POST(SHOPCAR_PRO_SKU_UPDATA)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getUpdataProductSku(@FieldMap Map<String, Object> paramsMap);

    @POST(GET_MINE_PRODUCT_ONLINE)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getProductOnLine(@FieldMap Map<String, Object> paramsMap);

    @POST(GET_PRODUCT_TYPE_ADD)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getProductTypeAdd(@FieldMap Map<String, Object> paramsMap);

    @POST(GET_PRODUCT_TYPE_DELETE)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getProductTypeDelete(@FieldMap Map<String, Object> paramsMap);

    @POST(GET_PRODUCT_TYPE_SET)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getProductTypeSet(@FieldMap Map<String, Object> paramsMap);

    @POST(GET_MINE_PRODUCT_VISIBLE_SET)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getProductVisibleSet(@FieldMap Map<String, Object> paramsMap);

    @POST(GET_MINE_PRODUCT_DELETE)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getProductDelete(@FieldMap Map<String, Object> paramsMap);

    @POST(GET_PRODUCT_TYPE_UPDATA)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getProductTypeUpdata(@FieldMap Map<String, Object> paramsMap);

    @POST(GET_SHOP_IMG_REMOVE)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getShopImgRemove(@FieldMap Map<String, Object> paramsMap);

    /**
     * Saving, deleting and updating addresses all use form POSTs with Object payloads. Their
     * results are read back through getAddressList or getAddressInfo.
     */
    @POST(POST_ADDRESS_SAVE)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getAddressAdd(@FieldMap Map<String, Object> paramsMap);
    @POST(POST_ADDRESS_DELETE)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getAddressDelete(@FieldMap Map<String, Object> paramsMap);
    @POST(POST_ADDRESS_UPDATA)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getAddressUpdata(@FieldMap Map<String, Object> paramsMap);



    @GET(GET_ADDRESS_LIST)
    Observable<ResultResponse<List<AddressListBean>>> getAddressList(@QueryMap(encoded = true) Map<String, Object> paramsMap);


    @GET(GET_ADDRESS_INFO)
    Observable<ResultResponse<AddressInfoBean>> getAddressInfo(@QueryMap(encoded = true) Map<String, Object> paramsMap);


    /**
     * This submits the cart-based order; getOrderSubmitPro submits the other flow. Both parse the
     * response into OrderSubmitBean, so code after submission can treat the two flows alike.
     */
    @POST(POST_ORDER_SUBMIT)
    @FormUrlEncoded
    Observable<ResultResponse<OrderSubmitBean>> getOrderSubmit(@FieldMap Map<String, Object> paramsMap);
    @POST(POST_ORDER_SUBMIT_PRO)
    @FormUrlEncoded
    Observable<ResultResponse<OrderSubmitBean>> getOrderSubmitPro(@FieldMap Map<String, Object> paramsMap);


    @GET(GET_ORDER_LIST)
    Observable<ResultResponse<OrderListBean>> getOrderList(@QueryMap(encoded = true) Map<String, Object> paramsMap);


    @GET(GET_ORDER_DETAIL)
    Observable<ResultResponse<OrderDetailBean>> getOrderDetail(@QueryMap(encoded = true) Map<String, Object> paramsMap);


    @POST(GET_ORDER_CANCEL)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getOrderCancel(@FieldMap Map<String, Object> paramsMap);
    @POST(GET_ORDER_DELETE)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getOrderDelete(@FieldMap Map<String, Object> paramsMap);


    @FormUrlEncoded
    @POST(POST_ORDER_CHECKED)
    Observable<ResultResponse<Object>> getOrderCheck(@FieldMap Map<String, Object> paramsMap);


    @FormUrlEncoded
    @POST(POST_ORDER_RECIVER)
    Observable<ResultResponse<Object>> getOrderProReciver(@FieldMap Map<String, Object> paramsMap);


    @GET(POST_ORDER_RECIVER_LIST)
    Observable<ResultResponse<OrderProReciverListBean>> getOrderProReciverList(@QueryMap(encoded = true) Map<String, Object> paramsMap);
    @GET(POST_ORDER_RECIVER_DETAIL)
    Observable<ResultResponse<OrderProReciverDetailBean>> getOrderProReciverDetail(@QueryMap(encoded = true) Map<String, Object> paramsMap);




    @FormUrlEncoded
    @POST(GET_ORDER_RECEIVER)
    Observable<ResultResponse<Object>> getOrderReceiver(@FieldMap Map<String, Object> paramsMap);


    /**
     * This order-confirmation read is a form POST, not a GET, so the selection parameters go in
     * the body map.
     */
    @POST(GET_ORDER_SUBMIT_DATA)
    @FormUrlEncoded
    Observable<ResultResponse<OrderSubmitDataBean>> getOrderSubmitData(@FieldMap Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_ORDER_SUBMIT_PRO_DATA)
    Observable<ResultResponse<OrderSubmitProDataBean>> getOrderSubmitProData(@FieldMap Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_FEED_BACK_SAVE)
    Observable<ResultResponse<Object>> getFeedBackSave(@FieldMap Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_PAY_PWD_SET)
    Observable<ResultResponse<Object>> getPayPwdSet(@FieldMap Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_COLLECT)
    Observable<ResultResponse<Object>> getCollect(@FieldMap Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_COLLECT_DELETE)
    Observable<ResultResponse<Object>> getCollectDelete(@FieldMap Map<String, Object> paramsMap);

    @GET(GET_COLLECT_LIST)
    Observable<ResultResponse<CollectListBean>> getCollectList(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    /**
     * Binding a phone number returns the same LoginInitBean as getLoginInit, so the same handling
     * code can consume either response.
     */
    @FormUrlEncoded
    @POST(POST_BIND_PHONE)
    Observable<ResultResponse<LoginInitBean>> getBindPhone(@FieldMap Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_CHANGE_MOBILE)
    Observable<ResultResponse<Object>> getChangeMobile(@FieldMap Map<String, Object> paramsMap);

    @GET(GET_USER_TYPE_LSIT)
    Observable<ResultResponse<List<UserTypeBean>>> getUserTypeData();

    @GET(GET_NEWS_DETAIL_COMMENT_LIST)
    Observable<ResultResponse<CommentListBean>> getNewsDetailCommentList(@QueryMap(encoded=true) Map<String, Object> paramsMap);
    /**
     * Although the method name suggests product types, the call reads the
     * "/api/product/group/list" path and parses into StoreProTypeListBean.
     */
    @GET(GET_STORE_PRODUCT_TYPE)
    Observable<ResultResponse<List<StoreProTypeListBean>>> getProductTypeFirstList(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @GET(POST_CARD_COMMENT_LIST)
    Observable<ResultResponse<CommentListBean>> getCardDetailCommentList(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_CARD_COMMENT)
    Observable<ResultResponse<Object>> getCardDetailCommentSave(@FieldMap Map<String, Object> paramsMap);
    @GET(GET_MINE_COUPON)
    Observable<ResultResponse<MineCouponListBean>> getMineCouponList(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_NEWS_COMMENT)
    Observable<ResultResponse<Object>> getNewsDetailCommentSave(@FieldMap Map<String, Object> paramsMap);

    @GET(GET_ACTIVITY_LIST)
    Observable<ResultResponse<NearTravelListBean>> getNearTravelList(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @GET(GET_ACTIVITY_DETAIL)
    Observable<ResultResponse<NearTravelDetailBean>> getNearTravelDetail(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    /**
     * This posts to the collect endpoint rather than a comment-specific one. Whether a like or a
     * collection is recorded depends only on the map's contents.
     */
    @FormUrlEncoded
    @POST(POST_COLLECT)
    Observable<ResultResponse<Object>> getNewsDetailCommentLike(@FieldMap Map<String, Object> paramsMap);

    @GET(GET_DICT_DATA)
    Observable<ResultResponse<DictListBean>> getDicData(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @GET(MINEINFO)
    Observable<ResultResponse<PersonInfoBean>> getPersonInfo(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @GET(GET_APP_VERSON)
    Observable<ResultResponse<AppVerson>> getVerson(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @GET(POST_MESSAGE_LIST)
    Observable<ResultResponse<MsgListBean>> getMessageList(@QueryMap(encoded=true) Map<String, Object> paramsMap);



    /**
     * Reads a page of videos with an encoded query map. The bean returned is CircleVideoBean, not
     * a list type.
     */
    @GET(GET_VIDEO_LIST)
    Observable<ResultResponse<CircleVideoBean>> geVideoList(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @POST(POST_VIDEO_SAVE)
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getVideoSave(@FieldMap Map<String, Object> paramsMap);

    @GET(POST_VIDEO_DETAIL)
    Observable<ResultResponse<CircleVideoDetailBean>> getVideoDetail(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @GET(GET_VIDEO_COMMENT_LIST)
    Observable<ResultResponse<CommentListBean>> getVideoCommentList(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_VIDEO_COMMENT_SAVE)
    Observable<ResultResponse<Object>> getVideoCommentSave(@FieldMap Map<String, Object> paramsMap);

    /**
     * Uses POST_VIDEO_COMMENT_DELETE, whose path is the video delete endpoint, so this call
     * removes a video.
     */
    @FormUrlEncoded
    @POST(POST_VIDEO_COMMENT_DELETE)
    Observable<ResultResponse<Object>> getVideoDelete(@FieldMap Map<String, Object> paramsMap);

    @GET(GET_MINE_PRODUCT_LIST)
    Observable<ResultResponse<MineProductListBean>> getMineProductListData(@QueryMap(encoded=true) Map<String, Object> paramsMap);
    @GET(GET_RUSH_BUY_DATA)
    Observable<ResultResponse<RushBuyListBean>> getRushBuyListData(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_COLLECT)
    Observable<ResultResponse<Object>> getVideoCommentLike(@FieldMap Map<String, Object> paramsMap);

    /**
     * This is the third video-related call on the collect endpoint; getVideoCommentLike is
     * identical apart from its name.
     */
    @FormUrlEncoded
    @POST(POST_COLLECT)
    Observable<ResultResponse<Object>> getVideoCollectLike(@FieldMap Map<String, Object> paramsMap);

    @GET(GET_PRODUCT_EVALUATE_DATA)
    Observable<ResultResponse<ProductEvaluateListBean>> getProductEvaluate(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @GET(GET_LABEL_GROUP_LIST)
    Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_LABEL_GROUP_ADD)
    Observable<ResultResponse<Object>> getLabelGroupAdd(@FieldMap Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_LABEL_GROUP_DELETE)
    Observable<ResultResponse<Object>> getLabelGroupDelete(@FieldMap Map<String, Object> paramsMap);

    /**
     * The path constant starts with POST_, but the call is a GET, so its parameters go in the URL
     * already percent-encoded.
     */
    @GET(POST_ORDER_PRO_EVALUATE_INFO)
    Observable<ResultResponse<OrderProEvaluateInfoBean>> getOrderProEvaluateInfo(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(GET_ORDER_PRO_EVALUATE)
    Observable<ResultResponse<Object>> getOrderProEvaluate(@FieldMap Map<String, Object> paramsMap);

    @GET(GET_BLACK_LIST)
    Observable<ResultResponse<BlackListBean>> getBlackList(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_BLACK_ADD)
    Observable<ResultResponse<Object>> getBlackAdd(@FieldMap Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_BLACK_UPDATA)
    Observable<ResultResponse<Object>> getBlackUpdata(@FieldMap Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_BLACK_DELETE)
    Observable<ResultResponse<Object>> getBlackDelete(@FieldMap Map<String, Object> paramsMap);

    @GET(GET_STORE_LABEL_LIST)
    Observable<ResultResponse<StoreLabelListBean>> getStoreLabelList(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @FormUrlEncoded
    @POST(POST_STORE_LABEL_DELETE)
    Observable<ResultResponse<Object>> getStoreLabelDelete(@FieldMap Map<String, Object> paramsMap);
    @FormUrlEncoded
    @POST(POST_STORE_LABEL_ADD)
    Observable<ResultResponse<Object>> getStoreLabelAdd(@FieldMap Map<String, Object> paramsMap);
    @FormUrlEncoded
    @POST(POST_STORE_LABEL_UPDATA)
    Observable<ResultResponse<Object>> getStoreLabelUpdata(@FieldMap Map<String, Object> paramsMap);


    @POST(POST_UNLOAD_FILE)
    @Multipart
    Observable<ResultResponse<FileLoadBean>> getUploadFile(@Part MultipartBody.Part[] param);

    /**
     * The path is written as a literal equal to POST_UNLOAD_FILE_ONE. This method and
     * getUploadShopFile therefore upload to the same endpoint and share FileLoadOneBean.
     */
    @POST("/api/file/upload")
    @Multipart
    Observable<ResultResponse<FileLoadOneBean>> getUpdatePic(@Part MultipartBody.Part file);


    /**
     * Takes a List instead of an array and posts to the single-file path. Every part is sent in
     * one multipart body, but the response still parses into the single-file bean.
     */
    @POST(POST_UNLOAD_FILE_ONE)
    @Multipart
    Observable<ResultResponse<FileLoadOneBean>> getUploadShopFile(@Part List<MultipartBody.Part> partList);

    @GET(GET_ORDER_RECIVER_CAUSE)
    Observable<ResultResponse<List<OrderReciverCauseBean>>> getOrderProReciverCause(@QueryMap(encoded=true) Map<String, Object> paramsMap);


    /**
     * The literal path equals POST_UPDATA_SHOP_INFO. Keep the two in step if the endpoint moves.
     */
    @POST("/api/shop/edit")
    @FormUrlEncoded
    Observable<ResultResponse<Object>> getUpdataShopInfo(@FieldMap Map<String, Object> paramsMap);

    /**
     * The splash ad is fetched with a form POST on a getByType path. The type selector therefore
     * goes in the body map, not the URL.
     */
    @FormUrlEncoded
    @POST(GET_APP_AD)
    Observable<ResultResponse<SplshAdBean>> getSplshAd(@FieldMap Map<String, Object> paramsMap);

    @GET(GET_PAY_WAT_LIST)
    Observable<ResultResponse<List<OrderPayWayBean>>> getOrderPayWay(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    /**
     * The payment check is a GET, and its result is typed Object, so no bean shape is enforced at
     * compile time and callers must inspect the payload themselves.
     */
    @GET(POST_ORDER_PAY_STATE)
    Observable<ResultResponse<Object>> getOrderPayState(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    /**
     * Returns the parameters the client needs to start a payment, parsed into OrderPayParamsBean,
     * from a form POST.
     */
    @FormUrlEncoded
    @POST(POST_ORDER_PAY_PARAMS)
    Observable<ResultResponse<OrderPayParamsBean>> getOrderPayParams(@FieldMap Map<String, Object> paramsMap);
    @GET(POST_SBL_LIST)
    Observable<ResultResponse<SblListBean>> getSblList(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @GET(GET_SEARCH_HOT_DATA)
    Observable<ResultResponse<List<HotDataBean>>> getSearchHotData(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @GET(GET_TOPIC_LIST)
    Observable<ResultResponse<WeekSelectedListBean>> getTopicListData(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    @GET(GET_TOPIC_DETAIL)
    Observable<ResultResponse<WeekSelectedDetailBean>> getTopicDetail(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    /**
     * This uses the same index path as getIndexData and getSeaCompanyData. Only the declared bean,
     * NearTravelBean, differs.
     */
    @GET(GET_INDEX_DATA)
    Observable<ResultResponse<NearTravelBean>> getNearTravelData(@QueryMap(encoded=true) Map<String, Object> paramsMap);
    @GET(GET_INDEX_DATA)
    Observable<ResultResponse<SeaCompanyBean>> getSeaCompanyData(@QueryMap(encoded=true) Map<String, Object> paramsMap);
    /**
     * This is not the saved-address list. It reads "/api/indexList" into AddressHomeBean, whereas
     * getAddressList reads the address endpoint into a list.
     */
    @GET(GET_ADDRESS_HOME_DATA)
    Observable<ResultResponse<AddressHomeBean>> getAddressListData(@QueryMap(encoded=true) Map<String, Object> paramsMap);

    /**
     * This produces the same request as getProductAddCar on the cart save path. Despite the name,
     * it returns no count; use getShopCarCount to read one.
     */
    @FormUrlEncoded
    @POST(GET_ADD_PRODUCT_SHOPCAR)
    Observable<ResultResponse<Object>> getShopCarCountSave(@FieldMap Map<String, Object> paramsMap);

}
