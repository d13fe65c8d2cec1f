/*
 * Keeps the apps tab's background in step with its focus: gaining focus shows the on image and
 * moves the pager to the apps page, and losing focus restores the off image.
 */
package app.focus;

import android.view.View;

import com.studio.geanlite.R;

import org.bitspark.android.Spark;

import support.logging.Logger;

public class AppsFocusListener implements View.OnFocusChangeListener {


    public  AppsFocusListener(Spark s){
        spark = s;
    }
    public final Spark spark;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Logger.builder("").append(Tags.get("")).append(hasFocus).toString();
        if (hasFocus) {
            spark.appsTab.setBackgroundResource(R.mipmap.apps_on_bg);
            spark.viewPager.setCurrentItem(PageIndex.apps);
        }else {
            spark.appsTab.setBackgroundResource(R.mipmap.apps_off_bg);
        }
    }
}
