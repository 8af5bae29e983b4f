// Part of the backend stand-in (see Backend): the endpoints of the course screen: detail, chapters, sign-in, study and video records, comments, favourites.
package com.evbelia.www.server;

class StudyRoutes {

    static void register(Backend b) {
    }
}
