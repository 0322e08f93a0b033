/*
 * Lets the user view a resident's appraisal photos in a three-column grid and delete some of them.
 * The first tap on the right title button switches the adapter into delete mode. Later taps send
 * the collected picture indexes, with the id and month, through a confirmation dialog. The delete
 * result arrives as PERFORMANCE_DELETE_DETAIL_OPTION, which on success sets RESULT_OK and closes
 * the screen.
 */
package com.lorvivan.homesigndoctor.activity.home.performance;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.performance.PerformanceShowPictureAdapter;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 *@description:预览/删除
 */

public class PerformanceShowPictureActivity extends BaseActivity implements PerformanceShowPictureAdapter.OnDeleteListener{

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    private PerformanceShowPictureAdapter mAdapter;
    private List<PicUrl> mList;
    private String id;
    /**
     * Original indexes of deleted pictures, in deletion order; they are kept apart from mList
     * because positions shift as items are removed.
     */
    private List<Integer> indexList=new ArrayList<>();
    /**
     * False in view mode; becomes true on the first right-button tap and stays true after that.
     */
    private boolean save;
    private String month;

    @Override
    public int getContentViewId() {
        return R.layout.activity_performance_show_picture;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("APPRAISE_SHOW_PICTURE_ID");
        month=getIntent().getStringExtra("APPRAISE_SHOW_PICTURE_MONTH");
        mList= getIntent().getParcelableArrayListExtra("APPRAISE_SHOW_PICTURE_URL_LIST");
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("预览");
        mAdapter=new PerformanceShowPictureAdapter(this,mList);
        mAdapter.setOnDeleteListener(this);
        mRvSuper.setLayoutManager(new GridLayoutManager(this, 3));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void onEvent(DataEvent event) {
       switch (event.getEventCode()){
           case "SHOW_LOADING":
               showLoading();
               break;
           case "PERFORMANCE_DELETE_DETAIL_OPTION":
               hideLoading();
               if (event.isSuccess()){
                   toast("删除成功！");
                   setResult(RESULT_OK);
                   finish();
               }else{
                   toast(event.getErrMessage());
               }
               break;
           default:

               break;
       }
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                // Once in delete mode, leaving goes through a dialog instead of closing directly.
                if (save){
                    DialogUtil.showQuitUnsubmittedDialog();
                }else{
                    finish();
                }
                break;
            case R.id.ctv_titlebar_right:
                if (save){
                    // With no deletions recorded there is nothing to send, so only a toast is
                    // shown.
                    if (indexList.size()<1){
                        toast("没有改动");
                    }else{
                        DialogUtil.showPerformanceDeleteDialog(id, getIndexs(indexList), month);
                    }
                }else{
                    mTitleBar.setText(mTitleBar.getRightCtv(),"提交");
                    mAdapter.setDelete(true);
                    mAdapter.notifyDataSetChanged();
                }
                // Set after the branch above, so the first tap only enters delete mode and never
                // submits.
                if (!save){
                    save=true;
                }
                break;
            default:

                break;
        }
    }
    /**
     * 拼接要删除的图片index，以逗号分隔
     * @param indexList
     * @return
     */
    private String getIndexs(List<Integer> indexList) {
        // Returns null for a null or empty list; otherwise, for example, [2, 5, 7] becomes "2,5,7"
        // with no trailing comma.
        String indexes=null;
        if (indexList != null&&indexList.size()>=1) {
            StringBuilder builder=new StringBuilder();
            for (int i = 0; i < indexList.size(); i++) {
                if (i!=indexList.size()-1){
                    builder.append(indexList.get(i)+",");
                }else{
                    builder.append(indexList.get(i));
                }
            }
            indexes=builder.toString();
        }
        return indexes;
    }

    @Override
    public void onDelete(int position) {
        // The stored index comes from the PicUrl, not the grid position: with indexes 0, 1, 2,
        // deleting position 0 twice records 0 and then 1.
        indexList.add(mList.get(position).getIndex());
        mList.remove(position);
        mAdapter.notifyDataSetChanged();
    }
}
