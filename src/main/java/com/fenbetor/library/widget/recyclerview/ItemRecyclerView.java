/*
 * Wraps a RecyclerView in a vertical layout. init builds a new adapter over the given list and
 * keeps that same list, so the position of a clicked row finds its MenuRole. The view is itself
 * the adapter's click listener, and it passes the view, the position and the item on to its own
 * OnItemClickListener.
 */
package com.fenbetor.library.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbetor.library.R;
import com.fenbetor.library.entity.MenuRole;

import java.util.List;

/**
 * 封装RecyclerView: a vertical list of menu items (icon, name, arrow) that hands the clicked
 * MenuRole to the OnItemClickListener. The MenuRole…Lab enums name the menu actions that the
 * items' menuLab carries.
 */
public class ItemRecyclerView extends LinearLayout implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    private final RecyclerView mRecyclerView;
    private List<MenuRole> mData;
    private OnItemClickListener mListener;

    public ItemRecyclerView(Context context) {
        this(context, null);
    }

    public ItemRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so that the list moves with an enclosing scroll view
        // instead of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        // This uses the divider's height-and-colour constructor, which draws a bar 1px high below
        // each row.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, 1, 0xFFE5E5E5));
        // The height wraps the rows, so the layout grows with the list.
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the given items; null leaves the list as it was.
     */
    public void init(List<MenuRole> menuRoles) {
        if (menuRoles != null) {
            // The adapter gets the same list, so positions in mData and in the adapter stay
            // aligned.
            mData = menuRoles;
            ItemAdapter adapter = new ItemAdapter(menuRoles);
            adapter.setOnRecyclerViewItemClickListener(this);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (mListener != null) {
            // position indexes mData. With no listener set, the click is dropped.
            mListener.onItemClick(view, position, mData.get(position));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, MenuRole menuRole);
    }

    private static class ItemAdapter extends BaseQuickAdapter<MenuRole> {

        ItemAdapter(List<MenuRole> data) {
            super(R.layout.lib_item_menu_role, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MenuRole item) {
            // Called for each row that is shown; the row's icon and name come from its MenuRole.
            holder.setImageResource(R.id.lib_iv_menu, item.getMenuImgRes());
            holder.setText(R.id.lib_tv_menu, item.getMenuName());
        }
    }

    /**
     * 医生个人中心菜单
     */
    public enum MenuRoleDrProfileLab {
        PERSONAL_DATA, WORK_PLAN, FOLLOWUP_REMAIN, MEDICINE_REMAIN, MEDICINE_MAINTENANCE, TEAM_MANAGE,
        WORK_TIME, EVALUATE, ABOUT_US, TCM, HEALTH_EDUCATION, HEALTH_GUIDE, DEVICE_MANAGE,
        HOME_CARE_SET, PERFORMANCE_EXAMINE
    }

    /**
     * 健康档案菜单
     */
    public enum MenuRoleHealthRecordLab {
        PERSONAL_BASIC_INFO, ADULT_HEALTH_CHECK, HIGH_BLOOD_PRESSURE_FOLLOW_UP, DIABETES_2_FOLLOW_UP,
        MENTAL_DISEASE_PERSONAL_INFO, MENTAL_DISEASE_FOLLOW_UP, CHILDREN_HEALTH_CHECK,
        NEWBORN_FAMILY_INTERVIEW, FIRST_PRENATAL_FOLLOW_UP, PRENATAL_FOLLOW_UP,
        AFTER_CHILDBIRTH_INTERVIEW, AFTER_CHILDBIRTH_42_HEALTH_CHECK, BIRTH_MEDICAL_EVIDENCE,
        INFECTION_REPORT, TRANSFER_RECORD
    }

    /**
     * 居民消息菜单
     */
    public enum MenuRolePatientMessageLab {
        CREATE_HEALTH_FILE, PERFORMANCE_APPRAISE
    }
}
