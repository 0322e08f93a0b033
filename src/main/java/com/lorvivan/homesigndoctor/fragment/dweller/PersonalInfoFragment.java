/*
 * Lists a resident's basic personal details from the personal health file. initView attaches the
 * adapter over mItems. A successful "get_personal_health_file" event calls notifyDataSetChanged,
 * which keeps the file in mData and appends seventeen rows: coded fields are mapped through
 * OptionsMap2, and the address is assembled by jointAddress. A failed event shows the empty view.
 * Only the address row reacts to taps, opening a dialog with the full address.
 */
package com.lorvivan.homesigndoctor.fragment.dweller;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.adapter.LeftRightItemAdapter;
import com.lorvivan.homesigndoctor.entity.Item;
import com.lorvivan.homesigndoctor.entity.PersonalHealthFile;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.map.OptionsMap2;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

  @BindView(R.id.recycler_view_personal_info)
  SuperRecyclerView mRvSuper;
  private List<Item> mItems = new ArrayList<>();
  private LeftRightItemAdapter mAdapter;

  @Override
  public int getContentViewId() {
    return R.layout.fragment_personal_info;
  }

  @Override
  public void initView() {
    mAdapter = new LeftRightItemAdapter(mItems);
    mAdapter.setOnRecyclerViewItemClickListener(this);
    mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
    mRvSuper.setAdapter(mAdapter);
  }

  /**
   * Holds the last loaded file so onItemClick can rebuild the address. It stays null until a
   * non-null file arrives.
   */
  private PersonalHealthFile mData;

  @Override
  public void onEvent(DataEvent event) {
    switch (event.getEventCode()) {
      case "get_personal_health_file":
        if (event.isSuccess()) {
          notifyDataSetChanged((PersonalHealthFile) event.getResult());
        } else {
          mRvSuper.showEmpty();
        }
        break;
      default:
        break;
    }
  }

  private void notifyDataSetChanged(PersonalHealthFile data) {
    if (data != null) {
      // Assigns the static DateUtils.PATTERN before the birthday is formatted to yyyy-MM-dd.
      // Because the field is static, the value stays in place for every later DateUtils caller in
      // the process.
      DateUtils.PATTERN = "yyyyMMdd";
      mData = data;
      mItems.add(new Item("居民健康档案号", data.getDf_id()));
      mItems.add(new Item("姓名", data.getName()));
      mItems.add(new Item("性别", OptionsMap2.getValueSex(data.getSex())));
      mItems.add(new Item("民族", OptionsMap2.getValueNation(data.getFolk())));
      mItems.add(new Item("电话号码", data.getTelphone()));
      mItems.add(new Item("出生日期", DateUtils.format(data.getBirthday(), "yyyy-MM-dd")));
      mItems.add(new Item("身份证号", StringUtil.strengthenIdCard(data.getIdcardno())));
      mItems.add(new Item("常住类型", OptionsMap2.getValueResidence(data.getRprtype())));
      // This is row index 8, counting from 0 (archive id 0, name 1, sex 2, ethnicity 3, phone 4,
      // birthday 5, ID card 6, residence type 7). The third argument is true only when the
      // assembled address is non-empty.
      mItems.add(new Item("详细地址", jointAddress(data), !TextUtils.isEmpty(jointAddress(data))));
      mItems.add(new Item("职业状况", OptionsMap2.getValueJobStatus(data.getWorkstatus())));
      mItems.add(new Item("工作单位", data.getWorkplace()));
      mItems.add(new Item("血型", OptionsMap2.getValueBloodType(data.getBloodtype())));
      mItems.add(new Item("RH血型", OptionsMap2.getValuehrBloodType(data.getRhxx())));
      mItems.add(new Item("文化程度", OptionsMap2.getValueEducation(data.getCdegree())));
      mItems.add(new Item("婚姻状况", OptionsMap2.getValueMarryStatus(data.getMstatus())));
      mItems.add(new Item("联系人姓名", data.getNamecode()));
      mItems.add(new Item("联系人电话", data.getTelphonetype()));

      mAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Concatenates province, city, county, rural area, village and house number in that order, with
   * no separators. Any part that StringUtil.isNull flags is skipped. For example, province "P", a
   * null city and county "C" give "PC". If every part is skipped, the result is an empty string.
   */
  private String jointAddress(PersonalHealthFile data) {
    StringBuilder builder = new StringBuilder();
    String addressPro = data.getAdress_pro();
    if (!StringUtil.isNull(addressPro)) {
      builder.append(addressPro);
    }
    String addressCity = data.getAdress_city();
    if (!StringUtil.isNull(addressCity)) {
      builder.append(addressCity);
    }
    String addressCounty = data.getAdress_county();
    if (!StringUtil.isNull(addressCounty)) {
      builder.append(addressCounty);
    }
    String addressTown = data.getAdress_rural();
    if (!StringUtil.isNull(addressTown)) {
      builder.append(addressTown);
    }
    String addressVillage = data.getAdress_village();
    if (!StringUtil.isNull(addressVillage)) {
      builder.append(addressVillage);
    }
    String houseNumber = data.getAdrss_hnumber();
    if (!StringUtil.isNull(houseNumber)) {
      builder.append(houseNumber);
    }
    return builder.toString();
  }

  @Override
  public void onItemClick(View view, int position) {
    // Case 8 matches the address row's position in notifyDataSetChanged, so reordering the adds
    // there means changing this case. That row exists only after mData has been set.
    switch (position) {
      case 8:
        if (!TextUtils.isEmpty(jointAddress(mData))) {
          DialogUtil.showTextDialog(mActivity, "详细地址", jointAddress(mData));
        }
        break;
      default:
        break;
    }
  }
}
