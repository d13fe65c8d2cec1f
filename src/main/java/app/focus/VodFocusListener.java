/*
 * Handles focus on the vod tab. It sets the on image before running Spark's initialize, then uses
 * the stored Prefs state like the history and menu tabs do. Zero moves the pager to the vod page
 * and reveals its content, with no refresh call. Non-zero sends focus to the user tab.
 */
package app.focus;

import android.view.View;

import com.studio.geanlite.R;

import org.bitspark.android.Spark;

import app.focus.prefs.Prefs;
import support.logging.Logger;

public class VodFocusListener implements View.OnFocusChangeListener {

    public VodFocusListener(Spark s){
        spark = s;
    }
    public final Spark spark;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Logger.builder("").append(Tags.get("")).append(hasFocus).toString();
        if (hasFocus) {
            spark.vodTab.setBackgroundResource(R.mipmap.vod_on_bg);


            if(!Spark.initialized) {
                Spark.initialize(spark);
            }
            // Any stored state other than 0 sends focus to the user tab
            if(Prefs.getInteger(PageIndex.stateKey,-65535) != 0) {

                // Focus moving to the user tab calls this listener with false, which sets the vod
                // off image.
                spark.userTab.requestFocus();

            }else {
                spark.viewPager.setCurrentItem(PageIndex.vod);

                // A missing layout counts as visible
                int visibility = View.VISIBLE;
                if(spark.vodPage.contentLayout != null){
                    visibility = spark.vodPage.contentLayout.getVisibility();
                }
                if(visibility != View.VISIBLE) {
                    spark.vodPage.showContent(View.VISIBLE);
                }

            }
        }else {
            spark.vodTab.setBackgroundResource(R.mipmap.vod_off_bg);
        }
    }
}
