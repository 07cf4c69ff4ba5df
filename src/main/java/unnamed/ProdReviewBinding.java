/*
 * A view binding for the review main page. It holds typed references to the layout's views and to
 * the bindings of its included layouts. inflate creates the view tree and then delegates to bind.
 * bind looks up each required child in a fixed order and builds the instance only when all are
 * found. Otherwise it throws a NullPointerException naming the resource of the first id that
 * failed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 리뷰 메인 페이지
 */
public final class ProdReviewBinding implements ViewBinding {
    /**
     * Same object as reviewRoot, since bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrierBottom;

    /**
     * This field and the next two, like layoutFreshNotiContent, are built by the included layout's
     * own bind from the include's root view.
     */
    @NonNull
    public final HeaderIncludeBinding includeHeader;

    @NonNull
    public final KeyboardIncludeBinding includeOnTheKeyboard;

    @NonNull
    public final ViewReviewRegiBtnBinding includeRegiBtn;

    @NonNull
    public final ConstraintLayout layoutFreshNoti;

    @NonNull
    public final ReviewFreshNotiBinding layoutFreshNotiContent;

    @NonNull
    public final ConstraintLayout reviewRoot;

    @NonNull
    public final RecyclerView vRecycler;

    /**
     * Only stores references; bind supplies each argument after checking its lookup is non-null.
     */
    public ProdReviewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
                             @NonNull HeaderIncludeBinding includeHeader,
                             @NonNull KeyboardIncludeBinding includeOnTheKeyboard,
                             @NonNull ViewReviewRegiBtnBinding includeRegiBtn,
                             @NonNull ConstraintLayout layoutFreshNoti,
                             @NonNull ReviewFreshNotiBinding layoutFreshNotiContent,
                             @NonNull ConstraintLayout reviewRoot, @NonNull RecyclerView vRecycler) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.includeHeader = includeHeader;
        this.includeOnTheKeyboard = includeOnTheKeyboard;
        this.includeRegiBtn = includeRegiBtn;
        this.layoutFreshNoti = layoutFreshNoti;
        this.layoutFreshNotiContent = layoutFreshNotiContent;
        this.reviewRoot = reviewRoot;
        this.vRecycler = vRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProdReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container from which to derive the root's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProdReviewBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand; when attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(LayoutIds.fragment_prod_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProdReviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId:
        {
            // id is reassigned before every lookup, so once a lookup fails, id names that view.
            id = ViewIds2.barrierBottom;
            Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
            // Only this first check uses break; the later checks are nested ifs whose failures
            // fall through to the same throw below.
            if (barrierBottom == null) {
                break missingId;
            }

            id = ViewIds2.includeHeader;
            View includeHeaderBox = ViewBindings.findChildViewById(rootView, id);
            if (includeHeaderBox != null) {
                HeaderIncludeBinding includeHeader = HeaderIncludeBinding.bind(includeHeaderBox);
                id = ViewIds2.includeOnTheKeyboard;
                View includeOnTheKeyboard = ViewBindings.findChildViewById(rootView, id);
                if (includeOnTheKeyboard != null) {
                    KeyboardIncludeBinding includeOnTheKeyboardBinding = KeyboardIncludeBinding.bind(includeOnTheKeyboard);
                    id = ViewIds2.includeRegiBtn;
                    View includeRegiBtn = ViewBindings.findChildViewById(rootView, id);
                    if (includeRegiBtn != null) {
                        ViewReviewRegiBtnBinding includeRegiBtnBinding = ViewReviewRegiBtnBinding.bind(includeRegiBtn);
                        id = ViewIds2.layout_fresh_noti;
                        ConstraintLayout layoutFreshNoti = ViewBindings.findChildViewById(rootView, id);
                        if (layoutFreshNoti != null) {
                            id = ViewIds2.layout_fresh_noti_content;
                            View layoutFreshNotiContent = ViewBindings.findChildViewById(rootView, id);
                            if (layoutFreshNotiContent != null) {
                                ReviewFreshNotiBinding layoutFreshNotiContentBinding = ReviewFreshNotiBinding.bind(layoutFreshNotiContent);
                                // The root itself is used, not a looked-up child; a
                                // non-ConstraintLayout root fails here with a ClassCastException
                                // rather than the missing-id error.
                                ConstraintLayout reviewRoot = (ConstraintLayout) rootView;
                                id = ViewIds2.vRecycler;
                                RecyclerView vRecycler = ViewBindings.findChildViewById(rootView, id);
                                if (vRecycler != null) {
                                    return new ProdReviewBinding((ConstraintLayout) rootView, barrierBottom,
                                            includeHeader,
                                            includeOnTheKeyboardBinding,
                                            includeRegiBtnBinding,
                                            layoutFreshNoti,
                                            layoutFreshNotiContentBinding,
                                            reviewRoot, vRecycler
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if vRecycler is absent, id still equals ViewIds2.vRecycler, and that resource's
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
