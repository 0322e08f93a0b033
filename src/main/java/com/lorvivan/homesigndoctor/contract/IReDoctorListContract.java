/*
 * Pairs a presenter that requests a paged doctor list filtered by key with a view. The view
 * receives the result or a failure message, and can show or hide a loading dialog.
 */
package com.lorvivan.homesigndoctor.contract;

import com.lorvivan.homesigndoctor.contract.entity.ReDoctorRsp;

public interface IReDoctorListContract {
    interface View{
        void getDoctorListSucc(ReDoctorRsp rsp);
        void getDoctorListFail(String msg);
        void showLoadingDialog();
        void hideLoadingDialog();
    }
    interface Presenter extends BasePresent{
        void getDoctorList(String areaCode,String hospitacode, String pageIndex, String pageSize,String key);

    }
}
