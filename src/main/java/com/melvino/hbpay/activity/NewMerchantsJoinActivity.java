/*
 * Reuses CollectJoinActivity's merchant form and changes only the title and which settlement
 * screen follows.
 */
package com.melvino.hbpay.activity;

import com.melvino.hbpay.R;

import java.util.HashMap;

/**
 * The 商户入网 screen (card merchants): CollectJoinActivity's form; the business type chosen gives the settlement
 * step, BusinessPersonActivity (personal) or BusinessPublicActivity (corporate).
 */
public class NewMerchantsJoinActivity extends CollectJoinActivity {

    @Override
    public void initView() {
        super.initView();
        mTopTitle.setText("商户入网");
    }

    @Override
    protected Class<?> next(HashMap<String, String> merchant) {
        // Personal only when the shown text equals the first join_business_type entry; any other
        // text, unset included, counts as corporate.
        boolean personal = mTvBusinessType.getText().toString().equals(getResources().getStringArray(R.array.join_business_type)[0]);
        merchant.put("type", personal ? "personal" : "corporate");
        return personal ? BusinessPersonActivity.class : BusinessPublicActivity.class;
    }
}
