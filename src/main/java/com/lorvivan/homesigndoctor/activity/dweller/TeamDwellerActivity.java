/*
 * Hosts a TeamDwellerFragment in R.id.fl_container and passes on the launching intent's
 * "team_dweller_result" string. When it is destroyed, it posts a "dweller_refresh" event.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.fragment.dweller.TeamDwellerFragment;
import com.fenbetor.library.util.EventBusUtil;

/**
 * 用于显示团队居民
 */

public class TeamDwellerActivity extends BaseActivity {

    private TeamDwellerFragment mDwellerFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_team_dweller;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String result = intent.getStringExtra("team_dweller_result");
        Bundle bundle = new Bundle();
        // Null or empty results are not copied, so the fragment then gets an empty bundle.
        if (!TextUtils.isEmpty(result)){
            bundle.putString("team_dweller_result",result);
        }
        mDwellerFragment = new TeamDwellerFragment();
        mDwellerFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container,mDwellerFragment).commit();
    }

    @Override
    protected void onDestroy() {
        // The event is posted with an empty payload before super.onDestroy.
        EventBusUtil.sendEvent("dweller_refresh","");
        super.onDestroy();
    }
}
