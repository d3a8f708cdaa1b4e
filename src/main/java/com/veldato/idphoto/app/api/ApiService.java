/*
 * Declares the app's HTTP endpoints as a Retrofit interface whose implementation Retrofit
 * generates at runtime. Every method carries a full absolute URL, which Retrofit uses in place of
 * any base URL, so the calls reach several separate hosts: ads, statistics, user accounts, photo
 * specifications, orders, addresses, SMS codes and parcel tracking. Each method returns an RxJava
 * Observable that sends its request when subscribed and emits the body converted to the declared
 * type. Request bodies arrive prebuilt as RequestBody, so callers assemble the JSON or form
 * content themselves.
 */
package com.veldato.idphoto.app.api;

import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.model.entity.BaseResp;
import com.veldato.idphoto.mvp.model.entity.Express;
import com.veldato.idphoto.mvp.model.entity.GetPriceResp;
import com.veldato.idphoto.mvp.model.entity.LoginResp;
import com.veldato.idphoto.mvp.model.entity.LogisticCodeResp;
import com.veldato.idphoto.mvp.model.entity.LogisticInfoResp;
import com.veldato.idphoto.mvp.model.entity.MyOrder;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.PhotoListResp;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.model.entity.SendCodeBean;
import com.veldato.idphoto.mvp.model.entity.TypeListResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * No method shares state with another, and each subscription sends a fresh request, so
 * resubscribing after an error repeats the call.
 */
public interface ApiService {

    @GET("http://admin.ads.example/api/adv/GetAdvControll.aspx")
    Observable<BaseResp> getAdvControl(@Query("appname") String appName);

    /**
     * Both tracking methods post to the same URL with every parameter in the query string. Only
     * the contents of the map decide which operation the server performs, so the caller must pick
     * the method whose response type matches the map it sends.
     */
    @POST("http://api.kdniao.com/Ebusiness/EbusinessOrderHandle.aspx")
    Observable<LogisticCodeResp> getLogisticCode(@QueryMap Map<String, String> map);

    @POST("http://api.kdniao.com/Ebusiness/EbusinessOrderHandle.aspx")
    Observable<LogisticInfoResp> getLogisticInfo(@QueryMap Map<String, String> map);

    @GET("http://user.backend.example/UserLogin/lasttime.aspx")
    Observable<Resp> getLastLoginTime(@Query("appname") String appName, @Query("acount") String account);

    /**
     * This is a multipart request. The user name becomes a part named user_name, converted by the
     * request-body converter registered with Retrofit. Each map entry becomes a further part named
     * by its key, with the RequestBody as its content.
     */
    @POST("http://photo.backend.example/UploadImg/Upload")
    @Multipart
    Observable<Resp> uploadImage(@Part("user_name") String userName, @PartMap Map<String, RequestBody> map);

    /**
     * Query names are sent exactly as written, so the differing spellings across these statistics
     * calls (AppName, APPName, appname) must be kept as they are.
     */
    @GET("http://admin.stats.example/API/DownLoad_Open.aspx")
    Observable<Resp> getDownloadInfo(@Query("AppName") String appName, @Query("StoreName") String storeName, @Query("Version") String version);

    @GET("http://admin.stats.example/API/Insert_Activation.aspx")
    Observable<Resp> insertActivation(@Query("APPName") String appName, @Query("Client_type") String clientType, @Query("pid") String pid);

    @GET("http://admin.stats.example/API/GetAPPCount.aspx")
    Observable<Resp> getAppCount(@Query("appname") String appName);

    @GET("http://photo.backend.example/OtherNew/GetPostPrice")
    Observable<Express> getPostPrice();

    @GET("http://photo.backend.example/IDPhoto/GetStandardPrice")
    Observable<GetPriceResp> getPrice();

    @GET("http://photo.backend.example/IDPhoto/GetTypeList")
    Observable<TypeListResp> getTypeList();

