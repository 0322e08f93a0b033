/*
 * Flattens a list of groups into one mixed list of group objects followed by their ChangeDrDweller
 * children, so a single list can show headers and rows together. Each flatten writes the group's
 * index into the group and into each child it emits, so a child can be traced back to its group.
 * The two check methods set the check flag on groups and children together and skip any group
 * whose count is "0". One works on the groups; the other changes an already flattened list in
 * place.
 */
package com.lorvivan.homesigndoctor.util.drag;

import com.lorvivan.homesigndoctor.entity.ChangeDrDweller;
import com.lorvivan.homesigndoctor.entity.ChangeDrDwellerClassify;

import java.util.ArrayList;
import java.util.List;

public class ChangeDrDataHelper {

    /**
     * 处理后的dataShowList数据
     */
    public static List<Object> getDataAfterHandle(List<ChangeDrDwellerClassify> resultList, boolean isChildRvShow, int selectPosition) {

        // Only the group at selectPosition is expanded, and only when isChildRvShow is true.
        // Groups G0, G1 and G2, with G1 holding two people and selectPosition 1, give [G0, G1, P,
        // P, G2]; with isChildRvShow false the result is just the three groups.
        List<Object> listAfterHandle = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            //记录当前组的position
            resultList.get(i).setPosition(i);
            listAfterHandle.add(resultList.get(i));
            // A null or empty people list leaves the selected group without child rows.
            if (isChildRvShow && i == selectPosition && null != resultList.get(i).getPeopleList() && resultList.get(i).getPeopleList().size() > 0) {
                List<ChangeDrDweller> dwellerList = resultList.get(i).getPeopleList();
                for (ChangeDrDweller dwDetail : dwellerList) {
                    //记录当前组的position
                    dwDetail.setPosition(i);
                    listAfterHandle.add(dwDetail);
                }
            }
        }
        return listAfterHandle;
    }


    /**
     * Expands every group that has people, with no selection involved, and still stamps the group
     * index on groups and children.
     */
    public static List<Object> getDataAfterHandle(List<ChangeDrDwellerClassify> resultList) {
        List<Object> listAfterHandle = new ArrayList<>();

        for (int i = 0; i < resultList.size(); i++) {
            //记录当前组的position
            resultList.get(i).setPosition(i);
            listAfterHandle.add(resultList.get(i));
            if (null != resultList.get(i).getPeopleList() && resultList.get(i).getPeopleList().size() > 0) {
                List<ChangeDrDweller> dwellerList = resultList.get(i).getPeopleList();
                for (ChangeDrDweller dwDetail : dwellerList) {
                    //记录当前组的position
                    dwDetail.setPosition(i);
                    listAfterHandle.add(dwDetail);
                }
            }
        }

        return listAfterHandle;
    }

    /**
     * 设置所有项的选中状态
     *
     * @param resultList 分组列表
     * @param isCheck    是否选中
     * @return 展开后的列表
     */
    public static List<Object> getDataAllSetCheck(List<ChangeDrDwellerClassify> resultList, boolean isCheck) {
        // Groups and children are flagged, but no positions are written here. The returned list
        // expands every group that has people.
        List<Object> listAfterHandle = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            // A group whose count is the string "0" keeps its current check state, while its
            // children, if any, are still set.
            if (!"0".equals(resultList.get(i).getCount())) {
                //设置父项
                resultList.get(i).setCheck(isCheck);
            }

            listAfterHandle.add(resultList.get(i));
            if (null != resultList.get(i).getPeopleList() && resultList.get(i).getPeopleList().size() > 0) {
                List<ChangeDrDweller> dwellerList = resultList.get(i).getPeopleList();
                for (ChangeDrDweller dwDetail : dwellerList) {
                    //设置子项
                    dwDetail.setCheck(isCheck);
                    listAfterHandle.add(dwDetail);
                }
            }
        }
        return listAfterHandle;
    }


    public static List<Object> getDataAfterHandleAllSetCheck(List<Object> dataShowList, boolean isCheck) {
        // A null or empty list is returned as is.
        if (null == dataShowList || dataShowList.size() <= 0) {
            return dataShowList;
        }

        for (int i = 0; i < dataShowList.size(); i++) {
            // Entries of any other type pass through unchanged.
            if (dataShowList.get(i) instanceof ChangeDrDwellerClassify) {
                ChangeDrDwellerClassify dwClassify = (ChangeDrDwellerClassify) dataShowList.get(i);
                //如果group计数为0则不可以选中
                if (!"0".equals(dwClassify.getCount())) {
                    dwClassify.setCheck(isCheck);
                }
                // Writing the same reference back leaves the list content identical. The flag
                // change already happened on the shared object, so the group list that produced
                // this flattened list sees it too.
                dataShowList.set(i, dwClassify);
            } else if (dataShowList.get(i) instanceof ChangeDrDweller) {
                ChangeDrDweller child = (ChangeDrDweller) dataShowList.get(i);
                child.setCheck(isCheck);
                dataShowList.set(i, child);
            }
        }
        return dataShowList;
    }

}
