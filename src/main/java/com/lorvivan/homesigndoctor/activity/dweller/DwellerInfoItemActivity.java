/*
 * Displays one resident's profile and launches that resident's related screens. getData asks
 * MainController to load the resident, and the reply comes back through onEvent as
 * "get_dweller_by_id". notifyHasData then stores it in mDweller, and fillData paints the header,
 * badges and service summary. Click handlers and the indicator menu (onItemClick) read mDweller to
 * start other activities or H5 pages. The follow-up button is the one two-step flow: it asks the
 * controller to create a plan, and the ADD_FOLLOW_PLAN event opens the follow-up page using
 * coordinates that the location listener captured when initData started locating.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.dweller.healthfile.HealthRecordActivity;
import com.lorvivan.homesigndoctor.activity.home.HealthEducationActivity;
import com.lorvivan.homesigndoctor.activity.home.ReservationActivity;
import com.lorvivan.homesigndoctor.activity.home.appointment.SelectHospitalActivity;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralByPatientActivity;
import com.lorvivan.homesigndoctor.activity.home.referral.ReferralInfoActivity;
import com.lorvivan.homesigndoctor.activity.home.tcm.ChineseIdentityInfoActivity;
import com.lorvivan.homesigndoctor.activity.profile.HealthIndicatorMouldActivity;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.FollowupAdd;
import com.lorvivan.homesigndoctor.entity.ReferralPeople;
import com.lorvivan.homesigndoctor.map.OptionsValue;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.interfaces.OnItemClickListener;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.LocationUtil;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 居民项，个人信息
 */
