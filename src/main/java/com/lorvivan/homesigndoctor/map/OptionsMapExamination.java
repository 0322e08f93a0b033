/*
 * Turns the stored option codes of health-record, examination, child-care and follow-up forms into
 * the Chinese labels shown on screen. Each xxxMap method builds a new HashMap from code string to
 * label on every call. Each getValueXxx wrapper passes its own map and the caller's key to
 * getValue, which does the lookup and turns every miss into an empty string. Nothing is kept
 * between calls, so the methods can run in any order, and a caller that edits a returned map
 * changes only its own copy. getValueFypgqk is the only wrapper that picks among several maps,
 * using a second age code.
 */
package com.lorvivan.homesigndoctor.map;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static methods and no fields. The maps are rebuilt on each call rather than cached, so
 * every lookup costs one small map allocation and one hash get. A HashMap keeps no insertion
 * order, so a caller that lists a map's entries gets them in hash order, not in the 1..n order
 * written here.
 */
public class OptionsMapExamination {

    public static Map<String, String> healthStatusCommentMap() {
        // A five-point scale on codes "1" to "5" with no "0" entry. A stored "0" is absent here,
        // so getValue returns "" for it.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "满意");
        optionMap.put("2", "基本满意");
        optionMap.put("3", "说不清楚");
        optionMap.put("4", "不太满意");
        optionMap.put("5", "不满意");
        return optionMap;
    }

