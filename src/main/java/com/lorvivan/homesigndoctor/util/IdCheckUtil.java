/*
 * Validates a mainland resident ID number of 15 or 18 characters through a fixed chain in
 * checkIDCardValidate: length, a digits-only body, birth date, two-digit area prefix, then the
 * final check character. A 15-character number is first widened to a 17-character body by
 * inserting "19" after the sixth digit, so the birthday and checksum steps always see the
 * 18-character layout. Each step runs only if the one before it passed. The first failure writes
 * its message into the caller's ErrorMsg and stops the chain. All methods are static, and the
 * class keeps no state besides the two fixed lookup arrays.
 */
package com.lorvivan.homesigndoctor.util;

import android.text.TextUtils;

import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.RegexUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * 身份证校验类
 */
public final class IdCheckUtil {

    /**
     * 验证码数据
     */
    private static String[] valCodeArr = { "1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2" };
    /**
     * Weight for each of the 17 body digits, by position. checkLastPosition multiplies each digit
     * by its weight, sums the results, and uses the sum mod 11 as an index into valCodeArr, so
     * both arrays must keep their order and valCodeArr must keep 11 entries.
     */
    private static String[] wi = { "7", "9", "10", "5", "8", "4", "2", "1", "6", "3", "7", "9", "10", "5", "8", "4",
    		"2" };

