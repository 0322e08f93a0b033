package com.lorvivan.homesigndoctor.map;

import com.lorvivan.homesigndoctor.R;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p><b>模块名称:</b> OptionsValue 选项值列表
 * <p>
 * <b>功能说明:</b> Option values in the order of the check boxes that show them: the value at
 * index i belongs to box i of the caller's list, so the two orders change together. Every call
 * builds a new list.
 */
public class OptionsValue {

    /**
     * 居民详情菜单
     */
    public static List<MenuRole> dwellerMenuRoleMap() {
        List<MenuRole> list = new ArrayList<>();
        list.add(new MenuRole("2", "检验检查", "1",
                ViewPagerWithIndicator.MenuRoleDwellerLab.BODY_CHECK.name(), R.drawable.icon_function_4));
        list.add(new MenuRole("2", "体检信息", "2",
                ViewPagerWithIndicator.MenuRoleDwellerLab.EXAMINATION_INFO.name(), R.drawable.icon_function_3));
        list.add(new MenuRole("2", "健康档案", "3",
                ViewPagerWithIndicator.MenuRoleDwellerLab.HEALTH_RECORD.name(), R.drawable.icon_function_6));
        list.add(new MenuRole("2", "用药指导", "4",
                ViewPagerWithIndicator.MenuRoleDwellerLab.MEDICINE_USAGE_GUIDE.name(), R.drawable.icon_function_7));
        list.add(new MenuRole("2", "门诊记录", "5",
                ViewPagerWithIndicator.MenuRoleDwellerLab.OUT_DEPARTMENT_RECORD.name(), R.drawable.icon_function_1));
        list.add(new MenuRole("2", "转诊记录", "6",
                ViewPagerWithIndicator.MenuRoleDwellerLab.REFERRAL.name(), R.drawable.icon_referral));
        list.add(new MenuRole("2", "住院记录", "7",
                ViewPagerWithIndicator.MenuRoleDwellerLab.IN_DEPARTMENT_RECORD.name(), R.drawable.icon_function_2));
        list.add(new MenuRole("2", "中医体质辨识", "8",
                ViewPagerWithIndicator.MenuRoleDwellerLab.CHINESE_BODY_IDENTIFICATION.name(), R.drawable.icon_tcm));
        list.add(new MenuRole("2", "自带设备", "9",
                ViewPagerWithIndicator.MenuRoleDwellerLab.BODY_EQUIPMENT.name(), R.drawable.icon_function_8));
        return list;
    }

    /**
     * 健康档案菜单. Entry i is shown when flag i of the server's service-item list is on.
     */
    public static List<MenuRole> healthRecordMenuRoleMap() {
        List<MenuRole> list = new ArrayList<>();
        list.add(new MenuRole("5", "个人信息表", "1",
                ItemRecyclerView.MenuRoleHealthRecordLab.PERSONAL_BASIC_INFO.name(), R.drawable.icon_function_6));
        list.add(new MenuRole("5", "高血压随访", "2",
                ItemRecyclerView.MenuRoleHealthRecordLab.HIGH_BLOOD_PRESSURE_FOLLOW_UP.name(), R.drawable.icon_followup_manager));
        list.add(new MenuRole("5", "糖尿病随访", "3",
                ItemRecyclerView.MenuRoleHealthRecordLab.DIABETES_2_FOLLOW_UP.name(), R.drawable.icon_followup_manager));
        list.add(new MenuRole("5", "精神病随访", "4",
                ItemRecyclerView.MenuRoleHealthRecordLab.MENTAL_DISEASE_FOLLOW_UP.name(), R.drawable.icon_followup_manager));
        list.add(new MenuRole("5", "精神病个人信息", "5",
                ItemRecyclerView.MenuRoleHealthRecordLab.MENTAL_DISEASE_PERSONAL_INFO.name(), R.drawable.icon_function_6));
        list.add(new MenuRole("5", "成人健康检查", "6",
                ItemRecyclerView.MenuRoleHealthRecordLab.ADULT_HEALTH_CHECK.name(), R.drawable.icon_function_3));
        list.add(new MenuRole("5", "出生医学证明", "7",
                ItemRecyclerView.MenuRoleHealthRecordLab.BIRTH_MEDICAL_EVIDENCE.name(), R.drawable.icon_build_file));
        list.add(new MenuRole("5", "儿童健康检查", "8",
                ItemRecyclerView.MenuRoleHealthRecordLab.CHILDREN_HEALTH_CHECK.name(), R.drawable.icon_function_5));
        list.add(new MenuRole("5", "传染病报告", "9",
                ItemRecyclerView.MenuRoleHealthRecordLab.INFECTION_REPORT.name(), R.drawable.icon_function_4));
        list.add(new MenuRole("5", "孕期随访", "10",
                ItemRecyclerView.MenuRoleHealthRecordLab.PRENATAL_FOLLOW_UP.name(), R.drawable.icon_home_care));
        list.add(new MenuRole("5", "转诊记录", "11",
                ItemRecyclerView.MenuRoleHealthRecordLab.TRANSFER_RECORD.name(), R.drawable.icon_referral));
        list.add(new MenuRole("5", "首次产前随访", "12",
                ItemRecyclerView.MenuRoleHealthRecordLab.FIRST_PRENATAL_FOLLOW_UP.name(), R.drawable.icon_home_care));
        list.add(new MenuRole("5", "产后访视", "13",
                ItemRecyclerView.MenuRoleHealthRecordLab.AFTER_CHILDBIRTH_INTERVIEW.name(), R.drawable.icon_home_care));
        list.add(new MenuRole("5", "产后42天健康检查", "14",
                ItemRecyclerView.MenuRoleHealthRecordLab.AFTER_CHILDBIRTH_42_HEALTH_CHECK.name(), R.drawable.icon_function_5));
        list.add(new MenuRole("5", "新生儿家庭访视", "15",
                ItemRecyclerView.MenuRoleHealthRecordLab.NEWBORN_FAMILY_INTERVIEW.name(), R.drawable.icon_home_care));
        return list;
    }