    public static Map<String, String> selfCareAbilityCommentMap() {
        // Codes "1" to "4" run from able to care for oneself to unable. Nothing is stored for "0"
        // or "5", so getValueSelfCareAbilityComment("5") returns "".
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "可自理");
        optionMap.put("2", "轻度依赖");
        optionMap.put("3", "中度依赖");
        optionMap.put("4", "不能自理");
        return optionMap;
    }

    /**
     * 是否掌握
     *
     * @return
     */
    public static Map<String, String> knowledgeMap() {
        // Whatever the heading says, the labels are screening negative for "1" and positive for
        // "2". Code "0" maps to an empty label, so getValue returns "" for it, the same result as
        // for an unknown code such as "9". Only a caller that reads the map itself, for example
        // with containsKey, can tell the present "0" from the absent "9".
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "粗筛阴性");
        optionMap.put("2", "粗筛阳性");
        return optionMap;
    }

    /**
     * 是否有
     *
     * @return
     */
    public static Map<String, String> haveMap() {
        // Codes start at "0" here: "0" is 无 and "1" is 有. haveMap1 below keeps the same two labels
        // but moves them to "1" and "2". A stored "1" therefore reads 有 through this map and 无
        // through haveMap1, so the getter must match the coding the field was saved with.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "无");
        optionMap.put("1", "有");
        return optionMap;
    }

    public static Map<String, String> haveMap1() {
        // Shifted coding, with "1" as 无 and "2" as 有. A stored "0" is absent and reads as "".
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "无");
        optionMap.put("2", "有");
        return optionMap;
    }

    /**
     * 是否正常
     *
     * @return
     */
    public static Map<String, String> normalMap() {
        // Uses the same 0/1/2 layout as normalMap2. The two maps differ only in the label for "1":
        // 正常 here and 未见异常 there.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "正常");
        optionMap.put("2", "异常");
        return optionMap;
    }

    /**
     * 是否正常
     *
     * @return
     */
    public static Map<String, String> normalMap2() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "未见异常");
        optionMap.put("2", "异常");
        return optionMap;
    }

    /**
     * 啰音
     *
     * @return
     */
    public static Map<String, String> raleMap() {
        // Four real options on "1" to "4", plus the blank "0". Because "1" means none, a missing
        // answer ("" or "0") shows as blank while a "none" answer shows as 无.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "无");
        optionMap.put("2", "干罗音");
        optionMap.put("3", "湿罗音");
        optionMap.put("4", "其他");
        return optionMap;
    }

    /**
     * 是否
     *
     * @return
     */
    public static Map<String, String> trueMap() {
        // The "" key can never be reached through getValue, which returns "" before it looks up an
        // empty key. The entry only shows for callers that iterate or query this map themselves.
        // Apart from it, the map is the same as justTrueFalseMap: "0" is 否 and "1" is 是.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("", "");
        optionMap.put("0", "否");
        optionMap.put("1", "是");
        return optionMap;
    }

    /**
     * 是否
     *
     * @return
     */
    public static Map<String, String> justTrueFalseMap() {
        // Has no blank entry, so a caller that lists this map's entries gets exactly the two
        // answers.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "否");
        optionMap.put("1", "是");
        return optionMap;
    }

    /**
     * 巩膜
     *
     * @return
     */
    public static Map<String, String> scleraMap() {
        // Code "4" is the catch-all 其他. getValue returns only that fixed label, and this map
        // carries no extra text for it.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "正常");
        optionMap.put("2", "黄染");
        optionMap.put("3", "充血");
        optionMap.put("4", "其他");
        return optionMap;
    }

    /**
     * 淋巴结
     *
     * @return
     */
    public static Map<String, String> lymphadenMap() {
        // Codes "2" and "3" name sites, and "1" means not palpable. Each key maps to one label, so
        // a field holding several codes such as "2,3" matches nothing and yields "".
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "未触及");
        optionMap.put("2", "锁骨上");
        optionMap.put("3", "腋窝");
        optionMap.put("4", "其他");
        return optionMap;
    }

    /**
     * 肝脏
     *
     * @return
     */
    public static Map<String, String> portaMap() {
        // "1" is the no-finding answer. "2" and "3" are separate findings, and a stored "0" shows
        // as blank.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "未见异常");
        optionMap.put("2", "触痛");
        optionMap.put("3", "包块");
        return optionMap;
    }

    /**
     * 下肢水肿
     *
     * @return
     */
    public static Map<String, String> footMap() {
        // Codes "3" and "4" both mean both legs and are told apart only by symmetry. "0" is blank.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "无");
        optionMap.put("2", "单侧");
        optionMap.put("3", "双侧不对称");
        optionMap.put("4", "双侧对称");
        return optionMap;
    }

    /**
     * 皮肤
     *
     * @return
     */
    public static Map<String, String> skinMap() {
        // Seven labelled codes, "1" to "7", plus the blank "0". skinMap1 and skinMap2 further down
        // use shorter codings in which "2" means 黄染 and 其他 respectively, so the same code reads
        // differently in each map.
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

    /**
     * 心率
     *
     * @return
     */
    public static Map<String, String> heartRateMap() {
        // Three rhythm grades on "1" to "3". A stored "0" shows as blank.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "齐");
        optionMap.put("2", "不齐");
        optionMap.put("3", "绝对不齐");
        return optionMap;
    }

    /**
     * 足背动脉搏动
     *
     * @return
     */
    public static Map<String, String> footBackMap() {
        // footMap2 records the same check with only two codes. There "2" is 触及; here "2" is
        // 触及双侧对称, so the two getters are not interchangeable.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "未触及");
        optionMap.put("2", "触及双侧对称");
        optionMap.put("3", "触及左侧弱或消失");
        optionMap.put("4", "触及右侧弱或消失");
        return optionMap;
    }

    /**
     * 乳腺
     *
     * @return
     */
    public static Map<String, String> mammaryGlandMap() {
        // Has no "0" entry. A stored "0" misses and getValue returns "", the same result that maps
        // with a blank "0" give.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "未见异常");
        optionMap.put("2", "乳房切除");
        optionMap.put("3", "异常泌乳");
        optionMap.put("4", "乳腺包快");
        optionMap.put("5", "其他");
        return optionMap;
    }

    /**
     * Rh血型
     *
     * @return
     */
    public static Map<String, String> hrBloodTypeMap() {
        // "1" is negative and "2" is positive. bloodTypeMap is a separate ABO list with its own
        // codes, where "1" is O型.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "阴性");
        optionMap.put("2", "阳性");
        return optionMap;
    }

    /**
     * 尿常规
     *
     * @return
     */
    public static Map<String, String> routineUrineMap() {
        // The labels are the dipstick grades as literal text, "-" through "++++". Code "1" returns
        // "-", which is a non-empty string, so getValue passes it through rather than blanking it.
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
     * 运动频率
     *
     * @return
     */
    public static Map<String, String> exerciseFrequencyMap() {
        // Runs from "1" daily to "4" no exercise.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "每天");
        optionMap.put("2", "每周一次以上");
        optionMap.put("3", "偶尔");
        optionMap.put("4", "不锻炼");
        return optionMap;
    }

    /**
     * 饮酒频率
     *
     * @return
     */
    public static Map<String, String> drinkingFrequencyMap() {
        // Runs in the opposite direction to exerciseFrequencyMap: here "1" is 从不 (never) and "4"
        // is 每天 (daily). A higher code does not mean the same thing across these two maps.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "从不");
        optionMap.put("2", "偶尔");
        optionMap.put("3", "经常");
        optionMap.put("4", "每天");
        return optionMap;
    }

    /**
     * 戒酒
     *
     * @return
     */
    public static Map<String, String> abstinenceMap() {
        // Only "1" (not stopped) and "2" (stopped) carry text.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "未戒酒");
        optionMap.put("2", "已戒酒");
        return optionMap;
    }

    /**
     * 运动方式
     *
     * @return
     */
    public static Map<String, String> exerciseWayMap() {
        // The keys are the labels themselves. getValueExerciseWay("散步") returns "散步", while a
        // numeric code such as "1" matches nothing and returns "". The "" entry is unreachable
        // through getValue.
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
     * 吸烟情况
     *
     * @return
     */
    public static Map<String, String> smokeStatusMap() {
        // Codes start at "1". The "" entry cannot be reached through getValue because empty keys
        // return early, and "0" is absent, so both end as "".
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("", "");
        optionMap.put("1", "从不");
        optionMap.put("2", "已戒烟");
        optionMap.put("3", "吸烟");
        return optionMap;
    }

    /**
     * 关系
     *
     * @return
     */
    public static Map<String, String> relationshipMap() {
        // Fifty codes, "1" to "50", each an exact string key. getValueRelationship("10") returns
        // 孙子, but "010" or "10 " match nothing and return "", because no trimming or number
        // parsing happens.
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
     * 性别
     *
     * @return
     */
    public static Map<String, String> sexMap() {
        // Code "3" is 不详 (unknown). "0" is absent and reads as "".
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "男");
        optionMap.put("2", "女");
        optionMap.put("3", "不详");
        return optionMap;
    }

    /**
     * 常住类型
     *
     * @return
     */
    public static Map<String, String> residenceMap() {
        // Only two codes; any other value, including "0", renders as "".
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "户籍");
        optionMap.put("2", "非户籍");
        return optionMap;
    }

    /**
     * 婚姻状况
     *
     * @return
     */
    public static Map<String, String> marryStatusMap() {
        // Code "5" is the catch-all 其他. There is no unknown option in this list.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "未婚");
        optionMap.put("2", "已婚");
        optionMap.put("3", "丧偶");
        optionMap.put("4", "离婚");
        optionMap.put("5", "其他");
        return optionMap;
    }

    /**
     * 血型
     *
     * @return
     */
    public static Map<String, String> bloodTypeMap() {
        // Code "5" is 不详. These codes are separate from hrBloodTypeMap, where "1" and "2" mean
        // negative and positive.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "O型");
        optionMap.put("2", "A型");
        optionMap.put("3", "B型");
        optionMap.put("4", "AB型");
        optionMap.put("5", "不详");
        return optionMap;
    }

    /**
     * 文化程度
     *
     * @return
     */
    public static Map<String, String> educationMap() {
        // Codes "1" to "5" rise with schooling, and "6" is 不详, so a higher code does not always
        // mean more education.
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
     * 燃料情况
     *
     * @return
     */
    public static Map<String, String> fuelTypeMap() {
        // Six fuel options, with "6" as the catch-all.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "液化气");
        optionMap.put("2", "煤");
        optionMap.put("3", "天然气");
        optionMap.put("4", "沼气");
        optionMap.put("5", "柴火");
        optionMap.put("6", "其他");
        return optionMap;
    }

    /**
     * 饮水情况
     *
     * @return
     */
    public static Map<String, String> drinkTypeMap() {
        // Six water sources, with "6" as the catch-all.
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
     * 厨房排气
     *
     * @return
     */
    public static Map<String, String> kitchenTypeMap() {
        // Here "1" is 无. In livestockTypeMap below, 无 is "4", so where "none" falls differs from
        // map to map.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "无");
        optionMap.put("2", "油烟机");
        optionMap.put("3", "换气扇");
        optionMap.put("4", "烟囱");
        return optionMap;
    }

    /**
     * 厕所
     *
     * @return
     */
    public static Map<String, String> toiletTypeMap() {
        // Five toilet types on "1" to "5", with no catch-all and no blank code.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "卫生厕所");
        optionMap.put("2", "一格或二格粪池式");
        optionMap.put("3", "马桶");
        optionMap.put("4", "露天粪坑");
        optionMap.put("5", "简易棚厕");
        return optionMap;
    }

    /**
     * 禽畜栏
     *
     * @return
     */
    public static Map<String, String> livestockTypeMap() {
        // 无 sits at "4", after the three placement options.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "单设");
        optionMap.put("2", "室内");
        optionMap.put("3", "室外");
        optionMap.put("4", "无");
        return optionMap;
    }

    /**
     * 工作状态
     *
     * @return
     */
    public static Map<String, String> jobStatusMap() {
        // Eight occupation groups on "1" to "8". The enumeration commas inside the labels are part
        // of the returned text.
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

    /**
     * 口唇
     *
     * @return
     */
    public static Map<String, String> lipsMap() {
        // "1" is the normal appearance and "2" to "5" are findings. A stored "0" shows as blank.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "红润");
        optionMap.put("2", "苍白");
        optionMap.put("3", "发干");
        optionMap.put("4", "皲裂");
        optionMap.put("5", "疱疹");
        return optionMap;
    }

    /**
     * 咽部
     *
     * @return
     */
    public static Map<String, String> throatMap() {
        // Three answers on "1" to "3", with "1" meaning no congestion.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "无充血");
        optionMap.put("2", "充血");
        optionMap.put("3", "淋巴滤泡增生");
        return optionMap;
    }

    /**
     * 听力
     *
     * @return
     */
    public static Map<String, String> listeningMap() {
        // "1" is heard and "2" is not heard or unclear. A stored "0" shows as blank.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "听见");
        optionMap.put("2", "听不清或无法听见");
        return optionMap;
    }

    /**
     * 老年人运动功能评估
     *
     * @return
     */
    public static Map<String, String> exerciseFunctionMap() {
        // Two outcomes only: "1" completes smoothly and "2" cannot do any of the moves alone.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "可顺利完成");
        optionMap.put("2", "无法独立完成其中任何一个动作");
        return optionMap;
    }

    /**
     * 是/倾向是
     *
     * @return
     */
    public static Map<String, String> pretendTrueMap() {
        // "1" is 是 and "2" is 倾向是. There is no negative answer in this map.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "是");
        optionMap.put("2", "倾向是");
        return optionMap;
    }

    /**
     * 老年人认知度评估
     *
     * @return
     */
    public static Map<String, String> noFoundMap() {
        // Whatever the heading says, the options are 未发现 (not found) for "1" and 是 for "2". A
        // stored "0" or "" shows as blank.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "未发现");
        optionMap.put("2", "是");
        return optionMap;
    }

    /**
     * 总评
     *
     * @return
     */
    public static Map<String, String> healthCommentMap() {
        // "1" is no abnormality and "2" is abnormal. A stored "0" shows as blank.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "");
        optionMap.put("1", "无异常");
        optionMap.put("2", "有异常");
        return optionMap;
    }

    /**
     * 疫苗名称
     *
     * @return
     */
    public static Map<String, String> vaccineMap() {
        // Has no blank entry, so only "1" and "2" resolve to text.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "流感疫苗");
        optionMap.put("2", "肺炎疫苗");
        return optionMap;
    }

    /**
     * 服药依从性
     *
     * @return
     */
    public static Map<String, String> orderByMap() {
        // Whatever the method name, the codes "1" to "3" run from regular to not taking
        // medication.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "规律");
        optionMap.put("2", "渐断");
        optionMap.put("3", "不服药");
        return optionMap;
    }

    /**
     * 使用情况
     *
     * @return
     */
    public static Map<String, String> usageMap() {
        // The values are the Latin dosing-frequency abbreviations as plain text. Their codes do
        // not sort by how often a dose is taken: "1" is qod and "4" is qd. The "" entry is
        // unreachable through getValue.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("", "");
        optionMap.put("1", "qod");
        optionMap.put("2", "prn");
        optionMap.put("3", "qn");
        optionMap.put("4", "qd");
        optionMap.put("5", "bid");
        optionMap.put("6", "tid");
        optionMap.put("7", "qid");
        return optionMap;
    }

    /**
     * 冠心病
     */
    public static Map<String, String> coronaryMap() {
        // Seven advice items. getValueCoronary resolves one code per call, so a multi-choice
        // answer stored as a joined string does not match.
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

    /**
     * 骨质疏松
     */
    public static Map<String, String> boneMap() {
        // Five advice items on "1" to "5", with no blank code.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "晒太阳");
        optionMap.put("2", "适当补充钙片");
        optionMap.put("3", "多食贝类食品");
        optionMap.put("4", "多食豆类食品");
        optionMap.put("5", "多喝牛奶");
        return optionMap;
    }

    /**
     * 随访依从性
     */
    public static Map<String, String> followDoctorMap() {
        // Has the same three codes and labels as psychologyAdjustMap.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "良好");
        optionMap.put("2", "一般");
        optionMap.put("3", "差");
        return optionMap;
    }

    /**
     * 饮食习惯
     */
    public static Map<String, String> eatMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "合理");
        optionMap.put("2", "基本合理");
        optionMap.put("3", "不合理");
        return optionMap;
    }

    /**
     * 情绪调整
     */
    public static Map<String, String> psychologyAdjustMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "良好");
        optionMap.put("2", "一般");
        optionMap.put("3", "差");
        return optionMap;
    }

    /**
     * 精神/心理指导
     */
    public static Map<String, String> psychologyGuideMap() {
        // Starts at "0" with a real label, so here "0" returns 好 rather than the blank that many
        // other maps give for "0".
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "好");
        optionMap.put("1", "可疑抑郁");
        optionMap.put("2", "心理指导");
        optionMap.put("3", "需转诊");
        return optionMap;
    }

    /**
     * 症状与不良反应监测
     */
    public static Map<String, String> symptomMap() {
        // Like psychologyGuideMap, "0" carries text (无不适应), and "3" uses the same 需转诊 label.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "无不适应");
        optionMap.put("1", "新出现症状");
        optionMap.put("2", "原症状持续");
        optionMap.put("3", "需转诊");
        return optionMap;
    }

    /**
     * 随访分类
     */
    public static Map<String, String> followupClassMap() {
        // Four outcome classes on "1" to "4", with no blank code.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "控制满意");
        optionMap.put("2", "控制不满意");
        optionMap.put("3", "不良反应");
        optionMap.put("4", "并发症");
        return optionMap;
    }

    /**
     * 随访方式
     */
    public static Map<String, String> followupMethodMap() {
        // Three contact methods; any other code renders as "".
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "门诊");
        optionMap.put("2", "家庭");
        optionMap.put("3", "电话");
        return optionMap;
    }

    /**
     * 食盐量
     */
    public static Map<String, String> saltMap() {
        // The keys equal the labels, as in exerciseWayMap. getValueSalt("中") returns "中", but
        // getValueSalt("2") returns "".
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("轻", "轻");
        optionMap.put("中", "中");
        optionMap.put("重", "重");
        return optionMap;
    }

    /**
     * 足背动脉搏动
     */
    public static Map<String, String> footMap2() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "未触及");
        optionMap.put("2", "触及");
        return optionMap;
    }

    /**
     * 体检表
     */
    public static Map<String, String> formMap() {
        // "0" is 全部 (all), a real label, so unlike maps with a blank "0" it shows as text.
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
     * 皮肤
     * @return
     */
    public static Map<String, String> skinMap1() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "红润");
        optionMap.put("2", "黄染");
        optionMap.put("3", "其他");
        return optionMap;
    }

    /**
     * Same "1" as skinMap1, but here "2" is 其他 instead of 黄染.
     */
    public static Map<String, String> skinMap2() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "红润");
        optionMap.put("2", "其他");
        return optionMap;
    }

    /**
     * Two states only, "1" closed and "2" open. A stored "0" reads as "".
     */
    public static Map<String, String> fontanelleMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "闭合");
        optionMap.put("2", "未闭");
        return optionMap;
    }

    public static Map<String, String> UmbilicalMap() {
        // Code "4" is the catch-all 其他.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "未脱");
        optionMap.put("2", "脱落");
        optionMap.put("3", "脐部有渗出");
        optionMap.put("4", "其他");
        return optionMap;
    }

    public static Map<String, String> Glbzz0Map() {
        // "0" maps to the text "0", not to "", so getValueGlbzz0("0") returns "0". The three
        // Glbtz0 maps below do the same.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "0");
        optionMap.put("1", "无");
        optionMap.put("2", "夜惊");
        optionMap.put("3", "多汗");
        optionMap.put("4", "烦躁");
        return optionMap;
    }

    /**
     * A two-option list, "1" none and "2" skull softening, plus the literal "0".
     */
    public static Map<String, String> Glbtz0Map1() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "0");
        optionMap.put("1", "无");
        optionMap.put("2", "颅骨软化");
        return optionMap;
    }

    public static Map<String, String> Glbtz0Map2() {
        // Codes "1" to "5" match Glbtz0Map3, but "6" and "7" differ between the two maps. The
        // getter chosen must match the form the code came from.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "0");
        optionMap.put("1", "无");
        optionMap.put("2", "肋串珠");
        optionMap.put("3", "肋软骨沟");
        optionMap.put("4", "鸡胸");
        optionMap.put("5", "手足镯");
        optionMap.put("6", "颅骨软化");
        optionMap.put("7", "方颅");
        return optionMap;
    }

    public static Map<String, String> Glbtz0Map3() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "0");
        optionMap.put("1", "无");
        optionMap.put("2", "肋串珠");
        optionMap.put("3", "肋软骨沟");
        optionMap.put("4", "鸡胸");
        optionMap.put("5", "手足镯");
        optionMap.put("6", "“O”型腿");
        optionMap.put("7", "“X”型腿");
        return optionMap;
    }

    public static Map<String, String> TgfypjMap() {
        // Six growth ratings, with "1" as normal.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "正常");
        optionMap.put("2", "低体重");
        optionMap.put("3", "消瘦");
        optionMap.put("4", "生长迟缓");
        optionMap.put("5", "超重");
        optionMap.put("6", "肥胖");
        return optionMap;
    }

    public static Map<String, String> fypgqkMap1() {
        // fypgqkMap1 through fypgqkMap11 each hold four codes, "1" to "4", and getValueFypgqk
        // chooses among them by age code. The same key therefore reads as a different item in each
        // map.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "对很大声音没有反应");
        optionMap.put("2", "逗引时不发音或不会微笑");
        optionMap.put("3", "不注视人脸，不追视移动人或物品");
        optionMap.put("4", "俯卧时不会抬头");
        return optionMap;
    }

    public static Map<String, String> fypgqkMap2() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "发音少，不会笑出声");
        optionMap.put("2", "不会伸手抓物");
        optionMap.put("3", "紧握拳松不开");
        optionMap.put("4", "不能扶坐");
        return optionMap;
    }

    public static Map<String, String> fypgqkMap3() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "听到声音无应答");
        optionMap.put("2", "不会区分生人和熟人");
        optionMap.put("3", "双手间不会传递玩具");
        optionMap.put("4", "不会独坐");
        return optionMap;
    }

    public static Map<String, String> fypgqkMap4() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "呼唤名字无反应");
        optionMap.put("2", "不会模仿“再见”或“欢迎”动作");
        optionMap.put("3", "不会用拇食指对捏小物品");
        optionMap.put("4", "不会扶物站立");
        return optionMap;
    }

    public static Map<String, String> fypgqkMap5() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "不会有意识叫“爸爸”或“妈妈”");
        optionMap.put("2", "不会按要求指人或物");
        optionMap.put("3", "与人无目光交流");
        optionMap.put("4", "不会独走");
        return optionMap;
    }

    public static Map<String, String> fypgqkMap6() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "不会说3个物品的名称");
        optionMap.put("2", "不会按吩咐做简单事情");
        optionMap.put("3", "不会用勺吃饭");
        optionMap.put("4", "不会扶栏上楼梯/台阶");
        return optionMap;
    }

    public static Map<String, String> fypgqkMap7() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "不会说2-3个字的短语");
        optionMap.put("2", "兴趣单一、刻板");
        optionMap.put("3", "不会示意大小便");
        optionMap.put("4", "不会跑");
        return optionMap;
    }

    public static Map<String, String> fypgqkMap8() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "不会说自己的名字");
        optionMap.put("2", "不会玩“拿棍当马骑”的等假想游戏");
        optionMap.put("3", "不会模仿画图");
        optionMap.put("4", "不会双脚跳");
        return optionMap;
    }

    public static Map<String, String> fypgqkMap9() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "不会说带形容词的句子");
        optionMap.put("2", "不能按要求等待或轮流");
        optionMap.put("3", "不能独立穿衣");
        optionMap.put("4", "不会单脚站立");
        return optionMap;
    }

    public static Map<String, String> fypgqkMap10() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "不能简单叙说事情经过");
        optionMap.put("2", "不知道自己的性别");
        optionMap.put("3", "不会用筷子吃饭");
        optionMap.put("4", "不会单脚跳");
        return optionMap;
    }

    public static Map<String, String> fypgqkMap11() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "不会表达自己的感受或想法");
        optionMap.put("2", "不会玩角色扮演的集体游戏");
        optionMap.put("3", "不会画方形");
        optionMap.put("4", "不会奔跑");
        return optionMap;
    }

    public static Map<String, String> zdqkMap1() {
        // The labels carry their own "1." to "5." prefixes, so callers get the number inside the
        // returned text. zdqkMap2 differs only in item 1.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "1.科学喂养");
        optionMap.put("2", "2.生长发育");
        optionMap.put("3", "3.疾病预防");
        optionMap.put("4", "4.预防伤害");
        optionMap.put("5", "5.口腔保健");
        return optionMap;
    }

    public static Map<String, String> zdqkMap2() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "1.合理膳食");
        optionMap.put("2", "2.生长发育");
        optionMap.put("3", "3.疾病预防");
        optionMap.put("4", "4.预防伤害");
        optionMap.put("5", "5.口腔保健");
        return optionMap;
    }

    public static Map<String, String> mqhbqkMap() {
        // "1" is 无, and "4" is the catch-all.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "无");
        optionMap.put("2", "糖尿病");
        optionMap.put("3", "妊娠期高血压");
        optionMap.put("4", "其他");
        return optionMap;
    }

    public static Map<String, String> csqkMap() {
        // Seven delivery types, with "7" as the catch-all.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "顺产");
        optionMap.put("2", "胎头吸引");
        optionMap.put("3", "产钳");
        optionMap.put("4", "剖宫");
        optionMap.put("5", "双多胎");
        optionMap.put("6", "臀位");
        optionMap.put("7", "其他");
        return optionMap;
    }

    public static Map<String, String> tlscMap() {
        // "3" not screened and "4" unknown are separate from the "2" fail result.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "通过");
        optionMap.put("2", "未通过");
        optionMap.put("3", "未筛查");
        optionMap.put("4", "不详");
        return optionMap;
    }

    public static Map<String, String> jbscMap() {
        // "1" means not done, so "2" is the first code that reports a result.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "未进行");
        optionMap.put("2", "检查均阴性");
        optionMap.put("3", "甲低");
        optionMap.put("4", "苯丙酮尿症");
        optionMap.put("5", "其他遗传代谢病");
        return optionMap;
    }

    public static Map<String, String> wyfsMap() {
        // Three feeding types on "1" to "3".
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "纯母乳");
        optionMap.put("2", "混合");
        optionMap.put("3", "人工");
        return optionMap;
    }

    public static Map<String, String> dbMap() {
        // Three answers, with "3" as the catch-all.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "糊状");
        optionMap.put("2", "稀");
        optionMap.put("3", "其他");
        return optionMap;
    }

    public static Map<String, String> hdbwMap() {
        // "1" is 无, and "2" to "5" are body regions.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "无");
        optionMap.put("2", "面部");
        optionMap.put("3", "躯干");
        optionMap.put("4", "四肢");
        optionMap.put("5", "手足");
        return optionMap;
    }

    public static Map<String, String> qcMap() {
        // "1" is normal and "4" is the catch-all.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "正常");
        optionMap.put("2", "彭隆");
        optionMap.put("3", "凹陷");
        optionMap.put("4", "其他");
        return optionMap;
    }

    public static Map<String, String> skinqkMap() {
        // "1" is no abnormality and "4" is the catch-all.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("1", "未见异常");
        optionMap.put("2", "湿疹");
        optionMap.put("3", "糜烂");
        optionMap.put("4", "其他");
        return optionMap;
    }


    /**
     * Each wrapper from here on builds its map fresh and hands it to getValue, so it follows the
     * same rules: a null or empty key, an unknown code or an empty label all give "".
     */
    public static String getValueSkinqk(String key) {
        return getValue(skinqkMap(), key);
    }

    public static String getValueQc(String key) {
        return getValue(qcMap(), key);
    }

    public static String getValueHdbw(String key) {
        return getValue(hdbwMap(), key);
    }

    public static String getValueDb(String key) {
        return getValue(dbMap(), key);
    }

    public static String getValueWyfs(String key) {
        return getValue(wyfsMap(), key);
    }

    public static String getValueJbsc(String key) {
        return getValue(jbscMap(), key);
    }

    public static String getValueTlsc(String key) {
        return getValue(tlscMap(), key);
    }

    public static String getValueCsqk(String key) {
        return getValue(csqkMap(), key);
    }

    public static String getValueMqhbqk(String key) {
        return getValue(mqhbqkMap(), key);
    }

    public static String getValuezdqk1(String key) {
        return getValue(zdqkMap1(), key);
    }

    public static String getValuezdqk2(String key) {
        return getValue(zdqkMap2(), key);
    }

    /**
     * Looks up key in one of eleven four-item maps chosen by ageType. Every branch assigns
     * valueString before the return, so the initial "" is never what comes back.
     */
    public static String getValueFypgqk(String key, String ageType) {
        String valueString = "";
        // A switch on a String throws NullPointerException when ageType is null, before any
        // lookup. Callers need a non-null age code even when key is empty.
        switch (ageType) {
            // The codes "2" to "9" and then "a" to "c" select fypgqkMap1 to fypgqkMap11 in order.
            // For example, getValueFypgqk("3", "a") reads fypgqkMap9 and returns 不能独立穿衣.
            case "2":
                valueString = getValue(fypgqkMap1(), key);
                break;
            case "3":
                valueString = getValue(fypgqkMap2(), key);
                break;
            case "4":
                valueString = getValue(fypgqkMap3(), key);
                break;
            case "5":
                valueString = getValue(fypgqkMap4(), key);
                break;
            case "6":
                valueString = getValue(fypgqkMap5(), key);
                break;
            case "7":
                valueString = getValue(fypgqkMap6(), key);
                break;
            case "8":
                valueString = getValue(fypgqkMap7(), key);
                break;
            case "9":
                valueString = getValue(fypgqkMap8(), key);
                break;
            case "a":
                valueString = getValue(fypgqkMap9(), key);
                break;
            case "b":
                valueString = getValue(fypgqkMap10(), key);
                break;
            case "c":
                valueString = getValue(fypgqkMap11(), key);
                break;
            // Any other age code, including "1", "0", "" or uppercase "A", falls back to
            // fypgqkMap1, so an unmatched band gives that map's text rather than "". For example,
            // getValueFypgqk("4", "A") returns 俯卧时不会抬头.
            default:
                valueString = getValue(fypgqkMap1(), key);
                break;
        }
        return valueString;
    }

    public static String getValueTgfypj(String key) {
        return getValue(TgfypjMap(), key);
    }

    public static String getValueGlbzz0(String key) {
        return getValue(Glbzz0Map(), key);
    }

    public static String getValueGlbtz01(String key) {
        return getValue(Glbtz0Map1(), key);
    }

    public static String getValueGlbtz02(String key) {
        return getValue(Glbtz0Map2(), key);
    }

    public static String getValueGlbtz03(String key) {
        return getValue(Glbtz0Map3(), key);
    }

    public static String getValueUmbilical(String key) {
        return getValue(UmbilicalMap(), key);
    }

    public static String getValuefontanelle(String key) {
        return getValue(fontanelleMap(), key);
    }

    public static String getValueSkin1(String key) {
        return getValue(skinMap1(), key);
    }

    public static String getValueSkin2(String key) {
        return getValue(skinMap2(), key);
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

    public static String getValueHave1(String key) {
        return getValue(haveMap1(), key);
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
     * getValueTrue("") returns "" through getValue's early exit, not through trueMap's "" entry.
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

    public static String getValueExerciseWay(String key) {
        return getValue(exerciseWayMap(), key);
    }

    public static String getValueSmokeStatus(String key) {
        return getValue(smokeStatusMap(), key);
    }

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

    /**
     * Only the literal labels 轻, 中 and 重 resolve; codes in any other form return "".
     */
    public static String getValueSalt(String key) {
        return getValue(saltMap(), key);
    }

    public static String getValueFoot2(String key) {
        return getValue(footMap2(), key);
    }

    public static String getValueForm(String key) {
        return getValue(formMap(), key);
    }

    /**
     * Never returns null, because every path ends in a non-empty label or "". getValue(sexMap(),
     * "2") gives 女. getValue(sexMap(), "9") gets null from the map and returns "". getValue(null,
     * "1") and getValue(sexMap(), null) skip the lookup and return "".
     */
    public static String getValue(Map<String, String> optionMap, String key) {
        // This default is the result whenever the map is null or the key is empty, since both
        // cases skip the lookup.
        String s="";
        // TextUtils.isEmpty is true for both null and "". A null key therefore never reaches
        // HashMap.get, and an empty key never matches the "" entries some maps hold.
        if (null != optionMap && !TextUtils.isEmpty(key)) {
            s = optionMap.get(key);
            // Map.get returns null for an absent key. This check turns that null, and any entry
            // mapped to "", into "". A caller cannot use this return value to tell a known blank
            // code such as "0" from an unknown one.
            if (TextUtils.isEmpty(s)) {
                s = "";
            }
        }
        return s;
    }

}
