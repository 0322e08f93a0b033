/*
 * Lets the user fill in or change one set of Chinese medicine guidance templates, one pager page
 * per mould, and save it. The launching intent supplies the mould list and the type. initData
 * builds one edit fragment per mould, and initView ties those fragments to the tabs. Picking a
 * source in the type action sheet copies matching moulds from a per-key cache, or fetches them and
 * fills that cache when the reply event arrives. Saving pulls each fragment's edits back into
 * mGuideMoulds, matched by getTzlx, and sends the whole list to MainController; a successful save
 * closes the screen.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Result;
import com.lorvivan.homesigndoctor.entity.TcmGuideMould;
import com.lorvivan.homesigndoctor.fragment.profile.TcmGuideEditFragment;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.widget.ActionSheetView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @description: 中医指导模板编辑修改
 */

public class TcmGuideEditActivity extends BaseActivity implements ActionSheetView.OnOtherButtonClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_type_mould)
    TextView mTvTypeMould;

    /**
     * Action sheet for choosing a template source; it is created once on the first tap and reused,
     * so its options reflect mType at that moment.
     */
    private ActionSheet.Builder mTypeMouldBuilder;
    /**
     * Edit pages, kept index-aligned with mGuideMoulds: page i shows and returns mould i.
     */
    private List<TcmGuideEditFragment> mFragments = new ArrayList<>();

    private boolean mIsModify;
    private String mType;
    /**
     * Key last picked in the action sheet; setCacheList uses it to decide which cache a fetched
     * list belongs to.
     */
    private String mKey;
    private int mCurrentItem;
    /**
     * Moulds being edited, received from the intent; updateData and getTcmGuideMoulds replace
     * entries in place and never add or remove any.
     */
    private ArrayList<TcmGuideMould> mGuideMoulds;
    /**
     * Per-key caches of fetched moulds: key "3" fills this list and key "2" fills the hospital
     * list; no other key is cached.
     */
    private ArrayList<TcmGuideMould> mGuideSystemMoulds = new ArrayList<>();
    private ArrayList<TcmGuideMould> mGuideHospitalMoulds = new ArrayList<>();
    /**
     * One blank mould per entry of OptionsMap.tcmTypeMap, used to reset the pages when an empty
     * key or an empty reply is chosen.
     */
    private ArrayList<TcmGuideMould> mEmptyGuideMoulds = new ArrayList<>();

    private class TcmGuideEditPagerAdapter extends FragmentPagerAdapter {
        private List<TcmGuideEditFragment> mList;

        public TcmGuideEditPagerAdapter(FragmentManager fm, List<TcmGuideEditFragment> list) {
            super(fm);
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles come from each mould's type label; without a list every title is empty.
            return mGuideMoulds == null ? "" : mGuideMoulds.get(position).getStrTzlx();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_tcm_guide_edit;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String editMode = intent.getStringExtra("intent_tcm_mould_edit_mode");
        // Only the modify mode sets the flag and reads a start page; otherwise the pager opens on
        // page 0 and the title bar keeps its default right text.
        if ("intent_data_tcm_mould_modify".equals(editMode)) {
            mIsModify = true;
            mCurrentItem = intent.getIntExtra("intent_tcm_mould_edit_item", 0);
        }
        mGuideMoulds = intent.getParcelableArrayListExtra("intent_tcm_mould_edit_data");
        mType = intent.getStringExtra("intent_tcm_mould_type");

        // Exactly nine pages are made, so the incoming list must hold at least nine moulds or get
        // throws.
        for (int i = 0; i < 9; i++) {
            TcmGuideEditFragment fragment = new TcmGuideEditFragment();
            fragment.setData(mGuideMoulds.get(i));
            mFragments.add(fragment);
        }

        Map<String, String> tcmTypeMap = OptionsMap.tcmTypeMap();
        Set<String> keySet = tcmTypeMap.keySet();
        for (String key : keySet) {
            mEmptyGuideMoulds.add(new TcmGuideMould(key, tcmTypeMap.get(key)));
        }
    }

    @Override
    public void initView() {
        mViewPager.setAdapter(new TcmGuideEditPagerAdapter(getSupportFragmentManager(), mFragments));
        mViewPager.setCurrentItem(mCurrentItem);

        if (mIsModify) {
            mTitlebar.getRightCtv().setText("修改");
        }

        for (TcmGuideMould tcmGuideMould : mGuideMoulds) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tcmGuideMould.getStrTzlx()));
        }
        // setupWithViewPager fills the tabs from the adapter's getPageTitle, so tab text follows
        // mGuideMoulds.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.fl_type_mould})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                saveTcmGuide();
                break;
            case R.id.fl_type_mould:
                // The sheet is built before its first show; later taps only show it again.
                initTypeMould();
                mTypeMouldBuilder.show();
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "save_tcm_guide_mould":
                // A successful save closes the screen; on failure the screen stays open with the
                // entered data so the user can retry.
                if (event.isSuccess()) {
                    toast("保存成功");
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "get_tcm_guide_mould_edit":
                // Reply to the fetch made in getDataOrCache; the list goes through
                // notifySetDataChanged, which also fills the cache for mKey.
                if (event.isSuccess()) {
                    notifySetDataChanged((List<TcmGuideMould>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * A null result changes nothing. A non-empty list overwrites the matching moulds and is cached
     * under mKey. An empty list resets every mould to its blank form and is not cached, so
     * choosing that key again fetches again.
     */
    private void notifySetDataChanged(List<TcmGuideMould> result) {
        if (result != null) {
            if (result.size() > 0) {
                updateData(result);
                setCacheList(result);
            } else {
                updateData(mEmptyGuideMoulds);
            }
            notifyDataSetChangeItem();
        }
    }

    /**
     * For each slot in mGuideMoulds, the first result item with the same getTzlx replaces it, and
     * slots with no match keep their old mould. For example, slots typed A, B, C and a result
     * holding only B' leave A and C as they were and put B' in slot 1.
     */
    private void updateData(List<TcmGuideMould> result) {
        for (int i = 0; i < mGuideMoulds.size(); i++) {
            for (TcmGuideMould tcmGuideMould : result) {
                if (mGuideMoulds.get(i).getTzlx().equals(tcmGuideMould.getTzlx())) {
                    mGuideMoulds.set(i, tcmGuideMould);
                    break;
                }
            }
        }
    }

    /**
     * Pushes mould i to fragment i, so both lists must line up by index.
     */
    private void notifyDataSetChangeItem() {
        if (mGuideMoulds != null && mGuideMoulds.size() > 0) {
            for (int i = 0; i < mFragments.size(); i++) {
                mFragments.get(i).notifyDataSetChange(mGuideMoulds.get(i));
            }
        }
    }

    /**
     * Keys other than "2" and "3" fall through the switch and are not cached.
     */
    private void setCacheList(List<TcmGuideMould> result) {
        if (result != null && result.size() > 0) {
            switch (mKey) {
                case "2":
                    mGuideHospitalMoulds.clear();
                    mGuideHospitalMoulds.addAll(result);
                    break;
                case "3":
                    mGuideSystemMoulds.clear();
                    mGuideSystemMoulds.addAll(result);
                    break;
            }
        }
    }


    /**
     * Collects the edited moulds first; the request is sent only if at least one of them has
     * content, and its reply arrives as the save event.
     */
    private void saveTcmGuide() {
        List<TcmGuideMould> data = getTcmGuideMoulds();
        if (check(data)) {
            showLoading();
            MainController.getInstance().saveTcmGuideMould(mType, data);
        } else {
            toast("请填写指导模板");
        }
    }

    /**
     * Returns true as soon as one mould is not a null object; a null, empty or all-blank list
     * gives false.
     */
    private boolean check(List<TcmGuideMould> list) {
        if (list != null && list.size() > 0) {
            for (TcmGuideMould tcmGuideMould : list) {
                if (!tcmGuideMould.isNullObject()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each fragment's distilled mould replaces the slot with the same getTzlx, and a null from a
     * fragment leaves the slots unchanged. The field itself is returned, so the saved list and
     * mGuideMoulds are the same object.
     */
    private List<TcmGuideMould> getTcmGuideMoulds() {
        for (int i = 0; i < mFragments.size(); i++) {
            TcmGuideEditFragment fragment = mFragments.get(i);
            TcmGuideMould tcmGuideMould = fragment.distillData();
            for (int j = 0; j < mGuideMoulds.size(); j++) {
                if (tcmGuideMould != null && tcmGuideMould.getTzlx().equals(mGuideMoulds.get(j).getTzlx())) {
                    mGuideMoulds.set(j, tcmGuideMould);
                    break;
                }
            }
        }

        return mGuideMoulds;
    }

    /**
     * Choices come from OptionsMap.tcmGuideMouldMap(mType), and the Result is built from
     * OptionsMap.getTcmGuideMouldValue(""); picks come back through onOtherButtonClick.
     */
    private void initTypeMould() {
        if (mTypeMouldBuilder == null) {
            Result result = new Result("", OptionsMap.getTcmGuideMouldValue(""));

            ActionSheetView actionSheetView = new ActionSheetView(this, getSupportFragmentManager());
            actionSheetView.setOnOtherButtonClickListener(this);
            mTypeMouldBuilder = actionSheetView.create(mTvTypeMould, OptionsMap.tcmGuideMouldMap(mType), result);
        }
    }

    @Override
    public void onOtherButtonClick(String title, String key, int index) {
        // mKey is stored before any fetch so that the reply can be cached under it. An empty key
        // clears every page to its blank mould without making a request.
        mKey = key;
        if (TextUtils.isEmpty(key)) {
            updateData(mEmptyGuideMoulds);
            notifyDataSetChangeItem();
        } else {
            getDataOrCache(key);
        }
    }

    /**
     * Keys "2" and "3" use their cache when it is non-empty. Any other key, or an empty cache,
     * shows loading and requests moulds for that key; the reply comes back under the edit event
     * code.
     */
    private void getDataOrCache(String key) {
        List<TcmGuideMould> list = null;
        switch (key) {
            case "2":
                list = mGuideHospitalMoulds;
                break;
            case "3":
                list = mGuideSystemMoulds;
                break;
        }

        if (list != null && list.size() > 0) {
            updateData(list);
            notifyDataSetChangeItem();
        } else {
            showLoading();
            MainController.getInstance().getTcmGuideMould(key, "", true);
        }
    }
}
