package com.evbelia.www.model.event;

/**
 * Asks the home pages to fetch the user's tabs again.
 */
public class GetTabEvent {
}
