/*
 * Lets the user review the first product of an order passed in as the parcelable "order" extra: it
 * shows that product, collects review text and pictures, and posts the review. Pictures live in
 * imgList, whose last entry is an empty-string placeholder that acts as the add tile of a
 * three-column grid. Picked images have their compressed paths put in front of that placeholder,
 * and one upload starts per path. Each upload success appends the returned value to img_urls and
 * redraws the grid; the submit button later sends that string with the text and order ids. Leaving
 * through back key, back press or title-bar left button first asks for confirmation.
 */
package com.cn.melvono.ui.activity;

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
import com.cn.melvono.R;
import com.cn.melvono.bean.Order;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.FileOperationPresenetr;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.FileOperationView;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.adapter.NineImgAdapter;
import com.cn.melvono.utils.GlideEngine;
import com.cn.melvono.utils.TextUtils;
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

public class EvaluateActivity extends MyActivity implements BaseQuickAdapter.OnItemChildClickListener, PublicInterfaceView, FileOperationView {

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
    private String id;
    private PublicInterfaceePresenetr presenetr;
    private Order order;
    /**
     * First entry of the order's shop list. Its image, name, colour and sku fill the header, and
     * its shopid goes into the review request. It is set in initView, so it is null before that
     * runs.
     */
    Order.ShopListBean shopListBean;
    NineImgAdapter adapter;

    /**
     * Local picture paths shown in the grid. While below the cap, the last element is the ""
     * placeholder used as the add tile, and new paths are inserted in front of it.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Comma-joined server values of uploaded pictures, built in FileOperationSuccess. It starts
     * empty, so after uploads returning "a" and "b" it reads ",a,b", with a leading comma.
     */
    private String img_urls = "";
    FileOperationPresenetr fileOperationPresenetr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
        // Needs the "order" extra. A missing extra or an empty shop list makes the next line fail.
        order = getIntent().getParcelableExtra("order");
        shopListBean = order.getShopList().get(0);
        presenetr = new PublicInterfaceePresenetr(this);
        fileOperationPresenetr = new FileOperationPresenetr(this);
        id = getIntent().getStringExtra("id");
        // Three columns, so pictures and the add tile wrap in rows of three.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new NineImgAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        ImageLoader.with(getActivity())
                .load(shopListBean.getShop_img())
                .into(goodsImg);
        goodsName.setText(shopListBean.getShop_name());
        tvcolorName.setText("款型：" + shopListBean.getColor_name());
        specifications.setText("款式：" + shopListBean.getSku_name());
    }

    @Override
    protected void initData() {
        // Seeds the placeholder. With only this entry the grid shows just the add tile, and
        // onItemChildClick treats the last position as that tile.
        imgList.add("");
        adapter.setNewData(imgList);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The last position is the add tile. Example: one picture so far gives size 2, so limit =
        // 10 - 2 = 8 more may be chosen; the initial list (size 1) allows 9.
        if (position == imgList.size() - 1) {
            int limit = 10 - imgList.size();
            PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .compress(true)
                    .maxSelectNum(limit)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            List<String> strings = new ArrayList<>();
                            for (LocalMedia localMedia : result) {
                                // Compressed paths are taken because compress(true) is set above,
                                // and these paths are what get uploaded.
                                strings.add(localMedia.getCompressPath());
                            }
                            // Inserting at index 0 keeps the placeholder last.
                            imgList.addAll(0, strings);
                            // Size 10 means nine pictures plus the placeholder. Removing index 9
                            // drops the placeholder, so no add tile remains.
                            if (imgList.size() == 10) {
                                imgList.remove(9);
                            }
                            // Each upload response, success or error, calls showComplete once.
                            showLoading();
                            // Only the new picks are sent for upload, one request per pick.
                            uploadImages(strings);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // Any other position opens the viewer on the whole list, which may still end with the
            // placeholder, at the tapped index.
            ImageActivity.start(this, imgList, position);
        }
    }

    @Override
    public void FileOperationSuccess(Object data, int tag) {
        showComplete();
        switch (tag) {
            case Constant.upload:
                // Each tag-104 success appends a comma followed by the returned value. This
                // string is what the review request sends.
                img_urls += "," + data;
                // Redraws the grid from imgList, which already holds the picked paths.
                adapter.replaceData(imgList);
                break;
        }
    }

    @Override
    public void FileOperationProgress(float progress, int tag) {

    }

    @Override
    public void FileOperationError(String error, int tag) {
        // On a failed upload the local path stays in imgList, but nothing is added to img_urls.
        showComplete();
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        // The tag is ignored. This activity sends one kind of request, and every call builds the
        // same review parameters from current state.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userid", userBean().getId());
        paramsMap.put("shopid", shopListBean.getShopid());
        paramsMap.put("content", evaluateContent.getText().toString());
        paramsMap.put("ordercode", order.getOrdercode());
        // Carries whatever uploads had succeeded when these parameters are built.
        paramsMap.put("img_urls", img_urls);
        return paramsMap;
    }

    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        showComplete();
        // Returns RESULT_OK with the launching intent, then closes the screen.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        showComplete();
        toast(error);

    }

    @Override
    public void onBackPressed() {
        // Back press does not finish directly. The dialog's confirm button finishes the activity,
        // and cancel only dismisses the dialog.
        new MessageDialog.Builder(getActivity())
                .setMessage("确定放弃此次评论？")
                // 确定按钮文本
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
                })
                .show();
    }

    @OnClick(R.id.btn_password_forget_commit)
    public void onViewClicked() {
        // Text is required. Pictures are optional, so img_urls may still be empty.
        if (TextUtils.isEmpty(evaluateContent.getText().toString())) {
            toast("您对宝贝满意吗？留下您的描述吧");
            return;
        }
        showLoading();
        // Parameters come from setPublicInterfaceData. onPublicInterfaceSuccess or
        // onPublicInterfaceError then ends the loading state.
        presenetr.getPostTokenRequest(getActivity(), ServerUrl.addShopEva, Constant.addShopEva);
    }

    /**
     * Sends one single-file request per path under form field "file", each tagged Constant.upload
     * so FileOperationSuccess handles it. The parameter shadows the imgList field and receives
     * only the newly picked paths.
     */
    private void uploadImages(List<String> imgList) {//多图上传
        for (String s : imgList) {
            fileOperationPresenetr.uploadSingleFileRequest(getActivity(), "file", new File(s), ServerUrl.upload, Constant.upload);
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the back key's up event with the same confirmation dialog as onBackPressed.
        // Other keys fall through to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            new MessageDialog.Builder(getActivity())
                    .setMessage("确定放弃此次评论？")
                    // 确定按钮文本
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
                    })
                    .show();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onLeftClick(View v) {
        // super.onLeftClick runs first, then the same confirmation dialog is shown.
        super.onLeftClick(v);
        new MessageDialog.Builder(getActivity())
                .setMessage("确定放弃此次评论？")
                // 确定按钮文本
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
                })
                .show();
    }
}
