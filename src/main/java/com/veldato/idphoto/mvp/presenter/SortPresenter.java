/*
 * Fetches the spec types, retrying up to twice one second apart, and on a code "0" response caches
 * them in PhotoCache and builds one tab page per type. showTypes, which TypePresenter also uses,
 * makes one SortListFragment per type, wires the pager and tabs, and has a page load its specs
 * when it is selected and, for the first page shown, right after layout. types and fragments are
 * shared by initCategories and loadCategories, which hands a page a Message carrying its type id.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.os.Message;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.veldato.idphoto.app.config.PhotoCache;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.core.contract.SortModel;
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
public class SortPresenter extends BasePresenter<SortModel, SortView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Empty until the first good response, so a loadCategories call before then stops at the size
     * check in load.
     */
    private List<TypeListResp.Data> types = new ArrayList<>();
    private final ArrayList<SortListFragment> fragments = new ArrayList<>();

    public SortPresenter(SortModel model, SortView rootView) {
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
                        // The empty check keeps a second good response from appending a second set
                        // of pages.
                        if ("0".equals(resp.getCode()) && resp.getData() != null && fragments.isEmpty()) {
                            PhotoCache.saveTitleList(resp.getData());
                            showCategories(resp.getData());
                        }
                    }
                });
    }

    private void showCategories(List<TypeListResp.Data> types) {
        this.types = types;
        fragments.addAll(showTypes(types, mRootView.getSearchVp(), mRootView.getSlidingTab(), mRootView.getHostFragmentManager()));
    }

    /**
     * Puts one SortListFragment page per type into the pager and its tabs; the page shown loads
     * its type's specs. Also used by the type picker.
     */
    static ArrayList<SortListFragment> showTypes(List<TypeListResp.Data> types, ViewPager viewPager,
                                                 SlidingTabLayout tabs, FragmentManager fragmentManager) {
        ArrayList<SortListFragment> fragments = new ArrayList<>();
        // Index i of titles, fragments and types all refer to the same type.
        String[] titles = new String[types.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = types.get(i).getTypename();
            fragments.add(SortListFragment.newInstance());
        }
        viewPager.setAdapter(new SortPagerAdapter(fragmentManager, fragments, titles));
        tabs.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                load(types, fragments, position);
            }
        });
        // Posting waits until the pager is laid out; the page shown at first is loaded here,
        // because no page change happens for it.
        viewPager.post(() -> load(types, fragments, viewPager.getCurrentItem()));
        return fragments;
    }

    /**
     * Has the page of the type at position load its specs.
     */
    public void loadCategories(int position) {
        load(types, fragments, position);
    }

    private static void load(List<TypeListResp.Data> types, List<SortListFragment> fragments, int position) {
        // Positions past the last page are ignored: with 3 types, position 5 does nothing.
        if (position >= fragments.size()) return;
        Message message = Message.obtain();
        message.what = 0;
        // The page receives what 0 with arg1 set to the type id; the type with id 7 at position 2
        // makes page 2 get arg1 = 7.
        message.arg1 = types.get(position).getId();
        fragments.get(position).setData(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the handler is not held once the screen is gone.
        this.errorHandler = null;
    }
}
