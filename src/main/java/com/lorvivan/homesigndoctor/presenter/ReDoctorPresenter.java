/*
 * Loads the doctor list for a department and date range and hands it to the view. The event code
 * is SM_APPOINT_DOCTOR followed by the tag given to the constructor. As a result, each presenter
 * reacts only to responses for requests sent with its own tag.
 */
package com.lorvivan.homesigndoctor.presenter;

import com.lorvivan.homesigndoctor.contract.IReDoctorListContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.ReDoctorRsp;
import com.lorvivan.homesigndoctor.retrofit.GH_Request;

public class ReDoctorPresenter implements IReDoctorListContract.Presenter{
    private IReDoctorListContract.View view;
    private GH_Request request;
    /**
     * With tag "1", requests go out as SM_APPOINT_DOCTOR1 and a response coded SM_APPOINT_DOCTOR2
     * is ignored; a null tag gives SM_APPOINT_DOCTORnull.
     */
    private String tag;

    public ReDoctorPresenter(IReDoctorListContract.View view,String tag){
        this.view = view;
        this.tag = tag;
        // A new GH_Request is created here instead of calling getIntance().
        this.request = new GH_Request();
    }

    @Override
    public void getDoctorList(String hospId, String merchId, String departId, String startDate, String endDate) {
        view.showLoadingDialog();
        request.getDoctorList( hospId,  merchId,  departId,  startDate,  endDate,"SM_APPOINT_DOCTOR"+tag);
    }

    @Override
    public void onEvent(BaseRsp baseRsp) {
         if(("SM_APPOINT_DOCTOR"+tag).equals(baseRsp.getEventCode())){
            view.hideLoadingDialog();
            if (baseRsp.isSuccess()) {
                ReDoctorRsp rsp = (ReDoctorRsp) baseRsp;
                view.getDoctorListSucc(rsp);
            } else {
                view.getDoctorListFail(baseRsp.getMessage());
            }
        }
    }
}
