/*
 * Each name is looked up in NAMES, whose order matches both the tabs list and the pager positions.
 * One index therefore reaches the tab, its page and its name. Results are printed, not asserted.
 */
package org.bitspark.android;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Not a test: starts Spark under Robolectric, focuses each tab named in -Dtabs and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class SparkLauncher {

    private static final List<String> NAMES = Arrays.asList("menu", "vod", "history", "user", "apps", "setting");

    @Test
    public void launch() {
        Spark spark = Robolectric.buildActivity(Spark.class).setup().get();
        List<View> tabs = Arrays.asList(spark.menuTab, spark.vodTab, spark.historyTab, spark.userTab, spark.appsTab, spark.settingTab);
        Page[] pages = {spark.menuPage, spark.vodPage, spark.historyPage};
        for (String name : System.getProperty("tabs", "").split(",")) {
            int asked = NAMES.indexOf(name);
            tabs.get(asked).requestFocus();
            // The focused view is mapped back to a name through its position in tabs, and the
            // pager item through NAMES, since both follow the same order.
            String line = "asked " + name + ": focus on " + NAMES.get(tabs.indexOf(spark.getWindow().getDecorView().findFocus()))
                    + ", page " + NAMES.get(spark.viewPager.getCurrentItem());
            // Only menu, vod and history, indexes 0 to 2, have a Page to report on.
            if (asked < pages.length) {
                line += ", content " + (pages[asked].contentLayout.getVisibility() == View.VISIBLE ? "shown" : "hidden");
            }
            System.out.println(line);
        }
    }
}
