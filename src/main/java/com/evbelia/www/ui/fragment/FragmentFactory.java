/*
 * Static factories that turn a tab position into a new Fragment for several tabbed screens. Each
 * call builds a fresh instance, and any position without a case returns null, so callers may ask
 * only for positions below their tab count. createClass is the only factory that also configures
 * its fragment, copying static values from MyClassActivity at the moment of the call.
 */
package com.evbelia.www.ui.fragment;

import android.support.v4.app.Fragment;

import com.evbelia.www.ui.activity.MyClassActivity;

public class FragmentFactory {

    /**
     * Positions 0, 1 and 2 give overdue, unused and used coupon fragments; for example, position 1
     * yields CouponNoUsedFragment and position 3 yields null.
     */
    public static Fragment createForCoupon(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new CouponOverdueFragment();
                break;
            case 1:


                fragment = new CouponNoUsedFragment();

                break;
            case 2:
                fragment = new CouponUsedFragment();
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }


    /**
     * Three positions map to three saved-item fragments in order; position 3 or above, or any
     * negative value, yields null.
     */
    public static Fragment createForShoucang(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new CouponShoucangMianFragment();
                break;
            case 1:
                fragment = new CouponShoucangZaiFragment();
                break;
            case 2:
                fragment = new CouponShoucangShaFragment();
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

    /**
     * Only position 0 has a fragment, so the pager using this must have exactly one tab.
     */
    public static Fragment createMyClass(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new ZaixianFragment();
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

    /**
     * The copied values are read when the fragment is created, so MyClassActivity's static fields
     * must be set before its pager asks for position 0, and later changes never reach a fragment
     * that already exists.
     */
    public static Fragment createClass(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                ZaixianPublicFragment classFragment = new ZaixianPublicFragment();
                // MyClassActivity (from=shouye) lists the courses of the school and major it was opened for.
                classFragment.nav_id = MyClassActivity.nav_id;
                classFragment.school_id = MyClassActivity.school_id;
                classFragment.category_id = MyClassActivity.category_id;
                fragment = classFragment;
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

    /**
     * Position 0 gives the point list and position 1 gives BFragment; anything else yields null.
     */
    public static Fragment createForIntegral(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new PointListFragment();
                break;
            case 1:
                fragment = new BFragment();
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }


    /**
     * Two tabs: position 0 lists all subjects and position 1 lists the user's own, judging by the
     * class names.
     */
    public static Fragment createSubjectList(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new AllSubListFragment();
                break;
            case 1:
                fragment = new MySubListFragment();
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }


    /**
     * Five positions, 0 through 4, each map to their own Daka list fragment; position 5 and above
     * yield null.
     */
    public static Fragment createDakaFenleiList(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new DakaListFragment();
                break;
            case 1:
                fragment = new DakaListYiFragment();
                break;
            case 2:
                fragment = new DakaListWeiFragment();
                break;
            case 3:
                fragment = new DakaListChiFragment();
                break;
            case 4:
                fragment = new DakaListZaoFragment();
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }


    /**
     * Four tabs in a fixed order: contents, introduction, tool materials and reviews, as the class
     * names suggest. The pager's tab titles must follow the same order.
     */
    public static Fragment createOnlineDetail(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new MuluFragment();
                break;
            case 1:
                fragment = new JianjieFragment();
                break;
            case 2:
                fragment = new GongJuZiLiaoFragment();
                break;
            case 3:
                fragment = new PingjiaFragment();
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }


}
