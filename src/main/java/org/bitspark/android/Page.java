/*
 * A FrameLayout that caches its inflated child with the content id once inflation finishes, so
 * showContent and refresh act on it without another lookup.
 */
package org.bitspark.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.studio.geanlite.R;

/** A tab's page: its content area stays hidden until the tab first shows it. */
public class Page extends FrameLayout {

    public View contentLayout;

    public Page(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the children are inflated, so the lookup can find the child; until then
        // contentLayout is null.
        contentLayout = findViewById(R.id.content);
    }

    public void showContent(int visibility) {
        contentLayout.setVisibility(visibility);
    }

    /** Reloads the panel view in the content. */
    public void refresh() {
        ((WebView) ((ViewGroup) contentLayout).getChildAt(0)).reload();
    }
}
