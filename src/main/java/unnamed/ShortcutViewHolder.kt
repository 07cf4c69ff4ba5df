/*
 * Shows a shortcut label and, on tap, logs the tap with its text, opens its link, then pops the
 * current screen.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.view.ViewGroup

class ShortcutViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) : BaseDataViewHolder<ShortcutItemBinding, ShortcutUiData>(ShortcutItemBinding.inflate(parent.getInflater(), parent, false), property) {
    init {
        // The item comes from itemView.tag rather than onDataChanged's data, so a tap does nothing
        // unless the tag holds a ShortcutUiData.
        binding.vBg.setOnClickListener {
            (itemView.tag as? ShortcutUiData)?.let { item ->
                sendReactingNew("t00026", UnitTextInfo("text", item.dispTxt))
                WebLauncher.get().loadUrl(item.linkUrl)
                ScreenStack.back(bridgeCallback.fragmentActivity)
            }
        }
    }

    override fun onDataChanged(data: ShortcutUiData, position: Int) {
        binding.tvShortcut.text = data.dispTxt
    }

}
