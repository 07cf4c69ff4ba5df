/*
 * Shows a list of sibling categories as an overlay below a given top offset and lets the user
 * switch to another sibling. Each newInstance overload puts the top offset and selected position
 * in the arguments bundle, hands the sibling list to the instance directly and may apply a header
 * colour theme; onViewCreated then reads the bundle and builds the list. Choosing a different
 * sibling pops the fragment and calls the CategoryView listener with categoryUnselected and then
 * selectSiblingCategory. Tapping the background or the current item, pressing back, or a refresh
 * or login event all go through close, which reports only categoryUnselected before popping.
 */
package com.minolio.base.presentation.productlist.common.fragment;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.entity.category.SiblingCtg;
import com.minolio.base.presentation.BaseFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.AnimationMutex;
import unnamed.BrandStoreMenuConverterKt;
import unnamed.CategoryView;
import unnamed.DisplayMall;
import unnamed.DisplayUtils;
import unnamed.EventTag;
import unnamed.LayoutIds;
import unnamed.FragmentManagerUtils;
import unnamed.CategorySelectAdapter;
import unnamed.ViewIds2;

public class CategorySelectFragment extends BaseFragment {
    public static final String TOP_MARGIN = "topMargin";
    public static final String SIBLING_POS = "siblingPos";

    public int topMargin = 0;
    public ListView listView;
    public ArrayList<SiblingCtg> siblingCtgList;
    /**
     * Index into siblingCtgList of the highlighted row, or -1 for none.
     */
    public int selectedPos = -1;
    public CategorySelectAdapter categoryAdapter;
    public CategoryView eventListener;
    /**
     * Background and text colours kept so onResumeFragment can reapply them; null when no theme
     * was given.
     */
    public Pair<String, String> headerTheme = null;

    public static CategorySelectFragment newInstance(DisplayMall mall, int topMargin, int pos, ArrayList<SiblingCtg> siblings) {
       return newInstance(mall, topMargin, pos, siblings, "", "");
    }

    public static CategorySelectFragment newInstance(DisplayMall mall, int topMargin, int pos,
                                                     ArrayList<SiblingCtg> siblings,
                                                     String maintitleBgColor, String maintitleColor) {
        // pos 존재하는 아이템인지 체크
        if(siblings.size() > 0 && siblings.size() > pos && pos >= 0) {
            // An in-range pos is kept only when that sibling is marked selected; for example, pos
            // 2 with an unselected third sibling becomes -1.
            if(!siblings.get(pos).isSelected()) {
                pos = -1;
            }
        }
        CategorySelectFragment fragment = new CategorySelectFragment();
        Bundle arguments = BaseFragment.createBundle(mall);
        arguments.putInt(TOP_MARGIN, topMargin);
        arguments.putInt(SIBLING_POS, pos);
        // The sibling list is stored on the instance, while the offset and position go into the
        // arguments bundle.
        fragment.setSiblingCtgList(siblings);
        fragment.setArguments(arguments);
        fragment.applyHeaderTheme(maintitleBgColor, maintitleColor);
        return fragment;
    }

    public final void applyHeaderTheme(String maintitleBgColor, String maintitleColor) {
        // A theme is applied and stored only when the background colour is non-empty; the shorter
        // overloads pass empty strings, so they skip it.
        if(!TextUtils.isEmpty(maintitleBgColor)) {
            headerTheme = new Pair<>(maintitleBgColor, maintitleColor);
            BrandStoreMenuConverterKt.setHeaderSystemBarTheme(maintitleBgColor, maintitleColor);
        }
    }

    public static CategorySelectFragment newInstance(DisplayMall mall, int top, ArrayList<SiblingCtg> siblings) {
        return newInstance(mall, top, siblings, "", "");
    }

