package com.lorvivan.homesigndoctor.contract;

import com.lorvivan.homesigndoctor.contract.entity.BookRegRsp;

public interface IBookRegContract {
    interface View{
        void bookRegSucc(BookRegRsp rsp);
        void bookRegFail(String msg);
        /**
         * Shown while the booking request runs.
         */
        void showLoadingDialog();
        void hideLoadingDialog();
    }
    interface Presenter extends BasePresent{
        /**
         * All arguments are strings in the order of GH_Request.bookReg, so a wrong order still
         * compiles and just sends the wrong values.
         */
        void bookReg(String hospId,String sourceId,String merchId,String date,String pName,String pIdno,
                     String pMobilePhone,String pCardType,String pCardno,String hospName,String departId,String doctorId,
                     String departName,String sequence,String schedPeriod,String name,String sex,String cardNo,
                     String cardNoType,String idType,String idCard,String sourceType,String scheduleId);
    }
}
