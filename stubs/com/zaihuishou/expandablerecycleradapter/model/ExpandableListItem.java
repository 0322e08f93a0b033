/*
 * Stand-in for the ExpandableRecyclerAdapter library's ExpandableListItem (not served by any
 * registry): a parent row of an expandable list, holding its child items and whether it is open.
 */
package com.zaihuishou.expandablerecycleradapter.model;

import java.util.List;

public interface ExpandableListItem {

    List<?> getChildItemList();

    boolean isExpanded();

    void setExpanded(boolean isExpanded);
}
