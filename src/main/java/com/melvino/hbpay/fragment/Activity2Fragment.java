/*
 * Same event list as the parent, requested with type code 2.
 */
package com.melvino.hbpay.fragment;

/**
 * The events of type 2.
 */
public class Activity2Fragment extends Activity1Fragment {

    @Override
    protected String getType() {
        return "2";
    }
}
