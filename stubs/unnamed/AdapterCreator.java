/*
 * Stand-in for Google's ad SDK (see README): makes mediation adapters; the stand-in has none to make.
 */
package unnamed;

public class AdapterCreator {
}
