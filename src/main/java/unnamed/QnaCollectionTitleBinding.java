/*
 * Holds typed references to the views of one inflated layout: a ConstraintLayout root, a nested
 * QnaTalkBinding and four child views. inflate builds the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order and calls the constructor only when all five are
 * found. The first id whose lookup returns null is turned into its resource name and reported in a
 * NullPointerException, so a layout missing any of these views fails at bind time rather than on
 * later use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaCollectionTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QnaTalkBinding clSsgTalk;

    @NonNull
    public final AppCompatTextView tvBtnAsk;

    @NonNull
    public final TextView tvQnaDescription;

    @NonNull
    public final TextView tvTotalCnt;

    @NonNull
    public final View vMiddleBar;

    public QnaCollectionTitleBinding(@NonNull ConstraintLayout rootView, @NonNull QnaTalkBinding clSsgTalk,
                                     @NonNull AppCompatTextView tvBtnAsk, @NonNull TextView tvQnaDescription,
                                     @NonNull TextView tvTotalCnt, @NonNull View vMiddleBar) {
        this.rootView = rootView;
        this.clSsgTalk = clSsgTalk;
        this.tvBtnAsk = tvBtnAsk;
        this.tvQnaDescription = tvQnaDescription;
        this.tvTotalCnt = tvTotalCnt;
        this.vMiddleBar = vMiddleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QnaCollectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QnaCollectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed with attach set to false, so it can shape the root's layout params
        // while this method decides attachment itself. When attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(LayoutIds.pd_layout_qna_collection_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QnaCollectionTitleBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so on failure it names the first missing view.
        // For example, if tvTotalCnt is absent, the message carries the resource name of
        // ViewIds2.tvTotalCnt.
        missingId:
        {
            id = ViewIds2.clSsgTalk;
            View clSsgTalk = ViewBindings.findChildViewById(rootView, id);
            if (clSsgTalk != null) {
                // The nested binding is built before the remaining lookups, so its own bind can
                // fail for its children first.
                QnaTalkBinding binding_clSsgTalk = QnaTalkBinding.bind(clSsgTalk);
                id = ViewIds2.tvBtnAsk;
                AppCompatTextView tvBtnAsk = ViewBindings.findChildViewById(rootView, id);
                if (tvBtnAsk != null) {
                    id = ViewIds2.tv_qna_description;
                    TextView tvQnaDescription = ViewBindings.findChildViewById(rootView, id);
                    if (tvQnaDescription != null) {
                        id = ViewIds2.tvTotalCnt;
                        TextView tvTotalCnt = ViewBindings.findChildViewById(rootView, id);
                        if (tvTotalCnt != null) {
                            id = ViewIds2.vMiddleBar;
                            View vMiddleBar = ViewBindings.findChildViewById(rootView, id);
                            if (vMiddleBar != null) {
                                // rootView is cast to ConstraintLayout, so a root of any other
                                // type throws ClassCastException here.
                                return new QnaCollectionTitleBinding((ConstraintLayout) rootView, binding_clSsgTalk,
                                        tvBtnAsk, tvQnaDescription, tvTotalCnt, vMiddleBar);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
