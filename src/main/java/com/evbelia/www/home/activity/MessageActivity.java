package com.evbelia.www.home.activity;

import com.evbelia.www.ui.activity.MsgFenLeiActivity;

/**
 * The home tab's message screen. It is MsgFenLeiActivity (the message categories, which the old
 * ShouYeFragment opens) under the name MainFragment uses; its views are bound by that class's binder.
 */
public class MessageActivity extends MsgFenLeiActivity {
}
