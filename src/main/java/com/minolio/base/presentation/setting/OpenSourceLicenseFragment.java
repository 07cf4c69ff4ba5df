/*
 * Shows the open-source license screen as one vertical RecyclerView with two sections: library
 * entries from OssLicenses.libraryInfoList, followed by license texts from
 * OssLicenses.ossLicenseList. onCreate sorts both shared lists in place by their KEY_NAME value
 * before onCreateView attaches the adapter. The adapter maps each flat position onto one of the
 * two lists by offset, picks a row layout per section and hides any text view whose map value is
 * empty. The title bar's BACK event pops this fragment.
 */
package com.minolio.base.presentation.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.titlebar.GlobalTitleBarView;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import unnamed.StringResources;
import unnamed.LayoutIds;
import unnamed.FragmentManagerUtils;
import unnamed.ViewIds;
import unnamed.OssLicenses;

/**
 * 오픈소스 라이센스 정보 Fragment
 */
public class OpenSourceLicenseFragment extends BaseFragment {

    public static OpenSourceLicenseFragment newInstance() {
        return new OpenSourceLicenseFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sorting runs in onCreate, before the adapter exists, so the rows appear in name order;
        // because the lists are static and sorted in place, every other reader of OssLicenses sees
        // the same order.
        Collections.sort(OssLicenses.libraryInfoList, licenseNameComparator);
        Collections.sort(OssLicenses.ossLicenseList, licenseNameComparator);
    }

    public Comparator<HashMap<String, String>> licenseNameComparator = new Comparator<HashMap<String, String>>() {
        @Override
        public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
            // Compares the KEY_NAME values ignoring case, so "okhttp" sorts before "Retrofit"; a
            // map without KEY_NAME yields null from get, and the call then throws
            // NullPointerException.
            return o1.get("KEY_NAME").compareToIgnoreCase(o2.get("KEY_NAME"));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(LayoutIds.fragment_opensource,container, false);

        //ActionBar 셋팅
        GlobalTitleBarView titleView = view.findViewById(ViewIds.v_title);
        titleView.setTitle(getResources().getString(StringResources.open_source));
        // The callback receives an event id string, and handleTitleBarEvent acts only on "BACK".
        titleView.addCallback(this::handleTitleBarEvent);
        
        RecyclerView listView = view.findViewById(ViewIds.oss_rv);

        // A vertical, non-reversed layout, so the library section is drawn above the license
        // section.
        listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        listView.setAdapter(new LicenseAdapter());

        return view;
    }

    private void handleTitleBarEvent(String viewId, Object obj) {
        // Any event id other than "BACK" is ignored.
        if ( viewId.equals("BACK") ) {
            FragmentManagerUtils.back(getActivity());
        }
    }

    public class LicenseAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemViewType(int position) {
            // Positions below the library count are library rows (type 1) and the rest are license
            // rows (type 2); with 5 libraries and 3 licenses, positions 0 to 4 are type 1 and
            // positions 5 to 7 are type 2.
            if (position < OssLicenses.libraryInfoList.size()) {
                return 1;
            } else {
                return 2;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1:
                    // Each type inflates its own row layout, and onBindViewHolder casts the holder
                    // according to the same type.
                    return new ProjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_opensource, parent, false));
                case 2:
                    return new LicenseViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_opensource_license, parent, false));
                default:
                    // Not reached for types produced by getItemViewType, which returns only 1 or
                    // 2.
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            switch(getItemViewType(position)) {
                case 1:
                    bindProjectItem((ProjectViewHolder)holder, position);
                    break;
                case 2:
                    // Subtracts the library count to get an index into the license list: with 5
                    // libraries, position 6 binds license index 1.
                    bindLicenseItem((LicenseViewHolder)holder, position-OssLicenses.libraryInfoList.size());
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // The sum of both list sizes, which matches the ranges getItemViewType splits
            // positions into.
            return OssLicenses.libraryInfoList.size() + OssLicenses.ossLicenseList.size();
        }

        /**
         * Holds the views of one library row; titleLayout is the section header that only the
         * first row shows.
         */
        public class ProjectViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView linkView;
            public TextView typeView;
            public TextView copyrightView;
            public View endlineView;
            public LinearLayout titleLayout;

            public ProjectViewHolder(View view) {
                super(view);
                titleLayout = view.findViewById(ViewIds.oss_title_layout);
                nameView = view.findViewById(ViewIds.oss_name);
                linkView = view.findViewById(ViewIds.oss_link);
                copyrightView = view.findViewById(ViewIds.oss_copyright);
                typeView = view.findViewById(ViewIds.oss_type);
                endlineView = view.findViewById(ViewIds.oss_endline);
            }
        }

        /**
         * Holds the views of one license row; bottomMarginView adds spacing after the last row
         * only.
         */
        public class LicenseViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView descView;
            public View endlineView;
            public View bottomMarginView;

            public LicenseViewHolder(View view) {
                super(view);
                nameView = view.findViewById(ViewIds.oss_license_name);
                descView = view.findViewById(ViewIds.oss_license_desc);
                endlineView = view.findViewById(ViewIds.oss_endline);
                bottomMarginView = view.findViewById(ViewIds.oss_bottom_margin);
            }
        }

        public final void bindProjectItem(ProjectViewHolder holder, int position) {
            // Only the first library row shows the section header; holders are recycled, so the
            // else branch must reset the header to GONE.
            if (position == 0) {
                holder.titleLayout.setVisibility(View.VISIBLE);
            } else {
                holder.titleLayout.setVisibility(View.GONE);
            }
            HashMap<String, String> data = OssLicenses.libraryInfoList.get(position);
            setTextOrHide(holder.nameView, data, "KEY_NAME");
            setTextOrHide(holder.linkView, data, "KEY_LINK");
            setTextOrHide(holder.copyrightView, data, "KEY_CP");
            setTextOrHide(holder.typeView, data, "KEY_TYPE");

            // The end line is shown only under the last library row, where it separates the two
            // sections; with 5 libraries that is position 4.
            if (position == OssLicenses.libraryInfoList.size()-1) {
                holder.endlineView.setVisibility(View.VISIBLE);
            } else {
                holder.endlineView.setVisibility(View.GONE);
            }
        }

        public final void bindLicenseItem(LicenseViewHolder holder, int position) {
            // A null entry returns before any view is touched, so the holder keeps whatever it
            // showed from its previous binding.
            if (OssLicenses.ossLicenseList.get(position) == null) {
                return ;
            }
            HashMap<String, String> data = OssLicenses.ossLicenseList.get(position);
            setTextOrHide(holder.nameView, data, "KEY_NAME");
            setTextOrHide(holder.descView, data, "KEY_DESC");

            // The last license row hides its divider and shows the bottom spacing, and every other
            // row does the reverse; both views are set on every bind because holders are recycled.
            if (position == OssLicenses.ossLicenseList.size()-1) {
                holder.endlineView.setVisibility(View.GONE);
                holder.bottomMarginView.setVisibility(View.VISIBLE);
            } else {
                holder.endlineView.setVisibility(View.VISIBLE);
                holder.bottomMarginView.setVisibility(View.GONE);
            }
        }

        public final void setTextOrHide(TextView textView, HashMap<String, String> data, String key) {
            // TextUtils.isEmpty is true for both null and "", so a missing key and an empty value
            // both hide the view; visibility is set on every bind so a recycled view is reset.
            if (TextUtils.isEmpty(data.get(key))) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(data.get(key));
            }
        }
    }
}
