/*
 * Lets the user write a review for the first item of an order passed in the launching intent,
 * attach photos picked in batches of up to nine, and submit it. Photos show in a three-column grid
 * whose last cell, an empty-string entry, opens the gallery. Each new pick is uploaded with one
 * request per file, and every upload success appends the returned URL to img_urls. Submitting
 * posts the text, ids and img_urls, and a success returns RESULT_OK and closes the screen. The
 * back key, system back and the title bar's left button each ask for confirmation before leaving.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.Order;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.FileOperationPresenetr;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.FileOperationView;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.adapter.NineImgAdapter;
import com.cn.melvono.jiaju.utils.GlideEngine;
import com.cn.melvono.jiaju.utils.TextUtils;
import com.hjq.bar.TitleBar;
import com.hjq.dialog.MessageDialog;
import com.hjq.image.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.shehuan.niv.NiceImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateActivity extends MyActivity implements  BaseQuickAdapter.OnItemChildClickListener, PublicInterfaceView, FileOperationView  {

    @BindView(R.id.tv_time_title)
    TitleBar tvTimeTitle;
    @BindView(R.id.goods_img)
    NiceImageView goodsImg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.specifications)
    TextView specifications;
    @BindView(R.id.tvcolor_name)
    TextView tvcolorName;
    @BindView(R.id.ll01)
    LinearLayout ll01;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.evaluate_content)
    EditText evaluateContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_password_forget_commit)
    AppCompatButton btnPasswordForgetCommit;

    FileOperationPresenetr fileOperationPresenetr;
    NineImgAdapter adapter;

    /**
     * Local paths of chosen images followed by an empty string that stands for the add cell; the
     * adapter shows this same list.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private String id;

    @Override
    protected void initView() {

        // The order extra must be present and hold at least one shop item; only the first item is
        // reviewed and displayed.
        order = getIntent().getParcelableExtra("order");
        shopListBean = order.getShopList().get(0);

        presenetr = new PublicInterfaceePresenetr(this);
        fileOperationPresenetr = new FileOperationPresenetr(this);

        id = getIntent().getStringExtra("id");

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new NineImgAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        ImageLoader.with(getActivity())
                .load(shopListBean.getShop_img())
                .into(goodsImg);
        goodsName.setText(shopListBean.getShop_name());
        tvcolorName.setText("款型："+shopListBean.getColor_name());
        specifications.setText("款式："+shopListBean.getSku_name());
    }

    @Override
    protected void initData() {
        // Empty entry acts as the "add image" slot at the end of the grid
        imgList.add("");
        adapter.setNewData(imgList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The last cell is the add slot and opens the gallery; any other cell opens a full-screen
        // preview at that position.
        if (position == imgList.size() - 1) {
            PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .compress(true)
                    .maxSelectNum(9)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            List<String> list = new ArrayList<>();
                            for (LocalMedia localMedia : result) {
                                list.add(localMedia.getCompressPath());
                            }
                            // New picks go in front, so the empty add entry stays last.
                            imgList.addAll(0, list);
                            // Nine picks plus the add entry make ten; the add entry at index 9 is
                            // then dropped, leaving a grid of nine images.
                            if (imgList.size() == 10) {
                                imgList.remove(9);
                            }
                            showLoading();
                            // Only the new picks are sent for upload.
                            uploadImages(list);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            ImageActivity.start(this, imgList, position);
        }
    }

    /**
     * 文件操作成功
     *
     * @param result
     * @param type
     */
    @Override
    public void FileOperationSuccess(Object result, int type) {
        showComplete();
        switch (type) {
            // Each upload result arrives here separately. After two, img_urls reads ",url1,url2",
            // because it starts empty. The grid is redrawn from imgList, which already holds the
            // local paths.
            case Constant.upload:
                // Each successful upload appends its URL, prefixed with a comma.
                img_urls+=","+result;
                adapter.replaceData(imgList);
                break;
        }
    }

    @Override
    public void FileOperationProgress(float progress, int type) {

    }

    /**
     * 文件操作失败
     *
     * @param s
     * @param type
     */
    @Override
    public void FileOperationError(String s, int type) {
        // A failed upload only hides the loader, and its URL is simply absent from img_urls.
        showComplete();
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int type) {
        // Same body for every request type: user id, the first item's shop id, the typed text, the
        // order code and the URLs gathered so far.
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        map.put("shopid", shopListBean.getShopid());
        map.put("content", evaluateContent.getText().toString());
        map.put("ordercode", order.getOrdercode());
        map.put("img_urls", img_urls);

        return map;
    }

    private Order order;
    Order.ShopListBean shopListBean;


    @Override
    public void onPublicInterfaceSuccess(String response, int type) {
        showComplete();
        // Any success, whatever its type, hands the launching intent back with RESULT_OK and
        // closes the screen.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onPublicInterfaceError(String s, int type) {
        showComplete();
        toast(s);
    }

    private PublicInterfaceePresenetr presenetr;

    @Override
    public void onBackPressed() {
        // Leaving is confirmed first; cancel only dismisses the dialog and keeps the screen open.
        new MessageDialog.Builder(getActivity())
                .setMessage("确定放弃此次评论？")
                .setConfirm("残忍放弃")
                .setCancel("考虑一下")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();

    }

    @OnClick({R.id.btn_password_forget_commit})
    public void onViewClicked() {
        // Text is required, but images are not, so img_urls may still be empty when this is sent.
        if (TextUtils.isEmpty(evaluateContent.getText().toString())) {
            toast("您对宝贝满意吗？留下您的描述吧");
            return;
        }
        showLoading();
        presenetr.getPostTokenRequest(getActivity(), ServerUrl.addShopEva, Constant.addShopEva);

    }

    /**
     * Comma-joined uploaded image URLs, built by FileOperationSuccess and sent as img_urls.
     */
    private String img_urls="";

    private void uploadImages(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i));
            // Each file goes out in its own request under the form field name "file". The loader
            // shown by the picker callback is closed by whichever result comes back first.
            fileOperationPresenetr.uploadSingleFileRequest(getActivity(), "file", file, ServerUrl.upload, Constant.upload);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles the back key on release and returns true, so the default handling does not also
        // close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            new MessageDialog.Builder(getActivity())
                    .setMessage("确定放弃此次评论？")
                    .setConfirm("残忍放弃")
                    .setCancel("考虑一下")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onLeftClick(View v) {
        // The base handling runs first, then the same confirmation dialog is shown.
        super.onLeftClick(v);
        new MessageDialog.Builder(getActivity())
                .setMessage("确定放弃此次评论？")
                .setConfirm("残忍放弃")
                .setCancel("考虑一下")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
