package com.cn.melvono.jiaju.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.AppTestBase;

import java.util.ArrayList;
import java.util.List;

/** Gestures on lists and refresh layouts, as a user makes them. */
public abstract class CatalogTestBase extends AppTestBase {

    /** Pull-down refresh. */
    protected static void pull(View refreshLayout) {
        drag(refreshLayout, 400);
    }

    /** Scrolls the refresh layout's content to its end and drags on, as a user asking for more. */
    protected static void scrollToEnd(ViewGroup refreshLayout) {
        View content = refreshLayout.getChildAt(0);
        content.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        drag(refreshLayout, -400);
    }

    /** The texts of one view in each row the list shows, in order. */
    protected static List<String> shown(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            out.add(holder == null ? null : ((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    protected static void clickItem(RecyclerView list, int position, int childId) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void clickItem(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