    /**
     * 随访人群: 孕产妇, 老年人, 高血压, 糖尿病, 精神病, 肺结核, 儿童, 残疾人. The codes are those of
     * the follow-up groups (2 儿童, 3 孕产妇, 4 老年人, 5 高血压, 6 糖尿病, 7 精神病, 8 肺结核, 9 残疾人).
     */
    public static List<String> serviceTypeOv() {
        return new ArrayList<>(Arrays.asList("3", "4", "5", "6", "7", "8", "2", "9"));
    }

    /**
     * 症状: 1 无症状 ... 25 其他.
     */
    public static List<String> symptomOV() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * 齿列: 正常, 缺齿, 龋齿, 义齿.
     */
    public static List<String> toothOV() {
        return new ArrayList<>(Arrays.asList("1", "2", "3", "4"));
    }

    /**
     * 乳腺, the codes of OptionsMapExamination.mammaryGlandMap.
     */
    public static List<String> mammaryGlandOV() {
        return new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5"));
    }

    /**
     * 健康指导: 定期随访, 纳入慢性病患者健康管理, 建议复查, 建议转诊.
     */
    public static List<String> healthIndicatorOV() {
        return new ArrayList<>(Arrays.asList("1", "2", "3", "4"));
    }

    /**
     * 危险因素控制: 戒烟, 健康饮酒, 饮食, 锻炼, 减体重, 建议接种疫苗, 其他.
     */
    public static List<String> elementDangerOV() {
        return new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7"));
    }

    /**
     * 脑血管疾病: 未发现, 缺血性卒中, 脑出血, 蛛网膜下腔出血, 短暂性脑缺血发作.
     */
    public static List<String> cerebTypeOV() {
        return new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5"));
    }

    /**
     * 肾脏疾病: 未发现, 糖尿病肾病, 肾功能衰竭, 急性肾炎, 慢性肾炎.
     */
    public static List<String> kidneyTypeOV() {
        return new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5"));
    }

    /**
     * 心脏疾病: 未发现, 心肌梗死, 心绞痛, 冠状动脉血运重建, 充血性心力衰竭, 心前区疼痛.
     */
    public static List<String> heartTypeOV() {
        return new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6"));
    }

    /**
     * 血管疾病: 未发现, 夹层动脉瘤, 动脉闭塞性疾病.
     */
    public static List<String> vesselTypeOV() {
        return new ArrayList<>(Arrays.asList("1", "2", "3"));
    }

    /**
     * 眼部疾病: 未发现, 视网膜出血或渗出, 视乳头水肿, 白内障.
     */
    public static List<String> eyeTypeOV() {
        return new ArrayList<>(Arrays.asList("1", "2", "3", "4"));
    }

    /**
     * 残疾情况, the codes of OptionsMap2.disableStatusMap: 无残疾, 视力, 听力, 言语, 智力, 肢体, 精神.
     */
    public static List<String> disableTypeOV() {
        return new ArrayList<>(Arrays.asList("0", "7", "8", "9", "10", "11", "12"));
    }

    /**
     * 家族史, stored as the box labels joined with ",". 其他 is matched apart by the caller.
     */
    public static List<String> familyStatusOv() {
        return new ArrayList<>(Arrays.asList("高血压", "糖尿病", "冠心病", "慢性阻塞性肺疾病", "恶性肿瘤",
                "脑卒中", "重性精神疾病", "结核病", "肝炎", "先天畸形"));
    }

    /**
     * 药物过敏史, stored as the box labels joined with "、".
     */
    public static List<String> allergyOv() {
        return new ArrayList<>(Arrays.asList("无", "青霉素", "磺胺", "链霉素", "其他"));
    }

    /**
     * 暴露史, stored as the box labels joined with "、".
     */
    public static List<String> exposeOv() {
        return new ArrayList<>(Arrays.asList("无", "化学品", "毒物", "射线"));
    }
}
