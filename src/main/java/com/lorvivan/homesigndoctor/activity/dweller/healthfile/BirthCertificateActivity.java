/*
 * Shows a dweller's birth medical certificate as a list of label/value rows. initView builds the
 * adapter over the shared mItems list. getData shows a loading state and requests the record using
 * the dweller passed in the intent. The "birth_certificate" result arrives in onEvent, which
 * either fills mItems through notifyDataSetChanged or shows the empty view, then hides loading.
 * Tapping one of the address rows opens its full text in a dialog.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.LeftRightItemAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.BirthCertificate;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.Item;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.map.OptionsMap2;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

public class BirthCertificateActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;

    private LeftRightItemAdapter mAdapter;
    /**
     * This is the same list handed to the adapter in initView; rows are appended to it in place
     * and then announced with mAdapter.notifyDataSetChanged.
     */
    private List<Item> mItems = new ArrayList<>();
    /**
     * Holds the row most recently tapped in onItemClick.
     */
    private Item item;
    private BirthCertificate mData;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("出生医学证明");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        // The caller must put a Dweller under "intent_dweller"; without it dweller is null and the
        // next line dereferences it.
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        MainController.getInstance().birthCertificate(dweller.getIdno(), dweller.getCityCode());
    }

    @Override
    public void onEvent(DataEvent event) {
        // Only the "birth_certificate" event is handled; any other event code is ignored.
        switch (event.getEventCode()) {
            case "birth_certificate":
                if (event.isSuccess()) {
                    notifyDataSetChanged(((BirthCertificate) event.getResult()));
                } else {
                    mRvSuper.showEmpty();
                }
                // Loading is hidden after both the success and the failure branch.
                hideLoading();
                break;
        }
    }

    /**
     * Rows are appended without clearing mItems first, so each call adds a full new set of rows.
     */
    private void notifyDataSetChanged(BirthCertificate result) {
        if (result != null) {
            mData = result;
            mItems.add(new Item("新生儿姓名", result.getYsxm00()));
            mItems.add(new Item("性别", AppUtil.getSexCh(result.getXb0000())));
            mItems.add(new Item("出生时间", result.getCsrq00()));
            // The unit is appended only to a non-empty value: "39" becomes "39周", while null or ""
            // becomes "" with no unit. The weight, length and age rows follow the same rule.
            mItems.add(new Item("出生孕周", TextUtils.isEmpty(result.getCsyz00()) ? "" : result.getCsyz00()+"周"));
            mItems.add(new Item("出生体重", TextUtils.isEmpty(result.getTz0000()) ? "" : result.getTz0000()+"g"));
            mItems.add(new Item("出生身长", TextUtils.isEmpty(result.getSc0000()) ? "" : result.getSc0000()+"cm"));
            mItems.add(new Item("出生地点", birthPlace(result)));

            mItems.add(new Item("医疗机构名称", result.getJsjg00()));

            // Coded fields such as document type and ethnicity are turned into display text
            // through the OptionsMap lookups; the other fields are shown as received.
            mItems.add(new Item("母亲身份证件类型", OptionsMap.getCertificateType(result.getMqzjlx())));
            mItems.add(new Item("母亲身份证件号码", result.getMqsfz0()));
            mItems.add(new Item("母亲姓名", result.getMqbh00()));
            mItems.add(new Item("母亲年龄", TextUtils.isEmpty(result.getMqnl00()) ? "" : result.getMqnl00() + "岁"));
            mItems.add(new Item("母亲国籍", result.getMqgj00()));
            mItems.add(new Item("母亲民族", OptionsMap2.getValueNation(result.getMqmz00())));
            mItems.add(new Item("母亲住址", result.getMqhkd0()));

            mItems.add(new Item("父亲身份证件类型", OptionsMap.getCertificateType(result.getFqzjlx())));
            mItems.add(new Item("父亲身份证件号码", result.getFqsfz0()));
            mItems.add(new Item("父亲姓名", result.getFqbh00()));
            mItems.add(new Item("父亲年龄", TextUtils.isEmpty(result.getFqnl00()) ? "" : result.getFqnl00() + "岁"));
            mItems.add(new Item("父亲国籍", result.getFqgj00()));
            mItems.add(new Item("父亲民族", OptionsMap2.getValueNation(result.getFqmz00())));
            mItems.add(new Item("父亲住址", result.getFqhkd0()));

            mItems.add(new Item("签发机构", result.getQfdw00()));
            mItems.add(new Item("签发日期", result.getFfrq00()));
            mAdapter.notifyDataSetChanged();
        } else {
            mRvSuper.showEmpty();
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        item = mItems.get(i);
        // The switch matches on the visible label text, so these cases must match the labels used
        // when the rows were built; taps on any other row do nothing.
        switch (item.getLabel()) {
            case "父亲住址":
            case "母亲住址":
            case "出生地点":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
        }
    }

    /**
     * 出生地点（只显示第一个非空的一项，且去掉“中国/”前缀）
     */
    private String birthPlace(BirthCertificate bc) {
        if (bc != null) {
            // The fields are checked in the order Csdxia, Csdshi, Csdshe. For example, if Csdxia
            // is empty and Csdshi is "中国/A省", the result is "A省".
            if (!TextUtils.isEmpty(bc.getCsdxia())) {
                return convertPlace(bc.getCsdxia());
            }
            if (!TextUtils.isEmpty(bc.getCsdshi())) {
                return convertPlace(bc.getCsdshi());
            }
            if (!TextUtils.isEmpty(bc.getCsdshe())) {
                return convertPlace(bc.getCsdshe());
            }
        }
        // Returns null when bc is null or all three fields are empty, so the birth-place row is
        // given a null value.
        return null;
    }

    /**
     * 去除地点前缀
     */
    private String convertPlace(String str) {
        // str is never null here because every caller checks it with TextUtils.isEmpty first.
        // replace removes every occurrence of "中国/", not only a leading one.
        if (str.contains("中国/")) {
            return str.replace("中国/", "");
        }
        return str;
    }
}
