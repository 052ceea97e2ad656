// Stand-in for NiceImageView (com.shehuan.niv): the callers use it as a plain image view.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NiceImageView extends AppCompatImageView {

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
