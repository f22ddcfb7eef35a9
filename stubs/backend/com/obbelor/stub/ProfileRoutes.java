/* Backend replacement: the endpoints of the app's profile screens (see Backend.java). */
package com.obbelor.stub;

final class ProfileRoutes {
    private ProfileRoutes() {}

    static void register(Backend b) {
    }
}
