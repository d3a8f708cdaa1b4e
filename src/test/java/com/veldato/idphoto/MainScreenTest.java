/*
 * A Robolectric test built on AppTestBase. launch returns the splash activity, waitFor blocks
 * until it is finishing, and next gives the main activity it opened. The test then checks that the
 * pager has three pages and that clicking each RadioGroup child moves the pager to that index. It
 * also checks that a first back key only shows main_exit_program while a second one finishes the
 * screen.
 */
package com.veldato.idphoto;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.veldato.idphoto.mvp.ui.activity.MainActivity;
import com.veldato.idphoto.mvp.ui.activity.SplashActivity;
import com.veldato.idphoto.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start, the three tabs, back twice to exit. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void splashOpensMainWhoseTabsSwitchAndBackTwiceExits() {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        waitFor(splash::isFinishing);
        MainActivity main = (MainActivity) next();

        RadioGroup tabs = main.findViewById(R.id.radioGroup);
        ViewPager pager = main.findViewById(R.id.mainVp);
        assertEquals(3, pager.getAdapter().getCount());
        // After each click the current page must equal the clicked index; 0 comes last, so it is
        // checked after the pager has left it.
        for (int tab : new int[]{1, 2, 0}) {
            tabs.getChildAt(tab).performClick();
            assertEquals(tab, pager.getCurrentItem());
        }

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The same ACTION_DOWN event is sent twice; the first must leave the activity running and
        // show the exit toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.main_exit_program), ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
