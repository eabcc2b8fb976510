/*
 * Empty list entry whose only role is its type, which ProgressAdapterDelegate matches to show its
 * row.
 */
package pl.galsavan.joemonster.view.adapter.model;

public class ProgressItem implements ListItem {
}
