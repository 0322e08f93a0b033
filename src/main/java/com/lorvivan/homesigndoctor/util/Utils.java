/*
 * Turns image files into Base64 JPEG text and picks one value out of a string map. The two list
 * methods decode each PictureInfo path, hand the bitmap to Bitmap2StrByBase64 and join the pieces
 * with a separator: a semicolon in one and a comma in the other. getMapFirstValue orders the map's
 * values by their sorted keys through getValues and getKeys. It can then reorder them with
 * StringUtil.oderByPinyinFirst before taking element 0.
 */
package com.lorvivan.homesigndoctor.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.lorvivan.homesigndoctor.entity.PictureInfo;
import com.fenbetor.library.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Utils {
    /**
     * Returns null for a null or empty list. A file that cannot be decoded adds an empty piece, so
     * the separators still line up with the list: three pictures where the second fails give
     * "A;;C".
     */
    public static String getBase64Strings(List<PictureInfo> pictureList){
        String base64Strings = null;
        if(pictureList != null && pictureList.size()>0){
            int phototSize = pictureList.size();
            StringBuffer pic = new StringBuffer();
            for(int i=0;i<phototSize;i++){
                PictureInfo pictureInfo = pictureList.get(i);
                //获取base64字符串
                Bitmap bit = BitmapFactory.decodeFile(pictureInfo.getPath());
                String base64 = bit != null ? Bitmap2StrByBase64(bit) : "";

                pic.append(base64);
                if(i!=(phototSize-1)){
                    pic.append(";");
                }
                // Recycling right after encoding frees the pixel memory before the next file is
                // decoded, so only one full bitmap is held per iteration.
                if (bit != null) {
                    bit.recycle();
                }
            }
            base64Strings = pic.toString();
        }
        return base64Strings;
    }

    /**
     * Works the same as getBase64Strings, except the pieces are joined with a comma instead of a
     * semicolon.
     */
    public static String getPerformanceBase64Strings(List<PictureInfo> pictureList){
        String base64Strings = null;
        if(pictureList != null && pictureList.size()>0){
            int phototSize = pictureList.size();
            StringBuffer pic = new StringBuffer();
            for(int i=0;i<phototSize;i++){
                PictureInfo pictureInfo = pictureList.get(i);
                //获取base64字符串
                Bitmap bit = BitmapFactory.decodeFile(pictureInfo.getPath());
                String base64 = bit != null ? Bitmap2StrByBase64(bit) : "";

                pic.append(base64);
                if(i!=(phototSize-1)){
                    pic.append(",");
                }
                if (bit != null) {
                    bit.recycle();
                }
            }
            base64Strings = pic.toString();
        }
        return base64Strings;
    }

    /**
     * Returns null when the path is null or empty; otherwise the decoded file is passed straight
     * to Bitmap2StrByBase64.
     */
    public static String getBase64String(String path){
        String base64=null;
        if(!TextUtils.isEmpty(path)){
            Bitmap bit = BitmapFactory.decodeFile(path);
            base64=Bitmap2StrByBase64(bit);
        }
        return base64;
    }

    //将Bitmap转换成Base64字符串
    public static String Bitmap2StrByBase64(Bitmap bit){
        ByteArrayOutputStream bos=new ByteArrayOutputStream();
        // Quality 20 on the JPEG 0 to 100 scale trades image detail for a much shorter string.
        bit.compress(Bitmap.CompressFormat.JPEG, 20, bos);//参数100表示不压缩
        byte[] bytes=bos.toByteArray();
        // Base64.DEFAULT inserts line breaks into long output, so callers receive multi-line text.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 获取map中的第一个值
     *
     * @param map            待获取值的map
     * @param isOrderByChart 是否根据首字母排序
     * @return 第一个值，map为null时返回null
     */
    public static String getMapFirstValue(Map<String, String> map, boolean isOrderByChart) {
        if (null == map || map.isEmpty()) {
            return null;
        }

        // Values come back in the order of their sorted keys. For example, {"b":"x","a":"y"}
        // yields ["y","x"], and without pinyin ordering "y" is returned.
        String[] values = getValues(map);

        return isOrderByChart ? StringUtil.oderByPinyinFirst(values)[0] : values[0];
    }

    private static String[] getValues(Map<String, String> titleMap) {
        String[] titles = new String[titleMap.size()];
        List<String> keyList = getKeys(titleMap);

        for (int i = 0; i < keyList.size(); i++) {
            titles[i] = titleMap.get(keyList.get(i));
        }
        return titles;
    }

    private static List<String> getKeys(Map<String, String> titleMap) {
        List<String> keys = new ArrayList<>();
        Set<String> keySet = titleMap.keySet();
        for (String key : keySet) {
            keys.add(key);
        }
        // Natural String sorting makes the result independent of the map's own iteration order,
        // such as that of a HashMap.
        Collections.sort(keys);
        return keys;
    }
}
