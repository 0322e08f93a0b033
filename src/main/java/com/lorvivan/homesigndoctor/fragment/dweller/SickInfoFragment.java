/*
 * Shows a resident's health-record history as a list of label/value rows. When onEvent receives a
 * successful "get_personal_health_file" result, notifyDataSetChanged turns the PersonalHealthFile
 * into thirteen fixed rows. Most row values come from a helper that splits a joined field with
 * getValueFromJointStr and re-joins the parts with spaces. mItems is shared with the adapter
 * created in initView, so rows appended to it appear once the adapter is notified. Tapping a row
 * opens a text dialog with its label and value, except for the payment-method row.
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
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SickInfoFragment extends BaseFragment implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    /**
     * Marks a payment flag as set. Each flag getter is compared with VALUE_1.equals(...), so a
     * null flag simply counts as not set.
     */
    private static final String VALUE_1 = "1";

    @BindView(R.id.recycler_view_sick_info)
    SuperRecyclerView mRvSuper;

    /**
     * The last clicked row, written only by onItemClick.
     */
    private Item item;
    /**
     * Handed to the adapter by reference, so it must stay the same instance: rows are added to it
     * and then the adapter is notified.
     */
    private List<Item> mItems = new ArrayList<Item>();
    private LeftRightItemAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sick_info;
    }

    @Override
    public void initView() {
        // The adapter wraps mItems directly, so later additions need only a notifyDataSetChanged
        // call.
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void onEvent(DataEvent event) {
        // Events with any other code are ignored.
        switch (event.getEventCode()) {
            case "get_personal_health_file":
                if (event.isSuccess()) {
                    notifyDataSetChanged((PersonalHealthFile) event.getResult());
                } else {
                    // A failed request shows the empty state and adds no rows.
                    mRvSuper.showEmpty();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Appends one row per field in this fixed order; the trailing index comments mark positions 0,
     * 5 and 10. A null result adds nothing and leaves the adapter un-notified. Row labels are also
     * matched by text in onItemClick, so renaming the payment label changes click behaviour.
     */
    private void notifyDataSetChanged(PersonalHealthFile result) {
        if (result != null) {
            mItems.add(new Item("医疗费用支付方式", getPayMethod(result))); //0
            mItems.add(new Item("既往病史", getAnamnesis(result)));
            mItems.add(new Item("药物过敏史", getAllergy(result)));
            mItems.add(new Item("暴露史", getExpose(result)));
            mItems.add(new Item("遗传病史", result.getYcbs00()));
            mItems.add(new Item("残疾情况", getDisableStatus(result))); //5
            mItems.add(new Item("手术情况", getOperation(result.getJwbsss())));
            mItems.add(new Item("外伤情况", getOperation(result.getJwbsws())));
            mItems.add(new Item("输血情况", getOperation(result.getJwbssx())));
            mItems.add(new Item("家族史-父亲", getFamilyHistory(result.getJzsfq())));
            mItems.add(new Item("家族史-母亲", getFamilyHistory(result.getJzsmq()))); //10
            mItems.add(new Item("家族史-兄弟姐妹", getFamilyHistory(result.getJzsxm())));
            mItems.add(new Item("家族史-子女", getFamilyHistory(result.getJzszn())));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds one line for each flag equal to "1", in the order checked. A newline goes in only when
     * the builder already holds text. If only the second and fifth flags are "1", the result is
     * those two labels on two lines. If no flag is set, it returns an empty string, not null.
     */
    private String getPayMethod(PersonalHealthFile result) {
        StringBuilder sb = null;
        if (result == null) {
            return null;
        } else {
            sb = new StringBuilder();
            if (VALUE_1.equals(result.getCzzgbx())) {
                sb.append("城镇职工基本医疗保险");
            }
            if (VALUE_1.equals(result.getCzjmbx())) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append("城镇居民基本医疗保险");
            }
            if (VALUE_1.equals(result.getXrhzyl())) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append("新型农村合作医疗");
            }
            if (VALUE_1.equals(result.getPkjz())) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append("贫困救助");
            }
            if (VALUE_1.equals(result.getSyylbx())) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append("商业医疗保险");
            }
            if (VALUE_1.equals(result.getQgf())) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append("全公费");
            }
            if (VALUE_1.equals(result.getQzf())) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append("全自费");
            }
            if (VALUE_1.equals(result.getQtfs00())) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append("其他方式");
            }
        }
        return sb.toString();
    }

    /**
     * Splits the allergy text on "、" and rejoins the parts with a full-width space. Returns null
     * when the field is null or empty.
     */
    private String getAllergy(PersonalHealthFile result) {
        String[] allergys = getValueFromJointStr(result.getSensitive(), "、");
        if (allergys != null) {
            StringBuilder sb = new StringBuilder();
            // n always equals i here, so the first part is appended bare and every later part gets
            // a leading separator.
            for (int i = 0, n = 0; i < allergys.length; i++, n++) {
                if (n == 0) {
                    sb.append(allergys[i]);
                } else {
                    sb.append("　").append(allergys[i]);
                }
            }
            return sb.toString();
        }

        return null;
    }

    /**
     * Uses the same "、" split as getAllergy, but rejoins the parts with an ordinary space.
     */
    private String getExpose(PersonalHealthFile result) {
        String[] exposes = getValueFromJointStr(result.getExpose(), "、");
        if (exposes != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0, n = 0; i < exposes.length; i++, n++) {
                if (n == 0) {
                    sb.append(exposes[i]);
                } else {
                    sb.append(" ").append(exposes[i]);
                }
            }
            return sb.toString();
        }

        return null;
    }

    /**
     * Splits a family-history field on commas and rejoins the parts with full-width spaces. Null
     * or empty input yields null.
     */
    private String getFamilyHistory(String who) {
        String[] history = getValueFromJointStr(who, ",");
        if (history != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0, n = 0; i < history.length; i++, n++) {
                if (n == 0) {
                    sb.append(history[i]);
                } else {
                    sb.append("　").append(history[i]);
                }
            }
            return sb.toString();
        }

        return null;
    }

    /**
     * Splits the disability field on ";" and passes each code through
     * OptionsMap2.getValueDisableStatus before joining the results with full-width spaces.
     */
    private String getDisableStatus(PersonalHealthFile result) {
        String[] disableStatus = getValueFromJointStr(result.getCjqk0(), ";");
        if (disableStatus != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0, n = 0; i < disableStatus.length; i++, n++) {
                if (n == 0) {
                    sb.append(OptionsMap2.getValueDisableStatus(disableStatus[i]));
                } else {
                    sb.append("　").append(OptionsMap2.getValueDisableStatus(disableStatus[i]));
                }
            }

            return sb.toString();
        }
        return null;
    }

    /**
     * 既往病史
     */
    private String getAnamnesis(PersonalHealthFile result) {
        String[] anamnesis = getValueFromJointStr(result.getJwbsjb(), ",");
        // An empty field and a first comma-separated part of exactly "无" both produce "无" rather
        // than null.
        if (anamnesis == null || anamnesis[0].equals("无")) return "无";

        StringBuilder sb = new StringBuilder();
        for (int i = 0, n = 0; i < anamnesis.length; i++, n++) {
            String nameAndDate[] = getNameAndDate(anamnesis[i]);
            // Only the name of each matching entry is kept. The loop stops at the first part
            // without the " 时间:" marker and digits, so names after it are dropped and earlier ones
            // kept.
            if (nameAndDate == null) break;
            if (n == 0) {
                sb.append(nameAndDate[0]);
            } else {
                sb.append(" ").append(nameAndDate[0]);
            }
        }
        return sb.toString();
    }

    /**
     * Splits a surgery, injury or transfusion field on ";" and keeps only the name of each "name
     * 时间:digits" entry, joined by spaces. It stops at the first entry that does not match. For
     * example, "A 时间:2001;B 时间:2005;" loses its trailing ";", splits into two entries and becomes
     * "A B". Null or empty input returns null.
     */
    private String getOperation(String item) {
        String[] operation = getValueFromJointStr(item, ";");
        if (operation != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0, n = 0; i < operation.length; i++, n++) {
                String nameAndDate[] = getNameAndDate(operation[i]);
                if (nameAndDate == null) break;
                if (n == 0) {
                    sb.append(nameAndDate[0]);
                } else {
                    sb.append(" ").append(nameAndDate[0]);
                }
            }
            return sb.toString();
        }
        return null;
    }

    @Override
    protected String[] getValueFromJointStr(String value, String regular) {
        if (!TextUtils.isEmpty(value)) {
            int lastIndex = value.length() - 1;
            if (value.lastIndexOf(regular) == lastIndex) {
                value = value.substring(0, lastIndex);
            }

            // The length check leaves a lone remaining character untouched instead of cutting it
            // to an empty string.
            if (value.indexOf(regular) == 0 && value.length() > 1) {
                value = value.substring(1);
            }
            return value.split(regular);
        }
        return null;
    }

    /**
     * Uses find with a greedy (.+), so the name is everything before the last " 时间:" that is
     * followed by digits. "X 时间:2010" gives {"X", "2010"}; input with no match gives null.
     */
    private static String[] getNameAndDate(String str) {
        String regex = "(.+)( 时间:)(\\d+)";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return new String[]{matcher.group(1), matcher.group(3)};
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position) {
        item = mItems.get(position);
        // Rows are told apart by label text: the payment-method row opens nothing, and every other
        // row shows its label and value in a dialog.
        switch (item.getLabel()) {
            case "医疗费用支付方式":
                break;
            default:
                DialogUtil.showTextDialog(mActivity, item.getLabel(), item.getValue());
                break;
        }
    }
}
