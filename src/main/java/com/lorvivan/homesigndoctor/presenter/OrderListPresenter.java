/*
 * Loads a patient's appointment orders and cancels a booking, and both share one loading dialog.
 * Each request shows the dialog and is tagged SM_APPOINT_ORDERLIST or SM_APPOINT_CANCLE. onEvent
 * matches the code, hides the dialog and calls the list or cancel callback.
 */
package com.lorvivan.homesigndoctor.presenter;

import com.lorvivan.homesigndoctor.contract.IOrderListContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.OrderListRsp;
import com.lorvivan.homesigndoctor.retrofit.GH_Request;

public class OrderListPresenter implements IOrderListContract.Presenter{

    private IOrderListContract.View view;
    private GH_Request request;

    public OrderListPresenter(IOrderListContract.View view){
        this.view = view;
        this.request = GH_Request.getIntance();
    }

    @Override
    public void getOrderList(String pName, String pIdno, String pMobilePhone, String pCardType, String pCardno) {
        view.showLoadingDialog();
        request.getOrderList(  pName,  pIdno,  pMobilePhone,  pCardType,  pCardno,"SM_APPOINT_ORDERLIST");
    }

    @Override
    public void cancelBook(String hospId, String merchId,
                           String orderId, String pName, String pIdno, String pMobilePhone,
                           String pCardType, String pCardno) {
        view.showLoadingDialog();
        // The code is spelled SM_APPOINT_CANCLE and must match the string compared in onEvent
        // exactly, or the dialog is never hidden.
        request.cancelBook( hospId,  merchId,
                 orderId,  pName,  pIdno,  pMobilePhone,
                 pCardType,  pCardno,"SM_APPOINT_CANCLE");
    }

    @Override
    public void onEvent(BaseRsp baseRsp) {
        if("SM_APPOINT_ORDERLIST".equals(baseRsp.getEventCode())){
            // The dialog is hidden before the success check so it closes on failure as well.
            view.hideLoadingDialog();
            if (baseRsp.isSuccess()) {
                OrderListRsp rsp = (OrderListRsp) baseRsp;
                view.getOrderListSucc(rsp);
            } else {
                view.getOrderListFail(baseRsp.getMessage());
            }
        }else if("SM_APPOINT_CANCLE".equals(baseRsp.getEventCode())){
            view.hideLoadingDialog();
            if (baseRsp.isSuccess()) {
                // Success passes a fixed message rather than any text from the response; only
                // failures use the server message.
                view.cancelBookSucc("取消成功");
            } else {
                view.cancelBookFail(baseRsp.getMessage());
            }
        }
    }
}
