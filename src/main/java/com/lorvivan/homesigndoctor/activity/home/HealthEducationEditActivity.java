/*
 * Form that creates a new health education template, or modifies one passed in as an extra.
 * initData fills the fields from that template and builds the category map from the types extra.
 * Submit validates the input, builds a HealthEducation in distillData, and sends an add or modify
 * request through MainController. The reply in onEvent sets the activity result and closes the
 * screen. Whether the screen adds or modifies is decided by whether mHealthEducation is non-null,
 * and the chosen photo's path waits in mPicList until submit.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.HealthEducation;
import com.lorvivan.homesigndoctor.entity.HealthEducationType;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.Result;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.lorvivan.homesigndoctor.widget.OptionPickerView;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

/**
 * 健康教育  编辑
 */
public class HealthEducationEditActivity extends BaseActivity {

    @BindView(R.id.tv_sjdx)
    TextView mTvHealthEducationType;
    @BindView(R.id.et_title)
    EditText mEdtTitle;
    @BindView(R.id.et_jsnr)
    EditText mEdtContent;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Category map for the picker; categories with an empty value are left out.
     */
    private Map<String, String> mHealthEducationMap = new HashMap<>();
    /**
     * The chosen category, empty until picked or filled in from the template; check rejects an
     * empty key.
     */
    private Result mHealthEducationResult = new Result();
    private HealthEducation mHealthEducation;
    private OptionPicker mOptionPicker;
    /**
     * Paths of the chosen photo, at most one because the picker allows one; also passed back to
     * the picker as the current selection.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_education_edit;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Present only when modifying; null means add mode everywhere below.
        mHealthEducation = (HealthEducation) intent.getSerializableExtra("intent_health_education_item");
        if (mHealthEducation != null) {
            // Pre-selects the template's category so an unchanged category passes check.
            mHealthEducationResult = new Result(mHealthEducation.getType(), mHealthEducation.getTypeName());
            mTvHealthEducationType.setText(mHealthEducation.getTypeName());
            mEdtTitle.setText(mHealthEducation.getTitle());
            mEdtContent.setText(mHealthEducation.getContent());
            if (!TextUtils.isEmpty(mHealthEducation.getImageUrl())) {
                // The existing image is only displayed; mPicList stays empty, so a modify without
                // a new photo sends no image fields.
                ImageUtil.loadImageUrl(this, mIvImage, mHealthEducation.getImageUrl());
            }
        }
        // A missing extra leaves the map empty, and then the category picker never opens.
        ArrayList<HealthEducationType> healthEducationTypes = (ArrayList<HealthEducationType>) intent.getSerializableExtra(
                "intent_health_education_type");
        toMap(healthEducationTypes);
    }

    @Override
    public void initView() {
        if (mHealthEducation != null) {
            mBtnSubmit.setText("修改模板");
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "add_health_education_mould":
                if (event.isSuccess()) {
                    toast("保存成功");
                    // This result makes HealthEducationActivity switch to the "my" tab and reload.
                    setResult(Constant.RESULT_CODE_HEALTH_EDUCATION_ADD, new Intent());
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "modify_health_education_mould":
                if (event.isSuccess()) {
                    toast("修改成功");
                    Intent data = new Intent();
                    data.putExtra("intent_data_health_education", (HealthEducation) event.getResult());
                    // The updated template is returned under the modify result.
                    setResult(Constant.RESULT_CODE_HEALTH_EDUCATION_MODIFY, data);
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    @OnClick({R.id.rl_info, R.id.btn_submit, R.id.iv_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_info:
                // Rebuilt on every tap, unlike on the list screen.
                initTypePicker();
                if (mOptionPicker != null) {
                    mOptionPicker.show();
                }
                break;
            case R.id.btn_submit:
                // Trimmed, so text made only of whitespace fails check.
                String title = mEdtTitle.getText().toString().trim();
                String content = mEdtContent.getText().toString().trim();
                if (check(title, content)) {
                    showLoading();
                    HealthEducation mould = distillData(title, content);
                    if (mHealthEducation == null) {
                        MainController.getInstance().addHealthEducationMould(mould);
                    } else {
                        MainController.getInstance().modifyHealthEducationMould(mould);
                    }
                }
                break;
            case R.id.iv_image:
                // Opens the picker for one photo with the camera enabled and the current choice
                // preselected; the result arrives in onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(mPicList)
                        .start(this);
                break;
        }

    }

    /**
     * In add mode the author fields come from the current user; in modify mode only the template
     * id is carried over. Title, content and category are always taken from the form.
     */
    private HealthEducation distillData(String title, String content) {
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        HealthEducation mould = new HealthEducation();
        if (mHealthEducation == null) {
            mould.setDrId(currentUser.getId());
            mould.setDrName(currentUser.getDrName());
        } else {
            mould.setId(mHealthEducation.getId());
        }
        mould.setTitle(title);
        mould.setContent(content);
        mould.setType(mHealthEducationResult.getKey());
        if (mPicList != null && mPicList.size() > 0) {
            // The image is encoded by ImageUtil.toBaseFile, and its name is the text after the
            // last slash: "/sdcard/DCIM/a.jpg" gives "a.jpg". A path with no slash gives
            // lastIndexOf -1, so substring(0) keeps the whole path.
            mould.setImageUrl(ImageUtil.toBaseFile(mPicList.get(0)));
            int index = mPicList.get(0).lastIndexOf("/");
            mould.setImageName(mPicList.get(0).substring(index + 1));
        }
        return mould;
    }

    /**
     * Checks run in order (category, then title, then content), and only the first failure is
     * toasted. If mHealthEducationResult were null, the category check would be passed over.
     */
    private boolean check(String title, String content) {
        boolean bool = false;
        if (mHealthEducationResult != null && TextUtils.isEmpty(mHealthEducationResult.getKey())) {
            toast("请选择分类");
        } else if (TextUtils.isEmpty(title)) {
            toast("请输入标题");
        } else if (TextUtils.isEmpty(content)) {
            toast("请输入内容");
        } else {
            bool = true;
        }
        return bool;
    }

    private void toMap(ArrayList<HealthEducationType> healthEducationTypes) {
        if (healthEducationTypes != null) {
            for (HealthEducationType healthEducationType : healthEducationTypes) {
                // Skipping empty values means no choosable category has the empty key that check
                // rejects.
                if (!TextUtils.isEmpty(healthEducationType.getValue())) {
                    mHealthEducationMap.put(healthEducationType.getValue(), healthEducationType.getTitle());
                }
            }
        }
    }

    private void initTypePicker() {
        if (mHealthEducationMap != null && !mHealthEducationMap.isEmpty()) {
            OptionPickerView pickerView = new OptionPickerView(this, "分类选择");
            // No selection listener is set here; check reads mHealthEducationResult directly at
            // submit.
            mOptionPicker = pickerView.create(mTvHealthEducationType, mHealthEducationMap, mHealthEducationResult);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts a result under either PhotoPicker's request code or 666.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // Any accepted result replaces the old choice; a result without the photo extra leaves
            // no photo chosen.
            mPicList.clear();
            if (photos != null) {
                mPicList.addAll(photos);
                ImageUtil.loadImage(this, mIvImage, photos.get(0));
            }
        }
    }
}
