/* Backend replacement: the endpoints of the app's feed screens (see Backend.java). */
package com.obbelor.stub;

final class FeedRoutes {
    private FeedRoutes() {}

    static void register(Backend b) {
    }
}
