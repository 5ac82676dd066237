/*
 * Stand-in for Google's ad SDK (see README): makes the SDK's clients; the stand-in has none to make.
 */
package unnamed;

public class AdClientFactory {
}
