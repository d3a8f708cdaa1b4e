/*
 * Shows search results in a RecyclerView that is reached through getSearchListRv. A host starts
 * loading by passing setData a Message whose what is 0. arg1 carries the category id, and an arg2
 * of -1 sets the loadMore flag passed to the presenter. The presenter is injected by
 * setupFragmentComponent, and setData skips loading while it is absent.
 */
package com.veldato.idphoto.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerSortListComponent;
import com.veldato.idphoto.di.component.SortListComponent;
import com.veldato.idphoto.core.contract.SortListView;
import com.veldato.idphoto.mvp.presenter.SortListPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SortListFragment extends BaseFragment<SortListPresenter> implements SortListView {

    @BindView(R.id.searchListRv)
    RecyclerView searchListRv;

    /**
     * Takes no arguments; what the fragment loads arrives later through setData.
     */
    public static SortListFragment newInstance() {
        return new SortListFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {
        Message message = (Message) data;
        if (message.what == 0) {
            if (mPresenter != null) {
                // For example, what 0, arg1 12 and arg2 -1 lead to loadList("12", true); with arg2
                // 0 the flag is false.
                boolean loadMore = (message.arg2 == -1);
                // The numeric id becomes its decimal string because loadList takes the id as a
                // String.
                String categoryId = String.valueOf(message.arg1);
                mPresenter.loadList(categoryId, loadMore);
            }
        }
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
        // Builds the component from the app component and this fragment, then injects mPresenter.
        SortListComponent.Builder builder = DaggerSortListComponent.builder();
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

    /**
     * Exposed through SortListView so the list can be set up outside the fragment.
     */
    @Override
    public RecyclerView getSearchListRv() {
        return searchListRv;
    }

    /**
     * Returns the hosting activity, or null when the fragment is detached.
     */
    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    @Override
    public void killMyself() {

    }
}
