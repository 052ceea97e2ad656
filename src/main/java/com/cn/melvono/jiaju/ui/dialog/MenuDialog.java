/*
 * Builds a bottom-anchored dialog that lists strings and a cancel action. Both a row tap and
 * cancel dismiss the dialog first, then notify the optional OnListener. setList must supply the
 * strings, because the row handler looks items up in the same list the adapter shows.
 */
package com.cn.melvono.jiaju.ui.dialog;

import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyDialogFragment;
import com.hjq.dialog.base.BaseDialog;

import java.util.List;

/**
 * 底部菜单：选一项或取消
 */
public final class MenuDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        /**
         * Created once in the constructor and filled later by setList.
         */
        private final BaseQuickAdapter<String, BaseViewHolder> adapter;
        private OnListener listener;
        /**
         * Same list instance handed to the adapter, so a tapped position indexes the row that was
         * shown.
         */
        private List<String> data;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_menu);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_menu) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_menu_text, item);
                }
            };
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // Dismisses before notifying, so the listener sees a closing dialog and does not
                // need to close it itself.
                dismiss();
                if (listener != null) {
                    // Passes the list element at that position, e.g. a tap on the second row with
                    // data ["A","B"] sends position 1 and "B".
                    listener.onSelected(getDialog(), position, data.get(position));
                }
            });
            RecyclerView recyclerView = findViewById(R.id.rv_menu_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(adapter);
            findViewById(R.id.tv_menu_cancel).setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            });
        }

        /**
         * Keeps the list and gives it to the adapter in one step, so the two never point at
         * different lists.
         */
        public Builder setList(List<String> data) {
            this.data = data;
            adapter.setNewData(data);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface OnListener {

        /**
         * item is the tapped String, passed as Object.
         */
        void onSelected(BaseDialog dialog, int position, Object item);

        void onCancel(BaseDialog dialog);
    }
}
