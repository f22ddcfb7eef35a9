/* Backend replacement: the endpoints of the app's write screens (see Backend.java). */
package com.obbelor.stub;

final class WriteRoutes {
    private WriteRoutes() {}

    static void register(Backend b) {
    }
}
