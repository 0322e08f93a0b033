/*
 * Fills the card screen from MainController's current user, writing each user field into its view
 * by id through setText.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenbetor.library.util.StringUtil;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.util.ImageUtil;

/**
 * 我的名片: the logged-in doctor's photo, name, title, hospital, team, phone, speciality and
 * introduction.
 */
public class MyCardActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_card;
    }

    @Override
    public void initView() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        // Without a logged-in user, the layout stays as inflated, with no text or avatar set.
        if (user == null) {
            return;
        }
        ImageUtil.setRoundAvatarAddBaseurl(this, (ImageView) findViewById(R.id.iv_head), user);
        setText(R.id.tv_name, user.getDrName(), "");
        setText(R.id.tv_jobtitle, user.getDrJobTitle(), "");
        setText(R.id.tv_org, user.getDrHospName(), "");
        setText(R.id.tv_team, user.getDrSelectedTeamName(), "团队：");
        setText(R.id.tv_tel, user.getDrTel(), "电话：");
        setText(R.id.tv_good, user.getDrGood(), "擅长：");
        setText(R.id.tv_intro, user.getDrIntro(), "简介：");
    }

    /**
     * Shows the label followed by the value; for example, label 团队： with team A gives 团队：A. When
     * StringUtil.isNull reports the value as null, the view is set to an empty string so no bare
     * label appears. Each id must name a TextView or the cast throws.
     */
    private void setText(int id, String value, String label) {
        ((TextView) findViewById(id)).setText(StringUtil.isNull(value) ? "" : label + value);
    }
}
