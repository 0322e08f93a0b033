/*
 * Builds fixed lookup tables and answers single lookups against them. Most tables map stored
 * option codes to the Chinese labels shown in the app's forms, and a few map labels back to codes.
 * Others hold MenuRole and MessageBrief objects for the home grid, the message categories and the
 * profile menu. Each table method creates a new HashMap on every call, so the class keeps no
 * shared state, and a caller may change a returned map without affecting later calls. The
 * one-argument getters build their table and pass it, with the key, to getValue or
 * getMenuRoleValue from BaseOptionsMap; MessageBrief lookups go through the private
 * getMessageBriefValue. Only tcmGuideMouldMap depends on outside state: it reads the current user
 * from MainController on every call.
 */
package com.lorvivan.homesigndoctor.map;

import android.text.TextUtils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.MessageBrief;
import com.lorvivan.homesigndoctor.widget.MessageItemRecyclerView;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.map.BaseOptionsMap;
import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

import java.util.HashMap;
import java.util.Map;

/**
 * <p><b>系统名称:</b> SignDoctor
 * <p>
 * <b>模块名称:</b> OptionsMap 选项值Map设置类
 * <p>
 * <b>功能说明:</b> 设置选项值Map对象并获取
 *
 */
public class OptionsMap extends BaseOptionsMap {

    /**
     * Unlike most tables here, this one is keyed by the display label and yields a code. So
     * getBloodSugarMonitorTimeValue takes text such as 午餐后 and returns "4". The codes run from "1"
     * for 空腹 to "9" for 随机.
     */
    private static Map<String, String> bloodSugarMonitorTimeMap() {
        Map<String, String> map = new HashMap<>();
        map.put("空腹", "1");
        map.put("早餐后", "2");
        map.put("午餐前", "3");
        map.put("午餐后", "4");
        map.put("晚餐前", "5");
        map.put("晚餐后", "6");
        map.put("睡前", "7");
        map.put("凌晨", "8");
        map.put("随机", "9");
        return map;
    }

    /**
     * Also keyed by label, returning codes "0" to "8", with 无症状 giving "0". The keys are Chinese
     * strings, so the caller's text must match a label exactly to find a code.
     */
    private static Map<String, String> bloodSugarSymptomMap() {
        Map<String, String> map = new HashMap<>();
        map.put("无症状", "0");
        map.put("多饮", "1");
        map.put("多食", "2");
        map.put("多尿", "3");
        map.put("视力模糊", "4");
        map.put("感染", "5");
        map.put("手脚麻木", "6");
        map.put("下肢浮肿", "7");
        map.put("体重下降", "8");
        return map;
    }

    /**
     * A label-to-code table like bloodSugarSymptomMap. Both share 无症状 → "0", but codes "1" to "8"
     * stand for different symptoms here, so a code written from one table cannot be read with the
     * other.
     */
    private static Map<String, String> bloodPressureSymptomMap() {
        Map<String, String> map = new HashMap<>();
        map.put("无症状", "0");
        map.put("头晕头痛", "1");
        map.put("恶心呕吐", "2");
        map.put("眼花耳鸣", "3");
        map.put("呼吸困难", "4");
        map.put("心悸胸闷", "5");
        map.put("鼻衄出血", "6");
        map.put("四肢发麻", "7");
        map.put("下肢水肿", "8");
        return map;
    }

    /**
     * Maps a four-digit region code to a city name. It has ten entries, and "3571" lies outside
     * the 3501–3509 run.
     */
    private static Map<String, String> cityNameMap() {
        Map<String, String> map = new HashMap<>();
        map.put("3501", "福州市");
        map.put("3502", "厦门市");
        map.put("3503", "莆田市");
        map.put("3504", "三明市");
        map.put("3505", "泉州市");
        map.put("3506", "漳州市");
        map.put("3507", "南平市");
        map.put("3508", "龙岩市");
        map.put("3509", "宁德市");
        map.put("3571", "平潭综合实验区");
        return map;
    }

    /**
     * Maps six of the region codes in cityNameMap to a sequence number, and the sequence does not
     * follow code order: "3505" gives "2" and "3503" gives "4". Codes "3502", "3508", "3509" and
     * "3571" are named in cityNameMap but have no entry here.
     */
    private static Map<String, String> cityCodeMap() {
        Map<String, String> map = new HashMap<>();
        map.put("3501", "1");
        map.put("3505", "2");
        map.put("3506", "3");
        map.put("3503", "4");
        map.put("3507", "5");
        map.put("3504", "6");
        return map;
    }

