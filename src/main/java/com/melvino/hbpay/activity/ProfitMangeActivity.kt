/*
 * Shows a profit-management menu screen: the header back button closes it, and each of two rows
 * launches another activity, with nothing loaded or returned.
 */
package com.melvino.hbpay.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.LinearLayout
import android.widget.TextView

import com.melvino.hbpay.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class ProfitMangeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profit_mange)
        // Makes the status bar translucent so the layout can draw beneath it.
        QMUIStatusBarHelper.translucent(this);
        val top_title = findViewById<TextView>(R.id.top_title)
        top_title.text = "利润管理"
        val top_back_btn = findViewById<LinearLayout>(R.id.top_back_btn)
        top_back_btn.setOnClickListener { finish() }

        val ll_agent_manage = findViewById<LinearLayout>(R.id.ll_agent_manage)
        // Tapping the agent row opens NewOrderActivity and leaves this screen on the back stack.
        ll_agent_manage.setOnClickListener { startActivity(Intent(this@ProfitMangeActivity,NewOrderActivity::class.java))}
        val ll_business_manage = findViewById<LinearLayout>(R.id.ll_business_manage)
        // Tapping the business row opens SearchProfitActivity, also without finishing this screen.
        ll_business_manage.setOnClickListener { startActivity(Intent(this@ProfitMangeActivity,SearchProfitActivity::class.java))}
    }

}
