/*
 * Tests each catalogue job end to end, starting the app from its splash screen with startMain in
 * every test and then tapping views as a user would. A tap makes the app ask for an activity,
 * often only after its requests answer; nextWhenAsked waits for that and starts it, and the
 * assertions then read texts from the new screen. The quick spec shortcuts, the Sort tab's pager,
 * the search result list and the shooting guide all lead to a screen that is checked and then
 * closed or followed further. Lists are read through row, which waits until a row with the given
 * title is laid out.
 */
package com.veldato.idphoto.catalogue;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.mvp.ui.activity.MainActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.CameraGuideActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.DetailsActivity;
import com.veldato.idphoto.mvp.ui.activity.comm.SeachResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quick specs, the Sort tab, search, the spec sheet, the shooting guide. */
public class CatalogueJobsTest extends CatalogueTestBase {

    @Test
    public void homeQuickSpecsOpenTheirSheets() throws Exception {
        MainActivity main = startMain();
        // Each pair is a title and a size, kept in step with shortcuts, so shortcuts[i] must open
        // the sheet for specs[i]; for example, i = 1 taps twoInchLl and expects "类型：二寸" and
        // "大小：35*49".
        String[][] specs = {{"一寸", "25*35"}, {"二寸", "35*49"}, {"四寸", "102*152"}};
        int[] shortcuts = {R.id.oneInchLl, R.id.twoInchLl, R.id.fourInchLl};
        for (int i = 0; i < 3; i++) {
            tap(main.findViewById(shortcuts[i]));
            DetailsActivity details = (DetailsActivity) nextWhenAsked();
            assertEquals("类型：" + specs[i][0], text(details, R.id.titleTv));
            assertEquals("大小：" + specs[i][1], text(details, R.id.sizeTv));
            assertEquals("开始制作", text(details, R.id.startMakingTv));
            // Closing the sheet returns to main, so the next pass of the loop can tap the next
            // shortcut there.
            tap(details.findViewById(R.id.toolbarBackIv));
            assertTrue(details.isFinishing());
        }
    }

    @Test
    public void sortTabListsEachTypesSpecsAndOpensTheirSheets() throws Exception {
        MainActivity main = startMain();
        // Child 1 of the bottom radio group switches main to the tab that holds the search box,
        // the pager and its sliding tabs.
        tap(((RadioGroup) main.findViewById(R.id.radioGroup)).getChildAt(1));
        ViewPager pager = main.findViewById(R.id.searchVp);
        SlidingTabLayout tabs = main.findViewById(R.id.searchSlidingTab);
        // The tabs fill in only after the type list arrives, so the title at index 1 is read only
        // once all four exist.
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("考试证件", tabs.getTitleView(1).getText().toString());

        // page gives the list of the pager's current page, and row blocks until that list shows
        // the titled row.
        tap(row(page(pager), "二寸"));
        screenshot(main, "sort");
        DetailsActivity details = (DetailsActivity) nextWhenAsked();
        assertEquals("类型：二寸", text(details, R.id.titleTv));

        // The click listener is on the title's parent tab view, not on the TextView, so the parent
        // is tapped; the pager then moves to item 2.
        tap(((View) tabs.getTitleView(2).getParent()));
        assertEquals(2, pager.getCurrentItem());
        tap(row(page(pager), "护照"));
        details = (DetailsActivity) nextWhenAsked();
        assertEquals("类型：护照", text(details, R.id.titleTv));
        assertEquals("像素：390*567", text(details, R.id.pixelTv));
    }

