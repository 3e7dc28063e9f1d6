/*
 * Ring buffer of the last 20 timed positions that estimates velocity from recent samples.
 * addSample advances index before writing, so index always points at the newest sample and the
 * first sample lands in slot 1. estimate walks backwards from the newest, fits x and y against
 * time by least squares, and returns only the packed velocity.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleWindow {

    public final TimedPoint[] samples = new TimedPoint[20];
    public int index;
    public long positionAccumulator;

    public SampleWindow() {
        final TimedPoint[] points = this.samples;
        for (int i = 0; i < 20; i++) {
            points[i] = null;
        }
        this.positionAccumulator = PackedOffset.Companion.getZero();
    }

    public final void addSample(final long timeMillis, final long position) {
        // Wraps after slot 19 back to slot 0, overwriting the oldest sample.
        this.index = (this.index + 1) % 20;
        this.samples[this.index] = new TimedPoint(position, timeMillis);
    }

    public final long estimate() {
        final TimedPoint[] points = this.samples;
        final ArrayList xs = new ArrayList();
        final ArrayList ys = new ArrayList();
        final ArrayList times = new ArrayList();
        int count = 0;
        int slot = this.index;
        TimedPoint newest = points[slot];
        VelocityEstimate estimate;
        if (newest != null) {
            TimedPoint previous = newest;
            while (true) {
                TimedPoint current = points[slot];
                if (current == null) {
                    break;
                }
                // Example: samples at 0, 30, 60, 90 and 130 keep 130, 90, 60 and 30 (age 100 is
                // not above 100, gap 40 not above 40) and stop at 0, whose age is 130.
                float age = newest.time - current.time;
                float gap = Math.abs(current.time - previous.time);
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                long position = current.position;
                xs.add(Float.valueOf(PackedOffset.getX(position)));
                ys.add(Float.valueOf(PackedOffset.getY(position)));
                // Times are stored as negative ages, so the newest sample sits at 0 and older ones
                // to the left.
                times.add(Float.valueOf(-age));
                // Stepping back from slot 0 continues at slot 19.
                if (slot == 0) {
                    slot = 20;
                }
                slot--;
                count++;
                // Stops after 20 samples so the walk never revisits the newest slot.
                if (count >= 20) {
                    previous = current;
                    break;
                }
                previous = current;
            }
            // At least three samples are needed for a fit; the coefficient at index 1 of each fit
            // is scaled by 1000.
            if (count >= 3) {
                try {
                    final PolynomialFit fitX = LeastSquares.fit(times, xs);
                    final PolynomialFit fitY = LeastSquares.fit(times, ys);
                    estimate = new VelocityEstimate(
                            OffsetFactory.pack(((Number) fitX.coefficients.get(1)).floatValue() * 1000.0f,
                                    ((Number) fitY.coefficients.get(1)).floatValue() * 1000.0f),
                            fitX.confidence * fitY.confidence, newest.time - previous.time,
                            PackedOffset.minus(newest.position, previous.position));
                } catch (final IllegalArgumentException unused) {
                    // A fit that rejects its input with IllegalArgumentException gives no velocity
                    // instead of failing.
                    estimate = VelocityEstimate.NONE;
                }
            } else {
                final PackedOffsetCompanion offsetCompanion = PackedOffset.Companion;
                // One or two samples give zero velocity.
                estimate = new VelocityEstimate(PackedOffset.ZERO, 1.0f, newest.time - previous.time,
                        PackedOffset.minus(newest.position, previous.position));
            }
        } else {
            estimate = VelocityEstimate.NONE;
        }
        // Only the per-second velocity is returned; confidence, duration and offset of the
        // estimate are dropped.
        return OffsetFactory.pack(PackedOffset.getX(estimate.pixelsPerSecond), PackedOffset.getY(estimate.pixelsPerSecond));
    }

}
