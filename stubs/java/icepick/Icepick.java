/*
 * Stand-in for Icepick (not served by the registry). Icepick saves @State fields; no class of the
 * app has any, so there is nothing to save or restore.
 */
package icepick;

import android.os.Bundle;

public final class Icepick {
    private Icepick() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
    }

    public static void restoreInstanceState(Object target, Bundle state) {
    }
}