    @GET("http://photo.backend.example/IDPhoto/GetPhotoList")
    Observable<PhotoListResp> getPhotoList(@Query("typeid") String typeId);

    @GET("http://photo.backend.example/IDPhoto/GetPhotoDetail")
    Observable<PhotoDetailResp> getPhotoDetail(@Query("id") String id);

    @GET("http://photo.backend.example/IDPhoto/GetphotoBykeyword")
    Observable<PhotoListResp> getPhotoByKeyword(@Query("keyword") String keyword);

    /**
     * There is no Headers annotation here, so the Content-Type sent is the media type of the
     * RequestBody the caller builds.
     */
    @POST("http://master.backend.example/MobileRing/IDPhotoSendmsg")
    Observable<SendCodeBean> sendCode(@Body RequestBody requestBody);

    @POST("https://user.backend.example/UserCreate/Create.aspx")
    Observable<Resp> createUser(@Body RequestBody requestBody, @Query("APP_Name") String appName);

    /**
     * A Content-Type given in Headers replaces the media type of the passed RequestBody, so the
     * body is labelled JSON even if it was created with another type. Its content must still be
     * JSON text.
     */
    @POST("https://user.backend.example/UserLogin/Login.aspx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<LoginResp> login(@Body RequestBody requestBody);

    @POST("https://user.backend.example/UpdatePwd/EditPwd.aspx")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Resp> editPassword(@Body RequestBody requestBody);

    @POST("http://user.backend.example/LogOffUser/LogOff.aspx")
    Observable<Resp> logOffUser(@Body RequestBody requestBody);

    /**
     * The four order-creation calls all take a RequestBody and differ only in their path, so
     * choosing the method is what selects the endpoint.
     */
    @POST("http://photo.backend.example/StandardPhoto_AliPay/CreateOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Resp> createAliPayOrder(@Body RequestBody requestBody);

    @POST("http://photo.backend.example/StandardPhoto_WeChat/CreateOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Resp> createWeChatOrder(@Body RequestBody requestBody);

    @POST("http://photo.backend.example/StandardPhoto_UploadAliPay/CreateOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Resp> createAliPayUploadOrder(@Body RequestBody requestBody);

    @POST("http://photo.backend.example/StandardPhoto_UploadWeChat/CreateOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Resp> createWeChatUploadOrder(@Body RequestBody requestBody);

    /**
     * The declared type is a List rather than a wrapper entity, so the response must be a
     * top-level JSON array. A wrapped object would fail conversion and reach the subscriber as an
     * error.
     */
    @POST("http://photo.backend.example/API/Order/OrderList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<MyOrder>> getOrderList(@Body RequestBody requestBody);

    @GET("http://photo.backend.example/API/Order/OrderDetail")
    Observable<MyOrder> getOrderDetail(@Query("user_name") String userName, @Query("id") int id);

    @GET("http://photo.backend.example/API/Order/SureReceipt")
    Observable<Resp> orderConfirm(@Query("user_name") String userName, @Query("id") int id);

    /**
     * Address changes report back only a Resp, so the updated data is seen only by calling
     * getAddressList or getAddress again.
     */
    @POST("http://photo.backend.example/API/Other/AddAddress")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Resp> addAddress(@Body RequestBody requestBody);

    @POST("http://photo.backend.example/API/Other/DeleteAddress")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Resp> deleteAddress(@Body RequestBody requestBody);
    @POST("http://photo.backend.example//API/Other/DefaultAddress")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Resp> setDefaultAddress(@Body RequestBody requestBody);

    @POST("http://photo.backend.example/API/Other/GetAddressList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<Address>> getAddressList(@Body RequestBody requestBody);

    @POST("http://photo.backend.example/API/Other/EditAddress")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Resp> editAddress(@Body RequestBody requestBody);

    @POST("http://photo.backend.example/API/Other/GetAddress")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Address> getAddress(@Body RequestBody requestBody);
}
