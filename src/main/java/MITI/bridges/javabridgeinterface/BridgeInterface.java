package MITI.bridges.javabridgeinterface;

/**
 * The type a bridge implements. A bridge class has a public no-argument constructor, so that
 * {@link BridgeLoader} and the bridge runner can create it.
 */
public interface BridgeInterface
{
}
