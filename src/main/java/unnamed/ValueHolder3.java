package unnamed;

public final class ValueHolder3 {
   /**
    * Constructor arguments are not kept; the only effect is forcing StaticState's class
    * initialization.
    */
   public ValueHolder3(Operation operation, byte[] accountName) {
      // Reading the field makes sure StaticState is initialized.
      Object state = StaticState.state;
   }
}
