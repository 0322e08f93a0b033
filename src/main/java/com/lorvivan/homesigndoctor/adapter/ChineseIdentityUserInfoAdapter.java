/*
 * Fills a WBaseAdapter row for a TcmPeople person with avatar, name, sex and age. Views are found
 * through a Holder of child views. With no image path, the avatar is a local gender icon.
 * Otherwise it is a server image cropped to a circle, with the gender icon used if loading fails.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.lorvivan.homesigndoctor.constant.Url;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.TcmPeople;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.fenbetor.library.glide.GlideCircleTransform;

import java.util.List;

public class ChineseIdentityUserInfoAdapter extends WBaseAdapter {

    public ChineseIdentityUserInfoAdapter(Context context, List<TcmPeople> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public View convert(View view, Object obj,int po) {
        Holder holder;
        // A Holder is built from the row's children when the view carries no tag; a tagged view's
        // Holder is reused.
        if (view.getTag() == null) {
            holder = new Holder();
            holder.ivHead = view.findViewById(R.id.iv_head);
            holder.tvName = view.findViewById(R.id.tv_name);
            holder.tvSex = view.findViewById(R.id.tv_sex);
            holder.tvAge = view.findViewById(R.id.tv_age);
        }else {
            holder = (Holder) view.getTag();
        }

        // The person is looked up by position po rather than taken from obj.
        TcmPeople tcmPeople = (TcmPeople) getItem(po);
        if (TextUtils.isEmpty(tcmPeople.getImageUrl())){
            // Gender "2" selects the female icon; any other value, including null, selects the
            // male icon.
            if ("2".equals(tcmPeople.getGender())){
                Glide.with(context).load(R.drawable.icon_women).into(holder.ivHead);
            }else {
                Glide.with(context).load(R.drawable.icon_man).into(holder.ivHead);
            }
        }else {
            if ("2".equals(tcmPeople.getGender())){
                // The stored path is appended to Url.BASE_URL after each backslash becomes "//";
                // "a\b.png" loads as BASE_URL + "a//b.png".
                Glide.with(context).load(Url.BASE_URL + tcmPeople.getImageUrl().replace("\\", "//"))
                        .error(R.drawable.icon_women).transform(new GlideCircleTransform(context)).into(holder.ivHead);
            }else {
                Glide.with(context).load(Url.BASE_URL + tcmPeople.getImageUrl().replace("\\", "//"))
                        .error(R.drawable.icon_man).transform(new GlideCircleTransform(context)).into(holder.ivHead);
            }
        }
        holder.tvName.setText(TextUtils.isEmpty(tcmPeople.getName()) ? "" : tcmPeople.getName());
        holder.tvSex.setText(AppUtil.getSexCh(tcmPeople.getGender()));
        // An empty or null age shows blank; otherwise the value is followed by 岁, so "30" shows
        // "30岁".
        holder.tvAge.setText(TextUtils.isEmpty(tcmPeople.getAge()) ? "" : tcmPeople.getAge() + "岁");
        return view;
    }

    /**
     * Caches the four child views of a row so convert can skip lookups.
     */
    class Holder{
        ImageView ivHead;
        TextView tvName;
        TextView tvSex;
        TextView tvAge;
    }
}
