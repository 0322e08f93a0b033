/*
 * Shows one card per PerformanceData row with a title and three counts: month, year and history. A
 * missing count is shown as "一". Optional label words replace the three captions, and tapping the
 * third count reports the row's type and history value to an optional listener.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.PerformanceData;

import java.util.List;

public class AgreementCountAdapter extends BaseQuickAdapter<PerformanceData> {
    private OnYearNotDoneListener mListener;
    private String[] mWords;    // the figures' words where they are not 应履约, 已履约, 未履约

    public AgreementCountAdapter(List<PerformanceData> data) {
        super(R.layout.item_agreement_count, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final PerformanceData data) {
        // Null and empty both show "一" instead of a blank.
        baseViewHolder.setText(R.id.ctv_count_1, TextUtils.isEmpty(data.getMonth()) ? "一" : data.getMonth());
        baseViewHolder.setText(R.id.ctv_count_2, TextUtils.isEmpty(data.getYear()) ? "一" : data.getYear());
        baseViewHolder.setText(R.id.ctv_count_3, TextUtils.isEmpty(data.getHistory()) ? "一" : data.getHistory());
        baseViewHolder.setText(R.id.tv_title, data.getTitle());
        // When set, at least three words are needed, since indexes 0 to 2 are read; while null,
        // the layout's own captions stay.
        if (mWords != null) {
            baseViewHolder.setText(R.id.tv_word_1, mWords[0]).setText(R.id.tv_word_2, mWords[1]).setText(R.id.tv_word_3, mWords[2]);
        }
        baseViewHolder.setOnClickListener(R.id.ctv_count_3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Passes the raw history string, which may be null or empty.
                    mListener.OnYearNotDone(data.getType(), data.getHistory());
                }
            }
        });
    }

    /**
     * Words map in order to the three captions, for example setWords("a", "b", "c") gives
     * tv_word_1 "a".
     */
    public void setWords(String... words) {
        this.mWords = words;
    }

    /**
     * 年新增的非应履行
     */
    public void setOnYearNotDoneListener(OnYearNotDoneListener listener) {
        this.mListener = listener;
    }

    public interface OnYearNotDoneListener {
        void OnYearNotDone(String type, String history);
    }
}
