/*
 * Handles focus on the menu tab in the same way as the history tab. On gain it may initialize
 * Spark, lights the tab and writes 100 into the shared static focusState. A non-zero stored Prefs
 * state then sends focus to the user tab. Zero shows, refreshes and reveals the menu page.
 */
package app.focus;

import android.view.View;

import com.studio.geanlite.R;

import org.bitspark.android.Spark;

import app.focus.prefs.Prefs;
import support.logging.Logger;

public class MenuFocusListener implements View.OnFocusChangeListener {

    public MenuFocusListener(Spark s){
        spark = s;
    }
    public final Spark spark;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // focusState is read before the assignment below, so the value appended is whatever the
        // previous handler left.
        Logger.builder("").append(Tags.get("")).append(hasFocus).append(Tags.get("")).append(Spark.focusState).toString();
        if (hasFocus){
            if(!Spark.initialized) {
                Spark.initialize(spark);
            }
            spark.menuTab.setBackgroundResource(R.mipmap.menu_on_bg);

            // This is set before the Prefs check, so it stays 100 whether focus is redirected or
            // the menu page is shown.
            Spark.focusState = 100;
            // Any stored state other than 0 sends focus to the user tab
            if(Prefs.getInteger(PageIndex.stateKey,-65535) != 0) {
                // Taking focus away fires this listener again with false, which restores the menu
                // tab's off image.
                spark.userTab.requestFocus();
            }else {
                spark.viewPager.setCurrentItem(PageIndex.menu);

                spark.menuPage.refresh();
                // A missing layout counts as visible
                int visibility = View.VISIBLE;
                if(spark.menuPage.contentLayout != null){
                    visibility = spark.menuPage.contentLayout.getVisibility();
                }
                if(visibility != View.VISIBLE) {
                    spark.menuPage.showContent(View.VISIBLE);
                }

            }

        }else {
            spark.menuTab.setBackgroundResource(R.mipmap.menu_off_bg);
        }
    }
}
