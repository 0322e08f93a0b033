/*
 * Turns coded answers stored for health-record, examination and follow-up form fields into the
 * text shown to users, keeping one code-to-label table per field. Each table method builds a new
 * HashMap on every call. Each getValue… wrapper pairs one table with a caller's code and hands
 * both to getValue, which returns the label or an empty string. setValue is separate: it writes a
 * key and value onto a Result object without reading any table. The class keeps no state, so its
 * methods can be called in any order.
 */
package com.lorvivan.homesigndoctor.map;

import android.text.TextUtils;

import com.lorvivan.homesigndoctor.entity.Result;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members and no fields, so callers use the class name directly and no call sees
 * data left by another.
 */
public class OptionsMap2 {
    public static Map<String, String> healthStatusCommentMap() {
        // The returned map belongs to the caller and can be changed freely, since the next call to
        // the same method builds another one from scratch.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "满意");
        optionMap.put("2", "基本满意");
        optionMap.put("3", "说不清楚");
        optionMap.put("4", "不太满意");
        optionMap.put("5", "不满意");
        return optionMap;
    }

    /**
     * Four codes, "1" to "4". A lookup of "5" finds nothing, and getValue turns the null from
     * HashMap.get into "".
     */
    public static Map<String, String> selfCareAbilityCommentMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "可自理");
        optionMap.put("2", "轻度依赖");
        optionMap.put("3", "中度依赖");
        optionMap.put("4", "不能自理");
        return optionMap;
    }

    /**
     * Code "0" maps to an empty label, so getValueKnowledge("0") and getValueKnowledge("9") both
     * return ""; only "1" and "2" produce visible text.
     */
    public static Map<String, String> knowledgeMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "粗筛阴性");
        optionMap.put("2", "粗筛阳性");
        return optionMap;
    }

    /**
     * Unlike the tables that keep "0" as a blank label, here "0" carries real text, so a record
     * stored with "0" shows a label rather than nothing.
     */
    public static Map<String, String> haveMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "无");
        optionMap.put("1", "有");
        return optionMap;
    }

    /**
     * Has the same "0" blank, "1", "2" layout as normalMap2, and the two differ only in the label
     * under "1". Editing one leaves the other untouched, because each method builds its own map.
     */
    public static Map<String, String> normalMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "正常");
        optionMap.put("2", "异常");
        return optionMap;
    }

    public static Map<String, String> normalMap2() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "未见异常");
        optionMap.put("2", "异常");
        return optionMap;
    }

    /**
     * Five keys: "0" is blank and "1" through "4" are labelled, so only codes outside "0" to "4"
     * and the "0" blank resolve to "".
     */
    public static Map<String, String> raleMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "无");
        optionMap.put("2", "干罗音");
        optionMap.put("3", "湿罗音");
        optionMap.put("4", "其他");
        return optionMap;
    }

    /**
     * Holds an empty-string key in addition to "0" and "1", giving three entries.
     */
    public static Map<String, String> trueMap() {
        Map<String, String> optionMap = new HashMap<>();
        // getValue returns "" for a null or empty key before it reads the map, so this entry never
        // changes what getValueTrue returns. It only shows up for code that reads the returned map
        // itself, for example when listing its entries.
        optionMap.put("", "");
        optionMap.put("0", "否");
        optionMap.put("1", "是");
        return optionMap;
    }

    /**
     * Same "0" and "1" labels as trueMap but without the empty-string key, so a caller iterating
     * this map gets exactly two entries.
     */
    public static Map<String, String> justTrueFalseMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "否");
        optionMap.put("1", "是");
        return optionMap;
    }

    public static Map<String, String> scleraMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "正常");
        optionMap.put("2", "黄染");
        optionMap.put("3", "充血");
        optionMap.put("4", "其他");
        return optionMap;
    }

    public static Map<String, String> lymphadenMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "未触及");
        optionMap.put("2", "锁骨上");
        optionMap.put("3", "腋窝");
        optionMap.put("4", "其他");
        return optionMap;
    }

    public static Map<String, String> portaMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "未见异常");
        optionMap.put("2", "触痛");
        optionMap.put("3", "包块");
        return optionMap;
    }

    /**
     * A code stored for this field must be looked up here and not in footMap2 or footBackMap. Code
     * "1", for example, has a different label here than in either of those tables.
     */
    public static Map<String, String> footMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "无");
        optionMap.put("2", "单侧");
        optionMap.put("3", "双侧不对称");
        optionMap.put("4", "双侧对称");
        return optionMap;
    }

    /**
     * The largest examination table, with eight keys: "0" blank and "1" through "7" labelled. A
     * code such as "8" resolves to "".
     */
    public static Map<String, String> skinMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "正常");
        optionMap.put("2", "潮红");
        optionMap.put("3", "苍白");
        optionMap.put("4", "发绀");
        optionMap.put("5", "黄染");
        optionMap.put("6", "色素沉着");
        optionMap.put("7", "其他");
        return optionMap;
    }

    public static Map<String, String> heartRateMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "齐");
        optionMap.put("2", "不齐");
        optionMap.put("3", "绝对不齐");
        return optionMap;
    }

    public static Map<String, String> footBackMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "未触及");
        optionMap.put("2", "触及双侧对称");
        optionMap.put("3", "触及左侧弱或消失");
        optionMap.put("4", "触及右侧弱或消失");
        return optionMap;
    }

    /**
     * Starts at "1" with no "0" entry, so a stored "0" gets "" only through getValue's fallback
     * for missing keys.
     */
    public static Map<String, String> mammaryGlandMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "未见异常");
        optionMap.put("2", "乳房切除");
        optionMap.put("3", "异常泌乳");
        optionMap.put("4", "乳腺包快");
        optionMap.put("5", "其他");
        return optionMap;
    }

    public static Map<String, String> hrBloodTypeMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "阳性");
        optionMap.put("2", "阴性");
        return optionMap;
    }

    /**
     * The labels are symbol strings. "1" maps to "-", which is not empty, so getValue returns it
     * as is rather than folding it into "".
     */
    public static Map<String, String> routineUrineMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "-");
        optionMap.put("2", "+");
        optionMap.put("3", "++");
        optionMap.put("4", "+++");
        optionMap.put("5", "++++");
        return optionMap;
    }

    /**
     * Codes "1" to "4". The label stored under "1" here is the one drinkingFrequencyMap stores
     * under "4", so a code from one of these fields must not be looked up in the other table.
     */
    public static Map<String, String> exerciseFrequencyMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "每天");
        optionMap.put("2", "每周一次以上");
        optionMap.put("3", "偶尔");
        optionMap.put("4", "不锻炼");
        return optionMap;
    }

    public static Map<String, String> drinkingFrequencyMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "从不");
        optionMap.put("2", "偶尔");
        optionMap.put("3", "经常");
        optionMap.put("4", "每天");
        return optionMap;
    }

    public static Map<String, String> abstinenceMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "未戒酒");
        optionMap.put("2", "已戒酒");
        return optionMap;
    }

    /**
     * Each key is the label itself, so the stored value is the text. getValue returns that key
     * unchanged when it is one of the listed words and "" for any other text, which filters out
     * values that are not in the list.
     */
    public static Map<String, String> exerciseWayMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("", "");
        optionMap.put("散步", "散步");
        optionMap.put("游泳", "游泳");
        optionMap.put("慢跑", "慢跑");
        optionMap.put("跳舞", "跳舞");
        optionMap.put("打太极拳", "打太极拳");
        optionMap.put("其他", "其他");
        return optionMap;
    }

    /**
     * Carries an empty-string key instead of a "0" entry. As with trueMap, that key has no effect
     * on getValue, and a stored "0" resolves to "" only because it is absent.
     */
    public static Map<String, String> smokeStatusMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("", "");
        optionMap.put("1", "从不");
        optionMap.put("2", "已戒烟");
        optionMap.put("3", "吸烟");
        return optionMap;
    }

    /**
     * Codes run from "1" to "50" as strings. HashMap keeps no order, and sorting the keys as
     * strings would put "10" before "2", so a caller listing these options in code order has to
     * compare them as numbers.
     */
    public static Map<String, String> relationshipMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "户主");
        optionMap.put("2", "父亲");
        optionMap.put("3", "母亲");
        optionMap.put("4", "丈夫");
        optionMap.put("5", "妻子");
        optionMap.put("6", "儿子");
        optionMap.put("7", "女儿");
        optionMap.put("8", "侄儿");
        optionMap.put("9", "侄女");
        optionMap.put("10", "孙子");
        optionMap.put("11", "孙女");
        optionMap.put("12", "女婿");
        optionMap.put("13", "儿媳");
        optionMap.put("14", "外甥");
        optionMap.put("15", "外甥女");
        optionMap.put("16", "爷爷");
        optionMap.put("17", "奶奶");
        optionMap.put("18", "妹妹");
        optionMap.put("19", "哥哥");
        optionMap.put("20", "姐姐");
        optionMap.put("21", "弟弟");
        optionMap.put("22", "嫂子");
        optionMap.put("23", "姐夫");
        optionMap.put("24", "弟媳");
        optionMap.put("25", "妹夫");
        optionMap.put("26", "孙女婿");
        optionMap.put("27", "曾孙");
        optionMap.put("28", "孙媳妇");
        optionMap.put("29", "外孙");
        optionMap.put("30", "外孙女");
        optionMap.put("31", "岳父");
        optionMap.put("32", "岳母");
        optionMap.put("33", "外公");
        optionMap.put("34", "外婆");
        optionMap.put("35", "曾孙女");
        optionMap.put("36", "公公");
        optionMap.put("37", "婆婆");
        optionMap.put("38", "小姨子");
        optionMap.put("39", "小舅子");
        optionMap.put("40", "姑妈");
        optionMap.put("41", "叔叔");
        optionMap.put("42", "婶婶");
        optionMap.put("43", "伯父");
        optionMap.put("44", "伯母");
        optionMap.put("45", "祖父");
        optionMap.put("46", "祖母");
        optionMap.put("47", "亲家公");
        optionMap.put("48", "亲家母");
        optionMap.put("49", "民政代养");
        optionMap.put("50", "集体成员");
        return optionMap;
    }

    /**
     * Three codes. getValueSex("2") returns the label stored under "2", while getValueSex("0") or
     * getValueSex(null) returns "".
     */
    public static Map<String, String> sexMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "男");
        optionMap.put("2", "女");
        optionMap.put("3", "不详");
        return optionMap;
    }

    public static Map<String, String> residenceMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "户籍");
        optionMap.put("2", "非户籍");
        return optionMap;
    }

    public static Map<String, String> marryStatusMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "未婚");
        optionMap.put("2", "已婚");
        optionMap.put("3", "丧偶");
        optionMap.put("4", "离婚");
        optionMap.put("5", "其他");
        return optionMap;
    }

    /**
     * Independent of hrBloodTypeMap: this table has no "0" entry and uses five codes, "1" to "5".
     */
    public static Map<String, String> bloodTypeMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "O型");
        optionMap.put("2", "A型");
        optionMap.put("3", "B型");
        optionMap.put("4", "AB型");
        optionMap.put("5", "不详");
        return optionMap;
    }

    public static Map<String, String> educationMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "文盲或半文盲");
        optionMap.put("2", "小学");
        optionMap.put("3", "初中");
        optionMap.put("4", "高中/技校/中专");
        optionMap.put("5", "大学专科及以上");
        optionMap.put("6", "不详");
        return optionMap;
    }

    /**
     * Codes are positions within this table only. Code "1" here and code "1" in drinkTypeMap carry
     * different labels, so each field has to use its own table.
     */
    public static Map<String, String> fuelTypeMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "液化气");
        optionMap.put("2", "煤");
        optionMap.put("3", "天然气");
        optionMap.put("4", "沼气");
        optionMap.put("5", "柴火");
        optionMap.put("6", "其他");
        return optionMap;
    }

    public static Map<String, String> drinkTypeMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "自来水");
        optionMap.put("2", "经净化过滤的水");
        optionMap.put("3", "井水");
        optionMap.put("4", "河湖水");
        optionMap.put("5", "塘水");
        optionMap.put("6", "其他");
        return optionMap;
    }

    /**
     * Code "1" here carries the same label that haveMap stores under "0", so the same answer is
     * coded differently from field to field.
     */
    public static Map<String, String> kitchenTypeMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "无");
        optionMap.put("2", "油烟机");
        optionMap.put("3", "换气扇");
        optionMap.put("4", "烟囱");
        return optionMap;
    }

    public static Map<String, String> toiletTypeMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "卫生厕所");
        optionMap.put("2", "一格或二格粪池式");
        optionMap.put("3", "马桶");
        optionMap.put("4", "露天粪坑");
        optionMap.put("5", "简易棚厕");
        return optionMap;
    }

    public static Map<String, String> livestockTypeMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "单设");
        optionMap.put("2", "室内");
        optionMap.put("3", "室外");
        optionMap.put("4", "无");
        return optionMap;
    }

    public static Map<String, String> jobStatusMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "农、林、牧、渔、水利业生产人员");
        optionMap.put("2", "商业、服务业人员");
        optionMap.put("3", "专业技术人员");
        optionMap.put("4", "生产、运输设备操作人员及有关人员");
        optionMap.put("5", "办事人员和有关人员");
        optionMap.put("6", "国家机关、党群组织、企业、事业单位负责人");
        optionMap.put("7", "军人");
        optionMap.put("8", "不便分类的其他从业人员");
        return optionMap;
    }

    public static Map<String, String> lipsMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "红润");
        optionMap.put("2", "苍白");
        optionMap.put("3", "发干");
        optionMap.put("4", "皲裂");
        optionMap.put("5", "疱疹");
        return optionMap;
    }

    public static Map<String, String> throatMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "无充血");
        optionMap.put("2", "充血");
        optionMap.put("3", "淋巴滤泡增生");
        return optionMap;
    }

    public static Map<String, String> listeningMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "听见");
        optionMap.put("2", "听不清或无法听见");
        return optionMap;
    }

    public static Map<String, String> exerciseFunctionMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "可顺利完成");
        optionMap.put("2", "无法独立完成其中任何一个动作");
        return optionMap;
    }

    public static Map<String, String> pretendTrueMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "是");
        optionMap.put("2", "倾向是");
        return optionMap;
    }

    /**
     * Code "2" maps to the same label that justTrueFalseMap stores under "1". Identical labels
     * across tables do not imply identical codes.
     */
    public static Map<String, String> noFoundMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "未发现");
        optionMap.put("2", "是");
        return optionMap;
    }

    public static Map<String, String> healthCommentMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "无异常");
        optionMap.put("2", "有异常");
        return optionMap;
    }

    /**
     * Only "1" and "2", with no blank and no "0", so every other code, "0" included, gives "".
     */
    public static Map<String, String> vaccineMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "流感疫苗");
        optionMap.put("2", "肺炎疫苗");
        return optionMap;
    }

    public static Map<String, String> orderByMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "规律");
        optionMap.put("2", "渐断");
        optionMap.put("3", "不服药");
        return optionMap;
    }

    /**
     * The labels are dosing abbreviations, each with its own note beside it. The empty-string key
     * behaves as described for trueMap, and there is no "0" code.
     */
    public static Map<String, String> usageMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("", "");
        optionMap.put("1", "qod"); // 隔日一次
        optionMap.put("2", "prn"); // 必要时使用
        optionMap.put("3", "qn"); // 每晚一次
        optionMap.put("4", "qd"); // 每日一次
        optionMap.put("5", "bid"); // 日2次
        optionMap.put("6", "tid"); // 日3次
        optionMap.put("7", "qid"); // 日4次
        return optionMap;
    }

    /**
     * getValue looks up the whole key string. A combined value such as "1,3" is therefore not a
     * key and returns "", so each selected code has to be looked up on its own.
     */
    public static Map<String, String> coronaryMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "低脂饮食");
        optionMap.put("2", "低蛋白饮食");
        optionMap.put("3", "低盐饮食");
        optionMap.put("4", "低胆固醇饮食");
        optionMap.put("5", "减肥");
        optionMap.put("6", "多运动");
        optionMap.put("7", "保持充足睡眠");
        return optionMap;
    }

    public static Map<String, String> boneMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "晒太阳");
        optionMap.put("2", "适当补充钙片");
        optionMap.put("3", "多食贝类食品");
        optionMap.put("4", "多食豆类食品");
        optionMap.put("5", "多喝牛奶");
        return optionMap;
    }

    public static Map<String, String> followDoctorMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "良好");
        optionMap.put("2", "一般");
        optionMap.put("3", "差");
        return optionMap;
    }

    public static Map<String, String> eatMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "合理");
        optionMap.put("2", "基本合理");
        optionMap.put("3", "不合理");
        return optionMap;
    }

    /**
     * Holds the same three entries as followDoctorMap, but the two tables are built separately, so
     * editing one changes only its own field.
     */
    public static Map<String, String> psychologyAdjustMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "良好");
        optionMap.put("2", "一般");
        optionMap.put("3", "差");
        return optionMap;
    }

    /**
     * Here "0" is a labelled code, not a blank, so getValuePsychologyGuide("0") returns text; only
     * codes outside "0" to "3" give "".
     */
    public static Map<String, String> psychologyGuideMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "好");
        optionMap.put("1", "可疑抑郁");
        optionMap.put("2", "心理指导");
        optionMap.put("3", "需转诊");
        return optionMap;
    }

    /**
     * Also uses "0" as a labelled code. Its label under "3" is the same text psychologyGuideMap
     * stores under "3".
     */
    public static Map<String, String> symptomMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "无不适应");
        optionMap.put("1", "新出现症状");
        optionMap.put("2", "原症状持续");
        optionMap.put("3", "需转诊");
        return optionMap;
    }

    public static Map<String, String> followupClassMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "控制满意");
        optionMap.put("2", "控制不满意");
        optionMap.put("3", "不良反应");
        optionMap.put("4", "并发症");
        return optionMap;
    }

    public static Map<String, String> followupMethodMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "门诊");
        optionMap.put("2", "家庭");
        optionMap.put("3", "电话");
        return optionMap;
    }

    /**
     * As in exerciseWayMap, each key equals its label, so getValueSalt returns a recognized stored
     * word unchanged and "" for anything else.
     */
    public static Map<String, String> saltMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("轻", "轻");
        optionMap.put("中", "中");
        optionMap.put("重", "重");
        return optionMap;
    }

    public static Map<String, String> footMap2() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "未触及");
        optionMap.put("2", "触及");
        return optionMap;
    }

    /**
     * "0" here is the first of six labelled choices rather than a blank.
     */
    public static Map<String, String> formMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "全部");
        optionMap.put("1", "健康档案");
        optionMap.put("2", "健康体检");
        optionMap.put("3", "老年人随访");
        optionMap.put("4", "高血压随访");
        optionMap.put("5", "糖尿病随访");
        return optionMap;
    }

    /**
     * Keys run from "1" to "57", then "59" and "60", for 59 entries in all. There is no "58", so
     * getValueNation("58") returns "" like any unknown code.
     */
    public static Map<String, String> nationMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "汉族");
        optionMap.put("2", "彝族");
        optionMap.put("3", "白族");
        optionMap.put("4", "藏族");
        optionMap.put("5", "傣族");
        optionMap.put("6", "佤族");
        optionMap.put("7", "侗族");
        optionMap.put("8", "哈尼族");
        optionMap.put("9", "苗族");
        optionMap.put("10", "拉祜族");
        optionMap.put("11", "纳西族");
        optionMap.put("12", "景颇族");
        optionMap.put("13", "水族");
        optionMap.put("14", "怒族");
        optionMap.put("15", "傈僳族");
        optionMap.put("16", "独龙族");
        optionMap.put("17", "布朗族");
        optionMap.put("18", "基诺族");
        optionMap.put("19", "羌族");
        optionMap.put("20", "门巴族");
        optionMap.put("21", "德昂族");
        optionMap.put("22", "阿昌族");
        optionMap.put("23", "普米族");
        optionMap.put("24", "布依族");
        optionMap.put("25", "珞巴族");
        optionMap.put("26", "仡佬族");
        optionMap.put("27", "回族");
        optionMap.put("28", "东乡族");
        optionMap.put("29", "撒拉族");
        optionMap.put("30", "保安族");
        optionMap.put("31", "维吾尔族");
        optionMap.put("32", "土族");
        optionMap.put("33", "裕固族");
        optionMap.put("34", "锡伯族");
        optionMap.put("35", "俄罗斯族");
        optionMap.put("36", "塔塔尔族");
        optionMap.put("37", "哈萨克族");
        optionMap.put("38", "柯尔克孜族");
        optionMap.put("39", "塔吉克族");
        optionMap.put("40", "乌孜别克族");
        optionMap.put("41", "高山族");
        optionMap.put("42", "畲族");
        optionMap.put("43", "黎族");
        optionMap.put("44", "壮族");
        optionMap.put("45", "瑶族");
        optionMap.put("46", "京族");
        optionMap.put("47", "仫佬族");
        optionMap.put("48", "毛南族");
        optionMap.put("49", "土家族");
        optionMap.put("50", "满族");
        optionMap.put("51", "朝鲜族");
        optionMap.put("52", "赫哲族");
        optionMap.put("53", "蒙古族");
        optionMap.put("54", "达斡尔族");
        optionMap.put("55", "鄂温克族");
        optionMap.put("56", "鄂伦春族");
        optionMap.put("57", "其他");
        optionMap.put("59", "亻革家人");
        optionMap.put("60", "穿青人");
        return optionMap;
    }

    /**
     * Keys are "0" and "7" to "12" only. Codes "1" to "6" are absent and resolve to "" through
     * getValue.
     */
    public static Map<String, String> disableStatusMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "无残疾");
        optionMap.put("7", "视力残疾");
        optionMap.put("8", "听力残疾");
        optionMap.put("9", "言语残疾");
        optionMap.put("10", "智力残疾");
        optionMap.put("11", "肢体残疾");
        optionMap.put("12", "精神残疾");
        return optionMap;
    }

    /**
     * Builds a new disableStatusMap on every call before the lookup, as every getValue… wrapper
     * below does with its own table.
     */
    public static String getValueDisableStatus(String key) {
        return getValue(disableStatusMap(), key);
    }

    /**
     * Rebuilds the 59-entry table on each call. A caller that looks up many codes in a loop can
     * get nationMap() once and pass it to getValue directly with the same result.
     */
    public static String getValueNation(String key) {
        return getValue(nationMap(), key);
    }

    public static String getValueHealthStatusComment(String key) {
        return getValue(healthStatusCommentMap(), key);
    }

    public static String getValueSelfCareAbilityComment(String key) {
        return getValue(selfCareAbilityCommentMap(), key);
    }

    public static String getValueKnowledge(String key) {
        return getValue(knowledgeMap(), key);
    }

    public static String getValueHave(String key) {
        return getValue(haveMap(), key);
    }

    public static String getValueNormal(String key) {
        return getValue(normalMap(), key);
    }

    public static String getValueNormal2(String key) {
        return getValue(normalMap2(), key);
    }

    public static String getValueRale(String key) {
        return getValue(raleMap(), key);
    }

    /**
     * Passing "" returns "" from getValue's empty-key check, not from the empty-string entry in
     * trueMap.
     */
    public static String getValueTrue(String key) {
        return getValue(trueMap(), key);
    }

    public static String getValueJustTrueFalse(String key) {
        return getValue(justTrueFalseMap(), key);
    }

    public static String getValueSclera(String key) {
        return getValue(scleraMap(), key);
    }

    public static String getValuePorta(String key) {
        return getValue(portaMap(), key);
    }


    public static String getValueLymphaden(String key) {
        return getValue(lymphadenMap(), key);
    }

    public static String getValueSkin(String key) {
        return getValue(skinMap(), key);
    }

    public static String getValueFoot(String key) {
        return getValue(footMap(), key);
    }

    public static String getValueHeartRate(String key) {
        return getValue(heartRateMap(), key);
    }

    public static String getValueFootBack(String key) {
        return getValue(footBackMap(), key);
    }

    public static String getValueroutineUrine(String key) {
        return getValue(routineUrineMap(), key);
    }

    public static String getValuehrBloodType(String key) {
        return getValue(hrBloodTypeMap(), key);
    }

    public static String getValueexerciseFrequency(String key) {
        return getValue(exerciseFrequencyMap(), key);
    }

    public static String getValueDrinkingFrequency(String key) {
        return getValue(drinkingFrequencyMap(), key);
    }

    public static String getValueAbstinence(String key) {
        return getValue(abstinenceMap(), key);
    }

    /**
     * Passes the stored text itself as the key, so the result is either that same text or "".
     */
    public static String getValueExerciseWay(String key) {
        return getValue(exerciseWayMap(), key);
    }

    public static String getValueSmokeStatus(String key) {
        return getValue(smokeStatusMap(), key);
    }

    /**
     * Keys match only as exact strings: "01" or "1 " finds nothing and returns "", while
     * String.valueOf(1) produces the matching "1".
     */
    public static String getValueRelationship(String key) {
        return getValue(relationshipMap(), key);
    }

    public static String getValueSex(String key) {
        return getValue(sexMap(), key);
    }

    public static String getValueResidence(String key) {
        return getValue(residenceMap(), key);
    }

    public static String getValueMarryStatus(String key) {
        return getValue(marryStatusMap(), key);
    }

    public static String getValueBloodType(String key) {
        return getValue(bloodTypeMap(), key);
    }

    public static String getValueEducation(String key) {
        return getValue(educationMap(), key);
    }

    public static String getValueLivestockType(String key) {
        return getValue(livestockTypeMap(), key);
    }

    public static String getValueToiletType(String key) {
        return getValue(toiletTypeMap(), key);
    }

    public static String getValueKitchenType(String key) {
        return getValue(kitchenTypeMap(), key);
    }

    public static String getValueDrinkType(String key) {
        return getValue(drinkTypeMap(), key);
    }

    public static String getValueFuelType(String key) {
        return getValue(fuelTypeMap(), key);
    }

    public static String getValueJobStatus(String key) {
        return getValue(jobStatusMap(), key);
    }


    public static String getValueLips(String key) {
        return getValue(lipsMap(), key);
    }

    public static String getValueThroat(String key) {
        return getValue(throatMap(), key);
    }

    public static String getValueListening(String key) {
        return getValue(listeningMap(), key);
    }

    public static String getValueExerciseFunction(String key) {
        return getValue(exerciseFunctionMap(), key);
    }

    public static String getValuePretendTrue(String key) {
        return getValue(pretendTrueMap(), key);
    }

    public static String getValueNoFound(String key) {
        return getValue(noFoundMap(), key);
    }

    public static String getValueHealthComment(String key) {
        return getValue(healthCommentMap(), key);
    }

    public static String getValueVaccine(String key) {
        return getValue(vaccineMap(), key);
    }

    public static String getValueOrderBy(String key) {
        return getValue(orderByMap(), key);
    }

    /**
     * getValueUsage("5") returns "bid"; getValueUsage("0") returns "" because usageMap has no "0"
     * key.
     */
    public static String getValueUsage(String key) {
        return getValue(usageMap(), key);
    }

    public static String getValueBone(String key) {
        return getValue(boneMap(), key);
    }

    public static String getValueCoronary(String key) {
        return getValue(coronaryMap(), key);
    }

    public static String getValueSymptom(String key) {
        return getValue(symptomMap(), key);
    }

    public static String getValuePsychologyGuide(String key) {
        return getValue(psychologyGuideMap(), key);
    }

    public static String getValuePsychologyAdjust(String key) {
        return getValue(psychologyAdjustMap(), key);
    }

    public static String getValueEat(String key) {
        return getValue(eatMap(), key);
    }

    public static String getValueFollowDoctor(String key) {
        return getValue(followDoctorMap(), key);
    }

    public static String getValueFollowupClass(String key) {
        return getValue(followupClassMap(), key);
    }

    public static String getValueFollowupMethod(String key) {
        return getValue(followupMethodMap(), key);
    }

    public static String getValueSalt(String key) {
        return getValue(saltMap(), key);
    }

    public static String getValueFoot2(String key) {
        return getValue(footMap2(), key);
    }

    /**
     * getValueForm("0") returns a label because formMap lists "0"; an empty or null key returns ""
     * before the map is read.
     */
    public static String getValueForm(String key) {
        return getValue(formMap(), key);
    }


    /**
     * Returns a label or "", never null. TextUtils.isEmpty is true for both null and a zero-length
     * string, so a null map, a null key or an empty key skips the lookup. For getValue(sexMap(),
     * "1") the map yields the label under "1"; for getValue(sexMap(), "9") HashMap.get returns
     * null and the second check replaces it with "".
     */
    public static String getValue(Map<String, String> map, String key) {
        // Starting from "" is what makes the null-map and empty-key paths return an empty string
        // rather than null.
        String result = "";
        if (map != null && !TextUtils.isEmpty(key)) {
            result = map.get(key);
            // Catches both a missing key, where get returns null, and an entry whose label is
            // itself "", such as the "0" blanks. A caller cannot tell these two cases apart from
            // the result.
            if (TextUtils.isEmpty(result)) {
                result = "";
            }
        }
        return result;
    }

    /**
     * Copies the given key and value onto result unchanged, setting the key first; a null result
     * is skipped with no error. No table is read, so a label has to be resolved beforehand, for
     * example setValue(r, "1", getValueSex("1")).
     */
    public static void setValue(Result result, String key, String value) {
        if (result != null) {
            result.setKey(key);
            result.setValue(value);
        }
    }
}
