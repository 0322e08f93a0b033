/*
 * Requests the department list for a hospital and merchant and forwards the result to the view.
 * getDepartMent tags the request with SM_APPOINT_DEPARTMENT. onEvent reacts only to responses with
 * that code, casting successes to DepartMentRsp and passing on the message of failures.
 */
package com.lorvivan.homesigndoctor.presenter;

import com.lorvivan.homesigndoctor.contract.IDepartMentContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.DepartMentRsp;
import com.lorvivan.homesigndoctor.retrofit.GH_Request;

public class DepartMentPresenter implements IDepartMentContract.Presenter{
    private IDepartMentContract.View view;
    private GH_Request request;

    public DepartMentPresenter(IDepartMentContract.View view){
        this.view = view;
        this.request = GH_Request.getIntance();
    }

    @Override
    public void getDepartMent(String hospId,String merchId) {
        // No loading dialog is shown here, so onEvent has none to hide.
        request.getDepartList(hospId,merchId,"SM_APPOINT_DEPARTMENT");
    }

    @Override
    public void onEvent(BaseRsp baseRsp) {
        if("SM_APPOINT_DEPARTMENT".equals(baseRsp.getEventCode())){
            if (baseRsp.isSuccess()) {
                DepartMentRsp rsp = (DepartMentRsp) baseRsp;
                view.getDepartMentSucc(rsp);
            } else {
                view.getDepartMentFail(baseRsp.getMessage());
            }
        }
    }
}
