/*
 * Runs a traditional Chinese medicine constitution questionnaire. Question texts from a string
 * array resource become ChoiceItem objects in one shared list, shown one per page in a ViewPager
 * and as a jump grid in a bottom dialog. Answers are read back from each item's select index,
 * where -1 means unanswered. The start button appears only on the last page; it checks that every
 * question is answered, then opens a confirmation dialog that submits through MainController. The
 * outcome arrives later as a SAVE_TCM event, which keeps the returned results and opens
 * TcmGuideActivity.
 */
package com.lorvivan.homesigndoctor.activity.home.tcm;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ChineseIdentityAdapter;
import com.lorvivan.homesigndoctor.adapter.ChineseIdentityRecycleItemAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.ChoiceItem;
import com.lorvivan.homesigndoctor.entity.TcmResultItem;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 中医体质辨识
 */
public class ChineseIdentityActivity extends BaseActivity {
    /**
     * Read from the launching intent; sent with the save request and passed on to the guide
     * screen.
     */
    private String userId;
    private String userName;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.btn_start)
    Button btnStart;
    ChineseIdentityAdapter adapter;
    ChineseIdentityRecycleItemAdapter itemIndicatorAdapter;
    private Dialog mDialog;
    /* 中医体质测试相关 */
    List<ChoiceItem> list = new ArrayList<>();
    /**
     * Question count, cached in initView for the page counter and the last-page test.
     */
    int allCount = 0;
    /**
     * Results of the last successful save; its first item's jlId goes with any later submit from
     * this screen.
     */
    List<TcmResultItem> mTcmResultlistItem = null;
    /*显示确认提交的窗口*/
    private Dialog mConfirmDialog;
    /*题目对应的标识*/
    private String[] indexFlag = {"A", "B", "C", "D", "E", "F", "G"};

    @Override
    public int getContentViewId() {
        return R.layout.activity_chinese_identity;
    }

    @Override
    public void initData() {
        // Keys match the extras that ChineseIdentityInfoActivity puts when it starts this screen.
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        String[] questions = getResources().getStringArray(R.array.tcm_question);
        for (int i = 0; i < questions.length; i++) {
            list.add(new ChoiceItem(questions[i]));
        }

        // Questions 9, 14, 17 and 28 (indices 8, 13, 16, 27) get their own comma-separated answer
        // texts, so the resource array must hold at least 28 entries or these calls throw.
        list.get(8).setAnswers("BMI<24,24≤BMI<25,25≤BMI<26,26≤BMI<28,BMI≥28");
        list.get(13).setAnswers("一年＜2次,一年感冒2-4次,一年感冒5-6次,一年8次以上,几乎每月");
        list.get(16).setAnswers("从来没有,一年1、2次,一年3、4次,一年5、6次,每次遇到上述原因都过敏");
        list.get(27).setAnswers("腹围＜80cm，相当于2.4尺,腹围80-85cm，2.4-2.55尺,腹围86-90cm，2.56-2.7尺,腹围91-105cm，2.71-3.15尺,腹围＞105cm或3.15尺");
    }

    @Override
    public void initView() {
        viewPager.setOffscreenPageLimit(3);
        adapter = new ChineseIdentityAdapter(list);
        adapter.setViewPager(viewPager);
        viewPager.setAdapter(adapter);

        // The counter is 1-based: with 30 questions the first page shows "1/30".
        allCount = list.size();
        tvCount.setText(1 + "/" + allCount);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvCount.setText((position + 1) + "/" + allCount);
                // Only the last position shows the start button; with 30 questions that is
                // position 29, shown as "30/30".
                if (position == (allCount - 1)) {
                    btnStart.setVisibility(View.VISIBLE);
                } else {
                    btnStart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTest();
            }
        });

    }

    @OnClick({R.id.ctv_titlebar_left, R.id.btn_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:    // 返回
                goBack();
                break;
            case R.id.btn_start:            // 开始
                start();
                break;
        }
    }

    /**
     * If any question is answered, the finish dialog is shown with that count instead of closing,
     * so partial answers are not dropped silently.
     */
    private void goBack() {
        int answerCount = getHasAnswerCount();
        if (answerCount > 0) {
            DialogUtil.showTcmFinishDialog(this, answerCount);
        } else {
            finish();
        }
    }

    /**
     * Scans in list order and stops at the first item whose select index is -1, so only the
     * earliest gap is reported.
     */
    private void start() {
        // 检查是否做完
        boolean hasSelecAll = true;
        Integer noSelectIndex = -1;
        for (ChoiceItem choiceItem : list) {
            if (choiceItem.getSelectIndex() == -1) {
                hasSelecAll = false;
                noSelectIndex = list.indexOf(choiceItem);
                break;
            }
        }
        if (!hasSelecAll) {
            ToastUtil.showShort("第" + (noSelectIndex + 1) + "题没有选择");
            // For index 4 the toast reads "第5题没有选择" and the pager scrolls to that page so it can
            // be answered.
            viewPager.setCurrentItem(noSelectIndex, true);
        } else {
            // 全部选完了
            showConfirm();
        }
    }

    /**
     * Builds the jump-grid dialog once and reuses it; later calls only refresh the grid and show
     * it again.
     */
    private void showTest() {
        if (mDialog != null) {
            // Answers may have changed since the dialog was last open, so the indicator grid is
            // redrawn from the shared list.
            itemIndicatorAdapter.notifyDataSetChanged();
            mDialog.show();
        } else {
            mDialog = new Dialog(this, R.style.custom_dialog2);
            mDialog.setCancelable(true);

            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            // The dialog is four fifths of the screen width tall, e.g. width 1080 gives 216 * 4 =
            // 864 pixels.
            int height = (width / 5) * 4;

            //  RecycleView 指示器
            RecyclerView mRecyclerView = new RecyclerView(this);
            mRecyclerView.setFocusable(false);
            mRecyclerView.setVerticalScrollBarEnabled(false);
            // adapter
            itemIndicatorAdapter = new ChineseIdentityRecycleItemAdapter(list);
            // layout manager
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setAdapter(itemIndicatorAdapter);
            itemIndicatorAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    viewPager.setCurrentItem(i, true);
                    // hide rather than dismiss keeps the dialog and its adapter for the next
                    // showTest call.
                    mDialog.hide();
                }
            });

            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setBackgroundColor(Color.WHITE);

            linearLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            mDialog.setContentView(linearLayout);
            mDialog.getWindow().setWindowAnimations(R.style.pickerview_dialogAnim);
            mDialog.show();

            // Bottom gravity, full width and the computed height are applied to the window after
            // show.
            Window window = mDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = height;
            mDialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Any earlier confirmation dialog is dismissed and replaced, so each call builds a fresh one.
     */
    private void showConfirm() {
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }

        mConfirmDialog = new Dialog(this, R.style.custom_dialog2);
        mConfirmDialog.setCancelable(true);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Used to size the dialog to three quarters of the width, e.g. 1080 gives 810 pixels.
        int width = wm.getDefaultDisplay().getWidth();

        View view = LayoutInflater.from(this).inflate(R.layout.submit_chinese_identity_dialog, null);

        Button btnReTry = (Button) view.findViewById(R.id.btn_retry);
        Button btnSubmit = (Button) view.findViewById(R.id.btn_submit);

        btnReTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmDialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提交
                int size = list.size();
                StringBuilder questions = new StringBuilder(); // 题号(1、2、3)
                StringBuilder results = new StringBuilder(); // 答案(A、B、C)
                // Answered questions become parallel strings; select indexes 0, 2, 1 on three
                // questions give "1;2;3" and "A;C;B".
                for (int i = 0; i < size; i++) {
                    ChoiceItem choiceItem = list.get(i);
                    if (choiceItem.getSelectIndex() != -1) {
                        questions.append(((i + 1) + "")).append(""); // i+1代表题号
                        results.append((indexFlag[choiceItem.getSelectIndex()])).append(""); // 答案
                        // The separator is skipped only after the last index, so with every item
                        // answered there is no trailing ";".
                        if (i < (size - 1)) {
                            questions.append(";");
                            results.append(";");
                        }
                    }
                }

                // The loading state stays on until the SAVE_TCM event calls hideLoading.
                showLoading();
                String jlId = "";
                // Until a save succeeds the list is null and an empty jlId is sent.
                if (mTcmResultlistItem != null && mTcmResultlistItem.size() > 0) {
                    jlId = mTcmResultlistItem.get(0).getJlId();
                }
                MainController.getInstance().saveTcm(jlId, userId, questions.toString(), results.toString());
                mConfirmDialog.dismiss();
            }
        });

        mConfirmDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mConfirmDialog.getWindow().setWindowAnimations(R.style.pickerview_dialogAnim);
        mConfirmDialog.show();

        Window window = mConfirmDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width / 4 * 3;
        mConfirmDialog.getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // The reusable jump-grid dialog is dismissed before the activity goes away.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);

        // The save result is matched by event code; both outcomes end the loading state started on
        // submit.
        if ("SAVE_TCM".equals(event.getEventCode())) {
            hideLoading();
            if (event.isSuccess()) {
                // The result is cast to a list of TcmResultItem and passed on as a Serializable
                // extra, so it must be serializable.
                mTcmResultlistItem = (List<TcmResultItem>) event.getResult();
                Intent intent = new Intent(this, TcmGuideActivity.class);
                intent.putExtra("result", (Serializable) mTcmResultlistItem);
                intent.putExtra("userId", userId);
                startActivity(intent);
            } else {
                ToastUtil.showShort(event.getErrMessage());
            }
        }
    }

    /**
     * Counts items with a select index other than -1; goBack uses it to choose between the finish
     * dialog and closing.
     */
    private int getHasAnswerCount() {
        int count = 0;
        for (ChoiceItem item : list) {
            if (item.getSelectIndex() != -1) {
                count++;
            }
        }
        return count;
    }
}
