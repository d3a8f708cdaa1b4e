package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.os.Message;

import androidx.viewpager.widget.ViewPager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.core.contract.TypeContract;
import com.veldato.idphoto.core.contract.TypeView;
import com.veldato.idphoto.mvp.model.entity.TypeListResp;
import com.veldato.idphoto.mvp.ui.adapter.SortPagerAdapter;
import com.veldato.idphoto.mvp.ui.fragment.SortListFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Puts the spec types into the picker's tabs, one SortListFragment page per type, as the Sort tab does.
 */
@ActivityScope
public class TypePresenter extends BasePresenter<TypeContract, TypeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TypePresenter(TypeContract model, TypeView rootView) {
        super(model, rootView);
    }

    @SuppressWarnings("unchecked")
    public void initCategories() {
        mModel.getTypeList()
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TypeListResp>(errorHandler) {
                    @Override
                    public void onNext(TypeListResp resp) {
                        if ("0".equals(resp.getCode()) && resp.getData() != null) {
                            showCategories(resp.getData());
                        }
                    }
                });
    }

    private void showCategories(List<TypeListResp.Data> types) {
        ArrayList<SortListFragment> fragments = new ArrayList<>();
        String[] titles = new String[types.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = types.get(i).getTypename();
            fragments.add(SortListFragment.newInstance());
        }
        ViewPager viewPager = mRootView.getSearchVp();
        viewPager.setAdapter(new SortPagerAdapter(mRootView.getSupportFragmentManager(), fragments, titles));
        mRootView.getSlidingTab().setViewPager(viewPager);
        ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Message message = Message.obtain();
                message.what = 0;
                message.arg1 = types.get(position).getId();
                fragments.get(position).setData(message);
            }
        };
        viewPager.addOnPageChangeListener(listener);
        viewPager.post(() -> listener.onPageSelected(viewPager.getCurrentItem()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
