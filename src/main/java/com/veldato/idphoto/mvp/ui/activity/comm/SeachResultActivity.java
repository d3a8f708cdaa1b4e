/*
 * Search result screen: initData sets up the toolbar, publishes this instance in currentInstance
 * and asks the presenter to search with the intent's keyword and choose flag. The presenter then
 * fills the RecyclerView or switches the MultiStateView to empty through the getters below, which
 * look the views up on each call.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kennyc.view.MultiStateView;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerSeachResultComponent;
import com.veldato.idphoto.core.contract.SeachResultView;
import com.veldato.idphoto.mvp.presenter.SeachResultPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * The specs matching the keyword in extra "searchResult"; a spec opens its sheet, in choose mode
 * when extra "selectType2" is set (a search from the type picker).
 */
@Route(path = "/standIdPhoto/searchResult")
public class SeachResultActivity extends BaseActivity<SeachResultPresenter> implements SeachResultView {
    /**
     * Static handle on the open screen, set in initData and cleared in onDestroy; null while no
     * such screen is alive.
     */
    public static SeachResultActivity currentInstance;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter here, and initData relies on it being set.
        DaggerSeachResultComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_seach_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        currentInstance = this;
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText(R.string.seach_result_title);
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> finish());
        // A missing keyword is passed as null; a missing selectType2 counts as false, meaning not
        // choose mode.
        mPresenter.search(getIntent().getStringExtra("searchResult"), getIntent().getBooleanExtra("selectType2", false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentInstance = null;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getResultRv() {
        return findViewById(R.id.resultRv);
    }

    @Override
    public MultiStateView getStateView() {
        return findViewById(R.id.stateView);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the base view contract appear as a snackbar.
        ArmsUtils.snackbarText(message);
    }
}
