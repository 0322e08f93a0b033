package com.lorvivan.homesigndoctor.activity.base;

import android.os.Bundle;
import android.view.View;

import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.fragment.base.CommonH5Fragment;

/**
 * 公共 H5 界面: shows the page at the "intent_url_h5" extra under the "intent_title_h5" title.
 * Back goes through the page's history first and closes the screen when there is none.
 */
public class CommonH5Activity extends BaseActivity {

    protected Titlebar mTitlebar;

    private CommonH5Fragment mH5Fragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_common_h5;
    }

    @Override
    public void initView() {
        mTitlebar = (Titlebar) findViewById(R.id.title_bar);
        mTitlebar.setTitle(getIntent().getStringExtra("intent_title_h5"));
        findViewById(R.id.ctv_titlebar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void getData() {
        loadUrl(getIntent().getStringExtra("intent_url_h5"));
    }

    /**
     * Shows the page at the url in a new page view, replacing the one shown before.
     */
    protected void loadUrl(String url) {
        mH5Fragment = new CommonH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_url_h5", url);
        mH5Fragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, mH5Fragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        if (mH5Fragment != null && mH5Fragment.canBack()) {
            mH5Fragment.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
