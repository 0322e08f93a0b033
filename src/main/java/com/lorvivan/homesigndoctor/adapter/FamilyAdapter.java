/*
 * Shows each family member with a gender avatar taken from an 18-character ID number and a
 * "name(nickname)" label.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Family;

import java.util.List;

/**
 * 描述：家庭成员列表adapter
 */

public class FamilyAdapter extends BaseQuickAdapter<Family> {

    public FamilyAdapter(List<Family> list) {
        super(R.layout.item_my_family, list);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Family family) {

        String idcard = family.getMfFmIdno();
        // 18位身份证号第17位为性别位，偶数为女
        if (!TextUtils.isEmpty(idcard) && idcard.length() == 18) {
            // The 17th character is read: a digit 4 is even and gives the women icon, a 7 gives
            // the man icon, and a non-digit makes parseInt throw NumberFormatException.
            int sexIndex = Integer.parseInt(idcard.substring(16, 17));
            if (sexIndex % 2 == 0) {//women
                viewHolder.setImageResource(R.id.iv_avatar, R.drawable.icon_women);
            } else {//man
                viewHolder.setImageResource(R.id.iv_avatar, R.drawable.icon_man);
            }
        } else {
            // A missing ID, or one of any length other than 18, gives the man icon.
            viewHolder.setImageResource(R.id.iv_avatar, R.drawable.icon_man);
        }

        // 姓名（昵称）
        viewHolder.setText(R.id.tv_name, String.format("%1$s(%2$s)", family.getMfFmName(), family.getMfFmNickName()));
    }
}
