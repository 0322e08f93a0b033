/*
 * Fetches a token and a hospital list and routes both results to the view. Each request carries
 * its own event code, SM_APPOINT_TOKEN or SM_APPOINT_HOSPITAL, and onEvent branches on that code
 * to call the matching success or failure callback. sendEvent is the posting side: it stamps a
 * code on a response and puts it on the default EventBus.
 */
package com.lorvivan.homesigndoctor.presenter;

import com.lorvivan.homesigndoctor.contract.IHospitalContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.HospitalRsp;
import com.lorvivan.homesigndoctor.contract.entity.UserInfoRsp;
import com.lorvivan.homesigndoctor.retrofit.GH_Request;

import org.greenrobot.eventbus.EventBus;

public class HospitalPresenter implements IHospitalContract.Presenter{
    private IHospitalContract.View view;
    private GH_Request request;

    public HospitalPresenter(IHospitalContract.View view){
        this.view = view;
        this.request = GH_Request.getIntance();
    }

    @Override
    public void getToken() {
        request.getToken("SM_APPOINT_TOKEN");
    }

    public void sendEvent(String code,BaseRsp baseRsp){
        // The code must be set before posting, because receivers such as onEvent choose their
        // branch from it.
        baseRsp.setEventCode(code);
        EventBus.getDefault().post(baseRsp);
    }

    @Override
    public void getHospitalList(String city_code, String hosp_name, String page, String rows, String simple) {
        request.getHospList( city_code, hosp_name, page,  rows,  simple,"SM_APPOINT_HOSPITAL");
    }

    @Override
    public void onEvent(BaseRsp baseRsp) {
        if("SM_APPOINT_HOSPITAL".equals(baseRsp.getEventCode())){
            // The cast comes before the success check, so a failed hospital response must also be
            // a HospitalRsp or a ClassCastException is thrown; the token branch below works the
            // same way with UserInfoRsp.
            HospitalRsp rsp = (HospitalRsp) baseRsp;
            if (rsp.isSuccess()) {
                view.getHospitalListSucc(rsp);
            } else {
                view.getHospitalListFail(rsp.getMessage());
            }
        }else if("SM_APPOINT_TOKEN".equals(baseRsp.getEventCode())){
            UserInfoRsp rsp = (UserInfoRsp) baseRsp;
            if (rsp.isSuccess()) {
                view.getTokenSucc(rsp);
            } else {
                view.getTokenFail(rsp.getMessage());
            }
        }
    }
}
