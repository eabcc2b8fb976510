package pl.galsavan.joemonster.view.common;

/**
 * Event keys shared by senders and receivers; both sides must use the same string.
 */
public class RxEvents {
    public static final String SHOW_MENU = "event_show_menu";
    public static final String HIDE_MENU = "event_hide_menu";
    public static final String OPEN_SEARCH = "event_open_search";
    public static final String CLOSE_SEARCH = "event_close_search";
}
