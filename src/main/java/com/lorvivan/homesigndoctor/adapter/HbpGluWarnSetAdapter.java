/*
 * Lists HbpGluWarnSetPeople items in item_hbpglu_warn_people rows. The name is suffixed with 高血压
 * when disType is 201 and with 糖尿病 for any other value, including null. The warning span reads
 * 连续N天, with N falling back to 7 when dayNum is empty or null. Taps on that span go to the
 * optional setPersonSignListener with the row position and item.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.HbpGluWarnSetPeople;

import java.util.List;

public class HbpGluWarnSetAdapter extends BaseQuickAdapter<HbpGluWarnSetPeople> {

    private setPersonSignListener mListener;

    public HbpGluWarnSetAdapter(List<HbpGluWarnSetPeople> data) {
        super(R.layout.item_hbpglu_warn_people, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HbpGluWarnSetPeople item) {
        // 姓名
        baseViewHolder.setText(R.id.tv_name, item.getUserName()+"("+("201".equals(item.getDisType()) ? "高血压" : "糖尿病")+")");
        // 异常日数
        baseViewHolder.setText(R.id.tv_warn_day, "连续"+(TextUtils.isEmpty(item.getDayNum()) ? "7" : item.getDayNum())+"天");
        // 设置监听
        baseViewHolder.setOnClickListener(R.id.tv_warn_day, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so taps before a listener is set are ignored. The position
                // is also read then, so it reflects any shift since binding.
                if (mListener!=null){
                    mListener.setPersonSign(baseViewHolder.getAdapterPosition(),item);
                }
            }
        });
    }

    //点击设置监听，并传递当前adapter的position，和对应的条目
    public interface setPersonSignListener{
        void setPersonSign(int position, HbpGluWarnSetPeople item);
    }

   public void setPersonSignListener(setPersonSignListener listener){
        mListener = listener;
   }
}
