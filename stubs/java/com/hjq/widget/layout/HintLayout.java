// Stand-in for the hjq widget library's HintLayout: a frame for a screen's hint (empty or error) view.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HintLayout extends FrameLayout {

    public HintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
