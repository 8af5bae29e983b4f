// Part of the backend stand-in (see Backend): the endpoints of check-in, timetable, sign-in records, leave, classes and questionnaires.
package com.evbelia.www.server;

class CampusRoutes {

    static void register(Backend b) {
    }
}
