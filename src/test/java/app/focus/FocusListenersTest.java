/*
 * Drives focus through the tabs of a Robolectric-built Spark and checks three things: the focused
 * view, each tab's background resource and the pager's current item. With no stored state, the
 * content tabs hand focus and the pager to the user tab. With state 0 they keep focus, show their
 * own page and reveal its content. The user, apps and setting tabs show their own page.
 */
package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.studio.geanlite.R;

import org.bitspark.android.Page;
import org.bitspark.android.Spark;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FocusListenersTest {

    private Spark spark;

    @Before
    public void start() {
        // The static flag persists across tests in one JVM, so it is reset before each new
        // activity is built.
        Spark.initialized = false;
        spark = Robolectric.buildActivity(Spark.class).setup().get();
    }

    private static int image(View tab) {
        // Reads the drawable resource that the tab's current background was created from, which
        // tells the on state from the off state.
        return shadowOf(tab.getBackground()).getCreatedFromResId();
    }

    private static int reloads(Page page) {
        // Counts reload calls on the first child of the content layout, the WebView that
        // Page.refresh reloads.
        return shadowOf((WebView) ((ViewGroup) page.contentLayout).getChildAt(0)).getReloadInvocations();
    }

    @Test
    public void contentTabsSendFocusToTheUserTabWithNoStoredState() {
        View[] tabs = {spark.menuTab, spark.vodTab, spark.historyTab};
        int[] off = {R.mipmap.menu_off_bg, R.mipmap.vod_off_bg, R.mipmap.history_off_bg};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].requestFocus();
            assertTrue(spark.userTab.isFocused());
            assertEquals(R.mipmap.user_on_bg, image(spark.userTab));
            assertEquals(off[i], image(tabs[i]));
            assertEquals(PageIndex.user, spark.viewPager.getCurrentItem());
        }
    }

    @Test
    public void contentTabsShowTheirPagesWithStateZero() {
        PreferenceManager.getDefaultSharedPreferences(spark).edit().putInt(PageIndex.stateKey, 0).commit();
        View[] tabs = {spark.menuTab, spark.vodTab, spark.historyTab};
        Page[] pages = {spark.menuPage, spark.vodPage, spark.historyPage};
        int[] on = {R.mipmap.menu_on_bg, R.mipmap.vod_on_bg, R.mipmap.history_on_bg};
        int[] off = {R.mipmap.menu_off_bg, R.mipmap.vod_off_bg, R.mipmap.history_off_bg};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(View.GONE, pages[i].contentLayout.getVisibility());
            tabs[i].requestFocus();
            assertTrue(tabs[i].isFocused());
            assertEquals(on[i], image(tabs[i]));
            assertEquals(i, spark.viewPager.getCurrentItem());
            // Idling the main looper lets pending layout and scroll work finish, so the page's
            // left edge equals its pager offset, i times the width.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i * spark.viewPager.getWidth(), pages[i].getLeft());
            assertEquals(View.VISIBLE, pages[i].contentLayout.getVisibility());
            spark.userTab.requestFocus();
            assertEquals(off[i], image(tabs[i]));
        }
        // Over the loop, menu and history were each reloaded once; vod is not checked.
        assertEquals(1, reloads(spark.menuPage));
        assertEquals(1, reloads(spark.historyPage));
    }

    @Test
    public void otherTabsShowTheirPages() {
        View[] tabs = {spark.userTab, spark.appsTab, spark.settingTab};
        int[] on = {R.mipmap.user_on_bg, R.mipmap.apps_on_bg, R.mipmap.setting_on_bg};
        int[] off = {R.mipmap.user_off_bg, R.mipmap.apps_off_bg, R.mipmap.setting_off_bg};
        int[] pages = {PageIndex.user, PageIndex.apps, PageIndex.setting};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].requestFocus();
            assertEquals(on[i], image(tabs[i]));
            assertEquals(pages[i], spark.viewPager.getCurrentItem());
            // (i + 1) % 3 cycles user, apps, setting and back to user, so every tab loses focus to
            // another tab and its off image is checked.
            tabs[(i + 1) % tabs.length].requestFocus();
            assertEquals(off[i], image(tabs[i]));
        }
    }
}
