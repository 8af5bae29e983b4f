// Part of the backend stand-in (see Backend): the endpoints of enterprise cooperation records.
package com.evbelia.www.server;

class BusinessRoutes {

    static void register(Backend b) {
    }
}
