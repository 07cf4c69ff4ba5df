/*
 * Screen where the user types a free-text suggestion and sends it to a listener. After the view is
 * created, bindViews looks up the widgets and initView wires the send button and the focus and
 * text watchers. Those watchers keep the character-count row and the send button in step with the
 * text length through setTextCountLayoutVisible, setTextCount and setSendButtonEnabled. On send,
 * non-blank text goes to the CsbotSatisfyOpinionListener, the keyboard is hidden and the screen
 * closes; blank text shows an alert instead. onResume focuses the field and opens the keyboard
 * after a short delay.
 */
package com.minolio.base.presentation.ssgtalk.view.csbot;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import unnamed.CsbotSatisfyOpinionListener;
import unnamed.CustomAlertDialog;
import unnamed.DrawableIds2;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.StringResourceIds;
import unnamed.ViewIds2;

/**
 * ************************************************
 * 설명 : 제안이요 화면
 * ************************************************
 */
public class TalkCSBotProposalFragment extends TalkSwipeBaseFragment {

    public TalkSubHeader mHeader;

    public EditText contentEditText;

    public TextView textCountView;

    public Button sendButton;

    public View textCountLayout;

    /**
     * Receives the typed text on send. It may be null, and in that case sending still hides the
     * keyboard and closes the screen.
     */
    public CsbotSatisfyOpinionListener mOnCsbotSatisfyOpinionListener;

    public TalkCSBotProposalFragment() {
    }

    /**
     * Must run before initView, because initView and every listener it installs dereference these
     * fields without null checks.
     */
    public void bindViews(View view) {
        mHeader = (TalkSubHeader) view.findViewById(ViewIds2.talk_header);
        contentEditText = (EditText) view.findViewById(ViewIds2.talk_proposal_content);
        textCountView = (TextView) view.findViewById(ViewIds2.talk_proposal_text_count);
        sendButton = (Button) view.findViewById(ViewIds2.talk_proposal_send);
        textCountLayout = view.findViewById(ViewIds2.talk_proposal_text_count_layout);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: the fields bound here are used by initView on the next line.
        bindViews(view);
        initView(view);
        setListViewIsTop(view);

    }

    public final void initView(View view) {
        mHeader.setHeaderTitle(StringResourceIds.suggest_csbot_opinion);
        mHeader.setBackBtnGone();
        mHeader.setOnCloseSsgTalkListener(this);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The check trims, so whitespace-only text such as three spaces counts as empty
                // and shows the alert. The button can be enabled for that text, because the
                // watchers test the raw length of 3. The listener receives the untrimmed text.
                if (contentEditText.getText().toString().trim().length() > 0) {
                    if (mOnCsbotSatisfyOpinionListener != null) {
                        mOnCsbotSatisfyOpinionListener.onClickOpinionListener(contentEditText.getText().toString());
                    }
                    KeyboardUtils.hide(getActivity());
                    onClose();

                } else {
                    new CustomAlertDialog.Builder(getContext())
                            .setMessage(StringResourceIds.please_detail_content)
                            .setPositiveButton(StringResourceIds.ok)
                            .show();
                }
            }
        });

        // On gaining focus, the count row is shown even for empty text, with a count of 0. On
        // losing focus it is shown only when there is text, so an empty field hides it again.
        contentEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    setTextCountLayoutVisible(true);
                    int length = contentEditText.getText().length();
                    setTextCount(length);
                    if(length > 0){
                        setSendButtonEnabled(true);
                    }else {
                        setSendButtonEnabled(false);
                    }

                } else {
                    if (contentEditText.getText().length() > 0) {
                        setTextCountLayoutVisible(true);
                        setTextCount(contentEditText.getText().length());


                        setSendButtonEnabled(true);
                    } else {
                        setTextCountLayoutVisible(false);
                        setSendButtonEnabled(false);
                    }
                }
            }
        });

        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. The length counts raw characters, spaces included, so "a
                // b" shows 3 and enables sending.
                if (editable != null) {
                    if (editable.length() > 0) {
                        setTextCountLayoutVisible(true);
                        setTextCount(editable.length());
                        setSendButtonEnabled(true);
                    } else {
                        setTextCountLayoutVisible(false);
                        setSendButtonEnabled(false);
                    }
                }
            }
        });

        // Sets the starting state of a hidden count and a disabled button, since the watcher only
        // reacts to later edits.
        setTextCountLayoutVisible(false);
        setSendButtonEnabled(false);
    }

    /**
     * True gives the selector background, white text and an enabled button. False gives the
     * disabled drawable, light grey text and a disabled button, which ignores clicks.
     */
    public void setSendButtonEnabled(boolean isValidCount) {
        if (isValidCount) {
            sendButton.setBackgroundResource(DrawableIds2.a_ssgtalk_list_btn_selector);
            sendButton.setTextColor(Color.parseColor("#ffffff"));
            sendButton.setEnabled(true);

        } else {
            sendButton.setBackgroundResource(DrawableIds2.a_ssgtalk_next_disable2);
            sendButton.setTextColor(Color.parseColor("#e2e2e3"));
            sendButton.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        // Hiding the keyboard can throw once the activity is going away. The catch makes sure
        // super.onDestroy still runs.
        try {
            KeyboardUtils.hide(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public final void setTextCountLayoutVisible(boolean visible) {
        if (visible) {
            textCountLayout.setVisibility(View.VISIBLE);
        } else {
            textCountLayout.setVisibility(View.GONE);
        }
    }

    public final void setTextCount(int length) {
        textCountView.setText(String.valueOf(length));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_csbot_proposal;
    }

    @Override
    public boolean isSubFragment() {
        return true;
    }

    @Override
    public void onResume() {
        if (getContext() != null) {
            // The 50 ms post runs after the resume has finished. The callback checks getContext
            // again because the fragment may have been detached during the delay.
            contentEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getContext() == null) {
                        return;
                    }
                    contentEditText.requestFocus();
                    KeyboardUtils.show(getActivity());
                }
            }, 50);
        }
        super.onResume();
    }

    /**
     * Replaces any earlier listener. Set it before the user sends, or the text is dropped.
     */
    public void setmOnCsbotSatisfyOpinionListener(CsbotSatisfyOpinionListener listener) {
        mOnCsbotSatisfyOpinionListener = listener;
    }
}
