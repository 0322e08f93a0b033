/*
 * Shows one newborn's health-record visit as read-only text. getData takes the resident passed in
 * the intent, shows a loading indicator and asks MainController for the neonate list. The reply
 * comes back later as a DataEvent to onEvent, which hides the loading, keeps the first record in
 * mNeonate and calls setData. setData copies each non-empty field into its bound TextView, turning
 * coded values into display text through OptionsMapExamination and adding units to measurements.
 * It then calls initViewZdqk, which builds the multi-line danger-sign text. A field left empty
 * keeps whatever text the layout gives its view.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.Neonate;
import com.lorvivan.homesigndoctor.map.OptionsMapExamination;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;
import java.util.List;

public class HealthNewBornActivity extends BaseActivity {

    /**
     * First record from the neonate list reply. It stays null until a successful, non-empty reply
     * arrives, and setData and initViewZdqk read it without null checks, so they may run only
     * after it is set.
     */
    private Neonate mNeonate;

    @BindView(R.id.tv_newborn_ear)
    TextView mTvEar;
    @BindView(R.id.tv_newborn_abdomen)
    TextView mTvAbdomen;
    @BindView(R.id.tv_newborn_mouth)
    TextView mTvMouth;
    @BindView(R.id.tv_newborn_nose)
    TextView mTvNose;
    @BindView(R.id.tv_newborn_skin)
    TextView mTvSkin;
    @BindView(R.id.tv_newborn_limb)
    TextView mTvLimb;
    @BindView(R.id.tv_newborn_gmqk00)
    TextView mTvGmqk;
    @BindView(R.id.tv_newborn_db)
    TextView mTvDb;
    @BindView(R.id.tv_newborn_dbcs)
    TextView mTvDbcs;
    @BindView(R.id.tv_newborn_hxpl)
    TextView mTvHxpl;
    @BindView(R.id.tv_newborn_ms)
    TextView mTvMs;
    @BindView(R.id.tv_newborn_eye)
    TextView mTvEye;
    @BindView(R.id.tv_newborn_tw)
    TextView mTvTw;
    @BindView(R.id.tv_newborn_hhbw)
    TextView mTvHhbw;
    @BindView(R.id.tv_newborn_zcjg)
    TextView mTvZcjg;
    @BindView(R.id.tv_newborn_csyz)
    TextView mTvCsyz;
    @BindView(R.id.tv_newborn_mqhbqk)
    TextView mTvMqhbqk;
    @BindView(R.id.tv_newborn_jbsc)
    TextView mTvJbsc;
    @BindView(R.id.tv_newborn_tlsc00)
    TextView mTvTlsc00;
    @BindView(R.id.tv_newborn_sfyjx)
    TextView mTvSfyjx;
    @BindView(R.id.tv_newborn_xsezz)
    TextView mTvXsezz;
    @BindView(R.id.tv_newborn_csqk)
    TextView mTvCsqk;
    @BindView(R.id.tv_newborn_mqcsrq)
    TextView mTvMqcsrq;
    @BindView(R.id.tv_newborn_mqzy)
    TextView mTvMqzy;
    @BindView(R.id.tv_newborn_mqxm)
    TextView mTvMqxm;
    @BindView(R.id.tv_newborn_fqcsrq)
    TextView mTvFqcsrq;
    @BindView(R.id.tv_newborn_fqzy)
    TextView mTvFqzy;
    @BindView(R.id.tv_newborn_fqxm)
    TextView mTvFqxm;
    @BindView(R.id.tv_newborn_address)
    TextView mTvAddress;
    @BindView(R.id.tv_newborn_cardno)
    TextView mTvCardno;
    @BindView(R.id.tv_newborn_birth)
    TextView mTvBirth;
    @BindView(R.id.tv_newborn_sex)
    TextView mTvSex;
    @BindView(R.id.tv_newborn_name)
    TextView mTvName;
    @BindView(R.id.tv_newborn_ot)
    TextView mTvOt;
    /**
     * Row for the danger-sign text; initViewZdqk hides it when the record has no such data.
     */
    @BindView(R.id.ll_newborn_zdqk00)
    LinearLayout mLlZdqk;
    @BindView(R.id.tv_newborn_zdqk00)
    TextView mTvZdqk;
    @BindView(R.id.tv_newborn_cnl)
    TextView mTvCnl;
    @BindView(R.id.tv_newborn_qc)
    TextView mTvQc;
    @BindView(R.id.tv_newborn_cncs)
    TextView mTvCncs;
    @BindView(R.id.tv_newborn_xl)
    TextView mTvXl;
    @BindView(R.id.tv_newborn_jzqk)
    TextView mTvJzqk;
    @BindView(R.id.tv_newborn_wszqqk)
    TextView mTvWszqqk;
    @BindView(R.id.tv_newborn_umbilical)
    TextView mTvUmbilical;
    @BindView(R.id.tv_newborn_cstz)
    TextView mTvCstz;
    @BindView(R.id.tv_newborn_cssc)
    TextView mTvCssc;
    @BindView(R.id.tv_newborn_xftz)
    TextView mTvXftz;
    @BindView(R.id.tv_newborn_ettz)
    TextView mTvEttz;
    @BindView(R.id.tv_newborn_wyfs)
    TextView mTvWyfs;
    @BindView(R.id.tv_newborn_jbbk)
    TextView mTvJbbk;
    @BindView(R.id.tv_newborn_zzqk00)
    TextView mTvZzqk;
    /**
     * This row and mLlZzjgks are hidden by setData when zzqk00 equals "1".
     */
    @BindView(R.id.ll_newborn_zzyy00)
    LinearLayout mLlZzyy;
    @BindView(R.id.tv_newborn_zzyy00)
    TextView mTvZzyy;
    @BindView(R.id.ll_newborn_zzjgks)
    LinearLayout mLlZzjgks;
    @BindView(R.id.tv_newborn_zzjgks)
    TextView mTvZzjgks;
    @BindView(R.id.tv_newborn_sfys00)
    TextView mTvSfys;
    @BindView(R.id.tv_newborn_sfrq)
    TextView mTvSfrq;
    @BindView(R.id.tv_newborn_xcsfdd)
    TextView mTvXcsfdd;
    @BindView(R.id.tv_newborn_xcsfrq)
    TextView mTvXcsfrq;

    @Override
    public int getContentViewId() {
        return R.layout.acitivity_new_born;
    }

    /**
     * Nothing is prepared up front; every view is filled only when the list reply reaches onEvent.
     */
    @Override
    public void initView() {
    }

    @Override
    public void getData() {
        showLoading();
        // Precondition: the starting intent must carry a Dweller under the "intent_dweller" key,
        // because getIdno and getCityCode are called on it directly.
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        // The request is sent with the resident's ID number and city code; nothing is returned
        // here, and the result arrives later in onEvent under the code
        // "HEALTH_RECORD_NEONATE_LIST".
        MainController.getInstance().getNeonateList(dweller.getIdno(), "0", dweller.getCityCode());
    }

    @Override
    public void onEvent(DataEvent event) {
        // Only the neonate list code is handled; events with any other code pass through the
        // switch with no effect.
        switch (event.getEventCode()) {
            case "HEALTH_RECORD_NEONATE_LIST":
                // Loading is hidden before the success check, so the indicator started in getData
                // ends on both success and failure.
                hideLoading();
                if (event.isSuccess()) {
                    // The result is cast to a list of Neonate; this code relies on the event
                    // carrying that type for this event code.
                    List<Neonate> neonates = (ArrayList<Neonate>) event.getResult();
                    // For a null or empty list nothing is filled in, mNeonate stays null and no
                    // message is shown; the screen keeps its layout defaults.
                    if (neonates != null && neonates.size() > 0) {
                        // Only the first record is shown; any further records in the list are
                        // ignored.
                        mNeonate = neonates.get(0);
                        setData();
                    }
                } else {
                    // On failure the server's error message is shown as a toast, and the views are
                    // left untouched.
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    /**
     * Each field follows one pattern: skip it when null or "", else show it raw, as a lookup
     * result or with a unit added. For example, cstz00 "3.2" shows as "3.2 kg". Because empty
     * fields are skipped, this method never clears text already on screen.
     */
    private void setData() {
        if (!TextUtils.isEmpty(mNeonate.getXm0000())) {
            mTvName.setText(mNeonate.getXm0000());
        }
        if (!TextUtils.isEmpty(mNeonate.getXb0000())) {
            // The sex code is turned into display text by AppUtil.getSexCh rather than shown raw.
            mTvSex.setText(AppUtil.getSexCh(mNeonate.getXb0000()));
        }
        if (!TextUtils.isEmpty(mNeonate.getCsrq00())) {
            mTvBirth.setText(mNeonate.getCsrq00());
        }
        if (!TextUtils.isEmpty(mNeonate.getEtsfzh())) {
            mTvCardno.setText(mNeonate.getEtsfzh());
        }
        if (!TextUtils.isEmpty(mNeonate.getHomeaddress())) {
            mTvAddress.setText(mNeonate.getHomeaddress());
        }
        if (!TextUtils.isEmpty(mNeonate.getFqxm00())) {
            mTvFqxm.setText(mNeonate.getFqxm00());
        }
        if (!TextUtils.isEmpty(mNeonate.getFqzy00())) {
            mTvFqzy.setText(mNeonate.getFqzy00());
        }
        if (!TextUtils.isEmpty(mNeonate.getFqcsrq())) {
            mTvFqcsrq.setText(mNeonate.getFqcsrq());
        }
        if (!TextUtils.isEmpty(mNeonate.getMqxm00())) {
            mTvMqxm.setText(mNeonate.getMqxm00());
        }
        if (!TextUtils.isEmpty(mNeonate.getMqzy00())) {
            mTvMqzy.setText(mNeonate.getMqzy00());
        }
        if (!TextUtils.isEmpty(mNeonate.getMqcsrq())) {
            mTvMqcsrq.setText(mNeonate.getMqcsrq());
        }
        if (!TextUtils.isEmpty(mNeonate.getCsyz00())) {
            // Gestational age gets the weeks suffix: "39" shows as "39 周".
            mTvCsyz.setText(mNeonate.getCsyz00() + " 周");
        }
        if (!TextUtils.isEmpty(mNeonate.getMqhbqk())) {
            // The fields from here on that use OptionsMapExamination store codes, and the getter
            // used decides which code-to-text table applies; several fields share getValueHave1 or
            // getValueNormal2.
            mTvMqhbqk.setText(OptionsMapExamination.getValueMqhbqk(mNeonate.getMqhbqk()));
        }
        if (!TextUtils.isEmpty(mNeonate.getZcjg00())) {
            mTvZcjg.setText(mNeonate.getZcjg00());
        }
        if (!TextUtils.isEmpty(mNeonate.getCsqk00())) {
            mTvCsqk.setText(OptionsMapExamination.getValueCsqk(mNeonate.getCsqk00()));
        }
        if (!TextUtils.isEmpty(mNeonate.getXsezz0())) {
            mTvXsezz.setText(OptionsMapExamination.getValueHave1(mNeonate.getXsezz0()));
        }
        if (!TextUtils.isEmpty(mNeonate.getSfyjx0())) {
            mTvSfyjx.setText(OptionsMapExamination.getValueHave1(mNeonate.getSfyjx0()));
        }
        if (!TextUtils.isEmpty(mNeonate.getTlsc00())) {
            mTvTlsc00.setText(OptionsMapExamination.getValueTlsc(mNeonate.getTlsc00()));
        }
        if (!TextUtils.isEmpty(mNeonate.getJbsc00())) {
            mTvJbsc.setText(OptionsMapExamination.getValueJbsc(mNeonate.getJbsc00()));
        }
        if (!TextUtils.isEmpty(mNeonate.getCstz00())) {
            mTvCstz.setText(mNeonate.getCstz00() + " kg");
        }
        if (!TextUtils.isEmpty(mNeonate.getEttz00())) {
            mTvEttz.setText(mNeonate.getEttz00() + " kg");
        }
        if (!TextUtils.isEmpty(mNeonate.getCssc00())) {
            mTvCssc.setText(mNeonate.getCssc00() + " cm");
        }
        if (!TextUtils.isEmpty(mNeonate.getWyfs00())) {
            mTvWyfs.setText(OptionsMapExamination.getValueWyfs(mNeonate.getWyfs00()));
        }
        if (!TextUtils.isEmpty(mNeonate.getCnl000())) {
            // Feeding amount and count are raw numbers with units added: "60" shows as "60 mL/次",
            // and cncs00 "8" as "8 次/日".
            mTvCnl.setText(mNeonate.getCnl000() + " mL/次");
        }
        if (!TextUtils.isEmpty(mNeonate.getCncs00())) {
            mTvCncs.setText(mNeonate.getCncs00() + " 次/日");
        }
        if (!TextUtils.isEmpty(mNeonate.getOt0000())) {
            mTvOt.setText(OptionsMapExamination.getValueHave1(mNeonate.getOt0000()));
        }
        if (!TextUtils.isEmpty(mNeonate.getDb0000())) {
            mTvDb.setText(OptionsMapExamination.getValueDb(mNeonate.getDb0000()));
        }
        if (!TextUtils.isEmpty(mNeonate.getDbcs00())) {
            mTvDbcs.setText(mNeonate.getDbcs00() + " 次/日");
        }
        if (!TextUtils.isEmpty(mNeonate.getTw0000())) {
            // Temperature, heart rate and breathing rate likewise get units: "36.8" shows as "36.8
            // ℃".
            mTvTw.setText(mNeonate.getTw0000() + " ℃");
        }
        if (!TextUtils.isEmpty(mNeonate.getXl0000())) {
            mTvXl.setText(mNeonate.getXl0000() + " 次/分钟");
        }
        if (!TextUtils.isEmpty(mNeonate.getHxpl00())) {
            mTvHxpl.setText(mNeonate.getHxpl00() + " 次/分钟");
        }
        if (!TextUtils.isEmpty(mNeonate.getMsqk00())) {
            mTvMs.setText(OptionsMapExamination.getValueSkin1(mNeonate.getMsqk00()));
        }
        if (!TextUtils.isEmpty(mNeonate.getHhbw00())) {
            mTvHhbw.setText(OptionsMapExamination.getValueHdbw(mNeonate.getHhbw00()));
        }
        if (!TextUtils.isEmpty(mNeonate.getQcqk00())) {
            // The two sizes are added on a second line only when both are present: "2" and "3"
            // give "2cm x 3cm" below the status.
            String qc = OptionsMapExamination.getValueQc(mNeonate.getQcqk00());
            if (!TextUtils.isEmpty(mNeonate.getQcone0()) && !TextUtils.isEmpty(mNeonate.getQctwo0())) {
                qc += "\n" + mNeonate.getQcone0() + "cm x " + mNeonate.getQctwo0() + "cm";
            }
            mTvQc.setText(qc);
        }
        if (!TextUtils.isEmpty(mNeonate.getEyeqk0())) {
            mTvEye.setText(OptionsMapExamination.getValueNormal2(mNeonate.getEyeqk0()));
        }
        if (!TextUtils.isEmpty(mNeonate.getEarqk0())) {
            mTvEar.setText(OptionsMapExamination.getValueNormal2(mNeonate.getEarqk0()));
        }
        if (!TextUtils.isEmpty(mNeonate.getSzhdqk())) {
            mTvLimb.setText(OptionsMapExamination.getValueNormal2(mNeonate.getSzhdqk()));
        }
        if (!TextUtils.isEmpty(mNeonate.getJbbkqk())) {
            mTvJbbk.setText(OptionsMapExamination.getValueHave1(mNeonate.getJbbkqk()));
        }
        if (!TextUtils.isEmpty(mNeonate.getKqqk00())) {
            mTvMouth.setText(OptionsMapExamination.getValueNormal2(mNeonate.getKqqk00()));
        }
        if (!TextUtils.isEmpty(mNeonate.getNoseqk())) {
            mTvNose.setText(OptionsMapExamination.getValueNormal2(mNeonate.getNoseqk()));
        }
        if (!TextUtils.isEmpty(mNeonate.getSkinqk())) {
            mTvSkin.setText(OptionsMapExamination.getValueSkinqk(mNeonate.getSkinqk()));
        }
        if (!TextUtils.isEmpty(mNeonate.getGmqk00())) {
            mTvGmqk.setText(OptionsMapExamination.getValueNormal2(mNeonate.getGmqk00()));
        }
        if (!TextUtils.isEmpty(mNeonate.getFbcz00())) {
            mTvAbdomen.setText(OptionsMapExamination.getValueNormal2(mNeonate.getFbcz00()));
        }
        if (!TextUtils.isEmpty(mNeonate.getXftz00())) {
            mTvXftz.setText(OptionsMapExamination.getValueNormal2(mNeonate.getXftz00()));
        }
        if (!TextUtils.isEmpty(mNeonate.getJzqk00())) {
            mTvJzqk.setText(OptionsMapExamination.getValueNormal2(mNeonate.getJzqk00()));
        }
        if (!TextUtils.isEmpty(mNeonate.getWszqqk())) {
            mTvWszqqk.setText(OptionsMapExamination.getValueNormal2(mNeonate.getWszqqk()));
        }
        if (!TextUtils.isEmpty(mNeonate.getQdqk00())) {
            mTvUmbilical.setText(OptionsMapExamination.getValueUmbilical(mNeonate.getQdqk00()));
        }
        if (!TextUtils.isEmpty(mNeonate.getZzqk00())) {
            mTvZzqk.setText(OptionsMapExamination.getValueHave1(mNeonate.getZzqk00()));
        }
        // "1".equals also works on null, so a null or any other value lands in the else branch and
        // leaves both rows visible.
        if ("1".equals(mNeonate.getZzqk00())) {
            mLlZzyy.setVisibility(View.GONE);
            mLlZzjgks.setVisibility(View.GONE);
        } else {
            // Unlike the other fields, these two are set with no emptiness check, so an empty
            // value replaces the layout's text.
            mTvZzyy.setText(mNeonate.getZzyy00());
            mTvZzjgks.setText(mNeonate.getZzjgks());
        }
        // Danger signs are built in their own method after the referral rows, reading the same
        // mNeonate.
        initViewZdqk();
        // The follow-up date, place and next date go back to the skip-if-empty pattern.
        if (!TextUtils.isEmpty(mNeonate.getSfrq00())) {
            mTvSfrq.setText(mNeonate.getSfrq00());
        }
        if (!TextUtils.isEmpty(mNeonate.getXcsfdd())) {
            mTvXcsfdd.setText(mNeonate.getXcsfdd());
        }
        if (!TextUtils.isEmpty(mNeonate.getXcsfrq())) {
            mTvXcsfrq.setText(mNeonate.getXcsfrq());
        }
        if (!TextUtils.isEmpty(mNeonate.getSfys00())) {
            mTvSfys.setText(mNeonate.getSfys00());
        }
    }

    /**
     * Fills the danger-sign row from zdqk00, a ";"-separated list. Coded entries become lookup
     * text, each ending in ";\n", and a "qt_" entry becomes free text. For example, with xmxl00
     * "2", "1;qt_abc" gives getValuezdqk1("1") + ";\n6.其他: abc".
     */
    private void initViewZdqk() {
        if (TextUtils.isEmpty(mNeonate.getZdqk00())) {
            // With no danger-sign data the whole row is hidden instead of showing an empty label.
            mLlZdqk.setVisibility(View.GONE);
        } else {
            String zdqk = "";
            // String.split drops trailing empty strings, so "1;2;" gives two entries, but an empty
            // entry in the middle, as in "1;;2", is kept and passed to the lookup.
            String[] zdqks = mNeonate.getZdqk00().split(";");
            for (String dangerSignRecord : zdqks) {
                // contains rather than startsWith is used, so "qt_" anywhere in an entry marks it
                // as free text, and replace removes every "qt_" in it. This entry is added without
                // the ";\n" ending that coded entries get.
                if (dangerSignRecord.contains("qt_")) {
                    zdqk += "6.其他: " + dangerSignRecord.replace("qt_", "");
                } else {
                    // The lookup table is chosen by xmxl00: "1" to "4" use getValuezdqk1, and any
                    // other value, null included, uses getValuezdqk2. xmxl00 does not change
                    // inside the loop, so every coded entry uses the same table.
                    if ("1".equals(mNeonate.getXmxl00()) || "2".equals(mNeonate.getXmxl00()) ||
                            "3".equals(mNeonate.getXmxl00()) || "4".equals(mNeonate.getXmxl00())) {
                        zdqk += OptionsMapExamination.getValuezdqk1(dangerSignRecord) + ";\n";
                    } else {
                        zdqk += OptionsMapExamination.getValuezdqk2(dangerSignRecord) + ";\n";
                    }
                }
            }
            // The text is set only after the loop, so the view gets the finished string in one
            // call.
            mTvZdqk.setText(zdqk);
        }
    }
}
