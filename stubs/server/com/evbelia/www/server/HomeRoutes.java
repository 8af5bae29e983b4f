// Part of the backend stand-in (see Backend): the endpoints of the start: start-up checks, ads,
// the home tab and the mine tab.
package com.evbelia.www.server;

class HomeRoutes {

    static void register(Backend b) {
    }
}
