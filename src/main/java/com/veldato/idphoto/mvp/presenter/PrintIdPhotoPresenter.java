/*
 * Drives the print-order screen for an ID photo: it loads the unit print and clothing prices, then
 * shipping fees, then the user's addresses, and keeps a running total on the view. The loads are
 * chained, so loadPrice starts loadExpressList only on success, which starts loadAddress only
 * after expressList is filled, because selectAddress looks up the shipping fee in that list.
 * Paying uploads the current photo, sends the order fields to the server to get Alipay or WeChat
 * Pay parameters depending on payType, and hands them to the matching payment SDK. A successful
 * payment copies the photo into local folders, prepends it to the stored history and opens the
 * order list.
 */
package com.veldato.idphoto.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.StringUtils;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.DialogUtils;
import com.veldato.idphoto.app.utils.FileUtils;
import com.veldato.idphoto.app.utils.LogUtils;
import com.veldato.idphoto.app.utils.PriceUtils;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.PrintIdPhotoModel;
import com.veldato.idphoto.core.contract.PrintIdPhotoView;
import com.veldato.idphoto.mvp.model.entity.Address;
import com.veldato.idphoto.mvp.model.entity.Express;
import com.veldato.idphoto.mvp.model.entity.GetPriceResp;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.model.upload.OnUploadCallback;
import com.veldato.idphoto.mvp.model.upload.QiniuUploadHelper;
import com.veldato.idphoto.mvp.ui.widget.BannerPopup;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.kennyc.view.MultiStateView;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The presenter is also the listener of the count popup it builds, so the popup calls
 * bindPopupView with its inflated content view.
 */
@ActivityScope
public class PrintIdPhotoPresenter extends BasePresenter<PrintIdPhotoModel, PrintIdPhotoView>  implements BannerPopup.BannerPopupListener {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Filled only from a non-empty server list; selectAddress reads it to find the shipping fee
     * for a province.
     */
    private List<Express.Bean> expressList;
    /**
     * Stays null until selectAddress runs; uploadPhoto refuses to continue while it is null, which
     * is what lets requestPayParam read its id.
     */
    private Address address;
    private String addressInfo;//省份的简称，如上海
    private String printingPrice;//打印单价
    private String clothingPrice;//恢复服装价格
    private String expressFee;//运费
    private BannerPopup popupWindow;
    /**
     * Number of print sheets, kept between 1 and 10 by the popup and changed only when its confirm
     * button is pressed.
     */
    private int count = 1;
    private int payType = 0; // 0 支付宝支付，1 微信支付

    /**
     * Read from prefs in initPrices and used both for the clothing price label and for adding
     * clothingPrice to the total.
     */
    private boolean clothingEnabled; // 是否选择恢复服装

    PrintIdPhotoPresenter(PrintIdPhotoModel model, PrintIdPhotoView rootView) {
        super(model, rootView);
    }

