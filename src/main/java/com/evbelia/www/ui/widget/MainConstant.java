/*
 * Holds shared constants: request code 10, result code 11, a picture-selection cap of 5, and four
 * string keys such as IMG_LIST and SHOW_DELECT.
 */
package com.evbelia.www.ui.widget;

public class MainConstant {
    public static final int    REQUEST_CODE_MAIN        = 10;
    public static final int    RESULT_CODE_VIEW_IMG     = 11;
    public static final int MAX_SELECT_PIC_NUM = 5;
    public static final String IMG_LIST         = "img_list";
    public static final String POSITION         = "position";
    public static final String PIC_PATH         = "pic_path";
    public static final String SHOW_DELECT      = "show_delect";
}
