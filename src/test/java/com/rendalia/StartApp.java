package com.rendalia;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the shop-server stand-in, boots the
 * app under Robolectric as Android does (App, then the launcher activity, with a device id set),
 * lets the welcome delay pass, and prints each screen on top with the texts its views show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppRun {

    @Test
    public void start() throws Exception {
        // The welcome screen comes first, then the guide on a first start.
        show(launch());
        Activity guide = next();
        show(guide);
        Activity main = open(guide, R.id.btn_guide_start);
        // More than the four tab labels means the home data has come in.
        await(() -> texts(main).size() > 4);
        show(main);
    }

    private static void show(Activity activity) {
        System.out.println("== on top: " + activity.getClass().getName());
        System.out.println("   texts: " + texts(activity));
    }
}
