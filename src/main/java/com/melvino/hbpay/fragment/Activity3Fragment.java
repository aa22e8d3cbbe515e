/*
 * Same event list as the parent, requested with type code 3.
 */
package com.melvino.hbpay.fragment;

/**
 * The events of type 3.
 */
public class Activity3Fragment extends Activity1Fragment {

    @Override
    protected String getType() {
        return "3";
    }
}
