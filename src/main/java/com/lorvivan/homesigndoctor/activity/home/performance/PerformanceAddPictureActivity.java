/*
 * Lets the user photograph or pick up to nine pictures, shows them in a three-column grid and
 * submits them for an assessment. mList backs the adapter and holds the photos, followed by an
 * "add" placeholder (item type 1) whenever fewer than nine are held. Tapping the placeholder asks
 * for camera permission and opens PhotoPicker. The picked paths come back through onActivityResult
 * and are merged into mList via currentList and changeAndNotifyData. The right title button sends
 * the photos through MainController, and onEvent handles the reply.
 */
package com.lorvivan.homesigndoctor.activity.home.performance;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.AppCompatCheckedTextView;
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
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.PermissionUtil;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class PerformanceAddPictureActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener,
        AddPictureAdapter.OnDeleteListener{

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Adapter's backing list: photo items (type 0) in order, then an optional trailing placeholder
     * (type 1); the adapter reads it directly, so every change ends with notifyDataSetChanged.
     */
    private List<PictureInfo> mList = new ArrayList<>();
    private PictureInfo info;
    /**
     * Scratch list: existing photos plus newly picked ones, before the nine-item cap is applied.
     */
    private List<PictureInfo> currentList = new ArrayList<>();
    private AddPictureAdapter mAdapter;
    /**
     * Set once the first picker result arrives and never cleared here; submitting is refused until
     * it is true.
     */
    private boolean addPic;
    private static final int MAX_SIZE = 9;

    private String contentCode,assessId,signId,attachmentFileNames,attachmentFiles;

    /**
     * mList without the placeholder; filled by fillTempList for submitting and for cache cleanup.
     */
    private List<PictureInfo> tempList = new ArrayList<>();
    private AppCompatCheckedTextView mRightCtv;
    @Override
    public int getContentViewId() {
        return R.layout.activity_add_picture;
    }

    @Override
    public void initData() {
        contentCode = getIntent().getStringExtra("APPRAISE_ADD_PICTURE_CONTENT_CODE");
        assessId = getIntent().getStringExtra("APPRAISE_ADD_PICTURE_ASSESS_ID");
        signId = getIntent().getStringExtra("APPRAISE_ADD_PICTURE_SIGN_ID");
        // Seeds the grid with just the placeholder, so the first tile is "add".
        PictureInfo item = new PictureInfo(null, 1);
        mList.add(item);
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("上传");
        mTitleBar.setText(mTitleBar.getRightCtv(), "提交");
        mAdapter = new AddPictureAdapter(this, mList);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mAdapter.setOnDeleteListener(this);
        // Three columns, so nine photos fill three rows.
        mRvSuper.setLayoutManager(new GridLayoutManager(this,3));
        mRvSuper.setAdapter(mAdapter);

        mRightCtv = mTitleBar.getRightCtv();
    }

    @Override
    public void onItemClick(View view, final int position) {
        info = mList.get(position);
        if (info.getItemType() == 1) {
            //点击添加图片
            final int count = MAX_SIZE - mList.size() + 1;
            PermissionUtil.requestPermission(this, new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionAction() {
                @Override
                public void onGranted() {
                    PhotoPicker.builder()
                            .setPhotoCount(count)
                            .setShowCamera(true)
                            .setPreviewEnabled(true)
                            .start(PerformanceAddPictureActivity.this);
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
        // 拍照或选择照片之后的回调
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }

            if (photos != null) {
                currentList.clear();
                // Keeps the existing photos and drops the last element, the placeholder that was
                // tapped to open the picker.
                currentList.addAll(mList.subList(0, mList.size() - 1));
                for (int i = 0; i < photos.size(); i++) {
                    String path = photos.get(i);
                    currentList.add(new PictureInfo(path, 0));
                }

                if (!addPic) {
                    addPic = true;
                }
                changeAndNotifyData();
            }
        }
    }

    /**
     * An empty currentList leaves mList untouched rather than clearing the grid.
     */
    private void changeAndNotifyData() {
        if (currentList == null || currentList.size() == 0) {
            return;
        }
        mList.clear();
        // Below the cap the placeholder is appended; otherwise the list is cut to nine with no
        // placeholder. E.g. 7 existing + 4 new = 11 gives the first 9 and no add tile.
        if (currentList.size() < MAX_SIZE) {
            mList.addAll(currentList);
            PictureInfo item = new PictureInfo(null, 1);
            mList.add(item);
        } else {
            mList.addAll(currentList.subList(0, MAX_SIZE));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(int position) {
        mList.remove(position);
        // If the list was full (nine photos, no placeholder), the last item is now a photo, so the
        // placeholder is restored: 9 photos, delete one, gives 8 + add tile.
        if (mList.get(mList.size() - 1).getItemType() != 1) {
            PictureInfo item = new PictureInfo(null, 1);
            mList.add(item);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()){
            case "PERFORMANCE_SAVE_ASSESSMENT"://保存上传图片组
                // Balances showLoading from the submit branch of onClick.
                hideLoading();
                if(event.isSuccess()){
                    toast("上传成功！");
                    setResult(RESULT_OK);
                    finish();
                }else{
                    toast(event.getErrMessage());
                    // Re-enables submit so the user can retry after a failed save.
                    mRightCtv.setEnabled(true);
                }
                break;
        }
    }

    @OnClick({R.id.ctv_titlebar_left_second, R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left_second:
                //转到文件目录选择图片
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, 1004);
                break;
            case R.id.ctv_titlebar_right:
                if (!addPic) {
                    toast("请拍照或选择图片上传！");
                    return;
                } else {
                    // Disabled to stop repeat submits; it is enabled again only if the save fails
                    // or the list holds no photo (the "add" placeholder comes first then).
                    mRightCtv.setEnabled(false);
                    // A placeholder in first position means no photo is held, e.g. after every
                    // photo was deleted, even though addPic stays true.
                    if (mList == null || mList.get(0).getItemType() == 1) {
                        mRightCtv.setEnabled(true);
                        return;
                    } else {
                        showLoading();
                        fillTempList();
                        // Joins the file names, without directories, with commas: paths /x/a.jpg
                        // and /y/b.jpg give "a.jpg,b.jpg". The list itself is passed too, so the
                        // files can be sent.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0, size = tempList.size(); i < size; i++) {
                            File file = new File(tempList.get(i).getPath());
                            if (i != tempList.size() - 1) {
                                sb.append(file.getName() + ",");
                            } else {
                                sb.append(file.getName());
                            }
                        }
                        //提交上传的图片
                        MainController.getInstance().saveAssessment(contentCode, assessId, signId, sb.toString(), tempList);
                    }
                }
        }
    }

    /**
     * Copies mList into tempList, leaving out the trailing placeholder when present, so that only
     * photo items remain.
     */
    private void fillTempList() {
        tempList.clear();

        if(mList.get(mList.size()-1).getItemType()!=1){
            tempList.addAll(mList);
        }else {
            tempList.addAll(mList.subList(0,mList.size()-1));
        }
    }

    @Override
    protected void onDestroy() {
        // Deletes from disk the listed photo files that lie in the app's cache when the screen
        // closes, whether or not it was submitted; the user's own gallery files stay.
        fillTempList();
        if(tempList!=null){
            for(PictureInfo pictureInfo : tempList){
                File file = new File(pictureInfo.getPath());
                // The separator is appended so that only files inside the cache directory match; a
                // sibling path such as ".../cache2/x.jpg" shares the prefix ".../cache" but not
                // ".../cache/".
                if(file.exists() && file.isFile() && file.getAbsolutePath().startsWith(getCacheDir().getAbsolutePath() + File.separator)){
                    file.delete();
                }
            }
        }

        super.onDestroy();
    }
}
