/*
 * Picks avatar images for a chat user from the user's type and gender codes. The Context overload
 * loads the image URL with Glide into a circle-cropped view and uses a drawable chosen by type and
 * gender as both placeholder and error image. The other overload hands the URL to Universal Image
 * Loader with display options from JGApplication, chosen the same way. When the user, gender or
 * type is missing, both use a general fallback.
 */
package com.lorvivan.homesigndoctor.jmessage;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.glide.GlideCircleTransform;

import jiguang.chat.application.JGApplication;

public class UserUtil {

    /**
     * 设置用户头像
     */
    public static void setUserAvatar(Context context, ChatInfo userInfo, ImageView imageView) {

        // With no user, gender or type, only the default avatar is drawn and the user's image URL
        // is not loaded at all.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserGender()) || TextUtils.isEmpty(userInfo.getUserType())) {
            Glide.with(context).load(R.drawable.ease_default_avatar).transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).into(imageView);
            return;
        }
        // Dweller icons are the default, and type "2" switches to doctor icons. Gender "2" picks
        // the female icon and any other value the male one; for example type "2" with gender "1"
        // uses icon_doctor_male.
        int idM = R.drawable.icon_dweller_man;
        int idFM = R.drawable.icon_dweller_women;

        if ("2".equals(userInfo.getUserType())) {
            idM = R.drawable.icon_doctor_male;
            idFM = R.drawable.icon_doctor_female;
        }
        if ("2".equals(userInfo.getUserGender())) {
            Glide.with(context).load(userInfo.getUserImageUrl()).placeholder(idFM).error(idFM).transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).into(imageView);
        } else {
            Glide.with(context).load(userInfo.getUserImageUrl()).placeholder(idM).error(idM).transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).into(imageView);
        }
    }

    /**
     * 设置用户头像
     */
    public static void setUserAvatar( ChatInfo userInfo, ImageView imageView) {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserGender()) || TextUtils.isEmpty(userInfo.getUserType())) {
            // With no user a null URL is passed; a user missing gender or type still has its URL
            // loaded, using the general options.
            ImageLoader.getInstance().displayImage(userInfo == null ? null : userInfo.getUserImageUrl(), imageView, JGApplication.getInstance().getOptions());
        }else {
            // Same mapping as the Glide overload: type "2" selects doctor options, gender "2" the
            // female variant.
            if ("2".equals(userInfo.getUserType())) {
                if ("2".equals(userInfo.getUserGender())) {
                    ImageLoader.getInstance().displayImage(userInfo.getUserImageUrl(), imageView, JGApplication.getInstance().getOptionsDoctorFeMale());
                } else {
                    ImageLoader.getInstance().displayImage(userInfo.getUserImageUrl(), imageView, JGApplication.getInstance().getOptionsDoctorMale());
                }
            } else {
                if ("2".equals(userInfo.getUserGender())) {
                    ImageLoader.getInstance().displayImage(userInfo.getUserImageUrl(), imageView, JGApplication.getInstance().getOptionsDwellerFeMale());
                } else {
                    ImageLoader.getInstance().displayImage(userInfo.getUserImageUrl(), imageView, JGApplication.getInstance().getOptionsDwellerMale());
                }
            }
        }
    }
}
