package unnamed

import kotlin.math.min

/**
 * Stores a row-major flat FloatArray whose length is the product of the shape.
 */
public class FloatTensor(shape: IntArray) {
    
    /** 텐서의 형태 */
    private var shape: IntArray = shape
    
    /** 텐서의 성분(원소) 개수 */
    private var elementCount = computeSize(shape)
    
    /** 텐서의 성분(원소)을 보관하는 배열 */
    public var data: FloatArray = FloatArray(elementCount)
        /**
         * data is replaced on reshape, so references held by callers then point to the old array.
         */
        private set
    
    /** 텐서의 차원 개수 */
    public val shapeSize: Int
        get() = shape.size
    
    /**
     * 지정한 차원(차수)의 크기를 돌려준다.
     *
     * @param dim 차원(차수)
     * @return 지정한 차원의 크기(개수)
     * */
    public fun getShape(dim: Int): Int {
        return shape[dim]
    }
    
    /** 텐서의 형태를 바꾸고, 기존 데이터는 가능한 만큼 복사한다. */
    public fun reshape(shape: IntArray) {
        this.shape = shape
        val newElementCount = computeSize(shape)
        val newData = FloatArray(newElementCount)
        // Only the leading min(old, new) elements are kept; any extra new elements are 0.
        System.arraycopy(data, 0, newData, 0, min(elementCount, newElementCount))
        data = newData
        elementCount = newElementCount
    }
    
    internal companion object {
        
        /**
         * 배열의 원소의 개수를 센다.
         *
         * @param array 원소를 센 배열
         * @return 배열의 원소 개수
         * */
        public fun computeSize(array: IntArray): Int {
            // An empty shape throws, and any zero dimension gives 0 elements.
            return array.reduce { a, b -> a * b }
        }
    }
}
