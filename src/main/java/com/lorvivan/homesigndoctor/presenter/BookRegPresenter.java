/*
 * Submits an appointment booking and turns the matching response into view callbacks. bookReg
 * shows a loading dialog and hands every form field to GH_Request together with the event code
 * SM_APPOINT_RESULT. onEvent later picks out responses carrying that same code, closes the dialog,
 * and reports either success with the typed response or failure with the server message.
 */
package com.lorvivan.homesigndoctor.presenter;

import com.lorvivan.homesigndoctor.contract.IBookRegContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.BookRegRsp;
import com.lorvivan.homesigndoctor.retrofit.GH_Request;

public class BookRegPresenter implements IBookRegContract.Presenter {
    private IBookRegContract.View view;
    private GH_Request request;

    public BookRegPresenter(IBookRegContract.View view) {
        this.view = view;
        this.request = GH_Request.getIntance();
    }

    @Override
    public void bookReg(String hospId,String sourceId,String merchId,String date,String pName,String pIdno,
                        String pMobilePhone,String pCardType,String pCardno,String hospName,String departId,String doctorId,
                        String departName,String sequence,String schedPeriod,String name,String sex,String cardNo,
                        String cardNoType,String idType,String idCard,String sourceType,String scheduleId) {
        // The dialog stays open until onEvent sees a SM_APPOINT_RESULT response, so it closes only
        // when a response with that code comes back.
        view.showLoadingDialog();
        request.bookReg( hospId, sourceId,  merchId,  date,  pName,  pIdno,
                 pMobilePhone,  pCardType,  pCardno,  hospName,  departId,  doctorId,
                 departName,  sequence,  schedPeriod,  name,  sex,  cardNo,
                 cardNoType,  idType,  idCard,  sourceType,  scheduleId, "SM_APPOINT_RESULT");
    }

    @Override
    public void onEvent(BaseRsp baseRsp) {
        // The constant is the receiver of equals, so a response whose event code is null is
        // ignored rather than throwing.
        if("SM_APPOINT_RESULT".equals(baseRsp.getEventCode())) {
            view.hideLoadingDialog();
            if (baseRsp.isSuccess()) {
                // The cast is reached only on success; on failure only getMessage from BaseRsp is
                // read.
                BookRegRsp rsp = (BookRegRsp) baseRsp;
                view.bookRegSucc(rsp);
            } else {
                view.bookRegFail(baseRsp.getMessage());
            }
        }
    }
}
