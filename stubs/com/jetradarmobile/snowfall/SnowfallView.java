// Stands in for the snowfall effect view (com.jetradarmobile.snowfall, not served here): a plain view the
// room screen's layout inflates over its timeline; it draws no snowflakes.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SnowfallView extends View {
    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
