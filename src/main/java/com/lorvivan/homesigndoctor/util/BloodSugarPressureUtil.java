package com.lorvivan.homesigndoctor.util;

import android.content.res.Resources;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.constant.BloodConstant;

/**
 * Rates a glucose or blood pressure reading against the limits in BloodConstant, as a status
 * text and its colour: low blue, normal green, borderline orange, high red.
 */
public class BloodSugarPressureUtil {
    private static final int LOW = 0;
    private static final int NORMAL = 1;
    private static final int BORDERLINE = 2;
    private static final int HIGH = 3;
    private static final String[] STATUS = {"偏低", "正常", "临界", "偏高"};
    private static final int[] COLORS = {R.color.blue, R.color.green, R.color.orange, R.color.red};

    /**
     * mealType is BloodConstant.AFTER_MEAL for the after-meal limits; any other value, null
     * included, uses the pre-meal ones.
     */
    public static int getBlSugarColor(Resources resources, float value, String mealType) {
        return resources.getColor(COLORS[sugarLevel(value, mealType)]);
    }

    public static String getBlSugarStatus(float value, String mealType) {
        return STATUS[sugarLevel(value, mealType)];
    }

    /**
     * type is BloodConstant.SBP (systolic) or BloodConstant.DBP (diastolic).
     */
    public static int getBlPressureColor(Resources resources, float value, String type) {
        return resources.getColor(COLORS[pressureLevel(value, type)]);
    }

    public static String getBlPressureStatus(float value, String type) {
        return STATUS[pressureLevel(value, type)];
    }

    private static int sugarLevel(float value, String mealType) {
        boolean after = BloodConstant.AFTER_MEAL.equals(mealType);
        float criticality = after ? BloodConstant.SUGAR_AFTER_MEAL_CRITICALITY : BloodConstant.SUGAR_PRE_MEAL_CRITICALITY;
        float max = after ? BloodConstant.SUGAR_AFTER_MEAL_MAX : BloodConstant.SUGAR_PRE_MEAL_MAX;
        if (value < BloodConstant.SUGAR_MIN) {
            return LOW;
        } else if (value <= criticality) {
            return NORMAL;
        } else if (value <= max) {
            return BORDERLINE;
        }
        return HIGH;
    }

    private static int pressureLevel(float value, String type) {
        boolean sbp = BloodConstant.SBP.equals(type);
        int min = sbp ? BloodConstant.SBP_MIN : BloodConstant.DBP_MIN;
        int max = sbp ? BloodConstant.SBP_MAX : BloodConstant.DBP_MAX;
        if (value < min) {
            return LOW;
        } else if (value > max) {
            return HIGH;
        }
        return NORMAL;
    }
}
