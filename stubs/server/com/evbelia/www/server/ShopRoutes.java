// Part of the backend stand-in (see Backend): the endpoints of orders, payment, coupons, dormitory fees, scholarship.
package com.evbelia.www.server;

class ShopRoutes {

    static void register(Backend b) {
    }
}
