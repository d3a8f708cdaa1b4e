/*
 * Drives the main screen's three tabs and keeps the view pager and the radio group in step. On the
 * host's create event it builds a pager adapter over one home, one sort and one mine fragment.
 * Swiping checks the radio button at the same index, and checking a button moves the pager to that
 * index. It also stores a first-run flag, and it fetches an ad switch from the model into a shared
 * preference. The three fragments are created once per presenter and reused by the adapter.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.core.contract.MainModel;
import com.veldato.idphoto.core.contract.MainView;
import com.veldato.idphoto.mvp.model.entity.BaseResp;
import com.veldato.idphoto.mvp.ui.adapter.MainPagerAdapter;
import com.veldato.idphoto.mvp.ui.fragment.HomeFragment;
import com.veldato.idphoto.mvp.ui.fragment.MineFragment;
import com.veldato.idphoto.mvp.ui.fragment.SortFragment;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainModel, MainView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    /**
     * Built in onCreat and null until the ON_CREATE event has run.
     */
    private FragmentPagerAdapter pagerAdapter;
    private HomeFragment homeFragment = new HomeFragment();
    /**
     * Held as fields so both listeners call requestSearchData on the same sort fragment instance
     * that the adapter shows.
     */
    private SortFragment sortFragment = new SortFragment();
    private MineFragment mineFragment = new MineFragment();

    MainPresenter(MainModel model, MainView rootView) {
        super(model, rootView);
    }


    /**
     * Runs on the host's ON_CREATE lifecycle event, so the view's fragment manager, pager and
     * radio group must already exist by then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onCreat() {

        // List order sets the page index: 0 is home, 1 is sort and 2 is mine. Both listeners map a
        // page index to a radio child index, so the radio group's children must follow the same
        // order.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(sortFragment);
        fragmentList.add(mineFragment);

        pagerAdapter = new MainPagerAdapter(mRootView.getHostFragmentManager(), fragmentList);
        mRootView.getViewPager().setAdapter(pagerAdapter);
        mRootView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Page index is used directly as the child index. For example, selecting page 2
                // checks the third child, which in turn fires the checked-change listener below.
                RadioButton selectedButton = (RadioButton) mRootView.getRadioGroup().getChildAt(position);
                selectedButton.setChecked(true);

                // Every page change asks the sort fragment to refresh, whichever page was
                // selected, and then closes the keyboard.
                sortFragment.requestSearchData();
                hideKeyboard();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        mRootView.getRadioGroup().setOnCheckedChangeListener((group, checkedId) -> {

            // Finds the checked child by its id. For example, checking the second child moves the
            // pager to page 1. The return stops the scan at the first match.
            for (int i = 0; i < group.getChildCount(); i++) {

                if (group.getChildAt(i).getId() == checkedId) {

                    mRootView.getViewPager().setCurrentItem(i);

                    if (group.getChildAt(i).getId() == 1) sortFragment.requestSearchData();

                    hideKeyboard();

                    return;
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the error handler reference after the base class teardown.
        this.errorHandler = null;
    }

    /**
     * Does nothing if the window has no decor view yet or the input method service is unavailable.
     * Otherwise it hides the soft keyboard for that window.
     */
    private void hideKeyboard() {
        // 关闭键盘
        View view = mRootView.getHostActivity().getWindow().peekDecorView();

        if (view != null) {
            InputMethodManager manager = (InputMethodManager) mRootView.getHostActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }



    public void markFirstRun() {
        // Writes the flag at most once: when it already reads true, the method returns without
        // writing.
        if (AppPrefs.isFirstRun(mRootView.getHostActivity())) return;

        AppPrefs.setFirstRun(mRootView.getHostActivity(), true);
    }

    /**
     * 广告开关
     */
    public void fetchAdSwitch() {

        // Errors go to errorHandler, not to onNext. A status of exactly "1" stores isShowAd as 1;
        // any other status, including null, stores 0.
        RxUtils.applySchedulers(mRootView).apply(mModel.getAdSwitch(CommonUtils.getAppId()))
                .subscribe(new ErrorHandleSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp response) {

                        if ("1".equals(response.getStatus())) DataHelper.setIntergerSF(mRootView.getHostActivity(), "isShowAd", 1);
                        else DataHelper.setIntergerSF(mRootView.getHostActivity(), "isShowAd", 0);
                    }
                });
    }


    /**
     * Returns null until onCreat has run.
     */
    public FragmentPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }
}
