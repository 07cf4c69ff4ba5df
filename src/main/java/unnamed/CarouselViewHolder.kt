/*
 * Binds a horizontal carousel row. The holder sets up its RecyclerView once, in init, with a
 * horizontal layout manager, a spacing decoration and a CarouselAdapter built from the same
 * property. Each data change paints the back view's background and hands the item list and logData
 * to that adapter. Pause and resume calls go down to the attached child holders that also
 * implement BannerBindable.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

class CarouselViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<ItemKillerTimeDealSwipeBinding, TimeDealSwipeUiData>(
    ItemKillerTimeDealSwipeBinding.inflate(parent.getInflater(), parent, false),
    property
), BannerBindable {

    private val adapter = CarouselAdapter(property)

    init {
        with(binding.rvContent){
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration2(16, 10))
            // The qualified reference is needed because inside `with`, a bare `adapter` would name
            // the RecyclerView's own property.
            adapter = this@CarouselViewHolder.adapter
        }
    }

    override fun onPauseView() {
        with(binding.rvContent){
            // Only children that are currently laid out are visited, so recycled holders get no
            // pause or resume call.
            repeat(childCount){ idx ->

                val childView = getChildAt(idx)
                getChildViewHolder(childView)
                    .let { holder ->
                        if(holder is BannerBindable)
                            holder.onPauseView()
                    }
            }
        }
    }

    override fun onResumeView() {

        with(binding.rvContent){
            repeat(childCount){ idx ->
                val childView = getChildAt(idx)
                getChildViewHolder(childView).let {
                    if(it is BannerBindable)
                        it.onResumeView()
                }
            }
        }
    }

    override fun onDataChanged(data: TimeDealSwipeUiData, position: Int) {
        binding.vBack.setBackgroundColor(data.bgColor)
        adapter.setData(data.itemList, logData)
    }
}