    public static CategorySelectFragment newInstance(DisplayMall mall, int top, ArrayList<SiblingCtg> siblings,
                                                     String maintitleBgColor, String maintitleColor) {
        // The position is the first sibling flagged selected; for example, flags false, true, true
        // give 1, and a null or empty list, or one with no flag set, gives -1.
        int pos = (siblings!=null && siblings.size() > 0) ? getCtgPostition(siblings) : -1;
        CategorySelectFragment fragment = new CategorySelectFragment();
        Bundle arguments = BaseFragment.createBundle(mall);
        arguments.putInt(TOP_MARGIN, top);
        arguments.putInt(SIBLING_POS, pos);
        fragment.setSiblingCtgList(siblings);
        fragment.setArguments(arguments);
        fragment.applyHeaderTheme(maintitleBgColor, maintitleColor);
        return fragment;
    }

    public void setOnCategorySelectEventListener(CategoryView listener){
        this.eventListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_select_category, container, false);
    }

    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex mutex) {

    }

    @Nullable
    @Override
    public AnimatorSet onCreateExitAnimation() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments initView is skipped, so no adapter or click handling is attached.
        if (bundle != null) {
            this.topMargin = bundle.getInt(TOP_MARGIN, 0);
            this.selectedPos = bundle.getInt(SIBLING_POS, -1);

            initView(view);
        }
    }

    public final void initView(View view) {
        // background click event
        view.findViewById(ViewIds2.layoutMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //닫기
                close();
            }
        });

        listView = view.findViewById(ViewIds2.listView);
        // The given offset is reduced by the action bar height; for example, 300 px minus a 168 px
        // bar leaves a 132 px margin above the list.
        topMargin = topMargin - DisplayUtils.getActionBarHeight(getActivity());
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) listView.getLayoutParams();
        param.topMargin = topMargin;

        categoryAdapter = new CategorySelectAdapter();
        categoryAdapter.setData(siblingCtgList);
        categoryAdapter.setSelectPos(selectedPos);
        listView.setAdapter(categoryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores taps when no list was supplied and positions past the end of the list.
                if (siblingCtgList == null || i >= siblingCtgList.size()) {
                    return;
                }

                // Tapping the row that is already selected only closes the overlay.
                if (selectedPos == i) {
                    //닫기
                    close();
                    return;
                }

                // The highlight is updated before the fragment is popped, and the listener then
                // hears categoryUnselected before selectSiblingCategory with the new index.
                selectedPos = i;
                categoryAdapter.setSelectPos(selectedPos);
                categoryAdapter.notifyDataSetChanged();

                //선택 후 닫기
                FragmentManagerUtils.back(getActivity());
                if (eventListener != null){
                    eventListener.categoryUnselected();
                    eventListener.selectSiblingCategory(i);
                }
            }
        });
    }

    public void setSiblingCtgList(ArrayList<SiblingCtg> siblingCtgList){
        this.siblingCtgList = siblingCtgList;
    }

    /**
     * Linear scan that stops at the first selected sibling.
     */
    private static int getCtgPostition(ArrayList<SiblingCtg> list) {

        int position = -1;
        for (int i=0; i<list.size(); i++) {
            if (list.get(i).isSelected()) {
                position = i;
                break;
            }
        }

        return position;
    }


    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // Reapplies the stored theme on every resume, not only at creation.
        if(headerTheme != null) {
            BrandStoreMenuConverterKt.setHeaderSystemBarTheme(headerTheme.first, headerTheme.second);
        }
    }

    /**
     * A full data refresh or a finished login dismisses the overlay through close.
     */
    @EventTag(eventTag = "REFRESH_ALL_DATA")
    public void receiveRefreshData(){
        close();
    }

    @EventTag(eventTag = "LOGIN_COMPLETED")
    public void receiveLoginFinish(){
        close();
    }

    @Override
    public boolean onBackPressed() {
        close();
        // Returning true consumes the back press, and close has already popped the fragment.
        return true;
    }

    public final void close() {
        // The listener is told before the pop, and the call is skipped when no listener was set.
        if (eventListener != null){
            eventListener.categoryUnselected();
        }
        FragmentManagerUtils.back(getActivity());
    }
}
