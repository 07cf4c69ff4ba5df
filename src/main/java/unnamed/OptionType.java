/*
 * Two option kinds, each holding the fixed integer given to its constructor.
 */
package unnamed;

public enum OptionType {
    UNIT(0),
    OPTION(1);
    
    public int intValue;

    private OptionType(int value) {
        this.intValue = value;
    }

    public int getIntValue() {
        return this.intValue;
    }
}
