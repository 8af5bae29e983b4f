// Part of the backend stand-in (see Backend): the endpoints of schools and teachers.
package com.evbelia.www.server;

class SchoolRoutes {

    static void register(Backend b) {
    }
}
