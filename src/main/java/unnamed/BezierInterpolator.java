/*
 * Maps animation progress through a cubic Bézier curve that runs from (0,0) to (1,1) with two
 * given control points. The constructor samples the curve once into a 1000-slot table of y values
 * indexed by x and fills empty slots by linear interpolation. getInterpolation then only reads the
 * slot for its input. The control points are final and the table is built once, so the curve
 * cannot change after construction.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import java.util.Arrays;

public class BezierInterpolator implements Interpolator {
        public final PointF controlPoint2;
        public final PointF controlPoint1;
        public float[] lookupTable;

        private static final int LOOKUP_SIZE = 1000;

        public BezierInterpolator(PointF controlPoint1, PointF controlPoint2) {
            this.controlPoint1 = controlPoint1;
            this.controlPoint2 = controlPoint2;
            buildTable();
        }

        // cubic Bézier function
        public final PointF bezierPoint(PointF start, PointF controlPoint1, PointF controlPoint2, PointF end, float by) {
            PointF startMid = lerp(start, controlPoint1, by);
            PointF middle = lerp(controlPoint1, controlPoint2, by);
            PointF midEnd = lerp(controlPoint2, end, by);
            PointF inter1 = lerp(startMid, middle, by);
            PointF inter2 = lerp(middle, midEnd, by);
            PointF result = lerp(inter1, inter2, by);
            return result;
        }

        public final void buildTable() {
            lookupTable = new float[LOOKUP_SIZE];
            // -1 marks a slot as still empty; the first sample that lands in a slot keeps it.
            Arrays.fill(lookupTable, -1);
            lookupTable[0] = 0;
            lookupTable[LOOKUP_SIZE - 1] = 1;

            int bezierPrecision = 10000;
            PointF start = new PointF(0, 0);
            PointF end = new PointF(1, 1);
            for (int i = 0; i < bezierPrecision; i++) {
                PointF point = bezierPoint(start, this.controlPoint1, this.controlPoint2, end, (float) i / (bezierPrecision - 1));
                // Samples at or beyond the ends are skipped because slots 0 and 999 are already
                // fixed to 0 and 1.
                if (point.x <= 0 || point.x >= 1) {
                    continue;
                }
                // Example: x = 0.5 gives (int)(0.5 * 999) = 499.
                int idx = (int) (point.x * (LOOKUP_SIZE - 1));
                if (lookupTable[idx] < 0) {
                    lookupTable[idx] = point.y;
                }
            }

            // fill gaps linearly between the last set value and the next set one
            for (int i = 0; i < LOOKUP_SIZE; i++) {
                if (lookupTable[i] < 0) {
                    int start_j = i + 1;
                    int steps = 1;
                    while (start_j < LOOKUP_SIZE && lookupTable[start_j] < 0) {
                        steps++;
                        start_j++;
                    }
                    // Example: slot 9 holds 0.1, slots 10 and 11 are empty, slot 12 holds 0.4;
                    // steps is 2 and full is 0.3 / 3 = 0.1, so slots 10 and 11 become 0.2 and 0.3.
                    // The fixed end slots give every gap a left and a right neighbour.
                    float full = (lookupTable[i + steps] - lookupTable[i - 1]) / (steps + 1);
                    for (int j = 0; j < steps; j++) {
                        lookupTable[i + j] = lookupTable[i - 1] + (j + 1) * full;
                    }
                }
            }

        }

        public final PointF lerp(PointF a, PointF b, float t) {
            PointF result = new PointF();
            result.x = a.x + (b.x - a.x) * t;
            result.y = a.y + (b.y - a.y) * t;
            return result;
        }

        public PointF getControlPoint1() {
            return controlPoint1;
        }

        public PointF getControlPoint2() {
            return controlPoint2;
        }

        @Override
        public float getInterpolation(float x) {
            // Truncates to a slot without interpolating; x must lie in 0..1 so the index stays
            // within the table, and x = 1 reads slot 999, which is 1.
            return lookupTable[(int) (x * (LOOKUP_SIZE - 1))];
        }
    }