public class DwellerInfoItemActivity extends BaseActivity implements OnItemClickListener {
	@BindView(R.id.title_bar)
	Titlebar mTitleBar;
	@BindView(R.id.iv_flag)
	ImageView mIvFlag;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_old)
    TextView mTvOld;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.tv_state_fee)
    TextView mTvStateFee;
    @BindView(R.id.view_page_with_indicator)
    ViewPagerWithIndicator mVPIndicator;
	@BindView(R.id.tv_record_service)
    TextView mTvRecordService;
    @BindView(R.id.rl_referral)
	RelativeLayout mRlReferral;
	@BindView(R.id.fl_appoint)
	RelativeLayout mRlAppoint;
	@BindView(R.id.layout_drawer)
	DrawerLayout mDrawerLayout;
	@BindView(R.id.iv_more)
	ImageView mIvMore;
	@BindView(R.id.rl_title_info)
	RelativeLayout mRlTitleInfo;
	@BindView(R.id.iv_diabetes)
	ImageView mIvDiabetes;
	@BindView(R.id.iv_hypertension)
	ImageView mIvHypertension;
	@BindView(R.id.iv_home_care)
	ImageView mIvHomeCare;

	OptionsPickerView optionsPickerView;

	/**
	 * Assigned only by notifyHasData after a successful load and stays null until then;
	 * showOptionsPickerView and canLook test it for null, while the other click handlers read it
	 * directly.
	 */
	private Dweller mDweller;

	/**
	 * Created in initData and released in onDestroy, which stops it and removes mLocationListener.
	 */
	private AMapLocationClient mLocationClient;
	/**
	 * mLatitude and mLongitude stay 0.0 until the first successful fix, so a follow-up started
	 * before then sends "0.0" for both in the URL.
	 */
	private double mLatitude;
	private double mLongitude;

	@Override
	public int getContentViewId() {
		return R.layout.activity_dweller_info_item;
	}

	@Override
	public void initData() {
		Intent intent = getIntent();
		intent.getStringExtra("intent_from_flag");
		// The extra defaults to true when absent; false hides the parent of mIvMore, which removes
		// the button together with its label.
		boolean isShowMore = intent.getBooleanExtra("INTENT_IS_SHOW_MORE", true);
		if (isShowMore) {
			mIvMore.setVisibility(View.VISIBLE);
		} else {
			((View) mIvMore.getParent()).setVisibility(View.GONE);// the button with its word
		}

		// The listener is attached before startLocation so that the first fix reaches
		// mLocationListener.
		mLocationClient = LocationUtil.getInstance().getLocationClient(this);
		mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
	}

    private void fillData() {
    	// Sign type "2" takes the VIP colours and skips the referral-visibility branch, so
    	// mRlReferral keeps whatever visibility it already had.
    	if (mDweller.getSignType().equals("2")) {
    		mIvFlag.setImageResource(R.drawable.icon_flag_vip);
    		mTitleBar.setBackgroundColor(getResources().getColor(R.color.color_vip));
			mRlTitleInfo.setBackgroundColor(getResources().getColor(R.color.color_vip));
			initStatusBar(R.color.color_vip);
		} else {
			// When the resident is not VIP, a referral state of "1" picks the referral colours;
			// any other value, including null, picks the default app colours.
			if ("1".equals(mDweller.getReferralState())) {
				mIvFlag.setImageResource(R.drawable.icon_flag_referral);
				mTitleBar.setBackgroundColor(getResources().getColor(R.color.color_referral));
				mRlTitleInfo.setBackgroundColor(getResources().getColor(R.color.color_referral));
				initStatusBar(R.color.color_referral);
			} else {
				mIvFlag.setImageResource(R.drawable.icon_home_sign);
				mTitleBar.setBackgroundColor(getResources().getColor(R.color.bg_app));
				mRlTitleInfo.setBackgroundColor(getResources().getColor(R.color.bg_app));
				initStatusBar(R.color.bg_app);
			}

			// The referral entry is hidden when the resident is already in referral or the current
			// user's role is higher, and shown otherwise.
			if ("1".equals(mDweller.getReferralState())
					|| MainController.getInstance().getCurrentUser().isRoleHigher()){
				//市级或者转诊人员隐藏转诊功能
				mRlReferral.setVisibility(View.GONE);
			} else {
				mRlReferral.setVisibility(View.VISIBLE);
			}
		}

    	// This check runs after both branches, so when AppUtil reports hidden functions, referral
    	// stays hidden regardless of sign type or role.
    	if (AppUtil.isHideFunction()) {
			mRlReferral.setVisibility(View.GONE);
		}

        if (mDweller.getSex() != null) {
			mTvSex.setText(AppUtil.getSexCh(mDweller.getSex()));
        }

        mTitleBar.setTitle(mDweller.getName());

        mTvOld.setText(mDweller.getAge() + "岁");

        mTvGroup.setText(mDweller.getSignPersGroup());

        // Only the exact string "1" counts as paid; null or any other value shows unpaid.
        mTvStateFee.setText("1".equals(mDweller.getSignPayState())?"已缴费":"未缴费");

		setSickType(mDweller);

		setHomeCare(mDweller);

        ImageUtil.setRoundPatientAvatar(this, mIvAvatar, mDweller);

		//需要记录的服务
		List<String> serviceList = new ArrayList<>();
		// Each flag must be exactly "1" to add its service; the null checks keep equals from being
		// called on null.
		if (mDweller.getIsFollow() != null && mDweller.getIsFollow().equals("1")) {
			serviceList.add("随访");
		}
		if (mDweller.getIsGuide() != null && mDweller.getIsGuide().equals("1")) {
			serviceList.add("健康指导");
		}
		if (mDweller.getIsEducate() != null && mDweller.getIsEducate().equals("1")) {
			serviceList.add("健康教育");
		}
		// The names are joined with "/" in the order follow-up, guidance, education. For example,
		// follow-up plus education gives "随访/健康教育", and no flags gives an empty string that clears
		// the text.
		String recordService = "";
		if (serviceList.size() == 1) {
			recordService = serviceList.get(0);
		} else if (serviceList.size() == 2) {
			recordService = serviceList.get(0) + "/" + serviceList.get(1);
		} else if (serviceList.size() == 3) {
			recordService = serviceList.get(0) + "/" + serviceList.get(1) + "/" + serviceList.get(2);
		}
		mTvRecordService.setText(recordService);
    }

	@Override
	public void initView() {
		// The menu entries come from OptionsValue, and passing this routes their taps to
		// onItemClick.
		mVPIndicator.init(getSupportFragmentManager(), OptionsValue.dwellerMenuRoleMap(), this);

		//鼓浪屿不显示预约
		if (AppUtil.isGulangIslend()) {
			mRlAppoint.setVisibility(View.GONE);
		}
	}

	@Override
	public void getData() {
		showLoading();
		// A missing or empty sign type is sent as "2"; the flow id is passed on as read, possibly
		// null.
		String dwellerId = getIntent().getStringExtra("intent_dweller_id");
		String signType = getIntent().getStringExtra("intent_sign_type");
		if (TextUtils.isEmpty(signType)) {
			signType = "2";
		}
		String flowId = getIntent().getStringExtra("intent_sign_from_id");
		MainController.getInstance().getDwellerById(dwellerId, signType, flowId);
	}

	@OnClick({R.id.iv_more, R.id.iv_avatar, R.id.rl_health_indicator, R.id.rl_health_education,
			R.id.ll_record_service, R.id.ll_health_record, R.id.fl_followup, R.id.rl_call,
			R.id.rl_referral, R.id.fl_appoint})
	public void onClick(View view) {
		// Each handler except iv_more and fl_appoint dereferences mDweller, so these taps need a
		// completed load.
		switch (view.getId()) {
			case R.id.iv_more://菜单
				mDrawerLayout.openDrawer(Gravity.END);
				break;
			case R.id.iv_avatar://头像
				Intent intentInformation = new Intent(this, DwellerInformationActivity.class);
				intentInformation.putExtra("intent_dweller", mDweller);
				startActivity(intentInformation);
				break;
			case R.id.rl_health_indicator://健康指标
				Intent intentIndicator = new Intent(this, HealthIndicatorMouldActivity.class);
				intentIndicator.putExtra("intent_health_indicator_flag", "flag_dweller_info_item");
				intentIndicator.putExtra("intent_dweller", mDweller);
				startActivity(intentIndicator);
				break;
			case R.id.rl_health_education://健康教育
				Intent intentEducation = new Intent(this, HealthEducationActivity.class);
				intentEducation.putExtra("intent_dweller", mDweller);
				startActivity(intentEducation);
				break;
			case R.id.ll_record_service://服务记录
				Intent intentRecord = new Intent(this, DwellerRecordServiceActivity.class);
				intentRecord.putExtra("intent_dweller_id", mDweller.getId());
				intentRecord.putExtra("intent_dweller_name", mDweller.getName());
				startActivity(intentRecord);
				break;
			case R.id.ll_health_record://体征历史
				Intent intentHealthRecord = new Intent(this, BodyIndexActivity.class);
				intentHealthRecord.putExtra("intent_dweller_id", mDweller.getId());
				startActivity(intentHealthRecord);
				break;
			case R.id.fl_followup://随访
				// The loading dialog opened here is closed in onEvent when the ADD_FOLLOW_PLAN
				// reply arrives, on success or failure.
				showLoading();
				// DateUtils.PATTERN is a static field, so it is set right before getCurrentDate to
				// make strDate hold only year-month-day; the pattern stays set for later DateUtils
				// callers.
				DateUtils.PATTERN = "yyyy-MM-dd";
				String strDate = DateUtils.getCurrentDate();
				String teamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
				MainController.getInstance().addFollowPlan(mDweller.getId(), "0", teamId, strDate, "1", "", "");
				break;
			case R.id.rl_call://电话
				callPhone(mDweller.getTel());
				break;
			case R.id.rl_referral://转诊
				// Only the fields shown are copied from the resident; the sign id and address are
				// sent as empty strings.
				ReferralPeople referralPeople = new ReferralPeople();
				referralPeople.setName(mDweller.getName());
				referralPeople.setSex(mDweller.getSex());
				referralPeople.setAge(mDweller.getAge());
				referralPeople.setLabelTitle(mDweller.getLabtitle());
				referralPeople.setLabelColor(mDweller.getLabcolor());
				referralPeople.setIdno(mDweller.getIdno());
				referralPeople.setCard(mDweller.getCard());
				referralPeople.setTel(mDweller.getTel());
				referralPeople.setId(mDweller.getId());
				referralPeople.setSignId("");
				referralPeople.setAddress("");

				Intent intentReferral = new Intent(this, ReferralInfoActivity.class);
				intentReferral.putExtra("intent_dweller", referralPeople);
				intentReferral.putExtra("intent_team_id", MainController.getInstance().getCurrentUser().getDrSelectedTeamId());
				// Started for result with request code 1000.
				startActivityForResult(intentReferral, 1000);
				break;
			case R.id.fl_appoint://预约
				// The drawer is closed before the checks, so it closes even when a missing field
				// stops the booking.
				mDrawerLayout.closeDrawer(Gravity.END);

				showOptionsPickerView();

				break;
		}
	}

	@Override
	public void onEvent(DataEvent event) {
		switch (event.getEventCode()) {
			case "get_dweller_by_id":
				// On a failed load the activity shows the error and finishes, since there is no
				// resident to display; hideLoading runs in both cases.
				if (event.isSuccess()) {
					notifyHasData((Dweller) event.getResult());
				} else {
					toast(event.getErrMessage());
					finish();
				}
				hideLoading();
				break;
			case "ADD_FOLLOW_PLAN":
				if (event.isSuccess()) {
					FollowupAdd followupAdd = (FollowupAdd) event.getResult();
					//开始随访
					Intent intent = new Intent(this, CommonH5Activity.class);
					intent.putExtra("intent_title_h5", "开始随访");
					intent.putExtra("intent_url_h5", UrlH5.followStart(followupAdd.getId(),
							mDweller.getId(), mLongitude + "", mLatitude + ""));
					startActivity(intent);
				} else {
					toast(event.getErrMessage());
				}
				hideLoading();
				break;
			// A refresh event reloads the resident through getData, which shows loading and
			// triggers get_dweller_by_id again.
			case "refresh_dweller_home":
				getData();
				break;
		}
	}

	private void notifyHasData(Dweller result) {
		if (result != null) {
			// setChangeData is applied to the result before it replaces mDweller and the screen is
			// redrawn; a null result leaves the previous resident and screen unchanged.
			result.setChangeData();
			mDweller = result;
			fillData();
		}
	}

	/**
	 * 预约
	 *
	 */
	private void showOptionsPickerView() {
		// The four fields are checked in order, and the first empty one shows its toast and stops
		// the booking; a null mDweller does nothing.
		if (mDweller != null) {
			if (TextUtils.isEmpty(mDweller.getName())) {
				ToastUtil.showShort("患者姓名为空，请先完善资料!");
			} else if (TextUtils.isEmpty(mDweller.getTel())) {
				ToastUtil.showShort("患者手机号为空，请先完善资料!");
			} else if (TextUtils.isEmpty(mDweller.getPatientIdno())) {
				ToastUtil.showShort("患者身份证号为空，请先完善资料!");
			} else if (TextUtils.isEmpty(mDweller.getPatientCard())) {
				ToastUtil.showShort("患者社保卡号为空，请先完善资料!");
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("pName", mDweller.getName());
				bundle.putString("pMobilePhone", mDweller.getTel());
				bundle.putString("pIdno", mDweller.getPatientIdno());
				bundle.putString("pCardno", mDweller.getPatientCard());
				// Users whose city code is "0598" go to SelectHospitalActivity with the patient
				// bundle; all others go to ReservationActivity with INTENT_MST_TYPE set to 1 plus
				// the same bundle.
				if ("0598".equals(MainController.getInstance().getCurrentUser().getCityCode())) {
					Intent intentHZPS = new Intent(this, SelectHospitalActivity.class);
					intentHZPS.putExtras(bundle);
					startActivity(intentHZPS);
				} else {
					Intent intent = new Intent(this, ReservationActivity.class);
					intent.putExtra("INTENT_MST_TYPE", 1);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
		}
	}

	/**
	 * 呼叫电话
	 * @param tel
	 */
	private void callPhone(String tel) {
		if (!TextUtils.isEmpty(tel)) {
			// ACTION_DIAL opens the dialer with the number filled in and does not place the call
			// itself.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else {
			toast("电话号码不存在");
		}
	}

	public AMapLocationListener mLocationListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation amapLocation) {
			if (amapLocation != null) {
				// Error code 0 is a successful fix; location is then stopped, so the first good
				// fix is the one kept for the activity's lifetime, since nothing here restarts it.
				if (amapLocation.getErrorCode() == 0) {
					mLatitude = amapLocation.getLatitude();//获取纬度
					mLongitude = amapLocation.getLongitude();//获取经度

					//停止定位
					mLocationClient.stopLocation();
				} else {
					// Failed fixes are only logged; locating continues, and the coordinates keep
					// their previous values.
					Log.e("info", "location Error, ErrCode:" + amapLocation.getErrorCode()
							+ ", errInfo:" + amapLocation.getErrorInfo());
				}
			}
		}
	};

	/**
	 * 获取当前居民
	 */
	public Dweller getDweller() {
    	return mDweller;
	}

	/**
	 * 疾病类型的类型
	 * @param dweller
	 */
	private void setSickType(Dweller dweller) {
		// Both icons are hidden first so that a reload clears badges the new data no longer lists.
		mIvDiabetes.setVisibility(View.GONE);
		mIvHypertension.setVisibility(View.GONE);

		String labTitle = dweller.getLabtitle();
		String labColor = dweller.getLabcolor();

		if (!TextUtils.isEmpty(labTitle) && !TextUtils.isEmpty(labColor)) {
			// Titles and colours are parallel comma-separated lists matched by index. For example,
			// "高血压,糖尿病" with "red,green" shows a red hypertension icon and a green diabetes icon.
			// A title with no colour at its index gets "", which shows the icon but leaves its
			// image unchanged.
			String[] arrayTitle = labTitle.split(",");
			String[] arrayColor = labColor.split(",");

			for (int i = 0; i < arrayTitle.length; i++) {
				if ("糖尿病".equals(arrayTitle[i])) {
					mIvDiabetes.setVisibility(View.VISIBLE);
					setDiabetes(i < arrayColor.length ? arrayColor[i] : "");
				} else if ("高血压".equals(arrayTitle[i])) {
					mIvHypertension.setVisibility(View.VISIBLE);
					setHypertension(i < arrayColor.length ? arrayColor[i] : "");
				}
			}
		}
	}

	/**
	 * 糖尿病颜色
	 * @param color
	 */
	private void setDiabetes(String color) {
		// An empty colour keeps the current image; any non-empty value other than red, yellow or
		// green falls to the gray icon.
		if (!TextUtils.isEmpty(color)) {
			switch (color) {
				case "red":
					mIvDiabetes.setImageResource(R.drawable.icon_diabetes_red);
					break;
				case "yellow":
					mIvDiabetes.setImageResource(R.drawable.icon_diabetes_yellow);
					break;
				case "green":
					mIvDiabetes.setImageResource(R.drawable.icon_diabetes_green);
					break;
				default:
					mIvDiabetes.setImageResource(R.drawable.icon_diabetes_gray);
					break;
			}
		}
	}

	/**
	 * 高血压
	 * @param color
	 */
	private void setHypertension(String color) {
		// Same colour mapping as setDiabetes, applied to the hypertension icon.
		if (!TextUtils.isEmpty(color)) {
			switch (color) {
				case "red":
					mIvHypertension.setImageResource(R.drawable.icon_hypertension_red);
					break;
				case "yellow":
					mIvHypertension.setImageResource(R.drawable.icon_hypertension_yellow);
					break;
				case "green":
					mIvHypertension.setImageResource(R.drawable.icon_hypertension_green);
					break;
				default:
					mIvHypertension.setImageResource(R.drawable.icon_hypertension_gray);
					break;
			}
		}
	}

	/**
	 * 居家养老
	 * @param item
	 */
	private void setHomeCare(Dweller item) {
		// Visibility depends only on jjyl being "2"; the colour image below is set even when the
		// icon is hidden.
		boolean has = "2".equals(item.getJjyl());//如果jjyl是2,则是居家养老
		mIvHomeCare.setVisibility(has ? View.VISIBLE : View.GONE);
		if (!TextUtils.isEmpty(item.getJjylcolor())) {
			String color = item.getJjylcolor();
			switch (color) {
				case "red":
					mIvHomeCare.setImageResource(R.drawable.icon_home_care_red);
					break;
				case "yellow":
					mIvHomeCare.setImageResource(R.drawable.icon_home_care_yellow);
					break;
				case "green":
					mIvHomeCare.setImageResource(R.drawable.icon_home_care_green);
					break;
				default:
					mIvHomeCare.setImageResource(R.drawable.icon_home_care_gray);
					break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Stopping and unregistering before super.onDestroy keeps late fixes from reaching a
		// destroyed activity.
		if (mLocationClient != null) {
			mLocationClient.stopLocation();
			mLocationClient.unRegisterLocationListener(mLocationListener);
		}
		super.onDestroy();
	}

	@Override
	public void onItemClick(View view, int position, MenuRole menuRole) {
		// valueOf requires the menu label to match a constant name exactly; any other label throws
		// IllegalArgumentException.
		ViewPagerWithIndicator.MenuRoleDwellerLab roleLab =
				ViewPagerWithIndicator.MenuRoleDwellerLab.valueOf(menuRole.getMenuLab());
		switch (roleLab) {
			// BODY_CHECK, EXAMINATION_INFO, OUT_DEPARTMENT_RECORD and IN_DEPARTMENT_RECORD open
			// only when canLook passes; the other entries open without that check.
			case BODY_CHECK://检验检查
				if (canLook()) {
					Intent intent = new Intent(this, CommonH5Activity.class);
					intent.putExtra("intent_title_h5", "检验检查");
					// The second argument to UrlH5.getUrl picks the page, and each gated entry
					// passes its own code ("5", "3", "1", "2").
					intent.putExtra("intent_url_h5", UrlH5.getUrl(mDweller, "5"));
					startActivity(intent);
				}
				break;
			case EXAMINATION_INFO://体检信息
				if (canLook()) {
					Intent intent = new Intent(this, CommonH5Activity.class);
					intent.putExtra("intent_title_h5", "体检信息");
					intent.putExtra("intent_url_h5", UrlH5.getUrl(mDweller, "3"));
					startActivity(intent);
				}
				break;
			case HEALTH_RECORD://健康档案
				Intent intent = new Intent(this, HealthRecordActivity.class);
				intent.putExtra("intent_dweller", mDweller);
				startActivity(intent);
				break;
			case MEDICINE_USAGE_GUIDE://用药指导
				Intent intentGuide = new Intent(this, CommonH5Activity.class);
				intentGuide.putExtra("intent_title_h5", "用药指导");
				intentGuide.putExtra("intent_url_h5", UrlH5.medicineIndicatorUser(mDweller.getId()));
				startActivity(intentGuide);
				break;
			case OUT_DEPARTMENT_RECORD://门诊
				if (canLook()) {
					Intent intentOut = new Intent(this, CommonH5Activity.class);
					intentOut.putExtra("intent_title_h5", "门诊记录");
					intentOut.putExtra("intent_url_h5", UrlH5.getUrl(mDweller, "1"));
					startActivity(intentOut);
				}
				break;
			case REFERRAL://转诊记录
				Intent intentRefer = new Intent(this, ReferralByPatientActivity.class);
				intentRefer.putExtra("intent_dweller_id", mDweller.getId());
				startActivity(intentRefer);
				break;
			case IN_DEPARTMENT_RECORD://住院记录
				if (canLook()) {
					Intent intentIn = new Intent(this, CommonH5Activity.class);
					intentIn.putExtra("intent_title_h5", "住院记录");
					intentIn.putExtra("intent_url_h5", UrlH5.getUrl(mDweller, "2"));
					startActivity(intentIn);
				}
				break;
			case CHINESE_BODY_IDENTIFICATION:
				Intent intentChinese = new Intent(this, ChineseIdentityInfoActivity.class);
				intentChinese.putExtra("intent_dweller", mDweller);
				startActivity(intentChinese);
				break;
			case BODY_EQUIPMENT://自带设备
				Intent intentEquip = new Intent(this, BodyEquipmentActivity.class);
				intentEquip.putExtra("intent_dweller_id", mDweller.getId());
				intentEquip.putExtra("intent_dweller_name", mDweller.getName());
				startActivity(intentEquip);
				break;
		}
	}

	//判断居民信息是否可以查看，安全模式下不可查看
	private boolean canLook() {
		if (mDweller != null) {
			// Only a security state of "1" allows viewing; any other value shows the safe-mode
			// toast, and a null resident returns false without a message.
			if ("1".equals(mDweller.getSecurtyState())) {
			     return true;
            } else {
				toast("该功能处于安全模式，不可查看");
            }
        }
		return false;
	}
}
