/*
 * Declares no methods and carries no behaviour of its own.
 */
package unnamed;

public interface The5zigModIPRequest {
}
