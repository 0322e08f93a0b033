/*
 * Shows the hospitals of one city as a list sorted by the pinyin initial of each name, with a
 * letter sidebar for jumping and a search box for filtering. getData creates the presenter and
 * asks for a token first. Only getTokenSucc requests the hospital list, and it sets the flag that
 * enables the title bar's record button. Each loaded list is copied with sort letters added,
 * sorted, shown through a new adapter, and then filtered again with the current search text.
 * Tapping a hospital opens the department search, and a token failure closes the screen.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.contract.IHospitalContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.HospitalRsp;
import com.lorvivan.homesigndoctor.contract.entity.UserInfoRsp;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.presenter.HospitalPresenter;
import com.lorvivan.homesigndoctor.widget.ortlistview.CharacterParser;
import com.lorvivan.homesigndoctor.widget.ortlistview.ClearEditText;
import com.lorvivan.homesigndoctor.widget.ortlistview.PinyinComparator;
import com.lorvivan.homesigndoctor.widget.ortlistview.SideBar;
import com.lorvivan.homesigndoctor.widget.ortlistview.SortAdapter;
import com.lorvivan.homesigndoctor.widget.xlistview.XListView;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectHospitalActivity extends BaseActivity implements IHospitalContract.View {

    @BindView(R.id.lv) XListView lv;
    /**
     * Handed to the sidebar in initView through setTextView.
     */
    @BindView(R.id.tv) TextView tv;
    @BindView(R.id.sidrbar) SideBar sidrbar;
    @BindView(R.id.filter_edit) ClearEditText filter_edit;
    @BindView(R.id.title_bar) Titlebar title_bar;

    private HospitalPresenter hospitalPresenter;

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * Full sorted list of hospitals. filterData always filters from this list, not from what the
     * adapter is showing. It is replaced as a whole on each successful load.
     */
    private List<HospitalRsp.Entity> SourceDateList = new ArrayList<>();
    private SortAdapter adapter;
    //根据拼音来排列ListView里面的数据类
    private PinyinComparator pinyinComparator;

    /**
     * Fixed query parameters sent on every getHospitalList call. Nothing in this class changes
     * them, so a pull-to-refresh repeats the same request.
     */
    private String cityCode = "0598";
    private String page = "0";
    private String rows = "200";
    private String key = "";
    private String simple = "0";

    /**
     * Set only in getTokenSucc. Until then the title bar's right button shows a toast instead of
     * opening the record screen.
     */
    private boolean hasGetToken = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_hospital;
    }

    @Override
    public void onEvent(BaseRsp event) {
        // Depends on getData having already created hospitalPresenter.
        hospitalPresenter.onEvent(event);
    }

    @Override
    public void initView() {
        sidrbar.setTextView(tv);
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (!TextUtils.isEmpty(s) && adapter != null) {
                    // getPositionForSection returns -1 when no hospital has that sort letter. In
                    // that case the list stays where it is.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        lv.setSelection(position);
                    }
                }
            }
        });
        // Only pull-to-refresh is active, so onLoadMore stays empty.
        lv.setPullLoadEnable(false);
        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                hospitalPresenter.getHospitalList(cityCode, key, page, rows, simple);
            }

            @Override
            public void onLoadMore() {

            }
        });

        //根据输入框输入值的改变来过滤搜索
        filter_edit.addTextChangedListener(new TextWatcher() {
            // Runs on every keystroke, so the list is filtered again each time the text changes.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //过滤
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        title_bar.getRightCtv().setTextSize(12);
        title_bar.getRightCtv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasGetToken) {
                    Intent intent = new Intent(SelectHospitalActivity.this, AppointmentRecordActivity.class);
                    Bundle bundle = new Bundle();
                    // Copies the caller's extras so the record screen gets the same launch data.
                    Bundle bundleext = getIntent().getExtras();
                    bundle.putAll(bundleext);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort("请重新进入选择医院界面!");
                }
            }
        });
    }

    @Override
    public void getData() {
        super.getData();
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        //获取医院列表
        showLoading();
        hospitalPresenter = new HospitalPresenter(this);
        hospitalPresenter.getToken();
    }

    /**
     * Builds new entities that carry a sort letter. Entity is an inner class, so a throwaway
     * HospitalRsp is created as its outer instance. The letter is the first character of the
     * name's pinyin in upper case. For example, pinyin starting with "z" gives "Z", while a name
     * whose pinyin starts with a digit gets "#".
     */
    private List<HospitalRsp.Entity> filledData(List<HospitalRsp.Entity> data) {
        List<HospitalRsp.Entity> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            HospitalRsp.Entity entity = (new HospitalRsp()).new Entity();
            entity.setGrade(data.get(i).getGrade());
            entity.setHospPhoto(data.get(i).getHospPhoto());
            entity.setId(data.get(i).getId());
            entity.setLevel(data.get(i).getLevel());
            entity.setName(data.get(i).getName());
            entity.setSpell(data.get(i).getSpell());
            entity.setMerchId(data.get(i).getMerchId());
            entity.setTel(data.get(i).getTel());
            String sortString = characterParser.getSelling(data.get(i).getName()).substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                entity.setSortLetters(sortString.toUpperCase());
            } else {
                entity.setSortLetters("#");
            }
            mSortList.add(entity);
        }
        return mSortList;

    }

    /**
     * With empty text the whole source list is used. Because that is the same object, the sort
     * below reorders SourceDateList in place. Otherwise an entry is kept when its name contains
     * the text or its pinyin starts with it, and both checks are case-sensitive.
     */
    private void filterData(String filterStr) {
        List<HospitalRsp.Entity> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (HospitalRsp.Entity entity : SourceDateList) {
                String name = entity.getName();
                if (name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(entity);
                }
            }
        }
        // Sorting keeps section lookups for the sidebar in letter order.
        Collections.sort(filterDateList, pinyinComparator);
        // adapter is null until the first load succeeds, so text typed before then only builds a
        // list that is never shown.
        if (adapter != null) {
            adapter.updateListView(filterDateList);
        }
    }

    @Override
    public void getHospitalListSucc(HospitalRsp hospitalRsp) {
        hideLoading();
        // Ends the pull-to-refresh header whether the load was started by a pull or by
        // getTokenSucc.
        lv.stopRefresh();

        SourceDateList.clear();
        // The old list is emptied, then the field is replaced with a fresh list from filledData.
        SourceDateList = filledData(hospitalRsp.getEntity());
        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new SortAdapter(this, SourceDateList);
        lv.setAdapter(adapter);
        // Applies any search text typed before the data arrived.
        filterData(filter_edit.getText().toString());

        adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HospitalRsp.Entity hospital) {
                Intent intent = new Intent(SelectHospitalActivity.this, SearchDepartmentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                Bundle bundleext = getIntent().getExtras();
                bundle.putAll(bundleext);
                // Passes the chosen hospital's id, name and merch id on top of this screen's
                // extras.
                bundle.putString("hospId", hospital.getId());
                bundle.putString("hospName", hospital.getName());
                bundle.putString("merchId", hospital.getMerchId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getHospitalListFail(String msg) {
        hideLoading();
        lv.stopRefresh();
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getTokenSucc(UserInfoRsp userInfoRsp) {
        // Saves the token on the controller singleton before the list request is sent.
        MainController.getInstance().setSmToken(userInfoRsp.getEntity().getToken());
        hasGetToken = true;
        hospitalPresenter.getHospitalList(cityCode, key, page, rows, simple);
    }

    @Override
    public void getTokenFail(String msg) {
        hideLoading();
        ToastUtil.showShort("" + msg);
        // Without a token the list is never requested, so the screen closes.
        finish();
    }


}
