/*
 * Fetches app-level data by forwarding each method's arguments, in the same order, to one
 * ApiService method and returning the resulting Observable unchanged. This covers the ad switch,
 * activation records, last-login information and a download count. The service is obtained from
 * the repository manager on every call, and nothing is cached between requests.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.mvp.model.entity.BaseResp;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class MainModel extends BaseModel implements com.veldato.idphoto.core.contract.MainModel {
    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp> getAdSwitch(String app_name) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAdvControl(app_name);
    }

    /**
     * 获取激活信息
     */
    public Observable<Resp> firstOpenStatics(String als, String tel, String app_name) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDownloadInfo(als, tel, app_name);
    }

    /**
     * 设置激活信息
     */
    public Observable<Resp> setStatics(String als, String tel, String app_name) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).insertActivation(als, tel, app_name);
    }

    /**
     * 上次登录信息
     */
    public Observable<Resp> countDay(String currentDay, String user_id) {
        // currentDay and user_id are handed over as strings, with no formatting or validation
        // here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLastLoginTime(currentDay, user_id);

    }

    /**
     * 获取累计下载量
     */
    public Observable<Resp> appCount(String mAppName) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAppCount(mAppName);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
