/*
 * A full-screen, non-cancelable dialog that shows a server maintenance message and an exit button.
 * newInstance stores the message in the arguments, and onCreate reads it back. initView then puts
 * the first line in the date field and the remaining lines in the body. The static active flag is
 * raised by newInstance and lowered on exit or destroy, so other code can ask isActive whether the
 * notice is up. show() attaches the dialog to the fragment manager of the application's current
 * activity.
 */
package com.minolio.base.presentation.common.system;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.minolio.base.SsgApplication;

import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.LayoutIds;
import unnamed.StyleRes2;
import unnamed.ViewIds2;

/**
 * <p>점검 화면
 */
public class SystemWorkingNotiFragment extends DialogFragment {

    public static final String TAG_FRAGMENT = SystemWorkingNotiFragment.class.getSimpleName();
    public static final String SERVER_MSG = "msg";
    /**
     * Static, so it covers any instance. newInstance sets it before show() runs.
     */
    public static boolean active = false;
    public String message;

    public static boolean isActive() {
        return active;
    }

    public static SystemWorkingNotiFragment newInstance(String msg) {
        active = true;
        Bundle argument = new Bundle();
        argument.putString(SERVER_MSG, msg == null ? "" : msg);
        SystemWorkingNotiFragment f = new SystemWorkingNotiFragment();
        f.setArguments(argument);
        f.setCancelable(false);
        return f;
    }

    /**
     * Static so it can be used as a method reference for the click listener. It finishes the app
     * through the application's current activity.
     */
    public static void onExitClick(View v) {
        active = false;
        AppUtils.finishApp(SsgApplication.sActivityContext);
    }

    public final void initView(View v) {
        TextView tvDate = v.findViewById(ViewIds2.tvDate);
        TextView textMsg = v.findViewById(ViewIds2.textMsg);

        if (TextUtils.isEmpty(message)) {
            tvDate.setText("");
            textMsg.setText("");
        } else {
            try {
                // Literal backslash-n pairs from the server become real newlines before splitting.
                // For example, "A\nB\nC" written with literal pairs gives the date "A" and the
                // body "B" and "C" on two lines.
                String server = message.replace("\\n", "\n");
                final String[] notices = server.split("\n");

                String date = "";
                StringBuilder builderNotice = new StringBuilder();
                if (notices.length > 0) {
                    date = notices[0];
                    for (int i = 1; i < notices.length; ++i) {
                        builderNotice.append(notices[i]);
                        // A newline goes only between lines, so the body has no trailing break.
                        if (i < (notices.length - 1)) builderNotice.append("\n");
                    }
                }
                tvDate.setText(date);
                textMsg.setText(builderNotice);
            } catch (Exception e) {
                tvDate.setText("");
                textMsg.setText("");
            }
        }

        Button btnAppExit = v.findViewById(ViewIds2.btnAppExit);
        btnAppExit.setOnClickListener(SystemWorkingNotiFragment::onExitClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, StyleRes2.FullScreenDialogStyle);
        final Bundle argument = getArguments();
        // Without arguments there is no message, so the dialog closes itself.
        if(argument == null) {
            dismiss();
        } else {
           message = argument.getString(SERVER_MSG, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppLogger.debug(TAG_FRAGMENT, "onCreateView()");
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        View rootView = inflater.inflate(LayoutIds.fragment_system_working_noti, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A dim of zero leaves the window behind undarkened, and the white window background
        // covers it instead.
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {

            // Clears the flag so isActive reports false once the dialog is gone, even if the exit
            // button was never pressed.
            active = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show() {
        final FragmentManager fm = SsgApplication.sActivityContext.getSupportFragmentManager();
        // Showing is skipped when the activity's fragment manager is missing or already destroyed.
        if (fm != null && !fm.isDestroyed()) {
            super.show(fm, TAG_FRAGMENT);
        }
    }
}
