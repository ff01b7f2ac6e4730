/*
 * Hosts the chat fragment in a code-built container, handing it the intent extras and a presenter
 * already listening.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

/**
 * Stand-in for TUIChat's chat activity (TUIKit is not served): shows TUIC2CChatFragment for the
 * "chatInfo" extra; the conversation list opens it.
 */
public class TUIC2CChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            TUIC2CChatFragment fragment = new TUIC2CChatFragment();
            fragment.setArguments(getIntent().getExtras());
            C2CChatPresenter presenter = new C2CChatPresenter();
            presenter.initListener();
            fragment.setPresenter(presenter);
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
        }
    }
}
