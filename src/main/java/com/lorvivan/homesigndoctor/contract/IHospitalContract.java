/*
 * Pairs a presenter that fetches a token and a paged, filtered hospital list with a view. The view
 * gets a success callback or a failure message for each of the two requests.
 */
package com.lorvivan.homesigndoctor.contract;

import com.lorvivan.homesigndoctor.contract.entity.HospitalRsp;
import com.lorvivan.homesigndoctor.contract.entity.UserInfoRsp;

public interface IHospitalContract {
    interface View{
        void getTokenSucc(UserInfoRsp rsp);
        void getTokenFail(String msg);
        void getHospitalListSucc(HospitalRsp rsp);
        void getHospitalListFail(String msg);

    }
    interface Presenter extends BasePresent{
        void getToken();
        void getHospitalList(String areaCode, String key, String pageIndex, String pageSize,String levelCode);

    }
}
