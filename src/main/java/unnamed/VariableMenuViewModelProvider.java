package unnamed;

/**
 * Returns a fixed, fully qualified class-name string for a view model.
 */
public final class VariableMenuViewModelProvider {
    public static String provide() {
        return "com.minolio.base.presentation.variablemenu.MallMenuViewModel";
    }
}
