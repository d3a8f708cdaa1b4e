package com.veldato.idphoto;

import android.app.Activity;

import com.veldato.idphoto.mvp.ui.activity.MainActivity;
import com.veldato.idphoto.testing.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * The app's start (README): the backend stand-in, then the launcher activity as Android starts it;
 * once the main screen shows, it is saved to target/screenshots/main.png.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        waitFor(splash::isFinishing);
        Activity main = next();
        assertTrue(main instanceof MainActivity);
        // the ad switch that the main screen asks the server for at start has been answered
        waitFor(() -> main.getSharedPreferences("config", 0).contains("isShowAd"));
        System.out.println("Main screen: " + screenshot(main, "main").getAbsolutePath());
    }
}
