/*
 * Ties the setting tab's background to its focus: on gain it shows the on image and moves the
 * pager to the setting page, and on loss it shows the off image.
 */
package app.focus;

import android.view.View;

import com.studio.geanlite.R;

import org.bitspark.android.Spark;

import support.logging.Logger;

public class SettingFocusListener implements View.OnFocusChangeListener {

    public SettingFocusListener(Spark s){
        spark = s;
    }
    public final Spark spark;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Logger.builder("").append(Tags.get("")).append(hasFocus).toString();
        if(hasFocus){
            spark.settingTab.setBackgroundResource(R.mipmap.setting_on_bg);
            spark.viewPager.setCurrentItem(PageIndex.setting);
        }else {
            spark.settingTab.setBackgroundResource(R.mipmap.setting_off_bg);
        }
    }
}
