/*
 * Holds lookup tables that turn string status codes from the server into display labels, plus
 * lookup helpers for subclasses that tolerate null input.
 */
package com.fenbetor.library.map;

import android.text.TextUtils;

import com.fenbetor.library.entity.MenuRole;

import java.util.HashMap;
import java.util.Map;

public class BaseOptionsMap {

    /**
     * 0：预签约,1：待签约,2：已签约,3：解约中,4：已解约,5: 改签解约中,6：改签申请中,7：已退约,8：拒签.9:删除;99:未签约
     */
    public static Map<String, String> signStateMap() {
        // A new HashMap is built on every call, so a caller may change its copy without affecting
        // others.
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "预签约");//预签约
        optionMap.put("1", "待签约");//待签约
        optionMap.put("2", "已签约");
        optionMap.put("3", "解约中");//解约中
        optionMap.put("4", "已解约");//已解约
        optionMap.put("5", "改签解约中");//改签解约中
        optionMap.put("6", "改签申请中");//改签申请中
        optionMap.put("7", "已退约");//已退约
        optionMap.put("8", "拒签");//被拒
        optionMap.put("9", "删除");
        optionMap.put("99", "未签约");
        return optionMap;
    }

    /**
     * 缴费状态0：未缴费,1：已缴费,2：已登记
     */
    public static Map<String, String> signPayStateMap() {
        Map<String, String> optionMap = new HashMap<>();
        optionMap.put("0", "未缴费");
        optionMap.put("1", "已缴费");
        optionMap.put("2", "已登记");
        // Code 99 maps to an empty label, so getValue returns "" for it rather than null.
        optionMap.put("99", "");
        return optionMap;
    }


    protected static String getValue(Map<String, String> map, String key) {
        // Returns null for a null map or an empty or null key; an unknown key also gives null for
        // the HashMap tables built here.
        if (map != null && !TextUtils.isEmpty(key)) return map.get(key);
        return null;
    }

    /**
     * Same null rules as getValue, for tables of MenuRole values.
     */
    protected static MenuRole getMenuRoleValue(Map<String, MenuRole> map, String key) {
        if (map != null && !TextUtils.isEmpty(key)) return map.get(key);
        return null;
    }

}
