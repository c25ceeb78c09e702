/*
 * Empty abstract class with no members; it can be subclassed but never instantiated directly.
 */
package app.base2;

public abstract class Marker {
}
