/*
 * Lists the two ad view kinds, BANNER and RECTANGLE, with no data attached.
 */
package pl.galsavan.joemonster.view.advert;

public enum AdViewType {
    BANNER,
    RECTANGLE
}
