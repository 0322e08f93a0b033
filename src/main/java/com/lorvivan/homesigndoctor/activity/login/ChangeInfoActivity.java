/*
 * Shows the signed-in doctor's profile for editing and saves the name, gender, specialty,
 * introduction and an optional new avatar. initData fills the views from MainModel's current user.
 * onClick opens popups or other pages, and the popups lead either into the photo flow or into the
 * selectedSex field. A new avatar goes from camera or album to the system crop screen, then to
 * onActivityResult, which decodes the crop into photoCrop. perfectData later Base64-encodes that
 * bitmap into the record handed to MainController, and onEvent closes the page with RESULT_OK when
 * a change_data event reports success.
 */
package com.lorvivan.homesigndoctor.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.model.MainModel;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.lorvivan.homesigndoctor.widget.BasePopupView;
import com.fenbetor.library.entity.DataEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

/**
 * 修改个人信息页
 */

public class ChangeInfoActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView headIv;
    @BindView(R.id.et_name)
    EditText nameEt;
    @BindView(R.id.tv_sex)
    TextView sexTv;
    @BindView(R.id.tv_tel)
    TextView telTv;
    @BindView(R.id.tv_org)
    TextView orgTv;
    @BindView(R.id.tv_jobtitle)
    TextView jobtitleTv;
    @BindView(R.id.et_good)
    EditText goodEt;
    @BindView(R.id.et_intro)
    EditText introEt;
    @BindView(R.id.rlyt_head)
    RelativeLayout headRlyt;
    @BindView(R.id.rlyt_sex)
    RelativeLayout sexRlyt;

    /**
     * onActivityResult uses these codes to tell which of the three started screens is answering,
     * so each value must stay distinct.
     */
    public static final int REQUESTCODE_PICK = 0;        // 相册选图标记
    public static final int REQUESTCODE_TAKE = 1;        // 相机拍照标记
    public static final int REQUESTCODE_CUTTING = 2;     // 图片裁切标记
    /**
     * Popup currently shown. The popups' own listeners dismiss through this field, so every click
     * that opens a popup assigns it first.
     */
    private BasePopupView popWindow;
    /**
     * Gender code sent on save: "1" for 男 and "2" for 女. initData and the sex popup keep it in
     * step with sexTv.
     */
    private String selectedSex = "1";

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_info;
    }

    @Override
    public void initData() {
        super.initData();
        LoginUser info = MainModel.getInstance().getCurrentUser();
        if(info != null) {
            nameEt.setText(info.getDrName());
            // Any gender other than "1", including null, shows 女. The next line maps it to "2" the
            // same way, so an untouched page saves "2" for that user.
            sexTv.setText("1".equals(info.getDrGender())?"男":"女");
            // 与显示的性别保持一致，避免保存时误改性别
            selectedSex = "1".equals(info.getDrGender()) ? "1" : "2";
            telTv.setText(info.getDrTel());
            ImageUtil.setRoundAvatarAddBaseurl(this, headIv, info);
            orgTv.setText(info.getDrHospName());
            jobtitleTv.setText(info.getDrSelectedTeamWorkType());
            goodEt.setText(info.getDrGood());
            introEt.setText(info.getDrIntro());
        }
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.rlyt_head, R.id.rlyt_sex, R.id.rlyt_tel, R.id.rlyt_pwd, R.id.btn_login_exit})
    public void onClick(View view) {
        // The binding class wires exactly these six ids to this method.
        switch (view.getId()) {
            case R.id.ctv_titlebar_right://保存信息
                perfectData();
                break;

            case R.id.rlyt_head://选择头像
                popWindow = new ChooseHeadPopWindow(this);
                popWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                // The anchor is a freshly inflated copy of the page layout. Bottom gravity with
                // zero offsets places the full-width popup along the bottom edge.
                popWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_change_info, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);
                break;

            case R.id.rlyt_sex://选择性别
                popWindow = new ChooseSexPopWindow(this);
                // Only the sex popup sets the AnimBottom animation style; the head popup shows
                // with its default.
                popWindow.setAnimationStyle(R.style.AnimBottom);
                popWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                popWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_change_info, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);
                break;

            case R.id.rlyt_tel://修改电话
                startActivity(ChangeTelActivity.class);
                break;

            case R.id.rlyt_pwd://修改密码
                startActivity(ChangePwdActivity.class);
                break;

            case R.id.btn_login_exit://退出登录
                loginOut();
                break;
        }
    }

    /**
     * 拍摄照片
     */
    private void chooseTakePhoto() {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to temp.jpg at the external storage root. The
        // REQUESTCODE_TAKE branch of onActivityResult rebuilds the same path, so the two must
        // change together.
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
        startActivityForResult(takeIntent, REQUESTCODE_TAKE);
    }


    /**
     * 头像从相册中选
     */
    private void chooseHeadAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // ACTION_PICK over the external image collection returns the chosen image's content Uri as
        // the result intent's data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUESTCODE_PICK);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Each branch leads to the next step: pick and take both go into startPhotoZoom, whose
        // result comes back under REQUESTCODE_CUTTING.
        switch (requestCode) {
            case REQUESTCODE_PICK:// 直接从相册获取
                try {
                    // If the picker returns no intent, data.getData() throws NullPointerException.
                    // Catching it leaves the page unchanged.
                    startPhotoZoom(data.getData());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;

            case REQUESTCODE_TAKE:// 调用相机拍照所回调的内容
                // A cancelled capture skips cropping.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                try {
                    File temp = new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
                    startPhotoZoom(Uri.fromFile(temp));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;

            case REQUESTCODE_CUTTING:// 取得裁剪后的图片
                if (data != null) {
                    InputStream in = null;
                    try {
                        in = getContentResolver().openInputStream(mUritempFile);
                        Bitmap photo = BitmapFactory.decodeStream(in);
                        // perfectData uploads photoCrop. If decodeStream cannot decode the file it
                        // returns null, and no avatar is sent on save.
                        photoCrop = photo;
                        Drawable drawable = new BitmapDrawable(getResources(), photoCrop);
                        headIv.setImageDrawable(drawable);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        // The stream is closed whether or not decoding succeeded.
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }else {
                    Log.e("ffl", "onActivityResult: -------------intent为null------------" );
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Location of the cropped output. startPhotoZoom sets it before the crop screen starts, and
     * the REQUESTCODE_CUTTING branch reads it back.
     */
    private Uri mUritempFile;
    /**
     * Last cropped avatar, null until a crop decodes. Whether it is null decides whether
     * perfectData sends an image.
     */
    private Bitmap photoCrop;

    public void startPhotoZoom(Uri uri) {

        // Asks a crop activity for a 1:1 region with a 600 by 600 JPEG output written to small.jpg
        // at the external storage root.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        // The path is stored in mUritempFile before the crop starts, because the result branch
        // needs it to find the output.
        mUritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + "small.jpg");
        intent.putExtra("output", mUritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUESTCODE_CUTTING);
    }

    Uri uritempFile;

    /**
     * 通过Uri查询文件路径
     *
     * @param uri
     * @param context
     * @return 文件路径，查询不到时为null
     */
    public static String getFilePathFromContentUri(Uri uri, Context context) {
        // Reads the DATA column from the first row the resolver returns for the Uri. A null cursor
        // or an empty result leaves filePath null. The cursor is closed whether or not a row was
        // found.
        String filePath = null;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};

        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                filePath = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return filePath;
    }


    /**
     * 保存信息
     */
    private void perfectData() {
        // The fresh record carries only the current user's id and the fields set below, so
        // telephone, organisation and job title are not set in this save.
        LoginUser oInfo = new LoginUser();
        oInfo.setId(MainModel.getInstance().getCurrentUser().getId());

        // The avatar is sent only when a crop decoded while this activity instance was alive.
        if(photoCrop != null){
            oInfo.setDrImageUrl(""+Bitmap2StrByBase64(photoCrop));
        }

        // The image name is the current time in milliseconds as a string, so each save produces a
        // new name even when no image is sent.
        oInfo.setDrImageName(""+new Date().getTime());
        // String concatenation turns each Editable into its text.
        oInfo.setDrName(""+nameEt.getText());
        oInfo.setDrGender(""+selectedSex);
        oInfo.setDrIntro(""+introEt.getText());
        oInfo.setDrGood(""+goodEt.getText());

        // onEvent's change_data branch is where the page reacts to a save result.
        MainController.getInstance().changeData(oInfo);
    }

    /**
     * 选择头像的窗体
     */
    public class ChooseHeadPopWindow extends BasePopupView {
        @BindView(R.id.tv_system)
        TextView systemTv;
        @BindView(R.id.tv_album)
        TextView albumTv;
        @BindView(R.id.tv_cancle)
        TextView cancleTv;

        /**
         * Inflates choose_head_view through BasePopupView and binds its rows at once, so the
         * listeners exist before the popup is shown.
         */
        public ChooseHeadPopWindow(Activity context) {
            super(context, R.layout.choose_head_view);
            initView(getContentView());
        }

        private void initView(View v) {
            ButterKnife.bind(this, v);
            // Camera and album each start an activity for a result and then close the popup;
            // cancel only closes it.
            systemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseTakePhoto();
                    popWindow.dismiss();
                }
            });

            albumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseHeadAlbum();
                    popWindow.dismiss();
                }
            });

            cancleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popWindow.dismiss();
                }
            });
        }
    }

    /**
     * 选择性别的窗体
     */
    public class ChooseSexPopWindow extends BasePopupView {
        @BindView(R.id.tv_system)
        TextView systemTv;
        @BindView(R.id.tv_album)
        TextView albumTv;
        @BindView(R.id.tv_cancle)
        TextView cancleTv;

        public ChooseSexPopWindow(Activity context) {
            // Reuses the head popup's layout. initView relabels its first two rows as 男 and 女, and
            // the third row only dismisses.
            super(context, R.layout.choose_head_view);
            initView(getContentView());
        }

        private void initView(View v) {
            ButterKnife.bind(this, v);
            systemTv.setText("男");
            albumTv.setText("女");

            systemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label and selectedSex change together, so what the page shows is what
                    // perfectData sends.
                    sexTv.setText("男");
                    selectedSex = "1";
                    popWindow.dismiss();
                }
            });

            albumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sexTv.setText("女");
                    selectedSex = "2";
                    popWindow.dismiss();
                }
            });

            cancleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        // Only change_data is handled, and other codes have no effect. hideLoading runs after
        // either outcome.
        switch (event.getEventCode()){
            case "change_data"://修改个人信息
                if(event.isSuccess()){
                    toast("修改个人信息成功");
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                }else {
                    toast(event.getErrMessage());
                }
                hideLoading();
        }
    }

    /*
 * 获取本机分辨率
 */
    public static Point getDisplayPoint(Context ctx) {
        // Width and height in pixels come from the current display metrics, for example x=1080 and
        // y=1920 on a screen of that size.
        Point point = new Point();
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        point.x = dm.widthPixels;
        point.y = dm.heightPixels;
        return point;
    }


    /*
   * Bitmap转换成String，通过Base64编码
   */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 40 JPEG trades image detail for a shorter string. Base64.DEFAULT wraps the
        // output with line breaks, and a bitmap that fails to compress yields an empty string.
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

}
