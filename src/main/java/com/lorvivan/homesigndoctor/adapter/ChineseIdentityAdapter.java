/*
 * Builds one pager page per ChoiceItem, numbering its question from 1 and adding one RadioButton
 * per comma-separated answer. Each choice is written back into that same ChoiceItem, so the
 * caller's list holds all answers and a page rebuilt later shows its saved choice again. Moving to
 * the next page only happens when a ViewPager was set and the page is not the last.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ChoiceItem;

import java.util.List;

/**
 * 中医体质辨识：每道题一页，题目下是它的选项（answers 以逗号分隔）。选中一项即记入该题的
 * selectIndex，并翻到下一题。
 */
public class ChineseIdentityAdapter extends PagerAdapter {

    /**
     * The caller's list itself; selectIndex is written into its items, so the caller reads the
     * answers from it.
     */
    private List<ChoiceItem> mList;
    private ViewPager mViewPager;

    public ChineseIdentityAdapter(List<ChoiceItem> list) {
        mList = list;
    }

    /**
     * The pager to advance after an answer; without one the page stays.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_chinese_identity_question, container, false);
        final ChoiceItem item = mList.get(position);
        TextView tvQuestion = (TextView) view.findViewById(R.id.tv_question);
        // Question 3 with label "X" shows as "3、X".
        tvQuestion.setText((position + 1) + "、" + item.getLabel());
        RadioGroup rgAnswer = (RadioGroup) view.findViewById(R.id.rg_answer);
        // "a,b,c" gives three buttons with ids 1, 2 and 3; an empty string still gives one button
        // with empty text.
        String[] answers = item.getAnswers().split(",");
        for (int i = 0; i < answers.length; i++) {
            RadioButton rb = new RadioButton(container.getContext());
            // The id is the answer index plus one, since RadioGroup reserves -1 and 0 is no view id.
            rb.setId(i + 1);
            rb.setText(answers[i]);
            rb.setTextSize(15);
            rb.setPadding(0, 24, 0, 24);
            rgAnswer.addView(rb);
        }
        // -1 means unanswered; a stored index of 2 checks the button with id 3. This runs before
        // the listener is attached, so restoring an answer neither stores it again nor turns the
        // page.
        if (item.getSelectIndex() != -1) {
            rgAnswer.check(item.getSelectIndex() + 1);
        }
        rgAnswer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button id 3 stores index 2, undoing the plus one used when the ids were set.
                item.setSelectIndex(checkedId - 1);
                // On the last page, where position equals getCount() - 1, the answer is stored and
                // the page stays.
                if (mViewPager != null && position < getCount() - 1) {
                    mViewPager.setCurrentItem(position + 1, true);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
