// Part of the backend stand-in (see Backend): the endpoints of categories, channel pages, search, the scholarship and sponsored courses.
package com.evbelia.www.server;

class ChannelRoutes {

    static void register(Backend b) {
    }
}