    /**
     * 身份证号码验证
     * @param idStr
     * @param errorMsg
     *
     * @return
     */
    public static boolean checkIDCardValidate(String idStr, ErrorMsg errorMsg) {
        // Returns true only when every check passes. errorMsg is written only on failure, so it
        // must be non-null whenever the number may be invalid, and after a success it still holds
        // whatever it held before.
        boolean result = false;

        /**
         * 基本长度校验
         */
        if (!checkIdLength(idStr)) {
            errorMsg.setMsg("身份证号码长度应该为15位或18位。");
        } else {
            /**
             * 去除最后一位验证码后的身份证值
             */
        	String idBody = getIdBody(idStr);
            // Runs on the 17-character body, so an 18-character number may end in X while a
            // 15-character one must be all digits. It also ensures that the Integer parses in
            // checkBirthday and checkLastPosition see only digits.
            if (!isNumeric(idBody)) {
                errorMsg.setMsg("身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字。");
            } else {
                // checkBirthday sets its own message on failure, so this branch needs no else.
                if (checkBirthday(idBody, errorMsg)) {
                    /**
                     * 地区编码校验
                     */
                	boolean areaFlag = checkAreaCode(idStr);
                    if (!areaFlag) {
                        errorMsg.setMsg("身份证地区编码错误。");
                    } else {
                        /**
                         * 最后一位验证校验
                         */
                    	boolean checkLastFlag = checkLastPosition(idStr, idBody);
                        if (!checkLastFlag) {
                            errorMsg.setMsg("身份证无效，不是合法的身份证号码");
                        } else {
                            result = true;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * 最后一位验证码校验
     *
     * @param idStr
     * @param idBody
     * @return
     * @throws NumberFormatException
     */
    private static boolean checkLastPosition(String idStr, String idBody) throws NumberFormatException {
        boolean result = false;

        // ===============前17位乘以对应位置的权重之和================ 
        int totalmulAiWi = 0; 
        // Example: a weighted sum of 167 gives 167 % 11 = 2 and valCodeArr[2] = "X", so that
        // number must end in an uppercase X; a lowercase x fails the equals check below.
        for (int i = 0; i < 17; i++) { 
            totalmulAiWi = totalmulAiWi + Integer.parseInt(String.valueOf(idBody.charAt(i))) * Integer.parseInt(wi[i]); 
        } 
        // ===============模除以11================ 
        int modValue = totalmulAiWi % 11; 
        // ===============在对应位置取得验证码================ 
        String strVerifyCode = valCodeArr[modValue]; 
        // For 18 characters, the recomputed body plus check character must equal the input
        // exactly.
        String s = idBody + strVerifyCode;
        // 15位号码没有校验位，直接通过
        result = idStr.length() != 18 || s.equals(idStr);
        
        return result;
    }

    /**
     * 地区有效性验证
     *
     * @return
     */
    private static boolean checkAreaCode(String idStr) {
        boolean result = false;
        HashMap<String, String> areaCode = getAreaCode();
        // Only the first two characters are looked up, and the map is rebuilt on every call.
        String provinceStr = areaCode.get(idStr.substring(0, 2));
        if (!TextUtils.isEmpty(provinceStr)) {
            result = true;
        }
        return result;
    }

    /**
     * 出生日期有效性验证
     *
     * @param idStr
     * @param errorMsg
     * @return
     * @throws NumberFormatException
     */
    private static boolean checkBirthday(String idStr, ErrorMsg errorMsg) throws NumberFormatException {
        boolean result = false;
        /**
         * 提取出生日期
         */
        int strYear = Integer.valueOf(idStr.substring(6, 10));
        int strMonth = Integer.valueOf(idStr.substring(10, 12));
        int strDay = Integer.valueOf(idStr.substring(12, 14));

        // Parts are joined without zero padding, e.g. 1990, 3, 5 gives "1990-3-5"; the default
        // lenient SimpleDateFormat below still parses that form.
        String birthStr = strYear + "-" + strMonth + "-" + strDay;

        if (!DateUtils.isDataFormat(birthStr)) {
            errorMsg.setMsg("身份证生日无效。");
        } else {
            GregorianCalendar gc = new GregorianCalendar();
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Rejects birth years more than 150 years before the current year and dates later
                // than now. The explicit month and day checks follow because a lenient parse
                // rolls, for example, month 13 into the next year instead of failing.
                if ((gc.get(Calendar.YEAR) - strYear) > 150
                        || (gc.getTime().getTime() - s.parse(birthStr).getTime()) < 0) {
                    errorMsg.setMsg("身份证生日不在有效范围。");
                } else if (strMonth > 12 || strMonth <= 0) {
                    errorMsg.setMsg("身份证月份无效");
                } else if (!DateUtils.dayConsistentInMonth(strDay, strMonth, strYear)) {
                    errorMsg.setMsg("身份证日期无效");
                } else {
                    result = true;
                }
            } catch (ParseException e) {
                errorMsg.setMsg("身份证生日无效。");
            }
        }
        return result;
    }

    /**
     * 取身份证前17位：18位去掉校验码，15位补全年份"19"
     * @return
     */
    private static String getIdBody(String idStr) {
        String idBody = "";
        if (idStr.length() == 18) {
            idBody = idStr.substring(0, 17);
        } else if (idStr.length() == 15) {
            // Example: 110105491231002 becomes 11010519491231002, with "19" inserted as the
            // century and no check character. Any other length yields an empty string, but
            // checkIDCardValidate only calls this after the length check.
            idBody = idStr.substring(0, 6) + "19" + idStr.substring(6, 15);
        }

        return idBody;
    }

    /**
     * 身份证长度验证
     * @param idStr
     * @return
     */
    public static boolean checkIdLength(String idStr) {
        // Null and empty both fail; the characters themselves are checked later.
        return !TextUtils.isEmpty(idStr) && (idStr.length() == 15 || idStr.length() == 18);
    }

    /**
     * 数字验证
     * @param str
     * @return 数字为true 不是数字为false
     */
    private static boolean isNumeric(String str) {
        String regex = "[0-9]*";
        return RegexUtils.check(regex, str);
    }

    /**
     * 地区编码对应关系
     *
     * @return
     */
    private static HashMap<String, String> getAreaCode() {
        // Keys are the first two ID digits. checkAreaCode only tests whether the value is
        // non-empty, so the names are not used in validation.
        HashMap<String,String> hashtable = new HashMap<>();

        hashtable.put("11", "北京");
        hashtable.put("12", "天津");
        hashtable.put("13", "河北");
        hashtable.put("14", "山西");
        hashtable.put("15", "内蒙古");
        hashtable.put("21", "辽宁");
        hashtable.put("22", "吉林");
        hashtable.put("23", "黑龙江");

        hashtable.put("31", "上海");
        hashtable.put("32", "江苏");
        hashtable.put("33", "浙江");
        hashtable.put("34", "安徽");
        hashtable.put("35", "福建");
        hashtable.put("36", "江西");
        hashtable.put("37", "山东");

        hashtable.put("41", "河南");
        hashtable.put("42", "湖北");
        hashtable.put("43", "湖南");
        hashtable.put("44", "广东");
        hashtable.put("45", "广西");
        hashtable.put("46", "海南");

        hashtable.put("50", "重庆");
        hashtable.put("51", "四川");
        hashtable.put("52", "贵州");
        hashtable.put("53", "云南");
        hashtable.put("54", "西藏");

        hashtable.put("61", "陕西");
        hashtable.put("62", "甘肃");
        hashtable.put("63", "青海");
        hashtable.put("64", "宁夏");
        hashtable.put("65", "新疆");

        hashtable.put("71", "台湾");
        hashtable.put("81", "香港");
        hashtable.put("82", "澳门");

        hashtable.put("91", "国外");
        return hashtable;
    }

    /**
     * Mutable out-parameter: checkIDCardValidate stores the reason for the first failed check
     * here, and msg stays null until some check fails.
     */
    public static class ErrorMsg{
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
