/*
 * A WebView that loads a fixed remote page as it is created. A thin horizontal progress bar inside
 * it tracks load progress through a WebChromeClient and disappears once 100 is reached. JavaScript
 * is enabled, and the view background is transparent.
 */
package com.studio;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class logo extends WebView {

    private static final String DEFAULT_URL = "https://panel.example/v1/includes/logo/136/729";
    private ProgressBar progressBar;

    /**
     * All constructors funnel into initialize, so inflated and hand-built views behave identically
     * and each starts loading.
     */
    public logo(Context context) {
        super(context);
        initialize(context);
    }

    public logo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public logo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        // Transparent, so only the loaded page draws over the views behind it.
        setBackgroundColor(Color.TRANSPARENT);

        // Create and add a progress bar
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar spans the width and is 10 pixels tall, as a child of this WebView.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 10));
        addView(progressBar);

        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // For example, progress 90 shows a nearly full, visible bar, and 100 switches it
                // to GONE.
                progressBar.setVisibility(progress < 100 ? VISIBLE : GONE);
            }
        });

        // The load is started from the constructor, once per instance.
        loadUrl(DEFAULT_URL);
    }
}