    /**
     * Drops the error handler reference after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 获取邮费信息
     */
    private void loadExpressList() {
        // Fetches shipping fees for the logged-in user's id, with one retry and no delay; results
        // arrive on the main thread and the subscription is tied to the view lifecycle.
        mModel.getPostPrice(AppPrefs.getUserBean().getId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Express>(mErrorHandler) {
                    @Override
                    public void onNext(Express expressData) {
                        // A null response or an empty list puts the screen in the error state and
                        // ends the chain, so addresses are never requested.
                        if (expressData == null) {
                            mRootView.showViewState(MultiStateView.VIEW_STATE_ERROR);
                        } else {
                            List<Express.Bean> list = expressData.getList();
                            if (list == null || list.size() == 0) {
                                mRootView.showViewState(MultiStateView.VIEW_STATE_ERROR);
                            } else {
                                // Stored before loadAddress so that any address selected from its
                                // result can be priced.
                                expressList = list;
                                loadAddress();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call lets the error handler report the failure; the error state
                        // then replaces the loading view.
                        super.onError(t);
                        mRootView.showViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * 获取单张价格，是否恢复服装等
     */
    private void loadPrice() {
        // The loading state set here stays until loadAddress switches to content or one of the
        // chained requests fails.
        mRootView.showViewState(MultiStateView.VIEW_STATE_LOADING);
        mModel.getPrice()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetPriceResp>(mErrorHandler) {
                    @Override
                    public void onNext(GetPriceResp priceData) {
                        // Only the code string "0" counts as success; a null response or any other
                        // code, such as "1", shows the error state.
                        if (priceData == null || !"0".equals(priceData.getCode())) {
                            mRootView.showViewState(MultiStateView.VIEW_STATE_ERROR);
                            return;
                        }
                        // 打印价格
                        GetPriceResp.Data data = priceData.getData();
                        if (data == null) {
                            mRootView.showViewState(MultiStateView.VIEW_STATE_ERROR);
                            return;
                        }

                        printingPrice = data.getPrintingPrice();
                        mRootView.setMakePrice("￥" + printingPrice);

                        // 服装价格
                        clothingPrice = data.getClothingPrice();
                        // The clothing price is stored either way, but the label shows it only
                        // when clothing was enabled in prefs; otherwise it reads as not used.
                        if (clothingEnabled) {
                            mRootView.setClothingPrice("￥" + clothingPrice);
                        } else {
                            mRootView.setClothingPrice("未使用");
                        }
                        // 邮费信息
                        loadExpressList();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * 更新支付价格
     */
    private void updatePayPrice() {
        // Each sheet beyond the first costs half the unit price: with printingPrice 20.00 and
        // count 3, morePayPrice is 10.00 × 2 = 20.00, and with expressFee 8.00 the total is 20.00
        // + 20.00 + 8.00 = 48.00, plus clothingPrice when enabled. With count 1 the extra term is
        // 0.
        String morePayPrice = PriceUtils.multiply(PriceUtils.divide(printingPrice, 2, 2), count - 1, 2);

        String sumPayPrice = PriceUtils.add(PriceUtils.add(printingPrice, morePayPrice), expressFee);

        if (clothingEnabled) {
            sumPayPrice = PriceUtils.add(sumPayPrice, clothingPrice);
        }
        mRootView.setTotalPrice("￥" + sumPayPrice);
    }

    /**
     * 获取地址列表信息
     */
    private void loadAddress() {
        // Content is shown before the addresses arrive, so the screen is usable even when no
        // address has state 1.
        mRootView.showViewState(MultiStateView.VIEW_STATE_CONTENT);
        mModel.getAddress(CommonUtils.getAppId(), AppPrefs.getUserBean().getId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Address> addresses) {
                        // Every address with state 1 is passed to selectAddress, so if several
                        // match the last one ends up selected; if none match, address stays null.
                        for (Address itemAddress : addresses) {
                            if (itemAddress.getState() == 1) {
                                selectAddress(itemAddress);
                            }
                        }
                    }
                });
    }

    /**
     * Entry point of the loading chain; the clothing flag must be read before loadPrice uses it to
     * label the clothing price.
     */
    public void initPrices() {
        clothingEnabled = AppPrefs.isClothing(mRootView.getActivity());
        loadPrice();
    }

    /**
     * 上传图片
     */
    public void uploadPhoto() {
        // Network and address are checked first, so no upload starts and no loading dialog appears
        // when either is missing.
        if (!CommonUtils.isNetworkConnected(mRootView.getActivity())) {
            ToastUtils.show("请检查网络连接后再试！");
            return;
        }

        if (address == null) {
            ToastUtils.show("请填写地址！");
            return;
        }

        // The loading dialog shown just before uploadFile is dismissed in both the failure and the
        // success callback.
        String filePath = AppConstants.CURRENT_PHOTO_PATH;
        OnUploadCallback callback = new OnUploadCallback() {
            @Override
            public void onFailure(String code) {
                DialogUtils.dismissLoading();
                ToastUtils.show("图片上传失败，请重试" + code);
            }

            @Override
            public void onProgress(String progress) {
            }

            @Override
            public void onSuccess(String pathUrl) {
                DialogUtils.dismissLoading();
                if (pathUrl != null) {
                    // The clothing flag is read again from prefs here, not from the
                    // clothingEnabled field, and decides the order version in startPay.
                    requestPayParam(pathUrl, AppPrefs.isClothing(mRootView.getActivity()));
                } else {
                    ToastUtils.show("图片上传失败，请重试");
                }
            }
        };
        QiniuUploadHelper helper = new QiniuUploadHelper();
        helper.setOnUploadCallback(callback);
        DialogUtils.showLoading(mRootView.getActivity());
        helper.uploadFile(new File(filePath));
    }

    /**
     * 微信支付
     */
    private void startWxPay(String prepay_id) {
        // Builds the fields that are signed for the WeChat Pay request.
        long timestamp = CommonUtils.getTimestamp();
        String noncestr = CommonUtils.getNonceStr();
        // LinkedHashMap keeps insertion order, which here is ascending by key name; the signature
        // is computed over these six entries.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("noncestr", noncestr);
        params.put("package", "Sign=WXPay");
        params.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
        params.put("prepayid", prepay_id);
        params.put("timestamp", timestamp + "");

        String sign = CommonUtils.getSign(params);
        // The payload passed to the SDK carries the same six values plus the signature, listed by
        // position against the key array.
        String payParam = CommonUtils.toJson(
                new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_PARTNER_ID", prepay_id, "Sign=WXPay", noncestr, timestamp + "", sign});
        // 调用sdk
        WXPay.init(mRootView.getActivity(), "YOUR_WECHAT_APP_ID");
        // On success the flow matches the Alipay path: save the photo, open the order list, then
        // close this screen.
        WXPay.getInstance().doPay(payParam, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // 支付成功
                saveToAlbum();
                ToastUtils.show("支付成功");
                // 跳转到我的订单界面
                ARouter.getInstance().build("/order/myOrder").navigation();
                mRootView.killMyself();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1, 2 and 3 each show their own message; any other code shows nothing.
                switch (error_code) {
                    case 1:
                        // 未安装微信或微信版本过低
                        ToastUtils.show("未安装微信或微信版本过低");
                        break;
                    case 2:
                        // 参数错误
                        ToastUtils.show("参数错误");
                        break;
                    case 3:
                        // 支付失败
                        ToastUtils.show("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                // 支付取消
                ToastUtils.show("支付取消");
            }
        });
    }

    /**
     * 选择地址更新视图
     *
     * @param address
     */
    public void selectAddress(Address address) {
        // Order matters: the province short name is derived first, the fee is looked up from
        // expressList with it, and only then is the total recomputed with the new expressFee.
        this.address = address;
        this.addressInfo = StringUtils.getProvince(address);
        expressFee = StringUtils.getExpressFee(this.addressInfo, expressList);
        mRootView.setPostPrice("￥" + expressFee);
        mRootView.showAddress(address);
        updatePayPrice();
    }

    /**
     * 获取微信支付参数
     */
    private void requestWxPayParam(String payParam) {
        // The loading dialog appears on subscribe and is dismissed in doFinally whether the
        // request succeeds or fails; one retry with no delay.
        this.mModel.getWxPayParam(payParam).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .doOnSubscribe(disposable -> DialogUtils.showLoading(mRootView.getActivity(), "正在打开微信..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogUtils::dismissLoading)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp data) {
                        LogUtils.log("order", "getWcharPayParam onNext: " + data.getBody() + ", " + data.getMsg() + ", " + data.getCode());
                        // Code 1 means the server returned a prepay id, which startWxPay signs and
                        // passes to the SDK; any other code only shows a toast.
                        if (data.getCode() == 1) {
                            LogUtils.log(TAG, "onNext: " + data.toString());
                            String prepay_id = data.getPrepayId();
                            startWxPay(prepay_id);
                        } else {
                            ToastUtils.show("支付失败，请重试");
                        }
                    }
                });
    }

    /**
     * 显示选择数量弹窗
     */
    public void showSelectNumPopup(View anchor) {
        // A new popup is built only when none is currently showing, so repeated taps do not stack
        // popups.
        if (!(popupWindow != null && popupWindow.isShowing())) {
            BannerPopup.Builder builder = new BannerPopup.Builder(mRootView.getActivity());
            //添加一个布局并设置一个动画
            builder.setLayout(R.layout.popup_select_num);
            builder.setBackgroundAlpha(0.5f);
            // Registering this presenter as the listener is what routes the popup's content view
            // into bindPopupView.
            builder.setListener(this);
            builder.setOutsideTouchable(true);
            builder.setAnimationStyle(R.style.PopInAnimal);
            popupWindow = builder.create();
            //显示在中间
            popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 获取支付宝支付参数
     */
    private void requestAliPayParam(String payParam) {
        // Same pattern as the WeChat request: loading dialog from subscribe until termination, one
        // retry with no delay.
        this.mModel.getAliPayParam(payParam).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .doOnSubscribe(disposable -> DialogUtils.showLoading(mRootView.getActivity(), "正在打开支付宝..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogUtils::dismissLoading)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp data) {
                        LogUtils.log("order", "getAliPayParam onNext: " + data.getBody() + ", " + data.getMsg() + ", " + data.getCode());
                        // Code 1 means the response body is the order string the Alipay SDK
                        // expects.
                        if (data.getCode() == 1) {
                            startAliPay(data.getBody());
                        } else {
                            ToastUtils.show("支付失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存到相册
     */
    @SuppressLint("SimpleDateFormat")
    public void saveToAlbum() {
        Log.d(TAG, "saveSuccess: 111111111");
        // Both target directories are created before any copy is made.
        FileUtils.createDir(AppConstants.SAVED_PHOTO_DIR);
        FileUtils.createDir(AppConstants.ELECTRONIC_PHOTO_DIR);
        // The pixel string has the form width*height, for example "295*413" gives 295 and 413.
        String pixelStr = AppPrefs.getPhotoDetailResp().getPixel();
        int width = Integer.parseInt(pixelStr.substring(0, pixelStr.indexOf('*')));
        int height = Integer.parseInt(pixelStr.substring(pixelStr.indexOf('*') + 1));

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The file name comes from the current time in the yyyyMMdd_HHmmss pattern, so two saves
        // in the same second produce the same name.
        String photoPath = AppConstants.ELECTRONIC_PHOTO_DIR + "/" + dateFormat.format(new Date(System.currentTimeMillis())) + ".jpg";//文件路径
        FileUtils.copyFile(AppConstants.CURRENT_PHOTO_PATH, photoPath);//将选中的图片copy到高清图中

        //复制到缩略图目录
        String fileName = FileUtils.getFileName(photoPath);
        // A second copy with the same file name goes into the saved-photo directory.
        FileUtils.copyFile(photoPath, AppConstants.SAVED_PHOTO_DIR + File.separator + fileName);

        // The stored photo detail gets the new path and a readable time, and is inserted at index
        // 0 so the history list stays newest first before being written back.
        List<PhotoDetailResp.Data> list = AppPrefs.getMakePhotoInfo();
        PhotoDetailResp.Data data = AppPrefs.getPhotoDetailResp();
        data.setPicPath(photoPath);
        data.setMakeDate(dateTimeFormat.format(new Date(System.currentTimeMillis())));
        list.add(0, data);
        AppPrefs.setMakePhotoInfo(list);

        // Asks for the copy in the saved-photo directory to be scanned, not the one in the
        // electronic-photo directory.
        FileUtils.scanFile(mRootView.getActivity(), AppConstants.SAVED_PHOTO_DIR + File.separator + fileName);
    }

    /**
     * 弹出框创建监听
     *
     * @param contentView
     */
    @Override
    public void bindPopupView(View contentView, final int layoutId) {
        // 减号
        ImageView reduceIv = contentView.findViewById(R.id.reduceIv);
        // 加号
        ImageView addIv = contentView.findViewById(R.id.addIv);
        // 数目
        TextView numberTv = contentView.findViewById(R.id.numberTv);
        // 确定按钮
        TextView confirmTv = contentView.findViewById(R.id.confirmTv);
        // The popup starts from the last confirmed count, not from 1.
        numberTv.setText(String.valueOf(count));

        reduceIv.setOnClickListener(v -> {
            int num = Integer.parseInt(numberTv.getText().toString());
            // Lower bound: the number never goes below 1.
            if (num <= 1) {
                ToastUtils.show("最少选择一版！");
            } else {
                num = num - 1;
                numberTv.setText(String.valueOf(num));
            }
        });

        addIv.setOnClickListener(v -> {
            int num = Integer.parseInt(numberTv.getText().toString());
            // Upper bound: the number never goes above 10.
            if (num >= 10) {
                ToastUtils.show("最多打印10版！");
            } else {
                num = num + 1;
                numberTv.setText(String.valueOf(num));
            }
        });

        confirmTv.setOnClickListener(view -> {
            // count changes only here; closing the popup any other way keeps the previous count
            // and total.
            count = Integer.parseInt(numberTv.getText().toString());
            String strCount = StringUtils.formatCount(count);// 版数
            // The label combines the formatted sheet count with the number of photos per sheet
            // from the stored photo detail.
            mRootView.setNumberText(strCount + "（每版" + AppPrefs.getPhotoDetailResp().getNumber() + "张）");
            updatePayPrice();
            popupWindow.dismiss();
        });
    }

    /**
     * 0 selects Alipay; any other value selects WeChat Pay in startPay.
     */
    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * 获取支付参数
     */
    private void requestPayParam(String photoUrl, boolean isHasClothing) {
        // Collects the template id and photos per sheet from the stored photo detail, plus the
        // selected address id, the sheet count and the province short name; address is non-null
        // here because uploadPhoto checked it.
        startPay(photoUrl, isHasClothing, AppPrefs.getPhotoDetailResp().getId(), address.getId(), count, AppPrefs.getPhotoDetailResp().getNumber(), addressInfo);
    }

    /**
     * 开始支付
     *
     * @param photoUrl
     * @param isHasClothing 是否恢复服装
     * @param commodity_id  模板id
     * @param address_id    地址id
     * @param count         打印版数
     * @param paper_count   证件照张数
     * @param province      省份简称
     */
    private void startPay(String photoUrl, boolean isHasClothing, int commodity_id, int address_id, int count, int paper_count, String province) {
        // The order version is "1.0" by default and "1.1" when clothing restoration is included.
        String client_id = CommonUtils.getClientId(mRootView.getActivity());
        String version = "1.0";
        if (isHasClothing) {
            version = "1.1";
        }

        // Keys and values are paired by position, so both arrays must keep the same order and
        // length of 11; numbers are sent as strings.
        String payParam = CommonUtils.toJson(
                new String[]{"app_name", "version", "user_name", "commodity_id", "address_id",
                        "count", "paper_count", "client_id", "phone_type", "province", "url"},
                new String[]{CommonUtils.getAppId(), version, AppPrefs.getUserBean().getId(),
                        commodity_id + "", address_id + "", count + "", paper_count + "",
                        client_id, "Android", province, photoUrl});
        LogUtils.log(TAG, "setPayParam: " + payParam);
        // payType 0 goes to Alipay, anything else to WeChat Pay.
        if (payType == 0) {
            requestAliPayParam(payParam);
        } else {
            requestWxPayParam(payParam);
        }
    }

    /**
     * 支付宝支付
     */
    private void startAliPay(String orderInfo) {
        // Success saves the photo, opens the order list and closes the screen; dealing, error and
        // cancel only show a toast.
        Alipay alipay = new Alipay(mRootView.getActivity(), orderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                // 支付成功
                saveToAlbum();
                ToastUtils.show("支付成功！");
                // 跳转到我的订单界面
                ARouter.getInstance().build("/order/myOrder").navigation();
                mRootView.killMyself();

            }

            @Override
            public void onDealing() {
                // 支付处理中...
                ToastUtils.show("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // Codes 1, 2 and 3 have their own messages; every other code falls to the generic
                // one.
                switch (error_code) {
                    case 1:
                        // 支付失败:支付结果解析错误
                        ToastUtils.show("支付失败:支付结果解析错误");
                        break;
                    case 3:
                        // 支付失败:网络连接错误
                        ToastUtils.show("支付失败:网络连接错误");
                        break;
                    case 2:
                        // 支付错误:支付码支付失败
                        ToastUtils.show("支付错误:支付码支付失败");
                        break;
                    default:
                        // 支付错误
                        ToastUtils.show("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                // 支付取消
                ToastUtils.show("支付取消");
            }
        });
        alipay.doPay();
    }

}
