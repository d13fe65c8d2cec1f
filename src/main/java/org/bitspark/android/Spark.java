/*
 * Sets up the home activity: it puts a separate focus listener, each built with the activity, on
 * six tabs, keeps the three content pages, and moves the pager's inflated children into an
 * adapter. initialized and focusState are static, so their values persist across activity
 * instances in one process.
 */
package org.bitspark.android;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.studio.geanlite.R;

import app.focus.AppsFocusListener;
import app.focus.HistoryFocusListener;
import app.focus.MenuFocusListener;
import app.focus.SettingFocusListener;
import app.focus.UserFocusListener;
import app.focus.VodFocusListener;
import app.focus.prefs.Prefs;

/** The home screen: a row of tabs over a pager of their pages. */
public class Spark extends Activity {

    public static boolean initialized;
    public static int focusState;

    public View menuTab, vodTab, historyTab, userTab, appsTab, settingTab;
    public ViewPager viewPager;
    public Page menuPage, vodPage, historyPage;

    /**
     * Opens Prefs with the activity as context; Prefs.getInteger needs this first, and initialized
     * records that it has happened.
     */
    public static void initialize(Spark spark) {
        Prefs.open(spark);
        initialized = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spark);
        menuTab = tab(R.id.menuTab, new MenuFocusListener(this));
        vodTab = tab(R.id.vodTab, new VodFocusListener(this));
        historyTab = tab(R.id.historyTab, new HistoryFocusListener(this));
        userTab = tab(R.id.userTab, new UserFocusListener(this));
        appsTab = tab(R.id.appsTab, new AppsFocusListener(this));
        settingTab = tab(R.id.settingTab, new SettingFocusListener(this));
        menuPage = findViewById(R.id.menuPage);
        vodPage = findViewById(R.id.vodPage);
        historyPage = findViewById(R.id.historyPage);

        viewPager = findViewById(R.id.viewPager);
        // Children are copied in layout order, so position i is the i-th declared child; removing
        // them lets the adapter attach each one only when the pager asks for it.
        final View[] pages = new View[viewPager.getChildCount()];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = viewPager.getChildAt(i);
        }
        viewPager.removeAllViews();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public Object instantiateItem(ViewGroup pager, int position) {
                // The array holds each view for the activity's life, so destroyItem only detaches
                // it and a later instantiateItem reattaches the same view.
                pager.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup pager, int position, Object page) {
                pager.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                // instantiateItem returns the view itself, so an identity comparison is enough.
                return view == page;
            }
        });
    }

    private View tab(int id, View.OnFocusChangeListener listener) {
        View tab = findViewById(id);
        tab.setOnFocusChangeListener(listener);
        return tab;
    }
}
