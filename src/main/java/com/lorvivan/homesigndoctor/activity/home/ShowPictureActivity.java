/*
 * Shows the image entries held by MainController in a three-column grid. initView reads the list
 * once, wraps it in a ShowPictureAdapter, and attaches a grid layout manager and the adapter to
 * the SuperRecyclerView that the matching ViewBinding class assigns to mRvSuper.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ShowPictureAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.ImgInfo;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.List;

public class ShowPictureActivity extends BaseActivity{

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private ShowPictureAdapter mAdapter;

    private  List<ImgInfo>  mList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_show_picture;
    }

    @Override
    public void initView() {
        // The list is taken from MainController's shared state at this moment, so later changes
        // reach the adapter only through this same list object.
        mList = MainController.getInstance().getDwellerImgUrls();
        mAdapter= new ShowPictureAdapter(this,mList);
        mRvSuper.setLayoutManager(new GridLayoutManager(this,3));
        mRvSuper.setAdapter(mAdapter);
    }
}
