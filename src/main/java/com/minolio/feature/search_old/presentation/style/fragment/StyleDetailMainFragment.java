package com.minolio.feature.search_old.presentation.style.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.style.StyleCtgLabel;
import com.minolio.base.data.entity.style.StyleCtgLabelData;
import com.minolio.base.data.entity.style.StyleLabel;
import com.minolio.base.presentation.common.layer.TitleLayerFragment;
import com.minolio.feature.search_old.data.entity.StyleTagObject;
import com.minolio.feature.search_old.presentation.style.layout.StyleDetailItemLayout;
import com.minolio.feature.search_old.presentation.style.presenter.ImgSearchDetailPresenter;

import java.util.ArrayList;

import unnamed.DisplayUtils;
import unnamed.ImgSearchDetailViewer;
import unnamed.StyleTracker;

/**
 * 스타일 상세 필터
 * Layer opened from a style search result for one image category (the "category" argument): it
 * lists the label groups of that category as tags, the user picks some, and "적용" hands the new
 * selection to the tracker (the style search screen), which searches again with it.
 * Labels of the incoming selection that this layer does not show are handed back unchanged.
 */
public class StyleDetailMainFragment extends TitleLayerFragment implements ImgSearchDetailViewer, StyleDetailItemLayout.OnStyleTagClickedListener {

    public ImgSearchDetailPresenter presenter;
    public StyleTracker tracker;
    public StyleLabel category;

    /** The selection as it came in, and as the user changes it. */
    public final ArrayList<StyleLabel> selectedLabels = new ArrayList<>();

    /** Every label shown in the groups, so apply can tell shown labels from the others. */
    public final ArrayList<StyleLabel> shownLabels = new ArrayList<>();

    public LinearLayout groupContainer;

    public StyleDetailMainFragment() {
    }

    /**
     * args carries the display mall and, under "category", the StyleLabel of the image category
     * (labelDtlCd is its detail category code). The selection and the tracker are kept in fields.
     */
    public static StyleDetailMainFragment newInstance(Bundle args, ArrayList<StyleLabel> selectedLabels, StyleTracker tracker) {
        StyleDetailMainFragment fragment = new StyleDetailMainFragment();
        fragment.setArguments(args);
        if (selectedLabels != null) {
            fragment.selectedLabels.addAll(selectedLabels);
        }
        fragment.tracker = tracker;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = (StyleLabel) getArguments().getSerializable("category");
        }
    }

    @Override
    public View getContainerView(LayoutInflater inflater, @Nullable ViewGroup container) {
        Context context = inflater.getContext();

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackgroundColor(Color.WHITE);

        ScrollView scrollView = new ScrollView(context);
        groupContainer = new LinearLayout(context);
        groupContainer.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayUtils.dpToPx(context, 16);
        groupContainer.setPadding(padding, 0, padding, padding);
        scrollView.addView(groupContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        body.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button applyButton = new Button(context);
        applyButton.setText("적용");
        applyButton.setOnClickListener(v -> applySelection());
        body.addView(applyButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 52)));

        return body;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (category != null) {
            setTitle(category.getLabelDtlNm());
        }
        // A new presenter per view: onDettachView drops the view for good.
        presenter = new ImgSearchDetailPresenter(this, this);
        presenter.onAttachView();
        presenter.loadImgSearchDetail(category == null ? null : category.getLabelDtlCd());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.onDettachView();
    }

    /**
     * One title and one wrapping row of tags per label group. A failed request (null) or one
     * without groups leaves the layer empty.
     */
    @Override
    public void updateView(@Nullable GetCommonData<StyleCtgLabelData> response) {
        if (groupContainer == null || getContext() == null) return;
        groupContainer.removeAllViews();
        shownLabels.clear();

        StyleCtgLabelData data = response == null ? null : response.getData();
        if (data == null || data.getImgLabelList() == null) return;

        Context context = getContext();
        for (StyleCtgLabel group : data.getImgLabelList()) {
            if (group == null || group.getLabelDtlList() == null || group.getLabelDtlList().isEmpty()) continue;

            TextView title = new TextView(context);
            title.setText(group.getLabelNm());
            title.setTypeface(null, Typeface.BOLD);
            title.setGravity(Gravity.CENTER_VERTICAL);
            title.setPadding(0, DisplayUtils.dpToPx(context, 20), 0, DisplayUtils.dpToPx(context, 10));
            groupContainer.addView(title);

            FlexboxLayout tags = new FlexboxLayout(context);
            tags.setFlexWrap(FlexWrap.WRAP);
            for (StyleLabel label : group.getLabelDtlList()) {
                if (label == null || label.getLabelCd() == null) continue;
                shownLabels.add(label);
                StyleDetailItemLayout item = new StyleDetailItemLayout(context);
                item.initTagObject(label, StyleTagObject.TAB_TYPE_QUERY, StyleTagObject.QUERY_TYPE_STYLE_SEARCH,
                        indexOf(selectedLabels, label) >= 0, true);
                item.setEventListener(this);
                tags.addView(item);
            }
            groupContainer.addView(tags);
        }
    }

    /** A click toggles the tag in and out of the selection. */
    @Override
    public void onStyleTagClicked(StyleDetailItemLayout styleDetailItemLayout) {
        StyleTagObject tagObject = styleDetailItemLayout.getTagObject();
        if (tagObject == null || !(tagObject.getItem() instanceof StyleLabel)) return;
        StyleLabel label = (StyleLabel) tagObject.getItem();

        int index = indexOf(selectedLabels, label);
        boolean selected = index < 0;
        if (selected) {
            selectedLabels.add(label);
        } else {
            selectedLabels.remove(index);
        }
        tagObject.setSelected(selected);
        styleDetailItemLayout.initTagObject(tagObject);
    }

    /**
     * The labels kept from the incoming selection come first, then the shown ones the user picked,
     * in the order picked.
     */
    public final void applySelection() {
        ArrayList<StyleLabel> result = new ArrayList<>();
        for (StyleLabel label : selectedLabels) {
            if (indexOf(shownLabels, label) < 0) result.add(label);
        }
        for (StyleLabel label : selectedLabels) {
            if (indexOf(shownLabels, label) >= 0) result.add(label);
        }
        if (tracker != null) {
            tracker.executeFilterDetailSearch(result);
        }
        onClose();
    }

    /** Labels are the same when label code and detail code are. */
    private static int indexOf(ArrayList<StyleLabel> labels, StyleLabel label) {
        for (int i = 0; i < labels.size(); i++) {
            StyleLabel other = labels.get(i);
            if (other != null
                    && equalsOrNull(other.getLabelCd(), label.getLabelCd())
                    && equalsOrNull(other.getLabelDtlCd(), label.getLabelDtlCd())) {
                return i;
            }
        }
        return -1;
    }

    private static boolean equalsOrNull(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
