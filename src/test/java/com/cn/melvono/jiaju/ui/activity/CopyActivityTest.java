/*
 * Launches CopyActivity and checks that the root of its set layout, the content frame's first
 * child, is a vertical LinearLayout.
 */
package com.cn.melvono.jiaju.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.melvono.jiaju.AppTestBase;

import org.junit.Test;

/** M10: the template's screen shows its layout. */
public class CopyActivityTest extends AppTestBase {

    @Test
    public void showsItsLayout() {
        CopyActivity copy = launch(CopyActivity.class);
        LinearLayout root = (LinearLayout) ((ViewGroup) copy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(LinearLayout.VERTICAL, root.getOrientation());
    }
}
