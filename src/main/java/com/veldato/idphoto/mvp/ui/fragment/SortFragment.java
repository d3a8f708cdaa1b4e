/*
 * Hosts the search page: a keyword box, a sliding tab strip and a ViewPager that the presenter
 * fills with categories through the getters of the SortView contract. initData asks the presenter
 * to set up the categories, then listens for the Enter key in the search box. A non-empty keyword
 * opens the search result route with the keyword as an extra, while an empty one only shows a
 * toast. requestSearchData calls loadCategories(0) when the network is reachable and otherwise
 * shows a toast.
 */
package com.veldato.idphoto.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerSortComponent;
import com.veldato.idphoto.di.component.SortComponent;
import com.veldato.idphoto.app.utils.AppContextHolder;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.SortView;
import com.veldato.idphoto.mvp.presenter.SortPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Objects;

/**
 * 搜索页Fragment
 */
public class SortFragment extends BaseFragment<SortPresenter> implements SortView {
    @BindView(R.id.searchLl)
    LinearLayout searchLl;
    @BindView(R.id.searchSlidingTab)
    SlidingTabLayout searchSlidingTab;
    @BindView(R.id.searchVp)
    ViewPager searchVp;

    @BindView(R.id.searchEt)
    EditText searchEt;

    @Override

    public ViewPager getSearchVp() {
        return searchVp;
    }

    /**
     * Uses the activity's fragment manager rather than this fragment's child manager;
     * requireNonNull throws if the fragment is not attached to an activity.
     */
    @Override

    public FragmentManager getHostFragmentManager() {
        return Objects.requireNonNull(getActivity()).getSupportFragmentManager();
    }

    @Override
    public SlidingTabLayout getSlidingTab() {
        return searchSlidingTab;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mPresenter is used here without a null check, so injection through
        // setupFragmentComponent must have happened before initData runs.
        mPresenter.initCategories();

        //根据用户输入的关键字查询
        searchEt.setOnKeyListener((v, keyCode, event) -> {
            // Both key down and key up reach this listener; acting only on the ACTION_UP of Enter
            // opens one result page per press.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                String keyword = searchEt.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    // ARouter resolves the target page by this path, and the keyword is passed
                    // under the key searchResult.
                    Postcard postcard = ARouter.getInstance().build("/standIdPhoto/searchResult");
                    postcard.withString("searchResult", keyword);
                    postcard.navigation();
                } else {
                    ToastUtils.show(R.string.sort_toast_not_null);
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles it.
            return false;
        });
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 界面切换
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 初始化Dagger
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SortComponent.Builder builder = DaggerSortComponent.builder();
        builder.appComponent(appComponent);
        builder.fragment(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 显示Snackbar提示
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    @Override
    public void killMyself() {

    }

    public void requestSearchData() {
        // Checks connectivity first so that no request starts while offline.
        if (!CommonUtils.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtils.show("网络请求失败，请检测网络连接！");
            return;
        }
        // The presenter may still be null if this is called before injection.
        if (mPresenter != null) {
            mPresenter.loadCategories(0);
        }
    }
}
