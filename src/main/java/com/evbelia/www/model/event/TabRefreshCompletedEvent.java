package com.evbelia.www.model.event;

/**
 * Posted by a list page when its refresh has finished, so MainActivity stops the tab spinner.
 */
public class TabRefreshCompletedEvent {
}
