/*
 * Binds the flight top-info item: it loads the city background image and, when a city home URL
 * exists, makes the city info tappable to open that URL. It also fills the two main titles and
 * hands the data to the flight search view. Binding is skipped when ChangeChecker reports no
 * change. The titles animate in sequence. The first title slides to y 0 and, once it ends, the
 * second slides after a delay. The two AnimatorSet fields are non-null only while their animation
 * exists and has not ended, which stops a rebind from rebuilding or restarting it.
 */
package unnamed

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.trip.flight.MainBgImg

class MainBgViewHolder(val binding: MainBgBinding, val displayMall: DisplayMall) : BaseAdViewHolder(binding.root) {
    private var mainTitleAnimator: AnimatorSet? = null
    private var subTitleAnimator: AnimatorSet? = null

    fun setData(data: FlightTopInfoUiData) {
        // When ChangeChecker returns false nothing below runs, so the image, listeners and any
        // running title animation keep their current state.
        ChangeChecker.isChanged(itemView, data).let { isChanged ->
            if (isChanged) {
                // With no mainBgImg the background, city info and titles stay as they were, while
                // the pop banner listener and flight search are still bound.
                data.mainBgImg?.let {
                    bindMainBg(it)
                }
                // The banner hides itself on tap and is shown again only when bindMainBg sets its
                // visibility from cityHomeUrl.
                binding.ivBannerPop.setOnClickListener { hideView(it) }
                bindFlightSearch(data)
            }
        }

    }

    private fun bindFlightSearch(flightTopInfoUiData: FlightTopInfoUiData) {
        binding.vFlightSearch.bind(flightTopInfoUiData, displayMall, logData)
    }

    /**
     * 국내항공 메인 상단 배경이미지 바인딩
     */
    private fun bindMainBg(mainBgImg: MainBgImg) {
        // A null imgUrl is passed to the loader as an empty string.
        val loadTag = ImageLoadTag(binding.javaClass, "setCityWeatherData")
        FrescoImageLoader.loadImage(loadTag, 200, binding.ivCity, mainBgImg.imgUrl ?: "", null)

        // 국내항공 상단배경정보
        mainBgImg.cityHomeUrl?.let { url ->
            if (url.isNotEmpty()) {
                // The listener is set only for a non-empty URL; otherwise the layout is hidden
                // below, but any listener from an earlier bind stays attached.
                binding.layoutCityInfo.setOnClickListener {
                    // The reaction log carries the city's Korean name and is sent before the URL
                    // opens.
                    sendReactingNew("t00014", UnitTextInfo("text", mainBgImg.cityKrnNm))
                    WebLauncher.get().loadUrl(mainBgImg.cityHomeUrl)
                }
            }
        }
        // The city info and the pop banner share one rule: visible only when cityHomeUrl is
        // non-null and non-empty.
        binding.layoutCityInfo.visibility = if (mainBgImg.cityHomeUrl?.isNotEmpty() == true) View.VISIBLE else View.GONE // 국내항공 상단 배경정보 노출
        binding.ivBannerPop.visibility = if (mainBgImg.cityHomeUrl?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.tvMainTitle01.text = mainBgImg.maiTitleNm1 ?: ""
        binding.tvMainTitle02.text = mainBgImg.maiTitleNm2 ?: ""

        // Setup runs only when no main-title animator exists, and the field is cleared in
        // onAnimationEnd, so rebinding mid-animation only updates the texts.
        if (mainTitleAnimator == null) {
            // Both titles stay hidden until their own onAnimationStart makes them visible.
            binding.tvMainTitle01.visibility = View.GONE
            binding.tvMainTitle02.visibility = View.GONE

            // Example: the first title starts at y 34dp and moves to y 0 over 7 * 250 = 1750 ms at
            // constant speed.
            binding.tvMainTitle01.y = SsgApplication.getContext().dpToPx(34f)
            val pvhTranslationY =
                PropertyValuesHolder.ofFloat("y", SsgApplication.getContext().dpToPx(0f))
            val animator = ObjectAnimator.ofPropertyValuesHolder(binding.tvMainTitle01, pvhTranslationY)
            animator.duration = (7 * 250).toLong()
            mainTitleAnimator = AnimatorSet().apply {
                interpolator = LinearInterpolator()
            }

            mainTitleAnimator?.play(animator)

            mainTitleAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing the field before the second title starts lets a later bind rebuild
                    // the first animation.
                    mainTitleAnimator = null
                    startAnimMainTitle2(binding.tvMainTitle02)
                }

                override fun onAnimationStart(animation: Animator) {
                    binding.tvMainTitle01.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }
            })
            if (mainTitleAnimator != null && mainTitleAnimator!!.isRunning) return
            mainTitleAnimator?.start()
        }
    }

    /**
     * The subTitleAnimator guard means a call while the second title is still animating does
     * nothing.
     */
    fun startAnimMainTitle2(tv: TextView) {
        if (subTitleAnimator == null) {
            // The title waits 3 * 250 = 750 ms and then slides from 53dp to y 0 over 1750 ms,
            // finishing about 2500 ms after the first title ends.
            tv.y = SsgApplication.getContext().dpToPx(53f) //이동할 시작 위치로 이동
            val pvhTranslationY =
                PropertyValuesHolder.ofFloat("y", SsgApplication.getContext().dpToPx(0f))
            val animator = ObjectAnimator.ofPropertyValuesHolder(tv, pvhTranslationY)
            animator.startDelay = (3 * 250).toLong()
            animator.duration = (7 * 250).toLong()
            subTitleAnimator = AnimatorSet().apply {
                interpolator = LinearInterpolator()
            }
            subTitleAnimator?.play(animator)
            subTitleAnimator?.addListener(SubTitleAnimatorListener(tv, this))
            if (subTitleAnimator != null && subTitleAnimator!!.isRunning) return
            subTitleAnimator?.start()
        }
    }

    /**
     * Being a nested (non-inner) class, it holds the view holder explicitly and clears
     * subTitleAnimator on end so the second title can be replayed.
     */
    private class SubTitleAnimatorListener(val tvSubTitle: TextView, val holder: MainBgViewHolder) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            holder.subTitleAnimator = null
        }

        override fun onAnimationStart(animation: Animator) {
            tvSubTitle.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {
        }
    }


    private fun hideView(it: View) {
        it.visibility = View.GONE
    }
}
