package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.os.Message;

import androidx.viewpager.widget.ViewPager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.veldato.idphoto.app.config.PhotoCache;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.core.contract.SortContract;
import com.veldato.idphoto.core.contract.SortView;
import com.veldato.idphoto.mvp.model.entity.TypeListResp;
import com.veldato.idphoto.mvp.ui.adapter.SortPagerAdapter;
import com.veldato.idphoto.mvp.ui.fragment.SortListFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Puts the spec types into the sliding tabs, one SortListFragment page per type.
 */
@FragmentScope
public class SortPresenter extends BasePresenter<SortContract, SortView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private List<TypeListResp.Data> types = new ArrayList<>();
    private final ArrayList<SortListFragment> fragments = new ArrayList<>();

    public SortPresenter(SortContract model, SortView rootView) {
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
                        if ("0".equals(resp.getCode()) && resp.getData() != null && fragments.isEmpty()) {
                            PhotoCache.saveTitleList(resp.getData());
                            showCategories(resp.getData());
                        }
                    }
                });
    }

    private void showCategories(List<TypeListResp.Data> types) {
        this.types = types;
        String[] titles = new String[types.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = types.get(i).getTypename();
            fragments.add(SortListFragment.newInstance());
        }
        ViewPager viewPager = mRootView.getSearchVp();
        viewPager.setAdapter(new SortPagerAdapter(mRootView.getSupportFragmentManager2(), fragments, titles));
        mRootView.getSlidingTab().setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadCategories(position);
            }
        });
        viewPager.post(() -> loadCategories(viewPager.getCurrentItem()));
    }

    /**
     * Has the page of the type at position load its specs.
     */
    public void loadCategories(int position) {
        if (position >= fragments.size()) return;
        Message message = Message.obtain();
        message.what = 0;
        message.arg1 = types.get(position).getId();
        fragments.get(position).setData(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
