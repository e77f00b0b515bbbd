/*
 * Declares a single accessor that returns an item's id as a long.
 */
package ezy.lite.itemholder;

public interface IItemId {
    long getItemId();
}