    @Test
    public void searchListsTheMatchesAndOpensTheirSheets() throws Exception {
        MainActivity main = startMain();
        tap(((RadioGroup) main.findViewById(R.id.radioGroup)).getChildAt(1));
        pressEnter(main.findViewById(R.id.searchEt), "一寸");
        SeachResultActivity result = (SeachResultActivity) nextWhenAsked();
        RecyclerView list = result.findViewById(R.id.resultRv);
        // The result is discarded: this call only waits until the list has laid out its rows, so
        // the item count below is not read from an empty adapter.
        row(list, "大一寸");
        assertEquals(3, list.getAdapter().getItemCount());
        // Child 0 is the first laid-out row, so the exact match comes before the two longer
        // titles.
        assertEquals("一寸", ((TextView) list.getChildAt(0).findViewById(R.id.itemTitleTv)).getText().toString());
        // The list shows sizes as "width×height mm", unlike the sheet's "大小：" line.
        assertEquals("33×48mm", ((TextView) row(list, "大一寸").findViewById(R.id.itemSizeTv)).getText().toString());
        screenshot(result, "search_result");

        tap(row(list, "大一寸"));
        DetailsActivity details = (DetailsActivity) nextWhenAsked();
        assertEquals("类型：大一寸", text(details, R.id.titleTv));
        assertEquals("开始制作", text(details, R.id.startMakingTv));
    }

    @Test
    public void specSheetShowsCopiesAndStartsMakingWithCameraOrAlbum() throws Exception {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.oneInchLl));
        DetailsActivity details = (DetailsActivity) nextWhenAsked();
        assertEquals("规格详情", text(details, R.id.toolbarTitleTv));
        assertEquals("像素：295*413", text(details, R.id.pixelTv));
        assertEquals("分辨率：300dpi", text(details, R.id.resolvingTv));
        assertEquals("背景色：白/蓝/红", text(details, R.id.bgColorTv));
        assertEquals("生成图片格式：jpg", text(details, R.id.formatTv));
        assertEquals("简历、毕业证、入职登记等常用", text(details, R.id.remarkTv));
        // The make date line stays hidden for sheets opened from the catalogue; only the my-photo
        // mode shows it.
        assertEquals(View.GONE, details.findViewById(R.id.makeDataTv).getVisibility());
        screenshot(details, "details");

        // The toolbar's right action copies the whole sheet. Only the first three lines and the
        // last line are pinned, so the lines in between can change without breaking this test.
        tap(details.findViewById(R.id.toolbarRightTv));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("类型：一寸\n大小：25*35\n像素：295*413\n"));
        assertTrue(copied, copied.endsWith("其他事项：简历、毕业证、入职登记等常用"));
        assertEquals("内容复制成功！", ShadowToast.getTextOfLatestToast());

        // camera: source popup, then the tips banner, whose button asks for the camera screen
        Button go = startMaking(details, R.id.detailsCameraLl);
        assertEquals("我知道了，去拍证件照", go.getText().toString());
        tap(go);
        // Going on to the camera leaves no spec stored in AppPrefs.
        assertNull(AppPrefs.getPhotoDetailResp());
        // getNextStartedActivity consumes the intent; the class is matched by its name suffix.
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(camera.getComponent().getClassName().endsWith(".comm.CameraActivity"));

        // album (storage already granted): the same way to the picture selector, request 100
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage was granted just above, so this path has no permission prompt and goes straight
        // from the banner to the selector.
        go = startMaking(details, R.id.detailsPicLl);
        assertEquals("我知道了，去选择图片", go.getText().toString());
        tap(go);
        // The selector is started for a result from the details activity itself, so its shadow is
        // read rather than the application's.
        assertEquals(100, shadowOf(details).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void shootingGuideShowsItsStepsAndGoesBack() throws Exception {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.makeIv));
        CameraGuideActivity guide = (CameraGuideActivity) nextWhenAsked();
        assertEquals("拍摄攻略", text(guide, R.id.toolbarTitleTv));
        int[] steps = {R.id.iv_step_one, R.id.iv_step_two, R.id.iv_step_two_s, R.id.iv_step_three,
                R.id.iv_step_three_s, R.id.iv_step_four, R.id.iv_step_four_s, R.id.iv_step_five};
        for (int step : steps) {
            // Each step image loads asynchronously; the loop waits until every one of the eight
            // has a drawable before the screenshot.
            waitFor(() -> ((ImageView) guide.findViewById(step)).getDrawable() != null);
        }
        screenshot(guide, "camera_guide");
        tap(guide.findViewById(R.id.toolbarBackIv));
        // The back arrow finishes the guide and nothing else is started.
        assertTrue(guide.isFinishing());
    }
}
