package com.lorvivan.homesigndoctor.entity;

/**
 * One page of a server list: list holds the rows (T is the list type, e.g. List<Dweller>),
 * itemCount the total number of rows, pageStartNo the current page and pageCount the number of pages.
 */
public class Page<T> {

    private T list;
    private int itemCount;
    private int pageStartNo;
    private int pageCount;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getPageStartNo() {
        return pageStartNo;
    }

    public void setPageStartNo(int pageStartNo) {
        this.pageStartNo = pageStartNo;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
