/*
 * Pairs a presenter that requests departments by areaCode and hospitacode with a view that gets
 * the result or a failure message.
 */
package com.lorvivan.homesigndoctor.contract;

import com.lorvivan.homesigndoctor.contract.entity.DepartMentRsp;

public interface IDepartMentContract {
    interface View{
        void getDepartMentSucc(DepartMentRsp rsp);
        void getDepartMentFail(String msg);
    }
    interface Presenter extends BasePresent{
        void getDepartMent(String areaCode,String hospitacode);

    }
}
