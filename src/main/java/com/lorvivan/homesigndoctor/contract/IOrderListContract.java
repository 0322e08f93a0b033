/*
 * Pairs a presenter that lists orders and cancels a booking with a view that gets a success or
 * failure callback for each request. Both cancel outcomes carry only a message string. The view
 * also exposes show and hide calls for a loading dialog.
 */
package com.lorvivan.homesigndoctor.contract;

import com.lorvivan.homesigndoctor.contract.entity.OrderListRsp;

public interface IOrderListContract {
    interface View{
        void getOrderListSucc(OrderListRsp rsp);
        void getOrderListFail(String msg);
        void cancelBookSucc(String msg);
        void cancelBookFail(String msg);
        void showLoadingDialog();
        void hideLoadingDialog();
    }
    interface Presenter extends BasePresent{
        void getOrderList(String patientId,String drId,String deptId,String sourceDate, String scheduleDate);
        void cancelBook(String bookNum,String patientId,String hospitalId,String drId,String deptId,String scheduleSource,String scheduleDate,String appointTime);
    }
}
