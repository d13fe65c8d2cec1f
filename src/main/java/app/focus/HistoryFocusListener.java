/*
 * Handles focus on the history tab. On gain it runs Spark's static initialize while the
 * initialized flag is false and lights the tab. It then checks a stored Prefs state: non-zero
 * sends focus to the user tab, and zero shows, refreshes and reveals the history page. On loss it
 * only sets the off image.
 */
package app.focus;

import android.view.View;

import com.studio.geanlite.R;

import org.bitspark.android.Spark;

import app.focus.prefs.Prefs;
import support.logging.Logger;

public class HistoryFocusListener implements View.OnFocusChangeListener {

    public HistoryFocusListener(Spark s){
        spark = s;
    }
    public final Spark spark;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        Logger.builder("").append(Tags.get("")).append(hasFocus).toString();
        if (hasFocus) {
            if(!Spark.initialized) {
                Spark.initialize(spark);
            }
            spark.historyTab.setBackgroundResource(R.mipmap.history_on_bg);

            // Any stored state other than 0 sends focus to the user tab
            if(Prefs.getInteger(PageIndex.stateKey,-65535) != 0) {
                // When focus leaves this tab, Android calls this listener again with hasFocus
                // false, so the on image set above is swapped straight back to off.
                spark.userTab.requestFocus();
            }else {
                spark.viewPager.setCurrentItem(PageIndex.history);

                spark.historyPage.refresh();
                // A missing layout counts as visible
                int visibility = View.VISIBLE;
                if(spark.historyPage.contentLayout != null){
                    visibility = spark.historyPage.contentLayout.getVisibility();
                }
                if(visibility != View.VISIBLE) {
                    spark.historyPage.showContent(View.VISIBLE);
                }

            }

        }else {
            spark.historyTab.setBackgroundResource(R.mipmap.history_off_bg);
        }
    }
}
