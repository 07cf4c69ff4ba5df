package unnamed

import com.minolio.base.data.entity.template.unit.grid.TGridItemDiData

/**
 * 클릭된 아이템을 그리드 아이템의 tareaCd와 함께 프로세서에 전달합니다.
 */
class GridItemClickHandler(
    private val processor: TemplateAreaProcessor,
    private val gridItem: TGridItemDiData
) : (TGridItemUiItem) -> Unit {
    /**
     * Reports the clicked item together with the tareaCd of the grid that holds it, not its own.
     */
    override fun invoke(clickedItem: TGridItemUiItem) {
        processor.trackAdvertise(clickedItem, gridItem.tareaCd)
    }
}
