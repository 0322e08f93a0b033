/*
 * Builds full URLs for the H5 pages the doctor app opens, each made of the shared base URL, a page
 * path and a query string. Every public method reads the logged-in user from MainController,
 * getUrl doing so through outpatientRecord. Nearly every method puts that user's ukey in the token
 * parameter, and many add team, doctor or hospital fields from the same user, so the result
 * depends on who is signed in at call time. Most values are appended without URL encoding. Only
 * getUrl's qvoStr and the reason and drName values of followupDetails are encoded.
 */
package com.lorvivan.homesigndoctor.constant;

import android.text.TextUtils;

import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.RequestBodyH5;
import com.lorvivan.homesigndoctor.entity.performance.DwellerAppraiseTypes;
import com.fenbetor.library.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class UrlH5 {
    public static final String BASE_URL = Url.BASE_URL;
    /**
     * Short string codes. TJBG and TJJL share the value "3", so any code that compares against
     * them cannot tell them apart.
     */
    public static final String MZJL = "1";
    public static final String ZYJL = "2";
    public static final String JYJC = "5";
    public static final String TJBG = "3";
    public static final String TJJL = "3";

    /**
     * Builds the outpatient record page URL for a dweller. idNo, card and type are appended raw,
     * and qvoStr carries a JSON object of name, sex, birthday, id number and card. Each key and
     * each quoted value is encoded on its own while the colons and commas between them stay
     * literal, so a name Ann gives %7B%22userName%22:%22Ann%22,%22userSex%22:... in the query.
     */
    public static String getUrl(Dweller dweller, String type) {
        // The body only holds the values used to build the qvoStr text below; it is neither sent
        // nor returned.
        RequestBodyH5 body = new RequestBodyH5();
        body.setUserName(dweller.getName());
        // Birthday is always blank, so qvoStr always carries userBirthDay as an empty quoted
        // string, encoded as %22%22.
        body.setUserBirthDay("");
        body.setUserCard(dweller.getPatientCard());
        body.setUserIdNo(dweller.getPatientIdno());
        body.setUserSex(dweller.getSex());
        String url = "";
        try {
            // A null field is concatenated as the text null, both in the raw parameters and inside
            // the quoted JSON values.
            url = outpatientRecord()
                    + "&idNo=" + dweller.getPatientIdno()
                    + "&card=" + dweller.getPatientCard()
                    + "&type=" + type
                    + "&qvoStr=" + URLEncoder.encode("{", "UTF-8")
                    + URLEncoder.encode("\"userName\"", "UTF-8")
                    + ":"
                    + URLEncoder.encode("\"" + body.getUserName() + "\"", "UTF-8")
                    + ","
                    + URLEncoder.encode("\"userSex\"", "UTF-8")
                    + ":"
                    + URLEncoder.encode("\"" + body.getUserSex() + "\"", "UTF-8")
                    + ","
                    + URLEncoder.encode("\"userBirthDay\"", "UTF-8")
                    + ":"
                    + URLEncoder.encode("\"" + body.getUserBirthDay() + "\"", "UTF-8")
                    + ","
                    + URLEncoder.encode("\"userIdNo\"", "UTF-8")
                    + ":"
                    + URLEncoder.encode("\"" + body.getUserIdNo() + "\"", "UTF-8")
                    + ","
                    + URLEncoder.encode("\"userCard\"", "UTF-8")
                    + ":"
                    + URLEncoder.encode("\"" + body.getUserCard() + "\"}", "UTF-8")
                    + "&login=0";
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; if it did, url would stay empty.
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Base URL for getUrl; its query holds only token, so anything added after it must start with
     * &.
     */
    public static String outpatientRecord() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Family/outpatientRecord.html?"
                + "token=" + user.getUkey();
    }

    /**
     * patientId and deviceType go into the query unencoded, so they must already be URL-safe.
     */
    public static String bodyIndex(String patientId, String deviceType) {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/PhysicalSign.html?"
                + "token=" + user.getUkey()
                + "&patientId=" + patientId
                + "&deviceType=" + deviceType;
    }

    public static String signManager() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        // The logged line leaves out the token parameter; the returned URL puts token first, then
        // team, city and doctor id.
        LogUtil.e("sign manager: " + BASE_URL + "Doctor/ContractManage.html?"
                + "teamId=" + user.getDrSelectedTeamId()
                + "&cityCode=" + user.getCityCode()
                + "&drId=" + user.getId());
        return BASE_URL + "Doctor/ContractManage.html?" +
                "token=" + user.getUkey()
                + "&teamId=" + user.getDrSelectedTeamId()
                + "&cityCode=" + user.getCityCode()
                + "&drId=" + user.getId();
    }

    /**
     * type=2 and state=2 are fixed for every call. teamId, patientId and qyType come from the
     * caller, while drId comes from the current user.
     */
    public static String checkAgreement(String teamId, String patientId, String qyType) {
        LoginUser user = MainController.getInstance().getCurrentUser();
        LogUtil.e("check agreement: " + BASE_URL + "Doctor/protocol.html?"
                + "teamId=" + teamId
                + "&patientId=" + patientId
                + "&qyType=" + qyType
                + "&type=2"
                + "&state=2"
                + "&drId=" + user.getId());
        return BASE_URL + "Doctor/protocol.html?" +
                "token=" + user.getUkey()
                + "&teamId=" + teamId
                + "&patientId=" + patientId
                + "&qyType=" + qyType
                + "&type=2"
                + "&state=2"
                + "&drId=" + user.getId();
    }

    public static String medicineAlert() {

        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/drugAlert.html?" +
                "token=" + user.getUkey() +
                "&doctorId=" + user.getId();
    }

    //药品维护
    public static String medicineMaintain() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/medicaMainte.html?"
                + "token=" + user.getUkey();
    }

    //药物说明
    public static String medicineIndicator() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/drugInstructe.html?"
                + "token=" + user.getUkey();
    }

    //用药指引
    public static String medicineIndicatorUser(String patientId) {
        // Opens the same page as medicineChest, adding the caller's patientId to the user's
        // selected team.
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/medicaInstructe.html?"
                + "token=" + user.getUkey()
                + "&teamId=" + user.getDrSelectedTeamId()
                + "&patientId=" + patientId;
    }

    //药品短缺提醒
    public static String medicineLackAlert() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/drugShortAlert.html?"
                + "token=" + user.getUkey()
                + "&doctorId=" + user.getId();
    }

    /**
     * Opens the same page as medicineIndicatorUser but without patientId, keyed only by the user's
     * selected team.
     */
    public static String medicineChest() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/medicaInstructe.html?"
                + "token=" + user.getUkey()
                + "&teamId=" + user.getDrSelectedTeamId();
    }

    /**
     * 工作安排进度
     */
    public static String workProgress() {
        // This method and the five after it share one shape: token plus the current user's id sent
        // as doctorId.
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/workSchedule.html?"
                + "token=" + user.getUkey()
                + "&doctorId=" + user.getId();
    }

    /**
     * 健康分布统计
     */
    public static String healthDistribution() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/healthDistribution.html?"
                + "token=" + user.getUkey()
                + "&doctorId=" + user.getId();
    }

    /**
     * 随访统计
     */
    public static String workCount() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/flupStatise.html?"
                + "token=" + user.getUkey()
                + "&doctorId=" + user.getId();
    }

    /**
     * 拒签拒管人员
     */
    public static String refuseManage() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/refuseManage.html?"
                + "token=" + user.getUkey()
                + "&doctorId=" + user.getId();
    }

    /**
     * 遵医管理
     */
    public static String obeyOrders() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/obeyOrders.html?"
                + "token=" + user.getUkey()
                + "&doctorId=" + user.getId();
    }

    /**
     * 健康干预
     */
    public static String healthIntervente() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/healthIntervente.html?"
                + "token=" + user.getUkey()
                + "&doctorId=" + user.getId();
    }


    /**
     * 添加计划
     */
    public static String followupAdd() {
        // followupAdd, followupPlan, workPlan and homeBase key their page by the user's selected
        // team rather than by doctor id.
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/addFlup.html?"
                + "token=" + user.getUkey()
                + "&teamId=" + user.getDrSelectedTeamId();
    }

    /**
     * 	随访计划
     */
    public static String followupPlan() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/flupPlan.html?"
                + "token=" + user.getUkey()
                + "&teamId=" + user.getDrSelectedTeamId();
    }

    /**
     * followId is sent under the name visitId, and all four values are appended unencoded; the
     * logged line omits the token.
     */
    public static String followStart(String followId,String patientId,String xAxis,String yAxis) {
        LoginUser user = MainController.getInstance().getCurrentUser();
        LogUtil.e("follow start: " + BASE_URL + "Doctor/basicInfoTable.html?"
                + "patientId=" + patientId
                + "&visitId=" +followId
                + "&xAxis=" + xAxis
                + "&yAxis=" + yAxis);
        return BASE_URL + "Doctor/basicInfoTable.html?" +
                "token=" + user.getUkey()
                + "&patientId=" + patientId
                + "&visitId=" +followId
                + "&xAxis=" + xAxis
                + "&yAxis=" + yAxis;
    }

    /**
     * 随访详情
     */
    public static String followupDetails(String ids,String types,String nums,String followState,String reason,String followDate,String drName) {
        // Only reason and drName pass through encodeParam. ids, types, nums, followState and
        // followDate are appended raw and must already be URL-safe.
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/followDetails.html?"
                + "token=" + user.getUkey()
                + "&id=" + ids
                + "&type=" + types
                + "&num=" + nums
                + "&followState=" + followState
                + "&reason=" + encodeParam(reason)
                + "&followDate=" + followDate
                  + "&drName=" + encodeParam(drName)
                ;

    }

    /**
     * Percent-encodes a query value in UTF-8, then swaps the + that URLEncoder writes for spaces
     * with %20. A literal + in the input has already become %2B, so only spaces change: "a b+c"
     * gives a%20b%2Bc. A null value is first turned into the text null.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Falls back to the unencoded text, with null still turned into the string null.
            return String.valueOf(value);
        }
    }

    /**
     *
     * 	今日工作
     */
    public static String workPlan() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/workPlan.html?"
                + "token=" + user.getUkey()
                + "&teamId=" + user.getDrSelectedTeamId();
    }

    /**
     *考核基数
     */

    public static String homeBase() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        return BASE_URL + "Doctor/homeBase.html?"
                + "token=" + user.getUkey()
                + "&teamId=" + user.getDrSelectedTeamId();
    }

    /**
     * 协议
     */
    public static String signProtocol() {
        // teamId comes from the user's selected team, and the query ends with an empty patientId
        // value.
        LoginUser user = MainController.getInstance().getCurrentUser();

        // patientId is appended by the caller
        return BASE_URL + "Family/html/seeprotocol.html?"
                + "token=" + user.getUkey()
                + "&teamId=" + user.getDrSelectedTeamId()
                + "&patientId="
                ;
    }

    /**
     * 签约管理(未签约/待续签)
     */
    public static String signManagerUrl(String id) {
        // The logged line omits the token; the returned URL carries it along with the caller's id
        // as patientId.
        LoginUser user = MainController.getInstance().getCurrentUser();
        LogUtil.e("sign manager: " + BASE_URL + "Doctor/familyContract.html?"
                + "patientId=" + id
        );
        return BASE_URL + "Doctor/familyContract.html?" +
                "token=" + user.getUkey()
                + "&patientId=" + id
                ;
    }

    /**
     * Builds the photo preview URL from the model's detail id, month and path list, or returns an
     * empty string when the joined paths are empty.
     */
    public static String appraisePhotoPreviewUrl(DwellerAppraiseTypes model){
        LoginUser user = MainController.getInstance().getCurrentUser();
        String url = "";
        List<String> pathList = model.getPathList();
        int size = pathList.size();
        StringBuilder sb = new StringBuilder();
        // Joins the paths with commas and no trailing comma: [a.jpg, b.jpg] gives a.jpg,b.jpg. The
        // paths are not encoded.
        for (int i = 0; i < pathList.size(); i++) {
            if (i == size-1) {
                sb.append(pathList.get(i));
            } else {
                sb.append(pathList.get(i) + ",");
            }
        }
        String paths = sb.toString();
        // An empty list, or a list holding a single empty path, lands here and returns the empty
        // url without building any query.
        if(TextUtils.isEmpty(paths))
          return url;

        // A null month is written as the literal text null, the same result plain string
        // concatenation would give.
        url = new StringBuilder()
                .append(BASE_URL)
                .append("Doctor/preview.html?")
                .append("token=" + user.getUkey())
                .append("&detailId=" + model.getDetailId())
                .append("&month=" + (model.getMonth() == null ? "null" : model.getMonth()))
                .append("&pathList=" + paths)
                .toString();

        // Only the joined paths are logged, not the full URL with its token.
        LogUtil.e("photo preview paths: " + paths);
        return url;
    }

}
