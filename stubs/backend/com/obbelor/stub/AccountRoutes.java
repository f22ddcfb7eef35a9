/* Backend replacement: the endpoints of the app's account screens (see Backend.java). */
package com.obbelor.stub;

final class AccountRoutes {
    private AccountRoutes() {}

    static void register(Backend b) {
    }
}
