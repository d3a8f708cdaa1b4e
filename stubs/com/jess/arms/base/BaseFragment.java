/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members
 * this app calls, written from its callers.
 */
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import butterknife.ButterKnife;

/**
 * Builds the page's component (which sets mPresenter), binds the views of initView, then runs
 * initData.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(((App) requireActivity().getApplication()).getAppComponent());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // The binding is never undone here, whereas MVPArms unbinds the ButterKnife views when the
        // fragment's view is destroyed.
        if (view != null) ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MVPArms runs initData from onActivityCreated; here it runs as soon as the view is
        // created.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
    }

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setData(@Nullable Object data);
}
