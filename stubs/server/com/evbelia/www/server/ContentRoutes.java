// Part of the backend stand-in (see Backend): the endpoints of courses, categories, channel pages, search, articles, offline courses, activities, promotions and materials.
package com.evbelia.www.server;

class ContentRoutes {

    static void register(Backend b) {
    }
}
