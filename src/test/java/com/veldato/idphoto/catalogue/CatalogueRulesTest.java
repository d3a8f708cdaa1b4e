/*
 * Tests the rules behind the catalogue jobs: which search input is refused, what a request failure
 * does, and how the details sheet and the home entries treat the spec stored in AppPrefs. Each
 * test starts from startMain. Failure is forced by pointing GlobalConfiguration's server property
 * at an unreachable port, and it is always restored in a finally block. Choose mode and my-photo
 * mode are reached through ARouter paths and extras rather than taps.
 */
package com.veldato.idphoto.catalogue;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.GlobalConfiguration;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.ui.activity.MainActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.DetailsActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.SeachResultActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.TypeActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the catalogue jobs rest on: search input, failed requests, the sheet's modes, the tips banner. */
public class CatalogueRulesTest extends CatalogueTestBase {

    @Test
    public void anEmptyKeywordIsRefusedAndAKeywordWithoutMatchesSaysSo() {
        MainActivity main = startMain();
        tap(((RadioGroup) main.findViewById(R.id.radioGroup)).getChildAt(1));
        // An empty keyword only raises a toast. peekNextStartedActivity does not consume the
        // intent, so null proves nothing was asked for.
        pressEnter(main.findViewById(R.id.searchEt), "");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        pressEnter(main.findViewById(R.id.searchEt), "火星");
        SeachResultActivity result = (SeachResultActivity) nextWhenAsked();
        // The empty view is the stateView child tagged "empty"; it shows only after the search
        // answers, hence the wait, and the result list is then hidden.
        View empty = result.findViewById(R.id.stateView).findViewWithTag("empty");
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, result.findViewById(R.id.resultRv).getVisibility());
    }

    @Test
    public void aSpecWhoseDetailFailsOpensNothingButAQuickSpecOnceFetchedOpensFromTheCache() {
        MainActivity main = startMain();
        // The one-inch sheet is opened once while the server still answers, so its detail is on
        // hand when the same shortcut is tapped later with the server unreachable.
        tap(main.findViewById(R.id.oneInchLl));
        tap(nextWhenAsked().findViewById(R.id.toolbarBackIv));
        tap(((RadioGroup) main.findViewById(R.id.radioGroup)).getChildAt(1));
        // The row is found before the server is switched, so the list is already loaded from the
        // working server.
        View row = row(page(main.findViewById(R.id.searchVp)), "二寸");

        // From here requests fail; the finally block puts back server.url() so later tests reach
        // the test server again.
        System.setProperty(GlobalConfiguration.SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            // Clearing the log first keeps an earlier RxErrorHandler entry from satisfying the
            // wait below.
            ShadowLog.clear();
            tap(row);
            waitFor(() -> !ShadowLog.getLogsForTag("RxErrorHandler").isEmpty());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

            tap(((RadioGroup) main.findViewById(R.id.radioGroup)).getChildAt(0));
            tap(main.findViewById(R.id.oneInchLl));
            // next() is called without waiting, because the sheet must be asked for at once
            // without any answer from the unreachable server.
            DetailsActivity details = (DetailsActivity) next();
            assertEquals("类型：一寸", text(details, R.id.titleTv));
        } finally {
            System.setProperty(GlobalConfiguration.SERVER_PROPERTY, server.url());
        }
    }

    @Test
    public void chooseModeConfirmStoresTheSpecAndClosesTypeAndSearchResult() throws Exception {
        startMain();
        // Opening the type screen by this route makes its sheets show "确定" in place of "开始制作".
        ARouter.getInstance().build("/standIdPhoto/type").navigation();
        TypeActivity type = (TypeActivity) nextWhenAsked();
        SlidingTabLayout tabs = type.findViewById(R.id.searchSlidingTab);
        waitFor(() -> tabs.getTabCount() == 4);
        RecyclerView list = page(type.findViewById(R.id.searchVp));
        tap(row(list, "二寸"));
        screenshot(type, "type");
        DetailsActivity details = (DetailsActivity) nextWhenAsked();
        assertEquals("确定", text(details, R.id.startMakingTv));
        assertEquals("类型：二寸", text(details, R.id.titleTv));
        // Nothing is stored until the confirm tap, which stores the shown spec and finishes both
        // the type screen and the sheet.
        assertNull(AppPrefs.getPhotoDetailResp());
        tap(details.findViewById(R.id.startMakingTv));
        assertEquals("二寸", AppPrefs.getPhotoDetailResp().getTitle());
        assertTrue(type.isFinishing() && details.isFinishing());

        ARouter.getInstance().build("/standIdPhoto/type").navigation();
        type = (TypeActivity) nextWhenAsked();
        pressEnter(type.findViewById(R.id.searchEt), "签证");
        SeachResultActivity result = (SeachResultActivity) nextWhenAsked();
        tap(row(result.findViewById(R.id.resultRv), "日本签证"));
        details = (DetailsActivity) nextWhenAsked();
        assertEquals("确定", text(details, R.id.startMakingTv));
        tap(details.findViewById(R.id.startMakingTv));
        assertEquals("日本签证", AppPrefs.getPhotoDetailResp().getTitle());
        // Confirming from a search started on the type screen finishes all three screens in the
        // chain.
        assertTrue(type.isFinishing() && result.isFinishing() && details.isFinishing());
    }

    @Test
    public void myPhotoModeShowsTheMakeDateAndNoStart() {
        startMain();
        // Data is an inner class, so it needs an outer PhotoDetailResp instance to be created.
        PhotoDetailResp.Data photo = new PhotoDetailResp().new Data();
        photo.setTitle("护照");
        photo.setMakeDate("2024-05-01");
        // The isMyPhoto and photoInfo extras put the sheet into my-photo mode, which shows the
        // given title and make date.
        ARouter.getInstance().build("/standIdPhoto/details")
                .withBoolean("isMyPhoto", true).withSerializable("photoInfo", photo).navigation();
        DetailsActivity details = (DetailsActivity) nextWhenAsked();
        assertEquals("类型：护照", text(details, R.id.titleTv));
        assertEquals("制作日期：2024-05-01", text(details, R.id.makeDataTv));
        assertEquals(View.VISIBLE, details.findViewById(R.id.makeDataTv).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.startMakingTv).getVisibility());
        // No remark was set on the photo, so the sheet falls back to "无".
        assertEquals("无", text(details, R.id.remarkTv));
    }

    @Test
    public void homeEntriesShowTheTipsBannerAndForgetTheStoredSpec() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.oneInchLl));
        nextWhenAsked();
        // Opening a quick spec stores it in AppPrefs; the camera entry below clears it again.
        assertEquals("一寸", AppPrefs.getPhotoDetailResp().getTitle());

        tap(main.findViewById(R.id.cameraRl));
        assertNull(AppPrefs.getPhotoDetailResp());
        Button go = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.confirmBtn);
        assertEquals("我知道了，去拍证件照", go.getText().toString());
        // The banner sits beside the confirm button in the same parent view and has five real
        // pages.
        Banner<?, ?> banner = ((View) go.getParent()).findViewById(R.id.banner);
        assertEquals(5, banner.getRealCount());
    }
}
