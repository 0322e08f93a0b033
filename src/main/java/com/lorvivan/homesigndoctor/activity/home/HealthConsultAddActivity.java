/*
 * Form for creating a health consult whose type comes from the intent: "0" targets a chosen family
 * doctor, and any other value is a public consult with no doctor. getData asks MainController for
 * the doctor list, and the "get_doctor_list" event fills mDoctorMap, which the doctor picker is
 * built from. On submit, check validates the form, then a Consult is sent and the
 * "add_health_consult" event either reports the error or broadcasts success and finishes. mPicList
 * is shared by the image grid and the photo picker and holds at most one real path; an empty
 * string serves as a placeholder entry.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ImageAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Consult;
import com.lorvivan.homesigndoctor.entity.Doctor;
import com.lorvivan.homesigndoctor.entity.Result;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.lorvivan.homesigndoctor.widget.OptionPickerView;
import com.lorvivan.homesigndoctor.widget.SpaceItemDecoration;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.EventBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

/**
 * desc：健康咨询添加页
 */
@Deprecated
public class HealthConsultAddActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.fl_consult_doctor)
    FrameLayout mFlConsultDoctor;
    @BindView(R.id.tv_consult_type)
    TextView mTvConsultType;
    @BindView(R.id.tv_consult_doctor)
    TextView mTvConsultDoctor;
    @BindView(R.id.edt_content)
    EditText mEdtContent;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Starts with one empty-string placeholder (added in initData); that entry is skipped on
     * submit and stripped before opening the picker.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private ImageAdapter mImageAdapter;
    /**
     * Set only when the doctor row is tapped while mDoctorMap is empty, so a failed list load is
     * then toasted instead of ignored; it is never reset.
     */
    private boolean mIsEmptyDoctor;
    private Map<String, String> mDoctorMap = new HashMap<>();
    private OptionPicker mDoctorOptionPicker;
    /**
     * Filled by the picker with the chosen doctor; its key is the doctor id sent as the consult
     * target and checked before submit.
     */
    private Result mDoctorResult = new Result();
    private String mConsultType;                //0家庭医生咨询 1公共资源咨询

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_consult_add;
    }

    @Override
    public void initData() {
        mPicList.add("");
        mConsultType = getIntent().getStringExtra("intent_health_consult_type");
    }

    @Override
    public void initView() {
        mImageAdapter = new ImageAdapter(mPicList);
        mImageAdapter.setOnRecyclerViewItemClickListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
        mRecyclerView.setAdapter(mImageAdapter);
        // Any value other than "0", including a missing extra, is shown as public and hides the
        // doctor row.
        mTvConsultType.setText("0".equals(mConsultType) ? "家庭医生" : "公共咨询");
        //如果是公共资源则不显示指定医生
        mFlConsultDoctor.setVisibility("0".equals(mConsultType) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getData() {
        // The matching hideLoading happens in the "get_doctor_list" branch of onEvent, whether the
        // request succeeds or fails.
        showLoading();
        MainController.getInstance().getDoctorList();
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.fl_consult_doctor})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_titlebar_right:
                submit();
                break;
            case R.id.fl_consult_doctor:
                initDoctorPicker();
                // The picker is null if the first tap found no doctors; that tap only re-requests
                // the list, and the user must tap again once it arrives.
                if (mDoctorOptionPicker != null) {
                    mDoctorOptionPicker.show();
                }
                break;
        }
    }

    private void submit() {
        String content = mEdtContent.getText().toString().trim();
        if (check(content)) {
            showLoading();
            String userId = MainController.getInstance().getCurrentUser().getId();
            Consult consult = new Consult();
            consult.setCreateId(userId);
            consult.setContent(content);
            consult.setTitle("");
            // For example, if mConsultType is null the consult goes out as type "1" with an empty
            // target id.
            if ("0".equals(mConsultType)) {
                consult.setToUserId(mDoctorResult.getKey());
                consult.setType("0");
            } else {
                consult.setToUserId("");
                consult.setType("1");
            }
            // Only the first entry is uploaded, and the empty placeholder is skipped. For
            // "/sdcard/DCIM/a.jpg", lastIndexOf returns 12 and the file name becomes "a.jpg"; a
            // path with no slash gives -1, so the whole string is used.
            if (mPicList != null && mPicList.size() > 0 && !mPicList.get(0).isEmpty()) {
                consult.setFileUrl(ImageUtil.toBaseFile(mPicList.get(0)));
                int index = mPicList.get(0).lastIndexOf("/");
                consult.setFileName(mPicList.get(0).substring(index + 1));
            }
            MainController.getInstance().addHealthConsult(consult);
        }
    }

    private boolean check(String content) {
        boolean isOk = false;
        // The doctor check runs first, so a family-doctor consult with no doctor chosen reports
        // that before an empty content field.
        if ("0".equals(mConsultType) && TextUtils.isEmpty(mDoctorResult.getKey())) {
            toast("请选择医生");
        } else if (TextUtils.isEmpty(content)) {
            toast("请输入咨询内容");
        } else {
            isOk = true;
        }
        return isOk;
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_doctor_list":
                if (event.isSuccess()) {
                    // Entries are keyed by drId, so a repeated id keeps the last name received.
                    toMap((List<Doctor>) event.getResult());
                } else {
                    if (mIsEmptyDoctor) {
                        toast(event.getErrMessage());
                    }
                }
                hideLoading();
                break;
            case "add_health_consult":
                if (event.isSuccess()) {
                    toast("保存成功");
                    // The event name depends on the consult type, letting listeners tell
                    // family-doctor and public additions apart.
                    EventBusUtil.sendEvent("0".equals(mConsultType) ? "add_consult_home_doctor_success" : "add_consult_public_success");
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void toMap(List<Doctor> result) {
        if (result != null && result.size() > 0) {
            for (Doctor doctor : result) {
                mDoctorMap.put(doctor.getDrId(), doctor.getDrName());
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // 去掉末尾的空占位项再打开图片选择
        int lastPosition = mPicList.size() - 1;
        // Removes the placeholder so the picker's preselection holds only real paths;
        // setPhotoCount(1) below limits the selection to one photo.
        if (lastPosition >= 0 && mPicList.get(lastPosition).isEmpty()) {
            mPicList.remove(lastPosition);
        }
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setPreviewEnabled(false)
                .setSelected(mPicList)
                .start(this);
    }

    private void initDoctorPicker() {
        if (mDoctorMap != null && !mDoctorMap.isEmpty()) {
            OptionPickerView doctorPickerView = new OptionPickerView(this, "医生选择");
            mDoctorOptionPicker = doctorPickerView.create(mTvConsultDoctor, mDoctorMap, mDoctorResult);
        } else {
            mIsEmptyDoctor = true;
            getData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker.REQUEST_CODE/666: 图片选择与预览的请求码
        if (resultCode == RESULT_OK &&
                (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // The whole list is replaced by the returned selection, so after this it holds only
            // picked paths.
            mPicList.clear();
            if (photos != null) {
                mPicList.addAll(photos);
            }
            mImageAdapter.notifyDataSetChanged();
        }
    }
}
