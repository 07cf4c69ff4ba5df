/*
 * Each constant keeps the query value passed to its constructor. The value is fixed once the enum
 * is set up and is read back through getTypeString.
 */
package unnamed;

/**
 * Values of a landing URL's "ldt" query parameter. MENU ("ldt=menu") sends the landing to the
 * bottom menu (gnb); EMPTY stands for a URL without the parameter.
 */
public enum LandingType {
    EMPTY(""),
    MENU("menu");

    private final String typeString;

    LandingType(String typeString) {
        this.typeString = typeString;
    }

    public String getTypeString() {
        return typeString;
    }
}
