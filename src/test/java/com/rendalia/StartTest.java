/*
 * Checks app start under Robolectric. A first start goes through the guide to the main screen with
 * the Home tab checked. A later start skips the guide and goes straight to MainActivity. With the
 * network down, the welcome screen shows the failure toast, stays open and starts nothing.
 */
package com.rendalia;

import android.widget.CheckBox;

import com.rendalia.guide.GuideActivity;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.WelcomeActivity;
import com.rendalia.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppRun {

    @Test
    public void firstStartShowsTheGuideThenHomeAndLaterStartsGoStraightToMain() throws Exception {
        launch();
        GuideActivity guide = next();
        MainActivity main = open(guide, R.id.btn_guide_start);
        await(() -> main.fragmentTabAdapter != null
                && main.fragmentTabAdapter.getCurrentFragment() instanceof HomeFragment);
        assertTrue(((CheckBox) main.findViewById(R.id.main_cb_home)).isChecked());

        // The second launch in the same test must skip the guide.
        launch();
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void aStartWithTheNetworkDownSaysSoOnTheWelcomeScreen() throws Exception {
        server.setDown(true);
        WelcomeActivity welcome = launch();
        awaitToast("网络异常");
        assertFalse(welcome.isFinishing());
        // peek, unlike get, leaves the queue untouched; null means the welcome screen started
        // nothing.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }
}
