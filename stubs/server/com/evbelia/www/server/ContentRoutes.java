// Part of the backend stand-in (see Backend): the endpoints of offline courses, activities, promotions and study materials.
package com.evbelia.www.server;

class ContentRoutes {

    static void register(Backend b) {
    }
}
