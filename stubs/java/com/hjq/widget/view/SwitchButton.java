// Stand-in for the hjq widget library's SwitchButton: an on/off switch.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
