/*
 * Lets the user edit one text value and hands it back to the calling activity. The "title" and
 * "content" extras fill the title bar and the edit box, and the right title-bar button returns the
 * text as the "content" result extra with RESULT_OK.
 */
package com.lorvivan.homesigndoctor.activity.home.referral;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class ReferralInputActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.et_content)
    EditText mEtContent;

    @Override
    public int getContentViewId() {
        return R.layout.activity_referral_input;
    }

    @Override
    public void initData() {
        mTitleBar.setTitle(getIntent().getStringExtra("title"));
        mEtContent.setText(getIntent().getStringExtra("content"));
    }

    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                String content = mEtContent.getText().toString();
                // Only a zero-length entry is refused with a toast, and the screen stays open.
                // Whitespace such as "  " has length 2, so it passes and is returned as is.
                if (TextUtils.isEmpty(content)) {
                    toast("还未填写内容");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("content", content);
                    // The result is set before finish so the caller's onActivityResult receives
                    // it.
                    setResult(RESULT_OK, intent);
                    this.finish();
                }
                break;
        }
    }
}
