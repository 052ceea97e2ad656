/*
 * Lets the signed-in user change avatar and sex, and opens a separate screen for the nickname.
 * initData fills the avatar, nickname and sex from the stored user, and onResume runs it again so
 * edits from other screens show up. An avatar taken by camera or chosen from the gallery is
 * uploaded first, and the value the upload returns is then sent in an updateHeadImg request. The
 * sex label the user picks is sent in an updateSex request. The fields head_img and selectedSex
 * carry the chosen values from the dialogs to setPublicInterfaceData, so each must be set before
 * its request is sent.
 */
package com.cn.melvono.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.melvono.R;
import com.cn.melvono.bean.UserBean;
import com.cn.melvono.common.MyActivity;
import com.cn.melvono.network.Constant;
import com.cn.melvono.network.ServerUrl;
import com.cn.melvono.presenter.FileOperationPresenetr;
import com.cn.melvono.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.presenter.view.FileOperationView;
import com.cn.melvono.presenter.view.PublicInterfaceView;
import com.cn.melvono.ui.dialog.MenuDialog;
import com.cn.melvono.utils.GlideEngine;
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

public class PersonalinformationActivity extends MyActivity implements PublicInterfaceView,  FileOperationView {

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


    private PublicInterfaceePresenetr presenetr;
    private FileOperationPresenetr fileOperationPresenetr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_persona_information;
    }



    @Override
    protected void initView() {
        presenetr=new PublicInterfaceePresenetr(this);
        fileOperationPresenetr = new FileOperationPresenetr(this);
    }

    @Override
    protected void initData() {

        // Reads the cached user each time, so a value saved after a successful update shows on the
        // next refresh.
        setheadimg(userBean().getHeadImg());
        nickName.setRightText(userBean().getNickname());
        sex.setRightText(userBean().getSex());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs initData again on every return to this screen, for example after the nickname
        // screen closes.
        initData();
    }

    @OnClick({R.id.head_img, R.id.nick_name, R.id.sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_img:
                List<String> strings = new ArrayList<>();
                strings.add("拍照上传");
                strings.add("本地上传");
                new MenuDialog.Builder(getActivity())
                        .setList(strings)
                        .setListener(new MenuDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, Object o) {
                                // Menu position 0 is the camera and any other position is the
                                // gallery.
                                if(position==0){
                                    // The camera result does not come through a callback. It
                                    // arrives in onActivityResult with request code 200 and is
                                    // cropped with a circular overlay.
                                    PictureSelector.create(getActivity()).openCamera(PictureMimeType.ofImage()).loadImageEngine(
                                            GlideEngine.createGlideEngine()).enableCrop(true)// 是否裁剪
                                            .compress(true)// 是否压缩
                                            .circleDimmedLayer(true).forResult(200);
                                }else {

                                    // 进入相册
                                    PictureSelector.create(getActivity())
                                            .openGallery(PictureMimeType.ofImage())
                                            .compress(true)
                                            .maxSelectNum(1)// 最大图片选择数量
                                            .loadImageEngine(GlideEngine.createGlideEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    // An empty result does nothing. Otherwise the
                                                    // compressed path of the first item is uploaded.
                                                    if(result.size()!=0){
                                                        // 结果回调
                                                        head_img = result.get(0).getCompressPath();
                                                        showLoading();
                                                        fileOperationPresenetr.uploadSingleFileRequest(getActivity(), "file", new File(head_img), ServerUrl.upload, Constant.upload);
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
                        }).show();

                break;
            case R.id.nick_name:
                startActivity(ModifyTheNicknameActivity.class);
                break;
            case R.id.sex:
                List<String> sexstring = new ArrayList<>();
                sexstring.add("男");
                sexstring.add("女");
                new MenuDialog.Builder(getActivity())
                        .setList(sexstring)
                        .setListener(new MenuDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, Object o) {
                                // Stores the picked label for setPublicInterfaceData, then shows
                                // it before the server replies. If the request fails the label
                                // stays shown, but the cached user is not changed.
                                selectedSex = (String) o;
                                sex.setRightText(selectedSex);
                                showLoading();
                                presenetr.getPostTokenRequest(getActivity(), ServerUrl.updateSex, Constant.updateSex);

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).show();
                break;
            default:
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 200:
                    //相机上传
                    head_img = selectList.get(0).getCutPath();
                    showLoading();
                    fileOperationPresenetr.uploadSingleFileRequest(getActivity(), "file", new File(head_img), ServerUrl.upload, Constant.upload);
                    break;
                default:
            }
        }
    }

    /**
     * Loads the image path or URL into headImg as a circle.
     */
    private void setheadimg(String head_img) {
        ImageLoader.with(getActivity())
                .load(head_img)
                .circle()
                .into(headImg);
    }

    /**
     * Shared between the dialogs, the upload callback and the request builder. head_img holds the
     * local path first and then the value the upload returned.
     */
    private String head_img,selectedSex;

    @Override
    public void FileOperationSuccess(Object data, int tag) {
        showComplete();
        head_img = (String) data;
        setheadimg(head_img);
        presenetr.getPostTokenRequest(getActivity(), ServerUrl.updateHeadImg, Constant.updateHeadImg);
    }

    @Override
    public void FileOperationProgress(float progress, int tag) {

    }

    /**
     * Upload errors only clear the loading indicator; no message is shown.
     */
    @Override
    public void FileOperationError(String error, int tag) {
        showComplete();
    }

    /**
     * Every known tag sends userid plus the changed value, and any other tag returns null.
     */
    @Override
    public Map<String, Object> setPublicInterfaceData(int tag) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userid", userBean().getId());
        switch (tag) {
            case Constant.updateHeadImg:
                hashMap.put("head_img", head_img);
                break;
            case Constant.updateSex:
                hashMap.put("sex", selectedSex);
                break;
            default:
                return null;
        }

        return hashMap;
    }

    /**
     * Writes the new value into the cached user and saves it, so initData shows it on later
     * resumes.
     */
    @Override
    public void onPublicInterfaceSuccess(String data, int tag) {
        showComplete();
        UserBean loginBean=userBean();
        switch (tag) {
            case Constant.updateHeadImg:
                loginBean.setHeadImg(head_img);
                SaveUserBean(loginBean);
                break;
            case Constant.updateSex:
                loginBean.setSex(selectedSex);
                SaveUserBean(loginBean);
                break;
            default:
        }
    }

    @Override
    public void onPublicInterfaceError(String error, int tag) {
        showComplete();
        toast(error);
    }
}
