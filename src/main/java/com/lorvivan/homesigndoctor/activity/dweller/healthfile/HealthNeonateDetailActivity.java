/*
 * Reads one Neonate record from the starting intent and lays it out as label rows. Stored codes
 * are turned into readable text through OptionsMapExamination lookups, and measured numbers get
 * their units appended. initData must have stored the record before initView runs, since initView
 * fills rows only when mNeonate is non-null; with no record, only the title is set. Every optional
 * value goes through setRow, so a row's visibility follows whether its final text is empty. The
 * age key decides which lookup tables, mouth title and guidance table apply.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.entity.Neonate;
import com.lorvivan.homesigndoctor.map.OptionsMapExamination;

/**
 * 功能 新生儿详情: one child health check (the "INTENT_NEONATE" extra) under the title of its age
 * ("INTENT_NEONATE_TITLE"). The age key xmxl00 ("1" 满月 to "9" 3岁, "a" to "c" 4 to 6岁) picks the
 * code tables; a row whose value is empty is hidden.
 */
public class HealthNeonateDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.tv_examine_date)
    TextView mTvDate;
    @BindView(R.id.tv_examine_weight)
    TextView mTvWeight;
    @BindView(R.id.tv_examine_height)
    TextView mTvheight;
    @BindView(R.id.tv_examine_tw)
    TextView mTvTw;
    @BindView(R.id.tv_examine_tgfypj)
    TextView mTvTgfypj;
    @BindView(R.id.tv_examine_ms)
    TextView mTvMs;
    @BindView(R.id.tv_examine_qc)
    TextView mTvQc;
    @BindView(R.id.tv_examine_jbbk)
    TextView mTvJbbk;
    @BindView(R.id.tv_examine_eye)
    TextView mTvEye;
    @BindView(R.id.tv_examine_ear)
    TextView mTvEar;
    @BindView(R.id.tv_examine_mouth_title)
    TextView mTvMouthTitle;
    @BindView(R.id.tv_examine_mouth)
    TextView mTvMouth;
    @BindView(R.id.tv_examine_abdomen)
    TextView mTvAbdomen;
    @BindView(R.id.tv_examine_umbilical)
    TextView mTvUmbilical;
    @BindView(R.id.tv_examine_limb)
    TextView mTvLimb;
    @BindView(R.id.tv_examine_glbzz0)
    TextView mTvGlbzz0;
    @BindView(R.id.tv_examine_glbtz0)
    TextView mTvGlbtz0;
    @BindView(R.id.tv_examine_gmqk00)
    TextView mTvGmqk00;
    @BindView(R.id.tv_examine_wszqqk)
    TextView mTvWszqqk;
    @BindView(R.id.tv_examine_xhdb00)
    TextView mTvXhdb00;
    @BindView(R.id.tv_examine_hwhdqk)
    TextView mTvHwhdqk;
    @BindView(R.id.tv_examine_wss000)
    TextView mTvwss000;
    @BindView(R.id.tv_examine_fypgqk)
    TextView mTvFypgqk;
    @BindView(R.id.tv_examine_zdqk00)
    TextView mTvZdqk;
    @BindView(R.id.tv_examine_zzqk00)
    TextView mTvZzqk00;
    @BindView(R.id.tv_examine_zzyy00)
    TextView mTvZzyy00;
    @BindView(R.id.tv_examine_zzjgks)
    TextView mTvZzjgks;
    @BindView(R.id.tv_examine_hbqk00)
    TextView mTvHbqk00;
    @BindView(R.id.tv_examine_hbqkfy)
    TextView mTvHbqkfy;
    @BindView(R.id.tv_examine_hbqkfx)
    TextView mTvHbqkfx;
    @BindView(R.id.tv_examine_hbqkws)
    TextView mTvHbqkws;
    @BindView(R.id.tv_examine_hbqkqt)
    TextView mTvHbqkqt;
    @BindView(R.id.tv_examine_xcsfrq)
    TextView mTvXcsfrq;
    @BindView(R.id.tv_examine_sfys00)
    TextView mTvSfys00;
    /**
     * Each LinearLayout is the row paired with the TextView of the same suffix, and setRow shows
     * or hides it as a unit.
     */
    @BindView(R.id.ll_examine_tgfypj)
    LinearLayout mLlTgfypj;
    @BindView(R.id.ll_examine_tw)
    LinearLayout mLlTw;
    @BindView(R.id.ll_examine_ms)
    LinearLayout mLlMs;
    @BindView(R.id.ll_examine_qc)
    LinearLayout mLlQc;
    @BindView(R.id.ll_examine_jbbk)
    LinearLayout mLlJbbk;
    @BindView(R.id.ll_examine_eye)
    LinearLayout mLlEye;
    @BindView(R.id.ll_examine_ear)
    LinearLayout mLlEar;
    @BindView(R.id.ll_examine_mouth)
    LinearLayout mLlMouth;
    @BindView(R.id.ll_examine_abdomen)
    LinearLayout mLlAbdomen;
    @BindView(R.id.ll_examine_umbilical)
    LinearLayout mLlUmbilical;
    @BindView(R.id.ll_examine_limb)
    LinearLayout mLlLimb;
    @BindView(R.id.ll_examine_glbzz0)
    LinearLayout mLlGlbzz0;
    @BindView(R.id.ll_examine_glbtz0)
    LinearLayout mLlGlbtz0;
    @BindView(R.id.ll_examine_gmqk00)
    LinearLayout mLlGmqk00;
    @BindView(R.id.ll_examine_wszqqk)
    LinearLayout mLlWszqqk;
    @BindView(R.id.ll_examine_xhdb00)
    LinearLayout mLlXhdb00;
    @BindView(R.id.ll_examine_hwhdqk)
    LinearLayout mLlHwhdqk;
    @BindView(R.id.ll_examine_wss000)
    LinearLayout mLlwss000;
    @BindView(R.id.ll_examine_fypgqk)
    LinearLayout mLlFypgqk;
    @BindView(R.id.ll_examine_zdqk00)
    LinearLayout mLlZdqk;
    @BindView(R.id.ll_examine_zzqk00)
    LinearLayout mLlZzqk00;
    @BindView(R.id.ll_examine_zzyy00)
    LinearLayout mLlZzyy00;
    @BindView(R.id.ll_examine_zzjgks)
    LinearLayout mLlZzjgks;
    @BindView(R.id.ll_examine_hbqk00)
    LinearLayout mLlHbqk00;
    @BindView(R.id.ll_examine_hbqkfy)
    LinearLayout mLlHbqkfy;
    @BindView(R.id.ll_examine_hbqkfx)
    LinearLayout mLlHbqkfx;
    @BindView(R.id.ll_examine_hbqkws)
    LinearLayout mLlHbqkws;
    @BindView(R.id.ll_examine_hbqkqt)
    LinearLayout mLlHbqkqt;

    /**
     * Null when the intent carries no "INTENT_NEONATE" extra; setData assumes it is non-null.
     */
    private Neonate mNeonate;

    @Override
    public int getContentViewId() {
        return R.layout.acitivity_neonate_detail;
    }

    @Override
    public void initData() {
        // The cast throws a ClassCastException if the extra is some other Serializable type.
        mNeonate = (Neonate) getIntent().getSerializableExtra("INTENT_NEONATE");
    }

    @Override
    public void initView() {
        // The title comes straight from the intent, so it is set even when there is no record.
        mTitleBar.setTitle(getIntent().getStringExtra("INTENT_NEONATE_TITLE"));
        if (mNeonate != null) {
            setData();
        }
    }

    private void setData() {
        // age may be null or an unknown key; then neither flag below holds, and every
        // age-dependent choice falls to its last branch.
        String age = mNeonate.getXmxl00();
        // 满月 to 8月龄 are the infant visits; 12 to 30 months are "5" to "8", 3 to 6 years "9" to "c".
        boolean infant = "1".equals(age) || "2".equals(age) || "3".equals(age) || "4".equals(age);
        boolean toddler = "5".equals(age) || "6".equals(age) || "7".equals(age) || "8".equals(age);

        // These five texts are set directly rather than through setRow, so this code never hides
        // their rows; a missing value just shows blank.
        mTvDate.setText(mNeonate.getSfrq00());
        // unit keeps a missing weight or height blank instead of showing a lone "kg" or "cm".
        mTvWeight.setText(unit(mNeonate.getEttz00(), "kg"));
        mTvheight.setText(unit(mNeonate.getEtsc00(), "cm"));
        mTvXcsfrq.setText(mNeonate.getXcsfrq());
        mTvSfys00.setText(mNeonate.getSfys00());

        setRow(mLlTw, mTvTw, unit(mNeonate.getTw0000(), "℃"));
        setRow(mLlTgfypj, mTvTgfypj, OptionsMapExamination.getValueTgfypj(mNeonate.getTgfypj()));
        // Ages "1" to "4" read the skin code from the first table; every other age, null included,
        // reads it from the second.
        setRow(mLlMs, mTvMs, infant ? OptionsMapExamination.getValueSkin1(mNeonate.getMsqk00())
                : OptionsMapExamination.getValueSkin2(mNeonate.getMsqk00()));
        // Example: a label L with qcone0 "2" and qctwo0 "1.5" gives "L\n2cm x 1.5cm", and without
        // qctwo0 it gives "L\n2cm". With no label, the sizes are dropped and the row hides.
        String qc = OptionsMapExamination.getValuefontanelle(mNeonate.getQcqk00());
        if (!TextUtils.isEmpty(qc) && !TextUtils.isEmpty(mNeonate.getQcone0())) {
            qc += "\n" + mNeonate.getQcone0() + "cm" + (TextUtils.isEmpty(mNeonate.getQctwo0()) ? "" : " x " + mNeonate.getQctwo0() + "cm");
        }
        setRow(mLlQc, mTvQc, qc);
        setRow(mLlJbbk, mTvJbbk, OptionsMapExamination.getValueHave1(mNeonate.getJbbkqk()));
        setRow(mLlEye, mTvEye, OptionsMapExamination.getValueNormal2(mNeonate.getEyeqk0()));
        setRow(mLlEar, mTvEar, OptionsMapExamination.getValueNormal2(mNeonate.getEarqk0()));
        // The first two visits record the mouth; later ones the count of teeth.
        if ("1".equals(age) || "2".equals(age)) {
            mTvMouthTitle.setText("口腔");
            setRow(mLlMouth, mTvMouth, OptionsMapExamination.getValueNormal2(mNeonate.getKqqk00()));
        } else {
            // Every age except "1" and "2", null included, shows kqqk00 raw under the tooth-count
            // title, with no table lookup.
            mTvMouthTitle.setText("出牙数(颗)");
            setRow(mLlMouth, mTvMouth, mNeonate.getKqqk00());
        }
        setRow(mLlAbdomen, mTvAbdomen, OptionsMapExamination.getValueNormal2(mNeonate.getFbcz00()));
        setRow(mLlUmbilical, mTvUmbilical, OptionsMapExamination.getValueUmbilical(mNeonate.getQdqk00()));
        setRow(mLlLimb, mTvLimb, OptionsMapExamination.getValueNormal2(mNeonate.getSzhdqk()));
        setRow(mLlGlbzz0, mTvGlbzz0, OptionsMapExamination.getValueGlbzz0(mNeonate.getGlbzz0()));
        String glbtz0;
        // Three tables apply: "2" uses the first, "5" to "8" use the third, and every other age
        // ("1", "3", "4", "9" to "c", or null) uses the second.
        if ("2".equals(age)) {
            glbtz0 = OptionsMapExamination.getValueGlbtz01(mNeonate.getGlbtz0());
        } else if (toddler) {
            glbtz0 = OptionsMapExamination.getValueGlbtz03(mNeonate.getGlbtz0());
        } else {
            glbtz0 = OptionsMapExamination.getValueGlbtz02(mNeonate.getGlbtz0());
        }
        setRow(mLlGlbtz0, mTvGlbtz0, glbtz0);
        setRow(mLlGmqk00, mTvGmqk00, OptionsMapExamination.getValueNormal2(mNeonate.getGmqk00()));
        setRow(mLlWszqqk, mTvWszqqk, OptionsMapExamination.getValueNormal2(mNeonate.getWszqqk()));
        setRow(mLlXhdb00, mTvXhdb00, unit(mNeonate.getXhdb00(), "g/L"));
        setRow(mLlHwhdqk, mTvHwhdqk, unit(mNeonate.getHwhdqk(), "小时/日"));
        setRow(mLlwss000, mTvwss000, unit(mNeonate.getWss000(), "IU/日"));
        // getFypgqk needs age to pick its table and returns "" without one, which hides the row.
        setRow(mLlFypgqk, mTvFypgqk, getFypgqk(age));
        setRow(mLlHbqk00, mTvHbqk00, OptionsMapExamination.getValueHave1(mNeonate.getHbqk00()));
        setRow(mLlHbqkfy, mTvHbqkfy, unit(mNeonate.getHbqkfy(), "次"));
        setRow(mLlHbqkfx, mTvHbqkfx, unit(mNeonate.getHbqkfx(), "次"));
        setRow(mLlHbqkws, mTvHbqkws, unit(mNeonate.getHbqkws(), "次"));
        setRow(mLlHbqkqt, mTvHbqkqt, mNeonate.getHbqkqt());
        setRow(mLlZzqk00, mTvZzqk00, OptionsMapExamination.getValueHave1(mNeonate.getZzqk00()));
        // Without a referral ("1" 无) the reason and the institution are not shown.
        boolean referral = !"1".equals(mNeonate.getZzqk00());
        // Any zzqk00 other than "1", null included, counts as a referral; passing null in the
        // no-referral case hides the row, since setRow treats null and "" alike.
        setRow(mLlZzyy00, mTvZzyy00, referral ? mNeonate.getZzyy00() : null);
        setRow(mLlZzjgks, mTvZzjgks, referral ? mNeonate.getZzjgks() : null);
        // The guidance table follows the infant flag, so ages "5" and up, and a null age, use the
        // second table.
        setRow(mLlZdqk, mTvZdqk, getZdqk(infant));
    }

    /**
     * Shows the text in the row, or hides the row when there is none.
     */
    private void setRow(LinearLayout row, TextView view, String text) {
        // TextUtils.isEmpty is true for both null and "", so a missing value and an empty lookup
        // result hide the row alike.
        if (TextUtils.isEmpty(text)) {
            row.setVisibility(View.GONE);
        } else {
            // VISIBLE is set explicitly rather than assumed, so a row's final state depends only
            // on this call.
            row.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * Example: unit("6.5", "kg") gives "6.5kg", while unit(null, "kg") gives "", which setRow then
     * hides.
     */
    private static String unit(String value, String unit) {
        return TextUtils.isEmpty(value) ? "" : value + unit;
    }

    /**
     * The ";"-separated development warning signs, read against the table of the age.
     */
    private String getFypgqk(String age) {
        if (TextUtils.isEmpty(mNeonate.getFypgqk()) || TextUtils.isEmpty(age)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Pieces are looked up one by one against the age's table, and a piece that maps to
        // nothing is skipped, leaving no empty line. Example: "1;3" with both codes known gives
        // "A;\nB". String.split drops trailing empty pieces, so a closing ";" adds nothing.
        for (String code : mNeonate.getFypgqk().split(";")) {
            String value = OptionsMapExamination.getValueFypgqk(code, age);
            if (!TextUtils.isEmpty(value)) {
                // The separator goes before every value except the first, so the result never
                // starts or ends with ";\n".
                sb.append(sb.length() == 0 ? "" : ";\n").append(value);
            }
        }
        return sb.toString();
    }

    /**
     * The ";"-separated guidance codes; an entry holding "qt_" is free text shown as "6.其他".
     */
    private String getZdqk(boolean infant) {
        if (TextUtils.isEmpty(mNeonate.getZdqk00())) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String code : mNeonate.getZdqk00().split(";")) {
            sb.append(sb.length() == 0 ? "" : ";\n");
            // contains matches "qt_" anywhere and replace removes every occurrence, so "qt_rest"
            // becomes "6.其他: rest".
            if (code.contains("qt_")) {
                sb.append("6.其他: ").append(code.replace("qt_", ""));
            } else {
                sb.append(infant ? OptionsMapExamination.getValuezdqk1(code) : OptionsMapExamination.getValuezdqk2(code));
            }
        }
        return sb.toString();
    }
}
