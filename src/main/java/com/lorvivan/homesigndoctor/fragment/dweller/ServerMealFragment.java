/*
 * Shows one signed service package together with the resident's signing details. initData reads
 * the package and the resident from the fragment arguments and fills the bound text views. The two
 * click targets then reuse those fields to open the package detail screen or a web page with the
 * service agreement. The arguments must contain both parcelables, because initData dereferences
 * them without checks.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.CommonH5Activity;
import com.lorvivan.homesigndoctor.activity.home.SignAgentServerMealActivity;
import com.lorvivan.homesigndoctor.constant.UrlH5;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.ServerMeal;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.map.OptionsMap;

public class ServerMealFragment extends BaseFragment {

  /**
   * Filled in initData and read again by onClick, so clicks depend on initData having run.
   */
  private ServerMeal meal;
  private Dweller dweller;

  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.tv_sign_fee)
  TextView mTvSignFee;
  @BindView(R.id.tv_state_fee)
  TextView mTvPayState;
  @BindView(R.id.tv_sign_org)
  TextView mTvSignOrg;
  @BindView(R.id.tv_sign_team)
  TextView mTvSignTeam;
  @BindView(R.id.tv_sign_doctor)
  TextView mTvSignDoctor;
  @BindView(R.id.tv_sign_period)
  TextView mTvSignPeriod;

  @Override
  public int getContentViewId() {
    return R.layout.fragment_server_meal;
  }

  @Override
  public void initData() {
    Bundle args = getArguments();
    meal = args.getParcelable("intent_data");
    dweller = args.getParcelable("intent_dweller");

    mTvName.setText(meal.getServeName());
    mTvSignFee.setText(String.format("套餐费用：%1$s元", meal.getFee()));

    // Joins the signing-state label and the payment-state label with no separator. Each label is
    // looked up in an OptionsMap map using the resident's code.
    mTvPayState.setText(String.format("%1$s", OptionsMap.signStateMap().get
        (dweller.getQyzt()) + OptionsMap.signPayStateMap().get(dweller.getSignPayState())));
    mTvSignOrg.setText(String.format("签约机构：%1$s", dweller.getHospName()));
    mTvSignTeam.setText(String.format("签约团队：%1$s", dweller.getSignTeamName()));
    mTvSignDoctor.setText(String.format("签约医生：%1$s", dweller.getDrName()));
    // The validity period is shown as start~end.
    mTvSignPeriod.setText(String.format("签约有效期：%1$s~%2$s", dweller.getFromDate(),
        dweller.getEndDate()));
  }

  @OnClick({R.id.ll_server_meal_detail, R.id.ll_server_meal_deal})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_server_meal_detail:
        // The detail screen receives the package under the "INTENT_SERVER" key.
        Intent intent = new Intent(mActivity, SignAgentServerMealActivity.class);
        intent.putExtra("INTENT_SERVER", meal);
        startActivity(intent);
        break;
      case R.id.ll_server_meal_deal:
        Intent h5 = new Intent(mActivity, CommonH5Activity.class);
        h5.putExtra("intent_title_h5", "服务协议");
        // The agreement address is built by UrlH5.checkAgreement from the team id, resident id and
        // signing type. The page title is passed as a separate extra.
        h5.putExtra("intent_url_h5", UrlH5.checkAgreement(dweller.getSignTeamId(), dweller
            .getId(), dweller.getQyType()));
        startActivity(h5);
        break;
      default:
        break;
    }
  }
}
