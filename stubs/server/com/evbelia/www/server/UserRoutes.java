// Part of the backend stand-in (see Backend): the endpoints of log in, register, reset a password, profile, settings and feedback.
package com.evbelia.www.server;

class UserRoutes {

    static void register(Backend b) {
    }
}
