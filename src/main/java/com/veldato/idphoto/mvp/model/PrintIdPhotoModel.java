/*
 * Builds the requests for printing ID photos: price and postage lookups, the user's address list,
 * a multipart photo upload, and creation of WeChat or Alipay payment orders. Every method gets the
 * ApiService from the repository manager and returns its Observable for the caller to subscribe
 * to. The Gson and Application fields are injected after construction by
 * PrintIdPhotoModel_MembersInjector and cleared in onDestroy.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.LogUtils;
import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.model.entity.Express;
import com.veldato.idphoto.mvp.model.entity.GetPriceResp;
import com.veldato.idphoto.mvp.model.entity.ImgInfo;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PrintIdPhotoModel extends BaseModel implements com.veldato.idphoto.core.contract.PrintIdPhotoModel {

    Gson mGson;
    Application mApplication;

    public PrintIdPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<GetPriceResp> getPrice() {
        // Takes no arguments and passes the service call's Observable straight through.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPrice();
    }

    @Override
    public Observable<Express> getPostPrice(String userName) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPostPrice();
    }

    @Override
    public Observable<List<Address>> getAddress(String appName, String userName) {
        // Sends the same JSON shape as the order list request: app_name and user_name, paired in
        // array order.
        String param = CommonUtils.toJson(new String[]{"app_name", "user_name"}, new String[]{appName, userName});
        LogUtils.log("address", "getAddress: " + param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAddressList(body);
    }

    /**
     * Builds one multipart body per image into a map whose keys include the loop index, so no two
     * images overwrite each other. An empty list yields an empty map, which is still passed to
     * uploadImage.
     */
    public Observable<Resp> uploadImages(String userName, ArrayList<ImgInfo> images) {
        Map<String, RequestBody> mapImage = new HashMap<>();
        File file;
        for (int i = 0; i < images.size(); i++) {
            // The lower-cased copy is used only for the suffix test, so ".PNG" also counts as PNG;
            // the file itself is opened from the original path.
            String compress = images.get(i).getImgPath().toLowerCase();
            Log.d("aaaaa", "uploadImages: " + compress);
            file = new File(images.get(i).getImgPath());
            // Only a .png suffix selects image/png; every other path, including .jpeg, is sent as
            // image/jpg.
            if (compress.endsWith(".png")) {
                // The key is "file", the index, a quote, filename=, another quote, then the image
                // name joined directly to the file's name. For example, index 0, image name
                // "front" and file "a.png" give file0"filename="fronta.png. OkHttp reads a File
                // body only when the request is written, so a missing file shows up then and not
                // here.
                mapImage.put("file" + i + "\"filename=\"" + images.get(i).getImgName() + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            } else {
                mapImage.put("file" + i + "\"filename=\"" + images.get(i).getImgName() + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
            }
            // Logs the same key string that was just put into the map.
            LogUtils.log("order", "uploadImages: compressPath= [[["+"file" + i + "\"filename=\"" + images.get(i).getImgName() + file.getName() + "]]]");
        }
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImage(userName, mapImage);
    }

    @Override
    public Observable<Resp> getWxPayParam(String param) {
        // The param string is used as-is, so the caller must pass JSON that has already been
        // serialized; nothing is checked here.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createWeChatOrder(body);
    }

    @Override
    public Observable<Resp> getAliPayParam(String param) {
        // Built the same way as the WeChat request, but sent to the Alipay order endpoint.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createAliPayOrder(body);
    }
}
