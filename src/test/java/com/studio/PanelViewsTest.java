/*
 * Finds five WebView panel subclasses in the built activity and checks each one. The loaded
 * address is built from the panel's name, the background is transparent, and the first child is a
 * progress bar that follows progress and hides on completion. Each panel must be the first
 * instance of its class found under the searched root.
 */
package com.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.bitspark.android.Spark;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PanelViewsTest {

    /**
     * Depth-first and pre-order: returns the root itself if it matches, otherwise the first match
     * among the children in index order, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void eachPanelLoadsItsAddressAndShowsProgressUntilLoaded() {
        Spark spark = Robolectric.buildActivity(Spark.class).setup().get();
        View screen = spark.getWindow().getDecorView();
        // with no stored state focus starts on the user tab, so the pager holds the user page
        WebView[] panels = {find(screen, bg.class), find(screen, logo.class), find(spark.viewPager, avatar.class),
                find(spark.menuPage, logocanais.class), find(spark.historyPage, collect.class)};
        // Names pair with panels by index; the collect panel loads favoritos.
        String[] names = {"bg", "logo", "avatar", "logocanais", "favoritos"};
        for (int i = 0; i < panels.length; i++) {
            ShadowWebView shadow = shadowOf(panels[i]);
            assertEquals("https://panel.example/v1/includes/" + names[i] + "/136/729", shadow.getLastLoadedUrl());
            assertEquals(Color.TRANSPARENT, shadow.getBackgroundColor());
            // The cast assumes that the panel's first child is the ProgressBar.
            ProgressBar progressBar = (ProgressBar) panels[i].getChildAt(0);
            // the horizontal style draws the progress as a bar
            assertNotNull(progressBar.getProgressDrawable());
            shadow.getWebChromeClient().onProgressChanged(panels[i], 40);
            assertEquals(40, progressBar.getProgress());
            assertEquals(View.VISIBLE, progressBar.getVisibility());
            // At 100 the bar is GONE rather than INVISIBLE, so it takes up no layout space.
            shadow.getWebChromeClient().onProgressChanged(panels[i], 100);
            assertEquals(View.GONE, progressBar.getVisibility());
        }
    }
}
