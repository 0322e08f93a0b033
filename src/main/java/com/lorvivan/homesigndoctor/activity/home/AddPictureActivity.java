/*
 * Lets the user build a grid of up to MAX_SIZE pictures, seeded from and saved back to the
 * MainController singleton. The adapter shows mList. Picked pictures have item type 0 and a path,
 * and a trailing add tile has item type 1 and no path. The tile is kept only while fewer than
 * MAX_SIZE pictures are held. Tapping the tile asks for the camera permission and opens the photo
 * picker for the free slots; onActivityResult merges the returned paths through currentList, and
 * changeAndNotifyData rebuilds mList from it. The title-bar action stores the pictures without the
 * tile and finishes with RESULT_OK.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.AddPictureAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.PictureInfo;
import com.fenbetor.library.util.PermissionUtil;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class AddPictureActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener, AddPictureAdapter.OnDeleteListener {
    /**
     * Cap on pictures only; the add tile is not counted, so eight pictures plus the tile and nine
     * pictures alone are both full lists.
     */
    private static final int MAX_SIZE = 9;

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private AddPictureAdapter mAdapter;
    private List<PictureInfo> mList=new ArrayList<>();
    /**
     * Scratch list for a merge: the pictures already held plus the newly picked ones, before the
     * MAX_SIZE cut.
     */
    private List<PictureInfo> currentList=new ArrayList<>();

    private PictureInfo info;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_picture;
    }

    @Override
    public void initView() {
        mAdapter=new AddPictureAdapter(this,mList);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mAdapter.setOnDeleteListener(this);
        mRvSuper.setLayoutManager(new GridLayoutManager(this,3));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        List<PictureInfo> tempList= MainController.getInstance().getAddedPictureList();
        if(tempList!=null&&tempList.size()>0){
            mList.addAll(tempList);
            // A saved set below MAX_SIZE gets the tile appended; a full set gets none, so no pick
            // can be started.
            if(mList.size()<MAX_SIZE){
                PictureInfo item=new PictureInfo(null,1);
                mList.add(item);
            }
        }
        else {
            // With nothing saved, the grid starts as the tile alone.
            PictureInfo item=new PictureInfo(null,1);
            mList.add(item);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        info=mList.get(position);
        if(info.getItemType()==1) {
            // mList includes the tile here, so subtracting its size and adding one gives the free
            // slots: three pictures plus the tile is size 4, and 9 - 4 + 1 = 6 more may be picked.
            int count = MAX_SIZE - mList.size() + 1;
            PermissionUtil.requestPermission(this,
                    new String[]{Manifest.permission.CAMERA},
                    new PermissionUtil.PermissionAction() {
                        @Override
                        public void onGranted() {
                            // Capping the picker at the free slots keeps the merged list from
                            // passing MAX_SIZE pictures.
                            PhotoPicker.builder()
                                    .setPhotoCount(count)
                                    .setShowCamera(true)
                                    .setPreviewEnabled(false)
                                    .start(AddPictureActivity.this);
                        }

                        @Override
                        public void onDenied() {
                            toast("请在应用管理中打开“相机”访问权限！");
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are taken under the picker's request code or under 666.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // A missing intent or extra leaves the grid as it was.
            if(photos!=null) {
                currentList.clear();
                // Drops the last entry, the add tile, which is present because picking only starts
                // from a tap on it.
                currentList.addAll(mList.subList(0,mList.size()-1));

                for (String path : photos) {
                    currentList.add(new PictureInfo(path,0));
                }

                changeAndNotifyData();
            }
        }
    }

    /**
     * 改变list，并刷新数据
     */
    private void changeAndNotifyData() {
        if(currentList!=null&&currentList.size()!=0){
            mList.clear();
            // At MAX_SIZE or more items, the list is cut to the first MAX_SIZE and has no tile, so
            // no further picks can start.
            if(currentList.size()<MAX_SIZE){
                mList.addAll(currentList);
                PictureInfo item=new PictureInfo(null,1);
                mList.add(item);
            }else{
                mList.addAll(currentList.subList(0,MAX_SIZE));
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDelete(int position) {
        mList.remove(position);
        // After a removal the list is below MAX_SIZE pictures, so a tile is appended unless the
        // last entry already is one.
        if (mList.get(mList.size() - 1).getItemType() != 1) {
            PictureInfo item = new PictureInfo(null, 1);
            mList.add(item);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                if(mList!=null&&mList.size()>0) {
                    List<PictureInfo> tempList = new ArrayList<>();
                    // Only pictures are saved: when the last entry is the tile it is left out.
                    if (mList.get(mList.size() - 1).getItemType() != 1) {
                        tempList.addAll(mList);
                    } else {
                        tempList.addAll(mList.subList(0, mList.size() - 1));
                    }
                    MainController.getInstance().setAddedPictureList(tempList);
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(RESULT_OK);
    }
}
