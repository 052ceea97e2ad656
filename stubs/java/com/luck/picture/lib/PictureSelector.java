// Stand-in for PictureSelector's entry point: the picker is the app's external Pictures folder (gallery) and a
// plain image file written there (camera); see PictureSelectionModel.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    /** 结果 Intent 中选中图片列表的键 */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, true);
    }

    /** forResult(requestCode) 返回的选中图片，没有时为空列表 */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null
                : data.<LocalMedia>getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<LocalMedia>() : result;
    }
}
