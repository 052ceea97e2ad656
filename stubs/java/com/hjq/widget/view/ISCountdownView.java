// Stand-in for the hjq widget library's ISCountdownView: the same counting verification-code button.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class ISCountdownView extends CountdownView {

    public ISCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
