/*
 * Loads images into ImageViews through Glide: mostly round avatars chosen by a gender code, plus
 * plain local or remote pictures, and it also encodes files as Base64. The URL-based avatar
 * methods share one pattern. With no URL they load a bundled icon picked by gender; with a URL
 * they load the remote image through GlideCircleTransform and fall back to an icon on error. In
 * those methods the code "2" selects the female icon, and any other value, null included, selects
 * the male one. Every method is static, keeps no state, and needs a Context that Glide can bind
 * to.
 */
package com.lorvivan.homesigndoctor.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ChangeDrDoctor;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.fenbetor.library.glide.GlideCircleTransform;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtil {
    /**
     * When url is null or empty, the local icon is loaded without the circle transform. Only the
     * remote path is made round, and it uses the same gender icon as both placeholder and error
     * image.
     */
    public static void setRoundAvatar(Context context, ImageView iv, String url, String sex) {
        if (TextUtils.isEmpty(url)) {
            if ("2".equals(sex)) {
                Glide.with(context).load(R.drawable.icon_women).into(iv);
            } else {
                Glide.with(context).load(R.drawable.icon_man).into(iv);
            }
        } else {
            if ("2".equals(sex)) {
                Glide.with(context).load(url)
                        .placeholder(R.drawable.icon_women)
                        .error(R.drawable.icon_women)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                        .into(iv);
            } else {
                Glide.with(context).load(url)
                        .placeholder(R.drawable.icon_man)
                        .error(R.drawable.icon_man)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                        .into(iv);
            }
        }
    }

    /**
     * An empty URL uses the doctor icons, while with a URL the placeholder and error image are
     * icon_women or icon_man.
     */
    public static void setRoundDoctorAvatar(Context context, ImageView iv, String url, String sex) {
        if (TextUtils.isEmpty(url)) {
            if ("2".equals(sex)) {
                Glide.with(context).load(R.drawable.icon_doctor_female).into(iv);
            } else {
                Glide.with(context).load(R.drawable.icon_doctor_male).into(iv);
            }
        } else {
            if ("2".equals(sex)) {
                Glide.with(context).load(url)
                        .placeholder(R.drawable.icon_women)
                        .error(R.drawable.icon_women)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                        .into(iv);
            } else {
                Glide.with(context).load(url)
                        .placeholder(R.drawable.icon_man)
                        .error(R.drawable.icon_man)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                        .into(iv);
            }
        }
    }

    /**
     * Reads URL and gender from the LoginUser, which must not be null. With a URL only an error
     * image is set, so the view shows no placeholder while loading.
     */
    public static void setRoundDoctorAvatar(Context context, ImageView iv, LoginUser user) {
        if (TextUtils.isEmpty(user.getDrImageUrl())) {
            if ("2".equals(user.getDrGender())) {
                Glide.with(context).load(R.drawable.icon_doctor_female).into(iv);
            } else {
                Glide.with(context).load(R.drawable.icon_doctor_male).into(iv);
            }
        } else {
            if ("2".equals(user.getDrGender())) {
                Glide.with(context).load(user.getDrImageUrl())
                        .error(R.drawable.icon_doctor_female)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                        .into(iv);
            } else {
                Glide.with(context).load(user.getDrImageUrl())
                        .error(R.drawable.icon_doctor_male)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                        .into(iv);
            }
        }
    }

    /*
    * 按性别设置默认圆形头像
    * */
    public static void setRoundDefaultPatientAvatar(Context context, ImageView iv, String sex){
        // Treats either the code "2" or the character 女 as female, and always applies the circle
        // transform to the bundled icon, unlike the empty-URL branches of the other avatar
        // methods.
        if("2".equals(sex) || "女".equals(sex)){
            Glide.with(context)
                    .load(R.drawable.icon_women)
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                    .into(iv);
        }else{
            Glide.with(context)
                    .load(R.drawable.icon_man)
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                    .into(iv);
        }
    }

    /**
     * Follows the setRoundAvatar rules but reads getImgurl and getSex from a non-null Dweller, and
     * sets an error image without a placeholder.
     */
    public static void setRoundPatientAvatar(Context context, ImageView iv, Dweller entity) {
        if (TextUtils.isEmpty(entity.getImgurl())) {
            if ("2".equals(entity.getSex())) {
                Glide.with(context).load(R.drawable.icon_women).into(iv);
            } else {
                Glide.with(context).load(R.drawable.icon_man).into(iv);
            }
        } else {
            if ("2".equals(entity.getSex())) {
                Glide.with(context).load(entity.getImgurl())
                        .error(R.drawable.icon_women)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                        .into(iv);
            } else {
                Glide.with(context).load(entity.getImgurl())
                        .error(R.drawable.icon_man)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                        .into(iv);
            }
        }
    }

    /**
     * Overload for ChangeDrDoctor that reads getImageUrl and getSex; otherwise it behaves like the
     * Dweller overload.
     */
    public static void setRoundPatientAvatar(Context context, ImageView iv, ChangeDrDoctor entity) {
        if (TextUtils.isEmpty(entity.getImageUrl())) {
            if ("2".equals(entity.getSex())) {
                Glide.with(context).load(R.drawable.icon_women).into(iv);
            } else {
                Glide.with(context).load(R.drawable.icon_man).into(iv);
            }
        } else {
            if ("2".equals(entity.getSex())) {
                Glide.with(context).load(entity.getImageUrl())
                        .error(R.drawable.icon_women)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                        .into(iv);
            } else {
                Glide.with(context).load(entity.getImageUrl())
                        .error(R.drawable.icon_man)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                        .into(iv);
            }
        }
    }

    /**
     * 加载图片
     *
     * @param context
     * @param imageView
     * @param path
     */
    public static void loadImage(Context context, ImageView imageView, String path) {
        // path is treated as a local file path, not a URL. thumbnail(0.1f) first shows a copy at a
        // tenth of the size, then the center-cropped full image.
        Uri uri = Uri.fromFile(new File(path));
        Glide.with(context).load(uri)
                .centerCrop().thumbnail(0.1f)
                .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                .error(R.drawable.__picker_ic_broken_image_black_48dp)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param iv
     * @param img_url
     */
    public static void loadImageUrl(Context context, ImageView iv, String img_url) {
        // A null or empty URL skips Glide entirely and sets the empty-state drawable directly.
        if (!TextUtils.isEmpty(img_url)) {
            Glide.with(context).load(img_url)
                    .error(R.drawable.bg_img_empty)
                    .into(iv);
        } else {
            iv.setImageResource(R.drawable.bg_img_empty);
        }
    }

    /**
     * Reads the whole file into memory and returns its Base64 text; Base64.DEFAULT inserts line
     * breaks into the output. Any exception, such as a missing file, yields an empty string.
     */
    public static String toBaseFile(String filename) {
        //先得到文件对象
        File f = new File(filename);
        //然后再得到字节流
        FileInputStream inputFile = null;
        String strFile = "";
        try {
            inputFile = new FileInputStream(f);
            // The buffer size comes from File.length cast to int, and the file is read into it
            // with a single read call.
            byte[] buffer = new byte[(int) f.length()];
            inputFile.read(buffer);
            //关闭输入流
            inputFile.close();
            //开始转码（将得到的字节流转换为base64格式）
            strFile = Base64.encodeToString(buffer, Base64.DEFAULT);
            return strFile;
        } catch (Exception e) {
        } finally {
            // Runs on every path. After the close inside the try, this second close has no effect;
            // when an exception skipped that close, it releases the file here.
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        return strFile;
    }

    /**
     * Same as setRoundDoctorAvatar(LoginUser) but also sets the gender icon as placeholder; the
     * stored URL is passed to Glide unchanged.
     */
    public static void setRoundAvatarAddBaseurl(Context context, ImageView iv, LoginUser loginUser) {
        if (TextUtils.isEmpty(loginUser.getDrImageUrl())) {
            if ("2".equals(loginUser.getDrGender())) {
                Glide.with(context).load(R.drawable.icon_doctor_female).into(iv);
            } else {
                Glide.with(context).load(R.drawable.icon_doctor_male).into(iv);
            }
        } else {
            String url = loginUser.getDrImageUrl();
            if ("2".equals(loginUser.getDrGender())) {
                Glide.with(context).load(url)
                        .error(R.drawable.icon_doctor_female)
                        .placeholder(R.drawable.icon_doctor_female)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                        .into(iv);
            } else {
                Glide.with(context).load(url)
                        .error(R.drawable.icon_doctor_male)
                        .placeholder(R.drawable.icon_doctor_male)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                        .into(iv);
            }
        }
    }
}
