/*
 * Sets up the order screen's tabs: one OrderListFragment per title, placed in a ViewPager that is
 * linked to the tab strip when the view's ON_CREATE event fires. Each time a tab becomes selected,
 * its fragment receives a Message with what 0 and arg1 set to the tab index, through
 * notifyTabSelected. The first tab is notified on a 1.5 second timer rather than at once, and
 * later notifications come from page-change events.
 */
package com.veldato.idphoto.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.veldato.idphoto.core.contract.MyOrderModel;
import com.veldato.idphoto.core.contract.MyOrderView;
import com.veldato.idphoto.mvp.ui.adapter.OrderPagerAdapter;
import com.veldato.idphoto.mvp.ui.fragment.OrderListFragment;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyOrderPresenter extends BasePresenter<MyOrderModel, MyOrderView> {

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    RxErrorHandler errorHandler;

    /**
     * The number of titles fixes how many fragments are created, and their order matches the page
     * indexes passed to notifyTabSelected.
     */
    private String[] tabTitles = {"全部订单", "已接单","已发货","已完成"};
    private ArrayList<OrderListFragment> fragments = new ArrayList<>();

    @Inject
    MyOrderPresenter(MyOrderModel model, MyOrderView rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(OrderListFragment.newInstance());
        }
        OrderPagerAdapter adapter = new OrderPagerAdapter(mRootView.getOrderFragmentManager(), fragments,tabTitles);
        mRootView.getViewPager().setAdapter(adapter);
        mRootView.getTabLayout().setViewPager(mRootView.getViewPager());
        // Observable.timer emits off the main thread, and observeOn moves setData onto the main
        // thread. The lifecycle binding drops the emission if the view is destroyed within the
        // 1500 ms.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    notifyTabSelected(0);
                });

        mRootView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                notifyTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The position must lie between 0 and tabTitles.length - 1, here 0 to 3; the fragment receives
     * it as arg1, with what always set to 0.
     */
    public void notifyTabSelected(int position) {
        Message msg = new Message();
        msg.what = 0;
        msg.arg1 = position;
        fragments.get(position).setData(msg);
    }

}
