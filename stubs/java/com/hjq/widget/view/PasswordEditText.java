// Stand-in for the hjq widget library's PasswordEditText: a masked password input.
package com.hjq.widget.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
