// Stand-in for PictureSelector's option builder. Gallery: the newest image files (up to maxSelectNum) of
// getExternalFilesDir(DIRECTORY_PICTURES). Camera: a plain image file written there. Crop cuts the centre square,
// compress samples images over 100 KB down (by halves, long side under 2560 px); both write into the cache folder.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PictureSelectionModel {

    private static final String KEY_CAMERA = "camera";
    private static final String KEY_MAX_SELECT_NUM = "max_select_num";
    private static final String KEY_COMPRESS = "compress";
    private static final String KEY_CROP = "crop";
    private static final long COMPRESS_IGNORE_SIZE = 100 * 1024;
    private static final int COMPRESS_MAX_SIDE = 1280;

    private final Activity activity;
    private final Bundle options = new Bundle();

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        options.putBoolean(KEY_CAMERA, camera);
        options.putInt(KEY_MAX_SELECT_NUM, camera ? 1 : 9);
    }

    /**
     * The image engine is ignored here; the real builder keeps it to draw thumbnails inside its
     * picker screen.
     */
    public PictureSelectionModel loadImageEngine(ImageEngine imageEngine) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        options.putInt(KEY_MAX_SELECT_NUM, maxSelectNum);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        options.putBoolean(KEY_COMPRESS, compress);
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        options.putBoolean(KEY_CROP, enableCrop);
        return this;
    }

    /** 圆形裁剪框只影响裁剪界面的外观 */
    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    /** 结果交给 activity 的 onActivityResult(requestCode, RESULT_OK, data)，用 PictureSelector.obtainMultipleResult(data) 取出 */
    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(activity, PicturePickActivity.class).putExtras(options), requestCode);
    }

    /** 结果在主线程交给 listener；没有可选的图片时为 onCancel */
    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        // The pick runs at once on the calling thread and no screen is shown, while the real
        // builder opens its picker activity and reports only after the user is done.
        final List<LocalMedia> result = pick(activity, options);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result.isEmpty()) {
                    listener.onCancel();
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    static ArrayList<LocalMedia> pick(Context context, Bundle options) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (options == null || dir == null) {
            return result;
        }
        List<File> files = new ArrayList<>();
        if (options.getBoolean(KEY_CAMERA)) {
            File shot = takePicture(dir);
            if (shot != null) {
                files.add(shot);
            }
        } else {
            files.addAll(galleryImages(dir));
        }
        int max = options.getInt(KEY_MAX_SELECT_NUM);
        for (int i = 0; i < files.size() && i < max; i++) {
            File file = files.get(i);
            LocalMedia media = new LocalMedia(file.getAbsolutePath());
            if (options.getBoolean(KEY_CROP)) {
                media.setCutPath(cropSquare(context, file));
                file = new File(media.getCutPath());
            }
            if (options.getBoolean(KEY_COMPRESS)) {
                media.setCompressPath(compress(context, file));
            }
            result.add(media);
        }
        return result;
    }

    /** 图片文件，最新的在前 */
    private static List<File> galleryImages(File dir) {
        File[] all = dir.listFiles();
        List<File> images = new ArrayList<>();
        if (all == null) {
            return images;
        }
        for (File file : all) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp"))) {
                images.add(file);
            }
        }
        File[] sorted = images.toArray(new File[0]);
        Arrays.sort(sorted, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return Arrays.asList(sorted);
    }

    /** 相机拍照：在相册目录写一张纯色图片 */
    private static File takePicture(File dir) {
        // A fixed 640×480 grey JPEG is written in place of a photo; the real library launches the
        // device camera.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        return write(bitmap, file) ? file : null;
    }

    /** 裁剪出居中的正方形，图片无法解码时用原文件 */
    private static String cropSquare(Context context, File file) {
        Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (source == null || source.getWidth() <= 0 || source.getHeight() <= 0) {
            return file.getAbsolutePath();
        }
        int size = Math.min(source.getWidth(), source.getHeight());
        // The centre square is cut with no cropping screen, whereas the real library lets the user
        // frame the crop in its own crop screen.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        File out = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + "_" + baseName(file) + ".jpg");
        return write(square, out) ? out.getAbsolutePath() : file.getAbsolutePath();
    }

    /** 100 KB 以内不压缩；更大的按 1/2 逐次采样，直到长边小于 2560 */
    private static String compress(Context context, File file) {
        if (file.length() <= COMPRESS_IGNORE_SIZE) {
            return file.getAbsolutePath();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= COMPRESS_MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), decode);
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + baseName(file) + ".jpg");
        return bitmap != null && write(bitmap, out) ? out.getAbsolutePath() : file.getAbsolutePath();
    }

    private static String baseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static boolean write(Bitmap bitmap, File file) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
