/*
 * Stand-in for Google's ad SDK (see README): where the SDK keeps its client factory.
 */
package unnamed;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final AdClientFactory clientFactory = new AdClientFactory();
}
