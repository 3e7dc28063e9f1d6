/*
 * Single-method factory that turns a MeasureInput into a Measurement; it can be supplied as a
 * lambda.
 */
package unnamed;

public interface MeasureFactory {

    Measurement create(MeasureInput input);
}
