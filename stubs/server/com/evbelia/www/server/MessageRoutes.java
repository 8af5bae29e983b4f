// Part of the backend stand-in (see Backend): the endpoints of messages, customer service, sharing and web pages.
package com.evbelia.www.server;

class MessageRoutes {

    static void register(Backend b) {
    }
}
