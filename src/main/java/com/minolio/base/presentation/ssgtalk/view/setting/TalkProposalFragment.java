/*
 * Lets the user type a suggestion and send it to the server. onViewCreated() binds the views first
 * and then wires them in initView(). The listeners keep the character counter, its visibility and
 * the send button's look and enabled state in step with the text. A tap on send checks that the
 * text is not blank and calls submitProposal(). On a non-null result, submitProposal() shows a
 * toast, hides the keyboard and closes the screen. The input field asks for focus after a delay,
 * and onResume() also opens the keyboard.
 */
package com.minolio.base.presentation.ssgtalk.view.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkProposal;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import unnamed.CustomAlertDialog;
import unnamed.DrawableIds2;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.ReactingLogSender;
import unnamed.ResultCallback;
import unnamed.StringResourceIds;
import unnamed.TalkRequestFactory;
import unnamed.TalkScreenNavigator;
import unnamed.ToastManager;
import unnamed.ViewAccessibilityHelper;
import unnamed.ViewIds2;

public class TalkProposalFragment extends TalkSwipeBaseFragment {
    /**
     * These fields are null until bindViews() runs in onViewCreated(), so every method that
     * touches them relies on that call having happened.
     */
    TalkSubHeader header;
    EditText contentEdit;
    TextView textCount;
    Button sendButton;
    View textCountLayout;

    public void bindViews(View view) {
        header = view.findViewById(ViewIds2.talk_header);
        contentEdit = view.findViewById(ViewIds2.talk_proposal_content);
        textCount = view.findViewById(ViewIds2.talk_proposal_text_count);
        sendButton = view.findViewById(ViewIds2.talk_proposal_send);
        textCountLayout = view.findViewById(ViewIds2.talk_proposal_text_count_layout);
    }

    /**
     * The untrimmed text is sent; the trim in the click handler only decides whether sending is
     * allowed.
     */
    private void submitProposal(String content) {
        new ReqTalkProposal(TalkRequestFactory.getProposalBody(content)).setIdentifier("").
                send(new BaseNetRequest.ViewSiteParam(
                                getDisplayMall().getSiteNo()), null, false,
                        new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(TalkProposalFragment.this) {
                            @Override
                            public void onResultSuccess(boolean bCache, BaseNetRequest request, IResult result) {
                                super.onResultSuccess(bCache, request, result);

                                // The request can finish after the fragment is detached, and no UI
                                // is touched then.
                                if (getActivity() == null) {
                                    return;
                                }

                                if (result != null) {
                                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_proposal_success), 3000L);
                                    contentEdit.clearFocus();
                                    KeyboardUtils.hide(getActivity(), contentEdit);
                                    closeFragment();
                                }
                            }
                        }
                );
    }

    private void updateTextCount(int count) {
        textCount.setText(String.valueOf(count));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talk_proposal;
    }

    /**
     * The look and setEnabled change together, so a grey button is also the one that ignores taps.
     */
    public void updateSendButton(boolean enable) {
        if (enable) {
            sendButton.setBackgroundResource(DrawableIds2.a_ssgtalk_list_btn_selector);
            sendButton.setTextColor(Color.parseColor("#ffffff"));
            sendButton.setEnabled(true);
        } else {
            sendButton.setBackgroundResource(DrawableIds2.a_ssgtalk_next_disable2);
            sendButton.setTextColor(Color.parseColor("#e2e2e3"));
            sendButton.setEnabled(false);
        }
    }

    /**
     * GONE, unlike INVISIBLE, also frees the counter's space in the layout.
     */
    private void setCountLayoutVisible(boolean isVisible) {
        if (isVisible) {
            textCountLayout.setVisibility(View.VISIBLE);
        } else {
            textCountLayout.setVisibility(View.GONE);
        }
    }

    private void initView(View view) {
        header.setHeaderTitle(StringResourceIds.suggest_demand);
        header.setBackBtnGone();
        header.setOnCloseSsgTalkListener(this);

        // The accessibility description is set only when the fragment manager holds the CS bot
        // fragment.
        if (TalkScreenNavigator.existFragmentByTag(getFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_CSBOT)) {
            ViewAccessibilityHelper.setContentDescription(sendButton, StringResourceIds.accessibility_ssgtalk_complicate_proposal);
        }

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TalkScreenNavigator.existFragmentByTag(getFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_CSBOT)) {
                    ReactingLogSender.send("", getDisplayMall().getSiteNo(), "CS_대화방|설정|건의사항_입력");
                }

                // The button is enabled for any non-empty text, so three spaces enable it; the
                // trimmed length is then 0, and the alert is shown instead of sending.
                if (contentEdit.getText().toString().trim().length() > 0) {
                    submitProposal(contentEdit.getText().toString());
                } else {
                    new CustomAlertDialog.Builder
                            (getContext()).setMessage(StringResourceIds.please_detail_content).setPositiveButton(StringResourceIds.ok).show();
                }

            }
        });

        // The request is delayed by 300 ms. When it gives the field focus, the focus listener
        // below shows the counter with 0 and keeps the button disabled.
        contentEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                contentEdit.requestFocus();
            }
        }, 300);

        // On focus the counter is always shown, even at 0. On blur it stays only if there is text,
        // and then the button is enabled.
        contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setCountLayoutVisible(true);
                    int count = contentEdit.getText().length();
                    updateTextCount(count);
                    if (count > 0) {
                        updateSendButton(true);
                    } else {
                        updateSendButton(false);
                    }
                } else {
                    if (contentEdit.getText().length() > 0) {
                        setCountLayoutVisible(true);
                        updateTextCount(contentEdit.getText().length());
                        updateSendButton(true);
                    } else {
                        setCountLayoutVisible(false);
                        updateSendButton(false);
                    }
                }
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit recounts. A length of 0 hides the counter even while focused, so focusing
            // an empty field shows "0", but typing one letter and deleting it hides the counter.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.length() > 0) {
                        setCountLayoutVisible(true);
                        updateTextCount(s.length());
                        updateSendButton(true);
                    } else {
                        setCountLayoutVisible(false);
                        updateSendButton(false);
                    }
                }
            }
        });

        // This is the starting state: the counter is hidden and sending is disabled until text or
        // focus changes it.
        setCountLayoutVisible(false);
        updateSendButton(false);
    }

    @Override
    public void onDestroy() {
        try {
            // Exceptions are caught so that super.onDestroy() still runs.
            KeyboardUtils.hide(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The context is checked again inside the runnable, because the fragment can detach during
        // the 200 ms delay.
        if (getContext() != null) {
            contentEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getContext() != null) {
                        contentEdit.requestFocus();
                        KeyboardUtils.show(getActivity());
                    }
                }
            }, 200);
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews() must come before initView(), which uses every bound field.
        bindViews(view);
        initView(view);
        setListViewIsTop(view);
    }

    @Override
    public boolean isSubFragment() {
        return true;
    }
}
