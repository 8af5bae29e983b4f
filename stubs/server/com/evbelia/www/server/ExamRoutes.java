// Part of the backend stand-in (see Backend): the endpoints of question bank, scores and certificates.
package com.evbelia.www.server;

class ExamRoutes {

    static void register(Backend b) {
    }
}
