/*
 * Shows a store's display categories as an expandable tree list under a menu bar, and closes
 * itself when a category is picked, the main layout is tapped, the menu or logo is clicked, back
 * is pressed, or a refresh or login event arrives. Callers hand over the menu configuration, store
 * data and tracking provider through newInstance or setData before the view is made. onCreateView
 * reads the top margin, builds the views and flattens siblingCtgList into a TreeRoot through
 * TreeBuilder, adding a show-all entry ahead of each child group. Nearly every exit goes through
 * close(), which reports onCategorySelected and pops the fragment.
 */
package com.minolio.base.presentation.productlist.specialstore.fragment;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.entity.specialstore.CtgTree;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.productlist.specialstore.view.BrandStoreMenuBarView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ReactingLogger;
import unnamed.TreeBuilder;
import unnamed.StringResourceIds;
import unnamed.TreeNode;
import unnamed.ReactingParam;
import unnamed.CategoryTreeAdapter;
import unnamed.SpecialCategoryTreeAdapter;
import unnamed.LayoutIds;
import unnamed.DisplayMall;
import unnamed.CategorySelectListener;
import unnamed.RxEventBus;
import unnamed.DisplayUtils;
import unnamed.EventTag;
import unnamed.ItemTextUtils;
import unnamed.IReacting;
import unnamed.AnimationMutex;
import unnamed.MenuItemData;
import unnamed.UnaryCallback;
import unnamed.FragmentManagerUtils;
import unnamed.ItemClickListener;
import unnamed.ViewIds2;
import unnamed.TreeRoot;

public class SpecialCategorySelectFragment extends BaseFragment implements ItemClickListener{
    public CategorySelectListener categorySelectListener;

    /**
     * Rebuilt as a fresh TreeRoot on each buildCategoryTree call; stays null if siblingCtgList is
     * null.
     */
    public TreeNode<CtgTree> treeNodes = null;
    /**
     * Passed to the adapter, which shares this set, so it outlives a rebuild of the adapter.
     */
    public Set<Long> expandedIds = new HashSet<>();
    /**
     * Set from the store's menu list in setData or replaced by setSiblingCtgList; must be in place
     * before onCreateView to shape the tree.
     */
    public ArrayList<CtgTree> siblingCtgList;
    public BrandStoreMenuBarView menuBarView;
    public LinearLayout mainLayout;

    public ListView treeListView;
    public CategoryTreeAdapter treeAdapter;

    public BrandStoreMenuBarView.MenuType menuConfig;
    public MenuItemData storeData;
    public IReacting reactingProvider;
    public int topMargin;
    public UnaryCallback<View, Unit> logoClickListener;

    /**
     * Only topMargin goes into the arguments bundle; menu config, store data and the tracking view
     * are set as fields through setData, which needs menuData to be non-null.
     */
    public static SpecialCategorySelectFragment newInstance(DisplayMall mall, BrandStoreMenuBarView.MenuType menuConfig, MenuItemData menuData, IReacting reactingView, int topMargin) {
        SpecialCategorySelectFragment fragment = new SpecialCategorySelectFragment();
        Bundle bundle = createBundle(mall);
        bundle.putInt("topMargin", topMargin);
        fragment.setData(menuConfig, menuData, reactingView);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Re-reading the argument on every onCreateView resets topMargin, so initView's subtractions
     * do not pile up across view rebuilds.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (null != arguments) {
            topMargin = arguments.getInt("topMargin", 0);
        }
    }

