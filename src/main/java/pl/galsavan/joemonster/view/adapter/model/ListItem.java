/*
 * Marker interface for list entries. Adapter delegates tell rows apart by the implementing class
 * of each item.
 */
package pl.galsavan.joemonster.view.adapter.model;

public interface ListItem {
}
