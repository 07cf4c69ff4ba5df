/*
 * Builds a registrar component contributing a new anonymous RegisteredService into a set keyed by
 * RegisteredService.
 */
package unnamed;

public class SetBindingModule {

    public static RegistrarComponent<?> create(){
        return RegistrarComponent.intoSet(new RegisteredService() {}, RegisteredService.class);
    }
}
