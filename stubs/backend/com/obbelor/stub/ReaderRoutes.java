/* Backend replacement: the endpoints of the app's reader screens (see Backend.java). */
package com.obbelor.stub;

final class ReaderRoutes {
    private ReaderRoutes() {}

    static void register(Backend b) {
    }
}
