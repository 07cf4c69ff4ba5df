package unnamed;

/**
 * A read-only contract of 36 getters: seven long metric values (A to G), three String names (H to
 * J) and twenty-six long values (A to Z). It declares no units, ranges or relations between the
 * values.
 */
public interface StatsProvider {
   long getMetricA();

   long getMetricB();

   long getMetricC();

   long getMetricD();

   long getMetricE();

   long getMetricF();

   long getMetricG();

   String getNameH();

   String getNameI();

   String getNameJ();

   long getValueA();

   long getValueB();

   long getValueC();

   long getValueD();

   long getValueE();

   long getValueF();

   long getValueG();

   long getValueH();

   long getValueI();

   long getValueJ();

   long getValueK();

   long getValueL();

   long getValueM();

   long getValueN();

   long getValueO();

   long getValueP();

   long getValueQ();

   long getValueR();

   long getValueS();

   long getValueT();

   long getValueU();

   long getValueV();

   long getValueW();

   long getValueX();

   long getValueY();

   long getValueZ();
}
