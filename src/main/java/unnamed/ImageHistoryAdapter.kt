/*
 * Shows a list of image load records, each row drawing the image through Fresco or from a stored
 * Glide bitmap, along with its url, library type, width, height, size and origin text. The adapter
 * keeps the list it is given, and updateData replaces that list's contents in place and then
 * redraws every row.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView

class ImageHistoryAdapter(val dataList: ArrayList<ImageHistoryData>) :
    RecyclerView.Adapter<ImageHistoryAdapter.ImageHistoryViewHolder>() {

    class ImageHistoryViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val frescoImage: SimpleDraweeView = rootView.findViewById(R.id.ivFresco)
        val glideImage: ImageView = rootView.findViewById(R.id.ivGlide)
        val urlText: TextView = rootView.findViewById(R.id.tvUrl)
        val typeText: TextView = rootView.findViewById(R.id.tvType)
        val widthText: TextView = rootView.findViewById(R.id.tvWidth)
        val heightText: TextView = rootView.findViewById(R.id.tvHeight)
        val sizeText: TextView = rootView.findViewById(R.id.tvSize)
        val originText: TextView = rootView.findViewById(R.id.tvOrijin)

        fun setData(data: ImageHistoryData, position: Int) {
            if (data.isSuccess) {
                // Any libType containing "fresco1" or "fresco2" loads src through Fresco, and
                // every other type shows the stored glideBitmap.
                if (data.libType.contains("fresco1") || data.libType.contains("fresco2")) {

                    FrescoImageLoader.loadImage(
                        ImageLoadTag(ImageHistoryViewHolder::class.java, "setData"),
                        1000,
                        frescoImage,
                        data.src,
                        null
                    )

                    // The unused image view is set to INVISIBLE rather than GONE, so it keeps its
                    // space and the row layout stays the same.
                    frescoImage.visibility = View.VISIBLE
                    glideImage.visibility = View.INVISIBLE
                } else {
                    glideImage.setImageBitmap(data.glideBitmap)
                    glideImage.visibility = View.VISIBLE
                    frescoImage.visibility = View.INVISIBLE
                }
                urlText.setTextColor(Color.parseColor("#3366BB"))

            } else {
                glideImage.visibility = View.INVISIBLE
                frescoImage.visibility = View.INVISIBLE
                urlText.setTextColor(Color.parseColor("#FF0000"))
            }

            urlText.text = data.src
            // For example, a width of 300 shows as "W : 300".
            widthText.text = String.format("W : %s", data.width)
            heightText.text = String.format("H : %s", data.height)
            if (!data.size.isNullOrEmpty()) {
                sizeText.text = String.format("Size : %s kb", data.size)
            }
            // For example, a libType of fresco1 shows as "[fresco1]".
            typeText.text = String.format("[%s]", data.libType)
            originText.text = data.imageOriginText
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHistoryViewHolder =
        ImageHistoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_image_history, parent, false)
        )

    override fun onBindViewHolder(holder: ImageHistoryViewHolder, position: Int) =
        holder.setData(dataList[position], position)

    override fun getItemCount(): Int = dataList.size

    fun updateData(data: ArrayList<ImageHistoryData>) {
        dataList.clear()
        dataList.addAll(data)
        // Every row is rebound because no change ranges are reported.
        notifyDataSetChanged()
    }
}