    /**
     * Follow-up method codes in which "0" is 门诊. followupMethod2Map uses a different scheme in
     * which "1" is 门诊 and "2" is a home visit, so a stored value must be read with the table that
     * produced it.
     */
    public static Map<String, String> followupMethodMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("1", "家庭");
        map.put("2", "电话");
        map.put("0", "门诊");
        return map;
    }

    /**
     * Codes "1" to "9" for the nine constitution types, with 平和质 placed last at "9" rather than
     * first.
     */
    public static Map<String, String> tcmTypeMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("1", "气虚质");
        map.put("2", "阳虚质");
        map.put("3", "阴虚质");
        map.put("4", "痰湿质");
        map.put("5", "湿热质");
        map.put("6", "血瘀质");
        map.put("7", "气郁质");
        map.put("8", "特禀质");
        map.put("9", "平和质");
        return map;
    }

    //随访方案
    public static Map<String, String> followupProgramMap() {
        // Programme codes start at "0" for the default programme, then "1" and "2" for the
        // numbered ones.
        Map<String, String> map = new HashMap<>();
        map.put("0", "默认方案");
        map.put("1", "方案一");
        map.put("2", "方案二");
        return map;
    }

    //中医体质辨识单选答案
    public static Map<String, String> tcmCommonAnswerMap() {
        // Keys are the letters "A" to "E" rather than digits, ordered from never to always. The
        // BMI, allergy and waist tables reuse the same letters, each giving them its own meaning,
        // so a letter says nothing without its table.
        Map<String, String> map = new HashMap<String, String>();
        map.put("A", "没有（根本不/从来没有）");
        map.put("B", "很少（有一点/偶尔）");
        map.put("C", "有时（有些/少数时间）");
        map.put("D", "经常（相当/多数时间）");
        map.put("E", "总是（非常/每天）");

        return map;
    }

    //BMI
    public static Map<String, String> tcmBMIAnswerMap() {
        // BMI bands with half-open bounds. For example, a BMI of exactly 25 falls in "C"
        // (25≤BMI<26), not in "B"; exactly 28 falls in "E".
        Map<String, String> map = new HashMap<String, String>();
        map.put("A", "BMI<24");
        map.put("B", "24≤BMI<25");
        map.put("C", "25≤BMI<26");
        map.put("D", "26≤BMI<28");
        map.put("E", "BMI≥28");
        return map;
    }

    //感冒次数
    public static Map<String, String> tcmColdAnswerMap() {
        // Only "A" to "D" exist here, unlike the five-letter answer tables, so an answer of "E"
        // finds no entry.
        Map<String, String> map = new HashMap<String, String>();
        map.put("A", "一年＜2次");
        map.put("B", "一年感冒2-4次");
        map.put("C", "一年感冒5-6次");
        map.put("D", "一年8次以上,几乎每月");
        return map;
    }

    //过敏史
    public static Map<String, String> tcmAllergyAnswerMap() {
        // Five letter answers for allergy frequency, from "A" (never) to "E" (every time the
        // listed causes occur).
        Map<String, String> map = new HashMap<String, String>();
        map.put("A", "从来没有");
        map.put("B", "一年1、2次");
        map.put("C", "一年3、4次");
        map.put("D", "一年5、6次");
        map.put("E", "每次遇到上述原因都过敏");
        return map;
    }

    //腹围
    public static Map<String, String> tcmPerimeterAnswerMap() {
        // Waist bands "A" to "E" in centimetres, with the chi equivalent in the same label, so the
        // text is shown exactly as stored.
        Map<String, String> map = new HashMap<String, String>();
        map.put("A", "腹围＜80cm，相当于2.4尺");
        map.put("B", "腹围80-85cm，2.4-2.55尺");
        map.put("C", "腹围86-90cm，2.56-2.7尺");
        map.put("D", "腹围91-105cm，2.71-3.15尺");
        map.put("E", "腹围＞105cm或3.15尺");
        return map;
    }

    /**
     * Visit numbers start at "2", so there is no entry for "1".
     */
    public static Map<String, String> prenatalTime() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("2", "第2次");
        optionMap.put("3", "第3次");
        optionMap.put("4", "第4次");
        optionMap.put("5", "第5次");
        return optionMap;
    }

    /**
     * "1" means normal and "2" abnormal. There is no "0" key, unlike hasMap, where "0" means none.
     */
    public static Map<String, String> abnormalMap() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "未见异常");
        map.put("2", "异常");
        return map;
    }

    /**
     * The general postnatal guidance list ends with 其他 at "6". The 42-day list below uses "5" for
     * 其他, so the same code means different topics in the two tables.
     */
    public static Map<String, String> guidePostnatalMap() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "个人卫生");
        map.put("2", "心理");
        map.put("3", "营养");
        map.put("4", "母乳喂养");
        map.put("5", "新生儿护理与喂养");
        map.put("6", "其他");
        return map;
    }

    public static Map<String, String> guidePostnatal42Map() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "心理保健");
        map.put("2", "性保健与避孕");
        map.put("3", "婴儿喂养");
        map.put("4", "产妇营养");
        map.put("5", "其他");
        return map;
    }

    /**
     * A two-value yes/no table, "0" for none and "1" for present, reused by getValueHas for any
     * such field.
     */
    public static Map<String, String> hasMap() {
        Map<String, String> map = new HashMap<>();
        map.put("0", "无");
        map.put("1", "有");
        return map;
    }

    /**
     * Here "0" means recovered and "1" not recovered, the reverse order of hasMap's none/present.
     */
    public static Map<String, String> recoverStatusMap() {
        Map<String, String> map = new HashMap<>();
        map.put("0", "已恢复");
        map.put("1", "未恢复");
        return map;
    }

    /**
     * Keys mix plain digits ("0", "1") with prefixed strings ("fy02" to "fy07"), so the caller
     * must pass the exact stored string. A bare "2", for instance, has no entry.
     */
    public static Map<String, String> urinePROMap() {
        Map<String, String> map = new HashMap<>();
        map.put("0", "阴性");
        map.put("1", "微量");
        map.put("fy02", "+-");
        map.put("fy03", "+");
        map.put("fy04", "++");
        map.put("fy05", "+++");
        map.put("fy06", "++++");
        map.put("fy07", "++++以上");
        return map;
    }

    /**
     * Twenty-three entries keyed "0" to "22". "0" means unclear, and the rest are position
     * abbreviations kept as stored.
     */
    public static Map<String, String> fetalPositionMap() {
        Map<String, String> map = new HashMap<>();
        map.put("0", "不清");
        map.put("1", "LOA");
        map.put("2", "LOT");
        map.put("3", "LOP");
        map.put("4", "ROA");
        map.put("5", "ROT");
        map.put("6", "ROP");
        map.put("7", "LST");
        map.put("8", "LSA");
        map.put("9", "LSP");
        map.put("10", "RSA");
        map.put("11", "RST");
        map.put("12", "RSP");
        map.put("13", "LMA");
        map.put("14", "LMT");
        map.put("15", "LMP");
        map.put("16", "RMA");
        map.put("17", "RMT");
        map.put("18", "RMP");
        map.put("19", "LSCA");
        map.put("20", "LSCP");
        map.put("21", "RSCA");
        map.put("22", "RSCP");
        return map;
    }

    /**
     * Builds a guidance table that depends on the visit number. Codes "1" to "4" are always
     * present, and time adds more: visit 3 adds "5" and "6", and visits 4 and 5 add "5", "6" and
     * "7" with different labels. So "5" reads 自我监护 for visit 3 but 自我监测 for visit 4. Any other
     * time, such as 2, gets only "1" to "4".
     */
    public static Map<String, String> guidePrenatalMap(int time) {
        Map<String, String> map = new HashMap<>();
        map.put("1", "生活方式");
        map.put("2", "营养");
        map.put("3", "心理");
        map.put("4", "运动");
        switch (time) {
            case 3:
                map.put("5", "自我监护");
                map.put("6", "母乳喂养");
                break;
            // Case 4 has no body and falls into case 5, so both visits share one branch. Adding a
            // break here would leave visit 4 with only codes "1" to "4".
            case 4:
            case 5:
                map.put("5", "自我监测");
                map.put("6", "分娩准备");
                map.put("7", "母乳喂养");
                break;
        }
        return map;
    }

    /**
     * Degrees Ⅰ to Ⅳ for codes "1" to "4"; there is no "0" entry.
     */
    public static Map<String, String> levelMap() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "Ⅰ度");
        map.put("2", "Ⅱ度");
        map.put("3", "Ⅲ度");
        map.put("4", "Ⅳ度");
        return map;
    }

    /**
     * Five early-pregnancy guidance topics, "1" to "5". This is separate from guidePrenatalMap,
     * whose codes carry other meanings.
     */
    public static Map<String, String> guideHealthMap() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "生活方式");
        map.put("2", "心理");
        map.put("3", "营养");
        map.put("4", "避免致畸因素和疾病对胚胎的不良影响");
        map.put("5", "产前筛查宣传告知");
        return map;
    }

    /**
     * "0" means none, and the two history types follow at "1" and "2".
     */
    public static Map<String, String> familySickMap() {
        Map<String, String> map = new HashMap<>();
        map.put("0", "无");
        map.put("1", "遗传性疾病史");
        map.put("2", "精神性疾病史");
        return map;
    }

    /**
     * "0" means nothing special, followed by five exposure or habit codes "1" to "5".
     */
    public static Map<String, String> personalSickMap() {
        Map<String, String> map = new HashMap<>();
        map.put("0", "无特殊");
        map.put("1", "吸烟");
        map.put("2", "饮酒");
        map.put("3", "服用药物");
        map.put("4", "接触有毒有害物质");
        map.put("5", "接触放射线");
        return map;
    }

    /**
     * Uses the same codes and labels as symptomMentalMap except for "10", which reads 自言自语 here
     * and 自语自笑 there. So getValueSymptom and getSymptomMental can show different text for the same
     * stored value.
     */
    public static Map<String, String> symptomMap() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "幻觉");
        map.put("2", "交流困难");
        map.put("3", "猜疑");
        map.put("4", "喜怒无常");
        map.put("5", "行为怪异");
        map.put("6", "兴奋话多");
        map.put("7", "伤人毁物");
        map.put("8", "悲观厌世");
        map.put("9", "无故外走");
        map.put("10", "自言自语");
        map.put("11", "孤僻懒散");
        return map;
    }

    /**
     * Three states, where "3" means a lock that was applied and later released.
     */
    public static Map<String, String> lockStatusMap() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "无关锁");
        map.put("2", "关锁");
        map.put("3", "关锁已解除");
        return map;
    }

    /**
     * Same codes as treatmentEffectMap, but "1" reads 临床痊愈 here and 痊愈 there.
     */
    public static Map<String, String> treatmentStatusMap() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "临床痊愈");
        map.put("2", "好转");
        map.put("3", "无变化");
        map.put("4", "加重");
        return map;
    }

    /**
     * Outpatient treatment states "1" to "3", from untreated to continuous treatment.
     */
    public static Map<String, String> treatmentOutDepartmentMap() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "未治");
        map.put("2", "间断门诊治疗");
        map.put("3", "连续门诊治疗");
        return map;
    }

    /**
     * Returns the template-source choices for the signed-in user's role, which is read from
     * MainController on every call. The empty key always maps to an empty label. A doctor gets
     * "3", plus "2" unless addType is "2"; a hospital-role user who is not a doctor gets only "3";
     * anyone else gets only the empty entry. The doctor test runs first, so a user with both roles
     * takes the doctor branch.
     */
    public static Map<String,String> tcmGuideMouldMap(String addType) {
        boolean isHospital = MainController.getInstance().getCurrentUser().isRoleHospital();
        boolean isDoctor = MainController.getInstance().getCurrentUser().isDoctorRole();

        Map<String,String> map = new HashMap<>();
        // Added before the role checks, so the returned map is never empty, and looking up ""
        // finds an empty label for every role.
        map.put("","");
        if(isDoctor){
            // Example: addType "1" or "" yields entries "", "2" and "3"; addType "2" yields only
            // "" and "3".
            if(!"2".equals(addType)) map.put("2","医院模板");
            map.put("3","系统模板");
        }else if(isHospital){
            map.put("3","系统模板");
        }
        return map;
    }

    /**
     * 首页九宫格
     *
     * @return
     */
    public static Map<String, MenuRole> homeMenuRoleMap() {
        // Fourteen home-grid entries keyed "1" to "14". Every MenuRole here takes "1" as its first
        // argument and repeats its own key as the third, followed by an enum constant's name and
        // an icon drawable. A new entry should keep its key and third argument equal, as the
        // others do.
        Map<String, MenuRole> map = new HashMap<>();
        map.put("1", new MenuRole("1", "签约管理", "1", ViewPagerWithIndicator.MenuRoleHomeLab.SIGN_MANAGER.name(), R.drawable.icon_sign_manager));
        map.put("2", new MenuRole("1", "我的名片", "2", ViewPagerWithIndicator.MenuRoleHomeLab.MY_CARD.name(), R.drawable.icon_my_card));
        map.put("3", new MenuRole("1", "随访管理", "3", ViewPagerWithIndicator.MenuRoleHomeLab.FOLLOWUP_MANAGER.name(), R.drawable.icon_followup_manager));
        map.put("4", new MenuRole("1", "健康咨询", "4", ViewPagerWithIndicator.MenuRoleHomeLab.HEALTH_CONSULT.name(), R.drawable.icon_health_consult));
        map.put("5", new MenuRole("1", "健康教育", "5", ViewPagerWithIndicator.MenuRoleHomeLab.HEALTH_EDUCATION.name(), R.drawable.icon_health_education));
        map.put("6", new MenuRole("1", "居家养老", "6", ViewPagerWithIndicator.MenuRoleHomeLab.HOME_CARE.name(), R.drawable.icon_home_care));
        map.put("7", new MenuRole("1", "家庭药箱", "7", ViewPagerWithIndicator.MenuRoleHomeLab.MEDICINE_GUIDE.name(), R.drawable.icon_medicine_chest));
        map.put("8", new MenuRole("1", "建档", "8", ViewPagerWithIndicator.MenuRoleHomeLab.BUILD_FILE.name(), R.drawable.icon_build_file));
        map.put("9", new MenuRole("1", "拒管居民", "9", ViewPagerWithIndicator.MenuRoleHomeLab.REFUSAL_DWELLER.name(), R.drawable.icon_refusal_dweller));
        map.put("10", new MenuRole("1", "居民分布", "10", ViewPagerWithIndicator.MenuRoleHomeLab.PATIENT_DISTRIBUTION.name(), R.drawable.icon_patient_distribution));
        map.put("11", new MenuRole("1", "代签约", "11", ViewPagerWithIndicator.MenuRoleHomeLab.SIGN_AGENT.name(), R.drawable.icon_sign_agent));
        // The label contains a line break followed by spaces, so it is laid out on two lines.
        map.put("12", new MenuRole("1", "中医体质\n    辨识", "12", ViewPagerWithIndicator.MenuRoleHomeLab.TCM.name(), R.drawable.icon_tcm));
        map.put("13", new MenuRole("1", "转诊", "13", ViewPagerWithIndicator.MenuRoleHomeLab.REFERRAL.name(), R.drawable.icon_referral));
        map.put("14", new MenuRole("1", "绩效考核", "14", ViewPagerWithIndicator.MenuRoleHomeLab.PERFORMANCE_APPRAISAL.name(), R.drawable.icon_appraise));
        return map;
    }


    /**
     * 消息模块
     * 消息分类菜单
     *
     * @return
     */
    public static Map<String, MenuRole> messageMenuRoleMap() {
        // Keys "1" to "11" equal each MenuRole's third argument, and every entry takes "3" as its
        // first. The last two take their tag from ItemRecyclerView.MenuRolePatientMessageLab
        // instead of MessageItemRecyclerView.
        Map<String, MenuRole> map = new HashMap<>();
        map.put("1", new MenuRole("3", "健康咨询", "1",
                MessageItemRecyclerView.MenuRoleDrMessageLab.HEALTH_CONSULT.name(), R.drawable.icon_msg1));
        map.put("2", new MenuRole("3", "签约提醒", "2",
                MessageItemRecyclerView.MenuRoleDrMessageLab.SIGN_MSG.name(), R.drawable.icon_msg2));
        map.put("3", new MenuRole("3", "体征指标预警", "3",
                MessageItemRecyclerView.MenuRoleDrMessageLab.BODY_INDEX.name(), R.drawable.icon_msg3));
        map.put("4", new MenuRole("3", "工作计划提醒", "4",
                MessageItemRecyclerView.MenuRoleDrMessageLab.WORK_PLAN.name(), R.drawable.icon_msg4));
        map.put("5", new MenuRole("3", "用药短缺提醒", "5",
                MessageItemRecyclerView.MenuRoleDrMessageLab.MEDICINE_LACK.name(), R.drawable.icon_msg5));
        map.put("6", new MenuRole("3", "居家养老", "6",
                MessageItemRecyclerView.MenuRoleDrMessageLab.HOME_CARE.name(), R.drawable.icon_msg6));
        map.put("7", new MenuRole("3", "呼叫信息", "7",
                MessageItemRecyclerView.MenuRoleDrMessageLab.CALL_MSG.name(), R.drawable.icon_msg7));
        map.put("8", new MenuRole("3", "随访提醒", "8",
                MessageItemRecyclerView.MenuRoleDrMessageLab.FOLLOWUP.name(), R.drawable.icon_msg8));
        map.put("9", new MenuRole("3", "系统消息", "9",
                MessageItemRecyclerView.MenuRoleDrMessageLab.SYSTEM_MSG.name(), R.drawable.icon_msg9));
        map.put("10", new MenuRole("3", "建档消息", "10",
                ItemRecyclerView.MenuRolePatientMessageLab.CREATE_HEALTH_FILE.name(), R.drawable.icon_msg10));
        map.put("11", new MenuRole("3", "绩效考核提醒", "11",
                ItemRecyclerView.MenuRolePatientMessageLab.PERFORMANCE_APPRAISE.name(), R.drawable.icon_msg11));
        return map;
    }

    /**
     * 消息模块
     * 消息分类菜单
     *
     * @return
     */
    public static Map<String, MenuRole> messageMenuRoleByMessageTypeMap() {
        // Holds the same eleven MenuRole values as messageMenuRoleMap, but keyed by message type
        // code instead of menu number. For example, type "12" gives the entry whose third argument
        // is "7". Keys "1", "2" and "3" are absent, and a menu number passed here is read as a
        // type code: "5" returns 健康咨询, which is menu "1".
        Map<String, MenuRole> map = new HashMap<>();
        map.put("5", new MenuRole("3", "健康咨询", "1",
                MessageItemRecyclerView.MenuRoleDrMessageLab.HEALTH_CONSULT.name(), R.drawable.icon_msg1));
        map.put("6", new MenuRole("3", "签约提醒", "2",
                MessageItemRecyclerView.MenuRoleDrMessageLab.SIGN_MSG.name(), R.drawable.icon_msg2));
        map.put("7", new MenuRole("3", "体征指标预警", "3",
                MessageItemRecyclerView.MenuRoleDrMessageLab.BODY_INDEX.name(), R.drawable.icon_msg3));
        map.put("8", new MenuRole("3", "工作计划提醒", "4",
                MessageItemRecyclerView.MenuRoleDrMessageLab.WORK_PLAN.name(), R.drawable.icon_msg4));
        map.put("9", new MenuRole("3", "用药短缺提醒", "5",
                MessageItemRecyclerView.MenuRoleDrMessageLab.MEDICINE_LACK.name(), R.drawable.icon_msg5));
        map.put("10", new MenuRole("3", "居家养老", "6",
                MessageItemRecyclerView.MenuRoleDrMessageLab.HOME_CARE.name(), R.drawable.icon_msg6));
        map.put("12", new MenuRole("3", "呼叫信息", "7",
                MessageItemRecyclerView.MenuRoleDrMessageLab.CALL_MSG.name(), R.drawable.icon_msg7));
        map.put("14", new MenuRole("3", "随访提醒", "8",
                MessageItemRecyclerView.MenuRoleDrMessageLab.FOLLOWUP.name(), R.drawable.icon_msg8));
        map.put("4", new MenuRole("3", "系统消息", "9",
                MessageItemRecyclerView.MenuRoleDrMessageLab.SYSTEM_MSG.name(), R.drawable.icon_msg9));
        map.put("19", new MenuRole("3", "建档消息", "10",
                ItemRecyclerView.MenuRolePatientMessageLab.CREATE_HEALTH_FILE.name(), R.drawable.icon_msg10));
        map.put("11", new MenuRole("3", "绩效考核提醒", "11",
                ItemRecyclerView.MenuRolePatientMessageLab.PERFORMANCE_APPRAISE.name(), R.drawable.icon_msg11));
        return map;
    }

    /**
     * 消息模块
     * 消息分类菜单
     *
     * @return
     */
    public static Map<String, MessageBrief> messageTypeByMessageMenuRoleMap() {
        // The inverse of messageMenuRoleByMessageTypeMap: it maps a menu number to a MessageBrief
        // carrying the message type code. The three message tables must change together. For
        // example, menu "7" gives type "12" here, and type "12" gives menu "7" there; "11" maps to
        // itself in both.
        Map<String, MessageBrief> map = new HashMap<>();
        map.put("1", new MessageBrief("5"));//健康咨询
        map.put("2", new MessageBrief("6"));//签约提醒
        map.put("3", new MessageBrief("7"));//体征指标预警
        map.put("4", new MessageBrief("8"));//工作计划
        map.put("5", new MessageBrief("9"));//用药短缺
        map.put("6", new MessageBrief("10"));//居家养老
        map.put("7", new MessageBrief("12"));//呼叫信息
        map.put("8", new MessageBrief("14"));//随访提醒
        map.put("9", new MessageBrief("4"));//系统消息
        map.put("10", new MessageBrief("19"));//建档消息
        map.put("11", new MessageBrief("11"));//绩效考核
        return map;
    }

    /**
     * 医生详情-【我的】页面菜单
     *
     * @return
     */
    public static Map<String, MenuRole> profileMenuRoleMap() {
        // Fifteen profile-menu entries keyed "1" to "15", each with "4" as its first argument and
        // its key repeated as the third. The icon icon_my5 serves both "4" and "15".
        Map<String, MenuRole> map = new HashMap<>();
        map.put("1", new MenuRole("4", "健康指导模版", "1",
                ItemRecyclerView.MenuRoleDrProfileLab.HEALTH_GUIDE.name(), R.drawable.icon_my1));
        map.put("2", new MenuRole("4", "健康教育模版", "2",
                ItemRecyclerView.MenuRoleDrProfileLab.HEALTH_EDUCATION.name(), R.drawable.icon_my2));
        map.put("3", new MenuRole("4", "药品存量预警设置", "3",
                ItemRecyclerView.MenuRoleDrProfileLab.MEDICINE_REMAIN.name(), R.drawable.icon_my4));
        map.put("4", new MenuRole("4", "工作计划", "4",
                ItemRecyclerView.MenuRoleDrProfileLab.WORK_PLAN.name(), R.drawable.icon_my5));
        map.put("5", new MenuRole("4", "居家养老管理设定", "5",
                ItemRecyclerView.MenuRoleDrProfileLab.HOME_CARE_SET.name(), R.drawable.icon_my6));
        map.put("6", new MenuRole("4", "绩效考核", "6",
                ItemRecyclerView.MenuRoleDrProfileLab.PERFORMANCE_EXAMINE.name(), R.drawable.icon_my7));
        map.put("7", new MenuRole("4", "我的团队", "7",
                ItemRecyclerView.MenuRoleDrProfileLab.TEAM_MANAGE.name(), R.drawable.icon_my8));
        map.put("8", new MenuRole("4", "设备管理", "8",
                ItemRecyclerView.MenuRoleDrProfileLab.DEVICE_MANAGE.name(), R.drawable.icon_my11));
        map.put("9", new MenuRole("4", "提醒设置", "9",
                ItemRecyclerView.MenuRoleDrProfileLab.FOLLOWUP_REMAIN.name(), R.drawable.my12));
        map.put("10", new MenuRole("4", "个人资料", "10",
                ItemRecyclerView.MenuRoleDrProfileLab.PERSONAL_DATA.name(), R.drawable.icon_my9));
        map.put("11", new MenuRole("4", "满意度", "11",
                ItemRecyclerView.MenuRoleDrProfileLab.EVALUATE.name(), R.drawable.icon_my10));
        map.put("12", new MenuRole("4", "药品维护", "12",
                ItemRecyclerView.MenuRoleDrProfileLab.MEDICINE_MAINTENANCE.name(), R.drawable.icon_my12));
        map.put("13", new MenuRole("4", "中医体质辨识模板", "13",
                ItemRecyclerView.MenuRoleDrProfileLab.TCM.name(), R.drawable.icon_tcm_my));
        map.put("14", new MenuRole("4", "关于我们", "14",
                ItemRecyclerView.MenuRoleDrProfileLab.ABOUT_US.name(), R.drawable.icon_about_us));
        map.put("15", new MenuRole("4", "工作日设置", "15",
                ItemRecyclerView.MenuRoleDrProfileLab.WORK_TIME.name(), R.drawable.icon_my5));
        return map;
    }

    /**
     * 随访方式
     *
     * @return
     */
    public static Map<String, String> followupMethod2Map() {
        // A three-way scheme starting at "1" with 门诊, different from followupMethodMap's "0"-based
        // codes.
        Map<String, String> map = new HashMap<>();
        map.put("1", "门诊");
        map.put("2", "家庭访视");
        map.put("3", "电话");
        return map;
    }

    /**
     * 风险等级
     *
     * @return
     */
    public static Map<String, String> dangerMap() {
        // Risk levels "0" to "5", where each code and its label share the same digit.
        Map<String, String> map = new HashMap<>();
        map.put("0", "0级");
        map.put("1", "1级");
        map.put("2", "2级");
        map.put("3", "3级");
        map.put("4", "4级");
        map.put("5", "5级");
        return map;
    }

    /**
     * 意识
     *
     * @return
     */
    public static Map<String, String> senseMap() {
        // Insight levels "1" to "3", from full to absent.
        Map<String, String> map = new HashMap<>();
        map.put("1", "自知力完全");
        map.put("2", "自知力不全");
        map.put("3", "自知力缺失");
        return map;
    }

    /**
     * 近期状态
     *
     * @return
     */
    public static Map<String, String> goodStatusMap() {
        // Recent-status grades "1" to "3", from good to poor.
        Map<String, String> map = new HashMap<>();
        map.put("1", "良好");
        map.put("2", "一般");
        map.put("3", "较差");
        return map;
    }

    /**
     * 随访分类
     *
     * @return
     */
    public static Map<String, String> followupClassifyMap() {
        // Codes run from "1" unstable to "3" stable, the reverse direction of goodStatusMap, where
        // "1" is the best grade.
        Map<String, String> map = new HashMap<>();
        map.put("1", "不稳定");
        map.put("2", "基本稳定");
        map.put("3", "稳定");
        return map;
    }

    /**
     * 治疗效果
     *
     * @return
     */
    public static Map<String, String> treatmentEffectMap() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "痊愈");
        map.put("2", "好转");
        map.put("3", "无变化");
        map.put("4", "加重");
        return map;
    }

    /**
     * 用药情况
     *
     * @return
     */
    public static Map<String, String> medicalUsageMap() {
        // Four medication-usage codes; "4" means medication is not required by the doctor's order,
        // which differs from "3", not taking medication.
        Map<String, String> map = new HashMap<>();
        map.put("1", "按医嘱规律用药");
        map.put("2", "间断用药");
        map.put("3", "不用药");
        map.put("4", "医嘱勿需用药");
        return map;
    }

    /**
     * 住院情况
     *
     * @return
     */
    public static Map<String, String> inDepartmentMap() {
        // Three admission states; "3" means admitted before but not now.
        Map<String, String> map = new HashMap<>();
        map.put("1", "未住院");
        map.put("2", "目前正在住院");
        map.put("3", "曾住院,现未住院");
        return map;
    }

    /**
     * 症状
     *
     * @return
     */
    public static Map<String, String> symptomMentalMap() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "幻觉");
        map.put("2", "交流困难");
        map.put("3", "猜疑");
        map.put("4", "喜怒无常");
        map.put("5", "行为怪异");
        map.put("6", "兴奋话多");
        map.put("7", "伤人毁物");
        map.put("8", "悲观厌世");
        map.put("9", "无故外走");
        map.put("10", "自语自笑");
        map.put("11", "孤僻懒散");
        return map;
    }

    /**
     * 证件类型
     *
     * @return
     */
    public static Map<String, String> certificateTypeMap() {
        // Three document types, "1" to "3"; there is no "0" or other fallback entry.
        Map<String, String> map = new HashMap<>();
        map.put("1", "身份证");
        map.put("2", "护照");
        map.put("3", "军官证");
        return map;
    }

    /**
     * 急性/慢性
     *
     * @return
     */
    public static Map<String, String> hurrySlowTypeMap() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "急性");
        map.put("2", "慢性");
        return map;
    }

    /**
     * 诊断状态
     *
     * @return
     */
    public static Map<String, String> diagnoseStatusMap() {
        // Four diagnosis stages "1" to "4", from suspected case to carrier.
        Map<String, String> map = new HashMap<>();
        map.put("1", "疑似病例");
        map.put("2", "临床诊断病例");
        map.put("3", "实验室确诊病例");
        map.put("4", "病原携带者");
        return map;
    }

    /**
     * 甲乙丙类
     *
     * @return
     */
    public static Map<String, String> abcMap() {
        Map<String, String> map = new HashMap<>();
        map.put("1", "甲类");
        map.put("2", "乙类");
        map.put("3", "丙类");
        return map;
    }

    /**
     * 分型
     *
     * @return
     */
    public static Map<String, String> followClassifyMap() {
        // Four classification results, "1" to "4"; "3" and "4" name a complication type rather
        // than a control level.
        Map<String, String> map = new HashMap<>();
        map.put("1", "控制满意");
        map.put("2", "控制不满意");
        map.put("3", "不良反应");
        map.put("4", "并发症");
        return map;
    }

    /**
     * 用法
     *
     * @return
     */
    public static Map<String, String> usageMap() {
        // Codes "1" to "7" for dosing-frequency abbreviations, shown exactly as stored.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "qod");
        optionMap.put("2", "prn");
        optionMap.put("3", "qn");
        optionMap.put("4", "qd");
        optionMap.put("5", "bid");
        optionMap.put("6", "tid");
        optionMap.put("7", "qid");
        return optionMap;
    }

    public static Map<String, String> lowSugarMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "无");
        optionMap.put("2", "偶尔");
        optionMap.put("3", "频繁");
        return optionMap;
    }

    /**
     * The keys skip "1": "0" means none, followed by "2" to "7", so a stored "1" has no entry.
     */
    public static Map<String, String> sickHistoryMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "无");
        optionMap.put("2", "心脏病");
        optionMap.put("3", "肾脏疾病");
        optionMap.put("4", "肝脏疾病");
        optionMap.put("5", "高血压");
        optionMap.put("6", "贫血");
        optionMap.put("7", "糖尿病");
        return optionMap;
    }

    /**
     * 绩效考核类型
     *
     * @return
     */
    public static Map<String, String> performanceTypeMap() {
        // Seventeen service types keyed "1" to "17" with no gaps.
        Map<String, String> map = new HashMap<>();
        map.put("1", "健康教育");
        map.put("2", "健康指导");
        map.put("3", "健康咨询");
        map.put("4", "新生儿家庭访视");
        map.put("5", "0-6岁健康检查");
        map.put("6", "高血压随访服务");
        map.put("7", "糖尿病随访服务");
        map.put("8", "重性精神疾病随访服务");
        map.put("9", "肺结核病随访服务");
        map.put("10", "孕期保健服务");
        map.put("11", "产后视访");
        map.put("12", "预防接种");
        map.put("13", "中医药健康指导（0-36月龄）");
        map.put("14", "健康体检");
        map.put("15", "中医体质辨识");
        map.put("16", "用药指导");
        map.put("17", "公共服务");
        return map;
    }

    /**
     * 人群类型
     *
     * @return
     */
    public static Map<String, String> perPeopleTypeMap() {
        // Codes "1" to "9" plus "99" for unknown, so the key range is not contiguous.
        Map<String, String> map = new HashMap<>();
        map.put("1", "普通人群");
        map.put("2", "儿童(0-6岁)");
        map.put("3", "孕产妇");
        map.put("4", "老年人");
        map.put("5", "高血压");
        map.put("6", "糖尿病");
        map.put("7", "严重精神障碍");
        map.put("8", "结核病");
        map.put("9", "残疾人");
        map.put("99", "未知");
        return map;
    }

    /**
     * Each getter in this run builds its table afresh and hands it, with the key, to getValue
     * inherited from BaseOptionsMap. Whatever is returned for an absent key comes from that
     * method.
     */
    public static String getSickHistory(String type) {
        return getValue(sickHistoryMap(), type);
    }

    public static String getLowSugar(String type) {
        return getValue(lowSugarMap(), type);
    }

    public static String getUsage(String type) {
        return getValue(usageMap(), type);
    }

    public static String getFollowClassify(String type) {
        return getValue(followClassifyMap(), type);
    }

    public static String getAbc(String type) {
        return getValue(abcMap(), type);
    }

    public static String getDiagnoseStatus(String type) {
        return getValue(diagnoseStatusMap(), type);
    }

    public static String getHurrySlowType(String type) {
        return getValue(hurrySlowTypeMap(), type);
    }

    public static String getCertificateType(String type) {
        return getValue(certificateTypeMap(), type);
    }

    public static String getSymptomMental(String type) {
        return getValue(symptomMentalMap(), type);
    }

    public static String getInDepartment(String type) {
        return getValue(inDepartmentMap(), type);
    }

    public static String getMedicalUsage(String type) {
        return getValue(medicalUsageMap(), type);
    }

    public static String getTreatmentEffect(String type) {
        return getValue(treatmentEffectMap(), type);
    }

    public static String getValueFollowupClassify(String value) {
        return getValue(followupClassifyMap(), value);
    }

    public static String getValueGoodStatus(String value) {
        return getValue(goodStatusMap(), value);
    }

    public static String getValueSense(String value) {
        return getValue(senseMap(), value);
    }

    public static String getValueDanger(String value) {
        return getValue(dangerMap(), value);
    }

    public static String getValueFollowup2Method(String value) {
        return getValue(followupMethod2Map(), value);
    }

    public static String getValueTreatmentOutDepartment(String value) {
        return getValue(treatmentOutDepartmentMap(), value);
    }

    public static String getValueTreatmentStatus(String value) {
        return getValue(treatmentStatusMap(), value);
    }

    public static String getValueLockStatus(String value) {
        return getValue(lockStatusMap(), value);
    }

    public static String getValueSymptom(String value) {
        return getValue(symptomMap(), value);
    }

    public static String getValuePersonalSick(String value) {
        return getValue(personalSickMap(), value);
    }

    public static String getValueFamilySick(String value) {
        return getValue(familySickMap(), value);
    }

    public static String getValueGuideHealth(String value) {
        return getValue(guideHealthMap(), value);
    }

    public static String getValueLevel(String value) {
        return getValue(levelMap(), value);
    }

    /**
     * Passes times through to guidePrenatalMap, so one value can resolve differently by visit. For
     * example, value "7" is present for times 4 or 5 but not for 3.
     */
    public static String getValueGuidePrenatal(String value, int times) {
        return getValue(guidePrenatalMap(times), value);
    }

    public static String getValueFetalPosition(String value) {
        return getValue(fetalPositionMap(), value);
    }

    public static String getValueUrinePRO(String value) {
        return getValue(urinePROMap(), value);
    }

    public static String getValueRecoverStatus(String value) {
        return getValue(recoverStatusMap(), value);
    }

    public static String getValueHas(String value) {
        return getValue(hasMap(), value);
    }

    public static String getValueGuidePostnatal42(String value) {
        return getValue(guidePostnatal42Map(), value);
    }

    public static String getValueGuidePostnatal(String value) {
        return getValue(guidePostnatalMap(), value);
    }

    /**
     * Takes a label rather than a code and returns a code, because bloodSugarMonitorTimeMap is
     * keyed by label.
     */
    public static String getBloodSugarMonitorTimeValue(String key) {
        return getValue(bloodSugarMonitorTimeMap(), key);
    }

    /**
     * Also takes a label such as 多饮 and returns its code, here "1".
     */
    public static String getBloodSugarSymptom(String key) {
        return getValue(bloodSugarSymptomMap(), key);
    }

    public static String getCityName(String code) {
        return getValue(cityNameMap(), code);
    }

    /**
     * Takes a region code and returns its sequence number, found only for the six regions
     * cityCodeMap covers.
     */
    public static String getCityCode(String cityCode) {
        return getValue(cityCodeMap(), cityCode);
    }

    public static String getFollowMethodValue(String value) {
        return getValue(followupMethodMap(), value);
    }

    /**
     * 中医体质辨识单选答案
     **/
    public static String getTcmCommonAnswer(String key) {
        return getValue(tcmCommonAnswerMap(), key);
    }

    //中医体质过敏史
    public static String getTcmAllergyAnswer(String key) {
        return getValue(tcmAllergyAnswerMap(), key);
    }

    //中医体质BMI数
    public static String getTcmBMIAnswer(String key) {
        return getValue(tcmBMIAnswerMap(), key);
    }

    //中医体质感冒次数
    public static String getTcmColdAnswer(String key) {
        return getValue(tcmColdAnswerMap(), key);
    }

    //中医体质腹围
    public static String getTcmPerimeterAnswer(String key) {
        return getValue(tcmPerimeterAnswerMap(), key);
    }

    //中医指导模版类型
    public static String getTcmGuideMouldValue(String key) {
        // Passes an empty addType, so a doctor's table includes "2". The result still depends on
        // the current user's role: "2" resolves for a doctor but is absent for a hospital-only
        // user.
        return getValue(tcmGuideMouldMap(""), key);
    }

    public static String getTcmTypeValue(String key) {
        return getValue(tcmTypeMap(), key);
    }

    /**
     * 首页九宫格
     *
     * @param key
     * @return
     */
    public static MenuRole getHomeMenuRole(String key) {
        // Builds the fourteen-entry home grid on every call and resolves the key through
        // getMenuRoleValue from BaseOptionsMap.
        return getMenuRoleValue(homeMenuRoleMap(), key);
    }

    /**
     * 消息模块
     * 消息分类
     *
     * @param key
     * @return
     */
    public static MenuRole getMessageMenuRole(String key) {
        // The key here is a menu number "1" to "11", not a message type code.
        return getMenuRoleValue(messageMenuRoleMap(), key);
    }

    /**
     * 消息模块
     * 消息分类
     *
     * @param key
     * @return
     */
    public static MenuRole getMessageMenuRoleByMessageType(String key) {
        // The key here is a message type code such as "12" or "19", not a menu number. Passing
        // "1", "2" or "3" finds no entry in this table.
        return getMenuRoleValue(messageMenuRoleByMessageTypeMap(), key);
    }

    /**
     * 消息模块
     * 消息分类
     *
     * @param key
     * @return
     */
    public static MessageBrief getMessageTypeByMessageMenuRoleValue(String key) {
        // The key is a menu number. Example: "9" yields a MessageBrief built with "4", and "10"
        // one built with "19".
        return getMessageBriefValue(messageTypeByMessageMenuRoleMap(), key);
    }

    /**
     * 医生详情-【我的】页面菜单的
     *
     * @param type
     * @return
     */
    public static MenuRole getProfileMenuRole(String type) {
        // Resolves one of the fifteen profile entries by its key through getMenuRoleValue.
        return getMenuRoleValue(profileMenuRoleMap(), type);
    }

    /**
     * Returns null when the map is null or when the key is null or empty, since TextUtils.isEmpty
     * covers both. Otherwise it returns whatever HashMap.get gives, which is null for an absent
     * key, so callers must handle a null result.
     */
    private static MessageBrief getMessageBriefValue(Map<String, MessageBrief> map, String key) {
        if (map != null && !TextUtils.isEmpty(key)) {
            return map.get(key);
        } else {
            return null;
        }
    }

}
