package com.lorvivan.homesigndoctor.manager;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorTemplate {

    /**
     * 图表颜色列表
     * @return
     */
    public static List<Integer> getColors() {
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(24, 178, 206));
        colors.add(Color.rgb(48, 206, 169));
        colors.add(Color.rgb(227, 77, 120));

        colors.add(Color.rgb(255, 191, 68));
        colors.add(Color.rgb(247, 135, 68));

        colors.add(Color.rgb(247, 65, 65));
        colors.add(Color.rgb(234, 92, 17));
        colors.add(Color.rgb(152, 148, 255));
        return colors;
    }
}
