package com.veldato.idphoto.catalogue;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veldato.idphoto.R;
import com.veldato.idphoto.mvp.ui.activity.MainActivity;
import com.veldato.idphoto.testing.AppTestBase;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the catalogue's tests do as a user: click, type a keyword, find a list row, open the making popups. */
abstract class CatalogueTestBase extends AppTestBase {

    static Button startMaking(Activity details, int source) {
        tap(details.findViewById(R.id.startMakingTv));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(source));
        assertTrue(!popup.isShowing());
        PopupWindow banner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(banner != popup && banner.isShowing());
        return banner.getContentView().findViewById(R.id.confirmBtn);
    }

    /** Clicks as a user does, giving the main looper its turn after (ButterKnife's debouncer re-arms there). */
    MainActivity startMain() {
        Activity splash = launch();
        waitFor(splash::isFinishing);
        return (MainActivity) next();
    }

    /** Waits for the app to ask for an activity (after its requests answer), then starts it. */
    Activity nextWhenAsked() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void pressEnter(EditText box, String text) {
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** The list of the pager's current page. */
    static RecyclerView page(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .requireView().findViewById(R.id.searchListRv);
    }

    /** The row of the spec titled so, once the list shows it. */
    static View row(RecyclerView list, String title) {
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.itemTitleTv);
                if (title.equals(t.getText().toString())) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }
}
