/*
 * Pairs a presenter that requests a paged source list with a view for the result, a failure
 * message and a loading dialog. The list is filtered by date, workType, name, deptId and drId.
 */
package com.lorvivan.homesigndoctor.contract;

import com.lorvivan.homesigndoctor.contract.entity.SourceListRsp;

public interface ISourceListContract {
    interface View{
        void getSourceListSucc(SourceListRsp rsp);
        void getSourceListFail(String msg);

        void showLoadingDialog();
        void hideLoadingDialog();
    }
    interface Presenter extends BasePresent{
        void getSourceList(String areaCode,String hospitacode,String date, String pageIndex, String pageSize,String workType,String name,String deptId,String drId);

    }
}
