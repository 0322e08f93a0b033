/*
 * Loads bookable appointment sources for a doctor, department and date range and passes them to
 * the view. getSourceList shows a loading dialog and tags the request SM_APPOINT_SOURCELIST.
 * onEvent acts only on that code: it hides the dialog, then delivers a SourceListRsp on success or
 * the response message on failure.
 */
package com.lorvivan.homesigndoctor.presenter;

import com.lorvivan.homesigndoctor.contract.ISourceListContract;
import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;
import com.lorvivan.homesigndoctor.contract.entity.SourceListRsp;
import com.lorvivan.homesigndoctor.retrofit.GH_Request;

public class SourceListPresenter implements ISourceListContract.Presenter{
    private ISourceListContract.View view;
    private GH_Request request;

    public SourceListPresenter(ISourceListContract.View view){
        this.view = view;
        this.request = GH_Request.getIntance();
    }

    @Override
    public void getSourceList(String hospId, String merchId, String departId, String departName,
                              String doctorId, String doctorName, String startDate, String endDate, String schedPeriod) {
        view.showLoadingDialog();
        request.getSourceList(  hospId,  merchId,  departId,  departName,doctorId,
        doctorName,  startDate,  endDate,  schedPeriod,"SM_APPOINT_SOURCELIST");
    }

    @Override
    public void onEvent(BaseRsp baseRsp) {
        if("SM_APPOINT_SOURCELIST".equals(baseRsp.getEventCode())){
            // The dialog is hidden before the success branch so both outcomes close it; responses
            // with other codes leave it open.
            view.hideLoadingDialog();
            if (baseRsp.isSuccess()) {
                SourceListRsp rsp = (SourceListRsp) baseRsp;
                view.getSourceListSucc(rsp);
            } else {
                view.getSourceListFail(baseRsp.getMessage());
            }
        }
    }
}
