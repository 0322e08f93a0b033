/*
 * Loads the departments of one hospital through DepartMentPresenter and shows them in a list
 * sorted by PinyinComparator2. A side bar of letters jumps to sections, and a text field filters
 * the list. Each loaded entity is copied and tagged with an upper-case first-letter key, or "#".
 * The copies become SourceDateList, which is both the full data set and the input for every filter
 * pass. Choosing a department opens AppointmentDoctorListActivity with hospId, merchId and the
 * department's id as specialtyId.
 */
package com.lorvivan.homesigndoctor.activity.home.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.contract.IDepartMentContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.DepartMentRsp;
import com.lorvivan.homesigndoctor.presenter.DepartMentPresenter;
import com.lorvivan.homesigndoctor.widget.ortlistview.CharacterParser;
import com.lorvivan.homesigndoctor.widget.ortlistview.ClearEditText;
import com.lorvivan.homesigndoctor.widget.ortlistview.PinyinComparator2;
import com.lorvivan.homesigndoctor.widget.ortlistview.SideBar;
import com.lorvivan.homesigndoctor.widget.ortlistview.SortAdapter2;
import com.lorvivan.homesigndoctor.widget.xlistview.XListView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 搜索科室
 * @ClassName: SearchDepartmentActivity
 */

public class SearchDepartmentActivity extends BaseActivity implements IDepartMentContract.View {


    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.sidrbar)
    SideBar sidrbar;

    @BindView(R.id.lv)
    XListView lv;

    @BindView(R.id.filter_edit)
    ClearEditText filter_edit;

    private SortAdapter2 adapter;

    private CharacterParser characterParser;

    /**
     * This is replaced by a new list on each successful load. The adapter and the filter both work
     * from it.
     */
    private List<DepartMentRsp.Entity>SourceDateList=new ArrayList<>();

    private PinyinComparator2 pinyinComparator;

    /**
     * These start empty and are overwritten from the extras in initView. getData and
     * pull-to-refresh send them to the presenter.
     */
    private String hospId="";

    private String hospName="";

    private String merchId="";

    private DepartMentPresenter presenter;
    @BindView(R.id.title_bar)
    Titlebar titlebar;

    @Override
    public int getContentViewId() {
        return R.layout.activity_search_department;
    }

    @Override
    public void onEvent(BaseRsp event) {
        presenter.onEvent(event);
    }

    @Override
    public void initView() {

        Bundle bundle=getIntent().getExtras();
        hospName = bundle.getString("hospName");
        hospId = bundle.getString("hospId");
        merchId = bundle.getString("merchId");


        characterParser = CharacterParser.getInstance();
        pinyinComparator=new PinyinComparator2();
        titlebar.getTitleCtv().setText(hospName);
        sidrbar.setTextView(tv);

        // The side bar reports the touched letter. The list scrolls only when an adapter exists
        // and it returns a position other than -1 for that letter's first character.
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                if (!TextUtils.isEmpty(s)) {
                    int position = -1;
                    if (adapter != null) {
                        position = adapter.getPositionForSection(s.charAt(0));
                    }
                    if (position != -1) {
                        lv.setSelection(position);
                    }
                }

            }
        });
        // Load-more is turned off, so pulling down to refresh is the only way to reload, and it
        // fetches the whole list again.
        lv.setPullLoadEnable(false);
        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                presenter.getDepartMent(hospId, merchId);
            }
            @Override
            public void onLoadMore() {
            }
        });


        lv .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
        });



        filter_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count) {
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void getData() {
        // The presenter is created here rather than in initView. onEvent and refresh therefore
        // depend on getData having run.
        presenter = new DepartMentPresenter(this);
        showLoading();
        presenter.getDepartMent(hospId,merchId);
    }

    /**
     * 为ListView填充数据
     * @param data
     * @return
     */
    private List<DepartMentRsp.Entity> filledData(List<DepartMentRsp.Entity> data){
        List<DepartMentRsp.Entity> mSortList = new ArrayList<>();

        for(int i=0; i<data.size(); i++){
            // Each item is copied into a new Entity instead of being modified. Only the listed
            // fields are carried over, and the sort letter is added.
            DepartMentRsp.Entity entity=new DepartMentRsp().new Entity();
            entity.setSpell(data.get(i).getSpell());
            entity.setName(data.get(i).getName());
            entity.setHospId(data.get(i).getHospId());
            entity.setId(data.get(i).getId());
            entity.setSourceDateNums(data.get(i).getSourceDateNums());
            entity.setAvaiSrcNums(data.get(i).getAvaiSrcNums());
            entity.setTotalSrcNums(data.get(i).getTotalSrcNums());
            //汉字转换成拼音
            String sortString = characterParser.getSelling(data.get(i).getName()).substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if(sortString.matches("[A-Z]")){
                entity.setSortLetters(sortString.toUpperCase());
            }else{
                entity.setSortLetters("#");
            }
            mSortList.add(entity);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     * @param filterStr
     */
	private void filterData(String filterStr){
        List<DepartMentRsp.Entity> filterDateList = new ArrayList<>();

        // An empty filter uses SourceDateList itself, so the sort below reorders the master list
        // directly.
        if(TextUtils.isEmpty(filterStr)){
            filterDateList = SourceDateList;
        }else{
            filterDateList.clear();
            for(DepartMentRsp.Entity entity : SourceDateList){
                String name = entity.getName();
                // A department matches if its name contains the filter text anywhere, or if its
                // getSelling spelling starts with it. For example, "er" matches any name whose
                // spelling begins with "er".
                if(name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())){
                    filterDateList.add(entity);
                }
            }
        }

        // Results are sorted again after filtering so the side bar's letter positions stay in
        // order.
        Collections.sort(filterDateList,pinyinComparator);
        if (adapter!=null){
            adapter.updateListView(filterDateList);
        }
	}


    @Override
    public void getDepartMentSucc(DepartMentRsp departMentRsp) {
        hideLoading();
        lv.stopRefresh();
        SourceDateList.clear();
        // The result of filledData replaces the cleared list, and it is sorted before the new
        // adapter is built on it.
        SourceDateList=filledData(departMentRsp.getEntity());
        Collections.sort(SourceDateList, pinyinComparator);
        adapter=new SortAdapter2(this,SourceDateList);
        lv.setAdapter(adapter);
        // The current search text is applied again, so a refresh keeps the user's filter instead
        // of showing every department.
        filterData(filter_edit.getText().toString());

            // The adapter is recreated on every load, so its click listener has to be attached
            // again each time.
            adapter.setOnItemClickListener(new SortAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(DepartMentRsp.Entity departMent) {

                    Intent intent = new Intent(SearchDepartmentActivity.this, AppointmentDoctorListActivity.class);
                    Bundle bundle = new Bundle();
                    Bundle extras = getIntent().getExtras();
                    // All incoming extras are passed on, including hospName, and hospId and
                    // merchId are written again from the fields.
                    bundle.putAll(extras);
                    bundle.putString("hospId", hospId);
                    bundle.putString("merchId", merchId);
                    bundle.putString("specialtyId", departMent.getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

    }

    @Override
    public void getDepartMentFail(String msg) {
        hideLoading();
        // The refresh indicator is stopped on failure as well, so the list does not stay in its
        // refreshing state.
        lv.stopRefresh();
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
