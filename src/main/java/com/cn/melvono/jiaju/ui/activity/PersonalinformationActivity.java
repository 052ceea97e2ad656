/*
 * Shows the signed-in user's avatar, nickname and sex, and lets the user change the avatar or sex.
 * Values come from userBean() in initData, which onResume reruns. An avatar change runs from a
 * menu choice to the camera (result in onActivityResult) or the gallery (callback), then a file
 * upload through FileOperationPresenetr, after which FileOperationSuccess sends updateHeadImg
 * through PublicInterfaceePresenetr. A sex change sends updateSex directly. The presenter asks
 * setPublicInterfaceData for the request body and reports to onPublicInterfaceSuccess, which
 * writes the new value into the user bean and saves it; head_img and selectedSex carry the pending
 * values between these callbacks.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.UserBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.FileOperationPresenetr;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.FileOperationView;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.ui.dialog.MenuDialog;
import com.cn.melvono.jiaju.utils.GlideEngine;
import com.hjq.bar.TitleBar;
import com.hjq.dialog.base.BaseDialog;
import com.hjq.image.ImageLoader;
import com.hjq.widget.layout.SettingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalinformationActivity extends MyActivity implements PublicInterfaceView, FileOperationView {

    @BindView(R.id.tv_time_title)
    TitleBar tvTimeTitle;
    @BindView(R.id.head_img_tv)
    TextView headImgTv;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.nick_name)
    SettingBar nickName;
    @BindView(R.id.sex)
    SettingBar sex;

    /**
     * Both presenters are created in initView with this activity as their callback view, so they
     * must exist before any click handler runs.
     */
    private PublicInterfaceePresenetr presenetr;
    private FileOperationPresenetr fileOperationPresenetr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_persona_information;
    }

    @Override
    protected void initView() {
        presenetr = new PublicInterfaceePresenetr(this);
        fileOperationPresenetr = new FileOperationPresenetr(this);
    }

    @Override
    protected void initData() {
        // Always reads from the saved user bean, so a value changed only on screen is replaced by
        // the stored one here.
        setheadimg(userBean().getHeadImg());
        nickName.setRightText(userBean().getNickname());
        sex.setRightText(userBean().getSex());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rerunning initData here refreshes the fields whenever the screen comes back to the
        // front, for example after ModifyTheNicknameActivity, without a network request.
        initData();
    }

    /**
     * head_img first holds the local file path chosen for upload, then the server path from
     * FileOperationSuccess, which is what updateHeadImg sends and what gets saved; selectedSex
     * holds the chosen option text until updateSex succeeds.
     */
    private String head_img, selectedSex;

    @OnClick({R.id.head_img, R.id.nick_name, R.id.sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_img:
                List<String> strings = new ArrayList<>();
                // Position 0 (take photo and upload) opens the camera; any other position (upload
                // from the device) opens the gallery.
                strings.add("拍照上传");
                strings.add("本地上传");
                new MenuDialog.Builder(getActivity())
                        .setList(strings)
                        .setListener(new MenuDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, Object object) {
                                // The camera capture is cropped and compressed, and it returns
                                // through onActivityResult with request code 200 rather than
                                // through a callback.
                                if (position == 0) {
                                    PictureSelector.create(getActivity())
                                            .openCamera(PictureMimeType.ofImage())
                                            .loadImageEngine(GlideEngine.createGlideEngine())
                                            .enableCrop(true)
                                            .compress(true)
                                            .circleDimmedLayer(true)
                                            .forResult(200);
                                } else {
                                    // The gallery result arrives in the callback below, limited to
                                    // one image and without cropping, so the compressed path is
                                    // the one used.
                                    PictureSelector.create(getActivity())
                                            .openGallery(PictureMimeType.ofImage())
                                            .compress(true)
                                            .maxSelectNum(1)
                                            .loadImageEngine(GlideEngine.createGlideEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    // An empty result list starts nothing, and no
                                                    // loading indicator is shown.
                                                    if (result.size() != 0) {
                                                        head_img = result.get(0).getCompressPath();
                                                        // showLoading is matched by showComplete in
                                                        // FileOperationSuccess or FileOperationError.
                                                        showLoading();
                                                        // 上传头像
                                                        fileOperationPresenetr.uploadSingleFileRequest(getActivity(),"file", new File(head_img),ServerUrl.upload, Constant.upload);
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.nick_name:
                // The nickname is edited on another screen; onResume reloads it afterwards.
                startActivity(ModifyTheNicknameActivity.class);
                break;
            case R.id.sex:
                List<String> strings2 = new ArrayList<>();
                strings2.add("男");
                strings2.add("女");
                new MenuDialog.Builder(getActivity())
                        .setList(strings2)
                        .setListener(new MenuDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, Object object) {
                                // The menu passes the chosen list item as object, so this is 男 or
                                // 女 exactly as listed above.
                                selectedSex = (String) object;
                                // The bar shows the choice before the server answers; if the
                                // request fails the saved user is unchanged, and the next initData
                                // shows the old value again.
                                sex.setRightText(selectedSex);
                                showLoading();
                                // The body for this request is built later by
                                // setPublicInterfaceData with Constant.updateSex.
                                presenetr.getPostTokenRequest(getActivity(), ServerUrl.updateSex, Constant.updateSex);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored.
        if (data != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only request code 200, used by the camera branch, is handled.
            if (requestCode == 200) {
                // The cropped path is used because the camera request enabled cropping; the first
                // entry of the result list is taken.
                head_img = result.get(0).getCutPath();

                showLoading();
                // 上传头像
                fileOperationPresenetr.uploadSingleFileRequest(getActivity(),"file", new File(head_img),ServerUrl.upload, Constant.upload);
            }
        }
    }

    private void setheadimg(String img) {
        // Loads the image from the given path or address and clips it to a circle.
        ImageLoader.with(getActivity())
                .load(img)
                .circle()
                .into(headImg);
    }

    @Override
    public void FileOperationSuccess(Object object, int requestCode) {
        showComplete();
        // The upload result is cast to a String path; it replaces the local path in head_img, so
        // updateHeadImg sends the server path.
        String path = (String) object;
        head_img = path;
        setheadimg(path);
        // 修改用户头像
        presenetr.getPostTokenRequest(getActivity(), ServerUrl.updateHeadImg, Constant.updateHeadImg);
    }

    @Override
    public void FileOperationProgress(float progress, int requestCode) {

    }

    @Override
    public void FileOperationError(String error, int requestCode) {
        // On upload failure only the loading indicator is closed; no message is shown, and the
        // avatar view is unchanged.
        showComplete();
    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int requestCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        switch (requestCode) {
            case Constant.updateHeadImg:
                map.put("head_img", head_img);
                break;
            case Constant.updateSex:
                map.put("sex", selectedSex);
                break;
            default:
                return null;
        }
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String msg, int requestCode) {
        showComplete();
        UserBean userBean = userBean();
        switch (requestCode) {
            case Constant.updateHeadImg:
                userBean.setHeadImg(head_img);
                // SaveUserBean stores the changed bean, so the next initData reads the new value.
                SaveUserBean(userBean);
                break;
            case Constant.updateSex:
                userBean.setSex(selectedSex);
                SaveUserBean(userBean);
                break;
        }
    }

    @Override
    public void onPublicInterfaceError(String erro, int code) {
        // Closes the loading indicator and shows the server's error text, for either request.
        showComplete();
        toast(erro);
    }
}