    /**
     * Needs treeListView from initView and an attached context for the show-all label, so it runs
     * last in onCreateView.
     */
    public final void buildCategoryTree() {
        if (siblingCtgList == null) {
            return;
        }
        treeNodes = new TreeRoot<>();
        TreeBuilder treeBuilder = new TreeBuilder(treeNodes);
        // Flattens up to four levels depth-first: for top category A with children B and C the
        // order is A at 0, show-all(A) at 1, B at 1, C at 1; children below the fourth level are
        // not added.
        for (int sequentialIndex = 0; sequentialIndex < siblingCtgList.size(); sequentialIndex++) {
            CtgTree tree = siblingCtgList.get(sequentialIndex);
            treeBuilder.sequentiallyAddNextNode(tree, 0);
            if (tree.getSubDispCtgList() != null) {
                for (int sequentialIndex2 = 0; sequentialIndex2 < tree.getSubDispCtgList().size(); sequentialIndex2++) {
                    CtgTree tree2 = tree.getSubDispCtgList().get(sequentialIndex2);
                    // The show-all entry copies the parent's id and menu type and goes in only
                    // before the first child, so an empty child list gets no show-all entry.
                    if (sequentialIndex2 == 0) {
                        CtgTree tree3 = new CtgTree();
                        tree3.setDispCtgNm(getContext().getResources().getString(StringResourceIds.category_show_all));
                        tree3.setDispCtgId(tree.getDispCtgId());
                        tree3.setMenuType(tree.getMenuType());
                        treeBuilder.sequentiallyAddNextNode(tree3, 1);
                    }
                    treeBuilder.sequentiallyAddNextNode(tree2, 1);
                    if (tree2.getSubDispCtgList() != null) {
                        for (int sequentialIndex3 = 0; sequentialIndex3 < tree2.getSubDispCtgList().size(); sequentialIndex3++) {
                            CtgTree tree4 = tree2.getSubDispCtgList().get(sequentialIndex3);
                            if (sequentialIndex3 == 0) {
                                CtgTree tree5 = new CtgTree();
                                tree5.setDispCtgNm(getContext().getResources().getString(StringResourceIds.category_show_all));
                                tree5.setDispCtgId(tree2.getDispCtgId());
                                tree5.setMenuType(tree2.getMenuType());
                                treeBuilder.sequentiallyAddNextNode(tree5, 2);
                            }
                            treeBuilder.sequentiallyAddNextNode(tree4, 2);
                            if (tree4.getSubDispCtgList() != null) {
                                for (int sequentialIndex4 = 0; sequentialIndex4 < tree4.getSubDispCtgList().size(); sequentialIndex4++) {
                                    CtgTree tree6 = tree4.getSubDispCtgList().get(sequentialIndex4);
                                    if (sequentialIndex4 == 0) {
                                        CtgTree tree7 = new CtgTree();
                                        tree7.setDispCtgNm(getContext().getResources().getString(StringResourceIds.category_show_all));
                                        tree7.setDispCtgId(tree4.getDispCtgId());
                                        tree7.setMenuType(tree4.getMenuType());
                                        treeBuilder.sequentiallyAddNextNode(tree7, 3);
                                    }
                                    treeBuilder.sequentiallyAddNextNode(tree6, 3);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The adapter gets this fragment as its click listener, so taps on tree rows arrive in
        // OnItemClick.
        treeAdapter = new SpecialCategoryTreeAdapter(getActivity(), expandedIds, treeNodes, 5);
        treeAdapter.setSCategoryItemClickListener(this);
        treeListView.setAdapter(treeAdapter);
        registerForContextMenu(treeListView);
        treeNodes.collapseChildren(null);
    }

    @Override
    public void OnItemClick (CtgTree selectedCategory){
        // close() runs first, so the listener's onCategorySelected fires before categorySelectMove
        // receives the chosen category.
        close();

        if (categorySelectListener != null) {
            categorySelectListener.categorySelectMove(selectedCategory);
        }

        treeAdapter.notifyDataSetChanged();
    }

    public final void notifyCategorySelected() {
        if (categorySelectListener != null)
            categorySelectListener.onCategorySelected();
    }

    /**
     * With no fragment manager, nothing happens: the listener is not notified and no back
     * navigation runs.
     */
    public final void close() {
        if (getFragmentManager() != null) {
            notifyCategorySelected();
            FragmentManagerUtils.back(getActivity());
        }
    }

    public void initMenuBarView(View root){
        menuBarView = root.findViewById(ViewIds2.menuBarView);

        menuBarView.setDisplayMall(getDisplayMall());
        menuBarView.setBridgeCallback(this);
        menuBarView.setOnMenuClicked(this::onMenuClicked);
        menuBarView.setOnLogoClicked(this::onLogoClicked);

        menuBarView.setLeftMenuIcon(false);
        // The anonymous provider reads reactingProvider on each call for depth 1, uses a fixed
        // label for depth 2, and fills depths 3 and 4 and the parameter from ItemTextUtils
        // defaults applied to itself.
        menuBarView.setData(menuConfig, storeData, new IReacting() {
            @Override
            public String getReactingDepth1() {
                return SpecialCategorySelectFragment.this.reactingProvider.getReactingDepth1();
            }

            @Override
            public String getReactingDepth2() {
                return "헤더_레이어";
            }

            @Override
            public String getReactingDepth3() {
                return ItemTextUtils.getDefaultTitle(this);
            }

            @Override
            public String getReactingDepth4() {
                return ItemTextUtils.getDefaultSubtitle(this);
            }

            @Nullable
            @Override
            public ReactingParam getReactingParam() {
                return ItemTextUtils.getDefaultItem(this);
            }
        });

        menuBarView.setVisibility(View.VISIBLE);
    }

    public final void initView(View root) {
        mainLayout = root.findViewById(ViewIds2.layoutMain);
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging is skipped when no provider was given, but close() still runs.
                if (reactingProvider != null) {
                    ReactingLogger.sendReactingOld(reactingProvider.getReactingDepth1(), reactingProvider.getReactingDepth2(), "닫기");
                }
                close();
            }
        });

        treeListView = root.findViewById(ViewIds2.tree_list);
        // init menu bar
        initMenuBarView(root);

        // Converts the caller's margin to one below the status and action bars; for example 300
        // minus 24 minus 56 leaves 220.
        topMargin -= DisplayUtils.getStatusBarHeight(getActivity());
        topMargin -= DisplayUtils.getActionBarHeight(getActivity());
        // The cast assumes menuBarView sits in a LinearLayout; the margin is changed in place
        // while the view is built and before it is laid out.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) menuBarView.getLayoutParams();
        params.topMargin = topMargin;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Registration here is what lets the two event handlers below receive refresh and login
        // events until onDestroy.
        RxEventBus.get().register(this);
        if (storeData !=null)
            getTrackingParam().setSpcShopId(storeData.getStoreId());
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        // Back also reports the selection end to the listener, even though close() is not used
        // here.
        notifyCategorySelected();
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragment_special_select_category, container, false);
        readArguments();
        initView(root);
        buildCategoryTree();
        return root;
    }

    @Override
    public void onDestroy() {
        try {
            // Exceptions are printed and swallowed so super.onDestroy always runs.
            RxEventBus.get().unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    private Unit onMenuClicked(View view, MenuItemData item) {
        close();
        return Unit.INSTANCE;
    }

    private Unit onLogoClicked(View view) {
        // Closing comes before the external logo callback, which runs only when set.
        close();
        if (logoClickListener != null)
            logoClickListener.invoke(view);

        return null;
    }

    /**
     * Any global data refresh dismisses the selector.
     */
    @EventTag(eventTag = "REFRESH_ALL_DATA")
    public void receiveRefreshData() {
        close();
    }

    @EventTag(eventTag = "LOGIN_COMPLETED")
    public void receiveLoginFinish() {
        close();
    }

    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex mutex) {
    }

    @Nullable
    @Override
    public AnimatorSet onCreateExitAnimation() {
        return null;
    }

    public void setData(BrandStoreMenuBarView.MenuType configType, MenuItemData selectedMenuItem, IReacting reactProvider) {
        menuConfig = configType;
        storeData = selectedMenuItem;
        reactingProvider = reactProvider;
        // With no menu list the tree source becomes an empty list, giving an empty tree; a null
        // sub list leaves it null, and buildCategoryTree then returns early.
        siblingCtgList = selectedMenuItem.getMenuList() != null ? selectedMenuItem.getMenuList().getSubDispCtgList() : new ArrayList<>();
    }

    public void setLogoClickListener(UnaryCallback<View, Unit> callback) {
        logoClickListener = callback;
    }

    public void setOnSelectCategoryClickListener(CategorySelectListener categorySelectListener) {
        this.categorySelectListener = categorySelectListener;
    }

    public void setSiblingCtgList(ArrayList<CtgTree> list) {
        siblingCtgList = list;
    }
}
