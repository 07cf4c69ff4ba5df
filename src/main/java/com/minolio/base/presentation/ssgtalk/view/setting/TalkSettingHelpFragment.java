/*
 * Shows a help layer with its own inflated layout. The layer takes taps on its background and is
 * closed only by its close button.
 */
package com.minolio.base.presentation.ssgtalk.view.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;

import unnamed.LayoutIds;
import unnamed.ViewIds2;

/**
 * 설정 > 도움지 팝업
 */
public class TalkSettingHelpFragment extends TalkBaseFragment {
    ImageView closeButton;

    private void initCloseButton(LayoutInflater inflater, View view) {
        closeButton = view.findViewById(ViewIds2.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeFragment();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view built by super is not used; the layout inflated here is the one returned.
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(LayoutIds.fragment_detail_layer_setting, container, false);

        // In Android, setOnClickListener, even with null, makes the view clickable, so taps on the
        // background are consumed and do not reach the views beneath.
        layout.setOnClickListener(null);

        initCloseButton(inflater, layout);

        return layout;
    }
}
