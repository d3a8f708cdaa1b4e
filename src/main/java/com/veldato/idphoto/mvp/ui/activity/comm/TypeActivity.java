/*
 * Lets the user pick a spec by type or by keyword search. Once Dagger has injected the presenter,
 * initData stores this instance in the static field, titles the toolbar and asks the presenter to
 * set up the categories. The presenter reaches the ViewPager and tab strip through getSearchVp and
 * getSlidingTab. Pressing Enter in the search box routes the keyword to the search-result screen
 * with selectType2 set to true, or shows a toast if the box is empty. onDestroy clears the static
 * field.
 */
package com.veldato.idphoto.mvp.ui.activity.comm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.veldato.idphoto.R;
import com.veldato.idphoto.di.component.DaggerTypeComponent;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.TypeView;
import com.veldato.idphoto.mvp.presenter.TypePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * Picks a spec for the photo: the types as tabs, each a page of its specs, or a keyword search.
 * A spec opens its sheet in choose mode, whose confirm closes this screen.
 */
@Route(path = "/standIdPhoto/type")
public class TypeActivity extends BaseActivity<TypePresenter> implements TypeView {
    /**
     * Set in initData and set back to null in onDestroy, so it is null before the first initData
     * runs.
     */
    public static TypeActivity currentInstance;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData calls mPresenter, so it depends on the presenter that this component injects.
        DaggerTypeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        currentInstance = this;
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText(R.string.type_title);
        findViewById(R.id.toolbarBackIv).setOnClickListener(v -> finish());
        // The presenter gets here before the search listener is attached, and getSearchVp and
        // getSlidingTab look up views in the layout that initView supplied.
        mPresenter.initCategories();

        EditText searchEt = findViewById(R.id.searchEt);
        searchEt.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of Enter counts, so one press, which sends both a down and an up,
            // opens the search once.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                String keyword = searchEt.getText().toString();
                // Only a zero-length keyword is refused, so a box holding "  " is still sent as
                // the keyword.
                if (!TextUtils.isEmpty(keyword)) {
                    ARouter.getInstance().build("/standIdPhoto/searchResult")
                            .withString("searchResult", keyword)
                            .withBoolean("selectType2", true)
                            .navigation();
                } else {
                    ToastUtils.show(R.string.sort_toast_not_null);
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles Enter
            // itself.
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentInstance = null;
    }

    @Override
    public ViewPager getSearchVp() {
        // Looked up again on each call rather than cached; findViewById returns null if the layout
        // lacks the id.
        return findViewById(R.id.searchVp);
    }

    @Override
    public SlidingTabLayout getSlidingTab() {
        return findViewById(R.id.searchSlidingTab);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
