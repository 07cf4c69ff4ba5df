/*
 * Supplies a StatsProvider that it gets from a delegate, which is built by wrapping a
 * ConfigSourceImpl with ConfigProviders.fromSource and then ConfigProviders.ofSupplier. The static
 * getters each go through the shared INSTANCE and read one long or String field. Every static call
 * asks the delegate again and holds no StatsProvider of its own, so each read sees whatever the
 * delegate returns at that moment.
 */
package unnamed;

public final class CollectionFactory implements ValueSupplier<StatsProvider> {
  /**
   * Shared instance behind every static getter; because the constructor is public, any other
   * instance builds its own separate delegate.
   */
  public static final CollectionFactory INSTANCE = new CollectionFactory();
  public final ValueSupplier<StatsProvider> delegate;

  public CollectionFactory() {
    // Each construction builds a new delegate chain from a new ConfigSourceImpl, so instances
    // share no source.
    this.delegate = ConfigProviders.ofSupplier(ConfigProviders.fromSource(new ConfigSourceImpl()));
  }

  @Override
  public final StatsProvider getValue() {
    // Nothing is cached at this level, so repeated calls each go to the delegate.
    return delegate.getValue();
  }

  /**
   * The numbering does not follow the letters: 26 reads getValueZ, and 27 to 33 read getMetricA
   * through getMetricG in order.
   */
  public static long getLongConfig26() {
    return INSTANCE.getValue().getValueZ();
  }
  public static long getLongConfig27() {
    return INSTANCE.getValue().getMetricA();
  }
  public static long getLongConfig28() {
    return INSTANCE.getValue().getMetricB();
  }

  public static long getLongConfig29() {
    return INSTANCE.getValue().getMetricC();
  }
  public static long getLongConfig30() {
    return INSTANCE.getValue().getMetricD();
  }
  public static long getLongConfig31() {
    return INSTANCE.getValue().getMetricE();
  }
  public static long getLongConfig32() {
    return INSTANCE.getValue().getMetricF();
  }
  public static long getLongConfig33() {
    return INSTANCE.getValue().getMetricG();
  }

  /**
   * The three String getters read getNameH, getNameI and getNameJ in order.
   */
  public static String getStringConfig1() {
    return INSTANCE.getValue().getNameH();
  }
  public static String getStringConfig2() { return INSTANCE.getValue().getNameI(); }
  public static String getStringConfig3() {
    return INSTANCE.getValue().getNameJ();
  }

  /**
   * Getters 1 to 25 read getValueA through getValueY in letter order, so for example 9 reads
   * getValueI.
   */
  public static long getLongConfig1() {
    return INSTANCE.getValue().getValueA();
  }
  public static long getLongConfig2() {
    return INSTANCE.getValue().getValueB();
  }
  public static long getLongConfig3() {
    return INSTANCE.getValue().getValueC();
  }
  public static long getLongConfig4() {
    return INSTANCE.getValue().getValueD();
  }
  public static long getLongConfig5() {
    return INSTANCE.getValue().getValueE();
  }
  public static long getLongConfig6() {
    return INSTANCE.getValue().getValueF();
  }
  public static long getLongConfig7() {
    return INSTANCE.getValue().getValueG();
  }
  public static long getLongConfig8() {
    return INSTANCE.getValue().getValueH();
  }

  public static long getLongConfig9() {
    return INSTANCE.getValue().getValueI();
  }

  public static long getLongConfig10() {
    return INSTANCE.getValue().getValueJ();
  }

  public static long getLongConfig11() {
    return INSTANCE.getValue().getValueK();
  }

  public static long getLongConfig12() {
    return INSTANCE.getValue().getValueL();
  }
  public static long getLongConfig13() {
    return INSTANCE.getValue().getValueM();
  }
  public static long getLongConfig14() {
    return INSTANCE.getValue().getValueN();
  }
  public static long getLongConfig15() {
    return INSTANCE.getValue().getValueO();
  }
  public static long getLongConfig16() {
    return INSTANCE.getValue().getValueP();
  }
  public static long getLongConfig17() {
    return INSTANCE.getValue().getValueQ();
  }
  public static long getLongConfig18() {
    return INSTANCE.getValue().getValueR();
  }

  public static long getLongConfig19() {
    return INSTANCE.getValue().getValueS();
  }

  public static long getLongConfig20() {
    return INSTANCE.getValue().getValueT();
  }

  public static long getLongConfig21() {
    return INSTANCE.getValue().getValueU();
  }

  public static long getLongConfig22() {
    return INSTANCE.getValue().getValueV();
  }

  public static long getLongConfig23() {
    return INSTANCE.getValue().getValueW();
  }

  public static long getLongConfig24() {
    return INSTANCE.getValue().getValueX();
  }

  public static long getLongConfig25() {
    return INSTANCE.getValue().getValueY();
  }
}
