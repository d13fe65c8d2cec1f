/*
 * Swaps the user tab's background on focus and, on gain, moves the pager to the user page. With no
 * Prefs check here, redirects from the other tabs end on this page.
 */
package app.focus;

import android.view.View;

import com.studio.geanlite.R;

import org.bitspark.android.Spark;

import support.logging.Logger;

public class UserFocusListener implements View.OnFocusChangeListener {

    public UserFocusListener(Spark s){
        spark = s;
    }
    public final Spark spark;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Logger.builder("").append(Tags.get("")).append(hasFocus).toString();
        if (hasFocus) {
            spark.userTab.setBackgroundResource(R.mipmap.user_on_bg);
            spark.viewPager.setCurrentItem(PageIndex.user);
        }else {
            spark.userTab.setBackgroundResource(R.mipmap.user_off_bg);
        }
    }
}
