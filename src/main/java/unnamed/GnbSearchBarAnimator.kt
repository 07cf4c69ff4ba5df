/*
 * Drives the GNB bar's switch between its normal header, with home, location and alarm controls,
 * and its search layout, where a back button appears and the clKeyIn box is re-laid to end
 * margins. show and dismiss first snap the views to the layout the run starts from, then post a
 * run that builds one AnimatorSet from four factory methods and plays every animator together. The
 * factories read margins captured once in init (startMargins, endMargins and single values) plus
 * margins and measured widths read when the run starts. End listeners then swap parent-relative
 * constraints for view-relative ones. Each frame the box height plus margins goes to a fragment
 * held weakly through setFragment, and release drops the binding.
 */
package unnamed

import unnamed.UserInfoStore as MenuStateHolder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.minolio.feature.abcmm.presentation.abcmm.SCGnbAppBarContainerFragment
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * GNB 검색창이 열릴 때(entering)와 닫힐 때(exiting)의 전환 애니메이션을 구성합니다.
 *
 * - 레이아웃을 시작 상태로 맞춘 뒤 [View.post] 로 애니메이션 실행을 예약합니다.
 * - [release] 로 바인딩 참조를 해제합니다.
 */
class GnbSearchBarAnimator(
    gnbBinding: GnbSearchBinding?,
) {

    /**
     * The helpers take the animator as an explicit owner parameter and reach its private fields
     * through it, so they hold no state of their own.
     */
    companion object {
        /**
         * Set on the whole AnimatorSet, so it replaces the duration of every child animator and
         * all parts of a run finish together.
         */
        private const val ANIMATION_DURATION_MS = 220L

        private fun runShowAnimation(
            owner: GnbSearchBarAnimator,
            onEnd: () -> Unit,
        ) {
            // Four playTogether calls on one set add every animator with no ordering between them,
            // so all start at once. Show and hide differ only in the entering flag.
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(owner.createGnbButtonFadeAnimators(entering = true))
            animatorSet.playTogether(owner.createTransitionAnimators(entering = true))
            animatorSet.playTogether(owner.createSearchBarAnimators(entering = true))
            animatorSet.playTogether(owner.createContainerMarginAnimator(entering = true))
            animatorSet.duration = ANIMATION_DURATION_MS
            animatorSet.interpolator = DecelerateInterpolator()
            // onEnd runs when the set ends. Because Animator.cancel() also calls onAnimationEnd,
            // the callback still fires if the set is cancelled.
            animatorSet.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator)  = Unit
                    override fun onAnimationEnd(animator: Animator) = onEnd()
                    override fun onAnimationCancel(animator: Animator)  = Unit
                    override fun onAnimationRepeat(animator: Animator)  = Unit
                },
            )
            animatorSet.start()
        }

        private fun runHideAnimation(
            owner: GnbSearchBarAnimator,
            onEnd: () -> Unit,
        ) {
            // Same assembly as runShowAnimation with entering = false, so every factory yields its
            // reverse range.
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(owner.createGnbButtonFadeAnimators(entering = false))
            animatorSet.playTogether(owner.createTransitionAnimators(entering = false))
            animatorSet.playTogether(owner.createSearchBarAnimators(entering = false))
            animatorSet.playTogether(owner.createContainerMarginAnimator(entering = false))
            animatorSet.duration = ANIMATION_DURATION_MS
            animatorSet.interpolator = DecelerateInterpolator()
            animatorSet.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator)  = Unit
                    override fun onAnimationEnd(animator: Animator) = onEnd()
                    override fun onAnimationCancel(animator: Animator)  = Unit
                    override fun onAnimationRepeat(animator: Animator)  = Unit
                },
            )
            animatorSet.start()
        }

        /**
         * Ignores the animated value and uses the tick only to re-read clKeyIn each frame. With
         * height 40, top margin 132 and bottom margin 12 it sends 184, so the fragment follows the
         * margins that interpolateKeyInMargins changes in the same frame.
         */
        private fun notifyContainerMargin(
            owner: GnbSearchBarAnimator,
            animation: ValueAnimator,
        ) {
            val b = owner.binding
            val clKeyIn = b?.clKeyIn
            val margin = if (clKeyIn != null) {
                val keyInHeight = clKeyIn.height
                val keyInTopMargin = (clKeyIn.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
                val keyInBottomMargin = (clKeyIn.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
                keyInHeight + keyInTopMargin + keyInBottomMargin
            } else {
                null
            }
            // The margin is null only when the binding has been released. Nothing is sent then,
            // nor when the fragment reference is unset or already collected.
            if (margin != null) {
                val f = owner.fragmentRef?.get()
                f?.updateContainerMargin(margin)
            }
        }

        /**
         * Reassigning layoutParams requests a new layout, which is what moves the field. Changing
         * the margin in place would not relayout it.
         */
        private fun animateSearchQueryLeft(
            gnb: GnbSearchBinding,
            animation: ValueAnimator,
        ) {
            val queryField = gnb.etSearchQuery
            val queryLp = queryField.layoutParams as ConstraintLayout.LayoutParams
            queryLp.leftMargin = animation.animatedValue as Int
            queryField.layoutParams = queryLp
        }

        /**
         * Same work as animateSearchQueryLeft. It is kept separate for the exit range.
         */
        private fun animateSearchQueryLeftExit(
            gnb: GnbSearchBinding,
            animation: ValueAnimator,
        ) {
            val queryField = gnb.etSearchQuery
            val queryLp = queryField.layoutParams as ConstraintLayout.LayoutParams
            queryLp.leftMargin = animation.animatedValue as Int
            queryField.layoutParams = queryLp
        }

        /**
         * Moves the KEEP filter by its left margin while it is still anchored to the parent.
         * KeepFilterResetListener re-anchors it only after the entering run.
         */
        private fun animateKeepFilterLeft(
            gnb: GnbSearchBinding,
            animation: ValueAnimator,
        ) {
            val keepFilter = gnb.lcKeepFilter
            val keepFilterLp = keepFilter.layoutParams as ConstraintLayout.LayoutParams
            keepFilterLp.leftMargin = animation.animatedValue as Int
            keepFilter.layoutParams = keepFilterLp
        }

        private fun animateKeepFilterLeftExit(
            gnb: GnbSearchBinding,
            animation: ValueAnimator,
        ) {
            val keepFilter = gnb.lcKeepFilter
            val keepFilterLp = keepFilter.layoutParams as ConstraintLayout.LayoutParams
            keepFilterLp.leftMargin = animation.animatedValue as Int
            keepFilter.layoutParams = keepFilterLp
        }

        /**
         * The value is already shaped by the set's DecelerateInterpolator, so each side is a
         * straight blend between the captured margins. With start left 48, end left 150 and
         * fraction 0.5, the left margin is 48 + round(102 × 0.5) = 99. A run from 1 to 0 walks the
         * same path backwards.
         */
        private fun interpolateKeyInMargins(
            gnb: GnbSearchBinding,
            owner: GnbSearchBarAnimator,
            animation: ValueAnimator,
        ) {
            val fraction = animation.animatedValue as Float
            val keyIn = gnb.clKeyIn
            val lp = keyIn.layoutParams as MarginLayoutParams
            lp.leftMargin = owner.startMargins[0] + ((owner.endMargins[0] - owner.startMargins[0]) * fraction).roundToInt()
            lp.topMargin = owner.startMargins[1] + ((owner.endMargins[1] - owner.startMargins[1]) * fraction).roundToInt()
            lp.rightMargin = owner.startMargins[2] + ((owner.endMargins[2] - owner.startMargins[2]) * fraction).roundToInt()
            lp.bottomMargin = owner.startMargins[3] + ((owner.endMargins[3] - owner.startMargins[3]) * fraction).roundToInt()
            keyIn.layoutParams = lp
        }

        /**
         * Reads the binding through the owner rather than a captured reference, so after release
         * the frames stop touching the cart view.
         */
        private fun animateCartTopMargin(
            owner: GnbSearchBarAnimator,
            animation: ValueAnimator,
        ) {
            val b = owner.binding ?: return
            val cartView = b.vCart ?: return
            val lp = cartView.layoutParams as MarginLayoutParams
            lp.topMargin = animation.animatedValue as Int
            cartView.layoutParams = lp
        }

        private fun animateQueryTextColor(
            gnb: GnbSearchBinding,
            animation: ValueAnimator,
        ) {
            gnb.etSearchQuery.setTextColor(animation.animatedValue as Int)
        }
    }

    /**
     * Held weakly so that this animator does not keep the fragment alive. It is replaced only by
     * setFragment.
     */
    private var fragmentRef: WeakReference<SCGnbAppBarContainerFragment>? = null

    /**
     * Indices 0 to 3 are left, top, right and bottom. These are the clKeyIn margins of the
     * collapsed layout and are fixed in init.
     */
    private val startMargins = IntArray(4)
    /**
     * Same index order as startMargins. Left, top and bottom are fixed in init, while right is
     * recomputed by updateEndRightMargin before each layout snap.
     */
    private val endMargins = IntArray(4)

    /**
     * clKeyIn's right margin as declared when the animator was built. It is the base of
     * endMargins[2].
     */
    private var keyInRightMargin: Int = 0
    /**
     * The KEEP filter's own left margin from init. It is the target of the entering run and the
     * margin kept after re-anchoring.
     */
    private var keepFilterLeftMargin: Int = 0
    /**
     * The cart's top margin in the collapsed layout, while cartTopMargin is its declared margin
     * restored by the entering run.
     */
    private var cartTopMarginCompact: Int = 0
    private var cartTopMargin: Int = 0
    /**
     * Read once, so every run fades the field between this colour and its transparent form.
     */
    private var queryTextColor: Int = 0

    /**
     * Cleared by release. Animators that were already built keep their own captured reference to
     * it.
     */
    private var binding: GnbSearchBinding? = gnbBinding

    /**
     * With a null binding nothing is captured, every margin stays 0 and all public methods do
     * nothing.
     */
    init {
        gnbBinding?.let { b ->
            b.tvLocation.setText(
                if (AppCookieManager.isLogin()) {
                    MenuStateHolder.userInfo?.retMbrNshpploc
                } else {
                    ResourceUtils2.getString(StringResourceIds.gnb_login_txt)
                },
            )

            // Start margins use fixed toPx offsets plus the home button's declared height. With a
            // 120 px button and 4.toPx() rounding to 12, the top start margin is 132.
            val startLeft: Int = 16.toPx().roundToInt()
            val startTop: Int = b.btnHome.layoutParams.height + 4.toPx().roundToInt()
            val startRight = 16.toPx().roundToInt()
            val startBottom: Int = 4.toPx().roundToInt()
            startMargins[0] = startLeft
            startMargins[1] = startTop
            startMargins[2] = startRight
            startMargins[3] = startBottom

            // Margins are read from the layout as inflated. A missing MarginLayoutParams counts as
            // 0.
            val keyInLp = b.clKeyIn.layoutParams as? MarginLayoutParams
            keyInRightMargin = keyInLp?.rightMargin ?: 0

            val keepFilterLp = b.lcKeepFilter.layoutParams as? MarginLayoutParams
            keepFilterLeftMargin = keepFilterLp?.leftMargin ?: 0

            // 검색창 최종 좌측 마진 = back 버튼 좌마진 + back 버튼 폭 + 검색창 자체 좌마진
            val endLeft = ((b.btnGnbBack.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                    b.btnGnbBack.layoutParams.width +
                    ((b.clKeyIn.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)
            // layoutParams.width is the declared width, not the measured one, so this sum is a
            // pixel offset only when the back button has a fixed size.
            endMargins[0] = endLeft

            endMargins[1] = (b.clKeyIn.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            // Fills index 2 here so that endMargins is complete before the first show or dismiss.
            updateEndRightMargin()
            endMargins[3] = (b.clKeyIn.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0

            // The cart's top margin moves between this fixed value and the value declared in the
            // layout.
            cartTopMarginCompact = 4.toPx().roundToInt()
            cartTopMargin = (b.vCart.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            queryTextColor = b.etSearchQuery.currentTextColor
        }
    }

    /**
     * Snaps to the search layout first, so the hide animators start from known margins. Posting
     * lets that change be laid out before the animators read margins and measured widths. With no
     * binding or no root, nothing runs and onEnd is never called.
     */
    fun dismiss(onEnd: () -> Unit) {
        val b = binding
        b?.root?.let { root ->
            applyExpandedLayout()
            root.post { runHideAnimation(this, onEnd) }
        }
    }

    /**
     * The 0 to 1 range only provides frame ticks for notifyContainerMargin, so its direction has
     * no effect.
     */
    fun createContainerMarginAnimator(entering: Boolean): Animator {
        val animator = ValueAnimator.ofFloat(
            if (entering) 0f else 1f,
            if (entering) 1f else 0f,
        )
        animator.addUpdateListener { animation: ValueAnimator -> notifyContainerMargin(this, animation) }
        return animator
    }

    /**
     * Single-value ObjectAnimators run from each view's current alpha to the target. Entering
     * fades home, mall arrow, location and alarm to 0, and exiting brings them back to 1.
     * Visibility is left to the layout-snap methods.
     */
    fun createGnbButtonFadeAnimators(entering: Boolean): List<Animator> {
        val list = mutableListOf<Animator>()
        val b = binding
        if (b != null) {
            list.add(ObjectAnimator.ofFloat(b.btnHome, View.ALPHA, *floatArrayOf(if (entering) 0f else 1f)))
            list.add(ObjectAnimator.ofFloat(b.btnMallArrow, View.ALPHA, *floatArrayOf(if (entering) 0f else 1f)))
            list.add(ObjectAnimator.ofFloat(b.tvLocation, View.ALPHA, *floatArrayOf(if (entering) 0f else 1f)))
            list.add(ObjectAnimator.ofFloat(b.btnAlarm, View.ALPHA, *floatArrayOf(if (entering) 0f else 1f)))
        }
        return list
    }

    fun createSearchBarAnimators(entering: Boolean): List<Animator> {
        val list = mutableListOf<Animator>()
        val b = binding
        if (b != null) {
            // 검색어 입력창의 좌측 마진을 진입 시에는 KEEP 필터 폭 기준, 종료 시에는 검색 아이콘 폭 기준으로 이동합니다.
            if (entering) {
                // For a visible filter with keepFilterLeftMargin 12 and a measured width of 120,
                // plus a brLabel margin of 8, the field goes to 140. A filter that is not visible
                // contributes nothing, so the target is just 8.
                val keepOnOffset = (
                        (if (b.lcKeepFilter.visibility == View.VISIBLE)
                            keepFilterLeftMargin + b.lcKeepFilter.measuredWidth else 0
                        ) + b.brLabel.margin
                        )

                val leftMarginAnim = ValueAnimator.ofInt(
                    (b.etSearchQuery.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
                    keepOnOffset,
                )
                leftMarginAnim.addUpdateListener { animation: ValueAnimator -> animateSearchQueryLeft(b, animation) }
                // After the move, the field is re-anchored to brLabel with a zero margin in place
                // of the parent offset.
                leftMarginAnim.addListener(SearchQueryResetListener(b))
                list.add(leftMarginAnim)
            } else {
                // Uses the icon's measured width. applyExpandedLayout makes the icon visible
                // before the posted run, so by now it has been measured again.
                val keepOffOffset =
                    b.ivSearchIcon.measuredWidth +
                            ((b.ivSearchIcon.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                            b.brLabel.margin
                val leftMarginAnim = ValueAnimator.ofInt(
                    (b.etSearchQuery.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
                    keepOffOffset,
                )
                leftMarginAnim.addUpdateListener { animation: ValueAnimator -> animateSearchQueryLeftExit(b, animation) }
                list.add(leftMarginAnim)
            }

            if (entering) {
                // Starts from the margin that applyCollapsedLayout enlarged and returns to
                // keepFilterLeftMargin. For example, a margin of 96 after the shift goes back to
                // 12.
                val leftMarginAnim = ValueAnimator.ofInt(
                    (b.lcKeepFilter.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
                    keepFilterLeftMargin,
                )
                leftMarginAnim.addUpdateListener { animation: ValueAnimator -> animateKeepFilterLeft(b, animation) }
                // Only the entering run re-anchors the filter to the icon. The exiting run leaves
                // it parent-relative.
                leftMarginAnim.addListener(KeepFilterResetListener(b, this))
                list.add(leftMarginAnim)
            } else {
                // On exit the filter slides to just past the search icon, using the icon's
                // measured width plus its left margin.
                val leftMarginAnim = ValueAnimator.ofInt(
                    (b.lcKeepFilter.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
                    (b.ivSearchIcon.measuredWidth + ((b.ivSearchIcon.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)),
                )
                leftMarginAnim.addUpdateListener { animation: ValueAnimator -> animateKeepFilterLeftExit(b, animation) }
                list.add(leftMarginAnim)
            }

            // Both ends are given explicitly, so the filter fades fully in or out whatever its
            // current alpha.
            list.add(ObjectAnimator.ofFloat(b.lcKeepFilter, View.ALPHA, *floatArrayOf(if (entering) 0f else 1f, if (entering) 1f else 0f)))

            // A single target value: the icon fades to 0 on entry, and on exit it rises from the 0
            // that applyExpandedLayout set.
            val searchIconHideAnim = ObjectAnimator.ofFloat(b.ivSearchIcon, View.ALPHA, *floatArrayOf(if (entering) 0f else 1f))
            // This listener hides the icon with GONE at the end of the entering run only.
            if (entering) {
                searchIconHideAnim.addListener(SearchIconHideListener(b))
            }
            list.add(searchIconHideAnim)
        }
        return list
    }

    /**
     * Later show, dismiss and factory calls become no-ops. Listeners and frames that read the
     * field also stop, while animators already built keep their captured binding.
     */
    fun release() {
        binding = null
    }

    /**
     * Any other screen type leaves the previous reference in place rather than clearing it.
     */
    fun setFragment(bridgeCallback: BridgeCallback) {
        // 화면이 SCGnbAppBarContainerFragment 인 경우에만 WeakReference로 보관합니다.
        val frag = bridgeCallback.screen as? SCGnbAppBarContainerFragment
        if (frag != null) {
            fragmentRef?.clear()
            fragmentRef = WeakReference(frag)
        }
    }

    /**
     * Snaps to the collapsed start layout and then posts the entering run, the mirror of dismiss.
     * With no binding or root, onEnd is never called.
     */
    fun show(onEnd: () -> Unit) {
        binding?.root?.let { root ->
            applyCollapsedLayout()
            root.post { runShowAnimation(this, onEnd) }
        }
    }

    fun createTransitionAnimators(entering: Boolean): List<Animator> {
        val list = mutableListOf<Animator>()
        val b = binding
        if (b != null) {
            // Both alpha ends are explicit. Entering makes the back button visible as it starts,
            // and exiting hides it with INVISIBLE, not GONE, when it ends, so its space is kept.
            val backAnimator = ObjectAnimator.ofFloat(b.btnGnbBack, View.ALPHA, *floatArrayOf(if (entering) 0f else 1f, if (entering) 1f else 0f))
            if (entering) {
                backAnimator.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // Read through the field, so after release the visibility change is
                            // skipped.
                            binding?.btnGnbBack?.visibility = View.VISIBLE
                        }
                        override fun onAnimationEnd(animator: Animator)  = Unit
                        override fun onAnimationCancel(animation: Animator)  = Unit
                        override fun onAnimationRepeat(animation: Animator)  = Unit
                    },
                )
            } else {
                backAnimator.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            binding?.btnGnbBack?.visibility = View.INVISIBLE
                        }
                        override fun onAnimationStart(animation: Animator)  = Unit
                        override fun onAnimationCancel(animation: Animator)  = Unit
                        override fun onAnimationRepeat(animation: Animator)  = Unit
                    },
                )
            }

            // Drives all four clKeyIn margins through interpolateKeyInMargins. The listener then
            // pins the exact end margins after entering.
            val keyInMarginAnimator = ValueAnimator.ofFloat(
                if (entering) 0f else 1f,
                if (entering) 1f else 0f,
            )
            keyInMarginAnimator.addUpdateListener { animation: ValueAnimator -> interpolateKeyInMargins(b, this, animation) }
            keyInMarginAnimator.addListener(KeyInRestoreListener(entering, b, this))

            // Pairs with applyCollapsedLayout, which sets the compact margin before entering. For
            // example, an entering run moves from 12 to a declared margin of 36.
            val cartSlideAnimator = ValueAnimator.ofInt(
                if (entering) cartTopMarginCompact else cartTopMargin,
                if (entering) cartTopMargin else cartTopMarginCompact,
            )
            cartSlideAnimator.addUpdateListener { animation: ValueAnimator -> animateCartTopMargin(this, animation) }

            // The colour range is taken from the field's text colour read when this animator was
            // created. It runs between that colour and the same colour with alpha 0.
            val cc = queryTextColor
            val fromColor = ColorUtils.setAlphaComponent(cc, 0)
            val toColor = cc
            // ofArgb blends each channel, so only alpha changes along this range.
            val textColorAnimator = ValueAnimator.ofArgb(
                if (entering) fromColor else toColor,
                if (entering) toColor else fromColor,
            )
            textColorAnimator.addUpdateListener { animation: ValueAnimator -> animateQueryTextColor(b, animation) }

            list.add(backAnimator)
            list.add(keyInMarginAnimator)
            list.add(cartSlideAnimator)
            list.add(textColorAnimator)
            // The search tool and clear buttons fade with explicit ends. Their visibility is not
            // changed here.
            list.add(ObjectAnimator.ofFloat(b.btnSearchTool, View.ALPHA, *floatArrayOf(if (entering) 0f else 1f, if (entering) 1f else 0f)))
            list.add(ObjectAnimator.ofFloat(b.btnQueryRemove, View.ALPHA, *floatArrayOf(if (entering) 0f else 1f, if (entering) 1f else 0f)))
        }
        return list
    }

    /**
     * Prepares the search layout that the hide run starts from. The header controls are made
     * VISIBLE so that their fade back to 1 can be seen. The icon is visible but at alpha 0 for its
     * fade-in.
     */
    fun applyExpandedLayout() {
        val b = binding ?: return
        b.btnHome.visibility = View.VISIBLE
        b.btnMallArrow.visibility = View.VISIBLE
        b.tvLocation.visibility = View.VISIBLE
        b.btnAlarm.visibility = View.VISIBLE
        b.ivSearchIcon.visibility = View.VISIBLE
        b.ivSearchIcon.alpha = 0f

        // Recomputed here because the cart's declared width or right margin may differ from when
        // init ran.
        updateEndRightMargin()
        // Anchors clKeyIn to the parent on both sides, so the end margins alone set its position.
        val keyInLp = b.clKeyIn.layoutParams as ConstraintLayout.LayoutParams
        keyInLp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        keyInLp.leftToRight = ConstraintLayout.LayoutParams.UNSET
        keyInLp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        keyInLp.rightToLeft = ConstraintLayout.LayoutParams.UNSET
        keyInLp.leftMargin = endMargins[0]
        keyInLp.topMargin = endMargins[1]
        keyInLp.rightMargin = endMargins[2]
        keyInLp.bottomMargin = endMargins[3]
        b.clKeyIn.layoutParams = keyInLp

        // KEEP 필터가 보이지 않으면 좌측 마진 계산에서 제외합니다.
        val keepOffset = (if (b.lcKeepFilter.visibility == View.VISIBLE)
                    ((b.lcKeepFilter.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) + b.lcKeepFilter.measuredWidth
                else 0)
        // This uses the filter's current left margin, whereas the entering target uses the stored
        // keepFilterLeftMargin.
        val finalOffset = keepOffset + b.brLabel.margin

        // Swaps the brLabel anchor from SearchQueryResetListener back to a parent margin, so the
        // hide animator can move the field by margin alone.
        val queryLp = b.etSearchQuery.layoutParams as ConstraintLayout.LayoutParams
        queryLp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        queryLp.leftToRight = ConstraintLayout.LayoutParams.UNSET
        queryLp.leftMargin = finalOffset
        b.etSearchQuery.layoutParams = queryLp

        // KEEP 필터가 보일 때만 부모 기준 제약으로 되돌립니다.
        if (b.lcKeepFilter.visibility == View.VISIBLE) {
            val keepLp = b.lcKeepFilter.layoutParams as ConstraintLayout.LayoutParams
            keepLp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            keepLp.leftToRight = ConstraintLayout.LayoutParams.UNSET
            b.lcKeepFilter.layoutParams = keepLp
        }
    }

    /**
     * Prepares the collapsed layout that the show run starts from. The back button is INVISIBLE,
     * and clKeyIn is held by the parent with the start margins.
     */
    fun applyCollapsedLayout() {
        val b = binding ?: return
        b.btnHome.visibility = View.VISIBLE
        b.btnMallArrow.visibility = View.VISIBLE
        b.tvLocation.visibility = View.VISIBLE
        b.btnAlarm.visibility = View.VISIBLE
        b.ivSearchIcon.visibility = View.VISIBLE
        // INVISIBLE keeps the button's space, while its alpha fade is left to
        // createTransitionAnimators.
        b.btnGnbBack.visibility = View.INVISIBLE

        // Index 2 is refreshed even though this layout uses only startMargins, so the entering run
        // and KeyInRestoreListener target the current cart size.
        updateEndRightMargin()
        val startLeft: Int = startMargins[0]
        val startTop: Int = startMargins[1]
        val startRight: Int = startMargins[2]
        val startBottom: Int = startMargins[3]
        val keyInLp = b.clKeyIn.layoutParams as ConstraintLayout.LayoutParams
        keyInLp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        keyInLp.leftToRight = ConstraintLayout.LayoutParams.UNSET
        keyInLp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        keyInLp.rightToLeft = ConstraintLayout.LayoutParams.UNSET
        keyInLp.leftMargin = startLeft
        keyInLp.topMargin = startTop
        keyInLp.rightMargin = startRight
        keyInLp.bottomMargin = startBottom
        b.clKeyIn.layoutParams = keyInLp

        // Matches the start of cartSlideAnimator, so the cart does not jump on the first entering
        // frame.
        val cartLp = b.vCart.layoutParams as MarginLayoutParams
        cartLp.topMargin = cartTopMarginCompact
        b.vCart.layoutParams = cartLp

        // The search tool is hidden by alpha only when it is visible, so that it can fade in.
        // Views that are not visible are left alone.
        if (b.btnSearchTool.visibility == View.VISIBLE) {
            b.btnSearchTool.alpha = 0f
        }

        // The filter becomes transparent and parent-anchored before its fade-in and slide.
        if (b.lcKeepFilter.visibility == View.VISIBLE) {
            b.lcKeepFilter.alpha = 0f
            val keepLp = b.lcKeepFilter.layoutParams as ConstraintLayout.LayoutParams
            keepLp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            keepLp.leftToRight = ConstraintLayout.LayoutParams.UNSET
            // The shift adds to the current margin rather than setting it. Starting from 12, with
            // an icon declared at 72 and an icon margin of 12, the result is 96.
            keepLp.leftMargin = keepLp.leftMargin + (b.ivSearchIcon.layoutParams.width +
                    ((b.ivSearchIcon.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0))
            b.lcKeepFilter.layoutParams = keepLp
        }

        val queryLp = b.etSearchQuery.layoutParams as ConstraintLayout.LayoutParams
        queryLp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        queryLp.leftToRight = ConstraintLayout.LayoutParams.UNSET
        // Puts the field just right of the icon using the icon's declared width, not its measured
        // one, plus brLabel.margin.
        queryLp.leftMargin = b.ivSearchIcon.layoutParams.width +
                ((b.ivSearchIcon.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                b.brLabel.margin
        b.etSearchQuery.layoutParams = queryLp
    }

    /**
     * Leaves room for the cart at the right edge. With keyInRightMargin 12, a declared cart width
     * of 96 and a cart right margin of 8, the result is 116.
     */
    fun updateEndRightMargin() {
        binding?.let { b ->
            val btnWidth = b.vCart.layoutParams.width
            val endRight = keyInRightMargin + btnWidth +
                    ((b.vCart.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
            endMargins[2] = endRight
        }
    }

    /** 진입 애니메이션이 끝나면 검색창 영역의 마진을 최종 값으로 고정합니다. */
    class KeyInRestoreListener(
        private val isEntering: Boolean,
        private val binding: GnbSearchBinding,
        private val owner: GnbSearchBarAnimator,
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator)  = Unit

        /**
         * Cancellation also reaches onAnimationEnd, so the end margins are pinned even when a run
         * is cut short. Exiting runs keep the interpolated start values.
         */
        override fun onAnimationEnd(animation: Animator) {
            if (isEntering) {
                val keyIn = binding.clKeyIn
                val lp = keyIn.layoutParams as MarginLayoutParams
                lp.leftMargin = owner.endMargins[0]
                lp.topMargin = owner.endMargins[1]
                lp.rightMargin = owner.endMargins[2]
                lp.bottomMargin = owner.endMargins[3]
                keyIn.layoutParams = lp
            }
        }

        override fun onAnimationCancel(animation: Animator)  = Unit

        override fun onAnimationRepeat(animation: Animator)  = Unit
    }

    /** 애니메이션이 끝나면 검색어 입력창을 brLabel 기준 제약으로 전환합니다. */
    class SearchQueryResetListener(
        private val binding: GnbSearchBinding,
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator)  = Unit

        /**
         * The margin goes to 0 because the field's horizontal position now comes from the brLabel
         * anchor instead of a parent offset.
         */
        override fun onAnimationEnd(animation: Animator) {
            val queryField = binding.etSearchQuery
            val queryLp = queryField.layoutParams as ConstraintLayout.LayoutParams
            queryLp.leftToLeft = ConstraintLayout.LayoutParams.UNSET
            queryLp.leftToRight = binding.brLabel.id
            queryLp.leftMargin = 0
            queryField.layoutParams = queryLp
        }

        override fun onAnimationCancel(animation: Animator)  = Unit

        override fun onAnimationRepeat(animation: Animator)  = Unit
    }

    /** 애니메이션이 끝나면 검색 아이콘을 GONE 처리합니다. */
    class SearchIconHideListener(
        private val binding: GnbSearchBinding,
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator)  = Unit
        /**
         * Runs only for the entering run. It also fires after a cancel, so the icon ends up GONE
         * either way.
         */
        override fun onAnimationEnd(animation: Animator) { binding.ivSearchIcon.visibility = View.GONE }
        override fun onAnimationCancel(animation: Animator)  = Unit
        override fun onAnimationRepeat(animation: Animator)  = Unit
    }

    /**
     * 애니메이션이 끝나면 KEEP 필터를 검색 아이콘 기준 제약으로 전환합니다.
     */
    class KeepFilterResetListener(
        private val binding: GnbSearchBinding,
        private val owner: GnbSearchBarAnimator,
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator)  = Unit
        /**
         * Re-anchors the filter to the right of the search icon, which SearchIconHideListener
         * makes GONE at the same time, and gives it keepFilterLeftMargin in place of the animated
         * offset.
         */
        override fun onAnimationEnd(animation: Animator) {
            val keepLp = binding.lcKeepFilter.layoutParams as ConstraintLayout.LayoutParams
            keepLp.leftToLeft = ConstraintLayout.LayoutParams.UNSET
            keepLp.leftToRight = binding.ivSearchIcon.id
            keepLp.leftMargin = owner.keepFilterLeftMargin
            binding.lcKeepFilter.layoutParams = keepLp
        }
        override fun onAnimationCancel(animation: Animator)  = Unit
        override fun onAnimationRepeat(animation: Animator)  = Unit
    }
}
