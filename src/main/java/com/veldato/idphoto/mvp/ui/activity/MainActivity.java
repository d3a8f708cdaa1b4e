/*
 * Runs the main screen: a radio group and a view pager that it exposes through the MainView
 * getters, with a presenter that fetches the ad switch, marks the first run and owns the pager
 * adapter. setupActivityComponent builds the Dagger component that fills mPresenter, and onCreate
 * binds the two view fields with ButterKnife after super.onCreate. Activity results go to two of
 * the presenter's pages. The back key runs a two-press exit window based on firstTimeStamp.
 */
package com.veldato.idphoto.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.MainComponent;
import com.veldato.idphoto.di.component.DaggerMainComponent;
import com.veldato.idphoto.app.AppExitHelper;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.MainView;
import com.veldato.idphoto.mvp.presenter.MainPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.mainVp)
    ViewPager mainVp;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Because it starts at
     * 0, the first press always gives a difference far above 2000 and shows the toast.
     */
    private long firstTimeStamp=0;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mPresenter is set only by inject in setupActivityComponent. Without it, no ad switch is
        // fetched and the first run is not marked.
        if (mPresenter != null) {
            mPresenter.fetchAdSwitch();
            mPresenter.markFirstRun();
        }
    }

    @Override
    public void showLoading() {
        // do nothing
    }

    @Override
    public void hideLoading() {
        // do nothing
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // A null message fails checkNotNull before any snackbar is shown.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public RadioGroup getRadioGroup() {
        // These four getters give code working through MainView the bound views and the host, so
        // pages and tabs can be wired up outside the activity.
        return radioGroup;
    }

    @Override
    public ViewPager getViewPager() {
        return mainVp;
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public FragmentActivity getHostActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no presenter, or no adapter yet, only the super call handles the result.
        FragmentPagerAdapter pagerAdapter = mPresenter != null ? mPresenter.getPagerAdapter() : null;
        if (pagerAdapter != null) {
            // forward the result to the first and third pages
            pagerAdapter.getItem(0).onActivityResult(requestCode, resultCode, data);
            // Index 2 requires the adapter to have at least three pages.
            pagerAdapter.getItem(2).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component gets the app component and this view, and inject then assigns mPresenter.
        // Without this, every presenter call in the activity is skipped.
        MainComponent.Builder builder = DaggerMainComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills radioGroup and mainVp from the content view, so the getters return null
        // until it has run.
        ButterKnife.bind(this);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The time is read before the key check, so it is also taken for keys other than back.
        long secondTimeStamp = System.currentTimeMillis();

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // a second back press within two seconds exits the app
            if (secondTimeStamp - firstTimeStamp < 2000) {
                AppExitHelper.exitApp();
            } else {
                ToastUtils.show(R.string.main_exit_program);
                firstTimeStamp = System.currentTimeMillis();
            }
            // Consuming back here stops the default handling from finishing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
