// Part of the backend stand-in (see Backend): the endpoints of orders, reviews, favourite lists, points and play history.
package com.evbelia.www.server;

class OrderRoutes {

    static void register(Backend b) {
    }
}
