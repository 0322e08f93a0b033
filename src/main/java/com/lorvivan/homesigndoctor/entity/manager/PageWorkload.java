/*
 * Wraps one page of results of any type with two paging counters and a summary object.
 */
package com.lorvivan.homesigndoctor.entity.manager;

/**
 * One page of a workload list with its paging state and the summary count.
 */
public class PageWorkload<T> {
    private int pageStartNo;
    private int pageCount;
    /**
     * list has type T itself, not List<T>, so a page of rows is declared with a list type as T;
     * both int counters read 0 until set.
     */
    private T list;
    private WorkloadCount workloadCount;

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

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public WorkloadCount getWorkloadCount() {
        return workloadCount;
    }

    public void setWorkloadCount(WorkloadCount workloadCount) {
        this.workloadCount = workloadCount;
    }
}
