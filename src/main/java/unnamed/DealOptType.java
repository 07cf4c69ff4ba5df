/*
 * Three deal option kinds, each with a fixed int code: CMPT 0, CMPT_OPTION 1, CMPT_HOPE_SHPP 2.
 */
package unnamed;

public enum DealOptType {
    CMPT(0),
    CMPT_OPTION(1),
    CMPT_HOPE_SHPP(2);
    
    public int value;

    private DealOptType(int i) {
        this.value = i;
    }

    public static DealOptType[] getAll() {
        // A new array is built on each call, so callers may change it freely.
        return new DealOptType[]{CMPT, CMPT_OPTION, CMPT_HOPE_SHPP};
    }

    public int getIntValue() {
        return this.value;
    }
}
